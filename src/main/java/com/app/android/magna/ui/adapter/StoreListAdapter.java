/*
 * Lists stores in a RecyclerView, each row a StoreListHolder bound to the item at its position.
 * The row count comes from items, which is the same list as the base class's mItems.
 */
package com.app.android.magna.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.app.android.magna.ui.holder.StoreListHolder;
import com.app.android.magna.ui.model.StoreItem;
import com.app.android.ui.holder.BindingViewHolder;

import java.util.List;

public class StoreListAdapter extends RecyclerViewListAdapter<StoreItem, BindingViewHolder<StoreItem>> {

    private Context context;
    List<StoreItem> items;

    public StoreListAdapter(List<StoreItem> storeItems, Context ctx) {
        super(storeItems);
        this.items = storeItems;
        context = ctx;
    }

    @Override
    public BindingViewHolder<StoreItem> onCreateViewHolder(ViewGroup parent, int type) {
        return new StoreListHolder(parent, context);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<StoreItem> holder, int position) {
        // Skips binding for an empty list or for a position equal to the list size. Because the
        // count is taken from items.size(), no such extra row is requested here.
        if (mItems.size() > 0 && position != mItems.size()) {
            holder.bind(mItems.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
