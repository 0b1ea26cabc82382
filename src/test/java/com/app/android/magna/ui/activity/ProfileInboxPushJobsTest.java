package com.app.android.magna.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.android.magna.R;
import com.app.android.magna.StartApp;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileInputStream;
import java.security.KeyStore;
import java.util.function.BooleanSupplier;

import magnaapi.ApiServer;
import magnaapi.ApiState;

/** Profile, settings, inbox and push jobs (JOBS.md J23-J27, J29, section 8), from Home after logging in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileInboxPushJobsTest {

    private static final String FRIEND = "friend@rewards.example";

    private final Application app = RuntimeEnvironment.getApplication();
    private Intent lastStarted;

    @Before
    public void startServer() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        ApiServer.start();
        // The app sends a fingerprint of its signing certificate with every call.
        KeyStore certs = KeyStore.getInstance("PKCS12");
        certs.load(new FileInputStream(System.getProperty("java.home") + "/lib/security/cacerts"), null);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature(certs.getCertificate(certs.aliases().nextElement()).getEncoded())};
    }

    @After
    public void stopServer() {
        ApiServer.stop();
    }

    @Test
    public void settingsSendsFeedbackAndShowsLegal() {
        Fragment myMagna = tab(logIn(FRIEND, "friend123"), 2);
        View settings = ((ViewGroup) myMagna.getView().findViewById(R.id.profile_details).getParent()).getChildAt(0);
        settings.performClick();
        SettingsActivity settingsScreen = next(SettingsActivity.class);

        click(settingsScreen, "Send Feedback");
        SendFeedbackActivity feedback = next(SendFeedbackActivity.class);
        click(feedback, "Send");
        assertEquals(feedback.getString(R.string.field_required),
                String.valueOf(((TextView) feedback.findViewById(R.id.feedback)).getError()));
        type(feedback, R.id.feedback, "Love the app");
        click(feedback, "Send");
        okDialog(feedback.getString(R.string.thank_you_feedback));
        assertTrue(feedback.isFinishing());
        assertEquals("[Love the app]", user().feedback.toString());

        click(settingsScreen, "Legal");
        LegalActivity legal = next(LegalActivity.class);
        assertTrue(StartApp.visibleTexts(legal.getWindow().getDecorView())
                .contains("AppCompatTextView: " + legal.getString(R.string.legal_info_1)));
    }

    // ---- helpers: the app driven as a user would ----

    private HomeActivity logIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.email, email);
        type(login, R.id.password, password);
        click(login, "Login");
        HomeActivity home = next(HomeActivity.class);
        waitFor(() -> ApiServer.state().calls.contains("GET view-profile"));
        return home;
    }

    private static Fragment tab(HomeActivity home, int position) {
        ((AHBottomNavigation) home.findViewById(R.id.bottomBar)).setCurrentItem(position);
        idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private ApiState.User user() {
        return ApiServer.state().findUser(FRIEND);
    }

    /** Waits for the app to start an activity of the given type (skipping others), then creates and shows it. */
    private <T extends Activity> T next(Class<T> type) {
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
        T activity = Robolectric.buildActivity(type, lastStarted).setup().get();
        idle();
        return activity;
    }

    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out; calls " + ApiServer.state().calls, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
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
            TextView text = d == null || !d.isShowing() ? null : d.findViewById(android.R.id.message);
            return text != null && message.contentEquals(text.getText());
        });
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Taps the text, or the row holding it when the row takes the taps. */
    private static void click(Activity activity, String text) {
        View view = withText(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }
}
