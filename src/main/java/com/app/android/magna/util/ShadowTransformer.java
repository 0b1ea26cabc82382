package com.app.android.magna.util;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.app.android.magna.ui.adapter.CardAdapter;

/**
 * Raises the card in focus while the wallet pager scrolls: the current card's elevation goes from
 * the base up to MAX_ELEVATION_FACTOR times the base, and the card coming in takes over as the
 * offset grows.
 */
public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    private final CardAdapter mAdapter;
    private float mLastOffset;

    public ShadowTransformer(ViewPager viewPager, CardAdapter adapter) {
        viewPager.addOnPageChangeListener(this);
        mAdapter = adapter;
    }

    @Override
    public void transformPage(View page, float position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int currentPosition;
        int nextPosition;
        float offset;
        // Scrolling backwards reports the page on the left as position, so the roles swap.
        if (mLastOffset > positionOffset) {
            currentPosition = position + 1;
            nextPosition = position;
            offset = 1 - positionOffset;
        } else {
            currentPosition = position;
            nextPosition = position + 1;
            offset = positionOffset;
        }
        mLastOffset = positionOffset;

        if (nextPosition > mAdapter.getCount() - 1 || currentPosition > mAdapter.getCount() - 1) {
            return;
        }
        setElevation(mAdapter.getCardViewAt(currentPosition), 1 - offset);
        setElevation(mAdapter.getCardViewAt(nextPosition), offset);
    }

    /**
     * Pages not built yet have no card view.
     */
    private void setElevation(CardView card, float focus) {
        if (card != null) {
            float base = mAdapter.getBaseElevation();
            card.setCardElevation(base + base * (CardAdapter.MAX_ELEVATION_FACTOR - 1) * focus);
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
