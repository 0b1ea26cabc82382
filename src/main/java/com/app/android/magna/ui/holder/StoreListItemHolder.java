/*
 * Base for store list rows that ties each row's background work to the item it shows, so a
 * recycled row drops that work before taking a new item. bind only calls unbind, so subclasses
 * call super.bind first and then set their binding variables. unbind cancels a live cancellation
 * signal, ends every tracked Rx subscription and detaches the binding. loadImage registers one
 * subscription that turns text into a Uri on a computation thread and delivers it on the main
 * thread while the row's view stays attached.
 */
package com.app.android.magna.ui.holder;

import android.net.Uri;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.core.os.CancellationSignal;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.ui.model.StoreItem;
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

public class StoreListItemHolder<B extends ViewDataBinding> extends DataBindingHolder<StoreItem, B> {

    protected CancellationSignal mCancelSignal;

    /**
     * Subscriptions belonging to the currently bound store; emptied by unbind.
     */
    private final List<Subscription> mSubscriptions;

    public StoreListItemHolder(ViewGroup container, @LayoutRes int layoutId, boolean attachToParent, int expectedSubscriptions) {
        super(container, layoutId, attachToParent);

        mSubscriptions = new ArrayList<>(expectedSubscriptions);
    }

    public StoreListItemHolder(ViewGroup container, @LayoutRes int layoutId, boolean attachToParent) {
        // Three sets only the initial capacity of the subscription list.
        this(container, layoutId, attachToParent, 3);
    }

    @Override
    public void bind(StoreItem item) {
        unbind();
    }

    protected void unbind() {
        if (mCancelSignal != null && !mCancelSignal.isCanceled()) {
            mCancelSignal.cancel();
            // Replaced only after a live signal has been canceled, so later work does not start
            // with a signal that is already canceled.
            mCancelSignal = new CancellationSignal();
        }

        if (!mSubscriptions.isEmpty()) {
            // Ends the newest subscriptions first, skips finished ones, then clears the list.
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
        // bindView ends the stream when the root view detaches; storing the subscription also lets
        // unbind end it early.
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
                // An empty value, as judged by TextUtil.isEmpty, yields null instead of a parsed
                // Uri.
                if (!TextUtil.isEmpty(uri)) {
                    result = Uri.parse(uri);
                }

                // Each signal is sent only if the subscriber has not unsubscribed, for example
                // through an unbind in the meantime.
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
