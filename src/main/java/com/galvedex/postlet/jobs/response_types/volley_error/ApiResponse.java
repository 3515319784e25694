package com.galvedex.postlet.jobs.response_types.volley_error;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the envelope the web services answer with: a success flag and, on failure, an
 * error with a message, a code and the listing the error is about. Any key absent from the JSON
 * leaves its field null.
 */
public class ApiResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("error")
    @Expose
    private Error error;

    public Boolean getSuccess() {
        return success;
    }

    public Error getError() {
        return error;
    }

    public static class Error {

        @SerializedName("message")
        @Expose
        private String message;
        @SerializedName("code")
        @Expose
        private String code;
        @SerializedName("data")
        @Expose
        private Data data;

        public String getMessage() {
            return message;
        }

        public String getCode() {
            return code;
        }

        public Data getData() {
            return data;
        }
    }

    public static class Data {

        @SerializedName("listing")
        @Expose
        private Listing listing;

        public Listing getListing() {
            return listing;
        }
    }
}
