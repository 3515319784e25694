/*
 * Maps each custom dimension to its integer index. The indexes run from 1 to 13 in declaration
 * order.
 */
package com.galvedex.postlet

/**
 * Google Analytics custom dimension indexes.
 */
enum class AnalyticsCustomDimensions(var value: Int) {
    UserToken(1),
    UserType(2),
    ActiveListingCount(3),
    TotalListingCount(4),
    TotalConversationsCount(5),
    UnreadConversationsCount(6),
    TotalMessagesCount(7),
    RenterProfile(8),
    ProviderListingId(9),
    City(10),
    State(11),
    ZipCode(12),
    ApplicationId(13)
}
