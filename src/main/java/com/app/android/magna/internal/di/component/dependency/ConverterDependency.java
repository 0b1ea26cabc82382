/*
 * Exposes the Gson instance and the Retrofit converter factory built from it to dependent
 * components.
 */
package com.app.android.magna.internal.di.component.dependency;

import com.google.gson.Gson;

import retrofit2.Converter;

public interface ConverterDependency {
    Gson gson();

    Converter.Factory converterFactory();
}
