/*
 * Receives the PendingIntents attached to app notifications and turns a tap into an on-screen
 * action. The static factories build service intents that carry an action string plus the
 * notification id and payload extras. onStartCommand reads them back and cancels the matching
 * notification. For an opened notification it then shows the home screen, or the login screen when
 * no account is signed in. For an update it launches a viewer on the download URL. The account
 * manager is resolved once, in the constructor, and is used only in the opened case.
 */
package com.app.android.magna.firebase;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.app.android.magna.internal.di.component.Components;
import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.ui.activity.HomeActivity;
import com.app.android.magna.ui.activity.LoginActivity;

import timber.log.Timber;

public class NotificationActionService extends Service {

    /**
     * These extra keys and action strings are shared by the factory methods and onStartCommand, so
     * a change on one side must be mirrored on the other.
     */
    private static final String EXTRA_NOTIFICATION_ID = "notificationId";
    private static final String EXTRA_VERSION = "version";
    private static final String EXTRA_URL = "url";
    private static final String ACTION_DOWNLOAD_UPDATE = "download_update";
    private static final String ACTION_DISMISSED = "dismissed";
    private static final String ACTION_OPENED = "opened";
    /**
     * Request code used only for update intents; dismiss and open intents use the notification id
     * instead.
     */
    private static final int REQUEST_UPDATE_APP = 1;
    private static final int REQUEST_DISMISS = 0;
    private static final int REQUEST_OPENED = 2;

    private static final String EXTRA_OFFER_ID = "offerId";
    private static final String EXTRA_MSG_ID = "msgId";
    private AccountManager accountManager;
    /**
     * This key is written both into the service intents and into the HomeActivity intent, so the
     * home screen receives the same notification type the service got.
     */
    private static final String NOTIFICATION_TYPE = "notification_type";
    private static final String KEY_IS_NOTIFICATION_FLOW = "is_notification_flow";
    private static final String FROM_NOTIFICATION = "from_notification";
    private static final String FACEBOOK_LINK = "facebook_link";
    private static final String INSTAGRAM_LINK = "instagram_link";
    private static final String TWITTER_LINK = "twitter_link";
    private static final String KEY_PARTNERS = "partners";
    private static final String KEY_REWARDS = "rewards";
    private static final String MERCHANT_ID = "merchant_id";
    private static final String MERCHANT_NAME = "merchant_name";
    private static final String REDEEM_CODE = "redeem_code";
    private static final String REDEEM_DESC = "title";
    private static final String REDEEM_EXPIRY = "redeem_expiry";
    private static final String REDEEM_MERCHANT_IMAGE = "merchant_image";
    private static final String REDEEM_OFFER_IMAGE = "offer_image";
    private static final String REDEEM_POINTS = "redeem_points";
    private static final String TERMS_CONDITIONS = "terms_conditions";

    /**
     * Resolves the account manager as soon as the service object is created, so it is ready by the
     * first onStartCommand call.
     */
    public NotificationActionService() {
        Components.app().inject(this);
        accountManager = Components.account(this).accountManager();
    }


    /**
     * The fixed request code with FLAG_UPDATE_CURRENT makes every update intent share one
     * PendingIntent. Building a second one rewrites the extras of the first, so only the latest
     * notification id and URL are delivered.
     */
    public static PendingIntent intentForUpdate(Context context, int notificationId, String updateUrl) {
        Intent intent = new Intent(context, NotificationActionService.class);
        intent.setAction(ACTION_DOWNLOAD_UPDATE);
        intent.putExtra(EXTRA_NOTIFICATION_ID, notificationId);
        intent.putExtra(EXTRA_URL, updateUrl);

        return PendingIntent.getService(context, REQUEST_UPDATE_APP, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Uses the notification id as the request code, so each notification gets its own one-shot
     * PendingIntent. Because the action differs, it does not collide with the open intent built
     * for the same id.
     */
    public static PendingIntent intentForDismiss(Context context, int notificationId) {
        Intent intent = new Intent(context, NotificationActionService.class);
        intent.setAction(ACTION_DISMISSED);
        intent.putExtra(EXTRA_NOTIFICATION_ID, notificationId);

        return PendingIntent.getService(context, notificationId, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * Carries the notification type, offer id and message id through to onStartCommand, which
     * forwards them to HomeActivity. FLAG_ONE_SHOT lets the intent fire only once.
     */
    public static PendingIntent intentForOpen(Context context, int notificationId, int notificationType, String offerId, String msgId) {
        Log.d("TAG", "intent for open");
        Intent intent = new Intent(context, NotificationActionService.class);
        intent.setAction(ACTION_OPENED);
        intent.putExtra(NOTIFICATION_TYPE, notificationType);
        intent.putExtra(EXTRA_NOTIFICATION_ID, notificationId);
        intent.putExtra(EXTRA_OFFER_ID, offerId);
        intent.putExtra(EXTRA_MSG_ID, msgId);

        return PendingIntent.getService(context, notificationId, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        Log.d("TAG", "on start command");
        // A null intent is possible when the system restarts the service, and it is then ignored.
        if (intent != null) {
            final String action = intent.getAction();
            if (action == null) {
                // An intent without an action carries nothing to handle, so the service stops
                // itself.
                stopSelf();
            } else {
                // Missing extras read back as -1. For example, an intent built without a
                // notification id gives -1 and is skipped by the check below without any action.
                final int notificationId = intent.getIntExtra(EXTRA_NOTIFICATION_ID, -1);
                final int notificationType = intent.getIntExtra(NOTIFICATION_TYPE, -1);
                String offerId = intent.getStringExtra(EXTRA_OFFER_ID);
                String msgId = intent.getStringExtra(EXTRA_MSG_ID);
                Log.d("TAG", "Notifcation is:-0 "+notificationId);
                if (notificationId > -1) {
                    // Removes the tapped notification from the tray before acting on it.
                    NotificationManager manager = (NotificationManager) getBaseContext().getSystemService(NOTIFICATION_SERVICE);
                    manager.cancel(notificationId);
                    Log.d("TAG", "The action is:- " + action);
                    switch (action) {
                        case ACTION_OPENED:
                            Log.d("TAG", "Passing inside");
                            // Waits for the account lookup; a null account sends the user to login
                            // instead of the home screen.
                            accountManager.getAccount().subscribe(account -> {
                                if (account == null) {
                                    showLogout();
                                } else {
                                    Intent in = new Intent(this, HomeActivity.class);
                                    in.putExtra(NOTIFICATION_TYPE, notificationType);
                                    in.putExtra(EXTRA_OFFER_ID, offerId);
                                    in.putExtra(FROM_NOTIFICATION, true);
                                    in.putExtra(EXTRA_MSG_ID, msgId);
                                    // NEW_TASK is needed to start an activity from a service
                                    // context. CLEAR_TOP reuses an existing HomeActivity by
                                    // closing the activities above it.
                                    in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(in);
                                }
                            });
                            break;
                        case ACTION_DOWNLOAD_UPDATE:
                            // Hands the update URL to whatever app handles ACTION_VIEW; a null URL
                            // makes Uri.parse throw.
                            Intent download = new Intent(Intent.ACTION_VIEW, Uri.parse(intent.getStringExtra(EXTRA_URL)));
                            download.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(download);
                            break;
                        default:
                            // Any other action, including the dismiss action, only logs here,
                            // since the notification was already cancelled above.
                            Timber.wtf("unknown action: %s", action);
                            break;
                    }
                }
            }
        }

        // Returns the base Service restart mode instead of choosing one explicitly.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(final Intent intent) {
        // Returns a bare Binder with no methods, so bound clients get no interface to call.
        return new Binder();
    }

    /**
     * Opens the login screen flagged as coming from a notification, closing the activities above
     * an existing instance.
     */
    private void showLogout() {
        Intent notify = new Intent(this, LoginActivity.class);
        notify.putExtra(KEY_IS_NOTIFICATION_FLOW,true);
        notify.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.
                FLAG_ACTIVITY_NEW_TASK);
        startActivity(notify);
    }
}
