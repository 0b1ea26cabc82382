/*
 * Base class whose two Observable transformers let subclasses wrap a request with connectivity and
 * account checks. checkPreCondition gets the current account, renews an expired token, runs the
 * request, and on an HTTP 498 invalidates the token and retries once. It then composes
 * checkNetworkCondition, so connectivity is checked when the whole chain is subscribed, before the
 * account lookup runs. Both transformers consume the wrapped Observable with toBlocking, forward
 * each item to a new subscriber, and unwrap RuntimeException causes so subscribers see the
 * original error. The AccountManager is fetched from the dependency components on first use.
 */
package com.app.android.magna.net.service;

import com.app.android.magna.exception.AuthorizationException;
import com.app.android.magna.exception.NetworkNotAvailableException;
import com.app.android.magna.internal.di.component.Components;
import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.manager.device.DeviceManager;
import com.app.android.magna.storage.model.Account;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.functions.Action1;
import rx.observables.BlockingObservable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class BaseNetworkService {

    /**
     * Account manager, loaded lazily
     */
    private AccountManager mAccountManager = null;

    /**
     * Device Manager Object to Check Network Connectivity
     */
    protected final DeviceManager mDeviceManager;

    /**
     * Only called from checkPreCondition inside a synchronized block; the null check here stops a
     * second thread from replacing a manager already assigned.
     */
    private void lazyLoadAccountManager() {
        if (mAccountManager == null) {
            mAccountManager = Components.account(Components.app().application())
                    .accountManager();
        }
    }

    /**
     * Constructor with Injection
     *
     * @param deviceManager {@link DeviceManager}
     */
    public BaseNetworkService(final DeviceManager deviceManager) {
        mDeviceManager = deviceManager;
    }

    /**
     * Check the Whether Network Connection Setup is there or not,
     * so before making a request or carrying out any transaction
     * we will check the connectivity
     *
     * @param <T> Generics
     * @return {@link Observable}
     * @throws NetworkNotAvailableException
     */
    protected <T> Observable.Transformer<T, T> checkNetworkCondition() throws
            NetworkNotAvailableException {
        // Connectivity is read again on each subscription; the exception thrown inside create
        // reaches the subscriber as onError, and the upstream is never subscribed.
        return observable -> Observable.create(subscriber -> {
            if (!mDeviceManager.hasNetworkConnectivity()) {
                throw new NetworkNotAvailableException();
            } else {
                // Blocks the subscribing thread until the upstream finishes, re-emitting each item
                // only while the downstream is still subscribed.
                final BlockingObservable<T> blocking = observable.toBlocking();
                try {
                    blocking.forEach(o -> {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(o);
                        }
                    });
                } catch (final RuntimeException e) {
                    // toBlocking wraps checked exceptions such as HttpException in a
                    // RuntimeException, so the cause is used when present to hand the original
                    // error downstream.
                    Throwable error = e;
                    final Throwable cause = error.getCause();
                    if (cause != null) {
                        error = cause;
                    }
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onError(error);
                    }
                }

                if (!subscriber.isUnsubscribed()) {
                    subscriber.onCompleted();
                }
            }
        });
    }

    /**
     * Check the account validity (renewing the token when needed) before
     * running the request, then check the network connectivity
     *
     * @return {@link Observable}
     */
    protected <T> Observable.Transformer<T, T> checkPreCondition() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and
        // lazyLoadAccountManager checks again inside it.
        if (mAccountManager == null) {
            synchronized (this) {
                lazyLoadAccountManager();
            }
        }
        // Each subscription fetches the account afresh and starts with retried set to false, so
        // every new request gets its own single 498 retry.
        return observable -> mAccountManager.getAccount()
                .flatMap(account -> checkPreconditionAndDo(observable, account, false))
                .compose(checkNetworkCondition());
    }

    private <T> Observable<T> checkPreconditionAndDo(final Observable<T> observable,
            final Account account, final boolean retried) {
        // This runs on the io scheduler, because it blocks while renewing tokens and running the
        // request. Renewal and retry both call this method again with the new account; retried
        // marks the second attempt after a 498.
        return Observable.create(
                (Observable.OnSubscribe<T>) subscriber -> {
                    // Thrown before the try block, so a missing account skips throwableAction and
                    // is never treated as a 498.
                    if (account == null) {
                        throw new AuthorizationException(
                                "Cannot check pre-conditions while not signed in");
                    }

                    // HTTP 498 means the server rejected the token: invalidate it and retry once
                    final Action1<Throwable> throwableAction = throwable -> {
                        // Only HTTP 498 on the first attempt triggers invalidation and a retry. A
                        // 498 on the retry, and every other error, is passed on unchanged.
                        if (!retried && throwable instanceof HttpException &&
                                ((HttpException) throwable)
                                        .code() ==
                                498) {
                            if (!subscriber.isUnsubscribed()) {
                                // Blocks until invalidation yields an account, which becomes the
                                // input for the retry.
                                final Account invalidatedAccount = mAccountManager
                                        .invalidate().toBlocking().first();

                                Timber.d(
                                        "token from BL was expired, token invalidated locally");
                                Timber.v("calling recursive call for resending the request.");
                                try {
                                    // Passing true makes this the last attempt: a first 498 leads
                                    // to invalidate and a resend, and a second 498 is delivered as
                                    // the error.
                                    checkPreconditionAndDo(observable, invalidatedAccount, true)
                                            .toBlocking()
                                            .forEach(o -> {
                                                if (!subscriber.isUnsubscribed()) {
                                                    subscriber.onNext(o);
                                                }
                                            });
                                } catch (final RuntimeException e) {
                                    // The nested blocking call wraps the retry's error; without a
                                    // cause, the first 498 is reported instead.
                                    final Throwable cause = e.getCause();
                                    if (cause != null) {
                                        subscriber.onError(cause);
                                    } else {
                                        subscriber.onError(throwable);
                                    }
                                }

                            }

                            if (!subscriber.isUnsubscribed()) {
                                subscriber.onCompleted();
                            }
                        } else {
                            if (!subscriber.isUnsubscribed()) {
                                subscriber.onError(throwable);
                            }
                        }
                    };

                    try {
                        // Expiry is judged locally from the account, so the renewal happens before
                        // the request is sent and does not rely on a 498 from the server.
                        if (account.isExpired()) {
                            Timber.i("token expired, regenerating token");
                            Timber.d("[local] expired token");
                            if (!subscriber.isUnsubscribed()) {
                                final Account reTokenize = mAccountManager
                                        .reTokenize(account).toBlocking().single();
                                if (!subscriber.isUnsubscribed()) {
                                    Timber.i("token regenerated, sending request");
                                    // Keeps the incoming retried flag, so a renewal does not use
                                    // up the one retry allowed for a 498.
                                    checkPreconditionAndDo(observable, reTokenize, retried)
                                            .toBlocking().forEach(o -> {
                                        if (!subscriber.isUnsubscribed()) {
                                            subscriber.onNext(o);
                                        }
                                    });
                                    Timber.i("re-sent request");
                                    if (!subscriber.isUnsubscribed()) {
                                        subscriber.onCompleted();
                                    }
                                }
                            }
                        } else {
                            if (!subscriber.isUnsubscribed()) {
                                // The request itself runs blocking on this io thread, with items
                                // forwarded only while subscribed.
                                observable.toBlocking().forEach(o -> {
                                    if (!subscriber.isUnsubscribed()) {
                                        subscriber.onNext(o);
                                    }
                                });
                                subscriber.onCompleted();
                            }
                        }
                    } catch (final RuntimeException e) {
                        // Errors from renewal, the request or nested calls all arrive here;
                        // unwrapping the cause first lets the 498 check see the HttpException
                        // rather than its wrapper.
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throwableAction.call(cause);
                        } else {
                            throwableAction.call(e);
                        }
                    }
                }).subscribeOn(Schedulers.io());
    }

}
