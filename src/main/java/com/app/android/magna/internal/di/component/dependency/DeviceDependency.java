/*
 * Exposes the DeviceManager binding so that dependent components can inject it.
 */
package com.app.android.magna.internal.di.component.dependency;

import com.app.android.magna.manager.device.DeviceManager;

public interface DeviceDependency {
    DeviceManager deviceManager();
}
