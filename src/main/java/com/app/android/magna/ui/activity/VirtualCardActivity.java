/*
 * Shows the name and virtual card number of the account returned by AccountManager, loaded once in
 * onCreate, and lets the user copy, text or email them. The account subscription stores the name
 * and raw card number in fields and writes a space-grouped version of the number to the layout.
 * The copy, SMS and email handlers read those fields and do nothing while name is still null, that
 * is, before the account has loaded.
 */
package com.app.android.magna.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.app.android.magna.R;
import com.app.android.magna.databinding.ActivityVirtualCardBinding;
import com.app.android.magna.internal.di.component.Components;
import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.ui.activity.calligraphy.CalligraphyRxAppCompatActivity;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VirtualCardActivity extends CalligraphyRxAppCompatActivity {

    ActivityVirtualCardBinding binding;
    @Inject AccountManager accountManager;
    /**
     * Raw, ungrouped number; the shared texts use this form, while the screen shows the grouped
     * one.
     */
    String virtualCardNumber;
    /**
     * Stays null until the account loads, and the share handlers use it as their readiness check.
     */
    String name;

    public static Intent intentFor(Context context) {
        return new Intent(context, VirtualCardActivity.class);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before getVirtualCardDetails, which uses accountManager.
        Components.account(this).inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_virtual_card);
        binding.setHandler(this);

        setSupportActionBar(binding.actionBar.toolbar);
        final ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            binding.actionBar.toolbarTitle.setText(supportActionBar.getTitle());
            supportActionBar.setTitle(null);
        }

        getVirtualCardDetails();

    }

    private void getVirtualCardDetails() {

        // Loaded on the io scheduler and delivered on the main thread; a failure only shows a
        // toast and leaves both fields null, so the share buttons do nothing.
        accountManager.getAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(account -> {

                    // A null first or last name turns into the text "null" through string
                    // concatenation.
                    name = account.firstName() + " " +account.lastName();
                    virtualCardNumber = account.virtualCardNumber();

                    // group the card number in blocks of four digits
                    StringBuilder virtualCardNo = TextUtils.isEmpty(account.virtualCardNumber()) ? null : new StringBuilder(account.virtualCardNumber());
                    if (virtualCardNo != null) {
                        // Each inserted space shifts later digits by one, so the next gap comes
                        // five positions on. For 1234567890123456, spaces go in at 4, 9 and 14,
                        // giving 1234 5678 9012 3456. The length is re-read on each pass, so a
                        // number of exactly four digits gets no trailing space.
                        for (int i = 4 ; i < virtualCardNo.length() ; i+=5){
                            virtualCardNo.insert(i,  " ");
                        }
                    }

                    // An empty or missing number clears the card number view.
                    binding.cardNumber.setText(virtualCardNo != null ? virtualCardNo.toString() : null);
                    binding.userName.setText(name);
                }, throwable -> Toast.makeText(this, "Could not load your virtual MAGNA card details", Toast.LENGTH_LONG).show());
    }

    @Override public void onBackPressed() {
        if (binding.getNetworkProgress()) {
            // not process back while on network operation
            return;
        }
        super.onBackPressed();
        // Reverse slide animation applied as the activity finishes.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case android.R.id.home:
            // Up goes through onBackPressed, so it gets the same progress check and animation.
            onBackPressed();
            break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onClickSendToFrnd(View view) {

    }

    public void onClickCopy(View view) {
        if (name == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
        // Shares the raw number rather than the grouped one shown on screen.
        ClipData clip = ClipData.newPlainText("My Virtual MAGNA Card", name + "\n" +
                "My MAGNA account number is " + virtualCardNumber + ". You can use this to find me in the app, for example to send me points.");
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "Virtual MAGNA card details are copied to clipboard", Toast.LENGTH_LONG).show();
    }

    public void onClickSms(View view) {
        if (name == null) {
            return;
        }
        sendSMSMessage();
    }

    public void onClickEmail(View view) {
        if (name == null) {
            return;
        }
        sendEmail();
    }

    public void onClickLostMagnaCard(View view) {
        // Opens the lost-card screen; unlike the share actions, this does not wait for the account
        // to load.
        Intent intent = LostMagnaCardActivity.intentFor(this);
        startActivity(intent);
    }

    protected void sendSMSMessage() {
        // ACTION_VIEW on an sms: URI with an sms_body extra opens a messaging app with the text
        // prefilled and no recipient.
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        sendIntent.setData(Uri.parse("sms:"));
        sendIntent.putExtra("sms_body", name + "\n" +
                "MAGNA acc: "+ virtualCardNumber);
        startActivity(sendIntent);
    }

    protected void sendEmail() {
        String subject = name + " has shared their MAGNA account details with you";
        String body = "Hi,\n" +
                "\n" + "My MAGNA account number is " + virtualCardNumber + ". " +
                "You can use this to find me in the app, for example to send me points.";
        // A mailto URI with an empty address makes ACTION_SENDTO resolve only to email apps; the
        // chooser lets the user pick one each time.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto","", null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, body);

        startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));
    }
}
