/*
 * Triggers the repository's feature-permission lookup for a resource, and discards the returned
 * value without posting anything.
 */
package com.galvedex.payments.ui

import com.galvedex.payments.PaymentsRepositoryService

internal suspend fun PaymentsViewModel.getFeaturePermissionsInternal(resourceId: String) {
    PaymentsRepositoryService.paymentsRepository.getFeaturePermissions(resourceId)
}
