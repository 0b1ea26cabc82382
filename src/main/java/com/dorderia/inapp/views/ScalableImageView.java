package com.dorderia.inapp.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dorderia.inapp.models.InAppImage;

/**
 * An ImageView that sizes itself by the in-app image's scale type: WIDTH takes the given width and
 * the height the image's aspect ratio asks for, HEIGHT the other way round, BOTH fills the given
 * width and height.
 */
public class ScalableImageView extends ImageView {

    private InAppImage.ScaleType scale = InAppImage.ScaleType.BOTH;

    public ScalableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScale(InAppImage.ScaleType scale) {
        this.scale = scale;
        setScaleType(ScaleType.FIT_XY);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float ratio = drawable.getIntrinsicHeight() / (float) drawable.getIntrinsicWidth();
        if (scale == InAppImage.ScaleType.WIDTH) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, Math.round(width * ratio));
        } else if (scale == InAppImage.ScaleType.HEIGHT) {
            int height = getMeasuredHeight();
            setMeasuredDimension(Math.round(height / ratio), height);
        }
    }
}
