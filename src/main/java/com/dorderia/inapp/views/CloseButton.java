/*
 * Draws a close glyph inside the padded area, sized to its shorter side. setStyle and setTint
 * store a value and then invalidate, so the next onDraw repaints with the new values. onDraw draws
 * an outline or a disc for some styles, shrinks the cross to fit inside it, and then draws the two
 * diagonals.
 */
package com.dorderia.inapp.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dorderia.inapp.models.InAppCloseButton;

/**
 * The "X" that closes an in-app message, drawn in the tint color. STYLE1 is a bare cross, STYLE2 a
 * cross in a ring, STYLE3 and STYLE5 a white cross on a filled disc, STYLE4 a cross in a square.
 */
public class CloseButton extends View {

    /**
     * Anti-aliasing smooths the diagonal lines and the circle edges.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private InAppCloseButton.CloseButtonStyle style = InAppCloseButton.CloseButtonStyle.STYLE1;
    private int tint = Color.BLACK;

    public CloseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Round caps give the cross soft ends.
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setStyle(InAppCloseButton.CloseButtonStyle style) {
        this.style = style;
        invalidate();
    }

    public void setTint(int tint) {
        this.tint = tint;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The smaller inner side sets the size, and the glyph starts at the padded top-left
        // corner. For a 120 by 80 view with no padding, size is 80 and the centre is at 40, 40.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float cx = getPaddingLeft() + size / 2f;
        float cy = getPaddingTop() + size / 2f;
        // For size 48, the stroke is 4 and half is 20, so the outline stays inside the view.
        float stroke = size / 12f;
        float half = size / 2f - stroke;
        paint.setStrokeWidth(stroke);
        paint.setColor(tint);
        int crossColor = tint;
        switch (style) {
            case STYLE2:
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(cx, cy, half, paint);
                // After the ring is drawn, the cross is halved to 10 in the size-48 example so
                // that it sits inside the ring.
                half = half / 2f;
                break;
            case STYLE3:
            case STYLE5:
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(cx, cy, half, paint);
                // The cross turns white so that it shows against the disc filled in the tint.
                crossColor = Color.WHITE;
                half = half / 2f;
                break;
            case STYLE4:
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawRect(cx - half, cy - half, cx + half, cy + half, paint);
                half = half / 2f;
                break;
            // STYLE1, and any style not listed, draws only the cross at full half size.
            default:
                break;
        }
        // The colour is set again on every draw, because the filled styles change it to white.
        paint.setColor(crossColor);
        canvas.drawLine(cx - half, cy - half, cx + half, cy + half, paint);
        canvas.drawLine(cx - half, cy + half, cx + half, cy - half, paint);
    }
}
