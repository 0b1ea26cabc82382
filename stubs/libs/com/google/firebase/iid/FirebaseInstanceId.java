/*
 * Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceId: the push token is made once
 * per install and kept in the app's preferences. Like the real one it gets the application
 * context from FirebaseInitProvider, which the manifest declares.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final String PREFS = "com.google.firebase.iid";
    private static final String KEY_TOKEN = "token";
    private static FirebaseInstanceId sInstance;

    private final SharedPreferences mPrefs;

    private FirebaseInstanceId(Context context) {
        mPrefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Called by FirebaseInitProvider when the app starts. */
    public static synchronized void init(Context context) {
        sInstance = new FirebaseInstanceId(context.getApplicationContext());
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("FirebaseInitProvider has not run");
        }
        return sInstance;
    }

    public synchronized String getToken() {
        String token = mPrefs.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            mPrefs.edit().putString(KEY_TOKEN, token).apply();
        }
        return token;
    }
}
