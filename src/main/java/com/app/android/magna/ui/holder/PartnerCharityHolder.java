/*
 * Shows one charity partner row. bind fills the data-binding layout with the item's merchant name
 * and the item itself, then loads the partner logo with Glide while an image-loading flag is on. A
 * tap on the row reaches onCharityItemClick through the handler that bind sets. That method copies
 * the item's fields into a Bundle and hands a PartnerDetailCharityFragment to switchContent, which
 * adds it over the HomeActivity fragment container. onCharityItemClick reads mItem, so bind must
 * have run before any tap.
 */
package com.app.android.magna.ui.holder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.app.android.magna.R;
import com.app.android.magna.databinding.LayoutCharityItemBinding;
import com.app.android.magna.ui.activity.HomeActivity;
import com.app.android.magna.ui.fragment.PartnerDetailCharityFragment;
import com.app.android.magna.ui.model.PartnersItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class PartnerCharityHolder extends PartnersItemHolder<LayoutCharityItemBinding> {

    /**
     * Item from the latest bind; the click handler reads every Bundle value from it.
     */
    private PartnersItem mItem;
    private Context context;
    private String imageUrl;

    /**
     * When true, bind skips all view setup after the base cleanup; this class's constructor always
     * sets it to false.
     */
    private boolean progressLoader;

    private static final String REDEEM_DESC = "title";
    private static final String REDEEM_OFFER_IMAGE = "offer_image";
    private static final String REDEEM_MERCHANT_IMAGE = "merchant_image";
    private static final String REDEEM_EXPIRY = "redeem_expiry";

    private static final String TAG_PARTNERS_DETAIL_FRAGMENT = "fragment_partners_detail";
    private static final String TAG_PARTNERS_DETAIL_CHARITY_FRAGMENT = "fragment_partner_charity";

    private static final String MERCHANT_ID = "merchant_id";
    private static final String TERMS_CONDITIONS = "terms_conditions";
    private static final String IS_REDEEM = "is_redeem";

    private static final String FACEBOOK_LINK = "facebook_link";
    private static final String TWITTER_LINK = "twitter_link";
    private static final String INSTAGRAM_LINK = "instagram_link";
    private static final String COUNTRY_TEXT = "country_text";
    private static final String CONVERSION_RATE = "conversion_rate";


    public PartnerCharityHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.layout_charity_item, false);
        this.context = context;
        this.progressLoader = false;
    }

    @Override
    public void bind(@NonNull PartnersItem item) {
        super.bind(item);
        if (!this.progressLoader) {
            mBinding.setHandler(this);
            this.mItem = item;
            mBinding.setMerchantName(this.mItem.merchantName());
            // The loading flag stays true until Glide delivers an image or the load fails.
            mBinding.setImageLoading(true);
            // The image URL is the server's download endpoint with mainImageUri appended as the
            // fileName parameter, without encoding.
            imageUrl = "http://app1.loyalty-host.example:8081/Middleware/DownloadServlet?fileName=" + item.mainImageUri();
            mBinding.setCharity(this.mItem);
            // Glide shows the placeholder while loading and decodes at 80 by 80 pixels. It
            // crossfades the result into imgPartnerItem, or shows the same drawable as the error
            // image on failure.
            Glide
                    .with(context)
                    .load(imageUrl)
                    .placeholder(R.drawable.ic_magna_logo_placeholder)
                    .override(80, 80)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        // Both callbacks only clear the loading flag; returning false leaves Glide
                        // to set the error drawable or the loaded image itself.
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
     * Bound as the row's click handler through setHandler; each value goes into the Bundle under
     * one of the key constants declared above.
     */
    public void onCharityItemClick(View view) {
        PartnerDetailCharityFragment fragment = PartnerDetailCharityFragment.newInstance(context);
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

        fragment.setArguments(data);
        switchContent(fragment);
    }

    /**
     * Does nothing when context is null or not a HomeActivity. add, unlike replace, keeps the list
     * fragment beneath the detail one. The back-stack entry, named after the fragment class, lets
     * Back remove it again.
     */
    public void switchContent(Fragment fragment) {
        if (context == null) return;
        if (context instanceof HomeActivity) {
            HomeActivity mainActivity = (HomeActivity) context;

            // Show  fragment
            mainActivity
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container, fragment, TAG_PARTNERS_DETAIL_CHARITY_FRAGMENT)
                    .addToBackStack(fragment.getClass().getName())
                    .commit();

        }
    }
}
