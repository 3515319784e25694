/*
 * Serves one fixed user through the UserDataSource contract at MEMORY priority.
 */
package com.galvedex.zdocs.document.signer.repository.user.mock

import com.galvedex.zdocs.common.repository.RepositoryPriority
import com.galvedex.zdocs.document.signer.models.client.User
import com.galvedex.zdocs.document.signer.repository.user.UserDataSource

import io.reactivex.Maybe

import javax.inject.Inject

internal class UserMockDataSource @Inject constructor() : UserDataSource {
    override val priority = RepositoryPriority.MEMORY

    override fun getUser(): Maybe<User> {
        // Maybe.just emits this same user on every call and completes, so the result is never
        // empty or an error.
        return Maybe.just(User("USERID", "Mock User", "Mock User", "MU", "mockuser@email.com"))
    }
}
