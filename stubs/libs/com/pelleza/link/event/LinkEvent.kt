// Stand-in for the bank-link SDK's event (the SDK is outside code): the name of a step of the flow.

package com.pelleza.link.event

data class LinkEvent(val eventName: String) {
    companion object {
        const val OPEN = "OPEN"
        const val EXIT = "EXIT"
    }
}
