/*
 * Base RecyclerView adapter that keeps the caller's list as mItems and pairs each list change with
 * the matching insert or remove notification. Subclasses therefore only supply holders and
 * binding. The list reference itself is kept, so changes made through either reference show in the
 * adapter.
 */
package com.app.android.magna.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.List;

public abstract class RecyclerViewListAdapter<E, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected final List<E> mItems;

    public RecyclerViewListAdapter(List<E> items) {
        this.mItems = items;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public boolean add(E item) {
        boolean result = mItems.add(item);
        if (result) {
            notifyItemInserted(mItems.size() - 1);
        }
        return result;
    }

    public boolean addAll(Collection<? extends E> items) {
        boolean result = mItems.addAll(items);
        if (result) {
            int size = items.size();
            // Example: 3 items plus 2 added gives a range starting at 5 - 2 = 3 with a count of 2.
            notifyItemRangeInserted(mItems.size() - size, size);
        }
        return result;
    }

    public void clear() {
        int size = mItems.size();
        mItems.clear();
        // Nothing is notified when the list was already empty.
        if (size > 0) {
            notifyItemRangeRemoved(0, size);
        }
    }

    public void remove(E item) {
        // Only the first equal element is removed; an absent item changes nothing.
        int position = mItems.indexOf(item);
        if (position > -1) {
            mItems.remove(position);
            notifyItemRemoved(position);
        }
    }

    public E get(int position) {
        return mItems.get(position);
    }

    public boolean isEmpty() {
        return mItems.isEmpty();
    }

    public List<E> getItems() {
        return mItems;
    }
}
