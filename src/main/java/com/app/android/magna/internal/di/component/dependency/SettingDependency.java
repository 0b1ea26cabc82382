package com.app.android.magna.internal.di.component.dependency;

import com.app.android.magna.manager.settings.SettingManager;

/**
 * Exposes the SettingManager to components that depend on this one.
 */
public interface SettingDependency {

    /**
     * The {@link SettingManager} that can be injected.
     *
     * @return the setting manager.
     */
    SettingManager settingManager();
}
