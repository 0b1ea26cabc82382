/*
 * Help screen that shows customer care contact details and offers call and email shortcuts.
 * onCreate injects the account manager and error handler, takes the app tracker, binds the layout
 * and moves the action bar title into the toolbar's text view. Each onStart shows progress and
 * fetches the care details off the main thread, filling the phone and email fields when the
 * result's second element is present. The call button logs an analytics event and then opens the
 * dialpad. The email button opens a chooser of mail apps.
 */
package com.app.android.magna.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.app.android.magna.R;
import com.app.android.magna.databinding.ActivityLostMagnaCardBinding;
import com.app.android.magna.internal.di.component.Components;
import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.ui.activity.calligraphy.CalligraphyRxAppCompatActivity;
import com.app.android.magna.ui.utils.MobileDefaultDialpad;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import javax.inject.Inject;
import javax.inject.Named;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LostMagnaCardActivity extends CalligraphyRxAppCompatActivity {
    ActivityLostMagnaCardBinding binding;

    @Inject
    @Named("ui-error-handler")
    Action1<Throwable> mErrorHandler;

    @Inject
    AccountManager manager;

    private Tracker mTracker;

    public static Intent intentFor(Context context) {
        Intent intent = new Intent(context, LostMagnaCardActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first: onStart uses manager and mErrorHandler.
        Components.account(this).inject(this);
        mTracker = Components.app().appTracker();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_lost_magna_card);
        binding.setHandler(this);

        setSupportActionBar(binding.actionBar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The title is copied into the custom toolbar view and cleared on the action bar, so
            // it is not drawn twice.
            binding.actionBar.toolbarTitle.setText(actionBar.getTitle());
            actionBar.setTitle(null);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // This runs on every start, so returning to the screen reloads the details.
        binding.setNetworkProgress(true);

        // The fetch runs on the io scheduler and results arrive on the main thread, where the
        // views can be touched; bindToLifecycle ties the subscription to the activity.
        manager.customerCareDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doOnCompleted(() -> binding.setNetworkProgress(false))
                .subscribe(data -> {
                    // A null second element leaves both fields unchanged and shows no error.
                    if(data.second != null) {
                        binding.reportNumber.setText(data.second.customerCareNumber);
                        binding.email.setText(data.second.emailId);
                    }
                }, e -> {
                    // doOnCompleted does not fire after an error, so this branch clears progress
                    // itself.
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

    public void onClickHotlineNumber(View view) {
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory("Help")
                .setAction("Call customer care")
                .build());

        MobileDefaultDialpad.callDialpad(this);
    }

    public void onClickEmail(View view) {
        // The empty mailto URI limits the chooser to apps that handle mail SENDTO; the recipient
        // comes from EXTRA_EMAIL, and the subject and body start empty.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", "", null));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@rewards.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "");
        startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                // Up behaves like back, including the animation; super's result is still returned.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
