/*
 * Supplies the forced-logout event subject by calling
 * EventModule.providesForcedLoggedOutEventStream through a static helper. The subject type it
 * produces is the one the UI error handler factory takes from its provider.
 */
package com.app.android.magna.internal.di.module;

import com.app.android.magna.event.ForceLoggedOutEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.Subject;

public final class EventModule_ProvidesForcedLoggedOutEventStreamFactory implements Factory<Subject<ForceLoggedOutEvent, ForceLoggedOutEvent>> {
  private final EventModule module;

  public EventModule_ProvidesForcedLoggedOutEventStreamFactory(EventModule module) {
    this.module = module;
  }

  @Override
  public Subject<ForceLoggedOutEvent, ForceLoggedOutEvent> get() {
    return providesForcedLoggedOutEventStream(module);
  }

  public static EventModule_ProvidesForcedLoggedOutEventStreamFactory create(EventModule module) {
    return new EventModule_ProvidesForcedLoggedOutEventStreamFactory(module);
  }

  public static Subject<ForceLoggedOutEvent, ForceLoggedOutEvent> providesForcedLoggedOutEventStream(
      EventModule instance) {
    // Rejects a null subject with an exception; since the module creates a new subject each time,
    // two get() calls give two independent streams.
    return Preconditions.checkNotNullFromProvides(instance.providesForcedLoggedOutEventStream());
  }
}
