package com.galvedex.postlet.jobs.response_types.send_code;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the verification-code confirmation; success tells whether the code was accepted.
 */
public class SendCode {

    @SerializedName("success")
    @Expose
    private Boolean success;

    public Boolean getSuccess() {
        return success;
    }
}
