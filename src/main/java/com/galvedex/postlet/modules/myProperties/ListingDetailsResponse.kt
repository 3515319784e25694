/*
 * Holds the full details of one rental listing, as parsed from a JSON response by Gson. Each
 * @SerializedName annotation ties a Kotlin property to the JSON key of the same spelling, so
 * renaming a property is safe only if its annotation stays unchanged. Nested objects such as the
 * address, floor plans, geo data, restrictions, status and agent are parsed recursively into their
 * own types. Nearly every property is nullable, so a key that is absent or explicitly null in the
 * JSON leaves the property null rather than failing the parse.
 */
package com.galvedex.postlet.modules.myProperties

import com.google.gson.annotations.SerializedName
import com.galvedex.postlet.jobs.response_types.get_all_listing.PropertyAmenity
import com.galvedex.postlet.jobs.response_types.users_properties_multi.PrimaryPhoto
import com.galvedex.postlet.jobs.response_types.users_properties_multi.SyndicationMulti

data class ListingDetailsResponse(
    var rank: Int = -1,
    @SerializedName("active")
    var active: Boolean?,
    @SerializedName("airConditioning")
    var airConditioning: Boolean?,
    @SerializedName("alias")
    var alias: Long?,
    @SerializedName("aliasEncoded")
    var aliasEncoded: String?,
    @SerializedName("apartmentAmenities")
    var apartmentAmenities: List<Any>?,
    @SerializedName("balconyDeckPatioPorch")
    var balconyDeckPatioPorch: Boolean?,
    @SerializedName("canBeArchived")
    var canBeArchived: Boolean?,
    @SerializedName("address")
    var address: Address?,
    @SerializedName("cats")
    var cats: Boolean?,
    @SerializedName("catsWelcome")
    var catsWelcome: Boolean?,
    @SerializedName("city")
    var city: String?,
    @SerializedName("contactHoursFriday")
    var contactHoursFriday: String?,
    @SerializedName("contactHoursMonday")
    var contactHoursMonday: String?,
    @SerializedName("contactHoursSaturday")
    var contactHoursSaturday: String?,
    @SerializedName("contactHoursSunday")
    var contactHoursSunday: String?,
    @SerializedName("contactHoursThursday")
    var contactHoursThursday: String?,
    @SerializedName("contactHoursTuesday")
    var contactHoursTuesday: String?,
    @SerializedName("contactHoursWednesday")
    var contactHoursWednesday: String?,
    @SerializedName("contactName")
    var contactName: String?,
    @SerializedName("dateCreated")
    var dateCreated: String?,
    @SerializedName("dateCreatedTimestamp")
    var dateCreatedTimestamp: Long?,
    @SerializedName("dateUpdated")
    var dateUpdated: String?,
    @SerializedName("dateUpdatedTimestamp")
    var dateUpdatedTimestamp: Long?,
    @SerializedName("email")
    var email: String?,
    @SerializedName("expirationDate")
    var expirationDate: String?,
    @SerializedName("expirationDateTimestamp")
    var expirationDateTimestamp: Long?,
    @SerializedName("fax")
    var fax: String?,
    @SerializedName("feedId")
    var feedId: String?,
    @SerializedName("feedListingId")
    var feedListingId: String?,
    @SerializedName("feedName")
    var feedName: String?,
    @SerializedName("primaryPhotoUrl")
    var primaryPhotoUrl: String?,
    @SerializedName("floorPlans")
    var floorPlans: List<FloorPlan>?,
    @SerializedName("floorPlanDetails")
    var floorPlanDetails: FloorPlanDetails?,
    @SerializedName("fullDescription")
    var fullDescription: String?,
    @SerializedName("furnishedUnitsAvailable")
    var furnishedUnitsAvailable: Boolean?,
    @SerializedName("garageParking")
    var garageParking: Boolean?,
    @SerializedName("geo")
    var geo: Geo?,
    @SerializedName("hardwoodFloors")
    var hardwoodFloors: Boolean?,
    @SerializedName("hasAnyAirConditioning")
    var hasAnyAirConditioning: Boolean?,
    @SerializedName("hasDishWasherAppliance")
    var hasDishWasherAppliance: Boolean?,
    @SerializedName("hasElevator")
    var hasElevator: Boolean?,
    @SerializedName("hasFitnessCenterCommunityRoom")
    var hasFitnessCenterCommunityRoom: Boolean?,
    @SerializedName("hasHardwoodFloorCovering")
    var hasHardwoodFloorCovering: Boolean?,
    @SerializedName("hasSwimmingPool")
    var hasSwimmingPool: Boolean?,
    @SerializedName("hasVrModels")
    var hasVrModels: Boolean?,
    @SerializedName("rentZestimate")
    var rentZestimate: Int?,
    @SerializedName("hidePhone")
    var hidePhone: Boolean?,
    @SerializedName("hideStreetAddress")
    var hideStreetAddress: Boolean?,
    @SerializedName("isActivationBlocked")
    var isActivationBlocked: Boolean?,
    @SerializedName("isAddressEditable")
    var isAddressEditable: Boolean?,
    @SerializedName("isApplicationsAccepted")
    var isApplicationsAccepted: Boolean?,
    @SerializedName("isApplicationsTogglePristine")
    var isApplicationsTogglePristine: Boolean?,
    @SerializedName("isArchived")
    var isArchived: Boolean?,
    @SerializedName("isCommunity")
    var isCommunity: Boolean?,
    @SerializedName("isContactEmailVerified")
    var isContactEmailVerified: Boolean?,
    @SerializedName("isEditable")
    var isEditable: Boolean?,
    @SerializedName("isFurnished")
    var isFurnished: Boolean?,
    @SerializedName("isMultiFloorPlan")
    var isMultiFloorPlan: Boolean?,
    @SerializedName("isMultifamily")
    var isMultifamily: Boolean?,
    @SerializedName("isPaidMultifamily")
    var isPaidMultifamily: Boolean?,
    @SerializedName("isPartialResponse")
    var isPartialResponse: Boolean?,
    @SerializedName("isPaymentsAccepted")
    var isPaymentsAccepted: Boolean?,
    @SerializedName("isPaymentsEnabled")
    var isPaymentsEnabled: Boolean?,
    @SerializedName("isPopulatedFromBuildingAttributeDatabase")
    var isPopulatedFromBuildingAttributeDatabase: Boolean?,
    @SerializedName("isViewable")
    var isViewable: Boolean?,
    @SerializedName("largeDogs")
    var largeDogs: Boolean?,
    @SerializedName("largeDogsWelcome")
    var largeDogsWelcome: Boolean?,
    @SerializedName("leaseTerms")
    var leaseTerms: String?,
    @SerializedName("listingAlias")
    var listingAlias: String?,
    @SerializedName("listingId")
    var listingId: String?,
    @SerializedName("listingType")
    var listingType: ListingType?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("needsPhoneVerification")
    var needsPhoneVerification: Boolean?,
    @SerializedName("offStreetParking")
    var offStreetParking: Boolean?,
    @SerializedName("paidInclusion")
    var paidInclusion: PaidInclusion?,
    @SerializedName("permanent")
    var permanent: Boolean?,
    @SerializedName("phone")
    var phone: String?,
    @SerializedName("previewMessage")
    var previewMessage: String?,
    @SerializedName("propertyAmenities")
    var propertyAmenities: List<PropertyAmenity>?,
    @SerializedName("propertyId")
    var propertyId: String?,
    @SerializedName("propertyPhotos")
    var propertyPhotos: List<Any>?,
    @SerializedName("propertyType")
    var propertyType: PropertyType?,
    @SerializedName("restrictions")
    var restrictions: Restrictions?,
    @SerializedName("smallDogs")
    var smallDogs: Boolean?,
    @SerializedName("smallDogsWelcome")
    var smallDogsWelcome: Boolean?,
    @SerializedName("forRentBy")
    var forRentBy: String?,
    @SerializedName("state")
    var state: String?,
    @SerializedName("street")
    var street: String?,
    @SerializedName("unit")
    var unit: String?,
    @SerializedName("leaseDuration")
    var leaseDuration: String?,
    @SerializedName("vaultware")
    var vaultware: Boolean?,
    @SerializedName("wheelchairAccess")
    var wheelchairAccess: Boolean?,
    @SerializedName("laundry")
    var laundry: String?,
    @SerializedName("zip")
    var zip: String?,
    @SerializedName("zpid")
    var zpid: String?,
    @SerializedName("syndication")
    var syndication: SyndicationMulti?,
    @SerializedName("trackingPhoneNumber")
    val trackingPhoneNumber: String?,
    @SerializedName("seattleHousingConnectorStatus")
    val seattleHousingConnectorStatus: String?,
    @SerializedName("localeSpecificNotice")
    val localeSpecificNotice: LocaleSpecificNotice?,
    @SerializedName("leadGuarantee")
    var leadGuarantee: LeadGuarantee?,
    @SerializedName("dateActivated")
    var dateActivated: String?,
    @SerializedName("dateLastActivated")
    var dateLastActivated: String?,
    @SerializedName("numLeadsSinceLastActivated")
    var numLeadsSinceLastActivated: Int?,
    @SerializedName("hasBoost")
    var hasBoost: Boolean?,
    @SerializedName("isFeed")
    var isFeed: Boolean?,
    @SerializedName("panels")
    var panels: List<Panel>?,
    @SerializedName("photoUrl")
    var photoUrl: String?,
    @SerializedName("primaryPhoto")
    val primaryPhoto: PrimaryPhoto? = null,
    @SerializedName("productTypes")
    var productTypes: List<Any>?,
    @SerializedName("status")
    var status: Status?,
    @SerializedName("agent")
    var agent: Agent?,
    @SerializedName("rentGuarantee")
    val rentGuarantee: RentGuarantee? = null,
    @SerializedName("vrModel")
    var vrModel: VrModelResponse? = null
)
