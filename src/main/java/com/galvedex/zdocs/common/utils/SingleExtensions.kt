package com.galvedex.zdocs.common.utils

import io.reactivex.Flowable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

fun <T : Any> Single<T>.retryWhenHttpCodeRetriable(times: Long): Single<T> {
    return this.retry(times) { it.isRetriable() }
}

fun <T> Single<T>.retryWhenHttpCodeRetriable(retryCount: Long, retryDelayInMillis: Long): Single<T> {
    val retryWhen = this.retryWhen {
        it.flatMap {
            // Non-retriable errors give an empty inner Flowable, so no retry is triggered.
            val retry = if (it.isRetriable()) retryCount else 0L
            Flowable.just(it)
                .take(retry)
                .delay(retryDelayInMillis, TimeUnit.MILLISECONDS)
        }
    }
    return retryWhen
}
