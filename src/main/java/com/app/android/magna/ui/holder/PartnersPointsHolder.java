/*
 * Holds one row of the partners list in one of three layouts: a partner item, a loading footer or
 * a no-more-partners footer. progressLoader decides whether bind fills the row. For a partner
 * item, bind shows the merchant name, a location list cut to five entries and the logo loaded via
 * Glide. Tapping the shortened list expands it and stores a flag in shared preferences under the
 * row's layout position, so later binds at that position show the full list. Tapping the row sends
 * the item's fields, and the whole item, to a PartnersDetailFragment added over the HomeActivity
 * container.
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
import com.app.android.magna.databinding.LayoutPartnersItemBinding;
import com.app.android.magna.ui.activity.HomeActivity;
import com.app.android.magna.ui.fragment.PartnersDetailFragment;
import com.app.android.magna.ui.model.PartnersItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class PartnersPointsHolder extends PartnersItemHolder<LayoutPartnersItemBinding> {

    private PartnersItem mItem;
    private Context context;
    private String imageUrl;
    private SharedPreferences prefs;

    private static final String LOCATIONS_VIEW = "locations_view";

    private static final String REDEEM_DESC = "title";
    private static final String REDEEM_OFFER_IMAGE = "offer_image";
    private static final String REDEEM_MERCHANT_IMAGE = "merchant_image";
    private static final String REDEEM_EXPIRY = "redeem_expiry";


    private static final String TAG_PARTNERS_DETAIL_FRAGMENT = "fragment_partners_detail";

    private static final String MERCHANT_ID = "merchant_id";
    private static final String TERMS_CONDITIONS  = "terms_conditions";
    private static final String IS_REDEEM = "is_redeem";

    private static final String FACEBOOK_LINK = "facebook_link";
    private static final String TWITTER_LINK = "twitter_link";
    private static final String INSTAGRAM_LINK = "instagram_link";
    private static final String COUNTRY_TEXT  = "country_text";
    private static final String CONVERSION_RATE = "conversion_rate";
    private static final String RESPONSE = "response";

    /**
     * True for footer holders, so bind only runs the base cleanup for them.
     */
    private boolean progressLoader;

    public PartnersPointsHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.layout_partners_item, false);
        this.context = context;
        this.progressLoader = false;
        // These flags are shared with PartnerDigicelHolder through the same file name.
        prefs = context.getSharedPreferences(LOCATIONS_VIEW, Context.MODE_PRIVATE);
    }
    /**
     * Loading-footer holder; addProgress becomes progressLoader. prefs is left unset here, so this
     * holder relies on progressLoader being true.
     */
    public PartnersPointsHolder(ViewGroup parent, Context context, boolean addProgress) {
        super(parent, R.layout.progressbar_layout, false);
        this.progressLoader = addProgress;
        this.context = context;
    }

    /**
     * No-more-partners footer; progressLoader is set to true, so bind never touches the item
     * views.
     */
    public PartnersPointsHolder(ViewGroup parent, Context context, int progressBar) {
        super(parent, R.layout.layout_no_more_partners, false);
        this.context = context;
        this.progressLoader = true;
    }

    @Override
    public void bind(@NonNull PartnersItem item) {
        super.bind(item);
        if (!this.progressLoader) {
            mBinding.setHandler(this);
            this.mItem = item;
            mBinding.setMerchantName(this.mItem.merchantName());
            // Splitting on commas gives the count, with null counting as 0; "A,B,C" gives 3.
            int totalLocationCount = this.mItem.locationValue() != null ? this.mItem.locationValue().split(",").length : 0;
            boolean loadMoreLocations = prefs.getBoolean(String.valueOf(getLayoutPosition()), false);
            // A list with more than five entries stays shortened until this position's flag is
            // true.
            if((totalLocationCount > 5 ) && !loadMoreLocations) {
                String remainingLocations[] = this.mItem.locationValue().split(",");
                int remaining = remainingLocations.length - 5;
                // Example: eight locations L1 to L8 leave remaining at 3, and the text becomes
                // "L1,L2,L3,L4,L5...Plus 3 More Locations".
                String newLocation = remainingLocations[0]+","+remainingLocations[1]+","+remainingLocations[2]+","+remainingLocations[3]+","+remainingLocations[4]+"..."+"Plus " + remaining + " More Locations";
                mBinding.address.setText(newLocation);
                mBinding.address.setClickable(true);
                mBinding.address.setOnClickListener(v -> {
                    // The flag is keyed by the layout position at tap time, not by the item, so
                    // any item later bound at that position shows in full. apply writes the flag
                    // asynchronously.
                    int layoutPosition = getLayoutPosition();
                    prefs.edit().putBoolean(String.valueOf(layoutPosition), true).apply();
                    mBinding.address.setText(mItem.locationValue());
                    mBinding.address.setClickable(false);
                });
            }else {
                // Turning clicking off here resets a recycled view that may still be clickable
                // from an earlier shortened row.
                mBinding.address.setText(this.mItem.locationValue());
                mBinding.address.setClickable(false);
            }
            mBinding.setImageLoading(true);
            // Download endpoint URL with mainImageUri appended as the fileName parameter, without
            // encoding.
            imageUrl = "http://app1.loyalty-host.example:8081/Middleware/DownloadServlet?fileName=" + item.mainImageUri();
            mBinding.setPartners(this.mItem);
            // Both listener callbacks clear the loading flag and return false, so Glide still
            // places the 80 by 80 image, or the error drawable on failure.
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
     * Besides the single values, the whole item goes in under response as a Parcelable, so both
     * forms reach the fragment.
     */
    public void onPartnerItemClick(View view) {
        PartnersDetailFragment fragment = PartnersDetailFragment.newInstance();
        Bundle data = new Bundle();

        data.putString(REDEEM_EXPIRY, mItem.expiryDate());
        data.putString(REDEEM_DESC, mItem.merchantName());
        data.putString(REDEEM_MERCHANT_IMAGE, mItem.mainImageUri());
        data.putString(REDEEM_OFFER_IMAGE, mItem.coverImageUri());
        data.putString(MERCHANT_ID, mItem.merchantId());
        data.putString(TERMS_CONDITIONS, mItem.termsAndConditions());

        data.putString(FACEBOOK_LINK, mItem.facebookLink());
        data.putString(TWITTER_LINK, mItem.twitterLink());
        data.putString(INSTAGRAM_LINK, mItem.instagramLink());
        data.putString(COUNTRY_TEXT, mItem.country());
        data.putDouble(CONVERSION_RATE, mItem.conversionRate());
        data.putBoolean(IS_REDEEM, mItem.isRedeem());

        data.putParcelable(RESPONSE, mItem);

        fragment.setArguments(data);
        switchContent(fragment);
    }

    /**
     * Does nothing unless context is a HomeActivity. The detail fragment is added over the list,
     * and its back-stack entry, named after its class, lets Back remove it.
     */
    public void switchContent(Fragment fragment) {
        if (context == null) return;
        if (context instanceof HomeActivity) {
            HomeActivity mainActivity = (HomeActivity) context;

            // Show  fragment
            mainActivity
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container, fragment, TAG_PARTNERS_DETAIL_FRAGMENT)
                    .addToBackStack(fragment.getClass().getName())
                    .commit();

        }
    }
}
