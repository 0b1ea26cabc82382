/*
 * TextInputLayout subclass whose constructors only pass through to the base, so it behaves as a
 * plain TextInputLayout.
 */
package com.app.android.magna.ui.drawable;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The register form's input layout for the phone fields.
 */
public class CustomTextInputLayout extends TextInputLayout {

    public CustomTextInputLayout(Context context) {
        super(context);
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The three constructors match the base ones, so the class can be built in code or inflated
     * from XML.
     */
    public CustomTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
