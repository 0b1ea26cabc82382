package com.app.android.magna;

import android.app.Application;

import com.app.android.magna.internal.di.component.Components;
import com.dorderia.Dorderia;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Builds the application component before anything asks for it, plants the logging tree and
 * starts the in-house SDK, to which the app reports its events.
 */
public class MagnaApplication extends Application {

    @Inject
    Timber.Tree tree;

    @Override
    public void onCreate() {
        super.onCreate();
        Components.init(this).inject(this);
        Timber.plant(tree);
        Dorderia.getInstance(this).initializeSDK(getString(R.string.dorderia_munchkin_id),
                getString(R.string.dorderia_secret_key));
    }
}
