package com.galvedex.postlet

/**
 * Event actions for leads; each string is used exactly as written.
 */
enum class AnalyticsLead(var value: String) {
    MessageReceived("Message Received")
}
