/*
 * Declares the Retrofit endpoints for point transactions, charities, redeeming, donating, mobile
 * top-up and inbox offer details, plus the Gson models their JSON is read into. Each call returns
 * an RxJava 1 Observable and sends the caller's accessToken and deviceId as headers. The list and
 * charityList calls take appId and appVersion as per-call header parameters, while the form posts
 * and inbox lookups carry fixed values in their @Headers blocks. Every response model keeps its
 * payload in a nested Data object read from the "responseMap" key, so callers read response.data
 * and then its fields.
 */
package com.app.android.magna.net.api;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface TransactionApi {

    /**
     * The days argument goes out as a query parameter, so the server decides how far back the
     * history reaches; the caller also supplies appId and appVersion here, which the POST
     * endpoints hard-code instead.
     */
    @Headers({
            "Accept-Encoding: application/json",
            "versionCode: 565"
    })
    @GET("get-transactions")
    Observable<TransactionsResponse> list(@Query("days") int days,
            @Header("deviceId") String deviceId,
            @Header("accessToken") String accessToken,
            @Header("appId") String appId,
            @Header("appVersion") String appVersion);

    /**
     * Takes no paging or filter parameter, although the response reports totalPages.
     */
    @Headers({
            "Accept-Encoding: application/json",
            "versionCode: 565"
    })
    @GET("get-charity-details")
    Observable<CharityListResponse> charityList(@Header("deviceId") String deviceId,
            @Header("accessToken") String accessToken,
            @Header("appId") String appId,
            @Header("appVersion") String appVersion);

    @FormUrlEncoded
    @Headers({
            "Accept-Encoding: application/json",
            "appId: com.app.android.magna",
            "appVersion: 2.4.1",
            "versionCode: 565"
    })
    @POST("redeem-points")
    Observable<RedeemResponse> redeem(@Field("redeemPoints") double points,
            @Field("redeemCode") CharSequence noteId,
            @Field("merchantId") CharSequence merchantId,
            @Header("accessToken") String accessToken,
            @Header("deviceId") String deviceId);

    /**
     * Same form body as redeem but without a code field, and its response model has no expiryDate.
     */
    @FormUrlEncoded
    @Headers({
            "Accept-Encoding: application/json",
            "appId: com.app.android.magna",
            "appVersion: 2.4.1",
            "versionCode: 565"
    })
    @POST("charity-redeemption")
    Observable<DonateResponse> donate(@Field("redeemPoints") double points,
            @Field("merchantId") CharSequence merchantId,
            @Header("accessToken") String accessToken,
            @Header("deviceId") String deviceId);

    /**
     * Points are posted under topUpPoints rather than redeemPoints, with the target mobile number
     * as a separate field.
     */
    @FormUrlEncoded
    @Headers({
            "Accept-Encoding: application/json",
            "appId: com.app.android.magna",
            "appVersion: 2.4.1",
            "versionCode: 565"
    })
    @POST("digicel-top-up")
    Observable<DigicelTopUpResponse> digicelTopUp(@Field("topUpPoints") double points,
            @Field("digicelCode") CharSequence noteId,
            @Field("merchantId") CharSequence merchantId,
            @Field("mobileNumber") CharSequence mobile,
            @Header("accessToken") String accessToken,
            @Header("deviceId") String deviceId);


    /**
     * Reuses the list response model from PartnersApi, so parsing follows that interface's model;
     * the offer is picked by the offerId query value.
     */
    @Headers({
            "Accept-Encoding: application/json",
            "appId: com.app.android.magna",
            "appVersion: 2.4.1",
            "versionCode: 565"
    })
    @GET("inbox-partners-detail")
    Observable<PartnersApi.PartnersListResponse> inboxPartnerDetail(
            @Query("offerId") String offerId,
            @Header("deviceId") String deviceId,
            @Header("accessToken") String accessToken);

    /**
     * Like inboxPartnerDetail, but the result is parsed with the list model from RewardsApi.
     */
    @Headers({
            "Accept-Encoding: application/json",
            "appId: com.app.android.magna",
            "appVersion: 2.4.1",
            "versionCode: 565"
    })
    @GET("inbox-rewards-detail")
    Observable<RewardsApi.RewardsListResponse> inboxRewardDetail(@Query("offerId") String offerId,
            @Header("deviceId") String deviceId,
            @Header("accessToken") String accessToken);

    /**
     * The payload sits under responseMap, so data stays null when that key is absent.
     */
    class TransactionsResponse {

        @SerializedName("responseMap")
        public Data data;

        public static class Data {

            /**
             * Gson turns the JSON object keys into Integer keys here, so a key that is not an
             * integer makes parsing fail.
             */
            @SerializedName("transactions")
            public Map<Integer, TransactionsList[]> transactionMap;

            public TransactionsList[] list;

        }

        /**
         * Every value, including points and date, is kept as a raw string, so any numeric or date
         * parsing is left to callers.
         */
        public static class TransactionsList {

            @SerializedName("loyaltyPoints")
            public String loyaltyPoints;

            @SerializedName("activityType")
            public String transactionType;

            @SerializedName("activityDate")
            public String date;

            @SerializedName("merchant")
            public String merchant;

            @SerializedName("month")
            public String month;

        }

    }

    /**
     * Numeric fields fall back to 0 when the server omits them, because Gson leaves primitives at
     * their defaults.
     */
    class DonateResponse {

        @SerializedName("responseMap")
        public Data data;

        public static class Data {

            @SerializedName("remainingPoints")
            public double remainingPoints;

            @SerializedName("usedPoints")
            public double usedPoints;

            @SerializedName("redeemCode")
            public String redeemCode;

            @SerializedName("voucherCount")
            public int voucherCount;

        }

    }

    /**
     * Same fields as DonateResponse plus an expiryDate string.
     */
    class RedeemResponse {

        @SerializedName("responseMap")
        public Data data;

        public static class Data {

            @SerializedName("remainingPoints")
            public double remainingPoints;

            @SerializedName("usedPoints")
            public double usedPoints;

            @SerializedName("redeemCode")
            public String redeemCode;

            @SerializedName("voucherCount")
            public int voucherCount;

            @SerializedName("expiryDate")
            public String expiryDate;

        }

    }

    class CharityListResponse {

        @SerializedName("responseMap")
        public Data data;

        public final static class Data {

            /**
             * Defaults to 0 when the key is missing, so a caller looping over pages gets no pages
             * rather than an error.
             */
            @SerializedName("totalPages")
            public int totalPages;

            @SerializedName("merchantDetailsList")
            public Charity[] charity;

        }

        public static class Charity {

            @SerializedName("merchantName")
            public String merchantName;

            @SerializedName("facebookLink")
            public String facebookLink;

            @SerializedName("categoryId")
            public int categoryId;

            @SerializedName("amountFor1Point")
            public double conversionRate;

            @SerializedName("instagramLink")
            public String instagramLink;

            @SerializedName("categoryType")
            public String categoryType;

            @SerializedName("locationList")
            public Locations[] locations;

            @SerializedName("appBannerImageUri")
            public String coverImageUri;

            @SerializedName("twitterLink")
            public String twitterLink;

            /**
             * A missing isRedeem key leaves this false, the primitive default.
             */
            @SerializedName("isRedeem")
            public boolean isRedeem;

            @SerializedName("appLogoImageUri")
            public String mainImageUri;

            @SerializedName("country")
            public String country;

            @SerializedName("expiryDate")
            public String expiryDate;

            @SerializedName("merchantId")
            public String merchantId;

            @SerializedName("createDate")
            public String createDate;

            @SerializedName("locationValue")
            public String locationValue;

            @SerializedName("termsAndConditions")
            public String termsAndConditions;

        }

        public static class Locations {

            @SerializedName("address")
            public String address;

            @SerializedName("country")
            public String country;

        }

    }

    /**
     * Echoes the completed top-up: points spent, balance left, amount, country and number; the
     * doubles read 0 when absent.
     */
    class DigicelTopUpResponse {

        @SerializedName("responseMap")
        public Data data;

        public static class Data {

            @SerializedName("topUpPoints")
            public double topUpPoints;

            @SerializedName("remainingPoints")
            public double remainingPoints;

            @SerializedName("amount")
            public double amount;

            @SerializedName("country")
            public String country;

            @SerializedName("mobileNumber")
            public String mobileNumber;

        }

    }

}
