/*
 * Carries nullable flags that Gson reads from a JSON object whose keys match the SerializedName
 * strings, following the same mapping pattern as the floor covering flags. The accessors only pass
 * values through, so several flags may be true at once, and a key absent from the JSON leaves its
 * field null.
 */
package com.galvedex.postlet.jobs.response_types.users_properties_multi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HeatingSourceTypes {

    /**
     * Key string and field name match here, but only the SerializedName string decides which JSON
     * key is read.
     */
    @SerializedName("hasElectric")
    @Expose
    private Boolean hasElectric;
    @SerializedName("hasGas")
    @Expose
    private Boolean hasGas;
    @SerializedName("hasHeatPump")
    @Expose
    private Boolean hasHeatPump;
    @SerializedName("hasOil")
    @Expose
    private Boolean hasOil;
    @SerializedName("hasPropaneButane")
    @Expose
    private Boolean hasPropaneButane;
    @SerializedName("hasSolar")
    @Expose
    private Boolean hasSolar;

    /**
     * 
     * @return
     *     The hasElectric
     */
    public Boolean getHasElectric() {
        return hasElectric;
    }

    /**
     * 
     * @param hasElectric
     *     The hasElectric
     */
    public void setHasElectric(Boolean hasElectric) {
        this.hasElectric = hasElectric;
    }

    /**
     * 
     * @return
     *     The hasGas
     */
    public Boolean getHasGas() {
        return hasGas;
    }

    /**
     * 
     * @param hasGas
     *     The hasGas
     */
    public void setHasGas(Boolean hasGas) {
        this.hasGas = hasGas;
    }

    /**
     * 
     * @return
     *     The hasHeatPump
     */
    public Boolean getHasHeatPump() {
        return hasHeatPump;
    }

    /**
     * 
     * @param hasHeatPump
     *     The hasHeatPump
     */
    public void setHasHeatPump(Boolean hasHeatPump) {
        this.hasHeatPump = hasHeatPump;
    }

    /**
     * 
     * @return
     *     The hasOil
     */
    public Boolean getHasOil() {
        return hasOil;
    }

    /**
     * 
     * @param hasOil
     *     The hasOil
     */
    public void setHasOil(Boolean hasOil) {
        this.hasOil = hasOil;
    }

    /**
     * 
     * @return
     *     The hasPropaneButane
     */
    public Boolean getHasPropaneButane() {
        // One key covers both fuels, so the JSON carries a single flag rather than separate values
        // for propane and butane.
        return hasPropaneButane;
    }

    /**
     * 
     * @param hasPropaneButane
     *     The hasPropaneButane
     */
    public void setHasPropaneButane(Boolean hasPropaneButane) {
        this.hasPropaneButane = hasPropaneButane;
    }

    /**
     * 
     * @return
     *     The hasSolar
     */
    public Boolean getHasSolar() {
        return hasSolar;
    }

    /**
     * 
     * @param hasSolar
     *     The hasSolar
     */
    public void setHasSolar(Boolean hasSolar) {
        // Stores the argument unchanged, including null; nothing checks it against the other
        // flags.
        this.hasSolar = hasSolar;
    }

}
