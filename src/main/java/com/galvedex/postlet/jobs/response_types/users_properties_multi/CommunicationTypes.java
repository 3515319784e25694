/*
 * Maps the nested JSON object holding four communication-service flags through Gson, each stored
 * as a boxed Boolean that stays null when its key is absent, with plain accessors that do no
 * checking.
 */
package com.galvedex.postlet.jobs.response_types.users_properties_multi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reached from BuildingAttributes through its communicationTypes field; each flag may be true,
 * false or null, so unboxing a getter result directly can throw NullPointerException.
 */
public class CommunicationTypes {

    @Expose
    @SerializedName("hasHighSpeedInternet")
    private Boolean hasHighSpeedInternet;
    @Expose
    @SerializedName("hasCableTv")
    private Boolean hasCableTv;
    @Expose
    @SerializedName("hasSatelliteTv")
    private Boolean hasSatelliteTv;
    @Expose
    @SerializedName("hasBuildingWideWireless")
    private Boolean hasBuildingWideWireless;

    public Boolean getHasHighSpeedInternet() {
        return hasHighSpeedInternet;
    }

    public void setHasHighSpeedInternet(Boolean hasHighSpeedInternet) {
        this.hasHighSpeedInternet = hasHighSpeedInternet;
    }

    public Boolean getHasCableTv() {
        return hasCableTv;
    }

    public void setHasCableTv(Boolean hasCableTv) {
        this.hasCableTv = hasCableTv;
    }

    public Boolean getHasSatelliteTv() {
        return hasSatelliteTv;
    }

    public void setHasSatelliteTv(Boolean hasSatelliteTv) {
        this.hasSatelliteTv = hasSatelliteTv;
    }

    public Boolean getHasBuildingWideWireless() {
        return hasBuildingWideWireless;
    }

    /**
     * Passing null clears the flag, and default Gson output then omits the key.
     */
    public void setHasBuildingWideWireless(Boolean hasBuildingWideWireless) {
        this.hasBuildingWideWireless = hasBuildingWideWireless;
    }

}
