package com.app.android.magna.event;

public class ReAuthenticateEvent {

    /**
     * Event for allowing user to re-enter their credentials.
     */
    public ReAuthenticateEvent() {
    }
}
