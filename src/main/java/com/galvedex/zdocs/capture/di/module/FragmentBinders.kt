/*
 * Generates a fragment-scoped Dagger subcomponent for each capture fragment so it can be injected
 * from the capture graph. Where a fragment needs extra bindings, such as a navigation action or
 * the fragment itself bound as a listener, its subcomponent adds its own module.
 */
package com.galvedex.zdocs.capture.di.module

import com.galvedex.zdocs.capture.camera.CameraFragment
import com.galvedex.zdocs.capture.camera.adjust.AdjustImageFragment
import com.galvedex.zdocs.capture.camera.review.ReviewImagesCarouselFragment
import com.galvedex.zdocs.capture.camera.review.ReviewImagesListFragment
import com.galvedex.zdocs.capture.camera.review.ViewImageFragment
import com.galvedex.zdocs.common.di.scope.FragmentScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentBinders {

    /**
     * CameraFragmentModule adds the NavDirections for moving on to image review.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [CameraFragmentModule::class])
    abstract fun bindCameraFragment(): CameraFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [AdjustImageFragmentModule::class])
    abstract fun bindAdjustImageFragment(): AdjustImageFragment

    /**
     * Its module binds this fragment as the pager's image click listener.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ReviewImagesCarouselFragmentModule::class])
    abstract fun bindReviewImagesCarouselFragment(): ReviewImagesCarouselFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ReviewImagesListFragmentModule::class])
    abstract fun bindReviewImagesListFragment(): ReviewImagesListFragment

    /**
     * Has no extra module, so this fragment gets only bindings from the parent graph.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindViewImageFragment(): ViewImageFragment

}
