package com.app.android.magna.ui.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.app.android.magna.R;
import com.app.android.magna.databinding.FaqHeadListItemBinding;
import com.app.android.magna.ui.model.Faq;

/**
 * Header row of the FAQ list; bind hands the Faq and this holder to the layout binding, which does
 * all the rendering.
 */
public class FaqHeadViewHolder extends DataBindingHolder<Faq, FaqHeadListItemBinding> {

    public FaqHeadViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.faq_head_list_item, false);
    }

    @Override
    public void bind(Faq item) {
        mBinding.setHandler(this);
        mBinding.setFaq(item);
    }
}
