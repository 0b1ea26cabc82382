/*
 * Declares a Retrofit call that fetches a flat FAQ array from a host-root path, each entry holding
 * a title and content.
 */
package com.app.android.magna.net.api;

import com.google.gson.annotations.SerializedName;

import retrofit2.http.GET;

import rx.Observable;

public interface StaticApi {

    @GET("/v1/faq.json")
    Observable<Faq[]> faq();

    class Faq {

        @SerializedName("title")
        public String title;

        @SerializedName("content")
        public String content;

    }
}
