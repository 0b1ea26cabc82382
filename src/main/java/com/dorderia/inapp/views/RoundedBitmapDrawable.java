/*
 * Draws a bitmap through a BitmapShader whose matrix maps the bitmap onto the current bounds.
 * updateShader rebuilds that matrix whenever the bounds or the scale type change, and draw fills a
 * rounded rectangle with the shader, then strokes the border. Setters store their value on the
 * relevant paint or field and invalidate, so changes show on the next draw.
 */
package com.dorderia.inapp.views;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Draws a bitmap clipped to a rounded rectangle, with an optional border. CENTER_CROP fills the
 * bounds keeping the aspect ratio; any other scale type stretches the bitmap to the bounds.
 */
public class RoundedBitmapDrawable extends Drawable {

    private final Bitmap bitmap;
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();
    private final RectF rect = new RectF();
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
    private float borderWidth;
    private float radius;

    public RoundedBitmapDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
        // With CLAMP, edge pixels are extended when the mapped bitmap does not reach the shape's
        // edge.
        bitmapPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        // The matrix is rebuilt at once. If the bounds are still empty the scale is 0 until
        // onBoundsChange runs updateShader again.
        updateShader(getBounds());
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidateSelf();
    }

    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
        borderPaint.setStrokeWidth(borderWidth);
        invalidateSelf();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateShader(bounds);
    }

    private void updateShader(Rect bounds) {
        // Per-axis scale from bitmap pixels to bounds. A 200 by 100 bitmap in 100 by 100 bounds
        // gives sx 0.5 and sy 1.0.
        float sx = bounds.width() / (float) bitmap.getWidth();
        float sy = bounds.height() / (float) bitmap.getHeight();
        shaderMatrix.reset();
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            // In that example the larger factor, 1.0, is used, and the shift of (100 - 200) / 2 =
            // -50 shows the central 100-pixel strip. Any other scale type stretches to 0.5 by 1.0.
            float scale = Math.max(sx, sy);
            shaderMatrix.setScale(scale, scale);
            shaderMatrix.postTranslate((bounds.width() - bitmap.getWidth() * scale) / 2f,
                    (bounds.height() - bitmap.getHeight() * scale) / 2f);
        } else {
            shaderMatrix.setScale(sx, sy);
        }
        // The shader works in canvas coordinates, so the mapping is moved to the bounds' origin.
        shaderMatrix.postTranslate(bounds.left, bounds.top);
        // The shader is always the BitmapShader set in the constructor, so getShader is not null
        // here.
        bitmapPaint.getShader().setLocalMatrix(shaderMatrix);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        rect.set(getBounds());
        // A radius of 0 draws square corners.
        canvas.drawRoundRect(rect, radius, radius, bitmapPaint);
        // The border is skipped when its width is zero or negative.
        if (borderWidth > 0) {
            // The border is stroked inside the bounds, so half its width is inset on each side.
            rect.inset(borderWidth / 2f, borderWidth / 2f);
            canvas.drawRoundRect(rect, radius, radius, borderPaint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        // The intrinsic size is the bitmap's pixel size, whatever the scale type.
        return bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha applies only to the bitmap paint, so the border keeps its own opacity.
        bitmapPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // The filter likewise affects only the bitmap, not the border.
        bitmapPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // The rounded corners leave transparent pixels, so the drawable is reported as
        // translucent.
        return PixelFormat.TRANSLUCENT;
    }
}
