/*
 * RecyclerView adapter over character sequences: each row is a DaysRangeHolder built with the
 * stored context, and binding hands the holder the item at that position.
 */
package com.app.android.magna.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.app.android.magna.ui.holder.DaysRangeHolder;
import com.app.android.ui.holder.BindingViewHolder;

import java.util.List;

public class DaysRangeAdapter extends RecyclerViewListAdapter<CharSequence, BindingViewHolder<CharSequence>> {

    private Context context;
    /**
     * Holds the list passed in, while onBindViewHolder reads the superclass's mItems.
     */
    List<CharSequence> items;

    public DaysRangeAdapter(List<CharSequence> items, Context context) {
        super(items);
        this.context = context;
        this.items = items;

    }

    @Override
    public BindingViewHolder<CharSequence> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DaysRangeHolder(parent, context);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<CharSequence> holder, int position) {
        holder.bind(mItems.get(position));
    }


}
