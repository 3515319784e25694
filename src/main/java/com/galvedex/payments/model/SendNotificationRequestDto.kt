/*
 * Request naming a notification type for a lease; every field is required.
 */
package com.galvedex.payments.model

data class SendNotificationRequestDto(
    val authZone: String,
    val encodedLeaseId: String,
    val notificationType: String,
    val resourceId: String,
    val userId: String
)
