/*
 * Inflates layout1 and binds the message's background, image, close button, primary button and
 * both texts onto it; the secondary button is not bound. Each part is set up through the
 * InAppViewBinder helpers only when the message supplies it.
 */
package com.dorderia.inapp.layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dorderia.R;
import com.dorderia.inapp.controlers.MessageDialog;
import com.dorderia.inapp.models.InAppMessage;

public final class Layout1 extends InAppViewBinder {

    public Layout1(Context context, MessageDialog dialog, InAppMessage message) {
        super(context, dialog, message);
    }

    @Override
    public View inflate(LayoutInflater inflater) {
        // Inflated without a parent, and bindViews runs before the view is handed back to
        // LayoutFactory.
        View view = inflater.inflate(R.layout.layout1, null);
        bindViews(view);
        return view;
    }

    @Override
    public void bindViews(View view) {
        if (message.getBackground() != null) {
            setupBackground(view);
        }
        if (message.getImage() != null) {
            setupImage(view);
        }
        if (message.getCloseButton() != null) {
            setupCloseButton(view);
        }
        if (message.getPrimaryButton() != null) {
            setupPrimaryButton(view);
        }
        if (message.getPrimaryText() != null) {
            setupPrimaryText(view);
        }
        if (message.getSecondaryText() != null) {
            setupSecondaryText(view);
        }

    }

}
