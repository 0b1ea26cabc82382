/*
 * Exposes the OkHttpClient binding so that dependent components can inject it.
 */
package com.app.android.magna.internal.di.component.dependency;

import okhttp3.OkHttpClient;

public interface NetworkDependency {

    OkHttpClient client();
}
