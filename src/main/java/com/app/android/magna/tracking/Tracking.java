/*
 * Holds fixed string labels in nested interfaces: one screen name, three event categories and
 * three event actions. Every field of an interface is implicitly public static final, so each
 * label is a compile-time constant.
 */
package com.app.android.magna.tracking;

public interface Tracking {

    interface Screen {

        String WELCOME = "Welcome";

    }

    interface Event {

        interface Category {

            String AUTOMATED = "Automated";
            String UX = "User experience";
            String HELP = "Help";
        }

        interface Action {

            String CHANGE_LANGUAGE = "Change language";
            String CALL_CUSTOMER_CARE = "Call customer care";
            String OTP_SMS_RECEIVED = "OTP SMS Received";

        }

    }
}
