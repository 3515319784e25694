/*
 * Maps a nested JSON object of ten shared-room flags through Gson, one boxed Boolean per room
 * type, each tied to its JSON key by @SerializedName and marked @Expose so it is read and written
 * under either Gson exposure setting. A key missing from the JSON leaves its field null, which
 * differs from an explicit false; the getters pass that null through unchanged and the setters
 * store whatever they receive, including null.
 */
package com.galvedex.postlet.jobs.response_types.users_properties_multi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reached from BuildingAttributes through its communityRoomTypes field, which is null when the
 * whole group is absent, so a caller has two null checks to make: the group object first, then the
 * individual flag.
 */
public class CommunityRoomTypes {

    /**
     * Fields have no initializers, so a freshly built or partly filled instance reports null, not
     * false, for every room it was not told about.
     */
    @Expose
    @SerializedName("hasFitnessCenter")
    private Boolean hasFitnessCenter;
    @Expose
    @SerializedName("hasTheater")
    private Boolean hasTheater;
    @Expose
    @SerializedName("hasClubHouse")
    private Boolean hasClubHouse;
    @Expose
    @SerializedName("hasGameRoom")
    private Boolean hasGameRoom;
    @Expose
    @SerializedName("hasBusinessCenter")
    private Boolean hasBusinessCenter;
    @Expose
    @SerializedName("hasConferenceRoom")
    private Boolean hasConferenceRoom;
    @Expose
    @SerializedName("hasLibrary")
    private Boolean hasLibrary;
    @Expose
    @SerializedName("hasPartyRoom")
    private Boolean hasPartyRoom;
    @Expose
    @SerializedName("hasPetWashingStation")
    private Boolean hasPetWashingStation;
    @Expose
    @SerializedName("hasLounge")
    private Boolean hasLounge;

    /**
     * Returns the stored flag as is; use Boolean.TRUE.equals(getHasFitnessCenter()) where a
     * missing value should count as no fitness center, because unboxing null throws.
     */
    public Boolean getHasFitnessCenter() {
        return hasFitnessCenter;
    }

    public void setHasFitnessCenter(Boolean hasFitnessCenter) {
        this.hasFitnessCenter = hasFitnessCenter;
    }

    public Boolean getHasTheater() {
        return hasTheater;
    }

    public void setHasTheater(Boolean hasTheater) {
        this.hasTheater = hasTheater;
    }

    public Boolean getHasClubHouse() {
        return hasClubHouse;
    }

    public void setHasClubHouse(Boolean hasClubHouse) {
        this.hasClubHouse = hasClubHouse;
    }

    public Boolean getHasGameRoom() {
        return hasGameRoom;
    }

    public void setHasGameRoom(Boolean hasGameRoom) {
        this.hasGameRoom = hasGameRoom;
    }

    public Boolean getHasBusinessCenter() {
        return hasBusinessCenter;
    }

    public void setHasBusinessCenter(Boolean hasBusinessCenter) {
        this.hasBusinessCenter = hasBusinessCenter;
    }

    public Boolean getHasConferenceRoom() {
        return hasConferenceRoom;
    }

    public void setHasConferenceRoom(Boolean hasConferenceRoom) {
        this.hasConferenceRoom = hasConferenceRoom;
    }

    public Boolean getHasLibrary() {
        return hasLibrary;
    }

    public void setHasLibrary(Boolean hasLibrary) {
        this.hasLibrary = hasLibrary;
    }

    public Boolean getHasPartyRoom() {
        return hasPartyRoom;
    }

    public void setHasPartyRoom(Boolean hasPartyRoom) {
        this.hasPartyRoom = hasPartyRoom;
    }

    /**
     * Like every getter here it reads the field with no default substitution.
     */
    public Boolean getHasPetWashingStation() {
        return hasPetWashingStation;
    }

    public void setHasPetWashingStation(Boolean hasPetWashingStation) {
        this.hasPetWashingStation = hasPetWashingStation;
    }

    public Boolean getHasLounge() {
        return hasLounge;
    }

    /**
     * Last setter; null clears the value, and with default Gson settings the "hasLounge" key is
     * then left out of the output.
     */
    public void setHasLounge(Boolean hasLounge) {
        this.hasLounge = hasLounge;
    }

}
