/*
 * Builds a flat JSON object of device, OS, screen, locale and app facts from one context; collect
 * is the entry point and getDeviceType its screen-size rule, which can also be used alone. Each
 * call reads the values afresh, apart from the device id kept in preferences.
 */
package dorderia.collector;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;

import com.dorderia.Dorderia;

import java.util.Locale;
import java.util.TimeZone;

import dorderia.utils.AppUtils;
import dorderia.utils.DeviceId;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects the device state sent once with the "init" event.
 */
public final class DeviceCollector {

    private DeviceCollector() {
    }

    /**
     * "tablet" for large and extra-large screens, "phone" otherwise.
     */
    public static String getDeviceType(Configuration configuration) {
        // Masking keeps only the size bits: size 3 (large) or 4 (extra-large) gives "tablet",
        // while 2 (normal) or 0 (undefined) gives "phone".
        int size = configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE ? "tablet" : "phone";
    }

    public static JSONObject collect(Context context) {
        JSONObject state = new JSONObject();
        try {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            state.put("device_id", DeviceId.get(context));
            state.put("device_type", getDeviceType(context.getResources().getConfiguration()));
            state.put("os", "android");
            state.put("os_version", Build.VERSION.RELEASE);
            state.put("api_level", Build.VERSION.SDK_INT);
            state.put("manufacturer", Build.MANUFACTURER);
            state.put("model", Build.MODEL);
            state.put("screen_width", metrics.widthPixels);
            state.put("screen_height", metrics.heightPixels);
            state.put("density", metrics.densityDpi);
            state.put("locale", Locale.getDefault().toString());
            state.put("timezone", TimeZone.getDefault().getID());
            state.put("package_name", context.getPackageName());
            // When the package can't be read, the version code is null, and org.json drops the key
            // instead of storing a value.
            state.put("app_version", AppUtils.getVersionCode(context));
            state.put("sdk_version", Dorderia.SDK_VERSION_CODE);
        } catch (JSONException e) {
            // If a put throws, the keys added so far stay and the partly filled object is still
            // returned.
            AppUtils.logError("Failed to collect the device state");
        }
        return state;
    }
}
