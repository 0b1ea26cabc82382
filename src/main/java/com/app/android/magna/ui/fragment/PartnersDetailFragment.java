/*
 * Shows one partner offer's detail screen: a cover banner, a toolbar title and a two-tab pager
 * with a redeem page and a locations page. onCreateView reads the fragment arguments. In the inbox
 * or notification flow it reports the message with a false flag and fetches the partner detail by
 * offer id. It then rebuilds the shared bundle from the first result and builds the pager.
 * Otherwise it builds the pager straight from the arguments. The bundle field is what
 * setupViewPager hands to the child pages, so it must be filled before addViewPager runs. When a
 * redemption succeeds, onRedeemSuccess writes the new balance to the account content provider and
 * shows the redemption code.
 */
package com.app.android.magna.ui.fragment;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.app.android.magna.R;
import com.app.android.magna.databinding.FragmentPartnersDetailBinding;
import com.app.android.magna.internal.di.component.Components;
import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.manager.transactions.TransactionManager;
import com.app.android.magna.provider.content.MagnaContentProvider;
import com.app.android.magna.storage.model.Redeem;
import com.app.android.magna.ui.adapter.PartnersViewPagerAdapter;
import com.app.android.magna.ui.model.PartnersItem;
import com.app.android.magna.ui.utils.FragmentCommunicator;
import com.app.android.magna.ui.utils.PartnerRedeemInterface;
import com.app.android.magna.ui.utils.RewardsDetailToHome;
import com.app.android.magna.ui.utils.ViewPagerInterface;
import com.app.android.ui.listener.OneTimeGlobalLayoutListener;
import com.app.android.util.TextUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.tabs.TabLayout;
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

public class PartnersDetailFragment extends BaseFragment
        implements PartnerRedeemInterface {

    /**
     * One Gson parser shared by every instance, used only to read HTTP error bodies in
     * getInboxPartnerDetail.
     */
    private static final JsonParser JSON_PARSER = new JsonParser();

    /**
     * Argument-bundle keys. REDEEM_DESC maps to "title", which onCreateView reads as the toolbar
     * title and getInboxPartnerDetail writes back under the same key.
     */
    private static final String REDEEM_EXPIRY = "redeem_expiry";
    private static final String REDEEM_DESC = "title";
    private static final String REDEEM_MERCHANT_IMAGE = "merchant_image";
    private static final String REDEEM_OFFER_IMAGE = "offer_image";

    private static final String ID = "offer_id";
    private static final String MERCHANT_ID = "merchant_id";
    private static final String RESPONSE = "response";
    private static final String TERMS_CONDITIONS = "terms_conditions";
    private static final String REDEEM_ITEM = "redeem_item";
    private static final String FACEBOOK_LINK = "facebook_link";
    private static final String TWITTER_LINK = "twitter_link";
    private static final String INSTAGRAM_LINK = "instagram_link";
    private static final String COUNTRY_TEXT = "country_text";
    private static final String CONVERSION_RATE = "conversion_rate";
    private static final String IS_REDEEM = "is_redeem";
    /**
     * These two flags pick the loading path. Both flows read the message id from EXTRA_MSG_ID, but
     * the offer id comes from ID in the inbox flow and from EXTRA_OFFER_ID in the notification
     * flow.
     */
    private static final String INBOX_FLOW = "inbox_flow";
    private static final String NOTIFICATION_FLOW = "notification_flow";
    private static final String EXTRA_MSG_ID = "msgId";
    private static final String EXTRA_OFFER_ID = "offerId";

    @Inject
    TransactionManager manager;

    /**
     * Set in onCreateView; setHandler(this) lets the layout call onClickAddedToMyWallet.
     */
    public FragmentPartnersDetailBinding binding;
    private String title;
    private String msgId, offerId;
    private String merchantImage, offerImage;
    private String redeemExpiry;
    private String termsAndConditions;
    private String merchantid;
    protected FragmentCommunicator fragmentCommunicator;
    private RewardsDetailToHome rewardsDetailToHome;
    ActionBar actionBar;
    private PartnersViewPagerAdapter adapter;
    /**
     * Per-instance flags so each tab's fragmentBecameVisible fires only on the first time that tab
     * is selected.
     */
    boolean isVisible1, isVisible2;
    private String facebookLink;
    private String twitterLink;
    private String instagramLink;
    private String country;
    private double conversionRate;
    private PartnersItem partnersItem;
    /**
     * Starts as the fragment arguments and is replaced by a freshly built bundle after a
     * successful fetch; setupViewPager reads whichever is current.
     */
    Bundle bundle;
    private boolean inboxFlow;
    private boolean notificationFlow;
    PartnerRedeemInterface partnerRedeemInterface;
    private FirebaseAnalytics mFirebaseAnalytics;
    private boolean isRedeem;
    /**
     * Kept so onResume can detach the previous listener before adding a new one; without it, every
     * resume would stack another listener.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Inject
    public AccountManager accountManager;

    /**
     * The qualifier must match the one on the injector's error-handler method, or a different
     * binding would be injected.
     */
    @Inject
    @Named("ui-error-handler")
    Action1<Throwable> mErrorHandler;

    public static PartnersDetailFragment newInstance() {
        return new PartnersDetailFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity is checked at creation, so a host missing either callback interface
        // fails at once rather than at the first redeem or wallet tap.
        if (!(getActivity() instanceof FragmentCommunicator)) {
            throw new ClassCastException("Hosting activity must implement FragmentCommunicator");
        }

        fragmentCommunicator = (FragmentCommunicator) getActivity();

        if (!(getActivity() instanceof RewardsDetailToHome)) {
            throw new ClassCastException("Hosting activity must implement RewardsDetailToHome");
        }

        rewardsDetailToHome = (RewardsDetailToHome) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container; the root is returned at the end of this
        // method.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_partners_detail, container, false);
        // Injection happens here, before deleteOrReadMsg and getInboxPartnerDetail below use
        // accountManager and manager; calling them earlier would hit null fields.
        Components.transactions(getActivity()).inject(PartnersDetailFragment.this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        binding.setHandler(this);
        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.actionBar.toolbar);
        actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        // The arguments are read without a null check, so the fragment must be given a bundle
        // before it is shown.
        bundle = getArguments();
        binding.setImageLoading(false);
        title = bundle.getString(REDEEM_DESC);
        offerImage = bundle.getString(REDEEM_OFFER_IMAGE);
        partnerRedeemInterface = this;
        inboxFlow = bundle.getBoolean(INBOX_FLOW);
        notificationFlow = bundle.getBoolean(NOTIFICATION_FLOW);

        // If inboxFlow is true, the offer id is read from "offer_id". If only notificationFlow is
        // true, it is read from "offerId". If neither is set, the pager is built from the
        // arguments as given, which must then carry the RESPONSE parcelable for the locations tab.
        if (inboxFlow) {
            offerId = bundle.getString(ID);
            this.msgId = this.bundle.getString(EXTRA_MSG_ID);
            // Sends the message id with the flag false; this request and the detail fetch below
            // run independently.
            deleteOrReadMsg(this.msgId, false);
            getInboxPartnerDetail(offerId);
        } else if (notificationFlow) {
            this.msgId = this.bundle.getString(EXTRA_MSG_ID);
            this.offerId = this.bundle.getString(EXTRA_OFFER_ID);
            deleteOrReadMsg(this.msgId, false);
            getInboxPartnerDetail(offerId);
        } else {
            addViewPager();
        }

        // The custom toolbar TextView shows the title upper-cased, e.g. "Cafe" becomes "CAFE". The
        // action bar's own title is cleared so the text is not shown twice.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            if (!TextUtils.isEmpty(title))
                binding.actionBar.toolbarTitle.setText(title.toUpperCase());
            actionBar.setTitle(null);
        }

        binding.setNetworkProgress(false);

        // The banner loads only when an image file name exists; the name is appended as the
        // fileName query parameter of the media server's download URL. Both listener callbacks
        // clear the loading flag and return false, so Glide still sets the placeholder or image
        // itself.
        if (!TextUtil.isEmpty(offerImage)) {
            String fileLoc = "http://media-server.example:8081/Middleware/DownloadServlet?fileName=" + offerImage;
            Glide.with(getActivity())
                    .load(fileLoc)
                    .placeholder(R.drawable.magna_banner_placeholder)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String path, Target<GlideDrawable> target, boolean isFirstInstance) {
                            binding.setImageLoading(false);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable drawable, String path, Target<GlideDrawable> target, boolean isFromSource, boolean isFirstInstance) {
                            binding.setImageLoading(false);
                            return false;
                        }
                    })
                    .error(R.drawable.magna_banner_placeholder)
                    .crossFade()
                    .into(binding.partnersCoverImage);

        }

        setHasOptionsMenu(true);

        // keep the scrolling content clear of the activity's bottom bar
        final View bottomBar = getActivity().findViewById(R.id.bottomBar);
        // The bottom bar's height is known only after layout, so it is read once in a one-time
        // listener. For example, a 56 px bar gives the scroll view 56 px of bottom padding while
        // its start, top and end padding stay unchanged.
        bottomBar.getViewTreeObserver().addOnGlobalLayoutListener(
                new OneTimeGlobalLayoutListener(bottomBar,
                        () -> {
                            final int paddingBottom = bottomBar.getMeasuredHeight();
                            final View scrollView = binding.scrollView;
                            ViewCompat.setPaddingRelative(scrollView,
                                    ViewCompat.getPaddingStart(scrollView),
                                    scrollView.getPaddingTop(),
                                    ViewCompat.getPaddingEnd(scrollView),
                                    paddingBottom);
                        })
        );

        // Logs a view_item event with the title from the arguments, before any fetch; the inbox
        // flows log it again once the fetched title arrives.
        Bundle eventBundle = new Bundle();
        eventBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, title);
        eventBundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "partner");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, eventBundle);

        // Sends the same event through the second action reporter; a failing put is printed and
        // the report is still sent.
        DorderiaActionMetaData data = new DorderiaActionMetaData();
        try {
            data.put(FirebaseAnalytics.Param.CONTENT_TYPE, "partner");
            data.put(FirebaseAnalytics.Param.ITEM_NAME, title);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Dorderia.reportAction(FirebaseAnalytics.Event.VIEW_ITEM, data);

        return binding.getRoot();
    }

    private void addViewPager() {
        // Called once in the direct flow, or after a successful fetch in the inbox flows.
        ViewCompat.setElevation(binding.topTabs, 10);
        // An offscreen limit of 2 keeps both pages created while the other is shown.
        binding.viewPager.setOffscreenPageLimit(2);
        setupViewPager(binding.viewPager);
        binding.scrollView.setFillViewport(true);
        // Tabs take their titles, "REDEEM" and "LOCATIONS", from the adapter, so this follows
        // setupViewPager. changeTabsFont comes after it because it walks the tab views created
        // here.
        binding.topTabs.setupWithViewPager(binding.viewPager);
        changeTabsFont(binding.topTabs);
    }

    private void setupViewPager(ViewPager viewPager) {
        adapter = new PartnersViewPagerAdapter(getChildFragmentManager());
        // The redeem page receives the whole current bundle; the locations page gets a new bundle
        // holding only the RESPONSE item.
        RedeemFragment redeemFragment = new RedeemFragment();
        redeemFragment.setArguments(bundle);
        LocationsFragment locationsFragment = new LocationsFragment();
        Bundle args = new Bundle();
        partnersItem = bundle.getParcelable(RESPONSE);
        args.putParcelable(RESPONSE, partnersItem);
        locationsFragment.setArguments(args);

        adapter.addFragment(redeemFragment, "REDEEM");
        adapter.addFragment(locationsFragment, "LOCATIONS");
        viewPager.setAdapter(adapter);
    }

    private void changeTabsFont(TabLayout tabLayout) {

        // Relies on the TabLayout's first child being the strip with one ViewGroup per tab; every
        // TextView found inside a tab gets the bundled font.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    Typeface externalFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/magna-900.ttf");
                    ((TextView) tabViewChild).setTypeface(externalFont);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (pageChangeListener != null) {
            binding.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        // On selection, the page's fragment is fetched via instantiateItem, which returns the
        // existing one. For example, swiping to page 1 notifies it and sets isVisible2; returning
        // to page 0 notifies it and sets isVisible1; later swipes notify neither.
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The cast requires both pages to implement ViewPagerInterface.
                ViewPagerInterface viewPagerInterface = (ViewPagerInterface)
                        adapter.instantiateItem(binding.viewPager, position);
                if (viewPagerInterface != null) {
                    if (position == 0 && !isVisible1) {
                        viewPagerInterface.fragmentBecameVisible();
                        isVisible1 = true;
                    } else if (position == 1 && !isVisible2) {
                        viewPagerInterface.fragmentBecameVisible();
                        isVisible2 = true;
                    }

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        binding.viewPager.addOnPageChangeListener(pageChangeListener);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Hides a delete item if one is present in the menu, so it is not shown on this screen.
        MenuItem item = menu.findItem(R.id.menu_delete);
        if (item != null) {
            item.setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The Up arrow is turned into a back press; the call still falls through to super.
            case android.R.id.home:
                getActivity().onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    private void getInboxPartnerDetail(String offerId) {
        binding.setNetworkProgress(true);
        // The loading indicator is cleared on completion, on termination and again inside both
        // callbacks, so it ends up off whichever way the request ends.
        manager.partnerDetail(offerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doOnTerminate(() -> binding.setNetworkProgress(false))
                .doOnCompleted(() -> binding.setNetworkProgress(false))
                .subscribe(dataInboxRewards -> {
                    // Only the first item of the result list is used. A null or empty list leaves
                    // the pager unbuilt, but the toolbar, banner and analytics below still run
                    // with the existing values.
                    if (dataInboxRewards.first != null && dataInboxRewards.first.size() > 0) {
                        title = dataInboxRewards.first.get(0).merchantName();
                        merchantImage = dataInboxRewards.first.get(0).mainImageUri();
                        merchantid = dataInboxRewards.first.get(0).merchantId();
                        redeemExpiry = dataInboxRewards.first.get(0).expiryDate();
                        termsAndConditions = dataInboxRewards.first.get(0).termsAndConditions();
                        offerImage = dataInboxRewards.first.get(0).coverImageUri();
                        facebookLink = dataInboxRewards.first.get(0).facebookLink();
                        instagramLink = dataInboxRewards.first.get(0).instagramLink();
                        twitterLink = dataInboxRewards.first.get(0).twitterLink();
                        country = dataInboxRewards.first.get(0).country();
                        conversionRate = dataInboxRewards.first.get(0).conversionRate();
                        isRedeem = dataInboxRewards.first.get(0).isRedeem();
                        // A new bundle replaces the arguments, so the redeem page sees the fetched
                        // values under the same keys the direct flow supplies. RESPONSE carries
                        // the item itself for the locations page.
                        bundle = new Bundle();
                        bundle.putString(REDEEM_EXPIRY, redeemExpiry);
                        bundle.putString(REDEEM_DESC, title);
                        bundle.putString(REDEEM_MERCHANT_IMAGE, merchantImage);
                        bundle.putString(REDEEM_OFFER_IMAGE, offerImage);
                        bundle.putString(MERCHANT_ID, merchantid);
                        bundle.putString(TERMS_CONDITIONS, termsAndConditions);
                        bundle.putString(FACEBOOK_LINK, facebookLink);
                        bundle.putString(TWITTER_LINK, twitterLink);
                        bundle.putString(INSTAGRAM_LINK, instagramLink);
                        bundle.putString(COUNTRY_TEXT, country);
                        bundle.putDouble(CONVERSION_RATE, conversionRate);
                        bundle.putBoolean(IS_REDEEM, isRedeem);

                        bundle.putParcelable(RESPONSE, dataInboxRewards.first.get(0));

                        addViewPager();
                    }
                    // The toolbar and banner are refreshed here because the fetch may have changed
                    // title and offerImage.
                    binding.setNetworkProgress(false);
                    if (actionBar != null) {
                        actionBar.setDisplayHomeAsUpEnabled(true);
                        if (!TextUtils.isEmpty(title))
                            binding.actionBar.toolbarTitle.setText(title.toUpperCase());
                        actionBar.setTitle(null);
                    }

                    if (!TextUtil.isEmpty(offerImage)) {
                        String fileLoc = "http://media-server.example:8081/Middleware/DownloadServlet?fileName=" + offerImage;
                        Glide.with(getActivity())
                                .load(fileLoc)
                                .placeholder(R.drawable.magna_banner_placeholder)
                                .listener(new RequestListener<String, GlideDrawable>() {
                                    @Override
                                    public boolean onException(Exception e, String path, Target<GlideDrawable> target, boolean isFirstInstance) {
                                        binding.setImageLoading(false);
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(GlideDrawable drawable, String path, Target<GlideDrawable> target, boolean isFromSource, boolean isFirstInstance) {
                                        binding.setImageLoading(false);
                                        return false;
                                    }
                                })
                                .error(R.drawable.magna_banner_placeholder)
                                .crossFade()
                                .into(binding.partnersCoverImage);

                    }

                    Bundle eventBundle = new Bundle();
                    eventBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, title);
                    eventBundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "partner");
                    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, eventBundle);

                    DorderiaActionMetaData data = new DorderiaActionMetaData();
                    try {
                        data.put(FirebaseAnalytics.Param.CONTENT_TYPE, "partner");
                        data.put(FirebaseAnalytics.Param.ITEM_NAME, title);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    Dorderia.reportAction(FirebaseAnalytics.Event.VIEW_ITEM, data);
                }, throwable -> {
                    binding.setImageLoading(false);
                    binding.setNetworkProgress(false);
                    // Only HTTP errors are examined. Other errors go to the shared UI error
                    // handler.
                    HttpException httpException = throwable instanceof HttpException ?
                            (HttpException) throwable : null;
                    if (httpException != null) {
                        String message = null;
                        try {
                            // this response might not be json
                            final Reader reader = httpException.response().errorBody().charStream();
                            // Any parse failure, non-object body or wrong value type is caught and
                            // printed, leaving message null. A JSON object without "message" also
                            // leaves it null.
                            final JsonObject json = JSON_PARSER.parse(reader).getAsJsonObject();
                            if (json.has("message")) {
                                message = json.get("message").getAsString();
                            }
                        } catch (JsonParseException | IllegalStateException | ClassCastException ex) { // the error may not be json or as expected
                            ex.printStackTrace();
                        }
                        // Only the exact text "No partners available", in any letter case, gets a
                        // non-cancelable dialog whose OK dismisses it and backs out of the screen.
                        // Any other message goes to the shared handler.
                        if (message != null && message.equalsIgnoreCase("No partners available")) {
                            try {
                                new AlertDialog.Builder(getActivity(), R.style.AppTheme_AlertDialog)
                                        .setMessage(message)
                                        .setCancelable(false)
                                        .setPositiveButton(android.R.string.ok, (dialog, whichButton) -> {
                                            dialog.dismiss();
                                            getActivity().onBackPressed();
                                        })
                                        .show();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } else {
                            mErrorHandler.call(throwable);
                        }
                    } else {
                        mErrorHandler.call(throwable);
                    }
                });
    }

    private void deleteOrReadMsg(String msgId, boolean deleteOrReadMsg) {
        binding.setNetworkProgress(true);
        // The result is ignored; only errors are surfaced, through the shared UI error handler.
        accountManager.deleteOrReadMsg(msgId, deleteOrReadMsg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doOnCompleted(() -> binding.setNetworkProgress(false))
                .subscribe(deleteMsg -> {

                }, throwable -> {
                    binding.setNetworkProgress(false);
                    mErrorHandler.call(throwable);
                });

    }

    @Override
    public void onRedeemSuccess(Redeem redeem) {
        // Switches the layout into its redeem-success state before filling in the merchant logo,
        // title, expiry and code.
        binding.setIsRedeemSuccess(true);
        String fileLoc = "http://media-server.example:8081/Middleware/DownloadServlet?fileName=" + merchantImage;

        // The merchant logo uses the same download URL scheme as the banner, resized to 100 by
        // 100.
        Glide.with(getActivity())
                .load(fileLoc)
                .placeholder(R.drawable.ic_magna_logo_placeholder)
                .override(100,100)
                .into(binding.merchantImage);
        ContentValues  values = new ContentValues();
        ContentResolver contentResolver = getActivity().getContentResolver();
        Uri uri = MagnaContentProvider.AccountProvider.CONTENT_URI;
        // When redeem is present, the account row's magna_points and voucher_count take the
        // remaining points and voucher count. The update has no selection, so the provider decides
        // which rows the bare account URI touches.
        if (redeem != null) {
            values.put("magna_points", redeem.remainingPoints());
            values.put("voucher_count", redeem.voucherCount());
        }
        contentResolver.update(uri, values, null, null);
        // Lets the host refresh its displayed points after the provider write above.
        rewardsDetailToHome.setMagnaPoints();
        binding.rewardsSuccessTitle.setText(title);
        if (redeem != null) {
            binding.expiryRewardsSuccess.setText(redeem.expiryDate());
            binding.magnaCode.setText(redeem.redeemCode());
        }

        // This local bundle shadows the field; it is used only to log the "redeem_item" event with
        // content type "reward_offer".
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, title);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "reward_offer");
        mFirebaseAnalytics.logEvent("redeem_item", bundle);

        DorderiaActionMetaData data = new DorderiaActionMetaData();
        try {
            data.put(FirebaseAnalytics.Param.CONTENT_TYPE, "reward_offer");
            data.put(FirebaseAnalytics.Param.ITEM_NAME, title);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Dorderia.reportAction("redeem_item", data);
    }

    public void onClickAddedToMyWallet(View view) {
        rewardsDetailToHome.showWalletFragment();
    }

}
