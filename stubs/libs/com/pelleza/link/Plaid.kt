// Stand-in for the bank-link SDK's entry point (the SDK itself is outside code): only the members
// the payments screens call. Opening Link starts Link's screen for a result, as the SDK does: an
// intent of action OPEN_ACTION carrying the link token (extra "link_token"). Whoever plays the user
// answers it; the answer reaches the fragment's onActivityResult under LINK_REQUEST_CODE, where
// LinkResultHandler reads it.

package com.pelleza.link

import android.app.Application
import android.content.Intent
import androidx.fragment.app.Fragment
import com.pelleza.link.configuration.LinkTokenConfiguration
import com.pelleza.link.event.LinkEvent

object Plaid {
    /** Request code of Link's activity result. */
    const val LINK_REQUEST_CODE = 3364

    /** Action of the intent that starts Link's screen. */
    const val OPEN_ACTION = "com.pelleza.link.OPEN"

    private var linkEventListener: ((LinkEvent) -> Unit)? = null

    fun setLinkEventListener(listener: (LinkEvent) -> Unit) {
        linkEventListener = listener
    }

    fun create(application: Application, configuration: LinkTokenConfiguration): PlaidHandler =
        PlaidHandler(configuration)

    class PlaidHandler internal constructor(val configuration: LinkTokenConfiguration) {
        /** Starts Link's screen for fragment's result. */
        fun open(fragment: Fragment): Boolean {
            linkEventListener?.invoke(LinkEvent(LinkEvent.OPEN))
            @Suppress("DEPRECATION")
            fragment.startActivityForResult(
                Intent(OPEN_ACTION).putExtra("link_token", configuration.token), LINK_REQUEST_CODE)
            return true
        }
    }
}
