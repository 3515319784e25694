package com.galvedex.postlet.jobs.response_types.users_get;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the users/get answer (also the userSettings the sign-in library hands back): a
 * success flag and the signed-in user. Absent keys leave null.
 */
public class UserGetResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("response")
    @Expose
    private Response response;

    public Boolean getSuccess() {
        return success;
    }

    public Response getResponse() {
        return response;
    }
}
