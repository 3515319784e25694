/*
 * Groups four nested objects, each typed by a class from the myProperties module, with a
 * dateUpdated string; Gson parses each nested object through that type's own field mapping.
 */
package com.galvedex.postlet.jobs.response_types.users_properties_multi;

import com.galvedex.postlet.modules.myProperties.Hotpads;
import com.galvedex.postlet.modules.myProperties.Trulia;
import com.galvedex.postlet.modules.myProperties.Universal;
import com.galvedex.postlet.modules.myProperties.Zillow;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SyndicationMulti {

    /**
     * Any of the four keys may be absent, which leaves that field null, so a caller reading any of
     * the four getters must check for null before going deeper.
     */
    @SerializedName("hotpads")
    @Expose
    private Hotpads hotpads;
    @SerializedName("zillow")
    @Expose
    private Zillow zillow;
    @SerializedName("trulia")
    @Expose
    private Trulia trulia;
    @SerializedName("universal")
    @Expose
    private Universal universal;
    /**
     * Kept as the raw JSON string: nothing here parses it into a date, so comparisons on it are
     * textual.
     */
    @SerializedName("dateUpdated")
    @Expose
    private String dateUpdated;

    public Hotpads getHotpads() {
        return hotpads;
    }

    public void setHotpads(Hotpads hotpads) {
        this.hotpads = hotpads;
    }

    public Zillow getZillow() {
        return zillow;
    }

    public void setZillow(Zillow zillow) {
        this.zillow = zillow;
    }

    public Trulia getTrulia() {
        return trulia;
    }

    public void setTrulia(Trulia trulia) {
        this.trulia = trulia;
    }

    public Universal getUniversal() {
        return universal;
    }

    public void setUniversal(Universal universal) {
        this.universal = universal;
    }

    public String getDateUpdated() {
        return dateUpdated;
    }

    public void setDateUpdated(String dateUpdated) {
        this.dateUpdated = dateUpdated;
    }

}
