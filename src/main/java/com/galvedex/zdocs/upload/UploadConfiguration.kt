package com.galvedex.zdocs.upload

import com.galvedex.zdocs.common.auth.BaseConfiguration
import com.galvedex.zdocs.common.network.MessageAccessTokenProvider
import com.galvedex.zdocs.common.network.TokenProvider
import com.galvedex.zdocs.plugins.UploadOption

/**
 * Upload configuration.
 *
 * @param uploadTokenProvider Provides the token used for upload requests.
 * @param messageTokenProvider Provides the token used for messaging.
 * @param themeId Optional theme resource.
 * @param maxConcurrentUploads Maximum number of uploads that can run at once. Default is
 * unlimited.
 * @param maxRetries Maximum number of retries for a failed upload. Default is 3.
 * @param uploadOption Extra upload sources
 * @param startMergingAfterCapture Whether the files picked on the upload screen are merged into one
 * document; passed to [UploadTokenProvider.token] when a token is requested.
 * @param skipMerge Whether uploadAndMerge only uploads, without merging.
 * @param maxPageCount Most files one pick on the upload screen uploads.
 * @param captureOptions Extra upload sources, added to [uploadOption].
 */
class UploadConfiguration @JvmOverloads constructor(
    uploadTokenProvider: UploadTokenProvider,
    messageTokenProvider: MessageAccessTokenProvider? = null,
    themeId: Int? = null,
    internal val maxConcurrentUploads: Int = Int.MAX_VALUE,
    internal val maxRetries: Int = 3,
    uploadOption: List<UploadOption> = emptyList(),
    internal val startMergingAfterCapture: Boolean = false,
    internal val skipMerge: Boolean = false,
    internal val maxPageCount: Int = Int.MAX_VALUE,
    captureOptions: List<UploadOption> = emptyList()
) : BaseConfiguration(
    mainTokenProvider = object : TokenProvider {
        /**
         * BaseConfiguration accepts only a plain TokenProvider, so this adapter adds the merge
         * flag to every token request. The flag is an immutable constructor property, so every
         * token from one configuration carries the same merge setting.
         */
        override fun token() = uploadTokenProvider.token(startMergingAfterCapture)
    },
    messagesTokenProvider = messageTokenProvider,
    themeId = themeId
) {
    internal val additionalUploadOptions: List<UploadOption> = uploadOption + captureOptions
}
