package com.galvedex.satellite.util

/**
 * Times from the rental manager API are epoch milliseconds; a few older fields carry epoch
 * seconds. Both become epoch milliseconds, which the date formatters show in the device's zone.
 */
fun convertServerApiTimetoDeviceLocal(serverTime: Long): Long =
    if (serverTime in 1 until SECONDS_LIMIT) serverTime * 1000 else serverTime

@JvmName("convertServerApiTimetoDeviceLocalExt")
fun Long.convertServerApiTimetoDeviceLocal(): Long = convertServerApiTimetoDeviceLocal(this)

/** Epoch seconds stay below this until the year 5138; epoch milliseconds pass it in 1973. */
private const val SECONDS_LIMIT = 100_000_000_000L
