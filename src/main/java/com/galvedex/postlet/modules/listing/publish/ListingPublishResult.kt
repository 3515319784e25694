/*
 * Publish outcome with a refugee-modal flag that defaults to false.
 */
package com.galvedex.postlet.modules.listing.publish

data class ListingPublishResult(
    val isSuccess: Boolean,
    val showRefugeeModal: Boolean = false
)
