package com.app.android.magna.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.app.android.magna.R;
import com.app.android.magna.databinding.LocationsListItemBinding;
import com.app.android.magna.ui.model.StoreLocation;
import com.app.android.util.TextUtil;

/**
 * Store-location row that shows a name and starts map navigation to the store on click. bind falls
 * back to a generic label when the store has no friendly name. The click builds a navigation URI
 * from the store location and limits it to the maps app package. It opens the app only if that
 * package is installed, and otherwise shows an alert.
 */
public class LocationsListViewHolder extends DataBindingHolder<StoreLocation, LocationsListItemBinding> {

    StoreLocation mItem;
    private Context context;
    Activity activity;

    public LocationsListViewHolder(ViewGroup parent, Context context, Activity activity) {
        super(parent, R.layout.locations_list_item, false);
        this.context = context;
        this.activity = activity;

    }

    @Override
    public void bind(StoreLocation item) {
        mBinding.setHandler(this);
        // Kept so the click handler can read the store location of the row that was bound last.
        mItem = item;
        // An empty or null friendly name shows the store_location string instead.
        if(TextUtil.isEmpty(item.friendlyName()))
            ((LocationsListItemBinding) mBinding).title.setText(R.string.store_location);
        else
            ((LocationsListItemBinding) mBinding).title.setText(item.friendlyName());
    }

    public void onItemClick(View view) {
        // The location value is appended to the query as is, without encoding.
        Uri gmmIntentUri = Uri.parse(  "google.navigation:q=" + mItem.storeLocation());
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        if (isApkInstalled("com.google.android.apps.maps"))
        {
            context.startActivity(mapIntent);
        }
        else{
            // The dialog has an OK button with no listener, so pressing it only closes the dialog.
            AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.AppTheme_AlertDialog)
                    .setMessage(R.string.play_services_not_available_for_maps)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }

    public boolean isApkInstalled(String packagename)
    {

        PackageManager packageManager = context.getPackageManager();
        try
        {
            // Only the lookup matters; getPackageInfo throws NameNotFoundException when the
            // package is absent, and that is turned into false.
            packageManager.getPackageInfo(packagename,0);
            return true;
        }
        catch(PackageManager.NameNotFoundException e)
        {
            return false;
        }

    }
}
