/*
 * Handles clicks on in-app message buttons. Unless the action is "close", it opens the action URL
 * with an ACTION_VIEW intent, marks the message as acted on and reports the tap. performAction
 * then dismisses the dialog whatever happened. The static dismiss reactivates session messages in
 * EventStore.
 */
package com.dorderia.inapp.controlers;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.dorderia.core.EventStore;
import com.dorderia.core.EventTracker;
import com.dorderia.inapp.models.InAppMessage;

import dorderia.utils.AppUtils;

// On click of button Clicking event will forwarded
public class ActionClickListener implements View.OnClickListener {


    String actionUrl;
    private final MessageDialog dialog;
    private final InAppMessage message;

    public ActionClickListener(String urlString, InAppMessage message, MessageDialog dialog) {
        this.actionUrl = urlString;
        this.dialog = dialog;
        this.message = message;
    }

    @Override
    public void onClick(View paramView) {

        if (actionUrl != null || dialog != null) {
            performAction(paramView);
        } else {
            AppUtils.logError("Failed to perform Action because of null Value");
        }

    }


    private void performAction(View paramView) {
        try {
            // "close", in any letter case, skips the intent and the tracking, leaving only the
            // dismissal in the finally block.
            if (!actionUrl.equalsIgnoreCase("close")) {

                if (!actionUrl.contains("://")) {
                    actionUrl = "http://" + actionUrl;
                }

                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl));
                i.setData(Uri.parse(actionUrl));
                PackageManager packageManager = dialog.getActivity()
                        .getPackageManager();
                // Nothing is started when no activity resolves the intent, yet the message is
                // still marked and the tap is still tracked.
                if (i.resolveActivity(packageManager) != null) {
                    dialog.getActivity()
                            .startActivity(i);
                }

                message.markActionTaken();
                EventTracker.getInstance(null).trackInAppTapped(message.getCid());
            }
        } catch (Exception e) {
            AppUtils.logError("Failed to perform action received from In-App Message.");
        } finally {
            // dismissAllowingStateLoss lets the dialog close even after the activity has saved its
            // state.
            dialog.dismissAllowingStateLoss();
        }
    }

    public static void dismiss(Context context) {
        EventStore.getInstance(context)
                .reactivateSessionMessages();
    }
}
