/*
 * Screen that lets the signed-in user send points to another member in two steps: a lookup using
 * the text in findFriendsEdittext, then a send of the amount typed in magnaPointsEdittext.
 * onCreate injects dependencies, binds the layout and loads the user's own email and card number,
 * which findFriend uses to refuse lookups of oneself. A successful getFriend stores
 * findFriendResponse and swaps the lookup layout for the send layout. sendPointsToFriend reads
 * that stored response, so the lookup must run first. After a send, the new balance is written to
 * the content provider, the event goes to Firebase and Dorderia, and HomeActivity opens.
 */
package com.app.android.magna.ui.activity;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.app.android.magna.R;
import com.app.android.magna.databinding.ActivitySendMagnaPointsBinding;
import com.app.android.magna.internal.di.component.Components;
import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.net.api.AccountApi;
import com.app.android.magna.provider.content.MagnaContentProvider;
import com.app.android.magna.ui.activity.calligraphy.CalligraphyRxAppCompatActivity;
import com.app.android.util.TextUtil;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorderia.Dorderia;
import com.dorderia.DorderiaActionMetaData;

import javax.inject.Inject;
import javax.inject.Named;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SendMagnaPointsActivity extends CalligraphyRxAppCompatActivity {
  @Inject
  public AccountManager accountManager;
  public ActivitySendMagnaPointsBinding binding;
  @Inject
  @Named("ui-error-handler")
  Action1<Throwable> mErrorHandler;
  /**
   * Created in onCreate and used only when a send succeeds.
   */
  private FirebaseAnalytics mFirebaseAnalytics;
  /**
   * Key used both in the Firebase bundle and in the Dorderia metadata.
   */
  private static final String RECIPIENT = "recipient";
  private static final String SEND_POINTS = "send_points";
  /**
   * email, cardNumber and contactNumber are filled asynchronously by getProfileFromDb; until then
   * they are null, and findFriend's equals checks against them return false.
   */
  private String email;
  private String cardNumber;
  private String contactNumber;
  public static Intent intentFor(Context context) {
    return new Intent(context, SendMagnaPointsActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    // Injection must run before getProfileFromDb at the end of onCreate, because that method uses
    // accountManager and mErrorHandler.
    Components.account(this).inject(this);
    mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_send_magna_points);
    binding.setHandler(this);
    // The progress flag starts off; getFriend and sendPointsToFriend turn it on for the length of
    // their requests.
    binding.setNetworkProgress(false);
    setSupportActionBar(binding.actionBar.toolbar);
    final ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      // The title moves into the toolbar's own text view, and the action bar's title is cleared so
      // it is not shown twice.
      binding.actionBar.toolbarTitle.setText(actionBar.getTitle());
      actionBar.setTitle(null);
    }

    // The label starts plural to match the empty amount field.
    binding.pointsText.setText(R.string.points);
    binding.setPointstext(getResources().getString(R.string.points));
    binding.magnaPointsEdittext.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Example: "1" gives the singular label and points 1.0; "25" gives the plural label and
        // points 25.0; an empty field or "0" sets hint "0" and points 0.0 and leaves the label as
        // it was.
        if (!TextUtils.isEmpty(s) && Integer.parseInt(s.toString()) > 0) {
          if (1 == Integer.parseInt(s.toString())) {
            binding.pointsText.setText(R.string.point);
            binding.setPointstext(getResources().getString(R.string.point));
          } else {
            binding.pointsText.setText(R.string.points);
            binding.setPointstext(getResources().getString(R.string.points));
          }
          binding.setPoints(Double.parseDouble(s.toString()));
        } else {
          binding.magnaPointsEdittext.setHint("0");
          binding.setPoints(0.0);
        }

      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    getProfileFromDb();
  }

  /**
   * Click handler for the lookup. Empty text does nothing. Text equal to the user's own email or
   * virtual card number shows the friend_not_registered dialog and sends no request. Any other
   * text calls getFriend.
   */
  public void findFriend(View view) {
    if (!TextUtil.isEmpty(binding.findFriendsEdittext.getText().toString()))
    {

        if(binding.findFriendsEdittext.getText().toString().equals(email)){
         new AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
                 .setMessage(R.string.friend_not_registered)
                 .setCancelable(false)
                 .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                 .show();

        }else if(binding.findFriendsEdittext.getText().toString().equals(cardNumber)){
          new AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
                  .setMessage(R.string.friend_not_registered)
                  .setCancelable(false)
                  .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                  .show();
        }
          else{
        getFriend();
    }}

  }
  private void getFriend() {
    // The spinner is switched off in doOnTerminate, in doOnCompleted and in the success branch, so
    // an error also stops it. Errors go to the shared UI error handler.
    binding.setNetworkProgress(true);
    accountManager.findFriend(binding.findFriendsEdittext.getText().toString())
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate(() -> binding.setNetworkProgress(false))
            .doOnCompleted(() -> binding.setNetworkProgress(false))
            .subscribe(findFriendResponse -> {
              if (findFriendResponse != null) {
                // Kept for sendPointsToFriend, which reads the destination email, destination
                // mobile number and the friend's names from it.
                this.findFriendResponse = findFriendResponse;
                binding.setNetworkProgress(false);
                binding.nameTextView.setText(findFriendResponse.data.myFriendFirstName+" "+findFriendResponse.data.myFriendLastName);
                binding.sendPointsLayout.setVisibility(View.VISIBLE);
                binding.findFriendsLayout.setVisibility(View.GONE);
              }
            }, mErrorHandler);
  }

  /**
   * Null until the first lookup that returns a non-null response.
   */
  private AccountApi.FindFriendResponse findFriendResponse;
  /**
   * Closes the screen with the slide-back animation pair.
   */
  public void cancelFriend(View view) {
    finish();
    overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
  }

  /**
   * Returns from the send step to the lookup step; the stored findFriendResponse is not cleared.
   */
  public void cancelSendPoints(View view) {
    binding.sendPointsLayout.setVisibility(View.GONE);
    binding.findFriendsLayout.setVisibility(View.VISIBLE);
  }

  /**
   * Reads the stored account once. A null account leaves email, contactNumber and cardNumber
   * unchanged.
   */
  private void getProfileFromDb() {
    accountManager.getAccount()
            .subscribeOn(Schedulers.io())
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(account -> {
              if (account != null) {
                email = account.email();
                contactNumber= account.contactNumber();
                cardNumber= account.virtualCardNumber();

              }
            }, mErrorHandler);
  }

  public void sendPointsToFriend(View view) {
    // The amount must be non-empty and above zero, otherwise a toast is shown; for example "12.5"
    // passes and is sent as 12.5. The field is parsed again wherever the amount is used below.
    if (!TextUtil.isEmpty(binding.magnaPointsEdittext.getText().toString()) && Double.parseDouble(binding.magnaPointsEdittext.getText().toString()) >0) {
      binding.setNetworkProgress(true);
      accountManager.sendMagnaPoints(Double.parseDouble(binding.magnaPointsEdittext.getText().toString()),findFriendResponse.data.destinationEmail,findFriendResponse.data.destinationMobileNumber)
              .compose(bindToLifecycle())
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .doOnTerminate(() -> binding.setNetworkProgress(false))
              .doOnCompleted(() -> binding.setNetworkProgress(false))
              .subscribe(response -> {
                final ContentValues values = new ContentValues();
                final ContentResolver contentResolver = getContentResolver();
                final Uri uri = MagnaContentProvider.AccountProvider.CONTENT_URI;

                // If the response has no data, the values stay empty, and update still runs on the
                // account URI with no selection.
                if (response.data != null) {
                  values.put("magna_points", response.data.remainingPoints);
                }
                contentResolver.update(uri, values, null, null);

                binding.setNetworkProgress(false);
                Bundle bundle = new Bundle();
                // The recipient and the amount as typed, for example "25", go to both Firebase and
                // Dorderia.
                bundle.putString(RECIPIENT,findFriendResponse.data.destinationEmail);
                bundle.putString("value",binding.magnaPointsEdittext.getText().toString());
                mFirebaseAnalytics.logEvent(SEND_POINTS, bundle);
                // Any exception from put is printed, and the action is still reported with the
                // keys set before it.
                DorderiaActionMetaData dorderiaActionMetaData = new DorderiaActionMetaData();
                try {
                  dorderiaActionMetaData.put(RECIPIENT, findFriendResponse.data.destinationEmail);
                  dorderiaActionMetaData.put("value", binding.magnaPointsEdittext.getText().toString());
                } catch (Exception e) {
                  e.printStackTrace();
                }
                Dorderia.reportAction(SEND_POINTS, dorderiaActionMetaData);
                // HomeActivity receives the isSendMoney flag, the amount as a double and the
                // friend's full name; finishing this activity afterwards keeps Back from returning
                // to it.
                final Intent intent = HomeActivity.intentFor(this);
                intent.putExtra("isSendMoney", true);
                intent.putExtra("magnaPoints", Double.parseDouble(binding.magnaPointsEdittext.getText().toString()));
                intent.putExtra("friendName", findFriendResponse.data.myFriendFirstName+" "+findFriendResponse.data.myFriendLastName);
                startActivity(intent);
                finish();

              }, mErrorHandler);
    } else {
      Toast.makeText(this, "Please enter Redeem points", Toast.LENGTH_LONG).show();
    }
  }
  @Override
  protected void onStop() {
    // Dorderia session hooks are paired with onStart.
    Dorderia.onStop(this);
    super.onStop();
  }

  @Override
  protected void onStart() {
    Dorderia.onStart(this);
    super.onStart();
  }
  @Override
  protected void onResume() {

    super.onResume();
  }
  @Override
  public void onBackPressed() {
    // Back moves from the send layout to the lookup layout first; only from the lookup layout does
    // it close the screen.
    if (binding.sendPointsLayout.isShown()) {
      binding.sendPointsLayout.setVisibility(View.GONE);
      binding.findFriendsLayout.setVisibility(View.VISIBLE);
    } else {
      finish();
      overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }
  }
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    final int id = item.getItemId();
    // Toolbar Up takes the same two steps as Back, then applies the slide animation again, and the
    // item is still passed to super.
    if (id == android.R.id.home) {
      if (binding.sendPointsLayout.isShown()) {
        cancelSendPoints(item.getActionView());
      } else {
        cancelFriend(item.getActionView());
      }
      overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);

    }

    return super.onOptionsItemSelected(item);
  }
}
