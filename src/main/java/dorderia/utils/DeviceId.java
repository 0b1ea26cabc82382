package dorderia.utils;

import android.content.Context;

import java.util.UUID;

/**
 * A random id made once per install and kept in the SDK's preferences.
 */
public final class DeviceId {

    private DeviceId() {
    }

    public static synchronized String get(Context context) {
        String id = AppUtils.getString(context, "mkto.deviceId");
        if (id == null) {
            id = UUID.randomUUID().toString();
            AppUtils.putString(context, "mkto.deviceId", id);
        }
        return id;
    }
}
