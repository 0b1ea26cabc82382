/*
 * Supplies the re-authentication event subject by delegating to
 * EventModule.providesReauthenticateEventStream through a static helper that checks the result for
 * null.
 */
package com.app.android.magna.internal.di.module;

import com.app.android.magna.event.ReAuthenticateEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.Subject;

public final class EventModule_ProvidesReauthenticateEventStreamFactory implements Factory<Subject<ReAuthenticateEvent, ReAuthenticateEvent>> {
  private final EventModule module;

  public EventModule_ProvidesReauthenticateEventStreamFactory(EventModule module) {
    this.module = module;
  }

  @Override
  public Subject<ReAuthenticateEvent, ReAuthenticateEvent> get() {
    return providesReauthenticateEventStream(module);
  }

  public static EventModule_ProvidesReauthenticateEventStreamFactory create(EventModule module) {
    return new EventModule_ProvidesReauthenticateEventStreamFactory(module);
  }

  public static Subject<ReAuthenticateEvent, ReAuthenticateEvent> providesReauthenticateEventStream(
      EventModule instance) {
    // A null return from the module raises an exception here; otherwise every call hands back a
    // newly created serialized PublishSubject.
    return Preconditions.checkNotNullFromProvides(instance.providesReauthenticateEventStream());
  }
}
