/*
 * Collects optional details about a reported action as a JSON object with four fixed keys. Each
 * public setter sends its string through one private helper, which writes it with putOpt, so the
 * object can go straight to Dorderia.reportAction.
 */
package com.dorderia;

import dorderia.utils.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class DorderiaActionMetaData extends JSONObject {

    /**
     * These labels, spaces and capitals included, are written verbatim as the JSON member names.
     */
    public static final String KEY_ACTION_TYPE = "Action Type";
    public static final String KEY_ACTION_DETAILS = "Action Details";
    public static final String KEY_ACTION_METRIC = "Action Metric";
    public static final String KEY_ACTION_LENGTH = "Action Length";


    /*
    * Internal field setter that handles Nan,Infinity issues.
    * */
    private void setField(String field, String value) {
        // putOpt skips a null value, so passing null keeps any earlier value for that key instead
        // of removing it.
        try {
            this.putOpt(field, value);
        } catch (JSONException e) {
            AppUtils.logError("Value for Field " + field + " is a non-finite number.");
        }
    }

    public void setActionType(String actionType){
        setField(KEY_ACTION_TYPE,actionType);
    }

    public void setActionDetails(String actionDetails){
        setField(KEY_ACTION_DETAILS, actionDetails);
    }

    public void setActionMetric(String actionMetric){
        setField(KEY_ACTION_METRIC, actionMetric);
    }

    public void setActionLength(String actionLength){
        setField(KEY_ACTION_LENGTH, actionLength);
    }
}
