/*
 * Declares bundle keys for passing a listing ID and an inquiry ID.
 */
package com.galvedex.satellite.ui.conversation

private const val ARG_LISTING_ID = "ARG_LISTING_ID"
private const val ARG_INQUIRY_ID = "ARG_INQUIRY_ID"
