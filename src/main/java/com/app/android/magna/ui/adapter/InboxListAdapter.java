/*
 * Shows inbox messages in a RecyclerView with a single row layout. Every position gets an
 * InboxHolder built with the stored context and bound to the item at that position. The list
 * passed in is both stored in items and handed to the base class as mItems.
 */
package com.app.android.magna.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.app.android.magna.ui.holder.InboxHolder;
import com.app.android.magna.ui.model.InboxItem;
import com.app.android.ui.holder.BindingViewHolder;

import java.util.List;

public class InboxListAdapter extends RecyclerViewListAdapter<InboxItem, BindingViewHolder<InboxItem>> {

    private Context context;
    List<InboxItem> items;

    public InboxListAdapter(List<InboxItem> inboxItems, Context ctx) {
        super(inboxItems);
        this.items = inboxItems;
        context = ctx;
    }

    @Override
    public BindingViewHolder<InboxItem> onCreateViewHolder(ViewGroup parent, int type) {
        return new InboxHolder(parent, context);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<InboxItem> holder, int position) {
        holder.bind(mItems.get(position));
    }

}
