/*
 * Triggers the repository's landlord-status lookup for a property, auth zone, user and optional
 * lease id, and ignores whatever the call returns.
 */
package com.galvedex.payments.ui

import com.galvedex.payments.PaymentsRepositoryService

internal suspend fun PaymentsViewModel.getLandlordStatusInternal(propertyId: String, authZone: String, userId: String, encodedLeaseId: String?) {
    PaymentsRepositoryService.paymentsRepository.getLandlordStatus(propertyId, authZone, userId, encodedLeaseId)
}
