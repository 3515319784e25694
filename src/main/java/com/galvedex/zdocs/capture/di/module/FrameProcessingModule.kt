/*
 * Binds YUV21PreviewFrameProcessor as the PreviewFrameProcessor, so injecting the interface yields
 * that class.
 */
package com.galvedex.zdocs.capture.di.module

import com.galvedex.zdocs.capture.camera.processing.PreviewFrameProcessor
import com.galvedex.zdocs.capture.camera.processing.YUV21PreviewFrameProcessor

import dagger.Binds
import dagger.Module

@Module
abstract class FrameProcessingModule {

    /**
     * Carries no scope here, so any reuse of instances depends on the implementation class.
     */
    @Binds
    abstract fun bindPreviewFrameProcessor(frameProcessor: YUV21PreviewFrameProcessor): PreviewFrameProcessor

}
