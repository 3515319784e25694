/*
 * Logs each error it receives through Timber at error level and does nothing else.
 */
package com.galvedex.zdocs.upload.service

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object FlowableErrorLogConsumer : Consumer<Throwable> {
    override fun accept(ex: Throwable?) {
        Timber.e(ex)
    }
}
