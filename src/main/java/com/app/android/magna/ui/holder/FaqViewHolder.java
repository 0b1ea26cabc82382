package com.app.android.magna.ui.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.app.android.magna.R;
import com.app.android.magna.databinding.FaqListItemBinding;
import com.app.android.magna.ui.model.Faq;

/**
 * FAQ entry row that binds its Faq and whether its content is shown. mExpanded starts false and is
 * not changed here, so content is hidden on each bind. Each bind reloads the slide-up and
 * slide-down animations from the holder's context.
 */
public class FaqViewHolder extends DataBindingHolder<Faq, FaqListItemBinding> {
    Animation slideDown;
    Animation slideUp;
    private Context context;
    private boolean mExpanded;
    private boolean isTitleClicked;


    public FaqViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.faq_list_item, false);
        this.context = context;
    }

    @Override
    public void bind(Faq item) {
        mBinding.setHandler(this);
        mBinding.setFaq(item);
        mBinding.setShowContent(mExpanded);
        slideUp = AnimationUtils.loadAnimation(context, R.anim.slide_up);
        slideDown = AnimationUtils.loadAnimation(context, R.anim.slide_down);

    }

    public void setExpanded(boolean isExpanded) {
    }
}
