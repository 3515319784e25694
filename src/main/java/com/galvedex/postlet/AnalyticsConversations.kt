/*
 * Lists the strings used for conversation analytics. They mix action names such as Send Message
 * with count and attribute names such as Total Messages and Unread Conversations.
 */
package com.galvedex.postlet

enum class AnalyticsConversations(var value: String) {
    TotalConversationsCount("Total Conversations Count"),
    UnreadConversations("Unread Conversations"),
    SendMessage("Send Message"),
    TotalMessages("Total Messages"),
    HasRenterProfile("Has Renter Profile"),
    InviteToApplySent("Invite To Apply Sent"),
    ConversationCall("ConversationCall"),
    Status("Status"),
    Property("Property"),
    Folder("Folder"),
    Spam("Spam"),
    Archive("Archive"),
    NotSpam("Not spam"),
    UnArchive("UnArchive"),
    UnRead("UnRead"),
    SatelliteSystemMessage("Satellite-system-message")
}
