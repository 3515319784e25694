/*
 * Models the places lease review can lead to as a sealed hierarchy, so a `when` expression over a
 * destination can be checked for exhaustiveness, and adding a subclass forces each such expression
 * to handle it. Every data subclass carries the lease id and property id. Most also carry the unit
 * address. Data-class equality means two destinations built from the same values compare equal.
 */
package com.galvedex.postlet.leases.ui.review

import com.galvedex.postlet.leases.model.EditLeaseSection

sealed class LeaseReviewDestination {

    data class AddDocument(
        val leaseId: Long,
        val propertyId: String,
        val propertyUnitAddress: String,
    ) : LeaseReviewDestination()

    data class CreateLandlord(
        val leaseId: Long,
        val propertyId: String,
        val propertyUnitAddress: String,
    ) : LeaseReviewDestination()

    data class CreateTenants(
        val leaseId: Long,
        val propertyId: String,
        val propertyUnitAddress: String,
    ) : LeaseReviewDestination()

    data class CreateLeaseTerms(
        val leaseId: Long,
        val propertyId: String,
        val propertyUnitAddress: String,
    ) : LeaseReviewDestination()

    data class EditUploadedList(
        val leaseId: Long,
        val propertyId: String,
        val propertyUnitAddress: String,
    ) : LeaseReviewDestination()

    data class EditTenants(
        val leaseId: Long,
        val propertyId: String,
        val propertyUnitAddress: String,
    ) : LeaseReviewDestination()

    /**
     * Carries an EditLeaseSection in place of the address, so this one type covers whichever
     * section was edited.
     */
    data class EditLeaseConfirmation(
        val section: EditLeaseSection,
        val leaseId: Long,
        val propertyId: String,
    ) : LeaseReviewDestination()

    data class EditLandlords(
        val leaseId: Long,
        val propertyId: String,
        val propertyUnitAddress: String,
    ) : LeaseReviewDestination()

    data class EditLeaseTerms(
        val leaseId: Long,
        val propertyId: String,
        val propertyUnitAddress: String,
    ) : LeaseReviewDestination()

    /**
     * Carries a file name where most destinations carry the unit address.
     */
    data class SelfUploadLease(
        val leaseId: Long,
        val propertyId: String,
        val fileName: String,
    ) : LeaseReviewDestination()

    data class CounterSign(
        val leaseId: Long,
        val propertyId: String,
        val propertyUnitAddress: String,
    ) : LeaseReviewDestination()

    /**
     * Holds only the two identifiers, with no address, as does CancelSigning below.
     */
    data class RequestSignature(
        val leaseId: Long,
        val propertyId: String,
    ) : LeaseReviewDestination()

    data class CancelSigning(
        val leaseId: Long,
        val propertyId: String,
    ) : LeaseReviewDestination()

    data class CreateMonthlyRent(
        val leaseId: Long,
        val propertyId: String,
        val propertyUnitAddress: String,
    ) : LeaseReviewDestination()

    data class EditMonthlyRent(
        val leaseId: Long,
        val propertyId: String,
        val propertyUnitAddress: String,
    ) : LeaseReviewDestination()

    data class CreateSecurityDeposit(
        val leaseId: Long,
        val propertyId: String,
        val propertyUnitAddress: String,
    ) : LeaseReviewDestination()

    data class EditSecurityDeposit(
        val leaseId: Long,
        val propertyId: String,
        val propertyUnitAddress: String,
    ) : LeaseReviewDestination()

    /**
     * A singleton with no arguments, so every use refers to the same instance and equality is by
     * identity.
     */
    object Payments : LeaseReviewDestination()

    /**
     * propertyId is private: it still takes part in equals, hashCode, toString and copy, but code
     * outside the class can read only leaseId.
     */
    data class SigningComplete(
        private val propertyId: String,
        val leaseId: Long,
    ) : LeaseReviewDestination()

    /**
     * Same shape as SigningComplete but a distinct type, so its instances never equal
     * SigningComplete ones even with identical values.
     */
    data class SigningCompleteVoucher(
        private val propertyId: String,
        val leaseId: Long,
    ) : LeaseReviewDestination()
}
