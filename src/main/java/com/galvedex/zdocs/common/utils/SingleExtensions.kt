/*
 * Retry helpers for Single that resubscribe only on errors judged retriable. One retries
 * immediately up to times, and the other waits retryDelayInMillis between tries.
 */
package com.galvedex.zdocs.common.utils

import io.reactivex.Flowable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

fun <T : Any> Single<T>.retryWhenHttpCodeRetriable(times: Long): Single<T> {
    return this.retry(times) { it.isRetriable() }
}

fun <T> Single<T>.retryWhenHttpCodeRetriable(retryCount: Long, retryDelayInMillis: Long): Single<T> {
    return this.retryWhen {
        var attempts = 0L
        it.flatMap {
            // Non-retriable errors, or errors past retryCount, end the Single with that error.
            val retry = if (it.isRetriable()) retryCount else 0L
            // With retryCount 2, the first two retriable errors retry after the delay and the
            // third is emitted.
            if (++attempts > retry) Flowable.error<Throwable>(it)
            else Flowable.just(it)
                .delay(retryDelayInMillis, TimeUnit.MILLISECONDS)
        }
    }
}
