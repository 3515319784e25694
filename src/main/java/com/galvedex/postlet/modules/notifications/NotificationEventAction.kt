package com.galvedex.postlet.modules.notifications

/**
 * Actions on a notification, each with its string value.
 */
enum class NotificationEventAction(val value: String) {
    /**
     * Each string is set apart from the entry name, so renaming an entry leaves its value
     * unchanged.
     */
    Displayed("displayed"),
    Opened("opened"),
    Dismissed("dismissed")
}
