package dorderia.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Static helpers of the SDK: its preferences, logging and checks.
 */
public final class AppUtils {

    private static final String TAG = "Dorderia";
    private static final String PREFERENCES = "dorderia";
    // The last sync response, as the server sent it.
    private static final String SYNC_RESPONSE = "mkto.syncResponse";

    private AppUtils() {
    }

    public static void logError(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void logWarning(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void logInfo(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void logDebug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void logVerbose(String message) {
        Log.v(TAG, String.valueOf(message));
    }

    public static void logException(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * @return the stored value, or null if there is none
     */
    public static String getString(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static void saveString(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return preferences(context).getLong(key, defaultValue);
    }

    public static void putLong(Context context, String key, long value) {
        preferences(context).edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return preferences(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return preferences(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    public static void remove(Context context, String key) {
        preferences(context).edit().remove(key).apply();
    }

    /**
     * Converts dp to pixels with the display's density.
     */
    public static float dpToPx(int dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int getApiLevel() {
        return Build.VERSION.SDK_INT;
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * @return the app's version code as text, or null if the package can't be read
     */
    public static String getVersionCode(Context context) {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            logError("Failed to read the version code");
            return null;
        }
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.getPackageManager().checkPermission(permission, context.getPackageName())
                == PackageManager.PERMISSION_GRANTED;
    }

    public static void saveSyncResponse(Context context, JSONObject response) {
        putString(context, SYNC_RESPONSE, response.toString());
    }

    /**
     * The "config" of the last sync response, or an empty object.
     */
    private static JSONObject syncConfig(Context context) {
        String saved = getString(context, SYNC_RESPONSE);
        if (saved != null) {
            try {
                JSONObject config = new JSONObject(saved).optJSONObject("config");
                if (config != null) {
                    return config;
                }
            } catch (Exception e) {
                logError("Failed to read the saved sync response");
            }
        }
        return new JSONObject();
    }

    /**
     * True if the last sync response lists this version code under config.blocked_versions.
     */
    public static boolean isVersionBlocked(Context context, String versionCode) {
        JSONArray blocked = syncConfig(context).optJSONArray("blocked_versions");
        if (blocked != null && versionCode != null) {
            for (int i = 0; i < blocked.length(); i++) {
                if (versionCode.equals(blocked.optString(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True if the last sync response asks for a sync without rate limiting (config.force_sync).
     */
    public static boolean shouldForceSync(Context context) {
        return syncConfig(context).optBoolean("force_sync");
    }

    /**
     * True if the last sync response asks for the short report interval (config.short_interval).
     */
    public static boolean isShortIntervalEnabled(Context context) {
        return syncConfig(context).optBoolean("short_interval");
    }

    /**
     * Secure-mode parameters are valid when the three strings are set and the timestamp is positive.
     */
    public static boolean isValidSecureSignature(String accessKey, String signature, long timestamp, String email) {
        return !TextUtils.isEmpty(accessKey) && !TextUtils.isEmpty(signature) && timestamp > 0
                && !TextUtils.isEmpty(email);
    }

    /**
     * The stored secure-mode parameters pass the same rule as when they were set.
     */
    public static boolean isValidSecurityToken(String accessKey, String signature, long timestamp, String email) {
        return isValidSecureSignature(accessKey, signature, timestamp, email);
    }
}
