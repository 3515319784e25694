package com.galvedex.zdocs.common.utils.moshi.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.galvedex.zdocs.common.utils.moshi.qualifiers.DateFromSeconds
import java.util.Calendar
import java.util.Date

/**
 * Converts between a [Date] and a number of seconds relative to the current time.
 */
class SecondsToDateAdapter {

    @ToJson
    fun toJson(@DateFromSeconds date: Date): Long {
        val now = Calendar.getInstance()
        // Seconds from now, truncated toward zero: a date 90.5 s ahead gives 90.
        return ((date.time) - now.timeInMillis) / 1000
    }

    @FromJson
    @DateFromSeconds
    fun fromJson(seconds: Long): Date = Calendar.getInstance().apply {
        // For example, 120 gives the current time plus two minutes.
        add(Calendar.SECOND, seconds.toInt())
    }.time
}
