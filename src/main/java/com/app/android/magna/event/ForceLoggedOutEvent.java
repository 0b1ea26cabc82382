package com.app.android.magna.event;

/**
 * Event to inform all streams that they should force the user to re-login.
 *
 */
public class ForceLoggedOutEvent {
}
