package com.galvedex.satellite.response_types;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ZillowMobResponse {
    public static final Integer REGISTER_SUCCESS = 1213;
    public static final Integer SIGN_IN_SUCCESS = 0;
    public static final Integer INVALID_EMAIL_PASSWORD = 1203;
    public static final Integer SOCIAL_SIGN_IN_SUCCESS = 2717;
    static final Integer ACCOUNT_EXISTS = 1202;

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

    @Expose
    @SerializedName("apiVersion")
    private Integer apiVersion;

    @Expose
    @SerializedName("responseCode")
    private Integer responseCode;

    @Expose
    @SerializedName("responseMessage")
    private String responseMessage;

    @SerializedName("zuid")
    private String zillowUserId;

    /**
     * Returns true unless the response code is one of the success codes or a user id came back.
     */
    public boolean isInValidResponse()
    {
        boolean failed = true;

        // Compared with equals, not ==. Codes such as 1213 fall outside the boxed Integer cache,
        // so an identity check would not match them.
        if(REGISTER_SUCCESS.equals(responseCode) || SIGN_IN_SUCCESS.equals(responseCode) || SOCIAL_SIGN_IN_SUCCESS.equals(responseCode)) {
            failed = false;
        } else if (zillowUserId != null && !zillowUserId.isEmpty()) {
            failed = false;
        }

        return failed;
    }

    /**
     * Check if the user input an email address that is already associated with an account
     * @return True if the user tried to use an email address that's already associated with an existing zillow account
     */
    public boolean isAccountAlreadyExists() {
        // If the message is for some reason not set, avoid the NPE and rely on the code alone
        if (null == responseMessage) {
            return ACCOUNT_EXISTS.equals(responseCode);
        }

        // Either the exact message, ignoring case, or code 1202 marks an existing account.
        return responseMessage.equalsIgnoreCase("An account already exists for this email address.") || ACCOUNT_EXISTS.equals(responseCode);
    }
}
