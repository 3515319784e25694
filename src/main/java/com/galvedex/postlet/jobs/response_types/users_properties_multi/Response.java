/*
 * Top-level Gson target for one property response: a property object, a list of floor plans,
 * listing output data and a success flag, each filled from its @SerializedName key.
 */
package com.galvedex.postlet.jobs.response_types.users_properties_multi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Response {

    @SerializedName("property")
    @Expose
    private Property property;
    /**
     * The explicit null matches the default. If the JSON has no floorPlans key, the getter returns
     * null rather than an empty list, so callers that iterate it need a null check.
     */
    @SerializedName("floorPlans")
    @Expose
    private List<FloorPlanMulti> floorPlans = null;
    @SerializedName("listingOutputFieldData")
    @Expose
    private ListingOutputFieldData listingOutputFieldData;
    /**
     * success is boxed, so an absent key yields null rather than false.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    public Property getProperty() {
        return property;
    }

    public void setProperty(Property property) {
        this.property = property;
    }

    public List<FloorPlanMulti> getFloorPlans() {
        return floorPlans;
    }

    public void setFloorPlans(List<FloorPlanMulti> floorPlans) {
        this.floorPlans = floorPlans;
    }

    public ListingOutputFieldData getListingOutputFieldData() {
        return listingOutputFieldData;
    }

    public void setListingOutputFieldData(ListingOutputFieldData listingOutputFieldData) {
        this.listingOutputFieldData = listingOutputFieldData;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

}
