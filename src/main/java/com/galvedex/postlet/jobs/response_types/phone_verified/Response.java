/*
 * Plain Gson data holder for a phone-verification result: three wrapper fields bound to the JSON
 * keys verified, retryLimit and attempts, each with a getter and setter and no logic between them.
 */
package com.galvedex.postlet.jobs.response_types.phone_verified;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Job Worker's response for phone number verification.
 *
 */
public class Response {

    /**
     * A missing key leaves this null rather than false, so unboxing it directly can throw.
     */
    @SerializedName("verified")
    @Expose
    private Boolean verified;

    @SerializedName("retryLimit")
    @Expose
    private Integer retryLimit;

    @SerializedName("attempts")
    @Expose
    private Integer attempts;


    public Boolean getVerified() {
        return verified;
    }

    public void setVerified(Boolean verified) {
        this.verified = verified;
    }

    public Integer getRetryLimit() {
        return retryLimit;
    }

    public void setRetryLimit(Integer retryLimit) {
        this.retryLimit = retryLimit;
    }

    public Integer getAttempts() {
        return attempts;
    }

    public void setAttempts(Integer attempts) {
        this.attempts = attempts;
    }
}
