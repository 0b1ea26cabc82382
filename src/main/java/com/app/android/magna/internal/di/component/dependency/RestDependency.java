/*
 * Exposes the Retrofit binding that REST services, such as AccountModule's, are built from.
 */
package com.app.android.magna.internal.di.component.dependency;

import retrofit2.Retrofit;

public interface RestDependency {
    Retrofit restAdapter();
}
