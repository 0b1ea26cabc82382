/*
 * Shows reward entries in a RecyclerView with a layout per reward type. getItemViewType turns each
 * item's rewardsType into a view type, and onCreateViewHolder builds the points, promotion,
 * Digicel or contest holder for it. Binding then passes the item at the position to whichever
 * holder was made.
 */
package com.app.android.magna.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.app.android.magna.ui.holder.RewardsContestHolder;
import com.app.android.magna.ui.holder.RewardsDigicelHolder;
import com.app.android.magna.ui.holder.RewardsPointsHolder;
import com.app.android.magna.ui.holder.RewardsPromotionHolder;
import com.app.android.magna.ui.model.RewardsItem;
import com.app.android.ui.holder.BindingViewHolder;

import java.util.List;

public class RewardsListAdapter extends RecyclerViewListAdapter<RewardsItem, BindingViewHolder<RewardsItem>> {

    private Context context;
    List<RewardsItem> items;

    public RewardsListAdapter(List<RewardsItem> rewards, Context ctx) {
        super(rewards);
        this.items = rewards;
        context = ctx;
    }

    @Override
    public BindingViewHolder<RewardsItem> onCreateViewHolder(ViewGroup parent, int type) {

        // Types 1, 2, 5 and 4 are the only values getItemViewType returns, so the default branch
        // is not reached from this adapter's own types.
        switch (type) {
            case 1:
                return new RewardsPointsHolder(parent, context);
            case 2:
                return new RewardsPromotionHolder(parent, context);
            case 5:
                return new RewardsDigicelHolder(parent, context);
            case 4:
                return new RewardsContestHolder(parent, context);
            default:
                throw new IllegalArgumentException("invalid type of item: " + type);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Types 1, 2 and 5 pass through unchanged; any other value, such as 3 or 0, becomes 4 and
        // gets the contest holder.
        if (items.get(position).rewardsType() == 1) {
            return 1;
        } else if (items.get(position).rewardsType() == 2) {
            return 2;
        } else if (items.get(position).rewardsType() == 5) {
            return 5;
        } else {
            return 4;
        }
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<RewardsItem> holder, int position) {
        holder.bind(mItems.get(position));
    }

}
