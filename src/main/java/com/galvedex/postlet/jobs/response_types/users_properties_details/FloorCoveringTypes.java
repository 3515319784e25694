/*
 * Carries ten floor-surface flags that Gson maps between JSON and Java through the annotated field
 * names, with no constructor, validation or cross-field rule, so any combination, including
 * several true at once or all null, is stored as given. Getters and setters pass values straight
 * through to the private fields and share no other state.
 */
package com.galvedex.postlet.jobs.response_types.users_properties_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FloorCoveringTypes {
    @SerializedName("hasCarpet")
    @Expose
    private Boolean hasCarpet;

    /**
     * 
     * @return
     *     The hasCarpet
     */
    public Boolean getHasCarpet() {
        // Null means the key was absent or null; for example a payload of {"hasTile":true} leaves
        // this returning null while getHasTile returns TRUE.
        return hasCarpet;
    }

    /**
     * 
     * @param hasCarpet
     *     The hasCarpet
     */
    public void setHasCarpet(Boolean hasCarpet) {
        // The value is stored without checks, so setting TRUE here does not clear any other
        // covering flag.
        this.hasCarpet = hasCarpet;
    }

    @SerializedName("hasConcrete")
    @Expose
    private Boolean hasConcrete;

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
     * hasHardwood and hasSoftwood are separate keys; the class keeps them independent and both may
     * be true.
     */
    @SerializedName("hasHardwood")
    @Expose
    private Boolean hasHardwood;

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

    @SerializedName("hasLaminate")
    @Expose
    private Boolean hasLaminate;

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

    @SerializedName("hasLinoleum")
    @Expose
    private Boolean hasLinoleum;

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

    @SerializedName("hasMarble")
    @Expose
    private Boolean hasMarble;

    /**
     * 
     * @return
     *     The hasMarble
     */
    public Boolean getHasMarble() {
        return hasMarble;
    }

    /**
     * 
     * @param hasMarble
     *     The hasMarble
     */
    public void setHasMarble(Boolean hasMarble) {
        this.hasMarble = hasMarble;
    }

    @SerializedName("hasSlate")
    @Expose
    private Boolean hasSlate;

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

    @SerializedName("hasSoftwood")
    @Expose
    private Boolean hasSoftwood;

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

    @SerializedName("hasTile")
    @Expose
    private Boolean hasTile;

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
        this.hasTile = hasTile;
    }

    @SerializedName("hasVinyl")
    @Expose
    private Boolean hasVinyl;

    /**
     * 
     * @return
     *     The hasVinyl
     */
    public Boolean getHasVinyl() {
        // Boolean is immutable, so the returned value cannot change after the getter returns.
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
