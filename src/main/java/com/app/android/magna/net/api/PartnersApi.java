/*
 * Declares Retrofit calls for partner categories and for a paged, filtered partner list, each
 * returning an RxJava Observable, with the Gson classes that their responseMap payloads map to.
 * Both calls take appId and appVersion as header arguments, and only versionCode is fixed. A
 * category string from categoryList is the kind of value that the list call's categoryType query
 * filters on. The merchantId values in the results match the merchantId query of
 * AccountApi.storeList.
 */
package com.app.android.magna.net.api;

import com.google.gson.annotations.SerializedName;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import rx.Observable;

public interface PartnersApi {

    @GET("get-category-list")
    @Headers({
            "Accept-Encoding: application/json",
            "versionCode: 565"
    })
    Observable<CategoryListResponse> categoryList(
            @Header("deviceId") String deviceId,
            @Header("accessToken") String accessToken,
            @Header("appId") String appId,
            @Header("appVersion") String appVersion
    );

    /**
     * pageNo and perPageCount select a slice of the results, and totalPages in the reply tells the
     * caller how many pages exist. latitude and longitude are Strings here rather than doubles.
     * Any null query value, such as an absent searchKey, is dropped from the URL.
     */
    @GET("get-partners-list")
    @Headers({
            "Accept-Encoding: application/json",
            "versionCode: 565"
    })
    Observable<PartnersListResponse> list(
            @Query("pageNo") int pageNo,
            @Query("perPageCount") int perPageCount,
            @Query("categoryType") String categoryType,
            @Query("sortType") int sortType,
            @Query("longitude") String longitude,
            @Query("latitude") String latitude,
            @Query("searchKey") String searchKey,
            @Header("deviceId") String deviceId,
            @Header("accessToken") String accessToken,
            @Header("appId") String appId,
            @Header("appVersion") String appVersion
    );

    /**
     * The categories arrive as plain strings, not objects.
     */
    class CategoryListResponse {
        @SerializedName("responseMap")
        public Data data;

        public static final class Data {
            @SerializedName("categoryList")
            public String[] categoryListItems;
        }
    }

    class PartnersListResponse {
        @SerializedName("responseMap")
        public Data data;

        public static final class Data {

            @SerializedName("totalPages")
            public int totalPages;

            @SerializedName("merchantDetailsList")
            public Partners[] partners;
        }

        /**
         * Several keys are renamed on the Java side: appLogoImageUri becomes mainImageUri,
         * appBannerImageUri becomes coverImageUri, merchantFriendlyName becomes locationValue and
         * amountFor1Point becomes conversionRate.
         */
        public static class Partners {

            @SerializedName("expiryDate")
            public String expiryDate;

            @SerializedName("appLogoImageUri")
            public String mainImageUri;

            @SerializedName("isRedeem")
            public boolean isRedeem;

            @SerializedName("merchantName")
            public String merchantName;

            @SerializedName("locationDetailsList")
            public Locations[] locations;

            @SerializedName("appBannerImageUri")
            public String coverImageUri;

            @SerializedName("createDate")
            public String createDate;

            @SerializedName("merchantId")
            public String merchantId;

            @SerializedName("merchantFriendlyName")
            public String locationValue;

            @SerializedName("country")
            public String country;

            @SerializedName("amountFor1Point")
            public double conversionRate;

            @SerializedName("termsAndConditions")
            public String termsAndConditions;

            @SerializedName("facebookLink")
            public String facebookLink;

            @SerializedName("instagramLink")
            public String instagramLink;

            @SerializedName("twitterLink")
            public String twitterLink;

            @SerializedName("categoryId")
            public int categoryId;

            @SerializedName("categoryType")
            public String categoryType;

        }

        /**
         * geoLocation is kept as a single string, and nothing here splits it into coordinates.
         */
        public static class Locations {

            @SerializedName("country")
            public String country;

            @SerializedName("friendlyName")
            public String storeName;

            @SerializedName("geoLocation")
            public String location;
        }
    }
}
