/*
 * Models one JSON object of thirteen yes/no appliance keys as boxed Boolean fields, which Gson
 * fills by reflection by matching each @SerializedName to its key. Each field has one getter and
 * one setter that only read or replace it, with no validation and no link between fields; for
 * example, hasWasher, hasDryer and hasWasherDryerHookups are stored independently. A field stays
 * null whenever its key is missing from the response. When the object is serialized back, Gson
 * omits null fields by default, so an unset flag does not reappear as false.
 */
package com.galvedex.postlet.jobs.response_types.users_properties_multi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApplianceTypes {

    /**
     * Fields are declared in alphabetical key order, while the accessor pairs below follow a
     * different order, with hasConvectionOven and hasDoubleOven last. Accessor order has no effect
     * on how Gson reads or writes these fields.
     */
    @SerializedName("hasConvectionOven")
    @Expose
    private Boolean hasConvectionOven;
    @SerializedName("hasDishwasher")
    @Expose
    private Boolean hasDishwasher;
    @SerializedName("hasDoubleOven")
    @Expose
    private Boolean hasDoubleOven;
    @SerializedName("hasDryer")
    @Expose
    private Boolean hasDryer;
    @SerializedName("hasFreezer")
    @Expose
    private Boolean hasFreezer;
    @SerializedName("hasGarbageDisposal")
    @Expose
    private Boolean hasGarbageDisposal;
    @SerializedName("hasMicrowaveOven")
    @Expose
    private Boolean hasMicrowaveOven;
    /**
     * hasOven, hasConvectionOven, hasDoubleOven, hasMicrowaveOven and hasRange are separate keys,
     * and a true in one does not set any other. A caller checking for any oven must test each one.
     */
    @SerializedName("hasOven")
    @Expose
    private Boolean hasOven;
    @SerializedName("hasRange")
    @Expose
    private Boolean hasRange;
    @SerializedName("hasRefrigerator")
    @Expose
    private Boolean hasRefrigerator;
    @SerializedName("hasTrashCompactor")
    @Expose
    private Boolean hasTrashCompactor;
    @SerializedName("hasWasher")
    @Expose
    private Boolean hasWasher;
    /**
     * A boxed Boolean lets three states survive parsing: true, false, and null for a key the
     * response left out.
     */
    @SerializedName("hasWasherDryerHookups")
    @Expose
    private Boolean hasWasherDryerHookups;

    /**
     * 
     * @return
     *     The hasDishwasher
     */
    public Boolean getHasDishwasher() {
        // Returns the stored value as is, which may be null. Compare with
        // Boolean.TRUE.equals(getHasDishwasher()) to treat a missing value as false without a
        // NullPointerException.
        return hasDishwasher;
    }

    /**
     * 
     * @param hasDishwasher
     *     The hasDishwasher
     */
    public void setHasDishwasher(Boolean hasDishwasher) {
        this.hasDishwasher = hasDishwasher;
    }

    /**
     * 
     * @return
     *     The hasDryer
     */
    public Boolean getHasDryer() {
        return hasDryer;
    }

    /**
     * 
     * @param hasDryer
     *     The hasDryer
     */
    public void setHasDryer(Boolean hasDryer) {
        this.hasDryer = hasDryer;
    }

    /**
     * 
     * @return
     *     The hasFreezer
     */
    public Boolean getHasFreezer() {
        return hasFreezer;
    }

    /**
     * 
     * @param hasFreezer
     *     The hasFreezer
     */
    public void setHasFreezer(Boolean hasFreezer) {
        this.hasFreezer = hasFreezer;
    }

    /**
     * 
     * @return
     *     The hasGarbageDisposal
     */
    public Boolean getHasGarbageDisposal() {
        return hasGarbageDisposal;
    }

    /**
     * 
     * @param hasGarbageDisposal
     *     The hasGarbageDisposal
     */
    public void setHasGarbageDisposal(Boolean hasGarbageDisposal) {
        this.hasGarbageDisposal = hasGarbageDisposal;
    }

    /**
     * 
     * @return
     *     The hasMicrowaveOven
     */
    public Boolean getHasMicrowaveOven() {
        return hasMicrowaveOven;
    }

    /**
     * 
     * @param hasMicrowaveOven
     *     The hasMicrowaveOven
     */
    public void setHasMicrowaveOven(Boolean hasMicrowaveOven) {
        this.hasMicrowaveOven = hasMicrowaveOven;
    }

    /**
     * 
     * @return
     *     The hasOven
     */
    public Boolean getHasOven() {
        return hasOven;
    }

    /**
     * 
     * @param hasOven
     *     The hasOven
     */
    public void setHasOven(Boolean hasOven) {
        this.hasOven = hasOven;
    }

    /**
     * 
     * @return
     *     The hasRange
     */
    public Boolean getHasRange() {
        return hasRange;
    }

    /**
     * 
     * @param hasRange
     *     The hasRange
     */
    public void setHasRange(Boolean hasRange) {
        this.hasRange = hasRange;
    }

    /**
     * 
     * @return
     *     The hasRefrigerator
     */
    public Boolean getHasRefrigerator() {
        return hasRefrigerator;
    }

    /**
     * 
     * @param hasRefrigerator
     *     The hasRefrigerator
     */
    public void setHasRefrigerator(Boolean hasRefrigerator) {
        this.hasRefrigerator = hasRefrigerator;
    }

    /**
     * 
     * @return
     *     The hasTrashCompactor
     */
    public Boolean getHasTrashCompactor() {
        return hasTrashCompactor;
    }

    /**
     * 
     * @param hasTrashCompactor
     *     The hasTrashCompactor
     */
    public void setHasTrashCompactor(Boolean hasTrashCompactor) {
        this.hasTrashCompactor = hasTrashCompactor;
    }

    /**
     * 
     * @return
     *     The hasWasher
     */
    public Boolean getHasWasher() {
        return hasWasher;
    }

    /**
     * 
     * @param hasWasher
     *     The hasWasher
     */
    public void setHasWasher(Boolean hasWasher) {
        this.hasWasher = hasWasher;
    }

    /**
     * 
     * @return
     *     The hasWasherDryerHookups
     */
    public Boolean getHasWasherDryerHookups() {
        return hasWasherDryerHookups;
    }

    /**
     * 
     * @param hasWasherDryerHookups
     *     The hasWasherDryerHookups
     */
    public void setHasWasherDryerHookups(Boolean hasWasherDryerHookups) {
        this.hasWasherDryerHookups = hasWasherDryerHookups;
    }

    /**
     * 
     * @return
     *     The hasConvectionOven
     */
    public Boolean getHasConvectionOven() {
        return hasConvectionOven;
    }

    /**
     * 
     * @param hasConvectionOven
     *     The hasConvectionOven
     */
    public void setHasConvectionOven(Boolean hasConvectionOven) {
        this.hasConvectionOven = hasConvectionOven;
    }

    /**
     * Like the other getters, returns the stored value unchanged, which may be null when the
     * hasDoubleOven key was absent.
     */
    public Boolean getHasDoubleOven() {
        return hasDoubleOven;
    }

    /**
     * Accepts null, which clears the flag, so Gson's default serialization leaves the
     * hasDoubleOven key out.
     */
    public void setHasDoubleOven(Boolean hasDoubleOven) {
        this.hasDoubleOven = hasDoubleOven;
    }
}
