/*
 * Shows one Digicel partner row with its location list cut to five entries and the partner logo
 * loaded through Glide. bind reads a per-position flag from the locations_view preferences to
 * decide whether the full list is shown. A tap on the shortened text expands it on screen. A tap
 * on the row goes to onDigicelItemClick, which packs the item's fields into a Bundle for a
 * DigicelTopupFragment and passes it to switchContent; that method adds the fragment to the
 * HomeActivity container. The click handler reads mItem, so bind must have run first.
 */
package com.app.android.magna.ui.holder;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.app.android.magna.R;
import com.app.android.magna.databinding.LayoutPartnerDigicelItemBinding;
import com.app.android.magna.ui.activity.HomeActivity;
import com.app.android.magna.ui.fragment.DigicelTopupFragment;
import com.app.android.magna.ui.model.PartnersItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class PartnerDigicelHolder extends PartnersItemHolder<LayoutPartnerDigicelItemBinding> {

    private PartnersItem mItem;
    private Context context;
    private String imageUrl;
    /**
     * Opened in the constructor from the locations_view file; this class only reads it, using
     * layout positions as string keys.
     */
    private SharedPreferences prefs;
    private static final String LOCATIONS_VIEW = "locations_view";
    private boolean progressLoader;

    private static final String REDEEM_DESC = "title";
    private static final String MERCHANT_NAME = "merchant_name";
    private static final String REDEEM_CODE = "redeem_code";
    private static final String REDEEM_POINTS = "redeem_points";
    private static final String POINTS = "reward_points";

    private static final String REDEEM_OFFER_IMAGE = "offer_image";
    private static final String REDEEM_MERCHANT_IMAGE = "merchant_image";
    private static final String REDEEM_EXPIRY = "redeem_expiry";

    private static final String TAG_PARTNERS_DIGICEL_FRAGMENT = "fragment_partners_detail";
    private static final String TAG_PARTNERS_DETAIL_CHARITY_FRAGMENT = "fragment_partner_charity";

    private static final String MERCHANT_ID = "merchant_id";
    private static final String TERMS_CONDITIONS  = "terms_conditions";
    private static final String IS_REDEEM = "is_redeem";


    private static final String COUNTRY_TEXT  = "country_text";
    private static final String CONVERSION_RATE = "conversion_rate";

    public PartnerDigicelHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.layout_partner_digicel_item, false);
        this.context = context;
        this.progressLoader = false;
        prefs = context.getSharedPreferences(LOCATIONS_VIEW, Context.MODE_PRIVATE);
    }

    @Override
    public void bind(@NonNull PartnersItem item) {
        super.bind(item);
        if (!this.progressLoader) {
            mBinding.setHandler(this);
            this.mItem = item;
            mBinding.setImageLoading(true);
            imageUrl = "http://app1.loyalty-host.example:8081/Middleware/DownloadServlet?fileName=" + item.mainImageUri();
            // The count comes from splitting locationValue on commas, so "A,B,C" gives 3. split
            // drops trailing empty entries, and a null value counts as 0.
            int totalLocationCount = this.mItem.locationValue() != null ? this.mItem.locationValue().split(",").length : 0;
            // Flag for this row's layout position, false by default; when true, an earlier
            // expansion is kept and the full list is shown.
            boolean loadMoreLocations = prefs.getBoolean(String.valueOf(getLayoutPosition()), false);
            // Only lists with more than five entries whose flag is false get shortened; five or
            // fewer always show in full.
            if((totalLocationCount > 5 ) && !loadMoreLocations) {
                String remainingLocations[] = this.mItem.locationValue().split(",");
                int remaining = remainingLocations.length - 5;
                // Example: "A,B,C,D,E,F,G" splits into 7 parts, so remaining is 2 and the text
                // becomes "A,B,C,D,E...Plus 2 More Locations". Any spaces around the commas stay
                // in the parts.
                String newLocation = remainingLocations[0]+","+remainingLocations[1]+","+remainingLocations[2]+","+remainingLocations[3]+","+remainingLocations[4]+"..."+"Plus " + remaining + " More Locations";
                mBinding.address.setText(newLocation);
                mBinding.address.setClickable(true);
                // The tap only swaps in the full list and turns clicking off. No flag is written
                // here, so a later bind shortens the list again unless the flag for that position
                // is already true.
                mBinding.address.setOnClickListener(v -> {
                    mBinding.address.setText(mItem.locationValue());
                    mBinding.address.setClickable(false);
                });
            }else {
                // The else branch also turns clicking off, because a recycled view may still be
                // clickable from an earlier shortened row.
                mBinding.address.setText(this.mItem.locationValue());
                mBinding.address.setClickable(false);
            }
            mBinding.setDigicel(this.mItem);
            // Placeholder during the load, 80 by 80 decode, and error drawable on failure. Both
            // listener callbacks clear the loading flag and return false, so Glide still places
            // the image.
            Glide
                    .with(context)
                    .load(imageUrl)
                    .placeholder(R.drawable.ic_magna_logo_placeholder)
                    .override(80, 80)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            mBinding.setImageLoading(false);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            mBinding.setImageLoading(false);
                            return false;
                        }
                    })
                    .error(R.drawable.ic_magna_logo_placeholder)
                    .crossFade()
                    .into(mBinding.imgPartnerItem);
        }

    }

    /**
     * Unlike the other partner rows, the merchant name goes in under merchant_name, and no social
     * links are added.
     */
    public void onDigicelItemClick(View view) {
        DigicelTopupFragment fragment = DigicelTopupFragment.newInstance();
        Bundle data = new Bundle();

        data.putString(REDEEM_EXPIRY, mItem.expiryDate());
        data.putString(MERCHANT_NAME, mItem.merchantName());
        data.putString(REDEEM_MERCHANT_IMAGE, mItem.mainImageUri());
        data.putString(REDEEM_OFFER_IMAGE, mItem.coverImageUri());
        data.putString(MERCHANT_ID, mItem.merchantId());
        data.putString(TERMS_CONDITIONS, mItem.termsAndConditions());

        data.putString(COUNTRY_TEXT, mItem.country());
        data.putDouble(CONVERSION_RATE, mItem.conversionRate());
        data.putBoolean(IS_REDEEM, mItem.isRedeem());

        fragment.setArguments(data);
        switchContent(fragment);
    }

    /**
     * Does nothing unless context is a HomeActivity. The fragment is added over the container and
     * put on the back stack under its class name, so Back removes it.
     */
    public void switchContent(Fragment fragment) {
        if (context == null) return;
        if (context instanceof HomeActivity) {
            HomeActivity mainActivity = (HomeActivity) context;

            // Show  fragment
            mainActivity
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container, fragment, TAG_PARTNERS_DIGICEL_FRAGMENT)
                    .addToBackStack(fragment.getClass().getName())
                    .commit();

        }
    }
}
