/*
 * Shows a plain list of text entries, each in a MyMagnaListViewHolder built with the context and
 * activity passed to the constructor.
 */
package com.app.android.magna.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.app.android.magna.ui.holder.MyMagnaListViewHolder;
import com.app.android.ui.holder.BindingViewHolder;

import java.util.List;

public class MyMagnaListAdapter extends RecyclerViewListAdapter<CharSequence, BindingViewHolder<CharSequence>> {

    private Context context;
    private Activity activity;
    List<CharSequence> items;

    public MyMagnaListAdapter(List<CharSequence> items, Context ctx, Activity act) {
        super(items);
        this.context = ctx;
        this.items = items;
        this.activity = act;
    }

    @Override
    public BindingViewHolder<CharSequence> onCreateViewHolder(ViewGroup parent, int type) {
        return new MyMagnaListViewHolder(parent, context, activity);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<CharSequence> holder, int position) {
        holder.bind(mItems.get(position));
        // Tags the row view with its position on every bind, so a recycled view always carries the
        // index of the entry it currently shows.
        holder.itemView.setTag(position);
    }
}
