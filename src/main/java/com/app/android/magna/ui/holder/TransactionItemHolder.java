/*
 * Base for transaction list rows whose bind first runs unbind, so subclasses call super.bind
 * before setting their own binding values. unbind cancels a live cancellation signal, ends any
 * stored Rx subscriptions and detaches the data binding.
 */
package com.app.android.magna.ui.holder;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.core.os.CancellationSignal;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.ui.model.TransactionItem;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class TransactionItemHolder<B extends ViewDataBinding> extends DataBindingHolder<TransactionItem, B> {

    protected CancellationSignal mCancelSignal;

    private final List<Subscription> mSubscriptions;

    public TransactionItemHolder(ViewGroup container, @LayoutRes int layoutId, boolean attachToParent, int expectedSubscriptions) {
        super(container, layoutId, attachToParent);

        mSubscriptions = new ArrayList<>(expectedSubscriptions);
    }

    public TransactionItemHolder(ViewGroup container, @LayoutRes int layoutId, boolean attachToParent) {
        this(container, layoutId, attachToParent, 3);
    }

    @Override
    public void bind(TransactionItem item) {
        unbind();
    }

    protected void unbind() {
        if (mCancelSignal != null && !mCancelSignal.isCanceled()) {
            mCancelSignal.cancel();
            // A new signal replaces the canceled one so the next item starts with an uncanceled
            // signal.
            mCancelSignal = new CancellationSignal();
        }

        if (!mSubscriptions.isEmpty()) {
            // Unsubscribes from the newest entry to the oldest, skipping finished ones, and then
            // clears the list so none is handled again.
            for (int i = mSubscriptions.size() - 1; i >= 0; i--) {
                Subscription s = mSubscriptions.get(i);
                if (!s.isUnsubscribed()) {
                    s.unsubscribe();
                }
            }
            mSubscriptions.clear();
        }

        mBinding.unbind();
    }
}
