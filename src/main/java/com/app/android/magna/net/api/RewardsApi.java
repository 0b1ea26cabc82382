/*
 * Declares one Retrofit GET for the rewards list, returning an RxJava Observable of the Gson model
 * that its responseMap maps to. As with the partner calls, appId and appVersion are passed in as
 * header arguments. The reply pairs the available points and their equivalent amount with an array
 * of reward packages.
 */
package com.app.android.magna.net.api;

import com.google.gson.annotations.SerializedName;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;

import rx.Observable;

public interface RewardsApi {

    @GET("get-rewards-list")
    @Headers({
            "Accept-Encoding: application/json",
            "versionCode: 565"
    })
    Observable<RewardsListResponse> list(
            @Header("deviceId") String deviceId,
            @Header("accessToken") String accessToken,
            @Header("appId") String appId,
            @Header("appVersion") String appVersion
    );

    class RewardsListResponse {
        @SerializedName("responseMap")
        public Data data;

        /**
         * equivalentAmount and pointsAvailable are list-level doubles, separate from the amounts
         * on each reward.
         */
        public static final class Data {
            @SerializedName("equivalentAmount")
            public double equivalentAmount;

            @SerializedName("pointsAvailable")
            public double pointsAvailable;

            @SerializedName("packageDetail")
            public Rewards[] rewards;
        }

        /**
         * The numeric types are mixed: redeemPoints, amount and conversionRate are doubles, but
         * points is a String. packageTypeDesc maps to title and expiryDate maps to expiry, so code
         * must use the Java names.
         */
        public static class Rewards {
            @SerializedName("rewardsType")
            public int rewardsType;

            @SerializedName("packageTypeDesc")
            public String title;

            @SerializedName("webLink")
            public String webLink;

            @SerializedName("offerImageUri")
            public String offerImageUri;

            @SerializedName("imageUri")
            public String imageUri;

            @SerializedName("redeemDesc")
            public String redeemDesc;

            @SerializedName("redeemCode")
            public String redeemCode;

            @SerializedName("redeemPoints")
            public double redeemPoints;

            @SerializedName("amount")
            public double amount;

            @SerializedName("currency")
            public String currency;

            /**
             * This is false when the key is absent, because Gson leaves the primitive at its
             * default.
             */
            @SerializedName("isCashPoints")
            public boolean isCashPoints;

            @SerializedName("expiryDate")
            public String expiry;

            @SerializedName("points")
            public String points;

            @SerializedName("conversionRate")
            public double conversionRate;

            @SerializedName("termsAndConditions")
            public String termsAndConditions;

            @SerializedName("facebookLink")
            public String facebookLink;

            @SerializedName("instagramLink")
            public String instagramLink;

            @SerializedName("twitterLink")
            public String twitterLink;

            @SerializedName("merchantName")
            public String merchantName;

            @SerializedName("country")
            public String country;
        }

    }

}
