/*
 * Shows a mobile top-up offer, collects a phone number and a points amount, checks the user's
 * balance and, after confirmation, submits the top-up and shows the result. onCreateView reads the
 * offer from the argument bundle and picks one of three modes: from rewards, redeem-only, or free
 * amount. It also sets the country prefix and wires text watchers that format the number and
 * convert points to currency. onClickRedeem validates input and stores the points and number in
 * fields, viewProfile fetches the balance and opens DigicelTopUpDialog, and the dialog calls
 * onRedeem through RedeemInterface, which reads those same fields. Network work runs on the io
 * scheduler, results come back on the main thread, and each stream is bound to the fragment
 * lifecycle.
 */
package com.app.android.magna.ui.fragment;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.app.android.magna.R;
import com.app.android.magna.databinding.FragmentDigicelTopupBinding;
import com.app.android.magna.databinding.TopUpDialogBinding;
import com.app.android.magna.internal.di.component.Components;
import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.manager.transactions.TransactionManager;
import com.app.android.magna.net.api.AccountApi;
import com.app.android.magna.provider.content.MagnaContentProvider;
import com.app.android.magna.ui.activity.BuyMagnaPointsActivity;
import com.app.android.magna.ui.activity.HomeActivity;
import com.app.android.magna.ui.utils.FragmentCommunicator;
import com.app.android.magna.ui.utils.RedeemInterface;
import com.app.android.magna.ui.utils.RewardsDetailToHome;
import com.app.android.ui.listener.OneTimeGlobalLayoutListener;
import com.app.android.util.TextUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorderia.Dorderia;
import com.dorderia.DorderiaActionMetaData;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Acts as its own RedeemInterface so the confirmation dialog, given this fragment as its target,
 * can call back into onRedeem.
 */
public class DigicelTopupFragment extends BaseFragment implements RedeemInterface {

    /**
     * Tag used when the transactions screen replaces the contents of fragment_container.
     */
    private static final String TAG_TRANSACTION_FRAGMENT = "fragment_transactions";
    /**
     * Key under which the points to confirm are passed to DigicelTopUpDialog; the dialog declares
     * the same string.
     */
    private static final String POINTS = "reward_points";
    /**
     * This and the following keys name entries read from the argument bundle in onCreateView.
     */
    private static final String REDEEM_DESC = "title";
    private static final String MERCHANT_NAME = "merchant_name";
    private static final String MERCHANT_ID = "merchant_id";
    private static final String REDEEM_POINTS = "redeem_points";
    private static final String REDEEM_CODE = "redeem_code";
    private static final String REDEEM_EXPIRY = "redeem_expiry";
    private static final String COUNTRY_TEXT = "country_text";
    /**
     * Host activity, cast in onCreate and told in onStart that this fragment is selected.
     */
    protected FragmentCommunicator fragmentCommunicator;
    /**
     * Injected in onCreateView; performs the top-up call in onRedeem.
     */
    @Inject
    TransactionManager manager;
    FragmentDigicelTopupBinding binding;
    /**
     * Error action injected under the ui-error-handler name; it receives each failure from the
     * profile and top-up streams after the progress flag has been cleared.
     */
    @Inject
    @Named("ui-error-handler")
    Action1<Throwable> mErrorHandler;
    ActionBar actionBar;
    /**
     * Dialling prefix chosen from the country in onCreateView, always ending in a dash;
     * onClickRedeem prepends it to the typed number and then strips the dashes.
     */
    private String prefix = "";
    private String redeemCode;
    private String merchantName;
    private String merchantid;
    /**
     * Starts as the argument value and is overwritten by onClickRedeem in the free-amount mode;
     * onRedeem and updateAnalytics send whatever it holds at that moment.
     */
    private double redeemPoints;
    /**
     * Balance from the latest profile response, compared against the requested points.
     */
    private double userRedeemPoints;
    /**
     * Tracks whether the terms section is expanded; flipped by onClickTerms together with the
     * binding.
     */
    private boolean isClicked;
    private String redeemExpiry;
    /**
     * Digits only, prefix included, set by onClickRedeem; onRedeem splits it into groups of 3, 3
     * and the rest for display.
     */
    private String mobileNumber;
    private static final String MERCHANT_IMAGE = "merchant_image";
    private static final String REDEEM_OFFER_IMAGE = "offer_image";
    /**
     * Length of the number field before the latest edit, recorded by the mobile watcher and
     * compared after the edit to tell growth from shrinkage.
     */
    private int totalLength;
    private String country;
    private String facebookLink;
    private String twitterLink;
    private String instagramLink;
    private String merchantImage;
    private String termsAndConditions;
    private static final String TERMS_CONDITIONS = "terms_conditions";
    /**
     * Together with isRedeem this selects one of three modes: from rewards, redeem, or neither;
     * see onCreateView.
     */
    private boolean isFromRewards;
    private String title;
    private String offerImage;
    @Inject
    public AccountManager accountManager;
    private double amount;
    private static final String AMOUNT_TEXT = "amount";
    private static final String FROM_REWARDS = "from_rewards";
    private static final String CONVERSION_RATE = "conversion_rate";
    private static final String IS_REDEEM = "is_redeem";
    private boolean isRedeem;
    /**
     * Currency per point; the points watcher multiplies it by the typed points, and it is also
     * passed on to BuyMagnaPointsActivity.
     */
    private double conversionRate;
    private static final String FROM_DIGICEL = "from_digicel";
    private FirebaseAnalytics mFirebaseAnalytics;
    private String concate;
    /**
     * Converted amount last computed by the points watcher, shown on the success screen when not
     * from rewards.
     */
    private String successCurrency;
    private static final String SUCCESS = "success";
    private static final String DIGICEL_TOPUP = "top_up";
    private static final String TOPUP_POINTS = "points";
    private static final String RECIPIENT = "recipient";
    /**
     * Host activity as RewardsDetailToHome, used to refresh the points balance and to open the
     * wallet.
     */
    private RewardsDetailToHome rewardsDetailToHome;

    /**
     * Returns a fragment without arguments; onCreateView reads getArguments() without a null
     * check, so the caller must set a bundle before the fragment is shown.
     */
    public static DigicelTopupFragment newInstance() {
        return new DigicelTopupFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both casts are checked here, so a host missing either interface fails at creation rather
        // than at first use.
        if (!(getActivity() instanceof FragmentCommunicator)) {
            throw new ClassCastException("Hosting activity must implement FragmentCommunicator");
        }
        fragmentCommunicator = (FragmentCommunicator) getActivity();

        if (!(getActivity() instanceof RewardsDetailToHome)) {
            throw new ClassCastException("Hosting activity must implement RewardsDetailToHome");
        }
        rewardsDetailToHome = (RewardsDetailToHome) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_digicel_topup, container,
                false);
        // Injection happens here, before any injected field is used by handlers or streams.
        Components.transactions(getActivity()).inject(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        binding.setHandler(this);
        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.actionBar.toolbar);
        actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        // Bundle getters fall back to null, 0.0 or false when a key is missing.
        Bundle bundle = getArguments();
        merchantName = bundle.getString(MERCHANT_NAME);
        merchantid = bundle.getString(MERCHANT_ID);
        redeemPoints = bundle.getDouble(REDEEM_POINTS);
        title = bundle.getString(REDEEM_DESC);
        redeemCode = bundle.getString(REDEEM_CODE);
        merchantImage = bundle.getString(MERCHANT_IMAGE);
        redeemExpiry = bundle.getString(REDEEM_EXPIRY);
        termsAndConditions = bundle.getString(TERMS_CONDITIONS);
        offerImage = bundle.getString(REDEEM_OFFER_IMAGE);
        conversionRate = bundle.getDouble(CONVERSION_RATE);
        isRedeem = bundle.getBoolean(IS_REDEEM);
        country = bundle.getString(COUNTRY_TEXT);
        isFromRewards = bundle.getBoolean(FROM_REWARDS);
        binding.setIsFromRewards(isFromRewards);
        // From rewards: redeem layout plus the amount argument. Redeem without rewards: redeem
        // layout with the redeem button hidden, though the points watcher may show it again.
        // Otherwise: the free-amount layout.
        if (isFromRewards) {
            binding.setIsRedeem(true);
            amount = bundle.getDouble(AMOUNT_TEXT);
        } else if (isRedeem) {
            binding.redeemButton.setVisibility(View.INVISIBLE);
            binding.setIsRedeem(true);
        } else {
            binding.setIsRedeem(false);
        }
        // Currency and country labels stay hidden until the points watcher has both a value and a
        // country.
        binding.conversionRateText.setVisibility(View.GONE);
        binding.countryText.setVisibility(View.GONE);
        // Index 0 of the country_code array is used for JAMAICA in any letter case and index 1 for
        // every other country. With no country the literal 876 is used, and a dash is appended in
        // each case.
        String[] coung_code = getResources().getStringArray(R.array.country_code);
        if (country != null) {
            if (country.equalsIgnoreCase("JAMAICA")) {
                prefix = coung_code[0] + '-';
            } else {
                prefix = coung_code[1] + '-';
            }
        } else {
            prefix = "876" + '-';
        }
        binding.prefixCode.setText(prefix);
        binding.mobileNumberEdittext.requestFocus();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            binding.actionBar.toolbarTitle.setText(merchantName);
            // Clears the action bar's own title so that only the toolbar text view shows the
            // merchant name.
            actionBar.setTitle(null);
        }
        if (isFromRewards) {
            binding.redeemDesc.setText(title);
        }
        binding.setPoints(redeemPoints);
        // Hides both the terms heading and the body when there are no terms.
        if (TextUtil.isEmpty(termsAndConditions)) {
            binding.termsConditionsTitle.setVisibility(View.GONE);
            binding.termsConditionInfo.setVisibility(View.GONE);
        } else {
            binding.termsConditionInfo.setText(termsAndConditions);
        }
        // The cover image is fetched only when an offer image name was passed; the name is
        // appended as the fileName query parameter.
        if (!TextUtil.isEmpty(offerImage)) {
            String url = "http://app-server.example:8081/Middleware/DownloadServlet?fileName="
                         + offerImage;
            Glide.with(getActivity())
                    .load(url)
                    .placeholder(R.drawable.magna_banner_placeholder)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        // Both callbacks clear the loading flag; returning false lets Glide go on
                        // to set the error or loaded drawable itself.
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            binding.setImageLoading(false);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            binding.setImageLoading(false);
                            return false;
                        }

                    })
                    .error(R.drawable.magna_banner_placeholder)
                    .crossFade()
                    .into(binding.digicelCoverImage);
        }
        setHasOptionsMenu(true);
        // Requires the host layout to contain a bottomBar view; its height is read only after
        // layout, because it is zero before measurement.
        final View view = getActivity().findViewById(R.id.bottomBar);
        view.getViewTreeObserver()
                .addOnGlobalLayoutListener(new OneTimeGlobalLayoutListener(view, () -> {
                    int bottomBarHeight = view.getMeasuredHeight();
                    View forgotPwdLayout = binding.detailLayout;
                    // Keeps the start, top and end padding and sets the bottom padding to the bar
                    // height, so the detail content can scroll clear of the bar.
                    ViewCompat.setPaddingRelative(forgotPwdLayout,
                            ViewCompat.getPaddingStart(forgotPwdLayout),
                            forgotPwdLayout.getPaddingTop(),
                            ViewCompat.getPaddingEnd(forgotPwdLayout),
                            bottomBarHeight);
                }));

        binding.redeemPointEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty or non-positive input hides the redeem button and restores the 0 hint;
                // positive input shows the button and uses the singular label only for exactly 1.
                if (TextUtils.isEmpty(s)
                    || (!TextUtils.isEmpty(s) && Long.parseLong(s.toString()) <= 0L)) {
                    binding.redeemPointEdittext.setHint("0");
                    binding.redeemButton.setVisibility(View.INVISIBLE);

                } else if (!TextUtils.isEmpty(s) && Long.parseLong(s.toString()) > 0L) {
                    binding.redeemButton.setVisibility(View.VISIBLE);
                    if (1L == Long.parseLong(s.toString())) {

                        binding.pointsText.setText(R.string.point);
                        binding.setPointstext(getResources().getString(R.string.point));
                    } else {
                        binding.pointsText.setText(R.string.points);
                        binding.setPointstext(getResources().getString(R.string.points));
                    }
                    binding.setPoints(Double.parseDouble(s.toString()));
                }


                // Example: rate 1.25 and input 7 give 8.75. The pattern keeps at most two decimals
                // and uses US symbols so Double.valueOf can parse the text back; JAMAICA then
                // shows the ceiling 9, other countries 8.75.
                if (!TextUtils.isEmpty(s)) {
                    double conversion = conversionRate * Double.parseDouble(s.toString());
                    DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                    double conversionRateDouble = Double.valueOf(df.format(conversion));
                    // With no country the converted amount is not shown and successCurrency keeps
                    // its previous value.
                    if (country != null) {
                        binding.conversionRateText.setVisibility(View.VISIBLE);
                        binding.countryText.setVisibility(View.VISIBLE);
                        if (country.equals("JAMAICA")) {
                            if (!TextUtil.isEmpty(String.valueOf(conversionRateDouble))) {
                                // Rounds up to a whole unit and stores the same text for the
                                // success screen.
                                binding.setCurrency(String.valueOf((int) Math.ceil(conversionRateDouble)));
                                successCurrency = String.valueOf((int) Math.ceil(conversionRateDouble));
                            }
                            binding.setCountry("JM");

                        } else {
                            if (!TextUtil.isEmpty(String.valueOf(conversionRateDouble))) {
                                binding.setCurrency(String.valueOf(conversionRateDouble));
                                successCurrency = String.valueOf(conversionRateDouble);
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

        // Inserts a dash after the third digit as the user types, including when a digit follows a
        // deleted dash.
        binding.mobileNumberEdittext.addTextChangedListener(new TextWatcher() {
            // Set when an edit removes or replaces exactly one character; read after the next
            // growing edit to decide where the dash goes.
            boolean isDeletePressed = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // count is the number of characters about to be replaced. totalLength is refreshed
                // only in the other branch, so after a one-character delete it keeps the longer
                // old length, and the following afterTextChanged sees no growth.
                if (count == 1) {
                    isDeletePressed = true;

                } else {

                    // At length 3 the flag survives an insertion, so typing a digit right after
                    // deleting the dash from 876- reaches the re-insert branch below.
                    if (s.length() != 3) {

                        isDeletePressed = false;
                    }
                    // Local variable that shadows the field; this watcher never changes the field.
                    String mobileNumber = binding.mobileNumberEdittext.getText().toString();
                    totalLength = mobileNumber.length();
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String mobileNumber = binding.mobileNumberEdittext.getText().toString();
                // Only growing edits are formatted. setText below fires this watcher again, and
                // the length checks keep that second pass from changing the text.
                if (totalLength < mobileNumber.length()) {
                    if (isDeletePressed == false) {
                        // Example: typing the third digit of 876 sets the text to 876- and moves
                        // the cursor to the end.
                        if (mobileNumber.length() == 3) {
                            String concate = binding.mobileNumberEdittext.getText().toString() + '-';
                            binding.mobileNumberEdittext.setText(concate);
                            binding.mobileNumberEdittext.setSelection(concate.length());

                        }
                    } else {

                        // Example: after the dash in 876- is deleted, typing 5 gives 8765, which
                        // is split into 876 and 5 and rejoined as 876-5.
                        String text1 = binding.mobileNumberEdittext.getText().toString()
                                .substring(0,
                                        mobileNumber.length() - 1);
                        String text2 = mobileNumber.substring(mobileNumber.length() - 1);
                        if (mobileNumber.length() == 4) {
                            String concate = text1 + '-' + text2;
                            binding.mobileNumberEdittext.setText(concate);
                            binding.mobileNumberEdittext.setSelection(concate.length());
                        }

                    }

                    // Cleared after every growing edit so that a later normal insertion is not
                    // treated as following a delete.
                    isDeletePressed = false;
                }
            }
        });
        binding.mobileNumberEdittext.setOnTouchListener((v, event) -> {

            // The event is passed to the field first so the field still handles it; returning true
            // below consumes it.
            binding.mobileNumberEdittext.onTouchEvent(event);
            // we will leave the next line  to ensure the cursor stays at the end
            binding.mobileNumberEdittext.setSelection(binding.mobileNumberEdittext.getText().length());
            return true;
        });

        // A view_item event goes to both Firebase and Dorderia, naming either the reward title as
        // a reward_offer or the merchant as a partner.
        Bundle bundle1 = new Bundle();
        DorderiaActionMetaData dorderiaActionMetaData = new DorderiaActionMetaData();
        if (isFromRewards) {
            bundle1.putString(FirebaseAnalytics.Param.ITEM_NAME, title);
            bundle1.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "reward_offer");
            // Exceptions from put are only printed, and the event is still reported with whatever
            // metadata was added.
            try {
                dorderiaActionMetaData.put(FirebaseAnalytics.Param.CONTENT_TYPE, "reward_offer");
                dorderiaActionMetaData.put(FirebaseAnalytics.Param.ITEM_NAME, title);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            bundle1.putString(FirebaseAnalytics.Param.ITEM_NAME, merchantName);
            bundle1.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "partner");
            try {
                dorderiaActionMetaData.put(FirebaseAnalytics.Param.CONTENT_TYPE, "partner");
                dorderiaActionMetaData.put(FirebaseAnalytics.Param.ITEM_NAME, merchantName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle1);
        Dorderia.reportAction(FirebaseAnalytics.Event.VIEW_ITEM, dorderiaActionMetaData);
        return binding.getRoot();
    }

    public void onClickTerms(View view) {
        if (isClicked) {
            binding.setTermsClicked(false);
            isClicked = false;
        } else {
            binding.setTermsClicked(true);
            isClicked = true;
        }
    }

    /**
     * Opens the points purchase screen with this offer's country and conversion rate.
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

    /**
     * Passes FROM_DIGICEL as true in the new fragment's arguments.
     */
    public void onClickViewInTransactions(View view) {
        Fragment fragment = TransactionsFragment.newInstance(getContext());
        Bundle bundle = new Bundle();
        bundle.putBoolean(FROM_DIGICEL, true);
        fragment.setArguments(bundle);
        switchContent(fragment);
    }

    /**
     * Does nothing when detached or when the host is not HomeActivity; otherwise replaces
     * fragment_container without adding to the back stack.
     */
    public void switchContent(Fragment fragment) {
        if (getContext() == null) {
            return;
        }

        if (getContext() instanceof HomeActivity) {
            HomeActivity mContext = (HomeActivity) getContext();
            mContext
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, fragment, TAG_TRANSACTION_FRAGMENT)
                    .commit();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers this fragment with the host each time it starts.
        fragmentCommunicator.setSelectedFragment(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like the system back button; the superclass result is still returned.
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Fetches the profile to check the balance before confirming. The response is delayed by 3
     * seconds, delivered on the main thread, and dropped once the fragment's lifecycle ends
     * through bindToLifecycle.
     */
    private void viewProfile(Double points) {

        accountManager.viewProfile()
                .delay(3000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(response -> {
                    AccountApi.ViewProfileResponse.Data data = response.data;
                    // Reached only on success; on an error the progress flag is cleared in the
                    // error callback before mErrorHandler is called.
                    binding.setNetworkProgress(false);
                    // With no data the progress flag is cleared but nothing else is shown.
                    if (data != null) {
                        userRedeemPoints = data.redeemPoints;
                        // Example: points 300 with a balance of 500 opens the confirmation dialog,
                        // a balance of 200 shows the not-enough-points alert, and points 0 shows a
                        // toast.
                        if (points == 0) {
                            Toast.makeText(getActivity(), "Please enter Redeem points", Toast.LENGTH_LONG).show();
                        } else if (userRedeemPoints >= points) {
                            DigicelTopUpDialog digicelTopUpDialog = new DigicelTopUpDialog();
                            Bundle bundle = new Bundle();
                            bundle.putDouble(POINTS, points);
                            digicelTopUpDialog.setArguments(bundle);
                            // The target fragment is how the dialog finds this fragment's
                            // onRedeem.
                            digicelTopUpDialog.setTargetFragment(this, 0);
                            digicelTopUpDialog.show(getFragmentManager(), DigicelTopUpDialog.TAG);
                        } else {
                            new AlertDialog.Builder(getActivity(), R.style.AppTheme_AlertDialog)
                                    .setMessage(R.string.no_enough_magna_points)
                                    .setCancelable(false)
                                    .setPositiveButton(android.R.string.ok, (dialog, id) -> {
                                        dialog.dismiss();
                                    })
                                    .show();
                        }


                    }

                }, throwable -> {
                    binding.setNetworkProgress(false);
                    mErrorHandler.call(throwable);
                });
    }

    /**
     * Checks the number first, then, in the free-amount mode, requires points from 25 to 2500
     * inclusive. Only input that passes sets redeemPoints and mobileNumber, which onRedeem later
     * reads.
     */
    public void onClickRedeem(View view) {
        if (!TextUtil.isEmpty(binding.mobileNumberEdittext.getText())) {
            String totalPhoneNumber = prefix + binding.mobileNumberEdittext.getText().toString();
            // Example: prefix 876- and field 555-1234 give 8765551234.
            String phoneNumber = totalPhoneNumber.replaceAll("-", "");
            if (!isFromRewards) {
                // Example: 30 passes, while 10 or 3000 set the points_validation error on the
                // field.
                int points = TextUtil.isEmpty(binding.redeemPointEdittext.getText())
                        ? 0 : Integer.parseInt(binding.redeemPointEdittext.getText().toString());
                if (TextUtil.isEmpty(binding.redeemPointEdittext.getText())) {
                    binding.redeemPointEdittext
                            .setError(getResources().getString(R.string.field_required));
                } else if (points >= 25 && points <= 2500) {
                    Double redeemPoints = Double.parseDouble(binding.redeemPointEdittext.getText().toString());

                    this.redeemPoints = redeemPoints;
                    mobileNumber = phoneNumber;
                    binding.setNetworkProgress(true);
                    viewProfile(redeemPoints);
                } else {
                    binding.redeemPointEdittext
                            .setError(getResources().getString(R.string.points_validation));
                }
            } else {
                // From rewards the points come from the arguments and no amount is validated.
                binding.setNetworkProgress(true);
                mobileNumber = phoneNumber;
                viewProfile(redeemPoints);
            }
        } else {
            binding.mobileNumberEdittext
                    .setError(getResources().getString(R.string.field_required));
        }

    }

    public void onClickAddedToMyWallet(View view) {
        rewardsDetailToHome.showWalletFragment();
    }

    @Override
    public void onRedeem() {
        binding.setNetworkProgress(true);
        manager.digicelTopUp(redeemPoints, redeemCode, merchantid, mobileNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doOnTerminate(() -> binding.setNetworkProgress(false))
                .subscribe(response -> {
                    updateAnalytics(true);
                    binding.setIsRedeemSuccess(true);

                    // Writes the remaining balance to the account content provider with no
                    // selection, then asks the host to refresh its points display; without
                    // response data the update runs with empty values.
                    ContentValues values = new ContentValues();
                    ContentResolver contentResolver = getActivity().getContentResolver();
                    Uri uri = MagnaContentProvider.AccountProvider.CONTENT_URI;
                    if (response.data != null) {
                        values.put("magna_points", response.data.remainingPoints);
                    }
                    contentResolver.update(uri, values, null, null);
                    rewardsDetailToHome.setMagnaPoints();
                    if (response.data != null) {
                        double topUpPoints = response.data.topUpPoints;

                        // Splits mobileNumber after 3 and 6 digits behind +1, so 8765551234
                        // becomes +1, 876, 555 and 1234; it needs at least 6 digits.
                        binding.digicelMobileNumber.setText(getString(R.string.success_mobile_no,
                                "+1", mobileNumber.substring(0, 3), mobileNumber.substring(3, 6),
                                mobileNumber.substring(6, mobileNumber.length())));
                        NumberFormat format = NumberFormat.getNumberInstance();
                        // From rewards the converted amount is hidden and the exact points are
                        // shown; otherwise the points are truncated to an int and the amount from
                        // the points watcher is shown.
                        if (isFromRewards) {
                            binding.successAmountText.setVisibility(View.INVISIBLE);
                            binding.successCountryText.setVisibility(View.INVISIBLE);
                            binding.setUsedPoints(redeemPoints);
                        } else {
                            binding.setUsedPoints((int) (redeemPoints));
                            binding.successAmountText.setText(getString(R.string.conversion_rate, successCurrency));
                        }
                        // Null-safe comparison; any other country, or none, shows TT.
                        if ("JAMAICA".equals(country)) {
                            binding.setCountry("JM");
                        } else {
                            binding.setCountry("TT");
                        }
                    }

                }, (throwable) -> {
                    updateAnalytics(false);
                    mErrorHandler.call(throwable);
                });

    }

    /**
     * Logs a custom top_up event with the recipient, the points truncated to int (sent as both
     * value and points), and success as the text true or false. It is called from both outcomes of
     * onRedeem.
     */
    private void updateAnalytics(boolean success) {
        Bundle bundle1 = new Bundle();
        bundle1.putString(RECIPIENT, mobileNumber);
        bundle1.putInt(FirebaseAnalytics.Param.VALUE, (int) redeemPoints);
        bundle1.putInt(TOPUP_POINTS, (int) redeemPoints);
        bundle1.putString(SUCCESS, String.valueOf(success));
        mFirebaseAnalytics.logEvent(DIGICEL_TOPUP, bundle1);
    }

    /**
     * Confirmation dialog that calls its target fragment's onRedeem and then closes.
     */
    public static class DigicelTopUpDialog extends DialogFragment {
        public static final String TAG = "topup_dialog_fragment";
        private static final String POINTS = "reward_points";
        TopUpDialogBinding binding;
        private RedeemInterface redeemInterface;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (!(getActivity() instanceof RedeemInterface)) {
                throw new ClassCastException("Hosting activity must implement RedeemInterface");
            }
            // The target fragment must be set before the dialog is shown, as viewProfile does; it
            // is cast to RedeemInterface here.
            redeemInterface = (RedeemInterface) getTargetFragment();
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            LayoutInflater inflater = getActivity().getLayoutInflater();
            binding = DataBindingUtil.inflate(inflater, R.layout.top_up_dialog, null, false);
            binding.setHandler(this);
            Bundle bundle = getArguments();
            // Shows the points passed under the same key the outer fragment uses.
            binding.setPoints(bundle.getDouble(POINTS));

            return new AlertDialog.Builder(getContext())
                    .setView(binding.getRoot())
                    .create();
        }

        /**
         * Starts the top-up on the target fragment before closing; the fragment then shows
         * progress and the result itself.
         */
        public void onClickTopUpNow(View view) {
            redeemInterface.onRedeem();
            dismiss();
        }

        /**
         * Closing without calling onRedeem leaves the fragment's stored values unchanged.
         */
        public void onClickCancel(View view) {
            dismiss();
        }
    }

}
