package com.galvedex.postlet.jobs.response_types.users_properties_details;

import com.galvedex.postlet.jobs.response_types.common.ListingDetails;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the property details call; response holds the listing's details.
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
    private ListingDetails response;

    public Boolean getSuccess() {
        return success;
    }

    public Integer getHttpStatus() {
        return httpStatus;
    }

    public ListingDetails getResponse() {
        return response;
    }
}
