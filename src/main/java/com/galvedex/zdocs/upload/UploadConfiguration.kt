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
 * @param maxConcurrentUpload Maximum number of uploads that can run at once. Default is
 * unlimited.
 * @param maxRetries Maximum number of retries for a failed upload. Default is 3.
 * @param additionalUploadOptions Extra upload sources
 * @param mergeUploadsIntoOneDocument Whether uploads are merged into one document; passed to
 * [UploadTokenProvider.token] when a token is requested.
 */
class UploadConfiguration @JvmOverloads constructor(
    uploadTokenProvider: UploadTokenProvider,
    messageTokenProvider: MessageAccessTokenProvider? = null,
    themeId: Int? = null,
    internal val maxConcurrentUpload: Int = Int.MAX_VALUE,
    internal val maxRetries: Int = 3,
    internal val additionalUploadOptions: List<UploadOption> = emptyList(),
    internal val mergeUploadsIntoOneDocument: Boolean = false
) : BaseConfiguration(
    tokenProvider = object : TokenProvider {
        /**
         * BaseConfiguration accepts only a plain TokenProvider, so this adapter adds the merge
         * flag to every token request. The flag is an immutable constructor property, so every
         * token from one configuration carries the same merge setting.
         */
        override fun token() = uploadTokenProvider.token(mergeUploadsIntoOneDocument)
    },
    messageTokenProvider = messageTokenProvider,
    themeId = themeId
)
