/*
 * Static helpers that put formatted numbers, HTML, dates and typeface styles into TextViews. The
 * number helpers first round to a whole value with Math.round and then format it with a "#.#"
 * pattern, so the shown text never has a fraction. The amount helper can also clear the text for
 * zero or negative values, and it bolds every digit before the last three. No state is shared
 * between calls, and the class cannot be instantiated.
 */
package com.app.android.magna.ui;

import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.Locale;

public final class DataBindingAdapter {

    public static final int FEET_IN_MILE = 5280;

    private DataBindingAdapter() {
        // Throwing here as well as making the constructor private blocks instances created through
        // reflection too.
        throw new AssertionError("no instances");
    }

    /**
     * Rounds halves up before formatting, so 12.5 shows "13", 12.4 shows "12" and -2.5 shows "-2".
     */
    public static void formatFees(TextView view, double value) {
        DecimalFormat formatter = new DecimalFormat("#.#");
        String v = formatter.format(Math.round(value));
        view.setText(v);
    }

    public static void formatFeesWithFormat(TextView view, double value, String format) {
        DecimalFormat formatter = new DecimalFormat("#.#");
        String v = formatter.format(Math.round(value));
        // The rounded text is passed as a String argument, so the caller's format must use it
        // through %s; the default locale applies to the rest of the pattern.
        String f = String.format(Locale.getDefault(), format, v);
        view.setText(f);
    }

    public static void formatAmount(TextView view, double value) {
        formatAmountWithZero(view, value, true);
    }

    public static void formatAmountWithZero(TextView view, double value, boolean showZero) {
        // With showZero false, any value of 0 or below clears the view instead of showing a
        // number.
        if (!showZero && value <= 0) {
            view.setText(null);
            return;
        }
        DecimalFormat formatter = new DecimalFormat("#.#");
        String v = formatter.format(Math.round(value));

        // The pattern has no grouping separator, so this index splits off the last three digits:
        // 1234567.8 rounds to "1234568", bold is 4, and the result is "<b>1234</b>568".
        int bold = v.length() - 3;
        if (value > 999)
            v = "<b>" + v.substring(0, bold) + "</b>" + v.substring(bold, v.length());

        view.setText(Html.fromHtml(v));
    }

    public static void formatHtmlText(TextView view, CharSequence text) {
        // Null or empty text leaves the view's current text as it is.
        if (!TextUtils.isEmpty(text)) {
            view.setText(Html.fromHtml(text.toString()));
        }
    }

    public static void formatTransactionDate(TextView view, Date date) {
        // A null date clears the view rather than keeping a stale date.
        if(date != null) {
            CharSequence s = DateFormat.format("dd/MM/yyyy", date);
            view.setText(s);
        } else {
            view.setText(null);
        }
    }

    public static void setTypeface(TextView view, String typeface) {
        // Only "bold" selects bold; "normal" and any other string fall through to normal.
        switch (typeface) {
            case "bold":
                view.setTypeface(null, Typeface.BOLD);
                break;
            case "normal":
            default:
                view.setTypeface(null, Typeface.NORMAL);
                break;
        }
    }

}
