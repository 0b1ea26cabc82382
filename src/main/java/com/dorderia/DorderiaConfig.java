package com.dorderia;

import android.graphics.Bitmap;

/**
 * Settings the app hands to the SDK: the look of push notifications and the secure-mode
 * credentials for event uploads.
 */
public final class DorderiaConfig {

    /**
     * Icons for push notifications. A small icon below zero means none, so the app icon is used.
     */
    public static class Notification {
        private final int notificationSmallIcon;
        private final Bitmap notificationLargeIcon;

        public Notification(int notificationSmallIcon, Bitmap notificationLargeIcon) {
            this.notificationSmallIcon = notificationSmallIcon;
            this.notificationLargeIcon = notificationLargeIcon;
        }

        public int getNotificationSmallIcon() {
            return notificationSmallIcon;
        }

        public Bitmap getNotificationLargeIcon() {
            return notificationLargeIcon;
        }
    }

    /**
     * Secure-mode parameters: the access key, the signature made for it, its timestamp and the
     * lead's email.
     */
    public static class SecureMode {
        private final String accessKey;
        private final String signature;
        private final long timestamp;
        private final String email;

        public SecureMode(String accessKey, String signature, long timestamp, String email) {
            this.accessKey = accessKey;
            this.signature = signature;
            this.timestamp = timestamp;
            this.email = email;
        }

        public String getAccessKey() {
            return accessKey;
        }

        public String getSignature() {
            return signature;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getEmail() {
            return email;
        }
    }
}
