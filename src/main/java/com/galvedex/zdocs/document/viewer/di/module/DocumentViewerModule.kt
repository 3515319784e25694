/*
 * Reads the DocumentViewerConfiguration from the ZDocsViewer passed to the component builder, and
 * reads the optional listener from that configuration.
 */
package com.galvedex.zdocs.document.viewer.di.module

import com.galvedex.zdocs.common.di.scope.FeatureScope
import com.galvedex.zdocs.document.viewer.DocumentViewerConfiguration
import com.galvedex.zdocs.document.viewer.ZDocsViewer
import com.galvedex.zdocs.document.viewer.listener.DocumentViewerListener
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
object DocumentViewerModule {

    @Provides
    @FeatureScope
    @JvmStatic
    fun provideConfiguration(
        zDocsViewer: ZDocsViewer,
    ): DocumentViewerConfiguration = zDocsViewer.configuration

    @Provides
    @FeatureScope
    @JvmStatic
    fun provideViewListener(
        configuration: DocumentViewerConfiguration,
    ): DocumentViewerListener? = configuration.listener
}
