/*
 * Stand-in for AHBottomNavigation's com.aurelhubert.ahbottomnavigation.notification.AHNotification:
 * a tab's badge, its text and colours. No text means no badge.
 */
package com.aurelhubert.ahbottomnavigation.notification;

import android.graphics.Color;

public class AHNotification {

    private final String mText;
    private final int mTextColor;
    private final int mBackgroundColor;

    public AHNotification(String text, int textColor, int backgroundColor) {
        mText = text;
        mTextColor = textColor;
        mBackgroundColor = backgroundColor;
    }

    public String getText() {
        return mText;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public static class Builder {

        private int mBackgroundColor = Color.RED;

        public Builder setBackgroundColor(int color) {
            mBackgroundColor = color;
            return this;
        }

        /**
         * This Builder lacks the library's setText and setTextColor, so badges get no text and
         * white text.
         */
        public AHNotification build() {
            return new AHNotification(null, Color.WHITE, mBackgroundColor);
        }
    }
}
