/*
 * Builds the signed-in user from the cached document access token by splitting the JWT, decoding
 * its payload, parsing it into ZDocsUserClaims and mapping the claims to the client User model.
 * Any failure along the chain surfaces as an error from the Maybe.
 */
package com.galvedex.zdocs.document.signer.repository.user.api

import com.squareup.moshi.Moshi
import com.galvedex.zdocs.common.di.qualifiers.DocumentCachedTokenProvider
import com.galvedex.zdocs.common.network.CachedDocumentAccessTokenProvider
import com.galvedex.zdocs.common.repository.RepositoryPriority
import com.galvedex.zdocs.document.signer.models.client.User
import com.galvedex.zdocs.document.signer.models.server.ZDocsUserClaims
import com.galvedex.zdocs.document.signer.repository.user.UserDataSource
import com.galvedex.zdocs.document.signer.utils.EncryptionUtils
import com.galvedex.zdocs.document.signer.utils.JWTUtils
import com.galvedex.zdocs.document.viewer.di.qualifiers.DocumentViewerMoshi
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

class UserJWTDataSource @Inject constructor(
    @DocumentCachedTokenProvider private val documentAccessTokenProvider: CachedDocumentAccessTokenProvider,
    private val jwtUtils: JWTUtils,
    private val encryption: EncryptionUtils,
    @DocumentViewerMoshi private val moshi: Moshi
) : UserDataSource {
    override val priority: RepositoryPriority
        get() = RepositoryPriority.MEMORY

    override fun getUser(): Maybe<User> {
        // fromCallable defers reading the token until subscription, and a provider that throws
        // becomes an error signal.
        return Single.fromCallable { documentAccessTokenProvider.token() }
            .map { jwtUtils.splitJWT(it) } // Split JWT into 3 parts separated by periods
            .map { encryption.base64Decode(it[1]) } // Base 64 decode the JWT payload
            .map { moshi.adapter(ZDocsUserClaims::class.java).fromJson(it) ?: throw Exception("Error parsing JWT") }
            .map { it.asUser() } // Convert to app specific model
            .toMaybe()
    }

}
