/*
 * Supplies the Location event subject: get() forwards to the static helper, which calls
 * EventModule.providesLocationEventStream and refuses a null result.
 */
package com.app.android.magna.internal.di.module;

import com.app.android.magna.ui.model.Location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.Subject;

public final class EventModule_ProvidesLocationEventStreamFactory implements Factory<Subject<Location, Location>> {
  private final EventModule module;

  public EventModule_ProvidesLocationEventStreamFactory(EventModule module) {
    this.module = module;
  }

  @Override
  public Subject<Location, Location> get() {
    return providesLocationEventStream(module);
  }

  public static EventModule_ProvidesLocationEventStreamFactory create(EventModule module) {
    return new EventModule_ProvidesLocationEventStreamFactory(module);
  }

  public static Subject<Location, Location> providesLocationEventStream(EventModule instance) {
    // Each call creates a fresh serialized PublishSubject, so locations emitted on one instance
    // never reach subscribers of another.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationEventStream());
  }
}
