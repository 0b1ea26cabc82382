package com.dorderia;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.dorderia.core.Dispatcher;
import com.dorderia.core.EventStore;
import com.dorderia.core.EventTracker;
import com.dorderia.errors.MktoException;
import com.dorderia.inapp.InAppLifecycleCallbacks;
import com.dorderia.inapp.models.InAppMessage;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import dorderia.collector.DeviceCollector;
import dorderia.push.GcmRegistrar;
import dorderia.utils.ApiClient;
import dorderia.utils.AppUtils;
import dorderia.utils.DeviceId;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide entry point: one instance per process, reached through getInstance and the static
 * helpers, which all go through the singleton field.
 */
public final class Dorderia {
    public static final String SDK_VERSION = "DorderiaSDK 0.7.5";
    public static final String SDK_VERSION_CODE = "0.7.5";
    public static final int SDK_VERSION_INT = 6;

    /**
     * Guards only the creation of the singleton. Instance state is guarded by synchronized(this).
     */
    private static final Object instanceLock = new Object();
    // to be used for tracking sync intervals.
    private static long syncTimeoutSeconds = 3600L;
    /**
     * 10 * 1000 = 10000. The setter accepts any int without checking it.
     */
    private static int networkTimeout = 10 * 1000;
    // singleton instance
    private static Dorderia instance;
    // app secret key
    private String appSecretKey;
    // munchkin Id
    private String munchkinId;
    // application context
    private Context context;

    /**
     * Volatile so the early-return check in syncInApps sees a value written on the reporter
     * thread.
     */
    private volatile boolean syncInProgress = false;

    private volatile boolean testDeviceRequestInProgress = false;

    // set when processSyncResponse fails to handle a response
    private boolean syncResponseFailed = false;

    // session manager
    private EventTracker sessionManager = null;

    // holds triggerable inapps
    private HashMap<String, InAppMessage> triggerableInAppMessages;

    private DorderiaConfig.Notification notificationConfig = null;

    /**
     * Returns a singleton instance of the Dorderia
     *
     * @param context current application context
     * @return dorderia singleton instance
     */
    public static Dorderia getInstance(Context context) {
        // A null context never creates the instance. It returns whatever already exists, which may
        // be null.
        if (context == null) {
            AppUtils.logError("Invalid or Null application context");
            return instance;
        }
        // The instance is created at most once. Later calls ignore their context argument.
        synchronized (instanceLock) {
            if (instance == null) {
                instance = new Dorderia(context);
            }
        }
        return instance;
    }

    /**
     * Prevent external class from initializing
     * CTOR receives context
     *
     * @param context app level application context
     */
    private Dorderia(Context context) {
        this.context = context;
        this.sessionManager = EventTracker.getInstance(context);
        // Assigned here although the field is declared at the bottom of the class. Every
        // constructed instance therefore has a non-null holder.
        this.activityHolder = new InAppLifecycleCallbacks(context);
    }

    /**
     * Checks if the SDK has been properly initalized
     *
     * @return true if the SDK has an app secret key, false otherwise
     */
    public static boolean isSDKInitalized() {
        // cleanDorderiaAppSecret sets the key to "", so a failed initial sync reads as not
        // initialized.
        return instance != null && !TextUtils.isEmpty(instance.appSecretKey);
    }

    /**
     * Obtain specific event tracking instance
     *
     * @return EventTracker event tracking instance
     */
    private EventTracker getSessionManager(Context context) {
        // Falls back to the tracker lookup only when the field is null. The constructor normally
        // sets it.
        if (this.sessionManager != null) {
            return this.sessionManager;
        }
        return EventTracker.getInstance(context);
    }

    /**
     * Returns network timeout
     *
     * @return network timeout
     */
    public static int getNetworkTimeout() {
        return Dorderia.networkTimeout;
    }

    /**
     * Sets network timeout
     */
    public static void setNetworkTimeout(int timeout) {
        Dorderia.networkTimeout = timeout;
    }

    /**
     * Registers the device when TestDevice is set true
     *
     * @param name
     * @param token
     * @return the server response or error message, null if not initialized
     */
    static String addTestDevice(final String name, final String token) {
        // Returns null both when the SDK is not initialized and when a request is already running.
        if (!isSDKInitalized()) {
            return null;
        }
        String response = null;
        try {
            // Blocks on a network call. Callers should not be on the main thread.
            response = Dorderia.instance.registerTestDevice(name, token);
        } catch (Exception ex) {
            AppUtils.logError("Error whiles starting app session");
        }
        return response;
    }

    /**
     * Report custom actions
     *
     * @param action
     */
    public static void reportAction(String action, DorderiaActionMetaData metadata) {
        if (TextUtils.isEmpty(action) || instance == null || instance.context == null) {
            AppUtils.logError("DorderiaSDK is not initialized or invalid checkpoint name");
            return;
        }
        instance.getSessionManager(instance.context).trackCustomEvent(action,metadata);
    }

    /**
     * report all all old stored events
     */
    public static void reportAll() {
        if (instance == null || instance.context == null) {
            AppUtils.logError("DorderiaSDK is not initialized");
            return;
        }
        instance.getSessionManager(instance.context).flushReports();
    }

    /**
     * Removes the stored secure signature.
     */
    public void removeSecureSignature() {
        if (instance == null || instance.context == null) {
            AppUtils.logError("Can not remove SecureSignature before DorderiaSDK is initialized ");
            return;
        }
        // Removes the same four keys setSecureSignature writes. "mkto.smode" is left untouched.
        AppUtils.remove(instance.context, "mkto.accessKey");
        AppUtils.remove(instance.context, "mkto.signature");
        AppUtils.remove(instance.context, "mkto.timestamp");
        AppUtils.remove(instance.context, "mkto.email");
    }

    /**
     * Checks if secure communication mode is enabled on this device
     *
     * @return true if secure mode is enabled, false otherwise
     */
    public static boolean isSecureModeEnabled() {
        if (instance == null || instance.context == null) {
            return false;
        }
        return AppUtils.getBoolean(instance.context, "mkto.smode", false);
    }

    /**
     * Stores the secure signature and reports it.
     *
     * @param mode secure mode parameters
     */
    public void setSecureSignature(DorderiaConfig.SecureMode mode) {
        // Thanks to short-circuiting, mode is dereferenced only once the SDK exists. Past that
        // point a null mode throws.
        if (instance != null && instance.context != null
                && AppUtils.isValidSecureSignature(mode.getAccessKey(), mode.getSignature(), mode.getTimestamp(), mode.getEmail())) {
            AppUtils.putString(instance.context, "mkto.accessKey", mode.getAccessKey());
            AppUtils.putString(instance.context, "mkto.signature", mode.getSignature());
            AppUtils.putLong(instance.context, "mkto.timestamp", mode.getTimestamp());
            AppUtils.putString(instance.context, "mkto.email", mode.getEmail());
            // Only the success path switches the tracker into secure mode. Invalid parameters just
            // log.
            getSessionManager(instance.context).updateSecureMode(true);
        } else {
            AppUtils.logError("DorderiaSDK is not initialized or invalid parameters");
        }
    }

    /**
     * Returns the device id
     *
     * @return device id, null if the SDK is not initialized
     */
    public String getDeviceId() {
        if (instance != null && instance.context != null) {
            return DeviceId.get(instance.context);
        }
        AppUtils.logError("Can not get DeviceID before DorderiaSDK is initialized.");
        return null;
    }

    /**
     * Initializes the SDK with the given munchkin id and app secret key.
     *
     * @param munchkinId
     * @param appSecretKey
     */
    public void initializeSDK(final String munchkinId, final String appSecretKey) {
        // The lock covers only the posting. The actual work runs later on the reporter thread,
        // outside this lock.
        synchronized (this) {
            if (context == null) {
                return;
            }
            Dispatcher.postToReporter(new Runnable() {
                @Override
                public void run() {
                    AppUtils.logInfo("Initializing " + SDK_VERSION);
                    // Also rejects a repeat call with the same keys (compared case-insensitively),
                    // so re-initializing is a no-op.
                    if (!canInitialize(context, appSecretKey, munchkinId)) {
                        return;
                    }
                    Dorderia.this.munchkinId = munchkinId;
                    String key = munchkinId + appSecretKey;
                    String versionCode = AppUtils.getVersionCode(context);
                    String ec = AppUtils.getString(context, "version_code");
                    String k = AppUtils.getString(context, "mkto.munchkinid") + AppUtils.getString(context, "mkto.secretkey");
                    // Stored after k is built, so k combines the previously stored munchkin id
                    // with the previously stored secret key.
                    AppUtils.putString(context, "mkto.munchkinid", Dorderia.this.munchkinId);
                    // An existing stored version plus an unchanged key pair means a returning
                    // install. Anything else is treated as a new user.
                    if (!TextUtils.isEmpty(ec) && k.equalsIgnoreCase(key)) {
                        // App version changed since the last successful sync, so a full server
                        // sync is forced.
                        if (!ec.equalsIgnoreCase(versionCode)) {
                            AppUtils.putBoolean(context, "mkto.newuser", false);
                            getInAppMessagesForDevice(true, versionCode, appSecretKey);
                            return;
                        }
                        AppUtils.putBoolean(context, "mkto.newuser", false);
                        // Same keys and same version means no network call. Cached in-apps are
                        // simply reloaded.
                        getInAppMessagesForDevice(false, versionCode, appSecretKey);
                    } else {
                        // Drops the stored key so it is rewritten only after a successful sync.
                        // The install date is reset here too.
                        AppUtils.remove(context, "mkto.secretkey");
                        AppUtils.putLong(context, "mkto_install_date", AppUtils.getCurrentTime());
                        AppUtils.putBoolean(context, "mkto.newuser", true);
                        getInAppMessagesForDevice(true, versionCode, appSecretKey);


                    }

                }

            });
        }

    }


    public void setNotificationConfig(DorderiaConfig.Notification notificationConfig) {
        if (notificationConfig == null) {
            AppUtils.logError("Invalid configuration");
            return;
        }
        this.notificationConfig = notificationConfig;
    }



    public DorderiaConfig.Notification getNotificationConfig() {
        return notificationConfig;
    }


    /**
     * Method to get the device in App messages.
     *
     * @param isUpgradedVersion
     * @param versionCode
     * @param secretKey
     */
    public void getInAppMessagesForDevice(boolean isUpgradedVersion, String versionCode, String secretKey) {
        // Runs synchronously and, when upgrading, blocks on the network. It is invoked from the
        // reporter thread by initializeSDK.
        if (context == null) {
            return;
        }
        synchronized (this) {
            if (isUpgradedVersion) {
                try {
                    // buildSyncUrl reads the stored "lst" stamp, so a fresh install sends lst=0.
                    JSONObject response = ApiClient.fetch(buildSyncUrl(secretKey), context);
                    // Set before the response is processed. Any exception below resets it to ""
                    // via cleanDorderiaAppSecret.
                    this.appSecretKey = secretKey;
                    syncResponseFailed = false;
                    processSyncResponse(context, response);
                    if (syncResponseFailed) {
                        throw new MktoException("Failed to process the sync response");
                    }
                    // Persisted only after processSyncResponse returns. A failed fetch leaves no
                    // stored key behind.
                    AppUtils.putString(context, "mkto.secretkey", secretKey);
                    refreshInAppMessages(context);
                    // mark as the device setup was successful.
                    AppUtils.putLong(context, "mkto.lastSync", System.nanoTime());
                    // update the version
                    AppUtils.putString(context, "version_code", versionCode);
                    AppUtils.logInfo("initialized " + SDK_VERSION + " successfully");
                } catch (MktoException ex) {
                    // Clearing the key makes isSDKInitalized false, which blocks syncInApps and
                    // addTestDevice.
                    cleanDorderiaAppSecret();
                    AppUtils.logError("failed to initialize " + SDK_VERSION + " " + ex.getMessage());
                } catch (Exception ex) {
                    cleanDorderiaAppSecret();
                    AppUtils.logError("failed to initialize " + SDK_VERSION + " " + ex.getMessage());
                }

            } else {
                // No network on this path. The key is trusted because it matched the stored pair.
                this.appSecretKey = secretKey;
                AppUtils.logInfo("initialized " + SDK_VERSION + " successfully");
                refreshInAppMessages(context);
            }
        }
    }

    /**
     * Clean up variables if dorderia configuration update fails.
     */
    public void cleanDorderiaAppSecret() {
        // "" rather than null keeps canInitialize's equalsIgnoreCase comparison from matching any
        // non-empty key.
        this.appSecretKey = "";
    }

    /**
     * Sync messages from the server
     * (this should be done in a background thread)
     */
    private void syncInApps() {
        // Cheap pre-check. The flag itself is set inside the posted runnable.
        if (syncInProgress) {
            return;
        }
        synchronized (this) {
            Dispatcher.postToReporter(new Runnable() {
                @Override
                public void run() {
                    // Cleared on every exit: the two early returns and the finally block.
                    syncInProgress = true;
                    if (!shouldSync()) {
                        syncInProgress = false;
                        return;
                    }
                    if (!isSDKInitalized()) {
                        syncInProgress = false;
                        return;
                    }
                    // mark last sync time
                    updateLastSyncTime();
                    try {
                        AppUtils.logDebug("SYNCNOW:Syncing now for a new InApps");
                        // read update config message
                        JSONObject response;
                        // Uses the key persisted by a successful initial sync.
                        response = ApiClient.fetch(buildSyncUrl(AppUtils.getString(context, "mkto.secretkey")), context);
                        // process sync response
                        processSyncResponse(context, response);
                        // refresh inapps
                        refreshInAppMessages(context);

                    } catch (MktoException mktoEx) {
                        // Only MktoException is caught. Other failures still clear the flag via
                        // finally.
                        AppUtils.logError("Failed to update configuration " + mktoEx.getMessage());
                    } finally {
                        AppUtils.logDebug("SYNCNOW:Done releasing lock");
                        syncInProgress = false;
                    }
                }
            });
        }
    }

    /**
     * Stores the current time as the last sync time.
     */
    private void updateLastSyncTime() {
        synchronized (this) {
            if (context != null) {
                // nanoTime is read again in shouldSync. Both values come from the same monotonic
                // clock, not wall time.
                AppUtils.putLong(context, "mkto.lastSync", System.nanoTime());
            }
        }
    }

    /**
     * True if Dorderia backend needs to be contacted
     *
     * @return true if Dorderia backend needs to be contacted, false otherwise
     */
    private boolean shouldSync() {
        synchronized (this) {
            // A forced sync bypasses the interval and the never-synced check.
            if (AppUtils.shouldForceSync(context)) {
                // sync without rate limiting
                return true;
            }
            // check for last sync time
            long lastSyncTime = AppUtils.getLong(context, "mkto.lastSync", Long.valueOf(0L));
            // never synced before
            if (lastSyncTime == 0) {
                // 0 is the default for a missing value and means no sync has been recorded.
                return true;
            }
            long diff = System.nanoTime() - lastSyncTime;
            // A stamp taken before a reboot can lie ahead of the restarted clock; a sync is due.
            if (diff < 0) {
                return true;
            }
            long nsToSeconds = TimeUnit.SECONDS.convert(diff, TimeUnit.NANOSECONDS);
            long intervals = AppUtils.getLong(context, "mkto.syncTimeOut", syncTimeoutSeconds);
            // Strictly greater. With a 3600 s interval, a diff of 3600 s does not sync but 3601 s
            // does.
            return (nsToSeconds > intervals);
        }
    }

    private String registerTestDevice(String tokenName, String token) {
        // Concurrent callers get null instead of waiting on the lock.
        if (testDeviceRequestInProgress) {
            return null;
        }
        synchronized (this) {
            try {
                testDeviceRequestInProgress = true;
                String pToken = getPushToken();
                String testDeviceUrl = buildTestDeviceUrl(tokenName, pToken, token);
                AppUtils.logDebug("adding a new test device " + testDeviceUrl);
                // make an api call
                JSONObject response;
                // A non-MktoException from here propagates to addTestDevice. The finally block
                // still clears the flag.
                response = ApiClient.fetch(testDeviceUrl, context);
                // process sync response
                processSyncResponse(context, response);
                // update db with device name
                AppUtils.putString(context, "mkto.devicename", tokenName);
                // update db with test device flag
                AppUtils.putBoolean(context, "mkto.testDevice", true);
                // Returns the raw server JSON on success, or the exception message on
                // MktoException.
                return response.toString();
            } catch (MktoException mktoEx) {
                String msg = mktoEx.getMessage();
                AppUtils.logError("Failed to update configuration " + mktoEx.getMessage());
                return msg;
            } finally {
                AppUtils.logDebug("ADDING_TEST_DEVICE:Adding ended releasing lock");
                // Cleared in finally so a failed request does not block later registrations.
                testDeviceRequestInProgress = false;
            }
        }
    }

    private String getPushToken() {
        if (instance == null || instance.context == null) {
            return null;
        }
        // Null when the SDK is not set up or no token was stored.
        return AppUtils.getString(instance.context, "mkto.push_token");

    }

    /**
     * Initalize DorderiaPush
     */
    public void initializeDorderiaPush(String senderId) {
        if (context == null) {
            AppUtils.logError("Failed to initialize Dorderia push.");
            return;
        }
        if (TextUtils.isEmpty(senderId)) {
            AppUtils.logError("Invalid projectId");
            return;
        }
        // check registration can happen from this context?
        if (!GcmRegistrar.canRegister(context)) {
            // Returns silently when GcmRegistrar reports registration is not possible.
            return;
        }
        // check if we have already successfully pushToken.
        if (isPushRegistered()) {
            // Skips re-registration whenever a non-empty token is stored.
            return;
        }
        // register as this point.
        GcmRegistrar.register(context, senderId);
    }

    /**
     * Uninitalizes Dorderia push
     */
    public void uninitializeDorderiaPush() {
        if (context == null) {
            AppUtils.logError("Failed to initialize Dorderia push.");
            return;
        }
        AppUtils.logInfo("Unregistered device from GCM");
        // remove the stored push token
        AppUtils.remove(context, "mkto.push_token");
        // track and forget unregister
        EventTracker.getInstance(context).trackPushUnregister(false);
    }

    /**
     * Checks if the device has a valid push token
     *
     * @return true if a push token is stored, false otherwise
     */
    public static boolean isPushRegistered() {
        // Logs on every positive check, including the internal one in buildTestDeviceUrl.
        if (instance != null && instance.context != null && !TextUtils.isEmpty(AppUtils.getString(instance.context,
                "mkto.push_token"))) {
            // already registered
            AppUtils.logInfo("Dorderia push is active on this device.");
            return true;
        }
        return false;
    }

    /**
     * Builds the test device
     *
     * @param deviceName
     * @param pushToken
     * @param token
     * @return test device url
     */
    private String buildTestDeviceUrl(String deviceName, String pushToken, String token) throws MktoException {
        String deviceType = DeviceCollector.getDeviceType(instance.context.getResources().getConfiguration());
        try {
            // The push token is added only when both a stored token and the argument are present.
            if (isPushRegistered() && pushToken != null) {
                // Every query value is URL-encoded as UTF-8.
                return String.format("/api/v1/test_device?name=%s&token=%s&device_type=%s&push_token=%s", URLEncoder.encode(deviceName, "UTF-8"), URLEncoder.encode(token, "UTF-8"), URLEncoder.encode(deviceType, "UTF-8"), URLEncoder.encode(pushToken, "UTF-8"));
            } else {
                return String.format("/api/v1/test_device?name=%s&token=%s&device_type=%s", URLEncoder.encode(deviceName, "UTF-8"), URLEncoder.encode(token, "UTF-8"), URLEncoder.encode(deviceType, "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            AppUtils.logError("Unable to encode url");
        }
        // Reached only when encoding fails, so callers always get either a URL or an
        // MktoException.
        throw new MktoException("Error while encodeing url");
    }

    /**
     * Builds Sync Url for syncing.
     *
     * @return sync url
     */
    private String buildSyncUrl(String secretKey) {
        long lst = AppUtils.getLong(context, "lst", 0L);
        // With key "abc" and no stored stamp this yields "/api/v1/sync/abc?lst=0".
        return String.format("/api/v1/sync/%s?lst=%s", secretKey, lst);
    }

    /**
     * Parsing the response for inApp messages and Config messages.
     *
     * @param json JSONObject from the API response
     */
    private JSONObject processSyncResponse(Context context, final JSONObject json) {
        // Returns the "response" object, or null when json is null or any step throws.
        synchronized (this) {
            if (json != null) {
                try {
                    // The raw response is saved before any field is interpreted.
                    AppUtils.saveSyncResponse(context, json);
                    JSONObject config = json.optJSONObject("config");
                    if (config != null) {
                        // A missing "syncTimeOut" falls back to the static default of 3600
                        // seconds.
                        long newSyncTimeout = config.optLong("syncTimeOut", syncTimeoutSeconds);
                        // update syncTimeout
                        AppUtils.putLong(context, "mkto.syncTimeOut", newSyncTimeout);
                        // check if the device has been marked as secure device
                        boolean secureCommEnabled = config.optBoolean("secure_mode");
                        // The old value is read before overwriting so the enable message logs only
                        // on a false-to-true transition.
                        boolean oldSecureCommEnabled = AppUtils.getBoolean(context, "mkto.smode", false);
                        AppUtils.putBoolean(context, "mkto.smode", secureCommEnabled);
                        // if the device is setup for secure communication, log
                        if (!oldSecureCommEnabled && secureCommEnabled) {
                            AppUtils.logInfo("Enabling a secure communication mode on this device.");
                        }
                        // Same transition rule: updateTestDevice runs only when the device becomes
                        // a test device.
                        boolean oldTestDevice = AppUtils.getBoolean(context, "mkto.testDevice", false);
                        boolean test_device = config.optBoolean("test_device");
                        // store the test device back in bd
                        AppUtils.putBoolean(context, "mkto.testDevice", test_device);
                        // check if it needs to be marked as a test dev
                        if (!oldTestDevice && test_device) {
                            AppUtils.logInfo("Enabling test device functionality on the device.");
                            sessionManager.updateTestDevice(getPushToken());
                        }
                    }
                    // parse out etag
                    if (json.has("etag")) {
                        AppUtils.putString(Dorderia.this.context, "initETag", json.optString("etag"));
                    }
                    // check if inApps are available
                    final JSONArray inAppArray = json.optJSONArray("inapp");
                    // An empty or missing "inapp" array skips the whole block, so "lst" is then
                    // not updated.
                    if (inAppArray != null && inAppArray.length() != 0) {
                        AppUtils.logVerbose("Received " + inAppArray.length() + " inApps");
                        Runnable r = new Runnable() {
                            public void run() {
                                for (int i = 0; i < inAppArray.length(); i++) {
                                    JSONObject resp = inAppArray.optJSONObject(i);
                                    if (resp != null) {
                                        try {
                                            InAppMessage inApp = new InAppMessage(resp, Dorderia.this.context);
                                            // Expired and STOP-status messages are neither
                                            // downloaded nor persisted.
                                            if (inApp.isNotExpired() && inApp.getStatus() != InAppMessage.Status.STOP) {
                                                inApp.downloadAssets();
                                                inApp.persist();
                                            }

                                        } catch (JSONException e) {
                                            AppUtils.logError("Failed to parse the response." + e.getMessage() + e.getLocalizedMessage());
                                        } catch (ParseException e) {
                                            AppUtils.logError("Failed to parse the response." + e.getMessage() + e.getLocalizedMessage());
                                        } catch (UnsupportedEncodingException e) {
                                            AppUtils.logError("UnsupportedEncodingException" + e.getMessage() + e.getLocalizedMessage());
                                        } catch (IOException e) {
                                            AppUtils.logError("IOException" + e.getMessage() + e.getLocalizedMessage());
                                        } catch (Exception e) {
                                            AppUtils.logError("Failed to parse the response." + e.getMessage() + e.getLocalizedMessage());
                                        } catch (MktoException e) {
                                            AppUtils.logError(e.getMessage());
                                        }
                                    }
                                }
                                // The cache is reloaded once, after all messages in the array have
                                // been handled. A failure on one message does not stop the others.
                                updateInAppList(Dorderia.this.context);
                                // read stamp for last sync time
                                if(json.has("lst")){
                                    // The stamp advances only after this batch has been processed
                                    // on the in-app dispatcher.
                                    AppUtils.putLong(Dorderia.this.context, "lst", json.optLong("lst", 0L));
                                }
                            }
                        };

                        synchronized (this) {
                            // Runs asynchronously. The return value of this method does not wait
                            // for persistence.
                            Dispatcher.postToInApp(r);
                        }

                    }
                    // return response portion
                    return json.optJSONObject("response");
                } catch (Exception ex) {
                    syncResponseFailed = true;
                    AppUtils.logError("Failed to parse the response.");
                }
            }
        }
        return null;
    }

    /**
     * Refresh the local cache and call inAppMessages.
     */
    private void refreshInAppMessages(Context context) {
        if (getTriggerableInAppMessages() != null && !getTriggerableInAppMessages().isEmpty()) {
            // Empties the previous map object, so any reference a caller obtained from the getter
            // is emptied too.
            getTriggerableInAppMessages().clear();
        }
        setTriggerableInAppMessages(EventStore.getInstance(context).getInAppMessages());
    }

    /**
     * Checks whether the SDK can be initialized with the given keys.
     */
    private boolean canInitialize(Context context, String appSecretKey, String munchkinId) {
        // Checked first so the equalsIgnoreCase calls below always have a non-null receiver.
        if (TextUtils.isEmpty(appSecretKey) || TextUtils.isEmpty(munchkinId)) {
            AppUtils.logError("Invalid appSecretKey or munchkinId, failed to initialize.");
            return false;
        }
        // check if already initalized
        if (appSecretKey.equalsIgnoreCase(this.appSecretKey) && munchkinId.equalsIgnoreCase(this.munchkinId)) {
            AppUtils.logWarning("Already initalized.");
            return false;
        }

        String versionCode = AppUtils.getVersionCode(context);
        if (AppUtils.isVersionBlocked(context, versionCode)) {
            AppUtils.logError("Current version is blocked. Please contact support.");
            return false;
        }
        // check for internet enabled, otherwise failure.
        if (!AppUtils.hasPermission(context, "android.permission.INTERNET")) {
            AppUtils.logError("Please add android.permission.INTERNET in manifest file, failed to initialize DorderiaSDK.");
            return false;
        }
        if (TextUtils.isEmpty(versionCode)) {
            AppUtils.logError("Invalid versionCode, failed to initialize DorderiaSDK.");
            return false;
        }
        return true;
    }

    /**
     * Returns a triggerable inApp messages
     *
     * @return HashMap a list of triggerable in App messages
     */
    public HashMap<String, InAppMessage> getTriggerableInAppMessages() {
        return triggerableInAppMessages;
    }

    /**
     * Sets a list of InApp messages
     *
     * @param triggerableInAppMessages a list of triggerable in App messages
     */
    public void setTriggerableInAppMessages(HashMap<String, InAppMessage> triggerableInAppMessages) {
        // Always stores a fresh copy. Later changes to the argument do not affect this instance.
        // The argument must be non-null, because putAll rejects null.
        this.triggerableInAppMessages = new HashMap<String, InAppMessage>();
        this.triggerableInAppMessages.putAll(triggerableInAppMessages);
    }

    /**
     * Associates the lead with this device.
     */
    public void associateLead(final DorderiaLead lead) {
        if (lead == null || context == null) {
            return;
        }
        // Tracked asynchronously. Null leads or a missing context are ignored without logging.
        Dispatcher.post(new Runnable() {
            @Override
            public void run() {
                getSessionManager(context).trackUserData(lead);
            }
        });

    }

    /**
     * Attempts to start the session
     *
     * @param activity Activity object
     */
    private void startAppSession(final Activity activity) {
        try {
            Dispatcher.post(new Runnable() {
                @Override
                public void run() {
                    // The start is tracked before the sync check. Rate limiting in shouldSync
                    // decides whether a network call follows.
                    getSessionManager(activity).onAppStarted();
                    syncInApps();

                }
            });
        } catch (Exception ex) {
            AppUtils.logError("Error whiles starting app session");
        }
    }

    /**
     * Stop app session and report to server
     */
    private void stopAppSession(final Activity activity) {
        try {
            synchronized (this) {
                Dispatcher.post(new Runnable() {
                    @Override
                    public void run() {
                        // Stopping also tries a sync, so both lifecycle edges can refresh in-apps.
                        getSessionManager(activity).onAppStopped();
                        syncInApps();

                    }
                });
            }
        } catch (Exception ex) {
            AppUtils.logError("Error whiles stopping app session");
        }
    }

    /**
     * Call this when your activity is stopped to determine tracking end session
     */
    public static void onStop(Activity activity) {
        if (activity != null && instance != null && instance.context != null) {
            instance.stopAppSession(activity);
            return;
        }
        AppUtils.logError("Dorderia SDK not yet initialized");
    }

    /**
     * Call this when your activity is started to determine tracking start session
     */
    public static void onStart(Activity activity) {
        if (activity != null && instance != null && instance.context != null) {
            instance.startAppSession(activity);
            return;
        }
        AppUtils.logError("Invalid activity or Dorderia is not initialized yet");
    }

    /**
     * local SDK callback method. Do not use.
     */
    public static void updateInAppList(Context context) {
        // With a non-null context this creates the singleton if it does not exist yet.
        Dorderia.getInstance(context).refreshInAppMessages(context);
    }

    /**
     * Returns a current of the activity.
     */
    public Activity getCurrentActivity(){
        return activityHolder.getCurrentActivity();
    }

    /**
     * Sets Phonegap current activity
     *
     * @param activity
     */
    public void setPhonegapCurrentActivity(Activity activity) {
        this.activityHolder.setCurrentActivity(activity);
    }

    // Lifecyclelistener activity callbacks.
    private InAppLifecycleCallbacks activityHolder;
}
