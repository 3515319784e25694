/*
 * Holds the result of a verification-code check, which Gson maps to and from the JSON keys
 * verified, retryLimit and attempts. The boxed types leave a field null when its key is absent.
 */
package com.galvedex.postlet.jobs.response_types.verificationcode_check;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("verified")
    @Expose
    private Boolean verified;
    /**
     * Boxed Integer, so callers must null-check it before unboxing it or comparing attempts
     * against it.
     */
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
