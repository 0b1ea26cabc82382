package com.app.android.magna.internal.di.module;

import android.content.Context;

import dagger.Provides;

/**
 * Hands out the same Context passed to its constructor on every request.
 */
@dagger.Module
public class ContextModule {

    private final Context mContext;

    public ContextModule(Context context) {
        mContext = context;
    }

    /**
     * Expose the {@link Context} to dependents in the graph.
     */
    @Provides
    Context provideContext() {
        return mContext;
    }
}
