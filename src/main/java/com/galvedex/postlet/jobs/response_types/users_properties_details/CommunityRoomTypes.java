/*
 * Models a JSON object of ten room amenity flags that Gson maps field by field: @SerializedName
 * fixes each key, and @Expose keeps the field mapped when Gson is told to serialize or deserialize
 * only exposed fields. Beyond the fields there is no logic or shared state, so each getter returns
 * its field as stored and each setter replaces it, and the values seen are whatever the last parse
 * or set left. Every field is a nullable Boolean that starts null.
 */
package com.galvedex.postlet.jobs.response_types.users_properties_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommunityRoomTypes {
    /**
     * Gson matches this key exactly and case-sensitively, so a payload sending "HasFitnessCenter"
     * leaves the field null rather than failing.
     */
    @SerializedName("hasFitnessCenter")
    @Expose
    private Boolean hasFitnessCenter;

    /**
     * 
     * @return
     *     The hasFitnessCenter
     */
    public Boolean getHasFitnessCenter() {
        // Three results are possible: TRUE, FALSE, or null when the key was missing or explicitly
        // null in the JSON; Boolean.TRUE.equals(...) treats null as false without risking
        // NullPointerException.
        return hasFitnessCenter;
    }

    /**
     * 
     * @param hasFitnessCenter
     *     The hasFitnessCenter
     */
    public void setHasFitnessCenter(Boolean hasFitnessCenter) {
        // Null is accepted; on serialization Gson then omits the key unless the Gson instance was
        // built with serializeNulls.
        this.hasFitnessCenter = hasFitnessCenter;
    }

    @SerializedName("hasTheater")
    @Expose
    private Boolean hasTheater;

    /**
     * 
     * @return
     *     The hasTheater
     */
    public Boolean getHasTheater() {
        return hasTheater;
    }

    /**
     * 
     * @param hasTheater
     *     The hasTheater
     */
    public void setHasTheater(Boolean hasTheater) {
        this.hasTheater = hasTheater;
    }

    /**
     * The key is spelled hasClubHouse with a capital H, and Gson needs that exact spelling in the
     * payload.
     */
    @SerializedName("hasClubHouse")
    @Expose
    private Boolean hasClubHouse;

    /**
     * 
     * @return
     *     The hasClubHouse
     */
    public Boolean getHasClubHouse() {
        return hasClubHouse;
    }

    /**
     * 
     * @param hasClubHouse
     *     The hasClubHouse
     */
    public void setHasClubHouse(Boolean hasClubHouse) {
        this.hasClubHouse = hasClubHouse;
    }

    @SerializedName("hasGameRoom")
    @Expose
    private Boolean hasGameRoom;

    /**
     * 
     * @return
     *     The hasGameRoom
     */
    public Boolean getHasGameRoom() {
        return hasGameRoom;
    }

    /**
     * 
     * @param hasGameRoom
     *     The hasGameRoom
     */
    public void setHasGameRoom(Boolean hasGameRoom) {
        this.hasGameRoom = hasGameRoom;
    }

    @SerializedName("hasBusinessCenter")
    @Expose
    private Boolean hasBusinessCenter;

    /**
     * 
     * @return
     *     The hasBusinessCenter
     */
    public Boolean getHasBusinessCenter() {
        return hasBusinessCenter;
    }

    /**
     * 
     * @param hasBusinessCenter
     *     The hasBusinessCenter
     */
    public void setHasBusinessCenter(Boolean hasBusinessCenter) {
        this.hasBusinessCenter = hasBusinessCenter;
    }

    @SerializedName("hasConferenceRoom")
    @Expose
    private Boolean hasConferenceRoom;

    /**
     * 
     * @return
     *     The hasConferenceRoom
     */
    public Boolean getHasConferenceRoom() {
        return hasConferenceRoom;
    }

    /**
     * 
     * @param hasConferenceRoom
     *     The hasConferenceRoom
     */
    public void setHasConferenceRoom(Boolean hasConferenceRoom) {
        this.hasConferenceRoom = hasConferenceRoom;
    }

    @SerializedName("hasLibrary")
    @Expose
    private Boolean hasLibrary;

    /**
     * 
     * @return
     *     The hasLibrary
     */
    public Boolean getHasLibrary() {
        return hasLibrary;
    }

    /**
     * 
     * @param hasLibrary
     *     The hasLibrary
     */
    public void setHasLibrary(Boolean hasLibrary) {
        this.hasLibrary = hasLibrary;
    }

    @SerializedName("hasPartyRoom")
    @Expose
    private Boolean hasPartyRoom;

    /**
     * 
     * @return
     *     The hasPartyRoom
     */
    public Boolean getHasPartyRoom() {
        return hasPartyRoom;
    }

    /**
     * 
     * @param hasPartyRoom
     *     The hasPartyRoom
     */
    public void setHasPartyRoom(Boolean hasPartyRoom) {
        this.hasPartyRoom = hasPartyRoom;
    }

    /**
     * Like every field here, this is filled only by Gson or the setter; an instance created with
     * new holds null.
     */
    @SerializedName("hasPetWashingStation")
    @Expose
    private Boolean hasPetWashingStation;

    /**
     * 
     * @return
     *     The hasPetWashingStation
     */
    public Boolean getHasPetWashingStation() {
        return hasPetWashingStation;
    }

    /**
     * 
     * @param hasPetWashingStation
     *     The hasPetWashingStation
     */
    public void setHasPetWashingStation(Boolean hasPetWashingStation) {
        this.hasPetWashingStation = hasPetWashingStation;
    }

    @SerializedName("hasLounge")
    @Expose
    private Boolean hasLounge;

    /**
     * 
     * @return
     *     The hasLounge
     */
    public Boolean getHasLounge() {
        return hasLounge;
    }

    /**
     * 
     * @param hasLounge
     *     The hasLounge
     */
    public void setHasLounge(Boolean hasLounge) {
        this.hasLounge = hasLounge;
    }

}
