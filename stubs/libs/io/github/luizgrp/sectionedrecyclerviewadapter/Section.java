/*
 * Stand-in for io.github.luizgrp.sectionedrecyclerviewadapter.Section (the library is not served
 * here): one section of a SectionedRecyclerViewAdapter, a header (when its parameters name a header
 * layout) followed by getContentItemsTotal() rows.
 */
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Section {

    final SectionParameters parameters;

    public Section(SectionParameters parameters) {
        this.parameters = parameters;
    }

    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new RecyclerView.ViewHolder(view) {
        };
    }

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
    }

    boolean hasHeader() {
        return parameters.headerResourceId != null;
    }

    int getSectionItemsTotal() {
        return getContentItemsTotal() + (hasHeader() ? 1 : 0);
    }
}
