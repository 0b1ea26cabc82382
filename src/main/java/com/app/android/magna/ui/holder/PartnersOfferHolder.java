/*
 * Holds a partner-offer image row whose bind does only the base cleanup, so this class gives the
 * layout no handler or item; the context passed in is only stored.
 */
package com.app.android.magna.ui.holder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.android.magna.R;
import com.app.android.magna.databinding.LayoutPartnersImageItemBinding;
import com.app.android.magna.ui.model.PartnersItem;

public class PartnersOfferHolder extends PartnersItemHolder<LayoutPartnersImageItemBinding> {

    private Context context;
    private String imageUrl;

    public PartnersOfferHolder(ViewGroup parent, Context mContext) {
        super(parent, R.layout.layout_partners_image_item, false);
        context = mContext;
    }

    @Override
    public void bind(@NonNull PartnersItem item) {
        super.bind(item);
    }
}
