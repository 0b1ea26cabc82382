/*
 * Builds the app's OkHttpClient. One provider loads a certificate bundled in the app's assets into
 * an in-memory key store and turns it into an SSLSocketFactory that trusts that certificate,
 * returning null on failure. The client provider installs that factory only when it is non-null,
 * adds every interceptor from the injected set as a network interceptor, adds an application
 * interceptor that stamps device details onto each request, and sets the timeouts.
 */
package com.app.android.magna.internal.di.module;

import android.app.Application;
import android.content.res.AssetManager;

import com.app.android.magna.manager.device.DeviceManager;

import dagger.Lazy;
import dagger.Provides;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import timber.log.Timber;

@dagger.Module
public class NetworkModule {

    @Provides
    SSLSocketFactory provideSocketFactory(final Application application) {
        Certificate ca;

        try {
            final CertificateFactory cf;
            cf = CertificateFactory.getInstance("X.509");

            final AssetManager am;
            am = application.getAssets();

            InputStream fis;
            // am.open throws FileNotFoundException when the asset is absent, which lands in the
            // first catch and skips the warning log.
            fis = new BufferedInputStream(am.open("endpoint.cer"));
            try {
                ca = cf.generateCertificate(fis);
                Timber.i("loaded certificate");
            } finally {
                fis.close();
            }

            String keyStoreType = KeyStore.getDefaultType();

            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // Loading with a null stream creates an empty key store, so the bundled certificate,
            // stored under alias "ca", is its only entry.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);

            final String tmfAlgorithm;
            tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();

            final TrustManagerFactory tmf;
            tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            // Trust managers built from this store accept only server chains that lead to the
            // bundled certificate, not the system's default authorities.
            tmf.init(keyStore);

            final String protocol = "SSL";
            final SSLContext sslContext;
            sslContext = SSLContext.getInstance(protocol);
            // Null key managers and a null random source leave those to the platform defaults;
            // only the trust managers are customised.
            sslContext.init(null, tmf.getTrustManagers(), null);

            return sslContext.getSocketFactory();

        } catch (FileNotFoundException e) {
            // no bundled certificate: the client keeps the default trust
        } catch (IOException | NoSuchAlgorithmException | KeyManagementException
            | CertificateException | KeyStoreException e) {
            Timber.w(e, "couldn't link endpoint certificate with https");
        }

        // Reached after either catch; callers receive null and must treat it as having no custom
        // socket factory.
        return null;
    }

    @Provides
    OkHttpClient provideOkHttpClient(final SSLSocketFactory sslSocketFactory,
                                     final Lazy<DeviceManager> deviceManagerRef,
                                     final Set<Interceptor> networkInterceptors) {

        final OkHttpClient.Builder builder;
        builder = new OkHttpClient.Builder();

        // A null factory leaves OkHttp's default TLS configuration in place.
        if (sslSocketFactory != null) {
            builder.sslSocketFactory(sslSocketFactory);
        }

        // Network interceptors wrap each actual network exchange, including the ones made for
        // redirects and retries, and they run in the set's iteration order.
        for (Interceptor loggingInterceptor : networkInterceptors) {
            builder.addNetworkInterceptor(loggingInterceptor);
        }

        // Application interceptors run before the network interceptors, so the headers added here
        // are already on the request the network interceptors see.
        builder.addInterceptor(chain -> {
            // The DeviceManager is resolved on the first request rather than when the client is
            // built, and the Lazy returns that same instance afterwards.
            DeviceManager deviceManager = deviceManagerRef.get();

            Request original;
            original = chain.request();

            // Request customization: add request headers
            Request.Builder requestBuilder;
            // addHeader appends rather than replaces, so a request that already carries one of
            // these names ends up with two values for it.
            requestBuilder = original.newBuilder()
                .addHeader("fingerprint", deviceManager.getApkSignature())
                .addHeader("device", deviceManager.getDeviceName())
                .addHeader("cpu-abi", deviceManager.getSupportedAbiString())
                .addHeader("manufacturer", deviceManager.getDeviceManufacturer())
                .addHeader("model", deviceManager.getDeviceModel())
                .addHeader("product", deviceManager.getDeviceProduct())
                .addHeader("os-version", String.valueOf(deviceManager.getOsVersion()));

            Request request = requestBuilder.build();

            return chain.proceed(request);
        });

        // Connect timeout is 15 s and read timeout 120 s; a write timeout of 0 means writes never
        // time out.
        builder.connectTimeout(15_000, TimeUnit.MILLISECONDS);
        builder.readTimeout(120_000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(0, TimeUnit.MILLISECONDS);

        return builder.build();
    }
}
