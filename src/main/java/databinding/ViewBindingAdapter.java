/*
 * Binds a click listener to any view through the onClick attribute.
 */
package databinding;

import android.view.View;

import androidx.databinding.BindingAdapter;

public final class ViewBindingAdapter {
    /**
     * Static-only holder; construction always fails.
     */
    private ViewBindingAdapter(){
        throw new AssertionError("no instances");
    }
    @BindingAdapter("onClick")
    public static void bindClickListener(View view, View.OnClickListener l) {
        view.setOnClickListener(l);
    }

}
