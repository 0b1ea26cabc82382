/*
 * Shifts a button's left or right compound drawable so that it sits beside its text as one
 * centered group. After a layout pass that changes the bounds, the text is measured with the
 * button's paint, and each drawable's bounds are moved sideways in place.
 */
package com.app.android.magna.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;

public class CenterDrawableButton extends Button
{
	private Rect textBounds = new Rect();
	private Rect drawableBounds = new Rect();
	/**
	 * Indices into the array from getCompoundDrawables, which is ordered left, top, right, bottom.
	 */
	private static final int LEFT = 0, RIGHT = 2;

	public CenterDrawableButton(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	public CenterDrawableButton(Context context)
	{
		this(context, null);
	}

	public CenterDrawableButton(Context context, AttributeSet attrs)
	{
		this(context, attrs, android.R.attr.buttonStyle);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);
		if (!changed)
			return;

		CharSequence text = getText();
		if (!TextUtils.isEmpty(text))
			getPaint().getTextBounds(text.toString(), 0, text.length(), textBounds);
		else
			textBounds.setEmpty();
		int width = getWidth() - (getPaddingLeft() + getPaddingRight());

		Drawable[] drawables = getCompoundDrawables();
		Drawable drawable = drawables[LEFT];
		if (drawable != null)
		{
			drawable.copyBounds(drawableBounds);

			// This is the offset from the drawable's default spot at the left padding. For
			// example, content width 200, text 80, icon 20, zero padding offset and drawable
			// padding 10 give (200 - 100) / 2 - 10 = 40.
			int l = ((width -
				(textBounds.width() + drawableBounds.width()) +
				getRightPaddingOffset()) / 2) - getCompoundDrawablePadding();
			drawableBounds.set(l, drawableBounds.top, l + drawableBounds.width(),
				drawableBounds.bottom);
			drawables[LEFT].setBounds(drawableBounds);
		}
		drawable = drawables[RIGHT];
		if (drawable != null)
		{
			drawable.copyBounds(drawableBounds);

			// The right case mirrors the left one. The same numbers give (100 - 200) / 2 + 10 =
			// -40, which pulls the icon left toward the text.
			int l = ((textBounds.width() +
				drawableBounds.width() -
				width + getLeftPaddingOffset()) / 2) + getCompoundDrawablePadding();
			drawableBounds.set(l, drawableBounds.top, l + drawableBounds.width(),
				drawableBounds.bottom);
			drawables[RIGHT].setBounds(drawableBounds);
		}
	}
}
