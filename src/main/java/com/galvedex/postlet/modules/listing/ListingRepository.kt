/*
 * Keeps the local listing table in step with the server and serves paged views of the stored
 * listings. Server calls go through listingAPI, and each reply is parsed with Gson. Each listing
 * then passes through createListingObject, which merges it onto any stored row, and then
 * insertOrUpdateListing, which writes only when something changed. Full syncs walk the server's
 * pager by calling getAllListingsFromServer again from inside each page's callback. The page
 * number carried along sets each listing's rank. Locale notices found on a listing are upserted
 * into their own table during the merge.
 */
package com.galvedex.postlet.modules.listing

import androidx.paging.DataSource

import com.google.gson.Gson
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.R
import com.galvedex.postlet.dao.Converters
import com.galvedex.postlet.jobs.response_types.users_properties_multi.SyndicationMulti
import com.galvedex.postlet.modules.base.APIState
import com.galvedex.postlet.modules.base.applicationContext
import com.galvedex.postlet.modules.myProperties.ListingDetailsResponse
import com.galvedex.postlet.modules.myProperties.ListingsResponse
import com.galvedex.postlet.util.Util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ListingRepository {

    /**
     * Hands back the paging factory from the table, so stored off-market listings reach paged UI
     * lists straight from the database.
     */
    fun getOffMarketListings(): DataSource.Factory<Int, ListingEntity> {
        return listingTable.getOffMarketListingsLiveData()
    }

    fun getForRentListings(): DataSource.Factory<Int, ListingEntity> {
        return listingTable.getForRentListingsLiveData()
    }

    /**
     * Tries the string as an alias first, then as a listing id, so either key finds the same row.
     * Returns null only when both lookups miss.
     */
    fun getListing(aliasEncoded: String): ListingEntity? {
        return listingTable.getListing(aliasEncoded) ?: listingTable.getListingByListingId(aliasEncoded)
    }

    /**
     * Passes the API reply through unchanged; nothing here is parsed or stored.
     */
    fun getConversationIdForLeadId(queryParams: HashMap<String, String>, callback: (APIState) -> Unit) {
        listingAPI.getConversationInformationForInquiryId(queryParams) { apiResponse ->
            callback.invoke(apiResponse)
        }
    }

    /**
     * Unlike getListingsFromServer, this search reply is neither parsed nor written to the table,
     * so the caller gets the raw APIState.
     */
    fun getSearchListingsFromServer(
        queryParams: HashMap<String, String>,
        callback: (APIState) -> Unit
    ) {
        listingAPI.getListingsFromServer(queryParams) { apiResponse ->
            callback.invoke(apiResponse)
        }
    }

    /**
     * Fetches every page by recursion. Each page's callback calls this method again with the
     * parsed page, the same callback and page + 1. The first call takes no response, so it starts
     * at page 0 with no start key. The callback fires once, at the end, with the last page's
     * APIState, or with the first failure.
     */
    fun getAllListingsFromServer(listingsResponse: ListingsResponse? = null, apiResponse: APIState? = null, page: Int = 0, callback: ((APIState) -> Unit)? = null) {
        // Stops only when the pager says hasMore is false. A missing pager or a null hasMore lets
        // paging go on. The final callback needs both the last response and a callback, so a
        // caller passing no callback gets no signal.
        if (listingsResponse?.pager?.hasMore == false) {
            if (apiResponse != null && callback != null) {
                callback.invoke(apiResponse)
            }
            return
        }

        // The network call and its parsing run off the calling thread, so the caller returns
        // before any page is fetched.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                val queryParams: HashMap<String, String> = HashMap()
                queryParams["limit"] = Util.LISTINGS_PAGE_SIZE.toString()

                if (listingsResponse != null) {
                    // The previous page's endKey becomes the exclusive start key of the next
                    // request. Without a key the request repeats the first page.
                    if (!listingsResponse.pager?.endKey.isNullOrBlank()) {
                        queryParams["startKeyExclusive"] = listingsResponse.pager?.endKey!!
                        Util.log_d(Util.getLogTagWithMethod(),"Execute paging from ${listingsResponse.pager?.endKey}")
                    }
                }

                // The inner call has already parsed and stored this page, and sets isSuccess to
                // false if parsing fails. This branch therefore parses the same JSON again, only
                // to read the pager for the next step.
                listingRepository.getListingsFromServer(queryParams, page) { apiResponse ->
                    if (apiResponse.isSuccess) {
                        val listingsResponseInner = Gson().fromJson(apiResponse.successResponse, ListingsResponse::class.java)
                        getAllListingsFromServer(listingsResponseInner, apiResponse, page + 1, callback)
                    } else {
                        Util.log_d(Util.getLogTagWithMethod(),"Api call failed from listing ${listingsResponse?.pager?.endKey}")
                        callback?.invoke(apiResponse)
                    }
                }
            }

        }
    }

    /**
     * The lock is held on this repository instance only while this call runs.
     */
    @Synchronized
    fun getListingsFromServer(queryParams: HashMap<String, String>, page: Int, callback: (APIState) -> Unit) {

        // On success the page is parsed, and every listing in it is merged into the table before
        // the callback runs. A parse failure is turned into a failed APIState carrying the generic
        // listings error string, so callers see one kind of failure either way.
        listingAPI.getListingsFromServer(queryParams) { apiResponse ->

            if (apiResponse.isSuccess) {
                try {
                    val listingsResponse = Gson().fromJson(apiResponse.successResponse, ListingsResponse::class.java)

                    processListingsResponse(listingsResponse, page)
                } catch (ex: Exception) {
                    Util.log_e(Util.getLogTagWithMethod(), "Error while parsing MyListingsResponse:  " + ex.message)
                    apiResponse.isSuccess = false
                    apiResponse.errorMessage = applicationContext.getString(R.string.error_get_listings)
                }

            } else if (apiResponse.errorMessage.isNotEmpty()) {
                Util.log_e(Util.getLogTagWithMethod(), apiResponse.errorMessage)
            }

            callback.invoke(apiResponse)
        }
    }


    /**
     * Fetches one listing's full details by alias and merges them into the table. The ranked flag
     * is not passed, so a detail reply never resets a stored rank to 0.
     */
    fun getListingDetailsFromServerV2(listingAlias: String, callback: ((APIState) -> Unit)? = null) {

        val queryParams = HashMap<String, String>()
        queryParams["propertyId"] = listingAlias

        // Request from server to fetch returns vr model details as well in response.
        queryParams["includeVrModels"] = true.toString()

        // Failure handling mirrors getListingsFromServer: a parse exception flips isSuccess and
        // replaces errorMessage before the optional callback runs.
        listingAPI.getListingDetailsFromServerV2(queryParams) { apiResponse ->

            if (apiResponse.isSuccess) {
                try {
                    val listingsResponse = Gson().fromJson(apiResponse.successResponse, ListingDetailsResponse::class.java)
                    mapResponseAndInsert(listingsResponse)
                } catch (ex: Exception) {
                    Util.log_e(Util.getLogTagWithMethod(), "Error while parsing MyListingsResponseV2:  " + ex.message)
                    apiResponse.isSuccess = false
                    apiResponse.errorMessage = applicationContext.getString(R.string.error_get_listings)
                }
            } else if (apiResponse.errorMessage.isNotEmpty()) {
                Util.log_e(Util.getLogTagWithMethod(), apiResponse.errorMessage)
            }
            callback?.invoke(apiResponse)
        }
    }

    /**
     * Merges every listing of one page into the table and returns the entities it built. Null
     * listings and listings without aliasEncoded are skipped, so the list can be shorter than the
     * page. The default page of -1 gives negative ranks, which the merge ignores.
     */
    fun processListingsResponse(
        listingsResponse: ListingsResponse?,
        page: Int = -1
    ): MutableList<ListingEntity> {
        val listOfEntity = mutableListOf<ListingEntity>()
        val context = applicationContext
        // The rent guarantee upsell is copied into AppConfigManager only when the reply carries
        // one, so an older value survives replies without it.
        listingsResponse?.rentGuaranteeUpsell?.let { AppConfigManager.rgUpsell = it }
        val listingList = listingsResponse?.listings
        if (!listingList.isNullOrEmpty()) {
            listingList.forEachIndexed { index, listing ->
                if (listing == null) {
                    Util.log_d(Util.getLogTagWithMethod(), "Listing object is null")
                    return@forEachIndexed
                }
                val aliasEncoded = listing.aliasEncoded
                // Rank is zero based
                listing.rank = Util.LISTINGS_PAGE_SIZE * page + index
                if (aliasEncoded == null) {
                    Util.log_e(Util.getLogTagWithMethod(), "aliasEncoded is null")
                    return@forEachIndexed
                }

                val insertedListingObject = mapResponseAndInsert(listing, ranked = true)
                insertedListingObject?.let { listOfEntity.add(it) }
            }
        } else {
            Util.log_d(Util.getLogTagWithMethod(), "Listings list is null or empty")
        }
        return listOfEntity
    }

    /**
     * Maps the response onto the stored entity, if any, and persists it. Returns the merged
     * entity, or null when nothing was built. ranked tells that the listing's rank was set from
     * its place in a page.
     */
    fun mapResponseAndInsert(listing: ListingDetailsResponse?, ranked: Boolean = false): ListingEntity? {
        val listingEntity = createListingObject(listing, ranked)

        listingEntity?.let { insertOrUpdateListing(it) }

        return listingEntity
    }

    /**
     * A row is found by alias or listing id, as in getListing. A new row is inserted. An equal row
     * (by ==) is left alone, to skip a useless write. Any other row is replaced by update.
     */
    fun insertOrUpdateListing(listingEntity: ListingEntity) {
        val existingListing = getListing(listingEntity.aliasEncoded)

        if (existingListing == null) {
            listingTable.insert(listingEntity)
        } else if (existingListing == listingEntity) {
            Util.log_d(Util.getLogTagWithMethod(), "Listing did not change")
        } else {
            listingTable.update(listingEntity)
        }
    }

    /**
     * Builds the entity to store by starting from the stored row for this alias, or a fresh
     * entity, and overlaying the response. Most fields take the response value and keep the stored
     * one when it is null. These fields are replaced outright: primaryPhotoUrl and vrModelId (set
     * to an empty string when absent), propertyAmenitiesList and syndication. It also upserts the
     * listing's locale notice as a side effect.
     */
    private fun createListingObject(listing: ListingDetailsResponse?, ranked: Boolean = false): ListingEntity? {
        if (listing == null) {
            Util.log_d(Util.getLogTagWithMethod(), "Listing object is null")
            return null
        }

        val aliasEncoded = listing.aliasEncoded
        if (aliasEncoded == null) {
            Util.log_e(Util.getLogTagWithMethod(), "aliasEncoded is null")
            return null
        }

        val listingEntity = getListing(aliasEncoded) ?: ListingEntity(aliasEncoded)

        listingEntity.listingId = listing.listingId ?: listingEntity.listingId
        // Only a rank above 0, or a rank of 0 set from a page (the first item of page 0), replaces
        // the stored one. A parsed details response without a rank reads 0, and the negative
        // ranks from page -1 keep whatever rank was stored.
        listingEntity.rank = if (listing.rank > 0 || (ranked && listing.rank == 0)) listing.rank else listingEntity.rank
        listingEntity.active = listing.active ?: listingEntity.active
        // Address parts are read first from the top-level fields, then from the nested address
        // object, then from the stored row.
        listingEntity.unit = listing.unit ?: listing.address?.unit ?: listingEntity.unit
        listingEntity.street = listing.street ?: listing.address?.street ?: listingEntity.street
        listingEntity.city = listing.city ?: listing.address?.city ?: listingEntity.city
        listingEntity.state = listing.state ?: listing.address?.state ?: listingEntity.state
        listingEntity.zip = listing.zip ?: listing.address?.zip ?: listingEntity.zip
        listingEntity.latitude = listing.geo?.lat ?: listingEntity.latitude
        listingEntity.longitude = listing.geo?.lon ?: listingEntity.longitude
        listingEntity.primaryPhotoUrl = listing.primaryPhotoUrl ?: listing.photoUrl ?: listing.primaryPhoto?.url ?: ""
        // monthlyRent starts from rentZestimate, but a first floor plan's lowPrice below can
        // override it.
        listingEntity.monthlyRent = listing.rentZestimate?.toDouble() ?: listingEntity.monthlyRent
        listingEntity.rentZestimate = listing.rentZestimate ?: listingEntity.rentZestimate
        listingEntity.dateUpdated = listing.dateUpdatedTimestamp ?: listingEntity.dateUpdated
        listingEntity.dateCreated = listing.dateCreatedTimestamp ?: listingEntity.dateCreated
        listingEntity.datePublished = listing.dateActivated ?: listingEntity.datePublished
        listingEntity.numLeadsSinceLastActivated = listing.numLeadsSinceLastActivated ?: listingEntity.numLeadsSinceLastActivated

        // When floorPlans has a first entry, its lowPrice wins for monthlyRent. For example, a
        // rentZestimate of 1500 and a lowPrice of 1400 store 1400. The run block always yields a
        // Triple, so the fallback runs only when floorPlans is null or empty.
        val (beds, baths, sqft) =
            listing.floorPlans?.firstOrNull()?.run {
                listingEntity.monthlyRent = lowPrice?.toDouble() ?: listingEntity.monthlyRent
                listingEntity.securityDeposit = securityDeposit ?: listingEntity.securityDeposit
                listingEntity.dateAvailable = dateAvailable ?: listingEntity.dateAvailable
                listingEntity.floorPlanId = id ?: listingEntity.floorPlanId
                Triple(numBedrooms, numBathrooms, squareFeet)
        } ?: listing.floorPlanDetails.let { floorPlanDetails ->
            if (listingEntity.monthlyRent == 0.0) {
                listingEntity.monthlyRent = floorPlanDetails?.lowPrice?.toDouble() ?: listingEntity.monthlyRent
            }
            Triple(floorPlanDetails?.numBedrooms, floorPlanDetails?.numBathrooms, floorPlanDetails?.squareFeet)
        }

        listingEntity.beds = beds ?: listingEntity.beds
        listingEntity.baths = baths ?: listingEntity.baths
        listingEntity.squareFeet = sqft ?: listingEntity.squareFeet

        listingEntity.laundry = listing.laundry ?: listingEntity.laundry
        listingEntity.description = listing.fullDescription ?: listingEntity.description
        listingEntity.phone = listing.phone ?: listingEntity.phone
        listingEntity.email = listing.email ?: listingEntity.email
        listingEntity.propertyName = listing.name ?: listingEntity.propertyName
        listingEntity.contactName = listing.contactName ?: listingEntity.contactName
        listingEntity.isEditable = listing.isEditable ?: listingEntity.isEditable
        listingEntity.feedName = listing.feedName ?: listingEntity.feedName
        listingEntity.listingAlias = listing.listingAlias ?: listingEntity.listingAlias
        listingEntity.isAddressEditable = listing.isAddressEditable ?: listingEntity.isAddressEditable
        listingEntity.hidePhone = listing.hidePhone ?: listingEntity.hidePhone
        listingEntity.hideStreetAddress = listing.hideStreetAddress ?: listingEntity.hideStreetAddress
        listingEntity.expirationTime = listing.expirationDateTimestamp ?: listingEntity.expirationTime
        listingEntity.propertyTypeCode = listing.propertyType?.code ?: listingEntity.propertyTypeCode
        listingEntity.listingTypeCode = listing.listingType?.code ?: listingEntity.listingTypeCode
        listingEntity.offStreetParking = listing.offStreetParking ?: listingEntity.offStreetParking
        listingEntity.propertyAmenitiesList =
            Converters.toPropertyAmenitListJSON1(listing.propertyAmenities)
        listingEntity.wheelchairAccess = listing.wheelchairAccess ?: listingEntity.wheelchairAccess
        listingEntity.forRentBy = listing.forRentBy ?: listingEntity.forRentBy
        listingEntity.garageParking = listing.garageParking ?: listingEntity.garageParking
        listingEntity.hardwoodFloors = listing.hardwoodFloors ?: listingEntity.hardwoodFloors
        listingEntity.hasHardwoodFloorCovering = listing.hasHardwoodFloorCovering ?: listingEntity.hasHardwoodFloorCovering
        listingEntity.isMultifamily = listing.isMultifamily ?: listingEntity.isMultifamily
        listingEntity.largeDogs = listing.largeDogs ?: listingEntity.largeDogs
        listingEntity.smallDogs = listing.smallDogs ?: listingEntity.smallDogs
        listingEntity.airConditioning = listing.airConditioning ?: listingEntity.airConditioning
        listingEntity.hasAnyAirConditioning = listing.hasAnyAirConditioning ?: listingEntity.hasAnyAirConditioning
        listingEntity.balconyDeckPatioPorch = listing.balconyDeckPatioPorch ?: listingEntity.balconyDeckPatioPorch
        listingEntity.cats = listing.cats ?: listingEntity.cats
        listingEntity.isFurnished = listing.isFurnished ?: listingEntity.isFurnished
        listingEntity.leaseDuration = listing.leaseDuration ?: listingEntity.leaseDuration
        listingEntity.leaseTerms = listing.leaseTerms ?: listingEntity.leaseTerms
        // Syndication is rewritten as JSON on every merge, whatever was stored before.
        listingEntity.syndication = Gson().toJson(listing.syndication, SyndicationMulti::class.java).toString()
        listingEntity.isApplicationsAccepted = listing.isApplicationsAccepted ?: listingEntity.isApplicationsAccepted
        listingEntity.isApplicationAccessRestricted = listing.restrictions?.applications?.isAccessRestricted ?: listingEntity.isApplicationAccessRestricted
        listingEntity.isApplicationUpdateRestricted = listing.restrictions?.applications?.isUpdateRestricted ?: listingEntity.isApplicationUpdateRestricted
        listingEntity.originalAccountOwnerEmail = listing.restrictions?.applications?.ownerEmail ?: listingEntity.originalAccountOwnerEmail
        listingEntity.isPaymentsAccepted = listing.isPaymentsAccepted ?: listingEntity.isPaymentsAccepted
        listingEntity.isPaymentsRestricted = listing.restrictions?.isPaymentsRestricted ?: listingEntity.isPaymentsRestricted
        listingEntity.isLeasesRestricted = listing.restrictions?.isLeasesRestricted ?: listingEntity.isLeasesRestricted
        listingEntity.paidInclusionIsEnabled = listing.paidInclusion?.isEnabled ?: listingEntity.paidInclusionIsEnabled
        listingEntity.isPaymentRequired = listing.paidInclusion?.isPaymentRequired ?: listingEntity.isPaymentRequired
        listingEntity.isPaymentValid = listing.paidInclusion?.isPaymentValid ?: listingEntity.isPaymentValid
        listingEntity.isAutoBillEnabled = listing.paidInclusion?.isAutoBillEnabled ?: listingEntity.isAutoBillEnabled
        listingEntity.listingPrice = listing.paidInclusion?.listingPrice ?: listingEntity.listingPrice
        listingEntity.listingPriceValidity = listing.paidInclusion?.listingPriceValidity ?: listingEntity.listingPriceValidity
        listingEntity.trackingPhoneNumber = listing.trackingPhoneNumber ?: listingEntity.trackingPhoneNumber
        listingEntity.seattleHousingConnectorStatus = listing.seattleHousingConnectorStatus ?: listingEntity.seattleHousingConnectorStatus
        listingEntity.leadGuaranteeAvailable = listing.leadGuarantee?.isEligible ?: listingEntity.leadGuaranteeAvailable
        listingEntity.leadGuaranteeDuration = listing.leadGuarantee?.maxFreeRenewalCount ?: listingEntity.leadGuaranteeDuration
        listingEntity.localeNoticeId = listing.localeSpecificNotice?.id ?: listingEntity.localeNoticeId
        listingEntity.listingStatusCode = listing.status?.code ?: listingEntity.listingStatusCode
        listingEntity.listingStatusMessage = listing.status?.message ?: listingEntity.listingStatusMessage
        listingEntity.isAnalyticsRestricted = listing.restrictions?.isAnalyticsRestricted ?: listingEntity.isAnalyticsRestricted
        listingEntity.isReviewsRestricted = listing.restrictions?.isReviewsRestricted ?: listingEntity.isReviewsRestricted
        listingEntity.isUpdateAgentRestricted = listing.restrictions?.isUpdateAgentRestricted ?: listingEntity.isUpdateAgentRestricted
        listingEntity.agentLicenseType = listing.agent?.licenseType ?: listingEntity.agentLicenseType
        listingEntity.isBrokerExclusive = listing.agent?.isExclusive ?: listingEntity.isBrokerExclusive
        listingEntity.isRentGuaranteeElgible = listing.rentGuarantee?.isElgible ?: listingEntity.isRentGuaranteeElgible
        listingEntity.isRentGuaranteeEnabled = listing.rentGuarantee?.isEnabled ?: listingEntity.isRentGuaranteeEnabled
        listingEntity.isSecurityDepositWaived = listing.rentGuarantee?.isSecurityDepositWaived ?: listingEntity.isSecurityDepositWaived
        listingEntity.rentGuaranteeCost = listing.rentGuarantee?.cost ?: listingEntity.rentGuaranteeCost
        listingEntity.vrModelId = listing.vrModel?.vrModelId ?: ""
        // The banner JSON is stored only when the reply has a rent guarantee with a banner.
        // Otherwise the earlier banner data stays.
        listing.rentGuarantee?.let { rentGuarantee ->
            rentGuarantee.banner?.let { band ->
                val bandData = Gson().toJson(band)
                listingEntity.rentalProtectionBannerData = bandData
            }
        }
        // The panel JSON replaces the stored one only when it serializes to something non-blank.
        listing.panels?.also {
            val panelListJSON = Util.objectToJsonString(listing.panels)
            if (panelListJSON.isNotBlank()) {
                listingEntity.propertyCardPanelListJson = panelListJSON
            }
        }

        // The notice id may come from the stored row when the reply has none, so a stored notice
        // can be reloaded and written again. Only the first mapping supplies the action text and
        // link.
        if (listingEntity.localeNoticeId.isNotBlank()) {
            val localeNoticeEntity = localeNoticeTable.getLocaleNotice(listingEntity.localeNoticeId) ?: LocaleNoticeEntity(listingEntity.localeNoticeId)
            localeNoticeEntity.localeSpecificNotice = listing.localeSpecificNotice?.text ?: localeNoticeEntity.localeSpecificNotice
            listing.localeSpecificNotice?.mappings?.let {
                if (it.isNotEmpty()) {
                    localeNoticeEntity.localeSpecificAction = it[0].replaceText ?: localeNoticeEntity.localeSpecificAction
                    localeNoticeEntity.localeSpecificActionLink = it[0].replaceUrl ?: localeNoticeEntity.localeSpecificActionLink
                }
            }

            // The notice is written here, before the listing row itself is inserted or updated by
            // the caller.
            insertOrUpdateLocaleNotice(localeNoticeEntity)
        }

        return listingEntity
    }

    /**
     * Same upsert rule as insertOrUpdateListing, keyed by localeNoticeId: insert when missing,
     * update only when not equal, otherwise do nothing.
     */
    private fun insertOrUpdateLocaleNotice(localeNoticeEntity: LocaleNoticeEntity) {
        val existingLocalNoticeEntity = localeNoticeTable.getLocaleNotice(localeNoticeEntity.localeNoticeId)

        if (existingLocalNoticeEntity == null) {
            localeNoticeTable.insert(localeNoticeEntity)
        } else if (existingLocalNoticeEntity != localeNoticeEntity) {
            localeNoticeTable.update(localeNoticeEntity)
        }
    }
}
