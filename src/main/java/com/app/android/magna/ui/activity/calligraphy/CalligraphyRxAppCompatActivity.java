/*
 * Rx-lifecycle-aware base activity that wraps its context with ViewPump and lets subclasses
 * restyle the support action bar title with a font loaded from the app's assets.
 */
package com.app.android.magna.ui.activity.calligraphy;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import androidx.appcompat.app.ActionBar;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class CalligraphyRxAppCompatActivity extends RxAppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Call this after the title is set, because only the current title text gets the span.
     * fontName is a bare name, resolved as fonts/<fontName>.ttf in assets. Nothing happens when
     * there is no support action bar.
     */
    protected void setTitleFont(final String fontName){
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            SpannableStringBuilder tt = new SpannableStringBuilder(actionBar.getTitle());
            // The span runs from index 0 to the title's length and is exclusive at both ends, so
            // text inserted later at either edge is not restyled.
            tt.setSpan(new CalligraphyTypefaceSpan(TypefaceUtils.load(this.getAssets(), "fonts/" + fontName + ".ttf")), 0, tt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            actionBar.setTitle(tt);
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
    }

}
