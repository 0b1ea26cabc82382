/*
 * Injection qualifier, kept only in source, that sets one binding apart from others of its type.
 */
package com.app.android.magna.tracking;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.SOURCE)
public @interface AppTracker {
}
