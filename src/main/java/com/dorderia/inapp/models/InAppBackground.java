/*
 * Holds an in-app message's background settings parsed from JSON and carries them through a
 * Parcel. It stores either an image uri or a fill color, never both.
 */
package com.dorderia.inapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class InAppBackground implements Parcelable{
    private final String uri;
    private final String color;
    private final String action;
    private final String borderColor;
    private final int radius;
    private final int borderWidth;

    public InAppBackground(JSONObject jsonObject) throws JSONException{
        // isNull is also true for a missing key, so only a present, non-null uri takes the image
        // path; otherwise color is required, and a missing color throws JSONException.
        if(!jsonObject.isNull("uri")) {
            uri = jsonObject.getString("uri");
            color = null;
        } else{
            uri = null;
            color = jsonObject.getString("color");
        }
        // radius, border_color and border_width are required in both cases; getInt and getString
        // throw JSONException when a key is absent.
        radius = jsonObject.getInt("radius");
        borderColor = jsonObject.getString("border_color");
        borderWidth = jsonObject.getInt("border_width");
        if(jsonObject.has("action")) {
            // The action is the android string inside a nested action object.
            action = jsonObject.getJSONObject("action").getString("android");
        } else{
            action = null;
        }
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: uri, color, borderColor,
     * action, radius, borderWidth.
     */
    public InAppBackground(Parcel in) {
        uri = in.readString();
        color = in.readString();
        borderColor = in.readString();
        action = in.readString();
        radius = in.readInt();
        borderWidth = in.readInt();
    }

    public String getUri() {
        return uri;
    }
    public String getColor() {
        return color;
    }
    public String getAction() {
        return action;
    }
    public String getBorderColor() {
        return borderColor;
    }
    public int getRadius() {
        return radius;
    }
    public int getBorderWidth() {
        return borderWidth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uri);
        dest.writeString(color);
        dest.writeString(borderColor);
        dest.writeString(action);
        dest.writeInt(radius);
        dest.writeInt(borderWidth);
    }

    public static final Creator<InAppBackground> CREATOR = new Creator<InAppBackground>() {
        @Override
        public InAppBackground createFromParcel(Parcel in) {
            return new InAppBackground(in);
        }

        @Override
        public InAppBackground[] newArray(int size) {
            return new InAppBackground[size];
        }
    };
}
