package com.galvedex.postlet.jobs.response_types.users_properties_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;
import com.galvedex.postlet.jobs.response_types.common.PaidInclusion;
import com.galvedex.postlet.jobs.response_types.users_properties_multi.SyndicationMulti;

import java.util.List;

/**
 * The details of one property: whether it is on the market, its paid-inclusion (payment) state,
 * its syndication status and its photos, each photo kept as the map Gson read. Absent keys leave
 * null.
 */
public class Response {

    @SerializedName("active")
    @Expose
    private Boolean active;
    @SerializedName("paidInclusionDetails")
    @Expose
    private PaidInclusion paidInclusionDetails;
    @SerializedName("syndication")
    @Expose
    private SyndicationMulti syndication;
    @SerializedName("propertyPhotos")
    @Expose
    private List<LinkedTreeMap<?, ?>> propertyPhotos;

    public Boolean getActive() {
        return active;
    }

    public PaidInclusion getPaidInclusionDetails() {
        return paidInclusionDetails;
    }

    public SyndicationMulti getSyndication() {
        return syndication;
    }

    public List<LinkedTreeMap<?, ?>> getPropertyPhotos() {
        return propertyPhotos;
    }
}
