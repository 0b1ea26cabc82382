/*
 * Exposes the SecurityManager binding, which AccountModule passes into its account manager.
 */
package com.app.android.magna.internal.di.component.dependency;

import com.app.android.magna.manager.security.SecurityManager;

public interface SecurityDependency {

    SecurityManager securityManager();
}
