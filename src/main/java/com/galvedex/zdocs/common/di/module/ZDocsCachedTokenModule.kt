/*
 * Wraps each of three raw token providers, picked by qualifier, in a caching wrapper and exposes
 * it under the matching cached qualifier. Every provider is @FeatureScope, so within one feature
 * component each wrapper, and whatever it holds, is built once and shared by all its injection
 * points.
 */
package com.galvedex.zdocs.common.di.module

import com.galvedex.zdocs.common.di.qualifiers.DocumentCachedTokenProvider
import com.galvedex.zdocs.common.di.qualifiers.DocumentTokenProvider
import com.galvedex.zdocs.common.di.qualifiers.MessageCachedTokenProvider
import com.galvedex.zdocs.common.di.qualifiers.MessageTokenProvider
import com.galvedex.zdocs.common.di.qualifiers.SimpleCachedTokenProvider
import com.galvedex.zdocs.common.di.qualifiers.SimpleTokenProvider
import com.galvedex.zdocs.common.di.scope.FeatureScope
import com.galvedex.zdocs.common.network.BasicCachedTokenProvider
import com.galvedex.zdocs.common.network.CachedDocumentAccessTokenProvider
import com.galvedex.zdocs.common.network.CachedMessageAccessTokenProvider
import com.galvedex.zdocs.common.network.CachedTokenProvider
import com.galvedex.zdocs.common.network.DocumentAccessTokenProvider
import com.galvedex.zdocs.common.network.MessageAccessTokenProvider
import com.galvedex.zdocs.common.network.TokenProvider

import dagger.Module
import dagger.Provides

@Module
internal object ZDocsCachedTokenModule {

    @SimpleCachedTokenProvider
    @FeatureScope
    @Provides
    @JvmName("provideSimpleCachedTokenProvider\$zdocs_common_release")
    internal fun provideSimpleCachedTokenProvider(
        @SimpleTokenProvider simpleTokenProvider: TokenProvider
    ): CachedTokenProvider {
        // The source is the provider bound to @SimpleTokenProvider, and callers see the wrapper
        // only through the CachedTokenProvider interface type.
        return BasicCachedTokenProvider(simpleTokenProvider)
    }

    /**
     * Unlike the simple provider, the document and message wrappers are exposed as their concrete
     * classes, so injection sites must request those exact types along with the qualifier.
     */
    @DocumentCachedTokenProvider
    @FeatureScope
    @Provides
    @JvmName("provideDocumentCachedTokenProvider\$zdocs_common_release")
    internal fun provideDocumentCachedTokenProvider(
        @DocumentTokenProvider documentTokenProvider: DocumentAccessTokenProvider
    ): CachedDocumentAccessTokenProvider {
        return CachedDocumentAccessTokenProvider(documentTokenProvider)
    }

    @MessageCachedTokenProvider
    @FeatureScope
    @Provides
    @JvmName("provideMessageCachedTokenProvider\$zdocs_common_release")
    internal fun provideMessageCachedTokenProvider(
        @MessageTokenProvider messageTokenProvider: MessageAccessTokenProvider
    ): CachedMessageAccessTokenProvider {
        return CachedMessageAccessTokenProvider(messageTokenProvider)
    }
}
