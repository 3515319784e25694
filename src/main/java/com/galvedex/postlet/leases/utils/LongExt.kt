package com.galvedex.postlet.leases.utils

import com.galvedex.postlet.leases.getUTCDateFormatInstance
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Extension to convert millis to a date at midnight UTC of the same day
 */
fun Long.toMidnightDate(): Date {
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    calendar.timeInMillis = this
    // Zeroing the fields of a UTC calendar truncates to the UTC day, e.g. 90061000 becomes
    // 86400000.
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    return calendar.getTime()
}

/**
 * Convert a utc timestamp to desired local time string
 */
fun Long.toLocalTimeStringFromUTCTimestamp(dateFormatPattern: Int = DateFormat.DEFAULT): String {
    // dateFormatPattern is a DateFormat style constant such as DateFormat.SHORT, not a pattern
    // string.
    val simpleDateFormat: DateFormat = getUTCDateFormatInstance(dateFormatPattern)
    val timeZone = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    timeZone.timeInMillis = this
    timeZone.timeZone = TimeZone.getDefault()
    return simpleDateFormat.format(timeZone.time)
}
