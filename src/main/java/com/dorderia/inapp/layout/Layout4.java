/*
 * Inflates layout4 and binds just two parts of a message, the image and the close button, each
 * only when present; the background, buttons and texts are not bound.
 */
package com.dorderia.inapp.layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dorderia.R;
import com.dorderia.inapp.controlers.MessageDialog;
import com.dorderia.inapp.models.InAppMessage;

public final class Layout4 extends InAppViewBinder {

    public Layout4(Context context, MessageDialog dialog, InAppMessage message) {
        super(context, dialog, message);
    }

    @Override
    public View inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.layout4, null);
        bindViews(view);
        return view;
    }

    @Override
    public void bindViews(View view) {
        // With neither an image nor a close button supplied, the view is returned unbound.
        if (message.getImage() != null) {
            setupImage(view);
        }
        if (message.getCloseButton() != null) {
            setupCloseButton(view);
        }

    }

}
