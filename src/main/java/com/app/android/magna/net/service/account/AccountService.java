/*
 * Declares the account operations the app performs against its server: sign-in, registration,
 * token handling, profile, wallet, inbox, points transfer and purchase, and support details. Every
 * method returns an RxJava 1 Observable through which the result or the failure arrives. Methods
 * acting for a signed-in user take an Observable<Account> rather than an Account. The network
 * implementation reads each emitted account's tokens, so the caller controls which account is used
 * and when it is read.
 */
package com.app.android.magna.net.service.account;

import androidx.core.util.Pair;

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
import com.app.android.magna.net.api.AccountApi.WalletListResponse;
import com.app.android.magna.storage.model.Account;
import com.app.android.magna.ui.model.InboxItem;
import com.app.android.magna.ui.model.PointsDetailItem;

import java.io.File;
import java.util.List;

import rx.Observable;

/**
 * Implemented in this document by NetworkAccountService, which adds the device id to every call
 * but faqList, so callers never pass it.
 */
public interface AccountService {

    Observable<AuthResponse> login(String user, String password, String fbToken);

    Observable<RegisterResponse> register(String firstName, String lastName, String email, String password, String phone, String dob, String gender, String address, String city, String state, String country, String pin, String referralCode, String companyName, String companyId, String fbToken);

    Observable<SecurityTokenResponse> getSecurityToken();

    /**
     * Takes both current tokens. The network implementation shares one in-flight request among
     * callers that pass the same pair.
     */
    Observable<RegenResponse> regenerateToken(String accessToken, String refreshToken);

    /**
     * confirmPass is forwarded as given. The implementation does not compare it with newPass.
     */
    Observable<ChangePasswordResponse> changePassword(String oldPass, String newPass,
                                                      Observable<Account> accountObservable, String confirmPass);

    Observable<FeedbackResponse> feedback(String feedBack,
                                          Observable<Account> accountObservable);

    Observable<EditResponse> editProfile(Observable<Account> accountObservable, String name, String email, String mobile,
                                         String address, String city,
                                         String state, String zipcode, File photo, String fbToken);

    Observable<ViewProfileResponse> viewProfile(Observable<Account> accountObservable);

    Observable<Faq[]> faqList();

    Observable<FindFriendResponse> findFriend(String email, Observable<Account> accountObservable);

    Observable<InviteFriendsResponse> inviteFriends(String email, Observable<Account> accountObservable);

    Observable<SendMagnaResponse> sendMagnaPoints(double amount, String toMail, String message,
                                                  Observable<Account> accountObservable);

    Observable<WalletListResponse> walletList(Observable<Account> accountObservable);

    Observable<CancelWalletResponse> cancelWallet(String id, Observable<Account> accountObservable);

    Observable<ForgotPasswordResponse> forgotPassword(String email);

    /**
     * Emits the inbox as UI items paired with the raw response data. When the response has no
     * data, the list is empty and the second element is null.
     */
    Observable<Pair<List<InboxItem>, InboxListResponse.Data>> inboxList(Observable<Account> obs);

    /**
     * One endpoint serves both actions. The delete flag is sent along with msgId.
     */
    Observable<DeleteOrReadResponse> deleteOrReadMsg(String msgId, boolean delete,
                                                     Observable<Account> accountObservable);

    Observable<LogoutResponse> logout(Observable<Account> accountObservable);

    Observable<BuyMagnaPointsResponse> buyMagnaPoints(double amount, String account_id, Observable<Account> accountObservable);

    /**
     * Shaped like inboxList. Each item also carries the customer-care number and email from the
     * same response, and a response without data gives an empty list and null.
     */
    Observable<Pair<List<PointsDetailItem>, CustomerCareResponse.Data>> customerCareDetail(Observable<Account> accountObservable);

}
