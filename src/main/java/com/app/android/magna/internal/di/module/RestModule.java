/*
 * Builds the Retrofit that the feature service bindings take. It pairs the injected OkHttpClient
 * and converter factory with an RxJava call adapter and a fixed base URL, and each call builds a
 * new instance.
 */
package com.app.android.magna.internal.di.module;

import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

@dagger.Module
public class RestModule {

    @Provides
    public Retrofit provideRetrofit(OkHttpClient client, Converter.Factory converterFactory) {
        return new Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .baseUrl("http://loyalty-api.example:8081/Middleware/api/adapter/v1/magna/")
                .client(client)
                .build();
    }
}
