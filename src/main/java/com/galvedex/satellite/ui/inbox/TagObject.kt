/*
 * Mutable pair holding a listing id and a conversation id.
 */
package com.galvedex.satellite.ui.inbox

data class TagObject (var listingId: String,var conversationId: String)
