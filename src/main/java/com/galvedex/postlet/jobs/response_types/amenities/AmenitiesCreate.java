package com.galvedex.postlet.jobs.response_types.amenities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of a listing update call (amenities, scheduler): success and HTTP status.
 */
public class AmenitiesCreate {

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("httpStatus")
    @Expose
    private Integer httpStatus;

    public Boolean getSuccess() {
        return success;
    }

    public Integer getHttpStatus() {
        return httpStatus;
    }
}
