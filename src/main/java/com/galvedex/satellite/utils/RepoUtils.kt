/*
 * Parses a nullable string to a Long, returning 0 for null, empty or non-numeric input.
 */
package com.galvedex.satellite.utils

fun msStringConvert(timestampMs: String?): Long {
    return if(timestampMs.isNullOrEmpty()) {
        0
    } else {
        try { timestampMs.toLong() } catch (e: Exception) {0}
    }
}
