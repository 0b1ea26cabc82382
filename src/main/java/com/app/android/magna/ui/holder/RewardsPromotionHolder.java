/*
 * Shows one promotion row with a Glide-loaded banner and opens a detail screen when tapped. bind
 * runs the base reset, makes this holder the binding's click handler, keeps the item and loads the
 * image into the promotion view. The request's listener clears the binding's loading flag on both
 * success and failure. A tap puts merchant, title, web and social links and the offer image into
 * the fragment's arguments. switchContent adds that fragment over the list only when the context
 * is the home activity.
 */
package com.app.android.magna.ui.holder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.app.android.magna.R;
import com.app.android.magna.databinding.LayoutRewardsPromotionItemBinding;
import com.app.android.magna.ui.activity.HomeActivity;
import com.app.android.magna.ui.fragment.RewardsDetailScotiaFragment;
import com.app.android.magna.ui.model.RewardsItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class RewardsPromotionHolder extends RewardsItemHolder<LayoutRewardsPromotionItemBinding> {

    private RewardsItem mItem;
    private String imageUrl = "";
    /**
     * Given at construction and used both for Glide and for the fragment transaction.
     */
    private Context context;

    private static final String TAG_REWARDS_DETAIL_SCOTIA_FRAGMENT = "fragment_rewards_detail_scotia";


    public RewardsPromotionHolder(ViewGroup container, Context context) {
        super(container, R.layout.layout_rewards_promotion_item, false);
        this.context = context;
    }


    @Override
    public void bind(RewardsItem item) {
        super.bind(item);
        mBinding.setHandler(this);
        // Kept so a later tap describes the item this row is showing now.
        mItem = item;

        // A null imageUri is appended as the text "null".
        imageUrl = "http://media.example:8081/Middleware/DownloadServlet?fileName=" + mItem.imageUri();
        mBinding.setRewards(mItem);

        // No placeholder or error drawable is set on this request, unlike the other reward rows;
        // the image is sized to 80 by 80 pixels.
        Glide.with(context).load(imageUrl).override(80, 80).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                mBinding.setImageLoading(false);
                // Returning false keeps Glide's default result handling.
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                mBinding.setImageLoading(false);
                return false;
            }
        }).crossFade().into(mBinding.imgPromotion);

    }

    public void onRewardPromotionClick(View v) {
        // Opens the same detail fragment as the contest row, with the same set of arguments.
        Fragment fragment = RewardsDetailScotiaFragment.newInstance(v.getContext());
        Bundle bundle = new Bundle();
        bundle.putString(MERCHANT_NAME, mItem.merchantName());
        bundle.putString(REDEEM_DESC, mItem.title());
        bundle.putString(WEB_LINK, mItem.webLink());
        bundle.putString(REDEEM_OFFER_IMAGE, mItem.offerImageUri());
        bundle.putString(FACEBOOK_LINK, mItem.facebookLink());
        bundle.putString(TWITTER_LINK, mItem.twitterLink());
        bundle.putString(INSTAGRAM_LINK, mItem.instagramLink());

        fragment.setArguments(bundle);
        switchContent(fragment);
    }


    public void switchContent(Fragment fragment) {

        // Without a context there is no fragment manager, so the tap is ignored.
        if (context == null) {
            return;
        }

        if (context instanceof HomeActivity) {
            HomeActivity homeActivity = (HomeActivity) context;
            // add leaves the list under the detail fragment, and the back-stack entry named after
            // the fragment class lets back remove it. A context other than the home activity skips
            // the transaction.
            FragmentTransaction fragmentTransaction =
                    homeActivity.getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.fragment_container, fragment, TAG_REWARDS_DETAIL_SCOTIA_FRAGMENT)
                            .addToBackStack(fragment.getClass().getName());
            fragmentTransaction.commit();
        }

    }

    /**
     * Argument keys; whatever reads these arguments must use the same strings.
     */
    private static final String MERCHANT_NAME = "merchant_name";
    private static final String WEB_LINK = "web_link";
    private static final String REDEEM_OFFER_IMAGE = "offer_image";
    private static final String REDEEM_DESC = "title";
    private static final String FACEBOOK_LINK = "facebook_link";
    private static final String TWITTER_LINK = "twitter_link";
    private static final String INSTAGRAM_LINK = "instagram_link";
}
