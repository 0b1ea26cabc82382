/*
 * Sends GET and POST requests to the SDK server and parses each answer as a JSON object. Both
 * verbs share open, which builds the URL and sets the timeouts and the Accept header, and
 * readResponse, which checks the status, reads the whole body through readAll and always
 * disconnects. fetch turns every IO or JSON failure into MktoException, while post passes them on
 * to its caller.
 */
package dorderia.utils;

import android.content.Context;

import com.dorderia.Dorderia;
import com.dorderia.R;
import com.dorderia.errors.MktoException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Talks JSON to the SDK's server. Paths are relative to the base URL in the string resource
 * dorderia_server_url.
 */
public final class ApiClient {

    private ApiClient() {
    }

    /**
     * GETs a path and returns the JSON answer. Any failure, including an HTTP error status, comes as
     * MktoException.
     */
    public static JSONObject fetch(String path, Context context) throws MktoException {
        try {
            HttpURLConnection connection = open(path, context);
            connection.setRequestMethod("GET");
            return readResponse(connection);
        } catch (IOException | JSONException e) {
            // The path and the cause's message go into the text, so an error status reads like
            // "Request to /x failed: HTTP 500".
            throw new MktoException("Request to " + path + " failed: " + e.getMessage());
        }
    }

    /**
     * POSTs a body to a path and returns the JSON answer, for example {"success":true}.
     */
    public static JSONObject post(String path, String body, Context context) throws IOException, JSONException {
        HttpURLConnection connection = open(path, context);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        // The whole body is written and the stream closed before readResponse reads the answer.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return readResponse(connection);
    }

    private static HttpURLConnection open(String path, Context context) throws IOException {
        // The path is appended to the base URL as it is, so any separating slash must come from
        // one of the two.
        URL url = new URL(context.getString(R.string.dorderia_server_url) + path);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(Dorderia.getNetworkTimeout());
        connection.setReadTimeout(Dorderia.getNetworkTimeout());
        connection.setRequestProperty("Accept", "application/json");
        return connection;
    }

    private static JSONObject readResponse(HttpURLConnection connection) throws IOException, JSONException {
        try {
            int status = connection.getResponseCode();
            // Any status outside 200 to 299, such as 404, fails here before the body is read; the
            // finally block still disconnects.
            if (status < 200 || status >= 300) {
                throw new IOException("HTTP " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                return new JSONObject(new String(readAll(in), StandardCharsets.UTF_8));
            }
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        // Copies in 8 KB chunks until read returns -1 at the end of the stream, so a body of any
        // length is gathered.
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
