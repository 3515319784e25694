/*
 * Wires the document repository to mock pieces. DocumentRepositoryImpl serves as
 * DocumentRepository, MockPageImageRefresher as PageImageRefresher, and DocumentMockDataSource is
 * added to the DocumentDataSource set. DocumentViewerComponent installs RealRepositoryBinders
 * instead, and installing both would duplicate the repository and refresher bindings.
 */
package com.galvedex.zdocs.document.viewer.di.module

import com.galvedex.zdocs.common.di.scope.FeatureScope
import com.galvedex.zdocs.document.viewer.repository.document.DocumentDataSource
import com.galvedex.zdocs.document.viewer.repository.document.DocumentRepository
import com.galvedex.zdocs.document.viewer.repository.document.DocumentRepositoryImpl
import com.galvedex.zdocs.document.viewer.repository.document.PageImageRefresher
import com.galvedex.zdocs.document.viewer.repository.document.mock.DocumentMockDataSource
import com.galvedex.zdocs.document.viewer.repository.document.mock.MockPageImageRefresher
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module(includes = [MockRepositoryBinders.DocumentDataSourceBinders::class])
abstract class MockRepositoryBinders {

    @Binds
    @FeatureScope
    abstract fun bindDocumentRepository(
        documentRepositoryImpl: DocumentRepositoryImpl,
    ): DocumentRepository

    @Binds
    @FeatureScope
    abstract fun bindPageImageRefresher(
        pageImageRefresher: MockPageImageRefresher,
    ): PageImageRefresher

    @Module(
        includes = [
            AssetManagerModule::class,
            NetworkModule::class,
        ]
    )
    abstract class DocumentDataSourceBinders {

        /**
         * IntoSet contributes to a Set<DocumentDataSource>, so any consumer of that set sees each
         * source bound this way. With only this module installed, the set holds just the mock
         * source.
         */
        @Binds
        @IntoSet
        @FeatureScope
        abstract fun bindMockDataSource(
            mockDataSource: DocumentMockDataSource,
        ): DocumentDataSource
    }
}
