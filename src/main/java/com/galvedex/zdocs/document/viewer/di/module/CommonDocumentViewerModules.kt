/*
 * Supplies feature-level bindings derived from DocumentViewerConfiguration and includes the core,
 * network, token, page-image and repository modules the viewer needs. The two error listeners
 * forward failures to the configuration's listener. When no listener is set, failures are silently
 * dropped.
 */
package com.galvedex.zdocs.document.viewer.di.module

import com.galvedex.zdocs.common.di.module.ZDocsBaseOkHttpClientModule
import com.galvedex.zdocs.common.di.module.ZDocsCoreModules
import com.galvedex.zdocs.common.di.module.ZDocsCoreNetworkModule
import com.galvedex.zdocs.common.di.qualifiers.ThemeId
import com.galvedex.zdocs.common.di.scope.FeatureScope
import com.galvedex.zdocs.document.viewer.DocumentViewerConfiguration
import com.galvedex.zdocs.pdfviewer.listener.OnErrorListener
import com.galvedex.zdocs.pdfviewer.listener.OnPageErrorListener
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module(
    includes = [
        ZDocsCoreModules::class,
        ZDocsCoreNetworkModule::class,
        ZDocsBaseOkHttpClientModule::class,
        DocumentAccessTokenModule::class,
        RealPageImageLoaderModule::class,
        RealRepositoryBinders::class,
    ],
)
object CommonDocumentViewerModules {

    @Provides
    @FeatureScope
    @JvmStatic
    @ThemeId
    @JvmName("provideThemeId\$zdocs_document_viewer_release")
    internal fun provideThemeId(
        configuration: DocumentViewerConfiguration,
    ): Int? = configuration.themeId

    @Provides
    @FeatureScope
    @JvmStatic
    fun provideOnErrorListener(
        configuration: DocumentViewerConfiguration,
    ): OnErrorListener = object : OnErrorListener {
        override fun onError(t: Throwable) {
            configuration.listener?.onError(t)
        }
    }

    @Provides
    @FeatureScope
    @JvmStatic
    fun provideOnPageErrorListener(
        configuration: DocumentViewerConfiguration,
    ): OnPageErrorListener = object : OnPageErrorListener {
        override fun onPageError(page: Int, t: Throwable) {
            // The page number is dropped, so page errors reach the listener through the same
            // onError as document-wide errors and cannot be told apart.
            configuration.listener?.onError(t)
        }
    }
}
