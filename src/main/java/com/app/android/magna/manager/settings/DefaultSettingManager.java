/*
 * Answers SettingManager with values fixed in code rather than read from stored settings; save
 * keeps nothing, so later lookups never change.
 */
package com.app.android.magna.manager.settings;

import android.content.Context;

import com.app.android.magna.net.model.Setting;
import com.app.android.magna.storage.model.Account;

public class DefaultSettingManager implements SettingManager {

    private final Context mContext;

    public DefaultSettingManager(Context context) {
        mContext = context;
    }

    @Override
    public void save(Account account, Setting setting) {
        // Do nothing.
    }

    @Override
    public boolean isMenuEnabled(int id, boolean defaultValue) {
        // Neither id nor defaultValue is consulted, so a caller passing true still gets false;
        // isFeatureEnabled and getFeatureInt answer the same way with false and 0.
        return false;
    }

    @Override
    public boolean isFeatureEnabled(int id, boolean defaultValue) {
        return false;
    }

    @Override
    public int getFeatureInt(int id, int defaultValue) {
        return 0;
    }

}
