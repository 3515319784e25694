/*
 * Navigation targets the dashboard's view model can emit. The fragment maps each one to a
 * navigation direction, except Payments, which goes through a deep link instead. Payments is a
 * singleton object because it carries no data; the other targets carry the ids their screens need.
 */
package com.galvedex.postlet.leases.ui

import com.galvedex.postlet.modules.leases.LeaseType

sealed class LeasesDestination {
    object Payments: LeasesDestination()
    data class LeasesSummary(
        val propertyId: String,
        val propertyUnitAddress: String,
        val leaseId: Long,
        val leaseType: LeaseType,
    ) : LeasesDestination()

    data class Review(
        val propertyId: String,
        val propertyUnitAddress: String,
        val leaseId: Long,
        val leaseType: LeaseType,
    ) : LeasesDestination()

    data class SigningComplete(
        val propertyId: String,
        val leaseId: Long,
    ) : LeasesDestination()

    data class SigningCompleteVoucher(
        val propertyId: String,
        val leaseId: Long,
    ) : LeasesDestination()

    data class CounterSignModal(
        val propertyId: String,
        val propertyUnitAddress: String,
        val leaseId: Long,
    ) : LeasesDestination()
}
