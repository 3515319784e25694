/*
 * Closed set of places the lease review flow can lead to, so a when expression over it must handle
 * every subtype. Tenant, Terms and Landlord carry a node id. The three drop-rent-guarantee
 * variants carry node data and a listing alias. SelectApplicant carries a mode and a current size.
 */
package com.galvedex.postlet.leases.ui

import com.galvedex.postlet.leases.ui.select_applicant.SelectApplicantMode
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility

sealed class LeaseReviewStepDestination {
    data class Tenant(val nodeId: Long) : LeaseReviewStepDestination()
    data class Terms(val nodeId: Long) : LeaseReviewStepDestination()
    data class Landlord(val nodeId: Long) : LeaseReviewStepDestination()
    object MonthlyRent : LeaseReviewStepDestination()
    object SecurityDeposit : LeaseReviewStepDestination()

    /**
     * The lease id defaults to null, so a Review can be built without one.
     */
    data class Review(val leaseId: Long? = null) : LeaseReviewStepDestination()
    data class TermsDropRentGuarantee(
        val listingAlias: String,
        val data: List<NodeData>
    ) : LeaseReviewStepDestination()

    /**
     * Holds the same two fields as TermsDropRentGuarantee, but declared in the opposite order.
     */
    data class IneligibleApplicantDropRentGuarantee(
        val data: List<NodeData>,
        val listingAlias: String
    ) : LeaseReviewStepDestination()

    data class NotMarkedApplicantDropRentGuarantee(
        val data: List<NodeData>,
        val eligibility: RentalProtectionEligibility,
        val applicationId: String?,
        val listingAlias: String
    ) : LeaseReviewStepDestination()

    data class SelectApplicant(
        val mode: SelectApplicantMode,
        val currentSize: Int
    ) : LeaseReviewStepDestination()
}
