/*
 * Inbox row that binds an InboxItem and opens its message in a new fragment when clicked. bind
 * first runs the parent's cleanup, then keeps the item for the click handler. The click copies the
 * item's title, details, ids, offer type and text into fragment arguments. It then swaps the
 * fragment into the home activity's container.
 */
package com.app.android.magna.ui.holder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.app.android.magna.R;
import com.app.android.magna.databinding.LayoutInboxItemBinding;
import com.app.android.magna.ui.activity.HomeActivity;
import com.app.android.magna.ui.fragment.InboxMessageFragment;
import com.app.android.magna.ui.model.InboxItem;

public class InboxHolder extends InboxItemHolder<LayoutInboxItemBinding> {
    private static final String TAG_INBOX_MESSAGE_FRAGMENT = "fragment_inbox_message";

    private Context context;
    private InboxItem mItem;
    private static final String TITLE = "title";
    private static final String PARTNER_DETAIL = "partner_detail";
    private static final String ID = "offer_id";
    private static final String MSG_ID = "msg_id";
    private static final String OFFER_TYPE = "offer_type";
    private static final String MESSAGE_DESCRIPTION = "msg_desc";


    public InboxHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.layout_inbox_item, false);
        this.context = context;
    }

    @Override
    public void bind(InboxItem item) {
        // The parent bind cancels earlier image loads and unbinds before the new item is set.
        super.bind(item);
        // Kept because the click handler reads the item later, after bind has returned.
        mItem = item;
        mBinding.setHandler(this);
        mBinding.setInbox(item);
    }

    public void onInboxItemClick(View view) {
        Fragment fragment = InboxMessageFragment.newInstance();
        Bundle args = new Bundle();
        args.putString(TITLE, mItem.title());
        args.putString(PARTNER_DETAIL, mItem.details());
        args.putString(MSG_ID, mItem.messageId());
        args.putString(ID, mItem.id());
        args.putInt(OFFER_TYPE, mItem.offerType());
        args.putString(MESSAGE_DESCRIPTION, mItem.text());
        fragment.setArguments(args);
        // The bundle keys are strings the message fragment must use to read these values back.
        switchContent(fragment);
    }

    public void switchContent(Fragment fragment) {
        // Nothing happens unless the holder was created with the HomeActivity itself as context.
        if (context == null)
            return;
        if (context instanceof HomeActivity) {
            ((HomeActivity) context)
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, fragment, TAG_INBOX_MESSAGE_FRAGMENT)
                    .addToBackStack(fragment.getClass().getName())
                    .commit();
        }
    }
}
