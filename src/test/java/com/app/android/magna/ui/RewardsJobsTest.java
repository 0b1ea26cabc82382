/*
 * Runs the Rewards and Partners tab flows end to end under Robolectric: the rewards list,
 * redemption, promotions and contests, phone top-up, partner browsing and redemption, charity
 * donations and buying points. Before each test ApiServer starts, the account signs in through
 * LoginActivity, and a new HomeActivity is built. Results are checked against ApiServer.state(),
 * both its user record and its log of calls such as "GET get-rewards-list". The helpers find views
 * by id only once they are shown. They wait on the app's background requests by idling the main
 * looper inside waitFor.
 */
package com.app.android.magna.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.app.android.magna.SigningCertificate;
import com.app.android.magna.R;
import com.app.android.magna.internal.di.component.Components;
import com.app.android.magna.ui.activity.BuyMagnaPointsActivity;
import com.app.android.magna.ui.activity.ContestApplyWebViewActivity;
import com.app.android.magna.ui.activity.HomeActivity;
import com.app.android.magna.ui.activity.LoginActivity;
import com.app.android.magna.ui.fragment.DigicelTopupFragment;
import com.app.android.magna.ui.fragment.PartnerDetailCharityFragment;
import com.app.android.magna.ui.fragment.PartnersDetailFragment;
import com.app.android.magna.ui.fragment.RewardsDetailFragment;
import com.app.android.magna.ui.fragment.RewardsDetailScotiaFragment;
import com.app.android.magna.ui.holder.RewardsContestHolder;
import com.app.android.magna.ui.holder.RewardsDigicelHolder;
import com.app.android.magna.ui.holder.RewardsPointsHolder;
import com.app.android.magna.ui.holder.RewardsPromotionHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import magnaapi.ApiServer;
import magnaapi.ApiState;

/** The Rewards tab's jobs (JOBS.md J5-J13), run from Home after signing in, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RewardsJobsTest {

    /**
     * Every balance these tests expect (2,300, 2,200, 2,100, 2,400 and 2,350) counts down from
     * 2,500 for this account.
     */
    private static final String EMAIL = "friend@rewards.example";
    private HomeActivity home;
    private ApiState.User user;

    @Before
    public void signIn() throws Exception {
        ApiServer.start();
        // This is the server's live record, so later assertions on points and vouchers see the
        // server's changes.
        user = ApiServer.state().findUser(EMAIL);
        SigningCertificate.giveTo(RuntimeEnvironment.getApplication());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText(EMAIL);
        ((EditText) login.findViewById(R.id.password)).setText("friend123");
        login.findViewById(R.id.login_button).performClick();
        // The login screen finishes once sign-in succeeds.
        waitFor(login::isFinishing);
        // Home is built without an Intent here, unlike in PointsJobsTest.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        ApiServer.stop();
    }

    @Test
    public void browseRewards() throws Exception {
        // The list has to reach exactly five rows, and each position must use the matching holder
        // type.
        RecyclerView list = list(R.id.rewards_list, 5);
        Class<?>[] rows = {RewardsPointsHolder.class, RewardsPointsHolder.class, RewardsPromotionHolder.class,
                RewardsContestHolder.class, RewardsDigicelHolder.class};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i], row(list, i).getClass());
        }
        SwipeRefreshLayout swipe = view(R.id.rewards_swipe_to_refresh);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // A second list call that still leaves five items shows that refreshing replaces the rows
        // rather than appending them.
        waitFor(() -> calls("GET get-rewards-list") == 2 && list.getAdapter().getItemCount() == 5);
    }

    @Test
    public void redeemReward() {
        row(list(R.id.rewards_list, 5), 0).itemView.performClick();
        waitFor(() -> top() instanceof RewardsDetailFragment);
        click(R.id.redeem_button);
        // The redeem button opens a dialog, and its redeem_now view confirms the redemption.
        dialogClick(R.id.redeem_now);
        TextView code = view(R.id.magna_code);
        waitFor(() -> code.getText().length() > 0);
        assertEquals(user.vouchers.get(0).voucherCode, code.getText().toString());
        // 2,500 − 200 = 2,300, both on the server and in the account stored on the device.
        assertEquals(2300, user.points, 0);
        assertEquals(2300, storedPoints(), 0);
        waitFor(() -> shows(home.findViewById(R.id.bottomBar), "2,300"));

        home.onBackPressed();
        // For row 1 the detail screen shows insufficient_points and hides the redeem button.
        // view() waits until that view is shown.
        row(list(R.id.rewards_list, 5), 1).itemView.performClick();
        view(R.id.insufficient_points);
        assertFalse(home.findViewById(R.id.redeem_button).isShown());
    }

    @Test
    public void viewPromotionAndContest() {
        String link = "https://rewards-portal.example/promo/double-points";
        row(list(R.id.rewards_list, 5), 2).itemView.performClick();
        waitFor(() -> top() instanceof RewardsDetailScotiaFragment);
        click(R.id.apply_button);
        // Apply starts the web activity and passes the link in the "url" extra.
        Intent apply = shadowOf(home).getNextStartedActivity();
        assertEquals(ContestApplyWebViewActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals(link, apply.getStringExtra("url"));
        ContestApplyWebViewActivity web = Robolectric.buildActivity(ContestApplyWebViewActivity.class, apply).setup().get();
        assertEquals(link, shadowOf((android.webkit.WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        click(R.id.share_icon_layout);
        // Share goes through a chooser, and the inner ACTION_SEND text is the title, a newline,
        // then the link.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Double points weekend\n" + link, share.getStringExtra(Intent.EXTRA_TEXT));

        home.onBackPressed();
        row(list(R.id.rewards_list, 5), 3).itemView.performClick();
        click(R.id.apply_button);
        // Row 3, the contest, passes its own link the same way.
        assertEquals("https://rewards-portal.example/contest/negril",
                shadowOf(home).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void topUpPhone() {
        row(list(R.id.rewards_list, 5), 4).itemView.performClick();
        waitFor(() -> top() instanceof DigicelTopupFragment);
        // The seven digits entered here come back on the result screen in the form "+1 876 123
        // 4567".
        this.<EditText>view(R.id.mobile_number_edittext).setText("1234567");
        click(R.id.redeem_button);
        topUpDone("+1 876 123 4567", "300.0 points used");
        // 2,500 − 300 = 2,200.
        assertEquals(2200, user.points, 0);

        home.onBackPressed();
        partnersTab();
        // Partner row 5 opens a top-up screen that has its own mobile and points fields.
        row(list(R.id.partners_list, 6), 5).itemView.performClick();
        EditText points = view(R.id.redeem_point_edittext);
        points.setText("10");
        click(R.id.redeem_button);
        // An empty mobile number gives the field-required error.
        assertEquals(home.getString(R.string.field_required), this.<EditText>view(R.id.mobile_number_edittext).getError());
        this.<EditText>view(R.id.mobile_number_edittext).setText("7654321");
        click(R.id.redeem_button);
        // The 10-point try fails points validation, and the call count of 1 shows that neither
        // failed try reached the server.
        assertEquals(home.getString(R.string.points_validation), points.getError());
        assertEquals(1, calls("POST digicel-top-up"));
        points.setText("100");
        click(R.id.redeem_button);
        topUpDone("+1 876 765 4321", "100.0 points used");
        // 2,200 − 100 = 2,100.
        assertEquals(2100, user.points, 0);
    }

    @Test
    public void browsePartners() throws Exception {
        Method catalogue = ApiState.class.getDeclaredMethod("catalogue", String.class);
        catalogue.setAccessible(true);
        // The private catalogue method returns the array the server lists partners from, so the
        // copies added below show up in its responses.
        JsonArray partners = (JsonArray) catalogue.invoke(ApiServer.state(), "partners");
        // Ten copies of partner 1 are added, each with its own id and name.
        for (int i = 0; i < 10; i++) {
            JsonObject copy = partners.get(1).getAsJsonObject().deepCopy();
            copy.addProperty("merchantId", "X" + i);
            copy.addProperty("merchantName", "Shop " + i);
            partners.add(copy);
        }
        partnersTab();
        AutoCompleteTextView category = view(R.id.category_spinner);
        waitFor(() -> category.getAdapter() != null);
        // The category drop-down has six entries.
        assertEquals(6, category.getAdapter().getCount());
        RecyclerView list = list(R.id.partners_list, 11);
        choose(category, 2); // Retail: MegaMart, Bookworm and the ten shops
        // Choosing a category makes the second partner-list call, with MegaMart at the top.
        waitFor(() -> calls("GET get-partners-list") == 2 && names(list).indexOf("MegaMart") == 0);
        choose(view(R.id.sort_spinner), 0); // A - Z
        // Sorting A - Z makes the third call, which puts Bookworm first.
        waitFor(() -> calls("GET get-partners-list") == 3 && names(list).indexOf("Bookworm") == 0);

        // Scrolling far past the end loads the next page. The test then waits for 13 items with a
        // view type of 0 at position 12.
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 13 && list.getAdapter().getItemViewType(12) == 0);
        row(list, 12);

        EditText search = view(R.id.search_edit_view);
        search.setText("Mega");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // The search is the fifth call, since the page load was the fourth, and it leaves the
        // single match.
        waitFor(() -> calls("GET get-partners-list") == 5 && list.getAdapter().getItemCount() == 1);
        assertEquals("MegaMart", names(list).get(0));
    }

    @Test
    public void redeemAtPartner() {
        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.google.android.apps.maps";
        // A package with this name is installed before the location row is tapped.
        shadowOf(home.getPackageManager()).installPackage(maps);
        partnersTab();
        row(list(R.id.partners_list, 6), 0).itemView.performClick();
        waitFor(() -> top() instanceof PartnersDetailFragment);
        ViewPager pager = top().getView().findViewById(R.id.viewPager);
        // Page 1 of the detail pager lists the partner's locations.
        pager.setCurrentItem(1);
        RecyclerView locations = list(R.id.locations_list, 2);
        row(locations, 0).itemView.performClick();
        Intent go = shadowOf(home).getNextStartedActivity();
        assertEquals("google.navigation:q=18.0126,-76.7991", go.getDataString());

        pager.setCurrentItem(0);
        this.<EditText>view(R.id.redeem_point_edittext).setText("100");
        click(R.id.redeem_button);
        dialogClick(R.id.redeem_now);
        TextView code = view(R.id.magna_code);
        waitFor(() -> code.getText().length() > 0);
        assertEquals(user.vouchers.get(0).voucherCode, code.getText().toString());
        // Redeeming 100 points here gives a voucher worth 50, and the stored balance drops from
        // 2,500 to 2,400.
        assertEquals(50, user.vouchers.get(0).equivalentAmount, 0);
        assertEquals(2400, storedPoints(), 0);
    }

    @Test
    public void donateToCharity() {
        partnersTab();
        row(list(R.id.partners_list, 6), 4).itemView.performClick();
        waitFor(() -> top() instanceof PartnerDetailCharityFragment);
        donate("100", 2400);

        // On the My Magna tab, row 5 opens the same charity screen. The test waits for its details
        // call before donating again.
        home.<com.aurelhubert.ahbottomnavigation.AHBottomNavigation>findViewById(R.id.bottomBar).setCurrentItem(2);
        row(list(R.id.my_magna_list, 7), 5).itemView.performClick();
        waitFor(() -> calls("GET get-charity-details") == 1);
        // 2,400 − 50 = 2,350.
        donate("50", 2350);
    }

    @Test
    public void buyPoints() {
        partnersTab();
        row(list(R.id.partners_list, 6), 0).itemView.performClick();
        click(R.id.buy_magna_points);
        Intent buy = shadowOf(home).getNextStartedActivity();
        BuyMagnaPointsActivity page = Robolectric.buildActivity(BuyMagnaPointsActivity.class, buy).setup().get();
        android.webkit.WebView web = page.findViewById(R.id.webview);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The page URL carries the account email URL-encoded, with @ written as %40, followed by a
        // token.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(
                "https://loyalty.example/Portal/BuyPointsServlet?ID=1&emailId=friend%40rewards.example&app=true&token="));
        // A broadcast named "update_profile", addressed to the app's own package, makes the page
        // finish.
        page.sendBroadcast(new Intent("update_profile").setPackage(page.getPackageName()));
        waitFor(page::isFinishing);
    }

    private void topUpDone(String number, String used) {
        dialogClick(R.id.redeem_now);
        TextView shown = view(R.id.digicel_mobile_number);
        waitFor(() -> shown.getText().length() > 0);
        assertEquals(number, shown.getText().toString());
        assertTrue(shows(top().getView(), used));
    }

    private void donate(String points, double balance) {
        this.<EditText>view(R.id.redeem_point_edittext).setText(points);
        click(R.id.donate_button);
        dialogClick(R.id.redeem_now);
        // The test waits until the device's stored balance reaches the new value, then checks the
        // server's value and the success flag.
        waitFor(() -> storedPoints() == balance);
        assertEquals(balance, user.points, 0);
        assertTrue(((PartnerDetailCharityFragment) top()).binding.getIsRedeemSuccess());
    }

    private void partnersTab() {
        // Page 1 of Home's view pager is the Partners tab.
        ViewPager tabs = view(R.id.viewPager);
        tabs.setCurrentItem(1);
    }

    private void choose(AutoCompleteTextView spinner, int position) {
        // What picking an entry of the drop-down does: the entry's text, then the item listener.
        spinner.setText(spinner.getAdapter().getItem(position).toString(), false);
        // The parent passed in is null and the id equals the position.
        spinner.getOnItemClickListener().onItemClick(null, spinner, position, position);
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only rows that are laid out are read, and rows without a title view are skipped.
            View name = list.getChildAt(i).findViewById(R.id.title);
            if (name != null) names.add(((TextView) name).getText().toString());
        }
        return names;
    }

    private double storedPoints() {
        // This reads the balance kept in the account stored on the device, not the server's value.
        return Components.account(home).accountManager().getAccount().toBlocking().first().magnaPoints();
    }

    private int calls(String call) {
        int n = 0;
        // Entries are compared exactly, in the form "METHOD name".
        for (String c : ApiServer.state().calls) n += c.equals(call) ? 1 : 0;
        return n;
    }

    private Fragment top() {
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private void click(int id) {
        view(id).performClick();
    }

    private void dialogClick(int id) {
        // The test waits for a dialog that is showing and already contains the view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
    }

    /** The shown view with this id, once there is one. */
    @SuppressWarnings("unchecked")
    private <V extends View> V view(int id) {
        View[] found = new View[1];
        // The one-element array lets the lambda hand the found view out.
        waitFor(() -> (found[0] = find(home.getWindow().getDecorView(), id)) != null);
        return (V) found[0];
    }

    private static View find(View v, int id) {
        // A view matches only if it has the id and is shown, and the first match in depth-first
        // order wins.
        if (v.getId() == id && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), id);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static boolean shows(View v, String text) {
        // Only a shown TextView whose whole text equals the given string counts as a match.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private RecyclerView list(int id, int count) {
        RecyclerView list = view(id);
        // The adapter count has to equal count exactly, not merely reach it.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Scrolling there makes the RecyclerView bind the holder for that position.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Runs the main looper (and its clock) until the condition holds; the app's requests run on other threads. */
    static void waitFor(BooleanSupplier done) {
        // This idles 20 ms before every check and fails after 30 s of real time, with a 10 ms
        // sleep between rounds to let request threads progress.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
