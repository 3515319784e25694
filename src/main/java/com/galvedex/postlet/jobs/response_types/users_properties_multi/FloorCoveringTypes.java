/*
 * Holds nullable yes/no flags that Gson fills from a JSON object, one field per key; other code
 * then reads or overwrites them through plain getters and setters. Gson sets the fields directly
 * by reflection rather than through the setters, so logic added to a setter would not run during
 * parsing. A key missing from the JSON leaves its field null rather than false. No rule links one
 * flag to another, so any mix of true, false and null is kept exactly as parsed or set.
 */
package com.galvedex.postlet.jobs.response_types.users_properties_multi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FloorCoveringTypes {

    /**
     * The SerializedName string is the JSON key, so renaming the Java field is harmless but
     * editing this string breaks matching with the payload. Expose keeps the field when Gson is
     * built to skip fields without it.
     */
    @SerializedName("hasCarpet")
    @Expose
    private Boolean hasCarpet;
    @SerializedName("hasConcrete")
    @Expose
    private Boolean hasConcrete;
    @SerializedName("hasHardwood")
    @Expose
    private Boolean hasHardwood;
    @SerializedName("hasLaminate")
    @Expose
    private Boolean hasLaminate;
    @SerializedName("hasLinoleum")
    @Expose
    private Boolean hasLinoleum;
    @SerializedName("hasSlate")
    @Expose
    private Boolean hasSlate;
    @SerializedName("hasSoftwood")
    @Expose
    private Boolean hasSoftwood;
    @SerializedName("hasTile")
    @Expose
    private Boolean hasTile;
    @SerializedName("hasVinyl")
    @Expose
    private Boolean hasVinyl;

    /**
     * 
     * @return
     *     The hasCarpet
     */
    public Boolean getHasCarpet() {
        // Returns the stored reference with no default applied, so callers see null for a key the
        // JSON lacked.
        return hasCarpet;
    }

    /**
     * 
     * @param hasCarpet
     *     The hasCarpet
     */
    public void setHasCarpet(Boolean hasCarpet) {
        // Accepts null; with Gson's default settings a null field is left out of serialized output
        // instead of being written as false.
        this.hasCarpet = hasCarpet;
    }

    /**
     * 
     * @return
     *     The hasConcrete
     */
    public Boolean getHasConcrete() {
        return hasConcrete;
    }

    /**
     * 
     * @param hasConcrete
     *     The hasConcrete
     */
    public void setHasConcrete(Boolean hasConcrete) {
        this.hasConcrete = hasConcrete;
    }

    /**
     * 
     * @return
     *     The hasHardwood
     */
    public Boolean getHasHardwood() {
        return hasHardwood;
    }

    /**
     * 
     * @param hasHardwood
     *     The hasHardwood
     */
    public void setHasHardwood(Boolean hasHardwood) {
        this.hasHardwood = hasHardwood;
    }

    /**
     * 
     * @return
     *     The hasLaminate
     */
    public Boolean getHasLaminate() {
        return hasLaminate;
    }

    /**
     * 
     * @param hasLaminate
     *     The hasLaminate
     */
    public void setHasLaminate(Boolean hasLaminate) {
        this.hasLaminate = hasLaminate;
    }

    /**
     * 
     * @return
     *     The hasLinoleum
     */
    public Boolean getHasLinoleum() {
        return hasLinoleum;
    }

    /**
     * 
     * @param hasLinoleum
     *     The hasLinoleum
     */
    public void setHasLinoleum(Boolean hasLinoleum) {
        this.hasLinoleum = hasLinoleum;
    }

    /**
     * 
     * @return
     *     The hasSlate
     */
    public Boolean getHasSlate() {
        return hasSlate;
    }

    /**
     * 
     * @param hasSlate
     *     The hasSlate
     */
    public void setHasSlate(Boolean hasSlate) {
        this.hasSlate = hasSlate;
    }

    /**
     * 
     * @return
     *     The hasSoftwood
     */
    public Boolean getHasSoftwood() {
        return hasSoftwood;
    }

    /**
     * 
     * @param hasSoftwood
     *     The hasSoftwood
     */
    public void setHasSoftwood(Boolean hasSoftwood) {
        this.hasSoftwood = hasSoftwood;
    }

    /**
     * 
     * @return
     *     The hasTile
     */
    public Boolean getHasTile() {
        return hasTile;
    }

    /**
     * 
     * @param hasTile
     *     The hasTile
     */
    public void setHasTile(Boolean hasTile) {
        // Setting one flag leaves the other eight untouched; there is no reset or bulk setter.
        this.hasTile = hasTile;
    }

    /**
     * 
     * @return
     *     The hasVinyl
     */
    public Boolean getHasVinyl() {
        // Same null rule as the other getters: an unparsed or unset hasVinyl comes back null.
        return hasVinyl;
    }

    /**
     * 
     * @param hasVinyl
     *     The hasVinyl
     */
    public void setHasVinyl(Boolean hasVinyl) {
        this.hasVinyl = hasVinyl;
    }

}
