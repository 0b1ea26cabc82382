/*
 * Shows a reward offer opened from a message and can push a detail fragment over it. intentFor
 * packs the offer image, message id, offer id and title as extras, and onCreate reads them back.
 * onCreate puts the title in the toolbar, calls getRewardDetail with the offer id, and loads the
 * offer image with Glide, using a placeholder on failure. onClickSeeOffer copies the activity's
 * redeem fields into an argument bundle for RewardsDetailFragment and swaps that fragment into the
 * container. The options menu adds a delete item routed to deleteReward.
 */
package com.app.android.magna.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.app.android.magna.R;
import com.app.android.magna.databinding.ActivityNewRewardBinding;
import com.app.android.magna.ui.activity.calligraphy.CalligraphyRxAppCompatActivity;
import com.app.android.magna.ui.fragment.RewardsDetailFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class NewRewardActivity extends CalligraphyRxAppCompatActivity {

    ActivityNewRewardBinding binding;
    /**
     * These fields feed onClickSeeOffer's bundle; any not yet assigned goes out as 0.0 or null.
     */
    private double redeemPoints;
    private String redeemCode, merchantImage, offerImage, title, redeemExpiry,
            termsAndConditions, facebookLink, twitterLink, instagramLink, merchantName;
    private static final String MSG_ID = "msg_id";
    private static final String ID = "offer_id";
    private static final String MSG_TITLE = "msg_title";
    private static final String OFFER_IMAGE = "offer_image";

    private static final String TAG_REWARDS_DETAIL_FRAGMENT = "fragment_rewards_detail";
    /**
     * This is the same string as OFFER_IMAGE, so the intent extras and the fragment arguments use
     * one key for the offer image.
     */
    private static final String REDEEM_OFFER_IMAGE = "offer_image";
    private static final String REDEEM_MERCHANT_IMAGE = "merchant_image";
    private static final String REDEEM_POINTS = "redeem_points";
    private static final String REDEEM_CODE = "redeem_code";
    /**
     * The key "title" carries the title field, not the notification title from the intent.
     */
    private static final String REDEEM_DESC = "title";
    private static final String REDEEM_EXPIRY = "redeem_expiry";
    private static final String TERMS_CONDITIONS = "terms_conditions";
    private static final String FACEBOOK_LINK = "facebook_link";
    private static final String TWITTER_LINK = "twitter_link";
    private static final String INSTAGRAM_LINK = "instagram_link";
    private static final String MERCHANT_NAME = "merchant_name";

    /**
     * Every argument is stored as a String extra; a null argument just yields null when read back
     * in onCreate.
     */
    public static Intent intentFor(Context context, String offer_image, String msg_id, String msg_title, String id) {

        Intent intent = new Intent(context, NewRewardActivity.class);
        intent.putExtra(OFFER_IMAGE, offer_image);
        intent.putExtra(MSG_ID, msg_id);
        intent.putExtra(ID, id);
        intent.putExtra(MSG_TITLE, msg_title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_reward);
        binding.setHandler(this);

        setSupportActionBar(binding.actionBar.toolbar);

        Intent intent = getIntent();

        offerImage = intent.getStringExtra(OFFER_IMAGE);
        String messageId = intent.getStringExtra(MSG_ID);
        String offerId = intent.getStringExtra(ID);
        String notiTitle = intent.getStringExtra(MSG_TITLE);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The toolbar text comes from the msg_title extra rather than from the activity label.
            binding.actionBar.toolbarTitle.setText(notiTitle);
            actionBar.setTitle(null);
        }


        getRewardDetail(offerId, 1);

        Glide.with(this)
                .load(offerImage)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target,
                                               boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
                                                   boolean isFromMemoryCache, boolean isFirstResource) {
                        return false;
                    }
                })
                .error(R.drawable.ic_magna_logo_placeholder)
                .crossFade()
                .into(binding.offerImage);

    }

    private void getRewardDetail(String id, int msgId) {
    }

    public void onClickSeeOffer(View view) {

        // newInstance receives this activity.
        Fragment fragment = RewardsDetailFragment.newInstance(this);

        Bundle args = new Bundle();
        // Each value goes under a key constant, so anything reading these arguments must use the
        // same strings.
        args.putDouble(REDEEM_POINTS, redeemPoints);
        args.putString(REDEEM_CODE, redeemCode);
        args.putString(REDEEM_MERCHANT_IMAGE, merchantImage);
        args.putString(REDEEM_OFFER_IMAGE, offerImage);
        args.putString(REDEEM_EXPIRY, redeemExpiry);
        args.putString(REDEEM_DESC, title);
        args.putString(TERMS_CONDITIONS, termsAndConditions);
        args.putString(FACEBOOK_LINK, facebookLink);
        args.putString(TWITTER_LINK, twitterLink);
        args.putString(INSTAGRAM_LINK, instagramLink);

        args.putString(MERCHANT_NAME, merchantName);

        fragment.setArguments(args);

        // replace swaps out whatever is in fragment_container; the back stack entry, named by the
        // fragment's class, lets back pop the detail and show the offer again.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, TAG_REWARDS_DETAIL_FRAGMENT)
                .addToBackStack(fragment.getClass()
                        .getName())
                .commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the delete_box menu; taps on its delete item are handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.delete_box, menu);
        MenuItem deleteBox = menu.findItem(R.id.menu_delete);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // Up acts like back; super's result is still returned for both items.
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.menu_delete:
                deleteReward();
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    private void deleteReward() {
    }
}
