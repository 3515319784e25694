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
     * Returns true only when the code (or its absence) matches none of the three success codes and
     * zuid is null or empty. For example, code 1203 with a zuid present returns false.
     */
    public boolean isInValidResponse() {
        if ((!REGISTER_SUCCESS.equals(responseCode))
                && (!SIGN_IN_SUCCESS.equals(responseCode))
                && (!SOCIAL_SIGN_IN_SUCCESS.equals(responseCode))) {
            if (zillowUserId == null || zillowUserId.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Either the exact message, ignoring case, or code 1202 marks an existing account; with no
     * message the code alone decides.
     */
    public boolean isAccountAlreadyExists() {
        if (responseMessage == null) {
            return ACCOUNT_EXISTS.equals(responseCode);
        }
        return responseMessage.equalsIgnoreCase("An account already exists for this email address.")
                || ACCOUNT_EXISTS.equals(responseCode);
    }
}
