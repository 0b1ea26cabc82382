/*
 * Holds a contest-offer row. bind clears the previous binding state through the base class, sets
 * this holder as the layout's handler and keeps the item. onRewardContestClick, the click target,
 * does nothing. switchContent replaces the HomeActivity container's content with the fragment it
 * is given, rather than adding over it.
 */
package com.app.android.magna.ui.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.app.android.magna.R;
import com.app.android.magna.databinding.LayoutPartnersContestOfferBinding;
import com.app.android.magna.ui.activity.HomeActivity;
import com.app.android.magna.ui.model.PartnersItem;

public class PartnersContestOfferHolder extends PartnersItemHolder<LayoutPartnersContestOfferBinding> {

    private PartnersItem mItem;
    private Context context;
    private String imageUrl;

    private static final String REDEEM_DESC = "title";
    private static final String REDEEM_POINTS = "redeem_points";
    private static final String REDEEM_CODE = "redeem_code";
    private static final String REDEEM_OFFER_IMAGE = "offer_image";
    private static final String REDEEM_MERCHANT_IMAGE = "merchant_image";
    private static final String REDEEM_EXPIRY = "redeem_expiry";
    private static final String TERMS_CONDITIONS  = "terms_conditions";

    private static final String TAG_REWARDS_DETAIL_FRAGMENT = "fragment_rewards_detail";

    public PartnersContestOfferHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.layout_partners_contest_offer, false);
        this.context = context;
    }

    @Override
    public void bind(@NonNull PartnersItem item) {
        super.bind(item);
        mBinding.setHandler(this);
        this.mItem = item;
    }

    public void onRewardContestClick(View view) {
    }

    /**
     * Returns early when context is null or not a HomeActivity. replace removes the current
     * fragment from the container, and the back-stack entry named after the fragment class lets
     * Back bring it back.
     */
    public void switchContent(Fragment fragment) {
        if (context == null) return;
        if (context instanceof HomeActivity) {
            HomeActivity mainActivity = (HomeActivity) context;

            // Show  fragment
            mainActivity
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, fragment, TAG_REWARDS_DETAIL_FRAGMENT)
                    .addToBackStack(fragment.getClass().getName())
                    .commit();

        }
    }
}
