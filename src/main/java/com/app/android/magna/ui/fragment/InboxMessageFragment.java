/*
 * Shows one inbox message, marks it read as soon as its view is built, and lets the user open a
 * linked reward or partner or delete the message. All content comes from the fragment's arguments,
 * and offerType decides whether the action button shows and which detail screen it opens. Both
 * read and delete go through deleteOrReadMsg, whose success refreshes the profile so the host's
 * unread badge is updated through InboxToHome; a delete also pops the back stack. Navigation swaps
 * the top back-stack entry for the detail fragment inside HomeActivity's fragment_container.
 */
package com.app.android.magna.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.android.magna.R;
import com.app.android.magna.databinding.ActivityInboxMsgBinding;
import com.app.android.magna.internal.di.component.Components;
import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.ui.activity.HomeActivity;
import com.app.android.magna.ui.utils.FragmentCommunicator;
import com.app.android.magna.ui.utils.InboxToHome;
import com.app.android.ui.listener.OneTimeGlobalLayoutListener;

import javax.inject.Inject;
import javax.inject.Named;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class InboxMessageFragment extends BaseFragment {

    private static final String TAG_PARTNERS_DETAIL_FRAGMENT = "partners_fragment";
    private static final String TAG_REWARDS_DETAIL_FRAGMENT = "rewards_detail";

    private static final String MSG_TITLE = "msg_title";

    private static final String TITLE = "title";
    private final static String PARTNER_DETAIL = "partner_detail";
    private final static String MSG_ID = "msg_id";
    private final static String OFFER_TYPE = "offer_type";
    private final static String ID = "offer_id";
    private static final String REDEEM_MERCHANT_IMAGE = "merchant_image";
    private static final String REDEEM_OFFER_IMAGE = "offer_image";
    private static final String REDEEM_POINTS = "redeem_points";
    private static final String REDEEM_EXPIRY = "redeem_expiry";
    private static final String REDEEM_CODE = "redeem_code";
    private static final String TERMS_CONDITIONS = "terms_conditions";
    private static final String MERCHANT_NAME = "merchant_name";
    private static final String REDEEM_DESC = "title";
    private static final String FACEBOOK_LINK = "facebook_link";
    private static final String INSTAGRAM_LINK = "instagram_link";
    private static final String TWITTER_LINK = "twitter_link";
    private static final String MERCHANT_ID = "merchant_id";
    private final static String MESSAGE_DESCRIPTION = "msg_desc";
    private final static String INBOX_FLOW = "inbox_flow";

    @Inject
    AccountManager accountManager;
    /**
     * Set at the start of onCreateView; every network callback writes the progress flag to it.
     */
    ActivityInboxMsgBinding binding;
    ActionBar actionBar;

    @Inject
    @Named("ui-error-handler")
    Action1<Throwable> mErrorHandler;
    String title;
    String detail;
    String msgDesc;
    private String msgId;
    private String offerId;
    /**
     * 1 means a reward and 2 a partner; any other value, including the default 0 when the argument
     * is absent, hides the action button.
     */
    private int offerType;
    private String merchantImage;
    private String offerImage;
    private double redeemPoints;
    private String redeemExpiry;
    private String redeemCode;
    private String termsAndConditions;
    private String merchantName;
    protected FragmentCommunicator fragmentCommunicator;
    protected InboxToHome inboxToHome;
    private String facebookLink;
    private String instagramLink;
    private String twitterLink;
    /**
     * Captured in onCreateView; switchContent does nothing while it is null.
     */
    private Context context;
    private String merchantid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.activity_inbox_msg, container, false);

        // Injection has to come before the deleteOrReadMsg call below, which uses accountManager.
        Components.account(getActivity()).inject(this);
        context=getActivity();
        binding.setHandler(this);

        ((AppCompatActivity) getActivity())
                .setSupportActionBar(binding.actionBar.toolbar);

        actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Copies the action bar's current title into the toolbar text view, then clears the
            // action bar title so it isn't shown twice.
            binding.actionBar.toolbarTitle.setText(actionBar.getTitle());


            actionBar.setTitle(null);
        }

        // Arguments are required: with none set, getArguments returns null and the next line
        // throws NullPointerException.
        Bundle extras = getArguments();
        title = extras.getString(TITLE);
        detail = extras.getString(PARTNER_DETAIL);
        msgId = extras.getString(MSG_ID);
        offerId = extras.getString(ID);
        msgDesc = extras.getString(MESSAGE_DESCRIPTION);
        offerType = extras.getInt(OFFER_TYPE, 0);

        // For example offerType 1 shows the button labelled view_reward, 2 shows view_partner, and
        // 0 hides it.
        if (offerType == 1) {
            binding.setShown(true);
            binding.buttonView.setText(getResources().getString(R.string.view_reward));

        } else if (offerType == 2) {
            binding.setShown(true);
            binding.buttonView.setText(getResources().getString(R.string.view_partner));

        } else {
            binding.setShown(false);

        }

        binding.setTitle(msgDesc);
        binding.partnerDescText.setText(detail);
        // Opening the message marks it as read
        deleteOrReadMsg(msgId, false);
        // Needed for onCreateOptionsMenu to be called, which adds the delete item.
        setHasOptionsMenu(true);

        final View view = getActivity().findViewById(R.id.bottomBar);

        // Pad the content so it is not hidden behind the bottom bar
        view.getViewTreeObserver().addOnGlobalLayoutListener(new OneTimeGlobalLayoutListener(view, () -> {
            final int height = view.getMeasuredHeight();

            final View listView = binding.mainRelativeLayout;
            ViewCompat.setPaddingRelative(listView, ViewCompat.getPaddingStart(listView), listView.getPaddingTop(), ViewCompat.getPaddingEnd(listView), height);

        }));
        return binding.getRoot();
    }

    private void deleteOrReadMsg(String messageId, boolean isDelete) {
        // Progress is turned on for both reads and deletes and turned off on completion or in the
        // error handler.
        binding.setNetworkProgress(true);

        accountManager.deleteOrReadMsg(messageId, isDelete)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doOnCompleted(() -> {
                    binding.setNetworkProgress(false);
                })
                .subscribe(response -> {
                    // Any success refreshes the profile to get the new unread count; only a delete
                    // then leaves the screen by popping the back stack.
                    getViewProfile();
                    if (isDelete) {
                        getActivity().getSupportFragmentManager().popBackStack();
                    }
                }, throwable -> {
                    binding.setNetworkProgress(false);

                    mErrorHandler.call(throwable);
                });
    }

    public void getViewProfile() {
        accountManager.viewProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(response -> {
                    // A response without data leaves the host's count unchanged.
                    if (response.data != null) {
                        inboxToHome.unreadCount(response.data.unReadCount);
                    }
                }, throwable -> {

                    mErrorHandler.call(throwable);
                });

    }

    public void onClickView(View view) {
        // Packs this message's title, detail, ids, type and description for the detail fragment,
        // marked with INBOX_FLOW true.
        Bundle extras = new Bundle();
        extras.putString(TITLE, title);
        extras.putString(PARTNER_DETAIL, detail);
        extras.putString("msgId", msgId);
        extras.putBoolean(INBOX_FLOW, true);
        extras.putString(ID, offerId);
        extras.putInt(OFFER_TYPE, offerType);
        extras.putString(MESSAGE_DESCRIPTION, msgDesc);
        // An offerType other than 1 or 2 opens nothing; the button is hidden for those types
        // anyway.
        if (offerType == 1) {
            RewardsDetailFragment rewardsDetailFragment = new RewardsDetailFragment();
            rewardsDetailFragment.setArguments(extras);

            switchContent(rewardsDetailFragment, TAG_REWARDS_DETAIL_FRAGMENT);

        } else if (offerType == 2) {

            PartnersDetailFragment partnersDetailFragment = new PartnersDetailFragment();
            partnersDetailFragment.setArguments(extras);

            switchContent(partnersDetailFragment, TAG_PARTNERS_DETAIL_FRAGMENT);
        }

    }

    public void switchContent(Fragment fragment, String tag) {
        // context is set in onCreateView, so calls before that return without navigating; hosts
        // other than HomeActivity are ignored too.
        if (context == null)
            return;
        if (context instanceof HomeActivity) {

            HomeActivity mainActivity = (HomeActivity) context;
            FragmentManager mFragmentManager = mainActivity.getSupportFragmentManager();
            // popBackStack is asynchronous: the pop and the add below are both queued and run in
            // that order, so the top entry is removed and the new fragment becomes the new entry,
            // named after its class.
            mFragmentManager.popBackStack();
            mFragmentManager
                    .beginTransaction()
                    .add(R.id.fragment_container, fragment, tag)
                    .addToBackStack(fragment.getClass().getName())
                    .commit();

        }

    }

    private void deletePartner(String msgId) {
        // The dialog can only be closed through its buttons: No just dismisses it, while Yes
        // deletes the message and, on success, pops the back stack.
        new AlertDialog.Builder(
                getActivity(), R.style.AppTheme_AlertDialog)
                .setMessage(R.string.warn_delete)
                .setCancelable(false)
                .setNegativeButton(R.string.no, null)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    deleteOrReadMsg(msgId, true);
                })
                .show();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflated with the activity's menu inflater rather than the one passed in.
        getActivity().getMenuInflater().inflate(R.menu.delete_box, menu);


        menu.findItem(R.id.menu_delete);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only InboxToHome is required of the host here; getViewProfile uses it to report the
        // unread count.
        if (!(getActivity() instanceof InboxToHome)) {
            throw new ClassCastException("Hosting activity must implement RedeemInterface");
        } else {
            inboxToHome = (InboxToHome) getActivity();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Home goes back through the activity, and delete asks for confirmation first; either way
        // the superclass result is returned.
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                getActivity().onBackPressed();
                break;
            case R.id.menu_delete:
                deletePartner(msgId);
                break;
            default:
                break;
        }
        return (super.onOptionsItemSelected(menuItem));
    }


    /**
     * No arguments are set here; the caller must supply them before the view is created, since
     * onCreateView reads every message field from them.
     */
    public static InboxMessageFragment newInstance() {
        InboxMessageFragment fragment = new InboxMessageFragment();

        return fragment;
    }

    @Override
    public boolean onBackPressed() {

        return false;
    }
}
