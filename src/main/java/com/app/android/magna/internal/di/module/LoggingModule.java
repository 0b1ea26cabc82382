package com.app.android.magna.internal.di.module;

import dagger.Provides;
import dagger.multibindings.IntoSet;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import timber.log.Timber;

/**
 * Supplies logging pieces: an OkHttp interceptor, contributed to the multibound interceptor set,
 * that logs one line per request and one per response with the elapsed time, and a Timber debug
 * tree. Two private helpers build fuller dumps of a request or a response, headers and body
 * included, and write them at debug level. The response helper has to hand back a rebuilt
 * response, because reading a body consumes it.
 */
@dagger.Module
public class LoggingModule {

    private static final char NEWLINE = '\n';

    @Provides
    @IntoSet
    public Interceptor provideNetworkLoggingInterceptor() {
        // Logs method and URL before proceeding and status, URL and duration after; the response
        // is returned untouched, so its body is left unread for the caller.
        return (chain) -> {
            Request request = chain.request();

            // Yields "HTTPS" for secure URLs and "HTTP" otherwise, since the format string appends
            // the letter straight after "HTTP".
            String scheme = request.isHttps() ? "S" : "";
            Timber.i("---> HTTP%s %s %s",
                scheme,
                request.method(),
                request.url());

            long t1;
            long t2;
            Response response;

            t1 = System.nanoTime();
            // An IOException from proceed propagates out of the interceptor, and the response line
            // is then never logged.
            response = chain.proceed(request);
            t2 = System.nanoTime();

            // The nanosecond difference is truncated to whole milliseconds: a call taking
            // 1,499,999 ns logs as 1ms.
            long diff = TimeUnit.NANOSECONDS.toMillis(t2 - t1);

            Timber.i("<--- HTTP %s %s (%sms)", response.code(), request.url(), diff);

            return response;
        };
    }

    private void log(Request request) throws IOException {
        Request copy = request.newBuilder().build();

        String scheme = copy.isHttps() ? "S" : "";

        StringBuilder builder;
        builder = new StringBuilder(String.format("---> HTTP%s %s %s%s", scheme, copy.method(), copy.url()
            .toString(),
            NEWLINE));

        Headers headers = copy.headers();

        for (String name : headers.names()) {
            builder.append(String.format("%s: %s%s", name, headers.get(name), NEWLINE));
        }

        RequestBody requestBody = copy.body();
        // Stays "no" when there is no body, giving "(no body)" in the END line; otherwise it
        // becomes, for example, "42-byte", or "-1-byte" when the length is unknown.
        String requestType = "no";
        if (requestBody != null) {

            long contentLength = -1L;

            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                builder.append("Content-Type: ");
                builder.append(contentType);
                builder.append(NEWLINE);
            }
            contentLength = requestBody.contentLength();
            requestType = contentLength + "-byte";
            // -1 means the length is unknown, so no Content-Length line is written in that case.
            if (contentLength != -1L) {
                builder.append("Content-Length: ");
                builder.append(contentLength);
                builder.append(NEWLINE);
            }

            // A blank line separates the headers from the body text, but only when the request had
            // headers.
            if (headers.size() > 0) {
                builder.append("\n");
            }

            // The body is written into an in-memory buffer to read it as text, and is appended
            // only when a content type is known, so bodies without a media type are left out of
            // the dump.
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            if (contentType != null) {
                builder.append(buffer.readUtf8());
                builder.append(NEWLINE);
            }
        }
        builder.append(String.format("---> END HTTP%s (%s body)", scheme, requestType));

        Timber.d(builder.toString());

    }

    /**
     * Returns a rebuilt response because responseBody.bytes() drains the original body; the caller
     * must use the returned response, not the one passed in.
     */
    private Response log(String path, Response response, long diff) throws IOException {
        ResponseBody responseBody;
        MediaType contentType;
        byte[] bytes;
        Response.Builder builder;

        builder = response.newBuilder();
        StringBuilder message;

        message = new StringBuilder(String.format("<--- HTTP %s %s (%sms)%s", response.code(), path, diff,
            NEWLINE));

        // Headers
        Headers headers = response.headers();
        for (String name : headers.names()) {
            message.append(String.format("%s: %s%s", name, headers.get(name), NEWLINE));
        }

        // Body
        responseBody = response.body();
        bytes = responseBody.bytes();
        contentType = responseBody.contentType();
        // Recreates the body from the captured bytes with the same content type, so the returned
        // response still carries readable content.
        ResponseBody newResponseBody = ResponseBody.create(contentType, bytes);
        builder.body(newResponseBody);

        if (headers.size() > 0) {
            message.append(NEWLINE);
        }

        // UTF-8 is the fallback; a charset declared in the content type, such as ISO-8859-1, takes
        // precedence.
        Charset charset = Charset.forName("UTF-8");

        if (contentType != null && contentType.charset() != null) {
            charset = contentType.charset();
        }

        String s = new String(bytes, charset);
        // The END line shows the length reported by the original body object, not bytes.length, so
        // it can read -1 when the body declared none.
        long l = responseBody.contentLength();

        message.append(s)
            .append(NEWLINE)
            .append(String.format("<--- END HTTP (%s-byte body)", l));

        final String loggableMessage = message.toString();

        Timber.d(loggableMessage);

        return builder.build();
    }

    @Provides
    public Timber.Tree provideTree() {
        // DebugTree writes to Logcat, tagging each entry with the calling class name; Timber only
        // uses it once it is planted.
        return new Timber.DebugTree();
    }
}
