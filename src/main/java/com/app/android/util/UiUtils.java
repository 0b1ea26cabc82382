package com.app.android.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorInt;
import androidx.appcompat.app.AlertDialog;

import rx.functions.Action0;

/**
 * Small UI helpers shared by the app.
 */
public final class UiUtils {

    private UiUtils() {
    }

    /**
     * Hides the soft keyboard from the activity's focused view, or its window when nothing has
     * focus.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Shows the array's entries in the given text colour; tapping entry i runs actions[i].
     */
    public static AlertDialog showChoiceSelection(Context context, @ArrayRes int items, @ColorInt int textColor,
                                                  Action0... actions) {
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(context,
                android.R.layout.simple_list_item_1, context.getResources().getTextArray(items)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextColor(textColor);
                return view;
            }
        };
        return new AlertDialog.Builder(context)
                .setAdapter(adapter, (dialog, which) -> actions[which].call())
                .show();
    }
}
