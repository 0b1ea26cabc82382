/*
 * Manages the signed-in user's account by combining a local content-provider table of account rows
 * with remote calls made through AccountService. getAccount reads the most recently updated row
 * that holds both tokens, and its Observable is handed to most service calls. login, register,
 * changePassword and editProfile first fetch a security counter and encrypt each password with
 * that counter appended. login saves the auth response through convertResponse, which updates or
 * inserts the row keyed by email and saves any settings. reTokenize and invalidate rewrite the
 * token and expiry columns, and disconnect deletes the current row.
 */
package com.app.android.magna.manager.account;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.preference.PreferenceManager;

import androidx.core.util.Pair;

import com.app.android.magna.manager.security.SecurityManager;
import com.app.android.magna.manager.settings.SettingManager;
import com.app.android.magna.net.api.AccountApi;
import com.app.android.magna.net.service.account.AccountService;
import com.app.android.magna.provider.content.MagnaContentProvider.AccountProvider;
import com.app.android.magna.storage.model.Account;
import com.app.android.magna.ui.model.InboxItem;
import com.app.android.magna.ui.model.PointsDetailItem;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dorderia.Dorderia;
import com.dorderia.DorderiaLead;
import com.dorderia.errors.MktoException;

import java.io.File;
import java.util.List;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * implementation that manages user accounts who will be able to do all accounts-related components
 */
public class DefaultAccountManager implements AccountManager {

  /**
   * Every column that getAccount reads with getColumnIndexOrThrow must be listed here, or that
   * call throws IllegalArgumentException when the row is read.
   */
  private static final String[] GET_ACCOUNT_PROJECTION = new String[] {
      "email", "refresh_token",
      "access_token", "expiry",
      "counter_token", "created_on",
      "updated_on", "magna_points",
      "voucher_count", "first_name",
      "last_name", "contact_numbers",
      "address", "user_image",
      "virtual_card_number",
      "alt_contact_number", "_id",
  };

  /**
   * Newest first, so with the limit of one that getAccount appends, the most recently updated
   * qualifying row is the one read.
   */
  private static final String SORT_ORDER = "updated_on desc";

  /**
   * Rows lacking either token are never returned by getAccount, including the email-only row that
   * register inserts.
   */
  private static final String GET_ACCOUNT_SELECTION =
      "access_token is not NULL AND refresh_token is not NULL";

  private static final String LOGIN_PREF = "stay_login";

  /**
   * Key of the boolean preference that getSignedInAccount reads from the default shared
   * preferences; it defaults to false when absent.
   */
  private static final String STAY_LOGIN = "stay_login_value";


  private final Context context;

  private final AccountService service;

  private final SettingManager settingManager;

  private final SecurityManager securityManager;

  /**
   * Used only by login, to pull the JSON error body out of a 403 HttpException so it can be parsed
   * as an auth response.
   */
  private final Func1<Throwable, Pair<HttpException, JsonObject>> errorConverter;

  private final Gson gson;

  public DefaultAccountManager(Context context, AccountService service,
      SettingManager settingManager, SecurityManager securityManager,
      Func1<Throwable, Pair<HttpException, JsonObject>> errorConverter,
      Gson gson) {
    this.context = context;
    this.service = service;
    this.settingManager = settingManager;
    this.securityManager = securityManager;
    this.errorConverter = errorConverter;
    this.gson = gson;
  }

  /**
   * Emits null when the response has no data; callers append this value directly to passwords
   * before encrypting them.
   */
  @Override public Observable<String> getSecurityCounter() {
    return service.getSecurityToken()
        .map(response -> response.data != null ? response.data.securityCounter : null);
  }

  @Override public void disconnect() {
    // Fire-and-forget: the query and delete run on the computation scheduler, so the call returns
    // before the row is removed, and nothing happens when no account row qualifies.
    getAccount().observeOn(Schedulers.computation())
        .subscribeOn(Schedulers.computation())
        .subscribe(account -> {/* delete account entry from database*/
              if (account != null) {
                final Uri uri =
                    ContentUris.withAppendedId(AccountProvider.CONTENT_URI, account.id());
                context.getContentResolver().delete(uri, null, null);
              }
            });
  }

  @Override public Observable<Boolean> logout() {
    /* send logout request to the server*/
    return service.logout(getAccount()).map(response -> {
      // The local row is deleted only after the server answers; because disconnect is
      // asynchronous, true is emitted before the deletion finishes.
      disconnect();
      return true;
    });
  }

  @Override public Observable<AccountApi.BuyMagnaPointsResponse> buyMagnaPoints(
      double amount, String url) {
    /* send buy magna points request to the server */
    return service.buyMagnaPoints(amount, url, getAccount());
  }

  @Override public Observable<Pair<List<PointsDetailItem>, AccountApi.CustomerCareResponse.Data>> customerCareDetail() {
    /* get customer care detail request from the server */
    return service.customerCareDetail(getAccount());
  }

  @Override public Observable<Account> getAccount() {
    // The Observable is cold, so each subscription runs a fresh query; it emits either one Account
    // or null, then completes.
    return Observable.create(s -> {
      final Account.Builder builder = Account.builder();
      // Asks the provider for a single row through the limit query parameter, together with the
      // selection and sort order.
      final Uri uri = AccountProvider.CONTENT_URI.buildUpon()
          .appendQueryParameter("limit", String.valueOf(1))
          .build();
      final Cursor c = context.getContentResolver()
          .query(uri, GET_ACCOUNT_PROJECTION, GET_ACCOUNT_SELECTION, null, SORT_ORDER);
      // A null cursor or an empty result both fall to the else branch, which emits null rather
      // than an error.
      if (c != null && c.moveToFirst()) {
        try {
          final long id = c.getLong(c.getColumnIndexOrThrow("_id"));
          final String email = c.getString(c.getColumnIndexOrThrow("email"));
          final String refreshToken =
              c.getString(c.getColumnIndexOrThrow("refresh_token"));
          final String accessToken =
              c.getString(c.getColumnIndexOrThrow("access_token"));
          final long counterToken =
              c.getLong(c.getColumnIndexOrThrow("counter_token"));
          final long expiry = c.getLong(c.getColumnIndexOrThrow("expiry"));
          final long createdOn =
              c.getLong(c.getColumnIndexOrThrow("created_on"));
          final long updatedOn =
              c.getLong(c.getColumnIndexOrThrow("updated_on"));
          final double magnaPoints =
              c.getDouble(c.getColumnIndexOrThrow("magna_points"));
          final int voucherCount =
              c.getInt(c.getColumnIndexOrThrow("voucher_count"));
          final String firstName =
              c.getString(c.getColumnIndexOrThrow("first_name"));
          final String lastName =
              c.getString(c.getColumnIndexOrThrow("last_name"));
          final String contactNumber =
              c.getString(c.getColumnIndexOrThrow("contact_numbers"));
          final String address =
              c.getString(c.getColumnIndexOrThrow("address"));
          final String userImage =
              c.getString(c.getColumnIndexOrThrow("user_image"));
          final String virtualCardNumber = c.getString(
              c.getColumnIndexOrThrow("virtual_card_number"));
          final String altContactNumber =
              c.getString(c.getColumnIndexOrThrow("alt_contact_number"));
          builder.id(id)
              .email(email)
              .refreshToken(refreshToken)
              .accessToken(accessToken)
              .expiry(expiry)
              .createdOn(createdOn)
              .updateOn(updatedOn)
              .magnaPoints(magnaPoints)
              .voucherCount(voucherCount)
              .firstName(firstName)
              .lastName(lastName)
              .contactNumber(contactNumber)
              .address(address)
              .userImage(userImage)
              .virtualCardNumber(virtualCardNumber)
              .altContactNumber(altContactNumber)
              .counterToken(counterToken);
          // Emissions are skipped once the subscriber has unsubscribed, but the finally block
          // still closes the cursor.
          if (!s.isUnsubscribed()) {
            s.onNext(builder.build());
            s.onCompleted();
          }
        } finally {
          c.close();
        }
      } else {
        if (c != null) {
          c.close();
        }
        if (!s.isUnsubscribed()) {
          s.onNext(null);
          s.onCompleted();
        }
      }
    });
  }

  @Override public Observable<Account> reTokenize(final Account account) {
    /* refresh the account of the user from server */
    return service.regenerateToken(account.refreshToken(), account.accessToken()).map(response -> {
      final AccountApi.RegenResponse.Data data = response.data;
      // No data yields a null emission, and the stored row is left unchanged.
      if (data == null) return null;
      final String refreshToken = data.refreshToken;
      final String accessToken = data.accessToken;
      // The returned expiry is treated as an offset from now; for example, now = 1,000,000 and
      // data.expiry = 3,600,000 stores 4,600,000.
      final long expiry = System.currentTimeMillis() + data.expiry;
      final long updatedOn = System.currentTimeMillis();
      final Uri uri =
          ContentUris.withAppendedId(AccountProvider.CONTENT_URI, account.id());
      final ContentValues cv = new ContentValues();
      cv.put("refresh_token", refreshToken);
      cv.put("access_token", accessToken);
      cv.put("expiry", expiry);
      cv.put("updated_on", updatedOn);
      final ContentResolver resolver = context.getContentResolver();
      // The row is updated by its id; if no row matched, the exception ends the stream with an
      // error instead of emitting an account whose stored tokens are stale.
      final int affectedRows = resolver.update(uri, cv, null, null);
      if (affectedRows < 1) {
        throw new IllegalStateException("couldn't update account");
      }
      return account.toBuilder()
          .refreshToken(refreshToken)
          .accessToken(accessToken)
          .expiry(expiry)
          .updateOn(updatedOn)
          .build();
    });
  }

  @Override public Observable<AccountApi.WalletListResponse> walletList() {
    /* get wallet list from server*/
    return service.walletList(getAccount());
  }

  @Override public Observable<AccountApi.CancelWalletResponse> cancelWallet(String walletId) {
    /* cancel wallet of the  user */
    return service.cancelWallet(walletId, getAccount());
  }

  @Override public Observable<AccountApi.ViewProfileResponse> viewProfile() {
    return service.viewProfile(getAccount());
  }

  @Override public Observable<AccountApi.ChangePasswordResponse> changePassword(final String oldPassword,
      final String newPassword) {
    // The counter is fetched once and appended to both passwords before each is encrypted; for
    // example, old password "abc" with counter "42" is encrypted as "abc42", and the same counter
    // is sent with the request.
    return getSecurityCounter().flatMap(SC -> securityManager.encrypt(oldPassword + SC)
        .flatMap(encOldPwd -> securityManager.encrypt(newPassword + SC)
            .flatMap(encNewPwd -> service.changePassword(encOldPwd, encNewPwd, getAccount(), SC))));
  }

  @Override public Observable<AccountApi.FeedbackResponse> feedback(String feedback) {
    return service.feedback(feedback, getAccount());
  }

  @Override public Observable<AccountApi.Faq[]> faqList() {
    return service.faqList();
  }

  @Override public Observable<Account> invalidate() {
    // Returns null when no account qualifies; otherwise it writes expiry -1 and a fresh updated_on
    // to the row and emits the same values.
    return getAccount().map(account -> {
      if (account == null) return null;
      final Account invalidatedAccount =
          account.toBuilder().expiry(-1L).updateOn(System.currentTimeMillis()).build();
      final Uri uri =
          ContentUris.withAppendedId(AccountProvider.CONTENT_URI, account.id());
      final ContentValues cv = new ContentValues();
      cv.put("expiry", invalidatedAccount.expiry());
      cv.put("updated_on", invalidatedAccount.updateOn());
      context.getContentResolver().update(uri, cv, null, null);
      return invalidatedAccount;
    });
  }

  @Override public Observable<Account> login(final String email, final String password) {
    // Encrypts password plus counter, logs in, drops null responses, then records an analytics
    // lead and saves the account locally.
    return getSecurityCounter().flatMap(
        SC -> securityManager.encrypt(password + SC).flatMap(encryptedPwd -> service.login(email,
            encryptedPwd, SC)))
        .filter(response -> response != null)
        .map(response -> {
          addDorderiaAnalytics(response);
          return convertResponse(email, response);
        })
        .compose(responseObservable -> Observable.create(subscriber -> {
          try {
            responseObservable.toBlocking().forEach(account -> {
              if (!subscriber.isUnsubscribed()) {
                subscriber.onNext(account);
              }
            });
            if (!subscriber.isUnsubscribed()) {
              subscriber.onCompleted();
            }
          } catch (RuntimeException e) {
            // Blocking iteration rethrows checked errors wrapped in a RuntimeException, so the
            // cause is unwrapped before the type check.
            Throwable throwable = e;
            final Throwable cause = e.getCause();
            if (cause != null) {
              throwable = cause;
            }
            if (!(throwable instanceof HttpException)) {
              subscriber.onError(throwable);
              return;
            }
            final HttpException exception = (HttpException) throwable;
            // Only a 403 is recovered from; every other HTTP status, and every non-HTTP error, is
            // passed on unchanged.
            if (exception.code() != 403) {
              subscriber.onError(throwable);
              return;
            }
            final Pair<HttpException, JsonObject> pair = errorConverter.call(throwable);
            // If the 403 carries no JSON body, the original exception is delivered as the error.
            if (pair.second == null) {
              if (!subscriber.isUnsubscribed()) {
                subscriber.onError(throwable);
              }
              return;
            }
            // A 403 body that parses as an auth response is stored and emitted like a normal
            // login, so a 403 can still produce a signed-in account.
            final AccountApi.AuthResponse response =
                gson.fromJson(pair.second, AccountApi.AuthResponse.class);
            if (!subscriber.isUnsubscribed()) {
              // save account to db.
              subscriber.onNext(convertResponse(email, response));
              subscriber.onCompleted();
            }
          }
        }));
  }

  private void addDorderiaAnalytics(AccountApi.AuthResponse response) {
    // Fields are copied only when the response has data; otherwise an empty lead is still
    // associated with the analytics instance.
    DorderiaLead lead = new DorderiaLead();
    try {
      if (response.data != null) {
        lead.setEmail(response.data.email);
        lead.setFirstName(response.data.firstName);
        lead.setLastName(response.data.lastName);
        lead.setCountry(response.data.country);
      }
    } catch (MktoException e) {
      e.printStackTrace();
    }
    Dorderia.getInstance(context).associateLead(lead);
  }

  @Override public Observable<Void> register(final String email, final String password,
      final String firstName, final String lastName, final String contactNumber,
      final String address, final String city, final String state, final String country,
      final String postalCode, final String dob, final String gender, final String referralCode,
      final String diplomate, final String deviceId) {
    // On success only the email is stored, in a new row with null tokens; getAccount's selection
    // therefore skips this row until a later login fills in its tokens.
    return getSecurityCounter().flatMap(SC -> securityManager.encrypt(password + SC)
        .flatMap(encryptedPwd -> service.register(email, encryptedPwd, firstName, lastName,
            contactNumber, address, city, state, country, postalCode, dob, gender, referralCode,
            diplomate, deviceId, SC)))
        .map(response -> {
          final ContentValues cv = new ContentValues();
          cv.put("email", email);
          context.getContentResolver().insert(AccountProvider.CONTENT_URI, cv);
          return null;
        });
  }

  /**
   * note that we assumed that {@link #getAccount()} will return valid account since we constraint the database
   * query to valid account info. (non-null access token and refresh token)
   */
  @Override public Observable<Void> editProfile(final String firstName, final String lastName,
      final String mobile, final String address, final String diplomate, final String oldPwd,
      final String newPwd, File file) {
    // Both passwords are encrypted with the same counter, as in changePassword; the final map
    // turns the service response into a null Void emission.
    return getSecurityCounter().flatMap(SC -> securityManager.encrypt(oldPwd + SC)
        .flatMap(encOldPwd -> securityManager.encrypt(newPwd + SC)
            .flatMap(
                encNewPwd -> service.editProfile(getAccount(), firstName, lastName, mobile, address,
                    diplomate, encOldPwd, encNewPwd, file, SC))))
        .map(resp -> null);
  }

  /**
   * strips a leading 0 from the mobile number.
   */
  public String trimMobileNumber(String mobileNumber) {
    // Only one leading zero is removed: "0123" becomes "123" and "00123" becomes "0123"; an empty
    // string is returned unchanged, and a null argument throws NullPointerException.
    if (mobileNumber.startsWith("0")) {
      mobileNumber = mobileNumber.substring(1);
    }
    return mobileNumber;
  }

  /**
   * persist user account to the database.
   */
  private Account convertResponse(final String email, final AccountApi.AuthResponse response) {
    // Builds the account from the login email and the response data, then writes it by updating an
    // existing row with that email or inserting a new one.
    final Account account = Account.from(email, response.data);
    // prepare content values.
    final ContentValues cv = new ContentValues();
    cv.put("email", account.email());
    cv.put("refresh_token", account.refreshToken());
    cv.put("access_token", account.accessToken());
    cv.put("expiry", account.expiry());
    cv.put("created_on", account.createdOn());
    cv.put("updated_on", account.updateOn());
    cv.put("counter_token", account.counterToken());
    cv.put("magna_points", account.magnaPoints());
    cv.put("voucher_count", account.voucherCount());
    cv.put("first_name", account.firstName());
    cv.put("last_name", account.lastName());
    cv.put("contact_numbers", account.contactNumber());
    cv.put("address", account.address());
    cv.put("user_image", account.userImage());
    cv.put("virtual_card_number", account.virtualCardNumber());
    cv.put("alt_contact_number", account.altContactNumber());

    // we'll get account entry with this email key and delete duplicate rows if exist.
    final ContentResolver resolver = context.getContentResolver();
    final String[] projection =
        new String[] { "_id", "email" };
    final String selection = "email = ? ";
    final String[] args = new String[] { account.email() };
    final Cursor c = resolver.query(AccountProvider.CONTENT_URI, projection, selection, args, null);
    long accountId;
    // When rows exist, the first row's id is kept as the account's id and all other rows with the
    // same email are removed.
    if (c != null && c.moveToFirst()) {
      try {
        accountId = c.getLong(c.getColumnIndexOrThrow("_id"));
        // A second row means duplicates; the cursor is closed before the delete so the provider is
        // not queried and modified while the cursor is still open.
        if (c.moveToNext()) {
          // duplicate exists!. close cursor then remove the rows with this email except the first one.
          Timber.d("duplicate rows for %s found. duplicates will be removed", account.email());
          c.close();
          // Deletes every row with this email except the kept id, so at most one row per email
          // remains before the update.
          resolver.delete(AccountProvider.CONTENT_URI, "email = ? AND _id != ? ",
              new String[] {
                  account.email(), String.valueOf(accountId)
              });
        }
      } finally {
        // The cursor may already be closed by the duplicate branch, so it is closed only if still
        // open.
        if (!c.isClosed()) {
          c.close();
        }
      }
      // if account with this email address exist then just perform update on it.
      final Uri updateUri =
          ContentUris.withAppendedId(AccountProvider.CONTENT_URI, accountId);
      // Overwrites all columns in cv on the kept row; zero updated rows throws, which surfaces as
      // an error in login's stream.
      final int rowUpdated = resolver.update(updateUri, cv, null, null);
      if (rowUpdated < 1) {
        throw new IllegalStateException("cannot update account");
      }
    } else {
      if (c != null) {
        c.close();
      }
      // A null insert URI means the row was not created, and the exception aborts the login.
      final Uri insertedUri = resolver.insert(AccountProvider.CONTENT_URI, cv);
      if (insertedUri == null) {
        throw new IllegalStateException("cannot save account");
      }
      // The new row's id is read from the last path segment of the returned URI.
      accountId = ContentUris.parseId(insertedUri);
    }
    // The returned account carries the database id, so later calls such as reTokenize and
    // invalidate update the right row.
    final Account persistedAccount = account.toBuilder().id(accountId).build();
    // save settings
    if (response.data.setting != null) {
      settingManager.save(persistedAccount, response.data.setting);
    }
    return persistedAccount;
  }

  @Override public Observable<AccountApi.FindFriendResponse> findFriend(String mobileNumber) {
    return service.findFriend(mobileNumber, getAccount());
  }

  @Override public Observable<AccountApi.SendMagnaResponse> sendMagnaPoints(double magnaPoints,
      String mobileNumber, String message) {
    return service.sendMagnaPoints(magnaPoints, mobileNumber, message, getAccount());
  }

  @Override public Observable<AccountApi.InviteFriendsResponse> inviteFriends(
      String mobileNumberList) {
    return service.inviteFriends(mobileNumberList, getAccount());
  }

  @Override public Observable<AccountApi.ForgotPasswordResponse> forgotPassword(String email) {
    return service.forgotPassword(email);
  }

  @Override public Observable<Account> getSignedInAccount() {
    // The flag defaults to false when the preference was never written.
    final boolean stayLogin =
        PreferenceManager.getDefaultSharedPreferences(context).getBoolean(STAY_LOGIN, false);
    if (stayLogin) {
      return getAccount();
    }
    // Returns null, not an empty Observable, when the flag is false, so callers must check for
    // null before subscribing.
    return null;
  }
  @Override public Observable<Pair<List<InboxItem>, AccountApi.InboxListResponse.Data>> inboxList() {
    return service.inboxList(getAccount());
  }
  @Override public Observable<AccountApi.DeleteOrReadResponse> deleteOrReadMsg(String id, boolean deleted) {
    // The message id and the deleted flag are passed to the service together with the current
    // account Observable.
    return service.deleteOrReadMsg(id,deleted, getAccount());
  }
}
