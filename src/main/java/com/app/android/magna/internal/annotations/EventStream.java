package com.app.android.magna.internal.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * An annotation created to help distinguish between several event streams
 */

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface EventStream {
    /**
     * Part of the qualifier key, so each event class gets its own stream binding.
     */
    Class<?> value();
}
