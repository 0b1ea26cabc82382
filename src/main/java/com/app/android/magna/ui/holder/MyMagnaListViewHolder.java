/*
 * Row in the My Magna menu whose click opens a screen chosen by the view's integer tag. Positions
 * 0 and 5 swap a fragment into the home activity's container, each with a from_my_magna flag set.
 * Positions 1, 2, 3, 4 and 6 start activities with a slide transition. The holder keeps both a
 * context, used for fragment swaps and dialogs, and an activity, used for transitions.
 */
package com.app.android.magna.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.app.android.magna.R;
import com.app.android.magna.databinding.LayoutMyMagnaContentListItemBinding;
import com.app.android.magna.ui.activity.FAQsActivity;
import com.app.android.magna.ui.activity.HomeActivity;
import com.app.android.magna.ui.activity.InviteFriendsActivity;
import com.app.android.magna.ui.activity.LostMagnaCardActivity;
import com.app.android.magna.ui.activity.SendMagnaPointsActivity;
import com.app.android.magna.ui.activity.VirtualCardActivity;
import com.app.android.magna.ui.fragment.PartnerDetailCharityFragment;
import com.app.android.magna.ui.fragment.TransactionsFragment;

public class MyMagnaListViewHolder extends DataBindingHolder<CharSequence, LayoutMyMagnaContentListItemBinding>{

    private static final String FROM_MY_MAGNA = "from_my_magna";
    private static final String TAG_TRANSACTION_FRAGMENT = "fragment_transactions";
    private static final String TAG_PARTNERS_DETAIL_MAGNA_CHARITY_FRAGMENT = "fragment_magna__partner_charity";

    Activity activity;
    /**
     * Used for fragment swaps and the dialog; the click handler takes its own context from the
     * clicked view for starting activities.
     */
    private Context context;


    public MyMagnaListViewHolder(ViewGroup parent, Context context, Activity activity) {
        super(parent, R.layout.layout_my_magna_content_list_item, false);
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void bind(CharSequence item) {
        mBinding.setHandler(this);
        ((LayoutMyMagnaContentListItemBinding)mBinding).title.setText(item);

    }

    public void onMyMagnaContentClick(View view) {
        Context context = view.getContext();
        // The tag must be set to an Integer; a missing tag fails to unbox and a tag of another
        // type fails the cast.
        int position = (int)view.getTag();
        // Tag 0 opens transactions and 5 the charity partner fragment; 1 to 4 start send points,
        // invite friends, virtual card and lost card, and 6 starts FAQs. Any other tag does
        // nothing.
        if(position == 0) {
            Fragment fragment = TransactionsFragment.newInstance(context);
            Bundle args = new Bundle();
            // Marks the fragment as opened from this menu so it can tell this entry point apart.
            args.putBoolean(FROM_MY_MAGNA, true);
            fragment.setArguments(args);
            switchContent(fragment);
        } else if(position == 6) {
            context.startActivity(FAQsActivity.intentFor(context));
            // The transition is applied right after startActivity, so the new screen slides in
            // with the enter and exit animations.
            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
        } else if(position == 3) {
            context.startActivity(VirtualCardActivity.intentFor(context));
            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
        } else if(position == 1) {
            context.startActivity(SendMagnaPointsActivity.intentFor(context));
            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
        } else if(position == 2) {
            context.startActivity(InviteFriendsActivity.intentFor(context));
            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
        } else if(position == 4) {
            context.startActivity(LostMagnaCardActivity.intentFor(context));
            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
        } else if(position == 5) {
            Fragment fragment = PartnerDetailCharityFragment.newInstance(context);
            Bundle args = new Bundle();
            args.putBoolean(FROM_MY_MAGNA, true);
            fragment.setArguments(args);
            switchPartnersContent(fragment);
        }
    }

    private void displayDialog() {
        // Shows a feature-not-available alert whose OK button closes it.
        AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.AppTheme_AlertDialog)
                .setMessage(R.string.feature_not_available)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    public void switchPartnersContent(Fragment fragment) {
        // Uses the holder's stored context, so the swap only happens when that context is the
        // HomeActivity.
        if (context == null)
            return;
        if (context instanceof HomeActivity) {
            ((HomeActivity) context)
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.left_to_right, R.anim.right_to_left)
                    .replace(R.id.fragment_container, fragment, TAG_PARTNERS_DETAIL_MAGNA_CHARITY_FRAGMENT)
                    .commit();
        }
    }

    /**
     * Same swap as switchPartnersContent, but tagged for the transactions fragment so that tag can
     * find it later.
     */
    public void switchContent(Fragment fragment) {
        if (context == null)
            return;
        if (context instanceof HomeActivity) {
            ((HomeActivity) context)
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.left_to_right, R.anim.right_to_left)
                    .replace(R.id.fragment_container, fragment, TAG_TRANSACTION_FRAGMENT)
                    .commit();
        }
    }
}
