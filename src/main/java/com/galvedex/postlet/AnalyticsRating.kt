/*
 * Collects the category, action and label strings for the rating prompt. Each role is marked by
 * the Event, Action or Label name prefix.
 */
package com.galvedex.postlet

enum class AnalyticsRating(var value: String) {
    EventCategory("Rating Prompt"),
    ActionDisplayed("Displayed"),
    ActionPlayConsoleReview("Play Console Review"),
    ActionNoThanks("No Thanks"),
    ActionSendFeedback("Send Feedback"),
    LabelFirstThreeDays("First Three days"),
    LabelUsageCountReached("Usage count reached")
}
