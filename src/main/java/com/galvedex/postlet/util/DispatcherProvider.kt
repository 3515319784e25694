/*
 * Names the io, main and default dispatchers so callers can use them without fixing them in code.
 */
package com.galvedex.postlet.util

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    val io: CoroutineDispatcher
    val main: CoroutineDispatcher
    val default: CoroutineDispatcher
}
