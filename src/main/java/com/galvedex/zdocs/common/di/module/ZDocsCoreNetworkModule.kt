/*
 * Builds the HTTP stack as a layered set of Dagger bindings for three token sources: simple,
 * document and message. One Moshi and one base Retrofit are shared by all of them; the base
 * Retrofit has an Rx call adapter bound to the IO scheduler and a Moshi converter. For each token
 * source, a header interceptor and a TokenAuthenticator wrap that source's cached token provider
 * and are added onto a copy of the base OkHttp client. JSON or JSON API header interceptors are
 * then put in front of those clients. Each result is attached to a copy of the base Retrofit
 * through a call factory that resolves the client only when a request is made. Qualifier
 * annotations keep the many same-typed bindings apart.
 */
package com.galvedex.zdocs.common.di.module

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.galvedex.zdocs.common.di.qualifiers.BaseMoshi
import com.galvedex.zdocs.common.di.qualifiers.BaseOkHttp
import com.galvedex.zdocs.common.di.qualifiers.BaseRetrofit
import com.galvedex.zdocs.common.di.qualifiers.DocumentAuthenticatedOkHttpClient
import com.galvedex.zdocs.common.di.qualifiers.DocumentAuthenticationHeaderInterceptor
import com.galvedex.zdocs.common.di.qualifiers.DocumentAuthenticator
import com.galvedex.zdocs.common.di.qualifiers.DocumentCachedTokenProvider
import com.galvedex.zdocs.common.di.qualifiers.DocumentJsonApiOkHttp
import com.galvedex.zdocs.common.di.qualifiers.DocumentJsonApiRetrofit
import com.galvedex.zdocs.common.di.qualifiers.IOScheduler
import com.galvedex.zdocs.common.di.qualifiers.JsonOkHttp
import com.galvedex.zdocs.common.di.qualifiers.JsonRetrofit
import com.galvedex.zdocs.common.di.qualifiers.MessageAuthenticatedOkHttpClient
import com.galvedex.zdocs.common.di.qualifiers.MessageAuthenticationHeaderInterceptor
import com.galvedex.zdocs.common.di.qualifiers.MessageAuthenticator
import com.galvedex.zdocs.common.di.qualifiers.MessageCachedTokenProvider
import com.galvedex.zdocs.common.di.qualifiers.MessageJsonApiOkHttp
import com.galvedex.zdocs.common.di.qualifiers.MessageJsonApiRetrofit
import com.galvedex.zdocs.common.di.qualifiers.SimpleAuthenticatedOkHttpClient
import com.galvedex.zdocs.common.di.qualifiers.SimpleAuthenticationHeaderInterceptor
import com.galvedex.zdocs.common.di.qualifiers.SimpleAuthenticator
import com.galvedex.zdocs.common.di.qualifiers.SimpleCachedTokenProvider
import com.galvedex.zdocs.common.di.qualifiers.SimpleJsonApiOkHttp
import com.galvedex.zdocs.common.di.qualifiers.SimpleJsonApiRetrofit
import com.galvedex.zdocs.common.network.AuthenticationHeaderInterceptor
import com.galvedex.zdocs.common.network.CachedDocumentAccessTokenProvider
import com.galvedex.zdocs.common.network.CachedMessageAccessTokenProvider
import com.galvedex.zdocs.common.network.CachedTokenProvider
import com.galvedex.zdocs.common.network.JsonApiHeaderInterceptor
import com.galvedex.zdocs.common.network.JsonHeaderInterceptor
import com.galvedex.zdocs.common.network.TokenAuthenticator
import com.galvedex.zdocs.common.utils.moshi.adapters.NullPatchableFactory
import com.galvedex.zdocs.common.utils.moshi.adapters.SecondsToDateAdapter

import dagger.Lazy
import dagger.Module
import dagger.Provides

import io.reactivex.Scheduler

import java.util.Date

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/** Dependency graph for Core networking functionality */
@Module
open class ZDocsCoreNetworkModule {

  @Provides
  @BaseMoshi
  @JvmName("provideBaseMoshi\$zdocs_common_release")
  internal fun provideBaseMoshi(): Moshi {
    // The RFC 3339 adapter is wrapped with nullSafe so a JSON null becomes a null Date instead of
    // failing. Adapters registered on the builder are consulted before Moshi's built-in ones.
    return Moshi.Builder()
        .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
        .add(SecondsToDateAdapter())
        .add(NullPatchableFactory)
        .build()
  }

  @Provides
  @BaseRetrofit
  @JvmName("provideBaseRetrofit\$zdocs_common_release")
  internal fun provideBaseRetrofit(
      @BaseOkHttp lazyBaseClient: Lazy<OkHttpClient>,
      @BaseMoshi moshi: Moshi,
      @IOScheduler ioScheduler: Scheduler
  ): Retrofit {
    // No base Retrofit is passed, so the default in the open lazyRetrofitBuilder supplies the base
    // URL. The base client stays behind Lazy, so it is not created until the first call runs.
    // Every Retrofit derived from this one keeps its call adapter and converter.
    return lazyRetrofitBuilder(lazyBaseClient)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(ioScheduler))
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
  }

  @Provides
  @SimpleAuthenticationHeaderInterceptor
  @JvmName("provideSimpleAuthenticationHeaderInterceptor\$zdocs_common_release")
  internal fun provideSimpleAuthenticationHeaderInterceptor(
      @SimpleCachedTokenProvider simpleAuthenticationHeaderInterceptor: CachedTokenProvider
  ): AuthenticationHeaderInterceptor {
    // The resulting interceptor is later put at index 0 of the simple authenticated client, so it
    // sees each request before the base client's own interceptors.
    return AuthenticationHeaderInterceptor(simpleAuthenticationHeaderInterceptor)
  }

  @Provides
  @DocumentAuthenticationHeaderInterceptor
  @JvmName("provideDocumentAuthenticationHeaderInterceptor\$zdocs_common_release")
  internal fun provideDocumentAuthenticationHeaderInterceptor(
      @DocumentCachedTokenProvider
      documentAuthenticationHeaderInterceptor: CachedDocumentAccessTokenProvider
  ): AuthenticationHeaderInterceptor {
    // Same wiring as the simple variant, but backed by the document-scoped cached provider.
    return AuthenticationHeaderInterceptor(documentAuthenticationHeaderInterceptor)
  }

  @Provides
  @MessageAuthenticationHeaderInterceptor
  @JvmName("provideMessageAuthenticationHeaderInterceptor\$zdocs_common_release")
  internal fun provideMessageAuthenticationHeaderInterceptor(
      @MessageCachedTokenProvider
      messageAuthenticationHeaderInterceptor: CachedMessageAccessTokenProvider
  ): AuthenticationHeaderInterceptor {
    // Same wiring as the simple variant, but backed by the message-scoped cached provider.
    return AuthenticationHeaderInterceptor(messageAuthenticationHeaderInterceptor)
  }

  @Provides
  @SimpleAuthenticator
  @JvmName("provideSimpleAuthenticator\$zdocs_common_release")
  internal fun provideSimpleAuthenticator(
      @SimpleCachedTokenProvider simpleTokenProvider: CachedTokenProvider
  ): TokenAuthenticator {
    // Registered as the OkHttp authenticator of the simple authenticated client, so OkHttp
    // consults it when a response comes back 401.
    return TokenAuthenticator(simpleTokenProvider)
  }

  @Provides
  @DocumentAuthenticator
  @JvmName("provideDocumentAuthenticator\$zdocs_common_release")
  internal fun provideDocumentAuthenticator(
      @DocumentCachedTokenProvider documentTokenProvider: CachedDocumentAccessTokenProvider
  ): TokenAuthenticator {
    return TokenAuthenticator(documentTokenProvider)
  }

  @Provides
  @MessageAuthenticator
  @JvmName("provideMessageAuthenticator\$zdocs_common_release")
  internal fun provideMessageAuthenticator(
      @MessageCachedTokenProvider messageTokenProvider: CachedMessageAccessTokenProvider
  ): TokenAuthenticator {
    return TokenAuthenticator(messageTokenProvider)
  }

  @Provides
  @SimpleAuthenticatedOkHttpClient
  @JvmName("provideSimpleAuthenticatedOkHttpClient\$zdocs_common_release")
  internal fun provideSimpleAuthenticatedOkHttpClient(
      @BaseOkHttp okHttpClient: OkHttpClient,
      @SimpleAuthenticationHeaderInterceptor authenticationInterceptor: AuthenticationHeaderInterceptor,
      @SimpleAuthenticator authenticator: TokenAuthenticator
  ): OkHttpClient {
    // newBuilder starts from the base client's settings and shares its connection pool and
    // dispatcher. Only the authenticator and one interceptor are added here.
    return okHttpClient
        .newBuilder()
        .authenticator(authenticator)
        .apply {
          // Index 0 makes the auth header interceptor run ahead of any interceptors already on the
          // base client.
          interceptors().add(0, authenticationInterceptor)
        }
        .build()
  }

  @Provides
  @DocumentAuthenticatedOkHttpClient
  @JvmName("provideDocumentAuthenticatedOkHttpClient\$zdocs_common_release")
  internal fun provideDocumentAuthenticatedOkHttpClient(
      @BaseOkHttp okHttpClient: OkHttpClient,
      @DocumentAuthenticationHeaderInterceptor authenticationInterceptor:
          AuthenticationHeaderInterceptor,
      @DocumentAuthenticator authenticator: TokenAuthenticator
  ): OkHttpClient {
    // Mirrors the simple client, with the document interceptor and authenticator.
    return okHttpClient
        .newBuilder()
        .authenticator(authenticator)
        .apply {
          interceptors().add(0, authenticationInterceptor)
        }
        .build()
  }

  @Provides
  @MessageAuthenticatedOkHttpClient
  @JvmName("provideMessageAuthenticatedOkHttpClient\$zdocs_common_release")
  internal fun provideMessageAuthenticatedOkHttpClient(
      @BaseOkHttp okHttpClient: OkHttpClient,
      @MessageAuthenticationHeaderInterceptor authenticationInterceptor:
          AuthenticationHeaderInterceptor,
      @MessageAuthenticator authenticator: TokenAuthenticator
  ): OkHttpClient {
    // Mirrors the simple client, with the message interceptor and authenticator.
    return okHttpClient
        .newBuilder()
        .authenticator(authenticator)
        .apply {
          interceptors().add(0, authenticationInterceptor)
        }
        .build()
  }

  @Provides
  @JsonOkHttp
  fun provideJsonOkHttpClient(
      @SimpleAuthenticatedOkHttpClient okHttpClient: OkHttpClient,
      jsonInterceptor: JsonHeaderInterceptor
  ): OkHttpClient {
    // Built from the simple authenticated client, which already holds the auth interceptor at
    // index 0.
    return okHttpClient
        .newBuilder()
        .apply {
          // Inserting at index 0 pushes the auth interceptor to index 1. Requests therefore pass
          // the JSON header interceptor first, then the auth header interceptor, then the base
          // client's interceptors.
          interceptors().add(0, jsonInterceptor)
        }
        .build()
  }

  @Provides
  @JsonRetrofit
  fun providePrimaryJsonRetrofit(
      @BaseRetrofit baseRetrofit: Retrofit,
      @JsonOkHttp lazyClient: Lazy<OkHttpClient>
  ): Retrofit {
    // Passing baseRetrofit keeps its base URL, call adapter and converter. Only the call factory
    // is swapped for one backed by the JSON client.
    return lazyRetrofitBuilder(lazyClient, baseRetrofit).build()
  }

  @Provides
  @SimpleJsonApiOkHttp
  fun provideSimpleJsonApiOkHttpClient(
      @SimpleAuthenticatedOkHttpClient okHttpClient: OkHttpClient,
      jsonApiInterceptor: JsonApiHeaderInterceptor
  ): OkHttpClient {
    // Same layering as the JSON client, but with the JSON API header interceptor, which ends up
    // ahead of the simple auth interceptor.
    return okHttpClient
        .newBuilder()
        .apply {
          interceptors().add(0, jsonApiInterceptor)
        }
        .build()
  }

  @Provides
  @DocumentJsonApiOkHttp
  fun provideDocumentJsonApiOkHttpClient(
      @DocumentAuthenticatedOkHttpClient okHttpClient: OkHttpClient,
      jsonApiInterceptor: JsonApiHeaderInterceptor
  ): OkHttpClient {
    // The JSON API header interceptor runs before the document auth interceptor.
    return okHttpClient
        .newBuilder()
        .apply {
          interceptors().add(0, jsonApiInterceptor)
        }
        .build()
  }

  @Provides
  @MessageJsonApiOkHttp
  fun provideMessageJsonApiOkHttpClient(
      @MessageAuthenticatedOkHttpClient okHttpClient: OkHttpClient,
      jsonApiInterceptor: JsonApiHeaderInterceptor
  ): OkHttpClient {
    // The JSON API header interceptor runs before the message auth interceptor.
    return okHttpClient
        .newBuilder()
        .apply {
          interceptors().add(0, jsonApiInterceptor)
        }
        .build()
  }

  @Provides
  @SimpleJsonApiRetrofit
  fun provideSimpleJsonApiRetrofit(
      @BaseRetrofit baseRetrofit: Retrofit,
      @SimpleJsonApiOkHttp lazyClient: Lazy<OkHttpClient>
  ): Retrofit {
    // Each qualified Retrofit differs from the base only in the client its calls go through.
    return lazyRetrofitBuilder(lazyClient, baseRetrofit).build()
  }

  @Provides
  @DocumentJsonApiRetrofit
  fun provideDocumentJsonApiRetrofit(
      @BaseRetrofit baseRetrofit: Retrofit,
      @DocumentJsonApiOkHttp lazyClient: Lazy<OkHttpClient>
  ): Retrofit {
    return lazyRetrofitBuilder(lazyClient, baseRetrofit).build()
  }

  @Provides
  @MessageJsonApiRetrofit
  fun provideMessageJsonApiRetrofit(
      @BaseRetrofit baseRetrofit: Retrofit,
      @MessageJsonApiOkHttp lazyClient: Lazy<OkHttpClient>
  ): Retrofit {
    return lazyRetrofitBuilder(lazyClient, baseRetrofit).build()
  }

  /**
   * Every Retrofit in this module is built through this open method, so a subclass override
   * changes all of them. The default base applies only when no base is given, which here is only
   * provideBaseRetrofit.
   */
  open fun lazyRetrofitBuilder(
      lazyClient: Lazy<OkHttpClient>,
      baseRetrofit: Retrofit = Retrofit.Builder().baseUrl("https://www.paperwork.example/api/v1/").build()
  ): Retrofit.Builder {
    // Companion is named explicitly so the call reaches the static helper rather than recursing
    // into this member.
    return Companion.lazyRetrofitBuilder(lazyClient, baseRetrofit)
  }

  companion object {
    /** Defers creation of the OkHttp client until the first call is made. */
    fun lazyRetrofitBuilder(
        lazyClient: Lazy<OkHttpClient>,
        baseRetrofit: Retrofit
    ): Retrofit.Builder {
      // newBuilder copies the given Retrofit's settings. Setting callFactory makes Retrofit route
      // calls through the factory below instead of a fixed OkHttpClient.
      return baseRetrofit.newBuilder()
          .callFactory(
              object : Call.Factory {
                override fun newCall(request: Request): Call {
                  // Dagger's Lazy creates the client on the first get, on whichever thread runs
                  // that first call, and returns the same instance afterwards.
                  return lazyClient.get().newCall(request)
                }
              })
    }
  }
}
