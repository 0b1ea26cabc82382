/*
 * Integer feature ids A and B, plus string constants under Value.
 */
package com.app.android.magna.model.settings;

public interface Feature {

    @interface Id {}
    int A = 1;

    interface Value {
        String A = "";
        String B = "";
    }

    int B = 2;
}
