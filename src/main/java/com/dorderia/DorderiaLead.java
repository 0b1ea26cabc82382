package com.dorderia;

import com.dorderia.errors.MktoException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user of this device, sent as the "user" of a user event. A JSONObject subclass, like
 * DorderiaActionMetaData.
 */
public class DorderiaLead extends JSONObject {

    public static final String KEY_EMAIL = "email";
    public static final String KEY_FIRST_NAME = "firstName";
    public static final String KEY_LAST_NAME = "lastName";
    public static final String KEY_COUNTRY = "country";

    /*
     * Internal field setter: putOpt ignores a null value and leaves any earlier value in place.
     */
    private void setField(String field, String value) throws MktoException {
        try {
            this.putOpt(field, value);
        } catch (JSONException e) {
            throw new MktoException("Failed to set lead field " + field);
        }
    }

    public void setEmail(String email) throws MktoException {
        setField(KEY_EMAIL, email);
    }

    public void setFirstName(String firstName) throws MktoException {
        setField(KEY_FIRST_NAME, firstName);
    }

    public void setLastName(String lastName) throws MktoException {
        setField(KEY_LAST_NAME, lastName);
    }

    public void setCountry(String country) throws MktoException {
        setField(KEY_COUNTRY, country);
    }
}
