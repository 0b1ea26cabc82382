/*
 * Holds one styled text block of an in-app layout, built from a JSON object or from a Parcel. The
 * JSON constructor requires text, size, color, alignment and the three style flags, and takes the
 * action only from a nested "android" key. writeToParcel and the Parcel constructor must keep the
 * same field order.
 */
package com.dorderia.inapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppText implements Parcelable{

    private final String text;
    private final String action;
    private final String color;
    private final String alignment;
    private final boolean bold;
    private final boolean italic;
    private final boolean underline;
    private int size;

    /**
     * Each required key is read with a get method, which throws JSONException when the key is
     * missing or has the wrong type, so no instance exists without them. An "action" object
     * without an "android" key also throws.
     */
    public InAppText(JSONObject textObject) throws JSONException{
        this.text = textObject.getString("text");
        this.size = textObject.getInt("size");
        this.color = textObject.getString("color");
        this.alignment = textObject.getString("alignment");
        this.bold = textObject.getBoolean("bold");
        this.italic = textObject.getBoolean("italic");
        this.underline = textObject.getBoolean("underline");
        if(textObject.has("action")){
            this.action = textObject.getJSONObject("action").getString("android");
        }else{
            this.action = null;
        }
    }

    /**
     * Reads size, then the four strings, then one boolean array; the array must have length 3 to
     * match the written one, or readBooleanArray throws.
     */
    public InAppText(Parcel in) {
        boolean[] bools = new boolean[]{false, false, false};
        size = in.readInt();
        text = in.readString();
        action = in.readString();
        color = in.readString();
        alignment = in.readString();
        in.readBooleanArray(bools);
        bold = bools[0];
        italic = bools[1];
        underline = bools[2];
    }

    public String getText() {
        return text;
    }

    public int getSize() {
        return size;
    }

    public String getColor() {
        return color;
    }

    public String getAlignment() {
        return alignment;
    }

    public boolean isItalic() {
        return italic;
    }

    public boolean isBold() {
        return bold;
    }

    public boolean isUnderline() {
        return underline;
    }

    public String getAction() {
        return action;
    }

    public static final Creator<InAppText> CREATOR = new Creator<InAppText>() {
        @Override
        public InAppText createFromParcel(Parcel in) {
            return readText(in);
        }

        public InAppText readText(Parcel in) {
            return new InAppText(in);
        }

        public InAppText[] newTextArray(int size) {
            return new InAppText[size];
        }

        @Override
        public InAppText[] newArray(int size) {
            return newTextArray(size);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Size goes first and the style flags last, matching the Parcel constructor's read order.
        dest.writeInt(size);
        dest.writeString(text);
        dest.writeString(action);
        dest.writeString(color);
        dest.writeString(alignment);
        // The flags go as one array in bold, italic, underline order, which the Parcel constructor
        // reads back by index 0 to 2.
        dest.writeBooleanArray(new boolean[]{bold, italic, underline});
    }
}
