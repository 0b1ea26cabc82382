package com.app.android.magna.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.app.android.magna.R;
import com.app.android.magna.StartApp;
import com.app.android.magna.databinding.FragmentInboxBinding;
import com.app.android.magna.databinding.FragmentMyMagnaBinding;
import com.app.android.magna.databinding.FragmentRewardsBinding;
import com.app.android.magna.databinding.FragmentWalletBinding;
import com.app.android.magna.ui.fragment.InboxFragment;
import com.app.android.magna.ui.fragment.MyMagnaFragment;
import com.app.android.magna.ui.fragment.RewardsFragment;
import com.app.android.magna.ui.fragment.WalletFragment;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void opensWithFourTabsEachShowingItsFragmentLayout() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.intentFor(RuntimeEnvironment.getApplication())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AHBottomNavigation bar = home.findViewById(R.id.bottomBar);
        List<String> titles = StartApp.visibleTexts(bar);
        for (String title : new String[] {"Rewards", "My Wallet", "My Magna", "Inbox"}) {
            assertTrue(titles.toString(), titles.stream().anyMatch(t -> t.endsWith(": " + title)));
        }

        Class<?>[] fragments = {RewardsFragment.class, WalletFragment.class, MyMagnaFragment.class, InboxFragment.class};
        Class<?>[] layouts = {FragmentRewardsBinding.class, FragmentWalletBinding.class,
                FragmentMyMagnaBinding.class, FragmentInboxBinding.class};
        for (int tab = 0; tab < 4; tab++) {
            bar.setCurrentItem(tab);
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(tab, bar.getCurrentItem());
            Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            assertTrue(String.valueOf(shown), fragments[tab].isInstance(shown));
            View view = shown.getView();
            ViewDataBinding binding = DataBindingUtil.getBinding(view);
            assertTrue(String.valueOf(binding), layouts[tab].isInstance(binding));
            assertTrue(view.isShown());
        }
    }
}
