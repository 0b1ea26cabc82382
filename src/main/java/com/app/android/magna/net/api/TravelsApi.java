/*
 * Declares one Retrofit GET call that sends device, token, app and notification details and
 * returns a travel token, which Gson reads from the "token" key inside responseMap.
 */
package com.app.android.magna.net.api;

import com.google.gson.annotations.SerializedName;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import rx.Observable;

public interface TravelsApi {

    @Headers({
            "Accept-Encoding: application/json",
            "versionCode: 565"
    })
    @GET("travel")
    Observable<TravelResponse> getTravelToken(@Header("deviceId") String deviceId,
            @Header("accessToken") String accessToken,
            @Header("appId") String appId,
            @Header("appVersion") String appVersion,
            @Query("notificationToken") String token,
            @Query("os") String os);


    class TravelResponse {

        @SerializedName("responseMap")
        public Data data;

        public static final class Data {

            @SerializedName("token")
            public String travelToken;

        }

    }

}
