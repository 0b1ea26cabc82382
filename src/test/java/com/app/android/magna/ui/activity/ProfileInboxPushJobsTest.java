/*
 * Drives the app end to end against an in-process ApiServer, as a user would: logging in, moving
 * through Home's tabs, filling forms and pressing buttons. Each test then checks both the screens
 * and the server's recorded state. The server is started before every test and stopped after it.
 * The helpers share the Robolectric application, whose started-activity queue next consumes to
 * build the following screen, and the field lastStarted, the intent next matched last. Waits go
 * through waitFor, which idles the main looper between polls so posted work runs while the test
 * waits. It fails after twenty seconds, listing the calls the server saw.
 */
package com.app.android.magna.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.app.android.magna.ui.activity.SignInJobsTest.type;
import static com.app.android.magna.ui.activity.SignInJobsTest.withText;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.app.android.magna.SigningCertificate;
import com.app.android.magna.R;
import com.app.android.magna.firebase.MagnaFirebaseInstanceIdService;
import com.app.android.magna.firebase.NotificationActionService;
import com.app.android.magna.firebase.NotificationService;
import com.app.android.magna.provider.content.MagnaContentProvider.AccountProvider;
import com.app.android.magna.ui.fragment.InboxFragment;
import com.app.android.magna.ui.fragment.PartnersDetailFragment;
import com.app.android.magna.ui.fragment.RewardsDetailFragment;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import magnaapi.ApiServer;
import magnaapi.ApiState;

/** Profile, settings, inbox and push jobs (JOBS.md J23-J27, J29, section 8), from Home after logging in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileInboxPushJobsTest {

    /**
     * The account every test logs in as. user() looks its server-side record up by this address.
     */
    private static final String FRIEND = "friend@rewards.example";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set inside next's wait loop when a matching intent is found, and read right after the loop
     * to build that activity.
     */
    private Intent lastStarted;

    @Before
    public void startServer() throws Exception {
        // Each test runs against a server started for it, and the server is stopped in stopServer.
        ApiServer.start();
        SigningCertificate.giveTo(app);
    }

    @After
    public void stopServer() {
        ApiServer.stop();
    }

    @Test
    public void settingsSendsFeedbackAndShowsLegal() {
        Fragment myMagna = tab(logIn(FRIEND, "friend123"), 2);
        // Settings is found without an id: it is the first child of the parent holding
        // profile_details, so moving it in the layout breaks this lookup.
        View settings = ((ViewGroup) myMagna.getView().findViewById(R.id.profile_details).getParent()).getChildAt(0);
        settings.performClick();
        SettingsActivity settingsScreen = next(SettingsActivity.class);

        click(settingsScreen, "Send Feedback");
        SendFeedbackActivity feedback = next(SendFeedbackActivity.class);
        // The first Send has an empty field and must put field_required on the feedback view. The
        // server's feedback list later holds only the typed message, so the empty one never
        // reached it.
        click(feedback, "Send");
        assertEquals(feedback.getString(R.string.field_required),
                String.valueOf(((TextView) feedback.findViewById(R.id.feedback)).getError()));
        type(feedback, R.id.feedback, "Love the app");
        click(feedback, "Send");
        okDialog(feedback.getString(R.string.thank_you_feedback));
        // Pressing OK on the thank-you dialog must leave the feedback screen finishing.
        assertTrue(feedback.isFinishing());
        assertEquals("[Love the app]", user().feedback.toString());

        click(settingsScreen, "Legal");
        LegalActivity legal = next(LegalActivity.class);
        // Each of the four legal strings must appear somewhere in the decor view.
        for (int text : new int[] {R.string.legal_info_1, R.string.legal_info_2, R.string.legal_info_3, R.string.legal_info_4}) {
            assertNotNull(withText(legal.getWindow().getDecorView(), legal.getString(text)));
        }
    }

    @Test
    public void profilePhotoIsResizedUploadedAndComesBackFromViewProfile() throws Exception {
        HomeActivity home = logIn(FRIEND, "friend123");
        Fragment edit = editProfile(home);
        // Granting camera and storage up front lets the first two picks go straight to their
        // pickers. The third pick denies storage to exercise the request path.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Row 1 opens a chooser dialog. List item 1 leads to ACTION_GET_CONTENT (the gallery), and
        // item 0 later leads to a capture intent with an output URI.
        row(edit, 1).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        idle();
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        File photo = new File(app.getCacheDir(), "picked.jpg");
        // A 2400 x 1800 image is written as the picked file. The server copy must be 1200 wide,
        // half the original width.
        ImageIO.write(new BufferedImage(2400, 1800, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        okDialog(home.getString(R.string.change_profile_pic_success));
        // userImage is the key the server stored the upload under. Reading those bytes back gives
        // the uploaded width.
        String image = user().userImage;
        assertEquals(1200, ImageIO.read(new ByteArrayInputStream(ApiServer.state().images.get(image))).getWidth());

        row(edit, 1).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        idle();
        Intent capture = shadowOf(home).getNextStartedActivityForResult().intent;
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test writes the photo under the output URI's last path segment in the app's external
        // pictures directory, where the capture intent pointed.
        File shot = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        ImageIO.write(new BufferedImage(2400, 1800, BufferedImage.TYPE_INT_RGB), "jpg", shot);
        // The camera result carries an empty intent, so the app must take the photo from the
        // output file it chose, not from result data.
        shadowOf(home).receiveResult(capture, Activity.RESULT_OK, new Intent());
        okDialog(home.getString(R.string.change_profile_pic_success));
        // The camera's photo is resized to fit 1024 x 1024 before it is uploaded.
        String captured = user().userImage;
        // Fitting 2400 x 1800 into 1024 x 1024 gives 1024 x 768, so the width alone shows the fit.
        assertEquals(1024, ImageIO.read(new ByteArrayInputStream(ApiServer.state().images.get(captured))).getWidth());

        // Without storage permission the gallery asks for it; the grant opens the picker.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        row(edit, 1).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        idle();
        // The recorded request code and permissions are echoed back with a grant. The picker
        // intent must then be the next started activity.
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(home).getNextStartedActivityForResult().intent.getAction());

        // After going back, the captured image key must reach the local account row's user_image
        // column, and the poll waits until it does.
        shadowOf(home).clickMenuItem(android.R.id.home);
        waitFor(() -> captured.equals(accountColumn("user_image")));
    }

    @Test
    public void changePasswordChecksThePairThenOnlyTheNewOneLogsIn() {
        HomeActivity home = logIn(FRIEND, "friend123");
        // Row 2 opens the change-password screen.
        row(editProfile(home), 2).performClick();
        ChangePasswordActivity change = next(ChangePasswordActivity.class);
        type(change, R.id.password, "abc");
        type(change, R.id.confirm_password, "abc");
        // "abc" fails the password rule, so the error lands on the password layout.
        click(change, "Save changes");
        assertEquals(change.getString(R.string.invalid_password), error(change, R.id.password_text_input_layout));
        // A valid but unmatched pair moves the error to the confirm layout. Neither failed attempt
        // may send change-password to the server, as the call list check confirms.
        type(change, R.id.password, "secret12");
        type(change, R.id.confirm_password, "secret13");
        click(change, "Save changes");
        assertEquals(change.getString(R.string.passwords_mismatch), error(change, R.id.confirm_password_text_input_layout));
        assertFalse(ApiServer.state().calls.contains("POST change-password"));

        type(change, R.id.confirm_password, "secret12");
        click(change, "Save changes");
        // After success the app starts login again. The old password must now be rejected, and
        // only the new one reaches Home.
        okDialog(change.getString(R.string.change_password_success));
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.email, FRIEND);
        type(login, R.id.password, "friend123");
        click(login, "Login");
        // The invalid-login text arrives after a server round trip, so it is polled for rather
        // than read at once.
        waitFor(() -> "Invalid email or password".equals(error(login, R.id.email_text_input_layout)));
        type(login, R.id.password, "secret12");
        click(login, "Login");
        next(HomeActivity.class);
    }

    @Test
    public void newPhoneNumbersAndAddressComeBackAndShowOnMyMagna() {
        HomeActivity home = logIn(FRIEND, "friend123");
        Fragment edit = editProfile(home);
        row(edit, 3).performClick();
        // peek leaves the intent queued so next can still consume it, and the request is kept to
        // hand the result back later.
        Intent request = shadowOf(home).peekNextStartedActivityForResult().intent;
        ChangePhoneNumbersActivity phones = next(ChangePhoneNumbersActivity.class);
        type(phones, R.id.phone_number, "8765551111");
        type(phones, R.id.mobile_number, "8765552222");
        click(phones, "Save changes");
        okDialog(phones.getString(R.string.change_phonenumbers_success));
        assertTrue(phones.isFinishing());
        // The child's result code is handed to Home by hand because Robolectric does not deliver
        // it between separately built activities. Home must then show user_info_updated.
        shadowOf(home).receiveResult(request, shadowOf(phones).getResultCode(), null);
        okDialog(home.getString(R.string.user_info_updated));

        row(edit, 4).performClick();
        request = shadowOf(home).peekNextStartedActivityForResult().intent;
        ChangeAddressActivity address = next(ChangeAddressActivity.class);
        click(address, "Save changes");
        // Saving with an empty first address line fails with field_required and leaves the
        // server's first line unchanged.
        assertEquals(address.getString(R.string.field_required), error(address, R.id.address_line1_text_input_layout));
        assertEquals("1 Hope Rd", user().addressLine1);
        type(address, R.id.address_line1, "5 King St");
        click(address, "Save changes");
        okDialog(address.getString(R.string.change_address_success));
        shadowOf(home).receiveResult(request, shadowOf(address).getResultCode(), null);
        okDialog(home.getString(R.string.user_info_updated));
        // The home phone typed earlier is now on the server.
        assertEquals("8765551111", user().homePhoneNumber);

        shadowOf(home).clickMenuItem(android.R.id.home);
        idle();
        Fragment again = editProfile(home);
        // The edit screen shows home and mobile numbers joined by a comma and space. The address
        // only has to start with the new first line.
        assertEquals("8765551111, 8765552222", text(again, R.id.phone_numbers));
        assertTrue(text(again, R.id.address), text(again, R.id.address).startsWith("5 King St"));
    }

    @Test
    public void inboxListsReadsDeletesAndOpensLinkedOffers() {
        HomeActivity home = logIn(FRIEND, "friend123");
        View bar = home.findViewById(R.id.bottomBar);
        tab(home, 3);
        // The inbox must show the welcome message and the bar must show 3. Opening that message
        // changes the bar to 2.
        waitFor(() -> withText(home.getWindow().getDecorView(), "Welcome to Magna") != null && withText(bar, "3") != null);

        click(home, "Welcome to Magna");
        waitFor(() -> withText(bar, "2") != null);
        // Delete from the menu, confirmed with the dialog's positive button, must leave two
        // messages on the server and put the inbox fragment back in the container.
        shadowOf(home).clickMenuItem(R.id.menu_delete);
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> user().inbox.size() == 2
                && home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof InboxFragment);

        waitFor(() -> withText(home.getWindow().getDecorView(), "Island Grill voucher") != null);
        // A reward-linked message offers view_reward, which must fetch inbox-rewards-detail and
        // show RewardsDetailFragment. The partner message below does the same for partners.
        click(home, "Island Grill voucher");
        click(home, home.getString(R.string.view_reward));
        waitFor(() -> ApiServer.state().calls.contains("GET inbox-rewards-detail"));
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof RewardsDetailFragment);

        // Returning to tab 3 brings the inbox back so the partner message can be tapped.
        tab(home, 3);
        waitFor(() -> withText(home.getWindow().getDecorView(), "Shop at MegaMart") != null);
        click(home, "Shop at MegaMart");
        click(home, home.getString(R.string.view_partner));
        waitFor(() -> ApiServer.state().calls.contains("GET inbox-partners-detail"));
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof PartnersDetailFragment);
    }

    @Test
    public void pushMessagesActByType() {
        HomeActivity home = logIn(FRIEND, "friend123");
        View bar = home.findViewById(R.id.bottomBar);
        // The server's points are changed directly, and a type 6 push must refresh the bar whether
        // its extra is empty JSON or absent. The bar groups digits, so 3000 shows as "3,000".
        user().points = 3000; // points that arrived some other way
        push("6", "{}");
        waitFor(() -> withText(bar, "3,000") != null);
        user().points = 3500;
        push("6", null); // a points push without the extra field
        waitFor(() -> withText(bar, "3,500") != null);

        String rewardMessage = user().inbox.get(1).messageId;
        // Two type 1 pushes share one message id but name offers R1 and R2. Tapping the
        // notification with the highest id must open R2.
        push("1", "{\"map\":{\"notification_type\":1,\"offerId\":\"R1\",\"msgId\":\"" + rewardMessage + "\"}}");
        push("1", "{\"map\":{\"notification_type\":1,\"offerId\":\"R2\",\"msgId\":\"" + rewardMessage + "\"}}");
        tap(latestNotification());
        HomeActivity opened = next(HomeActivity.class);
        waitFor(() -> ApiServer.state().calls.contains("GET inbox-rewards-detail"));
        Fragment reward = opened.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(reward instanceof RewardsDetailFragment);
        assertEquals("R2", reward.getArguments().getString("offerId"));

        // An open buy-points screen must be finishing right after a type 7 push.
        BuyMagnaPointsActivity buy = Robolectric.buildActivity(BuyMagnaPointsActivity.class,
                BuyMagnaPointsActivity.intentFor(app, "JAMAICA", 1.0)).setup().get();
        push("7", "{\"map\":{\"points\":\"100\"}}");
        assertTrue(buy.isFinishing());

        // Type 4 opens forgot-password with the pushed email filled in, and type 5 opens login.
        push("4", "{\"map\":{\"emailId\":\"" + FRIEND + "\"}}");
        assertEquals(FRIEND, text(next(ForgotPasswordActivity.class), R.id.email));
        push("5", "{}");
        next(LoginActivity.class);

        // With the local account row deleted, tapping a reward push leads to login rather than
        // Home.
        app.getContentResolver().delete(AccountProvider.CONTENT_URI, null, null);
        push("1", "{\"map\":{\"notification_type\":2,\"offerId\":\"M200\",\"msgId\":\"1\"}}");
        tap(latestNotification());
        next(LoginActivity.class);

        // With an activate-card screen set up, a type 3 push carrying email and password must
        // reach Home and store that email in the account row.
        Robolectric.buildActivity(ActivateMagnaCardActivity.class).setup();
        push("3", "{\"map\":{\"emailId\":\"" + FRIEND + "\",\"password\":\"friend123\"}}");
        next(HomeActivity.class);
        assertEquals(FRIEND, accountColumn("email"));

        // Starting the instance-id service must log the current token with the exact prefix
        // matched here.
        Robolectric.buildService(MagnaFirebaseInstanceIdService.class).create().startCommand(0, 1);
        String token = FirebaseInstanceId.getInstance().getToken();
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("FCM token id: " + token)));
    }

    // ---- helpers: the app driven as a user would ----

    /** My Magna's Edit: the edit-profile screen. */
    private static Fragment editProfile(HomeActivity home) {
        // Tab 2 is My Magna. Its Edit text is clicked by string, and the container then holds the
        // edit screen.
        tab(home, 2);
        click(home, home.getString(R.string.edit));
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The edit-profile rows after its image spinner: 1 photo, 2 password, 3 phone numbers, 4 address. */
    private static View row(Fragment edit, int n) {
        // Rows are found by offset from the loading_image spinner within its parent, so row n is
        // the n-th sibling after it. Reordering the layout shifts every row.
        View spinner = edit.getView().findViewById(R.id.loading_image);
        ViewGroup parent = (ViewGroup) spinner.getParent();
        return parent.getChildAt(parent.indexOfChild(spinner) + n);
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String error(Activity activity, int id) {
        CharSequence error = ((TextInputLayout) activity.findViewById(id)).getError();
        // Null when the layout shows no error, so callers compare the result with assertEquals
        // directly.
        return error == null ? null : error.toString();
    }

    private String accountColumn(String column) {
        // Reads the named column from the first account row, or null when the provider holds no
        // row. Try-with-resources closes the cursor.
        try (Cursor c = app.getContentResolver().query(AccountProvider.CONTENT_URI, new String[] {column}, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** Delivers a push message as the host does: NotificationService started with its data. */
    private void push(String type, String extra) {
        // Every push carries the same title and alert; only type and extra vary, and extra may be
        // null.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("type", type)
                .putExtra("title", "Magna").putExtra("alert", "News for you").putExtra("extra", extra);
        // Idling after startCommand lets anything the service posts run before the caller checks.
        Robolectric.buildService(NotificationService.class, message).create().startCommand(0, 1);
        idle();
    }

    /** The notification posted last: the one with the highest id. */
    private Notification latestNotification() {
        StatusBarNotification[] shown = ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications();
        // get() throws when no notification is active, which fails the calling test.
        return Arrays.stream(shown).max(Comparator.comparingInt(StatusBarNotification::getId)).get().getNotification();
    }

    /** Taps a notification: starts the service its content intent names. */
    private void tap(Notification notification) {
        // The intent saved in the content pending intent is handed to NotificationActionService
        // and started there.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        Robolectric.buildService(NotificationActionService.class, open).create().startCommand(0, 1);
        idle();
    }

    private HomeActivity logIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.email, email);
        type(login, R.id.password, password);
        click(login, "Login");
        HomeActivity home = next(HomeActivity.class);
        // Login counts as done once the bar shows 2,500 points.
        waitFor(() -> withText(home.findViewById(R.id.bottomBar), "2,500") != null);
        // The app joins a profile call to one still finishing, so the start-up one is let end first.
        long settled = System.currentTimeMillis() + 300;
        // Polling rather than sleeping keeps the looper idle-driven during the 300 ms.
        waitFor(() -> System.currentTimeMillis() > settled);
        return home;
    }

    private static Fragment tab(HomeActivity home, int position) {
        ((AHBottomNavigation) home.findViewById(R.id.bottomBar)).setCurrentItem(position);
        // Idling commits the tab's fragment transaction before the container is read.
        idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private ApiState.User user() {
        // Looks the user up on every call, so tests see server changes made after login and can
        // set fields such as points directly.
        return ApiServer.state().findUser(FRIEND);
    }

    /** Waits for the app to start an activity of the given type (skipping others), then creates and shows it. */
    private <T extends Activity> T next(Class<T> type) {
        // Each poll drains the started-activity queue and discards intents for other classes, so a
        // skipped start cannot be matched later.
        waitFor(() -> {
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                ComponentName c = i.getComponent();
                if (c != null && c.getClassName().equals(type.getName())) {
                    lastStarted = i;
                    return true;
                }
            }
            return false;
        });
        // Robolectric does not create the started activity itself, so the saved intent is used to
        // build and set it up here.
        T activity = Robolectric.buildActivity(type, lastStarted).setup().get();
        idle();
        return activity;
    }

    private static void waitFor(BooleanSupplier done) {
        // The deadline is 20,000 ms. Each pass sleeps 20 ms, then idles the main looper before
        // checking again.
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                // The timeout message reads the call list while holding the state object's
                // monitor.
                synchronized (ApiServer.state()) {
                    throw new AssertionError("timed out; calls " + ApiServer.state().calls);
                }
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes an unchecked error so the wait stops at once.
                throw new IllegalStateException(e);
            }
            idle();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a dialog with the message, then presses its OK button. */
    private static void okDialog(String message) {
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // Only a showing dialog counts, and its message view must hold exactly the expected
            // text.
            TextView text = d == null || !d.isShowing() ? null : d.findViewById(android.R.id.message);
            return text != null && message.contentEquals(text.getText());
        });
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Taps the text, or the row holding it when the row takes the taps. */
    private static void click(Activity activity, String text) {
        View view = withText(activity.getWindow().getDecorView(), text);
        // The test fails with the text as message when nothing shows it. Otherwise the walk climbs
        // to the first ancestor with a click listener, or to the topmost view if none has one, and
        // presses it.
        assertNotNull(text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        idle();
    }
}
