/*
 * Maps a JSON object of four yes/no keys onto boxed Boolean fields through Gson, with a plain
 * getter and setter for each.
 */
package com.galvedex.postlet.jobs.response_types.users_properties_multi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AirConditioningTypes {

    /**
     * hasAny is stored as sent and is not computed from the other three flags. It can be true
     * while hasCentral, hasWall and hasWindow are all null, and setting hasCentral to true does
     * not change it.
     */
    @SerializedName("hasAny")
    @Expose
    private Boolean hasAny;
    @SerializedName("hasCentral")
    @Expose
    private Boolean hasCentral;
    @SerializedName("hasWall")
    @Expose
    private Boolean hasWall;
    @SerializedName("hasWindow")
    @Expose
    private Boolean hasWindow;

    /**
     * 
     * @return
     *     The hasAny
     */
    public Boolean getHasAny() {
        // Returns null, not false, when the JSON had no hasAny key, and unboxing that null throws
        // NullPointerException.
        return hasAny;
    }

    /**
     * 
     * @param hasAny
     *     The hasAny
     */
    public void setHasAny(Boolean hasAny) {
        this.hasAny = hasAny;
    }

    /**
     * 
     * @return
     *     The hasCentral
     */
    public Boolean getHasCentral() {
        return hasCentral;
    }

    /**
     * 
     * @param hasCentral
     *     The hasCentral
     */
    public void setHasCentral(Boolean hasCentral) {
        this.hasCentral = hasCentral;
    }

    /**
     * 
     * @return
     *     The hasWall
     */
    public Boolean getHasWall() {
        return hasWall;
    }

    /**
     * 
     * @param hasWall
     *     The hasWall
     */
    public void setHasWall(Boolean hasWall) {
        this.hasWall = hasWall;
    }

    /**
     * 
     * @return
     *     The hasWindow
     */
    public Boolean getHasWindow() {
        return hasWindow;
    }

    /**
     * 
     * @param hasWindow
     *     The hasWindow
     */
    public void setHasWindow(Boolean hasWindow) {
        this.hasWindow = hasWindow;
    }

}
