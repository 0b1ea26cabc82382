/*
 * Shows one Digicel reward row with its image loaded by Glide, and on a tap opens a top-up screen
 * filled from the bound item. bind resets the holder through the base class, sets this holder as
 * the binding's click handler, stores the item and starts the image request. The request's
 * listener turns the binding's loading flag off on both success and failure. onRewardDigicelClick
 * packs points, code, images, expiry, terms, links, merchant, country and amount into a Bundle
 * flagged as coming from rewards. switchContent then adds the fragment over the list when the
 * stored context is the home activity.
 */
package com.app.android.magna.ui.holder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.app.android.magna.R;
import com.app.android.magna.databinding.LayoutDigicelItemBinding;
import com.app.android.magna.ui.activity.HomeActivity;
import com.app.android.magna.ui.fragment.DigicelTopupFragment;
import com.app.android.magna.ui.model.RewardsItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class RewardsDigicelHolder extends RewardsItemHolder<LayoutDigicelItemBinding> {

    private RewardsItem mItem;
    private String imageUrl = "";

    private static final String TAG_DIGICEL_DETAIL_FRAGMENT = "fragment_digicel_detail";

    public RewardsDigicelHolder(ViewGroup container, Context context) {
        super(container, R.layout.layout_digicel_item, false);
        this.context = context;
    }

    @Override
    public void bind(RewardsItem item) {
        super.bind(item);
        mBinding.setHandler(this);
        mItem = item;

        // The download address ends with the item's image name; a null imageUri is appended as the
        // text "null" by string concatenation.
        imageUrl = "http://media.example:8081/Middleware/DownloadServlet?fileName=" + mItem.imageUri();
        mBinding.setRewards(mItem);

        // The logo drawable shows while loading and again on failure. override makes Glide size
        // the image at 80 by 80 pixels instead of the target view's size.
        Glide.with(context).load(imageUrl).placeholder(R.drawable.ic_magna_logo_placeholder)
                .override(80, 80).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                mBinding.setImageLoading(false);
                // Returning false in both callbacks leaves Glide's own handling in place, so the
                // loaded image or the error drawable is still set on the view.
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                mBinding.setImageLoading(false);
                return false;
            }
        }).error(R.drawable.ic_magna_logo_placeholder).crossFade().into(mBinding.imgRewardItem);
    }

    public void onRewardDigicelClick(View v) {
        // This local comes from the tapped view and hides the field only inside this method;
        // switchContent still uses the field given to the constructor.
        Context context = v.getContext();
        Fragment fragment = DigicelTopupFragment.newInstance();
        Bundle bundle = new Bundle();
        // Points and amount are stored as doubles, so they have to be read back with getDouble
        // under these keys.
        bundle.putDouble(REDEEM_POINTS, mItem.redeemPoints());
        bundle.putString(REDEEM_CODE, mItem.redeemCode());
        bundle.putString(REDEEM_MERCHANT_IMAGE, mItem.imageUri());
        bundle.putString(REDEEM_OFFER_IMAGE, mItem.offerImageUri());
        bundle.putString(REDEEM_EXPIRY, mItem.expiry());
        bundle.putString(REDEEM_DESC, mItem.title());
        bundle.putString(TERMS_CONDITIONS, mItem.termsAndConditions());
        bundle.putString(FACEBOOK_LINK, mItem.facebookLink());
        bundle.putString(TWITTER_LINK, mItem.twitterLink());
        bundle.putString(INSTAGRAM_LINK, mItem.instagramLink());
        bundle.putString(MERCHANT_NAME, mItem.merchantName());
        bundle.putString(COUNTRY_TEXT, mItem.country());
        bundle.putDouble(AMOUNT_TEXT, mItem.amount());
        // Set to true on every tap from this holder.
        bundle.putBoolean(FROM_REWARDS, true);

        fragment.setArguments(bundle);
        switchContent(fragment);

    }

    public void switchContent(Fragment fragment) {

        if (context == null) {
            return;
        }

        if (context instanceof HomeActivity) {
            HomeActivity homeActivity = (HomeActivity) context;
            // add keeps the rewards list under the top-up fragment. The back-stack entry, named
            // after the fragment class, lets back return to the list. Any context other than the
            // home activity skips the transaction, and the tap shows nothing.
            FragmentTransaction fragmentTransaction =
                    homeActivity.getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.fragment_container, fragment, TAG_DIGICEL_DETAIL_FRAGMENT)
                            .addToBackStack(fragment.getClass().getName());
            fragmentTransaction.commit();
        }

    }

    /**
     * Bundle argument keys; code reading these arguments has to use the same strings.
     */
    private static final String REDEEM_CODE = "redeem_code";
    private static final String CONVERSION_RATE = "conversion_rate";
    private static final String REDEEM_DESC = "title";
    private static final String REDEEM_POINTS = "redeem_points";
    private static final String TERMS_CONDITIONS = "terms_conditions";
    private static final String REDEEM_EXPIRY = "redeem_expiry";
    private static final String REDEEM_MERCHANT_IMAGE = "merchant_image";
    private static final String REDEEM_OFFER_IMAGE = "offer_image";
    private static final String FACEBOOK_LINK = "facebook_link";
    private static final String TWITTER_LINK = "twitter_link";
    private static final String INSTAGRAM_LINK = "instagram_link";
    private static final String MERCHANT_NAME = "merchant_name";
    private static final String COUNTRY_TEXT = "country_text";
    private static final String AMOUNT_TEXT = "amount";
    private static final String FROM_REWARDS = "from_rewards";
    private static final String MERCHANT_ID = "merchant_id";

    /**
     * Set once in the constructor and used for both the Glide request and the fragment
     * transaction.
     */
    private Context context;
}
