/*
 * Plain holder for one event keyed by a property id and a rent terms key, with every other field
 * optional.
 */
package com.galvedex.postlet.modules.payments

data class UserEvent(
        var propertyId: String,
        var rentTermsKey: String,
        val createdDate: Long? = null,
        val eventData: String? = null,
        val eventType: String? = null
)
