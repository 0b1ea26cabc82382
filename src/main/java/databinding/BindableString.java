/*
 * Holds a nullable string that notifies data-binding observers when it changes, and also reads as
 * a CharSequence so views can show it directly. Every change, including append and deleteCharAt,
 * goes through set, which sends the notification. An unset value reads as empty text.
 */
package databinding;

import androidx.databinding.BaseObservable;

public class BindableString extends BaseObservable implements CharSequence {
    private String mValue;

    public String get() {
        return mValue;
    }

    public void set(String value) {
        // Notification is skipped when the new value equals the held one, but this check only runs
        // once a value is held, so any set from null notifies.
        if (mValue != null && mValue.equals(value)) {
            return;
        }
        mValue = value;
        notifyChange();
    }

    public void append(String value) {
        if (value == null) {
            throw new IllegalArgumentException("value cannot be null");
        }
        // Appending to an unset value stores the argument itself, because concatenating with null
        // would give text such as "nullx".
        if (mValue == null) {
            set(value);
        } else {
            set(mValue + value);
        }
    }

    public boolean isEmpty() {
        return mValue == null || mValue.length() == 0;
    }

    @Override
    public int length() {
        return mValue != null ? mValue.length() : 0;
    }

    @Override
    public char charAt(int index) throws IndexOutOfBoundsException {
        if (mValue == null) {
            throw new IndexOutOfBoundsException("BindableString index out of range: " + index);
        }
        // The String exception is rethrown with a message naming the requested index and is kept
        // as the cause.
        try {
            return mValue.charAt(index);
        } catch (IndexOutOfBoundsException e) {
            IndexOutOfBoundsException e2 = new IndexOutOfBoundsException("BindableString index out of range: " + index);
            e2.initCause(e);
            throw e2;
        }
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        if (mValue == null) {
            return null;
        } else {
            return mValue.substring(start, end);
        }
    }

    public void deleteCharAt(int index) {
        // length() is 0 when unset, so the range check rejects every index before mValue is used;
        // for example "abc" with index 1 becomes "a" + "c" = "ac".
        int length = length();
        if (index < 0 || index >= length) {
            throw new StringIndexOutOfBoundsException("BindableString index out of range: " + index);
        }
        set(mValue.substring(0, index) + mValue.substring(index + 1, length));
    }

    @Override
    public String toString() {
        return mValue != null ? mValue : "";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BindableString that = (BindableString) o;

        // Equality and hash both use only the held string, and null matches only null.
        return mValue != null ? mValue.equals(that.mValue) : that.mValue == null;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }

    //converters
    @SuppressWarnings("unused")
    public static CharSequence convertBindableToString(BindableString value) {
        return value != null ? value.get() : null;
    }
}
