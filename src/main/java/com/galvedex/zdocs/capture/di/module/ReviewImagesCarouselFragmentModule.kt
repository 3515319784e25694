/*
 * Makes ImagePagerAdapter's click listener injectable as the ReviewImagesCarouselFragment itself,
 * inside that fragment's subcomponent.
 */
package com.galvedex.zdocs.capture.di.module

import com.galvedex.zdocs.capture.camera.review.ImagePagerAdapter
import com.galvedex.zdocs.capture.camera.review.ReviewImagesCarouselFragment
import com.galvedex.zdocs.common.di.scope.FragmentScope

import dagger.Binds
import dagger.Module

@Module
internal abstract class ReviewImagesCarouselFragmentModule {

    /**
     * The fragment must implement ImageClickListener; its instance comes from the fragment's own
     * injector.
     */
    @FragmentScope
    @Binds
    abstract fun bindListener(carouselFragment: ReviewImagesCarouselFragment): ImagePagerAdapter.ImageClickListener

}
