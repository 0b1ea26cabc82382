/*
 * Contract for reading device identity, build details, connectivity and the app's
 * signing-certificate fingerprint.
 */
package com.app.android.magna.manager.device;

public interface DeviceManager {

    String getDeviceId();

    String getDeviceName();
    String getDeviceModel();
    String getDeviceManufacturer();
    String getDeviceProduct();
    String getSupportedAbiString();

    int getOsVersion();

    boolean hasNetworkConnectivity();

    String getApkSignature();

}
