/*
 * Exposes the token providers held by BaseConfiguration as qualified Dagger bindings. The main
 * provider is returned as is. When no document provider is configured, a fallback is bound whose
 * token call always throws IllegalStateException, so the graph still builds and the error appears
 * only when a document token is requested.
 */
package com.galvedex.zdocs.common.di.module

import com.galvedex.zdocs.common.auth.BaseConfiguration
import com.galvedex.zdocs.common.di.qualifiers.DocumentTokenProvider
import com.galvedex.zdocs.common.di.qualifiers.SimpleTokenProvider
import com.galvedex.zdocs.common.network.DocumentAccessTokenProvider
import com.galvedex.zdocs.common.network.TokenProvider

import dagger.Module
import dagger.Provides

/** Dependency graph for auth token-related information */
@Module
object ZDocsTokenModule {

  @Provides
  @SimpleTokenProvider
  @JvmName("providePrimaryTokenProvider\$zdocs_common_release")
  internal fun providePrimaryTokenProvider(baseConfiguration: BaseConfiguration): TokenProvider {
    return baseConfiguration.mainTokenProvider
  }

  @Provides
  @DocumentTokenProvider
  @JvmName("provideSecondaryTokenProvider\$zdocs_common_release")
  internal fun provideSecondaryTokenProvider(
      baseConfiguration: BaseConfiguration
  ): DocumentAccessTokenProvider {
    // The Elvis branch runs only when documentsTokenProvider is null.
    return baseConfiguration.documentsTokenProvider
        ?: object : DocumentAccessTokenProvider {
          override fun token(documentIds: Array<String>): String {
            throw IllegalStateException("DocumentAccessTokenProvider not provided")
          }
        }
  }
}
