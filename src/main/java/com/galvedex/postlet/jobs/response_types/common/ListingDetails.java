/*
 * Holds one listing record as Gson reads it from JSON and writes it back. Each field pairs
 * @SerializedName, which names its JSON key, with @Expose, which keeps it when Gson is built to
 * skip unannotated fields. Gson sets the private fields by reflection, so the getters and setters
 * serve only the app's own code and take no part in parsing. Nested objects go to other response
 * types such as building attributes, syndication, geo, video and floor plans, while photos and
 * amenities stay loosely typed. Nothing here validates or derives a value: each field holds
 * whatever the last parse or setter put there, and a key missing from the JSON leaves its field
 * null.
 */
package com.galvedex.postlet.jobs.response_types.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;
import com.galvedex.postlet.jobs.response_types.users_properties_details.BuildingAttributes;
import com.galvedex.postlet.modules.myProperties.ListingType;
import com.galvedex.postlet.modules.myProperties.PropertyType;
import com.galvedex.postlet.modules.myProperties.Geo;
import com.galvedex.postlet.jobs.response_types.users_properties_multi.SyndicationMulti;
import com.galvedex.postlet.jobs.response_types.video_upload.Video;

import java.util.List;

/**
 * Declares no constructor, so Gson builds instances through the implicit no-argument constructor
 * and then assigns each exposed field whose key appears in the JSON.
 */
public class ListingDetails {

    /**
     * Flags use boxed Boolean so that a key absent from the JSON stays null instead of turning
     * into false. A caller that unboxes any of these getters into a primitive boolean gets a
     * NullPointerException when the key was missing.
     */
    @Expose
    @SerializedName("active")
    private Boolean active;
    @Expose
    @SerializedName("airConditioning")
    private Boolean airConditioning;
    /**
     * A number with a fraction, such as 1.5, or one beyond the long range makes Gson throw during
     * parsing, which fails the whole listing rather than only this field. The encoded alias and
     * the listing alias are separate strings that nothing here keeps in step with this value.
     */
    @Expose
    @SerializedName("alias")
    private Long alias;
    @Expose
    @SerializedName("aliasEncoded")
    private String aliasEncoded;
    @Expose
    @SerializedName("balconyDeckPatioPorch")
    private Boolean balconyDeckPatioPorch;
    @Expose
    @SerializedName("buildingAttributes")
    private BuildingAttributes buildingAttributes;
    @Expose
    @SerializedName("cats")
    private Boolean cats;
    @Expose
    @SerializedName("catsWelcome")
    private Boolean catsWelcome;
    /**
     * City, state, street, unit and zip are separate plain strings with no format checks, so an
     * empty or null part passes through unchanged.
     */
    @Expose
    @SerializedName("city")
    private String city;
    /**
     * The seven contact-hours fields are free text per weekday, stored exactly as sent, and this
     * class enforces no time format.
     */
    @Expose
    @SerializedName("contactHoursFriday")
    private String contactHoursFriday;
    @Expose
    @SerializedName("contactHoursMonday")
    private String contactHoursMonday;
    @Expose
    @SerializedName("contactHoursSaturday")
    private String contactHoursSaturday;
    @Expose
    @SerializedName("contactHoursSunday")
    private String contactHoursSunday;
    @Expose
    @SerializedName("contactHoursThursday")
    private String contactHoursThursday;
    @Expose
    @SerializedName("contactHoursTuesday")
    private String contactHoursTuesday;
    @Expose
    @SerializedName("contactHoursWednesday")
    private String contactHoursWednesday;
    @Expose
    @SerializedName("contactName")
    private String contactName;
    /**
     * The three date fields stay as raw text because Gson does no date conversion for String
     * fields, so ordering by these values needs parsing elsewhere. This class offers no accessor
     * for them, so only Gson reads or writes them.
     */
    @Expose
    @SerializedName("dateCreated")
    private String dateCreated;
    @Expose
    @SerializedName("dateLastActivated")
    private String dateLastActivated;
    @Expose
    @SerializedName("dateUpdated")
    private String dateUpdated;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("fax")
    private String fax;
    /**
     * The three feed fields are independent strings, and nothing here requires them to be present
     * together.
     */
    @Expose
    @SerializedName("feedId")
    private String feedId;
    @Expose
    @SerializedName("feedListingId")
    private String feedListingId;
    @Expose
    @SerializedName("feedName")
    private String feedName;
    @Expose
    @SerializedName("forRentBy")
    private String forRentBy;
    @Expose
    @SerializedName("fullDescription")
    private String fullDescription;
    @Expose
    @SerializedName("furnishedUnitsAvailable")
    private Boolean furnishedUnitsAvailable;
    @Expose
    @SerializedName("garageParking")
    private Boolean garageParking;
    /**
     * Geo, and the other nested types below, are read by Gson according to those types' own
     * fields, and a missing key leaves the reference null rather than an empty object.
     */
    @Expose
    @SerializedName("geo")
    private Geo geo;
    @Expose
    @SerializedName("hardwoodFloors")
    private Boolean hardwoodFloors;
    @Expose
    @SerializedName("hasAnyAirConditioning")
    private Boolean hasAnyAirConditioning;
    @Expose
    @SerializedName("hasDishWasherAppliance")
    private Boolean hasDishWasherAppliance;
    @Expose
    @SerializedName("hasElevator")
    private Boolean hasElevator;
    @Expose
    @SerializedName("hasFitnessCenterCommunityRoom")
    private Boolean hasFitnessCenterCommunityRoom;
    @Expose
    @SerializedName("hasHardwoodFloorCovering")
    private Boolean hasHardwoodFloorCovering;
    @Expose
    @SerializedName("hasSwimmingPool")
    private Boolean hasSwimmingPool;
    /**
     * Stored only as sent by the server, with no effect on the phone value held in this object.
     */
    @Expose
    @SerializedName("hidePhone")
    private Boolean hidePhone;
    @Expose
    @SerializedName("hideStreetAddress")
    private Boolean hideStreetAddress;
    /**
     * Has a getter but no setter, so its value comes only from Gson's reflection or stays null.
     */
    @Expose
    @SerializedName("isAddressEditable")
    private Boolean isAddressEditable;
    @Expose
    @SerializedName("isCommunity")
    private Boolean isCommunity;
    @Expose
    @SerializedName("isEditable")
    private Boolean isEditable;
    @Expose
    @SerializedName("isFurnished")
    private Boolean isFurnished;
    @Expose
    @SerializedName("isMultifamily")
    private Boolean isMultifamily;
    @Expose
    @SerializedName("isPaidMultifamily")
    private Boolean isPaidMultifamily;
    @Expose
    @SerializedName("isPopulatedFromBuildingAttributeDatabase")
    private Boolean isPopulatedFromBuildingAttributeDatabase;
    @Expose
    @SerializedName("largeDogs")
    private Boolean largeDogs;
    @Expose
    @SerializedName("largeDogsWelcome")
    private Boolean largeDogsWelcome;
    @Expose
    @SerializedName("laundry")
    private String laundry;
    @Expose
    @SerializedName("leaseDuration")
    private String leaseDuration;
    @Expose
    @SerializedName("leaseTerms")
    private String leaseTerms;
    @Expose
    @SerializedName("listingAlias")
    private String listingAlias;
    @Expose
    @SerializedName("listingId")
    private String listingId;
    /**
     * Listing and property types are converted by Gson according to how those types are declared,
     * not by any code in this class.
     */
    @Expose
    @SerializedName("listingType")
    private ListingType listingType;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("needsPhoneVerification")
    private Boolean needsPhoneVerification;
    @Expose
    @SerializedName("offStreetParking")
    private Boolean offStreetParking;
    /**
     * The Java name differs from the JSON key "paidInclusion", so renaming this field is harmless,
     * but changing the annotation string breaks the mapping. Only a getter exists.
     */
    @Expose
    @SerializedName("paidInclusion")
    private PaidInclusion paidInclusionDetails;
    @Expose
    @SerializedName("permanent")
    private Boolean permanent;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("previewMessage")
    private String previewMessage;
    @Expose
    @SerializedName("propertyId")
    private String propertyId;
    @Expose
    @SerializedName("propertyType")
    private PropertyType propertyType;
    @Expose
    @SerializedName("seattleHousingConnectorStatus")
    private String seattleHousingConnectorStatus;
    @Expose
    @SerializedName("smallDogs")
    private Boolean smallDogs;
    @Expose
    @SerializedName("smallDogsWelcome")
    private Boolean smallDogsWelcome;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("street")
    private String street;
    @Expose
    @SerializedName("syndication")
    private SyndicationMulti syndication;
    /**
     * Read-only here and kept apart from phone, so setting phone does not change this value.
     */
    @Expose
    @SerializedName("trackingPhoneNumber")
    private String trackingPhoneNumber;
    @Expose
    @SerializedName("unit")
    private String unit;
    @Expose
    @SerializedName("vaultware")
    private Boolean vaultware;
    @Expose
    @SerializedName("video")
    private Video video;
    @Expose
    @SerializedName("wheelchairAccess")
    private Boolean wheelchairAccess;
    @Expose
    @SerializedName("zip")
    private String zip;
    @Expose
    @SerializedName("zpid")
    private String zpid;
    /**
     * The explicit null matches the default, so a response without this key yields null, not an
     * empty list, and callers must check for null before iterating.
     */
    @Expose
    @SerializedName("floorPlans")
    private List<FloorPlan> floorPlans = null;
    /**
     * A raw LinkedTreeMap per photo keeps each JSON object as a map keyed by its property names.
     * Under Gson's default number handling, numeric values inside these maps arrive as Double.
     */
    @Expose
    @SerializedName("propertyPhotos")
    private List<LinkedTreeMap> propertyPhotos = null;
    /**
     * Elements are whatever Gson's Object handling produces for each JSON value: String, Double,
     * Boolean, LinkedTreeMap, ArrayList or null. Callers must check each element's type before
     * casting.
     */
    @Expose
    @SerializedName("propertyAmenities")
    private List<Object> propertyAmenities = null;
    @Expose
    @SerializedName("apartmentAmenities")
    private List<Object> apartmentAmenities = null;

    /**
     * Each getter returns the stored reference and each setter stores the given value without
     * checks, so null is accepted and kept.
     */
    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getFullDescription() {
        return fullDescription;
    }

    public void setFullDescription(String fullDescription) {
        this.fullDescription = fullDescription;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Returns null when the response omitted the key, because no setter or default fills this
     * field.
     */
    public Boolean getIsAddressEditable() {
        return isAddressEditable;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPreviewMessage() {
        return previewMessage;
    }

    public void setPreviewMessage(String previewMessage) {
        this.previewMessage = previewMessage;
    }

    public String getLeaseTerms() {
        return leaseTerms;
    }

    public void setLeaseTerms(String leaseTerms) {
        this.leaseTerms = leaseTerms;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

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

    /**
     * Returns the value Gson parsed, or null, since nothing else in this class assigns the field.
     */
    public String getTrackingPhoneNumber() {
        return trackingPhoneNumber;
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

    /**
     * The air-conditioning value here is independent of hasAnyAirConditioning, and changing one
     * does not update the other.
     */
    public Boolean getAirConditioning() {
        return airConditioning;
    }

    public void setAirConditioning(Boolean airConditioning) {
        this.airConditioning = airConditioning;
    }

    public Boolean getBalconyDeckPatioPorch() {
        return balconyDeckPatioPorch;
    }

    public void setBalconyDeckPatioPorch(Boolean balconyDeckPatioPorch) {
        this.balconyDeckPatioPorch = balconyDeckPatioPorch;
    }

    /**
     * Independent of the plain cats flag, so the two can disagree if the server sends different
     * values.
     */
    public Boolean getCatsWelcome() {
        return catsWelcome;
    }

    public void setCatsWelcome(Boolean catsWelcome) {
        this.catsWelcome = catsWelcome;
    }

    public Boolean getFurnishedUnitsAvailable() {
        return furnishedUnitsAvailable;
    }

    public void setFurnishedUnitsAvailable(Boolean furnishedUnitsAvailable) {
        this.furnishedUnitsAvailable = furnishedUnitsAvailable;
    }

    /**
     * Independent of hasHardwoodFloorCovering, so writing one through its setter leaves the other
     * as parsed.
     */
    public Boolean getHardwoodFloors() {
        return hardwoodFloors;
    }

    public void setHardwoodFloors(Boolean hardwoodFloors) {
        this.hardwoodFloors = hardwoodFloors;
    }

    public Boolean getLargeDogsWelcome() {
        return largeDogsWelcome;
    }

    public void setLargeDogsWelcome(Boolean largeDogsWelcome) {
        this.largeDogsWelcome = largeDogsWelcome;
    }

    public Boolean getSmallDogsWelcome() {
        return smallDogsWelcome;
    }

    public void setSmallDogsWelcome(Boolean smallDogsWelcome) {
        this.smallDogsWelcome = smallDogsWelcome;
    }

    public Boolean getWheelchairAccess() {
        return wheelchairAccess;
    }

    public void setWheelchairAccess(Boolean wheelchairAccess) {
        this.wheelchairAccess = wheelchairAccess;
    }

    public Boolean getGarageParking() {
        return garageParking;
    }

    public void setGarageParking(Boolean garageParking) {
        this.garageParking = garageParking;
    }

    public Boolean getOffStreetParking() {
        return offStreetParking;
    }

    public void setOffStreetParking(Boolean offStreetParking) {
        this.offStreetParking = offStreetParking;
    }

    public Boolean getPermanent() {
        return permanent;
    }

    public void setPermanent(Boolean permanent) {
        this.permanent = permanent;
    }

    public Boolean getHideStreetAddress() {
        return hideStreetAddress;
    }

    public void setHideStreetAddress(Boolean hideStreetAddress) {
        this.hideStreetAddress = hideStreetAddress;
    }

    public Boolean getVaultware() {
        return vaultware;
    }

    public void setVaultware(Boolean vaultware) {
        this.vaultware = vaultware;
    }

    /**
     * Returns the same list object this instance holds, so adding or removing entries through it
     * changes what Gson would serialize from this object.
     */
    public List<FloorPlan> getFloorPlans() {
        return floorPlans;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up
     * here.
     */
    public void setFloorPlans(List<FloorPlan> floorPlans) {
        this.floorPlans = floorPlans;
    }

    /**
     * Exposes the raw map list directly, so edits to a map change the photo data this object
     * carries.
     */
    public List<LinkedTreeMap> getPropertyPhotos() {
        return propertyPhotos;
    }

    public void setPropertyPhotos(List<LinkedTreeMap> propertyPhotos) {
        this.propertyPhotos = propertyPhotos;
    }

    /**
     * Hands out the live list, and null when the JSON had no such key.
     */
    public List<Object> getPropertyAmenities() {
        return propertyAmenities;
    }

    public void setPropertyAmenities(List<Object> propertyAmenities) {
        this.propertyAmenities = propertyAmenities;
    }

    public List<Object> getApartmentAmenities() {
        return apartmentAmenities;
    }

    public void setApartmentAmenities(List<Object> apartmentAmenities) {
        this.apartmentAmenities = apartmentAmenities;
    }

    /**
     * A null result means the server omitted the flag, which is not the same as false.
     */
    public Boolean getNeedsPhoneVerification() {
        return needsPhoneVerification;
    }

    public void setNeedsPhoneVerification(Boolean needsPhoneVerification) {
        this.needsPhoneVerification = needsPhoneVerification;
    }

    /**
     * Returns the nested object as Gson built it, or null if the key was absent. The database flag
     * below is stored separately and is not derived from this object.
     */
    public BuildingAttributes getBuildingAttributes() {
        return buildingAttributes;
    }

    public void setBuildingAttributes(BuildingAttributes buildingAttributes) {
        this.buildingAttributes = buildingAttributes;
    }

    public SyndicationMulti getSyndication() {
        return syndication;
    }

    public void setSyndication(SyndicationMulti syndication) {
        this.syndication = syndication;
    }

    /**
     * Stored as received, with no link enforced to whether buildingAttributes is null.
     */
    public Boolean getIsPopulatedFromBuildingAttributeDatabase() {
        return isPopulatedFromBuildingAttributeDatabase;
    }

    public void setIsPopulatedFromBuildingAttributeDatabase(Boolean isPopulatedFromBuildingAttributeDatabase) {
        this.isPopulatedFromBuildingAttributeDatabase = isPopulatedFromBuildingAttributeDatabase;
    }

    /**
     * Stands apart from airConditioning; both are read and written through their own accessors
     * only.
     */
    public Boolean getHasAnyAirConditioning() {
        return hasAnyAirConditioning;
    }

    public void setHasAnyAirConditioning(Boolean hasAnyAirConditioning) {
        this.hasAnyAirConditioning = hasAnyAirConditioning;
    }

    /**
     * The plain pet flags and their Welcome counterparts are four separate fields each for cats,
     * large dogs and small dogs, with no rule tying them together.
     */
    public Boolean getCats() {
        return cats;
    }

    public void setCats(Boolean cats) {
        this.cats = cats;
    }

    public Boolean getLargeDogs() {
        return largeDogs;
    }

    public void setLargeDogs(Boolean largeDogs) {
        this.largeDogs = largeDogs;
    }

    public Boolean getSmallDogs() {
        return smallDogs;
    }

    public void setSmallDogs(Boolean smallDogs) {
        this.smallDogs = smallDogs;
    }

    /**
     * Separate from furnishedUnitsAvailable, so the two can hold different values for the same
     * listing.
     */
    public Boolean getIsFurnished() {
        return isFurnished;
    }

    public void setIsFurnished(Boolean isFurnished) {
        this.isFurnished = isFurnished;
    }

    public Boolean getHasHardwoodFloorCovering() {
        return hasHardwoodFloorCovering;
    }

    public void setHasHardwoodFloorCovering(Boolean hasHardwoodFloorCovering) {
        this.hasHardwoodFloorCovering = hasHardwoodFloorCovering;
    }

    public Boolean getHasDishWasherAppliance() {
        return hasDishWasherAppliance;
    }

    public void setHasDishWasherAppliance(Boolean hasDishWasherAppliance) {
        this.hasDishWasherAppliance = hasDishWasherAppliance;
    }

    public Boolean getHasSwimmingPool() {
        return hasSwimmingPool;
    }

    public void setHasSwimmingPool(Boolean hasSwimmingPool) {
        this.hasSwimmingPool = hasSwimmingPool;
    }

    public Boolean getHasElevator() {
        return hasElevator;
    }

    public void setHasElevator(Boolean hasElevator) {
        this.hasElevator = hasElevator;
    }

    public Boolean getHasFitnessCenterCommunityRoom() {
        return hasFitnessCenterCommunityRoom;
    }

    public void setHasFitnessCenterCommunityRoom(Boolean hasFitnessCenterCommunityRoom) {
        this.hasFitnessCenterCommunityRoom = hasFitnessCenterCommunityRoom;
    }

    public String getForRentBy() {
        return forRentBy;
    }

    public void setForRentBy(String forRentBy) {
        this.forRentBy = forRentBy;
    }

    public String getLeaseDuration() {
        return leaseDuration;
    }

    public void setLeaseDuration(String leaseDuration) {
        this.leaseDuration = leaseDuration;
    }

    public Boolean getHidePhone() {
        return hidePhone;
    }

    public void setHidePhone(Boolean hidePhone) {
        this.hidePhone = hidePhone;
    }

    /**
     * Property and listing identifiers are plain strings with no format or presence checks.
     */
    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public String getListingId() {
        return listingId;
    }

    public void setListingId(String listingId) {
        this.listingId = listingId;
    }

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public String getFeedName() {
        return feedName;
    }

    public void setFeedName(String feedName) {
        this.feedName = feedName;
    }

    public String getFeedListingId() {
        return feedListingId;
    }

    public void setFeedListingId(String feedListingId) {
        this.feedListingId = feedListingId;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Geo getGeo() {
        return geo;
    }

    public void setGeo(Geo geo) {
        this.geo = geo;
    }

    public ListingType getListingType() {
        return listingType;
    }

    public void setListingType(ListingType listingType) {
        this.listingType = listingType;
    }

    public PropertyType getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(PropertyType propertyType) {
        this.propertyType = propertyType;
    }

    public Boolean getIsCommunity() {
        return isCommunity;
    }

    public void setIsCommunity(Boolean isCommunity) {
        this.isCommunity = isCommunity;
    }

    public Boolean getIsPaidMultifamily() {
        return isPaidMultifamily;
    }

    public void setIsPaidMultifamily(Boolean isPaidMultifamily) {
        this.isPaidMultifamily = isPaidMultifamily;
    }

    public String getListingAlias() {
        return listingAlias;
    }

    public void setListingAlias(String listingAlias) {
        this.listingAlias = listingAlias;
    }

    /**
     * Returns null when the key is absent, and a caller unboxing to long would then throw.
     */
    public Long getAlias() {
        return alias;
    }

    public void setAlias(Long alias) {
        this.alias = alias;
    }

    /**
     * Nothing here derives this string from alias, so the two can disagree after a setter call on
     * only one of them.
     */
    public String getAliasEncoded() {
        return aliasEncoded;
    }

    public void setAliasEncoded(String aliasEncoded) {
        this.aliasEncoded = aliasEncoded;
    }

    public Boolean getIsEditable() {
        return isEditable;
    }

    public void setIsEditable(Boolean isEditable) {
        this.isEditable = isEditable;
    }

    public String getLaundry() {
        return laundry;
    }

    public void setLaundry(String laundry) {
        this.laundry = laundry;
    }

    public String getZpid() {
        return zpid;
    }

    public void setZpid(String zpid) {
        this.zpid = zpid;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    /**
     * Reads the same field that setMultifamily below writes.
     */
    public Boolean getIsMultifamily() {
        return isMultifamily;
    }

    /**
     * Assigns isMultifamily directly, so a value set here is what getIsMultifamily returns and
     * what Gson writes under "isMultifamily".
     */
    public void setMultifamily(Boolean multifamily) {
        isMultifamily = multifamily;
    }

    /**
     * Only a getter exists, so this object's paid-inclusion data comes from parsing alone or stays
     * null.
     */
    public PaidInclusion getPaidInclusionDetails() {
        return paidInclusionDetails;
    }

    /**
     * Kept as raw text from the response, with no set of allowed values checked here.
     */
    public String getSeattleHousingConnectorStatus() {
        return seattleHousingConnectorStatus;
    }

    public void setSeattleHousingConnectorStatus(String seattleHousingConnectorStatus) {
        this.seattleHousingConnectorStatus = seattleHousingConnectorStatus;
    }
}
