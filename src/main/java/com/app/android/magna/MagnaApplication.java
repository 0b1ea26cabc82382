package com.app.android.magna;

import android.app.Application;

import com.app.android.magna.internal.di.component.Components;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Builds the application component before anything asks for it, and plants the logging tree.
 */
public class MagnaApplication extends Application {

    @Inject
    Timber.Tree tree;

    @Override
    public void onCreate() {
        super.onCreate();
        Components.init(this).inject(this);
        Timber.plant(tree);
    }
}
