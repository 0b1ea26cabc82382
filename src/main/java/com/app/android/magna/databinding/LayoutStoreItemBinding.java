/*
 * Declares the views and bindable values of a store list item layout, with factory methods that
 * create it. Four text views are fixed through the constructor. The store, handler and three
 * strings are read through getters, while their setters are abstract and left to an implementing
 * class. Every inflate and bind overload ends by passing R.layout.layout_store_item to the base
 * class, so all of them yield a binding for that layout.
 */
package com.app.android.magna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;
import com.app.android.magna.ui.holder.StoreListHolder;
import com.app.android.magna.ui.model.StoreItem;

public abstract class LayoutStoreItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView email;
    @NonNull
    public final TextView phNo;
    @NonNull
    public final TextView storeName;
    /**
     * Protected so an implementing class can set and read these values while binding; other code
     * uses the getters and setters below.
     */
    @Bindable
    protected StoreItem mStore;
    @Bindable
    protected StoreListHolder mHandler;
    @Bindable
    protected String mDate;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mSubTitle;
    /**
     * Keeps the views it is given in final fields and forwards the local field count to the base
     * class.
     */
    protected LayoutStoreItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView address, TextView email, TextView phNo,
        TextView storeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.email = email;
        this.phNo = phNo;
        this.storeName = storeName;
    }
    /**
     * Abstract; how and when a change reaches the views is decided by the implementing class.
     */
    public abstract void setStore(@Nullable StoreItem Store);
    @Nullable
    public StoreItem getStore() {
        return mStore;
    }
    public abstract void setHandler(@Nullable StoreListHolder Handler);
    @Nullable
    public StoreListHolder getHandler() {
        return mHandler;
    }
    public abstract void setDate(@Nullable String Date);
    @Nullable
    public String getDate() {
        return mDate;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setSubTitle(@Nullable String SubTitle);
    @Nullable
    public String getSubTitle() {
        return mSubTitle;
    }
    /**
     * Uses the default binding component; attachToRoot decides whether the new view is added to
     * root right away.
     */
    @NonNull
    public static LayoutStoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutStoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutStoreItemBinding)ViewDataBinding.<LayoutStoreItemBinding>inflateInternal(inflater, R.layout.layout_store_item, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent or attaching, for callers that place the view themselves.
     */
    @NonNull
    public static LayoutStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutStoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutStoreItemBinding)ViewDataBinding.<LayoutStoreItemBinding>inflateInternal(inflater, R.layout.layout_store_item, null, false, component);
    }
    /**
     * Wraps a view already inflated from the store item layout, using the default component.
     */
    public static LayoutStoreItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads accept a caller-supplied binding component in place of the default.
     */
    @Deprecated
    public static LayoutStoreItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutStoreItemBinding)bind(component, view, R.layout.layout_store_item);
    }
}
