/*
 * Defines notification events as BaseAnalytics entries whose category defaults to the
 * Notifications string. Settings pairs the Enable Notification action with a System Settings
 * label, and the other entries send an empty label.
 */
package com.galvedex.postlet

enum class AnalyticsNotification(override val eventAction: String,
                                 override val eventLabel: String,
                                 override val eventValue: Long = 0,
                                 override val eventCategory: String = AnalyticsEventCategory.Notifications.value) : BaseAnalytics {
    Read("Read",""),
    Delete("Delete",""),
    Settings("Enable Notification","System Settings"),
    Dismiss("Dismiss Notification","")
}
