package com.app.android.magna.ui.adapter;

import androidx.fragment.app.FragmentManager;

/**
 * The partner detail's REDEEM and LOCATIONS tabs.
 */
public class PartnersViewPagerAdapter extends ViewPagerAdapter {

    public PartnersViewPagerAdapter(FragmentManager manager) {
        super(manager);
    }
}
