package com.galvedex.postlet.jobs.response_types.users_properties_multi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One validation error of a listing update: the listing field it is about (e.g. "price") and the
 * message to show at that field. Absent keys leave null.
 */
public class Error {

    @SerializedName("fieldName")
    @Expose
    private String fieldName;
    @SerializedName("message")
    @Expose
    private String message;

    public String getFieldName() {
        return fieldName;
    }

    public String getMessage() {
        return message;
    }
}
