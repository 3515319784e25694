/*
 * Gives each lease UI action two strings: a user-facing label and a lowercase hyphenated name.
 * Both mappings are exhaustive when expressions, so a new enum constant fails to compile until
 * both are extended.
 */
package com.galvedex.postlet.leases.model

fun LeaseUIAction.displayName(): String {
    return when (this) {
        LeaseUIAction.VIEW_LEASE -> "View Lease"
        LeaseUIAction.EDIT_VIEW_LEASE -> "Edit/View lease"
        LeaseUIAction.PREPARE_LEASE_FOR_SIGNING -> "Prepare lease for signing"
        LeaseUIAction.SIGN_LEASE -> "Sign Lease"
        LeaseUIAction.CANCEL_SIGNING -> "Cancel signing"
        LeaseUIAction.DOWNLOAD_DOCUMENT -> "Download document"
        LeaseUIAction.DOWNLOAD_SIGNED_PDF -> "Download signed PDF"
        // NO_ACTION shows as "Undefined" rather than an empty label.
        LeaseUIAction.NO_ACTION -> "Undefined"
    }
}

/**
 * Produces the constant name in lowercase with hyphens, e.g. PREPARE_LEASE_FOR_SIGNING gives
 * "prepare-lease-for-signing".
 */
fun LeaseUIAction.gaActionName(): String {
    return when (this) {
        LeaseUIAction.VIEW_LEASE -> "view-lease"
        LeaseUIAction.EDIT_VIEW_LEASE -> "edit-view-lease"
        LeaseUIAction.PREPARE_LEASE_FOR_SIGNING -> "prepare-lease-for-signing"
        LeaseUIAction.SIGN_LEASE -> "sign-lease"
        LeaseUIAction.CANCEL_SIGNING -> "cancel-signing"
        LeaseUIAction.DOWNLOAD_SIGNED_PDF -> "download-signed-pdf"
        LeaseUIAction.DOWNLOAD_DOCUMENT -> "download-document"
        LeaseUIAction.NO_ACTION -> "undefined"
    }
}
