/*
 * Declares the Retrofit HTTP interface for account, session, messaging, wallet, points, store and
 * FAQ calls, each returning an RxJava Observable, together with the Gson classes their JSON
 * replies are parsed into. Most calls send a deviceId header plus fixed app headers, and calls
 * made after sign-in also send an accessToken header. getSecurityToken returns a securityCounter
 * value whose name matches the securityCounter header taken by register, login, editProfile and
 * changePassword. login and regenerateToken return the accessToken and refreshToken that the
 * signed-in calls, regenerateToken itself and logout send back. Most replies wrap their payload in
 * a responseMap object, which each response class maps to a nested Data.
 */
package com.app.android.magna.net.api;

import com.app.android.magna.net.model.Setting;
import com.google.gson.annotations.SerializedName;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit builds the implementation from these annotations. Relative paths resolve against the
 * base URL given when the service is created. Every class nested here is implicitly public and
 * static because it sits inside an interface.
 */
public interface AccountApi {

    /**
     * Form-encoded sign-up. Each CharSequence argument is sent as its toString() value, and a null
     * argument is left out of the body rather than sent empty. The reply maps to RegisterResponse,
     * which has no fields, so only the success or error of the Observable carries meaning.
     */
    @FormUrlEncoded
    @POST("register-customer")
    @Headers({
            "Accept-Encoding: application/json",
            "appId: com.app.android.magna",
            "appVersion: 2.4.1",
            "versionCode: 565"
    })
    Observable<RegisterResponse> register(
            @Field("email") CharSequence emailAddress,
            @Field("password") CharSequence password,
            @Field("title") CharSequence title,
            @Field("firstName") CharSequence firstName,
            @Field("lastName") CharSequence lastName,
            @Field("dob") CharSequence dob,
            @Field("addressLine1") CharSequence addressLine1,
            @Field("addressLine2") CharSequence addressLine2,
            @Field("addressLine3") CharSequence addressLine3,
            @Field("city") CharSequence city,
            @Field("country") CharSequence country,
            @Field("homePhoneNumber") CharSequence homePhoneNumber,
            @Field("mobileNumber") CharSequence mobileNumber,
            @Field("idType") CharSequence idType,
            @Field("nationalId") CharSequence nationalId,
            @Header("deviceId") String deviceId,
            @Header("securityCounter") String securityToken
    );

    @FormUrlEncoded
    @POST("login")
    @Headers({
            "Accept-Encoding: application/json",
            "appId: com.app.android.magna",
            "appVersion: 2.4.1",
            "versionCode: 565"
    })
    Observable<AuthResponse> login(
            @Field("userName") CharSequence email,
            @Field("password") CharSequence password,
            @Header("deviceId") String deviceId,
            @Header("notificationTrackingId") String token,
            @Header("securityCounter") String securityToken
    );


    /**
     * Ends the session. The refreshToken goes in the form body while the accessToken travels as a
     * header; both come from AuthResponse or a later RegenResponse.
     */
    @FormUrlEncoded
    @POST("logout")
    @Headers({
            "Accept-Encoding: application/json",
            "appId: com.app.android.magna",
            "appVersion: 2.4.1",
            "versionCode: 565"
    })
    Observable<LogoutResponse> logout(
            @Field("refreshToken") String refreshToken,
            @Header("accessToken") String accessToken,
            @Header("deviceId") String deviceId
    );


    /**
     * Needs only the email and the device id, with no access token, so it can be called before any
     * sign-in.
     */
    @FormUrlEncoded
    @POST("forgot-password")
    @Headers({
            "Accept-Encoding: application/json",
            "appId: com.app.android.magna",
            "appVersion: 2.4.1",
            "versionCode: 565"
    })
    Observable<ForgotPasswordResponse> forgotPassword(
            @Field("email") CharSequence email,
            @Header("deviceId") String deviceId);


    /**
     * Multipart rather than form-encoded, so the caller must wrap every value, including
     * userImage, in an okhttp RequestBody carrying its own media type. A null part is skipped. The
     * header arguments here are CharSequence and are sent through toString().
     */
    @Headers({
            "Accept-Encoding: application/json",
            "appId: com.app.android.magna",
            "appVersion: 2.4.1",
            "versionCode: 565"
    })
    @Multipart
    @POST("edit-profile")
    Observable<EditResponse> editProfile(
            @Part("addressLine1") RequestBody addressLine1,
            @Part("addressLine2") RequestBody addressLine2,
            @Part("addressLine3") RequestBody addressLine3,
            @Part("homePhoneNumber") RequestBody contactNumber,
            @Part("mobileNumber") RequestBody alternatePhoneNumber,
            @Part("password") RequestBody password,
            @Part("confirmPassword ") RequestBody confirmPassword,
            @Part("userImage") RequestBody imagePath,
            @Header("deviceId") CharSequence deviceId,
            @Header("securityCounter") CharSequence CounterToken,
            @Header("accessToken") CharSequence accessToken
    );


    /**
     * Like register, login and editProfile, this password-bearing call takes the securityCounter
     * header in addition to the access token.
     */
    @FormUrlEncoded
    @POST("change-password")
    @Headers({
            "Accept-Encoding: application/json",
            "appId: com.app.android.magna",
            "appVersion: 2.4.1",
            "versionCode: 565"
    })
    Observable<ChangePasswordResponse> changePassword(
            @Field("currentPassword") CharSequence oldPassword,
            @Field("confirmPassword") CharSequence newPassword,
            @Header("deviceId") String deviceId,
            @Header("securityCounter") String securityToken,
            @Header("accessToken") String accessToken
    );

    /**
     * Trades the current access and refresh tokens for a RegenResponse, whose accessToken,
     * refreshToken and expiry keys mirror the token fields of AuthResponse.
     */
    @FormUrlEncoded
    @POST("regen-token")
    @Headers({
            "Accept-Encoding: application/json",
            "appId: com.app.android.magna",
            "appVersion: 2.4.1",
            "versionCode: 565"
    })
    Observable<RegenResponse> regenerateToken(
            @Header("accessToken") CharSequence accessToken,
            @Field("refreshToken") CharSequence refreshToken,
            @Header("deviceId") String deviceId
    );

    /**
     * Posts free-text feedback. The reply class is empty, so only success or error is reported.
     */
    @FormUrlEncoded
    @POST("feedback")
    @Headers({
            "Accept-Encoding: application/json",
            "appId: com.app.android.magna",
            "appVersion: 2.4.1",
            "versionCode: 565"
    })
    Observable<FeedbackResponse> feedback(
            @Field("feedback") CharSequence feedback,
            @Header("deviceId") String deviceId,
            @Header("accessToken") String accessToken
    );

    /**
     * One endpoint covers both actions, with isDelete choosing between them. Retrofit sends the
     * boolean as the text true or false. messageId is the value from an InboxListResponse.Inbox
     * entry.
     */
    @FormUrlEncoded
    @POST("delete-read-message")
    @Headers({
            "Accept-Encoding: application/json",
            "appId: com.app.android.magna",
            "appVersion: 2.4.1",
            "versionCode: 565"
    })
    Observable<DeleteOrReadResponse> deleteOrReadMessage(
            @Field("messageId") String messageId,
            @Field("isDelete") boolean isDelete,
            @Header("deviceId") String deviceId,
            @Header("accessToken") String accessToken
            );

    /**
     * voucherCode is the value from a WalletListResponse.Wallet entry. The reply holds magnaPoints
     * as a String, unlike the double used for the same key in AuthResponse and
     * ViewProfileResponse.
     */
    @FormUrlEncoded
    @POST("cancel-voucher")
    @Headers({
            "Accept-Encoding: application/json",
            "appId: com.app.android.magna",
            "appVersion: 2.4.1",
            "versionCode: 565"
    })
    Observable<CancelWalletResponse> cancelWallet(
            @Field("voucherCode") CharSequence voucherCode,
            @Header("deviceId") String deviceId,
            @Header("accessToken") String accessToken
    );



    /**
     * The only call whose sole argument is the device id. Its reply carries the securityCounter
     * string that the security header of the password-bearing calls is named after.
     */
    @GET("security-token")
    @Headers({
            "Accept-Encoding: application/json",
            "appId: com.app.android.magna",
            "appVersion: 2.4.1",
            "versionCode: 565"
    })
    Observable<SecurityTokenResponse> getSecurityToken(
            @Header("deviceId") String udid
    );

    /**
     * Returns the profile, the points balance and the unread and voucher counts mapped by
     * ViewProfileResponse.
     */
    @GET("view-profile")
    @Headers({
            "Accept-Encoding: application/json",
            "appId: com.app.android.magna",
            "appVersion: 2.4.1",
            "versionCode: 565"
    })
    Observable<ViewProfileResponse> viewProfile(
            @Header("deviceId") String udid,
            @Header("accessToken") String accessToken
    );

    @GET("get-wallet-list")
    @Headers({
            "Accept-Encoding: application/json",
            "versionCode: 565"
    })
    Observable<WalletListResponse> walletList(
            @Header("deviceId") String udid,
            @Header("accessToken") String accessToken,
            @Header("appId") String appId,
            @Header("appVersion") String appVersion
    );

    /**
     * pointsToRedeem is a double sent through String.valueOf, so 150 arrives in the form body as
     * 150.0. The destination email and mobile number are separate fields, and either one is left
     * out when null.
     */
    @FormUrlEncoded
    @POST("send-magna-points")
    @Headers({
            "Accept-Encoding: application/json",
            "appId: com.app.android.magna",
            "appVersion: 2.4.1",
            "versionCode: 565"
    })
    Observable<SendMagnaResponse> sendMagnaPoints(
            @Field("pointsToRedeem") double redeemPoints,
            @Field("destinationEmail") String emailAddress,
            @Field("destinationMobileNumber") String mobileNumber,
            @Header("accessToken") String accessToken,
            @Header("deviceId") String deviceId
    );

    /**
     * The number argument is sent as searchKey. The destinationEmail and destinationMobileNumber
     * keys in FindFriendResponse carry the same names as the form fields of sendMagnaPoints.
     */
    @FormUrlEncoded
    @POST("find-friend")
    @Headers({
            "Accept-Encoding: application/json",
            "appId: com.app.android.magna",
            "appVersion: 2.4.1",
            "versionCode: 565"
    })
    Observable<FindFriendResponse> findFriend(
            @Field("searchKey") String number,
            @Header("accessToken") String accessToken,
            @Header("deviceId") String deviceId
    );

    /**
     * Sends one email under the key refferalEmailId exactly as written. The reply class is empty.
     */
    @FormUrlEncoded
    @POST("invite-friends")
    @Headers({
            "Accept-Encoding: application/json",
            "appId: com.app.android.magna",
            "appVersion: 2.4.1",
            "versionCode: 565"
    })
    Observable<InviteFriendsResponse> inviteFriends(
            @Field("refferalEmailId") CharSequence emailAddress,
            @Header("deviceId") String deviceId,
            @Header("accessToken") String accessToken
    );

    /**
     * amount is sent as a double together with a currency string. The reply holds only a token
     * string.
     */
    @FormUrlEncoded
    @POST("buy-magna-points")
    @Headers({
            "Accept-Encoding: application/json",
            "appId: com.app.android.magna",
            "appVersion: 2.4.1",
            "versionCode: 565"
    })
    Observable<BuyMagnaPointsResponse> buyMagnaPoints(
            @Field("amount") double amount,
            @Field("currency") String currency,
            @Header("deviceId") String deviceId,
            @Header("accessToken") String accessToken
    );

    /**
     * First of two storeList overloads, which the compiler tells apart by parameter types. This
     * one queries a rectangle. For example, passing 24.1, 54.2, 24.5, 54.6 appends
     * minLatitude=24.1&minLongitude=54.2&maxLatitude=24.5&maxLongitude=54.6 to the URL. A null
     * country or merchantId is dropped from the query.
     */
    @GET("get-store-details")
    @Headers({
            "Accept-Encoding: application/json",
            "appId: com.app.android.magna",
            "appVersion: 2.4.1",
            "versionCode: 565"
    })
    Observable<StoreListResponse> storeList(
            @Query("minLatitude") double minlat,
            @Query("minLongitude") double minlong,
            @Query("maxLatitude") double maxlat,
            @Query("maxLongitude") double maxlong,
            @Query("country") String country,
            @Query("merchantId") String merchantId,
            @Header("accessToken") String accessToken,
            @Header("deviceId") String deviceId
    );


    /**
     * Second overload, which queries around one point. The header arguments come before country
     * here, so callers must follow this order rather than the first overload's. The reply type is
     * the same, bounding-box fields included.
     */
    @GET("get-store-details")
    @Headers({
            "Accept-Encoding: application/json",
            "appId: com.app.android.magna",
            "appVersion: 2.4.1",
            "versionCode: 565"
    })
    Observable<StoreListResponse> storeList(
            @Query("latitude") double lat,
            @Query("longitude") double lng,
            @Query("merchantId") String contactNumber,
            @Header("deviceId") String deviceId,
            @Header("accessToken") String accessToken,
            @Query("country") String country
    );


    /**
     * The leading slash makes Retrofit resolve this path from the host root, discarding any path
     * in the base URL. No headers are sent, and the reply is a top-level JSON array of Faq.
     */
    @GET("/en/faq.json")
    Observable<Faq[]> faq();

    /**
     * Returns support contacts plus rows pairing points with an amount in a currency.
     */
    @GET("customer-care-details")
    @Headers({
            "Accept-Encoding: application/json",
            "appId: com.app.android.magna",
            "appVersion: 2.4.1",
            "versionCode: 565"
    })
    Observable<CustomerCareResponse> customerCareDetails(
            @Header("deviceId") String deviceId,
            @Header("accessToken") String accessToken
    );

    /**
     * Returns the messages together with an unread total. Each messageId can be passed to
     * deleteOrReadMessage.
     */
    @GET("get-message-inbox")
    @Headers({
            "Accept-Encoding: application/json",
            "appId: com.app.android.magna",
            "appVersion: 2.4.1",
            "versionCode: 565"
    })
    Observable<InboxListResponse> listInbox(
            @Header("deviceId") String deviceId,
            @Header("accessToken") String accessToken
    );

    class CustomerCareResponse {

        @SerializedName("responseMap")
        public Data data;

        public static class Data {

            @SerializedName("customerCareNumber")
            public String customerCareNumber;

            @SerializedName("emailId")
            public String emailId;

            /**
             * Array of rows, each holding points, a currency and an amount. The array is null when
             * the key is missing.
             */
            @SerializedName("pointDetailsList")
            public PointsDetail[] pointsDetail;
        }

        public static class PointsDetail {

            @SerializedName("points")
            public double points;

            @SerializedName("currency")
            public String currency;

            @SerializedName("amount")
            public double amount;
        }
    }



    /**
     * The shape that faq() here returns: each array element holds an items array of sections. It
     * is distinct from StaticApi.Faq, whose elements are flat.
     */
    class Faq {

        @SerializedName("items")
        public Items[] items;
    }

    /**
     * Declared at interface level rather than inside Faq, yet reached only through Faq.items. Each
     * section pairs a header with its title and content entries.
     */
    class Items {

        @SerializedName("header")
        public String header;

        @SerializedName("data")
        public Data[] data;

        public static final class Data {

            @SerializedName("title")
            public String title;

            @SerializedName("content")
            public String content;

        }
    }

    /**
     * Parsed for both storeList overloads. Besides the shops, the reply echoes back a bounding box
     * as four doubles.
     */
    class StoreListResponse {
        @SerializedName("responseMap")
        public Data data;

        public static class Data {
            @SerializedName("maxLatitude")
            public double maxLatitude;

            @SerializedName("maxLongitude")
            public double maxLongitude;

            @SerializedName("minLatitude")
            public double minLatitude;

            @SerializedName("minLongitude")
            public double minLongitude;

            @SerializedName("storeDetailsList")
            public Shop[] shops;
        }

        public static class Shop {

            @SerializedName("latitude")
            public double latitude;

            @SerializedName("longitude")
            public double longitude;

            @SerializedName("storeName")
            public String name;

            @SerializedName("phoneNumber")
            public String phone;

            @SerializedName("address")
            public String address;

            @SerializedName("emailId")
            public String emailId;
        }
    }

    /**
     * The reply to a points purchase carries only a token string inside responseMap.
     */
    class BuyMagnaPointsResponse {
        @SerializedName("responseMap")
        public Data data;

        public static final class Data {

            @SerializedName("token")
            public String token;
        }

    }

    /**
     * usedPoints and remainingPoints arrive as strings, so they must be parsed before any
     * arithmetic, unlike the double point fields elsewhere.
     */
    class SendMagnaResponse {

        @SerializedName("responseMap")
        public Data data;

        public static final class Data {

            @SerializedName("usedPoints")
            public String usedPoints;

            @SerializedName("remainingPoints")
            public String remainingPoints;

        }
    }


    class CancelWalletResponse {

        @SerializedName("responseMap")
        public Data data;

        public static final class Data {

            @SerializedName("magnaPoints")
            public String magnaPoints;
        }
    }

    class WalletListResponse {
        @SerializedName("responseMap")
        public Data data;

        public static final class Data {
            @SerializedName("walletList")
            public Wallet[] walletDetail;
        }

        /**
         * equivalentAmount maps to the double field named currency, while country is a separate
         * string. voucherCode is the value that cancelWallet posts.
         */
        public static class Wallet {
            @SerializedName("merchantId")
            public String merchantId;

            @SerializedName("appWalletMerchantImageUri")
            public String merchantImage;

            @SerializedName("merchantName")
            public String merchantName;

            @SerializedName("expiryDate")
            public String expiryDate;

            @SerializedName("voucherCode")
            public String voucherCode;

            @SerializedName("redemptionPoints")
            public double redemptionPoints;

            @SerializedName("equivalentAmount")
            public double currency;

            @SerializedName("country")
            public String country;

            @SerializedName("voucherIdentifier")
            public int voucherIdentifier;
        }
    }

    /**
     * magnaPoints maps to redeemPoints. unReadCount and voucherCount are ints, so Gson expects
     * whole numbers for them.
     */
    class ViewProfileResponse {

        @SerializedName("responseMap")
        public Data data;

        public static final class Data {

            @SerializedName("address")
            public String address;

            @SerializedName("alternatePhoneNumber")
            public String alternatePhoneNumber;

            @SerializedName("contactNumber")
            public String contactNumber;

            @SerializedName("email")
            public String email;

            @SerializedName("firstName")
            public String firstName;

            @SerializedName("lastName")
            public String lastName;

            @SerializedName("magnaPoints")
            public double redeemPoints;

            @SerializedName("unReadCount")
            public int unReadCount;

            @SerializedName("userImage")
            public String userImage;

            @SerializedName("voucherCount")
            public int voucherCount;
        }
    }


    /**
     * securityCounter is a String here, while AuthResponse carries a long under the different key
     * counterToken.
     */
    class SecurityTokenResponse {

        @SerializedName("responseMap")
        public Data data;

        public static class Data {

            @SerializedName("securityCounter")
            public String securityCounter;
        }
    }

    /**
     * Carries the same accessToken, refreshToken and expiry keys as AuthResponse.Data.
     */
    class RegenResponse {
        @SerializedName("responseMap")
        public Data data;

        public static class Data {

            @SerializedName("accessToken")
            public String accessToken;

            @SerializedName("refreshToken")
            public String refreshToken;

            @SerializedName("expiry")
            public long expiry;
        }
    }

    /**
     * Beyond the tokens and expiry, this reply also carries profile fields, a points balance, a
     * voucher count and a Setting object parsed from the settings key.
     */
    class AuthResponse {
        @SerializedName("responseMap")
        public Data data;

        public static class Data {

            @SerializedName("accessToken")
            public String accessToken;

            @SerializedName("refreshToken")
            public String refreshToken;

            @SerializedName("counterToken")
            public long counterToken;

            @SerializedName("email")
            public String email;

            @SerializedName("magnaPoints")
            public double magnaPoints;

            @SerializedName("firstName")
            public String firstName;

            @SerializedName("lastName")
            public String lastName;

            @SerializedName("country")
            public String country;

            @SerializedName("contactNumber")
            public String contactNumber;

            @SerializedName("alternatePhoneNumber")
            public String alternatePhoneNumber;

            @SerializedName("address")
            public String address;

            @SerializedName("userImage")
            public String userImage;

            @SerializedName("virtualCardNumber")
            public String virtualCardNumber;

            @SerializedName("settings")
            public Setting setting;

            @SerializedName("expiry")
            public long expiry;

            @SerializedName("voucherCount")
            public int voucherCount;
        }
    }

    /**
     * Empty reply classes: Gson skips every key in the body, so these calls report only success or
     * error through the Observable.
     */
    class RegisterResponse {
    }

    class EditResponse {
    }

    class ChangePasswordResponse {
    }

    class DeleteOrReadResponse {
    }

    class FeedbackResponse {
    }

    class InviteFriendsResponse {
    }

    class ForgotPasswordResponse {
    }

    class LogoutResponse {
    }

    /**
     * Unlike the other replies, this one also maps a top-level message string next to responseMap.
     */
    class FindFriendResponse {

        @SerializedName("message")
        public String message;

        @SerializedName("responseMap")
        public Data data;

        public static final class Data {

            @SerializedName("destinationMobileNumber")
            public String destinationMobileNumber;

            @SerializedName("destinationEmail")
            public String destinationEmail;

            @SerializedName("myFriendFirstName")
            public String myFriendFirstName;

            @SerializedName("myFriendLastName")
            public String myFriendLastName;

            @SerializedName("myFriendLoyaltyId")
            public String myFriendLoyaltyId;
        }
    }

    /**
     * unReadCount is supplied by the server rather than counted from the isRead flags of the
     * entries.
     */
    class InboxListResponse {
        @SerializedName("responseMap")
        public Data data;

        public static final class Data {
            @SerializedName("messageInboxList")
            public Inbox[] inbox;

            @SerializedName("unReadCount")
            public int unReadCount;

        }

        /**
         * date stays the raw string from the JSON, and offerType is an int whose values are not
         * defined in this class.
         */
        public static class Inbox {

            @SerializedName("description")
            public String description;

            @SerializedName("offerImage")
            public String offerImage;

            @SerializedName("title")
            public String title;

            @SerializedName("details")
            public String details;

            @SerializedName("offerType")
            public int offerType;

            @SerializedName("text")
            public String text;

            @SerializedName("id")
            public String id;

            @SerializedName("isRead")
            public boolean isRead;

            @SerializedName("messageId")
            public String messageId;

            @SerializedName("date")
            public String date;

        }
    }
}
