/*
 * Row in the days-filter list that shows a range label and highlights the range saved earlier. The
 * choice is stored in a private SharedPreferences file under the key days_selection. Clicking a
 * row saves its range by adapter position and returns it to the hosting DaysFilterActivity as the
 * filter_days result extra, then closes that activity.
 */
package com.app.android.magna.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.app.android.magna.R;
import com.app.android.magna.databinding.LayoutDaysRangeItemBinding;
import com.app.android.magna.ui.activity.DaysFilterActivity;

public class DaysRangeHolder extends DataBindingHolder<CharSequence, LayoutDaysRangeItemBinding>{
    private static final String DAYS_SELECTION = "days_selection";
    private static final String FILTER_DAYS = "filter_days";
    private Context context;
    /**
     * Holds the chosen range; bind sets it only for the saved row, and a click overwrites it for
     * positions 0 to 4.
     */
    private int days;


    public DaysRangeHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.layout_days_range_item, false);
        this.context = context;
    }

    @Override
    public void bind(CharSequence item) {
        mBinding.setHandler(this);
        ((LayoutDaysRangeItemBinding)mBinding).days.setText(item);

        SharedPreferences sharedPreferences = context.getSharedPreferences(DAYS_SELECTION, Context.MODE_PRIVATE);
        // Defaults to 0 when nothing has been saved, so none of the five labels is marked
        // selected.
        int selectedDays = sharedPreferences.getInt(DAYS_SELECTION, 0);
        int days = 0;
        // Maps the label text to a day count; for example, a saved 30 with the label "30 Days"
        // gives 30, so the row is marked clicked and the field is set to 30.
        if (item.toString().equals("7 Days"))
            days = 7;
        else if (item.toString().equals("14 Days"))
            days = 14;
        else if((item.toString().equals("30 Days")))
            days = 30;
        else if((item.toString().equals("60 Days")))
            days = 60;
        else if((item.toString().equals("90 Days")))
            days = 90;
        mBinding.setItemClicked(selectedDays == days);
        if(selectedDays == days){
            this.days = selectedDays;
        }
    }

    public void onDaysRangeClick(View view) {
        SharedPreferences filterPreferences = context.getSharedPreferences(DAYS_SELECTION, Context.MODE_PRIVATE);
        SharedPreferences.Editor daysEditor = filterPreferences.edit();
        // Positions 0 to 4 map in order to 7, 14, 30, 60 and 90 days; any other position leaves
        // days as it was.
        int position = getAdapterPosition();
        if(position == 0){
            days = 7;
            daysEditor.putInt(DAYS_SELECTION, 7);
        }else if(position == 1){
            days = 14;
            daysEditor.putInt(DAYS_SELECTION, 14);
        }else if(position == 2){
            days = 30;
            daysEditor.putInt(DAYS_SELECTION, 30);
        }else if(position == 3){
            days = 60;
            daysEditor.putInt(DAYS_SELECTION, 60);
        }else if(position == 4){
            days = 90;
            daysEditor.putInt(DAYS_SELECTION, 90);
        }
        // apply writes asynchronously, but the in-memory preferences already hold the value when
        // the next bind reads it.
        daysEditor.apply();

        Intent returnIntent = new Intent();
        // A day count of 0 means nothing was chosen, so the activity finishes with RESULT_CANCELED
        // and no extra.
        if(days != 0) {
            returnIntent.putExtra(FILTER_DAYS, days);
            ((DaysFilterActivity)context).setResult(Activity.RESULT_OK, returnIntent);
            ((DaysFilterActivity)context).finish();
        }else {
            Intent resultIntent = new Intent();
            ((DaysFilterActivity)context).setResult(Activity.RESULT_CANCELED, resultIntent);
            ((DaysFilterActivity)context).finish();
        }
        ((DaysFilterActivity)context).overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);

    }
}
