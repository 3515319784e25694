/*
 * Binds ten outdoor amenity flags to JSON keys for Gson. Six of them have a getter and setter,
 * while the last four are bare fields that Gson still reads and writes by reflection. Those four
 * therefore take part in parsing and output while staying private to Java callers.
 */
package com.galvedex.postlet.jobs.response_types.users_properties_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OutdoorCommonAreaTypes {
    @SerializedName("hasRooftopDeck")
    @Expose
    private Boolean hasRooftopDeck;

    /**
     * 
     * @return
     *     The hasRooftopDeck
     */
    public Boolean getHasRooftopDeck() {
        return hasRooftopDeck;
    }

    /**
     * 
     * @param hasRooftopDeck
     *     The hasRooftopDeck
     */
    public void setHasRooftopDeck(Boolean hasRooftopDeck) {
        this.hasRooftopDeck = hasRooftopDeck;
    }

    /**
     * hasDeck and hasRooftopDeck are separate keys, and nothing makes one imply the other.
     */
    @SerializedName("hasDeck")
    @Expose
    private Boolean hasDeck;

    /**
     * 
     * @return
     *     The hasDeck
     */
    public Boolean getHasDeck() {
        return hasDeck;
    }

    /**
     * 
     * @param hasDeck
     *     The hasDeck
     */
    public void setHasDeck(Boolean hasDeck) {
        this.hasDeck = hasDeck;
    }

    @SerializedName("hasPatio")
    @Expose
    private Boolean hasPatio;

    /**
     * 
     * @return
     *     The hasPatio
     */
    public Boolean getHasPatio() {
        return hasPatio;
    }

    /**
     * 
     * @param hasPatio
     *     The hasPatio
     */
    public void setHasPatio(Boolean hasPatio) {
        this.hasPatio = hasPatio;
    }

    @SerializedName("hasGarden")
    @Expose
    private Boolean hasGarden;

    /**
     * 
     * @return
     *     The hasGarden
     */
    public Boolean getHasGarden() {
        return hasGarden;
    }

    /**
     * 
     * @param hasGarden
     *     The hasGarden
     */
    public void setHasGarden(Boolean hasGarden) {
        this.hasGarden = hasGarden;
    }

    @SerializedName("hasPicnicArea")
    @Expose
    private Boolean hasPicnicArea;

    /**
     * 
     * @return
     *     The hasPicnicArea
     */
    public Boolean getHasPicnicArea() {
        return hasPicnicArea;
    }

    /**
     * 
     * @param hasPicnicArea
     *     The hasPicnicArea
     */
    public void setHasPicnicArea(Boolean hasPicnicArea) {
        this.hasPicnicArea = hasPicnicArea;
    }

    @SerializedName("hasPlayground")
    @Expose
    private Boolean hasPlayground;

    /**
     * 
     * @return
     *     The hasPlayground
     */
    public Boolean getHasPlayground() {
        // Null when the payload lacked the key; treat it as unknown rather than false.
        return hasPlayground;
    }

    /**
     * 
     * @param hasPlayground
     *     The hasPlayground
     */
    public void setHasPlayground(Boolean hasPlayground) {
        this.hasPlayground = hasPlayground;
    }

    /**
     * From here on the fields have no accessors; Gson sets them directly, and a null value is left
     * out of the output under Gson's default null handling.
     */
    @SerializedName("hasGazebo")
    @Expose
    private Boolean hasGazebo;

    @SerializedName("hasLawn")
    @Expose
    private Boolean hasLawn;

    @SerializedName("hasTrail")
    @Expose
    private Boolean hasTrail;

    /**
     * hasWaterFeature follows the same rule: Gson parses and writes it, and otherwise it stays
     * private.
     */
    @SerializedName("hasWaterFeature")
    @Expose
    private Boolean hasWaterFeature;

}
