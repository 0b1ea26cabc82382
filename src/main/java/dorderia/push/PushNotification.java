/*
 * Turns a push payload's JSON into a posted system notification. The constructor reads the title,
 * message and action and sets a default icon; applyAppInfo then fills in the app label and icon
 * before calling showNotification, which can also be called directly. showNotification builds a
 * big-text notification with sound and default lights and vibration, then applies any small or
 * large icon from Dorderia's notification config. Tapping it opens DorderiaActivity with the
 * action and campaign id, and the notification is posted under that campaign id.
 */
package dorderia.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;

import com.dorderia.Dorderia;
import com.dorderia.DorderiaActivity;
import com.dorderia.DorderiaConfig;
import com.dorderia.errors.MktoException;

import dorderia.utils.AppUtils;

import org.json.JSONObject;

public class PushNotification {
	private String title;
	private String message;
	private long timestamp;
	private String action;
	private int icon;

	public PushNotification(JSONObject jsonData) {
		// Default icon, kept unless setIcon later gets a positive resource id.
		icon = android.R.drawable.sym_def_app_icon;

		// optString yields an empty string for a missing key, so the title stays empty and
		// applyAppInfo can still replace it with the app label.
		setTitle(jsonData.optString("title"));
		setMessage(jsonData.optString("message"));
		setTimestamp(System.currentTimeMillis());
		setAction(jsonData.optString("action"));
	}

	void setTimestamp(long ts) {
		timestamp = ts;
	}

	void setAction(String url) {
		action = url;
	}

	int getIcon() {
		return icon;
	}

	void setIcon(int icon) {
		// A resource id of 0 means the app declared no icon, so the default is kept.
		if (icon > 0)
			this.icon = icon;
	}

	String getTitle() {
		return title;
	}

	// Only the first non-null title is kept.
	void setTitle(CharSequence title) {
		if (TextUtils.isEmpty(this.title) && title != null)
			this.title = title.toString();
	}

	String getMessage() {
		return message;
	}

	void setMessage(String message) {
		this.message = message;
	}

	private Notification buildNotification(Notification.Builder builder) {
		return builder.build();
	}

	private PendingIntent createPendingIntent(Context context, String key, String value, long campaignId) {
		Intent notifyIntent = new Intent(context, DorderiaActivity.class);

		// With an empty action, no "mkto.primary" extra is added.
		if (!TextUtils.isEmpty(value))
			notifyIntent.putExtra(key, value);

		notifyIntent.putExtra("mkto.campaignId", campaignId);
		notifyIntent.setAction("mkto.dummyAction");

		notifyIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

		// The request code is the campaign id cast to int, so each campaign gets its own
		// PendingIntent. FLAG_CANCEL_CURRENT replaces an earlier one for the same campaign so the
		// new extras apply. The cast keeps only the low 32 bits, e.g. 4294967297 becomes 1.
		PendingIntent pendingIntent = PendingIntent.getActivity(
				context, (int) campaignId, notifyIntent, PendingIntent.FLAG_CANCEL_CURRENT);

		return pendingIntent;
	}

	public void applyAppInfo(Context context, long campaignId) throws MktoException {
		try {
			PackageManager pm = context.getPackageManager();
			ApplicationInfo appInfo =
					pm.getApplicationInfo(context.getPackageName(), 0);

			// Takes effect only when the payload had no title.
			setTitle(pm.getApplicationLabel(appInfo));
			setIcon(appInfo.icon);
		} catch (PackageManager.NameNotFoundException nameException) {
			AppUtils.logError("Failed to get application info");
		}

		showNotification(context, campaignId);
	}

	public void showNotification(Context context, long campaignId) throws MktoException {
		try {
			NotificationManager nm = (NotificationManager)
					context.getSystemService(Context.NOTIFICATION_SERVICE);

			PendingIntent intent = createPendingIntent(
					context,
					"mkto.primary",
					action, campaignId);

			Notification.Builder builder = new Notification.Builder(context)
					.setWhen(System.currentTimeMillis())
					.setContentIntent(intent);

			builder.setStyle(new Notification.BigTextStyle().bigText(getMessage()));

			Uri notifSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
			builder.setSound(notifSoundUri);

			if (getTitle() != null) {
				builder.setContentTitle(getTitle());
				builder.setTicker(getTitle());
			}

			if (getMessage() != null)
				builder.setContentText(getMessage());

			int smallIcon = -1;

			Dorderia dorderia = Dorderia.getInstance(context);
			DorderiaConfig.Notification notifConfig = dorderia.getNotificationConfig();

			if (notifConfig != null) {
				AppUtils.logInfo("Applying notification configuration");
				smallIcon = notifConfig.getNotificationSmallIcon();
				Bitmap largeIcon = notifConfig.getNotificationLargeIcon();

				if (largeIcon != null)
					builder.setLargeIcon(largeIcon);
			}

			int defaults = Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND
					| Notification.DEFAULT_VIBRATE;

			builder.setDefaults(defaults);
			builder.setSmallIcon(smallIcon < 0 ? getIcon() : smallIcon);

			builder.setAutoCancel(true);

			Notification notif = buildNotification(builder);
			notif.flags |= Notification.FLAG_AUTO_CANCEL;

			// Uses the same int id as the PendingIntent, so a later push for the same campaign
			// replaces this notification.
			nm.notify((int) campaignId, notif);
			AppUtils.logInfo("Push notification shown to the user.");
		} catch (Exception e) {
			// Any failure while building or posting is rethrown as this single exception.
			throw new MktoException("Failed to show push notification");
		}
	}
}
