/*
 * Lists store locations in a RecyclerView, creating every row as a LocationsListViewHolder that
 * receives both the context and the activity. Binding fills the row from the item at its position.
 */
package com.app.android.magna.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.app.android.magna.ui.holder.LocationsListViewHolder;
import com.app.android.magna.ui.model.StoreLocation;
import com.app.android.ui.holder.BindingViewHolder;

import java.util.List;

public class LocationsAdapter extends RecyclerViewListAdapter<StoreLocation, BindingViewHolder<StoreLocation>> {

    private Context context;
    private Activity activity;
    List<StoreLocation> items;

    public LocationsAdapter(List<StoreLocation> locationsItem, Context ctx, Activity forActivity) {
        super(locationsItem);
        context = ctx;
        this.items = locationsItem;
        activity = forActivity;
    }

    @Override
    public BindingViewHolder<StoreLocation> onCreateViewHolder(ViewGroup parent, int type) {
        return new LocationsListViewHolder(parent, context, activity);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<StoreLocation> holder, int position) {
        holder.bind(mItems.get(position));
        // Stores the bound position as the view's tag so the row index can be read back from the
        // view. The tag is reset on every rebind because holders are recycled.
        holder.itemView.setTag(position);
    }

}
