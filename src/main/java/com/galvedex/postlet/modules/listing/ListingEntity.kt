/*
 * Holds one rental listing as mutable fields with defaults and builds display values from them. It
 * joins address strings from unit, street, city, state and zip, formats rent in US style, formats
 * dates through DateTool, counts allowed pet kinds and parses panels from a stored JSON string
 * with Gson. The methods only read fields and never change the entity, so they can be called in
 * any order. Because propertyAmenitiesList is declared in the body and not the constructor, the
 * data class leaves it out of equals, hashCode, toString and copy.
 */
package com.galvedex.postlet.modules.listing

import com.google.gson.Gson
import com.galvedex.postlet.modules.myProperties.Panel
import com.galvedex.postlet.util.DateTool
import com.galvedex.postlet.util.Util
import java.text.NumberFormat
import java.util.Locale

/**
 * Only aliasEncoded lacks a default, so it is the single required constructor argument; beds
 * defaults to -1 while the other numbers default to 0.
 */
data class ListingEntity(

    var aliasEncoded: String,

    var rank: Int = 0,

    var listingId: String = "",

    var active: Boolean = false,

    var unit: String = "",

    var street: String = "",

    var city: String = "",

    var state: String = "",

    var zip: String = "",

    var latitude: Double = 0.0,

    var longitude: Double = 0.0,

    var primaryPhotoUrl: String = "",

    var beds: Int = -1,

    var baths: Double = 0.0,

    var squareFeet: Int = 0,

    var monthlyRent: Double = 0.0,

    var rentZestimate: Int = 0,

    var dateCreated: Long = 0L,

    var datePublished: String = "",

    var numLeadsSinceLastActivated: Int = 0,

    var securityDeposit: Double = 0.0,

    var laundry: String = "",

    var description: String = "",

    var phone: String = "",

    var email: String = "",

    var propertyName: String = "",

    var contactName: String = "",

    var isEditable: Boolean = true,

    var feedName: String = "",

    var listingAlias: String = "",

    var isAddressEditable: Boolean = false,

    var hidePhone: Boolean = false,

    var hideStreetAddress: Boolean = false,

    var dateAvailable: String = "",

    var expirationTime: Long = 0L,

    var floorPlanId: String = "",

    var propertyTypeCode: Int = 0,

    var listingTypeCode: Int = 0,

    var offStreetParking: Boolean = false,

    var wheelchairAccess: Boolean = false,

    var forRentBy: String = "",

    var garageParking: Boolean = false,

    var hardwoodFloors: Boolean = false,

    var hasHardwoodFloorCovering: Boolean = false,

    var isMultifamily: Boolean = false,

    var largeDogs: Boolean = false,

    var smallDogs: Boolean = false,

    var airConditioning: Boolean = false,

    var hasAnyAirConditioning: Boolean = false,

    var balconyDeckPatioPorch: Boolean = false,

    var cats: Boolean = false,

    var isFurnished: Boolean = false,

    var isLeasesRestricted: Boolean = false,

    var leaseDuration: String = "",

    var leaseTerms: String = "",

    var syndication: String = "",

    var isPaymentsAccepted: Boolean = false,

    var isPaymentsRestricted: Boolean = false,

    var paidInclusionIsEnabled: Boolean = false,

    var isPaymentRequired: Boolean = false,

    var isPaymentValid: Boolean = false,

    var isAutoBillEnabled: Boolean = false,

    var listingPrice: String = "",

    var listingPriceValidity: String = "",

    var trackingPhoneNumber: String = "",

    var seattleHousingConnectorStatus: String = "",

    var isDirty: Boolean = false,

    var dateUpdated: Long = 0L,

    var localeNoticeId: String = "",

    var isApplicationsAccepted: Boolean = false,

    var isApplicationAccessRestricted: Boolean = false,

    var isApplicationUpdateRestricted: Boolean = false,

    var originalAccountOwnerEmail: String = "",

    var leadGuaranteeAvailable: Boolean = false,

    var leadGuaranteeDuration: Int = 0,

    var listingStatusCode: String = "",

    var listingStatusMessage: String = "",

    var propertyCardPanelListJson: String? = "",

    var isAnalyticsRestricted: Boolean = false,

    var isReviewsRestricted: Boolean = false,

    var isUpdateAgentRestricted: Boolean = false,

    var isBrokerExclusive: Boolean = false,

    var agentLicenseType: String? = "",

    var isRentGuaranteeElgible: Boolean = false,

    var isRentGuaranteeEnabled: Boolean = false,

    var isSecurityDepositWaived: Boolean = false,

    var zuid: String = "",

    var rentGuaranteeCost: Double = 0.0,

    var vrModelId: String = "",

    var rentalProtectionBannerData: String = ""
) {
    var propertyAmenitiesList: String? = ""

    fun addressWithUnit(): String {
        var addressWithUnit = ""

        // The unit prefix is added only when unit has non-whitespace characters: unit "4B", street
        // "12 Oak St", city "Austin", state "TX", zip "78701" gives "4B - 12 Oak St, Austin, TX
        // 78701". Empty parts still keep their separators, e.g. ", , " when city and state are
        // empty.
        if (!unit.isBlank()) {
            addressWithUnit += unit
            addressWithUnit += " - "
        }

        addressWithUnit += street + ", " + city + ", " + state + " " + zip
        return addressWithUnit
    }

    // Uses the same prefix rule as addressWithUnit but stops at the street, giving "4B - 12 Oak
    // St".
    fun unitAndStreet(): String {
        var unitAndStreet = ""
        if (!unit.isNullOrBlank()) {
            unitAndStreet += unit
            unitAndStreet += " - "
        }
        unitAndStreet += street
        return unitAndStreet
    }

    fun streetWithUnit(): String {
        var streetWithUnit = ""
        streetWithUnit += street

        // The unit comes after the street with a comma and keeps a trailing space, giving "12 Oak
        // St, 4B ". With a blank unit it gives just "12 Oak St".
        streetWithUnit += if (!unit.isNullOrBlank()) {
            ", $unit "
        } else {
            ""
        }

        return streetWithUnit
    }

    fun address(): String {
        var address = ""

        // Builds the same layout as addressWithUnit but never includes the unit.
        address += street + ", " + city + ", " + state + " " + zip
        return address
    }

    // "Mountain View, CA 94086"
    fun cityAndZip(): String {
        return "$city, $state $zip"
    }

    fun formattedMonthlyRent(): String {
        // Zero rent gives an empty string instead of "$0". The US number format adds grouping and
        // drops trailing zero decimals, so 1850.5 gives "$1,850.5" and 1200.0 gives "$1,200".
        return if (monthlyRent != 0.0) {
            "$" + NumberFormat.getNumberInstance(Locale.US).format(monthlyRent)
        } else {
            ""
        }
    }

    fun getFormattedUpdatedDate(format: String): String {
        // An unset update time (0) falls back to the current clock, so a date is always shown.
        if (dateUpdated != 0L) {
            return DateTool.getFormattedDateTime(dateUpdated, format)
        } else {
            return DateTool.getFormattedDateTime(System.currentTimeMillis(), format)
        }
    }

    fun getFormattedExpiryDate(format: String): String {
        // A null result from DateTool becomes an empty string. An expirationTime of 0 is passed
        // through unchanged.
        return DateTool.getFormattedDateTime(expirationTime, format) ?: ""
    }

    fun getFormattedPublishedDate(format: String): String {
        // Unlike the other date helpers, the stored value here is a string, and it is passed along
        // with the fixed pattern "MMM dd, yyyy h:mm:ss a". A null result becomes an empty string.
        return DateTool.getFormattedDateTime(datePublished, format, "MMM dd, yyyy h:mm:ss a") ?: ""
    }

    // Counts allowed pet kinds, not animals, so the result runs from 0 to 3. For example, cats
    // plus small dogs gives 2.
    fun getNumberOfPets(): Int {
        var result = 0
        if (cats) result += 1
        if (smallDogs) result += 1
        if (largeDogs) result += 1
        return result
    }

    // Panels are stored as a JSON array; an unparsable value yields an empty list.
    fun getPanelList(): List<Panel> {
        var list: List<Panel>? = listOf()
        try {
            val gson = Gson()
            // For a null or empty JSON string Gson returns null, so asList throws and the catch
            // keeps the empty default, the same result as malformed JSON.
            list = gson.fromJson(propertyCardPanelListJson, Array<Panel>::class.java).asList()
        } catch (e: Exception) {
            // The failure is only logged, so callers cannot tell a parse error from an empty
            // array.
            Util.log_d(Util.getLogTagWithMethod(), e.message)
        }

        // list only ever holds listOf() or an asList() result, so the !! cannot throw.
        return list!!
    }
}
