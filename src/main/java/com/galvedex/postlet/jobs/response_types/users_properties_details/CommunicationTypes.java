/*
 * Holds four yes/no flags that Gson reads from or writes to one JSON object, each field bound to
 * its JSON key by @SerializedName and marked with @Expose so it is still mapped when Gson is built
 * to skip unannotated fields. The fields are Boolean wrappers with no initializer, so a key
 * missing from the JSON leaves null, which callers must tell apart from false before unboxing.
 */
package com.galvedex.postlet.jobs.response_types.users_properties_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommunicationTypes {
    /**
     * Key names match the field names, so renaming a field keeps the JSON contract intact only
     * while this annotation string stays the same.
     */
    @SerializedName("hasHighSpeedInternet")
    @Expose
    private Boolean hasHighSpeedInternet;

    /**
     * 
     * @return
     *     The hasHighSpeedInternet
     */
    public Boolean getHasHighSpeedInternet() {
        // Returns null when the key was absent; using the result in an if or with ! unboxes it and
        // throws NullPointerException on null.
        return hasHighSpeedInternet;
    }

    /**
     * 
     * @param hasHighSpeedInternet
     *     The hasHighSpeedInternet
     */
    public void setHasHighSpeedInternet(Boolean hasHighSpeedInternet) {
        this.hasHighSpeedInternet = hasHighSpeedInternet;
    }

    @SerializedName("hasCableTv")
    @Expose
    private Boolean hasCableTv;

    /**
     * 
     * @return
     *     The hasCableTv
     */
    public Boolean getHasCableTv() {
        return hasCableTv;
    }

    /**
     * 
     * @param hasCableTv
     *     The hasCableTv
     */
    public void setHasCableTv(Boolean hasCableTv) {
        this.hasCableTv = hasCableTv;
    }

    @SerializedName("hasSatelliteTv")
    @Expose
    private Boolean hasSatelliteTv;

    /**
     * 
     * @return
     *     The hasSatelliteTv
     */
    public Boolean getHasSatelliteTv() {
        return hasSatelliteTv;
    }

    /**
     * 
     * @param hasSatelliteTv
     *     The hasSatelliteTv
     */
    public void setHasSatelliteTv(Boolean hasSatelliteTv) {
        this.hasSatelliteTv = hasSatelliteTv;
    }

    @SerializedName("hasBuildingWideWireless")
    @Expose
    private Boolean hasBuildingWideWireless;

    /**
     * 
     * @return
     *     The hasBuildingWideWireless
     */
    public Boolean getHasBuildingWideWireless() {
        return hasBuildingWideWireless;
    }

    /**
     * 
     * @param hasBuildingWideWireless
     *     The hasBuildingWideWireless
     */
    public void setHasBuildingWideWireless(Boolean hasBuildingWideWireless) {
        this.hasBuildingWideWireless = hasBuildingWideWireless;
    }

}
