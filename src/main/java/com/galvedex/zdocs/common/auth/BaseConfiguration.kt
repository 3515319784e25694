package com.galvedex.zdocs.common.auth

import com.galvedex.zdocs.common.network.DocumentAccessTokenProvider
import com.galvedex.zdocs.common.network.MessageAccessTokenProvider
import com.galvedex.zdocs.common.network.TokenProvider

/**
 * Common configuration shared by the SDK features.
 *
 * [mainTokenProvider] is required; [documentsTokenProvider] and [messagesTokenProvider]
 * are optional providers for document and message access tokens.
 * [themeId] is an optional theme resource id.
 */
open class BaseConfiguration(
    val mainTokenProvider: TokenProvider,
    val documentsTokenProvider: DocumentAccessTokenProvider? = null,
    val messagesTokenProvider: MessageAccessTokenProvider? = null,
    val themeId: Int?
)
