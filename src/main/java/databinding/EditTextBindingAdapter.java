/*
 * Binding adapters that set hints and text styles and keep an EditText and a BindableString in
 * two-way sync. bindTextTo stores the bound value, its watcher and its callback as the view's tag,
 * so a later binding can see what is already attached and detach it before attaching new ones.
 * Edits in the view flow into the value through the watcher, and changes to the value flow back
 * through the callback. A shared flag stops each direction from echoing into the other.
 */
package databinding;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.core.util.Pair;
import androidx.databinding.BindingAdapter;
import androidx.databinding.Observable;

import java.util.concurrent.atomic.AtomicBoolean;

public class EditTextBindingAdapter {
    @BindingAdapter("setTextHint")
    public static void setTextHint(EditText textView, @StringRes int resId) {
        textView.setHint(resId);
    }

    @BindingAdapter("setTextAppearance")
    public static void setTextAppearance(TextView view, @StyleRes int resid) {
        // API 23 added the single-argument overload, and older releases need the form that takes a
        // context.
        if (Build.VERSION.SDK_INT >= 23) {
            view.setTextAppearance(resid);
        } else {
            view.setTextAppearance(view.getContext(), resid);
        }
    }

    @BindingAdapter("bind:textChanged")
    public static void bindTextTo(final EditText view, final BindableString value) {
        final AtomicBoolean internal = new AtomicBoolean(false);
        Pair<BindableString, Pair<TextWatcher, Observable.OnPropertyChangedCallback>> newOrExisting;
        // The view's tag is expected to hold only this pair. Rebinding happens only when no pair
        // is stored or the stored value is a different instance, so binding the same object again
        // leaves the existing listeners in place.
        if ((newOrExisting = (Pair) view.getTag()) == null || newOrExisting.first != value) {
            if (newOrExisting != null && newOrExisting.second != null) {
                view.removeTextChangedListener(newOrExisting.second.first);
                // the callback was registered on the previously bound value
                if (newOrExisting.first != null) {
                    newOrExisting.first.removeOnPropertyChangedCallback(newOrExisting.second.second);
                }
            }
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The flag makes the value's change callback ignore this update, so typing
                    // does not rewrite the text or move the cursor.
                    internal.set(true);
                    value.set(s.toString());
                    internal.set(false);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            Observable.OnPropertyChangedCallback changedCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (internal.get()) {
                        return;
                    }
                    // When the value changes from outside the view, the text is replaced and the
                    // cursor is placed at the end of the new text.
                    view.setText(value.get());
                    view.setSelection(value.length());
                }
            };
            newOrExisting = new Pair<BindableString, Pair<TextWatcher, Observable.OnPropertyChangedCallback>>(value, new Pair(watcher, changedCallback));
            view.setTag(newOrExisting);
            value.addOnPropertyChangedCallback(changedCallback);
            view.addTextChangedListener(watcher);
        }
    }
}
