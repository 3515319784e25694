/*
 * Models the attributes of one building as Gson decodes them from a JSON object: free-text
 * strings, optional yes/no flags, and thirteen nested objects that are each decoded into their own
 * type in this package. On read, Gson builds the whole object graph by writing these fields
 * directly by reflection, and callers then walk it through the getters. The setters let code build
 * or patch the same graph before Gson writes it back out. Each method touches exactly one field,
 * so there is no shared state or call order to respect.
 */
package com.galvedex.postlet.jobs.response_types.users_properties_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Java supplies a no-argument one. An empty JSON object {}
 * therefore decodes to an instance on which every getter returns null, including the getters for
 * the nested objects.
 */
public class BuildingAttributes {

    /**
     * The name strings are stored exactly as received. An empty string in the JSON stays "" and is
     * distinct from the null that a missing key leaves, so callers that treat both as absent must
     * check for each.
     */
    @SerializedName("buildingName")
    @Expose
    private String buildingName;
    @SerializedName("associationName")
    @Expose
    private String associationName;
    @SerializedName("managerName")
    @Expose
    private String managerName;
    @SerializedName("architect")
    @Expose
    private String architect;
    /**
     * The flags use the Boolean wrapper rather than boolean. This lets a missing key or a JSON
     * null stay null instead of silently becoming false. For example,
     * {"hasOnsiteManagement":false} gives false, while {} gives null.
     */
    @SerializedName("hasOnsiteManagement")
    @Expose
    private Boolean hasOnsiteManagement;
    @SerializedName("smokingAllowed")
    @Expose
    private Boolean smokingAllowed;
    @SerializedName("hasDisabledAccess")
    @Expose
    private Boolean hasDisabledAccess;
    /**
     * The key keeps its is prefix and digits exactly as written. Gson matches on this string
     * alone, so the unusual field name has no effect on decoding.
     */
    @SerializedName("isOver55")
    @Expose
    private Boolean isOver55;
    @SerializedName("hasOnlineRentPayment")
    @Expose
    private Boolean hasOnlineRentPayment;
    @SerializedName("hasOnlineMaintenancePortal")
    @Expose
    private Boolean hasOnlineMaintenancePortal;
    @SerializedName("hasDryCleaningDropOff")
    @Expose
    private Boolean hasDryCleaningDropOff;
    /**
     * Each amenity flag is read on its own. No flag here implies another, so for instance
     * hasGuestSuite and hasElevator can take any combination of true, false and null.
     */
    @SerializedName("hasElevator")
    @Expose
    private Boolean hasElevator;
    @SerializedName("hasGuestSuite")
    @Expose
    private Boolean hasGuestSuite;
    @SerializedName("hasHotTub")
    @Expose
    private Boolean hasHotTub;
    @SerializedName("hasSauna")
    @Expose
    private Boolean hasSauna;
    @SerializedName("hasSwimmingPool")
    @Expose
    private Boolean hasSwimmingPool;
    @SerializedName("hasStorageSpace")
    @Expose
    private Boolean hasStorageSpace;
    @SerializedName("hasBicycleStorage")
    @Expose
    private Boolean hasBicycleStorage;
    /**
     * hasSharedLaundry is a building-level flag. It is stored separately from the washer and dryer
     * flags inside ApplianceTypes, and nothing keeps the two in step.
     */
    @SerializedName("hasSharedLaundry")
    @Expose
    private Boolean hasSharedLaundry;
    @SerializedName("hasPackageService")
    @Expose
    private Boolean hasPackageService;
    @SerializedName("hasPetPark")
    @Expose
    private Boolean hasPetPark;
    @SerializedName("hasBarbecue")
    @Expose
    private Boolean hasBarbecue;
    @SerializedName("hasFireplace")
    @Expose
    private Boolean hasFireplace;
    @SerializedName("hasCeilingFan")
    @Expose
    private Boolean hasCeilingFan;
    @SerializedName("isFurnished")
    @Expose
    private Boolean isFurnished;
    @SerializedName("hasPatioBalcony")
    @Expose
    private Boolean hasPatioBalcony;
    @SerializedName("hasTwentyFourHourMaintenance")
    @Expose
    private Boolean hasTwentyFourHourMaintenance;
    @SerializedName("hasSpanishSpeakingStaff")
    @Expose
    private Boolean hasSpanishSpeakingStaff;
    @SerializedName("hasValetTrash")
    @Expose
    private Boolean hasValetTrash;
    @SerializedName("hasAssistedLiving")
    @Expose
    private Boolean hasAssistedLiving;
    @SerializedName("isIncomeRestricted")
    @Expose
    private Boolean isIncomeRestricted;
    /**
     * The contact hours are kept as raw strings, one field per weekday. Nothing here parses or
     * validates them, so any format the payload uses reaches callers unchanged. A missing day
     * yields null for that day only and leaves the other days unaffected.
     */
    @SerializedName("contactHoursMonday")
    @Expose
    private String contactHoursMonday;
    @SerializedName("contactHoursTuesday")
    @Expose
    private String contactHoursTuesday;
    @SerializedName("contactHoursWednesday")
    @Expose
    private String contactHoursWednesday;
    @SerializedName("contactHoursThursday")
    @Expose
    private String contactHoursThursday;
    @SerializedName("contactHoursFriday")
    @Expose
    private String contactHoursFriday;
    @SerializedName("contactHoursSaturday")
    @Expose
    private String contactHoursSaturday;
    @SerializedName("contactHoursSunday")
    @Expose
    private String contactHoursSunday;
    @SerializedName("zillowDescription")
    @Expose
    private String zillowDescription;
    @SerializedName("petPolicyDescription")
    @Expose
    private String petPolicyDescription;
    /**
     * The nearby amenities occupy four fixed slots rather than a list. A fifth key such as
     * nearbyAmenity5 has no field, so Gson ignores it. No ordering is enforced either, so slot 3
     * can be filled while slot 1 is null.
     */
    @SerializedName("nearbyAmenity1")
    @Expose
    private String nearbyAmenity1;
    @SerializedName("nearbyAmenity2")
    @Expose
    private String nearbyAmenity2;
    @SerializedName("nearbyAmenity3")
    @Expose
    private String nearbyAmenity3;
    @SerializedName("nearbyAmenity4")
    @Expose
    private String nearbyAmenity4;
    /**
     * Transit information arrives as single strings, not lists. Any separators inside them are
     * kept as sent and are not split here.
     */
    @SerializedName("busesNearby")
    @Expose
    private String busesNearby;
    @SerializedName("railNearby")
    @Expose
    private String railNearby;
    /**
     * The parking text fields and the nested parkingTypes object are decoded independently.
     * Nothing keeps them consistent, so the text can describe parking that the nested object does
     * not flag, or the reverse.
     */
    @SerializedName("parkingDescription")
    @Expose
    private String parkingDescription;
    @SerializedName("parkingRentDescription")
    @Expose
    private String parkingRentDescription;
    /**
     * Gson decodes the nested JSON object into a new AirConditioningTypes instance. If the key is
     * missing or null, this field stays null, so getAirConditioningTypes().getHasCentral() throws
     * NullPointerException unless the outer value is checked first.
     */
    @SerializedName("airConditioningTypes")
    @Expose
    private AirConditioningTypes airConditioningTypes;
    /**
     * The same rule applies to every nested object below. Reading one appliance needs two null
     * checks: first getApplianceTypes() != null, then the flag itself, before unboxing.
     */
    @SerializedName("applianceTypes")
    @Expose
    private ApplianceTypes applianceTypes;
    @SerializedName("communicationTypes")
    @Expose
    private CommunicationTypes communicationTypes;
    @SerializedName("communityRoomTypes")
    @Expose
    private CommunityRoomTypes communityRoomTypes;
    @SerializedName("floorCoveringTypes")
    @Expose
    private FloorCoveringTypes floorCoveringTypes;
    @SerializedName("heatingSourceTypes")
    @Expose
    private HeatingSourceTypes heatingSourceTypes;
    /**
     * The contents of leaseLengths come from its own class. This field only holds the decoded
     * instance, or null when the key is absent.
     */
    @SerializedName("leaseLengths")
    @Expose
    private LeaseLengths leaseLengths;
    @SerializedName("outdoorCommonAreaTypes")
    @Expose
    private OutdoorCommonAreaTypes outdoorCommonAreaTypes;
    @SerializedName("parkingTypes")
    @Expose
    private ParkingTypes parkingTypes;
    @SerializedName("securityTypes")
    @Expose
    private SecurityTypes securityTypes;
    @SerializedName("sportCourtTypes")
    @Expose
    private SportCourtTypes sportCourtTypes;
    @SerializedName("utilitiesIncluded")
    @Expose
    private UtilitiesIncluded utilitiesIncluded;
    @SerializedName("viewTypes")
    @Expose
    private ViewTypes viewTypes;

    /**
     * 
     * @return
     *     The buildingName
     */
    public String getBuildingName() {
        // Returns whatever Gson stored, or null for a missing key. No default value is
        // substituted.
        return buildingName;
    }

    /**
     * 
     * @param buildingName
     *     The buildingName
     */
    public void setBuildingName(String buildingName) {
        // Stores the reference as given, with no trimming or validation. Passing null makes a
        // default Gson omit buildingName from the JSON it writes.
        this.buildingName = buildingName;
    }

    /**
     * 
     * @return
     *     The associationName
     */
    public String getAssociationName() {
        return associationName;
    }

    /**
     * 
     * @param associationName
     *     The associationName
     */
    public void setAssociationName(String associationName) {
        this.associationName = associationName;
    }

    /**
     * 
     * @return
     *     The managerName
     */
    public String getManagerName() {
        return managerName;
    }

    /**
     * 
     * @param managerName
     *     The managerName
     */
    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    /**
     * 
     * @return
     *     The architect
     */
    public String getArchitect() {
        return architect;
    }

    /**
     * 
     * @param architect
     *     The architect
     */
    public void setArchitect(String architect) {
        this.architect = architect;
    }

    /**
     * 
     * @return
     *     The hasOnsiteManagement
     */
    public Boolean getHasOnsiteManagement() {
        // Tri-state result. For example, true means the payload said yes, false means it said no,
        // and null means it said nothing. Boolean.TRUE.equals(...) folds the last two together
        // when that is wanted.
        return hasOnsiteManagement;
    }

    /**
     * 
     * @param hasOnsiteManagement
     *     The hasOnsiteManagement
     */
    public void setHasOnsiteManagement(Boolean hasOnsiteManagement) {
        this.hasOnsiteManagement = hasOnsiteManagement;
    }

    /**
     * 
     * @return
     *     The smokingAllowed
     */
    public Boolean getSmokingAllowed() {
        // Null here does not mean false. The expression !getSmokingAllowed() throws
        // NullPointerException for a payload that omitted the key, so callers must pick a default
        // explicitly.
        return smokingAllowed;
    }

    /**
     * 
     * @param smokingAllowed
     *     The smokingAllowed
     */
    public void setSmokingAllowed(Boolean smokingAllowed) {
        this.smokingAllowed = smokingAllowed;
    }

    /**
     * 
     * @return
     *     The hasDisabledAccess
     */
    public Boolean getHasDisabledAccess() {
        return hasDisabledAccess;
    }

    /**
     * 
     * @param hasDisabledAccess
     *     The hasDisabledAccess
     */
    public void setHasDisabledAccess(Boolean hasDisabledAccess) {
        this.hasDisabledAccess = hasDisabledAccess;
    }

    /**
     * 
     * @return
     *     The isOver55
     */
    public Boolean getIsOver55() {
        // The getter uses get rather than is because the type is the Boolean wrapper.
        // Bean-introspection tools would therefore see a property named isOver55. Gson reads the
        // field directly and does not call this method.
        return isOver55;
    }

    /**
     * 
     * @param isOver55
     *     The isOver55
     */
    public void setIsOver55(Boolean isOver55) {
        this.isOver55 = isOver55;
    }

    /**
     * 
     * @return
     *     The hasOnlineRentPayment
     */
    public Boolean getHasOnlineRentPayment() {
        return hasOnlineRentPayment;
    }

    /**
     * 
     * @param hasOnlineRentPayment
     *     The hasOnlineRentPayment
     */
    public void setHasOnlineRentPayment(Boolean hasOnlineRentPayment) {
        this.hasOnlineRentPayment = hasOnlineRentPayment;
    }

    /**
     * 
     * @return
     *     The hasOnlineMaintenancePortal
     */
    public Boolean getHasOnlineMaintenancePortal() {
        return hasOnlineMaintenancePortal;
    }

    /**
     * 
     * @param hasOnlineMaintenancePortal
     *     The hasOnlineMaintenancePortal
     */
    public void setHasOnlineMaintenancePortal(Boolean hasOnlineMaintenancePortal) {
        this.hasOnlineMaintenancePortal = hasOnlineMaintenancePortal;
    }

    /**
     * 
     * @return
     *     The hasDryCleaningDropOff
     */
    public Boolean getHasDryCleaningDropOff() {
        return hasDryCleaningDropOff;
    }

    /**
     * 
     * @param hasDryCleaningDropOff
     *     The hasDryCleaningDropOff
     */
    public void setHasDryCleaningDropOff(Boolean hasDryCleaningDropOff) {
        this.hasDryCleaningDropOff = hasDryCleaningDropOff;
    }

    /**
     * 
     * @return
     *     The hasElevator
     */
    public Boolean getHasElevator() {
        return hasElevator;
    }

    /**
     * 
     * @param hasElevator
     *     The hasElevator
     */
    public void setHasElevator(Boolean hasElevator) {
        this.hasElevator = hasElevator;
    }

    /**
     * 
     * @return
     *     The hasGuestSuite
     */
    public Boolean getHasGuestSuite() {
        return hasGuestSuite;
    }

    /**
     * 
     * @param hasGuestSuite
     *     The hasGuestSuite
     */
    public void setHasGuestSuite(Boolean hasGuestSuite) {
        this.hasGuestSuite = hasGuestSuite;
    }

    /**
     * 
     * @return
     *     The hasHotTub
     */
    public Boolean getHasHotTub() {
        return hasHotTub;
    }

    /**
     * 
     * @param hasHotTub
     *     The hasHotTub
     */
    public void setHasHotTub(Boolean hasHotTub) {
        this.hasHotTub = hasHotTub;
    }

    /**
     * 
     * @return
     *     The hasSauna
     */
    public Boolean getHasSauna() {
        return hasSauna;
    }

    /**
     * 
     * @param hasSauna
     *     The hasSauna
     */
    public void setHasSauna(Boolean hasSauna) {
        this.hasSauna = hasSauna;
    }

    /**
     * 
     * @return
     *     The hasSwimmingPool
     */
    public Boolean getHasSwimmingPool() {
        return hasSwimmingPool;
    }

    /**
     * 
     * @param hasSwimmingPool
     *     The hasSwimmingPool
     */
    public void setHasSwimmingPool(Boolean hasSwimmingPool) {
        this.hasSwimmingPool = hasSwimmingPool;
    }

    /**
     * 
     * @return
     *     The hasStorageSpace
     */
    public Boolean getHasStorageSpace() {
        return hasStorageSpace;
    }

    /**
     * 
     * @param hasStorageSpace
     *     The hasStorageSpace
     */
    public void setHasStorageSpace(Boolean hasStorageSpace) {
        this.hasStorageSpace = hasStorageSpace;
    }

    /**
     * 
     * @return
     *     The hasBicycleStorage
     */
    public Boolean getHasBicycleStorage() {
        return hasBicycleStorage;
    }

    /**
     * 
     * @param hasBicycleStorage
     *     The hasBicycleStorage
     */
    public void setHasBicycleStorage(Boolean hasBicycleStorage) {
        this.hasBicycleStorage = hasBicycleStorage;
    }

    /**
     * 
     * @return
     *     The hasSharedLaundry
     */
    public Boolean getHasSharedLaundry() {
        return hasSharedLaundry;
    }

    /**
     * 
     * @param hasSharedLaundry
     *     The hasSharedLaundry
     */
    public void setHasSharedLaundry(Boolean hasSharedLaundry) {
        this.hasSharedLaundry = hasSharedLaundry;
    }

    /**
     * 
     * @return
     *     The hasPackageService
     */
    public Boolean getHasPackageService() {
        return hasPackageService;
    }

    /**
     * 
     * @param hasPackageService
     *     The hasPackageService
     */
    public void setHasPackageService(Boolean hasPackageService) {
        this.hasPackageService = hasPackageService;
    }

    /**
     * 
     * @return
     *     The hasPetPark
     */
    public Boolean getHasPetPark() {
        return hasPetPark;
    }

    /**
     * 
     * @param hasPetPark
     *     The hasPetPark
     */
    public void setHasPetPark(Boolean hasPetPark) {
        this.hasPetPark = hasPetPark;
    }

    /**
     * 
     * @return
     *     The hasBarbecue
     */
    public Boolean getHasBarbecue() {
        return hasBarbecue;
    }

    /**
     * 
     * @param hasBarbecue
     *     The hasBarbecue
     */
    public void setHasBarbecue(Boolean hasBarbecue) {
        this.hasBarbecue = hasBarbecue;
    }

    /**
     * 
     * @return
     *     The hasFireplace
     */
    public Boolean getHasFireplace() {
        return hasFireplace;
    }

    /**
     * 
     * @param hasFireplace
     *     The hasFireplace
     */
    public void setHasFireplace(Boolean hasFireplace) {
        this.hasFireplace = hasFireplace;
    }

    /**
     * 
     * @return
     *     The hasCeilingFan
     */
    public Boolean getHasCeilingFan() {
        return hasCeilingFan;
    }

    /**
     * 
     * @param hasCeilingFan
     *     The hasCeilingFan
     */
    public void setHasCeilingFan(Boolean hasCeilingFan) {
        this.hasCeilingFan = hasCeilingFan;
    }

    /**
     * 
     * @return
     *     The isFurnished
     */
    public Boolean getIsFurnished() {
        // Like the other flags, this returns null when isFurnished was absent.
        return isFurnished;
    }

    /**
     * 
     * @param isFurnished
     *     The isFurnished
     */
    public void setIsFurnished(Boolean isFurnished) {
        this.isFurnished = isFurnished;
    }

    /**
     * 
     * @return
     *     The hasPatioBalcony
     */
    public Boolean getHasPatioBalcony() {
        return hasPatioBalcony;
    }

    /**
     * 
     * @param hasPatioBalcony
     *     The hasPatioBalcony
     */
    public void setHasPatioBalcony(Boolean hasPatioBalcony) {
        this.hasPatioBalcony = hasPatioBalcony;
    }

    /**
     * 
     * @return
     *     The hasTwentyFourHourMaintenance
     */
    public Boolean getHasTwentyFourHourMaintenance() {
        return hasTwentyFourHourMaintenance;
    }

    /**
     * 
     * @param hasTwentyFourHourMaintenance
     *     The hasTwentyFourHourMaintenance
     */
    public void setHasTwentyFourHourMaintenance(Boolean hasTwentyFourHourMaintenance) {
        this.hasTwentyFourHourMaintenance = hasTwentyFourHourMaintenance;
    }

    /**
     * 
     * @return
     *     The hasSpanishSpeakingStaff
     */
    public Boolean getHasSpanishSpeakingStaff() {
        return hasSpanishSpeakingStaff;
    }

    /**
     * 
     * @param hasSpanishSpeakingStaff
     *     The hasSpanishSpeakingStaff
     */
    public void setHasSpanishSpeakingStaff(Boolean hasSpanishSpeakingStaff) {
        this.hasSpanishSpeakingStaff = hasSpanishSpeakingStaff;
    }

    /**
     * 
     * @return
     *     The hasValetTrash
     */
    public Boolean getHasValetTrash() {
        return hasValetTrash;
    }

    /**
     * 
     * @param hasValetTrash
     *     The hasValetTrash
     */
    public void setHasValetTrash(Boolean hasValetTrash) {
        this.hasValetTrash = hasValetTrash;
    }

    /**
     * 
     * @return
     *     The hasAssistedLiving
     */
    public Boolean getHasAssistedLiving() {
        return hasAssistedLiving;
    }

    /**
     * 
     * @param hasAssistedLiving
     *     The hasAssistedLiving
     */
    public void setHasAssistedLiving(Boolean hasAssistedLiving) {
        this.hasAssistedLiving = hasAssistedLiving;
    }

    /**
     * 
     * @return
     *     The isIncomeRestricted
     */
    public Boolean getIsIncomeRestricted() {
        return isIncomeRestricted;
    }

    /**
     * 
     * @param isIncomeRestricted
     *     The isIncomeRestricted
     */
    public void setIsIncomeRestricted(Boolean isIncomeRestricted) {
        this.isIncomeRestricted = isIncomeRestricted;
    }

    /**
     * 
     * @return
     *     The contactHoursMonday
     */
    public String getContactHoursMonday() {
        // Returns the raw Monday text. Callers that compare hours across days must parse each
        // string themselves, since the seven fields share no parsed form.
        return contactHoursMonday;
    }

    /**
     * 
     * @param contactHoursMonday
     *     The contactHoursMonday
     */
    public void setContactHoursMonday(String contactHoursMonday) {
        this.contactHoursMonday = contactHoursMonday;
    }

    /**
     * 
     * @return
     *     The contactHoursTuesday
     */
    public String getContactHoursTuesday() {
        return contactHoursTuesday;
    }

    /**
     * 
     * @param contactHoursTuesday
     *     The contactHoursTuesday
     */
    public void setContactHoursTuesday(String contactHoursTuesday) {
        this.contactHoursTuesday = contactHoursTuesday;
    }

    /**
     * 
     * @return
     *     The contactHoursWednesday
     */
    public String getContactHoursWednesday() {
        return contactHoursWednesday;
    }

    /**
     * 
     * @param contactHoursWednesday
     *     The contactHoursWednesday
     */
    public void setContactHoursWednesday(String contactHoursWednesday) {
        this.contactHoursWednesday = contactHoursWednesday;
    }

    /**
     * 
     * @return
     *     The contactHoursThursday
     */
    public String getContactHoursThursday() {
        return contactHoursThursday;
    }

    /**
     * 
     * @param contactHoursThursday
     *     The contactHoursThursday
     */
    public void setContactHoursThursday(String contactHoursThursday) {
        this.contactHoursThursday = contactHoursThursday;
    }

    /**
     * 
     * @return
     *     The contactHoursFriday
     */
    public String getContactHoursFriday() {
        return contactHoursFriday;
    }

    /**
     * 
     * @param contactHoursFriday
     *     The contactHoursFriday
     */
    public void setContactHoursFriday(String contactHoursFriday) {
        this.contactHoursFriday = contactHoursFriday;
    }

    /**
     * 
     * @return
     *     The contactHoursSaturday
     */
    public String getContactHoursSaturday() {
        return contactHoursSaturday;
    }

    /**
     * 
     * @param contactHoursSaturday
     *     The contactHoursSaturday
     */
    public void setContactHoursSaturday(String contactHoursSaturday) {
        this.contactHoursSaturday = contactHoursSaturday;
    }

    /**
     * 
     * @return
     *     The contactHoursSunday
     */
    public String getContactHoursSunday() {
        return contactHoursSunday;
    }

    /**
     * 
     * @param contactHoursSunday
     *     The contactHoursSunday
     */
    public void setContactHoursSunday(String contactHoursSunday) {
        this.contactHoursSunday = contactHoursSunday;
    }

    /**
     * 
     * @return
     *     The zillowDescription
     */
    public String getZillowDescription() {
        // After decoding, the returned text can contain real line breaks and other unescaped
        // characters, which may need escaping before it is placed into another format.
        return zillowDescription;
    }

    /**
     * 
     * @param zillowDescription
     *     The zillowDescription
     */
    public void setZillowDescription(String zillowDescription) {
        this.zillowDescription = zillowDescription;
    }

    /**
     * 
     * @return
     *     The petPolicyDescription
     */
    public String getPetPolicyDescription() {
        return petPolicyDescription;
    }

    /**
     * 
     * @param petPolicyDescription
     *     The petPolicyDescription
     */
    public void setPetPolicyDescription(String petPolicyDescription) {
        this.petPolicyDescription = petPolicyDescription;
    }

    /**
     * 
     * @return
     *     The nearbyAmenity1
     */
    public String getNearbyAmenity1() {
        // The slot number comes only from the JSON key. A caller that gathers all four amenities
        // should skip null slots rather than stop at the first one.
        return nearbyAmenity1;
    }

    /**
     * 
     * @param nearbyAmenity1
     *     The nearbyAmenity1
     */
    public void setNearbyAmenity1(String nearbyAmenity1) {
        this.nearbyAmenity1 = nearbyAmenity1;
    }

    /**
     * 
     * @return
     *     The nearbyAmenity2
     */
    public String getNearbyAmenity2() {
        return nearbyAmenity2;
    }

    /**
     * 
     * @param nearbyAmenity2
     *     The nearbyAmenity2
     */
    public void setNearbyAmenity2(String nearbyAmenity2) {
        this.nearbyAmenity2 = nearbyAmenity2;
    }

    /**
     * 
     * @return
     *     The nearbyAmenity3
     */
    public String getNearbyAmenity3() {
        return nearbyAmenity3;
    }

    /**
     * 
     * @param nearbyAmenity3
     *     The nearbyAmenity3
     */
    public void setNearbyAmenity3(String nearbyAmenity3) {
        this.nearbyAmenity3 = nearbyAmenity3;
    }

    /**
     * 
     * @return
     *     The nearbyAmenity4
     */
    public String getNearbyAmenity4() {
        return nearbyAmenity4;
    }

    /**
     * 
     * @param nearbyAmenity4
     *     The nearbyAmenity4
     */
    public void setNearbyAmenity4(String nearbyAmenity4) {
        this.nearbyAmenity4 = nearbyAmenity4;
    }

    /**
     * 
     * @return
     *     The busesNearby
     */
    public String getBusesNearby() {
        return busesNearby;
    }

    /**
     * 
     * @param busesNearby
     *     The busesNearby
     */
    public void setBusesNearby(String busesNearby) {
        this.busesNearby = busesNearby;
    }

    /**
     * 
     * @return
     *     The railNearby
     */
    public String getRailNearby() {
        // Returns null when the payload had no railNearby key, and "" when the payload sent an
        // empty string.
        return railNearby;
    }

    /**
     * 
     * @param railNearby
     *     The railNearby
     */
    public void setRailNearby(String railNearby) {
        this.railNearby = railNearby;
    }

    /**
     * 
     * @return
     *     The parkingDescription
     */
    public String getParkingDescription() {
        return parkingDescription;
    }

    /**
     * 
     * @param parkingDescription
     *     The parkingDescription
     */
    public void setParkingDescription(String parkingDescription) {
        this.parkingDescription = parkingDescription;
    }

    /**
     * 
     * @return
     *     The parkingRentDescription
     */
    public String getParkingRentDescription() {
        return parkingRentDescription;
    }

    /**
     * 
     * @param parkingRentDescription
     *     The parkingRentDescription
     */
    public void setParkingRentDescription(String parkingRentDescription) {
        this.parkingRentDescription = parkingRentDescription;
    }

    /**
     * 
     * @return
     *     The airConditioningTypes
     */
    public AirConditioningTypes getAirConditioningTypes() {
        // Returns the held instance itself, not a copy. Changes made through its setters show up
        // in this object and in any later serialization of it.
        return airConditioningTypes;
    }

    /**
     * 
     * @param airConditioningTypes
     *     The airConditioningTypes
     */
    public void setAirConditioningTypes(AirConditioningTypes airConditioningTypes) {
        // Keeps the passed instance by reference. Later edits made through the caller's reference
        // also change what this object holds.
        this.airConditioningTypes = airConditioningTypes;
    }

    /**
     * 
     * @return
     *     The applianceTypes
     */
    public ApplianceTypes getApplianceTypes() {
        // May return null. Guard the result before calling any of its thirteen getters.
        return applianceTypes;
    }

    /**
     * 
     * @param applianceTypes
     *     The applianceTypes
     */
    public void setApplianceTypes(ApplianceTypes applianceTypes) {
        this.applianceTypes = applianceTypes;
    }

    /**
     * 
     * @return
     *     The communicationTypes
     */
    public CommunicationTypes getCommunicationTypes() {
        return communicationTypes;
    }

    /**
     * 
     * @param communicationTypes
     *     The communicationTypes
     */
    public void setCommunicationTypes(CommunicationTypes communicationTypes) {
        this.communicationTypes = communicationTypes;
    }

    /**
     * 
     * @return
     *     The communityRoomTypes
     */
    public CommunityRoomTypes getCommunityRoomTypes() {
        return communityRoomTypes;
    }

    /**
     * 
     * @param communityRoomTypes
     *     The communityRoomTypes
     */
    public void setCommunityRoomTypes(CommunityRoomTypes communityRoomTypes) {
        this.communityRoomTypes = communityRoomTypes;
    }

    /**
     * 
     * @return
     *     The floorCoveringTypes
     */
    public FloorCoveringTypes getFloorCoveringTypes() {
        return floorCoveringTypes;
    }

    /**
     * 
     * @param floorCoveringTypes
     *     The floorCoveringTypes
     */
    public void setFloorCoveringTypes(FloorCoveringTypes floorCoveringTypes) {
        this.floorCoveringTypes = floorCoveringTypes;
    }

    /**
     * 
     * @return
     *     The heatingSourceTypes
     */
    public HeatingSourceTypes getHeatingSourceTypes() {
        return heatingSourceTypes;
    }

    /**
     * 
     * @param heatingSourceTypes
     *     The heatingSourceTypes
     */
    public void setHeatingSourceTypes(HeatingSourceTypes heatingSourceTypes) {
        this.heatingSourceTypes = heatingSourceTypes;
    }

    /**
     * 
     * @return
     *     The leaseLengths
     */
    public LeaseLengths getLeaseLengths() {
        // Returns null when leaseLengths was absent or null in the payload.
        return leaseLengths;
    }

    /**
     * 
     * @param leaseLengths
     *     The leaseLengths
     */
    public void setLeaseLengths(LeaseLengths leaseLengths) {
        this.leaseLengths = leaseLengths;
    }

    /**
     * 
     * @return
     *     The outdoorCommonAreaTypes
     */
    public OutdoorCommonAreaTypes getOutdoorCommonAreaTypes() {
        return outdoorCommonAreaTypes;
    }

    /**
     * 
     * @param outdoorCommonAreaTypes
     *     The outdoorCommonAreaTypes
     */
    public void setOutdoorCommonAreaTypes(OutdoorCommonAreaTypes outdoorCommonAreaTypes) {
        this.outdoorCommonAreaTypes = outdoorCommonAreaTypes;
    }

    /**
     * 
     * @return
     *     The parkingTypes
     */
    public ParkingTypes getParkingTypes() {
        // The result is independent of getParkingDescription(). Either one may be set while the
        // other is null.
        return parkingTypes;
    }

    /**
     * 
     * @param parkingTypes
     *     The parkingTypes
     */
    public void setParkingTypes(ParkingTypes parkingTypes) {
        this.parkingTypes = parkingTypes;
    }

    /**
     * 
     * @return
     *     The securityTypes
     */
    public SecurityTypes getSecurityTypes() {
        return securityTypes;
    }

    /**
     * 
     * @param securityTypes
     *     The securityTypes
     */
    public void setSecurityTypes(SecurityTypes securityTypes) {
        this.securityTypes = securityTypes;
    }

    /**
     * 
     * @return
     *     The sportCourtTypes
     */
    public SportCourtTypes getSportCourtTypes() {
        return sportCourtTypes;
    }

    /**
     * 
     * @param sportCourtTypes
     *     The sportCourtTypes
     */
    public void setSportCourtTypes(SportCourtTypes sportCourtTypes) {
        this.sportCourtTypes = sportCourtTypes;
    }

    /**
     * 
     * @return
     *     The utilitiesIncluded
     */
    public UtilitiesIncluded getUtilitiesIncluded() {
        return utilitiesIncluded;
    }

    /**
     * 
     * @param utilitiesIncluded
     *     The utilitiesIncluded
     */
    public void setUtilitiesIncluded(UtilitiesIncluded utilitiesIncluded) {
        this.utilitiesIncluded = utilitiesIncluded;
    }

    /**
     * 
     * @return
     *     The viewTypes
     */
    public ViewTypes getViewTypes() {
        // Follows the same rule as the other nested getters: the result is null when viewTypes was
        // missing.
        return viewTypes;
    }

    /**
     * 
     * @param viewTypes
     *     The viewTypes
     */
    public void setViewTypes(ViewTypes viewTypes) {
        // Passing null clears the nested object. A default Gson then leaves viewTypes out of its
        // output entirely.
        this.viewTypes = viewTypes;
    }

}
