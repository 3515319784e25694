/*
 * Gson data holder for the nested summary object of a user record: two listing counts and a
 * partial-response flag, each bound to its SerializedName key and exposed through plain accessors.
 */
package com.galvedex.postlet.jobs.response_types.users_get;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Summary {

    @Expose
    @SerializedName("activeListingCount")
    private Integer activeListingCount;
    /**
     * Nothing checks that activeListingCount stays at or below this total, and both counts stay
     * null when their keys are absent.
     */
    @Expose
    @SerializedName("totalListingCount")
    private Integer totalListingCount;
    @Expose
    @SerializedName("isPartialResponse")
    private Boolean isPartialResponse;

    public Integer getActiveListingCount() {
        return activeListingCount;
    }

    public void setActiveListingCount(Integer activeListingCount) {
        this.activeListingCount = activeListingCount;
    }

    public Integer getTotalListingCount() {
        return totalListingCount;
    }

    public void setTotalListingCount(Integer totalListingCount) {
        this.totalListingCount = totalListingCount;
    }

    public Boolean getIsPartialResponse() {
        return isPartialResponse;
    }

    public void setIsPartialResponse(Boolean isPartialResponse) {
        this.isPartialResponse = isPartialResponse;
    }

}
