package com.galvedex.satellite

/**
 * This data class defines arbitrary flags for the host application to enable features in rentals native
 */
data class FeatureFlags(
    var notes: Boolean = false,
    var notes1: Boolean = true,
    var rentalJourney: Boolean = false,
    var viewAttachments: Boolean = false
)
