/*
 * Carries thirteen optional appliance flags that Gson decodes from a nested JSON object.
 * BuildingAttributes holds one instance in its applianceTypes field and returns it from its own
 * getter. Gson fills the fields directly by reflection, so the setters only matter for code that
 * builds or edits an instance by hand. No flag is derived from, or checked against, any other
 * flag.
 */
package com.galvedex.postlet.jobs.response_types.users_properties_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Java supplies a no-argument one, which Gson can use. Every field
 * starts as null until a matching JSON key or a setter fills it.
 */
public class ApplianceTypes {

    @SerializedName("hasDishwasher")
    @Expose
    private Boolean hasDishwasher;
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
     * hasOven, hasConvectionOven and hasDoubleOven are read from separate keys. Nothing here links
     * them, so a payload with hasDoubleOven true and hasOven false is kept exactly as sent.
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
     * This hookups flag is independent of hasWasher and hasDryer. For example, both of those can
     * be false while this one is true, and no code here reconciles them.
     */
    @SerializedName("hasWasherDryerHookups")
    @Expose
    private Boolean hasWasherDryerHookups;
    @SerializedName("hasConvectionOven")
    @Expose
    private Boolean hasConvectionOven;
    @SerializedName("hasDoubleOven")
    @Expose
    private Boolean hasDoubleOven;

    /**
     * 
     * @return
     *     The hasDishwasher
     */
    public Boolean getHasDishwasher() {
        // Returns the stored wrapper, so a missing key gives null. A condition such as if
        // (getHasDishwasher()) unboxes it and throws NullPointerException in that case, whereas
        // Boolean.TRUE.equals(getHasDishwasher()) yields false instead.
        return hasDishwasher;
    }

    /**
     * 
     * @param hasDishwasher
     *     The hasDishwasher
     */
    public void setHasDishwasher(Boolean hasDishwasher) {
        // Accepts null, which puts the flag back to unknown. When this object is serialized with a
        // default Gson, a null field is left out of the JSON rather than written as false.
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
     * 
     * @return
     *     The hasDoubleOven
     */
    public Boolean getHasDoubleOven() {
        return hasDoubleOven;
    }

    /**
     * 
     * @param hasDoubleOven
     *     The hasDoubleOven
     */
    public void setHasDoubleOven(Boolean hasDoubleOven) {
        this.hasDoubleOven = hasDoubleOven;
    }

}
