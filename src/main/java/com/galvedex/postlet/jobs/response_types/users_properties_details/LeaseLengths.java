/*
 * Describes which lease terms a property offers as six independent nullable flags that Gson fills
 * from JSON and writes back under the annotated keys. The flags overlap in meaning, yet no code
 * ties them together, so hasLessThanOneYear and hasSixMonths may both be TRUE, or one TRUE and the
 * other null, and callers must decide how to read such combinations.
 */
package com.galvedex.postlet.jobs.response_types.users_properties_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaseLengths {
    @SerializedName("hasOneYear")
    @Expose
    private Boolean hasOneYear;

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
     * hasMoreThanOneYear is not derived from hasOneYear or any other flag; each comes only from
     * its own JSON key or setter.
     */
    @SerializedName("hasMoreThanOneYear")
    @Expose
    private Boolean hasMoreThanOneYear;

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

    @SerializedName("hasLessThanOneYear")
    @Expose
    private Boolean hasLessThanOneYear;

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
     * No duration number is stored; six months is expressed only as this flag, so code needing a
     * month count has to map the flag itself.
     */
    @SerializedName("hasSixMonths")
    @Expose
    private Boolean hasSixMonths;

    /**
     * 
     * @return
     *     The hasSixMonths
     */
    public Boolean getHasSixMonths() {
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

    @SerializedName("hasMonthly")
    @Expose
    private Boolean hasMonthly;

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

    @SerializedName("hasFlexible")
    @Expose
    private Boolean hasFlexible;

    /**
     * 
     * @return
     *     The hasFlexible
     */
    public Boolean getHasFlexible() {
        // hasFlexible carries no detail on which terms are allowed, and a TRUE value says nothing
        // about the other five flags.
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
