package com.galvedex.satellite.ui.conversation

/**
 * Bundle argument keys, visible only inside this file.
 */
private const val ARG_LISTING_ID = "ARG_LISTING_ID"
private const val ARG_SPAM = "ARG_SPAM"
