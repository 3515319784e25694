/*
 * Maps a JSON object of ten utility flags onto boxed Boolean fields, one per @SerializedName key,
 * which Gson fills by reflection. Gson works on fields, not accessors, so the getters and setters
 * serve only Java code, and changing a key means changing its annotation.
 */
package com.galvedex.postlet.jobs.response_types.users_properties_multi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UtilitiesIncluded {

    /**
     * Each flag is true, false or null. Null comes from an absent key and throws
     * NullPointerException if auto-unboxed, as in if (utilities.getHasGas()).
     */
    @SerializedName("hasCableTv")
    @Expose
    private Boolean hasCableTv;
    @SerializedName("hasElectricity")
    @Expose
    private Boolean hasElectricity;
    @SerializedName("hasGarbage")
    @Expose
    private Boolean hasGarbage;
    @SerializedName("hasGas")
    @Expose
    private Boolean hasGas;
    /**
     * Each flag stands alone: heating, gas and electricity can all be true together, and no field
     * ties one utility to another.
     */
    @SerializedName("hasHeating")
    @Expose
    private Boolean hasHeating;
    @SerializedName("hasAirConditioning")
    @Expose
    private Boolean hasAirConditioning;
    @SerializedName("hasInternet")
    @Expose
    private Boolean hasInternet;
    @SerializedName("hasSewage")
    @Expose
    private Boolean hasSewage;
    /**
     * hasWater and hasHotWater are separate keys, so a payload that sets only hasHotWater leaves
     * hasWater null.
     */
    @SerializedName("hasWater")
    @Expose
    private Boolean hasWater;
    @SerializedName("hasHotWater")
    @Expose
    private Boolean hasHotWater;

    public Boolean getHasCableTv() {
        return hasCableTv;
    }

    public void setHasCableTv(Boolean hasCableTv) {
        this.hasCableTv = hasCableTv;
    }

    public Boolean getHasElectricity() {
        return hasElectricity;
    }

    public void setHasElectricity(Boolean hasElectricity) {
        this.hasElectricity = hasElectricity;
    }

    public Boolean getHasGarbage() {
        return hasGarbage;
    }

    public void setHasGarbage(Boolean hasGarbage) {
        this.hasGarbage = hasGarbage;
    }

    public Boolean getHasGas() {
        return hasGas;
    }

    public void setHasGas(Boolean hasGas) {
        this.hasGas = hasGas;
    }

    public Boolean getHasHeating() {
        return hasHeating;
    }

    public void setHasHeating(Boolean hasHeating) {
        this.hasHeating = hasHeating;
    }

    public Boolean getHasAirConditioning() {
        return hasAirConditioning;
    }

    public void setHasAirConditioning(Boolean hasAirConditioning) {
        this.hasAirConditioning = hasAirConditioning;
    }

    public Boolean getHasInternet() {
        return hasInternet;
    }

    public void setHasInternet(Boolean hasInternet) {
        this.hasInternet = hasInternet;
    }

    public Boolean getHasSewage() {
        return hasSewage;
    }

    public void setHasSewage(Boolean hasSewage) {
        this.hasSewage = hasSewage;
    }

    public Boolean getHasWater() {
        return hasWater;
    }

    public void setHasWater(Boolean hasWater) {
        this.hasWater = hasWater;
    }

    public Boolean getHasHotWater() {
        return hasHotWater;
    }

    /**
     * The setter stores the value unchanged, null included; nothing here converts null to false.
     */
    public void setHasHotWater(Boolean hasHotWater) {
        this.hasHotWater = hasHotWater;
    }

}
