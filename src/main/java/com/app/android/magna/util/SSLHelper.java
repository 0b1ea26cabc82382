/*
 * Builds a TLS socket factory whose only trust anchor is a certificate bundled in the app's
 * assets. Connections made with it accept only server chains that lead back to that certificate.
 */
package com.app.android.magna.util;

import android.content.Context;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class SSLHelper {

	public static SSLSocketFactory getSSLSocketFactory(Context ctx)
			throws Exception {
		CertificateFactory cf = CertificateFactory.getInstance("X.509");

		Certificate ca;
		InputStream caInput = ctx.getAssets().open("www_magnarewards_com.crt");
		try {
			ca = cf.generateCertificate(caInput);
		} finally {
			caInput.close();
		}

		KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
		// Loading with null initializes an empty keystore, which must happen before an entry can
		// be added.
		keyStore.load(null, null);
		keyStore.setCertificateEntry("ca", ca);

		TrustManagerFactory tmf = TrustManagerFactory
				.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		tmf.init(keyStore);

		SSLContext sslContext = SSLContext.getInstance("TLS");

		// Passing no key managers means no client certificate is offered.
		sslContext.init(null, tmf.getTrustManagers(), null);

		return sslContext.getSocketFactory();
	}

}
