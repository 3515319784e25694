/*
 * Callback the edit-lease dialog invokes after signing is successfully cancelled.
 */
package com.galvedex.postlet.leases.ui

interface EditLeaseConfirmationListener {
    fun onEditLeaseCancelSigningSuccess()
}
