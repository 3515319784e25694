package com.galvedex.satellite.util

/**
 * Produces a unique alert event suggesting a user friendly message that the system wants to convey
 * to the user.
 */
data class AlertInformer(
    val level: AlertLevel,
    val friendlyMessage: String
)
