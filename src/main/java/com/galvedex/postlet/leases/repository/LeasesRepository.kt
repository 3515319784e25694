/*
 * Wraps a leases network service and a local leases database. Each network call is turned into a
 * RepoResult, so callers only ever see Success, Error or NetworkError. Most methods follow one
 * shape: call a single service endpoint, unwrap the body's data, and treat missing data as Error.
 * Only a NetworkError response ever becomes RepoResult.NetworkError, and ApiError and UnknownError
 * are folded into Error everywhere except the rental protection next-step lookup, which falls back
 * to a success value. The two database methods pass straight through to the DAO, and no state is
 * kept between calls, so the methods can be called in any order.
 */
package com.galvedex.postlet.leases.repository

import com.galvedex.postlet.api.model.NetworkResponse
import com.galvedex.postlet.api.model.RepoResult
import com.galvedex.postlet.leases.api.CreateNewLeaseRequest
import com.galvedex.postlet.leases.api.CreateNewLeaseType
import com.galvedex.postlet.leases.api.DeactivateLeaseRequest
import com.galvedex.postlet.leases.api.LeasesApiService
import com.galvedex.postlet.leases.api.RentalProtectionLeaseNextStep
import com.galvedex.postlet.leases.db.LeasesDatabase
import com.galvedex.postlet.leases.db.LeasesEntity
import com.galvedex.postlet.leases.model.DeleteLeaseRequest
import com.galvedex.postlet.leases.model.DisclaimerAcceptanceData
import com.galvedex.postlet.leases.model.DocumentDetailsData
import com.galvedex.postlet.leases.model.DocumentRequest
import com.galvedex.postlet.leases.model.Lease
import com.galvedex.postlet.leases.model.LeaseIdData
import com.galvedex.postlet.leases.model.LeaseSigningRequest
import com.galvedex.postlet.leases.model.LeaseSummary
import com.galvedex.postlet.leases.model.MobileLeaseSummaryRequest
import com.galvedex.postlet.leases.model.PropertyInfo
import com.galvedex.postlet.leases.model.PropertyInfoRequest
import com.galvedex.postlet.leases.model.SignedUsers
import com.galvedex.postlet.leases.model.ZDocsToken
import com.galvedex.postlet.modules.leases.LeaseType
import com.galvedex.postlet.util.Util

/**
 * Holds only the injected API service and database, both used per call and never cached or
 * replaced, so one instance can serve any number of concurrent suspend calls without ordering
 * rules of its own.
 */
class LeasesRepository(private val leasesApiService: LeasesApiService, private val leaseDbService: LeasesDatabase) {

    /**
     * The elvis `return RepoResult.Error` exits the whole function, so a Content response whose
     * data or leases list is null yields Error rather than a Success holding null; an empty list
     * still comes back as Success(emptyList).
     */
    suspend fun getSelfUploadLeases(propertyId: String): RepoResult<List<Lease>> {

        return when (val response = leasesApiService.getSelfUploadLeasesForProperty(propertyId)) {
            is NetworkResponse.Content -> RepoResult.Success(response.body.data?.leases ?: return RepoResult.Error)
            is NetworkResponse.ApiError -> RepoResult.Error
            is NetworkResponse.NetworkError -> RepoResult.NetworkError
            is NetworkResponse.UnknownError -> RepoResult.Error
        }
    }

    /**
     * Same unwrapping as getSelfUploadLeases against a different list endpoint: a null data or
     * leases field gives Error and an empty list gives Success.
     */
    suspend fun getZillowLeases(propertyId: String): RepoResult<List<Lease>> {
        return when (val response = leasesApiService.getZillowLeasesForProperty(propertyId)) {
            is NetworkResponse.Content -> RepoResult.Success(response.body.data?.leases ?: return RepoResult.Error)
            is NetworkResponse.ApiError -> RepoResult.Error
            is NetworkResponse.NetworkError -> RepoResult.NetworkError
            is NetworkResponse.UnknownError -> RepoResult.Error
        }
    }

    /**
     * Fetches a single lease by id; a Content body lacking data or lease returns Error through the
     * early elvis return.
     */
    suspend fun getLeases(leaseId: Long): RepoResult<Lease> {
        return when (val response = leasesApiService.getLease(leaseId)) {
            is NetworkResponse.Content -> RepoResult.Success(response.body.data?.lease ?: return RepoResult.Error)
            is NetworkResponse.ApiError -> RepoResult.Error
            is NetworkResponse.NetworkError -> RepoResult.NetworkError
            is NetworkResponse.UnknownError -> RepoResult.Error
        }
    }

    /**
     * Builds the request object from the id alone and reduces each returned node to a WorkFlowStep
     * of its id and uiSection.
     */
    suspend fun getWorkflowForLease(leaseId: Long): RepoResult<List<WorkFlowStep>> {
        return when (
            val response = leasesApiService.getWorkflowForLease(
                WorkflowForLeaseRequest(leaseId)
            )
        ) {
            is NetworkResponse.Content -> {
                // mapNotNull silently drops incomplete nodes, so three nodes where one lacks
                // uiSection give a two-step list; nodes is null only when data or nodes itself is
                // null.
                val nodes =
                    response.body.data?.nodes?.mapNotNull { node ->
                        if (node.id != null && node.uiSection != null) {
                            // Inside the null check both fields are known non-null, so they can be
                            // passed to WorkFlowStep without further checks.
                            WorkFlowStep(node.id, node.uiSection)
                        } else {
                            null
                        }
                    }
                // A null node list is logged and reported as Error, while a list emptied by
                // filtering still counts as Success with no steps.
                if (nodes == null) {
                    Util.log_e(Util.getLogTagWithMethod(), "Nodes are null")
                    RepoResult.Error
                } else {
                    RepoResult.Success(nodes)
                }
            }

            is NetworkResponse.ApiError -> RepoResult.Error

            is NetworkResponse.NetworkError -> RepoResult.NetworkError

            is NetworkResponse.UnknownError -> RepoResult.Error
        }
    }

    /**
     * The whole data object is the summary, so a Content body with null data returns Error instead
     * of Success.
     */
    suspend fun getMobileLeaseSummary(leaseSummaryRequest: MobileLeaseSummaryRequest): RepoResult<LeaseSummary> {
        return when (val response = leasesApiService.getMobileLeaseSummary(leaseSummaryRequest)) {
            is NetworkResponse.ApiError -> RepoResult.Error
            is NetworkResponse.Content -> {
                RepoResult.Success(response.body.data ?: return RepoResult.Error)
            }

            is NetworkResponse.NetworkError -> RepoResult.NetworkError
            is NetworkResponse.UnknownError -> RepoResult.Error
        }
    }

    /**
     * includeMerging is passed through unchanged; a missing data object yields Error.
     */
    suspend fun getZDocsUploadToken(propertyId: String, includeMerging: Boolean): RepoResult<ZDocsToken> {
        return when (val response = leasesApiService.getZDocsUploadToken(propertyId, includeMerging)) {
            is NetworkResponse.ApiError -> RepoResult.Error
            is NetworkResponse.Content -> RepoResult.Success(response.body.data ?: return RepoResult.Error)
            is NetworkResponse.NetworkError -> RepoResult.NetworkError
            is NetworkResponse.UnknownError -> RepoResult.Error
        }
    }

    suspend fun getZDocsPreviewUrl(propertyId: String, leaseId: Long): RepoResult<String> {
        return when (val response = leasesApiService.getZDocsPreviewUrl(propertyId, leaseId)) {
            is NetworkResponse.ApiError -> RepoResult.Error
            is NetworkResponse.Content -> {
                // Only the url string is kept from the body, and a null data or url returns Error
                // before any Success is built.
                val url = response.body.data?.url ?: return RepoResult.Error
                RepoResult.Success(url)
            }
            is NetworkResponse.NetworkError -> RepoResult.NetworkError
            is NetworkResponse.UnknownError -> RepoResult.Error
        }
    }

    /**
     * Returns the data object carrying the lease id, with null data mapped to Error.
     */
    suspend fun storeDocumentId(documentRequest: DocumentRequest): RepoResult<LeaseIdData> {
        return when (val response = leasesApiService.storeDocumentId(documentRequest)) {
            is NetworkResponse.Content -> RepoResult.Success(response.body.data ?: return RepoResult.Error)
            is NetworkResponse.ApiError -> RepoResult.Error
            // Without `is`, this branch compares the response by equality, so NetworkError is
            // matched as a single object rather than by type.
            NetworkResponse.NetworkError -> RepoResult.NetworkError
            is NetworkResponse.UnknownError -> RepoResult.Error
        }
    }

    /**
     * Same null-data-to-Error rule as storeDocumentId, keyed only by lease id.
     */
    suspend fun getUploadedFileDetails(leaseId: Long): RepoResult<DocumentDetailsData> {
        return when (val response = leasesApiService.getUploadedFileDetails(leaseId)) {
            is NetworkResponse.Content -> RepoResult.Success(response.body.data ?: return RepoResult.Error)
            NetworkResponse.NetworkError -> RepoResult.NetworkError
            is NetworkResponse.ApiError -> RepoResult.Error
            is NetworkResponse.UnknownError -> RepoResult.Error
        }
    }

    /**
     * Returns whatever signed-users data the service sends; null data gives Error.
     */
    suspend fun getWhoHasSigned(propertyId: String, leaseId: Long): RepoResult<SignedUsers> {
        return when (val response = leasesApiService.getWhoHasSigned(propertyId, leaseId)) {
            is NetworkResponse.Content -> RepoResult.Success(response.body.data ?: return RepoResult.Error)
            is NetworkResponse.ApiError -> RepoResult.Error
            NetworkResponse.NetworkError -> RepoResult.NetworkError
            is NetworkResponse.UnknownError -> RepoResult.Error
        }
    }

    /**
     * The request object is sent as is and a null data object yields Error.
     */
    suspend fun getPropertyInfo(propertyInfoRequest: PropertyInfoRequest): RepoResult<PropertyInfo> {
        return when (val response = leasesApiService.getPropertyInfo(propertyInfoRequest)) {
            is NetworkResponse.Content -> RepoResult.Success(response.body.data ?: return RepoResult.Error)
            is NetworkResponse.ApiError -> RepoResult.Error
            NetworkResponse.NetworkError -> RepoResult.NetworkError
            is NetworkResponse.UnknownError -> RepoResult.Error
        }
    }

    /**
     * A result needs both a true success flag and non-null data: a success flag of false or null
     * gives Error even when data is present.
     */
    suspend fun getDisclaimerAcceptanceForUser(leaseId: Long, propertyId: String): RepoResult<DisclaimerAcceptanceData> {
        return when (val response = leasesApiService.getDisclaimerAcceptanceForUser(leaseId, propertyId)) {
            is NetworkResponse.Content -> {
                if (response.body.success == true) {
                    RepoResult.Success(response.body.data ?: return RepoResult.Error)
                } else {
                    RepoResult.Error
                }
            }

            is NetworkResponse.ApiError -> RepoResult.Error
            NetworkResponse.NetworkError -> RepoResult.NetworkError
            is NetworkResponse.UnknownError -> RepoResult.Error
        }
    }

    /**
     * Unlike deactivateLease, a Content response is always Success here: a false or null success
     * flag becomes Success(false), so callers must check the Boolean and not only the result type.
     */
    suspend fun sendLeaseForSigning(leaseSigningRequest: LeaseSigningRequest): RepoResult<Boolean> {
        return when (val response = leasesApiService.sendLeaseForOnlineSigning(leaseSigningRequest)) {
            is NetworkResponse.Content -> {
                RepoResult.Success(response.body.success == true)
            }

            is NetworkResponse.ApiError -> RepoResult.Error
            NetworkResponse.NetworkError -> RepoResult.NetworkError
            is NetworkResponse.UnknownError -> RepoResult.Error
        }
    }

    /**
     * Same rule as sendLeaseForSigning: a Content response with success false or null still
     * returns Success(false).
     */
    suspend fun markLeaseAsSigned(leaseSigningRequest: LeaseSigningRequest): RepoResult<Boolean> {
        return when (val response = leasesApiService.markAsSigned(leaseSigningRequest)) {
            is NetworkResponse.Content -> RepoResult.Success(response.body.success == true)
            is NetworkResponse.ApiError -> RepoResult.Error
            NetworkResponse.NetworkError -> RepoResult.NetworkError
            is NetworkResponse.UnknownError -> RepoResult.Error
        }
    }

    /**
     * Follows the same rule, so a failed cancellation on a reachable server shows up as
     * Success(false) rather than Error.
     */
    suspend fun cancelSigning(leaseSigningRequest: LeaseSigningRequest): RepoResult<Boolean> {
        return when (val response = leasesApiService.leaseCancelSigning(leaseSigningRequest)) {
            is NetworkResponse.Content -> RepoResult.Success(response.body.success == true)
            is NetworkResponse.ApiError -> RepoResult.Error
            NetworkResponse.NetworkError -> RepoResult.NetworkError
            is NetworkResponse.UnknownError -> RepoResult.Error
        }
    }

    /**
     * A success flag that is false or null maps to Error, so Success from this method only ever
     * carries true.
     */
    suspend fun deactivateLease(propertyId: String, leaseId: Long): RepoResult<Boolean> {
        return when (val response = leasesApiService.deactivateLease(DeactivateLeaseRequest(propertyId, leaseId))) {
            is NetworkResponse.Content -> {
                if (response.body.success == true) {
                    RepoResult.Success(true)
                } else {
                    RepoResult.Error
                }
            }

            is NetworkResponse.ApiError -> RepoResult.Error
            NetworkResponse.NetworkError -> RepoResult.NetworkError
            is NetworkResponse.UnknownError -> RepoResult.Error
        }
    }

    /**
     * Sends a DeleteLeaseRequest to the archive endpoint; as with deactivateLease, Success only
     * ever carries true and a false or null flag becomes Error.
     */
    suspend fun deleteLease(propertyId: String, leaseId: Long): RepoResult<Boolean> {
        return when (val response = leasesApiService.archiveLease(DeleteLeaseRequest(propertyId, leaseId))) {
            is NetworkResponse.Content -> {
                if (response.body.success == true) {
                    RepoResult.Success(true)
                } else {
                    RepoResult.Error
                }
            }

            is NetworkResponse.ApiError -> RepoResult.Error
            NetworkResponse.NetworkError -> RepoResult.NetworkError
            is NetworkResponse.UnknownError -> RepoResult.Error
        }
    }

    /**
     * The domain LeaseType is converted to the API enum before the request is built, so the
     * service only receives the two values the private mapper knows.
     */
    suspend fun createNewLease(propertyId: String, leaseType: LeaseType): RepoResult<Long> {
        return when (
            val response =
                leasesApiService.createNewLease(
                    CreateNewLeaseRequest(
                        propertyId,
                        leaseType = leaseType.toCreateNewLeaseType()
                    )
                )
        ) {
            is NetworkResponse.Content -> {
                // Only the new lease id is read from the body; a null data object or id is logged
                // and returned as Error.
                val leaseId =
                    response.body.data?.leaseId
                if (leaseId == null) {
                    Util.log_e(Util.getLogTagWithMethod(), "lease id is null")
                    RepoResult.Error
                } else {
                    RepoResult.Success(leaseId)
                }
            }

            is NetworkResponse.ApiError -> RepoResult.Error

            is NetworkResponse.NetworkError -> RepoResult.NetworkError

            is NetworkResponse.UnknownError -> RepoResult.Error
        }
    }

    /**
     * Unlike the other calls, server-side failures do not become Error here: ApiError,
     * UnknownError and a null next step all resolve to Success(Payments), so only a network
     * failure reaches the caller as a failure.
     */
    suspend fun getRentalProtectionLeaseNextSteps(leaseId: Long): RepoResult<PaymentsNextStep> {
        return when (val response = leasesApiService.getRentalProtectionLeaseNextSteps(leaseId)) {
            is NetworkResponse.Content -> {
                // Matching on the nullable enum with an explicit null branch keeps the `when`
                // exhaustive without an else, so a new RentalProtectionLeaseNextStep value makes
                // this fail to compile until it is mapped.
                when (response.body.data?.nextStep) {
                    RentalProtectionLeaseNextStep.VoucherSelection -> RepoResult.Success(
                        PaymentsNextStep.VoucherSelection
                    )

                    RentalProtectionLeaseNextStep.PaymentsSetup -> RepoResult.Success(
                        PaymentsNextStep.PaymentsSetup
                    )

                    // A missing data object and a missing nextStep both land here, so an empty
                    // body means the caller goes straight to Payments.
                    null -> RepoResult.Success(
                        PaymentsNextStep.Payments
                    )
                }
            }

            is NetworkResponse.ApiError, is NetworkResponse.UnknownError -> {
                Util.log_e(
                    Util.getLogTagWithMethod(),
                    "Rental protection lease next step errored out"
                )
                // The failure is only logged; the caller receives the same default step as for a
                // null next step and cannot tell the two apart.
                RepoResult.Success(PaymentsNextStep.Payments)
            }

            is NetworkResponse.NetworkError -> RepoResult.NetworkError
        }
    }

    /**
     * Reads straight from the DAO with no RepoResult wrapping, so any exception the DAO throws
     * propagates to the caller.
     */
    suspend fun getSelfUploadLeasesFromDb(propertyId: String): List<LeasesEntity> {
        return leaseDbService.leasesDao().getSelfUploadLeases(propertyId)
    }

    /**
     * Delegates to the DAO's insert with no result and no error mapping; how a duplicate entity is
     * handled is left to the DAO.
     */
    suspend fun insertLeasesEntityToDb(leasesEntity: LeasesEntity) {
        leaseDbService.leasesDao().insertLease(leasesEntity)
    }

    /**
     * A `when` expression with no else branch forces every LeaseType to be mapped, so adding a
     * LeaseType value breaks compilation here until a matching CreateNewLeaseType is chosen.
     */
    private fun LeaseType.toCreateNewLeaseType(): CreateNewLeaseType {
        return when (this) {
            LeaseType.SelfUpload -> CreateNewLeaseType.SELF_UPLOAD
            LeaseType.SignedSelfUpload -> CreateNewLeaseType.SIGNED_SELF_UPLOAD
        }
    }
}
