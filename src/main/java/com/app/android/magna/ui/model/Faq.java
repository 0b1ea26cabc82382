/*
 * Immutable FAQ row holding a header, title, content and an int type, built through a Builder. The
 * Type constants mark a row as a header (1) or data (2).
 */
package com.app.android.magna.ui.model;

import androidx.annotation.IntDef;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Faq {

    /**
     * Arguments come header first, then title, content and type, which is not the order of the
     * setter calls below. The Type constants are the values defined for type.
     */
    public static Faq from(String header, String title, String content, int type) {
        return builder().title(title).content(content).header(header).type(type).build();
    }

    public static Builder builder() {
        return new AutoValue_Faq.Builder();
    }

    public abstract String title();

    public abstract String content();

    public abstract String header();
    @AutoValue.Builder
    public interface Builder {
        Builder title(String title);

        Builder content(String content);

        Builder header(String header);

        Builder type(int type);

        Faq build();
    }

    public abstract int type();
    public interface Type {
        int HEADER = 1;
        int DATA = 2;

        @IntDef(value = {
                Type.HEADER,
                Type.DATA
        })
        @interface Values {
        }
    }
}
