/*
 * Exposes the CaptureConfiguration held by the bound ZDocsCapture, and its optional theme id, to
 * the rest of the graph.
 */
package com.galvedex.zdocs.capture.di.module

import com.galvedex.zdocs.capture.CaptureConfiguration
import com.galvedex.zdocs.capture.ZDocsCapture
import com.galvedex.zdocs.common.di.qualifiers.ThemeId
import com.galvedex.zdocs.common.di.scope.FeatureScope

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
internal object CaptureModule {

    @FeatureScope
    @Provides
    @JvmStatic
    fun provideConfiguration(zDocsCapture: ZDocsCapture): CaptureConfiguration = zDocsCapture.configuration

    /**
     * The ThemeId qualifier tells this nullable Int apart from other Int bindings; it passes null
     * through when the configuration has no theme.
     */
    @FeatureScope
    @ThemeId
    @Provides
    @JvmStatic
    fun provideThemeId(configuration: CaptureConfiguration): Int? = configuration.themeId

}
