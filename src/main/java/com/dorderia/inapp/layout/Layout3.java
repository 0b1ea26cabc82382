/*
 * Inflates layout3 and binds the background, close button, both buttons and both texts from the
 * message, but no image. Each part is set up only when the message supplies a non-null value for
 * it.
 */
package com.dorderia.inapp.layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dorderia.R;
import com.dorderia.inapp.controlers.MessageDialog;
import com.dorderia.inapp.models.InAppMessage;

public final class Layout3 extends InAppViewBinder {

    public Layout3(Context context, MessageDialog dialog, InAppMessage message) {
        super(context, dialog, message);
    }

    @Override
    public View inflate(LayoutInflater inflater) {
        // Inflated with no parent view; bindViews fills it before LayoutFactory gets it.
        View view = inflater.inflate(R.layout.layout3, null);
        bindViews(view);
        return view;
    }

    @Override
    public void bindViews(View view) {
        if (message.getBackground() != null) {
            setupBackground(view);
        }

        if (message.getCloseButton() != null) {
            setupCloseButton(view);
        }
        if (message.getPrimaryButton() != null) {
            setupPrimaryButton(view);
        }
        if (message.getSecondaryButton() != null) {
            // Layout3 and Layout6 are the only layouts here that bind a secondary button.
            setupSecondaryButton(view);
        }
        if (message.getPrimaryText() != null) {
            setupPrimaryText(view);
        }
        if (message.getSecondaryText() != null) {
            setupSecondaryText(view);
        }

    }

}
