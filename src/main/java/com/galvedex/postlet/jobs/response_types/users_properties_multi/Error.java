package com.galvedex.postlet.jobs.response_types.users_properties_multi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One field error of a multi-property update: the field's server name and the message to show.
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
