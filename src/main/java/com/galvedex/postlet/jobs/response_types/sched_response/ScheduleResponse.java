package com.galvedex.postlet.jobs.response_types.sched_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the showing-scheduler get call; response holds the week's schedule.
 */
public class ScheduleResponse {

    @SerializedName("response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }
}
