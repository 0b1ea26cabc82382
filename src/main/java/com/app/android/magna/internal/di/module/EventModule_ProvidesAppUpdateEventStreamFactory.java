/*
 * Hands out the app-update event subject: get() forwards to the static helper, which calls
 * EventModule.providesAppUpdateEventStream and throws if it returns null.
 */
package com.app.android.magna.internal.di.module;

import com.app.android.magna.event.AppUpdateEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.Subject;

public final class EventModule_ProvidesAppUpdateEventStreamFactory implements Factory<Subject<AppUpdateEvent, AppUpdateEvent>> {
  private final EventModule module;

  public EventModule_ProvidesAppUpdateEventStreamFactory(EventModule module) {
    this.module = module;
  }

  @Override
  public Subject<AppUpdateEvent, AppUpdateEvent> get() {
    return providesAppUpdateEventStream(module);
  }

  public static EventModule_ProvidesAppUpdateEventStreamFactory create(EventModule module) {
    return new EventModule_ProvidesAppUpdateEventStreamFactory(module);
  }

  public static Subject<AppUpdateEvent, AppUpdateEvent> providesAppUpdateEventStream(
      EventModule instance) {
    // The module method builds a new serialized PublishSubject on every call, so each get() yields
    // a separate stream.
    return Preconditions.checkNotNullFromProvides(instance.providesAppUpdateEventStream());
  }
}
