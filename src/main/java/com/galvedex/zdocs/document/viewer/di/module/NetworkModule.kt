/*
 * Builds the document viewer's JSON:API networking stack as three chained Dagger providers. The
 * adapter factory registers the server resource classes. The Moshi provider layers that factory
 * and fallback-tolerant enum adapters onto the shared base Moshi. The Retrofit provider copies the
 * base JSON:API Retrofit and swaps its converters for one backed by that Moshi. Each result is
 * qualified so it can sit beside the base instance it derives from, and each is scoped to the
 * feature component.
 */
package com.galvedex.zdocs.document.viewer.di.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import com.galvedex.zdocs.common.di.qualifiers.BaseMoshi
import com.galvedex.zdocs.common.di.qualifiers.DocumentJsonApiRetrofit
import com.galvedex.zdocs.common.di.scope.FeatureScope
import com.galvedex.zdocs.document.viewer.di.qualifiers.DocumentViewerJsonApiAdapter
import com.galvedex.zdocs.document.viewer.di.qualifiers.DocumentViewerMoshi
import com.galvedex.zdocs.document.viewer.di.qualifiers.DocumentViewerRetrofit
import com.galvedex.zdocs.document.viewer.models.FontType
import com.galvedex.zdocs.document.viewer.models.HorizontalAlignment
import com.galvedex.zdocs.document.viewer.models.TextColor
import com.galvedex.zdocs.document.viewer.models.TextStyle
import com.galvedex.zdocs.document.viewer.models.VerticalAlignment
import com.galvedex.zdocs.document.viewer.models.server.ZDocsDocument
import com.galvedex.zdocs.document.viewer.models.server.ZDocsDocumentPage
import com.galvedex.zdocs.document.viewer.models.server.ZDocsFieldDataAcl
import com.galvedex.zdocs.document.viewer.models.server.ZDocsFieldDataRevisions
import com.galvedex.zdocs.document.viewer.models.server.ZDocsPageImage

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

import moe.banana.jsonapi2.JsonApiConverterFactory
import moe.banana.jsonapi2.ResourceAdapterFactory

import retrofit2.Retrofit

@Module
object NetworkModule {

    /**
     * The JSON:API resource adapter only knows the classes registered here, so a new server
     * resource model must be added to this list before it can be read or written.
     */
    @FeatureScope
    @DocumentViewerJsonApiAdapter
    @Provides
    @JvmStatic
    fun provideJsonApiAdapterFactory(): JsonAdapter.Factory {
        return ResourceAdapterFactory.builder()
            .add(ZDocsDocument::class.java)
            .add(ZDocsDocumentPage::class.java)
            .add(ZDocsFieldDataAcl::class.java)
            .add(ZDocsFieldDataRevisions::class.java)
            .add(ZDocsPageImage::class.java)
            .build()
    }

    @FeatureScope
    @DocumentViewerMoshi
    @Provides
    @JvmStatic
    fun provideDocumentViewerMoshi(
        @BaseMoshi moshi: Moshi,
        @DocumentViewerJsonApiAdapter jsonApiAdapter: JsonAdapter.Factory
    ): Moshi {
        // newBuilder leaves the base Moshi untouched and returns a new instance that keeps its
        // adapters and adds the JSON:API factory plus one adapter per text-layout enum.
        // withUnknownFallback makes a value the enum does not know decode to that enum's default()
        // instead of failing, so an unfamiliar server value does not break parsing of the whole
        // document.
        return moshi.newBuilder()
            .add(jsonApiAdapter)
            .add(FontType::class.java, EnumJsonAdapter
                .create(FontType::class.java)
                .withUnknownFallback(FontType.default()))
            .add(VerticalAlignment::class.java, EnumJsonAdapter
                .create(VerticalAlignment::class.java)
                .withUnknownFallback(VerticalAlignment.default()))
            .add(HorizontalAlignment::class.java, EnumJsonAdapter
                .create(HorizontalAlignment::class.java)
                .withUnknownFallback(HorizontalAlignment.default()))
            .add(TextStyle::class.java, EnumJsonAdapter
                .create(TextStyle::class.java)
                .withUnknownFallback(TextStyle.default()))
            .add(TextColor::class.java, EnumJsonAdapter
                .create(TextColor::class.java)
                .withUnknownFallback(TextColor.default()))
            .build()
    }

    /**
     * Receives the Moshi from provideDocumentViewerMoshi, so that instance's adapters are the ones
     * the JSON:API converter uses.
     */
    @FeatureScope
    @DocumentViewerRetrofit
    @Provides
    @JvmStatic
    fun provideDocumentViewerRetrofit(
        @DocumentJsonApiRetrofit retrofit: Retrofit,
        @DocumentViewerMoshi moshi: Moshi
    ): Retrofit {
        // Copy the original retrofit instance inheriting base url,
        // interceptors and other settings:
        val builder = retrofit.newBuilder()

        // Drop the inherited converter factories
        builder.converterFactories().clear()

        // Retrofit uses the first converter factory that can handle a type, which is why the
        // inherited factories are cleared above instead of simply adding this one after them.
        return builder
            // Replace existing converters:
            .addConverterFactory(JsonApiConverterFactory.create(moshi))

            // Build a new retrofit instance that is identical to {@param retrofit}
            // but has the appropriate JsonApiConverterFactory
            .build()
    }
}
