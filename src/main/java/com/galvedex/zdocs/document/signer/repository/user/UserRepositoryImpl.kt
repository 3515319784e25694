/*
 * Resolves the signed-in user by querying every injected UserDataSource in sorted order and taking
 * the first user any of them yields.
 */
package com.galvedex.zdocs.document.signer.repository.user

import com.galvedex.zdocs.document.signer.models.client.User
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class UserRepositoryImpl @Inject constructor(private val dataSources: Set<@JvmSuppressWildcards UserDataSource>) :
    UserRepository {

    override fun getUser(): Single<User> {
        return Flowable.fromIterable(dataSources)
            .sorted()
            .concatMapEagerDelayError({ source -> source.getUser().toFlowable() }, true)
            .materialize()
            .doOnNext {
                if (it.isOnError) {
                    Timber.e(
                        it.error,
                        "Error fetching user from dataSource, ignoring this source"
                    )
                }
            }
            .filter { !it.isOnError }
            .dematerialize<User> { it }
            .firstOrError()
    }

}
