/*
 * Holds the category, action and label strings for app-update events, each read through value.
 */
package com.galvedex.postlet

enum class AnalyticsAppUpdate(var value: String) {
    EventCategory("App Update"),
    ActionDisplayed("Displayed"),
    ActionStarted("Started"),
    ActionCompleted("Completed"),
    ActionRestarted("Restarted"),
    ActionCancelled("Cancelled"),
    LabelForced("Forced"),
    LabelOptional("Optional")
}
