/*
 * Shows one points-based reward row with its merchant image loaded by Glide, and opens a reward
 * detail screen when tapped. bind clears prior state through the base class, makes this holder the
 * binding's click handler, keeps the item and requests the image. Both outcomes of the request
 * clear the binding's loading flag. onRewardPointClick copies points, code, images, expiry, terms,
 * links, merchant, country and conversion rate from the last bound item into the fragment's
 * arguments. switchContent adds that fragment over the list when the context is the home activity.
 */
package com.app.android.magna.ui.holder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.app.android.magna.R;
import com.app.android.magna.databinding.LayoutRewardsItemBinding;
import com.app.android.magna.ui.activity.HomeActivity;
import com.app.android.magna.ui.fragment.RewardsDetailFragment;
import com.app.android.magna.ui.model.RewardsItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class RewardsPointsHolder extends RewardsItemHolder<LayoutRewardsItemBinding> {

    private RewardsItem mItem;
    private String imageUrl = "";
    /**
     * Set in the constructor; used for the Glide request and to reach the home activity's fragment
     * manager.
     */
    private Context context;

    private static final String TAG_REWARDS_DETAIL_FRAGMENT = "fragment_rewards_detail";


    public RewardsPointsHolder(ViewGroup container, Context context) {
        super(container, R.layout.layout_rewards_item, false);
        this.context = context;
    }

    @Override
    public void bind(RewardsItem item) {
        super.bind(item);
        mBinding.setHandler(this);
        // Stored so the tap handler uses the item this row is showing now.
        mItem = item;
        // A null imageUri becomes the text "null" at the end of the address.
        imageUrl = "http://media.example:8081/Middleware/DownloadServlet?fileName=" + mItem.imageUri();
        mBinding.setRewards(mItem);

        // The logo placeholder shows until the load ends and again if it fails; the image is sized
        // to 80 by 80 pixels.
        Glide.with(context).load(imageUrl).placeholder(R.drawable.ic_magna_logo_placeholder)
                .override(80, 80).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                mBinding.setImageLoading(false);
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                mBinding.setImageLoading(false);
                // false lets Glide go on and set the image or the error drawable itself.
                return false;
            }
        }).error(R.drawable.ic_magna_logo_placeholder).crossFade().into(mBinding.imgRewardItem);


    }

    public void onRewardPointClick(View v) {
        // The fragment is built from the tapped view's context, but switchContent relies on the
        // constructor's context.
        Fragment fragment = RewardsDetailFragment.newInstance(v.getContext());
        Bundle bundle = new Bundle();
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
        // Conversion rate and redeem points are stored as doubles, so they have to be read back
        // with getDouble.
        bundle.putDouble(CONVERSION_RATE, mItem.conversionRate());

        fragment.setArguments(bundle);
        switchContent(fragment);

    }


    public void switchContent(Fragment fragment) {

        if (context == null) {
            return;
        }

        // Any other context type, or a null one above, ends the tap without showing anything.
        if (context instanceof HomeActivity) {
            HomeActivity homeActivity = (HomeActivity) context;
            // add stacks the detail over the list instead of removing it. The back-stack entry
            // named after the fragment class lets back return to the list, and the tag names the
            // detail fragment for lookup.
            FragmentTransaction fragmentTransaction =
                    homeActivity.getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.fragment_container, fragment, TAG_REWARDS_DETAIL_FRAGMENT)
                            .addToBackStack(fragment.getClass().getName());
            fragmentTransaction.commit();
        }

    }

    /**
     * Argument keys written into the detail Bundle; readers of those arguments have to use the
     * same strings.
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
}
