/*
 * Builds the view for an in-app message by picking the Layout class that matches its LayoutType,
 * constructing it with the context, dialog and message, and returning what its inflate produces.
 * MessageDialog.onCreateView returns this view directly as the dialog content. The result is null
 * when the context is null or when construction or inflation throws.
 */
package com.dorderia.inapp.controlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dorderia.inapp.layout.Layout1;
import com.dorderia.inapp.layout.Layout2;
import com.dorderia.inapp.layout.Layout3;
import com.dorderia.inapp.layout.Layout4;
import com.dorderia.inapp.layout.Layout5;
import com.dorderia.inapp.layout.Layout6;
import com.dorderia.inapp.models.InAppMessage;

import dorderia.utils.AppUtils;

public class LayoutFactory {

    public static View createLayout(Context context, LayoutInflater inflater, MessageDialog dialog,
                                    InAppMessage message) {
        // This check comes before the message is read, so a null context returns null even for a
        // null message.
        if (context == null) {
            return null;
        }

        View v = null;

        try {
            // A null message or a null layout type throws NullPointerException here, which the
            // catch below turns into a null result.
            switch (message.getLayoutType()) {
                case LAYOUT_1:
                    Layout1 layout_1 = new Layout1(context, dialog, message);
                    v = layout_1.inflate(inflater);
                    break;

                case LAYOUT_2:
                    Layout2 layout_2 = new Layout2(context, dialog, message);
                    v = layout_2.inflate(inflater);
                    break;

                case LAYOUT_3:
                    Layout3 layout_3 = new Layout3(context, dialog, message);
                    v = layout_3.inflate(inflater);
                    break;

                case LAYOUT_4:
                    Layout4 layout_4 = new Layout4(context, dialog, message);
                    v = layout_4.inflate(inflater);
                    break;

                case LAYOUT_5:
                    Layout5 layout_5 = new Layout5(context, dialog, message);
                    v = layout_5.inflate(inflater);
                    break;

                case LAYOUT_6:
                    Layout6 layout_6 = new Layout6(context, dialog, message);
                    v = layout_6.inflate(inflater);
                    break;

                default:
                    break;

            }
        } catch (Exception e) {
            // Only the exception message is logged, not the stack trace.
            AppUtils.logException(e.getMessage());
        }

        return v;

    }

    /**
     * Each constant selects the Layout class with the same number in createLayout.
     */
    public enum LayoutType {
        LAYOUT_1, LAYOUT_2, LAYOUT_3, LAYOUT_4, LAYOUT_5, LAYOUT_6;
    }

}
