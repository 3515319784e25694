/*
 * Holds a property id and its listing, and attaches both, plus the user settings, as custom
 * dimensions to every screen and event it sends through AnalyticsTool. Callers should call
 * setPropertyId first. Before that, the property and location dimensions are left out and a log
 * line is written instead. Both sendEvent overloads end in the string-action one, which tags each
 * event with the Leases category.
 */
package com.galvedex.postlet.leases.ui

import com.galvedex.postlet.AnalyticsCustomDimensions
import com.galvedex.postlet.AnalyticsEventCategory
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.leases.model.GALeases
import com.galvedex.postlet.leases.model.LeasesAnalyticsScreen
import com.galvedex.postlet.leases.model.LeasesAnalyticsUserAction
import com.galvedex.postlet.modules.base.BaseViewModel
import com.galvedex.postlet.modules.listing.ListingEntity
import com.galvedex.postlet.modules.listing.listingRepository
import com.galvedex.postlet.util.Util

class LeasesAnalyticViewModel : BaseViewModel() {

    private var propertyId: String? = null
    private var listing: ListingEntity? = null

    fun setPropertyId(id: String) {
        propertyId = id
        // The listing is looked up once per id and kept, so every later send reuses this lookup. A
        // null result leaves the city, state and zip dimensions out.
        listing = listingRepository.getListing(id)
    }

    fun sendScreen(screenName: LeasesAnalyticsScreen) {
        AnalyticsTool.sendScreen(screenName.value, getCustomDimensions())
    }

    fun sendEvent(action: String, label: GALeases? = null, value: Long = 0) {
        AnalyticsTool.sendEvent(
            AnalyticsEventCategory.Leases.value,
            action,
            label?.toJsonString(),
            value,
            getCustomDimensions()
        )
    }

    fun sendEvent(action: LeasesAnalyticsUserAction, label: GALeases? = null, value: Long = 0) {
        // Passes the enum's string value to the other overload, so both overloads send the same
        // category and dimensions.
        sendEvent(action = action.value, label, value)
    }

    /**
     * Builds a fresh map on each call, so each send reflects the id, listing and settings held at
     * that moment. A missing source only drops its own keys.
     */
    private fun getCustomDimensions(): MutableMap<AnalyticsCustomDimensions, String> {
        val map = mutableMapOf<AnalyticsCustomDimensions, String>()

        propertyId?.let {
            map[AnalyticsCustomDimensions.ProviderListingId] = it
        } ?: Util.log_i(Util.getLogTagWithMethod(), "PropertyId is null")

        listing?.let {
            map[AnalyticsCustomDimensions.City] = it.city
            map[AnalyticsCustomDimensions.State] = it.state
            map[AnalyticsCustomDimensions.ZipCode] = it.zip
        } ?: Util.log_i(Util.getLogTagWithMethod(), "Listing is null")

        AppConfigManager.getSettings()?.let { settings ->
            if (settings.userToken.isNotBlank()) {
                map[AnalyticsCustomDimensions.UserToken] = settings.userToken
            }
            // Anything other than an explicit true, including a null flag, yields "MFH:false".
            map[AnalyticsCustomDimensions.UserType] = if (settings.isMultifamilyCustomer == true) {
                "MFH:true"
            } else { "MFH:false" }
            // Counts are sent as strings, so a count of 3 becomes "3".
            map[AnalyticsCustomDimensions.TotalListingCount] = "${settings.totalListingCount}"
            map[AnalyticsCustomDimensions.ActiveListingCount] = "${settings.activeListingCount}"
        }

        return map
    }
}
