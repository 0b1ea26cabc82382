/*
 * Implements the charity dialog binding. The handler's onClickDonateNow and onClickCancel become
 * the redeemNow and cancel click listeners, and points feeds a formatted confirm_donate_msg string
 * shown in an unnamed TextView. Only setHandler and setPoints set dirty bits and request a rebind;
 * merchant, date and transaction type are stored but drive no view in this class. executeBindings
 * takes the bits under a lock and runs only the blocks they select.
 */
package com.app.android.magna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.android.magna.R;

public class CharityDialogueBindingImpl extends CharityDialogueBinding {

  /**
   * No included layouts in this dialog.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Only expiry is found by ID, and it goes to slot 4 of the 5-slot bindings array.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.expiry, 4);
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView1;
  // cached click listeners
  private CharityDialogueBindingImpl.OnClickListenerImpl mHandlerOnClickDonateNowAndroidViewViewOnClickListener;

  /**
   * Both listeners are created on first use and re-pointed whenever the handler changes.
   */
  private CharityDialogueBindingImpl.OnClickListenerImpl1 mHandlerOnClickCancelAndroidViewViewOnClickListener;

  public CharityDialogueBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills five slots: tagged views in 0 to 3 and the ID-found expiry in 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CharityDialogueBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields because nothing observable is tracked, which is why onFieldChange
    // always returns false. Slot 0 is the CardView root, 1 the message text, 2 redeemNow and 3
    // cancel.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.Button) bindings[2]
        );
    this.cancel.setTag(null);
    this.cardViewInner.setTag(null);
    // This TextView has no public field; it only receives the points message.
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.redeemNow.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 0x20 falls in both masks (0x21 and 0x24), so the next pass sets both listeners and the
   * message text.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * IDs 9, 23, 30, 4 and 42 map to handler, merchant, points, date and transaction type. Unknown
   * IDs return false. A null for ID 30 fails when unboxed to double.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (9 == variableId) {
      setHandler((com.app.android.magna.ui.fragment.PartnerDetailCharityFragment.CharityDialog) variable);
    }
    else if (23 == variableId) {
      setMerchant((java.lang.String) variable);
    }
    else if (30 == variableId) {
      setPoints((double) variable);
    }
    else if (4 == variableId) {
      setDate((java.lang.String) variable);
    }
    else if (42 == variableId) {
      setTransactionType((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x1 selects only the listener block on the next pass.
   */
  public void setHandler(
      @Nullable com.app.android.magna.ui.fragment.PartnerDetailCharityFragment.CharityDialog Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  /**
   * Only stores the value: no dirty bit is set, no notification is sent and no rebind is
   * requested, so no view changes. setDate and setTransactionType below behave the same way.
   */
  public void setMerchant(@Nullable java.lang.String Merchant) {
    this.mMerchant = Merchant;
  }
  /**
   * Bit 0x4 selects only the message text. For example, setPoints(250) makes the next pass format
   * confirm_donate_msg with 250.0.
   */
  public void setPoints(double Points) {
    this.mPoints = Points;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }
  public void setDate(@Nullable java.lang.String Date) {
    this.mDate = Date;
  }
  public void setTransactionType(@Nullable java.lang.String TransactionType) {
    this.mTransactionType = TransactionType;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Mask 0x21 (handler or full invalidate) rewires both buttons, and mask 0x24 (points or full
   * invalidate) reformats the message. The locked copy-and-clear means a setter running meanwhile
   * leaves its bit for the next pass.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.app.android.magna.ui.fragment.PartnerDetailCharityFragment.CharityDialog Handler = mHandler;
    double Points = mPoints;
    java.lang.String mboundView1AndroidStringConfirmDonateMsgPoints = null;
    CharityDialogueBindingImpl.OnClickListenerImpl HandlerOnClickDonateNowAndroidViewViewOnClickListener = null;
    CharityDialogueBindingImpl.OnClickListenerImpl1 HandlerOnClickCancelAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x21L) != 0) {

      // A null handler leaves both listeners null, which clears clicks on the two buttons.
      if (Handler != null) {
        // read Handler::onClickDonateNow
        HandlerOnClickDonateNowAndroidViewViewOnClickListener = (((mHandlerOnClickDonateNowAndroidViewViewOnClickListener == null) ? (mHandlerOnClickDonateNowAndroidViewViewOnClickListener = new CharityDialogueBindingImpl.OnClickListenerImpl()) : mHandlerOnClickDonateNowAndroidViewViewOnClickListener).setValue(Handler));
        // read Handler::onClickCancel
        HandlerOnClickCancelAndroidViewViewOnClickListener = (((mHandlerOnClickCancelAndroidViewViewOnClickListener == null) ? (mHandlerOnClickCancelAndroidViewViewOnClickListener = new CharityDialogueBindingImpl.OnClickListenerImpl1()) : mHandlerOnClickCancelAndroidViewViewOnClickListener).setValue(Handler));
      }
    }
    if ((dirtyFlags & 0x24L) != 0) {

      // Formats confirm_donate_msg with points boxed as a Double, so that string's format
      // specifier must accept a floating-point value.
      mboundView1AndroidStringConfirmDonateMsgPoints = mboundView1.getResources().getString(R.string.confirm_donate_msg, Points);
    }
    if ((dirtyFlags & 0x21L) != 0) {

      this.cancel.setOnClickListener(HandlerOnClickCancelAndroidViewViewOnClickListener);
      this.redeemNow.setOnClickListener(HandlerOnClickDonateNowAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x24L) != 0) {

      // Uses TextViewBindingAdapter.setText, which leaves the view untouched when the new text
      // matches what it already shows.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringConfirmDonateMsgPoints);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.app.android.magna.ui.fragment.PartnerDetailCharityFragment.CharityDialog value;
    /**
     * Returns null for null so the button gets no listener; onClick calls value directly and
     * relies on that.
     */
    public OnClickListenerImpl setValue(com.app.android.magna.ui.fragment.PartnerDetailCharityFragment.CharityDialog value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      this.value.onClickDonateNow(view); 
    }
  }
  /**
   * Same pattern as above, forwarding to onClickCancel.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.app.android.magna.ui.fragment.PartnerDetailCharityFragment.CharityDialog value;
    public OnClickListenerImpl1 setValue(com.app.android.magna.ui.fragment.PartnerDetailCharityFragment.CharityDialog value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      this.value.onClickCancel(view); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Handler
      flag 1 (0x2L): Merchant
      flag 2 (0x4L): Points
      flag 3 (0x8L): Date
      flag 4 (0x10L): TransactionType
      flag 5 (0x20L): null
  flag mapping end*/
}
