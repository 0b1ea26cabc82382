/*
 * Starts each account, wallet and help screen and checks that one view of its layout is shown.
 * Most screens get the intent from their own intentFor; the filter, days-filter and wallet screens
 * get a plain explicit intent instead. The static helpers start and shown come from
 * SignInScreensTest. start turns the screen class and intent into the running screen. shown takes
 * that screen and the expected binding class and returns the binding each assertion reads from.
 * The invite test also types and taps once. The wallet test has no binding class here, so it looks
 * its root view up by id instead.
 */
package com.app.android.magna.ui.activity;

import static com.app.android.magna.ui.activity.SignInScreensTest.shown;
import static com.app.android.magna.ui.activity.SignInScreensTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.android.magna.R;
import com.app.android.magna.databinding.ActivityBuyMagnaPointsBinding;
import com.app.android.magna.databinding.ActivityChangeAddressBinding;
import com.app.android.magna.databinding.ActivityChangePasswordBinding;
import com.app.android.magna.databinding.ActivityChangePhoneNumbersBinding;
import com.app.android.magna.databinding.ActivityContestApplyWebViewBinding;
import com.app.android.magna.databinding.ActivityDaysFilterBinding;
import com.app.android.magna.databinding.ActivityFaqsBinding;
import com.app.android.magna.databinding.ActivityFilterTransactionsBinding;
import com.app.android.magna.databinding.ActivityInviteFriendsBinding;
import com.app.android.magna.databinding.ActivityLostMagnaCardBinding;
import com.app.android.magna.databinding.ActivityNewRewardBinding;
import com.app.android.magna.databinding.ActivitySendFeedbackBinding;
import com.app.android.magna.databinding.ActivitySendMagnaPointsBinding;
import com.app.android.magna.databinding.ActivityStoreListBinding;
import com.app.android.magna.databinding.ActivityVirtualCardBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each account, wallet and help screen starts with the extras its callers give and shows its
 * layout under the toolbar.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * Robolectric's application context. It is used only to build the intents, never to start a
     * screen directly.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void changePasswordShowsItsForm() {
        ActivityChangePasswordBinding binding = shown(start(ChangePasswordActivity.class,
                ChangePasswordActivity.intentFor(context)), ActivityChangePasswordBinding.class);
        assertTrue(binding.confirmPassword.isShown());
    }

    @Test
    public void changePhoneNumbersShowsItsForm() {
        ActivityChangePhoneNumbersBinding binding = shown(start(ChangePhoneNumbersActivity.class,
                ChangePhoneNumbersActivity.intentFor(context)), ActivityChangePhoneNumbersBinding.class);
        assertTrue(binding.mobileNumber.isShown());
    }

    @Test
    public void changeAddressShowsItsForm() {
        ActivityChangeAddressBinding binding = shown(start(ChangeAddressActivity.class,
                ChangeAddressActivity.intentFor(context)), ActivityChangeAddressBinding.class);
        assertTrue(binding.addressLine1.isShown());
    }

    @Test
    public void virtualCardShowsItsCard() {
        ActivityVirtualCardBinding binding = shown(start(VirtualCardActivity.class,
                VirtualCardActivity.intentFor(context)), ActivityVirtualCardBinding.class);
        assertTrue(binding.cardNumber.isShown());
    }

    @Test
    public void lostCardShowsHowToReportIt() {
        ActivityLostMagnaCardBinding binding = shown(start(LostMagnaCardActivity.class,
                LostMagnaCardActivity.intentFor(context)), ActivityLostMagnaCardBinding.class);
        assertTrue(binding.reportNumber.isShown());
    }

    @Test
    public void faqsShowsItsList() {
        ActivityFaqsBinding binding = shown(start(FAQsActivity.class, FAQsActivity.intentFor(context)),
                ActivityFaqsBinding.class);
        assertTrue(binding.faqRecyclerview.isShown());
    }

    @Test
    public void inviteFriendsAddsARowForAnotherEmail() {
        ActivityInviteFriendsBinding binding = shown(start(InviteFriendsActivity.class,
                InviteFriendsActivity.intentFor(context)), ActivityInviteFriendsBinding.class);
        // The default email field is filled before tapping add. Exactly one extra row must then
        // appear in the container.
        binding.frndEmailEdittextDefault.setText("ann@example.com");
        binding.addFrnd.performClick();
        assertEquals(1, binding.container.getChildCount());
        // Looking up frnd_email_edittext inside child 0 shows that the row came from the
        // per-friend row layout, not from some other view.
        assertTrue(binding.container.getChildAt(0).findViewById(R.id.frnd_email_edittext).isShown());
    }

    @Test
    public void sendPointsShowsTheFriendSearch() {
        ActivitySendMagnaPointsBinding binding = shown(start(SendMagnaPointsActivity.class,
                SendMagnaPointsActivity.intentFor(context)), ActivitySendMagnaPointsBinding.class);
        assertTrue(binding.findFriendsEdittext.isShown());
    }

    @Test
    public void sendFeedbackShowsItsForm() {
        ActivitySendFeedbackBinding binding = shown(start(SendFeedbackActivity.class,
                SendFeedbackActivity.intentFor(context)), ActivitySendFeedbackBinding.class);
        assertTrue(binding.feedback.isShown());
    }

    @Test
    public void filterTransactionsShowsItsToolbar() {
        // Only the toolbar is checked, so this passes whatever the screen's body holds.
        ActivityFilterTransactionsBinding binding = shown(start(FilterTransactionsActivity.class,
                new Intent(context, FilterTransactionsActivity.class)), ActivityFilterTransactionsBinding.class);
        assertTrue(binding.actionBar.toolbar.isShown());
    }

    @Test
    public void daysFilterListsTheFiveRanges() {
        ActivityDaysFilterBinding binding = shown(start(DaysFilterActivity.class,
                new Intent(context, DaysFilterActivity.class)), ActivityDaysFilterBinding.class);
        // The days list adapter must hold exactly five ranges, so adding or removing a range in
        // the screen breaks this count.
        assertEquals(5, binding.daysList.getAdapter().getItemCount());
    }

    @Test
    public void storeListShowsItsList() {
        // The two strings go straight into intentFor. The check depends only on the list view
        // being shown, not on what they select.
        ActivityStoreListBinding binding = shown(start(StoreListActivity.class,
                StoreListActivity.intentFor(context, "M1", "JAMAICA")), ActivityStoreListBinding.class);
        assertTrue(binding.storeList.isShown());
    }

    @Test
    public void newRewardShowsTheMessageTitle() {
        // The fourth intentFor argument, "Double points", is the text the toolbar title must show.
        // The second argument is null here.
        ActivityNewRewardBinding binding = shown(start(NewRewardActivity.class,
                NewRewardActivity.intentFor(context, null, "7", "Double points", "3")), ActivityNewRewardBinding.class);
        assertEquals("Double points", binding.actionBar.toolbarTitle.getText().toString());
    }

    @Test
    public void contestApplyShowsItsWebView() {
        // Only the web view's visibility is asserted, so no page load is awaited for the given
        // URL.
        ActivityContestApplyWebViewBinding binding = shown(start(ContestApplyWebViewActivity.class,
                ContestApplyWebViewActivity.intentFor(context, "https://loyalty.example/contest")),
                ActivityContestApplyWebViewBinding.class);
        assertTrue(binding.webview.isShown());
    }

    @Test
    public void buyPointsShowsItsWebView() {
        // The country string and the 1.5 value are passed straight into intentFor. The check is on
        // the web view alone.
        ActivityBuyMagnaPointsBinding binding = shown(start(BuyMagnaPointsActivity.class,
                BuyMagnaPointsActivity.intentFor(context, "JAMAICA", 1.5)), ActivityBuyMagnaPointsBinding.class);
        assertTrue(binding.webview.isShown());
    }

    @Test
    public void walletShowsItsLayout() {
        // The wallet is found by its root id activity_wallet and only has to exist; visibility is
        // not checked.
        View wallet = start(WalletActivity.class, new Intent(context, WalletActivity.class))
                .findViewById(R.id.activity_wallet);
        assertNotNull(wallet);
    }
}
