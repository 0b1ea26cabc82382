/*
 * Assigns NotificationService's two injected fields from providers supplied at construction.
 * injectMembers calls get on each provider once per call and stores the results. The static inject
 * methods each write a single field directly and can be used without an injector instance.
 */
package com.app.android.magna.firebase;

import com.app.android.magna.event.ForceLoggedOutEvent;
import com.app.android.magna.internal.annotations.EventStream;
import com.app.android.magna.manager.app.PushManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subjects.Subject;

public final class NotificationService_MembersInjector implements MembersInjector<NotificationService> {
  private final Provider<PushManager> mPushManagerProvider;

  private final Provider<Subject<ForceLoggedOutEvent, ForceLoggedOutEvent>> mForceLoggedOutStreamProvider;

  public NotificationService_MembersInjector(Provider<PushManager> mPushManagerProvider, Provider<Subject<ForceLoggedOutEvent, ForceLoggedOutEvent>> mForceLoggedOutStreamProvider) {  
    this.mPushManagerProvider = mPushManagerProvider;
    this.mForceLoggedOutStreamProvider = mForceLoggedOutStreamProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<NotificationService> create(Provider<PushManager> mPushManagerProvider, Provider<Subject<ForceLoggedOutEvent, ForceLoggedOutEvent>> mForceLoggedOutStreamProvider) {  
      return new NotificationService_MembersInjector(mPushManagerProvider, mForceLoggedOutStreamProvider);
  }

  /**
   * Reads each provider anew on every call, so whether instances are shared depends on their
   * binding scope.
   */
  @Override
  public void injectMembers(NotificationService instance) {  
      injectMPushManager(instance, mPushManagerProvider.get());
      injectMForceLoggedOutStream(instance, mForceLoggedOutStreamProvider.get());
  }

  public static void injectMPushManager(NotificationService instance, PushManager mPushManager) {
    instance.mPushManager = mPushManager;
  }

  /**
   * Carries the same qualifier as the field, so it stays bound to the ForceLoggedOutEvent stream.
   */
  @EventStream(ForceLoggedOutEvent.class)
  public static void injectMForceLoggedOutStream(NotificationService instance, Subject<ForceLoggedOutEvent, ForceLoggedOutEvent> mForceLoggedOutStream) {
    instance.mForceLoggedOutStream = mForceLoggedOutStream;
  }
}
