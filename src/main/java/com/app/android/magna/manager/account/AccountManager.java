/*
 * Declares the account operations the app's features depend on: session handling, sign-in and
 * registration, profile editing, friends and inbox messages, help content and point wallets. Every
 * method except disconnect returns an rx Observable, so results and errors reach callers through
 * subscription. Methods with no payload use Observable<Void>. Many results are response types
 * nested in AccountApi, and two pair a UI item list with a response's Data section.
 */
package com.app.android.magna.manager.account;

import androidx.core.util.Pair;

import com.app.android.magna.net.api.AccountApi;
import com.app.android.magna.storage.model.Account;
import com.app.android.magna.ui.model.InboxItem;
import com.app.android.magna.ui.model.PointsDetailItem;

import java.io.File;
import java.util.List;

import rx.Observable;

public interface AccountManager {

    Observable<Account> invalidate();

    Observable<Boolean> logout();
    /**
     * Unlike logout, disconnect returns nothing, so callers get no completion or error signal from
     * it.
     */
    void disconnect();

    Observable<Account> getAccount();
    Observable<Account> getSignedInAccount();
    Observable<Account> reTokenize(Account account);

    Observable<Account> login(String email, String password);
    /**
     * Fifteen positional String parameters share one type, so the compiler cannot catch swapped
     * arguments; call sites must keep this exact order.
     */
    Observable<Void> register(String firstName, String lastName, String email, String confirmEmail, String password, String phone,
                              String address, String city, String state, String zip, String country, String birthday, String deviceToken, String address2, String gender);
    Observable<AccountApi.ForgotPasswordResponse> forgotPassword(String email);

    Observable<AccountApi.ViewProfileResponse> viewProfile();
    Observable<Void> editProfile(String title, String firstName, String lastName,
                                 String email, String phone, String dob,
                                 String mailingAddress, File avatar);
    Observable<AccountApi.InviteFriendsResponse> inviteFriends(String emailList);
    /**
     * The Pair's first element is the list of PointsDetailItem, and its second is the Data section
     * of CustomerCareResponse.
     */
    Observable<Pair<List<PointsDetailItem>, AccountApi.CustomerCareResponse.Data>> customerCareDetail();
    Observable<AccountApi.FeedbackResponse> feedback(String feedback);

    Observable<AccountApi.FindFriendResponse> findFriend(String query);
    /**
     * Same shape as customerCareDetail: the first element is the InboxItem list and the second is
     * the InboxListResponse Data.
     */
    Observable<Pair<List<InboxItem>, AccountApi.InboxListResponse.Data>> inboxList();
    Observable<AccountApi.DeleteOrReadResponse> deleteOrReadMsg(String id, boolean read);

    Observable<AccountApi.Faq[]> faqList();

    Observable<AccountApi.ChangePasswordResponse> changePassword(String oldPassword, String newPassword);

    Observable<AccountApi.WalletListResponse> walletList();

    /**
     * Point amounts are doubles here and in buyMagnaPoints, so fractional values pass through
     * without rounding.
     */
    Observable<AccountApi.SendMagnaResponse> sendMagnaPoints(double remainingPoints, String destinationId, String userUid);

    Observable<AccountApi.BuyMagnaPointsResponse> buyMagnaPoints(double magnaPoints, String destinationId);

    Observable<String> getSecurityCounter();

    Observable<AccountApi.CancelWalletResponse> cancelWallet(String destinationId);
}
