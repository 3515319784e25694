/*
 * Maps a JSON object of ten outdoor-area flags onto boxed Boolean fields, one per key, which Gson
 * fills by reflection. Gson reads and writes the fields directly, so the getters and setters serve
 * only Java callers, and renaming a field leaves the JSON mapping intact as long as its
 * @SerializedName value is kept.
 */
package com.galvedex.postlet.jobs.response_types.users_properties_multi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OutdoorCommonAreaTypes {

    /**
     * Keys are matched exactly, case included, so a key spelled differently in the payload is
     * skipped and the field stays null.
     */
    @SerializedName("hasRooftopDeck")
    @Expose
    private Boolean hasRooftopDeck;
    @SerializedName("hasDeck")
    @Expose
    private Boolean hasDeck;
    @SerializedName("hasPatio")
    @Expose
    private Boolean hasPatio;
    @SerializedName("hasGarden")
    @Expose
    private Boolean hasGarden;
    @SerializedName("hasPicnicArea")
    @Expose
    private Boolean hasPicnicArea;
    @SerializedName("hasPlayground")
    @Expose
    private Boolean hasPlayground;
    @SerializedName("hasLawn")
    @Expose
    private Boolean hasLawn;
    @SerializedName("hasGazebo")
    @Expose
    private Boolean hasGazebo;
    @SerializedName("hasWaterFeature")
    @Expose
    private Boolean hasWaterFeature;
    /**
     * By default Gson leaves null fields out when serializing, so an unset flag produces no key at
     * all unless the Gson instance enables serializeNulls.
     */
    @SerializedName("hasTrail")
    @Expose
    private Boolean hasTrail;

    public Boolean getHasRooftopDeck() {
        return hasRooftopDeck;
    }

    public void setHasRooftopDeck(Boolean hasRooftopDeck) {
        this.hasRooftopDeck = hasRooftopDeck;
    }

    public Boolean getHasDeck() {
        return hasDeck;
    }

    public void setHasDeck(Boolean hasDeck) {
        this.hasDeck = hasDeck;
    }

    public Boolean getHasPatio() {
        return hasPatio;
    }

    public void setHasPatio(Boolean hasPatio) {
        this.hasPatio = hasPatio;
    }

    public Boolean getHasGarden() {
        return hasGarden;
    }

    public void setHasGarden(Boolean hasGarden) {
        this.hasGarden = hasGarden;
    }

    public Boolean getHasPicnicArea() {
        return hasPicnicArea;
    }

    public void setHasPicnicArea(Boolean hasPicnicArea) {
        this.hasPicnicArea = hasPicnicArea;
    }

    public Boolean getHasPlayground() {
        return hasPlayground;
    }

    public void setHasPlayground(Boolean hasPlayground) {
        this.hasPlayground = hasPlayground;
    }

    public Boolean getHasLawn() {
        return hasLawn;
    }

    public void setHasLawn(Boolean hasLawn) {
        this.hasLawn = hasLawn;
    }

    public Boolean getHasGazebo() {
        return hasGazebo;
    }

    public void setHasGazebo(Boolean hasGazebo) {
        this.hasGazebo = hasGazebo;
    }

    public Boolean getHasWaterFeature() {
        return hasWaterFeature;
    }

    public void setHasWaterFeature(Boolean hasWaterFeature) {
        this.hasWaterFeature = hasWaterFeature;
    }

    public Boolean getHasTrail() {
        return hasTrail;
    }

    public void setHasTrail(Boolean hasTrail) {
        this.hasTrail = hasTrail;
    }

}
