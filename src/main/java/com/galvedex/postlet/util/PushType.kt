/*
 * Four push notification types; each constant's name gives its exact camel-case text.
 */
package com.galvedex.postlet.util

enum class PushType {
    leadAdded,
    listingNearlyExpired,
    listingExpired,
    syndicationStatusUpdated
}
