/*
 * Inflates layout2 and binds only the background, image, close button and primary button of a
 * message; its texts and secondary button are not bound here. Parts the message lacks are skipped.
 */
package com.dorderia.inapp.layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dorderia.R;
import com.dorderia.inapp.controlers.MessageDialog;
import com.dorderia.inapp.models.InAppMessage;

public final class Layout2 extends InAppViewBinder {

    public Layout2(Context context, MessageDialog dialog, InAppMessage message) {
        super(context, dialog, message);
    }

    @Override
    public View inflate(LayoutInflater inflater) {
        // Bound before it is returned, so the caller receives a finished view.
        View view = inflater.inflate(R.layout.layout2, null);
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

    }

}
