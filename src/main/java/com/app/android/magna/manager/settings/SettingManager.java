/*
 * Contract for saving an account's settings and reading menu flags, feature flags and integer
 * feature values by id, each lookup taking a default.
 */
package com.app.android.magna.manager.settings;

import com.app.android.magna.net.model.Setting;
import com.app.android.magna.storage.model.Account;

public interface SettingManager {

    void save(Account account, Setting setting);

    boolean isMenuEnabled(int id, boolean defaultValue);

    boolean isFeatureEnabled(int id, boolean defaultValue);

    int getFeatureInt(int id, int defaultValue);

}
