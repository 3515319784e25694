package com.galvedex.postlet.modules.application.detail

/**
 * Called only from the continue button, after the dialog's dismissal is requested.
 */
interface PrivacyReminderListener {
    /**
     * Called when the user accepts the privacy reminder.
     */
    fun onReminderAccepted()
}
