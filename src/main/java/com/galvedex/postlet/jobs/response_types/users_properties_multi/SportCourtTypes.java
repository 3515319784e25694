/*
 * Maps a JSON object of nine sport-court flags onto boxed Boolean fields for Gson, one per
 * @SerializedName key. The class holds no logic beyond getters and setters, so parsing depends
 * only on the field annotations. Adding a court type means adding a field with its key; a key that
 * the payload sends but no field declares is ignored on parsing.
 */
package com.galvedex.postlet.jobs.response_types.users_properties_multi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SportCourtTypes {

    /**
     * Boxed Boolean keeps three states: true, false, and null for a key that was absent or null in
     * the JSON.
     */
    @SerializedName("hasBasketball")
    @Expose
    private Boolean hasBasketball;
    @SerializedName("hasBocce")
    @Expose
    private Boolean hasBocce;
    @SerializedName("hasMultiPurpose")
    @Expose
    private Boolean hasMultiPurpose;
    @SerializedName("hasShuffleboard")
    @Expose
    private Boolean hasShuffleboard;
    @SerializedName("hasRacquetball")
    @Expose
    private Boolean hasRacquetball;
    @SerializedName("hasSportsField")
    @Expose
    private Boolean hasSportsField;
    @SerializedName("hasTennis")
    @Expose
    private Boolean hasTennis;
    @SerializedName("hasVolleyball")
    @Expose
    private Boolean hasVolleyball;
    /**
     * hasOther is a plain flag like the rest, and no field here names which other court type is
     * meant.
     */
    @SerializedName("hasOther")
    @Expose
    private Boolean hasOther;

    public Boolean getHasBasketball() {
        return hasBasketball;
    }

    public void setHasBasketball(Boolean hasBasketball) {
        this.hasBasketball = hasBasketball;
    }

    public Boolean getHasBocce() {
        return hasBocce;
    }

    public void setHasBocce(Boolean hasBocce) {
        this.hasBocce = hasBocce;
    }

    public Boolean getHasMultiPurpose() {
        return hasMultiPurpose;
    }

    public void setHasMultiPurpose(Boolean hasMultiPurpose) {
        this.hasMultiPurpose = hasMultiPurpose;
    }

    public Boolean getHasShuffleboard() {
        return hasShuffleboard;
    }

    public void setHasShuffleboard(Boolean hasShuffleboard) {
        this.hasShuffleboard = hasShuffleboard;
    }

    public Boolean getHasRacquetball() {
        return hasRacquetball;
    }

    public void setHasRacquetball(Boolean hasRacquetball) {
        this.hasRacquetball = hasRacquetball;
    }

    public Boolean getHasSportsField() {
        return hasSportsField;
    }

    public void setHasSportsField(Boolean hasSportsField) {
        this.hasSportsField = hasSportsField;
    }

    public Boolean getHasTennis() {
        return hasTennis;
    }

    public void setHasTennis(Boolean hasTennis) {
        this.hasTennis = hasTennis;
    }

    public Boolean getHasVolleyball() {
        return hasVolleyball;
    }

    public void setHasVolleyball(Boolean hasVolleyball) {
        this.hasVolleyball = hasVolleyball;
    }

    public Boolean getHasOther() {
        return hasOther;
    }

    /**
     * Like every setter here, it accepts null, which Gson then leaves out when serializing unless
     * serializeNulls is enabled.
     */
    public void setHasOther(Boolean hasOther) {
        this.hasOther = hasOther;
    }

}
