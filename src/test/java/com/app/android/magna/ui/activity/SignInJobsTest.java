/*
 * Drives the sign-in screens end to end under Robolectric: the intro screen, registration, login,
 * password reset, card activation and logout. Each test then checks what the local API server and
 * the SDK's server recorded. The tests start activities themselves. next() drains the intents the
 * app started, builds the matching activity with its intent and idles the main looper. waitFor()
 * repeats that idling, with short sleeps, until a condition holds or 20 seconds pass. The SDK
 * server lives for the whole class, while the API server is started and stopped around every test.
 */
package com.app.android.magna.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.app.android.magna.SigningCertificate;
import com.app.android.magna.R;
import com.app.android.magna.StartApp;
import com.app.android.magna.provider.content.MagnaContentProvider.AccountProvider;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.dorderia.Dorderia;
import com.dorderia.standin.SdkServer;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import magnaapi.ApiServer;

/** The sign-in jobs (JOBS.md J1-J4, J28), from the app's start against the stand-in API server. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {

    /**
     * Email of the existing member that the login, reset, activate, logout and SDK tests use; with
     * the password friend123 the server lets it in.
     */
    private static final String FRIEND = "friend@rewards.example";

    /**
     * Robolectric's application for this test; content queries, broadcasts, preferences and the
     * started-activity queue all go through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The SDK's server, up before the app starts (the app's start initialises the SDK against it). */
    private static SdkServer sdk;

    @BeforeClass
    public static void startSdkServer() throws Exception {
        // Started once for the class, before any activity is built.
        sdk = SdkServer.start();
    }

    @AfterClass
    public static void stopSdkServer() {
        sdk.stop();
    }

    @Before
    public void startServer() throws Exception {
        SigningCertificate.giveTo(app);
        ApiServer.start();
    }

    @After
    public void stopServer() {
        // Stopped after every test, matching the start in startServer.
        ApiServer.stop();
    }

    @Test
    public void registerThenHomeShowsTheSignUpPoints() {
        click(openLogin(), "Sign up");
        RegisterActivity register = next(RegisterActivity.class);

        // An address with nothing after the @ fails the local check on click, and the error is
        // read from the field's TextInputLayout, not the field itself.
        type(register, R.id.email, "ann.lee@");
        click(register, "Sign up");
        assertEquals(register.getString(R.string.invalid_email), error(register, R.id.email_text_input_layout));

        type(register, R.id.email, "ann.lee@example.com");
        type(register, R.id.password, "secret1");
        type(register, R.id.confirm_password, "secret1");
        // Position 0 of the title and country dropdowns; pick() fills the text and fires the item
        // listener as a tap would.
        pick(register, R.id.user_title_spinner, 0);
        type(register, R.id.first_name, "Ann");
        type(register, R.id.address_line1, "1 Hope Road");
        type(register, R.id.city, "Kingston");
        pick(register, R.id.country_spinner, 0);
        type(register, R.id.mobile_number, "8761234567");
        type(register, R.id.id, "A1234567");
        register.findViewById(R.id.date_of_birth_spinner).performClick();
        idle();
        DatePickerDialog picker = dialog(register, DatePickerDialog.class);
        // The picker's month here is zero-based: month 2, day 5, year 1990 reaches the server as
        // 05 Mar, 1990, as the last assertion checks.
        picker.onDayOfMonthSelected(1990, 2, 5);
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        click(register, "Sign up");
        // Last name is the only required field left empty, so submission stops on it; no invalid
        // submission so far has sent any request.
        assertEquals(register.getString(R.string.field_required), error(register, R.id.last_name_text_input_layout));
        assertTrue(ApiServer.state().calls.isEmpty());

        type(register, R.id.last_name, "Lee");
        // The test expects this confirmation to be accepted, since the next click must open Home.
        type(register, R.id.confirm_password, "secret1 "); // differs only by a trailing space
        click(register, "Sign up");
        HomeActivity home = next(HomeActivity.class);

        AHBottomNavigation bar = home.findViewById(R.id.bottomBar);
        // Home fills the bottom bar after it opens, so the test polls for a label ending in the
        // sign-up points, 1,000.
        waitFor(() -> StartApp.visibleTexts(bar).stream().anyMatch(t -> t.endsWith(": 1,000")));
        assertEquals("05 Mar, 1990", ApiServer.state().findUser("ann.lee@example.com").dob);
    }

    @Test
    public void logInStoresTheAccountAndOpensHome() {
        LoginActivity login = openLogin();
        type(login, R.id.email, FRIEND);
        // The email is valid, but the four-character password is rejected locally, with the error
        // on the password layout.
        type(login, R.id.password, "frie");
        click(login, "Login");
        assertEquals(login.getString(R.string.invalid_password), error(login, R.id.password_text_input_layout));
        // With the password still short, an incomplete email now puts its error on the email
        // layout.
        type(login, R.id.email, "friend@");
        click(login, "Login");
        assertEquals(login.getString(R.string.invalid_email), error(login, R.id.email_text_input_layout));
        assertTrue(ApiServer.state().calls.isEmpty());

        type(login, R.id.email, FRIEND);
        type(login, R.id.password, "wrong-password");
        click(login, "Login");
        // A wrong password does reach the server; its rejection comes back later and shows on the
        // email layout, so the test polls for it.
        waitFor(() -> "Invalid email or password".equals(error(login, R.id.email_text_input_layout)));

        type(login, R.id.password, "friend123");
        click(login, "Login");
        next(HomeActivity.class);
        // The signed-in account is stored in the app's content provider; its access token must be
        // one the server issued.
        try (Cursor c = app.getContentResolver().query(AccountProvider.CONTENT_URI,
                new String[] {"email", "access_token", "virtual_card_number"}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(FRIEND, c.getString(0));
            assertNotNull(ApiServer.state().tokens.get(c.getString(1)));
            assertEquals("6000100020003000", c.getString(2));
        }

        // Each link opens WebViewActivity with its address in the url extra; the clicks go to the
        // login activity object the test still holds after Home opened.
        String[][] links = {{"Privacy Policy", "https://rewards-portal.example/docs/PrivacyPolicy.html"},
                {"T&C Jamaica", "https://rewards-portal.example/docs/TermsAndConditions_Jamaica.html"},
                {"T&C Trinidad", "https://rewards-portal.example/docs/TermsAndConditions_Trinidad.html"}};
        for (String[] link : links) {
            click(login, link[0]);
            assertEquals(link[1], next(WebViewActivity.class).getIntent().getStringExtra("url"));
        }
    }

    @Test
    public void logInReportsTheMemberToTheSdk() {
        logIn();
        // Events may wait in the SDK's queue, so each poll forces an upload with reportAll before
        // reading what the SDK server got.
        waitFor(() -> {
            Dorderia.reportAll();
            return sdkUserEmails().contains(FRIEND);
        });
    }

    @Test
    public void forgotPasswordSendsTheResetLink() {
        click(openLogin(), "Forgot password?");
        ForgotPasswordActivity forgot = next(ForgotPasswordActivity.class);
        click(forgot, "Reset password");
        // An empty submission gives field_required, and an address with no dot after the @ gives
        // invalid_email; neither reaches the server.
        assertEquals(forgot.getString(R.string.field_required), error(forgot, R.id.email_text_input_layout));
        type(forgot, R.id.email, "friend@rewards");
        click(forgot, "Reset password");
        assertEquals(forgot.getString(R.string.invalid_email), error(forgot, R.id.email_text_input_layout));
        assertTrue(ApiServer.state().calls.isEmpty());

        type(forgot, R.id.email, FRIEND);
        click(forgot, "Reset password");
        // The success dialog appears only after the server answers, so the test polls for it, then
        // reads the dialog's standard message view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(forgot.getString(R.string.email_link_success), message.getText().toString());
        assertTrue(ApiServer.state().resetRequests.contains(FRIEND));
    }

    @Test
    public void activateCardPageLogsInFromItsBroadcast() {
        click(openLogin(), "Already a member? Activate your card");
        ActivateMagnaCardActivity activate = next(ActivateMagnaCardActivity.class);
        WebView page = activate.findViewById(R.id.webview);
        // The page URL carries the Firebase instance token and the OS and app flags as query
        // parameters.
        assertEquals("https://loyalty.example/Portal/Loyalty?featureCode=47&token="
                + FirebaseInstanceId.getInstance().getToken() + "&osType=android&app=true",
                shadowOf(page).getLastLoadedUrl());

        // The page hands the login to the app through a broadcast limited to this package, with
        // the credentials in the emailId and password extras.
        Intent push = new Intent("login_from_activate_page").setPackage(app.getPackageName())
                .putExtra("emailId", FRIEND).putExtra("password", "friend123");
        app.sendBroadcast(push);
        next(HomeActivity.class);
        // Logging in this way sets stay_login_value to true in the default preferences, which the
        // next screen relies on.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("stay_login_value", false));

        // Staying logged in, the login screen forwards to Home and closes itself.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        next(HomeActivity.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void logOutEndsTheSessionAndOpensLogin() {
        HomeActivity home = logIn();
        // Waits until Home has sent its profile request, so the logout below comes after it.
        waitFor(() -> ApiServer.state().calls.contains("GET view-profile"));

        ((AHBottomNavigation) home.findViewById(R.id.bottomBar)).setCurrentItem(2);
        // Tab 2 of the bottom bar holds the logout button; idling lets that screen attach before
        // the click.
        idle();
        home.findViewById(R.id.logout_button).performClick();
        idle();
        // Logout asks for confirmation in a dialog fragment, and its yes button carries it out.
        dialog(home, DialogFragment.class).getDialog().findViewById(R.id.yes).performClick();
        next(LoginActivity.class);
        // The account rows can be cleared after the screen change, so the test polls until the
        // provider is empty.
        waitFor(() -> accountRows() == 0);
        // It then checks that every server session is revoked and that the stay-logged-in flag is
        // removed.
        assertTrue(ApiServer.state().sessions.values().stream().allMatch(s -> s.revoked));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).contains("stay_login_value"));
    }

    /** The intro screen, then its Login button: the app's start as a user meets it. */
    private LoginActivity openLogin() {
        // Builds the intro screen directly each time, then leaves it through its Login button.
        click(Robolectric.buildActivity(LoginIntroActivity.class).setup().get(), "Login");
        return next(LoginActivity.class);
    }

    /** Logs the member in through the Login screen; returns Home. */
    private HomeActivity logIn() {
        LoginActivity login = openLogin();
        type(login, R.id.email, FRIEND);
        type(login, R.id.password, "friend123");
        click(login, "Login");
        return next(HomeActivity.class);
    }

    /** Waits for the app to start an activity of the given type (skipping others), then creates and shows it. */
    private <T extends Activity> T next(Class<T> type) {
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Drains every pending start, keeping the last one for the wanted class; starts of
            // other classes are dropped.
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                ComponentName c = i.getComponent();
                if (c != null && c.getClassName().equals(type.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        // setup() runs create through resume and makes the activity visible; the found intent
        // keeps the extras the app put on it.
        T activity = Robolectric.buildActivity(type, found[0]).setup().get();
        idle();
        return activity;
    }

    private static void waitFor(BooleanSupplier done) {
        // A 20-second deadline; on timeout the failure message lists the API calls seen so far.
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            // Idling first runs main-thread work posted by callbacks; the sleep gives server and
            // background threads time to progress.
            idle();
            if (done.getAsBoolean()) return;
            assertTrue("timed out; calls " + ApiServer.state().calls, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static void idle() {
        // Runs every task queued on the main looper up to now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity activity, String text) {
        // Searches the whole window; if no shown view carries the text, the assertion fails with
        // that text as its message.
        View view = withText(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        view.performClick();
        idle();
    }

    /** The shown TextView with exactly this text (ProfileInboxPushJobsTest uses it too). */
    static View withText(View view, String text) {
        // The search is depth-first and returns the first match in child order. isShown() skips
        // views that are hidden or sit under a hidden parent, and contentEquals compares the
        // characters whatever the text's type.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        // setText still triggers the field's text watchers; idling runs anything they post.
        idle();
    }

    /** Picks the dropdown field's entry at the position, as a tap on it would. */
    private static void pick(Activity activity, int id, int position) {
        AutoCompleteTextView field = activity.findViewById(id);
        // Passing false keeps the dropdown from filtering and popping up; the listener call then
        // gets no parent and uses the position as the row id.
        field.setText(field.getAdapter().getItem(position).toString(), false);
        field.getOnItemClickListener().onItemClick(null, field, position, position);
        idle();
    }

    private static String error(Activity activity, int id) {
        CharSequence error = ((TextInputLayout) activity.findViewById(id)).getError();
        // Null when the layout shows no error, so comparing with an expected message fails the
        // assertion instead of throwing.
        return error == null ? null : error.toString();
    }

    private static <T extends DialogFragment> T dialog(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        // Looks only at top-level fragments and their direct children; the first fragment of the
        // type found wins.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) return type.cast(child);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** The emails of the user events that the SDK's server received. */
    private static List<String> sdkUserEmails() {
        // Non-user events map to null, which keeps them out of contains() checks; a line that is
        // not JSON makes the poll throw.
        return sdk.events().stream().map(line -> {
            try {
                JSONObject event = new JSONObject(line);
                return "user".equals(event.getString("event_type")) ? event.getJSONObject("user").getString("email") : null;
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }).collect(Collectors.toList());
    }

    private int accountRows() {
        // Counts every row, with no projection or filter; logout is expected to bring it to 0.
        try (Cursor c = app.getContentResolver().query(AccountProvider.CONTENT_URI, null, null, null, null)) {
            return c.getCount();
        }
    }
}
