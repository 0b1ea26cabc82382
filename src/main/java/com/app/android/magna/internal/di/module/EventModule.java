/*
 * Declares the RxJava subjects that serve as in-app event buses, one per event type, each marked
 * with an @EventStream qualifier naming that type so an injection point can request the matching
 * stream. Every subject is wrapped in a SerializedSubject, which lets several threads call onNext
 * without breaking the Observable contract. The SMS stream is backed by a BehaviorSubject; the
 * other four use PublishSubject.
 */
package com.app.android.magna.internal.di.module;

import android.telephony.SmsMessage;

import com.app.android.magna.event.AppUpdateEvent;
import com.app.android.magna.event.ForceLoggedOutEvent;
import com.app.android.magna.event.ReAuthenticateEvent;
import com.app.android.magna.internal.annotations.EventStream;
import com.app.android.magna.ui.model.Location;

import dagger.Provides;

import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

@dagger.Module
public class EventModule {
    /**
     * Carries no scope annotation, so Dagger runs this method on each request and two injection
     * points only share a stream if they are handed the same instance.
     */
    @Provides
    @EventStream(SmsMessage.class)
    public Subject<SmsMessage, SmsMessage> providesSmsMessageEventStream() {
        final Subject<SmsMessage, SmsMessage> subject;
        // BehaviorSubject replays the latest SMS message, if one was emitted, to each new
        // subscriber, so a subscriber that joins after the message arrived still receives it.
        subject = new SerializedSubject<>(BehaviorSubject.create());
        return subject;
    }

    @Provides
    @EventStream(AppUpdateEvent.class)
    public Subject<AppUpdateEvent, AppUpdateEvent> providesAppUpdateEventStream() {
        final SerializedSubject<AppUpdateEvent, AppUpdateEvent> subject;
        // PublishSubject delivers only events emitted after a subscriber joins; an update event
        // sent before anyone subscribes is not kept for later subscribers.
        subject = new SerializedSubject<>(PublishSubject.create());

        subject.subscribeOn(Schedulers.computation());

        return subject;
    }

    @Provides
    @EventStream(ReAuthenticateEvent.class)
    public Subject<ReAuthenticateEvent, ReAuthenticateEvent> providesReauthenticateEventStream() {
        final SerializedSubject<ReAuthenticateEvent, ReAuthenticateEvent> subject;
        subject = new SerializedSubject<>(PublishSubject.create());

        subject.subscribeOn(Schedulers.computation());

        return subject;
    }

    @Provides
    @EventStream(ForceLoggedOutEvent.class)
    public Subject<ForceLoggedOutEvent, ForceLoggedOutEvent> providesForcedLoggedOutEventStream() {
        final SerializedSubject<ForceLoggedOutEvent, ForceLoggedOutEvent> subject;
        subject = new SerializedSubject<>(PublishSubject.create());

        subject.subscribeOn(Schedulers.computation());

        return subject;
    }

    @Provides
    @EventStream(Location.class)
    public Subject<Location, Location> providesLocationEventStream() {
        final SerializedSubject<Location, Location> subject;
        subject = new SerializedSubject<>(PublishSubject.create());

        subject.subscribeOn(Schedulers.computation());

        return subject;
    }
}
