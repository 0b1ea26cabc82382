/*
 * Holds the settings for a message's main image, parsed from JSON and carried through a Parcel:
 * the uri of the cached file, an optional scale type, margin, corner radius, border and action.
 * The view binder adds the background's border to this margin when it places the image.
 */
package com.dorderia.inapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class InAppImage implements Parcelable{

    public enum ScaleType{
        BOTH, WIDTH, HEIGHT
    }

    private final String uri;
    private final String action;
    private final ScaleType scaleType;
    private final int margin;
    private final int radius;
    private final String borderColor;
    private final int borderWidth;

    public InAppImage(JSONObject jsonObject) throws JSONException{
        // isNull is true both for an explicit JSON null and for a missing key, so in either case
        // the image is rejected with JSONException.
        if(jsonObject.isNull("uri")){
            throw new JSONException("'uri' is null for the image view");
        }
        uri = jsonObject.getString("uri");
        // scale_type is optional and stays null when absent, which makes the binder fall back to
        // CENTER_CROP; a value that is present but unknown throws.
        if(jsonObject.has("scale_type")) {
            scaleType = parseScaleType(jsonObject.getString("scale_type"));
        } else {
            scaleType = null;
        }
        // margin, radius, border_color and border_width are all required.
        margin = jsonObject.getInt("margin");
        radius = jsonObject.getInt("radius");
        borderColor = jsonObject.getString("border_color");
        borderWidth = jsonObject.getInt("border_width");
        if(jsonObject.has("action")) {
            action = jsonObject.getJSONObject("action").getString("android");
        } else {
            action = null;
        }
    }

    /**
     * Case-insensitive match on both, height or width; for example "Width" gives WIDTH.
     */
    private ScaleType parseScaleType(final String color) throws JSONException{
        if(color.equalsIgnoreCase("both")){
            return ScaleType.BOTH;
        }else if(color.equalsIgnoreCase("height")){
            return ScaleType.HEIGHT;
        }else if(color.equalsIgnoreCase("width")){
            return ScaleType.WIDTH;
        } else {
            throw new JSONException("'scale_type' having invalid values");
        }
    }

    /**
     * Field order matches writeToParcel: uri, scale name or null, borderColor, action, radius,
     * margin, borderWidth. Changing the order on either side breaks the restore.
     */
    public InAppImage(Parcel in) {
        uri = in.readString();
        String scaleTypeName = in.readString();
        if(scaleTypeName != null) {
            scaleType = ScaleType.valueOf(scaleTypeName);
        } else {
            scaleType = null;
        }
        borderColor = in.readString();
        action = in.readString();
        radius = in.readInt();
        margin = in.readInt();
        borderWidth = in.readInt();
    }

    public String getUri() {
        return uri;
    }
    public ScaleType getScaleType() {
        return scaleType;
    }
    public int getMargin() {
        return margin;
    }
    public int getRadius() {
        return radius;
    }
    public String getBorderColor() {
        return borderColor;
    }
    public int getBorderWidth() {
        return borderWidth;
    }
    public String getAction() {
        return action;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uri);
        // Writing null keeps the slot in place, so the reader's null check still lines up with the
        // fields that follow.
        if(scaleType != null) {
            dest.writeString(scaleType.name());
        }else{
            dest.writeString(null);
        }
        dest.writeString(borderColor);
        dest.writeString(action);
        dest.writeInt(radius);
        dest.writeInt(margin);
        dest.writeInt(borderWidth);
    }

    public static final Creator<InAppImage> CREATOR = new Creator<InAppImage>() {
        @Override
        public InAppImage createFromParcel(Parcel in) {
            return new InAppImage(in);
        }

        @Override
        public InAppImage[] newArray(int size) {
            return new InAppImage[size];
        }
    };
}
