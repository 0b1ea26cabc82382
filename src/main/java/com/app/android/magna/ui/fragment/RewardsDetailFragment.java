/*
 * Shows one reward offer, lets the user redeem it with their points, and logs views and
 * redemptions to Firebase and Dorderia. onCreateView fills the screen from the fragment arguments.
 * When the inbox or notification flag is set, it also marks the message and refetches the offer,
 * and getInboxRewardDetail overwrites the same fields and redraws the screen. getPoints compares
 * the account balance with the offer cost to choose between the redeem button and the
 * insufficient-points notice. Tapping redeem opens MagnaRedeemDialog, which calls back through
 * RedeemInterface into onRedeem; that posts the redemption, switches the layout to its success
 * state and writes the new balance to the content provider.
 */
package com.app.android.magna.ui.fragment;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.app.android.magna.R;
import com.app.android.magna.databinding.FragmentRewardsDetailBinding;
import com.app.android.magna.databinding.MagnaDialogBinding;
import com.app.android.magna.internal.di.component.Components;
import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.manager.transactions.TransactionManager;
import com.app.android.magna.provider.content.MagnaContentProvider;
import com.app.android.magna.ui.activity.BuyMagnaPointsActivity;
import com.app.android.magna.ui.utils.FragmentCommunicator;
import com.app.android.magna.ui.utils.RedeemInterface;
import com.app.android.magna.ui.utils.RewardsDetailToHome;
import com.app.android.ui.listener.OneTimeGlobalLayoutListener;
import com.app.android.util.TextUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.dorderia.Dorderia;
import com.dorderia.DorderiaActionMetaData;

import java.io.Reader;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements RedeemInterface so that the nested dialog, which gets this fragment as its target,
 * can start the redemption through onRedeem.
 */
public class RewardsDetailFragment extends BaseFragment implements RedeemInterface {
    private static final JsonParser JSON_PARSER = new JsonParser();
    /**
     * Both flows read the message id under this key. For the offer id, the notification flow uses
     * EXTRA_OFFER_ID while the inbox flow uses ID, so each caller must use the key of its own
     * flow.
     */
    private static final String EXTRA_MSG_ID = "msgId";
    private static final String EXTRA_OFFER_ID = "offerId";

    private static final String MERCHANT_NAME = "merchant_name";
    private static final String POINTS = "reward_points";
    private static final String REDEEM_DESC = "title";
    private static final String REDEEM_EXPIRY = "redeem_expiry";
    private static final String REDEEM_CODE = "redeem_code";
    private static final String REDEEM_MERCHANT_IMAGE = "merchant_image";
    private static final String REDEEM_ITEM = "redeem_item";
    private static final String REDEEM_OFFER_IMAGE = "offer_image";
    private static final String REDEEM_POINTS = "redeem_points";
    private static final String TERMS_CONDITIONS = "terms_conditions";
    private static final String ID = "offer_id";
    private static final String FACEBOOK_LINK = "facebook_link";
    private static final String INSTAGRAM_LINK = "instagram_link";
    private static final String TWITTER_LINK = "twitter_link";
    private static final String COUNTRY_TEXT = "country_text";
    public static final int DIALOG_FRAGMENT = 1;
    private static final String CONVERSION_RATE = "conversion_rate";
    private static final String NOTIFICATION_FLOW = "notification_flow";
    private static final String INBOX_FLOW = "inbox_flow";
    private static final String TAG_REWARDS_DETAIL_FRAGMENT = "fragment_rewards_detail";
    public static String FACEBOOK_URL = "https://www.facebook.com/ExamplePage/";
    public static String FACEBOOK_PAGE_ID = "ExamplePage";
    ActionBar actionBar;
    public FragmentRewardsDetailBinding binding;
    private String merchantName;
    private double redeemPoints;
    private String title;
    private String redeemCode;
    private String merchantImage;
    private String redeemExpiry, termsAndConditions;
    private String offerImage;
    /**
     * Mirrors the binding's termsClicked flag and is flipped only in onClickTerms, so the two stay
     * in step as long as nothing else sets that binding flag.
     */
    private boolean isClicked;
    private String facebookLink;
    private String instagramLink;
    private String twitterLink;
    private RewardsDetailToHome rewardsDetailToHome;
    private double conversionRate;
    private String country;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Set once from the arguments in onCreateView; if either flag is true the offer is refetched
     * from the server instead of relying only on the argument values.
     */
    private boolean inboxFlow;
    private boolean notificationFlow;
    private String msgId;
    private String offerId;

    //Rewards detail should be displayed if inbox flow is true


    @Inject
    @Named("ui-error-handler")
    Action1<Throwable> mErrorHandler;
    @Inject
    AccountManager accountManager;
    @Inject
    TransactionManager manager;
    protected FragmentCommunicator fragmentCommunicator;

    /**
     * The context is ignored and no arguments are attached. The caller must set the arguments
     * before the view is created, because onCreateView reads them without a null check.
     */
    public static RewardsDetailFragment newInstance(Context context) {
        return new RewardsDetailFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checking the host here makes a wrong host fail as soon as the fragment is created, not
        // later when the wallet or selection callbacks are first used.
        if (!(getActivity() instanceof FragmentCommunicator)) {
            throw new ClassCastException("Hosting activity must implement FragmentCommunicator");
        } else {
            fragmentCommunicator = (FragmentCommunicator) getActivity();
        }
        if (!(getActivity() instanceof RewardsDetailToHome)) {
            throw new ClassCastException("Hosting activity must implement RewardsDetailToHome");
        } else {
            rewardsDetailToHome = (RewardsDetailToHome) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rewards_detail, container, false);
        // Injection has to happen before deleteOrReadMsg, getInboxRewardDetail and getPoints run
        // further down, because all three use the injected managers and error handler.
        Components.transactions(getActivity()).inject(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        binding.setHandler(this);
        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.actionBar.toolbar);


        actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        Bundle rewards_details = getArguments();

        // All three controls start hidden; getPoints later shows either the redeem button or the
        // insufficient-points notice once the balance is known.
        binding.insufficientPoints.setVisibility(View.GONE);
        binding.buyMagnaPoints.setVisibility(View.GONE);
        binding.redeemButton.setVisibility(View.GONE);
        // Missing keys do not fail: getString gives null, getDouble gives 0.0 and getBoolean gives
        // false. So with no cost argument redeemPoints is 0 and any balance will pass the check in
        // getPoints.
        merchantName = rewards_details.getString(MERCHANT_NAME);
        redeemPoints = rewards_details.getDouble(REDEEM_POINTS);
        title = rewards_details.getString(REDEEM_DESC);
        redeemCode = rewards_details.getString(REDEEM_CODE);
        merchantImage = rewards_details.getString(REDEEM_MERCHANT_IMAGE);
        redeemExpiry = rewards_details.getString(REDEEM_EXPIRY);
        termsAndConditions = rewards_details.getString(TERMS_CONDITIONS);
        offerImage = rewards_details.getString(REDEEM_OFFER_IMAGE);
        facebookLink = rewards_details.getString(FACEBOOK_LINK);
        instagramLink = rewards_details.getString(INSTAGRAM_LINK);
        twitterLink = rewards_details.getString(TWITTER_LINK);
        country = rewards_details.getString(COUNTRY_TEXT);
        conversionRate = rewards_details.getDouble(CONVERSION_RATE);
        inboxFlow = rewards_details.getBoolean(INBOX_FLOW);
        // In the inbox flow the argument values are only a first draw; the fetched offer replaces
        // them when the request succeeds.
        if (inboxFlow) {
            offerId = rewards_details.getString(ID);
            msgId = rewards_details.getString(EXTRA_MSG_ID);
            deleteOrReadMsg(msgId, false);
            getInboxRewardDetail(offerId);
        }
        notificationFlow = rewards_details.getBoolean(NOTIFICATION_FLOW);
        // Both flags are checked separately, so if both are true the message is marked twice and
        // the offer is fetched twice, with msgId and offerId taken from the later keys.
        if (notificationFlow) {
            msgId = rewards_details.getString(EXTRA_MSG_ID);
            offerId = rewards_details.getString(EXTRA_OFFER_ID);
            deleteOrReadMsg(msgId, false);
            getInboxRewardDetail(offerId);
        }
        // The merchant name goes into the custom toolbar title view and the default title is
        // cleared, so the name does not also appear as the action bar title.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            binding.actionBar.toolbarTitle.setText(merchantName);
            actionBar.setTitle(null);
        }
        // Icons are only hidden here. getInboxRewardDetail sets both visible and gone, because a
        // fetched offer can add links the arguments lacked.
        if (TextUtil.isEmpty(facebookLink)) {
            binding.fbIcon.setVisibility(View.GONE);
        }
        if (TextUtil.isEmpty(twitterLink)) {
            binding.twitterIcon.setVisibility(View.GONE);
        }
        if (TextUtil.isEmpty(instagramLink)) {
            binding.instagramIcon.setVisibility(View.GONE);
        }
        binding.redeemDesc.setText(title);
        binding.expiry.setText(redeemExpiry);
        binding.setPoints(redeemPoints);
        binding.setMerchantName(merchantName);
        // With no terms, both the heading and the body are hidden, so no empty section with a
        // title is left on screen.
        if (TextUtil.isEmpty(termsAndConditions)) {
            binding.termsConditionsTitle.setVisibility(View.GONE);
            binding.termsConditionInfo.setVisibility(View.GONE);
        } else {
            binding.termsConditionInfo.setText(termsAndConditions);
        }
        // The file name is appended to the download URL as is, with no encoding, so it must
        // already be valid in a query string.
        if (!TextUtil.isEmpty(offerImage)) {
            String url = "http://downloads.example:8081/Middleware/DownloadServlet?fileName=" + offerImage;
            Glide.with(getActivity()).load(url).placeholder(R.drawable.magna_banner_placeholder).listener(new RequestListener<String, GlideDrawable>() {
                // Returning false lets Glide go on to set the loaded image or the error drawable.
                // Both image loads clear the same imageLoading flag, so whichever finishes first
                // clears it.
                @Override
                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                    binding.setImageLoading(false);
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    binding.setImageLoading(false);
                    return false;
                }
            }).error(R.drawable.magna_banner_placeholder).crossFade().into(binding.rewardOfferImage);
        }
        if (!TextUtil.isEmpty(merchantImage)) {
            String url = "http://downloads.example:8081/Middleware/DownloadServlet?fileName=" + merchantImage;
            // The merchant logo is decoded at a fixed 110 by 110 size, while the banner above
            // keeps Glide's default sizing.
            Glide.with(getActivity()).load(url).placeholder(R.drawable.ic_magna_logo_placeholder).override(110, 110).listener(new RequestListener<String, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                    binding.setImageLoading(false);
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    binding.setImageLoading(false);
                    return false;
                }
            }).error(R.drawable.ic_magna_logo_placeholder).crossFade().into(binding.rewardMerchantImage);
        }
        setHasOptionsMenu(true);
        // Runs against the cost from the arguments. In the inbox and notification flows it runs
        // again after the fetch so the check uses the server's cost.
        getPoints();
        // Pad the detail layout so the bottom bar does not cover its content
        final View bottomBar = getActivity().findViewById(R.id.bottomBar);
        bottomBar.getViewTreeObserver().addOnGlobalLayoutListener(new OneTimeGlobalLayoutListener(bottomBar, () -> {
            int bottomBarHeight = bottomBar.getMeasuredHeight();

            // Only the bottom padding changes. For example, a bar measured at 168 px gives the
            // detail layout 168 px of bottom padding, while start, top and end keep their current
            // values.
            ViewCompat.setPaddingRelative(binding.detailLayout, ViewCompat.getPaddingStart(binding.detailLayout),
                    binding.detailLayout.getPaddingTop(), ViewCompat.getPaddingEnd(binding.detailLayout),
                    bottomBarHeight);
        }));
        // A view event is logged on every view creation, using the merchant name from the
        // arguments. In the fetch flows the fetched name is logged again later.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, merchantName);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "reward_offer");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);

        // put can throw, so the metadata is filled inside try; the action is still reported even
        // if a put fails.
        DorderiaActionMetaData data = new DorderiaActionMetaData();
        try {
            data.put(FirebaseAnalytics.Param.CONTENT_TYPE, "reward_offer");
            data.put(MERCHANT_NAME, merchantName);

        } catch (Exception e) {
            e.printStackTrace();
        }
        Dorderia.reportAction(FirebaseAnalytics.Event.VIEW_ITEM, data);

        return binding.getRoot();
    }


    /**
     * Fetches the offer by id and redraws every field of the screen with the result. It is used
     * only by the inbox and notification flows.
     */
    private void getInboxRewardDetail(String offerId) {
        //Rewards detail options
        binding.setNetworkProgress(true);
        // Progress is cleared on completion, on termination and again inside both subscribers, so
        // every exit hides the spinner. bindToLifecycle drops results that arrive after the
        // fragment's lifecycle ends.
        manager.rewardDetail(offerId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).doOnTerminate(() -> binding.setNetworkProgress(false)).doOnCompleted(() -> binding.setNetworkProgress(false)).subscribe(rewardsData -> {
            if (null != rewardsData.first) {
                // Each pass overwrites the same fields, so with several offers the last one wins.
                // With a null or empty list the argument values stay in place, but the screen is
                // still redrawn and the event logged.
                for (int i = 0; i < rewardsData.first.size(); i++) {
                    redeemPoints = rewardsData.first.get(i).redeemPoints();
                    title = rewardsData.first.get(i).title();
                    redeemCode = rewardsData.first.get(i).redeemCode();
                    merchantImage = rewardsData.first.get(i).imageUri();
                    merchantName = rewardsData.first.get(i).merchantName();
                    redeemExpiry = rewardsData.first.get(i).expiry();
                    termsAndConditions = rewardsData.first.get(i).termsAndConditions();
                    offerImage = rewardsData.first.get(i).offerImageUri();
                    facebookLink = rewardsData.first.get(i).facebookLink();
                    instagramLink = rewardsData.first.get(i).instagramLink();
                    twitterLink = rewardsData.first.get(i).twitterLink();
                }
            }
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                binding.actionBar.toolbarTitle.setText(merchantName);
                actionBar.setTitle(null);
            }


            binding.setNetworkProgress(false);
            // Unlike onCreateView, both states are set here, because an icon hidden from the
            // arguments has to come back when the fetched offer has that link.
            if (TextUtil.isEmpty(facebookLink)) {
                binding.fbIcon.setVisibility(View.GONE);
            } else {
                binding.fbIcon.setVisibility(View.VISIBLE);
            }
            if (TextUtil.isEmpty(twitterLink)) {
                binding.twitterIcon.setVisibility(View.GONE);
            } else {
                binding.twitterIcon.setVisibility(View.VISIBLE);
            }
            if (TextUtil.isEmpty(instagramLink)) {
                binding.instagramIcon.setVisibility(View.GONE);
            } else {
                binding.instagramIcon.setVisibility(View.VISIBLE);
            }
            binding.redeemDesc.setText(title);
            binding.expiry.setText(redeemExpiry);
            binding.setPoints(redeemPoints);
            binding.setMerchantName(merchantName);
            if (TextUtil.isEmpty(termsAndConditions)) {
                binding.termsConditionsTitle.setVisibility(View.GONE);
                binding.termsConditionInfo.setVisibility(View.GONE);
            } else {
                binding.termsConditionsTitle.setVisibility(View.VISIBLE);
                binding.termsConditionInfo.setVisibility(View.VISIBLE);
                binding.termsConditionInfo.setText(termsAndConditions);
            }
            if (!TextUtil.isEmpty(offerImage)) {
                String url = "http://downloads.example:8081/Middleware/DownloadServlet?fileName=" + offerImage;
                Glide.with(getActivity()).load(url).placeholder(R.drawable.magna_banner_placeholder).listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        binding.setImageLoading(false);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        binding.setImageLoading(false);
                        return false;
                    }
                }).error(R.drawable.magna_banner_placeholder).crossFade().into(binding.rewardOfferImage);
            }
            if (!TextUtil.isEmpty(merchantImage)) {
                String url = "http://downloads.example:8081/Middleware/DownloadServlet?fileName=" + merchantImage;
                Glide.with(getActivity()).load(url).placeholder(R.drawable.ic_magna_logo_placeholder).override(110, 110).listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        binding.setImageLoading(false);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        binding.setImageLoading(false);
                        return false;
                    }
                }).error(R.drawable.ic_magna_logo_placeholder).crossFade().into(binding.rewardMerchantImage);
            }
            // The cost may have changed with the fetched offer, so the balance check is repeated
            // with the new redeemPoints.
            getPoints();
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, merchantName);
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "reward_offer");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);

            DorderiaActionMetaData data = new DorderiaActionMetaData();
            try {
                data.put(FirebaseAnalytics.Param.CONTENT_TYPE, "reward_offer");
                data.put(MERCHANT_NAME, merchantName);

            } catch (Exception e) {
                e.printStackTrace();
            }
            Dorderia.reportAction(FirebaseAnalytics.Event.VIEW_ITEM, data);

        }, e -> {
            binding.setImageLoading(false);
            binding.setNetworkProgress(false);
            // Only HTTP errors reach the message handling below; any other throwable goes
            // straight to the shared error handler.
            HttpException error = null;
            if (e instanceof HttpException) {
                error = (HttpException) e;
            }
            // Only HTTP errors have a body to read. A body that is not a JSON object, or that has
            // no message field, leaves jsonMessage null, and the error then falls through to the
            // shared handler.
            if (error != null) {
                String jsonMessage = null;
                try {
                    Reader reader = error.response().errorBody().charStream();
                    JsonObject errorResponse = JSON_PARSER.parse(reader).getAsJsonObject();
                    if (errorResponse.has("message")) {
                        jsonMessage = errorResponse.get("message").getAsString();
                    }
                } catch (JsonParseException | IllegalStateException | ClassCastException exception) {
                    exception.printStackTrace();
                }
                // The match ignores case, so a reply such as "no rewards available" also shows the
                // dialog instead of the generic error handling.
                if (jsonMessage != null && jsonMessage.equalsIgnoreCase("No rewards available")) {
                    //displaying error if rewards are not available.
                    try {
                        // The dialog cannot be cancelled, so OK is the only way out. OK sends the
                        // host activity back. Showing the dialog after the fragment has detached
                        // throws, which is caught.
                        new AlertDialog.Builder(getActivity(), R.style.AppTheme_AlertDialog).setMessage(jsonMessage).setCancelable(false).setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            dialog.dismiss();
                            getActivity().onBackPressed();
                        }).show();
                    } catch (Exception ne) {
                        ne.printStackTrace();
                    }
                } else {
                    mErrorHandler.call(e);
                }
            } else {
                mErrorHandler.call(e);
            }
        });
    }

    /**
     * Sends the message id with the delete flag. Both callers in onCreateView pass false, and the
     * fetch that starts right after runs alongside this one with the same progress flag.
     */
    private void deleteOrReadMsg(String msgId, boolean isDelete) {

        binding.setNetworkProgress(true);
        // The response is not used; only completion, to clear progress, and errors, through the
        // shared handler, have any effect.
        accountManager.deleteOrReadMsg(msgId, isDelete).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).doOnCompleted(() -> binding.setNetworkProgress(false)).subscribe(response -> {

        }, e -> {
            binding.setNetworkProgress(false);
            mErrorHandler.call(e);
        });

    }

    /**
     * Flips the expanded state of the terms section on each tap: the first tap sets it to true,
     * the next to false.
     */
    public void onClickTerms(View view) {
        if (isClicked) {
            binding.setTermsClicked(false);
            isClicked = false;
        } else {
            binding.setTermsClicked(true);
            isClicked = true;
        }
    }

    /**
     * Reads the profile and compares its redeemable balance with the offer cost held in
     * redeemPoints.
     */
    public void getPoints() {

        accountManager.viewProfile().subscribeOn(Schedulers.io()).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(account -> {
            // Equal amounts count as enough: a balance of 500 against a cost of 500 shows the
            // redeem button, while 499 shows the notice. Missing account data is treated as not
            // enough.
            if (account.data != null && account.data.redeemPoints >= redeemPoints) {
                binding.redeemButton.setVisibility(View.VISIBLE);
                binding.insufficientPoints.setVisibility(View.GONE);
            } else {
                binding.redeemButton.setVisibility(View.GONE);
                binding.insufficientPoints.setVisibility(View.VISIBLE);
                binding.buyMagnaPoints.setVisibility(View.GONE);
            }
        }, mErrorHandler);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering again on every start keeps the host's record of the selected fragment
        // pointing here after returning from another screen.
        fragmentCommunicator.setSelectedFragment(this);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Removes the delete action from this screen if the menu has one; a menu without that item
        // is left as it is.
        MenuItem menuItem = menu.findItem(R.id.menu_delete);
        if (menuItem != null) {
            menuItem.setVisible(false);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow acts like the back key. The result of super is still returned, so
        // the press is not reported as consumed here.
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the confirmation dialog. Nothing is redeemed until the dialog calls back into
     * onRedeem.
     */
    public void onClickRedeem(View view) {
        MagnaRedeemDialog dialog = new MagnaRedeemDialog();
        Bundle bundle = new Bundle();

        // The key "reward_points" is the same string as the dialog's own POINTS constant, which is
        // how the dialog reads back the cost.
        bundle.putDouble(POINTS, redeemPoints);
        dialog.setArguments(bundle);
        // The target fragment is how the dialog finds its RedeemInterface in its onCreate; without
        // it the dialog throws ClassCastException.
        dialog.setTargetFragment(this, 0);
        dialog.show(getFragmentManager(), MagnaRedeemDialog.TAG);
    }

    public void onClickAddedToMyWallet(View view) {
        //Allowing successful redeem is added into my wallet in the home fragment.
        rewardsDetailToHome.showWalletFragment();
    }

    /**
     * Country and conversion rate come only from the arguments, so a missing rate is passed on as
     * 0.0.
     */
    public void onBuyMagnaPoints(View view) {
        startActivity(BuyMagnaPointsActivity.intentFor(getActivity(), country, conversionRate));
    }

    private void displayDialog() {
        new AlertDialog.Builder(getContext(), R.style.AppTheme_AlertDialog).setMessage(R.string.feature_not_available).setPositiveButton(android.R.string.ok, ((dialog, which) -> {
            dialog.dismiss();
        })).show();
    }

    public void onClickFb(View view) {

        if (TextUtil.isEmpty(facebookLink) || !facebookLink.startsWith("https://")) {
            Toast.makeText(getActivity(), R.string.link_not_available, Toast.LENGTH_LONG).show();
        } else {
            Intent fbIntent;
            Uri link = Uri.parse(facebookLink);
            fbIntent = new Intent(Intent.ACTION_VIEW, link);
            fbIntent.setData(Uri.parse(facebookLink));
            startActivity(fbIntent);
        }
    }

    public void onClickTwitter(View view) {
        if (TextUtil.isEmpty(twitterLink) || !twitterLink.startsWith("https://")) {
            Toast.makeText(getActivity(), R.string.link_not_available, Toast.LENGTH_LONG).show();
        } else {
            Intent twitterIntent;
            Uri twitterUri = Uri.parse(twitterLink);
            twitterIntent = new Intent(Intent.ACTION_VIEW, twitterUri);
            twitterIntent.setData(Uri.parse(twitterLink));
            startActivity(twitterIntent);
        }
    }

    public void onClickInstagram(View view) {
        if (TextUtil.isEmpty(instagramLink) || !instagramLink.startsWith("https://")) {
            Toast.makeText(getActivity(), R.string.link_not_available, Toast.LENGTH_LONG).show();
        } else {

            Intent instaIntent;
            Uri instaUri = Uri.parse(instagramLink);
            instaIntent = new Intent(Intent.ACTION_VIEW, instaUri);
            instaIntent.setData(Uri.parse(instagramLink));
            startActivity(instaIntent);
        }
    }

    /**
     * Picks a link for the social page based on whether the named app is installed and on its
     * version code. If the package is not found, the plain web link in facebookLink is returned.
     */
    public String getFacebookPageURL(Context context) {
        String url;
        PackageManager packageManager = context.getPackageManager();
        try {
            // Installed versions at or above the threshold get a link that wraps the web address;
            // lower versions get a page link built from FACEBOOK_PAGE_ID.
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) { //newer versions of fb app
                url = "fb://facewebmodal/f?href=" + facebookLink;
            } else { //older versions of fb app
                url = "fb://page/" + FACEBOOK_PAGE_ID;
            }
        } catch (PackageManager.NameNotFoundException e) {
            url = facebookLink; //normal web url
        }
        return url;
    }

    /**
     * Always returns false to the BaseFragment back hook, so this screen never intercepts the back
     * press itself.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Called by MagnaRedeemDialog after the user confirms. It redeems the whole offer cost under
     * the offer's redeem code.
     */
    @Override
    public void onRedeem() {
        binding.setNetworkProgress(true);
        // doOnTerminate clears progress on both success and error; the error path only forwards to
        // the shared handler and leaves the screen in its pre-redeem state.
        manager.redeem(redeemPoints, redeemCode, null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).doOnTerminate(() -> binding.setNetworkProgress(false)).subscribe(redeem -> {
            binding.setIsRedeemSuccess(true);
            // The success view loads the merchant logo at 100 by 100, separate from the 110 by 110
            // logo on the detail view.
            String url = "http://downloads.example:8081/Middleware/DownloadServlet?fileName=" + merchantImage;
            Glide.with(getActivity()).load(url).placeholder(R.drawable.ic_magna_logo_placeholder).override(100, 100).into(binding.merchantImage);
            binding.rewardsSuccessTitle.setText(title);
            binding.expiryRewardsSuccess.setText(redeem.expiryDate());
            binding.magnaCode.setText(redeem.redeemCode());

            // The balance and voucher count from the reply are written to the account provider
            // first, and only then is the host told to refresh its points through setMagnaPoints.
            ContentValues values = new ContentValues();
            ContentResolver mContentResolver = this.getActivity().getContentResolver();
            Uri mUri = MagnaContentProvider.AccountProvider.CONTENT_URI;
            values.put("magna_points", redeem.remainingPoints());
            values.put("voucher_count", redeem.voucherCount());
            mContentResolver.update(mUri, values, null, null);
            rewardsDetailToHome.setMagnaPoints();
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, merchantName);
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "reward_offer");
            // The same custom event name is sent to both Firebase and Dorderia.
            mFirebaseAnalytics.logEvent("redeem_item", bundle);

            DorderiaActionMetaData data = new DorderiaActionMetaData();
            try {
                data.put(FirebaseAnalytics.Param.CONTENT_TYPE, "reward_offer");
                data.put(FirebaseAnalytics.Param.ITEM_NAME, merchantName);

            } catch (Exception e) {
                e.printStackTrace();
            }
            Dorderia.reportAction("redeem_item", data);
        }, e -> {
            mErrorHandler.call(e);
        });
    }

    /**
     * Confirmation dialog that shows the cost and hands the actual redemption back to its target
     * fragment.
     */
    public static class MagnaRedeemDialog extends DialogFragment {
        public static final String TAG = "magna_dialog_fragment";
        private static final String POINTS = "reward_points";
        MagnaDialogBinding binding;
        private RedeemInterface redeemInterface;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Reads the target set by onClickRedeem. Any target that is not a RedeemInterface,
            // including none at all, fails at creation.
            if (!(getTargetFragment() instanceof RedeemInterface)) {
                throw new ClassCastException("Target fragment must implement RedeemInterface");
            } else {
                redeemInterface = (RedeemInterface) getTargetFragment();
            }
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            LayoutInflater layoutInflater = getActivity().getLayoutInflater();
            // Inflated with no parent because the AlertDialog provides the container once the view
            // is set on it.
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.magna_dialog, null, false);

            binding.setHandler(this);

            Bundle bundle = getArguments();
            // The arguments must hold the cost under POINTS; a missing key shows 0.
            binding.setPoints(bundle.getDouble(POINTS));

            return new AlertDialog.Builder(getContext()).setView(binding.getRoot()).create();
        }

        /**
         * onRedeem only starts the request and returns, so the dialog closes at once while the
         * network call runs in the fragment.
         */
        public void onClickRedeemNow(View view) {
            //need to call onRedeem
            redeemInterface.onRedeem();
            dismiss();
        }

        public void onClickCancel(View view) {
            dismiss();
        }
    }
}
