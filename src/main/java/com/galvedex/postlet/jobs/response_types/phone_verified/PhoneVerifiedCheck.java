/*
 * Read-only Gson model: its fields are filled by reflection from the success, httpStatus and
 * response keys and exposed through getters, with no setters.
 */
package com.galvedex.postlet.jobs.response_types.phone_verified;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the verified-contact check: success, HTTP status and the verification state.
 */
public class PhoneVerifiedCheck {

    /**
     * Boxed types keep a missing key as null, distinct from false or zero.
     */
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
}
