/*
 * Exposes the token providers held by UploadConfiguration under three qualifiers, alongside the
 * cached-token module it includes. None of these bindings is scoped, so the configuration is read
 * again on each injection.
 */
package com.galvedex.zdocs.upload.di.module

import com.galvedex.zdocs.common.di.module.ZDocsCachedTokenModule
import com.galvedex.zdocs.common.di.qualifiers.DocumentTokenProvider
import com.galvedex.zdocs.common.di.qualifiers.MessageTokenProvider
import com.galvedex.zdocs.common.di.qualifiers.SimpleTokenProvider
import com.galvedex.zdocs.common.network.DocumentAccessTokenProvider
import com.galvedex.zdocs.common.network.MessageAccessTokenProvider
import com.galvedex.zdocs.common.network.TokenProvider
import com.galvedex.zdocs.upload.UploadConfiguration
import dagger.Module
import dagger.Provides

@Module(includes = [ZDocsCachedTokenModule::class])
object UploadAccessTokenModule {

	/**
	 * Passed through unchanged; unlike the two providers below, it has no fallback.
	 */
	@[Provides SimpleTokenProvider]
	fun provideUploadTokenProvider(configuration: UploadConfiguration): TokenProvider =
		configuration.mainTokenProvider

	/**
	 * When the configuration has no document token provider, a placeholder is supplied so the
	 * graph still builds. Any call to its token throws IllegalStateException, so the failure only
	 * appears once a document token is actually requested.
	 */
	@[Provides DocumentTokenProvider]
	fun provideDocumentTokenProvider(configuration: UploadConfiguration): DocumentAccessTokenProvider =
			configuration.documentsTokenProvider
					?: object : DocumentAccessTokenProvider {
						override fun token(documentIds: Array<String>): String =
								throw IllegalStateException("DocumentAccessTokenProvider not provided")
					}

	/**
	 * Same fallback for messages: a missing provider yields one whose token throws
	 * IllegalStateException on every call.
	 */
	@[Provides MessageTokenProvider]
	fun provideMessageTokenProvider(configuration: UploadConfiguration): MessageAccessTokenProvider =
			configuration.messagesTokenProvider
					?: object : MessageAccessTokenProvider {
						override fun token(messageTokens: Array<String>): String =
								throw IllegalStateException("MessageAccessTokenProvider not provided")
					}
}
