package com.galvedex.postlet.util.extensions

import com.galvedex.postlet.modules.listing.SingleEvent

/**
 * returns the SingleEvent wrapper of any type.
 */
fun <T> T.toSingleEvent() = SingleEvent(this)

/**
 * returns true if the object is not null
 */
fun <T> T?.isNotNull() = this != null

/**
 * returns true if the object is null
 */
fun <T> T?.isNull() = this == null
