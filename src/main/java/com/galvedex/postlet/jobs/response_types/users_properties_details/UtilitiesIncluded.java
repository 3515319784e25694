/*
 * Lists which utilities are included as ten nullable flags that Gson binds to a JSON object by
 * exact key name. The class adds no derived values: hasHotWater is not computed from hasWater or
 * hasHeating, and hasGas here is unrelated to the heating-source hasGas, since each class maps its
 * own object. Getters return the stored wrapper and setters replace it, so the state is whatever
 * the last parse or set left.
 */
package com.galvedex.postlet.jobs.response_types.users_properties_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UtilitiesIncluded {
    /**
     * The key hasCableTv is also used in the communication object, but here it is read from the
     * utilities object, so the two fields may hold different values for one property.
     */
    @SerializedName("hasCableTv")
    @Expose
    private Boolean hasCableTv;

    /**
     * 
     * @return
     *     The hasCableTv
     */
    public Boolean getHasCableTv() {
        return hasCableTv;
    }

    /**
     * 
     * @param hasCableTv
     *     The hasCableTv
     */
    public void setHasCableTv(Boolean hasCableTv) {
        this.hasCableTv = hasCableTv;
    }

    /**
     * Kept separate from hasHeating and hasAirConditioning; TRUE here says nothing about them.
     */
    @SerializedName("hasElectricity")
    @Expose
    private Boolean hasElectricity;

    /**
     * 
     * @return
     *     The hasElectricity
     */
    public Boolean getHasElectricity() {
        return hasElectricity;
    }

    /**
     * 
     * @param hasElectricity
     *     The hasElectricity
     */
    public void setHasElectricity(Boolean hasElectricity) {
        this.hasElectricity = hasElectricity;
    }

    @SerializedName("hasGarbage")
    @Expose
    private Boolean hasGarbage;

    /**
     * 
     * @return
     *     The hasGarbage
     */
    public Boolean getHasGarbage() {
        return hasGarbage;
    }

    /**
     * 
     * @param hasGarbage
     *     The hasGarbage
     */
    public void setHasGarbage(Boolean hasGarbage) {
        this.hasGarbage = hasGarbage;
    }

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

    /**
     * hasHeating is independent of the heating-source flags, and nothing in this class checks that
     * a source is set when heating is included.
     */
    @SerializedName("hasHeating")
    @Expose
    private Boolean hasHeating;

    /**
     * 
     * @return
     *     The hasHeating
     */
    public Boolean getHasHeating() {
        return hasHeating;
    }

    /**
     * 
     * @param hasHeating
     *     The hasHeating
     */
    public void setHasHeating(Boolean hasHeating) {
        this.hasHeating = hasHeating;
    }

    @SerializedName("hasAirConditioning")
    @Expose
    private Boolean hasAirConditioning;

    /**
     * 
     * @return
     *     The hasAirConditioning
     */
    public Boolean getHasAirConditioning() {
        return hasAirConditioning;
    }

    /**
     * 
     * @param hasAirConditioning
     *     The hasAirConditioning
     */
    public void setHasAirConditioning(Boolean hasAirConditioning) {
        this.hasAirConditioning = hasAirConditioning;
    }

    /**
     * hasInternet is a separate key from the communication object's hasHighSpeedInternet, and
     * neither value is derived from the other.
     */
    @SerializedName("hasInternet")
    @Expose
    private Boolean hasInternet;

    /**
     * 
     * @return
     *     The hasInternet
     */
    public Boolean getHasInternet() {
        return hasInternet;
    }

    /**
     * 
     * @param hasInternet
     *     The hasInternet
     */
    public void setHasInternet(Boolean hasInternet) {
        this.hasInternet = hasInternet;
    }

    @SerializedName("hasSewage")
    @Expose
    private Boolean hasSewage;

    /**
     * 
     * @return
     *     The hasSewage
     */
    public Boolean getHasSewage() {
        return hasSewage;
    }

    /**
     * 
     * @param hasSewage
     *     The hasSewage
     */
    public void setHasSewage(Boolean hasSewage) {
        this.hasSewage = hasSewage;
    }

    @SerializedName("hasWater")
    @Expose
    private Boolean hasWater;

    /**
     * 
     * @return
     *     The hasWater
     */
    public Boolean getHasWater() {
        // Null means the payload did not say whether water is included; unbox only after checking.
        return hasWater;
    }

    /**
     * 
     * @param hasWater
     *     The hasWater
     */
    public void setHasWater(Boolean hasWater) {
        this.hasWater = hasWater;
    }

    @SerializedName("hasHotWater")
    @Expose
    private Boolean hasHotWater;

    /**
     * 
     * @return
     *     The hasHotWater
     */
    public Boolean getHasHotWater() {
        return hasHotWater;
    }

    /**
     * 
     * @param hasHotWater
     *     The hasHotWater
     */
    public void setHasHotWater(Boolean hasHotWater) {
        // Stores the value as given, null included; Gson then omits the key on output unless
        // serializeNulls is enabled.
        this.hasHotWater = hasHotWater;
    }

}
