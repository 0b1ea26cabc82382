/*
 * Declares the binding for the edit-profile layout. It holds final references to the layout's
 * views, set once by the constructor, and three bindable state fields: the handler fragment,
 * network progress and image loading. A concrete subclass changes that state through the abstract
 * setters. Static inflate and bind methods create the binding for fragment_edit_profile, either by
 * inflating the layout or by wrapping a view that already holds it. They use the default binding
 * component unless a component is passed in.
 */
package com.app.android.magna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;
import com.app.android.magna.ui.fragment.EditProfileFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentEditProfileBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarNonShadowBinding actionBar;
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView email;
    @NonNull
    public final TextView emailTextLayout;
    @NonNull
    public final ProgressBar loadingImage;
    @NonNull
    public final ProgressBar loadingSpinner;
    @NonNull
    public final TextView password;
    @NonNull
    public final TextView passwordTextInputLayout;
    @NonNull
    public final TextView phoneNumber;
    @NonNull
    public final TextView phoneNumbers;
    @NonNull
    public final LinearLayout profileDetails;
    @NonNull
    public final CircleImageView profilePic;
    @NonNull
    public final NestedScrollView profileScrollview;
    @NonNull
    public final TextView userName;
    /**
     * Values read by the layout's expressions. The getters return these fields directly, and only
     * the abstract setters update the views.
     */
    @Bindable
    protected EditProfileFragment mHandler;
    @Bindable
    protected boolean mNetworkProgress;
    @Bindable
    protected boolean mImageLoading;

    /**
     * _localFieldCount is passed on to ViewDataBinding, which uses it to size its tracking of
     * observed fields. The view arguments are stored as given.
     */
    protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutToolbarNonShadowBinding actionBar, TextView address, TextView addressText, TextView email,
            TextView emailTextLayout, ProgressBar loadingImage, ProgressBar loadingSpinner, TextView password,
            TextView passwordTextInputLayout, TextView phoneNumber, TextView phoneNumbers,
            LinearLayout profileDetails, CircleImageView profilePic,
            NestedScrollView profileScrollview, TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.address = address;
        this.addressText = addressText;
        this.email = email;
        this.emailTextLayout = emailTextLayout;
        this.loadingImage = loadingImage;
        this.loadingSpinner = loadingSpinner;
        this.password = password;
        this.passwordTextInputLayout = passwordTextInputLayout;
        this.phoneNumber = phoneNumber;
        this.phoneNumbers = phoneNumbers;
        this.profileDetails = profileDetails;
        this.profilePic = profilePic;
        this.profileScrollview = profileScrollview;
        this.userName = userName;
    }

    public abstract void setHandler(@Nullable EditProfileFragment Handler);

    @Nullable
    public EditProfileFragment getHandler() {
        return mHandler;
    }

    public abstract void setNetworkProgress(boolean NetworkProgress);

    public boolean getNetworkProgress() {
        return mNetworkProgress;
    }

    public abstract void setImageLoading(boolean ImageLoading);

    public boolean getImageLoading() {
        return mImageLoading;
    }

    /**
     * With attachToRoot true the inflated layout is added to root. With a root but false, root
     * only supplies the layout parameters.
     */
    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id lets inflateInternal build the binding type for fragment_edit_profile.
     * component may be null.
     */
    @NonNull
    @Deprecated
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no parent's layout parameters are applied to the root view.
     */
    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
    }

    /**
     * Wraps a view that already holds the inflated layout instead of inflating a new one.
     */
    public static FragmentEditProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the same layout id as inflate, so both paths produce the binding for
        // fragment_edit_profile.
        return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
    }
}
