/*
 * Declares the feature-scoped Dagger graph that injects ZDocsCapture, combining core, file,
 * capture and frame-processing providers with activity, fragment, view-model and service bindings.
 * The builder must be given the Application and the ZDocsCapture instance before build(), because
 * CaptureModule reads the configuration from that ZDocsCapture.
 */
package com.galvedex.zdocs.capture.di.component

import android.app.Application

import com.galvedex.zdocs.capture.ZDocsCapture
import com.galvedex.zdocs.capture.di.module.ActivityBinders
import com.galvedex.zdocs.capture.di.module.CaptureModule
import com.galvedex.zdocs.capture.di.module.FragmentBinders
import com.galvedex.zdocs.capture.di.module.FrameProcessingModule
import com.galvedex.zdocs.capture.di.module.ServiceBinders
import com.galvedex.zdocs.capture.di.module.ViewModelBinders
import com.galvedex.zdocs.common.di.module.FileModule
import com.galvedex.zdocs.common.di.module.ZDocsCoreModules
import com.galvedex.zdocs.common.di.scope.FeatureScope

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector

@Component(
    modules = [
        ZDocsCoreModules::class,
        ActivityBinders::class,
        FragmentBinders::class,
        ViewModelBinders::class,
        CaptureModule::class,
        FileModule::class,
        FrameProcessingModule::class,
        ServiceBinders::class
    ]
)
/**
 * Bindings marked FeatureScope, such as the configuration and the storage service, become single
 * instances for each built component.
 */
@FeatureScope
interface CaptureComponent : AndroidInjector<ZDocsCapture> {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        @BindsInstance
        fun zDocsCapture(zDocsCapture: ZDocsCapture): Builder

        fun build(): CaptureComponent
    }
}
