/*
 * Wraps text in a SpannableString that carries a TypefaceSpan, built from a context and asset
 * path, over its full length, and sets such a copy back as an action bar's title.
 */
package com.app.android.util.ui;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import androidx.appcompat.app.ActionBar;

import com.app.android.ui.TypefaceSpan;

public final class FontUtils {

    private FontUtils() {
    }

    public static void applyFont(Context context, ActionBar actionBar, String assetPath) {
        CharSequence title = actionBar.getTitle();

        actionBar.setTitle(applyFont(context, title, assetPath));
    }

    public static SpannableString applyFont(Context context, CharSequence text, String assetPath) {
        SpannableString mySpannableText = new SpannableString(text);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from spreading over text inserted at either edge
        // of the string.
        mySpannableText.setSpan(new TypefaceSpan(context, assetPath), 0, mySpannableText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return mySpannableText;
    }
}
