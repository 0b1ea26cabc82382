/*
 * Supplies the SMS message subject by delegating to EventModule.providesSmsMessageEventStream
 * through a static helper that rejects null.
 */
package com.app.android.magna.internal.di.module;

import android.telephony.SmsMessage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.Subject;

public final class EventModule_ProvidesSmsMessageEventStreamFactory implements Factory<Subject<SmsMessage, SmsMessage>> {
  private final EventModule module;

  public EventModule_ProvidesSmsMessageEventStreamFactory(EventModule module) {
    this.module = module;
  }

  @Override
  public Subject<SmsMessage, SmsMessage> get() {
    return providesSmsMessageEventStream(module);
  }

  public static EventModule_ProvidesSmsMessageEventStreamFactory create(EventModule module) {
    return new EventModule_ProvidesSmsMessageEventStreamFactory(module);
  }

  public static Subject<SmsMessage, SmsMessage> providesSmsMessageEventStream(EventModule instance) {
    // Unlike the other event streams, this one is BehaviorSubject-backed, so a subscriber to the
    // returned instance also gets its most recent message.
    return Preconditions.checkNotNullFromProvides(instance.providesSmsMessageEventStream());
  }
}
