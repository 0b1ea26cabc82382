/*
 * Dagger module that configures a Gson with the fixed date pattern yyyyMMdd'T'HH:mm:ssZ. It wraps
 * that Gson in a Retrofit GsonConverterFactory, so converted request and response bodies use the
 * same date format.
 */
package com.app.android.magna.internal.di.module;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class ConverterModule {

    @Provides
    public Gson provideGson() {
        return new GsonBuilder()
                .setDateFormat("yyyyMMdd'T'HH:mm:ssZ")
                .create();
    }

    @Provides
    public Converter.Factory provideConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }
}
