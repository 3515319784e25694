/*
 * Supplies the camera screen's navigation action to image review, choosing the carousel or the
 * list route from the configured view type.
 */
package com.galvedex.zdocs.capture.di.module

import androidx.navigation.NavDirections

import com.galvedex.zdocs.capture.CaptureConfiguration
import com.galvedex.zdocs.capture.camera.CameraFragmentDirections
import com.galvedex.zdocs.common.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
internal object CameraFragmentModule {

    /**
     * FragmentScope keeps one NavDirections per CameraFragment subcomponent.
     */
    @FragmentScope
    @Provides
    @JvmStatic
    fun provideReviewAction(configuration: CaptureConfiguration): NavDirections {
        // For example, CAROUSEL maps to actionReviewImagesCarousel; a new ViewType needs a branch
        // here, or this will not compile.
        return when (configuration.viewType) {
            CaptureConfiguration.ViewType.CAROUSEL -> CameraFragmentDirections.actionReviewImagesCarousel()
            CaptureConfiguration.ViewType.LIST -> CameraFragmentDirections.actionReviewImagesList()
        }
    }
}
