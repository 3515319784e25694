/*
 * Builds a coroutine context with a dispatcher, IO by default, and a handler that logs each
 * uncaught exception's message before passing it to handler.
 */
package com.galvedex.postlet.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers

fun buildCoroutineException(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    handler: (Throwable) -> Unit
): CoroutineContext {
    return CoroutineExceptionHandler { _, exception ->
        Util.log_e(Util.getLogTagWithMethod(), exception.message)
        handler(exception)
    } + dispatcher
}
