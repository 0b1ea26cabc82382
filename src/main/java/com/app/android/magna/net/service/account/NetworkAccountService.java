/*
 * Implements the account operations as Retrofit calls on an AccountApi built from the injected
 * Retrofit instance, adding the device id from DeviceManager to every request but the FAQ list.
 * Calls for a signed-in user flatMap over the supplied Observable<Account> and read the access
 * token from each emitted account, so they issue one request per emission and none if nothing is
 * emitted. Those calls then pass the inherited checkPreCondition transformer, and several also
 * apply checkNetworkCondition to the inner request. Token regeneration and profile viewing go
 * through SubjectManager, which hands concurrent callers one shared ReplaySubject per string key,
 * freed when the request terminates. Inbox and customer-care responses are mapped into UI model
 * lists paired with the raw data.
 */
package com.app.android.magna.net.service.account;

import androidx.core.util.Pair;

import com.app.android.magna.manager.device.DeviceManager;
import com.app.android.magna.net.api.AccountApi;
import com.app.android.magna.net.api.AccountApi.AuthResponse;
import com.app.android.magna.net.api.AccountApi.BuyMagnaPointsResponse;
import com.app.android.magna.net.api.AccountApi.CancelWalletResponse;
import com.app.android.magna.net.api.AccountApi.ChangePasswordResponse;
import com.app.android.magna.net.api.AccountApi.CustomerCareResponse;
import com.app.android.magna.net.api.AccountApi.DeleteOrReadResponse;
import com.app.android.magna.net.api.AccountApi.EditResponse;
import com.app.android.magna.net.api.AccountApi.Faq;
import com.app.android.magna.net.api.AccountApi.FeedbackResponse;
import com.app.android.magna.net.api.AccountApi.FindFriendResponse;
import com.app.android.magna.net.api.AccountApi.ForgotPasswordResponse;
import com.app.android.magna.net.api.AccountApi.InboxListResponse;
import com.app.android.magna.net.api.AccountApi.InviteFriendsResponse;
import com.app.android.magna.net.api.AccountApi.LogoutResponse;
import com.app.android.magna.net.api.AccountApi.RegenResponse;
import com.app.android.magna.net.api.AccountApi.RegisterResponse;
import com.app.android.magna.net.api.AccountApi.SecurityTokenResponse;
import com.app.android.magna.net.api.AccountApi.SendMagnaResponse;
import com.app.android.magna.net.api.AccountApi.ViewProfileResponse;
import com.app.android.magna.net.service.BaseNetworkService;
import com.app.android.magna.net.util.SubjectManager;
import com.app.android.magna.storage.model.Account;
import com.app.android.magna.ui.model.InboxItem;
import com.app.android.magna.ui.model.PointsDetailItem;
import com.app.android.magna.ui.utils.FileUtils;
import com.app.android.util.TextUtil;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subjects.ReplaySubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Keeps no per-request state: the fields are the API proxy and the subject manager. mDeviceManager
 * is inherited from BaseNetworkService, which receives it through the super call.
 */
public class NetworkAccountService extends BaseNetworkService implements AccountService {

    /**
     * Retrofit proxy. Each of its methods returns an Observable for one HTTP call.
     */
    private final AccountApi api;
    /**
     * Holds shared subjects by key, so concurrent regeneration or profile requests are sent once.
     */
    private final SubjectManager subjectManager;

    public NetworkAccountService(
            Retrofit retrofit,
            DeviceManager deviceManager,
            SubjectManager subjectManager) {
        super(deviceManager);
        // Created once, so every call reuses the same proxy and the Retrofit instance's
        // configuration.
        this.api = retrofit.create(AccountApi.class);
        this.subjectManager = subjectManager;
    }

    @Override
    public Observable<AuthResponse> login(String user, String password, String fbToken) {
        // The Firebase messaging token is fetched at call time, not cached; FirebaseInstanceId
        // returns null if no token has been issued yet. fbToken is a separate value passed through
        // as given.
        return api.login(user, password,
                mDeviceManager.getDeviceId(), FirebaseInstanceId.getInstance().getToken(), fbToken)
                .compose(this.checkNetworkCondition());
    }

    @Override
    public Observable<RegisterResponse> register(String firstName, String lastName, String email, String password, String phone, String dob, String gender, String address, String city, String state, String country, String pin, String referralCode, String companyName, String companyId, String fbToken) {
        // All sixteen caller values go through unchanged, with the device id inserted between
        // companyId and fbToken.
        return api.register(firstName, lastName, email, password,
                phone, dob, gender, address, city, state, country, pin, referralCode, companyName, companyId,
                mDeviceManager.getDeviceId(), fbToken)
                .compose(this.checkNetworkCondition());
    }

    @Override
    public Observable<SecurityTokenResponse> getSecurityToken() {
        // No account is needed; the token is requested with the device id alone.
        String deviceId = mDeviceManager.getDeviceId();
        return api.getSecurityToken(deviceId)
                .compose(this.checkNetworkCondition());
    }

    @Override
    public Observable<AccountApi.RegenResponse> regenerateToken(String accessToken, String refreshToken) {
        // One shared in-flight request per token pair; freed once it terminates.
        String key = "regen" + accessToken + refreshToken;
        // The factory runs only when no subject is registered for the key. Later callers attach to
        // the running request instead of starting another. A ReplaySubject replays the result, so a
        // caller that joins after the result was emitted still receives it.
        return subjectManager.getNetworkSubject(key, () -> {
            // SerializedSubject serializes the notifications, which arrive on a computation
            // thread, so subscribers on other threads receive them one at a time.
            Subject<RegenResponse, RegenResponse> subject =
                    new SerializedSubject<>(ReplaySubject.create());
            // The request starts inside the factory, before any caller subscribes to the returned
            // subject; the API takes the refresh token first. Freeing the key on terminate makes a
            // later call with the same pair send a new request instead of replaying an old result.
            // For example, tokens "a" and "b" share the key "regenab" only while that request
            // runs.
            api.regenerateToken(refreshToken, accessToken, mDeviceManager.getDeviceId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .doOnTerminate(() -> subjectManager.free(key))
                    .subscribe(subject::onNext, subject::onError, subject::onCompleted);
            return subject;
        });
    }

    @Override
    public Observable<AccountApi.ViewProfileResponse> viewProfile(Observable<Account> accountObservable) {
        // The key is the fixed string "viewprofile", so while a profile request runs, every
        // further call joins it until it terminates. checkPreCondition is applied to the whole
        // chain, outside the shared subject.
        return accountObservable.flatMap(account -> {
            String deviceId = mDeviceManager.getDeviceId();
            // Read on each emission, so an Account emitted later with a new token is used with
            // that token.
            String tokenKey = account.accessToken();
            return subjectManager.getNetworkSubject("viewprofile", () -> {
                Subject<ViewProfileResponse, ViewProfileResponse> subject =
                        new SerializedSubject<>(ReplaySubject.create());
                // The request is subscribed before the subject is handed back, so the call goes
                // out even if nobody ends up subscribing; the subject replays the answer to a
                // caller that subscribes after it came.
                api.viewProfile(deviceId, tokenKey)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.computation())
                        .doOnTerminate(() -> subjectManager.free("viewprofile"))
                        .subscribe(subject::onNext, subject::onError, subject::onCompleted);
                return subject;
            });
        }).compose(this.checkPreCondition());
    }

    @Override
    public Observable<EditResponse> editProfile(Observable<Account> accountObservable,
                                                String fname, String email, String mobile, String address,
                                                String city, String state, String zipcode,
                                                File photo,
                                                String fbToken) {
        // The parts are built and the photo is read inside flatMap, on whatever thread the account
        // observable emits on.
        return accountObservable.flatMap(account -> {
            String deviceId = mDeviceManager.getDeviceId();
            String tokenKey = account.accessToken();
            // Each text field becomes a text/plain part only when TextUtil.isEmpty reports it
            // non-empty; otherwise null is passed for it. For example, an edit that sets only the
            // city builds one text part, cityName.
            RequestBody fullName = null;
            if (!TextUtil.isEmpty(fname)) {
                fullName = RequestBody.create(
                        okhttp3.MediaType.parse("text/plain"), fname);
            }
            RequestBody mail = null;
            if (!TextUtil.isEmpty(email)) {
                mail = RequestBody.create(
                        okhttp3.MediaType.parse("text/plain"), email);
            }
            RequestBody mobileNumber = null;
            if (!TextUtil.isEmpty(mobile)) {
                mobileNumber = RequestBody.create(
                        okhttp3.MediaType.parse("text/plain"), mobile);
            }
            RequestBody addr = null;
            if (!TextUtil.isEmpty(address)) {
                addr = RequestBody.create(
                        okhttp3.MediaType.parse("text/plain"), address);
            }
            RequestBody cityName = null;
            if (!TextUtil.isEmpty(city)) {
                cityName = RequestBody.create(
                        okhttp3.MediaType.parse("text/plain"), city);
            }
            RequestBody stateName = null;
            if (!TextUtil.isEmpty(state)) {
                stateName = RequestBody.create(
                        okhttp3.MediaType.parse("text/plain"), state);
            }
            RequestBody pinCode = null;
            if (!TextUtil.isEmpty(zipcode)) {
                pinCode = RequestBody.create(
                        okhttp3.MediaType.parse("text/plain"), zipcode);
            }
            RequestBody filePart = null;
            if (photo != null) {
                FileInputStream f = null;
                try {
                    f = new FileInputStream(new File(photo.getPath()));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // If sizing the buffer fails, the edit ends with that error and nothing is uploaded.
                byte[] data;
                try {
                    // available() reports the bytes readable without blocking. For a local file
                    // that is normally the remaining length, e.g. 5000 for a 5000-byte photo.
                    data = new byte[f.available()];
                } catch (IOException e) {
                    e.printStackTrace();
                    // The stream is closed here because this path returns before the later finally
                    // block exists.
                    FileUtils.closeQuietly(f);
                    return Observable.<EditResponse>error(e);
                }
                try {
                    // Fill the buffer until it is full or the stream ends.
                    int offset = 0;
                    int read;
                    // Example: with a 5000-byte buffer, a read of 4096 and then one of 904 bring
                    // offset to 5000, and the loop stops without another read.
                    while (offset < data.length
                            && (read = f.read(data, offset, data.length - offset)) != -1) {
                        offset += read;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failure mid-read ends the edit with that error; the finally block still
                    // closes the stream.
                    return Observable.<EditResponse>error(e);
                } finally {
                    FileUtils.closeQuietly(f);
                }

                // The wildcard image type is sent whatever the file's actual format.
                filePart =
                        RequestBody.create(MediaType.parse("image/*"), data);
            }

            // The parts go out with the device id, the caller's fbToken and the access token; any
            // absent field or photo is passed as null.
            return api.editProfile(fullName, mail, mobileNumber, addr, cityName, stateName, pinCode, filePart, deviceId, fbToken, tokenKey)
                    .compose(this.checkNetworkCondition());
        }).compose(this.checkPreCondition());
    }

    @Override
    public Observable<AccountApi.WalletListResponse> walletList(Observable<Account> accountObservable) {
        // Sent with the device id, the access token, a fixed brand id and a fixed version string.
        // Only checkPreCondition is applied, with no checkNetworkCondition on the inner request.
        return accountObservable.flatMap(account -> {
            String deviceId = mDeviceManager.getDeviceId();
            String tokenKey = account.accessToken();
            String brandId = "com.app.android.magna";

            return api.walletList(deviceId, tokenKey, brandId,"2.4.1");
        }).compose(this.checkPreCondition())
                .map(dataWrapper -> dataWrapper);
    }

    @Override
    public Observable<CancelWalletResponse> cancelWallet(String id, Observable<Account> accountObservable) {
        // Sends the wallet id with the device id and access token; only checkPreCondition is
        // applied.
        return accountObservable.flatMap(account -> {
            String deviceId = mDeviceManager.getDeviceId();
            String tokenKey = account.accessToken();
            return api.cancelWallet(id, deviceId, tokenKey);
        }).compose(this.checkPreCondition());
    }

    @Override
    public Observable<ChangePasswordResponse> changePassword(String oldPass, String newPass,
                                                             Observable<Account> accountObservable, String confirmPass) {
        // The API takes its arguments in a different order from this method: confirmPass comes
        // after deviceId and before the token.
        return accountObservable.flatMap(account -> {
            String deviceId = mDeviceManager.getDeviceId();
            String tokenKey = account.accessToken();
            return api.changePassword(oldPass, newPass, deviceId, confirmPass, tokenKey)
                    .compose(this.checkNetworkCondition());
        }).compose(this.checkPreCondition());
    }

    @Override
    public Observable<FeedbackResponse> feedback(String message, Observable<Account> accountObservable) {
        // The message is forwarded as given; nothing here rejects empty text.
        return accountObservable.flatMap(account -> {
            String deviceId = mDeviceManager.getDeviceId();
            String tokenKey = account.accessToken();
            return api.feedback(message, deviceId, tokenKey)
                    .compose(this.checkNetworkCondition());
        }).compose(this.checkPreCondition());
    }

    @Override
    public Observable<Faq[]> faqList() {
        // The only call without a device id or an account; the FAQ entries come back as an array.
        return api.faq().compose(this.checkPreCondition());
    }

    @Override
    public Observable<FindFriendResponse> findFriend(String email, Observable<Account> accountObservable) {
        // The API takes the token before the device id here, the reverse of most calls in this
        // class.
        return accountObservable.flatMap(account -> {
            String deviceId = mDeviceManager.getDeviceId();
            String tokenKey = account.accessToken();
            return api.findFriend(email, tokenKey, deviceId);
        }).compose(this.checkPreCondition())
                .map(resp -> {
                    // A response with data passes on unchanged. Otherwise the map emits null in
                    // its place, which RxJava 1 allows, so subscribers must handle a null item.
                    if (resp.data != null) return resp;
                    return null;
                });
    }

    @Override
    public Observable<SendMagnaResponse> sendMagnaPoints(double amount, String toMail, String message,
                                                         Observable<Account> accountObservable) {
        return accountObservable.flatMap(account -> {
            String deviceId = mDeviceManager.getDeviceId();
            String tokenKey = account.accessToken();
            // As in findFriend, the token precedes the device id in the API call.
            return api.sendMagnaPoints(amount, toMail, message, tokenKey, deviceId);
        }).compose(this.checkPreCondition())
                .map(resp -> {
                    // Same mapping as findFriend: a response without data reaches subscribers as a
                    // null item.
                    if (resp.data != null) return resp;
                    return null;
                });
    }

    @Override
    public Observable<InviteFriendsResponse> inviteFriends(String email, Observable<Account> accountObservable) {
        return accountObservable.flatMap(account -> {
            String deviceId = mDeviceManager.getDeviceId();
            String tokenKey = account.accessToken();
            return api.inviteFriends(email, deviceId, tokenKey)
                    .compose(this.checkNetworkCondition());
        }).compose(this.checkPreCondition());
    }

    @Override
    public Observable<ForgotPasswordResponse> forgotPassword(String email) {
        // Needs no account; only the email and the device id are sent.
        String deviceId = mDeviceManager.getDeviceId();
        return api.forgotPassword(email, deviceId)
                .compose(this.checkNetworkCondition());
    }

    @Override
    public Observable<Pair<List<InboxItem>, InboxListResponse.Data>> inboxList(Observable<Account> accountObservable) {
        return accountObservable.flatMap(account -> {
            String deviceId = mDeviceManager.getDeviceId();
            String tokenKey = account.accessToken();
            return api.listInbox(deviceId, tokenKey);
        }).compose(this.checkPreCondition())
                .map(resp -> {
                    // Only a response carrying data is converted; the unread count is taken from
                    // the same data object as the entries.
                    if (resp.data != null) {
                        InboxListResponse.Inbox[] inbox = resp.data.inbox;
                        InboxListResponse.Data data = resp.data;
                        // Sized to the entry count. For example, three inbox entries with
                        // unReadCount 2 give three items, each built with the count 2.
                        List<InboxItem> inboxItemList = new ArrayList<>(inbox.length);
                        for (InboxListResponse.Inbox inbox1 : inbox) {
                            InboxItem inboxItem = InboxItem.from(inbox1, data.unReadCount);
                            inboxItemList.add(inboxItem);
                        }
                        return Pair.create(inboxItemList, data);
                    }
                    // An empty list and null data, so callers must check the second element before
                    // using it.
                    return Pair.create(Collections.emptyList(), null);
                });
    }

    @Override
    public Observable<DeleteOrReadResponse> deleteOrReadMsg(String msgId, boolean delete,
                                                            Observable<Account> accountObservable) {
        return accountObservable.flatMap(account -> {
            String deviceId = mDeviceManager.getDeviceId();
            String tokenKey = account.accessToken();
            return api.deleteOrReadMessage(msgId, delete, deviceId, tokenKey)
                    .compose(this.checkNetworkCondition());
        }).compose(this.checkPreCondition());
    }

    @Override
    public Observable<LogoutResponse> logout(Observable<Account> accountObservable) {
        return accountObservable.flatMap(account -> {
            // The only method here that reads the refresh token from the Account; it is sent along
            // with the access token.
            String refreshToken = account.refreshToken();
            String accToken = account.accessToken();
            String deviceId = mDeviceManager.getDeviceId();
            return api.logout(refreshToken, accToken, deviceId)
                    .compose(this.checkNetworkCondition());
        }).compose(this.checkPreCondition());
    }

    @Override
    public Observable<BuyMagnaPointsResponse> buyMagnaPoints(double amount, String account_id, Observable<Account> accountObservable) {
        return accountObservable.flatMap(account -> {
            String deviceId = mDeviceManager.getDeviceId();
            String tokenKey = account.accessToken();
            // The amount goes through as a double, with only checkPreCondition on the result.
            return api.buyMagnaPoints(amount, account_id, deviceId, tokenKey);
        }).compose(this.checkPreCondition());
    }

    @Override
    public Observable<Pair<List<PointsDetailItem>, CustomerCareResponse.Data>> customerCareDetail(Observable<Account> accountObservable) {
        return accountObservable.flatMap(account -> {
            String deviceId = mDeviceManager.getDeviceId();
            String tokenKey = account.accessToken();
            return api.customerCareDetails(deviceId, tokenKey);
        }).compose(this.checkPreCondition())
                .map(resp -> {
                    if (resp.data != null) {
                        CustomerCareResponse.PointsDetail[] pointsDetails = resp.data.pointsDetail;
                        CustomerCareResponse.Data data = resp.data;
                        List<PointsDetailItem> pointsDetailsList = new ArrayList<>(pointsDetails.length);
                        for (CustomerCareResponse.PointsDetail pointsDetail : pointsDetails) {
                            // Every row is built with the response-wide customer-care number and
                            // email, so all items carry the same contact details.
                            PointsDetailItem detailsItem = PointsDetailItem.from(pointsDetail, data.customerCareNumber, data.emailId);
                            pointsDetailsList.add(detailsItem);
                        }
                        return Pair.create(pointsDetailsList, data);
                    }
                    // As in inboxList, a response without data yields an empty list paired with
                    // null.
                    return Pair.create(Collections.emptyList(), null);
                });
    }
}
