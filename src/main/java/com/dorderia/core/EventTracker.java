/*
 * Turns app lifecycle, custom, push, in-app and user actions into JSON events, saves each one
 * through EventStore and uploads stored batches to the report endpoint. createEventJson stamps the
 * event type and time, and saveEvent stores the event, recording device state first while a stored
 * flag is unset. reportData posts a runnable to the reporter queue that reads a batch, posts it
 * with ApiClient and deletes the rows when the response reports success. onAppStarted and
 * onAppStopped keep an open-session count: a start with no running session records an app-open
 * checkpoint, and a delayed task after a stop records the session length. A checkpoint whose name
 * matches a triggerable in-app message shows it as a dialog, after which further triggers are
 * suppressed.
 */
package com.dorderia.core;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;

import com.dorderia.Dorderia;
import com.dorderia.inapp.controlers.ActionClickListener;
import com.dorderia.inapp.controlers.MessageDialog;
import com.dorderia.inapp.models.InAppMessage;

import dorderia.collector.DeviceCollector;
import dorderia.utils.ApiClient;
import dorderia.utils.AppUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An internal class used for reporting data to the API.
 */
public final class EventTracker {

    /**
     * Shared tracker set by getInstance; startAppSession and saveEvent call through this field
     * rather than through this, so they act on the shared instance.
     */
    private static EventTracker instance;
    /**
     * While true, triggerInAppMessages shows nothing; trackInAppDisplayed sets it, and this class
     * never sets it back to false.
     */
    private boolean suppressed = false;

    /**
     * Indicates whether data reporting is in progress.
     */
    volatile boolean reportInProgress = false;
    Context context;
    /**
     * Chooses the minimum gap between time-checked reports: 150000 ms when true, 300000 ms
     * otherwise.
     */
    boolean useShortInterval = false;
    /**
     * Delay before the session-end check runs after a stop; a start within this window raises
     * openSessions again, so the check keeps the session running.
     */
    final int reportDelayMs = 2000;
    /**
     * Time of the last completed upload in milliseconds; while it is 0, the first time-checked
     * report is never held back by the interval.
     */
    private long lastReportTime = 0L;
    /**
     * Starts minus stops; the session-end task ends the session only when this is zero or below.
     */
    private int openSessions = 0;
    /**
     * Maps a session name to its System.nanoTime start; the presence of mkt_app_session marks a
     * running app session.
     */
    private ConcurrentHashMap<String, Long> sessionStarts = new ConcurrentHashMap<>();

    public boolean getSuppressed() {
        return suppressed;
    }

    public void setSuppressed(boolean suppressed) {
        this.suppressed = suppressed;
    }

    /**
     * Switches uploads to secure mode (the signed report endpoint) or back.
     */
    public void updateSecureMode(boolean enabled) {
        // Persists the flag through AppUtils; reportData and getReportEndpoint read secure mode
        // through Dorderia.isSecureModeEnabled.
        AppUtils.putBoolean(context, "mkto.smode", enabled);
    }

    /**
     * Constructor for tracking events.
     */
    public EventTracker(Context context) {
        this.context = context;
        // Read once here; reportData uses this field to pick the interval.
        useShortInterval = AppUtils.isShortIntervalEnabled(context);
    }

    /**
     * Get an instance of {@link EventTracker}
     *
     * @param context the application context.
     * @return An instance of the EventTracker.
     */
    public synchronized static EventTracker getInstance(Context context) {
        // The first non-null context creates the instance; a null context before that returns
        // null.
        if (null != context && null == instance) {
            instance = new EventTracker(context);
        }
        return instance;
    }


    /**
     * Builds the nested object used by trackPushDelivered and trackPushOpened, for example
     * {"subtype":"opened","cid":42}.
     */
    static JSONObject buildSubtypeObject(long campaignId, String eventType) throws JSONException {
        JSONObject result = new JSONObject();
        result.put("subtype", eventType);
        result.put("cid", campaignId);
        return result;
    }

    /**
     * Start the app session if it is not already running.
     *
     * @return whether or not the session started.
     */
    public boolean startAppSession() {
        synchronized (this) {
            try {
                // Only a call made while no app session is running records a start and an app-open
                // checkpoint; later calls return false until the session-end task removes the key.
                if (!sessionStarts.containsKey("mkt_app_session")) {
                    AppUtils.logInfo("Starting app session");
                    sessionStarts.put("mkt_app_session", System.nanoTime());
                    this.instance.onAppOpened();
                    return true;
                }
            } catch (Exception e) {
                AppUtils.logError("Failed to start app session");
            }
            return false;
        }
    }

    /**
     * Mark session end.
     */
    public void scheduleSessionEnd() {
        // Runs after reportDelayMs on the dispatcher and ends the session only if no start has
        // raised the count meanwhile, so a quick stop followed by a start keeps one session.
        Dispatcher.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (openSessions <= 0) {
                        // Removing the key before sending lets the next startAppSession begin a
                        // new session; a missing key means the session was already ended.
                        if ((sessionStarts != null) && (!sessionStarts.isEmpty()) && (sessionStarts.containsKey("mkt_app_session"))) {
                            long sessionStarted = sessionStarts.get("mkt_app_session");
                            sessionStarts.remove("mkt_app_session");
                            if (sessionStarted > 0) {
                                sendSessionDuration("mkt_app_session", sessionStarted, System.nanoTime());
                            }
                            AppUtils.logInfo("Ending app session");
                        }
                    }
                } catch (Exception e) {
                    AppUtils.logError("Failed to save session time");
                }
            }
        }, reportDelayMs);
    }

    /**
     * Attempt countdown to try reporting data.
     */
    public void onAppStarted() {

        synchronized (this) {
            // The count rises before startAppSession so that a pending end task sees the app as
            // open; the report is forced only when a new session actually began.
            openSessions++;
            boolean started = startAppSession();
            reportData(started);
        }
    }

    /**
     * This method is used to track Application is stopped and set session data.
     */
    public void onAppStopped() {

        synchronized (this) {
            // Each stop schedules its own end check; only a check that runs with the count at zero
            // or below ends the session.
            openSessions--;
            scheduleSessionEnd();
            reportData(false);
        }
    }

    /**
     * Track session end time.
     */
    private void sendSessionDuration(String name, long startedNanos, long endNanos) {
        long durationNanos = endNanos - startedNanos;

        try {
            // Elapsed nanoseconds are truncated to whole seconds, so 2700000000 ns gives 2, and
            // anything under one second gives 0, which records no event.
            long delta = TimeUnit.SECONDS.convert(durationNanos, TimeUnit.NANOSECONDS);
            if (delta <= 0) {
                return;
            }
            JSONObject getCheckpoint = createEventJson("session");
            getCheckpoint.put("name", name);
            getCheckpoint.put("duration", delta);
            getCheckpoint.put("type", "internal");
            // The session event is queued and the report is time-checked, so the event may wait
            // for a later upload.
            saveEvent(getCheckpoint.toString());
            reportData(false);
        } catch (Exception e) {
            AppUtils.logError("Failed to create session JSON Object");
        }
    }

    public void onAppOpened() {
        ActionClickListener.dismiss(context);
        Dorderia.updateInAppList(context);

        // The app-open checkpoint is saved first, then the stored open count rises by one, for
        // example from 4 to 5; an unset count reads as 0 and becomes 1.
        saveCheckpoint("mkt_app_open", "internal", null);
        int sessionCount = AppUtils.getInt(context, "mkt_app_open", 0);
        AppUtils.putInt(context, "mkt_app_open", ++sessionCount);
    }

    /**
     * Process custom events.
     */
    public void trackCustomEvent(final String name, final JSONObject meta) {
        synchronized (this) {
            // Saving and reporting run later on the dispatcher, not on the caller's thread; the
            // lock covers only the post.
            Dispatcher.post(new Runnable() {
                @Override
                public void run() {
                    saveCheckpoint(name, "custom", meta);
                    reportData(false);
                }
            });
        }
    }

    /**
     * Force send data.
     */
    public void flushReports() {
        synchronized (this) {
            Dispatcher.post(new Runnable() {
                @Override
                public void run() {
                    reportData(true);
                }
            });
        }
    }

    /*
     * Initiate the creation & saving of an event.
     */
    public void saveCheckpoint(String name, String type, JSONObject meta) {
        synchronized (this) {
            try {
                // Checkpoint events carry name, type and, only when meta is non-null, metadata, in
                // addition to event_type and timestamp.
                JSONObject getCheckpoint = createEventJson("checkpoint");
                getCheckpoint.put("name", name);

                if (null != meta) {
                    getCheckpoint.put("metadata", meta);
                }
                getCheckpoint.put("type", type);
                saveEvent(getCheckpoint.toString());
                // The trigger check runs after the event is stored and matches on its name field.
                triggerInAppMessages(getCheckpoint.toString());
                if (type.equalsIgnoreCase("custom")) {
                    AppUtils.logInfo(name + " saved successfully.");
                }
            } catch (Exception e) {
                AppUtils.logError("Failed to create & save checkpoint");
            }
        }
    }

    /**
     * Initiates an event.
     *
     * @param eventType The event type.
     * @return The initiated JSONObject.
     * @throws JSONException if data passed is not valid JSON.
     */
    public JSONObject createEventJson(String eventType) throws JSONException {
        synchronized (this) {
            JSONObject event = new JSONObject();
            event.put("event_type", eventType);
            // Timestamps are whole Unix seconds; integer division drops the milliseconds, so
            // 1234567 ms becomes 1234.
            long unixSeconds = System.currentTimeMillis() / 1000L;
            event.put("timestamp", unixSeconds);
            return event;
        }
    }

    /**
     * Identify if an InAppMessage has been triggered.
     */
    private void triggerInAppMessages(String event) {
        // Nothing is shown until the SDK is initialized, and nothing is shown after a message has
        // been displayed and suppression set.
        if (!Dorderia.isSDKInitalized() || getSuppressed()) {
            return;
        }
        try {
            JSONObject obj = new JSONObject(event);
            final String name = obj.optString("name");
            AppUtils.logDebug("Got Event " + name + " as trigger. Checking for inAPP ");
            Dorderia dorderia = Dorderia.getInstance(context);
            // Messages are looked up by checkpoint name in the map of triggerable messages held by
            // Dorderia.
            if (null != dorderia.getTriggerableInAppMessages() && dorderia.getTriggerableInAppMessages().containsKey(name)) {
                InAppMessage message = dorderia.getTriggerableInAppMessages().get(name);
                if (null != message) {
                    showInAppMessage(message);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            AppUtils.logError("Failed to show the InAppMessage\n");
        }
    }

    /**
     * Show the DialogFragment that holds the InApp message.
     */
    private void showInAppMessage(InAppMessage inApp) {
        Dorderia dorderia = Dorderia.getInstance(context);
        Activity activity = dorderia.getCurrentActivity();
        // Without a current activity there is nowhere to attach the dialog, so nothing is shown or
        // tracked.
        if (null != activity) {

            FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
            // Any dialog already under the same tag is removed in the same transaction before the
            // new one is shown.
            Fragment prev = activity.getFragmentManager().findFragmentByTag("mkto_inapp_dialog");
            if (null != prev) {
                ft.remove(prev);
            }
            ft.addToBackStack(null);
            MessageDialog newFragment = MessageDialog.newInstance(inApp);

            // The message is marked and its display tracked only after show returns; if show
            // throws IllegalStateException, neither happens and suppression stays as it was.
            try {
                newFragment.show(ft, "mkto_inapp_dialog");
                inApp.markDismissed();
                trackInAppDisplayed(inApp.getCid());
            } catch (IllegalStateException e) {
                // The dialog cannot be shown in the activity's current state.
            }
        }
    }

    /**
     * Track device state.
     */
    public void trackDeviceState(JSONObject meta) {
        try {
            // Saved straight to EventStore instead of through saveEvent, so it does not re-enter
            // the device-state check; its init type is one that trimEvents keeps.
            JSONObject user = createEventJson("init");
            user.put("device_state", meta);
            EventStore.getInstance(context).addEvent(user.toString());
        } catch (Exception e) {
            AppUtils.logError("Failed to create user JSON Object");
        }
    }

    /**
     * Send the push token of a test device.
     */
    public void updateTestDevice(String pushToken) {
        try {
            // Runs only when the test-device flag is set in preferences.
            if (!AppUtils.getBoolean(context, "mkto.testDevice", false)) {
                return;
            }

            if (pushToken == null || pushToken.length() == 0) {
                AppUtils.logInfo("Updating test device push token is null or empty, not sending update_test_device event.");
                return;
            }

            JSONObject user = createEventJson("update_test_device");
            user.put("push_token", pushToken);
            // Saved without reporting here; callers such as trackPushRegistration report
            // afterwards.
            saveEvent(user.toString());
            AppUtils.logInfo("Updating test device push token.");
        } catch (Exception e) {
            AppUtils.logError("failed to create user JSON Object");
        }
    }

    /**
     * Track registration event.
     */
    public void trackPushRegistration(String pushToken, String senderId) {
        try {
            // The token is sent as a push event with subtype init, and the forced report uploads
            // it without waiting for the interval.
            JSONObject user = createEventJson("push");
            JSONObject push = new JSONObject();
            push.put("subtype", "init");
            push.put("push_token", pushToken);
            push.put("gcm_project_number", senderId);
            user.put("push", push);
            saveEvent(user.toString());
            updateTestDevice(pushToken);
            reportData(true);
        } catch (Exception e) {
            AppUtils.logError("Failed to create user JSON Object");
        }
    }

    /**
     * Track InApp display event.
     */
    public void trackInAppDisplayed(String campaign_id) {
        try {
            // Suppression is set before the event is built, so a failure further down still blocks
            // further triggers.
            setSuppressed(true);
            JSONObject user = createEventJson("inapp");
            JSONObject inApp = new JSONObject();
            inApp.put("subtype", "displayed");
            inApp.put("cid", campaign_id);
            user.put("inapp", inApp);
            saveEvent(user.toString());
            reportData(true);
        } catch (Exception e) {
            AppUtils.logError("Failed to create push JSON Object");
        }
    }

    /**
     * Track InApp tap event.
     */
    public void trackInAppTapped(String campaignId) {
        try {
            JSONObject user = createEventJson("inapp");
            JSONObject push = new JSONObject();
            push.put("subtype", "tapped");
            push.put("cid", campaignId);
            user.put("inapp", push);
            saveEvent(user.toString());
            reportData(true);
        } catch (Exception e) {
            AppUtils.logError("Failed to create push open JSON Object");
        }
    }

    /**
     * Track push delivered event.
     */
    public void trackPushDelivered(long campaignId) {
        try {
            JSONObject user = createEventJson("push");
            // Push delivered and opened events nest the campaign id under push and force a report.
            user.put("push", buildSubtypeObject(campaignId, "delivered"));
            saveEvent(user.toString());
            reportData(true);
        } catch (Exception e) {
            AppUtils.logError("Failed to create push JSON Object");
        }
    }

    /**
     * Track push open event.
     */
    public void trackPushOpened(long campaignId) {
        try {
            JSONObject user = createEventJson("push");
            user.put("push", buildSubtypeObject(campaignId, "opened"));
            saveEvent(user.toString());
            reportData(true);
        } catch (Exception e) {
            AppUtils.logError("Failed to create push open JSON Object");
        }
    }

    /**
     * Track user information.
     */
    public void trackUserData(JSONObject meta) {
        try {
            JSONObject user = createEventJson("user");
            user.put("user", meta);
            saveEvent(user.toString());
            reportData(true);
        } catch (Exception e) {
            AppUtils.logError("Failed to create push JSON Object");
        }
    }

    /**
     * Asynchronously process push open event.
     */
    public void trackPushOpenedAsync(final long campaignId) {
        Dispatcher.post(new Runnable() {
            @Override
            public void run() {
                // Ids of zero or below are logged and dropped on the dispatcher thread.
                if (campaignId <= 0) {
                    AppUtils.logError("Invalid campaign id");
                    return;
                }
                trackPushOpened(campaignId);

            }
        });
    }

    /**
     * Contains all logic for sending stored events to the server.
     * <p/>
     * The method sends the data only if initialization of the SDK is done.
     */
    public void reportData(final boolean ignoreTime) {
        // Returns early while a report runnable is running; the runnable clears the flag on every
        // exit path.
        if (reportInProgress) {
            AppUtils.logDebug("data reporting already in progress.");
            return;
        }
        Runnable r = new Runnable() {
            @Override
            public void run() {
                reportInProgress = true;
                // Nothing is read or sent until the SDK is initialized, and the flag is cleared
                // before each early return.
                if (!Dorderia.isSDKInitalized()) {
                    AppUtils.logError("Failed to report data, DorderiaSDK is not initialized.");
                    reportInProgress = false;
                    return;
                } else if (Dorderia.isSecureModeEnabled()) {
                    // Get secure app params.
                    String accessKey = AppUtils.getString(context, "mkto.accessKey");
                    String signature = AppUtils.getString(context, "mkto.signature");
                    String email = AppUtils.getString(context, "mkto.email");
                    long timestamp = AppUtils.getLong(context, "mkto.timestamp", 0L);

                    // Validate the required app params are set.
                    if (!AppUtils.isValidSecurityToken(accessKey, signature, timestamp, email)) {
                        AppUtils.logError("App is in Secure mode but could not found valid Security Token , Please set valid Security Signature using setSecureSignature method.");
                        reportInProgress = false;
                        return;
                    }
                }
                if (!ignoreTime) {
                    // Check time elapsed from last sent data
                    long interval = useShortInterval ? 150000L : 300000L;
                    boolean ready = (lastReportTime < (System.currentTimeMillis() - interval));
                    if (!ready) {
                        AppUtils.logDebug("wait, it's too soon to report next batch of data");
                        reportInProgress = false;
                        return;
                    }
                }
                try {
                    EventStore store = EventStore.getInstance(context);
                    EventBatch batch = store.getEventBatch();

                    // A null batch means the store could not open a connection; an empty one means
                    // nothing is queued.
                    if (null == batch || batch.ids.length == 0) {
                        AppUtils.logDebug("No enough data to report");
                        reportInProgress = false;
                        return;
                    }
                    AppUtils.logDebug(batch.data);
                    JSONObject responseJson = ApiClient.post(getReportEndpoint(), batch.data, context);
                    // Rows are deleted only when the response has success true; otherwise they
                    // stay for the next upload, although the report time still advances. If the
                    // post throws, neither happens.
                    if (responseJson.optBoolean("success")) {
                        store.deleteEvents(batch.ids);
                    }
                    updateLastReportTime();
                    AppUtils.logInfo("Submitted all data successfully");
                } catch (Exception e) {
                    AppUtils.logDebug("Failed to submit data");
                } finally {
                    reportInProgress = false;
                }
            }
        };
        synchronized (this) {
            // The runnable runs on the reporter queue, not on the caller's thread.
            Dispatcher.postToReporter(r);
        }
    }

    private String getReportEndpoint() throws UnsupportedEncodingException {
        String endpoint = "/report/events/";
        // Outside secure mode the plain path is used.
        if (Dorderia.isSecureModeEnabled()) {
            String accessKey = AppUtils.getString(context, "mkto.accessKey");
            String signature = AppUtils.getString(context, "mkto.signature");
            String email = AppUtils.getString(context, "mkto.email");
            long timestamp = AppUtils.getLong(context, "mkto.timestamp", 0L);

            String signatureFormat = "/report/events/?ak=%s&sign=%s&ts=%s&email=%s";
            // The access key, signature and email are URL-encoded; the timestamp is inserted
            // into the query as it is.
            String accessToken = URLEncoder.encode(signature, "UTF-8");
            // The access key, signature and email are URL-encoded as UTF-8, so an access key
            // containing a space gets a plus sign in its place.
            endpoint = String.format(signatureFormat, URLEncoder.encode(accessKey, "UTF-8"), accessToken, timestamp, URLEncoder.encode(email, "UTF-8"));
        }
        return endpoint;
    }

    private void updateLastReportTime() {
        synchronized (this) {
            lastReportTime = System.currentTimeMillis();
            // The time is also saved in preferences under last_report.
            AppUtils.putLong(context, "last_report", lastReportTime);
        }
    }

    private void saveEvent(String event) {
        synchronized (this) {

            // When the reported flag is false, an init event with collected device state is stored
            // ahead of this event; setting the flag afterwards stops this from repeating while the
            // flag stays set.
            if (!AppUtils.getBoolean(context, "mkto.reported", false)) {
                JSONObject state = DeviceCollector.collect(context);
                this.instance.trackDeviceState(state);
                AppUtils.putBoolean(context, "mkto.reported", true);
            }
            EventStore store = EventStore.getInstance(context);
            store.addEvent(event);
        }
    }

    /**
     * Track unregistration event.
     */
    public void trackPushUnregister(boolean systemUnregistered) {
        try {
            JSONObject user = createEventJson("push");
            JSONObject push = new JSONObject();
            // type is internal when the system unregistered the token and user otherwise.
            push.put("type", (systemUnregistered) ? "internal" : "user");
            push.put("subtype", "unregister");
            user.put("push", push);

            saveEvent(user.toString());
            // An empty token makes updateTestDevice return without saving anything.
            updateTestDevice("");
            reportData(true);

        } catch (Exception e) {
            AppUtils.logError("Failed to create user JSON Object");
        }
    }

    /**
     * Track invalid or expired push token.
     */
    public void trackInvalidDevice(String reasons) {
        try {
            JSONObject user = createEventJson("push");
            JSONObject push = new JSONObject();
            // The reasons text is sent as given under invalid_device.
            push.put("subtype", "invalid_device");
            push.put("invalid_device", reasons);
            user.put("push", push);
            saveEvent(user.toString());
            reportData(true);
        } catch (Exception e) {
            AppUtils.logError("Failed to create user JSON Object");
        }
    }
}
