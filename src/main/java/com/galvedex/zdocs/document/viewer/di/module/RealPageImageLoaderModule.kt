/*
 * Makes PicassoPageImageLoader the PageImageLoader implementation injected across the feature,
 * scoped to the feature component.
 */
package com.galvedex.zdocs.document.viewer.di.module

import com.galvedex.zdocs.common.di.scope.FeatureScope
import com.galvedex.zdocs.document.viewer.rendering.pages.PageImageLoader
import com.galvedex.zdocs.document.viewer.rendering.pages.PicassoPageImageLoader

import dagger.Binds
import dagger.Module

@Module
abstract class RealPageImageLoaderModule {

    @FeatureScope
    @Binds
    abstract fun bindPageImageLoader(pageImageLoader: PicassoPageImageLoader): PageImageLoader

}
