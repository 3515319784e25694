/*
 * An alternative page-image setup that binds PageImageLoader to AssetManagerPageImageLoader and
 * includes AssetManagerModule for its AssetManager. DocumentViewerComponent gets
 * RealPageImageLoaderModule through CommonDocumentViewerModules, so both must not be installed
 * together.
 */
package com.galvedex.zdocs.document.viewer.di.module

import com.galvedex.zdocs.common.di.scope.FeatureScope
import com.galvedex.zdocs.document.viewer.rendering.pages.AssetManagerPageImageLoader
import com.galvedex.zdocs.document.viewer.rendering.pages.PageImageLoader
import dagger.Binds
import dagger.Module

@Module(includes = [AssetManagerModule::class])
abstract class MockPageImageLoaderModule {

    @Binds
    @FeatureScope
    abstract fun bindPageImageLoader(
        pageImageLoader: AssetManagerPageImageLoader,
    ): PageImageLoader
}
