package com.app.android.magna;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;

/**
 * The app sends a fingerprint of its signing certificate with every call, and Robolectric installs
 * the package with none: the job tests give it one, as a device has from the signed APK.
 */
public final class SigningCertificate {

    private SigningCertificate() {
    }

    /** Signs the app's package with any X.509 certificate: the first of the JDK's trusted ones. */
    public static void giveTo(Application app) {
        try (InputStream in = Files.newInputStream(Paths.get(System.getProperty("java.home"), "lib", "security", "cacerts"))) {
            KeyStore certificates = KeyStore.getInstance(KeyStore.getDefaultType());
            certificates.load(in, null);
            shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                    new Signature[] {new Signature(certificates.getCertificate(certificates.aliases().nextElement()).getEncoded())};
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
