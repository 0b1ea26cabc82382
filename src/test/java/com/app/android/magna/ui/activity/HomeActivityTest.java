/*
 * Signs a user in by writing an account row straight into the app's content provider, then starts
 * Home and walks its bottom bar. It first checks that the bar's visible texts include the four tab
 * titles. It then selects each tab in order and checks three things about what fragment_container
 * holds: the matching fragment class, a view bound to the matching binding class, and a view that
 * is shown. The two class arrays are indexed by tab position, so their order must follow the bar's
 * item order.
 */
package com.app.android.magna.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.app.android.magna.R;
import com.app.android.magna.StartApp;
import com.app.android.magna.database.contract.AccountContract;
import com.app.android.magna.databinding.FragmentInboxBinding;
import com.app.android.magna.databinding.FragmentMyMagnaBinding;
import com.app.android.magna.databinding.FragmentRewardsBinding;
import com.app.android.magna.databinding.FragmentWalletBinding;
import com.app.android.magna.provider.content.MagnaContentProvider;
import com.app.android.magna.provider.content.MagnaContentProvider.AccountProvider;
import com.app.android.magna.ui.fragment.InboxFragment;
import com.app.android.magna.ui.fragment.MyMagnaFragment;
import com.app.android.magna.ui.fragment.RewardsFragment;
import com.app.android.magna.ui.fragment.WalletFragment;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Robolectric keeps the activity, the main looper and the provider in-process, so the looper must
 * be idled by hand after each step.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void opensWithFourTabsEachShowingItsFragmentLayout() {
        // Home is reached signed in: the account row login stores. The calls the tabs make may fail
        // (no server here); their errors only show dialogs.
        Robolectric.setupContentProvider(MagnaContentProvider.class, "com.app.android.magna.provider");
        // The account row stores an email, access and refresh tokens, and 120.0 points. Its expiry
        // is 3,600,000 ms, one hour, after the current time.
        ContentValues account = new ContentValues();
        account.put(AccountContract.EMAIL, "jane@example.com");
        account.put(AccountContract.ACCESS_TOKEN, "access");
        account.put(AccountContract.REFRESH_TOKEN, "refresh");
        account.put(AccountContract.EXPIRY, System.currentTimeMillis() + 3_600_000);
        account.put(AccountContract.MAGNA_POINTS, 120.0);
        RuntimeEnvironment.getApplication().getContentResolver().insert(AccountProvider.CONTENT_URI, account);

        // setup() moves Home through create, start and resume. Idling the looper afterwards lets
        // posted work, such as the first fragment commit, run before the bar is read.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.intentFor(RuntimeEnvironment.getApplication())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AHBottomNavigation bar = home.findViewById(R.id.bottomBar);
        // Each title must be the end of some visible text, after ": ". On failure the assertion
        // message prints the whole list.
        List<String> titles = StartApp.visibleTexts(bar);
        for (String title : new String[] {"Rewards", "My Wallet", "My Magna", "Inbox"}) {
            assertTrue(titles.toString(), titles.stream().anyMatch(t -> t.endsWith(": " + title)));
        }

        Class<?>[] fragments = {RewardsFragment.class, WalletFragment.class, MyMagnaFragment.class, InboxFragment.class};
        Class<?>[] layouts = {FragmentRewardsBinding.class, FragmentWalletBinding.class,
                FragmentMyMagnaBinding.class, FragmentInboxBinding.class};
        for (int tab = 0; tab < 4; tab++) {
            bar.setCurrentItem(tab);
            // Idling after each selection lets the fragment transaction commit before
            // fragment_container is queried.
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(tab, bar.getCurrentItem());
            Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            assertTrue(String.valueOf(shown), fragments[tab].isInstance(shown));
            View view = shown.getView();
            // getBinding returns null for a view not inflated through data binding, and the
            // isInstance check then fails with "null" as its message.
            ViewDataBinding binding = DataBindingUtil.getBinding(view);
            assertTrue(String.valueOf(binding), layouts[tab].isInstance(binding));
            assertTrue(view.isShown());
        }
    }
}
