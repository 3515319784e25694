/*
 * Supplies one fixed access token, possibly null, for any set of document ids, ignoring the ids.
 */
package com.galvedex.satellite.ui.conversation

import com.galvedex.zdocs.common.network.DocumentAccessTokenProvider

class DocumentTokenProvider(private val accessToken: String?): DocumentAccessTokenProvider {
    override fun token(documentIds: Array<out String>): String? = accessToken
}
