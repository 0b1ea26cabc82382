/*
 * Hosts a two-tab pager whose pages are a rewards list and a partners list, built by
 * setupViewPager, linked to the tab strip and restyled with a bundled font. On each resume it
 * installs a page-change listener. The first time page 0 or page 1 is selected, the listener
 * fetches that page's fragment from the adapter and calls its fragmentBecameVisible hook. The
 * isVisible flags hold this once-per-page state for the lifetime of this fragment instance.
 */
package com.app.android.magna.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.app.android.magna.R;
import com.app.android.magna.databinding.FragmentRewardsBinding;
import com.app.android.magna.ui.adapter.ViewPagerAdapter;
import com.app.android.magna.ui.utils.ViewPagerInterface;
import com.google.android.material.tabs.TabLayout;
import com.trello.rxlifecycle.components.support.RxFragment;

public class RewardsFragment extends RxFragment {
  public FragmentRewardsBinding binding;
  private ViewPagerAdapter adapter;
  private ViewPager.OnPageChangeListener pageChangeListener;

  boolean isVisible1;
  boolean isVisible2;
  boolean isVisible3;

  public RewardsFragment() {
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rewards, container, false);
    binding.setHandler(this);
    // Raises the tab strip above the pager content; ViewCompat.setElevation takes the value in
    // pixels.
    ViewCompat.setElevation(binding.topTabs, 10);
    // A limit of 2 keeps both pages alive while the other one is shown, so switching tabs does not
    // rebuild either list.
    binding.viewPager.setOffscreenPageLimit(2);
    setupViewPager(binding.viewPager);
    // The tabs take their titles from the adapter here. The font is changed afterwards because the
    // tab views exist only once this call has populated the strip.
    binding.topTabs.setupWithViewPager(binding.viewPager);
    changeTabsFont(binding.topTabs);
    return binding.getRoot();
  }

  @Override public void onResume() {
    super.onResume();

    // Removing the previous listener first stops repeated resumes from stacking duplicate
    // listeners on the pager.
    binding.viewPager.removeOnPageChangeListener(pageChangeListener);
    pageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override public void onPageSelected(int position) {
        // The cast requires the fragment at the selected position to implement ViewPagerInterface.
        ViewPagerInterface viewPagerInterface =
            (ViewPagerInterface) adapter.instantiateItem(binding.viewPager, position);
        if (viewPagerInterface != null) {
          // Each flag is set after the first call. Selecting tab 1, then tab 0, then tab 1 again
          // calls the hook once for each page.
          if (position == 0 && !isVisible1) {
            viewPagerInterface.fragmentBecameVisible();
            isVisible1 = true;
          } else if (position == 1 && !isVisible2) {
            viewPagerInterface.fragmentBecameVisible();
            isVisible2 = true;
          }
        }
      }

      @Override public void onPageScrollStateChanged(int state) {

      }
    };
    binding.viewPager.addOnPageChangeListener(pageChangeListener);
  }

  private void changeTabsFont(TabLayout tabLayout) {

    // Relies on TabLayout's internal layout: its first child is the strip holding one ViewGroup
    // per tab, and each TextView inside a tab gets the font. The typeface is loaded from assets
    // once per TextView found.
    ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
    int tabsCount = vg.getChildCount();

    for (int j = 0; j < tabsCount; j++) {
      ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
      int tabChildsCount = vgTab.getChildCount();

      for (int i = 0; i < tabChildsCount; i++) {
        View tabViewChild = vgTab.getChildAt(i);
        if (tabViewChild instanceof TextView) {
          Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/magna-900.ttf");
          ((TextView) tabViewChild).setTypeface(font);
        }
      }
    }
  }

  private void setupViewPager(ViewPager viewPager) {
    adapter = new ViewPagerAdapter(getChildFragmentManager());
    adapter.addFragment(new RewardsTabFragment(), "REWARDS");
    adapter.addFragment(new PartnersTabFragment(), "PARTNERS");
    viewPager.setAdapter(adapter);
  }
}
