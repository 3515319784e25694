/*
 * Wires the signer feature's repositories to their implementations. Signing and user data come
 * from mock sources, and drafts come from the database source. The outer module binds each
 * repository interface to its Impl. The nested modules each add one element to the Set
 * multibindings of DocumentDraftDataSource, DocumentSigningDataSource and UserDataSource. It binds
 * the same repository interfaces as RealRepositoryBinders, so a component can install only one of
 * the two, or Dagger reports duplicate bindings.
 */
package com.galvedex.zdocs.document.signer.di.module

import com.galvedex.zdocs.common.di.scope.FeatureScope
import com.galvedex.zdocs.document.signer.repository.draft.DocumentDraftDataSource
import com.galvedex.zdocs.document.signer.repository.draft.DocumentDraftRepository
import com.galvedex.zdocs.document.signer.repository.draft.DocumentDraftRepositoryImpl
import com.galvedex.zdocs.document.signer.repository.draft.database.DocumentDraftDatabaseDataSource
import com.galvedex.zdocs.document.signer.repository.signing.DocumentSigningDataSource
import com.galvedex.zdocs.document.signer.repository.signing.DocumentSigningRepository
import com.galvedex.zdocs.document.signer.repository.signing.DocumentSigningRepositoryImpl
import com.galvedex.zdocs.document.signer.repository.signing.mock.DocumentSigningMockDataSource
import com.galvedex.zdocs.document.signer.repository.user.UserDataSource
import com.galvedex.zdocs.document.signer.repository.user.UserRepository
import com.galvedex.zdocs.document.signer.repository.user.UserRepositoryImpl
import com.galvedex.zdocs.document.signer.repository.user.mock.UserMockDataSource
import com.galvedex.zdocs.document.viewer.di.module.DocumentViewerDaoModule
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

/**
 * Listing the nested modules here means installing MockRepositoryBinders alone brings in every
 * data-source contribution and the modules they include.
 */
@Module(
    includes = [
        MockRepositoryBinders.DocumentDraftDataSourceBinders::class,
        MockRepositoryBinders.DocumentSigningDataSourceBinders::class,
        MockRepositoryBinders.UserDataSourceBinders::class
    ]
)
abstract class MockRepositoryBinders {

    @FeatureScope
    @Binds
    abstract fun bindUserRepository(userRepositoryImpl: UserRepositoryImpl): UserRepository

    @FeatureScope
    @Binds
    abstract fun bindDocumentDraftRepository(documentDraftRepository: DocumentDraftRepositoryImpl): DocumentDraftRepository

    @FeatureScope
    @Binds
    abstract fun bindDocumentSigningRepository(signingRepository: DocumentSigningRepositoryImpl): DocumentSigningRepository

    /**
     * NetworkModule is included even though the signing source is a mock, so the signer Moshi and
     * Retrofit bindings still exist in this setup.
     */
    @Module(
        includes = [
            NetworkModule::class
        ]
    )
    abstract class DocumentSigningDataSourceBinders {
        @FeatureScope
        @Binds
        @IntoSet
        abstract fun bindDocumentSigningMockDataSource(mockDataSource: DocumentSigningMockDataSource): DocumentSigningDataSource
    }

    @Module(includes = [DocumentViewerDaoModule::class])
    abstract class DocumentDraftDataSourceBinders {
        @FeatureScope
        @Binds
        @IntoSet
        abstract fun bindDocumentDraftDatabaseDataSource(draftDataSource: DocumentDraftDatabaseDataSource): DocumentDraftDataSource
    }

    @Module
    abstract class UserDataSourceBinders {
        @FeatureScope
        @Binds
        @IntoSet
        internal abstract fun bindUserMockDataSource(mockDataSource: UserMockDataSource): UserDataSource
    }
}
