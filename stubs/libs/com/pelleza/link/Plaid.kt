// Stand-in for the bank-link SDK's entry point (the SDK itself is outside code): only the members
// the payments screens call. Opening Link shows nothing; the flow answers "cancelled" at once,
// through the fragment's onActivityResult, as the SDK does when the user closes Link.

package com.pelleza.link

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.pelleza.link.configuration.LinkTokenConfiguration
import com.pelleza.link.event.LinkEvent

object Plaid {
    /** Request code of Link's activity result. */
    const val LINK_REQUEST_CODE = 3364

    private var linkEventListener: ((LinkEvent) -> Unit)? = null

    fun setLinkEventListener(listener: (LinkEvent) -> Unit) {
        linkEventListener = listener
    }

    fun create(application: Application, configuration: LinkTokenConfiguration): PlaidHandler =
        PlaidHandler(configuration)

    class PlaidHandler internal constructor(val configuration: LinkTokenConfiguration) {
        /** Starts the flow for fragment; its result arrives on the main thread as "cancelled". */
        fun open(fragment: Fragment): Boolean {
            linkEventListener?.invoke(LinkEvent(LinkEvent.OPEN))
            Handler(Looper.getMainLooper()).post {
                linkEventListener?.invoke(LinkEvent(LinkEvent.EXIT))
                @Suppress("DEPRECATION")
                fragment.onActivityResult(LINK_REQUEST_CODE, Activity.RESULT_CANCELED, null)
            }
            return true
        }
    }
}
