/*
 * Base holder for inbox rows that tracks Rx subscriptions started while a row is bound and cancels
 * them on rebind. bind always calls unbind, so work for an old item stops before a recycled row
 * shows a new one. loadImage turns a URL into a Uri off the main thread, records the subscription,
 * and limits it to the row view's lifecycle.
 */
package com.app.android.magna.ui.holder;

import android.net.Uri;
import android.view.ViewGroup;

import androidx.core.os.CancellationSignal;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.ui.model.InboxItem;
import com.app.android.util.TextUtil;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InboxItemHolder<B extends ViewDataBinding> extends DataBindingHolder<InboxItem, B> {

    /**
     * Starts null and is only replaced inside unbind, so cancelling has no effect until a subclass
     * assigns one.
     */
    protected CancellationSignal mCancelSignal;
    private final List<Subscription> mSubscriptions;

    public InboxItemHolder(ViewGroup parent, int layout, boolean attachToRoot, int size) {
        super(parent, layout, attachToRoot);
        // size is only the list's starting capacity; the shorter constructor uses 3.
        mSubscriptions = new ArrayList<>(size);
    }

    public InboxItemHolder(ViewGroup parent, int layout, boolean attachToRoot) {
        this(parent, layout, attachToRoot, 3);
    }

    @Override
    public void bind(InboxItem item) {
        unbind();
    }

    protected void unbind() {
        if (mCancelSignal != null && !mCancelSignal.isCanceled()) {
            // A fresh signal replaces the cancelled one, so later work can be cancelled again; a
            // signal that is already cancelled is left as is.
            mCancelSignal.cancel();
            // make a new one for the next bind
            mCancelSignal = new CancellationSignal();
        }

        if (!mSubscriptions.isEmpty()) {
            // unsubscribe in reverse order
            for (int i = mSubscriptions.size() - 1; i >= 0; i--) {
                final Subscription subscription = mSubscriptions.get(i);
                if (!subscription.isUnsubscribed()) {
                    subscription.unsubscribe();
                }
            }
            // Cleared after unsubscribing, so the same subscription is never unsubscribed twice
            // across binds.
            mSubscriptions.clear();
        }

        mBinding.unbind();
    }

    protected void loadImage(String url) {
        final Subscription sub = loadImageDetails(url)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindView(mBinding.getRoot()))
                .subscribe(uri -> {});
        mSubscriptions.add(sub);
    }

    private Observable<Uri> loadImageDetails(String url) {
        return Observable.create(s -> {
            // An empty or null URL gives a null Uri rather than an error, and it is still emitted
            // and completed.
            final Uri uri = !TextUtil.isEmpty(url) ? Uri.parse(url) : null;
            if (!s.isUnsubscribed()) {
                s.onNext(uri);
            }
            if (!s.isUnsubscribed()) {
                s.onCompleted();
            }
        });
    }
}
