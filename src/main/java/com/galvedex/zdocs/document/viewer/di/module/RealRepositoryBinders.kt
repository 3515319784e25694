/*
 * Wires the document repository layer. Installing the outer module pulls in the nested Binders,
 * which in turn pulls in ApiModule and the data-source bindings. DocumentRepository resolves to
 * DocumentRepositoryImpl, and PageImageRefresher resolves to NetworkPageImageRefresher. The
 * database and network data sources are both bound into a Set<DocumentDataSource>, and the
 * database source is also available on its own under a qualifier.
 */
package com.galvedex.zdocs.document.viewer.di.module

import com.galvedex.zdocs.common.di.scope.FeatureScope
import com.galvedex.zdocs.document.viewer.di.qualifiers.DocumentDataDatabaseSource
import com.galvedex.zdocs.document.viewer.repository.document.DocumentDataSource
import com.galvedex.zdocs.document.viewer.repository.document.DocumentRepository
import com.galvedex.zdocs.document.viewer.repository.document.DocumentRepositoryImpl
import com.galvedex.zdocs.document.viewer.repository.document.PageImageRefresher
import com.galvedex.zdocs.document.viewer.repository.document.api.DocumentNetworkDataSource
import com.galvedex.zdocs.document.viewer.repository.document.api.NetworkPageImageRefresher
import com.galvedex.zdocs.document.viewer.repository.document.database.DocumentDatabaseDataSource

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module(includes = [RealRepositoryBinders.Binders::class])
abstract class RealRepositoryBinders {

    /**
     * Nested modules only take effect through these includes lists; removing one drops its
     * bindings from any component that installs only the outer module.
     */
    @Module(includes = [ApiModule::class, Binders.DocumentDataSourceBinders::class])
    abstract class Binders {

        @Module
        abstract class DocumentDataSourceBinders {

            // All the individual data sources get bound into a set.
            @FeatureScope
            @Binds
            @IntoSet
            abstract fun bindDatabaseDataSource(
                databaseDataSource: DocumentDatabaseDataSource
            ): DocumentDataSource

            @FeatureScope
            @Binds
            @IntoSet
            abstract fun bindNetworkDataSource(
                networkDataSource: DocumentNetworkDataSource
            ): DocumentDataSource

            // The bind qualified with @DocumentDataDatabaseSource can be injected where
            // the database data source alone is needed.
            @FeatureScope
            @Binds
            @DocumentDataDatabaseSource
            abstract fun bindDocumentDatabaseDataSource(
                databaseDataSource: DocumentDatabaseDataSource
            ): DocumentDataSource
        }

        @FeatureScope
        @Binds
        abstract fun bindPageImageRefresher(pageImageRefresher: NetworkPageImageRefresher): PageImageRefresher
    }

    @FeatureScope
    @Binds
    abstract fun bindDocumentRepository(documentRepositoryImpl: DocumentRepositoryImpl): DocumentRepository
}
