package com.galvedex.zdocs.document.signer.repository.user

import com.galvedex.zdocs.document.signer.models.client.User
import io.reactivex.Single

/**
 * A missing user surfaces as an error, never as empty.
 */
interface UserRepository {
    /**
     * Returns the signed in [User]
     */
    fun getUser(): Single<User>
}
