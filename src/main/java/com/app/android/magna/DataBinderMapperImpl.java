/*
 * Maps Android layout resource ids to the data-binding classes that bind them, and maps
 * bindable-property ids and layout tag strings back to names and ids. A caller passes a root view
 * and its layout resource id to getDataBinder. That method turns the resource id into a dense
 * internal id through INTERNAL_LAYOUT_ID_LOOKUP, requires the view to carry a tag, and forwards to
 * one of two switch methods chosen by which block of fifty the internal id falls in; the chosen
 * case checks the tag string and constructs the matching binding class. getLayoutId and
 * convertBrIdToString read two lookup tables held in nested classes, and collectDependencies
 * returns one further mapper from the androidx base adapters library. Every table is static,
 * filled once in a static initializer, and only read afterwards.
 */
package com.app.android.magna;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.databinding.ActivityActivateMagnaCardBindingImpl;
import com.app.android.magna.databinding.ActivityBuyMagnaPointsBindingImpl;
import com.app.android.magna.databinding.ActivityChangeAddressBindingImpl;
import com.app.android.magna.databinding.ActivityChangePasswordBindingImpl;
import com.app.android.magna.databinding.ActivityChangePhoneNumbersBindingImpl;
import com.app.android.magna.databinding.ActivityContestApplyWebViewBindingImpl;
import com.app.android.magna.databinding.ActivityDaysFilterBindingImpl;
import com.app.android.magna.databinding.ActivityFaqsBindingImpl;
import com.app.android.magna.databinding.ActivityFilterTransactionsBindingImpl;
import com.app.android.magna.databinding.ActivityForgotPasswordBindingImpl;
import com.app.android.magna.databinding.ActivityHomeBindingImpl;
import com.app.android.magna.databinding.ActivityInboxMsgBindingImpl;
import com.app.android.magna.databinding.ActivityInviteFriendsBindingImpl;
import com.app.android.magna.databinding.ActivityLegalBindingImpl;
import com.app.android.magna.databinding.ActivityLoginBindingImpl;
import com.app.android.magna.databinding.ActivityLoginIntroBindingImpl;
import com.app.android.magna.databinding.ActivityLostMagnaCardBindingImpl;
import com.app.android.magna.databinding.ActivityNewRewardBindingImpl;
import com.app.android.magna.databinding.ActivityRegisterBindingImpl;
import com.app.android.magna.databinding.ActivitySendFeedbackBindingImpl;
import com.app.android.magna.databinding.ActivitySendMagnaPointsBindingImpl;
import com.app.android.magna.databinding.ActivitySettingsBindingImpl;
import com.app.android.magna.databinding.ActivityStoreListBindingImpl;
import com.app.android.magna.databinding.ActivityVirtualCardBindingImpl;
import com.app.android.magna.databinding.CharityDialogueBindingImpl;
import com.app.android.magna.databinding.FaqHeadListItemBindingImpl;
import com.app.android.magna.databinding.FaqListItemBindingImpl;
import com.app.android.magna.databinding.FragmentDigicelTopupBindingImpl;
import com.app.android.magna.databinding.FragmentEditProfileBindingImpl;
import com.app.android.magna.databinding.FragmentInboxBindingImpl;
import com.app.android.magna.databinding.FragmentLocaionsBindingImpl;
import com.app.android.magna.databinding.FragmentMyMagnaBindingImpl;
import com.app.android.magna.databinding.FragmentPartnerDetailCharityBindingImpl;
import com.app.android.magna.databinding.FragmentPartnersBindingImpl;
import com.app.android.magna.databinding.FragmentPartnersDetailBindingImpl;
import com.app.android.magna.databinding.FragmentRedeemBindingImpl;
import com.app.android.magna.databinding.FragmentRewardsBindingImpl;
import com.app.android.magna.databinding.FragmentRewardsDetailBindingImpl;
import com.app.android.magna.databinding.FragmentRewardsDetailScotiaBindingImpl;
import com.app.android.magna.databinding.FragmentRewardsTabBindingImpl;
import com.app.android.magna.databinding.FragmentTransactionStatusBindingImpl;
import com.app.android.magna.databinding.FragmentTransactionsBindingImpl;
import com.app.android.magna.databinding.FragmentTravelBindingImpl;
import com.app.android.magna.databinding.FragmentWalletBindingImpl;
import com.app.android.magna.databinding.LayoutAddFrndItemBindingImpl;
import com.app.android.magna.databinding.LayoutCharityItemBindingImpl;
import com.app.android.magna.databinding.LayoutDaysRangeItemBindingImpl;
import com.app.android.magna.databinding.LayoutDigicelItemBindingImpl;
import com.app.android.magna.databinding.LayoutInboxItemBindingImpl;
import com.app.android.magna.databinding.LayoutMyMagnaContentListItemBindingImpl;
import com.app.android.magna.databinding.LayoutNoMorePartnersBindingImpl;
import com.app.android.magna.databinding.LayoutPartnerDigicelItemBindingImpl;
import com.app.android.magna.databinding.LayoutPartnersContestOfferBindingImpl;
import com.app.android.magna.databinding.LayoutPartnersImageItemBindingImpl;
import com.app.android.magna.databinding.LayoutPartnersItemBindingImpl;
import com.app.android.magna.databinding.LayoutRewardsContestItemBindingImpl;
import com.app.android.magna.databinding.LayoutRewardsItemBindingImpl;
import com.app.android.magna.databinding.LayoutRewardsPromotionItemBindingImpl;
import com.app.android.magna.databinding.LayoutStoreItemBindingImpl;
import com.app.android.magna.databinding.LayoutToolbarBindingImpl;
import com.app.android.magna.databinding.LayoutToolbarNonShadowBindingImpl;
import com.app.android.magna.databinding.LayoutTransactionHeaderBindingImpl;
import com.app.android.magna.databinding.LayoutTransactionItemBindingImpl;
import com.app.android.magna.databinding.LayoutWalletCardBindingImpl;
import com.app.android.magna.databinding.LocationsListItemBindingImpl;
import com.app.android.magna.databinding.LogoutDialogBindingImpl;
import com.app.android.magna.databinding.MagnaDialogBindingImpl;
import com.app.android.magna.databinding.PartnersMagnaDialogBindingImpl;
import com.app.android.magna.databinding.ProgressbarLayoutBindingImpl;
import com.app.android.magna.databinding.ToolTipDialogBindingImpl;
import com.app.android.magna.databinding.TopUpDialogBindingImpl;
import com.app.android.magna.databinding.WalletCancelDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends androidx DataBinderMapper and overrides its lookup methods. Several tables here must
 * stay in step for each layout: one LAYOUT_ constant, one entry in INTERNAL_LAYOUT_ID_LOOKUP, one
 * case with its tag string in a switch method, and one entry in InnerLayoutIdLookup. If a layout
 * lacks its INTERNAL_LAYOUT_ID_LOOKUP entry, getDataBinder returns null for it. If its case is
 * missing, the switch method falls through to null. If the tag string in its case differs from the
 * view's tag, that case throws IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key that was never
   * put, and getDataBinder reads 0 as a layout this mapper does not handle. The ids run densely
   * from 1 to 72 with no gaps, which the block arithmetic in getDataBinder relies on to reach a
   * case for every id.
   */
  private static final int LAYOUT_ACTIVITYACTIVATEMAGNACARD = 1;

  private static final int LAYOUT_ACTIVITYBUYMAGNAPOINTS = 2;

  private static final int LAYOUT_ACTIVITYCHANGEADDRESS = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYCHANGEPHONENUMBERS = 5;

  private static final int LAYOUT_ACTIVITYCONTESTAPPLYWEBVIEW = 6;

  private static final int LAYOUT_ACTIVITYDAYSFILTER = 7;

  private static final int LAYOUT_ACTIVITYFAQS = 8;

  private static final int LAYOUT_ACTIVITYFILTERTRANSACTIONS = 9;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYHOME = 11;

  private static final int LAYOUT_ACTIVITYINBOXMSG = 12;

  private static final int LAYOUT_ACTIVITYINVITEFRIENDS = 13;

  private static final int LAYOUT_ACTIVITYLEGAL = 14;

  private static final int LAYOUT_ACTIVITYLOGIN = 15;

  private static final int LAYOUT_ACTIVITYLOGININTRO = 16;

  private static final int LAYOUT_ACTIVITYLOSTMAGNACARD = 17;

  private static final int LAYOUT_ACTIVITYNEWREWARD = 18;

  private static final int LAYOUT_ACTIVITYREGISTER = 19;

  private static final int LAYOUT_ACTIVITYSENDFEEDBACK = 20;

  private static final int LAYOUT_ACTIVITYSENDMAGNAPOINTS = 21;

  private static final int LAYOUT_ACTIVITYSETTINGS = 22;

  private static final int LAYOUT_ACTIVITYSTORELIST = 23;

  private static final int LAYOUT_ACTIVITYVIRTUALCARD = 24;

  /**
   * The numbering follows the alphabetical order of the layout names, so the activity layouts come
   * first and the dialog, fragment and item layouts follow. Within this class only density
   * matters, not order, so a new layout can take the next free number after the last one.
   */
  private static final int LAYOUT_CHARITYDIALOGUE = 25;

  private static final int LAYOUT_FAQHEADLISTITEM = 26;

  private static final int LAYOUT_FAQLISTITEM = 27;

  private static final int LAYOUT_FRAGMENTDIGICELTOPUP = 28;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 29;

  private static final int LAYOUT_FRAGMENTINBOX = 30;

  private static final int LAYOUT_FRAGMENTLOCAIONS = 31;

  private static final int LAYOUT_FRAGMENTMYMAGNA = 32;

  private static final int LAYOUT_FRAGMENTPARTNERDETAILCHARITY = 33;

  private static final int LAYOUT_FRAGMENTPARTNERS = 34;

  private static final int LAYOUT_FRAGMENTPARTNERSDETAIL = 35;

  private static final int LAYOUT_FRAGMENTREDEEM = 36;

  private static final int LAYOUT_FRAGMENTREWARDS = 37;

  private static final int LAYOUT_FRAGMENTREWARDSDETAIL = 38;

  private static final int LAYOUT_FRAGMENTREWARDSDETAILSCOTIA = 39;

  private static final int LAYOUT_FRAGMENTREWARDSTAB = 40;

  private static final int LAYOUT_FRAGMENTTRANSACTIONSTATUS = 41;

  private static final int LAYOUT_FRAGMENTTRANSACTIONS = 42;

  private static final int LAYOUT_FRAGMENTTRAVEL = 43;

  private static final int LAYOUT_FRAGMENTWALLET = 44;

  private static final int LAYOUT_LAYOUTADDFRNDITEM = 45;

  private static final int LAYOUT_LAYOUTCHARITYITEM = 46;

  private static final int LAYOUT_LAYOUTDAYSRANGEITEM = 47;

  private static final int LAYOUT_LAYOUTDIGICELITEM = 48;

  private static final int LAYOUT_LAYOUTINBOXITEM = 49;

  /**
   * Id 50 is the last one handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_LAYOUTMYMAGNACONTENTLISTITEM = 50;

  /**
   * Id 51 opens the second block: (51 - 1) / 50 = 1, so getDataBinder sends it to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTNOMOREPARTNERS = 51;

  private static final int LAYOUT_LAYOUTPARTNERDIGICELITEM = 52;

  private static final int LAYOUT_LAYOUTPARTNERSCONTESTOFFER = 53;

  private static final int LAYOUT_LAYOUTPARTNERSIMAGEITEM = 54;

  private static final int LAYOUT_LAYOUTPARTNERSITEM = 55;

  private static final int LAYOUT_LAYOUTREWARDSCONTESTITEM = 56;

  private static final int LAYOUT_LAYOUTREWARDSITEM = 57;

  private static final int LAYOUT_LAYOUTREWARDSPROMOTIONITEM = 58;

  private static final int LAYOUT_LAYOUTSTOREITEM = 59;

  private static final int LAYOUT_LAYOUTTOOLBAR = 60;

  private static final int LAYOUT_LAYOUTTOOLBARNONSHADOW = 61;

  private static final int LAYOUT_LAYOUTTRANSACTIONHEADER = 62;

  private static final int LAYOUT_LAYOUTTRANSACTIONITEM = 63;

  private static final int LAYOUT_LAYOUTWALLETCARD = 64;

  private static final int LAYOUT_LOCATIONSLISTITEM = 65;

  private static final int LAYOUT_LOGOUTDIALOG = 66;

  private static final int LAYOUT_MAGNADIALOG = 67;

  private static final int LAYOUT_PARTNERSMAGNADIALOG = 68;

  private static final int LAYOUT_PROGRESSBARLAYOUT = 69;

  private static final int LAYOUT_TOOLTIPDIALOG = 70;

  private static final int LAYOUT_TOPUPDIALOG = 71;

  /**
   * Id 72 is both the highest id and the number of layouts, which is why 72 is the starting
   * capacity of INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup. Ids above 100 would compute
   * block 2, and getDataBinder has no case for it.
   */
  private static final int LAYOUT_WALLETCANCELDIALOG = 72;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. SparseIntArray keeps its
   * keys sorted and finds them by binary search, so the order of the puts below does not matter.
   * The 72 is a starting capacity, not a limit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(72);

  static {
    // Runs once, during class initialization, before any getDataBinder call can read the table. If
    // two lines used the same resource id, the later put would replace the earlier value, and one
    // layout would silently stop resolving.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activate_magna_card, LAYOUT_ACTIVITYACTIVATEMAGNACARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_magna_points, LAYOUT_ACTIVITYBUYMAGNAPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_address, LAYOUT_ACTIVITYCHANGEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone_numbers, LAYOUT_ACTIVITYCHANGEPHONENUMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contest_apply_web_view, LAYOUT_ACTIVITYCONTESTAPPLYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_days_filter, LAYOUT_ACTIVITYDAYSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faqs, LAYOUT_ACTIVITYFAQS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_transactions, LAYOUT_ACTIVITYFILTERTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inbox_msg, LAYOUT_ACTIVITYINBOXMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_friends, LAYOUT_ACTIVITYINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_legal, LAYOUT_ACTIVITYLEGAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_intro, LAYOUT_ACTIVITYLOGININTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lost_magna_card, LAYOUT_ACTIVITYLOSTMAGNACARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_reward, LAYOUT_ACTIVITYNEWREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_feedback, LAYOUT_ACTIVITYSENDFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_magna_points, LAYOUT_ACTIVITYSENDMAGNAPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_list, LAYOUT_ACTIVITYSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_virtual_card, LAYOUT_ACTIVITYVIRTUALCARD);
    // From here on, the keys come from dialog, list-item and fragment layouts rather than
    // activities. They are stored the same way, because getDataBinder treats every layout alike.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.charity_dialogue, LAYOUT_CHARITYDIALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_head_list_item, LAYOUT_FAQHEADLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_list_item, LAYOUT_FAQLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digicel_topup, LAYOUT_FRAGMENTDIGICELTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox, LAYOUT_FRAGMENTINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_locaions, LAYOUT_FRAGMENTLOCAIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_magna, LAYOUT_FRAGMENTMYMAGNA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partner_detail_charity, LAYOUT_FRAGMENTPARTNERDETAILCHARITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partners, LAYOUT_FRAGMENTPARTNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partners_detail, LAYOUT_FRAGMENTPARTNERSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeem, LAYOUT_FRAGMENTREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards, LAYOUT_FRAGMENTREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards_detail, LAYOUT_FRAGMENTREWARDSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards_detail_scotia, LAYOUT_FRAGMENTREWARDSDETAILSCOTIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards_tab, LAYOUT_FRAGMENTREWARDSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_status, LAYOUT_FRAGMENTTRANSACTIONSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transactions, LAYOUT_FRAGMENTTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_travel, LAYOUT_FRAGMENTTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_frnd_item, LAYOUT_LAYOUTADDFRNDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_charity_item, LAYOUT_LAYOUTCHARITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_days_range_item, LAYOUT_LAYOUTDAYSRANGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_digicel_item, LAYOUT_LAYOUTDIGICELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_inbox_item, LAYOUT_LAYOUTINBOXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_magna_content_list_item, LAYOUT_LAYOUTMYMAGNACONTENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_more_partners, LAYOUT_LAYOUTNOMOREPARTNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_partner_digicel_item, LAYOUT_LAYOUTPARTNERDIGICELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_partners_contest_offer, LAYOUT_LAYOUTPARTNERSCONTESTOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_partners_image_item, LAYOUT_LAYOUTPARTNERSIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_partners_item, LAYOUT_LAYOUTPARTNERSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rewards_contest_item, LAYOUT_LAYOUTREWARDSCONTESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rewards_item, LAYOUT_LAYOUTREWARDSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rewards_promotion_item, LAYOUT_LAYOUTREWARDSPROMOTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_store_item, LAYOUT_LAYOUTSTOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_non_shadow, LAYOUT_LAYOUTTOOLBARNONSHADOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transaction_header, LAYOUT_LAYOUTTRANSACTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transaction_item, LAYOUT_LAYOUTTRANSACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wallet_card, LAYOUT_LAYOUTWALLETCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.locations_list_item, LAYOUT_LOCATIONSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logout_dialog, LAYOUT_LOGOUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magna_dialog, LAYOUT_MAGNADIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partners_magna_dialog, LAYOUT_PARTNERSMAGNADIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progressbar_layout, LAYOUT_PROGRESSBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_tip_dialog, LAYOUT_TOOLTIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_up_dialog, LAYOUT_TOPUPDIALOG);
    // This is the last of the 72 entries. It must match LAYOUT_WALLETCANCELDIALOG and its case in
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_cancel_dialog, LAYOUT_WALLETCANCELDIALOG);
  }

  /**
   * Builds the binding for internal ids 1 through 50. A case accepts the view only when its tag
   * equals that layout's exact string, "layout/" plus the layout name plus "_0". Otherwise the
   * case throws rather than returning null. Because equals is called on the string literal, a tag
   * of another type, or any other string, just fails the test instead of raising a
   * ClassCastException. A null tag never gets here, because getDataBinder rejects it first.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each internal id from 1 to 50 has exactly one case below. Every case ends in return or
    // throw, so no case falls through to the next.
    switch(internalId) {
      // Example trace: R.layout.activity_activate_magna_card maps to internal id 1. Block (1 - 1)
      // / 50 = 0 selects this method, and this case then checks the tag.
      case  LAYOUT_ACTIVITYACTIVATEMAGNACARD: {
        // A view inflated from a different layout carries a different tag string, so it fails here
        // even if its resource id was passed in.
        if ("layout/activity_activate_magna_card_0".equals(tag)) {
          // The binding is built around the view that was already inflated; this method inflates
          // nothing, and it hands the component through unchanged.
          return new ActivityActivateMagnaCardBindingImpl(component, view);
        }
        // The message names the expected layout and appends the tag through string concatenation,
        // so the received value appears as its toString.
        throw new IllegalArgumentException("The tag for activity_activate_magna_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUYMAGNAPOINTS: {
        if ("layout/activity_buy_magna_points_0".equals(tag)) {
          return new ActivityBuyMagnaPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_magna_points is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEADDRESS: {
        if ("layout/activity_change_address_0".equals(tag)) {
          return new ActivityChangeAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPHONENUMBERS: {
        if ("layout/activity_change_phone_numbers_0".equals(tag)) {
          return new ActivityChangePhoneNumbersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone_numbers is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTESTAPPLYWEBVIEW: {
        if ("layout/activity_contest_apply_web_view_0".equals(tag)) {
          return new ActivityContestApplyWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contest_apply_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAYSFILTER: {
        if ("layout/activity_days_filter_0".equals(tag)) {
          return new ActivityDaysFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_days_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAQS: {
        if ("layout/activity_faqs_0".equals(tag)) {
          return new ActivityFaqsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faqs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTERTRANSACTIONS: {
        if ("layout/activity_filter_transactions_0".equals(tag)) {
          return new ActivityFilterTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      // Example trace: R.layout.activity_home maps to internal id 11, and (11 - 1) / 50 = 0 brings
      // it to this method and this case.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINBOXMSG: {
        if ("layout/activity_inbox_msg_0".equals(tag)) {
          return new ActivityInboxMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inbox_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEFRIENDS: {
        if ("layout/activity_invite_friends_0".equals(tag)) {
          return new ActivityInviteFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEGAL: {
        if ("layout/activity_legal_0".equals(tag)) {
          return new ActivityLegalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_legal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGININTRO: {
        if ("layout/activity_login_intro_0".equals(tag)) {
          return new ActivityLoginIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOSTMAGNACARD: {
        if ("layout/activity_lost_magna_card_0".equals(tag)) {
          return new ActivityLostMagnaCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lost_magna_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWREWARD: {
        if ("layout/activity_new_reward_0".equals(tag)) {
          return new ActivityNewRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDFEEDBACK: {
        if ("layout/activity_send_feedback_0".equals(tag)) {
          return new ActivitySendFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDMAGNAPOINTS: {
        if ("layout/activity_send_magna_points_0".equals(tag)) {
          return new ActivitySendMagnaPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_magna_points is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORELIST: {
        if ("layout/activity_store_list_0".equals(tag)) {
          return new ActivityStoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIRTUALCARD: {
        if ("layout/activity_virtual_card_0".equals(tag)) {
          return new ActivityVirtualCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_virtual_card is invalid. Received: " + tag);
      }
      // Case 25 is the first layout in this method that does not start with "activity_". It
      // follows the same tag rule as every other case.
      case  LAYOUT_CHARITYDIALOGUE: {
        if ("layout/charity_dialogue_0".equals(tag)) {
          return new CharityDialogueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for charity_dialogue is invalid. Received: " + tag);
      }
      case  LAYOUT_FAQHEADLISTITEM: {
        if ("layout/faq_head_list_item_0".equals(tag)) {
          return new FaqHeadListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_head_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FAQLISTITEM: {
        if ("layout/faq_list_item_0".equals(tag)) {
          return new FaqListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIGICELTOPUP: {
        if ("layout/fragment_digicel_topup_0".equals(tag)) {
          return new FragmentDigicelTopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digicel_topup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPROFILE: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new FragmentEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINBOX: {
        if ("layout/fragment_inbox_0".equals(tag)) {
          return new FragmentInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCAIONS: {
        if ("layout/fragment_locaions_0".equals(tag)) {
          return new FragmentLocaionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_locaions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYMAGNA: {
        if ("layout/fragment_my_magna_0".equals(tag)) {
          return new FragmentMyMagnaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_magna is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARTNERDETAILCHARITY: {
        if ("layout/fragment_partner_detail_charity_0".equals(tag)) {
          return new FragmentPartnerDetailCharityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partner_detail_charity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARTNERS: {
        if ("layout/fragment_partners_0".equals(tag)) {
          return new FragmentPartnersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partners is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARTNERSDETAIL: {
        if ("layout/fragment_partners_detail_0".equals(tag)) {
          return new FragmentPartnersDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partners_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDEEM: {
        if ("layout/fragment_redeem_0".equals(tag)) {
          return new FragmentRedeemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redeem is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARDS: {
        if ("layout/fragment_rewards_0".equals(tag)) {
          return new FragmentRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARDSDETAIL: {
        if ("layout/fragment_rewards_detail_0".equals(tag)) {
          return new FragmentRewardsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rewards_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARDSDETAILSCOTIA: {
        if ("layout/fragment_rewards_detail_scotia_0".equals(tag)) {
          return new FragmentRewardsDetailScotiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rewards_detail_scotia is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARDSTAB: {
        if ("layout/fragment_rewards_tab_0".equals(tag)) {
          return new FragmentRewardsTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rewards_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONSTATUS: {
        if ("layout/fragment_transaction_status_0".equals(tag)) {
          return new FragmentTransactionStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONS: {
        if ("layout/fragment_transactions_0".equals(tag)) {
          return new FragmentTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAVEL: {
        if ("layout/fragment_travel_0".equals(tag)) {
          return new FragmentTravelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_travel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLET: {
        if ("layout/fragment_wallet_0".equals(tag)) {
          return new FragmentWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDFRNDITEM: {
        if ("layout/layout_add_frnd_item_0".equals(tag)) {
          return new LayoutAddFrndItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_frnd_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHARITYITEM: {
        if ("layout/layout_charity_item_0".equals(tag)) {
          return new LayoutCharityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_charity_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDAYSRANGEITEM: {
        if ("layout/layout_days_range_item_0".equals(tag)) {
          return new LayoutDaysRangeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_days_range_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIGICELITEM: {
        if ("layout/layout_digicel_item_0".equals(tag)) {
          return new LayoutDigicelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_digicel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINBOXITEM: {
        if ("layout/layout_inbox_item_0".equals(tag)) {
          return new LayoutInboxItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYMAGNACONTENTLISTITEM: {
        if ("layout/layout_my_magna_content_list_item_0".equals(tag)) {
          return new LayoutMyMagnaContentListItemBindingImpl(component, view);
        }
        // Id 50 is the last case in this method; ids from 51 on are handled by
        // internalGetViewDataBinding1.
        throw new IllegalArgumentException("The tag for layout_my_magna_content_list_item is invalid. Received: " + tag);
      }
    }
    // This line is reached only when internalId matches none of the cases. getDataBinder sends
    // only ids 1 through 50 here, and each of them has a case that returns or throws, so that path
    // never arrives at this line.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 through 72, with the same rule as
   * internalGetViewDataBinding0. An exact tag string match constructs the binding, and a mismatch
   * throws IllegalArgumentException that names the layout and shows the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases run from 51 to 72, one per layout. Every case returns or throws.
    switch(internalId) {
      // Example trace: R.layout.layout_no_more_partners maps to internal id 51, and (51 - 1) / 50
      // = 1 selects this method.
      case  LAYOUT_LAYOUTNOMOREPARTNERS: {
        if ("layout/layout_no_more_partners_0".equals(tag)) {
          return new LayoutNoMorePartnersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_more_partners is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPARTNERDIGICELITEM: {
        if ("layout/layout_partner_digicel_item_0".equals(tag)) {
          return new LayoutPartnerDigicelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_partner_digicel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPARTNERSCONTESTOFFER: {
        if ("layout/layout_partners_contest_offer_0".equals(tag)) {
          return new LayoutPartnersContestOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_partners_contest_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPARTNERSIMAGEITEM: {
        if ("layout/layout_partners_image_item_0".equals(tag)) {
          return new LayoutPartnersImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_partners_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPARTNERSITEM: {
        if ("layout/layout_partners_item_0".equals(tag)) {
          return new LayoutPartnersItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_partners_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREWARDSCONTESTITEM: {
        if ("layout/layout_rewards_contest_item_0".equals(tag)) {
          return new LayoutRewardsContestItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rewards_contest_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREWARDSITEM: {
        if ("layout/layout_rewards_item_0".equals(tag)) {
          return new LayoutRewardsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rewards_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREWARDSPROMOTIONITEM: {
        if ("layout/layout_rewards_promotion_item_0".equals(tag)) {
          return new LayoutRewardsPromotionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rewards_promotion_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTOREITEM: {
        if ("layout/layout_store_item_0".equals(tag)) {
          return new LayoutStoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_store_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBARNONSHADOW: {
        if ("layout/layout_toolbar_non_shadow_0".equals(tag)) {
          return new LayoutToolbarNonShadowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_non_shadow is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRANSACTIONHEADER: {
        if ("layout/layout_transaction_header_0".equals(tag)) {
          return new LayoutTransactionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_transaction_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRANSACTIONITEM: {
        if ("layout/layout_transaction_item_0".equals(tag)) {
          return new LayoutTransactionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_transaction_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWALLETCARD: {
        if ("layout/layout_wallet_card_0".equals(tag)) {
          return new LayoutWalletCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wallet_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCATIONSLISTITEM: {
        if ("layout/locations_list_item_0".equals(tag)) {
          return new LocationsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for locations_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGOUTDIALOG: {
        if ("layout/logout_dialog_0".equals(tag)) {
          return new LogoutDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for logout_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MAGNADIALOG: {
        if ("layout/magna_dialog_0".equals(tag)) {
          return new MagnaDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for magna_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTNERSMAGNADIALOG: {
        if ("layout/partners_magna_dialog_0".equals(tag)) {
          return new PartnersMagnaDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partners_magna_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSBARLAYOUT: {
        if ("layout/progressbar_layout_0".equals(tag)) {
          return new ProgressbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progressbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLTIPDIALOG: {
        if ("layout/tool_tip_dialog_0".equals(tag)) {
          return new ToolTipDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_tip_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPUPDIALOG: {
        if ("layout/top_up_dialog_0".equals(tag)) {
          return new TopUpDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_up_dialog is invalid. Received: " + tag);
      }
      // Example trace for the highest id: 72 gives (72 - 1) / 50 = 1, so it lands here.
      case  LAYOUT_WALLETCANCELDIALOG: {
        if ("layout/wallet_cancel_dialog_0".equals(tag)) {
          return new WalletCancelDialogBindingImpl(component, view);
        }
        // Reached only when the view's tag differs from "layout/wallet_cancel_dialog_0".
        throw new IllegalArgumentException("The tag for wallet_cancel_dialog is invalid. Received: " + tag);
      }
    }
    // As in the first block, a call from getDataBinder always matches one of the 22 cases above.
    // So this null is reached only for an internalId outside 51 to 72.
    return null;
  }

  /**
   * Resolves a single root view into its binding in two steps. First, layoutId becomes an internal
   * id; then the tag check and the construction happen in the block method for that id. It returns
   * null for resource ids this mapper does not know. It throws RuntimeException when a known
   * layout's view has no tag, and IllegalArgumentException from the block method when the tag is
   * the wrong string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_home gives 11, and a resource id never put into the table gives
    // the SparseIntArray default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids are never negative, so this test only filters out the 0 that SparseIntArray
    // returns for an unknown layout. Such a layout skips straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read from the view passed in, which the block methods treat as the root of the
      // layout.
      final Object tag = view.getTag();
      // A missing tag for a known layout is an error, not a null result. Callers can therefore
      // tell "not a data-binding layout" (null) apart from "data-binding layout inflated without
      // its tag" (exception).
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into blocks of 50, one lookup method per block
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers internal ids 1 to 50. For example, id 50 gives 49 / 50 = 0 in integer
        // division.
        case  0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers ids 51 to 72. For example, id 72 gives 71 / 50 = 1.
        case  1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // This null covers both unknown layouts and any block index without a case above.
    return null;
  }

  /**
   * This overload takes a layout given as several root views. For a known layout, it reads and
   * checks only the tag of the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view overload; 0 means the layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the remaining views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for every layout,
    // known or not. Its only other effect is the RuntimeException thrown above when a known
    // layout's first view has no tag.
    return null;
  }

  /**
   * Turns a tag string, the same one the switch cases compare against, back into its R.layout
   * resource id. It returns 0 when the tag is null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without reading the map at all.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup here triggers its class initialization, so its map is
    // built on the first call and not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/activity_home_0" yields R.layout.activity_home, while
    // "layout/activity_home_1" is not a key and yields 0. The non-null Integer is unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id back into its name by reading InnerBrLookup. Like getLayoutId,
   * its first call triggers the initialization of that nested class.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key. For example, id 9 gives "handler", and any
    // id outside 0 to 46 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The null for an unknown id is passed straight through; nothing here replaces it with a
    // default.
    return tmpVal;
  }

  /**
   * Returns the other mappers the caller should consult alongside this one. Here that is exactly
   * one mapper, from the androidx base adapters library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call; this class keeps no reference to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for bindable properties. Because it is a separate nested class, its
   * static block runs only when convertBrIdToString first reads sKeys, not when the outer class is
   * loaded.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 47 matches the entries below, keys 0 through 46 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(47);

    static {
      // Id 0, "_all", is the data binding library's id for a change to every property at once,
      // which is why it takes the lowest key.
      sKeys.put(0, "_all");
      sKeys.put(1, "charity");
      sKeys.put(2, "country");
      sKeys.put(3, "currency");
      sKeys.put(4, "date");
      sKeys.put(5, "days");
      sKeys.put(6, "digicel");
      sKeys.put(7, "expiry");
      sKeys.put(8, "faq");
      sKeys.put(9, "handler");
      sKeys.put(10, "idOtherSelected");
      sKeys.put(11, "image");
      // "pointsText" and "pointstext" at keys 31 and 32 are separate entries, because the names
      // are compared case-sensitively; each id maps to its own string.
      sKeys.put(12, "imageLoading");
      sKeys.put(13, "inbox");
      sKeys.put(14, "inboxCount");
      sKeys.put(15, "isFromRewards");
      sKeys.put(16, "isOnePoint");
      sKeys.put(17, "isRedeem");
      sKeys.put(18, "isRedeemSuccess");
      sKeys.put(19, "isRefreshLayout");
      sKeys.put(20, "itemClicked");
      sKeys.put(21, "loadMoreProgress");
      sKeys.put(22, "locationValue");
      sKeys.put(23, "merchant");
      sKeys.put(24, "merchantName");
      sKeys.put(25, "month");
      sKeys.put(26, "name");
      sKeys.put(27, "networkProgress");
      sKeys.put(28, "partners");
      sKeys.put(29, "partnersCount");
      sKeys.put(30, "points");
      sKeys.put(31, "pointsText");
      sKeys.put(32, "pointstext");
      sKeys.put(33, "rewards");
      sKeys.put(34, "rewardsCount");
      sKeys.put(35, "showContent");
      sKeys.put(36, "shown");
      sKeys.put(37, "store");
      sKeys.put(38, "storeCount");
      sKeys.put(39, "subTitle");
      sKeys.put(40, "termsClicked");
      sKeys.put(41, "title");
      sKeys.put(42, "transactionType");
      sKeys.put(43, "transactions");
      sKeys.put(44, "transactionsCount");
      sKeys.put(45, "usedPoints");
      // Key 46 is the highest, so SparseArray.get returns null for any id from 47 up.
      sKeys.put(46, "walletCount");
    }
  }

  /**
   * Holds the tag-to-resource-id table read by getLayoutId. It is the inverse of the tag checks in
   * the switch methods and, like InnerBrLookup, is built lazily on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 72 up to a table of 128 entries with a resize threshold of
     * 96. So the 72 entries below fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(72);

    static {
      // Each key is "layout/" plus the layout name plus "_0". This is character for character the
      // string that the layout's switch case compares against the view tag, so editing one without
      // the other breaks either getLayoutId or getDataBinder for that layout.
      sKeys.put("layout/activity_activate_magna_card_0", R.layout.activity_activate_magna_card);
      sKeys.put("layout/activity_buy_magna_points_0", R.layout.activity_buy_magna_points);
      sKeys.put("layout/activity_change_address_0", R.layout.activity_change_address);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_change_phone_numbers_0", R.layout.activity_change_phone_numbers);
      sKeys.put("layout/activity_contest_apply_web_view_0", R.layout.activity_contest_apply_web_view);
      sKeys.put("layout/activity_days_filter_0", R.layout.activity_days_filter);
      sKeys.put("layout/activity_faqs_0", R.layout.activity_faqs);
      sKeys.put("layout/activity_filter_transactions_0", R.layout.activity_filter_transactions);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_inbox_msg_0", R.layout.activity_inbox_msg);
      sKeys.put("layout/activity_invite_friends_0", R.layout.activity_invite_friends);
      sKeys.put("layout/activity_legal_0", R.layout.activity_legal);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_intro_0", R.layout.activity_login_intro);
      sKeys.put("layout/activity_lost_magna_card_0", R.layout.activity_lost_magna_card);
      sKeys.put("layout/activity_new_reward_0", R.layout.activity_new_reward);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_send_feedback_0", R.layout.activity_send_feedback);
      sKeys.put("layout/activity_send_magna_points_0", R.layout.activity_send_magna_points);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_store_list_0", R.layout.activity_store_list);
      sKeys.put("layout/activity_virtual_card_0", R.layout.activity_virtual_card);
      sKeys.put("layout/charity_dialogue_0", R.layout.charity_dialogue);
      sKeys.put("layout/faq_head_list_item_0", R.layout.faq_head_list_item);
      sKeys.put("layout/faq_list_item_0", R.layout.faq_list_item);
      sKeys.put("layout/fragment_digicel_topup_0", R.layout.fragment_digicel_topup);
      sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_inbox_0", R.layout.fragment_inbox);
      sKeys.put("layout/fragment_locaions_0", R.layout.fragment_locaions);
      sKeys.put("layout/fragment_my_magna_0", R.layout.fragment_my_magna);
      sKeys.put("layout/fragment_partner_detail_charity_0", R.layout.fragment_partner_detail_charity);
      sKeys.put("layout/fragment_partners_0", R.layout.fragment_partners);
      sKeys.put("layout/fragment_partners_detail_0", R.layout.fragment_partners_detail);
      sKeys.put("layout/fragment_redeem_0", R.layout.fragment_redeem);
      sKeys.put("layout/fragment_rewards_0", R.layout.fragment_rewards);
      sKeys.put("layout/fragment_rewards_detail_0", R.layout.fragment_rewards_detail);
      sKeys.put("layout/fragment_rewards_detail_scotia_0", R.layout.fragment_rewards_detail_scotia);
      sKeys.put("layout/fragment_rewards_tab_0", R.layout.fragment_rewards_tab);
      sKeys.put("layout/fragment_transaction_status_0", R.layout.fragment_transaction_status);
      sKeys.put("layout/fragment_transactions_0", R.layout.fragment_transactions);
      sKeys.put("layout/fragment_travel_0", R.layout.fragment_travel);
      sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      sKeys.put("layout/layout_add_frnd_item_0", R.layout.layout_add_frnd_item);
      sKeys.put("layout/layout_charity_item_0", R.layout.layout_charity_item);
      sKeys.put("layout/layout_days_range_item_0", R.layout.layout_days_range_item);
      sKeys.put("layout/layout_digicel_item_0", R.layout.layout_digicel_item);
      sKeys.put("layout/layout_inbox_item_0", R.layout.layout_inbox_item);
      sKeys.put("layout/layout_my_magna_content_list_item_0", R.layout.layout_my_magna_content_list_item);
      sKeys.put("layout/layout_no_more_partners_0", R.layout.layout_no_more_partners);
      sKeys.put("layout/layout_partner_digicel_item_0", R.layout.layout_partner_digicel_item);
      sKeys.put("layout/layout_partners_contest_offer_0", R.layout.layout_partners_contest_offer);
      sKeys.put("layout/layout_partners_image_item_0", R.layout.layout_partners_image_item);
      sKeys.put("layout/layout_partners_item_0", R.layout.layout_partners_item);
      sKeys.put("layout/layout_rewards_contest_item_0", R.layout.layout_rewards_contest_item);
      sKeys.put("layout/layout_rewards_item_0", R.layout.layout_rewards_item);
      sKeys.put("layout/layout_rewards_promotion_item_0", R.layout.layout_rewards_promotion_item);
      sKeys.put("layout/layout_store_item_0", R.layout.layout_store_item);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/layout_toolbar_non_shadow_0", R.layout.layout_toolbar_non_shadow);
      sKeys.put("layout/layout_transaction_header_0", R.layout.layout_transaction_header);
      sKeys.put("layout/layout_transaction_item_0", R.layout.layout_transaction_item);
      sKeys.put("layout/layout_wallet_card_0", R.layout.layout_wallet_card);
      sKeys.put("layout/locations_list_item_0", R.layout.locations_list_item);
      sKeys.put("layout/logout_dialog_0", R.layout.logout_dialog);
      sKeys.put("layout/magna_dialog_0", R.layout.magna_dialog);
      sKeys.put("layout/partners_magna_dialog_0", R.layout.partners_magna_dialog);
      sKeys.put("layout/progressbar_layout_0", R.layout.progressbar_layout);
      sKeys.put("layout/tool_tip_dialog_0", R.layout.tool_tip_dialog);
      sKeys.put("layout/top_up_dialog_0", R.layout.top_up_dialog);
      // This is the last of the 72 entries, matching the 72 entries in INTERNAL_LAYOUT_ID_LOOKUP
      // and the 72 switch cases.
      sKeys.put("layout/wallet_cancel_dialog_0", R.layout.wallet_cancel_dialog);
    }
  }
}
