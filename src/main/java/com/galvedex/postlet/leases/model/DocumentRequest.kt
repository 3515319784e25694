/*
 * Bundles a property id, a lease id and message tokens as read-only values, each null by default.
 */
package com.galvedex.postlet.leases.model

@Suppress("ConstructorParameterNaming")
data class DocumentRequest (
        val propertyId: String? = null,
        val leaseId: Long? = null,
        val messageTokens: List<String>? = null,
)
