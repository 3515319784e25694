/*
 * Holds one listing record as Gson reads it from a JSON response, with one field per JSON key and
 * plain getters and setters over those fields. Gson's reflective adapter writes the fields
 * directly when a body is parsed, so the setters matter only to code that builds or edits a record
 * afterwards. Nested objects and arrays are bound to the other response types of this package and
 * to two shared types from sibling packages, so how far a body parses also depends on those types.
 * No method touches more than one field, and nothing here checks, converts or reconciles values.
 */
package com.galvedex.postlet.jobs.response_types.users_properties_multi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galvedex.postlet.jobs.response_types.common.PaidInclusion;
import com.galvedex.postlet.jobs.response_types.get_all_listing.PropertyAmenity;

import java.util.List;

public class ListingOutputFieldData {

    /**
     * The date fields stay raw strings and nothing here parses them, so the response's format
     * reaches callers unchanged, and comparing two of them compares text, not points in time.
     */
    @SerializedName("dateCreated")
    @Expose
    private String dateCreated;
    @SerializedName("dateUpdated")
    @Expose
    private String dateUpdated;
    /**
     * This field has a getter but no setter, so it only holds what Gson wrote during parsing, or
     * null.
     */
    @SerializedName("isAddressEditable")
    @Expose
    private Boolean isAddressEditable;
    @SerializedName("dateActivated")
    @Expose
    private String dateActivated;
    @SerializedName("dateLastActivated")
    @Expose
    private String dateLastActivated;
    @SerializedName("contactName")
    @Expose
    private String contactName;
    @SerializedName("fullDescription")
    @Expose
    private String fullDescription;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("previewMessage")
    @Expose
    private String previewMessage;
    @SerializedName("leaseTerms")
    @Expose
    private String leaseTerms;
    @SerializedName("fax")
    @Expose
    private String fax;
    /**
     * The seven contactHours fields are independent strings, one per weekday. A response that
     * sends only some days leaves the others null, and no code here fills one day from another.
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
    /**
     * These flags and the later keys "hasAnyAirConditioning", "cats", "largeDogs", "smallDogs",
     * "isFurnished" and "hasHardwoodFloorCovering" come from separate JSON keys and are stored
     * apart. For example, a body of {"cats": true} gives getCats() TRUE while getCatsWelcome()
     * stays null, so a caller must choose which key it reads.
     */
    @SerializedName("airConditioning")
    @Expose
    private Boolean airConditioning;
    @SerializedName("balconyDeckPatioPorch")
    @Expose
    private Boolean balconyDeckPatioPorch;
    @SerializedName("catsWelcome")
    @Expose
    private Boolean catsWelcome;
    @SerializedName("furnishedUnitsAvailable")
    @Expose
    private Boolean furnishedUnitsAvailable;
    @SerializedName("hardwoodFloors")
    @Expose
    private Boolean hardwoodFloors;
    @SerializedName("largeDogsWelcome")
    @Expose
    private Boolean largeDogsWelcome;
    @SerializedName("smallDogsWelcome")
    @Expose
    private Boolean smallDogsWelcome;
    @SerializedName("wheelchairAccess")
    @Expose
    private Boolean wheelchairAccess;
    @SerializedName("garageParking")
    @Expose
    private Boolean garageParking;
    @SerializedName("offStreetParking")
    @Expose
    private Boolean offStreetParking;
    @SerializedName("hideStreetAddress")
    @Expose
    private Boolean hideStreetAddress;
    @SerializedName("vaultware")
    @Expose
    private Boolean vaultware;
    /**
     * The explicit null initializer matches Java's default. A missing or JSON-null array gives
     * null, while [] gives an empty list, so callers need a null check before iterating. Gson
     * fills a list of its own choosing, and the getter hands back that same reference, so adding
     * to or removing from the returned list changes this record.
     */
    @SerializedName("floorPlans")
    @Expose
    private List<FloorPlan_> floorPlans = null;
    /**
     * The element type is imported from the get_all_listing package, so a change to
     * PropertyAmenity there also changes how this key parses here.
     */
    @SerializedName("propertyAmenities")
    @Expose
    private List<PropertyAmenity> propertyAmenities = null;
    /**
     * Declared as List<Object>, so Gson has no element type to bind to. Under default settings
     * JSON objects come back as maps, numbers as Double, and strings and booleans as String and
     * Boolean, so callers must cast each element. For example, [{"id":3}] gives one map whose "id"
     * value is 3.0, not 3.
     */
    @SerializedName("apartmentAmenities")
    @Expose
    private List<Object> apartmentAmenities = null;
    @SerializedName("needsPhoneVerification")
    @Expose
    private Boolean needsPhoneVerification;
    @SerializedName("isPopulatedFromBuildingAttributeDatabase")
    @Expose
    private Boolean isPopulatedFromBuildingAttributeDatabase;
    /**
     * Laundry is a free string rather than a flag, so the set of values it can hold comes from the
     * response, not from this class.
     */
    @SerializedName("laundry")
    @Expose
    private String laundry;
    @SerializedName("hasAnyAirConditioning")
    @Expose
    private Boolean hasAnyAirConditioning;
    @SerializedName("cats")
    @Expose
    private Boolean cats;
    @SerializedName("largeDogs")
    @Expose
    private Boolean largeDogs;
    @SerializedName("smallDogs")
    @Expose
    private Boolean smallDogs;
    @SerializedName("isFurnished")
    @Expose
    private Boolean isFurnished;
    @SerializedName("hasHardwoodFloorCovering")
    @Expose
    private Boolean hasHardwoodFloorCovering;
    @SerializedName("hasDishWasherAppliance")
    @Expose
    private Boolean hasDishWasherAppliance;
    @SerializedName("hasSwimmingPool")
    @Expose
    private Boolean hasSwimmingPool;
    @SerializedName("hasElevator")
    @Expose
    private Boolean hasElevator;
    @SerializedName("hasFitnessCenterCommunityRoom")
    @Expose
    private Boolean hasFitnessCenterCommunityRoom;
    /**
     * The forRentBy and leaseDuration strings are stored as received; no enum or check here limits
     * their values.
     */
    @SerializedName("forRentBy")
    @Expose
    private String forRentBy;
    @SerializedName("leaseDuration")
    @Expose
    private String leaseDuration;
    @SerializedName("hidePhone")
    @Expose
    private Boolean hidePhone;
    @SerializedName("isApplicationsTogglePristine")
    @Expose
    private Boolean isApplicationsTogglePristine;
    /**
     * The applicationsAccepted, paymentsAccepted and isPaymentsEnabled keys are independent
     * Booleans; setting one through its setter leaves the others as they were.
     */
    @SerializedName("applicationsAccepted")
    @Expose
    private Boolean applicationsAccepted;
    @SerializedName("paymentsAccepted")
    @Expose
    private Boolean paymentsAccepted;
    @SerializedName("isPaymentsEnabled")
    @Expose
    private Boolean isPaymentsEnabled;
    @SerializedName("archived")
    @Expose
    private Boolean archived;
    /**
     * For single nested objects such as this one, a missing key leaves null, while {} yields an
     * instance whose own fields are all null. A non-null reference therefore says nothing about
     * what it contains.
     */
    @SerializedName("restrictions")
    @Expose
    private Restrictions restrictions;
    @SerializedName("primaryPhoto")
    @Expose
    private PrimaryPhoto primaryPhoto;
    /**
     * This list follows the same null-versus-empty rule as the other lists: a missing key gives
     * null, and [] gives an empty list.
     */
    @SerializedName("schedule")
    @Expose
    private List<Schedule> schedule = null;
    @SerializedName("photoRotationEnabled")
    @Expose
    private Boolean photoRotationEnabled;
    /**
     * The identifier fields are strings, so callers compare them with equals rather than ==.
     */
    @SerializedName("propertyId")
    @Expose
    private String propertyId;
    @SerializedName("listingId")
    @Expose
    private String listingId;
    @SerializedName("feedId")
    @Expose
    private String feedId;
    @SerializedName("feedName")
    @Expose
    private String feedName;
    @SerializedName("feedListingId")
    @Expose
    private String feedListingId;
    @SerializedName("active")
    @Expose
    private Boolean active;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("zip")
    @Expose
    private String zip;
    @SerializedName("street")
    @Expose
    private String street;
    @SerializedName("unit")
    @Expose
    private String unit;
    @SerializedName("geo")
    @Expose
    private Geo geo;
    /**
     * The JSON shape accepted for these two keys is set by ListingType and PropertyType in this
     * package. If a body's value does not fit those types, the whole fromJson call fails, not just
     * this field.
     */
    @SerializedName("listingType")
    @Expose
    private ListingType listingType;
    @SerializedName("propertyType")
    @Expose
    private PropertyType propertyType;

    @SerializedName("isCommunity")
    @Expose
    private Boolean isCommunity;

    @SerializedName("isMultifamily")
    @Expose
    private Boolean isMultifamily;


    @SerializedName("isPaidMultifamily")
    @Expose
    private Boolean isPaidMultifamily;

    @SerializedName("isMultiFloorPlan")
    @Expose
    private Boolean isMultiFloorPlan;

    @SerializedName("permanent")
    @Expose
    private Boolean permanent;

    /**
     * The photo list is returned by reference like the other lists, and a missing key leaves it
     * null.
     */
    @SerializedName("propertyPhotos")
    @Expose
    private List<PropertyPhoto> propertyPhotos = null;

    @SerializedName("listingAlias")
    @Expose
    private String listingAlias;

    @SerializedName("trackingPhoneNumber")
    @Expose
    private String trackingPhoneNumber;

    /**
     * Alias is a Long, while listingAlias and aliasEncoded are strings. Gson reads "alias": 12345
     * as 12345L, but a value with a fraction or outside the long range makes the whole parse throw
     * JsonSyntaxException.
     */
    @SerializedName("alias")
    @Expose
    private Long alias;

    @SerializedName("aliasEncoded")
    @Expose
    private String aliasEncoded;

    @SerializedName("zpid")
    @Expose
    private String zpid;

    @SerializedName("isEditable")
    @Expose
    private Boolean isEditable;

    @SerializedName("syndication")
    @Expose
    private SyndicationMulti syndication;

    @SerializedName("paidInclusion")
    @Expose
    private PaidInclusion paidInclusionDetails;

    @SerializedName("seattleHousingConnectorStatus")
    @Expose
    private String seattleHousingConnectorStatus;

    /**
     * Each accessor from here down reads or writes only its own field and returns what is stored,
     * without copies or defaults. A getter therefore returns null exactly when the key was
     * missing, was JSON null, or was later set to null.
     */
    public String getDateCreated() {
        return dateCreated;
    }

    /**
     * Setters store the given value as is. When a Gson instance without serializeNulls writes this
     * record back out, fields left null are omitted, so a record built through setters emits only
     * the keys that were set.
     */
    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getDateUpdated() {
        return dateUpdated;
    }

    public void setDateUpdated(String dateUpdated) {
        this.dateUpdated = dateUpdated;
    }

    public Boolean getIsAddressEditable() {
        return isAddressEditable;
    }

    public String getDateActivated() {
        return dateActivated;
    }

    public void setDateActivated(String dateActivated) {
        this.dateActivated = dateActivated;
    }

    public String getDateLastActivated() {
        return dateLastActivated;
    }

    public void setDateLastActivated(String dateLastActivated) {
        this.dateLastActivated = dateLastActivated;
    }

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
     * Returns the stored list itself, so changes a caller makes to it are visible to every other
     * holder of this record.
     */
    public List<FloorPlan_> getFloorPlans() {
        return floorPlans;
    }

    /**
     * Stores the caller's list reference, so later edits to that list show through this record.
     * Passing null puts the field back in the same state as a missing key.
     */
    public void setFloorPlans(List<FloorPlan_> floorPlans) {
        this.floorPlans = floorPlans;
    }

    public List<PropertyAmenity> getPropertyAmenities() {
        return propertyAmenities;
    }

    public void setPropertyAmenities(List<PropertyAmenity> propertyAmenities) {
        this.propertyAmenities = propertyAmenities;
    }

    /**
     * The elements need casting, as described at the field, because the list is typed as Object.
     */
    public List<Object> getApartmentAmenities() {
        return apartmentAmenities;
    }

    public void setApartmentAmenities(List<Object> apartmentAmenities) {
        this.apartmentAmenities = apartmentAmenities;
    }

    public Boolean getNeedsPhoneVerification() {
        return needsPhoneVerification;
    }

    public void setNeedsPhoneVerification(Boolean needsPhoneVerification) {
        this.needsPhoneVerification = needsPhoneVerification;
    }

    public Boolean getIsPopulatedFromBuildingAttributeDatabase() {
        return isPopulatedFromBuildingAttributeDatabase;
    }

    public void setIsPopulatedFromBuildingAttributeDatabase(Boolean isPopulatedFromBuildingAttributeDatabase) {
        this.isPopulatedFromBuildingAttributeDatabase = isPopulatedFromBuildingAttributeDatabase;
    }

    public String getLaundry() {
        return laundry;
    }

    public void setLaundry(String laundry) {
        this.laundry = laundry;
    }

    public Boolean getHasAnyAirConditioning() {
        return hasAnyAirConditioning;
    }

    public void setHasAnyAirConditioning(Boolean hasAnyAirConditioning) {
        this.hasAnyAirConditioning = hasAnyAirConditioning;
    }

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

    public Boolean getIsApplicationsTogglePristine() {
        return isApplicationsTogglePristine;
    }

    public void setIsApplicationsTogglePristine(Boolean isApplicationsTogglePristine) {
        this.isApplicationsTogglePristine = isApplicationsTogglePristine;
    }

    public Boolean getApplicationsAccepted() {
        return applicationsAccepted;
    }

    public void setApplicationsAccepted(Boolean applicationsAccepted) {
        this.applicationsAccepted = applicationsAccepted;
    }

    public Boolean getPaymentsAccepted() {
        return paymentsAccepted;
    }

    public void setPaymentsAccepted(Boolean paymentsAccepted) {
        this.paymentsAccepted = paymentsAccepted;
    }

    public Boolean getIsPaymentsEnabled() {
        return isPaymentsEnabled;
    }

    public void setIsPaymentsEnabled(Boolean isPaymentsEnabled) {
        this.isPaymentsEnabled = isPaymentsEnabled;
    }

    public Boolean getArchived() {
        return archived;
    }

    public void setArchived(Boolean archived) {
        this.archived = archived;
    }

    /**
     * Returns the nested object as stored. A non-null result can still have all of its own fields
     * null when the body held an empty object.
     */
    public Restrictions getRestrictions() {
        return restrictions;
    }

    public void setRestrictions(Restrictions restrictions) {
        this.restrictions = restrictions;
    }

    public PrimaryPhoto getPrimaryPhoto() {
        return primaryPhoto;
    }

    public void setPrimaryPhoto(PrimaryPhoto primaryPhoto) {
        this.primaryPhoto = primaryPhoto;
    }

    public List<Schedule> getSchedule() {
        return schedule;
    }

    public void setSchedule(List<Schedule> schedule) {
        this.schedule = schedule;
    }

    public Boolean getPhotoRotationEnabled() {
        return photoRotationEnabled;
    }

    public void setPhotoRotationEnabled(Boolean photoRotationEnabled) {
        this.photoRotationEnabled = photoRotationEnabled;
    }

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

    public Boolean getIsMultifamily() {
        return isMultifamily;
    }

    public void setIsMultifamily(Boolean isMultifamily) {
        this.isMultifamily = isMultifamily;
    }

    public Boolean getIsPaidMultifamily() {
        return isPaidMultifamily;
    }

    /**
     * This is the same single-assignment setter as the others, only written on one line.
     */
    public void setIsPaidMultifamily(Boolean isPaidMultifamily) { this.isPaidMultifamily = isPaidMultifamily; }

    public Boolean getIsMultiFloorPlan() {
        return isMultiFloorPlan;
    }

    public void setIsMultiFloorPlan(Boolean isMultiFloorPlan) { this.isMultiFloorPlan = isMultiFloorPlan; }

    public Boolean getPermanent() {
        return permanent;
    }

    public void setPermanent(Boolean permanent) {
        this.permanent = permanent;
    }

    /**
     * Returns the live photo list or null; callers must null-check it before iterating.
     */
    public List<PropertyPhoto> getPropertyPhotos() {
        return propertyPhotos;
    }
    public void setPropertyPhotos(List<PropertyPhoto> propertyPhotos) {
        this.propertyPhotos = propertyPhotos;
    }

    /**
     * The setter for this string sits below the trackingPhoneNumber getter; the two members are
     * unrelated.
     */
    public String getListingAlias() { return listingAlias; }

    /**
     * The tracking phone number has only this getter and no setter, so its value comes only from
     * parsing.
     */
    public String getTrackingPhoneNumber() {
        return trackingPhoneNumber;
    }

    public void setListingAlias(String listingAlias) {
        this.listingAlias = listingAlias;
    }

    /**
     * Returns the boxed Long. Assigning the result to a long when the key was missing throws
     * NullPointerException.
     */
    public Long getAlias() {
        return alias;
    }

    public void setAlias(Long alias) {
        this.alias = alias;
    }

    public String getAliasEncoded() {
        return aliasEncoded;
    }

    public void setAliasEncoded(String aliasEncoded) {
        this.aliasEncoded = aliasEncoded;
    }

    public String getZpid() {
        return zpid;
    }

    public void setZpid(String zpid) {
        this.zpid = zpid;
    }

    public Boolean getIsEditable() {
        return isEditable;
    }

    public void setIsEditable(Boolean isEditable) {
        this.isEditable = isEditable;
    }

    public SyndicationMulti getSyndication() {
        return syndication;
    }

    public void setSyndication(SyndicationMulti syndication) { this.syndication = syndication; }

    /**
     * This getter has no matching setter. It returns what Gson bound from the "paidInclusion" key,
     * or null when that key was missing.
     */
    public PaidInclusion getPaidInclusionDetails() {
        return paidInclusionDetails;
    }

    /**
     * This is the last accessor pair, a plain string passed through unchanged from the JSON key it
     * is annotated with.
     */
    public String getSeattleHousingConnectorStatus() {
        return seattleHousingConnectorStatus;
    }

    public void setSeattleHousingConnectorStatus(String seattleHousingConnectorStatus) {
        this.seattleHousingConnectorStatus = seattleHousingConnectorStatus;
    }
}
