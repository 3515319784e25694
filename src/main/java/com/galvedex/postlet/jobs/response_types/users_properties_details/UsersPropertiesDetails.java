package com.galvedex.postlet.jobs.response_types.users_properties_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the property details answer: a success flag, the HTTP status and the details of
 * the property. Absent keys leave null.
 */
public class UsersPropertiesDetails {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("httpStatus")
    @Expose
    private Integer httpStatus;
    @SerializedName("response")
    @Expose
    private Response response;

    public Boolean getSuccess() {
        return success;
    }

    public Integer getHttpStatus() {
        return httpStatus;
    }

    public Response getResponse() {
        return response;
    }

    @Override
    public String toString() {
        return "UsersPropertiesDetails{success=" + success + ", httpStatus=" + httpStatus + "}";
    }
}
