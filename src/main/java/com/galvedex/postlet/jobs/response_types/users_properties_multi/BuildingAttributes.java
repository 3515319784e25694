/*
 * Maps one JSON object describing a residential building to Java fields and back through Gson,
 * pairing each field with its JSON key by @SerializedName. The object holds three kinds of value:
 * thirteen nested objects that group related feature flags, free-text strings for names, contact
 * hours, descriptions and nearby places, and boxed Boolean flags for single amenities or policies.
 * Every field carries @Expose, so all of them are read and written whether or not the Gson
 * instance was built to exclude fields that lack that annotation. Behaviour is limited to plain
 * field access; the class does no validation, parsing or derived computation.
 */
package com.galvedex.postlet.jobs.response_types.users_properties_multi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Has no explicit constructor, so Gson builds instances through the implicit no-arg one; since no
 * field has an initializer, every field starts as null and stays null when its key is absent from
 * the JSON or holds JSON null.
 */
public class BuildingAttributes {

    /**
     * The next thirteen fields, up to viewTypes, each hold a nested JSON object rather than a
     * scalar, so a missing group gives a null reference here, not an object whose flags are all
     * false; callers must check the group before reading its flags.
     */
    @Expose
    @SerializedName("airConditioningTypes")
    private AirConditioningTypes airConditioningTypes;
    @Expose
    @SerializedName("applianceTypes")
    private ApplianceTypes applianceTypes;
    /**
     * Deserialized into CommunicationTypes, whose four Boolean flags are read from the nested
     * object under this key.
     */
    @Expose
    @SerializedName("communicationTypes")
    private CommunicationTypes communicationTypes;
    /**
     * Deserialized into CommunityRoomTypes, a group of ten Boolean flags for shared rooms.
     */
    @Expose
    @SerializedName("communityRoomTypes")
    private CommunityRoomTypes communityRoomTypes;
    @Expose
    @SerializedName("floorCoveringTypes")
    private FloorCoveringTypes floorCoveringTypes;
    @Expose
    @SerializedName("heatingSourceTypes")
    private HeatingSourceTypes heatingSourceTypes;
    /**
     * Unlike its neighbours, the key does not end in "Types", but it is still mapped to a nested
     * object, so the JSON value under "leaseLengths" must be an object; a JSON array or string
     * here makes Gson fail the whole parse.
     */
    @Expose
    @SerializedName("leaseLengths")
    private LeaseLengths leaseLengths;
    @Expose
    @SerializedName("outdoorCommonAreaTypes")
    private OutdoorCommonAreaTypes outdoorCommonAreaTypes;
    @Expose
    @SerializedName("parkingTypes")
    private ParkingTypes parkingTypes;
    @Expose
    @SerializedName("securityTypes")
    private SecurityTypes securityTypes;
    @Expose
    @SerializedName("sportCourtTypes")
    private SportCourtTypes sportCourtTypes;
    /**
     * Also a nested object despite its name; the same object-versus-null rule as the other groups
     * applies.
     */
    @Expose
    @SerializedName("utilitiesIncluded")
    private UtilitiesIncluded utilitiesIncluded;
    @Expose
    @SerializedName("viewTypes")
    private ViewTypes viewTypes;
    /**
     * The four name strings are stored exactly as received; an empty string and null stay
     * distinct, because Gson writes "" back out while a null field is omitted unless the Gson
     * instance was built with serializeNulls.
     */
    @Expose
    @SerializedName("buildingName")
    private String buildingName;
    @Expose
    @SerializedName("associationName")
    private String associationName;
    @Expose
    @SerializedName("managerName")
    private String managerName;
    @Expose
    @SerializedName("architect")
    private String architect;
    /**
     * Boolean fields here are boxed on purpose in effect: each has three states, true, false, or
     * null when the key was absent, and the class keeps that distinction instead of collapsing a
     * missing key to false.
     */
    @Expose
    @SerializedName("hasOnsiteManagement")
    private Boolean hasOnsiteManagement;
    @Expose
    @SerializedName("smokingAllowed")
    private Boolean smokingAllowed;
    @Expose
    @SerializedName("hasDisabledAccess")
    private Boolean hasDisabledAccess;
    @Expose
    @SerializedName("isOver55")
    private Boolean isOver55;
    @Expose
    @SerializedName("hasOnlineRentPayment")
    private Boolean hasOnlineRentPayment;
    @Expose
    @SerializedName("hasOnlineMaintenancePortal")
    private Boolean hasOnlineMaintenancePortal;
    @Expose
    @SerializedName("hasDryCleaningDropOff")
    private Boolean hasDryCleaningDropOff;
    @Expose
    @SerializedName("hasElevator")
    private Boolean hasElevator;
    @Expose
    @SerializedName("hasGuestSuite")
    private Boolean hasGuestSuite;
    @Expose
    @SerializedName("hasHotTub")
    private Boolean hasHotTub;
    @Expose
    @SerializedName("hasSauna")
    private Boolean hasSauna;
    @Expose
    @SerializedName("hasSwimmingPool")
    private Boolean hasSwimmingPool;
    @Expose
    @SerializedName("hasStorageSpace")
    private Boolean hasStorageSpace;
    @Expose
    @SerializedName("hasBicycleStorage")
    private Boolean hasBicycleStorage;
    @Expose
    @SerializedName("hasSharedLaundry")
    private Boolean hasSharedLaundry;
    @Expose
    @SerializedName("hasPackageService")
    private Boolean hasPackageService;
    @Expose
    @SerializedName("hasPetPark")
    private Boolean hasPetPark;
    @Expose
    @SerializedName("hasBarbecue")
    private Boolean hasBarbecue;
    @Expose
    @SerializedName("hasFireplace")
    private Boolean hasFireplace;
    @Expose
    @SerializedName("hasCeilingFan")
    private Boolean hasCeilingFan;
    @Expose
    @SerializedName("isFurnished")
    private Boolean isFurnished;
    @Expose
    @SerializedName("hasPatioBalcony")
    private Boolean hasPatioBalcony;
    @Expose
    @SerializedName("hasTwentyFourHourMaintenance")
    private Boolean hasTwentyFourHourMaintenance;
    @Expose
    @SerializedName("hasSpanishSpeakingStaff")
    private Boolean hasSpanishSpeakingStaff;
    @Expose
    @SerializedName("hasValetTrash")
    private Boolean hasValetTrash;
    @Expose
    @SerializedName("hasAssistedLiving")
    private Boolean hasAssistedLiving;
    @Expose
    @SerializedName("isIncomeRestricted")
    private Boolean isIncomeRestricted;
    /**
     * One free-form string per weekday, from Monday to Sunday; the class does not parse or check
     * the hours text, so any format sent in the JSON is kept verbatim and a day with no entry is
     * null.
     */
    @Expose
    @SerializedName("contactHoursMonday")
    private String contactHoursMonday;
    @Expose
    @SerializedName("contactHoursTuesday")
    private String contactHoursTuesday;
    @Expose
    @SerializedName("contactHoursWednesday")
    private String contactHoursWednesday;
    @Expose
    @SerializedName("contactHoursThursday")
    private String contactHoursThursday;
    @Expose
    @SerializedName("contactHoursFriday")
    private String contactHoursFriday;
    @Expose
    @SerializedName("contactHoursSaturday")
    private String contactHoursSaturday;
    @Expose
    @SerializedName("contactHoursSunday")
    private String contactHoursSunday;
    /**
     * The next two are long free-text descriptions held as single strings with no length limit or
     * trimming applied.
     */
    @Expose
    @SerializedName("zillowDescription")
    private String zillowDescription;
    @Expose
    @SerializedName("petPolicyDescription")
    private String petPolicyDescription;
    /**
     * Nearby amenities come as four numbered keys rather than an array; a fifth key such as
     * nearbyAmenity5 has no field, and Gson by default skips JSON keys it cannot match, so such a
     * value would be dropped silently on read.
     */
    @Expose
    @SerializedName("nearbyAmenity1")
    private String nearbyAmenity1;
    @Expose
    @SerializedName("nearbyAmenity2")
    private String nearbyAmenity2;
    @Expose
    @SerializedName("nearbyAmenity3")
    private String nearbyAmenity3;
    @Expose
    @SerializedName("nearbyAmenity4")
    private String nearbyAmenity4;
    /**
     * Transit information is kept as two plain strings, one for buses and one for rail, with no
     * structure imposed on their content.
     */
    @Expose
    @SerializedName("busesNearby")
    private String busesNearby;
    @Expose
    @SerializedName("railNearby")
    private String railNearby;
    /**
     * Two parking strings sit beside the nested parkingTypes object; they are independent, so a
     * maintainer should not assume the text and the flags agree.
     */
    @Expose
    @SerializedName("parkingDescription")
    private String parkingDescription;
    @Expose
    @SerializedName("parkingRentDescription")
    private String parkingRentDescription;

    /**
     * Accessors from here to the end are plain reads and writes with no checks; a setter accepts
     * null, which clears the value so that default Gson output drops the key entirely.
     */
    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getAssociationName() {
        return associationName;
    }

    public void setAssociationName(String associationName) {
        this.associationName = associationName;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getArchitect() {
        return architect;
    }

    public void setArchitect(String architect) {
        this.architect = architect;
    }

    /**
     * Boolean getters return the boxed value, which may be null; writing if
     * (attrs.getHasOnsiteManagement()) unboxes it and throws NullPointerException for a missing
     * key, so compare with Boolean.TRUE.equals(...) when absence should read as false.
     */
    public Boolean getHasOnsiteManagement() {
        return hasOnsiteManagement;
    }

    public void setHasOnsiteManagement(Boolean hasOnsiteManagement) {
        this.hasOnsiteManagement = hasOnsiteManagement;
    }

    public Boolean getSmokingAllowed() {
        return smokingAllowed;
    }

    public void setSmokingAllowed(Boolean smokingAllowed) {
        this.smokingAllowed = smokingAllowed;
    }

    public Boolean getHasDisabledAccess() {
        return hasDisabledAccess;
    }

    public void setHasDisabledAccess(Boolean hasDisabledAccess) {
        this.hasDisabledAccess = hasDisabledAccess;
    }

    /**
     * The "get" prefix is kept for this Boolean property, giving getIsOver55 rather than isOver55;
     * code relying on JavaBeans naming sees the property as "isOver55".
     */
    public Boolean getIsOver55() {
        return isOver55;
    }

    public void setIsOver55(Boolean isOver55) {
        this.isOver55 = isOver55;
    }

    public Boolean getHasOnlineRentPayment() {
        return hasOnlineRentPayment;
    }

    public void setHasOnlineRentPayment(Boolean hasOnlineRentPayment) {
        this.hasOnlineRentPayment = hasOnlineRentPayment;
    }

    public Boolean getHasOnlineMaintenancePortal() {
        return hasOnlineMaintenancePortal;
    }

    public void setHasOnlineMaintenancePortal(Boolean hasOnlineMaintenancePortal) {
        this.hasOnlineMaintenancePortal = hasOnlineMaintenancePortal;
    }

    public Boolean getHasDryCleaningDropOff() {
        return hasDryCleaningDropOff;
    }

    public void setHasDryCleaningDropOff(Boolean hasDryCleaningDropOff) {
        this.hasDryCleaningDropOff = hasDryCleaningDropOff;
    }

    public Boolean getHasElevator() {
        return hasElevator;
    }

    public void setHasElevator(Boolean hasElevator) {
        this.hasElevator = hasElevator;
    }

    public Boolean getHasGuestSuite() {
        return hasGuestSuite;
    }

    public void setHasGuestSuite(Boolean hasGuestSuite) {
        this.hasGuestSuite = hasGuestSuite;
    }

    public Boolean getHasHotTub() {
        return hasHotTub;
    }

    public void setHasHotTub(Boolean hasHotTub) {
        this.hasHotTub = hasHotTub;
    }

    public Boolean getHasSauna() {
        return hasSauna;
    }

    public void setHasSauna(Boolean hasSauna) {
        this.hasSauna = hasSauna;
    }

    public Boolean getHasSwimmingPool() {
        return hasSwimmingPool;
    }

    public void setHasSwimmingPool(Boolean hasSwimmingPool) {
        this.hasSwimmingPool = hasSwimmingPool;
    }

    public Boolean getHasStorageSpace() {
        return hasStorageSpace;
    }

    public void setHasStorageSpace(Boolean hasStorageSpace) {
        this.hasStorageSpace = hasStorageSpace;
    }

    public Boolean getHasBicycleStorage() {
        return hasBicycleStorage;
    }

    public void setHasBicycleStorage(Boolean hasBicycleStorage) {
        this.hasBicycleStorage = hasBicycleStorage;
    }

    public Boolean getHasSharedLaundry() {
        return hasSharedLaundry;
    }

    public void setHasSharedLaundry(Boolean hasSharedLaundry) {
        this.hasSharedLaundry = hasSharedLaundry;
    }

    public Boolean getHasPackageService() {
        return hasPackageService;
    }

    public void setHasPackageService(Boolean hasPackageService) {
        this.hasPackageService = hasPackageService;
    }

    public Boolean getHasPetPark() {
        return hasPetPark;
    }

    public void setHasPetPark(Boolean hasPetPark) {
        this.hasPetPark = hasPetPark;
    }

    public Boolean getHasBarbecue() {
        return hasBarbecue;
    }

    public void setHasBarbecue(Boolean hasBarbecue) {
        this.hasBarbecue = hasBarbecue;
    }

    public Boolean getHasFireplace() {
        return hasFireplace;
    }

    public void setHasFireplace(Boolean hasFireplace) {
        this.hasFireplace = hasFireplace;
    }

    public Boolean getHasCeilingFan() {
        return hasCeilingFan;
    }

    public void setHasCeilingFan(Boolean hasCeilingFan) {
        this.hasCeilingFan = hasCeilingFan;
    }

    public Boolean getIsFurnished() {
        return isFurnished;
    }

    public void setIsFurnished(Boolean isFurnished) {
        this.isFurnished = isFurnished;
    }

    public Boolean getHasPatioBalcony() {
        return hasPatioBalcony;
    }

    public void setHasPatioBalcony(Boolean hasPatioBalcony) {
        this.hasPatioBalcony = hasPatioBalcony;
    }

    public Boolean getHasTwentyFourHourMaintenance() {
        return hasTwentyFourHourMaintenance;
    }

    public void setHasTwentyFourHourMaintenance(Boolean hasTwentyFourHourMaintenance) {
        this.hasTwentyFourHourMaintenance = hasTwentyFourHourMaintenance;
    }

    public Boolean getHasSpanishSpeakingStaff() {
        return hasSpanishSpeakingStaff;
    }

    public void setHasSpanishSpeakingStaff(Boolean hasSpanishSpeakingStaff) {
        this.hasSpanishSpeakingStaff = hasSpanishSpeakingStaff;
    }

    public Boolean getHasValetTrash() {
        return hasValetTrash;
    }

    public void setHasValetTrash(Boolean hasValetTrash) {
        this.hasValetTrash = hasValetTrash;
    }

    public Boolean getHasAssistedLiving() {
        return hasAssistedLiving;
    }

    public void setHasAssistedLiving(Boolean hasAssistedLiving) {
        this.hasAssistedLiving = hasAssistedLiving;
    }

    public Boolean getIsIncomeRestricted() {
        return isIncomeRestricted;
    }

    public void setIsIncomeRestricted(Boolean isIncomeRestricted) {
        this.isIncomeRestricted = isIncomeRestricted;
    }

    /**
     * Each returns the raw text for one day, or null when the JSON had no value for that day.
     */
    public String getContactHoursMonday() {
        return contactHoursMonday;
    }

    public void setContactHoursMonday(String contactHoursMonday) {
        this.contactHoursMonday = contactHoursMonday;
    }

    public String getContactHoursTuesday() {
        return contactHoursTuesday;
    }

    public void setContactHoursTuesday(String contactHoursTuesday) {
        this.contactHoursTuesday = contactHoursTuesday;
    }

    public String getContactHoursWednesday() {
        return contactHoursWednesday;
    }

    public void setContactHoursWednesday(String contactHoursWednesday) {
        this.contactHoursWednesday = contactHoursWednesday;
    }

    public String getContactHoursThursday() {
        return contactHoursThursday;
    }

    public void setContactHoursThursday(String contactHoursThursday) {
        this.contactHoursThursday = contactHoursThursday;
    }

    public String getContactHoursFriday() {
        return contactHoursFriday;
    }

    public void setContactHoursFriday(String contactHoursFriday) {
        this.contactHoursFriday = contactHoursFriday;
    }

    public String getContactHoursSaturday() {
        return contactHoursSaturday;
    }

    public void setContactHoursSaturday(String contactHoursSaturday) {
        this.contactHoursSaturday = contactHoursSaturday;
    }

    public String getContactHoursSunday() {
        return contactHoursSunday;
    }

    public void setContactHoursSunday(String contactHoursSunday) {
        this.contactHoursSunday = contactHoursSunday;
    }

    public String getZillowDescription() {
        return zillowDescription;
    }

    public void setZillowDescription(String zillowDescription) {
        this.zillowDescription = zillowDescription;
    }

    public String getPetPolicyDescription() {
        return petPolicyDescription;
    }

    public void setPetPolicyDescription(String petPolicyDescription) {
        this.petPolicyDescription = petPolicyDescription;
    }

    /**
     * Slots are independent, so nearbyAmenity2 may be set while nearbyAmenity1 is null; a caller
     * building a list should skip nulls rather than stop at the first one.
     */
    public String getNearbyAmenity1() {
        return nearbyAmenity1;
    }

    public void setNearbyAmenity1(String nearbyAmenity1) {
        this.nearbyAmenity1 = nearbyAmenity1;
    }

    public String getNearbyAmenity2() {
        return nearbyAmenity2;
    }

    public void setNearbyAmenity2(String nearbyAmenity2) {
        this.nearbyAmenity2 = nearbyAmenity2;
    }

    public String getNearbyAmenity3() {
        return nearbyAmenity3;
    }

    public void setNearbyAmenity3(String nearbyAmenity3) {
        this.nearbyAmenity3 = nearbyAmenity3;
    }

    public String getNearbyAmenity4() {
        return nearbyAmenity4;
    }

    public void setNearbyAmenity4(String nearbyAmenity4) {
        this.nearbyAmenity4 = nearbyAmenity4;
    }

    /**
     * Returns the bus text unchanged, as received.
     */
    public String getBusesNearby() {
        return busesNearby;
    }

    public void setBusesNearby(String busesNearby) {
        this.busesNearby = busesNearby;
    }

    public String getRailNearby() {
        return railNearby;
    }

    public void setRailNearby(String railNearby) {
        this.railNearby = railNearby;
    }

    public String getParkingDescription() {
        return parkingDescription;
    }

    public void setParkingDescription(String parkingDescription) {
        this.parkingDescription = parkingDescription;
    }

    /**
     * Last of the string accessors; like the others it returns the stored reference.
     */
    public String getParkingRentDescription() {
        return parkingRentDescription;
    }

    public void setParkingRentDescription(String parkingRentDescription) {
        this.parkingRentDescription = parkingRentDescription;
    }

    /**
     * The nested-group getters return the very instance held in this object, not a copy, so
     * changing a flag on the returned object changes what this BuildingAttributes will serialize
     * next.
     */
    public AirConditioningTypes getAirConditioningTypes() {
        return airConditioningTypes;
    }

    /**
     * The setter stores the caller's reference as is; the same group object passed to two
     * buildings is shared between them, and a later change through one shows in both.
     */
    public void setAirConditioningTypes(AirConditioningTypes airConditioningTypes) {
        this.airConditioningTypes = airConditioningTypes;
    }

    public ApplianceTypes getApplianceTypes() {
        return applianceTypes;
    }

    public void setApplianceTypes(ApplianceTypes applianceTypes) {
        this.applianceTypes = applianceTypes;
    }

    public CommunicationTypes getCommunicationTypes() {
        return communicationTypes;
    }

    public void setCommunicationTypes(CommunicationTypes communicationTypes) {
        this.communicationTypes = communicationTypes;
    }

    public CommunityRoomTypes getCommunityRoomTypes() {
        return communityRoomTypes;
    }

    public void setCommunityRoomTypes(CommunityRoomTypes communityRoomTypes) {
        this.communityRoomTypes = communityRoomTypes;
    }

    public FloorCoveringTypes getFloorCoveringTypes() {
        return floorCoveringTypes;
    }

    public void setFloorCoveringTypes(FloorCoveringTypes floorCoveringTypes) {
        this.floorCoveringTypes = floorCoveringTypes;
    }

    public HeatingSourceTypes getHeatingSourceTypes() {
        return heatingSourceTypes;
    }

    public void setHeatingSourceTypes(HeatingSourceTypes heatingSourceTypes) {
        this.heatingSourceTypes = heatingSourceTypes;
    }

    /**
     * Returns null when the JSON held no "leaseLengths" object, so callers must check before
     * reading any of its members.
     */
    public LeaseLengths getLeaseLengths() {
        return leaseLengths;
    }

    public void setLeaseLengths(LeaseLengths leaseLengths) {
        this.leaseLengths = leaseLengths;
    }

    public OutdoorCommonAreaTypes getOutdoorCommonAreaTypes() {
        return outdoorCommonAreaTypes;
    }

    public void setOutdoorCommonAreaTypes(OutdoorCommonAreaTypes outdoorCommonAreaTypes) {
        this.outdoorCommonAreaTypes = outdoorCommonAreaTypes;
    }

    public ParkingTypes getParkingTypes() {
        return parkingTypes;
    }

    public void setParkingTypes(ParkingTypes parkingTypes) {
        this.parkingTypes = parkingTypes;
    }

    public SecurityTypes getSecurityTypes() {
        return securityTypes;
    }

    public void setSecurityTypes(SecurityTypes securityTypes) {
        this.securityTypes = securityTypes;
    }

    public SportCourtTypes getSportCourtTypes() {
        return sportCourtTypes;
    }

    public void setSportCourtTypes(SportCourtTypes sportCourtTypes) {
        this.sportCourtTypes = sportCourtTypes;
    }

    /**
     * Returns the nested included-utilities group or null; this is separate from any per-utility
     * text elsewhere.
     */
    public UtilitiesIncluded getUtilitiesIncluded() {
        return utilitiesIncluded;
    }

    public void setUtilitiesIncluded(UtilitiesIncluded utilitiesIncluded) {
        this.utilitiesIncluded = utilitiesIncluded;
    }

    public ViewTypes getViewTypes() {
        return viewTypes;
    }

    public void setViewTypes(ViewTypes viewTypes) {
        this.viewTypes = viewTypes;
    }

}
