/*
 * Lists the actions the lease screens can offer, with NO_ACTION for when none applies.
 */
package com.galvedex.postlet.leases.model

enum class LeaseUIAction {
    VIEW_LEASE,
    EDIT_VIEW_LEASE,
    PREPARE_LEASE_FOR_SIGNING,
    SIGN_LEASE,
    CANCEL_SIGNING,
    DOWNLOAD_DOCUMENT,
    DOWNLOAD_SIGNED_PDF,
    NO_ACTION,
}
