/*
 * Pairs a lease UI section with the state of its entered values.
 */
package com.galvedex.postlet.leases.model

data class LeaseReviewItem(
    val state: State<LeaseEnteredValue>,
    val section: LeaseUISection,
)
