/*
 * Defines the lease status shown to the user, with extensions that give each status its label and
 * its tag style resource.
 */
package com.galvedex.postlet.leases.model

import com.galvedex.postlet.R
import com.galvedex.postlet.leases.model.LeaseUIStatus.*

enum class LeaseUIStatus {
    DRAFT_COMPLETED,
    DRAFT_INCOMPLETE,
    SIGNING_IN_PROGRESS,
    COUNTERSIGNING,
    AWAITING_YOUR_SIGNATURE,
    SIGNING_CANCELED,
    SIGNING_COMPLETED,
    SIGNED_OFFLINE,
    ACTIVE,
    EXPIRED,
    UNKNOWN
}

/**
 * Each label is the constant name with underscores turned into spaces, so SIGNING_IN_PROGRESS
 * becomes "SIGNING IN PROGRESS". Because the when is exhaustive, any new constant must be given a
 * label before this compiles.
 */
fun LeaseUIStatus.displayName() = when(this) {
    DRAFT_COMPLETED -> "DRAFT COMPLETED"
    DRAFT_INCOMPLETE -> "DRAFT INCOMPLETE"
    SIGNING_IN_PROGRESS -> "SIGNING IN PROGRESS"
    COUNTERSIGNING -> "COUNTERSIGNING"
    AWAITING_YOUR_SIGNATURE -> "AWAITING YOUR SIGNATURE"
    SIGNING_CANCELED -> "SIGNING CANCELED"
    SIGNING_COMPLETED -> "SIGNING COMPLETED"
    SIGNED_OFFLINE -> "SIGNED OFFLINE"
    ACTIVE -> "ACTIVE"
    EXPIRED -> "EXPIRED"
    UNKNOWN -> "UNKNOWN"
}

/**
 * Returns a tag style by group: drafts and awaiting-signature yellow, in progress aqua,
 * countersigning red, canceled, expired and unknown gray, and signed or active green.
 */
fun LeaseUIStatus.getTagStyle() = when(this) {
    DRAFT_COMPLETED, DRAFT_INCOMPLETE, AWAITING_YOUR_SIGNATURE -> R.style.ConstellationThemeOverlay_TextView_Tag_Yellow
    SIGNING_IN_PROGRESS -> R.style.ConstellationThemeOverlay_TextView_Tag_Aqua
    COUNTERSIGNING -> R.style.ConstellationThemeOverlay_TextView_Tag_Red
    SIGNING_CANCELED, EXPIRED, UNKNOWN -> R.style.ConstellationThemeOverlay_TextView_Tag_Gray
    ACTIVE, SIGNED_OFFLINE, SIGNING_COMPLETED -> R.style.ConstellationThemeOverlay_TextView_Tag_Green
}
