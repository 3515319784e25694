/*
 * Holds four optional yes/no flags that Gson reads from one nested JSON object by matching each
 * @SerializedName key to the field below and writing the field directly by reflection. A flag
 * whose key is absent stays null, so callers see three states: true, false and unknown.
 */
package com.galvedex.postlet.jobs.response_types.users_properties_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AirConditioningTypes {

    /**
     * JSON matching uses the quoted key, not the Java field name. Renaming the field is harmless,
     * but editing the string stops that value from being read.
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
