/*
 * Does all its work in onCreate and shows no layout. It reads the extras from the launching
 * intent, reports the open with the campaign id, builds one follow-up intent and starts it, then
 * finishes whether or not that start worked.
 */
package com.dorderia;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.dorderia.core.EventTracker;

import dorderia.utils.AppUtils;

/**
 * Opened by a tap on a push notification (PushNotification). Records the push as opened, opens the
 * push's URL ("mkto.primary") or else the app, and finishes.
 */
public class DorderiaActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Without the extra, the campaign id is 0, and that value is still reported.
        long campaignId = intent.getLongExtra("mkto.campaignId", 0L);
        EventTracker.getInstance(getApplicationContext()).trackPushOpenedAsync(campaignId);

        String url = intent.getStringExtra("mkto.primary");
        Intent open;
        if (!TextUtils.isEmpty(url)) {
            open = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } else {
            // This can return null, which the check below catches.
            open = getPackageManager().getLaunchIntentForPackage(getPackageName());
        }
        // With no intent to start, the activity simply finishes.
        if (open != null) {
            try {
                startActivity(open);
            } catch (ActivityNotFoundException e) {
                // Only ActivityNotFoundException is caught. When the fallback launch intent
                // failed, url is empty or null in this message.
                AppUtils.logError("Failed to open the push notification action " + url);
            }
        }
        // This runs on every path, so the activity never stays on screen.
        finish();
    }
}
