/*
 * Maps a JSON object of six heating-source flags to Java and back via Gson, one Boolean per key,
 * where the key names come from @SerializedName and match the field names exactly. No method
 * combines the flags, so a property reported with both gas and electric heat simply has two TRUE
 * fields.
 */
package com.galvedex.postlet.jobs.response_types.users_properties_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HeatingSourceTypes {
    @SerializedName("hasElectric")
    @Expose
    private Boolean hasElectric;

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
     * The key hasGas also appears in the included-utilities object, but each class is bound to its
     * own JSON object, so the two values are parsed independently and may differ.
     */
    @SerializedName("hasGas")
    @Expose
    private Boolean hasGas;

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

    @SerializedName("hasHeatPump")
    @Expose
    private Boolean hasHeatPump;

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

    @SerializedName("hasOil")
    @Expose
    private Boolean hasOil;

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
     * A single key and field cover propane and butane together; the class keeps no separate flag
     * for either.
     */
    @SerializedName("hasPropaneButane")
    @Expose
    private Boolean hasPropaneButane;

    /**
     * 
     * @return
     *     The hasPropaneButane
     */
    public Boolean getHasPropaneButane() {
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

    @SerializedName("hasSolar")
    @Expose
    private Boolean hasSolar;

    /**
     * 
     * @return
     *     The hasSolar
     */
    public Boolean getHasSolar() {
        // Null here reports missing data, not the absence of solar heat; unbox only after a null
        // check.
        return hasSolar;
    }

    /**
     * 
     * @param hasSolar
     *     The hasSolar
     */
    public void setHasSolar(Boolean hasSolar) {
        this.hasSolar = hasSolar;
    }

}
