/*
 * Lets callers read a pager's card views, base elevation and card count.
 */
package com.app.android.magna.ui.adapter;

import androidx.cardview.widget.CardView;

public interface CardAdapter {
    int MAX_ELEVATION_FACTOR = 14;

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();
}
