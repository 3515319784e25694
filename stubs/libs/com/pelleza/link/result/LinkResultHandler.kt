// Stand-in for the bank-link SDK's result types (the SDK is outside code). Link's activity result
// is a success when RESULT_OK carries a public token (extra "public_token") and the linked account
// ids (extra "account_ids"); any other result is an exit.

package com.pelleza.link.result

import android.app.Activity
import android.content.Intent
import com.pelleza.link.Plaid

data class LinkAccount(val id: String)

data class LinkSuccessMetadata(val accounts: List<LinkAccount>)

data class LinkSuccess(val publicToken: String, val metadata: LinkSuccessMetadata)

/** The user left Link without linking; resultCode is the activity result received. */
data class LinkExit(val resultCode: Int)

class LinkResultHandler(
    private val onSuccess: (LinkSuccess) -> Unit,
    private val onExit: (LinkExit) -> Unit
) {
    /** Handles Link's result and answers true; any other request code is left alone (false). */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != Plaid.LINK_REQUEST_CODE) return false
        val publicToken = data?.getStringExtra("public_token")
        if (resultCode == Activity.RESULT_OK && publicToken != null) {
            val accounts = data.getStringArrayListExtra("account_ids").orEmpty().map { LinkAccount(it) }
            onSuccess(LinkSuccess(publicToken, LinkSuccessMetadata(accounts)))
        } else {
            onExit(LinkExit(resultCode))
        }
        return true
    }
}
