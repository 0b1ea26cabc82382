/*
 * Base for reward rows that tracks each row's background work, so a recycled row drops that work
 * before showing a new item. bind only calls unbind, so subclasses call super.bind first and set
 * their own binding variables after it. unbind cancels a live cancellation signal, ends the
 * tracked Rx subscriptions and detaches the data binding. loadImage adds one such subscription: it
 * turns the text into a Uri on a computation thread and delivers the result on the main thread
 * while the row's view is attached.
 */
package com.app.android.magna.ui.holder;

import android.net.Uri;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.core.os.CancellationSignal;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.ui.model.RewardsItem;
import com.app.android.util.TextUtil;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RewardsItemHolder<B extends ViewDataBinding> extends DataBindingHolder<RewardsItem, B> {

    protected CancellationSignal mCancelSignal;
    /**
     * Subscriptions started for the current item; emptied on every unbind.
     */
    private final List<Subscription> mSubscriptions;

    public RewardsItemHolder(ViewGroup container, @LayoutRes int layoutId, boolean attachToParent, int expectedSubscriptions) {
        super(container, layoutId, attachToParent);

        mSubscriptions = new ArrayList<>(expectedSubscriptions);
    }

    public RewardsItemHolder(ViewGroup container, @LayoutRes int layoutId, boolean attachToParent) {
        // Three is only the list's starting capacity; further subscriptions still fit.
        this(container, layoutId, attachToParent, 3);
    }

    @Override
    public void bind(RewardsItem item) {
        unbind();
    }

    protected void unbind() {
        if (mCancelSignal != null && !mCancelSignal.isCanceled()) {
            mCancelSignal.cancel();
            // A fresh, uncanceled signal replaces the canceled one, so work started for the next
            // item does not find its signal already canceled.
            mCancelSignal = new CancellationSignal();
        }
        if (!mSubscriptions.isEmpty()) {
            // Walks from the newest subscription to the oldest and skips those already finished,
            // then clears the list so none is handled twice.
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

    protected void loadImage(String uri) {
        // bindView ends the stream when the root view detaches, and the subscription is also
        // stored so that unbind can end it.
        mSubscriptions.add(
                loadImageDetails(uri).subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.<Uri>bindView(mBinding.getRoot()))
                        .subscribe(new Action1<Uri>() {
                            @Override
                            public void call(Uri uri) {
                            }
                        })
        );
    }

    private Observable<Uri> loadImageDetails(final String uri) {
        return Observable.create(new Observable.OnSubscribe<Uri>() {

            @Override
            public void call(Subscriber<? super Uri> subscriber) {
                Uri result = null;
                // When TextUtil.isEmpty reports the text empty, null is emitted instead of a
                // parsed Uri.
                if (!TextUtil.isEmpty(uri)) {
                    result = Uri.parse(uri);
                }

                // Each signal goes out only while the subscriber is still listening, so a row
                // unbound in the meantime receives nothing.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(result);
                }
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onCompleted();
                }
            }

        });
    }

}
