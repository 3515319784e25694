/*
 * Registers each capture view model in a map keyed by its class and exposes ViewModelFactory as
 * the ViewModelProvider.Factory, so screens can request view models by class from the graph.
 */
package com.galvedex.zdocs.capture.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galvedex.zdocs.capture.CaptureViewModel
import com.galvedex.zdocs.capture.camera.CameraViewModel
import com.galvedex.zdocs.capture.camera.adjust.AdjustImageViewModel
import com.galvedex.zdocs.capture.camera.review.ReviewImagesViewModel
import com.galvedex.zdocs.common.di.qualifiers.ViewModelKey
import com.galvedex.zdocs.common.viewmodel.ViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelBinders {

    /**
     * Anything that asks for ViewModelProvider.Factory receives ViewModelFactory.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * IntoMap with ViewModelKey adds one entry per method; two methods with the same key class
     * would be a Dagger duplicate-key error.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CaptureViewModel::class)
    abstract fun captureViewModel(viewModel: CaptureViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CameraViewModel::class)
    abstract fun cameraViewModel(viewModel: CameraViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReviewImagesViewModel::class)
    abstract fun reviewImagesViewModel(viewModel: ReviewImagesViewModel): ViewModel

    /**
     * A new view model needs one more method like this, or the map has no entry for its class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AdjustImageViewModel::class)
    abstract fun adjustImageViewModel(viewModel: AdjustImageViewModel): ViewModel
}
