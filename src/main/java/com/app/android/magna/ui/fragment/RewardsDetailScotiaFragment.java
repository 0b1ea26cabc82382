/*
 * Shows the detail screen for one contest offer. onCreateView reads the offer's title, merchant
 * name, apply link, social links and image file name from the fragment arguments into fields,
 * hides the controls whose link is empty, sets up the toolbar, loads the banner with Glide and
 * logs a view event to Firebase and Dorderia. The click handlers are reached through the layout's
 * handler variable and read those same fields, so they depend on onCreateView having run first.
 * Apply logs a second event and opens the link in a web view, and share sends the title and link
 * as plain text.
 */
package com.app.android.magna.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.app.android.magna.R;
import com.app.android.magna.databinding.FragmentRewardsDetailScotiaBinding;
import com.app.android.magna.ui.activity.ContestApplyWebViewActivity;
import com.app.android.ui.listener.OneTimeGlobalLayoutListener;
import com.app.android.util.TextUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorderia.Dorderia;
import com.dorderia.DorderiaActionMetaData;

public class RewardsDetailScotiaFragment extends BaseFragment {
  public FragmentRewardsDetailScotiaBinding binding;
  /**
   * Argument keys read in onCreateView; the caller must store each value under these exact
   * strings, and the description goes under the key "title".
   */
  private static final String REDEEM_DESC = "title";
  /**
   * Not an argument key: it is the analytics event name sent when Apply is tapped.
   */
  private static final String REDEEM_ITEM = "redeem_item";
  private static final String REDEEM_OFFER_IMAGE = "offer_image";
  private static final String MERCHANT_NAME = "merchant_name";
  private static final String WEB_LINK = "web_link";
  private static final String FACEBOOK_LINK = "facebook_link";
  private static final String INSTAGRAM_LINK = "instagram_link";
  private static final String TWITTER_LINK = "twitter_link";
  /**
   * Filled once from the arguments in onCreateView and read again at tap time by the click and
   * share handlers; a field is null when its key was absent.
   */
  private String title;
  private String merchantName;
  private String webLink;
  private String facebookLink;
  private String instagramLink;
  private String twitterLink;
  private String offerImage;
  //Firebase
  private FirebaseAnalytics mFirebaseAnalytics;

  public RewardsDetailScotiaFragment() {
  }

  /**
   * Ignores the context and sets no arguments, so the caller must attach a Bundle with the keys
   * above; onCreateView calls getString on getArguments() without a null check.
   */
  public static RewardsDetailScotiaFragment newInstance(Context mContext) {
    RewardsDetailScotiaFragment fragment = new RewardsDetailScotiaFragment();
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rewards_detail_scotia, container, false);

    //Firebase - getting firebase instance
    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

    // Binding this fragment as the layout's handler is how onClickFb, onClickApply, shareImage and
    // the other View methods get called.
    binding.setHandler(this);
    Bundle bundle = getArguments();

    merchantName = bundle.getString(MERCHANT_NAME);
    title = bundle.getString(REDEEM_DESC);
    webLink = bundle.getString(WEB_LINK);
    offerImage = bundle.getString(REDEEM_OFFER_IMAGE);
    facebookLink = bundle.getString(FACEBOOK_LINK);
    instagramLink = bundle.getString(INSTAGRAM_LINK);
    twitterLink = bundle.getString(TWITTER_LINK);

    // Each empty social link hides its icon; the handlers below still check the link again and
    // show a toast when the check fails.
    if (TextUtil.isEmpty(facebookLink)) {
      binding.fbIcon.setVisibility(View.GONE);
    }

    if (TextUtil.isEmpty(twitterLink)) {
      binding.twitterIcon.setVisibility(View.GONE);
    }

    if (TextUtil.isEmpty(instagramLink)) {
      binding.instagramIcon.setVisibility(View.GONE);
    }

    // Apply opens webLink, so the button is removed when there is nothing to open.
    if (TextUtil.isEmpty(webLink)) {
      binding.applyButton.setVisibility(View.GONE);
    }

    binding.redeemDesc.setText(title);

    ((AppCompatActivity) getActivity()).setSupportActionBar(binding.actionBar.toolbar);
    ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      // The custom toolbar title view shows the merchant name, or the card title string when the
      // name is empty. setTitle(null) keeps the action bar's own title from showing beside it.
      // None of this runs if the activity reports no action bar.
      if (TextUtil.isEmpty(merchantName)) {
        binding.actionBar.toolbarTitle.setText(getResources().getString(R.string.scotia_magna_card_title));
      } else {
        binding.actionBar.toolbarTitle.setText(merchantName);
      }
      actionBar.setTitle(null);
    }
    //Adjusting height to huddle under bottom bar
    final View bottomBar = getActivity().findViewById(R.id.bottomBar);
    // The bottom bar's height is known only after a layout pass, so the listener waits for one and
    // then sets detailLayout's bottom padding to that height, keeping start, top and end padding.
    // For example, a 56px bar gives 56px of bottom padding, so the end of the content can scroll
    // clear of the bar. The host activity must contain a view with id bottomBar.
    bottomBar.getViewTreeObserver().addOnGlobalLayoutListener(new OneTimeGlobalLayoutListener(bottomBar, () -> {
      int bottomHeight = bottomBar.getMeasuredHeight();
      View contentView = binding.detailLayout;
      ViewCompat.setPaddingRelative(contentView, ViewCompat.getPaddingStart(contentView), contentView.getPaddingTop(),
          ViewCompat.getPaddingEnd(contentView), bottomHeight);
    }));

    // The banner is requested only when an image file name is present; the name becomes the
    // fileName query parameter of the download URL.
    if (!TextUtil.isEmpty(offerImage)) {
      String url = "http://app1.loyalty.example:8081/Middleware/DownloadServlet?fileName=" + offerImage;
      Glide.with(getActivity()).load(url).placeholder(R.drawable.magna_banner_placeholder)
          .listener(new RequestListener<String, GlideDrawable>() {
            @Override public boolean onException(Exception e, String model, Target<GlideDrawable> target,
                boolean isFirstResource) {
              binding.setImageLoading(false);
              return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
                boolean isFromMemoryCache, boolean isFirstResource) {
              binding.setImageLoading(false);
              return false;
            }
          })
          .error(R.drawable.magna_banner_placeholder)
          .crossFade()
          .into(binding.rewardOfferImage);
    }

    // Without this, onOptionsItemSelected would not receive the toolbar's home (up) item.
    setHasOptionsMenu(true);

    //Firebase analytics
    Bundle params = new Bundle();
    // The same view_item event, with merchantName as the item name and content type
    // "contest_offer", is sent to both analytics services.
    params.putString(FirebaseAnalytics.Param.ITEM_NAME, merchantName);
    params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "contest_offer");
    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);

    //Dorderia analytics
    DorderiaActionMetaData actionMetaData = new DorderiaActionMetaData();
    // A failing put is only printed; the action is still reported with whatever metadata was
    // stored before the failure.
    try {
      actionMetaData.put(FirebaseAnalytics.Param.CONTENT_TYPE, "contest_offer");
      actionMetaData.put(FirebaseAnalytics.Param.ITEM_NAME, merchantName);
    } catch (Exception e) {
      e.printStackTrace();
    }
    Dorderia.reportAction(FirebaseAnalytics.Event.VIEW_ITEM, actionMetaData);

    return binding.getRoot();
  }

  public void onClickFb(View v) {
    if (!TextUtil.isEmpty(facebookLink)
        && facebookLink.startsWith("https://")) {
      Uri address = Uri.parse(facebookLink);
      Intent openlinkIntent = new Intent(Intent.ACTION_VIEW, address);
      openlinkIntent.setData(Uri.parse(facebookLink));
      startActivity(openlinkIntent);
    } else {
      Toast.makeText(getActivity(), R.string.link_not_available, Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Same https-only rule as onClickFb, applied to twitterLink.
   */
  public void onClickTwitter(View v) {
    if (!TextUtil.isEmpty(twitterLink)
        && twitterLink.startsWith("https://")) {
      Uri address = Uri.parse(twitterLink);
      Intent twitterIntent = new Intent(Intent.ACTION_VIEW, address);
      twitterIntent.setData(Uri.parse(twitterLink));
      startActivity(twitterIntent);
    } else {
      Toast.makeText(getActivity(), R.string.link_not_available, Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Same https-only rule as onClickFb, applied to instagramLink.
   */
  public void onClickInstagram(View v) {
    if (!TextUtil.isEmpty(instagramLink)
        && instagramLink.startsWith("https://")) {
      Uri address = Uri.parse(instagramLink);
      Intent instagramIntent = new Intent(Intent.ACTION_VIEW, address);
      instagramIntent.setData(Uri.parse(instagramLink));
      startActivity(instagramIntent);
    } else {
      Toast.makeText(getActivity(), R.string.link_not_available, Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Logs the apply tap to Firebase and Dorderia under REDEEM_ITEM, then opens the web view with
   * webLink. The button is visible only when webLink is not empty.
   */
  public void onClickApply(View v) {

    //Firebase analytics
    Bundle params = new Bundle();
    params.putString(FirebaseAnalytics.Param.ITEM_NAME, merchantName);
    params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "contest_offer");
    // Uses the custom event name "redeem_item" instead of a standard Firebase event, with the same
    // parameters as the view event.
    mFirebaseAnalytics.logEvent(REDEEM_ITEM, params);

    //Dorderia analytics
    DorderiaActionMetaData actionMetaData = new DorderiaActionMetaData();
    try {
      actionMetaData.put(FirebaseAnalytics.Param.CONTENT_TYPE, "contest_offer");
      actionMetaData.put(FirebaseAnalytics.Param.ITEM_NAME, merchantName);
    } catch (Exception e) {
      e.printStackTrace();
    }
    Dorderia.reportAction(REDEEM_ITEM, actionMetaData);

    startActivity(ContestApplyWebViewActivity.intentFor(getActivity(), webLink));
  }

  @Override public boolean onBackPressed() {
    return false;
  }

  /**
   * The share text uses whichever of title and webLink is non-empty, or both joined by a newline.
   * For example, title "Win" with link "L" gives "Win\nL". An empty title sends webLink alone,
   * even when that is also empty or null.
   */
  public void shareImage(View view) {
    Intent sendIntent = new Intent();
    sendIntent.setType("text/plain");
    sendIntent.setAction(Intent.ACTION_SEND);
    String shareText = TextUtil.isEmpty(title) ? webLink
        : TextUtil.isEmpty(webLink) ? title : title + "\n" + webLink;
    sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
    try {
      // The chooser lets the user pick a target app; when no activity can be started, the
      // exception is caught and a short toast is shown.
      startActivity(Intent.createChooser(sendIntent, "Share Contoso Card Details"));
    } catch (ActivityNotFoundException ex) {
      Toast.makeText(getActivity(), "No App Available", Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    //handle up navigation
    int id = item.getItemId();
    // Up navigation is routed to the activity's back handling; the super result is returned for
    // every item, including home.
    if (id == android.R.id.home) {
      getActivity().onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

}
