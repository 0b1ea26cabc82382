/*
 * Exposes the PushManager binding so that dependent components can inject it.
 */
package com.app.android.magna.internal.di.component.dependency;

import com.app.android.magna.manager.app.PushManager;

public interface NotificationDependency {
    PushManager pushManager();
}
