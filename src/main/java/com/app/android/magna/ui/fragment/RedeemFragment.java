/*
 * Shows one partner reward offer, lets the user type a number of points, converts that number to a
 * currency amount at the offer's rate, and drives the redemption of those points. Offer details
 * arrive in the fragment's argument Bundle and are bound to the data-binding layout in
 * onCreateView. There, a text watcher keeps the point label, the redeem button and the converted
 * amount in step with the typed value. Tapping redeem stores the amount and fetches the profile.
 * If the balance covers the amount, the nested MagnaRedeemDialog opens with this fragment as its
 * target, and its confirm button calls back onRedeem, which submits the redemption and passes the
 * result to the hosting activity.
 */
package com.app.android.magna.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.app.android.magna.R;
import com.app.android.magna.databinding.FragmentRedeemBinding;
import com.app.android.magna.databinding.PartnersMagnaDialogBinding;
import com.app.android.magna.internal.di.component.Components;
import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.manager.transactions.TransactionManager;
import com.app.android.magna.net.api.AccountApi;
import com.app.android.magna.ui.activity.BuyMagnaPointsActivity;
import com.app.android.magna.ui.utils.FragmentCommunicator;
import com.app.android.magna.ui.utils.PartnerRedeemInterface;
import com.app.android.magna.ui.utils.RedeemInterface;
import com.app.android.magna.ui.utils.RewardsDetailToHome;
import com.app.android.magna.ui.utils.ViewPagerInterface;
import com.app.android.util.TextUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RedeemFragment extends BaseFragment implements RedeemInterface, ViewPagerInterface {
    /**
     * Argument keys read in onCreateView, so whoever builds the Bundle must use the same strings.
     * POINTS is also the key for the amount handed to MagnaRedeemDialog, which declares an
     * identical constant of its own.
     */
    private static final String REDEEM_DESC = "title";
    private static final String REDEEM_EXPIRY = "redeem_expiry";
    private static final String REDEEM_MERCHANT_IMAGE = "merchant_image";
    private static final String REDEEM_OFFER_IMAGE = "offer_image";
    private static final String MERCHANT_ID = "merchant_id";
    private static final String FACEBOOK_LINK = "facebook_link";
    private static final String INSTAGRAM_LINK = "instagram_link";
    private static final String TWITTER_LINK = "twitter_link";
    private static final String TERMS_CONDITIONS = "terms_conditions";
    private static final String POINTS = "reward_points";
    private static final String CONVERSION_RATE = "conversion_rate";
    private static final String COUNTRY_TEXT = "country_text";
    private static final String IS_REDEEM = "is_redeem";
    /**
     * Public and non-final, so other code can reassign them; FACEBOOK_PAGE_ID is read by
     * getFacebookPageURL for its older-app branch.
     */
    public static String FACEBOOK_PAGE_ID = "ExamplePage";
    public static String FACEBOOK_URL = "https://www.facebook.com/ExamplePage/";
    /**
     * Set by RedeemFragment_MembersInjector when onCreateView calls the transactions component's
     * inject, and null before that. Both network calls hand their failures to this handler.
     */
    @Inject
    @Named("ui-error-handler")
    Action1<Throwable> mErrorHandler;
    /**
     * Supplies the profile whose redeemPoints balance viewProfile checks against the requested
     * amount.
     */
    @Inject
    public AccountManager accountManager;
    /**
     * Submits the redemption in onRedeem.
     */
    @Inject
    TransactionManager manager;
    /**
     * Created in onCreateView and used by every click handler and network callback, so none of
     * them may run before the view exists.
     */
    public FragmentRedeemBinding binding;
    ActionBar actionBar;
    /**
     * The host activity, cast in onCreate; onStart tells it that this fragment is the selected
     * one.
     */
    protected FragmentCommunicator fragmentCommunicator;
    private RewardsDetailToHome rewardsDetailToHome;
    private PartnerRedeemInterface partnerRedeemInterface;
    private String title;
    private String merchantImage;
    private String redeemExpiry;
    /**
     * Formatted description text. It stays null when the title is empty, which leaves the
     * description view blank.
     */
    private String concate;
    private String termsAndConditions;
    private String offerImage;
    private String merchantid;
    /**
     * Currency per point, read with getDouble, so it is 0.0 when the key is absent, and every
     * converted amount is then 0.
     */
    private double conversionRate;
    private String facebookLink;
    private String instagramLink;
    private String twitterLink;
    private double userRedeemPoints;
    /**
     * Amount last entered through onClickRedeem. onRedeem sends this value, so it must be set
     * before the dialog confirms.
     */
    private double redeemPoints;
    private String redeemCode;
    /**
     * True for an offer shown in redeemed mode, where the redeem button starts invisible and the
     * layout's isRedeem flag is set.
     */
    private boolean isRedeem;
    /**
     * Mirrors the layout's termsClicked flag so that onClickTerms can flip both together.
     */
    private boolean isClicked;
    /**
     * Country label from the arguments. Null hides the conversion views, "JAMAICA" selects code JM
     * with rounding up to whole units, and any other value selects TT.
     */
    private String country;

    /**
     * Returns a fragment without arguments. onCreateView reads getArguments, so the caller must
     * attach a Bundle with the keys above before the view is created.
     */
    public static RedeemFragment newInstance() {
        return new RedeemFragment();
    }

    /**
     * Requires the host to implement all three callback interfaces and keeps typed references to
     * it. A host missing any of them fails here with a ClassCastException, at creation, and not
     * later when a callback would fire.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!(getActivity() instanceof FragmentCommunicator)) {
            throw new ClassCastException("Hosting activity must implement FragmentCommunicator");
        }
        fragmentCommunicator = (FragmentCommunicator) getActivity();

        if (!(getActivity() instanceof RewardsDetailToHome)) {
            throw new ClassCastException("Hosting activity must implement RewardsDetailToHome");
        }
        rewardsDetailToHome = (RewardsDetailToHome) getActivity();
        if (!(getActivity() instanceof PartnerRedeemInterface)) {
            throw new ClassCastException("Hosting activity must implement RewardsDetailToHome");
        }
        partnerRedeemInterface = (PartnerRedeemInterface) getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_redeem, container, false);
        // Injection happens here and not in onCreate, so the injected fields can be used only from
        // this point on.
        Components.transactions(getActivity()).inject(RedeemFragment.this);
        binding.setHandler(this);

        // Absent string keys give null and absent numeric or boolean keys give 0.0 or false; the
        // visibility checks below rely on this.
        final Bundle bundle = getArguments();
        binding.setImageLoading(false);
        title = bundle.getString(REDEEM_DESC);
        redeemExpiry = bundle.getString(REDEEM_EXPIRY);
        merchantImage = bundle.getString(REDEEM_MERCHANT_IMAGE);
        termsAndConditions = bundle.getString(TERMS_CONDITIONS);
        offerImage = bundle.getString(REDEEM_OFFER_IMAGE);
        merchantid = bundle.getString(MERCHANT_ID);
        facebookLink = bundle.getString(FACEBOOK_LINK);
        instagramLink = bundle.getString(INSTAGRAM_LINK);
        twitterLink = bundle.getString(TWITTER_LINK);
        country = bundle.getString(COUNTRY_TEXT);
        conversionRate = bundle.getDouble(CONVERSION_RATE);
        isRedeem = bundle.getBoolean(IS_REDEEM);

        if (TextUtil.isEmpty(facebookLink)) {
            binding.fbIcon.setVisibility(View.GONE);
        }
        if (TextUtil.isEmpty(twitterLink)) {
            binding.twitterIcon.setVisibility(View.GONE);
        }
        if (TextUtil.isEmpty(instagramLink)) {
            binding.instagramIcon.setVisibility(View.GONE);
        }
        // The whole share row is hidden only when all three icons were hidden above. For example,
        // with only instagramLink set, the row stays with a single icon.
        if ((binding.fbIcon.getVisibility() == View.GONE) && (binding.twitterIcon.getVisibility() == View.GONE) && (binding.instagramIcon.getVisibility() == View.GONE)) {
            binding.shareIconLayout.setVisibility(View.GONE);
        }


        // The title is upper-cased both inside the formatted description and for the title
        // binding.
        if (!TextUtils.isEmpty(title)) {
            concate = getResources().getString(R.string.redeem_points_for_any_purchase, title.toUpperCase());
        }
        binding.redeemDesc.setText(concate);
        binding.expiry.setText(redeemExpiry);
        binding.setNetworkProgress(false);
        if (!TextUtils.isEmpty(title)) {
            binding.setTitle(title.toUpperCase());
        }
        binding.setPointstext(getResources().getString(R.string.points));
        // In redeemed mode the button only starts invisible; the watcher below still shows it once
        // a positive number is typed.
        if (isRedeem) {
            binding.redeemButton.setVisibility(View.INVISIBLE);
            binding.setIsRedeem(true);
        } else {
            binding.setIsRedeem(false);
        }

        // With no terms, both the heading and the body are removed from the layout; otherwise the
        // body gets the text.
        if (TextUtil.isEmpty(termsAndConditions)) {
            binding.termsConditionsTitle.setVisibility(View.GONE);
            binding.termsConditionInfo.setVisibility(View.GONE);
        } else {
            binding.termsConditionInfo.setText(termsAndConditions);
        }
        // The conversion and country views start hidden and appear only when the watcher has
        // non-empty input and a non-null country.
        binding.conversionRateText.setVisibility(View.GONE);

        binding.countryText.setVisibility(View.GONE);
        // Runs on every edit of the points field and recomputes the button visibility, the label
        // and the converted amount from the whole current text.
        binding.redeemPointEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The text is parsed as a long, so the button appears only for whole numbers above
                // zero. For empty text or 0, the hint is reset to 0 and the button is hidden.
                if (!TextUtils.isEmpty(s) && Long.parseLong(s.toString()) > 0) {
                    binding.redeemButton.setVisibility(View.VISIBLE);
                    // Exactly 1 uses the singular label; every other positive value uses the
                    // plural.
                    if (1 == Long.parseLong(s.toString())) {
                        binding.pointsText.setText(R.string.point);
                        binding.setPointstext(getResources().getString(R.string.point));
                    } else {
                        binding.pointsText.setText(R.string.points);
                        binding.setPointstext(getResources().getString(R.string.points));
                    }
                    binding.setPoints(Double.parseDouble(s.toString()));
                } else {
                    binding.redeemPointEdittext.setHint("0");
                    binding.redeemButton.setVisibility(View.INVISIBLE);
                }
                // Conversion runs for any non-empty text, including 0. For example, rate 0.25 and
                // input 7 give 1.75. Formatting with US symbols keeps "." as the decimal
                // separator, so Double.valueOf can parse the result back, and "#.##" limits it to
                // at most two decimals.
                if (!TextUtils.isEmpty(s)) {
                    double points = conversionRate * Double.parseDouble(s.toString());
                    DecimalFormat precision = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                    double currency = Double.valueOf(precision.format(points));
                    if (country != null) {
                        binding.conversionRateText.setVisibility(View.VISIBLE);
                        binding.countryText.setVisibility(View.VISIBLE);
                        // JAMAICA rounds up to whole units, so 1.75 shows as 2 with code JM; any
                        // other country shows 1.75 with code TT.
                        if (country.equals("JAMAICA")) {
                            if (!TextUtil.isEmpty(String.valueOf(currency))) {
                                binding.setCurrency(String.valueOf((int) Math.ceil(currency)));
                            }
                            binding.setCountry("JM");
                        } else {
                            if (!TextUtil.isEmpty(String.valueOf(currency))) {
                                binding.setCurrency(String.valueOf(currency));
                            }
                            binding.setCountry("TT");
                        }
                    } else {
                        binding.conversionRateText.setVisibility(View.GONE);
                        binding.countryText.setVisibility(View.GONE);
                    }
                    binding.setPoints(Double.parseDouble(s.toString()));
                } else {
                    binding.conversionRateText.setVisibility(View.GONE);
                    binding.countryText.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return binding.getRoot();
    }

    /**
     * Toggles the expanded state of the terms section, flipping the field and the layout flag
     * together.
     */
    public void onClickTerms(View view) {
        if (isClicked) {
            binding.setTermsClicked(false);
            isClicked = false;
        } else {
            binding.setTermsClicked(true);
            isClicked = true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        fragmentCommunicator.setSelectedFragment(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Hides the host's delete item while this fragment is shown; the null check covers menus that
     * have no such item.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem menuItem = menu.findItem(R.id.menu_delete);
        if (menuItem != null) {
            menuItem.setVisible(false);
        }
    }

    /**
     * The toolbar home button acts like the back button, and the result of the base class is still
     * returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void fragmentBecameVisible() {
    }

    /**
     * Always returns false, so this fragment never consumes a back press itself.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Fetches the profile on the IO scheduler after a fixed 3-second delay and handles the
     * response on the main thread, composed with bindToLifecycle from the base class. Both the
     * success path and the error path clear the progress flag that onClickRedeem set.
     */
    private void viewProfile(Double editPoints) {
        accountManager.viewProfile()
                .delay(3000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(response -> {
                    final AccountApi.ViewProfileResponse.Data data = response.data;
                    binding.setNetworkProgress(false);
                    // When data is null, no dialog or alert is shown; only the progress flag is
                    // cleared.
                    if (data != null) {
                        userRedeemPoints = data.redeemPoints;
                        // A request of 0 shows a prompt instead. Otherwise the balance must be at
                        // least the request: with a balance of 500, a request of 500 opens the
                        // confirmation dialog and a request of 501 shows the not-enough-points
                        // alert.
                        if (editPoints == 0.0) {
                            Toast.makeText(getActivity(), "Please enter Redeem points", Toast.LENGTH_LONG).show();
                        } else {
                            if (userRedeemPoints >= editPoints) {
                                // The dialog receives the amount under POINTS and this fragment as
                                // its target, which is how its confirm button reaches onRedeem.
                                MagnaRedeemDialog magnaRedeemDialog = new MagnaRedeemDialog();
                                final Bundle bundle = new Bundle();
                                bundle.putDouble(POINTS, editPoints);
                                magnaRedeemDialog.setArguments(bundle);
                                magnaRedeemDialog.setTargetFragment(RedeemFragment.this, 0);
                                magnaRedeemDialog.show(getFragmentManager(), MagnaRedeemDialog.TAG);
                            } else {
                                new AlertDialog.Builder(getActivity(), R.style.AppTheme_AlertDialog)
                                        .setMessage(R.string.no_enough_magna_points)
                                        .setCancelable(false)
                                        .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                                        .show();
                            }
                        }
                    }
                }, error -> {
                    binding.setNetworkProgress(false);
                    mErrorHandler.call(error);
                });
    }

    /**
     * Empty input does nothing. The parsed amount is stored in redeemPoints before the profile
     * check, so onRedeem later submits the same value that was checked.
     */
    public void onClickRedeem(View view) {
        if (!TextUtil.isEmpty(binding.redeemPointEdittext.getText())) {
            final Double editTextPoints = Double.parseDouble(binding.redeemPointEdittext.getText().toString());
            redeemPoints = editTextPoints;
            binding.setNetworkProgress(true);
            viewProfile(editTextPoints);
        }

    }

    public void onClickFb(View view) {
        if ((TextUtil.isEmpty(facebookLink) || !facebookLink.startsWith("https://"))) {
            Toast.makeText(getActivity(), R.string.link_not_available, Toast.LENGTH_LONG).show();
        } else {
            Uri webpage = Uri.parse(facebookLink);
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            intent.setData(Uri.parse(facebookLink));
            startActivity(intent);
        }
    }

    /**
     * Passes on the same country and rate, so the purchase screen can convert amounts the same
     * way.
     */
    public void onBuyMagnaPoints(View view) {
        startActivity(BuyMagnaPointsActivity.intentFor(getActivity(), country, conversionRate));
    }

    private void displayDialog() {
        new AlertDialog.Builder(getContext(), R.style.AppTheme_AlertDialog)
                .setMessage(R.string.feature_not_available)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public void onClickTwitter(View view) {
        if ((TextUtil.isEmpty(twitterLink) || !twitterLink.startsWith("https://"))) {
            Toast.makeText(getActivity(), R.string.link_not_available, Toast.LENGTH_LONG).show();
        } else {
            Uri webpage = Uri.parse(twitterLink);
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            intent.setData(Uri.parse(twitterLink));
            startActivity(intent);
        }
    }

    public void onClickInstagram(View view) {
        if ((TextUtil.isEmpty(instagramLink) || !instagramLink.startsWith("https://"))) {
            Toast.makeText(getActivity(), R.string.link_not_available, Toast.LENGTH_LONG).show();
        } else {
            Uri webpage = Uri.parse(instagramLink);
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            intent.setData(Uri.parse(instagramLink));
            startActivity(intent);
        }
    }

    /**
     * Returns a deep link when the package named below is installed, choosing between two link
     * forms by comparing its version code with a fixed threshold. When the package is not
     * installed, it returns the plain link held in facebookLink.
     */
    public String getFacebookPageURL(Context context) {
        final String FACEBOOK_URL = facebookLink;
        PackageManager packageManager = context.getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) { //newer versions of fb app
                return "fb://facewebmodal/f?href=" + FACEBOOK_URL;
            } else { //older versions of fb app
                return "fb://page/" + FACEBOOK_PAGE_ID;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return FACEBOOK_URL; //normal web url
        }
    }

    public void onClickAddedToMyWallet(View view) {
        rewardsDetailToHome.showWalletFragment();
    }

    /**
     * Called by MagnaRedeemDialog after the user confirms. Sends the stored amount, redeemCode and
     * merchant id, clears the progress flag when the stream completes or fails, and passes the
     * result to the host through onRedeemSuccess.
     */
    @Override
    public void onRedeem() {
        binding.setNetworkProgress(true);
        manager.redeem(redeemPoints, redeemCode, merchantid)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .doOnTerminate(() -> binding.setNetworkProgress(false))
                .subscribe(result -> {
                    partnerRedeemInterface.onRedeemSuccess(result);
                }, error -> {
                    mErrorHandler.call(error);
                });
    }

    /**
     * Confirmation dialog for a redemption amount, opened by viewProfile with the amount in its
     * arguments and RedeemFragment as its target.
     */
    public static class MagnaRedeemDialog extends DialogFragment {
        public static final String TAG = "magna_dialog_fragment";
        PartnersMagnaDialogBinding binding;
        private static final String POINTS = "reward_points";
        private RedeemInterface redeemInterface;

        /**
         * The callback is taken from the target fragment, so the dialog must be shown after
         * setTargetFragment with a RedeemInterface target.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (!(getActivity() instanceof RedeemInterface)) {
                throw new ClassCastException("Hosting activity must implement RedeemInterface");
            }
            redeemInterface = (RedeemInterface) getTargetFragment();

        }

        /**
         * Builds the dialog from the data-binding layout with this object as the click handler;
         * the amount is read from the arguments and is 0.0 if absent.
         */
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final LayoutInflater inflater = getActivity().getLayoutInflater();
            binding = DataBindingUtil.inflate(inflater, R.layout.partners_magna_dialog, null, false);
            binding.setHandler(this);
            final double points = getArguments().getDouble(POINTS);
            binding.setPoints(points);
            return new AlertDialog.Builder(getContext()).setView(binding.getRoot()).create();
        }

        /**
         * Starts the redemption in the target fragment before closing, so the request runs even
         * though the dialog is gone.
         */
        public void onClickRedeemNow(View view) {
            redeemInterface.onRedeem();
            dismiss();
        }


        public void onClickCancel(View view) {
            dismiss();
        }
    }

}
