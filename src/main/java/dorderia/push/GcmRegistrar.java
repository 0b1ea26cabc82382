package dorderia.push;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import dorderia.utils.AppUtils;

/**
 * Utility class for Google Cloud Messaging registration.
 */
public class GcmRegistrar {

   /**
 	* Resolves the GMS service intent.
 	*
 	* @param context Application Context
 	* @param intent Intent to resolve
 	*
 	* @return GMS service intent, or {@code null} if no GMS service handles it
 	*/
	public static Intent resolveGmsServiceIntent(Context context, Intent intent) {
		PackageManager pm = context.getPackageManager();
		List<ResolveInfo> resolveInfo = pm.queryIntentServices(intent, 0);

		if (resolveInfo == null || resolveInfo.size() == 0)
			return null;

		ComponentName resolvedComponent = null;

		for (ResolveInfo info : resolveInfo) {
			String packageName = info.serviceInfo.packageName;
			String className = info.serviceInfo.name;

			if (TextUtils.isEmpty(packageName))
				continue;

			// Only a service in the GMS package is accepted, matched case-insensitively. The first
			// match wins, and other packages that answer the intent are ignored.
			if ("com.google.android.gms".equalsIgnoreCase(packageName)) {
				resolvedComponent = new ComponentName(packageName, className);
				break;
			}
		}

		// If GMS package was not found
		if (resolvedComponent == null)
			return null;

		// A copy is returned, so the caller's implicit intent stays unchanged.
		Intent updatedIntent = new Intent(intent);
		updatedIntent.setComponent(resolvedComponent);
		return updatedIntent;
	}

	/**
	 * Initiate registration.
	 *
	 * @param context Application Context
	 * @param senderIds Google Cloud Project IDs
	 */
	public static void register(Context context, String... senderIds) {
		String sender = GcmRegistrar.joinSenderIds(senderIds);

		// With a null context or no sender IDs, nothing is started and nothing is logged.
		if (context != null && !TextUtils.isEmpty(sender)) {
			try {
				// The joined sender string is stored before the service is started, so it stays
				// saved even when starting fails.
				AppUtils.saveString(context, "mkto.sender_id", sender);
				Intent intent = new Intent("com.google.android.c2dm.intent.REGISTER");

				// The "app" extra carries this app's identity to the registration service.
				PendingIntent dummyIntent = PendingIntent.getBroadcast(context, 0, new Intent(), 0);
				intent.putExtra("app", dummyIntent);
				intent.putExtra("sender", sender);

				// From Lollipop on, startService rejects implicit intents, so the REGISTER intent
				// must first be bound to the GMS component. If no GMS service resolves,
				// registration is skipped.
				if (AppUtils.getApiLevel() >= Build.VERSION_CODES.LOLLIPOP) {
					Intent service = resolveGmsServiceIntent(context, intent);

					if (service == null) {
						AppUtils.logError("Failed to start push notification service on Android L and above");
						return;
					}

					context.startService(service);
				} else {
					context.startService(intent);
				}
			} catch (Exception e) {
				// Failures are only logged and never thrown to the caller.
				AppUtils.logError("Failed to start GCM registration " + e.getMessage());
			}
		}
	}

	/**
	 * Comma separates given sender IDs.
	 *
	 * @param senderIds Sender IDs
	 *
	 * @return Comma separated sender IDs.
	 */
	static String joinSenderIds(String... senderIds) {
		// For example, ("123", "456") gives "123,456" and a single ID is returned unchanged. Null
		// or no IDs gives null, which register treats as nothing to do.
		if (senderIds == null || senderIds.length == 0)
			return null;

		final StringBuilder senderBuilder = new StringBuilder(senderIds[0]);

		for (int i = 1; i < senderIds.length; i++) {
			senderBuilder.append(',').append(senderIds[i]);
		}

		return senderBuilder.toString();
	}

	/**
	 * Verifies if GCM registration can be done for Dorderia.
	 *
	 * @param context Application Context
	 *
	 * @return {@code true} only when, all the conditions are satisfied and
	 * registration can be done successfully. {@code false} otherwise.
	 */
	public static boolean canRegister(Context context) {
		if (!checkApiLevel())
			return false;

		return checkManifestPermissions(context);
	}

	/**
	 * Checks if the minimum required API level is met to support GCM.
	 *
	 * @return {@code true} only when, system API level is equal to or more than
	 * minimum required, {@code false} otherwise.
	 */
	static boolean checkApiLevel() {
		int apiLevel = AppUtils.getApiLevel();

		// Any level below 8 fails, and registration is refused before the manifest is inspected.
		if (apiLevel < 8) {
			AppUtils.logError("Device must be at least API Level 8 (instead of " + apiLevel + ")");

			return false;
		}

		return true;
	}

	/**
	 * Verifies that the application manifest file is properly set up
	 * (for example, has the right permissions).
	 *
	 * @param context Application Context
	 *
	 * @return {@code true} only when, all the required permissions and receivers
	 * are properly declared in Manifest, {@code false} otherwise.
	 */
	static boolean checkManifestPermissions(Context context) {
		// The checks run in a fixed order, and the first failure logs the manifest lines to add
		// and returns false.
		PackageManager manifest = context.getPackageManager();
		String packageName = context.getPackageName();

		String dynamicPermission = packageName + ".permission.C2D_MESSAGE";

		try {
			// This throws when the app does not declare its own package-scoped permission. For
			// example, package com.example needs com.example.permission.C2D_MESSAGE.
			manifest.getPermissionInfo(dynamicPermission, PackageManager.GET_PERMISSIONS);
		} catch (PackageManager.NameNotFoundException e) {
			AppUtils.logWarning("Please check manifest file." +
					"Application does not define permission: " + dynamicPermission);

			AppUtils.logInfo("Please add following lines to your AndroidManifest.xml file:\n" +
					"<permission android:name=\"" + packageName + ".permission.C2D_MESSAGE\" " +
					"android:protectionLevel=\"signature\" />\n" +
					"<uses-permission android:name=\"" + packageName +
					".permission.C2D_MESSAGE\" />");

			return false;
		}

		int checkPermResult = manifest.checkPermission(
				"com.google.android.c2dm.permission.RECEIVE", packageName);

		if (checkPermResult != PackageManager.PERMISSION_GRANTED) {
			AppUtils.logWarning("Please check manifest file." +
					"Application package does not have permission " +
					"com.google.android.c2dm.permission.RECEIVE");

			AppUtils.logInfo("Please add following lines to your AndroidManifest.xml file:\n" +
					"<uses-permission android:name=\"" +
					"com.google.android.c2dm.permission.RECEIVE" + "\" />");

			return false;
		}

		final String[] permissions = new String[] {
				"android.permission.INTERNET",
				"android.permission.GET_ACCOUNTS",
				"android.permission.WAKE_LOCK"
		};

		for (String permission : permissions) {
			// GET_ACCOUNTS is only required below API level 14
			if (permission.equals("android.permission.GET_ACCOUNTS")) {
				if (AppUtils.getApiLevel() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
					continue;
				}
			}

			checkPermResult = manifest.checkPermission(permission, packageName);

			if (checkPermResult != PackageManager.PERMISSION_GRANTED) {
				AppUtils.logWarning("Please check manifest file." +
						"Application does not define permission: " + permission);

				AppUtils.logInfo("Please add following lines to your AndroidManifest.xml file:\n" +
						"<uses-permission android:name=\"" + permission + "\" />");

				return false;
			}
		}

		PackageInfo receiversInfo;

		try {
			receiversInfo = manifest.getPackageInfo(
					packageName, PackageManager.GET_RECEIVERS);
		} catch (PackageManager.NameNotFoundException e) {
			AppUtils.logError("Could not get receivers for package " + packageName);
			return false;
		}

		ActivityInfo[] receivers = receiversInfo.receivers;

		if (receivers == null || receivers.length == 0) {
			AppUtils.logWarning("No receiver found for the package " + packageName);

			AppUtils.logInfo("Please add following lines to your AndroidManifest.xml file:\n" +
					manifestSnippet(packageName));

			AppUtils.logError("No receiver for package " + packageName);
			return false;
		}

		Set<String> allowedReceivers = new HashSet<String>();

		for (ActivityInfo receiver : receivers) {
			// Only receivers guarded by the SEND permission are collected, and they are matched
			// later by class name.
			if ("com.google.android.c2dm.permission.SEND".equals(receiver.permission)) {
				allowedReceivers.add(receiver.name);
			}
		}

		if (allowedReceivers.isEmpty()) {
			AppUtils.logWarning("No receiver allowed to receive " + "com.google.android.c2dm.permission.SEND");

			AppUtils.logInfo("Please add following lines to your AndroidManifest.xml file:\n" +
					manifestSnippet(packageName));

			return false;
		}

		// Both the REGISTRATION and RECEIVE actions must resolve only to guarded receivers.
		if (!checkReceiversForAction(context, allowedReceivers,
				"com.google.android.c2dm.intent.REGISTRATION")) {
			return false;
		}

		if (!checkReceiversForAction(context, allowedReceivers,
				"com.google.android.c2dm.intent.RECEIVE")) {
			return false;
		}

		return true;
	}

	/**
	 * Validates if all the receivers are properly set to handle both
	 * Push Notification Receive and Registration callback intents.
	 *
	 * @param context Application Context.
	 * @param allowedReceivers List of allowed receivers.
	 * @param action Intent action name.
	 *
	 * @return {@code true} when all the receivers are matching with Dorderia SDK requirements.
	 * {@code false} otherwise.
	 */
	private static boolean checkReceiversForAction(Context context,
			Set<String> allowedReceivers, String action) {
		PackageManager manifest = context.getPackageManager();
		String packageName = context.getPackageName();

		Intent intent = new Intent(action);
		// setPackage limits the query to this app's own receivers.
		intent.setPackage(packageName);

		List<ResolveInfo> receivers = manifest.queryBroadcastReceivers(
				intent, PackageManager.GET_INTENT_FILTERS);

		if (receivers.isEmpty()) {
			AppUtils.logWarning("No receivers for action " + action);

			AppUtils.logInfo("Please add following lines to your AndroidManifest.xml file:\n" +
					manifestSnippet(packageName));

			return false;
		}

		// Every receiver for the action must be in the allowed set. One unguarded receiver fails
		// the check even when a guarded one also exists.
		for (ResolveInfo receiver : receivers) {
			String name = receiver.activityInfo.name;

			if (!allowedReceivers.contains(name)) {
				AppUtils.logError("Receiver " + name +
						" is not set with permission " + "com.google.android.c2dm.permission.SEND");

				AppUtils.logError(
						"Please add the attribute 'android:permission=\"" +
								"com.google.android.c2dm.permission.SEND" +
								"\"' to your <receiver> tag");

				return false;
			}
		}

		return true;
	}

	/**
	 * The snippet's intent-filter category is the app's own package name.
	 */
	private static String manifestSnippet(String packageName) {
		return "<receiver android:name=\""
				+ "com.dorderia.DorderiaBroadcastReceiver" + "\"\n"
				+ "          android:permission=\""
				+ "com.google.android.c2dm.permission.SEND" + "\" >\n"
				+ "   <intent-filter>\n"
				+ "       <action android:name=\""
				+ "com.google.android.c2dm.intent.RECEIVE" + "\" />\n"
				+ "       <action android:name=\""
				+ "com.google.android.c2dm.intent.REGISTRATION"
				+ "\" />\n"
				+ "       <category android:name=\"" + packageName + "\" />\n"
				+ "    </intent-filter>\n"
				+ "</receiver>\n"
				+ "<service android:name=\""
				+ "com.dorderia.DorderiaIntentService" + "\" />";
	}
}
