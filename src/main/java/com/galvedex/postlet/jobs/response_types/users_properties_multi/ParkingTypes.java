/*
 * Maps a JSON object of six parking flags onto boxed Boolean fields that Gson fills by matching
 * each @SerializedName key, while the accessors only read and write those fields.
 */
package com.galvedex.postlet.jobs.response_types.users_properties_multi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParkingTypes {

    @SerializedName("hasParkingLot")
    @Expose
    private Boolean hasParkingLot;
    @SerializedName("hasUndergroundGarage")
    @Expose
    private Boolean hasUndergroundGarage;
    @SerializedName("hasCoveredParking")
    @Expose
    private Boolean hasCoveredParking;
    @SerializedName("hasAttachedGarage")
    @Expose
    private Boolean hasAttachedGarage;
    /**
     * The flags are independent: nothing here stops hasAttachedGarage and hasDetachedGarage from
     * both being true, or all six from being false.
     */
    @SerializedName("hasDetachedGarage")
    @Expose
    private Boolean hasDetachedGarage;
    @SerializedName("hasMultiLevelGarage")
    @Expose
    private Boolean hasMultiLevelGarage;

    public Boolean getHasParkingLot() {
        return hasParkingLot;
    }

    public void setHasParkingLot(Boolean hasParkingLot) {
        this.hasParkingLot = hasParkingLot;
    }

    public Boolean getHasUndergroundGarage() {
        return hasUndergroundGarage;
    }

    public void setHasUndergroundGarage(Boolean hasUndergroundGarage) {
        this.hasUndergroundGarage = hasUndergroundGarage;
    }

    public Boolean getHasCoveredParking() {
        return hasCoveredParking;
    }

    public void setHasCoveredParking(Boolean hasCoveredParking) {
        this.hasCoveredParking = hasCoveredParking;
    }

    public Boolean getHasAttachedGarage() {
        return hasAttachedGarage;
    }

    public void setHasAttachedGarage(Boolean hasAttachedGarage) {
        this.hasAttachedGarage = hasAttachedGarage;
    }

    public Boolean getHasDetachedGarage() {
        return hasDetachedGarage;
    }

    public void setHasDetachedGarage(Boolean hasDetachedGarage) {
        this.hasDetachedGarage = hasDetachedGarage;
    }

    public Boolean getHasMultiLevelGarage() {
        return hasMultiLevelGarage;
    }

    public void setHasMultiLevelGarage(Boolean hasMultiLevelGarage) {
        this.hasMultiLevelGarage = hasMultiLevelGarage;
    }

}
