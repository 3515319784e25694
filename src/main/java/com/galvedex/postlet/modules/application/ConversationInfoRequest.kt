/*
 * Builds the conversation info query from the listing id and renter email, and sends it to the API
 * with a view-model callback.
 */
package com.galvedex.postlet.modules.application

class ConversationInfoRequest(
    private val listingId: String,
    private val userEmail: String,
    private val model: ApplicationViewModel,
) {
    fun execute() {
        val queryParams =
            hashMapOf(
                "listingId" to listingId,
                "renterEmailAddress" to userEmail,
            )
        applicationAPI.getConversationInfo(queryParams, ConversationInfoCallback(model))
    }
}
