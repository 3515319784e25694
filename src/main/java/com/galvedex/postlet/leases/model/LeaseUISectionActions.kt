/*
 * Pairs each lease section with two LeaseReviewAction values, create and edit. A caller picks one
 * by reading the matching property instead of branching on the section.
 */
package com.galvedex.postlet.leases.model

import com.galvedex.postlet.leases.ui.review.LeaseReviewAction

enum class LeaseUISectionActions(
    val create: LeaseReviewAction,
    val edit: LeaseReviewAction
) {
    Rent(LeaseReviewAction.CreateRent, LeaseReviewAction.EditRent),
    SecurityDeposit(
        LeaseReviewAction.CreateSecurityDeposit,
        LeaseReviewAction.EditSecurityDeposit
    ),
    Terms(
        LeaseReviewAction.CreateLeaseTerms,
        LeaseReviewAction.EditLeaseTerms
    ),
    /**
     * Landlord, Tenant and Documents use Add actions, not Create actions, as their create entry.
     */
    Landlord(LeaseReviewAction.AddLandlords, LeaseReviewAction.EditLandlords),
    Tenant(LeaseReviewAction.AddLeaseTenants, LeaseReviewAction.EditLeaseTenants),
    Documents(LeaseReviewAction.AddDocuments, LeaseReviewAction.EditDocuments)
}
