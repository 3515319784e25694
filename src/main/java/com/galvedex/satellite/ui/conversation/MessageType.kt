/*
 * Message type names; each constant carries a messageType string identical to its own name.
 */
package com.galvedex.satellite.ui.conversation

enum class MessageType(val messageType: String) {
    applicationRequest("applicationRequest"),
    applicationInvitation("applicationInvitation"),
    applicationReceived("applicationReceived"),
    applicationOpened("applicationOpened"),
    listingMessage("listingMessage"),
    inlineProfile("inlineProfile")
}
