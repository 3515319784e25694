/*
 * Maps each analytics lead event to the label text it carries.
 */
package com.galvedex.postlet

enum class AnalyticsLead(var value: String) {
    MessageReceived("Message Received")
}
