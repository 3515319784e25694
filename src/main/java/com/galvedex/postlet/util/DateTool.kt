package com.galvedex.postlet.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

/**
 * Date formatting and date arithmetic for listings and applications. Date strings from the API
 * arrive as "MM/dd/yy" unless a pattern is given.
 */
object DateTool {

    private const val DEFAULT_DATE_PATTERN = "MM/dd/yy"
    private val MILLIS_PER_DAY = TimeUnit.DAYS.toMillis(1).toDouble()

    /**
     * Formats a time in milliseconds with the given pattern, e.g. "MMM dd, yyyy".
     */
    fun getFormattedDateTime(time: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.US).format(Date(time))

    /**
     * Reformats a date string read with [inputPattern] into [pattern]. Returns null when the
     * string is blank or does not match [inputPattern].
     */
    fun getFormattedDateTime(dateString: String?, pattern: String, inputPattern: String): String? {
        val date = getDateFromString(dateString, inputPattern) ?: return null
        return SimpleDateFormat(pattern, Locale.US).format(date)
    }

    /**
     * Parses a date string; null when it is blank or does not match the pattern.
     */
    fun getDateFromString(dateString: String?, pattern: String = DEFAULT_DATE_PATTERN): Date? {
        if (dateString.isNullOrBlank()) return null
        return try {
            SimpleDateFormat(pattern, Locale.US).parse(dateString)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * The time in milliseconds of a date string, or 0 when it can't be read.
     */
    fun getTimeStampFromDateString(dateString: String?, pattern: String = DEFAULT_DATE_PATTERN): Long =
        getDateFromString(dateString, pattern)?.time ?: 0L

    /**
     * Days from [to] until [from], with the fraction; negative when [from] is earlier.
     */
    fun getDaysBetween(from: Date, to: Date): Double = (from.time - to.time) / MILLIS_PER_DAY

    /**
     * Whole days left until the given time in milliseconds, counting a part day as one: 1 means it
     * ends within the next day, 0 or less that it has passed. A null time counts as passed.
     */
    fun getDaysFromNow(time: Long?): Int {
        if (time == null) return 0
        return ceil(getDaysBetween(Date(time), Date())).toInt()
    }

    /**
     * Calendar months from [start] to [end], ignoring the days of the month; 0 when either is
     * null.
     */
    fun getMonthsBetween(start: Date?, end: Date?): Int {
        if (start == null || end == null) return 0
        val startCalendar = Calendar.getInstance().apply { this.time = start }
        val endCalendar = Calendar.getInstance().apply { this.time = end }
        return (endCalendar.get(Calendar.YEAR) - startCalendar.get(Calendar.YEAR)) * 12 +
                endCalendar.get(Calendar.MONTH) - startCalendar.get(Calendar.MONTH)
    }
}
