/*
 * Binds LocalStorageService as the StorageService used by the capture feature.
 */
package com.galvedex.zdocs.capture.di.module

import com.galvedex.zdocs.capture.service.LocalStorageService
import com.galvedex.zdocs.capture.service.StorageService
import com.galvedex.zdocs.common.di.scope.FeatureScope

import dagger.Binds
import dagger.Module

@Module
abstract class ServiceBinders {

    /**
     * FeatureScope keeps one storage service per CaptureComponent, so every screen injecting
     * StorageService shares it.
     */
    @FeatureScope
    @Binds
    abstract fun bindStorageService(localStorageService: LocalStorageService): StorageService
}
