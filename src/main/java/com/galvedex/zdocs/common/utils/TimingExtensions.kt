/*
 * Times a block in wall-clock milliseconds, logs the duration at verbose level through Timber, and
 * passes the block's result back.
 */
package com.galvedex.zdocs.common.utils

import timber.log.Timber

inline fun <T> measureTimeMillis(block: () -> T): Pair<T, Long> {
    val start = System.currentTimeMillis()
    val result: T = block()
    return result to (System.currentTimeMillis() - start)
}

inline fun <T> benchmark(descriptor: String, operation: () -> T): T {
    val (result, time) = measureTimeMillis(operation)
    Timber.v("Took $time ms to $descriptor")
    return result
}
