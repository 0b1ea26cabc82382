/*
 * Logs the newly issued Firebase messaging token at debug level whenever the token is refreshed.
 * The token is not stored or sent anywhere here.
 */
package com.app.android.magna.firebase;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import timber.log.Timber;

public class MagnaFirebaseInstanceIdService
        extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        // Retrieve the token value.
        Timber.d("FCM token id: %s", FirebaseInstanceId.getInstance().getToken());
    }
}
