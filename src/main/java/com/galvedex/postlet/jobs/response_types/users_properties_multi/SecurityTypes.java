/*
 * Maps a JSON object of five security flags onto boxed Boolean fields by their @SerializedName
 * keys; Gson sets the fields directly, and the accessors only pass values through.
 */
package com.galvedex.postlet.jobs.response_types.users_properties_multi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SecurityTypes {

    /**
     * Each flag is true, false or null. Null appears when the key is absent, and auto-unboxing it
     * throws NullPointerException.
     */
    @SerializedName("hasDoorman")
    @Expose
    private Boolean hasDoorman;
    @SerializedName("hasControlledAccess")
    @Expose
    private Boolean hasControlledAccess;
    @SerializedName("hasIntercom")
    @Expose
    private Boolean hasIntercom;
    @SerializedName("hasGatedEntry")
    @Expose
    private Boolean hasGatedEntry;
    /**
     * Setters store whatever they are given, null included, and do no check across flags, so
     * hasGatedEntry and hasControlledAccess can hold any combination.
     */
    @SerializedName("hasNightPatrol")
    @Expose
    private Boolean hasNightPatrol;

    public Boolean getHasDoorman() {
        return hasDoorman;
    }

    public void setHasDoorman(Boolean hasDoorman) {
        this.hasDoorman = hasDoorman;
    }

    public Boolean getHasControlledAccess() {
        return hasControlledAccess;
    }

    public void setHasControlledAccess(Boolean hasControlledAccess) {
        this.hasControlledAccess = hasControlledAccess;
    }

    public Boolean getHasIntercom() {
        return hasIntercom;
    }

    public void setHasIntercom(Boolean hasIntercom) {
        this.hasIntercom = hasIntercom;
    }

    public Boolean getHasGatedEntry() {
        return hasGatedEntry;
    }

    public void setHasGatedEntry(Boolean hasGatedEntry) {
        this.hasGatedEntry = hasGatedEntry;
    }

    public Boolean getHasNightPatrol() {
        return hasNightPatrol;
    }

    public void setHasNightPatrol(Boolean hasNightPatrol) {
        this.hasNightPatrol = hasNightPatrol;
    }

}
