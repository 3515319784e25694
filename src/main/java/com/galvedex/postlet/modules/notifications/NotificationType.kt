/*
 * Maps each notification kind to the string code held in value; Unknown is the one entry whose
 * value is its own name, not an upper-case code.
 */
package com.galvedex.postlet.modules.notifications

/**
 * value is a var, so reassigning it changes that entry for every user, since each enum entry is a
 * single shared instance.
 */
enum class NotificationType(var value: String) {
    Unknown("Unknown"),
    ListingExpired("LISTING_EXPIRED"),
    ListingNearlyExpired("LISTING_NEARLY_EXPIRED"),
    LeadAdded("LEAD_ADDED"),
    LeadUpdated("LEAD_UPDATED"),
    SyndicationStatusUpdated("SYNDICATION_STATUS_UPDATED"),
    ApplicationUnread("APPLICATION_UNREAD"),
    ApplicationReceived("APPLICATION_RECEIVED"),
    ApplicationWithdrawn("APPLICATION_WITHDRAWN"),
    ApplicationRequest("NEW_APPLICATION_REQUEST"),
    ListingDraftReminder("DRAFT_REMINDER"),
    PaidInclusionUpcomingRenewal("PAID_INCLUSION_UPCOMING_RENEWAL")
}
