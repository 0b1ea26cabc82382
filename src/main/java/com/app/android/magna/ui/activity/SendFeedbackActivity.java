/*
 * Screen for sending free-text feedback. onCreate injects the account manager and error handler,
 * binds the layout, moves the title into the toolbar, and clears the field's error on every text
 * change. onClickSendFeedback rejects empty text with an inline error; otherwise it shows progress
 * and submits the text off the main thread. On success, a thank-you dialog appears whose OK closes
 * the screen. On failure, progress is hidden and the error goes to the shared handler.
 */
package com.app.android.magna.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.app.android.magna.R;
import com.app.android.magna.databinding.ActivitySendFeedbackBinding;
import com.app.android.magna.internal.di.component.Components;
import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.ui.activity.calligraphy.CalligraphyRxAppCompatActivity;
import com.app.android.util.TextUtil;

import javax.inject.Inject;
import javax.inject.Named;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SendFeedbackActivity extends CalligraphyRxAppCompatActivity {

    private ActivitySendFeedbackBinding binding;

    @Inject
    @Named("ui-error-handler")
    Action1<Throwable> mErrorHandler;

    @Inject public AccountManager manager;

    public static Intent intentFor(Context context) {
        Intent intent = new Intent(context, SendFeedbackActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must precede any click, since onClickSendFeedback uses manager and
        // mErrorHandler.
        Components.account(this).inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_send_feedback);
        binding.setHandler(this);

        setSupportActionBar(binding.actionBar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Moves the title to the custom toolbar text view and clears it on the action bar so
            // it shows once.
            binding.actionBar.toolbarTitle.setText(actionBar.getTitle());
            actionBar.setTitle(null);
        }

        binding.feedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing on each edit removes the required-field error as soon as the user
                // types.
                binding.feedback.setError(null);
            }
        });
    }

    public void onClickSendFeedback(View view) {
        String feedbackText = binding.feedback.getText().toString();

        // For empty text, focus moves to the field and the required message shows; no request is
        // sent.
        if(TextUtil.isEmpty(feedbackText) && TextUtil.isEmpty(feedbackText)) {
            binding.feedback.requestFocus();
            binding.feedback.setError(getString(R.string.field_required));
            return;
        }

        // Progress is shown before subscribing and cleared by doOnCompleted on success, or by the
        // error lambda, since completion is not signalled after an error.
        binding.setNetworkProgress(true);

        manager.feedback(feedbackText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doOnCompleted(() -> binding.setNetworkProgress(false))
                .subscribe(data -> {
                    // The dialog cannot be cancelled, so back or an outside tap cannot dismiss it;
                    // only OK, which finishes the activity.
                    new AlertDialog.Builder(SendFeedbackActivity.this, R.style.AppTheme_AlertDialog)
                            .setMessage(R.string.thank_you_feedback)
                            .setCancelable(false)
                            .setPositiveButton(android.R.string.ok, (dialog, which) -> finish())
                            .show();
                }, e -> {
                    binding.setNetworkProgress(false);
                    mErrorHandler.call(e);
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the slide-out animation when leaving.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                // Up acts like back; super's result is still returned.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
