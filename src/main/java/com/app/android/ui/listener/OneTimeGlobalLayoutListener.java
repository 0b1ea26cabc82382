package com.app.android.ui.listener;

import android.view.View;
import android.view.ViewTreeObserver;

import rx.functions.Action0;

/**
 * Runs the action on the view's next global layout, then removes itself, so it runs once.
 */
public class OneTimeGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View mView;
    private final Action0 mAction;

    public OneTimeGlobalLayoutListener(View view, Action0 action) {
        mView = view;
        mAction = action;
    }

    @Override
    public void onGlobalLayout() {
        mView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        mAction.call();
    }
}
