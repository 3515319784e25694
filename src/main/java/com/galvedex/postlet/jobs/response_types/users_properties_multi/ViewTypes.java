/*
 * Maps a JSON object of seven view flags onto boxed Boolean fields, which Gson fills through each
 * @SerializedName key, with plain getters and setters for Java callers.
 */
package com.galvedex.postlet.jobs.response_types.users_properties_multi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewTypes {

    /**
     * The flags are boxed, so a view the payload does not mention stays null rather than false,
     * and unboxing it throws NullPointerException.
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
    /**
     * This hasWater belongs to ViewTypes and is separate from UtilitiesIncluded.hasWater; each key
     * name applies only within its own JSON object.
     */
    @SerializedName("hasWater")
    @Expose
    private Boolean hasWater;
    @SerializedName("hasWooded")
    @Expose
    private Boolean hasWooded;

    public Boolean getHasCity() {
        return hasCity;
    }

    public void setHasCity(Boolean hasCity) {
        this.hasCity = hasCity;
    }

    public Boolean getHasGolfCourse() {
        return hasGolfCourse;
    }

    public void setHasGolfCourse(Boolean hasGolfCourse) {
        this.hasGolfCourse = hasGolfCourse;
    }

    public Boolean getHasMountain() {
        return hasMountain;
    }

    public void setHasMountain(Boolean hasMountain) {
        this.hasMountain = hasMountain;
    }

    public Boolean getHasPark() {
        return hasPark;
    }

    public void setHasPark(Boolean hasPark) {
        this.hasPark = hasPark;
    }

    public Boolean getHasTerritorial() {
        return hasTerritorial;
    }

    public void setHasTerritorial(Boolean hasTerritorial) {
        this.hasTerritorial = hasTerritorial;
    }

    public Boolean getHasWater() {
        return hasWater;
    }

    public void setHasWater(Boolean hasWater) {
        this.hasWater = hasWater;
    }

    public Boolean getHasWooded() {
        return hasWooded;
    }

    /**
     * Nothing limits how many view flags are true at once, so a payload can set hasCity and
     * hasWooded together.
     */
    public void setHasWooded(Boolean hasWooded) {
        this.hasWooded = hasWooded;
    }

}
