/*
 * Runs the wallet, stores, My Magna, transactions, send-points, invite, virtual card, lost card
 * and FAQ flows end to end under Robolectric, with ApiServer as the backend. setUp starts the
 * server and signs in through LoginActivity, and each test begins on a fresh HomeActivity. Tests
 * read and edit server records in ApiServer.state() to set up data and check results. Started
 * activities are not launched for the test, so each Intent is taken with getNextStartedActivity,
 * built by hand, and given results through receiveResult. The app's calls finish on other threads,
 * so waitFor polls a condition while idling the main looper.
 */
package com.app.android.magna.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import org.robolectric.RuntimeEnvironment;

import com.app.android.magna.SigningCertificate;
import com.app.android.magna.R;
import com.app.android.magna.internal.di.component.Components;
import com.app.android.magna.net.service.BaseNetworkService;
import com.app.android.magna.net.util.SubjectManager;
import com.app.android.magna.net.service.transactions.NetworkTransactionService;
import com.app.android.magna.service.LocationService;
import com.app.android.magna.ui.activity.FAQsActivity;
import com.app.android.magna.ui.activity.DaysFilterActivity;
import com.app.android.magna.ui.activity.FilterTransactionsActivity;
import com.app.android.magna.ui.activity.HomeActivity;
import com.app.android.magna.ui.activity.InviteFriendsActivity;
import com.app.android.magna.ui.activity.LoginActivity;
import com.app.android.magna.ui.activity.LostMagnaCardActivity;
import com.app.android.magna.ui.activity.SendMagnaPointsActivity;
import com.app.android.magna.ui.activity.StoreListActivity;
import com.app.android.magna.ui.activity.VirtualCardActivity;
import com.app.android.magna.ui.fragment.MyMagnaFragment;
import com.app.android.magna.ui.fragment.PartnerDetailCharityFragment;
import com.app.android.magna.ui.fragment.TransactionStatusFragment;
import com.app.android.magna.ui.fragment.TransactionsFragment;
import com.app.android.magna.ui.fragment.WalletFragment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import magnaapi.ApiServer;
import magnaapi.ApiState;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;
import rx.Observable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The wallet, stores and My Magna points jobs (J14-J22), run from Home after signing in, against
 * the stand-in API server.
 */
@RunWith(RobolectricTestRunner.class)
public class PointsJobsTest {

    /**
     * signIn registers and logs in with this account. FRIEND must already exist in
     * ApiServer.state(), because sendToFriend and the send test look it up there.
     */
    private static final String EMAIL = "member@rewards.example";
    private static final String PASSWORD = "member123";
    private static final String FRIEND = "friend@rewards.example";

    private Application app;
    private HomeActivity home;
    /**
     * This is the server's record of the signed-in user, read after the app's calls. Assertions
     * such as before - 120 at the send test compare against it directly, so it reflects the
     * server's updates.
     */
    private ApiState.User me;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SigningCertificate.giveTo(app);
        // The server has to be running before signIn, because registering and logging in both go
        // through it.
        ApiServer.start();
        home = signIn();
        // The record is fetched after signIn has registered and logged in, so it is the account
        // the app is using.
        me = ApiServer.state().findUser(EMAIL);
    }

    @After
    public void tearDown() {
        // Stopping the server after each test lets the next setUp start it again.
        ApiServer.stop();
    }

    @Test
    public void walletShowsTheVouchersAndCancellingOneRefundsItsPoints() {
        // Redeeming spends 200 points, the amount redeem passes, and leaves exactly one voucher
        // for the next lines to read.
        redeem("R1");
        // The balance is read after the redemption, so the refund check below expects exactly
        // before + 200.
        double before = me.points;
        ApiState.Voucher voucher = me.vouchers.get(0);

        WalletFragment wallet = tab(1, WalletFragment.class);
        waitFor("the voucher card", () -> shows(wallet.getView(), voucher.voucherCode));
        View page = wallet.getView();
        // The text itself is the failure message, so a failure names the missing piece of the
        // card.
        for (String text : new String[] {"Island Grill", voucher.expiryDate, "$500", "JM"}) {
            assertTrue(text, shows(page, text));
        }

        page.findViewById(R.id.cancel).performClick();
        // Cancel only opens a confirmation dialog, and idling lets it show before getLatestDialog
        // reads it.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.yes).performClick();
        waitFor("the card to go", () -> !shows(wallet.getView(), voucher.voucherCode));
        assertTrue(me.vouchers.isEmpty());
        // %,d adds grouping and the cast drops any fraction. For example, a balance of 2,300
        // before cancelling must make the badge read "2,500".
        waitFor("the points badge", () -> badge(2).equals(String.format("%,d", (int) (before + 200))));
    }

    @Test
    public void storesComeNearestFirstAndATapAsksForNavigation() {
        redeem("R1");
        tab(1, WalletFragment.class);
        waitFor("the voucher card", () -> shows(home.findViewById(R.id.view_pager), "Island Grill"));
        LocationManager locations = app.getSystemService(LocationManager.class);
        // With GPS off, StoreListActivity has to open its enable-GPS warning dialog.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);

        home.findViewById(R.id.show_directions).performClick();
        // The click only records the Intent, and the store list is built from it here.
        Intent storesIntent = shadowOf(app).getNextStartedActivity();
        ActivityController<StoreListActivity> screen =
                Robolectric.buildActivity(StoreListActivity.class, storesIntent).setup();
        StoreListActivity stores = screen.get();
        idle();
        AlertDialog gpsOff = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shows(gpsOff.getWindow().getDecorView(), stores.getString(R.string.enable_gps_warning)));

        // The location settings screen answers cancel even when GPS was turned on there.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), new ResolveInfo());
        // The positive button starts the location settings screen, which was made resolvable just
        // above.
        gpsOff.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(stores).getNextStartedActivity();
        // Leaving and coming back is simulated in order. The screen is stopped, GPS is turned on
        // and location permissions are granted while it is away, and then it restarts and receives
        // RESULT_CANCELED before resuming.
        screen.pause().stop();
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        screen.restart();
        shadowOf(stores).receiveResult(settings, Activity.RESULT_CANCELED, null);
        screen.resume();
        // A cancelled result must not close the screen once GPS is on.
        assertFalse(stores.isFinishing());
        // The resumed screen is expected to start LocationService. Robolectric does not run
        // services, so the next line creates it and calls onStartCommand with startId 1.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(LocationService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(LocationService.class, service).create().startCommand(0, 1);
        Location montegoBay = new Location(LocationManager.GPS_PROVIDER);
        montegoBay.setLatitude(18.47);
        montegoBay.setLongitude(-77.92);
        // A fix near Montego Bay decides the order of the list.
        shadowOf(locations).simulateLocation(montegoBay);

        RecyclerView list = stores.findViewById(R.id.store_list);
        // Two rows are expected, with the Montego Bay store first because it is nearer to the
        // simulated fix.
        waitFor("the stores", () -> list.getChildCount() == 2);
        assertTrue(shows(list.getChildAt(0), "Island Grill Montego Bay"));
        assertTrue(shows(list.getChildAt(1), "Island Grill Half Way Tree"));
        list.getChildAt(0).performClick();
        // The navigation URI carries the store's own coordinates, not the device fix.
        assertEquals("google.navigation:q=18.4762,-77.8939",
                shadowOf(stores).getNextStartedActivity().getData().toString());
    }

    @Test
    public void myMagnaShowsTheProfileRefreshesAndOpensEachRow() {
        MyMagnaFragment myMagna = tab(2, MyMagnaFragment.class);
        waitFor("the profile", () -> shows(myMagna.getView(), "Mary Member"));
        // The points are formatted with grouping, the same way the profile shows them.
        assertTrue(shows(myMagna.getView(), String.format("%,d", (int) me.points)));
        // Waiting here keeps the refresh from joining the first profile load, which would still
        // show the old name.
        profileCallEnded();

        // The record is edited while holding the ApiServer.state() monitor, as every direct edit
        // of a server record in this file is.
        synchronized (ApiServer.state()) {
            me.points += 250;
            me.firstName = "Marie";
        }
        // This fires the listener directly, just as a pull-to-refresh gesture would.
        refresh(myMagna.binding.activityMainSwipeRefreshLayout);
        waitFor("the new profile", () -> shows(myMagna.getView(), "Marie Member"));
        assertTrue(shows(myMagna.getView(), String.format("%,d", (int) me.points)));

        // The array is indexed by row position. Rows 0 and 5 are null because they open fragments
        // inside Home, the transactions list and the charity page, instead of activities.
        Class<?>[] screens = {null, SendMagnaPointsActivity.class, InviteFriendsActivity.class,
                VirtualCardActivity.class, LostMagnaCardActivity.class, null, FAQsActivity.class};
        for (int row : new int[] {1, 2, 3, 4, 6}) {
            row(myMagna, row).performClick();
            assertEquals(screens[row].getName(),
                    shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        row(myMagna, 5).performClick();
        idle();
        assertTrue(shown() instanceof PartnerDetailCharityFragment);
    }

    @Test
    public void transactionsShowEachMonthUnderItsHeaderAndFilterByDays() {
        redeem("R1");
        ApiState.Entry redeemed = me.ledger.get(0);
        synchronized (ApiServer.state()) {
            // 40 * 24 * 3600 * 1000L is 3,456,000,000 ms, which is beyond int range, so the L
            // forces long arithmetic. Going back 40 days always lands in a different month and
            // outside the 30-day filter.
            redeemed.date -= 40 * 24 * 3600 * 1000L;
        }
        // Sending points adds a ledger entry dated now, so the current month has a header too.
        sendToFriend(50);

        MyMagnaFragment myMagna = tab(2, MyMagnaFragment.class);
        row(myMagna, 0).performClick();
        idle();
        TransactionsFragment transactions = (TransactionsFragment) shown();
        RecyclerView list = transactions.binding.transactionsList;
        // Both month headers have to appear, and month() produces the upper-case form they use.
        waitFor("both months", () -> shows(list, month(redeemed.date)) && shows(list, month(System.currentTimeMillis())));
        assertTrue(shows(list, "Redemption"));
        assertTrue(shows(list, "Points Sent"));

        // The filter item belongs to Home's menu, not the fragment's, so the click goes through
        // the activity's shadow.
        shadowOf(home).clickMenuItem(R.id.menu_filter);
        Intent filterIntent = shadowOf(home).getNextStartedActivity();
        FilterTransactionsActivity filter =
                Robolectric.buildActivity(FilterTransactionsActivity.class, filterIntent).setup().get();
        // The days row is found as the sibling just before the "Apply filters" text view in the
        // same column.
        View apply = viewWithText(filter.getWindow().getDecorView(), "Apply filters");
        ViewGroup column = (ViewGroup) apply.getParent();
        column.getChildAt(column.indexOfChild(apply) - 1).performClick(); // the days row
        Intent daysIntent = shadowOf(filter).getNextStartedActivity();
        DaysFilterActivity days = Robolectric.buildActivity(DaysFilterActivity.class, daysIntent).setup().get();
        idle();
        RecyclerView ranges = days.findViewById(R.id.days_list);
        // Holders exist only for rows that have been laid out, so the test waits before clicking
        // position 2.
        waitFor("the ranges", () -> ranges.findViewHolderForAdapterPosition(2) != null);
        ranges.findViewHolderForAdapterPosition(2).itemView.performClick(); // 30 Days
        // Results are not delivered between hand-built activities, so the days screen's result is
        // passed to the filter screen manually.
        shadowOf(filter).receiveResult(daysIntent, shadowOf(days).getResultCode(), shadowOf(days).getResultIntent());
        idle();
        assertTrue(shows(column, "30 Days"));
        apply.performClick();
        // In the same way, the filter screen's result is passed back to Home.
        shadowOf(home).receiveResult(filterIntent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());

        // Once the 30-day range applies, the backdated redemption's month header has to disappear
        // while the current month stays.
        waitFor("the last 30 days", () -> !shows(list, month(redeemed.date)));
        assertTrue(shows(list, month(System.currentTimeMillis())));
        assertTrue(shows(list, "Points Sent"));
    }

    @Test
    public void sendingPointsFindsTheFriendAndMovesThePoints() {
        double friendBefore = ApiServer.state().findUser(FRIEND).points;
        double before = me.points;
        SendMagnaPointsActivity send = openRow(1, SendMagnaPointsActivity.class);
        EditText search = send.findViewById(R.id.find_friends_edittext);
        View find = send.findViewById(R.id.login_button);

        // Searching for the signed-in user's own address must bring up the friend-not-registered
        // dialog.
        search.setText(EMAIL);
        find.performClick();
        idle();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                send.getString(R.string.friend_not_registered)));

        search.setText(FRIEND);
        find.performClick();
        // The send form only shows once the friend has been found.
        waitFor("the friend", () -> send.findViewById(R.id.send_points_layout).isShown());
        assertTrue(shows(send.findViewById(R.id.name_text_view), "Fiona Friend"));

        EditText points = send.findViewById(R.id.magna_points_edittext);
        // A zero amount is rejected with a toast and nothing is sent.
        points.setText("0");
        send.findViewById(R.id.send_points_button).performClick();
        assertEquals("Please enter Redeem points", ShadowToast.getTextOfLatestToast());
        points.setText("120");
        send.findViewById(R.id.send_points_button).performClick();
        // The screen finishes once the server has accepted the transfer.
        waitFor("the send", () -> send.isFinishing());

        // A delta of 0 requires an exact match: the friend gains 120 and the sender loses 120.
        assertEquals(friendBefore + 120, ApiServer.state().findUser(FRIEND).points, 0);
        assertEquals(before - 120, me.points, 0);
        // On finishing, the send screen starts a new Home. Reassigning home makes badge() read
        // that new screen.
        Intent homeIntent = shadowOf(app).getNextStartedActivity();
        HomeActivity after = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup().get();
        home = after;
        waitFor("the points badge", () -> badge(2).equals(String.format("%,d", (int) me.points)));
        // The new Home opens on a transaction status page that names the friend.
        Fragment status = after.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(String.valueOf(status), status instanceof TransactionStatusFragment);
        assertTrue(visibleTexts(status.getView()).toString().contains("Fiona Friend"));
    }

    @Test
    public void inviteSendsValidEmailsAndFlagsABadOne() {
        InviteFriendsActivity invite = openRow(2, InviteFriendsActivity.class);
        EditText first = invite.findViewById(R.id.frnd_email_edittext_default);
        first.setText("ann@example.com");
        // Adding a friend inserts a second email row at index 0 of the container, and that row's
        // field is read next.
        invite.findViewById(R.id.add_frnd).performClick();
        EditText second = ((ViewGroup) invite.findViewById(R.id.container)).getChildAt(0)
                .findViewById(R.id.frnd_email_edittext);
        second.setText("not-an-email");
        invite.findViewById(R.id.invite_button).performClick();
        // Only the bad field carries the invalid-email error.
        assertEquals(invite.getString(R.string.invalid_email), String.valueOf(second.getError()));

        second.setText("bob@example.com");
        invite.findViewById(R.id.invite_button).performClick();
        waitFor("the success dialog", () -> ShadowDialog.getLatestDialog() != null
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                        invite.getString(R.string.invite_successful)));
        // The server records both addresses, in the order they were entered.
        assertEquals(List.of("ann@example.com", "bob@example.com"), me.invited);
    }

    @Test
    public void virtualCardShowsTheNumberInFoursAndSharesIt() {
        VirtualCardActivity card = openRow(3, VirtualCardActivity.class);
        String number = me.virtualCardNumber;
        // The regex puts a space after each group of four digits that has another digit after it,
        // so no space trails at the end. For example, "1234567890123456" becomes "1234 5678 9012
        // 3456".
        String grouped = number.replaceAll("(\\d{4})(?=\\d)", "$1 ");
        waitFor("the card number", () -> shows(card.findViewById(R.id.card_number), grouped));

        // The link button copies text containing the number to the clipboard.
        card.findViewById(R.id.link).performClick();
        ClipboardManager clipboard = card.getSystemService(ClipboardManager.class);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains(number));

        card.findViewById(R.id.sms).performClick();
        Intent sms = shadowOf(app).getNextStartedActivity();
        assertEquals("sms:", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").contains(number));

        card.findViewById(R.id.email).performClick();
        // The email Intent comes wrapped in a chooser, so the real Intent is read from
        // EXTRA_INTENT.
        Intent email = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:", email.getDataString());
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains(number));
    }

    @Test
    public void lostCardShowsCustomerCareAndDialsIt() {
        LostMagnaCardActivity lost = openRow(4, LostMagnaCardActivity.class);
        TextView number = lost.findViewById(R.id.report_number);
        waitFor("the customer care details", () -> shows(lost.findViewById(R.id.email), "support@rewards.example"));
        String shown = number.getText().toString();

        number.performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // getSchemeSpecificPart drops the "tel:" scheme. Both sides are then reduced to digits, so
        // spacing, brackets and dashes in the shown number do not matter.
        assertEquals(shown.replaceAll("\\D", ""), dial.getData().getSchemeSpecificPart().replaceAll("\\D", ""));
    }

    @Test
    public void faqsShowUnderTheirHeadersAndExpandOnATap() {
        FAQsActivity faqs = openRow(6, FAQsActivity.class);
        RecyclerView list = faqs.findViewById(R.id.faq_recyclerview);
        waitFor("the questions", () -> shows(list, "I lost my card"));
        // Children 0 and 3 are section headers, with that section's questions between them.
        assertTrue(shows(list.getChildAt(0), "Points"));
        assertTrue(shows(list.getChildAt(1), "How do I earn points?"));
        assertTrue(shows(list.getChildAt(3), "My card"));
        View question = list.getChildAt(1);
        // An answer stays hidden until its title is tapped.
        assertFalse(question.findViewById(R.id.content_layout).isShown());

        question.findViewById(R.id.title).performClick();
        waitFor("the answer", () -> shows(list, "Swipe your Magna card at any partner."));
    }

    @Test
    public void aTokenTheServerRejectsIsRetriedOnceThenTheRejectionComesBack() {
        // Rejected twice; a third send, which would otherwise repeat without end, is accepted.
        AtomicInteger sent = new AtomicInteger();
        // defer runs its lambda again on each subscription, so sent counts the sends. The first
        // two each fail with HTTP 498.
        Observable<Object> rejected = Observable.defer(() -> sent.incrementAndGet() > 2
                ? Observable.<Object>just("accepted")
                : Observable.error(new HttpException(
                        Response.error(498, ResponseBody.create(null, "token rejected")))));
        // The anonymous subclass gives the test access to the checkPreCondition transformer.
        Observable<Object> request = new BaseNetworkService(Components.app().deviceManager()) {
            Observable<Object> send() {
                return rejected.compose(checkPreCondition());
            }
        }.send();

        // materialize turns the error into a notification, so first() returns it instead of
        // throwing, and getThrowable pulls it out.
        Throwable error = request.materialize().toBlocking().first().getThrowable();
        // Exactly two sends means one retry happened.
        assertEquals(2, sent.get());
        assertEquals(498, ((HttpException) error).code());
    }

    // ---- helpers

    /** Signs in through the login screen and opens Home. */
    private HomeActivity signIn() {
        // The account is registered through the app's account manager and the call blocks until
        // the server answers, so the login below can succeed.
        Components.account(app).accountManager().register(EMAIL, PASSWORD, "Ms", "Mary", "Member", null,
                "2 King St", null, null, "Kingston", "JAMAICA", "8765551111", "8765551112", null, null)
                .toBlocking().first();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText(EMAIL);
        ((EditText) login.findViewById(R.id.password)).setText(PASSWORD);
        login.findViewById(R.id.login_button).performClick();
        // The login screen finishes after it has started Home.
        waitFor("Home", login::isFinishing);
        // Home is built from the Intent that login started, then idled once so its first frame
        // settles.
        HomeActivity started = Robolectric.buildActivity(HomeActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        idle();
        return started;
    }

    /** Redeems a reward through the app's service, as the rewards screen does. */
    private void redeem(String code) {
        // The call blocks until the server has processed the redemption, and it spends 200 points
        // on the given reward code.
        new NetworkTransactionService(Components.app().restAdapter(), Components.app().deviceManager())
                .redeem(200, code, null, Components.account(app).accountManager().getAccount())
                .toBlocking().first();
    }

    /**
     * The friend's email and mobile number are taken from the server's own record, so they match
     * what the server expects.
     */
    private void sendToFriend(double points) {
        ApiState.User friend = ApiServer.state().findUser(FRIEND);
        Components.account(app).accountManager().sendMagnaPoints(points, friend.email, friend.mobileNumber)
                .toBlocking().first();
    }

    /**
     * The index selects the bottom navigation tab, with 1 for the wallet and 2 for My Magna in
     * this file. type.cast throws if a different fragment is shown.
     */
    private <F extends Fragment> F tab(int tab, Class<F> type) {
        ((com.aurelhubert.ahbottomnavigation.AHBottomNavigation) home.findViewById(R.id.bottomBar)).setCurrentItem(tab);
        idle();
        return type.cast(shown());
    }

    private Fragment shown() {
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * A holder exists only once that adapter position has been laid out, so the method waits for
     * it.
     */
    private View row(MyMagnaFragment myMagna, int row) {
        RecyclerView list = myMagna.binding.myMagnaList;
        waitFor("the menu", () -> list.findViewHolderForAdapterPosition(row) != null);
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    /**
     * The row is clicked on the My Magna tab, the started activity is checked to be the expected
     * one, and then it is built from that Intent.
     */
    private <A extends Activity> A openRow(int row, Class<A> type) {
        row(tab(2, MyMagnaFragment.class), row).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        // Ten rounds give 1 s of looper time and about 300 ms of real time.
        for (int i = 0; i < 10; i++) { // lets the screen read the stored account
            idle();
            sleep(30);
        }
        return activity;
    }

    /**
     * This relies on the bottom bar's own view tree: child 0 is the row of items, and child 1 of
     * each item is its badge text.
     */
    private String badge(int tab) {
        ViewGroup row = (ViewGroup) ((ViewGroup) home.findViewById(R.id.bottomBar)).getChildAt(0);
        return ((TextView) ((ViewGroup) row.getChildAt(tab)).getChildAt(1)).getText().toString();
    }

    private static String month(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        // The US locale and upper case give names such as "MARCH", which is how the transaction
        // headers are written.
        return c.getDisplayName(Calendar.MONTH, Calendar.LONG, java.util.Locale.US).toUpperCase(java.util.Locale.US);
    }

    /** A pull on the refresh layout: its listener runs. */
    private static void refresh(SwipeRefreshLayout layout) {
        // The registered OnRefreshListener is read from the private mListener field and called
        // directly.
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes an AssertionError, so the test fails without needing a
            // throws clause.
            throw new AssertionError(e);
        }
    }

    /** Waits for the profile call in flight to end: the app joins a new profile load to one still running. */
    private static void profileCallEnded() {
        try {
            Field subjects = SubjectManager.class.getDeclaredField("mSubjects");
            subjects.setAccessible(true);
            // This is the manager's own map rather than a copy, so waitFor sees the "viewprofile"
            // key disappear once the load ends.
            Map<?, ?> inFlight = (Map<?, ?>) subjects.get(Components.app().subjectsManager());
            waitFor("the profile call to end", () -> !inFlight.containsKey("viewprofile"));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static boolean shows(View root, String text) {
        // Entries have the form "SimpleName: text", so this matches a view whose whole text equals
        // text, or whose text ends with ": " followed by it.
        return visibleTexts(root).stream().anyMatch(t -> t.endsWith(": " + text));
    }

    /** The texts of the shown TextViews under a view (as StartApp.visibleTexts gives them). */
    private static List<String> visibleTexts(View view) {
        List<String> texts = new java.util.ArrayList<>();
        // isShown also requires every ancestor to be visible. Empty texts are skipped, and the
        // tree is walked depth first.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static View viewWithText(View root, String text) {
        // The first exact match in depth-first order is returned, whether or not it is visible,
        // and null means there is no match.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void idle() {
        // The paused main looper's clock moves forward 100 ms, running every task that falls due
        // in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper until the condition holds (the app's calls run on other threads). */
    private static void waitFor(String what, BooleanSupplier condition) {
        // The condition is checked before each idle, so this returns at once if it already holds.
        // It fails after 15 s of real time.
        for (long end = System.currentTimeMillis() + 15000; !condition.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            idle();
            sleep(20);
        }
    }

    private static void sleep(long millis) {
        try {
            // The sleep gives background request threads real time to progress, and an
            // interruption fails the test.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
