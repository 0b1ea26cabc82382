/*
 * Contract for encrypting and hashing strings into text, each delivered by an Rx Observable.
 */
package com.app.android.magna.manager.security;

import rx.Observable;

public interface SecurityManager {
    Observable<String> encrypt(final String input);
    Observable<String> hash(final String input);
}
