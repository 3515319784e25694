/*
 * Supplies the fragment-scoped navigation action that the adjust-image screen uses to open image
 * review, picked from the configured view type.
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
internal object AdjustImageFragmentModule {

    @FragmentScope
    @Provides
    @JvmStatic
    fun provideReviewAction(configuration: CaptureConfiguration): NavDirections {
        // The when must cover every ViewType, so adding a type fails compilation here; for
        // example, LIST yields actionReviewImagesList, taken from CameraFragmentDirections.
        return when (configuration.viewType) {
            CaptureConfiguration.ViewType.CAROUSEL -> CameraFragmentDirections.actionReviewImagesCarousel()
            CaptureConfiguration.ViewType.LIST -> CameraFragmentDirections.actionReviewImagesList()
        }
    }
}
