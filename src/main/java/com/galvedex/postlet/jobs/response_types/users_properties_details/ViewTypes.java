/*
 * Holds seven yes/no flags read from a JSON object whose keys match the field names, one flag per
 * view kind. Gson fills the private fields directly by reflection, so the setters play no part in
 * parsing. The getters and setters only read or overwrite one field at a time, with no checks and
 * no link between flags.
 */
package com.galvedex.postlet.jobs.response_types.users_properties_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewTypes {

    /**
     * Each field is a boxed Boolean rather than boolean, so a key missing from the JSON, or given
     * as null, leaves the field null instead of false.
     */
    @SerializedName("hasCity")
    @Expose
    private Boolean hasCity;
    @SerializedName("hasGolfCourse")
    @Expose
    private Boolean hasGolfCourse;
    @SerializedName("hasMountain")
    @Expose
    private Boolean hasMountain;
    @SerializedName("hasPark")
    @Expose
    private Boolean hasPark;
    @SerializedName("hasTerritorial")
    @Expose
    private Boolean hasTerritorial;
    @SerializedName("hasWater")
    @Expose
    private Boolean hasWater;
    @SerializedName("hasWooded")
    @Expose
    private Boolean hasWooded;

    /**
     * 
     * @return
     *     The hasCity
     */
    public Boolean getHasCity() {
        // May return null, and unboxing it, as in if (getHasCity()), throws NullPointerException.
        // Use Boolean.TRUE.equals(getHasCity()) when a missing value should count as false.
        return hasCity;
    }

    /**
     * 
     * @param hasCity
     *     The hasCity
     */
    public void setHasCity(Boolean hasCity) {
        this.hasCity = hasCity;
    }

    /**
     * 
     * @return
     *     The hasGolfCourse
     */
    public Boolean getHasGolfCourse() {
        return hasGolfCourse;
    }

    /**
     * 
     * @param hasGolfCourse
     *     The hasGolfCourse
     */
    public void setHasGolfCourse(Boolean hasGolfCourse) {
        this.hasGolfCourse = hasGolfCourse;
    }

    /**
     * 
     * @return
     *     The hasMountain
     */
    public Boolean getHasMountain() {
        return hasMountain;
    }

    /**
     * 
     * @param hasMountain
     *     The hasMountain
     */
    public void setHasMountain(Boolean hasMountain) {
        this.hasMountain = hasMountain;
    }

    /**
     * 
     * @return
     *     The hasPark
     */
    public Boolean getHasPark() {
        return hasPark;
    }

    /**
     * 
     * @param hasPark
     *     The hasPark
     */
    public void setHasPark(Boolean hasPark) {
        this.hasPark = hasPark;
    }

    /**
     * 
     * @return
     *     The hasTerritorial
     */
    public Boolean getHasTerritorial() {
        return hasTerritorial;
    }

    /**
     * 
     * @param hasTerritorial
     *     The hasTerritorial
     */
    public void setHasTerritorial(Boolean hasTerritorial) {
        this.hasTerritorial = hasTerritorial;
    }

    /**
     * 
     * @return
     *     The hasWater
     */
    public Boolean getHasWater() {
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

    /**
     * 
     * @return
     *     The hasWooded
     */
    public Boolean getHasWooded() {
        return hasWooded;
    }

    /**
     * 
     * @param hasWooded
     *     The hasWooded
     */
    public void setHasWooded(Boolean hasWooded) {
        this.hasWooded = hasWooded;
    }

}
