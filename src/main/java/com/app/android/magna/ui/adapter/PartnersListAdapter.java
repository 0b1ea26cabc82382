/*
 * Lists partner merchants in a RecyclerView, picking a holder per category, adding a footer row
 * while more pages exist, and filtering by merchant name. items and the base class's mItems are
 * the same list, so filtering edits what is shown directly. filterItems keeps a separate copy that
 * the filter and showAllItems rebuild from. setPageCount supplies the paging figures that
 * getItemCount and getItemViewType read to decide on the footer.
 */
package com.app.android.magna.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.app.android.magna.ui.holder.PartnerCharityHolder;
import com.app.android.magna.ui.holder.PartnerDigicelHolder;
import com.app.android.magna.ui.holder.PartnersPointsHolder;
import com.app.android.magna.ui.model.PartnersItem;
import com.app.android.ui.holder.BindingViewHolder;
import com.app.android.util.TextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PartnersListAdapter extends RecyclerViewListAdapter<PartnersItem, BindingViewHolder<PartnersItem>> {

    private Context context;
    List<PartnersItem> items;
    List<PartnersItem> filterItems;
    /**
     * View type codes; the category ids 31 and 32 are also used directly as view types.
     */
    private final int PROGRESS_TYPE = 999;
    private final int VIEW_ITEM = 1000;
    private final int NO_MORE_PARTNERS = 0;

    private int totalPages;
    private int currentPage;
    private static final int PARTNERS_PONTS = 1;

    public PartnersListAdapter(List<PartnersItem> partnersItems, Context ctx) {
        super(partnersItems);
        this.items = partnersItems;
        this.filterItems = new ArrayList<>();
        filterItems.addAll(partnersItems);
        context = ctx;
    }

    @Override
    public BindingViewHolder<PartnersItem> onCreateViewHolder(ViewGroup parent, int type) {

        switch (type) {
            case PROGRESS_TYPE:
                return new PartnersPointsHolder(parent, context, true);
            case NO_MORE_PARTNERS:
                return new PartnersPointsHolder(parent, context, 0);
            case PARTNERS_PONTS:
                return new PartnersPointsHolder(parent, context);
            case 31:
                return new PartnerCharityHolder(parent, context);
            case 32:
                return new PartnerDigicelHolder(parent, context);
            default:
                return new PartnersPointsHolder(parent, context);
        }
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<PartnersItem> holder, int position) {
        // The footer position equals mItems.size() and has no item, so that row relies on holder
        // construction alone.
        if (mItems.size() > 0 && position != mItems.size()) {
            holder.bind(mItems.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Example: 10 items with totalPages 3 give 11 rows. Position 10 is the footer, which is
        // NO_MORE_PARTNERS when currentPage is 3 and a progress row otherwise.
        if (mItems.size() > 9 && totalPages > 1) {
            if (position == mItems.size()) {
                if (currentPage == totalPages) {
                    return NO_MORE_PARTNERS;
                } else {
                    return PROGRESS_TYPE;
                }
            } else if (items.get(position).categoryId() == 31) {
                return 31;
            } else if (items.get(position).categoryId() == 32) {
                return 32;
            } else {
                // VIEW_ITEM matches no case in onCreateViewHolder, so it falls to the default
                // PartnersPointsHolder.
                return VIEW_ITEM;
            }
        } else {

            if (items.get(position).categoryId() == 31) {
                return 31;
            } else if (items.get(position).categoryId() == 32) {
                return 32;
            } else {
                return VIEW_ITEM;
            }
        }
    }

    @Override
    public int getItemCount() {

        // Until setPageCount is called totalPages is 0, so no footer row is counted.
        if (mItems.size() > 9 && totalPages > 1) {
            return mItems.size() + 1;
        } else {
            return mItems.size();
        }
    }

    /**
     * Keeps partners whose lowercased merchant name starts with the lowercased text, so "ma" keeps
     * "Mango Cafe" but not "Big Mart". Empty text restores the full copy.
     */
    public void filterBasedOnSearch(String text) {
        text = text.toLowerCase(Locale.getDefault());
        int length = filterItems.size();
        // If the copy is empty, it is refilled from the shown list before that list is cleared.
        if (length <= 0) filterItems.addAll(items);
        items.clear();
        if (text.length() == 0) {
            items.addAll(filterItems);
        } else {
            for (PartnersItem partnersItem : filterItems) {
                if (!TextUtil.isEmpty(partnersItem.merchantName()) &&
                        partnersItem.merchantName().toLowerCase(Locale.getDefault())
                                .startsWith(text)) {
                    items.add(partnersItem);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void showAllItems() {
        // Items added to the shown list after construction, such as later pages, are merged into
        // the copy first so they survive the restore.
        for (PartnersItem partnersItem : items) {
            if (!filterItems.contains(partnersItem)) filterItems.add(partnersItem);
        }
        items.clear();
        items.addAll(filterItems);
        notifyDataSetChanged();
    }

    /**
     * Only stores the values and requests no rebind, so the footer changes on the next refresh.
     */
    public void setPageCount(int currentPage, int totalPages) {
        this.currentPage = currentPage;
        this.totalPages = totalPages;
    }
}
