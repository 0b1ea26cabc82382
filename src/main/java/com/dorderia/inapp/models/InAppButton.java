/*
 * Describes one message button, parsed from JSON and carried through a Parcel. A button is either
 * image-backed, with a uri, or shape-backed, with a style, fill color and gradient and border
 * flags. Text, text size, text color and the bold, italic and underline flags apply to both kinds.
 */
package com.dorderia.inapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppButton implements Parcelable{

    public enum ButtonStyle{
        STYLE1, STYLE2, STYLE3
    }

    private final String text;
    private final String textColor;
    private final int textSize;
    private final ButtonStyle style;
    private final boolean bold;
    private final boolean italic;
    private final boolean underline;
    private final String action;
    private String color;
    private final String uri;
    private final boolean gradient;
    private final boolean border;

    public InAppButton(JSONObject jsonObject) throws JSONException{
        // A missing or JSON-null uri selects the shape kind, where style, color, gradient and
        // border are required. With a uri, those fields become null or false, so bindButton can
        // tell the two kinds apart by uri alone.
        if(!jsonObject.has("uri") || jsonObject.isNull("uri")) {
            uri = null;
            style = parseStyle(jsonObject.getString("style"));
            color = jsonObject.getString("color");
            gradient = jsonObject.getBoolean("gradient");
            border = jsonObject.getBoolean("border");
        } else{
            uri = jsonObject.getString("uri");
            style = null;
            color = null;
            gradient = false;
            border = false;
        }
        // The text fields are required for both kinds; any absent key makes getString, getInt or
        // getBoolean throw JSONException.
        text = jsonObject.getString("text");
        textSize = jsonObject.getInt("text_size");
        textColor = jsonObject.getString("text_color");
        bold = jsonObject.getBoolean("bold");
        italic = jsonObject.getBoolean("italic");
        underline = jsonObject.getBoolean("underline");

        if(jsonObject.has("action")) {
            action = jsonObject.getJSONObject("action").getString("android");
        } else{
            action = null;
        }
    }

    /**
     * Mirrors the order of writeToParcel: textSize, then five strings, then the style name, then
     * the boolean array.
     */
    public InAppButton(Parcel in) {
        // Has exactly five slots to match the array written in writeToParcel, in the order bold,
        // italic, underline, gradient, border.
        boolean[] boolArray = {false, false, false, false, false};
        textSize = in.readInt();
        text = in.readString();
        color = in.readString();
        uri = in.readString();
        textColor = in.readString();
        action = in.readString();
        String buttonStyle = in.readString();
        // The null style name written for image-backed buttons stays null and never reaches
        // valueOf.
        if(buttonStyle != null) {
            style = ButtonStyle.valueOf(buttonStyle);
        } else {
            style = null;
        }
        in.readBooleanArray(boolArray);
        bold = boolArray[0];
        italic = boolArray[1];
        underline = boolArray[2];
        gradient = boolArray[3];
        border = boolArray[4];
    }

    public String getColor() {
        return color;
    }
    public boolean isGradient() {
        return gradient;
    }
    public boolean isBorder() {
        return border;
    }
    public String getUri() {
        return uri;
    }
    public String getText() {
        return text;
    }
    public String getTextColor() {
        return textColor;
    }
    public int getTextSize() {
        return textSize;
    }
    public ButtonStyle getStyle() {
        return style;
    }
    public boolean isBold() {
        return bold;
    }
    public boolean isItalic() {
        return italic;
    }
    public boolean isUnderline() {
        return underline;
    }
    public String getAction() {
        return action;
    }

    /**
     * Case-insensitive: "Style2" gives STYLE2, and any other value throws JSONException, which
     * fails the whole button parse.
     */
    private ButtonStyle parseStyle(final String color) throws JSONException{
        if(color.equalsIgnoreCase("style1")){
            return ButtonStyle.STYLE1;
        }else if(color.equalsIgnoreCase("style2")){
            return ButtonStyle.STYLE2;
        }else if(color.equalsIgnoreCase("style3")){
            return ButtonStyle.STYLE3;
        } else {
            throw new JSONException("'style' having invalid values");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(textSize);
        dest.writeString(text);
        dest.writeString(color);
        dest.writeString(uri);
        dest.writeString(textColor);
        dest.writeString(action);
        // The enum name round-trips through valueOf in the Parcel constructor, and null marks a
        // button with no style.
        String buttonStyle = null;
        if(style != null) {
            buttonStyle = style.name();
        }
        dest.writeString(buttonStyle);
        boolean[] boolArray = {bold, italic, underline, gradient, border};
        dest.writeBooleanArray(boolArray);
    }

    public static final Creator<InAppButton> CREATOR = new Creator<InAppButton>() {
        @Override
        public InAppButton createFromParcel(Parcel in) {
            return new InAppButton(in);
        }

        @Override
        public InAppButton[] newArray(int size) {
            return new InAppButton[size];
        }
    };
}
