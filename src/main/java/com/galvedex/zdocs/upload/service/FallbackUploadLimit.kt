/*
 * Replaces any error with a fixed UploadLimit, so a failed limit lookup still emits a value
 * instead of failing the stream.
 */
package com.galvedex.zdocs.upload.service

import com.galvedex.zdocs.upload.models.client.UploadLimit
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal object FallbackUploadLimit : Function<Throwable, SingleSource<out UploadLimit>> {
    override fun apply(it: Throwable): SingleSource<out UploadLimit> {
        return Single.just(UploadLimit(100000000L))
    }
}
