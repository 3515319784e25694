/*
 * Wires the signer feature's repositories to their implementations with production data sources:
 * the network source for signing, the JWT source for user data and the database source for drafts.
 * Each repository interface is bound once and scoped to the feature. Each nested module adds one
 * element to its data-source Set multibinding. Installing this together with MockRepositoryBinders
 * would bind every repository twice, which Dagger rejects.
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
import com.galvedex.zdocs.document.signer.repository.signing.api.DocumentSigningNetworkDataSource
import com.galvedex.zdocs.document.signer.repository.user.UserDataSource
import com.galvedex.zdocs.document.signer.repository.user.UserRepository
import com.galvedex.zdocs.document.signer.repository.user.UserRepositoryImpl
import com.galvedex.zdocs.document.signer.repository.user.api.UserJWTDataSource
import com.galvedex.zdocs.document.viewer.di.module.DocumentViewerDaoModule
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module(
    includes = [
        ApiModule::class,
        RealRepositoryBinders.DocumentDraftDataSourceBinders::class,
        RealRepositoryBinders.DocumentSigningDataSourceBinders::class,
        RealRepositoryBinders.UserDataSourceBinders::class
    ]
)
abstract class RealRepositoryBinders {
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
     * Draft data comes from the database here as in the mock setup, and DocumentViewerDaoModule's
     * bindings come along with it.
     */
    @Module(includes = [DocumentViewerDaoModule::class])
    abstract class DocumentDraftDataSourceBinders {
        @FeatureScope
        @Binds
        @IntoSet
        abstract fun bindDocumentDraftDatabaseDataSource(draftDataSource: DocumentDraftDatabaseDataSource): DocumentDraftDataSource
    }

    @Module
    abstract class DocumentSigningDataSourceBinders {
        @FeatureScope
        @Binds
        @IntoSet
        abstract fun bindDocumentSigningNetworkDataSource(networkDataSource: DocumentSigningNetworkDataSource): DocumentSigningDataSource
    }

    @Module
    abstract class UserDataSourceBinders {
        /**
         * UserJWTDataSource becomes the user element of Set<UserDataSource> in this setup.
         */
        @FeatureScope
        @Binds
        @IntoSet
        abstract fun bindUserJWTDataSource(userJWTDataSource: UserJWTDataSource): UserDataSource
    }
}
