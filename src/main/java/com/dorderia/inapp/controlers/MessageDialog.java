/*
 * DialogFragment that shows one in-app message. newInstance stores the message in the arguments
 * and sets a no-title style, onCreate reads it back, onCreateView builds the view through
 * LayoutFactory, and onDismiss lifts the EventTracker suppression.
 */
package com.dorderia.inapp.controlers;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorderia.R;
import com.dorderia.core.EventTracker;
import com.dorderia.inapp.models.InAppMessage;

public class MessageDialog extends DialogFragment {

    InAppMessage message;

    public static MessageDialog newInstance(InAppMessage message) {
        MessageDialog newFragment = new MessageDialog();

        Bundle args = new Bundle();
        // Keeping the message in the arguments lets it survive the framework recreating the
        // fragment.
        args.putParcelable("inapp", message);
        newFragment.setArguments(args);

        newFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.InAppTheme);

        return newFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires creation through newInstance; otherwise there are no arguments to read.
        message = getArguments().getParcelable("inapp");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutFactory.createLayout(getActivity(), inflater, this, message);
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        EventTracker.getInstance(null)
                .setSuppressed(false);

    }
}
