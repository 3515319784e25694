package com.galvedex.satellite.util

/**
 * Delivery state of a message, stored by name in the message table: a message is Sending while its
 * send call runs, then Sent, or Failed (shown with a retry action).
 */
enum class MessageStatus {
    Sending,
    Sent,
    Failed
}
