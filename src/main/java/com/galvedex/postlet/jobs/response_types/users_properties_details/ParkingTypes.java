/*
 * Holds six parking-option flags that Gson reads from and writes to a JSON object, each field tied
 * to its key by @SerializedName and kept by @Expose under an exposed-only Gson. Getter and setter
 * pairs pass the fields through unchanged with no checks between them, so a lot, a garage and
 * covered parking may all be TRUE for the same property. Null in any field means the key was
 * absent or null.
 */
package com.galvedex.postlet.jobs.response_types.users_properties_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParkingTypes {
    @SerializedName("hasParkingLot")
    @Expose
    private Boolean hasParkingLot;

    /**
     * 
     * @return
     *     The hasParkingLot
     */
    public Boolean getHasParkingLot() {
        return hasParkingLot;
    }

    /**
     * 
     * @param hasParkingLot
     *     The hasParkingLot
     */
    public void setHasParkingLot(Boolean hasParkingLot) {
        this.hasParkingLot = hasParkingLot;
    }

    /**
     * The underground and multi-level garage flags are independent; an underground garage does not
     * set hasMultiLevelGarage or hasCoveredParking.
     */
    @SerializedName("hasUndergroundGarage")
    @Expose
    private Boolean hasUndergroundGarage;

    /**
     * 
     * @return
     *     The hasUndergroundGarage
     */
    public Boolean getHasUndergroundGarage() {
        return hasUndergroundGarage;
    }

    /**
     * 
     * @param hasUndergroundGarage
     *     The hasUndergroundGarage
     */
    public void setHasUndergroundGarage(Boolean hasUndergroundGarage) {
        this.hasUndergroundGarage = hasUndergroundGarage;
    }

    @SerializedName("hasCoveredParking")
    @Expose
    private Boolean hasCoveredParking;

    /**
     * 
     * @return
     *     The hasCoveredParking
     */
    public Boolean getHasCoveredParking() {
        return hasCoveredParking;
    }

    /**
     * 
     * @param hasCoveredParking
     *     The hasCoveredParking
     */
    public void setHasCoveredParking(Boolean hasCoveredParking) {
        this.hasCoveredParking = hasCoveredParking;
    }

    /**
     * Attached and detached garage flags are not mutually exclusive in this class; both may arrive
     * TRUE.
     */
    @SerializedName("hasAttachedGarage")
    @Expose
    private Boolean hasAttachedGarage;

    /**
     * 
     * @return
     *     The hasAttachedGarage
     */
    public Boolean getHasAttachedGarage() {
        // Auto-unboxing this in a condition throws NullPointerException when the payload lacked
        // the key, so check for null or use Boolean.TRUE.equals.
        return hasAttachedGarage;
    }

    /**
     * 
     * @param hasAttachedGarage
     *     The hasAttachedGarage
     */
    public void setHasAttachedGarage(Boolean hasAttachedGarage) {
        this.hasAttachedGarage = hasAttachedGarage;
    }

    @SerializedName("hasDetachedGarage")
    @Expose
    private Boolean hasDetachedGarage;

    /**
     * 
     * @return
     *     The hasDetachedGarage
     */
    public Boolean getHasDetachedGarage() {
        return hasDetachedGarage;
    }

    /**
     * 
     * @param hasDetachedGarage
     *     The hasDetachedGarage
     */
    public void setHasDetachedGarage(Boolean hasDetachedGarage) {
        this.hasDetachedGarage = hasDetachedGarage;
    }

    @SerializedName("hasMultiLevelGarage")
    @Expose
    private Boolean hasMultiLevelGarage;

    /**
     * 
     * @return
     *     The hasMultiLevelGarage
     */
    public Boolean getHasMultiLevelGarage() {
        return hasMultiLevelGarage;
    }

    /**
     * 
     * @param hasMultiLevelGarage
     *     The hasMultiLevelGarage
     */
    public void setHasMultiLevelGarage(Boolean hasMultiLevelGarage) {
        // Any Boolean, including null, is stored, and the next serialization writes whatever was
        // set.
        this.hasMultiLevelGarage = hasMultiLevelGarage;
    }

}
