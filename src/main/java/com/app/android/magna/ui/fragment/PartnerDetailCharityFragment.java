/*
 * Shows a charity partner's detail screen and lets the user donate points to it. Partner fields
 * come from the fragment arguments, or, when opened from the my-magna flow, from a charity detail
 * request that overwrites them when it answers. Either way they are bound into the data-binding
 * layout, the cover image is loaded with Glide, and a view event is logged. A text watcher on the
 * points field drives the donate button, the singular or plural label and the currency conversion.
 * Donating runs in order: onClickDonate stores the amount, viewProfile checks the balance and
 * opens CharityDialog, and the dialog calls back donateNow through DonateInterface to send the
 * request and refresh stored points.
 */
package com.app.android.magna.ui.fragment;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.android.magna.R;
import com.app.android.magna.databinding.CharityDialogueBinding;
import com.app.android.magna.databinding.FragmentPartnerDetailCharityBinding;
import com.app.android.magna.internal.di.component.Components;
import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.manager.transactions.TransactionManager;
import com.app.android.magna.net.api.AccountApi;
import com.app.android.magna.provider.content.MagnaContentProvider;
import com.app.android.magna.ui.activity.BuyMagnaPointsActivity;
import com.app.android.magna.ui.activity.HomeActivity;
import com.app.android.magna.ui.utils.DonateInterface;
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
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements DonateInterface so that CharityDialog, which gets this fragment as its target
 * fragment, can start the donation through donateNow.
 */
public class PartnerDetailCharityFragment extends BaseFragment implements DonateInterface {

    private static final String EXTRA_MSG_ID = "msgId";
    private static final String EXTRA_OFFER_ID = "offerId";

    /**
     * Argument keys read in onCreateView; callers must store values under exactly these strings,
     * or the matching fields stay null, 0.0 or false.
     */
    private static final String ID = "offer_id";
    private static final String MERCHANT_ID = "merchant_id";
    /**
     * The partner title travels under the key "title", not under a key that mentions a title field
     * of its own.
     */
    private static final String REDEEM_DESC = "title";
    private static final String REDEEM_MERCHANT_IMAGE = "merchant_image";
    private static final String REDEEM_OFFER_IMAGE = "offer_image";
    private static final String FACEBOOK_LINK = "facebook_link";
    private static final String TWITTER_LINK = "twitter_link";
    private static final String INSTAGRAM_LINK = "instagram_link";
    private static final String TERMS_CONDITIONS = "terms_conditions";
    private static final String REDEEM_EXPIRY = "redeem_expiry";
    /**
     * Carries the chosen amount to CharityDialog, which declares its own POINTS key with the same
     * string; the two strings must stay equal.
     */
    private static final String POINTS = "reward_points";
    /**
     * Tags given to fragments that replace the content container: the my-magna screen in
     * switchFragment and the transactions screen in switchContent.
     */
    private static final String TAG_MY_MAGNA_FRAGMENT = "my_magna_fragment";
    private static final String TAG_TRANSACTION_FRAGMENT = "fragment_transactions";
    private static final String INBOX_FLOW = "inbox_flow";
    private static final String NOTIFICATION_FLOW = "notification_flow";
    private static final String COUNTRY_TEXT = "country_text";
    private static final String CONVERSION_RATE = "conversion_rate";
    private static final String IS_REDEEM = "is_redeem";
    private static final String FROM_MY_MAGNA = "from_my_magna";
    private static final String REDEEM_ITEM = "redeem_item";
    /**
     * Both flags are forwarded to TransactionsFragment in onClickViewTransaction.
     */
    private static final String IS_CHARITY = "is_charity";
    private static final String IS_FROM_MY_MAGNA = "is_from_my_magna";


    public static String FACEBOOK_PAGE_ID = "ExamplePage";
    public static String FACEBOOK_URL = "https://www.facebook.com/ExamplePage/";

    /**
     * One shared parser, used only to read the "message" field out of HTTP error bodies in
     * getCharityDetails.
     */
    private static final JsonParser JSON_PARSER = new JsonParser();


    private FirebaseAnalytics mFirebaseAnalytics;
    private String title;
    private String redeemExpiry;
    private String termsAndConditions;
    private String offerImage;
    private String merchantImage;
    private String merchantid;
    private String instagramLink;
    private String twitterLink;
    private String facebookLink;
    private boolean fromPartnerList;
    /**
     * Tracks whether the terms section is expanded; onClickTerms flips it together with the
     * binding's termsClicked value.
     */
    private boolean isClicked;
    private String concate;
    private String country;
    /**
     * When true, the partner only supports redeeming, so the donate button is hidden and the
     * binding switches to its redeem layout.
     */
    private boolean isRedeem;
    /**
     * Points-to-currency factor: the text watcher multiplies the entered points by it, and
     * onBuyMagnaPoints passes it on.
     */
    private double conversionRate;
    private String redeemCode;
    /**
     * True when the screen comes from the argument flow, false from the my-magna flow; only used
     * to tell TransactionsFragment which history to show.
     */
    private boolean isCharity;
    private boolean fromMyMagna;
    private RewardsDetailToHome rewardsDetailToHome;

    public FragmentPartnerDetailCharityBinding binding;


    /**
     * Kept in a field so the charity detail callback and donateNow can reach the toolbar after
     * onCreateView has returned.
     */
    ActionBar actionBar;
    /**
     * Injected in onCreateView through Components.transactions, so it and the other injected
     * fields are null before the view is created.
     */
    @Inject
    public AccountManager accountManager;
    @Inject
    @Named("ui-error-handler")
    Action1<Throwable> mErrorHandler;
    @Inject
    TransactionManager manager;

    /**
     * The context is ignored. Callers must still call setArguments before the fragment is shown,
     * because onCreateView reads the arguments without a null check.
     */
    public static PartnerDetailCharityFragment newInstance(Context ctx) {
        return new PartnerDetailCharityFragment();
    }

    /**
     * Fails fast if the host activity lacks RewardsDetailToHome, which donateNow needs to refresh
     * the points shown after a donation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!(getActivity() instanceof RewardsDetailToHome))
            throw new ClassCastException("Hosting activity must implement RewardsDetailToHome");
        this.rewardsDetailToHome = (RewardsDetailToHome) getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = (FragmentPartnerDetailCharityBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_partner_detail_charity, container, false);
        // Injection must come before getCharityDetails below, which uses the injected manager.
        Components.transactions(getActivity()).inject(this);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());


        binding.setHandler(this);
        // The host must be an AppCompatActivity; the toolbar from this layout becomes its support
        // action bar, so the up button reaches onOptionsItemSelected.
        AppCompatActivity toolbarEditContact = (AppCompatActivity) getActivity();
        toolbarEditContact.setSupportActionBar(binding.actionBar.toolbar);
        final ActionBar ab = toolbarEditContact.getSupportActionBar();
        actionBar = ab;
        Bundle args = getArguments();

        binding.setImageLoading(false);

        this.title = args.getString(REDEEM_DESC);
        this.redeemExpiry = args.getString(REDEEM_EXPIRY);
        this.termsAndConditions = args.getString(TERMS_CONDITIONS);
        this.offerImage = args.getString(REDEEM_OFFER_IMAGE);
        this.merchantid = args.getString(MERCHANT_ID);
        this.facebookLink = args.getString(FACEBOOK_LINK);
        this.instagramLink = args.getString(INSTAGRAM_LINK);
        this.twitterLink = args.getString(TWITTER_LINK);
        this.country = args.getString(COUNTRY_TEXT);
        // getDouble returns 0.0 when the key is missing, which makes every converted amount show
        // as 0.
        this.conversionRate = args.getDouble(CONVERSION_RATE);
        this.isRedeem = args.getBoolean(IS_REDEEM);
        this.fromMyMagna = args.getBoolean(FROM_MY_MAGNA);

        // In the my-magna flow the request is started here, but its result is delivered on the
        // main thread after onCreateView returns. The network values therefore overwrite the
        // argument values bound below.
        if (fromMyMagna) {
            getCharityDetails();
            isCharity = false;
        } else {
            isCharity = true;
            // Redeem-only partners in the argument flow start with the donate button hidden; the
            // text watcher can show it again once a positive number is typed.
            if (isRedeem == true) {

                binding.donateButton.setVisibility(View.INVISIBLE);
                binding.setIsRedeem(true);
            } else {
                binding.setIsRedeem(false);
            }
        }


        // Icons for empty links are hidden here; the charity detail callback re-evaluates all
        // three and can make them visible again.
        if (TextUtil.isEmpty(facebookLink)) {
            binding.fbIcon.setVisibility(View.GONE);
        }

        if (TextUtil.isEmpty(twitterLink)) {
            binding.twitterIcon.setVisibility(View.GONE);
        }

        if (TextUtil.isEmpty(instagramLink)) {
            binding.instagramIcon.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(title)) {
            concate = getResources().getString(R.string.redeem_points_for_any_purchase, title.toUpperCase());
        }
        binding.expiry.setText(redeemExpiry);
        binding.setNetworkProgress(false);
        if (!TextUtils.isEmpty(title))
            binding.setTitle(title.toUpperCase());
        binding.setPointsText(getResources().getString(R.string.points));
        // With no terms text, both the terms heading and its body are removed from the layout
        // instead of showing an empty section.
        if (TextUtil.isEmpty(termsAndConditions)) {
            binding.termsConditionsTitle.setVisibility(View.GONE);
            binding.termsConditionInfo.setVisibility(View.GONE);
        } else {
            binding.termsConditionInfo.setText(termsAndConditions);

        }

        // Conversion views stay hidden until the user types points and a country is known.
        binding.conversionRateText.setVisibility(View.GONE);
        binding.countryText.setVisibility(View.GONE);

        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            if (!TextUtils.isEmpty(title)) {
                binding.actionBar.toolbarTitle.setText(title.toUpperCase());
            }
            // Clearing the action bar title leaves only the custom toolbarTitle text visible, in
            // upper case.
            ab.setTitle(null);
        }

        // The image field holds a file name that is appended to the download address. The
        // placeholder is shown while loading and again on error. Both listener methods clear the
        // loading flag and return false, so Glide still applies its own error drawable and
        // cross-fade.
        if (!TextUtil.isEmpty(offerImage)) {
            String url = "http://media.example:8081/Middleware/DownloadServlet?fileName=" + offerImage;
            Glide.with(getActivity())
                    .load(url)
                    .placeholder(R.drawable.magna_banner_placeholder)
                    .listener(new RequestListener<String, GlideDrawable>() {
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
                    })
                    .error(R.drawable.magna_banner_placeholder)
                    .crossFade()
                    .into(binding.partnersCoverImage);
        }


        // Needed for onOptionsItemSelected to receive the home/up item.
        setHasOptionsMenu(true);

        binding.redeemPointEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The field is expected to hold digits only, since Long.parseLong accepts no
                // decimal point. For example, "1" gives the singular label and "25" gives the
                // plural one. Empty text or "0" take the else branch.
                if (!TextUtils.isEmpty(s) && Long.parseLong(s.toString()) > 0) {
                    binding.donateButton.setVisibility(View.VISIBLE);
                    if (1 == Long.parseLong(s.toString())) {
                        binding.pointsText.setText(R.string.point);
                        binding.setPointsText(getResources().getString(R.string.point));
                    } else {
                        binding.pointsText.setText(R.string.points);
                        binding.setPointsText(getResources().getString(R.string.points));
                    }

                    binding.setPoints(Double.parseDouble(s.toString()));
                } else {
                    // Empty or zero input shows a "0" hint and hides the donate button, so zero
                    // points cannot be submitted from here.
                    binding.redeemPointEdittext.setHint("0");
                    binding.donateButton.setVisibility(View.INVISIBLE);
                }


                // The converted amount is rounded to two decimals. Locale.US makes the formatter
                // use a dot, so Double.valueOf can parse it back on any device locale. For
                // example, rate 0.25 and "7" give 1.75, shown as "1.75" with TT, or as ceil 2 with
                // JM when the country is "JAMAICA". Any country other than exactly "JAMAICA" is
                // labelled TT.
                if (!TextUtils.isEmpty(s)) {
                    double result = conversionRate * (Double.parseDouble(s.toString()));
                    DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                    // This local variable shadows the conversionRate field; the field keeps the
                    // unrounded rate.
                    double conversionRate = Double.valueOf(df.format(result));
                    if (country != null) {
                        binding.conversionRateText.setVisibility(View.VISIBLE);
                        binding.countryText.setVisibility(View.VISIBLE);
                        if (country.equals("JAMAICA")) {
                            if (!TextUtil.isEmpty(String.valueOf(conversionRate)))
                                binding.setCurrency(String.valueOf((int) Math.ceil(conversionRate)));
                            binding.setCountry("JM");
                        } else {
                            if (!TextUtil.isEmpty(String.valueOf(conversionRate)))
                                binding.setCurrency(String.valueOf(conversionRate));
                            binding.setCountry("TT");
                        }
                    } else {
                        binding.conversionRateText.setVisibility(View.GONE);
                        binding.countryText.setVisibility(View.GONE);
                    }
                    binding.setPoints(Double.parseDouble(s.toString()));
                } else {
                    binding.conversionRateText.setVisibility(View.GONE);
                    binding.countryText.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The host activity must contain a view with id bottomBar. After layout, the bottom
        // padding of detailLayout is set to that bar's measured height, and its other padding is
        // kept.
        final View rootView = getActivity().findViewById(R.id.bottomBar);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new OneTimeGlobalLayoutListener(rootView, () -> {
                    final int bottomNavHeight = rootView.getMeasuredHeight();
                    final View view = binding.detailLayout;
                    ViewCompat.setPaddingRelative(view,
                            ViewCompat.getPaddingStart(view),
                            view.getPaddingTop(),
                            ViewCompat.getPaddingEnd(view),
                            bottomNavHeight);
                })
        );

        // Logs a view_item event with the partner title; in the my-magna flow a second event is
        // logged once the fetched title arrives.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, title);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "partner");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);

        // The same event is sent to the action reporter. Any exception while filling the metadata
        // is only printed, so reporting still happens with whatever was put.
        DorderiaActionMetaData metaData = new DorderiaActionMetaData();

        try {
            metaData.put(FirebaseAnalytics.Param.CONTENT_TYPE, "partner");
            metaData.put(FirebaseAnalytics.Param.ITEM_NAME, title);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //Passing the metaData in Dorderia.
        Dorderia.reportAction(FirebaseAnalytics.Event.VIEW_ITEM, metaData);


        return binding.getRoot();
    }

    /**
     * Turns the progress flag on and fetches charity details on the io scheduler. bindToLifecycle
     * ends the subscription with the fragment's lifecycle, and both terminate hooks clear the
     * progress flag.
     */
    private void getCharityDetails() {
        binding.setNetworkProgress(true);
        manager.charityDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doOnTerminate(() -> binding.setNetworkProgress(false))
                .doOnCompleted(() -> binding.setNetworkProgress(false))
                .subscribe((result) -> {
                    // Each list element overwrites the same fields, so the last element's values
                    // are the ones shown. For example, with two partners the second one's title,
                    // links and rate win. The donate button visibility is updated for every
                    // element.
                    if (result.first != null) {
                        for (int i = 0; i < result.first.size(); i++) {
                            title = result.first.get(i).merchantName();
                            merchantid = result.first.get(i).merchantId();
                            redeemExpiry = result.first.get(i).expiryDate();
                            termsAndConditions = result.first.get(i).termsAndConditions();
                            offerImage = result.first.get(i).coverImageUri();
                            facebookLink = result.first.get(i).facebookLink();
                            instagramLink = result.first.get(i).instagramLink();
                            twitterLink = result.first.get(i).twitterLink();
                            country = result.first.get(i).country();
                            conversionRate = result.first.get(i).conversionRate();
                            isRedeem = result.first.get(i).isRedeem();

                            if (isRedeem == true) {

                                binding.donateButton.setVisibility(View.INVISIBLE);
                                binding.setIsRedeem(true);
                            } else {
                                binding.setIsRedeem(false);
                            }
                        }
                    }
                    binding.setNetworkProgress(false);

                    // All three link icons are set both ways here, because onCreateView may
                    // already have hidden them based on the argument values.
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

                    getResources().getString(R.string.redeem_points_for_any_purchase, title.toUpperCase());
                    binding.expiry.setText(redeemExpiry);
                    binding.setNetworkProgress(false);
                    binding.setTitle(title.toUpperCase());

                    if (TextUtil.isEmpty(termsAndConditions)) {
                        binding.termsConditionsTitle.setVisibility(View.GONE);
                        binding.termsConditionInfo.setVisibility(View.GONE);
                    } else {
                        binding.termsConditionInfo.setText(termsAndConditions);

                    }

                    // Repeats the toolbar setup from onCreateView with the fetched title, using
                    // the action bar kept in the field.
                    if (actionBar != null) {
                        actionBar.setDisplayHomeAsUpEnabled(true);
                        if (!TextUtils.isEmpty(title)) {
                            binding.actionBar.toolbarTitle.setText(title.toUpperCase());
                        }
                        actionBar.setTitle(null);
                    }

                    if (!TextUtil.isEmpty(offerImage)) {
                        String url = "http://media.example:8081/Middleware/DownloadServlet?fileName=" + offerImage;
                        Glide.with(getActivity())
                                .load(url)
                                .placeholder(R.drawable.magna_banner_placeholder)
                                .listener(new RequestListener<String, GlideDrawable>() {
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
                                })
                                .error(R.drawable.magna_banner_placeholder)
                                .crossFade()
                                .into(binding.partnersCoverImage);
                    }

                    // Logs the view event again with the title from the response.
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, title);
                    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "partner");
                    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);

                    DorderiaActionMetaData metaData = new DorderiaActionMetaData();

                    try {
                        metaData.put(FirebaseAnalytics.Param.CONTENT_TYPE, "partner");
                        metaData.put(FirebaseAnalytics.Param.ITEM_NAME, title);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //Passing the metaData in Dorderia.
                    Dorderia.reportAction(FirebaseAnalytics.Event.VIEW_ITEM, metaData);
                }, (error) ->
                {
                    // On failure, both loading flags are cleared before the error is classified.
                    binding.setImageLoading(false);
                    binding.setNetworkProgress(false);
                    // For HTTP errors, the body is parsed as a JSON object to read "message". A
                    // body that is not an object, or a field that is not a string, is caught and
                    // only printed, which leaves message null.
                    HttpException he = error instanceof HttpException ? (HttpException) error : null;
                    if (he != null) {
                        String message = null;
                        try {
                            Reader charStream = he.response().errorBody().charStream();
                            JsonObject object = JSON_PARSER.parse(charStream).getAsJsonObject();
                            if (object.has("message"))
                                message = object.get("message").getAsString();
                        } catch (JsonParseException | IllegalStateException | ClassCastException e) {
                            e.printStackTrace();
                        }

                        // "No partners available", matched case-insensitively, shows a
                        // non-cancelable dialog. Its OK button calls onBackPressed, which in this
                        // flow replaces the screen with MyMagnaFragment. Any exception from
                        // building or showing the dialog is only printed.
                        if (message != null && message.equalsIgnoreCase("No partners available")) {
                            try {
                                new AlertDialog.Builder(getActivity(), R.style.AppTheme_AlertDialog)
                                        .setMessage(message)
                                        .setCancelable(false)
                                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                                            dialog.dismiss();
                                            onBackPressed();
                                        })
                                        .show();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } else {
                            // Other HTTP messages, unreadable bodies and non-HTTP errors all go to
                            // the shared error handler.
                            mErrorHandler.call(error);
                        }
                    } else {
                        mErrorHandler.call(error);
                    }

                });
    }


    /**
     * Passes the current country and rate, which in the my-magna flow are the values fetched from
     * the charity detail.
     */
    public void onBuyMagnaPoints(View view) {
        startActivity(BuyMagnaPointsActivity.intentFor(getActivity(), country, conversionRate));
    }


    private void displayDialog() {
        new AlertDialog.Builder(getContext(), R.style.AppTheme_AlertDialog)
                .setMessage(R.string.feature_not_available)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();

                })
                .show();
    }

    public void onClickFb(View view) {
        if (!TextUtil.isEmpty(facebookLink) && facebookLink.startsWith("https://")) {
            Uri uriUrl = Uri.parse(facebookLink);
            Intent fbIntent = new Intent(Intent.ACTION_VIEW, uriUrl);
            fbIntent.setData(Uri.parse(facebookLink));
            startActivity(fbIntent);
        } else {
            Toast.makeText(getActivity(), R.string.link_not_available, Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Each tap flips the terms section between expanded and collapsed.
     */
    public void onClickTerms(View view) {
        if (isClicked == true) {
            binding.setTermsClicked(false);
            isClicked = false;
        } else {
            binding.setTermsClicked(true);
            isClicked = true;
        }
    }

    public void onClickTwitter(View view) {
        if (!TextUtil.isEmpty(twitterLink) && twitterLink.startsWith("https://")) {
            Uri uriUrl = Uri.parse(twitterLink);
            Intent twitterIntent = new Intent(Intent.ACTION_VIEW, uriUrl);
            twitterIntent.setData(Uri.parse(twitterLink));
            startActivity(twitterIntent);
        } else {
            Toast.makeText(getActivity(), R.string.link_not_available, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same rule again for the Instagram link.
     */
    public void onClickInstagram(View view) {
        if (!TextUtil.isEmpty(instagramLink) && instagramLink.startsWith("https://")) {
            Uri uriUrl = Uri.parse(instagramLink);
            Intent instaIntent = new Intent(Intent.ACTION_VIEW, uriUrl);
            instaIntent.setData(Uri.parse(instagramLink));
            startActivity(instaIntent);
        } else {
            Toast.makeText(getActivity(), R.string.link_not_available, Toast.LENGTH_LONG).show();
        }
    }


    /**
     * An empty field does nothing. Otherwise the parsed amount is stored in redeemPoints for the
     * later donateNow call, and the progress flag stays on until the profile answers.
     */
    public void onClickDonate(View view) {

        if (!TextUtil.isEmpty(binding.redeemPointEdittext.getText())) {

            Double points = Double.parseDouble(binding.redeemPointEdittext.getText().toString());
            redeemPoints = points;
            binding.setNetworkProgress(true);
            viewProfile(points);
        }
    }

    /**
     * Refetches the profile to check the current balance; the answer is passed on 3000 ms later.
     * For example, with a balance of 500, entering 200 opens the confirm dialog and entering 600
     * shows the not-enough-points dialog. A null data block only clears the progress flag.
     */
    private void viewProfile(Double redeemPoint) {

        accountManager.viewProfile()
                .delay(3000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe((response) -> {
                    AccountApi.ViewProfileResponse.Data data = response.data;
                    binding.setNetworkProgress(false);
                    if (data != null) {
                        userRedeemPoints = data.redeemPoints;

                        // The boxed Double is unboxed for this comparison, so a value of 0.0 shows
                        // the toast instead of a dialog.
                        if (redeemPoint == 0) {
                            Toast.makeText(getActivity(), "Please enter Redeem points", Toast.LENGTH_LONG).show();

                        } else {
                            if (userRedeemPoints >= redeemPoint) {
                                CharityDialog dialog = new CharityDialog();
                                Bundle args = new Bundle();
                                args.putDouble(POINTS, redeemPoint);
                                dialog.setArguments(args);
                                // The target fragment is how CharityDialog finds its
                                // DonateInterface callback. getFragmentManager is this fragment's
                                // own manager, so the dialog shares its host.
                                dialog.setTargetFragment(PartnerDetailCharityFragment.this, 0);
                                dialog.show(getFragmentManager(), CharityDialog.TAG);

                            } else {
                                new AlertDialog.Builder(getActivity(), R.style.AppTheme_AlertDialog)
                                        .setMessage(R.string.no_enough_magna_points)
                                        .setCancelable(false)
                                        .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                                        .show();
                            }
                        }
                    }
                }, error -> {
                    binding.setNetworkProgress(false);
                    mErrorHandler.call(error);
                });
    }

    /**
     * Set by onClickDonate and read by donateNow after the dialog confirms, so both calls must run
     * on the same fragment instance.
     */
    private double redeemPoints;

    /**
     * Balance from the last profile response, compared against the requested amount in
     * viewProfile.
     */
    private double userRedeemPoints;

    /**
     * Disables the up button while the donation is in flight; doOnTerminate re-enables it and
     * clears progress on both success and error. Errors go straight to the shared error handler.
     */
    @Override
    public void donateNow() {

        this.actionBar.setDisplayHomeAsUpEnabled(false);
        binding.setNetworkProgress(true);
        manager.donate(redeemPoints, merchantid)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    binding.setNetworkProgress(false);
                    this.actionBar.setDisplayHomeAsUpEnabled(true);
                })
                .subscribe((response) -> {
                    binding.setNetworkProgress(false);
                    binding.setIsRedeemSuccess(true);
                    // The remaining points and voucher count are written to the account content
                    // provider when the response carries data. Otherwise the update runs with no
                    // values.
                    ContentValues values = new ContentValues();

                    if (response != null) {
                        if (response.data != null) {
                            values.put("magna_points", response.data.remainingPoints);
                            values.put("voucher_count", response.data.voucherCount);
                        }
                    }

                    getActivity().getContentResolver().update(
                            MagnaContentProvider.AccountProvider.CONTENT_URI,
                            values, null, null);

                    // Asks the host activity to refresh its points display after the provider
                    // update.
                    rewardsDetailToHome.setMagnaPoints();

                    // Logs a redeem_item event with fixed charity names, both to Firebase and to
                    // the action reporter.
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Charity Fund");
                    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "charity");
                    mFirebaseAnalytics.logEvent("redeem_item", bundle);

                    DorderiaActionMetaData metaData = new DorderiaActionMetaData();
                    try {
                        metaData.put(FirebaseAnalytics.Param.CONTENT_TYPE, "charity");
                        metaData.put(FirebaseAnalytics.Param.ITEM_NAME, "Charity Fund");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //Passing the metaData in Dorderia.
                    Dorderia.reportAction("redeem_item", metaData);

                }, mErrorHandler);


    }


    /**
     * Opens the transactions screen, passing on which flow this screen came from.
     */
    public void onClickViewTransaction(View view) {

        final Fragment fragment = TransactionsFragment.newInstance(getContext());
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_CHARITY, isCharity);
        bundle.putBoolean(FROM_MY_MAGNA, fromMyMagna);
        fragment.setArguments(bundle);
        switchContent(fragment);

    }

    /**
     * Swaps the content container only when the context is a HomeActivity; any other host, or a
     * detached fragment, leaves the screen unchanged. No back stack entry is added.
     */
    public void switchContent(Fragment fragment) {
        if (getContext() == null) return;
        if (getContext() instanceof HomeActivity) {
            HomeActivity feeds = (HomeActivity) getContext();
            FragmentTransaction ft = feeds.getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.fragment_container, fragment, TAG_TRANSACTION_FRAGMENT);
            ft.commit();
        }
    }

    /**
     * Always returns false. In the my-magna flow it first swaps in a new MyMagnaFragment;
     * otherwise it does nothing on its own.
     */
    @Override
    public boolean onBackPressed() {
        if (fromMyMagna) {
            final Fragment fragment = new MyMagnaFragment();
            switchFragment(fragment);
        }
        return false;
    }


    /**
     * Pops every back stack entry (null name with POP_BACK_STACK_INCLUSIVE) before replacing the
     * container, so back from the new fragment does not return here. It is a no-op outside
     * HomeActivity.
     */
    public void switchFragment(Fragment fragment) {
        if (getContext() == null) return;
        if (getContext() instanceof HomeActivity) {
            HomeActivity feeds = (HomeActivity) getContext();
            FragmentManager manager = feeds.getSupportFragmentManager();
            manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            FragmentTransaction ft = manager.beginTransaction();
            ft.setCustomAnimations(R.anim.left_to_right, R.anim.right_to_left);
            ft.replace(R.id.fragment_container, fragment,TAG_MY_MAGNA_FRAGMENT);
            ft.commit();

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // In the my-magna flow up goes through this fragment's own back handling; otherwise the
        // activity's back behavior runs.
        if (item.getItemId() == android.R.id.home) {
          if(fromMyMagna)
          {
              onBackPressed();
          }else{
              getActivity().onBackPressed();
          }
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Confirmation dialog for a donation. It is a static nested class, so the framework can
     * recreate it without an outer fragment instance. It receives the amount through its arguments
     * and the callback through its target fragment.
     */
    public static class CharityDialog extends DialogFragment {

        public static final String TAG = "magna_dialog_fragment";
        CharityDialogueBinding binding;
        private static final String POINTS = "reward_points";
        private DonateInterface donateInterface;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The host activity must implement RedeemInterface. The callback itself is the target
            // fragment set in viewProfile, cast to DonateInterface.
            if (!(getActivity() instanceof RedeemInterface))
                throw new ClassCastException("Hosting activity must implement RedeemInterface");
            this.donateInterface = (DonateInterface) getTargetFragment();
        }


        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            // Inflated with no parent, since the AlertDialog built below supplies the window that
            // holds the view.
            binding = (CharityDialogueBinding) DataBindingUtil.inflate(
                    getActivity().getLayoutInflater(), R.layout.charity_dialogue, null, false);
            binding.setHandler(this);
            double redeemPoints;
            // Falls back to 0.0 if the POINTS argument is missing.
            redeemPoints = getArguments().getDouble(POINTS);
            binding.setPoints(redeemPoints);

            return new AlertDialog.Builder(getContext())
                    .setView(binding.getRoot())
                    .create();
        }

        /**
         * donateNow runs before dismissal. The request is owned by the target fragment's
         * lifecycle, so closing the dialog does not stop it.
         */
        public void onClickDonateNow(View view) {
            donateInterface.donateNow();
            dismiss();
        }

        /**
         * Closes without donating; the stored amount in the fragment is only used if a later
         * confirmation calls donateNow.
         */
        public void onClickCancel(View view) {
            dismiss();
        }
    }


}
