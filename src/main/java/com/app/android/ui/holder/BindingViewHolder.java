package com.app.android.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView holder that shows one item of type E.
 */
public abstract class BindingViewHolder<E> extends RecyclerView.ViewHolder {

    public BindingViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(E item);
}
