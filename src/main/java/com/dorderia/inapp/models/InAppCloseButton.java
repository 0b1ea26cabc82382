/*
 * Holds the close-button settings of an in-app message (style, tint color, action and side),
 * parsed from JSON and carried through a Parcel.
 */
package com.dorderia.inapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class InAppCloseButton implements Parcelable{

    public enum CloseButtonStyle{
        STYLE1, STYLE2, STYLE3, STYLE4, STYLE5
    }

    private final String layoutAlignment;
    private final String color;
    private final CloseButtonStyle style;
    private final String action;


    public InAppCloseButton(JSONObject jsonObject) throws JSONException{
        // style, color and layout_alignment are required. parseStyle throws on an unknown style,
        // so style is never null once this constructor returns.
        style = parseStyle(jsonObject.getString("style"));
        color = jsonObject.getString("color");
        if(jsonObject.has("action")) {
            action = jsonObject.getJSONObject("action").getString("android");
        } else {
            // An absent action becomes an empty string rather than null, so setupCloseButton can
            // always build a listener from it.
            action = "";
        }
        layoutAlignment = jsonObject.getString("layout_alignment");
    }

    /**
     * Same field order as writeToParcel; the style is rebuilt from its name with valueOf.
     */
    public InAppCloseButton(Parcel in) {
        layoutAlignment = in.readString();
        color = in.readString();
        action = in.readString();
        style = CloseButtonStyle.valueOf(in.readString());
    }

    /**
     * Accepts style1 to style5 in any case; for example "STYLE5" gives STYLE5, which
     * closeButtonLayoutParams anchors to the content. Anything else throws JSONException.
     */
    private CloseButtonStyle parseStyle(final String color) throws JSONException{
        if(color.equalsIgnoreCase("style1")){
            return CloseButtonStyle.STYLE1;
        }else if(color.equalsIgnoreCase("style2")){
            return CloseButtonStyle.STYLE2;
        }else if(color.equalsIgnoreCase("style3")){
            return CloseButtonStyle.STYLE3;
        }else if(color.equalsIgnoreCase("style4")){
            return CloseButtonStyle.STYLE4;
        }else if(color.equalsIgnoreCase("style5")){
            return CloseButtonStyle.STYLE5;
        } else {
            throw new JSONException("'style' having invalid values");
        }
    }

    public CloseButtonStyle getStyle() {
        return style;
    }

    public String getColor() {
        return color;
    }

    public String getAction() {
        return action;
    }

    public String getLayoutAlignment() {
        return layoutAlignment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(layoutAlignment);
        dest.writeString(color);
        dest.writeString(action);
        // Both constructors always set style, so name() always has an enum to read here.
        dest.writeString(style.name());
    }

    public static final Creator<InAppCloseButton> CREATOR = new Creator<InAppCloseButton>() {
        @Override
        public InAppCloseButton createFromParcel(Parcel in) {
            return new InAppCloseButton(in);
        }

        @Override
        public InAppCloseButton[] newArray(int size) {
            return new InAppCloseButton[size];
        }
    };
}
