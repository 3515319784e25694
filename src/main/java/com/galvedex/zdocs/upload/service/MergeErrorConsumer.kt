/*
 * Logs a merge error and forwards it to the optional merge listener; a null error throws at ex!!.
 */
package com.galvedex.zdocs.upload.service

import io.reactivex.functions.Consumer
import timber.log.Timber

internal class MergeErrorConsumer(private val listener: UploadRepositoryImpl.MergeListener?) : Consumer<Throwable> {
    override fun accept(ex: Throwable?) {
        Timber.e(ex)
        listener?.onError(ex!!)
    }

}
