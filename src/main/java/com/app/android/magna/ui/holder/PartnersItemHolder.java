/*
 * Base holder for partner rows that ties each bind to a cleanup step. bind calls unbind, which
 * cancels a pending cancellation signal, unsubscribes the Rx subscriptions gathered by loadImage
 * and unbinds the data binding. Subclasses call super.bind before setting new values, so work left
 * over from the previous item stops first.
 */
package com.app.android.magna.ui.holder;

import android.net.Uri;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.CancellationSignal;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.ui.model.PartnersItem;
import com.app.android.util.TextUtil;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PartnersItemHolder<B extends ViewDataBinding> extends DataBindingHolder<PartnersItem, B> {

    protected CancellationSignal mCancelSignal;
    /**
     * Subscriptions added by loadImage, kept until the next unbind; capacity only sizes the list
     * at the start and is not a limit.
     */
    private final List<Subscription> mSubscriptions;

    public PartnersItemHolder(@NonNull ViewGroup parent, @LayoutRes int layoutResId, boolean clickable, int capacity) {
        super(parent, layoutResId, clickable);
        mSubscriptions = new ArrayList<>(capacity);
    }

    public PartnersItemHolder(@NonNull ViewGroup parent, @LayoutRes int layoutResId, boolean clickable) {
        // Uses an initial subscription capacity of 3.
        this(parent, layoutResId, clickable, 3);
    }

    @Override
    public void bind(@NonNull PartnersItem item) {
        unbind();
    }

    protected void unbind() {
        // mCancelSignal starts null in this class, so this step runs only once a subclass assigns
        // a signal. A fresh signal replaces the canceled one so that later work can be canceled
        // again.
        if (mCancelSignal != null && !mCancelSignal.isCanceled()) {
            mCancelSignal.cancel();
            mCancelSignal = new CancellationSignal();
        }

        if (!mSubscriptions.isEmpty()) {
            // Walks the list from the end and unsubscribes only live subscriptions, then clears it
            // so none is handled twice.
            for (int i = mSubscriptions.size() - 1; i >= 0; i--) {
                Subscription subscription = mSubscriptions.get(i);
                if (!subscription.isUnsubscribed()) {
                    subscription.unsubscribe();
                }
            }
            mSubscriptions.clear();
        }

        mBinding.unbind();
    }

    protected void loadImage(@Nullable String imageUrl) {
        // The URI is parsed on the computation scheduler and delivered on the main thread.
        // RxLifecycle.bindView ends the chain when the root view detaches.
        Subscription subscription = loadImageDetails(imageUrl)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindView(mBinding.getRoot()))
                .subscribe(uri -> {
                });
        mSubscriptions.add(subscription);
    }

    @NonNull
    private Observable<Uri> loadImageDetails(@Nullable String imageUrl) {
        return Observable.create(subscriber -> {
            // Null or empty input emits a null Uri rather than an error, and each emission first
            // checks that the subscriber is still subscribed.
            Uri uri = !TextUtil.isEmpty(imageUrl) ? Uri.parse(imageUrl) : null;
            if (!subscriber.isUnsubscribed()) {
                subscriber.onNext(uri);
            }
            if (!subscriber.isUnsubscribed()) {
                subscriber.onCompleted();
            }
        });
    }
}
