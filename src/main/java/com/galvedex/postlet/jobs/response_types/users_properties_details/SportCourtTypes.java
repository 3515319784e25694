/*
 * Collects nine sport-court flags into one Gson-mapped object, where each private Boolean is bound
 * by @SerializedName to a key of the same name and exposed through a getter and setter pair. The
 * eight named sports sit beside a catch-all hasOther flag, but nothing in the class sets or clears
 * hasOther from the rest, so its value comes only from the JSON or a direct setter call. All
 * fields start null.
 */
package com.galvedex.postlet.jobs.response_types.users_properties_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SportCourtTypes {
    /**
     * Gson requires this exact key; a payload using a different case or spelling leaves the field
     * null without raising an error.
     */
    @SerializedName("hasBasketball")
    @Expose
    private Boolean hasBasketball;

    /**
     * 
     * @return
     *     The hasBasketball
     */
    public Boolean getHasBasketball() {
        return hasBasketball;
    }

    /**
     * 
     * @param hasBasketball
     *     The hasBasketball
     */
    public void setHasBasketball(Boolean hasBasketball) {
        this.hasBasketball = hasBasketball;
    }

    @SerializedName("hasBocce")
    @Expose
    private Boolean hasBocce;

    /**
     * 
     * @return
     *     The hasBocce
     */
    public Boolean getHasBocce() {
        return hasBocce;
    }

    /**
     * 
     * @param hasBocce
     *     The hasBocce
     */
    public void setHasBocce(Boolean hasBocce) {
        this.hasBocce = hasBocce;
    }

    /**
     * hasMultiPurpose does not imply basketball, volleyball or any other specific court; each of
     * those keys is read on its own.
     */
    @SerializedName("hasMultiPurpose")
    @Expose
    private Boolean hasMultiPurpose;

    /**
     * 
     * @return
     *     The hasMultiPurpose
     */
    public Boolean getHasMultiPurpose() {
        return hasMultiPurpose;
    }

    /**
     * 
     * @param hasMultiPurpose
     *     The hasMultiPurpose
     */
    public void setHasMultiPurpose(Boolean hasMultiPurpose) {
        this.hasMultiPurpose = hasMultiPurpose;
    }

    @SerializedName("hasShuffleboard")
    @Expose
    private Boolean hasShuffleboard;

    /**
     * 
     * @return
     *     The hasShuffleboard
     */
    public Boolean getHasShuffleboard() {
        return hasShuffleboard;
    }

    /**
     * 
     * @param hasShuffleboard
     *     The hasShuffleboard
     */
    public void setHasShuffleboard(Boolean hasShuffleboard) {
        this.hasShuffleboard = hasShuffleboard;
    }

    @SerializedName("hasRacquetball")
    @Expose
    private Boolean hasRacquetball;

    /**
     * 
     * @return
     *     The hasRacquetball
     */
    public Boolean getHasRacquetball() {
        return hasRacquetball;
    }

    /**
     * 
     * @param hasRacquetball
     *     The hasRacquetball
     */
    public void setHasRacquetball(Boolean hasRacquetball) {
        this.hasRacquetball = hasRacquetball;
    }

    /**
     * hasSportsField sits in this court object and is parsed the same way as the courts, as its
     * own independent key.
     */
    @SerializedName("hasSportsField")
    @Expose
    private Boolean hasSportsField;

    /**
     * 
     * @return
     *     The hasSportsField
     */
    public Boolean getHasSportsField() {
        return hasSportsField;
    }

    /**
     * 
     * @param hasSportsField
     *     The hasSportsField
     */
    public void setHasSportsField(Boolean hasSportsField) {
        this.hasSportsField = hasSportsField;
    }

    @SerializedName("hasTennis")
    @Expose
    private Boolean hasTennis;

    /**
     * 
     * @return
     *     The hasTennis
     */
    public Boolean getHasTennis() {
        return hasTennis;
    }

    /**
     * 
     * @param hasTennis
     *     The hasTennis
     */
    public void setHasTennis(Boolean hasTennis) {
        this.hasTennis = hasTennis;
    }

    @SerializedName("hasVolleyball")
    @Expose
    private Boolean hasVolleyball;

    /**
     * 
     * @return
     *     The hasVolleyball
     */
    public Boolean getHasVolleyball() {
        return hasVolleyball;
    }

    /**
     * 
     * @param hasVolleyball
     *     The hasVolleyball
     */
    public void setHasVolleyball(Boolean hasVolleyball) {
        this.hasVolleyball = hasVolleyball;
    }

    /**
     * A TRUE here names no sport, and this class has no other field that gives details.
     */
    @SerializedName("hasOther")
    @Expose
    private Boolean hasOther;

    /**
     * 
     * @return
     *     The hasOther
     */
    public Boolean getHasOther() {
        // Returns null for an unreported catch-all; for example a payload listing only
        // {"hasTennis":true} yields TRUE from getHasTennis and null from this getter.
        return hasOther;
    }

    /**
     * 
     * @param hasOther
     *     The hasOther
     */
    public void setHasOther(Boolean hasOther) {
        this.hasOther = hasOther;
    }

}
