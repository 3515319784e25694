/*
 * Binds UploadRepositoryImpl as the UploadRepository, so every injection within one component
 * receives the same FeatureScope instance.
 */
package com.galvedex.zdocs.upload.di.module

import com.galvedex.zdocs.common.di.scope.FeatureScope
import com.galvedex.zdocs.upload.service.UploadRepository
import com.galvedex.zdocs.upload.service.UploadRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class ServiceBinders {

    @FeatureScope
    @Binds
    internal abstract fun bindUploadService(uploadServiceImplImpl: UploadRepositoryImpl): UploadRepository
}
