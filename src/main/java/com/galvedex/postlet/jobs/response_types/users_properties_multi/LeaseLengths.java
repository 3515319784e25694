/*
 * Maps a JSON object of lease-term flags onto nullable Boolean fields through Gson annotations,
 * with getters and setters that only pass values through. Gson fills the fields by reflection, so
 * a key absent from the JSON stays null and the setters are used only by code building or editing
 * an instance. Nothing here keeps overlapping terms consistent: hasOneYear, hasMoreThanOneYear and
 * hasLessThanOneYear can all be true, or all null, after parsing.
 */
package com.galvedex.postlet.jobs.response_types.users_properties_multi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaseLengths {

    /**
     * Renaming the field is safe; changing the SerializedName string changes which JSON key fills
     * it.
     */
    @SerializedName("hasOneYear")
    @Expose
    private Boolean hasOneYear;
    @SerializedName("hasMoreThanOneYear")
    @Expose
    private Boolean hasMoreThanOneYear;
    @SerializedName("hasLessThanOneYear")
    @Expose
    private Boolean hasLessThanOneYear;
    @SerializedName("hasSixMonths")
    @Expose
    private Boolean hasSixMonths;
    @SerializedName("hasMonthly")
    @Expose
    private Boolean hasMonthly;
    @SerializedName("hasFlexible")
    @Expose
    private Boolean hasFlexible;

    /**
     * 
     * @return
     *     The hasOneYear
     */
    public Boolean getHasOneYear() {
        return hasOneYear;
    }

    /**
     * 
     * @param hasOneYear
     *     The hasOneYear
     */
    public void setHasOneYear(Boolean hasOneYear) {
        this.hasOneYear = hasOneYear;
    }

    /**
     * 
     * @return
     *     The hasMoreThanOneYear
     */
    public Boolean getHasMoreThanOneYear() {
        return hasMoreThanOneYear;
    }

    /**
     * 
     * @param hasMoreThanOneYear
     *     The hasMoreThanOneYear
     */
    public void setHasMoreThanOneYear(Boolean hasMoreThanOneYear) {
        this.hasMoreThanOneYear = hasMoreThanOneYear;
    }

    /**
     * 
     * @return
     *     The hasLessThanOneYear
     */
    public Boolean getHasLessThanOneYear() {
        return hasLessThanOneYear;
    }

    /**
     * 
     * @param hasLessThanOneYear
     *     The hasLessThanOneYear
     */
    public void setHasLessThanOneYear(Boolean hasLessThanOneYear) {
        this.hasLessThanOneYear = hasLessThanOneYear;
    }

    /**
     * 
     * @return
     *     The hasSixMonths
     */
    public Boolean getHasSixMonths() {
        // Independent of hasLessThanOneYear; a JSON object with hasSixMonths true and
        // hasLessThanOneYear false is stored as given, with no value derived from another.
        return hasSixMonths;
    }

    /**
     * 
     * @param hasSixMonths
     *     The hasSixMonths
     */
    public void setHasSixMonths(Boolean hasSixMonths) {
        this.hasSixMonths = hasSixMonths;
    }

    /**
     * 
     * @return
     *     The hasMonthly
     */
    public Boolean getHasMonthly() {
        return hasMonthly;
    }

    /**
     * 
     * @param hasMonthly
     *     The hasMonthly
     */
    public void setHasMonthly(Boolean hasMonthly) {
        this.hasMonthly = hasMonthly;
    }

    /**
     * 
     * @return
     *     The hasFlexible
     */
    public Boolean getHasFlexible() {
        // Returns whatever Gson or a setter last stored, with no default when the key was missing.
        return hasFlexible;
    }

    /**
     * 
     * @param hasFlexible
     *     The hasFlexible
     */
    public void setHasFlexible(Boolean hasFlexible) {
        this.hasFlexible = hasFlexible;
    }

}
