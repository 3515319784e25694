/*
 * Gson data holder for a schedule reply that carries three string identifiers and a list of
 * Schedule entries, each bound by the name in its SerializedName; the accessors only read and
 * write the fields, and nothing checks or links them.
 */
package com.galvedex.postlet.jobs.response_types.sched_response;

import com.galvedex.postlet.modules.myProperties.Schedule;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Job Worker's response for showings.
 *
 */
public class Response {

    @SerializedName("listingId")
    @Expose
    private String listingId;

    @SerializedName("feedId")
    @Expose
    private String feedId;

    @SerializedName("feedListingId")
    @Expose
    private String feedListingId;

    /**
     * Stays null when the JSON has no schedule key, so callers must tell that case apart from an
     * empty list.
     */
    @SerializedName("schedule")
    @Expose
    private List<Schedule> schedule = null;

    public List<Schedule> getSchedule() {
        return schedule;
    }

    public void setSchedule(List<Schedule> schedule) {
        this.schedule = schedule;
    }

    public String getListingId() {
        return listingId;
    }

    public void setListingId(String listingId) {
        this.listingId = listingId;
    }

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public String getFeedListingId() {
        return feedListingId;
    }

    public void setFeedListingId(String feedListingId) {
        this.feedListingId = feedListingId;
    }
}
