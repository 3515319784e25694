package com.galvedex.postlet.modules.listing

/**
 * The states the phone-verification dialog can put a listing in: Active publishes it, Paused and
 * Draft keep it off the market.
 */
enum class ListingStatus {
    Active,
    Paused,
    Draft
}
