/*
 * Holds the category strings that analytics events are grouped under. BaseAnalytics enums take
 * their default eventCategory from value here.
 */
package com.galvedex.postlet

enum class AnalyticsEventCategory(var value: String) {
    PhoneVerification("For rent"),
    User("User"),
    Listing("Listing"),
    Conversation("Conversation"),
    Notifications("Notifications"),
    Inbox("Inbox"),
    /**
     * Shares the "Conversation" string with Conversation, so the two categories cannot be told
     * apart by category.
     */
    MessagesFragment("Conversation"),
    Filter("Filter"),
    Conversion("Conversion"),
    Archive("Archive"),
    Spam("Spam"),
    Applications("Applications"),
    Leases("Leases"),
    BrandHDP("Brand HDP"),
    VrTour("3D tour")
}
