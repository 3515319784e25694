/*
 * Converts between java.util.Date and an epoch-millisecond Long, passing null through in both
 * directions.
 */
package com.galvedex.satellite.data.local

import java.util.Date

class Converters {
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
