/*
 * Exposes five RxJava subjects that act as in-app event buses: one each for SMS messages,
 * locations, re-authentication, forced logout and app updates. Since each is a Subject, producers
 * can push events into it with onNext and listeners can subscribe to it. Each method carries an
 * @EventStream annotation naming its event type. ErrorHandlingModule asks for the logout subject
 * with the same annotation and class.
 */
package com.app.android.magna.internal.di.component.dependency;

import android.telephony.SmsMessage;

import com.app.android.magna.event.AppUpdateEvent;
import com.app.android.magna.event.ForceLoggedOutEvent;
import com.app.android.magna.event.ReAuthenticateEvent;
import com.app.android.magna.internal.annotations.EventStream;
import com.app.android.magna.ui.model.Location;

import rx.subjects.Subject;

public interface EventDependency {

    @EventStream(SmsMessage.class)
    Subject<SmsMessage, SmsMessage> smsMessageStream();

    @EventStream(Location.class)
    Subject<Location, Location> locationStream();

    @EventStream(ReAuthenticateEvent.class)
    Subject<ReAuthenticateEvent, ReAuthenticateEvent> reauthenticateStream();

    @EventStream(ForceLoggedOutEvent.class)
    Subject<ForceLoggedOutEvent, ForceLoggedOutEvent> loggedOutEventStream();

    @EventStream(AppUpdateEvent.class)
    Subject<AppUpdateEvent, AppUpdateEvent> appUpdateStream();
}
