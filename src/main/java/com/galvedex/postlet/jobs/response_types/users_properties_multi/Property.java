package com.galvedex.postlet.jobs.response_types.users_properties_multi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Property part of a multi-property update reply: whether it succeeded and its field errors.
 */
public class Property {

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("errors")
    @Expose
    private List<Error> errors;

    public Boolean getSuccess() {
        return success;
    }

    public List<Error> getErrors() {
        return errors;
    }
}
