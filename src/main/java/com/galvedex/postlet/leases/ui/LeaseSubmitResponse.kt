/*
 * Bundles the next review destination with a list of updated lease fields.
 */
package com.galvedex.postlet.leases.ui

data class LeaseSubmitResponse(
    val destination: LeaseReviewStepDestination,
    val updatedFields: List<LeaseUpdateField>
)
