/*
 * Names the taps the lease review screen reports, as singletons passed to onClick callbacks. Most
 * sections pair an add or create action with an edit action. Beside them are flow actions for
 * moving on, cancelling signing and requesting a signature.
 */
package com.galvedex.postlet.leases.ui.review

sealed class LeaseReviewAction {

    object EditDocuments : LeaseReviewAction()

    object AddDocuments : LeaseReviewAction()

    object CreateLeaseTerms : LeaseReviewAction()

    object EditLeaseTerms : LeaseReviewAction()

    object AddLeaseTenants : LeaseReviewAction()

    object EditLeaseTenants : LeaseReviewAction()

    object AddLandlords : LeaseReviewAction()

    object EditLandlords : LeaseReviewAction()

    object NavigateToNext : LeaseReviewAction()

    object CancelSigning : LeaseReviewAction()

    object RequestSignature : LeaseReviewAction()

    object CreateRent : LeaseReviewAction()

    object EditRent : LeaseReviewAction()

    object CreateSecurityDeposit : LeaseReviewAction()

    object EditSecurityDeposit : LeaseReviewAction()
}
