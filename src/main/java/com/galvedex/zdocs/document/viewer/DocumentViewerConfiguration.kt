/*
 * Holds what the viewer is configured with: a token provider visible only inside the module, plus
 * an optional theme and listener.
 */
package com.galvedex.zdocs.document.viewer

import androidx.annotation.StyleRes

import com.galvedex.zdocs.common.network.DocumentAccessTokenProvider
import com.galvedex.zdocs.document.viewer.listener.DocumentViewerListener

open class DocumentViewerConfiguration(
    internal val tokenProvider: DocumentAccessTokenProvider,
    @StyleRes val themeId: Int? = null,
    val listener: DocumentViewerListener? = null
)
