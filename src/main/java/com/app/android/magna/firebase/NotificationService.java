/*
 * Handles incoming Firebase data messages and routes each one by its numeric "type" entry. The
 * optional "extra" entry is parsed as JSON first, and most branches read their payload from its
 * nested "map" object. Depending on the type, the service opens the login or forgot-password
 * screen, or posts a campaign notification through PushManager. Other types send broadcasts
 * restricted to this package, telling the running app to refresh points or profile, or to log in
 * with supplied credentials. A points purchase is also reported to analytics. Dependencies are
 * injected from the account component on every message.
 */
package com.app.android.magna.firebase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.app.android.magna.event.ForceLoggedOutEvent;
import com.app.android.magna.internal.annotations.EventStream;
import com.app.android.magna.internal.di.component.Components;
import com.app.android.magna.manager.app.PushManager;
import com.app.android.magna.ui.activity.ForgotPasswordActivity;
import com.app.android.magna.ui.activity.LoginActivity;
import com.app.android.util.TextUtil;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.dorderia.Dorderia;
import com.dorderia.DorderiaActionMetaData;

import java.util.Map;

import javax.inject.Inject;

import rx.subjects.Subject;

import timber.log.Timber;

public class NotificationService extends FirebaseMessagingService {

    /**
     * Action strings and extra keys for the broadcasts sent below; receivers must use the same
     * values.
     */
    public static final String UPDATE_POINTS = "update_points";
    public static final String BUY_POINTS = "buy_points";
    private static final String KEY_TITLE = "title";
    private static final String KEY_EMAIL_ID = "emailId";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_MAP = "map";
    private static final String KEY_CONTENT = "alert";
    private static final String NOTIFICATION_TYPE = "notification_type";
    private static final String POINTS = "points";
    private static final String EXTRA_OFFER_ID = "offerId";
    private static final String EXTRA_MSG_ID = "msgId";
    private static final String KEY_EXTRA = "extra";
    public static final String LOGIN_FROM_ACTIVATE_PAGE = "login_from_activate_page";
    public static final String UPDATE_PROFILE = "update_profile";
    public static final String LOGIN_PASSWORD = "password";
    public static final String LOGIN_EMAIL_ID = "emailId";
    /**
     * Filled in by NotificationService_MembersInjector when the account component injects this
     * service.
     */
    @Inject
    PushManager mPushManager;

    /**
     * Qualified by the event type, so the graph supplies the subject for ForceLoggedOutEvent.
     */
    @Inject
    @EventStream(ForceLoggedOutEvent.class)
    Subject<ForceLoggedOutEvent, ForceLoggedOutEvent> mForceLoggedOutStream;

    @Override
    public void onMessageReceived(final RemoteMessage message) {
        Context context = getBaseContext();
        // Injection happens on each message rather than once, so the fields are set before any
        // branch uses them.
        Components.account(context).inject(this);
        try {
            Map<String, String> map = message.getData();
            // Defaults to 0 when no type is sent, which falls to the default branch. A non-numeric
            // type throws NumberFormatException, which the JsonParseException handler below does
            // not catch.
            int notificationType = 0;
            if (!TextUtil.isEmpty(map.get("type")))
                notificationType = Integer.parseInt(map.get("type"));
            // An absent or empty extra yields an empty object, and reading its map then gives null
            // and fails. Types 1, 3, 4 and 7 all need extra to hold a "map" object.
            JsonObject extra = parseExtra(map);
            switch (notificationType) {
                case 5:
                    Log.d("TAG", "show Login page now");
                    // CLEAR_TASK together with NEW_TASK replaces the whole task with the login
                    // screen.
                    Intent intent = LoginActivity.intentFor(context);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    break;
                case 1:
                    Log.d("TAG", "show compaign");
                    // Takes the notification type, offer id and message id from extra.map. For
                    // example, {"map":{"notification_type":2,"offerId":"a","msgId":"b"}} yields
                    // type 2, offer "a" and message "b".
                    mPushManager.showCampaign(context, map.get(KEY_TITLE), map.get(KEY_CONTENT),
                            extra.getAsJsonObject(KEY_MAP).
                                    get(NOTIFICATION_TYPE).getAsInt(), extra.getAsJsonObject(KEY_MAP).
                                    get(EXTRA_OFFER_ID).
                                    getAsString(), extra.getAsJsonObject(KEY_MAP).get(EXTRA_MSG_ID).
                                    getAsString(), null);
                    break;
                case 6:
                    // setAction overwrites the constructor's action argument, and setPackage
                    // limits delivery to receivers in this app.
                    Intent intentPoints = new Intent("com.app.android.magna");
                    intentPoints.setAction(UPDATE_POINTS);
                    intentPoints.setPackage("com.app.android.magna");
                    sendBroadcast(intentPoints);
                    break;
                case 7:
                    // Points arrive as a string and must hold an integer, because updateAnalytics
                    // parses them.
                    String points = extra.getAsJsonObject(KEY_MAP).get(POINTS).getAsString();
                    updateAnalytics(points);
                    Intent intentBuyPoint = new Intent("com.app.android.magna");
                    intentBuyPoint.setAction(UPDATE_PROFILE);
                    intentBuyPoint.setPackage("com.app.android.magna");
                    sendBroadcast(intentBuyPoint);
                    break;
                case 3:
                    //sendbroadcast
                    Log.d("TAG", "show Activie now");
                    String passwordTitle = map.get(KEY_TITLE);
                    String passwordDescription = map.get(KEY_CONTENT);
                    JsonObject getLoginFromActive = extra.getAsJsonObject(KEY_MAP);
                    // Credentials from the map are forwarded in the broadcast extras under the
                    // LOGIN_ keys.
                    String emailId = getLoginFromActive.get(KEY_EMAIL_ID).getAsString();
                    String getPassword = getLoginFromActive.get(KEY_PASSWORD).getAsString();
                    Intent intentLoginFromActivate = new Intent("com.app.android.magna");
                    intentLoginFromActivate.setAction(LOGIN_FROM_ACTIVATE_PAGE);
                    Bundle userLoginDetails = new Bundle();
                    userLoginDetails.putString(LOGIN_EMAIL_ID, emailId);
                    userLoginDetails.putString(LOGIN_PASSWORD, getPassword);
                    intentLoginFromActivate.putExtras(userLoginDetails);
                    intentLoginFromActivate.setPackage("com.app.android.magna");
                    sendBroadcast(intentLoginFromActivate);
                    break;
                case 4:
                    Log.d("TAG", "show Reset password now");
                    String titleDetail = map.get(KEY_TITLE);
                    String description = map.get(KEY_CONTENT);
                    JsonObject getMap = extra.getAsJsonObject(KEY_MAP);
                    String emailAddress = getMap.get(KEY_EMAIL_ID).getAsString();
                    // Starts password reset prefilled with the email from the map, replacing the
                    // current task.
                    Intent newIntent = ForgotPasswordActivity.intentFor(context, emailAddress);
                    newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(newIntent);
                    break;
                default:
                    Timber.wtf("unhandled notification type: " + notificationType);
            }
        } catch (JsonParseException exception) {
            // Malformed JSON in extra ends up here, and the message is then not acted on; other
            // runtime failures are not caught.
            Timber.e(exception, "Invalid json data obtained for push notification.");
            exception.printStackTrace();
        }
    }

    /**
     * Logs a buy_points event with the amount both as an int value and as the original string,
     * then reports the same action to Dorderia. For example, "50" gives value 50 and points "50".
     */
    private void updateAnalytics(String points) {
        Bundle bundle = new Bundle();
        bundle.putInt("value", Integer.parseInt(points));
        bundle.putString("points", points);
        FirebaseAnalytics.getInstance(this).logEvent(BUY_POINTS, bundle);

        DorderiaActionMetaData dorderiaActionMetaData = new DorderiaActionMetaData();
        // A failure to add the metadata is printed, and the action is still reported.
        try {
            dorderiaActionMetaData.put("value", points);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Dorderia.reportAction(BUY_POINTS, dorderiaActionMetaData);
    }

    /**
     * Returns the parsed extra entry. JSON that is valid but not an object makes getAsJsonObject
     * throw IllegalStateException, which is not a JsonParseException.
     */
    private JsonObject parseExtra(Map<String, String> map) {
        String title = map.get(KEY_EXTRA);
        if (TextUtil.isEmpty(title))
            return new JsonObject();
        JsonObject extra = new JsonParser().parse(title).getAsJsonObject();
        return extra;
    }

    /**
     * Parses the top-level map entry directly, with no empty check.
     */
    private JsonObject parseMap(Map<String, String> map) {
        String getMap = map.get(KEY_MAP);
        JsonObject extra = new JsonParser().parse(getMap).getAsJsonObject();
        return extra;
    }
}
