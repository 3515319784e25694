/*
 * Exposes the two DAOs from the single Room database that DocumentViewerDatabaseModule provides,
 * so consumers inject a DAO without touching the database.
 */
package com.galvedex.zdocs.document.viewer.di.module

import com.galvedex.zdocs.common.di.scope.FeatureScope
import com.galvedex.zdocs.document.viewer.database.DocumentViewerDatabase
import com.galvedex.zdocs.document.viewer.repository.document.database.DocumentDraftDao
import com.galvedex.zdocs.document.viewer.repository.document.database.DocumentViewerDao
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module(includes = [DocumentViewerDatabaseModule::class])
object DocumentViewerDaoModule {

    /**
     * Scoped, so every injection within one component receives the same DAO object from the same
     * feature-scoped database.
     */
    @Provides
    @FeatureScope
    @JvmStatic
    fun provideDocumentViewerDao(database: DocumentViewerDatabase): DocumentViewerDao =
        database.viewerDao()

    @Provides
    @FeatureScope
    @JvmStatic
    fun provideDocumentDraftDao(database: DocumentViewerDatabase): DocumentDraftDao =
        database.draftDao()
}
