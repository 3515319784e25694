/*
 * Models five building-security flags for Gson data binding, using private nullable Boolean fields
 * with matching getters and setters and JSON keys equal to the field names. The class holds no
 * logic, so each flag is only as reliable as the payload or the last setter call.
 */
package com.galvedex.postlet.jobs.response_types.users_properties_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SecurityTypes {
    @SerializedName("hasDoorman")
    @Expose
    private Boolean hasDoorman;

    /**
     * 
     * @return
     *     The hasDoorman
     */
    public Boolean getHasDoorman() {
        return hasDoorman;
    }

    /**
     * 
     * @param hasDoorman
     *     The hasDoorman
     */
    public void setHasDoorman(Boolean hasDoorman) {
        this.hasDoorman = hasDoorman;
    }

    /**
     * hasControlledAccess and hasGatedEntry are separate keys; a gated entry does not set
     * controlled access here.
     */
    @SerializedName("hasControlledAccess")
    @Expose
    private Boolean hasControlledAccess;

    /**
     * 
     * @return
     *     The hasControlledAccess
     */
    public Boolean getHasControlledAccess() {
        return hasControlledAccess;
    }

    /**
     * 
     * @param hasControlledAccess
     *     The hasControlledAccess
     */
    public void setHasControlledAccess(Boolean hasControlledAccess) {
        this.hasControlledAccess = hasControlledAccess;
    }

    @SerializedName("hasIntercom")
    @Expose
    private Boolean hasIntercom;

    /**
     * 
     * @return
     *     The hasIntercom
     */
    public Boolean getHasIntercom() {
        // Null, FALSE and TRUE are distinct results; null says the payload did not report an
        // intercom.
        return hasIntercom;
    }

    /**
     * 
     * @param hasIntercom
     *     The hasIntercom
     */
    public void setHasIntercom(Boolean hasIntercom) {
        this.hasIntercom = hasIntercom;
    }

    @SerializedName("hasGatedEntry")
    @Expose
    private Boolean hasGatedEntry;

    /**
     * 
     * @return
     *     The hasGatedEntry
     */
    public Boolean getHasGatedEntry() {
        return hasGatedEntry;
    }

    /**
     * 
     * @param hasGatedEntry
     *     The hasGatedEntry
     */
    public void setHasGatedEntry(Boolean hasGatedEntry) {
        this.hasGatedEntry = hasGatedEntry;
    }

    /**
     * hasNightPatrol carries no schedule or hours; it is only a flag.
     */
    @SerializedName("hasNightPatrol")
    @Expose
    private Boolean hasNightPatrol;

    /**
     * 
     * @return
     *     The hasNightPatrol
     */
    public Boolean getHasNightPatrol() {
        return hasNightPatrol;
    }

    /**
     * 
     * @param hasNightPatrol
     *     The hasNightPatrol
     */
    public void setHasNightPatrol(Boolean hasNightPatrol) {
        // The setter overwrites without comparing, so calling it with null clears a value that
        // Gson had parsed.
        this.hasNightPatrol = hasNightPatrol;
    }

}
