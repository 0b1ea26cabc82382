/*
 * Runs the app's main screen: a four-tab bottom bar over one fragment container, with count badges
 * on tabs 1 to 3. onCreate reads launch extras and either opens a rewards or partner detail screen
 * straight away (inbox or notification launches), or selects the wallet, rewards or send-points
 * status screen through the tab listener. That listener swaps fragments based on what the
 * container shows now. onBackPressed walks an ordered chain of cases that maps each screen back to
 * a tab root, restarts the activity, or exits after a second press. Badge numbers come from the
 * account manager's profile and account streams on start, on broadcasts received while resumed,
 * and from calls that hosted fragments make through the implemented interfaces. The fields
 * fromNotification, isInboxFlow and fragment are shared between onCreate, the tab listener and
 * onBackPressed.
 */
package com.app.android.magna.ui.activity;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.android.magna.R;
import com.app.android.magna.databinding.ActivityHomeBinding;
import com.app.android.magna.internal.di.component.Components;
import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.provider.content.MagnaContentProvider;
import com.app.android.magna.storage.model.Redeem;
import com.app.android.magna.ui.activity.calligraphy.CalligraphyRxAppCompatActivity;
import com.app.android.magna.ui.fragment.BaseFragment;
import com.app.android.magna.ui.fragment.EditProfileFragment;
import com.app.android.magna.ui.fragment.InboxFragment;
import com.app.android.magna.ui.fragment.MyMagnaFragment;
import com.app.android.magna.ui.fragment.PartnersDetailFragment;
import com.app.android.magna.ui.fragment.PartnersTabFragment;
import com.app.android.magna.ui.fragment.RewardsDetailFragment;
import com.app.android.magna.ui.fragment.RewardsFragment;
import com.app.android.magna.ui.fragment.TransactionStatusFragment;
import com.app.android.magna.ui.fragment.TransactionsFragment;
import com.app.android.magna.ui.fragment.WalletFragment;
import com.app.android.magna.ui.utils.FragmentCommunicator;
import com.app.android.magna.ui.utils.InboxToHome;
import com.app.android.magna.ui.utils.LogoutInterface;
import com.app.android.magna.ui.utils.MyMagnaToHomeActivity;
import com.app.android.magna.ui.utils.PartnerRedeemInterface;
import com.app.android.magna.ui.utils.RedeemInterface;
import com.app.android.magna.ui.utils.RewardsDetailToHome;
import com.app.android.magna.ui.utils.TravelToHome;
import com.app.android.magna.ui.utils.WalletFragmentToHomeActivity;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.aurelhubert.ahbottomnavigation.notification.AHNotification;
import com.dorderia.Dorderia;

import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Hosted fragments reach the activity through the implemented interfaces. They report the selected
 * fragment, badge counts, redeem results and requests to show the wallet, and the activity routes
 * each one to the bottom bar or to the fragment in the container.
 */
public class HomeActivity extends CalligraphyRxAppCompatActivity
        implements FragmentCommunicator, RedeemInterface, WalletFragmentToHomeActivity, MyMagnaToHomeActivity,
        RewardsDetailToHome, InboxToHome, LogoutInterface,
        TravelToHome, PartnerRedeemInterface {

    /**
     * Wherever a transaction calls addToBackStack, the back-stack entry name is the same string as
     * the fragment tag. This lets peekBackStackFragment find the top fragment by entry name, and
     * lets popBackStackImmediate(TAG_REWARDS_FRAGMENT, 0) return to the rewards root.
     */
    private static final String TAG_REWARDS_FRAGMENT  = "rewards_fragment";
    private static final String TAG_WALLET_FRAGMENT   = "wallet_fragment";
    private static final String TAG_MY_MAGNA_FRAGMENT = "my_magna_fragment";
    private static final String TAG_INBOX_FRAGMENT = "inbox_fragment";
    private static final String TAG_PARTNERS_DETAIL_FRAGMENT = "partners_fragment";
    private static final String TAG_PARTNERS_DETAIL_CHARITY_FRAGMENT = "fragment_partner_charity";
    private static final String TAG_TRANSACTION_FRAGMENT = "fragment_transactions";
    private static final String TAG_REWARDS_DETAIL_FRAGMENT = "rewards_detail";
    /**
     * Tags the send-points result screen, which is added without any back-stack entry.
     */
    private static final String TAG_TRANSACTION_STATUS_FRAGMENT = "transation_status_fragment";
    private static final String TAG_PARTNERS_DETAIL_MAGNA_CHARITY_FRAGMENT = "fragment_magna__partner_charity";

    /**
     * Supplies the profile and account streams behind every badge count. It is filled by the
     * injection call in onCreate, so it is null before that call.
     */
    @Inject AccountManager accountManager;
    /**
     * Receives the errors from the profile requests made in onStart and updateMagnapoints.
     */
    @Inject @Named("ui-error-handler") Action1<Throwable> mErrorHandler;

    private ActivityHomeBinding binding;
    /**
     * Read from the launch intent. Together with isInboxFlow, it stops tab 0 and the back key from
     * swapping in the rewards list while a detail screen opened by a launch is showing. Both flags
     * are cleared once the user goes back to tab 0.
     */
    private boolean fromNotification;
    private boolean isInboxFlow;
    /**
     * Offer id and message id passed to the detail fragment in the inbox flow; msgId is also
     * forwarded in the notification flow.
     */
    private String id,msgId;
    /**
     * Holds the fragment that last called setSelectedFragment. Several onBackPressed branches ask
     * it whether it consumed the press before replacing the screen with the points tab root.
     */
    BaseFragment fragment;
    /**
     * Any other value, including the default 0, skips the inbox branch and falls through to the
     * normal tab setup.
     */
    private int inboxType; // 1 rewards,2 partners
    /**
     * Stays true for 2000 ms after a first back press on the rewards screen; a second press inside
     * that window finishes the activity.
     */
    private boolean doubleBackToExitPressedOnce;
    /**
     * Non-null exactly while a receiver is registered. This keeps registerReceiver from
     * registering twice and keeps onStop from unregistering a receiver that is not there.
     */
    private MyReceiver myReceiver;
    /**
     * One-shot flag from the isSendMoney extra. The first selection of tab 2 shows the transaction
     * status screen and clears the flag; later selections show the normal tab.
     */
    private boolean sendPointsFlow;

    /**
     * CLEAR_TOP removes any activities stacked above an existing HomeActivity in the task, so
     * coming back here discards the screens opened on top of it.
     */
    public static Intent intentFor(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    private static final String FACEBOOK_LINK = "facebook_link";
    private static final String TWITTER_LINK = "twitter_link";
    private static final String INSTAGRAM_LINK = "instagram_link";
    private static final String TERMS_CONDITIONS = "terms_conditions";
    private static final String EXTRA_MSG_ID="msgId";
    private static final String EXTRA_OFFER_ID="offerId";
    private static final String ID = "offer_id";

    private static final String IS_WALLET = "is_wallet";
    private static final String NOTIFICATION_TYPE = "notification_type";
    private String notificationOfferId;

    private static final String NOTIFICATION_FLOW = "notification_flow";
    private static final String INBOX_FLOW = "inbox_flow";

    private static final String MERCHANT_NAME = "merchant_name";
    private static final String MERCHANT_ID = "merchant_id";
    private static final String REDEEM_POINTS = "redeem_points";
    private static final String REDEEM_CODE = "redeem_code";
    private static final String REDEEM_EXPIRY = "redeem_expiry";
    private static final String REDEEM_OFFER_IMAGE = "offer_image";
    private static final String REDEEM_MERCHANT_IMAGE = "merchant_image";
    private static final String REDEEM_DESC = "title";



    /**
     * Uses the same flags as intentFor, plus the is_wallet extra. That extra makes onCreate select
     * tab 1 instead of tab 0 when the launch is not from a notification.
     */
    public static Intent intentForWallet(Context context, boolean isWallet) {

        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(IS_WALLET, isWallet);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before anything touches accountManager, which onStart uses right
        // after onCreate.
        Components.account(this).inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);

        // The layout's bindings call back into this activity as their handler.
        binding.setHandler(this);
        Intent intentFrag = getIntent();
        // These extras decide the starting screen. When an extra is absent, the flags are false,
        // the ids are null and inboxType is 0.
        fromNotification = intentFrag.getBooleanExtra("from_notification", false);
        isInboxFlow = getIntent().getBooleanExtra("isInboxFlow", false);
        id = getIntent().getStringExtra(ID);
        inboxType=getIntent().getIntExtra("inboxType",0);
        notificationOfferId=getIntent().getStringExtra(EXTRA_OFFER_ID);
        msgId=getIntent().getStringExtra(EXTRA_MSG_ID);
        FragmentManager fragmentManager = getSupportFragmentManager();


        // Inbox launches open a detail screen directly and return before createBottomNavigation
        // runs, so on this path the bar gets no items and no tab listener.
        if (isInboxFlow){
            Bundle args = new Bundle();
            args.putString(ID, id);
            args.putString(EXTRA_MSG_ID, msgId);
            args.putBoolean(INBOX_FLOW, true);
            // Runs before the items and the tab listener are set up, so it loads no tab fragment.
            binding.bottomBar.setCurrentItem(3);
            if (inboxType==1){
                RewardsDetailFragment rewardsDetailFragment=new RewardsDetailFragment();
                rewardsDetailFragment.setArguments(args);
                // Drops the top back-stack entry, if there is one, before the detail screen is
                // shown.
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStack();
                }
                FragmentTransaction fragmentTransaction =
                        fragmentManager.beginTransaction();

                // replace removes whatever sits in the container and adds no back-stack entry. The
                // back key therefore later finds an empty back stack and takes the detail-screen
                // branch that restarts the activity.
                fragmentTransaction.replace(
                        R.id.fragment_container,
                        rewardsDetailFragment,TAG_REWARDS_DETAIL_FRAGMENT
                );
                fragmentTransaction.commit();
                return;

            }
            if (inboxType==2){
                PartnersDetailFragment partnersDetailFragment = new PartnersDetailFragment();
                partnersDetailFragment.setArguments(args);
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStack();
                }

                FragmentTransaction fragmentTransaction =
                        fragmentManager.beginTransaction();

                // Unlike the rewards case, this adds on top of the container's current content,
                // still without a back-stack entry.
                fragmentTransaction.add(
                        R.id.fragment_container,
                        partnersDetailFragment,TAG_PARTNERS_DETAIL_FRAGMENT
                );
                fragmentTransaction.commit(); return;
            }

        }

        // From here on the bar is built and the tab listener is set, so the setCurrentItem calls
        // below load fragments through that listener.
        createBottomNavigation();

        // The value is -1 when absent. Only 1 and 2 open a detail screen; any other value falls
        // back to the inbox tab.
        int notificationType = intentFrag.getIntExtra(NOTIFICATION_TYPE, -1);
        FragmentManager fragmentManagerNotification = getSupportFragmentManager();
        if (fromNotification) {

            if (notificationType == 1) {

                RewardsDetailFragment rewardsDetailFragmentFromNotification=new RewardsDetailFragment();

                Bundle bundle=new Bundle();
                // The notification flow passes the offer under offerId, whereas the inbox flow
                // uses offer_id, and it also sets notification_flow to true.
                bundle.putString(EXTRA_OFFER_ID, notificationOfferId);
                bundle.putBoolean(NOTIFICATION_FLOW, true);
                bundle.putString(EXTRA_MSG_ID, msgId);
                rewardsDetailFragmentFromNotification.setArguments(bundle);

                if (fragmentManagerNotification.getBackStackEntryCount()>0){
                    fragmentManagerNotification.popBackStack();
                }

                FragmentTransaction fragmentTransaction =
                        fragmentManagerNotification.beginTransaction();

                // The bar already shows tab 0 from createBottomNavigation, but that selection
                // happened before the listener was set. So this detail screen is the only fragment
                // in the container.
                fragmentTransaction.replace(
                        R.id.fragment_container,
                        rewardsDetailFragmentFromNotification,TAG_REWARDS_DETAIL_FRAGMENT
                );
                fragmentTransaction.commit();

            }
            else if (notificationType == 2) {

                PartnersDetailFragment partnersDetailFragmentNotification = PartnersDetailFragment.newInstance();

                Bundle bundle=new Bundle();
                bundle.putString(EXTRA_OFFER_ID, notificationOfferId);
                bundle.putBoolean(NOTIFICATION_FLOW, true);
                bundle.putString(EXTRA_MSG_ID, msgId);
                partnersDetailFragmentNotification.setArguments(bundle);

                if (fragmentManagerNotification.getBackStackEntryCount()>0){
                    fragmentManagerNotification.popBackStack();
                }

                FragmentTransaction fragmentTransaction =
                        fragmentManagerNotification.beginTransaction();

                fragmentTransaction.replace(
                        R.id.fragment_container,
                        partnersDetailFragmentNotification,TAG_PARTNERS_DETAIL_FRAGMENT
                );
                fragmentTransaction.commit();
            }
            else{
                // Unknown types open the inbox tab and clear both flags, so the tab and back logic
                // treat the launch as a normal one.
                binding.bottomBar.setCurrentItem(3);
                fromNotification = false;
                isInboxFlow = false;
            }

        } else {

            // is_wallet selects tab 1; otherwise tab 0 loads the rewards list through the
            // listener.
            boolean isWallet = intentFrag.getBooleanExtra(IS_WALLET, false);

            if (isWallet){
                binding.bottomBar.setCurrentItem(1);
            }
            else{
                binding.bottomBar.setCurrentItem(0);
            }
            sendPointsFlow=getIntent().getBooleanExtra("isSendMoney",false);

            // Runs after the tab 0 or tab 1 selection above, so case 2 adds the status screen over
            // that tab's fragment.
            if(sendPointsFlow){

                binding.bottomBar.setCurrentItem(2);

            }

        }


    }

    /**
     * Builds the four tabs in the order 0 rewards, 1 wallet, 2 points area, 3 inbox. Every index
     * passed to setCurrentItem and setNotification in this class depends on this order.
     */
    private void createBottomNavigation(){

        ArrayList<AHBottomNavigationItem> bottomNavigationItems = new ArrayList<>();

        final AHBottomNavigationItem item1 = new AHBottomNavigationItem(getString(R.string.rewards_menu),
                ContextCompat.getDrawable(this, R.drawable.ic_icon_rewards_mini),
                ContextCompat.getColor(this, R.color.button_right));
        final AHBottomNavigationItem item2 = new AHBottomNavigationItem(getString(R.string.my_wallet),
                ContextCompat.getDrawable(this, R.drawable.ic_icon_wallet_mini),
                ContextCompat.getColor(this, R.color.button_right));
        final AHBottomNavigationItem item3 = new AHBottomNavigationItem(getString(R.string.my_magna),
                ContextCompat.getDrawable(this, R.drawable.ic_icon_my_magna_mini),
                ContextCompat.getColor(this, R.color.button_right));
        final AHBottomNavigationItem item4 = new AHBottomNavigationItem(getString(R.string.inbox),
                ContextCompat.getDrawable(this, R.drawable.ic_icon_inbox_mini),
                ContextCompat.getColor(this, R.color.button_right));
        bottomNavigationItems.add(item1);
        bottomNavigationItems.add(item2);
        bottomNavigationItems.add(item3);
        bottomNavigationItems.add(item4);

        binding.bottomBar.addItems(bottomNavigationItems);
        // Tab titles are always shown, and the bar does not slide away on scroll.
        binding.bottomBar.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        binding.bottomBar.setBehaviorTranslationEnabled(false);
        // Both typefaces are loaded from the same asset file.
        Typeface titleTypeface = Typeface.createFromAsset(getAssets(),"fonts/magna-900.ttf");
        binding.bottomBar.setTitleTypeface(titleTypeface);
        Typeface notificationTypeface = Typeface.createFromAsset(getAssets(),"fonts/magna-900.ttf");
        binding.bottomBar.setNotificationTypeface(notificationTypeface);
        binding.bottomBar.setAccentColor(ContextCompat.getColor(this, R.color.button_right));
        binding.bottomBar.setInactiveColor(ContextCompat.getColor(this, R.color.primary_text_color));
        binding.bottomBar.setDefaultBackgroundColor(ContextCompat.getColor(this, R.color.magna_background));
        // Set before the listener exists, so it only marks tab 0 as selected and loads nothing.
        binding.bottomBar.setCurrentItem(0);

        // Returns true in every case, which accepts the selection. From another tab root, the new
        // root is added on top with a back-stack entry named by its tag. From any other screen,
        // the whole back stack is cleared first. When the tab's own root already shows, nothing
        // changes.
        binding.bottomBar.setOnTabSelectedListener((position, wasSelected) -> {

            Fragment fragment;
            final FragmentManager fragmentManager = getSupportFragmentManager();
            switch (position) {

                case 0:
                    // While a detail screen opened by an inbox or notification launch is showing,
                    // this tab swaps nothing and only clears the flags below. A further tap then
                    // loads the rewards list.
                    if (!fromNotification && !isInboxFlow) {
                        Fragment fragmentTab =
                                fragmentManager.findFragmentById(R.id.fragment_container);
                        if (fragmentTab instanceof MyMagnaFragment || fragmentTab instanceof WalletFragment || fragmentTab instanceof InboxFragment) {
                            // With flags 0, popBackStackImmediate pops every entry above the one
                            // named rewards_fragment and keeps that entry; it returns true only if
                            // something was popped. A new rewards list is added only when nothing
                            // was popped and no fragment holds that tag.
                            if (!fragmentManager.popBackStackImmediate(TAG_REWARDS_FRAGMENT, 0) &&
                                    fragmentManager.findFragmentByTag(TAG_REWARDS_FRAGMENT) == null) {
                                if (!fromNotification && !isInboxFlow) {
                                    fragment = new RewardsFragment();

                                    FragmentManager fragmentManagerfinal = getSupportFragmentManager();
                                    // Drops the top back-stack entry before the new list is added
                                    // on top with its own entry.
                                    if (fragmentManagerfinal.getBackStackEntryCount() > 0) {
                                        fragmentManagerfinal.popBackStack();
                                    }

                                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                    fragmentTransaction.add(
                                            R.id.fragment_container,
                                            fragment, TAG_REWARDS_FRAGMENT
                                    ).addToBackStack(TAG_REWARDS_FRAGMENT);
                                    fragmentTransaction.commit();
                                } else {
                                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                                }

                            }
                        } else if (!(fragmentTab instanceof RewardsFragment)) {
                            fragment = new RewardsFragment();

                            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.add(
                                    R.id.fragment_container,
                                    fragment, TAG_REWARDS_FRAGMENT
                            ).addToBackStack(TAG_REWARDS_FRAGMENT);
                            fragmentTransaction.commit();
                        }
                    }
                    fromNotification = false;
                    isInboxFlow = false;
                    break;

                case 1:
                    Fragment fragTabWallet =
                            fragmentManager.findFragmentById(R.id.fragment_container);
                    // From another tab root, the wallet is added over it with an entry, so the
                    // back key can return through that entry.
                    if (fragTabWallet instanceof MyMagnaFragment || fragTabWallet instanceof RewardsFragment || fragTabWallet instanceof InboxFragment) {

                        WalletFragment walletFragment = new WalletFragment();

                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.add(
                                R.id.fragment_container,
                                walletFragment, TAG_WALLET_FRAGMENT
                        ).addToBackStack(TAG_WALLET_FRAGMENT);
                        fragmentTransaction.commit();
                    } else if (!(fragTabWallet instanceof WalletFragment)){
                        WalletFragment walletFragment = new WalletFragment();
                        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.add(
                                R.id.fragment_container,
                                walletFragment, TAG_WALLET_FRAGMENT
                        ).addToBackStack(TAG_WALLET_FRAGMENT);
                        fragmentTransaction.commit();
                    }
                    break;
                case 2:
                    // The send-points status screen is shown once. It is added without a
                    // back-stack entry and without checking what the container holds.
                    if (sendPointsFlow) {
                        sendPointsFlow = false;
                        TransactionStatusFragment transactionStatusFragment = new TransactionStatusFragment();


                        Bundle bundle = new Bundle();
                        // Values come from the launch intent. magnaPoints defaults to 0, and
                        // friendName is null when that extra is absent.
                        bundle.putDouble("sendMagnapoints", getIntent().getDoubleExtra("magnaPoints", 0));
                        bundle.putString("friendName",getIntent().getStringExtra("friendName"));
                        transactionStatusFragment.setArguments(bundle);
                        fragmentManager.beginTransaction().add(
                                R.id.fragment_container,
                                transactionStatusFragment, TAG_TRANSACTION_STATUS_FRAGMENT

                        ).commit();
                    } else {
                        Fragment fragTab =
                                fragmentManager.findFragmentById(R.id.fragment_container);

                        if (fragTab instanceof RewardsFragment|| fragTab instanceof WalletFragment || fragTab instanceof InboxFragment) {

                            MyMagnaFragment myMagnaFragment = new MyMagnaFragment();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.add(
                                    R.id.fragment_container,
                                    myMagnaFragment, TAG_MY_MAGNA_FRAGMENT
                            ).addToBackStack(TAG_MY_MAGNA_FRAGMENT);
                            fragmentTransaction.commit();
                        } else if (!(fragTab instanceof MyMagnaFragment || fragTab instanceof TransactionsFragment || fragTab instanceof EditProfileFragment)) {
                            MyMagnaFragment myMagnaFragment = new MyMagnaFragment();
                            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.add(
                                    R.id.fragment_container,
                                    myMagnaFragment, TAG_MY_MAGNA_FRAGMENT
                            ).addToBackStack(TAG_MY_MAGNA_FRAGMENT);
                            fragmentTransaction.commit();
                        }
                    }

                    break;
                case 3:
                    Fragment fragTabInbox =
                            fragmentManager.findFragmentById(R.id.fragment_container);

                    // From another tab root, the inbox is added with a back-stack entry. From any
                    // other screen, the stack is cleared and the inbox replaces the container
                    // content without an entry.
                    if (fragTabInbox instanceof RewardsFragment || fragTabInbox instanceof WalletFragment || fragTabInbox instanceof MyMagnaFragment) {

                        InboxFragment inboxFragment = new InboxFragment();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.add(
                                R.id.fragment_container,
                                inboxFragment, TAG_INBOX_FRAGMENT
                        ).addToBackStack(TAG_INBOX_FRAGMENT);
                        fragmentTransaction.commit();

                    } else if (!(fragTabInbox instanceof InboxFragment)) {
                        InboxFragment inboxFragment = new InboxFragment();
                        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(
                                R.id.fragment_container,
                                inboxFragment, TAG_INBOX_FRAGMENT
                        );
                        fragmentTransaction.commit();
                    }
            }

            return true;
        });

    }

    // Badge colours for the wallet, points and inbox tabs
    @Override
    protected void onResume() {
        super.onResume();
        // A receiver is registered on resume when none is active, and unregistered in onStop.
        registerReceiver();
        // getItemsCount is above 3 only when createBottomNavigation has run. The inbox launch,
        // which returns early from onCreate, therefore skips these colours.
        if(binding.bottomBar !=null && binding.bottomBar.getItemsCount() > 3) {
            AHNotification walletNotification = new AHNotification.Builder()
                    .setBackgroundColor(ContextCompat.getColor(this, R.color.button_right))
                    .build();
            AHNotification magnaNotification = new AHNotification.Builder()
                    .setBackgroundColor(ContextCompat.getColor(this, R.color.secondary_text_color))
                    .build();
            AHNotification inboxNotification = new AHNotification.Builder()
                    .setBackgroundColor(ContextCompat.getColor(this, R.color.inbox_badge))
                    .build();
            // Index 1 is wallet, 2 is points and 3 is inbox, matching the order built in
            // createBottomNavigation. The counts shown come from the profile and account
            // callbacks.
            binding.bottomBar.setNotification(walletNotification, 1);
            binding.bottomBar.setNotification(magnaNotification, 2);
            binding.bottomBar.setNotification(inboxNotification, 3);
        }
    }


    @Override
    protected void onStop() {
        Dorderia.onStop(this);
        super.onStop();
        // Unregisters after the superclass stop. Clearing the field lets the next onResume
        // register a fresh receiver.
        if(myReceiver!=null){
            unregisterReceiver(myReceiver);
            myReceiver = null;
        }
    }

    @Override
    protected void onStart() {
        Dorderia.onStart(this);
        super.onStart();
        // The profile request runs on the IO scheduler, and its result is handled on the main
        // thread, where bar updates must happen. bindToLifecycle ends the subscription at the
        // matching lifecycle event, here onStop, so a late reply does not touch a stopped
        // activity.
        accountManager.viewProfile().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(profile -> {
                    // A reply without data changes nothing.
                    if(profile.data!=null){
                        double rpoints=profile.data.redeemPoints;
                        // The cast truncates toward zero: 1234.9 becomes 1234, which the pattern
                        // below shows as 1,234 using the default locale's grouping symbol. A value
                        // of 0 leaves the points badge as it was.
                        int redeemPoints = (int) rpoints;
                        if(redeemPoints > 0) {
                            DecimalFormat format = new DecimalFormat("#,###,###");
                            String displayPoints = format.format(redeemPoints);
                            binding.bottomBar.setNotification(displayPoints, 2);
                        }
                        ContentValues accountValues = new ContentValues();
                        ContentResolver contentResolver = getContentResolver();
                        Uri accountUri = MagnaContentProvider.AccountProvider.CONTENT_URI;
                        // The truncated value is written even when it is zero. The update passes a
                        // null selection and null arguments.
                        accountValues.put("magna_points", redeemPoints);
                        contentResolver.update(accountUri, accountValues, null, null);

                        // Zero counts leave the existing wallet and inbox badges unchanged, so a
                        // badge can keep an older count.
                        if(profile.data.voucherCount>0){
                            int voucherCount = profile.data.voucherCount;
                            String displayRewards = String.valueOf(voucherCount);
                            binding.bottomBar.setNotification(displayRewards, 1);
                        }
                        if(profile.data.unReadCount>0){
                            int unReadCount = profile.data.unReadCount;
                            String displayInboxCount = String.valueOf(unReadCount);
                            binding.bottomBar.setNotification(displayInboxCount, 3);
                        }
                    }
                }, e -> mErrorHandler.call(e));

    }


    /**
     * Any broadcast matching the filter built in registerReceiver reloads the profile counts,
     * whatever its extras. It only receives between onResume and onStop.
     */
    private class MyReceiver extends BroadcastReceiver {

        @Override public void onReceive(Context context, Intent intent) {
            updateMagnapoints();

        }
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragManager = getSupportFragmentManager();

        Fragment tab = fragManager.findFragmentById(R.id.fragment_container);

        Fragment fragment1;
        // The current screen's child fragment in its view pager, if any, gets a chance to consume
        // the press in the partners-tab branch.
        if (tab != null && tab.getChildFragmentManager() != null) {
            fragment1 = tab.getChildFragmentManager().findFragmentById(R.id.viewPager);
        }else{
            fragment1 = null;
        }

        boolean isPopFragment = false;

        // From the wallet, inbox or points tab root, back returns to the rewards tab the same way
        // selecting tab 0 does.
        if (tab instanceof WalletFragment || tab instanceof InboxFragment || tab instanceof MyMagnaFragment) {

            isPopFragment = true;

        }

        if (isPopFragment) {
            if (!fragManager.popBackStackImmediate(TAG_REWARDS_FRAGMENT, 0) &&
                    fragManager.findFragmentByTag(TAG_REWARDS_FRAGMENT) == null) {
                if (!fromNotification && !isInboxFlow) {
                    Fragment fragment1Event = new RewardsFragment();

                    FragmentManager fragmentManagerfinal = getSupportFragmentManager();
                    if (fragmentManagerfinal.getBackStackEntryCount() > 0) {
                        fragmentManagerfinal.popBackStack();
                    }

                    FragmentTransaction fragmentTransaction = fragManager.beginTransaction();
                    fragmentTransaction.add(
                            R.id.fragment_container,
                            fragment1Event, TAG_REWARDS_FRAGMENT
                    ).addToBackStack(TAG_REWARDS_FRAGMENT);
                    fragmentTransaction.commit();
                } else {
                    fragManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

                }
            }

            // Moves the bar highlight to tab 0 and clears both flags, so later tab selections swap
            // fragments normally.
            binding.bottomBar.setCurrentItem(0);
            fromNotification = false;
            isInboxFlow = false;
        } else if(fragment1 != null && fragment1 instanceof PartnersTabFragment && ((PartnersTabFragment) fragment1).onBackPressed()) {

            // Handled by the partners tab

        }else if(tab.getTag() != null && tab.getTag().equals(TAG_PARTNERS_DETAIL_MAGNA_CHARITY_FRAGMENT) && fragment!=null && !fragment.onBackPressed()){

            // The charity screen goes back to the points tab root when the selected fragment does
            // not consume the press. The stack is cleared, and the root replaces the screen with a
            // slide animation.
            MyMagnaFragment myMagnaFragment=new MyMagnaFragment();

            fragManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            FragmentTransaction fragmentTransaction =
                    fragManager.beginTransaction().setCustomAnimations(R.anim.left_to_right,R.anim.right_to_left);

            fragmentTransaction.replace(
                    R.id.fragment_container,
                    myMagnaFragment,TAG_MY_MAGNA_FRAGMENT
            );
            fragmentTransaction.commit();

        }else if (tab instanceof RewardsFragment) {
            // The first press on the rewards screen arms the flag and shows a warning. A second
            // press within 2000 ms clears the stack and finishes the activity.
            if (doubleBackToExitPressedOnce) {
                getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                this.finish();
                super.onBackPressed();
                return;
            }
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, R.string.close_app_warning, Toast.LENGTH_SHORT).show();
            // new Handler() uses the current thread's looper, the main thread here. The posted
            // reset disarms the exit after 2 seconds.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        } else if(tab.getTag() != null && ((tab.getTag().equals(TAG_REWARDS_DETAIL_FRAGMENT)) ||(tab.getTag().equals(TAG_PARTNERS_DETAIL_FRAGMENT))) && fragManager.getBackStackEntryCount() == 0){

            // Detail screens shown by the inbox and notification launches carry no back-stack
            // entry, which is the case caught here. Back then finishes this task's activities and
            // starts a HomeActivity without extras, which opens on the rewards tab.
            RewardsFragment rewardsFragment = new RewardsFragment();
            fragManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            FragmentManager fragmentManagerfinal = getSupportFragmentManager();
            if (fragmentManagerfinal.getBackStackEntryCount()>0){
                fragmentManagerfinal.popBackStack();
            }
            this.finishAffinity();
            Intent homeIntent = new Intent(this, HomeActivity.class);
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(homeIntent);

        }
        else if(tab != null && tab.isVisible() && (tab instanceof TransactionsFragment || fragment instanceof TransactionStatusFragment) && !fragment.onBackPressed()){

            // The transactions list, or a status screen recorded as the selected fragment, goes
            // back to the points tab root unless the selected fragment consumes the press.
            fragManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

            MyMagnaFragment myMagnaFragment=new MyMagnaFragment();

            FragmentTransaction fragmentTransaction =
                    fragManager.beginTransaction().setCustomAnimations(R.anim.left_to_right,R.anim.right_to_left);

            fragmentTransaction.replace(
                    R.id.fragment_container,
                    myMagnaFragment,TAG_MY_MAGNA_FRAGMENT
            );
            fragmentTransaction.commit();
        }
        else if(tab.getTag() != null && tab.getTag().equals(TAG_PARTNERS_DETAIL_MAGNA_CHARITY_FRAGMENT) && fragment!=null && !fragment.onBackPressed()){

            MyMagnaFragment myMagnaFragment=new MyMagnaFragment();
            FragmentTransaction fragmentTransaction =
                    fragManager.beginTransaction().setCustomAnimations(R.anim.left_to_right,R.anim.right_to_left);

            fragmentTransaction.replace(
                    R.id.fragment_container,
                    myMagnaFragment,TAG_MY_MAGNA_FRAGMENT
            );
            fragmentTransaction.commit();

        }else if ((tab.getTag() != null && tab.getTag().equals(TAG_TRANSACTION_FRAGMENT))||
                (fragment1 != null && fragment1 instanceof PartnersTabFragment && ((PartnersTabFragment) fragment1).onBackPressed())){

            // Do nothing
        }

        else {

            // Fallback: the fragment on top of the back stack is asked first, and when it returns
            // true the activity's default back handling runs.
            Fragment fragmentRootEvent = peekBackStackFragment();
            if((fragmentRootEvent instanceof BaseFragment) && (((BaseFragment) fragmentRootEvent)!= null && ((BaseFragment) fragmentRootEvent).onBackPressed())) {
                super.onBackPressed();
                return;
            }

            // Otherwise one back-stack entry is popped. On tabs 1 to 3 with an empty stack, the
            // bar returns to tab 0, whose listener loads the rewards list. On tab 0 the
            // double-press exit applies.
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getSupportFragmentManager().popBackStack();

            } else if (binding.bottomBar.getCurrentItem() == 1 || binding.bottomBar.getCurrentItem() == 2 || binding.bottomBar.getCurrentItem() == 3) {

                getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                binding.bottomBar.setCurrentItem(0);
            } else {

                if (doubleBackToExitPressedOnce) {
                    getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    this.finish();
                    super.onBackPressed();
                    return;
                }
                this.doubleBackToExitPressedOnce = true;
                Toast.makeText(this, R.string.close_app_warning, Toast.LENGTH_SHORT).show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doubleBackToExitPressedOnce = false;
                    }
                }, 2000);

            }
        }

    }
    /**
     * Returns the top of the back stack, or null when the stack is empty.
     */
    protected FragmentManager.BackStackEntry peekBackStackEntry() {
        final FragmentManager fm = getSupportFragmentManager();
        final int bsCount = fm.getBackStackEntryCount();
        FragmentManager.BackStackEntry entry = bsCount > 0 ? fm.getBackStackEntryAt(bsCount - 1) : null;
        return entry;
    }


    /**
     * Finds the top entry's fragment by using the entry name as a tag. This matches only for
     * transactions that pass the same string to add and addToBackStack, as every such transaction
     * in this class does. With an empty stack it passes null.
     */
    private Fragment peekBackStackFragment() {
        final FragmentManager.BackStackEntry entry = peekBackStackEntry();
        final FragmentManager fm = getSupportFragmentManager();
        final Fragment fr = fm.findFragmentByTag(entry != null ? entry.getName() : null);
        return fr;
    }

    /**
     * Hosted fragments call this to register themselves; onBackPressed consults the stored
     * fragment in several branches.
     */
    @Override
    public void setSelectedFragment(BaseFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void walletBadgeCount(int count) {
        // Shows a positive wallet count, then reloads the stored account to refresh the points
        // badge with the same truncate-and-group formatting.
        if(count>0) {
            binding.bottomBar.setNotification(String.valueOf(count), 1);
        }
        accountManager.getAccount().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(account -> {
                    double rpoints=account.magnaPoints();
                    int redeemPoints = (int) rpoints;
                    if(redeemPoints > 0) {
                        DecimalFormat format = new DecimalFormat("#,###,###");
                        String displayPoints = format.format(redeemPoints);
                        binding.bottomBar.setNotification(displayPoints, 2);
                    }
                });

    }

    @Override
    public void redeemPointsCount(String magnaPoints) {
        // Double.parseDouble throws NumberFormatException on non-numeric text and
        // NullPointerException on null. For example, "2500.75" becomes 2500 and shows as 2,500.
        double rpoints = Double.parseDouble(magnaPoints);
        int redeemPoints = (int) rpoints;
        if (redeemPoints > 0) {
            DecimalFormat format = new DecimalFormat("#,###,###");
            String displayPoints = format.format(redeemPoints);
            binding.bottomBar.setNotification(displayPoints, 2);
        }
    }

    @Override
    public void onRedeem() {

    }

    @Override
    public void setMagnaPoints() {
        // Refreshes the points and wallet badges from accountManager.getAccount() rather than from
        // the profile. Counts of zero leave the badges unchanged.
        accountManager.getAccount().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(account -> {

                    Double mPoints = account.magnaPoints();
                    // intValue truncates, so 0.9 points count as zero and skip the badge.
                    if (mPoints.intValue() > 0) {
                        DecimalFormat format = new DecimalFormat("#,###,###");
                        String displayPoints = format.format(mPoints.intValue());
                        binding.bottomBar.setNotification(displayPoints, 2);
                    }

                    long voucherCount = account.voucherCount();
                    if (voucherCount > 0) {
                        String displayRewards = String.valueOf(voucherCount);
                        binding.bottomBar.setNotification(displayRewards, 1);
                    }
                });
    }

    @Override
    public void showWalletFragment() {
        FragmentManager fragmentFrag = getSupportFragmentManager();
        // Clears the whole back stack and selects tab 1, leaving the tab listener to add the
        // wallet screen.
        fragmentFrag.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        binding.bottomBar.setCurrentItem(1);

    }

    @Override
    public void unreadCount(int unreadcount) {
        // Zero or negative counts leave the inbox badge as it was.
        if(unreadcount > 0) {
            binding.bottomBar.setNotification(String.valueOf(unreadcount),3);
        }
    }

    @Override
    public void logout() {

    }

    @Override
    public void updateMagnapoints() {
        // Same profile refresh as onStart, but without the content-provider write. It runs on each
        // matching broadcast and whenever a fragment calls it through the interface.
        accountManager.viewProfile().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(profile -> {if(profile.data!=null){
                    double rpoints=profile.data.redeemPoints;
                    int redeemPoints = (int) rpoints;
                    if(redeemPoints > 0) {
                        DecimalFormat format = new DecimalFormat("#,###,###");
                        String displayPoints = format.format(redeemPoints);
                        binding.bottomBar.setNotification(displayPoints, 2);
                    }
                    if(profile.data.voucherCount>0){
                        int voucherCount = profile.data.voucherCount;
                        String displayRewards = String.valueOf(voucherCount);
                        binding.bottomBar.setNotification(displayRewards, 1);
                    }
                    if(profile.data.unReadCount>0){
                        int unReadCount = profile.data.unReadCount;
                        String displayInboxCount = String.valueOf(unReadCount);
                        binding.bottomBar.setNotification(displayInboxCount, 3);
                    }

                }
                }, e -> mErrorHandler.call(e));

    }

    private void registerReceiver() {
        // Returns early when a receiver is already held, so repeated resumes register only one.
        // The filter accepts two actions.
        if (myReceiver != null) {
            return;
        }
        myReceiver = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter("com.app.android.magna");
        intentFilter.addAction("update_points");
        // On Android 14 or later, an app targeting it must state whether a runtime-registered
        // receiver is exported. This one is registered as exported; older paths use the
        // two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            registerReceiver(myReceiver, intentFilter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(myReceiver, intentFilter);
        }

    }

    @Override
    public void onRedeemSuccess(Redeem redeem) {
        // Forwards the redeem result only when a partners detail screen is in the container;
        // otherwise nothing receives it.
        Fragment fragManager = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragManager instanceof PartnersDetailFragment) {
            ((PartnersDetailFragment) fragManager).onRedeemSuccess(redeem);
        }
    }

}
