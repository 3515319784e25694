/*
 * Holds one nested "metaData" JSON object, which Gson fills field by field through each
 * @SerializedName key; ResponseMetaData and ResponseMulti each carry one as their metaData value.
 */
package com.galvedex.postlet.jobs.response_types.users_properties_multi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MetaData {

    /**
     * The three flags are boxed Boolean, so a key missing from the JSON leaves null here rather
     * than false, and a caller that unboxes with if (getWillAppear()) gets a NullPointerException
     * in that case.
     */
    @SerializedName("restrictedFromNyc")
    @Expose
    private Boolean restrictedFromNyc;
    @SerializedName("willAppear")
    @Expose
    private Boolean willAppear;
    @SerializedName("duplicateExists")
    @Expose
    private Boolean duplicateExists;
    /**
     * Both strings are stored exactly as the JSON gives them, with no parsing or checking of the
     * URL format.
     */
    @SerializedName("duplicateSyndicatedUrl")
    @Expose
    private String duplicateSyndicatedUrl;
    @SerializedName("suggestion")
    @Expose
    private String suggestion;

    public Boolean getRestrictedFromNyc() {
        return restrictedFromNyc;
    }

    public void setRestrictedFromNyc(Boolean restrictedFromNyc) {
        this.restrictedFromNyc = restrictedFromNyc;
    }

    public Boolean getWillAppear() {
        return willAppear;
    }

    public void setWillAppear(Boolean willAppear) {
        this.willAppear = willAppear;
    }

    public Boolean getDuplicateExists() {
        return duplicateExists;
    }

    public void setDuplicateExists(Boolean duplicateExists) {
        this.duplicateExists = duplicateExists;
    }

    public String getDuplicateSyndicatedUrl() {
        return duplicateSyndicatedUrl;
    }

    public void setDuplicateSyndicatedUrl(String duplicateSyndicatedUrl) {
        this.duplicateSyndicatedUrl = duplicateSyndicatedUrl;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }
}
