/*
 * Opens each pre-login screen alone, through the intent factory its callers use, and checks that
 * it inflates its layout and shows its key view. start() builds the activity with that intent and
 * idles the main looper so posted work runs. shown() checks that the first child of the content
 * frame is bound to the expected binding class and is visible. It then returns the binding, so
 * tests reach views by field.
 */
package com.app.android.magna.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;
import com.app.android.magna.databinding.ActivityActivateMagnaCardBinding;
import com.app.android.magna.databinding.ActivityForgotPasswordBinding;
import com.app.android.magna.databinding.ActivityLoginBinding;
import com.app.android.magna.databinding.ActivityLoginIntroBinding;
import com.app.android.magna.databinding.ActivityRegisterBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Each screen before login starts with the extras its callers give and shows its layout.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInScreensTest {

    private final Context context = RuntimeEnvironment.getApplication();

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling runs work the activity posted during setup before the caller inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The content view is the root of the given data-bound layout and is on screen. */
    static <B extends ViewDataBinding> B shown(Activity activity, Class<B> bindingType) {
        // android.R.id.content is the frame that holds the layout passed to setContentView; its
        // first child is the inflated root, whose binding DataBindingUtil returns.
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ViewDataBinding binding = DataBindingUtil.getBinding(root);
        // When the type differs, the message shows the actual binding, or null.
        assertTrue(String.valueOf(binding), bindingType.isInstance(binding));
        assertTrue(root.isShown());
        return bindingType.cast(binding);
    }

    @Test
    public void splashShowsItsLayout() {
        Activity splash = start(SplashScreenActivity.class, new Intent(context, SplashScreenActivity.class));
        // The splash screen is checked only by its root id, not through a binding.
        assertNotNull(splash.findViewById(R.id.activity_splash_screen));
    }

    @Test
    public void introShowsTheSlider() {
        ActivityLoginIntroBinding binding = shown(start(LoginIntroActivity.class,
                new Intent(context, LoginIntroActivity.class)), ActivityLoginIntroBinding.class);
        assertTrue(binding.slider.isShown());
    }

    @Test
    public void loginShowsTheFormAndItsToolTip() {
        ActivityLoginBinding binding = shown(start(LoginActivity.class,
                LoginActivity.intentForUnAuthorized(context, true)), ActivityLoginBinding.class);
        assertTrue(binding.email.isShown());
        // At rest the loading spinner is gone; tapping the tool tip must then show a dialog.
        assertEquals(View.GONE, binding.loadingSpinner.getVisibility());

        binding.toolTip.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void registerShowsItsTitleInTheToolbar() {
        ActivityRegisterBinding binding = shown(start(RegisterActivity.class,
                RegisterActivity.intentFor(context)), ActivityRegisterBinding.class);
        // The title comes from the toolbar layout included in the register screen.
        assertEquals("Register", binding.actionBar.toolbarTitle.getText().toString());
    }

    @Test
    public void forgotPasswordFillsInTheEmailItWasGiven() {
        ActivityForgotPasswordBinding binding = shown(start(ForgotPasswordActivity.class,
                ForgotPasswordActivity.intentFor(context, "ann@example.com")), ActivityForgotPasswordBinding.class);
        // The email passed to intentFor prefills the form's email field.
        assertEquals("ann@example.com", binding.email.getText().toString());
    }

    @Test
    public void activateCardShowsItsWebView() {
        ActivityActivateMagnaCardBinding binding = shown(start(ActivateMagnaCardActivity.class,
                ActivateMagnaCardActivity.intentFor(context)), ActivityActivateMagnaCardBinding.class);
        assertNotNull(binding.webview);
    }

    @Test
    public void webViewShowsItsPage() {
        Activity web = start(WebViewActivity.class,
                WebViewActivity.intentFor(context, "https://rewards-portal.example/docs/PrivacyPolicy.html"));
        // Only visibility is checked; the page's loading is not.
        assertTrue(web.findViewById(R.id.webView).isShown());
    }
}
