/*
 * Maps each error case to a user-facing message. The text is looked up from the given Context's
 * resources only when message is called.
 */
package com.galvedex.postlet.leases.ui

import android.content.Context
import com.galvedex.postlet.R

sealed class ErrorState {
    abstract fun message(context: Context): String
    object NoNetwork : ErrorState() {
        override fun message(context: Context): String {
            return context.getString(R.string.network_connection_error)
        }
    }
    object GeneralError : ErrorState() {
        override fun message(context: Context): String {
            return context.getString(R.string.something_went_wrong)
        }
    }
}
