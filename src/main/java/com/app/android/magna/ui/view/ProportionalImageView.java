/*
 * Image view whose height follows its drawable's aspect ratio at the width it is offered. Without
 * a drawable, it measures as a plain image view.
 */
package com.app.android.magna.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class ProportionalImageView extends AppCompatImageView
{
	public ProportionalImageView(Context context)
	{
		super(context);
	}

	public ProportionalImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public ProportionalImageView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		Drawable d = getDrawable();

		if(d != null)
		{
			int width = View.MeasureSpec.getSize(widthMeasureSpec);
			// For example, an offered width of 300 and a 400 x 200 drawable give a height of 200 *
			// 300 / 400 = 150. The height spec is ignored.
			int height = d.getIntrinsicHeight() * width / d.getIntrinsicWidth();
			setMeasuredDimension(width, height);
		}
		else
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
