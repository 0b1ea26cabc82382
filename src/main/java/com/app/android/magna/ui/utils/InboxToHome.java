/*
 * Callback that passes an unread message count up to the home screen.
 */
package com.app.android.magna.ui.utils;

public interface InboxToHome {
    void unreadCount(int i);
}
