/*
 * Base view holder that keeps a data-binding object for its item view. It can be built from an
 * existing binding, or by inflating a layout into the parent's context. Subclasses reach the
 * binding through mBinding inside bind.
 */
package com.app.android.magna.ui.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.android.ui.holder.BindingViewHolder;

public abstract class DataBindingHolder<E, VB extends ViewDataBinding>
        extends BindingViewHolder<E> {

    protected final VB mBinding;

    public DataBindingHolder(VB binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public DataBindingHolder(ViewGroup parent, int layout, boolean attachToRoot) {
        // The parent's context is used to inflate, and attachToRoot is passed through; the holders
        // here pass false and let the list attach the view.
        this(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, attachToRoot));
    }

}
