/*
 * Shows one contest reward row and opens a detail screen for it when tapped. bind lets the base
 * class clear the previous row's work first. It then stores the item and hands both the item and
 * this holder to the data binding, which routes taps to onRewardContestClick. The tap copies text,
 * links and offer image from the last bound item into a Bundle, and switchContent adds the new
 * fragment over the list only when the holder's context is the home activity.
 */
package com.app.android.magna.ui.holder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.app.android.magna.R;
import com.app.android.magna.databinding.LayoutRewardsContestItemBinding;
import com.app.android.magna.ui.activity.HomeActivity;
import com.app.android.magna.ui.fragment.RewardsDetailScotiaFragment;
import com.app.android.magna.ui.model.RewardsItem;

public class RewardsContestHolder extends RewardsItemHolder<LayoutRewardsContestItemBinding> {

    private RewardsItem mItem;
    private String imageUrl = "";
    private Context context;

    private static final String TAG_REWARDS_DETAIL_SCOTIA_FRAGMENT = "fragment_rewards_detail_scotia";

    public RewardsContestHolder(ViewGroup container, Context context) {
        super(container, R.layout.layout_rewards_contest_item, false);
        this.context = context;
    }

    @Override
    public void bind(RewardsItem item) {
        super.bind(item);
        // Kept so the tap handler reads whichever item this recycled row shows now, not one bound
        // earlier.
        mItem = item;
        mBinding.setHandler(this);
        imageUrl = "http://media.example:8081/Middleware/DownloadServlet?fileName=" + mItem.imageUri();
        mBinding.setRewards(mItem);
        // The title is also written straight to the view, in addition to the binding receiving the
        // whole item.
        mBinding.title.setText(item.title());
    }

    public void onRewardContestClick(View v){
        Fragment fragment = com.app.android.magna.ui.fragment.RewardsDetailScotiaFragment.newInstance(v.getContext());
        Bundle bundle = new Bundle();
        bundle.putString(REDEEM_DESC, mItem.title());
        bundle.putString(MERCHANT_NAME, mItem.merchantName());
        bundle.putString(WEB_LINK, mItem.webLink());
        bundle.putString(REDEEM_OFFER_IMAGE, mItem.offerImageUri());
        bundle.putString(FACEBOOK_LINK, mItem.facebookLink());
        bundle.putString(TWITTER_LINK, mItem.twitterLink());
        bundle.putString(INSTAGRAM_LINK, mItem.instagramLink());

        fragment.setArguments(bundle);
        switchContent(fragment);

    }


    public void switchContent(Fragment fragment) {

        // With no context there is no fragment manager to reach, so the tap does nothing.
        if (context == null) {
            return;
        }

        if (context instanceof HomeActivity) {
            HomeActivity homeActivity = (HomeActivity) context;
            // add keeps the list under the detail fragment in the same container. The back-stack
            // entry, named after the fragment class, lets the back button remove the detail and
            // return to the list. The tag allows a later lookup by name. A context other than the
            // home activity skips all of this.
            FragmentTransaction fragmentTransaction =
                    homeActivity.getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.fragment_container, fragment, TAG_REWARDS_DETAIL_SCOTIA_FRAGMENT)
                            .addToBackStack(fragment.getClass().getName());
            fragmentTransaction.commit();
        }
    }

    /**
     * Argument keys for the detail fragment's Bundle; whatever reads those arguments has to use
     * the same strings.
     */
    private static final String REDEEM_OFFER_IMAGE = "offer_image";
    private static final String REDEEM_DESC = "title";
    private static final String MERCHANT_NAME = "merchant_name";
    private static final String WEB_LINK = "web_link";
    private static final String FACEBOOK_LINK = "facebook_link";
    private static final String TWITTER_LINK = "twitter_link";
    private static final String INSTAGRAM_LINK = "instagram_link";

}
