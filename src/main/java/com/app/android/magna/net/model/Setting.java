/*
 * Gson model for a settings document made of three string-keyed maps. The menu and others maps
 * hold entries with an on/off flag and one string attribute, and fields_values holds entries whose
 * attribute is a string array. The toString methods only format these values for logging.
 */
package com.app.android.magna.net.model;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.Map;

public class Setting {

    @SerializedName("menu")
    public Map<String, Property> menu;

    @SerializedName("others")
    public Map<String, Property> other;

    /**
     * Same enable flag as Property, but the attribute key holds an array of strings here.
     */
    @SerializedName("fields_values")
    public Map<String, ArrayProperty> field;

    public static final class Property {

        @SerializedName("enable")
        public boolean enable;

        @SerializedName("attribute")
        public String value;

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("Property{");
            sb.append("enable=").append(enable);
            sb.append(", value='").append(value).append('\'');
            sb.append('}');
            return sb.toString();
        }

    }

    public static final class ArrayProperty {

        @SerializedName("enable")
        public boolean enable;

        @SerializedName("attribute")
        public String[] values;

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("ArrayProperty{");
            sb.append("enable=").append(enable);
            // Arrays.toString prints the elements, or "null" for a missing array, rather than the
            // array's identity hash.
            sb.append(", values=").append(Arrays.toString(values));
            sb.append('}');
            return sb.toString();
        }

    }

}
