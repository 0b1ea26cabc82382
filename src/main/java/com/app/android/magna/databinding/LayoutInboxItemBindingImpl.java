/*
 * Binds an inbox row. Only the handler (bit 0x1) and the inbox item (bit 0x2) schedule a rebind,
 * and 0x20 is the full-refresh bit set by invalidateAll. executeBindings takes and clears the
 * flags under the lock and reads the title, date, description and read state from the item. It
 * picks the font family string "normal" for read messages and "bold" for unread ones, and applies
 * that string with the texts to the date, subtitle and title views. Clicks on the root card reach
 * the handler through a reused listener.
 */
package com.app.android.magna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;

public class LayoutInboxItemBindingImpl extends LayoutInboxItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // date_layout has no binding expression, so it takes slot 4 after the root and the three
        // text views in slots 0 to 3; this is why mapBindings gets a size of 5.
        sViewsWithIds.put(R.id.date_layout, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    private OnClickListenerImpl mHandlerOnInboxItemClickAndroidViewViewOnClickListener;

    public LayoutInboxItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutInboxItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor: 1 is date, 4 the date layout, 3 subtitle
        // and 2 title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views.
        this.date.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the row is written even if no variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside both masks 0x21 and 0x22, so it alone triggers every update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids come from one shared table: 9 means handler and 41 means title in every
        // layout here. For example, id 13 with an InboxItem calls setInbox, and an unknown id
        // returns false.
        boolean variableSet = true;
        if (9 == variableId) {
            setHandler((com.app.android.magna.ui.holder.InboxHolder) variable);
        }
        else if (13 == variableId) {
            setInbox((com.app.android.magna.ui.model.InboxItem) variable);
        }
        else if (4 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (39 == variableId) {
            setSubTitle((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.app.android.magna.ui.holder.InboxHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler, which drives only the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setInbox(@Nullable com.app.android.magna.ui.model.InboxItem Inbox) {
        this.mInbox = Inbox;
        synchronized(this) {
            // Bit 0x2 marks the inbox item, which drives all three texts and their typeface.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
    }
    @Override
    public void setSubTitle(@Nullable java.lang.String SubTitle) {
        this.mSubTitle = SubTitle;
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inboxTitle = null;
        com.app.android.magna.ui.holder.InboxHolder handler = mHandler;
        com.app.android.magna.ui.model.InboxItem inbox = mInbox;
        java.lang.String inboxDate = null;
        java.lang.String inboxTextFontFamily = null;
        java.lang.String inboxMsgDesc = null;
        boolean inboxIsRead = false;

        android.view.View.OnClickListener handlerOnInboxItemClickAndroidViewViewOnClickListener = null;

        // Example: after only setHandler, dirtyFlags is 0x1, so only this block and the listener
        // write run.
        if ((dirtyFlags & 0x21L) != 0) {

                if (handler != null) {
                    // read handler::onInboxItemClick
                    handlerOnInboxItemClickAndroidViewViewOnClickListener = (mHandlerOnInboxItemClickAndroidViewViewOnClickListener == null) ? (mHandlerOnInboxItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnInboxItemClickAndroidViewViewOnClickListener;
                    handlerOnInboxItemClickAndroidViewViewOnClickListener = mHandlerOnInboxItemClickAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // With a null item, all strings stay null and inboxIsRead stays false, so the
                // texts are cleared and the family resolves to "bold".
                if (inbox != null) {
                    // read inbox.title
                    inboxTitle = inbox.title();
                    // read inbox.isRead()
                    inboxIsRead = inbox.isRead();
                    // read inbox.date()
                    inboxDate = inbox.date();
                    // read inbox.msgDesc()
                    inboxMsgDesc = inbox.msgDesc();
                }
                if((dirtyFlags & 0x22L) != 0) {
                    if(inboxIsRead) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read inbox.isRead() ? "normal" : "bold"
                inboxTextFontFamily = ((inboxIsRead)) ? ("normal") : ("bold");
        }
        // Example: for a read item, "normal" goes to DataBindingAdapter.setTypeface for each of
        // the three views, alongside that item's date, description and title.
        if ((dirtyFlags & 0x22L) != 0) {
            com.app.android.magna.ui.DataBindingAdapter.setTypeface(this.date, inboxTextFontFamily);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, inboxDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, inboxMsgDesc);
            com.app.android.magna.ui.DataBindingAdapter.setTypeface(this.subtitle, inboxTextFontFamily);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, inboxTitle);
            com.app.android.magna.ui.DataBindingAdapter.setTypeface(this.title, inboxTextFontFamily);
        }
        // A null listener removes click handling from the root card.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView0.setOnClickListener(handlerOnInboxItemClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the holder to call on click; it is replaced on each rebind that has a non-null
         * handler.
         */
        private com.app.android.magna.ui.holder.InboxHolder value;
        /**
         * Returns null for a null holder so the caller sets no listener rather than one that would
         * fail on click.
         */
        public OnClickListenerImpl setValue(com.app.android.magna.ui.holder.InboxHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the holder.
            this.value.onInboxItemClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
