/*
 * Shows one transaction row: after the base reset, merchant, date, points and transaction type
 * from the item are each passed to the layout's binding.
 */
package com.app.android.magna.ui.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.app.android.magna.R;
import com.app.android.magna.databinding.LayoutTransactionItemBinding;
import com.app.android.magna.ui.model.TransactionItem;

public class TransactionItemViewHolder extends TransactionItemHolder<LayoutTransactionItemBinding> {

    public TransactionItemViewHolder(ViewGroup container, Context context) {
        super(container, R.layout.layout_transaction_item, false);
        this.context = context;
    }


    @Override
    public void bind(TransactionItem item) {
        super.bind(item);
        mBinding.setMerchant(item.merchant());

        mBinding.setDate(item.date());

        mBinding.setPoints(item.points());


        mBinding.setTransactionType(item.transactionType());
    }


    /**
     * Set in the constructor but not read anywhere in this class.
     */
    private Context context;


}
