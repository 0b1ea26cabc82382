/*
 * Base activity that reacts to two application-wide session events while it is started. Its
 * constructor takes the account manager and both event subjects from the DI components. Each
 * onStart subscribes to both streams on the main thread, bound to the lifecycle. A
 * re-authentication event reloads the stored account and re-tokenizes it; a missing account or
 * failed re-tokenize calls logout. A forced-logout event calls disconnect. Subclasses may override
 * either method.
 */
package com.app.android.magna.ui.activity;

import android.content.Intent;

import com.app.android.magna.event.ForceLoggedOutEvent;
import com.app.android.magna.event.ReAuthenticateEvent;
import com.app.android.magna.internal.di.component.ApplicationComponent;
import com.app.android.magna.internal.di.component.Components;
import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.ui.activity.calligraphy.CalligraphyRxAppCompatActivity;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.Subject;

import timber.log.Timber;

public class SessionActivity extends CalligraphyRxAppCompatActivity {

  /**
   * Magna point system account manager.
   */
  private final AccountManager mAccountManager;
  /**
   * Event stream for when device needs to authenticate with the backend again.
   */
  private final Subject<ReAuthenticateEvent, ReAuthenticateEvent> mReauthenticateEvents;
  /**
   * Event stream for when the user is forcibly logged out.
   */
  private final Subject<ForceLoggedOutEvent, ForceLoggedOutEvent> forceLoggedOutStream;


  /**
   * The dependencies are fetched in the constructor, so they are available to subclasses and to
   * onStart without a separate inject call.
   */
  public SessionActivity() {
    final ApplicationComponent component = Components.app();

    mAccountManager = Components.account(this).accountManager();
    mReauthenticateEvents = component.reauthenticateStream();
    forceLoggedOutStream = component.loggedOutEventStream();
  }

  @Override
  protected void onStart() {
    super.onStart();

    // The subscriptions are made in onStart and bound with bindToLifecycle, so each start builds
    // new ones.
    final Observable<ReAuthenticateEvent> onResumeEvent = mReauthenticateEvents
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle());

    /**
     * re-authentication event
     */
    onResumeEvent.flatMap(event -> mAccountManager.getAccount()
        .flatMap(account -> {
          // With no stored account there is nothing to re-tokenize, so the user is sent to login,
          // and a null item keeps the stream going.
          if (account == null) {
            logout();
            return Observable.just(null);
          }
          // try to re-authenticate the stored account
          return mAccountManager.reTokenize(account).doOnNext(tokenizedAccount -> {
            if (tokenizedAccount == null) {
              logout();
            }
          });
        })).subscribe();

    /**
     * force-logout event
     */
    forceLoggedOutStream.observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe(event -> {
          disconnect();
        });
  }

  protected void disconnect() {
    Timber.d("disconnecting device");
    final Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
    // NEW_TASK with CLEAR_TASK removes the existing task's activities, leaving the login screen
    // alone on the back stack.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
    finish();
  }

  protected void logout() {
    Timber.d("logging out");
    final Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
    finish();
  }

}
