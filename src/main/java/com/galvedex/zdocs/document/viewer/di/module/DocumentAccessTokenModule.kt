/*
 * Provides the two qualified token providers for this feature, alongside ZDocsCachedTokenModule.
 * The DocumentTokenProvider comes straight from the host configuration and is unscoped, so each
 * injection re-reads configuration.tokenProvider.
 */
package com.galvedex.zdocs.document.viewer.di.module

import com.galvedex.zdocs.common.di.module.ZDocsCachedTokenModule
import com.galvedex.zdocs.common.di.qualifiers.DocumentTokenProvider
import com.galvedex.zdocs.common.di.qualifiers.SimpleTokenProvider
import com.galvedex.zdocs.common.network.DocumentAccessTokenProvider
import com.galvedex.zdocs.common.network.TokenProvider
import com.galvedex.zdocs.document.viewer.DocumentViewerConfiguration
import dagger.Module
import dagger.Provides

@Module(includes = [ZDocsCachedTokenModule::class])
object DocumentAccessTokenModule {

    @Provides
    @DocumentTokenProvider
    fun provideDocumentTokenProvider(
        configuration: DocumentViewerConfiguration,
    ): DocumentAccessTokenProvider = configuration.tokenProvider

    @Provides
    @SimpleTokenProvider
    fun provideSimpleTokenProvider(
        configuration: DocumentViewerConfiguration,
    ): TokenProvider = object : TokenProvider {

        override fun token(): String {
            // Any code that injects the SimpleTokenProvider and calls token() gets an
            // IllegalStateException, so this feature must avoid paths that need it.
            error("This token shouldn't be needed for this ZDocs module")
        }
    }
}
