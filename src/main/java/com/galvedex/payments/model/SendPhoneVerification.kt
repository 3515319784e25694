/*
 * Request to send a verification to a contact; all fields required.
 */
package com.galvedex.payments.model

data class SendPhoneVerification(
    val contact: String,
    val contactType: String,
    val verificationType: String
)
