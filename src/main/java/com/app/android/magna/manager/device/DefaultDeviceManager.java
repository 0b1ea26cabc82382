/*
 * Reports device identity, build details, network state and a fingerprint of the app's signing
 * certificate. Values come from system services, Build constants or default shared preferences.
 * getDeviceId uses the telephony id before Android Q when READ_PHONE_STATE is granted; otherwise
 * it falls back to a random UUID persisted in preferences. The signature fingerprint is computed
 * at most once per instance under a static lock and then cached.
 */
package com.app.android.magna.manager.device;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.app.android.util.TextUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.UUID;

public class DefaultDeviceManager implements DeviceManager {

    private static final String PREF_DEVICE_ID = "device_id";
    /**
     * Computed once at class load by joining Build.SUPPORTED_ABIS with commas, for example
     * "arm64-v8a,armeabi-v7a".
     */
    private static final String ABI_STRING = TextUtil.join(Build.SUPPORTED_ABIS, ',');
    private static final Object SIGNATURE_LOCK = new Object();

    private final Application mApplication;
    private String mSignature;

    // region Constructor

    public DefaultDeviceManager(Application application) {
        this.mApplication = application;
    }

    // endregion

    // region Getters

    @Override
    public String getDeviceId() {
        // From Android Q the telephony device id is limited to privileged apps, so it is only
        // tried on earlier versions and only with the permission granted; the two branches can
        // return different ids for the same device.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(mApplication, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            final TelephonyManager telephonyManager = getService(Context.TELEPHONY_SERVICE);

            return telephonyManager.getDeviceId();
        } else {
            final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mApplication);
            String deviceId = sp.getString(PREF_DEVICE_ID, null);
            // The first call generates and stores a UUID; apply writes asynchronously, yet later
            // reads in the same process already see the new value.
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString();
                sp.edit().putString(PREF_DEVICE_ID, deviceId).apply();
            }
            return deviceId;
        }
    }

    @Override
    public String getDeviceName() {
        return Build.DEVICE;
    }

    @Override
    public String getDeviceModel() {
        return Build.MODEL;
    }

    @Override
    public String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    @Override
    public String getDeviceProduct() {
        return Build.PRODUCT;
    }

    @Override
    public String getSupportedAbiString() {
        return ABI_STRING;
    }

    @Override
    public int getOsVersion() {
        return Build.VERSION.SDK_INT;
    }

    // endregion

    // region Connectivity

    @Override
    public boolean hasNetworkConnectivity() {
        final NetworkInfo info = ((ConnectivityManager) getService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, which counts as not
        // connected.
        return info != null && info.isConnected();
    }

    // endregion

    // region APK Signature

    @Override
    public String getApkSignature() {
        // Checks, locks, then checks again, so concurrent first callers read the signature once;
        // the lock is static and shared by all instances, while the cached value belongs to each
        // instance.
        if (mSignature == null) {
            synchronized (SIGNATURE_LOCK) {
                if (mSignature == null) {
                    mSignature = readApkSignature();
                }
            }
        }
        return mSignature;
    }

    private String readApkSignature() {
        final PackageManager pm = mApplication.getPackageManager();
        try {

                // Looks up the package by a fixed name, takes the first signature as an X.509
                // certificate, re-encodes it and hashes it with SHA-256 into a 32-byte digest that
                // is returned in hex.
                final PackageInfo packageInfo = pm.getPackageInfo("com.app.android.magna", PackageManager.GET_SIGNATURES);
                if (packageInfo.signatures.length > 0) {
                    final byte[] signature = packageInfo.signatures[0].toByteArray();
                    final CertificateFactory cf = CertificateFactory.getInstance("X509");
                    final InputStream in = new ByteArrayInputStream(signature);
                    final Certificate c = cf.generateCertificate(in);
                    final byte[] buf = c.getEncoded();

                    final MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
                    final byte[] shaSignature = sha256.digest(buf);

                    return TextUtil.toHexString(shaSignature);
                }

        } catch (PackageManager.NameNotFoundException | CertificateException | NoSuchAlgorithmException e) {
            throw new IllegalStateException("Cannot read the details of current package.", e);
        }

        // Reached only when the package reports an empty signatures array.
        throw new IllegalStateException("Cannot read the details of current package.");
    }

    // endregion

    // region Utils

    @SuppressWarnings("unchecked")
    private <T> T getService(String serviceName) {
        // The unchecked cast takes its type from the caller's assignment, so asking for the wrong
        // service fails with ClassCastException at the call site.
        return (T) mApplication.getSystemService(serviceName);
    }

    // endregion

}
