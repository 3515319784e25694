/*
 * Runs a lease dashboard screen: it loads a property's leases, picks a dashboard state, posts
 * navigation events and short message ids, and starts lease creation and PDF downloads. initialize
 * must run first, because the coroutine methods read propertyId and propertyUnitAddress, which are
 * lateinit and throw if they are read before being set. getLeases fetches the Lease list and then
 * the self-upload entities, posts one LeasesDashboardState, and may route a pending self-serve
 * deep link to a navigation event. Each coroutine posts a "something went wrong" message id when
 * the launch-context error block runs.
 */
package com.galvedex.postlet.leases.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.galvedex.postlet.R
import com.galvedex.postlet.api.model.RepoResult
import com.galvedex.postlet.leases.LeasesRepositoryService
import com.galvedex.postlet.leases.downloadLeasePDF
import com.galvedex.postlet.leases.db.LeasesEntity
import com.galvedex.postlet.leases.model.Lease
import com.galvedex.postlet.leases.model.LeaseStatus.*
import com.galvedex.postlet.leases.model.toEntity
import com.galvedex.postlet.leases.utils.postSingleEvent
import com.galvedex.postlet.modules.base.BaseViewModel
import com.galvedex.postlet.modules.base.applicationContext
import com.galvedex.postlet.modules.leases.LeaseType
import com.galvedex.postlet.modules.listing.LeasesDeeplink
import com.galvedex.postlet.modules.listing.SingleEvent
import com.galvedex.postlet.util.buildCoroutineException

import kotlinx.coroutines.launch

internal class LeaseDashboardViewModel : BaseViewModel() {

    private lateinit var propertyId: String
    private var leaseId: Long? = null
    /**
     * Holds a deep link only when it is a SelfServe link. Any other kind leaves it null.
     */
    private var deepLinkEvent: SingleEvent<LeasesDeeplink>? = null

    internal lateinit var propertyUnitAddress: String

    internal val _shortMessageId = MutableLiveData<SingleEvent<Int>>()
    val shortMessageId: LiveData<SingleEvent<Int>> = _shortMessageId

    internal val _leasesNavigation = MutableLiveData<SingleEvent<LeasesDestination>>()
    val leasesNavigation: LiveData<SingleEvent<LeasesDestination>> = _leasesNavigation

    private val _leaseDashboardState = MutableLiveData<LeasesDashboardState>()
    val leaseDashboardState: LiveData<LeasesDashboardState> = _leaseDashboardState

    /**
     * Stores the screen inputs that the later calls read. A deep link that is not SelfServe is
     * dropped, and a second call with one does not clear an earlier stored link.
     */
    fun initialize(propertyId: String, propertyUnitAddress: String, leaseId: Long? = null, deepLink: LeasesDeeplink?) {
        this.propertyId = propertyId
        this.propertyUnitAddress = propertyUnitAddress
        this.leaseId = leaseId
        if (deepLink is LeasesDeeplink.SelfServe) {
            deepLinkEvent = SingleEvent(deepLink)
        }
    }

    fun downloadLeasePDF(leaseId: Long, fileName: String, isCurrentLeaseDraft: Boolean) {
        viewModelScope.launch(
            buildCoroutineException {
                _shortMessageId.postSingleEvent(R.string.something_went_wrong)
            }
        ) {
            downloadLeasePDF(applicationContext, leaseId, fileName, isCurrentLeaseDraft)
        }
    }

    /**
     * Self-upload leases take priority. For example, two self-upload entities and an empty or null
     * Lease list give SelfUpload(hasZillowLeases = false). No self-upload entities and a non-empty
     * Lease list give ZillowLeases. A null Lease list after an error, with no self-upload
     * entities, gives EmptyState.
     */
    fun getLeases() {
        viewModelScope.launch(
            buildCoroutineException {
                _shortMessageId.postSingleEvent(R.string.something_went_wrong)
                _leaseDashboardState.postValue(LeasesDashboardState.EmptyState)
            }
        ) {
            // The deep link is read before either fetch. If getContentIfNotHandled yields its
            // content only once, a later refresh will not navigate again.
            val leasesDeeplink = deepLinkEvent?.getContentIfNotHandled()
            val zillowLeases = getZillowLeases()
            val selfUploadLeases = getSelfUploadLeases()

            val leasesDashboardState = when {
                selfUploadLeases.isNotEmpty() -> {
                    handleSelfServeDeeplink(selfUploadLeases, leasesDeeplink)

                    LeasesDashboardState.SelfUpload(
                        leases = selfUploadLeases,
                        hasZillowLeases = zillowLeases.isNullOrEmpty().not()
                    )
                }
                zillowLeases.isNullOrEmpty().not() -> {
                    LeasesDashboardState.ZillowLeases
                }
                else -> {
                    LeasesDashboardState.EmptyState
                }
            }

            _leaseDashboardState.postValue(leasesDashboardState)
        }
    }

    // Navigates to the self-served lease named by the deep link, depending on its status.
    private fun handleSelfServeDeeplink(selfUploadLeases: List<LeasesEntity>, leaseDeepLink: LeasesDeeplink?) {
        // If the deep link is absent or is not SelfServe, the compared id is null, so only an
        // entity whose leaseId equals null can match.
        val uploadedLeasesEntity = selfUploadLeases.find { (it.leaseId == (leaseDeepLink as? LeasesDeeplink.SelfServe)?.leaseId) }

        uploadedLeasesEntity?.let {
            val destination = when (it.leaseStatus) {
                // Draft and cancelled-signing statuses open the summary, which is given the lease
                // type taken from the entity.
                INCOMPLETE_DRAFT, SENT_INCOMPLETE_DRAFT, COMPLETE_DRAFT, SENT_COMPLETE_DRAFT, SIGNING_CANCELLED -> {
                    LeasesDestination.LeasesSummary(propertyId, propertyUnitAddress, it.leaseId, it.toLeaseType())
                }

                COUNTERSIGNING -> {
                    // userActionExpected is nullable, so both null and false lead to no
                    // navigation.
                    if (it.userActionExpected == true) {
                        LeasesDestination.CounterSignModal(
                            propertyId = propertyId,
                            propertyUnitAddress = propertyUnitAddress,
                            leaseId = it.leaseId
                        )
                    } else {
                        null
                    }
                }
                SENT_FOR_ONLINE_SIGNING, SIGNING_COMPLETE, SIGNED_BY_TENANT, ACTIVE, EXPIRED, SENT_FOR_OFFLINE_SIGNING, null -> {
                    null
                }
            }

            // A null destination returns from the whole method, because let is inline, so no event
            // is posted.
            destination ?: return

            _leasesNavigation.postValue(SingleEvent(destination))
        }
    }

    /**
     * Returns null on either failure after posting a matching message id. Callers treat null the
     * same as an empty list.
     */
    private suspend fun getZillowLeases(): List<Lease>? {
        return when (val zillowLeasesResult = LeasesRepositoryService.instance.getZillowLeases(propertyId = propertyId)) {
            is RepoResult.Success -> zillowLeasesResult.data
            is RepoResult.Error -> {
                _shortMessageId.postSingleEvent(R.string.something_went_wrong)
                null
            }

            RepoResult.NetworkError -> {
                _shortMessageId.postSingleEvent(R.string.network_connection_error)
                null
            }
        }
    }

    /**
     * Entities that fail conversion are skipped. Successful results are saved to the database one
     * by one, and on any error the saved copies for the property are returned. Both branches are
     * sorted with the newest updateDate first.
     */
    private suspend fun getSelfUploadLeases(): List<LeasesEntity> = run {
        return when (val selfUploadLeasesResult = LeasesRepositoryService.instance.getSelfUploadLeases(propertyId = propertyId)) {
            is RepoResult.Success -> {
                val leases = selfUploadLeasesResult.data.mapNotNull { it.toEntity() }
                leases.forEach { LeasesRepositoryService.instance.insertLeasesEntityToDb(it) }
                leases
            }

            is RepoResult.Error, RepoResult.NetworkError -> {
                LeasesRepositoryService.instance.getSelfUploadLeasesFromDb(propertyId)
            }
        }.sortedByDescending { it.updateDate }
    }

    /**
     * Uses the propertyId argument, not the stored field. The stored propertyUnitAddress still
     * goes into the Review destination.
     */
    fun createLeaseId(propertyId: String, leaseType: LeaseType) {
        viewModelScope.launch(
            buildCoroutineException {
                _shortMessageId.postSingleEvent(R.string.something_went_wrong)
            }
        ) {
            when (val idResult = LeasesRepositoryService.instance.createNewLease(propertyId, leaseType)) {
                is RepoResult.Success -> {
                    val leaseId = idResult.data
                    _leasesNavigation.postSingleEvent(
                        LeasesDestination.Review(
                            propertyId = propertyId,
                            propertyUnitAddress = propertyUnitAddress,
                            leaseId = leaseId,
                            leaseType = leaseType
                        )
                    )
                }
                RepoResult.Error -> {
                    _shortMessageId.postSingleEvent(R.string.something_went_wrong)
                }
                RepoResult.NetworkError -> {
                    // A network failure here posts no_connection_to_network, not the
                    // network_connection_error id used when fetching leases.
                    _shortMessageId.postSingleEvent(R.string.no_connection_to_network)
                }
            }
        }
    }
}
