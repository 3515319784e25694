/*
 * Exposes the Application's AssetManager as a feature-scoped binding, for the asset-backed mock
 * modules that include this one.
 */
package com.galvedex.zdocs.document.viewer.di.module

import android.app.Application
import android.content.res.AssetManager
import com.galvedex.zdocs.common.di.scope.FeatureScope
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
object AssetManagerModule {

    @Provides
    @FeatureScope
    @JvmStatic
    fun provideAssetManager(
        application: Application,
    ): AssetManager = application.assets
}
