/*
 * Concrete binding for fragment_my_magna that turns its variables into view state. Most setters
 * store the value, OR a bit into mDirtyFlags under the object lock, notify observers and request a
 * rebind. executeBindings then snapshots and clears those bits and updates only the views whose
 * inputs changed. Bit 0x40, set by invalidateAll, is part of every mask, so a full refresh touches
 * all bound views. Three small listener classes forward clicks on mboundView4, logoutButton and
 * mboundView2 to the bound MyMagnaFragment's edit, logout and settings methods.
 */
package com.app.android.magna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.android.magna.R;

public class FragmentMyMagnaBindingImpl extends FragmentMyMagnaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to fixed slots 8 to 14 of the bindings array that mapBindings fills.
     * Slots 0 to 7 hold views found by their binding tags, so the constructor's indices must stay
     * in step with both.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_main_swipe_refresh_layout, 8);
        sViewsWithIds.put(R.id.nested_scrollview, 9);
        sViewsWithIds.put(R.id.profile_details, 10);
        sViewsWithIds.put(R.id.profile_pic, 11);
        sViewsWithIds.put(R.id.userName, 12);
        sViewsWithIds.put(R.id.points, 13);
        sViewsWithIds.put(R.id.my_magna_list, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views bound without public fields: 2 gets the settings click, 4 the edit click, 5 the points
     * text and 6 the point/points label.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    private OnClickListenerImpl mHandlerOnClickEditAndroidViewViewOnClickListener;
    /**
     * Each listener instance is created on the first rebind with a non-null handler and then
     * reused; later rebinds only swap the fragment it forwards to.
     */
    private OnClickListenerImpl1 mHandlerOnClickLogoutAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerOnClickSettingsAndroidViewViewOnClickListener;
    /**
     * Starts as -1L, so every bit is set and hasPendingBindings is true until invalidateAll
     * narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyMagnaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 15-slot array; 15 is one past the highest slot
        // used, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMyMagnaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type the layout has at that slot; a mismatch throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.Button) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags by which mapBindings located the slot 0 to 7 views.
        this.loadingImage.setTag(null);
        this.loadingSpinner.setTag(null);
        this.logoutButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes the default values (false
        // and null) to every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x40 is in every mask of executeBindings and
                // already covers any partial bits.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; there are no included layouts or observable
            // fields to check besides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable id to its typed setter; the ids match those the setters pass
        // to notifyPropertyChanged. An unknown id returns false. A wrong object type throws
        // ClassCastException, and null for a boolean id throws NullPointerException on unboxing.
        boolean variableSet = true;
        if (30 == variableId) {
            setPoints((String) variable);
        }
        else if (19 == variableId) {
            setIsRefreshLayout((boolean) variable);
        }
        else if (12 == variableId) {
            setImageLoading((boolean) variable);
        }
        else if (9 == variableId) {
            setHandler((com.app.android.magna.ui.fragment.MyMagnaFragment) variable);
        }
        else if (27 == variableId) {
            setNetworkProgress((boolean) variable);
        }
        else if (16 == variableId) {
            setIsOnePoint((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPoints(@Nullable String Points) {
        this.mPoints = Points;
        synchronized(this) {
            // Bit 0x1 affects only the points text; mask 0x41 in executeBindings picks it up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setIsRefreshLayout(boolean IsRefreshLayout) {
        this.mIsRefreshLayout = IsRefreshLayout;
    }
    public void setImageLoading(boolean ImageLoading) {
        this.mImageLoading = ImageLoading;
        synchronized(this) {
            // Bit 0x4 drives loadingImage visibility through mask 0x44.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.app.android.magna.ui.fragment.MyMagnaFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x8 rebuilds all three click listeners through masks 0x48 and 0x58.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setNetworkProgress(boolean NetworkProgress) {
        this.mNetworkProgress = NetworkProgress;
        synchronized(this) {
            // Bit 0x10 drives spinner visibility, label visibility and the edit view's
            // clickability.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setIsOnePoint(boolean IsOnePoint) {
        this.mIsOnePoint = IsOnePoint;
        synchronized(this) {
            // Bit 0x20 selects the singular or plural label string through mask 0x60.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observable fields whose changes would need
        // handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running concurrently sets a fresh bit for
        // the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the lock is released. A setter landing in between may make this
        // pass use the newer value, and its own bit then triggers another pass.
        java.lang.String points = mPoints;
        boolean imageLoading = mImageLoading;
        com.app.android.magna.ui.fragment.MyMagnaFragment handler = mHandler;
        boolean networkProgress = mNetworkProgress;
        java.lang.String isOnePointReference = null;
        int loadingImageVisibility = 0;
        OnClickListenerImpl handlerOnClickEditAndroidViewViewOnClickListener = null;
        boolean networkProgressNot = false;
        int loadingSpinnerVisibility = 0;
        int mboundView6Visibility = 0;
        OnClickListenerImpl1 handlerOnClickLogoutAndroidViewViewOnClickListener = null;
        boolean isOnePoint = mIsOnePoint;
        OnClickListenerImpl2 handlerOnClickSettingsAndroidViewViewOnClickListener = null;

        // Bits 0x80 and above record which branch was taken; no mask tested later in this method
        // includes them.
        if ((dirtyFlags & 0x44L) != 0) {
            if(imageLoading) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            // read imageLoading ? View.VISIBLE : View.GONE
            loadingImageVisibility = (imageLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // The edit binding needs both the handler's listener and !networkProgress, so mask 0x58
        // joins the handler, networkProgress and full-refresh bits.
        if ((dirtyFlags & 0x58L) != 0) {
            if ((dirtyFlags & 0x50L) != 0) {
                if(networkProgress) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                if(networkProgress) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // With a null handler the edit listener stays null, and mboundView4 is given a
                // null listener.
                if (handler != null) {
                    // read handler::onClickEdit
                    if (mHandlerOnClickEditAndroidViewViewOnClickListener == null) {
                        mHandlerOnClickEditAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    handlerOnClickEditAndroidViewViewOnClickListener = mHandlerOnClickEditAndroidViewViewOnClickListener.setValue(handler);
                }
                // read !networkProgress
                networkProgressNot = !networkProgress;
            // Logout and settings listeners depend only on the handler or a full refresh.
            if ((dirtyFlags & 0x48L) != 0) {
                if (handler != null) {
                    // read handler::onClickLogout
                    if (mHandlerOnClickLogoutAndroidViewViewOnClickListener == null) {
                        mHandlerOnClickLogoutAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    handlerOnClickLogoutAndroidViewViewOnClickListener = mHandlerOnClickLogoutAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::onClickSettings
                    if (mHandlerOnClickSettingsAndroidViewViewOnClickListener == null) {
                        mHandlerOnClickSettingsAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    handlerOnClickSettingsAndroidViewViewOnClickListener = mHandlerOnClickSettingsAndroidViewViewOnClickListener.setValue(handler);
                }
            }
            // networkProgress true gives the spinner VISIBLE and mboundView6 INVISIBLE; false
            // gives GONE and VISIBLE. INVISIBLE, unlike GONE, keeps the label's space reserved.
            if ((dirtyFlags & 0x50L) != 0) {
                // read networkProgress ? View.VISIBLE : View.GONE
                loadingSpinnerVisibility = (networkProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read networkProgress ? View.INVISIBLE : View.VISIBLE
                mboundView6Visibility = (networkProgress) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
            }
        }
        // isOnePoint true picks R.string.magna_point and false picks R.string.magna_points,
        // resolved through mboundView6's resources so its current configuration applies.
        if ((dirtyFlags & 0x60L) != 0) {
            if(isOnePoint) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
                if(isOnePoint) {
                        // read mboundView6.getResources().getString(R.string.magna_point)
                        isOnePointReference = mboundView6.getResources().getString(R.string.magna_point);
                }
                else {
                        // read mboundView6.getResources().getString(R.string.magna_points)
                        isOnePointReference = mboundView6.getResources().getString(R.string.magna_points);
            }
        }

        // Views are written only after every value is computed, each under the same mask as its
        // computation, so views whose inputs did not change are left alone.
        if ((dirtyFlags & 0x44L) != 0) {
            this.loadingImage.setVisibility(loadingImageVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.loadingSpinner.setVisibility(loadingSpinnerVisibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.logoutButton.setOnClickListener(handlerOnClickLogoutAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(handlerOnClickSettingsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // Sets the edit listener and makes mboundView4 clickable only while networkProgress is
            // false; for example, networkProgress true gives clickable false.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView4, handlerOnClickEditAndroidViewViewOnClickListener, networkProgressNot);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rebinding the same points string leaves the view as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, points);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, isOnePointReference);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.fragment.MyMagnaFragment value;
        /**
         * Returns null for a null fragment so the caller installs no listener; otherwise it
         * returns this with the new target, letting one instance serve every rebind.
         */
        public OnClickListenerImpl setValue(com.app.android.magna.ui.fragment.MyMagnaFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        public void onClick(android.view.View arg0) {
            // Calls the fragment stored by the last setValue; the listener is only installed after
            // a non-null one.
            value.onClickEdit(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.fragment.MyMagnaFragment value;
        public OnClickListenerImpl1 setValue(com.app.android.magna.ui.fragment.MyMagnaFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        public void onClick(android.view.View arg0) {
            // Forwards logoutButton clicks to the stored fragment.
            value.onClickLogout(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.fragment.MyMagnaFragment value;
        public OnClickListenerImpl2 setValue(com.app.android.magna.ui.fragment.MyMagnaFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        public void onClick(android.view.View arg0) {
            // Forwards mboundView2 clicks to the stored fragment.
            value.onClickSettings(arg0);
        }
    }
}
