/*
 * Turns one in-app campaign JSON object into a message model, drives its stored state, and moves
 * it between Android components as a Parcelable. The JSON constructor reads cid and status first.
 * A paused or stopped status is applied to EventStore at once and parsing stops there. An active
 * status goes on to parse version, trigger, frequency, the start and end times and the layout
 * parts chosen by layout type. Once built, callers can persist the row, fetch assets into
 * FileCacheManager under the cid, check isValid against that cache, and report dismissal or
 * action, which update EventStore and refresh the list through Dorderia.updateInAppList.
 */
package com.dorderia.inapp.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dorderia.Dorderia;
import com.dorderia.core.EventStore;
import com.dorderia.errors.MktoException;
import com.dorderia.inapp.controlers.LayoutFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import dorderia.utils.FileCacheManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class InAppMessage implements Parcelable {

    /**
     * Only ACTIVE messages get their display fields parsed; PAUSE and STOP act on storage from
     * inside the constructor.
     */
    public enum Status {PAUSE, ACTIVE, STOP}

    /**
     * Parsed from lower-case wire values such as "everytime_until_cta"; the two UNTIL_ACTION
     * values are the only ones markActionTaken acts on.
     */
    public enum DisplayFrequency {ONCE, EVERY_TIME, ONCE_PER_SESSION, EVERY_TIME_UNTIL_ACTION, ONCE_PER_SESSION_UNTIL_ACTION}

    /**
     * Null for instances from the no-arg constructor, from the parcel creator, or when the JSON
     * constructor got empty input; pauseMessage, stopMessage, persist and the mark methods return
     * early then.
     */
    private Context context;
    /**
     * Full JSON text, kept for persist and for downloadAssets, which re-parses it to reach the
     * layout's asset URIs.
     */
    private String rawJson;

    private String cid;
    private int version;
    private String displayTrigger;
    private DisplayFrequency displayFrequency;
    /**
     * Both times hold epoch milliseconds as decimal text, not the ISO strings from the JSON.
     */
    private String startTime;
    private String endTime;
    private LayoutFactory.LayoutType layoutType;

    private Status status;

    /**
     * Used by the parcel creator, which then fills fields directly; until then every field is null
     * or zero.
     */
    public InAppMessage() {
    }

    /**
     * Returns with all fields unset on null or empty JSON or a null context, rather than throwing.
     * A missing key throws JSONException from getString or getInt, and a malformed time throws
     * ParseException.
     */
    public InAppMessage(JSONObject rawJson, Context context) throws ParseException, JSONException {
        if (rawJson == null || rawJson.length() == 0 || context == null) {
            return;
        }
        this.context = context;
        this.rawJson = rawJson.toString();

        this.cid = rawJson.getString("cid");
        this.status = parseStatus(rawJson.getString("status"));

        // Runs before the ACTIVE branch, so a PAUSE or STOP status changes the stored message even
        // though the rest of the JSON is never read.
        applyStatus(status);

        if (status == Status.ACTIVE) {
            version = rawJson.getInt("version");
            displayTrigger = rawJson.getString("display_trigger");
            displayFrequency = parseDisplayFrequency(rawJson.getString("display_frequency"));
            // The 'Z' is a quoted literal matched as text, so it is the GMT zone set below that
            // makes the time read as UTC; a new SimpleDateFormat is made per call because that
            // class is not thread-safe.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date startTime = sdf.parse(rawJson.getString("start_time"));
            // getTime gives epoch milliseconds, so one second past the epoch would be stored as
            // "1000".
            this.startTime = String.valueOf(startTime.getTime());
            Date endTime = sdf.parse(rawJson.getString("end_time"));
            this.endTime = String.valueOf(endTime.getTime());

            JSONObject layoutObject = rawJson.getJSONObject("layout");
            this.layoutType = parseLayoutType(layoutObject.getString("type"));
            // The layout type picks which parts applyLayout reads; keys not read for that type
            // stay null even if present in the JSON.
            applyLayout(this.layoutType, layoutObject);
        }
    }

    /**
     * Case-insensitive match of "layout1" to "layout6"; any other value throws, so the constructor
     * fails rather than leaving layoutType null.
     */
    private LayoutFactory.LayoutType parseLayoutType(String type) throws JSONException {
        if (type.equalsIgnoreCase("layout1")) {
            return LayoutFactory.LayoutType.LAYOUT_1;
        } else if (type.equalsIgnoreCase("layout2")) {
            return LayoutFactory.LayoutType.LAYOUT_2;
        } else if (type.equalsIgnoreCase("layout3")) {
            return LayoutFactory.LayoutType.LAYOUT_3;
        } else if (type.equalsIgnoreCase("layout4")) {
            return LayoutFactory.LayoutType.LAYOUT_4;
        } else if (type.equalsIgnoreCase("layout5")) {
            return LayoutFactory.LayoutType.LAYOUT_5;
        } else if (type.equalsIgnoreCase("layout6")) {
            return LayoutFactory.LayoutType.LAYOUT_6;
        }
        throw new JSONException("'layout type' having invalid values");
    }

    public LayoutFactory.LayoutType getLayoutType() {
        return this.layoutType;
    }

    /**
     * Checks that each part the layout needs is usable, with URIs required to be already cached
     * for this cid, so downloadAssets must run first. Layouts 1 to 3 need a background with a
     * cached image or a non-empty color, and all layouts except 3 need an image with a cached URI.
     * For example, a LAYOUT_4 message with a cached image and no background passes, and so does a
     * LAYOUT_3 message with a color background and no buttons.
     */
    public boolean isValid() {
        if (layoutType == LayoutFactory.LayoutType.LAYOUT_1
                || layoutType == LayoutFactory.LayoutType.LAYOUT_2
                || layoutType == LayoutFactory.LayoutType.LAYOUT_3) {
            if (background == null) {
                return false;
            } else {
                if (!TextUtils.isEmpty(background.getUri())) {// image
                    if (!isAssetAvailable(background.getUri())) return false;
                } else { // no image, color needed
                    if (TextUtils.isEmpty(background.getColor())) return false;
                }
            }
        }
        if (layoutType == LayoutFactory.LayoutType.LAYOUT_1
                || layoutType == LayoutFactory.LayoutType.LAYOUT_2
                || layoutType == LayoutFactory.LayoutType.LAYOUT_4
                || layoutType == LayoutFactory.LayoutType.LAYOUT_5
                || layoutType == LayoutFactory.LayoutType.LAYOUT_6) {
            if (image == null) {
                return false;
            } else {
                if (TextUtils.isEmpty(image.getUri())) return false;
                if (!isAssetAvailable(image.getUri())) return false;
            }
        }
        // A button with an empty URI passes; only a URI that is set must be cached.
        if (primaryButton != null) {
            if (!TextUtils.isEmpty(primaryButton.getUri())) {
                if (!isAssetAvailable(primaryButton.getUri())) return false;
            }
        }
        if (secondaryButton != null) {
            if (!TextUtils.isEmpty(secondaryButton.getUri())) {
                if (!isAssetAvailable(secondaryButton.getUri())) return false;
            }
        }
        return true;
    }

    /**
     * Looks up the URI in the cache bucket for this message's cid, the same key downloadAsset
     * stores under.
     */
    private boolean isAssetAvailable(String resourceUri) {
        return FileCacheManager.getInstance(context.getPackageName()).isFileCached(resourceUri, cid);
    }

    /**
     * Package-private parts filled by applyLayout or the parcel creator; any part the layout type
     * does not read stays null.
     */
    InAppBackground background;
    InAppImage image;
    InAppCloseButton closeButton;
    InAppText primaryText;
    InAppButton primaryButton;
    InAppText secondaryText;
    InAppButton secondaryButton;

    /**
     * Each case reads a fixed subset, so LAYOUT_4 reads only background, image and close button,
     * while LAYOUT_6 reads all seven parts.
     */
    private void applyLayout(LayoutFactory.LayoutType type, JSONObject layoutObject) throws JSONException {
        switch (type) {
            case LAYOUT_1:
                background = parseBackground(layoutObject);
                closeButton = parseCloseButton(layoutObject);
                image = parseImage(layoutObject);
                primaryButton = parsePrimaryButton(layoutObject);
                primaryText = parsePrimaryText(layoutObject);
                secondaryText = parseSecondaryText(layoutObject);
                break;
            case LAYOUT_2:
                background = parseBackground(layoutObject);
                image = parseImage(layoutObject);
                closeButton = parseCloseButton(layoutObject);
                primaryButton = parsePrimaryButton(layoutObject);
                break;
            case LAYOUT_3:
                background = parseBackground(layoutObject);
                closeButton = parseCloseButton(layoutObject);
                primaryButton = parsePrimaryButton(layoutObject);
                secondaryButton = parseSecondaryButton(layoutObject);
                primaryText = parsePrimaryText(layoutObject);
                secondaryText = parseSecondaryText(layoutObject);
                break;
            case LAYOUT_4:
                background = parseBackground(layoutObject);
                image = parseImage(layoutObject);
                closeButton = parseCloseButton(layoutObject);
                break;
            case LAYOUT_5:
                background = parseBackground(layoutObject);
                image = parseImage(layoutObject);
                closeButton = parseCloseButton(layoutObject);
                primaryButton = parsePrimaryButton(layoutObject);
                primaryText = parsePrimaryText(layoutObject);
                secondaryText = parseSecondaryText(layoutObject);
                break;
            case LAYOUT_6:
                background = parseBackground(layoutObject);
                image = parseImage(layoutObject);
                closeButton = parseCloseButton(layoutObject);
                primaryButton = parsePrimaryButton(layoutObject);
                secondaryButton = parseSecondaryButton(layoutObject);
                primaryText = parsePrimaryText(layoutObject);
                secondaryText = parseSecondaryText(layoutObject);
                break;
        }
    }

    /**
     * Case-insensitive; an unknown value throws, so the constructor never continues with a null
     * status.
     */
    private Status parseStatus(String rawStatus) throws JSONException {
        if (rawStatus.equalsIgnoreCase("pause")) {
            return Status.PAUSE;
        } else if (rawStatus.equalsIgnoreCase("stop")) {
            return Status.STOP;
        } else if (rawStatus.equalsIgnoreCase("active")) {
            return Status.ACTIVE;
        } else {
            throw new JSONException("'status' having invalid values");
        }
    }

    /**
     * ACTIVE has no case and does nothing here; STOP is the last case, so it needs no break.
     */
    private void applyStatus(Status status) {
        switch (status) {
            case PAUSE:
                pauseMessage();
                break;
            case STOP:
                stopMessage();
        }
    }

    public String getCid() {
        return cid;
    }

    /**
     * Unlike the other parsers, this match is case-sensitive: "Once" throws JSONException while
     * "once" maps to ONCE.
     */
    public DisplayFrequency parseDisplayFrequency(String rawDisplayFrequency) throws JSONException {
        if (rawDisplayFrequency.equals("once")) {
            return DisplayFrequency.ONCE;
        } else if (rawDisplayFrequency.equals("everytime")) {
            return DisplayFrequency.EVERY_TIME;
        } else if (rawDisplayFrequency.equals("once_per_session")) {
            return DisplayFrequency.ONCE_PER_SESSION;
        } else if (rawDisplayFrequency.equals("everytime_until_cta")) {
            return DisplayFrequency.EVERY_TIME_UNTIL_ACTION;
        } else if (rawDisplayFrequency.equals("once_per_session_until_cta")) {
            return DisplayFrequency.ONCE_PER_SESSION_UNTIL_ACTION;
        } else {
            throw new JSONException("'displayFrequency' having invalid values");
        }
    }

    /**
     * Saves only a fully parsed active message: if context, frequency, raw JSON, cid, trigger or
     * either time is null, the save is skipped silently, so a paused or stopped message is never
     * saved here. The constants 1 and 0 and the frequency's enum name go to EventStore unchanged.
     */
    public synchronized void persist() {
        if (context == null || displayFrequency == null) {
            return;
        }
        if (rawJson == null || cid == null || displayTrigger == null || startTime == null || endTime == null) {
            return;
        }
        EventStore.getInstance(context).saveInAppMessage(rawJson, cid, displayTrigger, startTime, endTime, 1, 0, displayFrequency.name());
    }

    public void pauseMessage() {
        if (context == null) return;
        EventStore.getInstance(context).pauseInAppMessage(cid);
    }

    /**
     * Removes the stored message and the cached files under its cid; the constructor calls it for
     * a STOP status.
     */
    public void stopMessage() {
        if (context == null) return;
        EventStore.getInstance(context).deleteInAppMessage(cid);
        FileCacheManager.getInstance(context.getPackageName()).deleteFiles(cid);
    }

    /**
     * Only the two UNTIL_ACTION frequencies react; for any other frequency nothing stored changes
     * and the list is not refreshed.
     */
    public void markActionTaken() {
        if (context == null) return;
        if (displayFrequency == DisplayFrequency.ONCE_PER_SESSION_UNTIL_ACTION || displayFrequency == DisplayFrequency.EVERY_TIME_UNTIL_ACTION) {
            EventStore.getInstance(context).disableInAppMessage(cid);
            Dorderia.updateInAppList(context);
        }
    }

    /**
     * ONCE disables and the two ONCE_PER_SESSION variants deactivate, while the EVERY_TIME
     * variants change nothing stored; the list refresh runs for every frequency, unlike in
     * markActionTaken.
     */
    public void markDismissed() {
        if (context == null) return;
        EventStore eventStore = EventStore.getInstance(context);
        if (displayFrequency == DisplayFrequency.ONCE_PER_SESSION_UNTIL_ACTION || displayFrequency == DisplayFrequency.ONCE_PER_SESSION) {
            eventStore.deactivateInAppMessage(cid);
        }
        if (displayFrequency == DisplayFrequency.ONCE) {
            eventStore.disableInAppMessage(cid);
        }
        Dorderia.updateInAppList(context);
    }

    /**
     * Re-parses rawJson and downloads the URI of the background, the image and both buttons when
     * each is present, all under this cid; the close button and texts get no asset fetched. Throws
     * if the JSON has no layout object.
     */
    public void downloadAssets() throws Exception, MktoException {
        JSONObject rawJson = new JSONObject(this.rawJson);
        JSONObject layout = rawJson.getJSONObject("layout");
        if (!layout.isNull("background")) {
            downloadAsset(layout.getJSONObject("background"));
        }
        if (!layout.isNull("image")) {
            downloadAsset(layout.getJSONObject("image"));
        }
        if (!layout.isNull("primary_button")) {
            downloadAsset(layout.getJSONObject("primary_button"));
        }
        if (!layout.isNull("secondary_button")) {
            downloadAsset(layout.getJSONObject("secondary_button"));
        }
    }

    /**
     * A missing uri key or a JSON null uri skips the download.
     */
    private void downloadAsset(JSONObject object) throws Exception, MktoException {
        if (object == null) return;
        String uri = null;
        if (!object.isNull("uri")) {
            uri = object.getString("uri");
        }
        if (uri == null) return;
        FileCacheManager.getInstance(context.getPackageName()).downloadFile(uri, cid);
    }

    /**
     * Returns false when endTime is unset, as for paused or stopped messages, so those always
     * count as expired; otherwise true until the clock reaches the end millisecond.
     */
    public boolean isNotExpired() {
        if (endTime == null) return false;
        if (TextUtils.isEmpty(endTime)) return false;
        // endTime holds milliseconds since the epoch
        Date endDate = new Date(Long.parseLong(endTime));
        Date now = new Date();
        return now.before(endDate);
    }

    public InAppBackground getBackground() {
        return background;
    }

    public InAppImage getImage() {
        return image;
    }

    public InAppCloseButton getCloseButton() {
        return closeButton;
    }

    public InAppText getPrimaryText() {
        return primaryText;
    }

    public InAppButton getPrimaryButton() {
        return primaryButton;
    }

    public InAppText getSecondaryText() {
        return secondaryText;
    }

    public InAppButton getSecondaryButton() {
        return secondaryButton;
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Background uses getJSONObject, so a non-object value throws; the other part parsers use
     * optJSONObject, which yields null for a non-object value and passes that null to the part's
     * constructor.
     */
    private InAppBackground parseBackground(JSONObject layoutObject) throws JSONException {
        if (!layoutObject.isNull("background"))
            return new InAppBackground(layoutObject.getJSONObject("background"));
        else return null;

    }

    private InAppImage parseImage(JSONObject layoutObject) throws JSONException {
        if (!layoutObject.isNull("image"))
            return new InAppImage(layoutObject.optJSONObject("image"));
        else return null;
    }

    private InAppCloseButton parseCloseButton(JSONObject layoutObject) throws JSONException {
        if (!layoutObject.isNull("close_button"))
            return new InAppCloseButton(layoutObject.getJSONObject("close_button"));
        else return null;
    }

    private InAppButton parsePrimaryButton(JSONObject layoutObject) throws JSONException {
        if (!layoutObject.isNull("primary_button"))
            return new InAppButton(layoutObject.optJSONObject("primary_button"));
        else return null;
    }

    private InAppButton parseSecondaryButton(JSONObject layoutObject) throws JSONException {
        if (!layoutObject.isNull("secondary_button"))
            return new InAppButton(layoutObject.optJSONObject("secondary_button"));
        else return null;
    }

    private InAppText parsePrimaryText(JSONObject layoutObject) throws JSONException {
        if (!layoutObject.isNull("primary_text"))
            return new InAppText(layoutObject.optJSONObject("primary_text"));
        else return null;
    }

    private InAppText parseSecondaryText(JSONObject layoutObject) throws JSONException {
        if (!layoutObject.isNull("secondary_text"))
            return new InAppText(layoutObject.optJSONObject("secondary_text"));
        else return null;
    }


    /**
     * Builds a message field by field in writeToParcel's order. Context, rawJson and status are
     * not carried, so on a restored message persist, pauseMessage, stopMessage and the mark
     * methods return without effect, and getStatus returns null.
     */
    public static final Creator<InAppMessage> CREATOR = new Creator<InAppMessage>() {
        @Override
        public InAppMessage createFromParcel(Parcel in) {
            return readMessage(in);
        }

        public InAppMessage readMessage(Parcel in) {
            InAppMessage message = new InAppMessage();
            message.version = in.readInt();
            message.cid = in.readString();
            message.displayTrigger = in.readString();
            // valueOf needs the exact enum constant name, which writeToParcel writes with name().
            message.displayFrequency = DisplayFrequency.valueOf(in.readString());
            message.endTime = in.readString();
            message.startTime = in.readString();
            message.layoutType = LayoutFactory.LayoutType.valueOf(in.readString());
            message.background = in.readParcelable(InAppBackground.class.getClassLoader());
            message.image = in.readParcelable(InAppImage.class.getClassLoader());
            message.closeButton = in.readParcelable(InAppCloseButton.class.getClassLoader());
            message.primaryButton = in.readParcelable(InAppButton.class.getClassLoader());
            message.secondaryButton = in.readParcelable(InAppButton.class.getClassLoader());
            message.primaryText = in.readParcelable(InAppText.class.getClassLoader());
            message.secondaryText = in.readParcelable(InAppText.class.getClassLoader());
            return message;
        }

        @Override
        public InAppMessage[] newArray(int size) {
            return newMessageArray(size);
        }

        public InAppMessage[] newMessageArray(int size) {
            return new InAppMessage[size];
        }
    };

    // It is important to keep the sequence of reading data from parcel same as writing to keep consistent data
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(version);
        dest.writeString(cid);
        dest.writeString(displayTrigger);
        dest.writeString(displayFrequency.name());
        dest.writeString(endTime);
        dest.writeString(startTime);
        dest.writeString(layoutType.name());
        // Flag 1 is PARCELABLE_WRITE_RETURN_VALUE; a null part is written as null and
        // readParcelable reads it back as null.
        dest.writeParcelable(background, 1);
        dest.writeParcelable(image, 1);
        dest.writeParcelable(closeButton, 1);
        dest.writeParcelable(primaryButton, 1);
        dest.writeParcelable(secondaryButton, 1);
        dest.writeParcelable(primaryText, 1);
        dest.writeParcelable(secondaryText, 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
