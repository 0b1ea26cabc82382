/*
 * Empty marker event; it carries no data, so only its class identifies the event.
 */
package com.app.android.magna.event;

public class AppUpdateEvent {
}
