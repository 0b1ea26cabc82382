/*
 * Shows one store row and, when tapped, asks the Google Maps app for turn-by-turn navigation to
 * that store's location. bind resets the row through the base class before setting the store and
 * this click handler.
 */
package com.app.android.magna.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.app.android.magna.R;
import com.app.android.magna.databinding.LayoutStoreItemBinding;
import com.app.android.magna.ui.model.StoreItem;

public class StoreListHolder extends StoreListItemHolder<LayoutStoreItemBinding> {

    StoreItem item;
    Context context;

    public StoreListHolder(ViewGroup container, Context context) {
        super(container, R.layout.layout_store_item, false);
        this.context  = context;
    }

    @Override
    public void bind(StoreItem item) {
        super.bind(item);
        mBinding.setHandler(this);
        mBinding.setStore(item);
        this.item = item;
    }

    public void onStoreItemClick(View view){
        // A store at latitude 18.0 and longitude -76.8 gives "google.navigation:q=18.0,-76.8".
        Uri gmmIntentUri = Uri.parse("google.navigation:q="+item.location().latitude()+","+item.location().longitude());
        Intent mapIntent = new Intent(Intent.ACTION_VIEW,gmmIntentUri);
        // Limits the intent to the Maps package; if no activity handles it, startActivity throws
        // ActivityNotFoundException.
        mapIntent.setPackage("com.google.android.apps.maps");
        context.startActivity(mapIntent);
    }
}
