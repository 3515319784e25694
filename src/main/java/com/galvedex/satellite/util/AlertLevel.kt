package com.galvedex.satellite.util

/**
 * Severity carried by an AlertInformer, ranging from ignorable information through required
 * correction to success confirmation.
 */
enum class AlertLevel {
    /**
     * Event that doesn't require user action and ignoring it shouldn't cause problems,
     * but it may provide some value to the user.
     */
    INFO,

    /**
     * Event that may require the user to take action, like re-attempting a blocked request.
     */
    WARNING,

    /**
     * Event that requires the user to take corrective action.
     */
    ERROR,

    /**
     * Event that gives the user a visual confirmation that an action was successful.
     */
    SUCCESS
}
