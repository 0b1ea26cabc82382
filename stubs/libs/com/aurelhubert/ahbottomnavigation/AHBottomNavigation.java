/*
 * Stand-in for AHBottomNavigation's com.aurelhubert.ahbottomnavigation.AHBottomNavigation (the
 * served library needs the old support library). A bottom bar: a row of tabs, each an icon over
 * its title in the accent colour when current and the inactive colour otherwise, with a badge
 * showing the tab's notification text. A tap or setCurrentItem asks the listener first; the tab
 * becomes current when the listener accepts. Setting a badge's text keeps the badge's colours.
 */
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.notification.AHNotification;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends FrameLayout {

    public enum TitleState {
        SHOW_WHEN_ACTIVE,
        ALWAYS_SHOW,
        ALWAYS_HIDE
    }

    public interface OnTabSelectedListener {
        /** Returns whether the tab may become the current one. */
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final LinearLayout mRow;
    private final List<AHBottomNavigationItem> mItems = new ArrayList<>();
    private final List<AHNotification> mNotifications = new ArrayList<>();
    private OnTabSelectedListener mListener;
    private TitleState mTitleState = TitleState.SHOW_WHEN_ACTIVE;
    private Typeface mTitleTypeface;
    private Typeface mNotificationTypeface;
    /**
     * The defaults are plain blue and grey here, where the library takes them from its own colour
     * resources.
     */
    private int mAccentColor = Color.BLUE;
    private int mInactiveColor = Color.GRAY;
    private int mCurrentItem = 0;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRow = new LinearLayout(context);
        mRow.setOrientation(LinearLayout.HORIZONTAL);
        mRow.setMinimumHeight(dp(56));
        addView(mRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void addItems(List<AHBottomNavigationItem> items) {
        mItems.addAll(items);
        while (mNotifications.size() < mItems.size()) {
            mNotifications.add(new AHNotification.Builder().build());
        }
        render();
    }

    public void setTitleState(TitleState titleState) {
        mTitleState = titleState;
        render();
    }

    /** Hiding the bar on scroll is not part of the stand-in. */
    public void setBehaviorTranslationEnabled(boolean enabled) {
    }

    public void setTitleTypeface(Typeface typeface) {
        mTitleTypeface = typeface;
        render();
    }

    public void setNotificationTypeface(Typeface typeface) {
        mNotificationTypeface = typeface;
        render();
    }

    public void setAccentColor(int color) {
        mAccentColor = color;
        render();
    }

    public void setInactiveColor(int color) {
        mInactiveColor = color;
        render();
    }

    public void setDefaultBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    public int getItemsCount() {
        return mItems.size();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCurrentItem(int position) {
        if (position < 0 || position >= mItems.size()) {
            return;
        }
        if (mListener != null && !mListener.onTabSelected(position, position == mCurrentItem)) {
            return;
        }
        mCurrentItem = position;
        render();
    }

    public void setNotification(AHNotification notification, int position) {
        mNotifications.set(position, notification);
        render();
    }

    public void setNotification(String text, int position) {
        AHNotification current = mNotifications.get(position);
        mNotifications.set(position,
                new AHNotification(text, current.getTextColor(), current.getBackgroundColor()));
        render();
    }

    private void render() {
        mRow.removeAllViews();
        for (int i = 0; i < mItems.size(); i++) {
            final int position = i;
            AHBottomNavigationItem item = mItems.get(i);
            boolean current = i == mCurrentItem;
            int color = current ? mAccentColor : mInactiveColor;

            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER);

            ImageView icon = new ImageView(getContext());
            if (item.drawable != null) {
                Drawable drawable = item.drawable.mutate();
                drawable.setTint(color);
                icon.setImageDrawable(drawable);
            }
            tab.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));

            TextView title = new TextView(getContext());
            title.setText(item.title);
            title.setTextColor(color);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, current ? 14 : 12);
            title.setSingleLine(true);
            if (mTitleTypeface != null) {
                title.setTypeface(mTitleTypeface);
            }
            boolean showTitle = mTitleState == TitleState.ALWAYS_SHOW
                    || (mTitleState == TitleState.SHOW_WHEN_ACTIVE && current);
            title.setVisibility(showTitle ? View.VISIBLE : View.GONE);
            tab.addView(title);

            AHNotification notification = mNotifications.get(i);
            TextView badge = new TextView(getContext());
            badge.setText(notification.getText());
            badge.setTextColor(notification.getTextColor());
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
            badge.setGravity(Gravity.CENTER);
            badge.setMinWidth(dp(16));
            badge.setPadding(dp(4), 0, dp(4), 0);
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(dp(8));
            background.setColor(notification.getBackgroundColor());
            badge.setBackground(background);
            if (mNotificationTypeface != null) {
                badge.setTypeface(mNotificationTypeface);
            }
            badge.setVisibility(TextUtils.isEmpty(notification.getText()) ? View.GONE : View.VISIBLE);
            LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(16),
                    Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            badgeParams.topMargin = dp(4);
            badgeParams.leftMargin = dp(24);

            FrameLayout cell = new FrameLayout(getContext());
            cell.addView(tab, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            cell.addView(badge, badgeParams);
            cell.setOnClickListener(v -> setCurrentItem(position));
            mRow.addView(cell, new LinearLayout.LayoutParams(0, dp(56), 1f));
        }
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
