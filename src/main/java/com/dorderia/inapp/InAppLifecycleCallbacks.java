/*
 * Tracks the foreground activity for in-app messages, registering itself with the Application when
 * constructed. onActivityStarted records the activity and calls Dorderia.onStart, onActivityPaused
 * clears the record, and onActivityStopped calls Dorderia.onStop; the remaining callbacks only
 * log. Because a pause clears the record, getCurrentActivity returns null between a pause and the
 * next start. setCurrentActivity can fill that gap without replacing an activity that is already
 * recorded.
 */
package com.dorderia.inapp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.dorderia.Dorderia;

import java.util.ArrayList;

import dorderia.utils.AppUtils;

public class InAppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private Activity currentActivity;

    private Helper helper;
    private String currentActivityName;

    private class Helper {
    }

    public InAppLifecycleCallbacks(Context appContext) {
        // With a null context nothing is registered, so no lifecycle events arrive through this
        // object's own registration.
        if (appContext != null) {
            Context context = appContext.getApplicationContext();
            try {
                // The cast fails if the application context is not an Application; the error is
                // logged and the object is still built, just unregistered.
                Application app = (Application) context;
                app.registerActivityLifecycleCallbacks(this);
            } catch (ClassCastException e) {
                AppUtils.logError("Failed to get Application from appContext");
            }
        }
        pendingMessages = new ArrayList<>();
        helper = new Helper();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        currentActivityName = activity.getClass()
                .getName();

        Dorderia.onStart(currentActivity);
        AppUtils.logDebug("onActivityStarted - " + activity.getClass()
                .getName());

    }

    @Override
    public void onActivityResumed(Activity activity) {
        AppUtils.logDebug("onActivityResumed - " + activity.getClass()
                .getName());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        AppUtils.logDebug("onActivityPaused - " + activity.getClass()
                .getName());
        // A mismatch is only logged; the record is cleared either way.
        if (currentActivity != activity) {
            AppUtils.logDebug("How's this possible? some activity was paused but its not the same as current activity");
        }
        currentActivityName = null;
        currentActivity = null;

    }

    @Override
    public void onActivityStopped(Activity activity) {
        AppUtils.logDebug("onActivityStopped - " + activity.getClass()
                .getName());
        Dorderia.onStop(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        AppUtils.logDebug("onActivitySaveInstance - " + activity.getClass()
                .getName());
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppUtils.logDebug("onActivityDestroyed - " + activity.getClass()
                .getName());
    }


    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        // Ignores null and does not replace an activity already recorded by onActivityStarted.
        if (currentActivity == null && activity != null) {
            currentActivity = activity;
        }
    }

    private ArrayList<Object> pendingMessages;


}
