/*
 * Signer settings that reuse the viewer configuration as is: a document access token provider and
 * an optional theme id, null by default.
 */
package com.galvedex.zdocs.document.signer

import com.galvedex.zdocs.common.network.DocumentAccessTokenProvider
import com.galvedex.zdocs.document.viewer.DocumentViewerConfiguration

class DocumentSignerConfiguration(
    documentAccessToken: DocumentAccessTokenProvider,
    themeId: Int? = null,
) : DocumentViewerConfiguration(
    documentAccessToken,
    themeId
)
