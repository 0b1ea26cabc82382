/*
 * onResume stores the signed-in user's email, onClickAdd appends an empty email row only after the
 * default field and the last existing row pass validation, and onClickInvite fills allEmails,
 * editTextList and friendsEmailsKeys before it calls inviteFriends. Those fields are state shared
 * across calls: inviteFriends sends allEmails, and its success callback reads the two lists again
 * to build the analytics parameters. So onClickInvite must finish filling them before the request
 * starts. A progress flag on the binding stays on while the request is pending, and a dialog that
 * cannot be cancelled closes the screen after success.
 */
package com.app.android.magna.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.app.android.magna.R;
import com.app.android.magna.databinding.ActivityInviteFriendsBinding;
import com.app.android.magna.internal.di.component.Components;
import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.ui.activity.calligraphy.CalligraphyRxAppCompatActivity;
import com.app.android.magna.ui.utils.GenericValidations;
import com.app.android.util.TextUtil;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorderia.Dorderia;
import com.dorderia.DorderiaActionMetaData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Collects one default friend email plus any added rows and sends them as one comma-joined string.
 * On success it logs sender and friends to Firebase Analytics and Dorderia.
 */
public class InviteFriendsActivity extends CalligraphyRxAppCompatActivity {

    /**
     * Used both as the Firebase event name and as the Dorderia action name, so the two logs share
     * one label.
     */
    private static final String INVITE_FRIEND = "invite_friend";
    /**
     * Key for the user's own email in both the analytics Bundle and the Dorderia metadata.
     */
    private static final String SENDER = "sender";
    /**
     * Joins the emails in allEmails; the builder leaves one trailing separator, which is cut off
     * before sending.
     */
    private static final String SEPARATOR = ",";
    ActivityInviteFriendsBinding binding;
    View addView;
    EditText emailEditText;
    private String emails;
    /**
     * Rebuilt on each invite tap from the extra rows, in container order, and read again by index
     * in the success callback.
     */
    private List<EditText> editTextList;
    /*Holds the keys of the friends emails that are used as analytics params */
    private ArrayList<String> friendsEmailsKeys;
    StringBuilder emailsBuilder;
    /**
     * The exact string passed to manager.inviteFriends; onClickInvite sets it and inviteFriends
     * reads it.
     */
    String allEmails = null;
    @Inject @Named("ui-error-handler")
    Action1<Throwable> mErrorHandler;

    public static Intent intentFor(Context context) {
        return new Intent(context, InviteFriendsActivity.class);
    }

    @Inject
    public AccountManager manager;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Filled asynchronously by onResume, so it stays null if the account has not arrived by the
     * time the invite succeeds.
     */
    private String senderEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because onResume and the click handlers use manager and
        // mErrorHandler.
        Components.account(this).inject(this);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        binding = DataBindingUtil.setContentView(InviteFriendsActivity.this, R.layout.activity_invite_friends);
        binding.setHandler(this);

        // setup the action bar
        setSupportActionBar(binding.actionBar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The bar's title is copied into the toolbar's own text view and then cleared, so it
            // is not shown twice.
            binding.actionBar.toolbarTitle.setText(actionBar.getTitle());
            actionBar.setTitle(null);
        }
    }

    @Override
    protected void onResume () {
        super.onResume();

        // Re-queried on every resume; bindToLifecycle ends the subscription with the activity, so
        // the lambda does not run after the screen is gone.
        manager.getAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(account -> senderEmail = account.email());
    }

    public void onClickAdd(View view) {
        // A row is inflated on every tap, but it is added to the container only when the checks
        // below pass.
        addView = getLayoutInflater().inflate(R.layout.layout_add_frnd_item, null);

        if (!TextUtils.isEmpty(binding.frndEmailEdittextDefault.getText().toString())) {
            if (validateEmail(binding.frndEmailEdittextDefault.getText().toString())) {
                // With rows already present, only the last one is checked, and it must be filled
                // and valid, so at most one unfilled row sits at the end.
                if (binding.container.getChildCount() > 0) {
                    int pos = binding.container.getChildCount() - 1;
                    View child = binding.container.getChildAt(pos);
                    emailEditText = child.findViewById(R.id.frnd_email_edittext);

                    if (TextUtils.isEmpty(emailEditText.getText().toString())) {
                        emailEditText.setError(getResources().getString(R.string.field_required));
                    } else if (!validateEmail(emailEditText.getText().toString())) {
                        emailEditText.setError(getResources().getString(R.string.invalid_email));
                    } else {
                        binding.container.addView(addView);
                    }
                } else {
                    binding.container.addView(addView);
                }
            } else {
                binding.frndEmailEdittextDefault.setError(getResources().getString(R.string.invalid_email));
            }

        } else {
            binding.frndEmailEdittextDefault.setError(getResources().getString(R.string.field_required));
        }

        // Any touch on the row's remove icon takes the icon's parent out of the container;
        // returning false leaves the touch unconsumed.
        ImageView removeImage = addView.findViewById(R.id.remove);
        removeImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                binding.container.removeView((View)v.getParent());
                return false;
            }
        });
    }

    // Check email format
    private boolean validateEmail(String email) {
        // Blank input is rejected before the format check, so an empty field always counts as
        // invalid.
        if (TextUtil.isEmpty(email)) {
            return false;
        } else if (!GenericValidations.isValidEmail(email)) {
            return false;
        } else {
            return true;
        }
    }

    public void onClickInvite(View view) {
        editTextList = new ArrayList<>();
        friendsEmailsKeys = new ArrayList<>();
        // The first row that fails validateEmail, blank rows included, gets focus and an error
        // message, and the method returns without sending anything.
        for (int i = 0; i < binding.container.getChildCount(); i++) {
            emailEditText = binding.container.getChildAt(i).findViewById(R.id.frnd_email_edittext);
            if (!validateEmail(emailEditText.getText().toString())) {
                binding.container.getChildAt(i).requestFocus();
                emailEditText.setError(getResources().getString(R.string.invalid_email));
                return;
            } else {
                editTextList.add(emailEditText);
            }
        }

        // add emails to a string builder
        emailsBuilder = new StringBuilder();
        if (!editTextList.isEmpty()) {
            String[] emailIds = new String[editTextList.size()];
            for (int i = 0; i < editTextList.size(); i++) {
                emailIds[i] = editTextList.get(i).getText().toString();
                if (!TextUtils.isEmpty(emailIds[i])) {
                    emailsBuilder.append(emailIds[i])
                            .append(SEPARATOR);


                    // Numbering starts at 2 because friend_1 is the default field, so row index i
                    // gets the key friend_(i+2).
                    friendsEmailsKeys.add("friend_" + (i + 2));
                }
            }

            // Even with extra rows, the default field must be filled and valid before anything is
            // sent.
            if (!TextUtils.isEmpty(emailsBuilder)) {
                String defaultEmail = binding.frndEmailEdittextDefault.getText().toString();
                if (TextUtils.isEmpty(defaultEmail)) {
                    binding.frndEmailEdittextDefault.setError(getResources().getString(R.string.field_required));
                    return;
                } else if (!validateEmail(defaultEmail)) {
                    binding.frndEmailEdittextDefault.setError(getResources().getString(R.string.invalid_email));
                    return;
                }
                allEmails = binding.frndEmailEdittextDefault.getText().toString() + SEPARATOR + emailsBuilder.substring(0, emailsBuilder.length() - 1);
                inviteFriends();
            } else {
                allEmails = binding.frndEmailEdittextDefault.getText().toString();
                if (!TextUtils.isEmpty(allEmails)) {
                    inviteFriends();
                } else {
                    binding.frndEmailEdittextDefault.setError(getResources().getString(R.string.field_required));
                }
            }
        } else {
            // With no extra rows, only the default field is sent, after the same required and
            // format checks.
            allEmails = binding.frndEmailEdittextDefault.getText().toString();
            if (TextUtils.isEmpty(allEmails)) {
                binding.frndEmailEdittextDefault.setError(getResources().getString(R.string.field_required));
            } else if (!validateEmail(allEmails)) {
                binding.frndEmailEdittextDefault.setError(getResources().getString(R.string.invalid_email));
            } else {
                inviteFriends();
            }
        }
    }

    private void inviteFriends() {
        // Progress is turned on before the call. doOnCompleted turns it off after success, while
        // the error lambda clears it itself because doOnCompleted does not run on error.
        binding.setNetworkProgress(true);
        manager.inviteFriends(allEmails)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doOnCompleted(() -> binding.setNetworkProgress(false))
                .subscribe(response -> {

                            // The dialog cannot be cancelled, so only its OK button closes it, and
                            // that also finishes the activity.
                            new AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
                             .setMessage(R.string.invite_successful)
                             .setCancelable(false)
                             .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                                finish();
                             })
                             .show();

                    // The values are read from the fields when the request succeeds, not when it
                    // was sent. Each friendsEmailsKeys entry is paired with the editTextList entry
                    // at the same index.
                    Bundle params = new Bundle();
                    params.putString(SENDER, senderEmail);
                    params.putString("friend_1", binding.frndEmailEdittextDefault.getText().toString());
                    for (int i=0; i<friendsEmailsKeys.size(); i++) {
                        params.putString(friendsEmailsKeys.get(i), editTextList.get(i).getText().toString());
                    }

                    mFirebaseAnalytics.logEvent(INVITE_FRIEND, params);

                    DorderiaActionMetaData metaData = new DorderiaActionMetaData();
                    // Dorderia put may throw. The error is printed and the action is still reported
                    // with whatever keys were added.
                    try {
                        metaData.put(SENDER, senderEmail);
                        metaData.put("friend_1", binding.frndEmailEdittextDefault.getText().toString());
                        for (int i=0; i<friendsEmailsKeys.size(); i++) {
                            metaData.put(friendsEmailsKeys.get(i), editTextList.get(i).getText().toString());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }


                    Dorderia.reportAction(INVITE_FRIEND, metaData);
                }, (throwable) -> {
            binding.setNetworkProgress(false);
            // The progress flag is cleared first, then the error goes to the shared UI error
            // handler.
            mErrorHandler.call(throwable);
        });
    }

    public void onClickCancel(View view) {
        finish();
        // Called right after finish so the slide animation replaces the default exit transition.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up button goes through onBackPressed, so it plays the same slide animation as
            // the back key.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop() {
        // Dorderia start/stop calls bracket the activity's visible lifetime.
        Dorderia.onStop(this);
        super.onStop();
    }

    @Override
    protected void onStart() {
        Dorderia.onStart(this);
        super.onStart();
    }
}
