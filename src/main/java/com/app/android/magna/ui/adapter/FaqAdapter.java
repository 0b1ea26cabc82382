/*
 * Shows FAQ entries in a RecyclerView as an accordion. Header rows and question rows get different
 * holders, chosen by each item's type. Tapping a question's title expands its answer and collapses
 * the row that was open before. The click handler set in onBindViewHolder updates the shared
 * selectedPosition, isTitleClicked and oldSelectedPosition fields and asks for rebinds. Each
 * rebind reads those fields to set the row's visibility, text colour and animation, and every
 * opened position is also pushed to the subject passed to the constructor.
 */
package com.app.android.magna.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.android.magna.R;
import com.app.android.magna.ui.holder.FaqHeadViewHolder;
import com.app.android.magna.ui.holder.FaqViewHolder;
import com.app.android.magna.ui.model.Faq;
import com.app.android.ui.holder.BindingViewHolder;

import java.util.List;

import rx.subjects.SerializedSubject;

public class FaqAdapter extends RecyclerViewListAdapter<Faq, BindingViewHolder<Faq>> {

    private Context context;
    List<Faq> items;
    /**
     * Used only by toggleSelection and separate from selectedPosition, which drives expansion and
     * is what getSelection returns.
     */
    private int mSelection = -1;

    private final SerializedSubject<Integer, Integer> mItemClicks;

    int selectedPosition = -1;
    /**
     * Position of the row currently shown expanded, kept so that a later tap can rebind that row
     * and collapse it.
     */
    int oldSelectedPosition = -1;
    Animation slideDown, slideUp;
    private boolean isTitleClicked;

    public FaqAdapter(List<Faq> faqs, Context ctx, SerializedSubject<Integer, Integer> itemClicks) {
        super(faqs);
        this.items = faqs;
        context = ctx;
        slideUp = AnimationUtils.loadAnimation(ctx, R.anim.slide_up);
        slideDown = AnimationUtils.loadAnimation(ctx, R.anim.slide_down);
        this.mItemClicks = itemClicks;
    }

    @Override
    public BindingViewHolder<Faq> onCreateViewHolder(ViewGroup parent, int type) {
        switch (type) {
            case 1:
                return new FaqHeadViewHolder(parent, context);
            case 2:
                return new FaqViewHolder(parent, context);
            default:
                throw new IllegalArgumentException("invalid type of item: " + type);
        }
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<Faq> holder, int position) {

        holder.bind(mItems.get(position));
        // The position is read once here and captured by the listener below, so a click acts on
        // the row as it was when it was bound.
        int selectedId = holder.getAdapterPosition();

        if (holder instanceof FaqViewHolder) {

            FaqViewHolder faqViewHolder = (FaqViewHolder) holder;
            TextView answer = faqViewHolder.itemView.findViewById(R.id.title);

            RelativeLayout ll = faqViewHolder.itemView.findViewById(R.id.content_layout);

            answer.setOnClickListener(view -> {
                // A second tap on the open row closes it; any other tap opens the tapped row.
                // Example: row 2 is open and row 5 is tapped; selectedPosition becomes 5 and 5 is
                // emitted. Row 2 is rebound and, because oldSelectedPosition is 2, it collapses
                // and clears that field. Row 5 then rebinds expanded and sets oldSelectedPosition
                // to 5.
                if (selectedPosition == selectedId && isTitleClicked) {
                    selectedPosition = -1;
                    isTitleClicked = false;
                } else {
                    selectedPosition = selectedId;
                    isTitleClicked = true;
                    mItemClicks.onNext(selectedId);
                    if (oldSelectedPosition >= 0) {
                        notifyItemChanged(oldSelectedPosition);
                    }
                }
                notifyItemChanged(selectedId);
            });

            // Three cases: this is the open row, this was the open row and must now collapse, or
            // this is a closed row unaffected by the tap.
            if (selectedPosition == selectedId) {
                oldSelectedPosition = selectedPosition;
                answer.setTextColor(Color.parseColor("#0c9bc6"));
                ll.setVisibility(View.VISIBLE);
                ll.startAnimation(slideDown);
            } else if (oldSelectedPosition == selectedId) {
                oldSelectedPosition = -1;
                ll.setVisibility(View.GONE);
                answer.setTextColor(Color.parseColor("#112d77"));
            } else {
                ll.setVisibility(View.GONE);
                answer.setTextColor(Color.parseColor("#112d77"));
            }

        }
    }


    @Override
    public int getItemViewType(int position) {
        // Type 1 gets a FaqHeadViewHolder; every other type value maps to 2 and gets a
        // FaqViewHolder.
        if (items.get(position).type() == 1) {
            return 1;
        } else {
            return 2;
        }
    }

    public int getSelection() {
        return selectedPosition;
    }


    /**
     * Toggles mSelection: passing the current position again clears it to -1, and any other
     * position replaces it. The old and new rows are then notified so they rebind.
     */
    public void toggleSelection(int position) {
        int curSelection = mSelection;
        if (curSelection != position) {
            mSelection = position;
        } else {
            mSelection = -1;
        }
        if (curSelection > -1) {
            notifyItemChanged(curSelection);
        }
        if (position > -1) {
            notifyItemChanged(mSelection);
        }
    }
}
