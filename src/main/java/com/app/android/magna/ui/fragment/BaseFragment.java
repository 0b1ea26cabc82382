/*
 * Lifecycle-aware fragment base; each subclass must answer back presses with a boolean.
 */
package com.app.android.magna.ui.fragment;

import com.trello.rxlifecycle.components.support.RxFragment;

public abstract class BaseFragment extends RxFragment {

    public abstract boolean onBackPressed();
}
