/*
 * Sets the paint's typeface to one loaded from assets, both when text is measured and when it is
 * drawn, so line widths match the glyphs drawn.
 */
package com.app.android.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Draws the spanned text in a font read from the app's assets, e.g. "fonts/magna-900.ttf".
 */
public class TypefaceSpan extends MetricAffectingSpan {

    private final Typeface mTypeface;

    public TypefaceSpan(Context context, String assetPath) {
        // The font is loaded once, here. A missing asset makes Typeface.createFromAsset throw in
        // this constructor rather than at draw time.
        mTypeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), assetPath);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    private void apply(TextPaint paint) {
        paint.setTypeface(mTypeface);
    }
}
