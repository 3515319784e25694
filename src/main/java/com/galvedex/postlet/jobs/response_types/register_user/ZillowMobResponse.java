package com.galvedex.postlet.jobs.response_types.register_user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Zillow Mob's response for user registration.
 */
public class ZillowMobResponse {

    public static final Integer REGISTER_SUCCESS = 1213;
    public static final Integer SIGN_IN_SUCCESS = 0;
    public static final Integer SOCIAL_SIGN_IN_SUCCESS = 2717;
    public static final Integer INVALID_EMAIL_PASSWORD = 1203;
    static final Integer ACCOUNT_EXISTS = 1202;

    @SerializedName("apiVersion")
    @Expose
    private Integer apiVersion;

    @SerializedName("responseCode")
    @Expose
    private Integer responseCode;

    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;

    @SerializedName("zuid")
    private String zillowUserId;

    @SerializedName("isProfessionalUser")
    private boolean isProfessionalUser;

    public Integer getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(Integer apiVersion) {
        this.apiVersion = apiVersion;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * Needs responseCode set, because it is used without a null check. Returns true only when the
     * code matches none of the three success codes and zuid is null or empty. For example, code
     * 1203 with a zuid present returns false.
     */
    public boolean isInValidResponse() {
        if ((!responseCode.equals(REGISTER_SUCCESS))
                && (!responseCode.equals(SIGN_IN_SUCCESS))
                && (!responseCode.equals(SOCIAL_SIGN_IN_SUCCESS))) {
            if (zillowUserId == null || zillowUserId.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null message returns false before the code is checked, so ACCOUNT_EXISTS counts only when
     * some message is present.
     */
    public boolean isAccountAlreadyExists() {
        if (responseMessage == null) {
            return false;
        }
        return responseMessage.equalsIgnoreCase("An account already exists for this email address.")
                || responseCode.equals(ACCOUNT_EXISTS);
    }
}
