/*
 * Posts campaign notifications through the system NotificationManager. Each notification gets an
 * id from a process-wide counter, and that id also goes into its open and dismiss intents.
 * showCampaign creates the channel on Android O and later, then builds a big-text notification
 * whose tap and delete intents come from NotificationActionService. It hands the result to
 * showNotification, which rejects ids below one. A separate helper downloads and decodes an image
 * from a URL and returns null on any failure.
 */
package com.app.android.magna.manager.app;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.app.android.magna.R;
import com.app.android.magna.firebase.NotificationActionService;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

public class DefaultPushManager implements PushManager {

    /**
     * Static, so every instance shares one sequence; incrementAndGet makes the first id 1, which
     * passes the check in showNotification, and distinct ids keep a new campaign from replacing an
     * earlier one.
     */
    private static final AtomicInteger COUNTER = new AtomicInteger(0);
    private static final String ARG_URL = "url";
    private static final String ARG_GOOGLE_URL = "googlestoreurl";
    private static final String ARG_VERSION = "version";
    private static final String CAMPAIGN_CHANNEL_ID = "campaigns";

    private final NotificationManager mNotificationManager;

    @Inject
    public DefaultPushManager(Application application) {
        this.mNotificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Ids below one are refused before posting; showCampaign supplies 1, 2, 3 and so on from
     * COUNTER.
     */
    private void showNotification(Notification notification, int id) {
        if (id < 1) {
            throw new IllegalArgumentException("invalid id: " + id);
        }
        mNotificationManager.notify(id, notification);
    }


    @Override
    public void showCampaign(Context context, String title, String desc, int type,String url,String version,Intent intent) {
        int id = COUNTER.incrementAndGet();
        String ticker = String.format(Locale.getDefault(), "%s: %s", title, desc);



        // Notification channels exist only from Android O; on older versions NotificationCompat
        // ignores the channel id passed to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationManager.createNotificationChannel(new NotificationChannel(
                    CAMPAIGN_CHANNEL_ID, "Campaigns", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CAMPAIGN_CHANNEL_ID);
        // This one PendingIntent serves as both the delete intent and the Dismiss action button,
        // so swiping and tapping Dismiss report the same id.
        PendingIntent dismissIntent = NotificationActionService.intentForDismiss(context, id);

        // The title doubles as the group key, and each notification marks itself as its group's
        // summary; auto-cancel removes it once the content intent fires.
        builder.setContentTitle(title)
                .setContentText(desc)
                .setTicker(ticker)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(desc))
                .setSmallIcon(R.drawable.ic_magna_image_blue)
                .setOnlyAlertOnce(true)
                .setGroup(title)
                .setGroupSummary(true)
                .setContentIntent(NotificationActionService.intentForOpen(context, id, type,url,version))
                .setDeleteIntent(dismissIntent)
                .addAction(R.drawable.ic_remove, context.getString(R.string.action_dismiss), dismissIntent)
                .setAutoCancel(true);
        Notification notification = builder.build();
        showNotification(notification, id);
    }

    /**
     * Performs blocking network I/O, so Android throws if it is called on the main thread; a
     * malformed URL, a connection error or any other exception yields null, and decodeStream also
     * returns null for data it cannot decode.
     */
    public Bitmap getBitmapfromUrl(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try {
                connection.setDoInput(true);
                connection.connect();
                try (InputStream input = connection.getInputStream()) {
                    return BitmapFactory.decodeStream(input);
                }
            } finally {
                // Runs after try-with-resources has closed the input stream, and also runs when
                // connect or reading throws.
                connection.disconnect();
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }
    }

}
