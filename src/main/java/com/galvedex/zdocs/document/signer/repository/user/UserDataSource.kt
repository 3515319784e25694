/*
 * Lets a user source return the user as a Maybe, so it may finish empty without failing.
 */
package com.galvedex.zdocs.document.signer.repository.user

import com.galvedex.zdocs.common.repository.RepositoryDataSource
import com.galvedex.zdocs.document.signer.models.client.User
import io.reactivex.Maybe

interface UserDataSource : RepositoryDataSource<User> {
    fun getUser(): Maybe<User>
}
