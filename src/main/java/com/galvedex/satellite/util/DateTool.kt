package com.galvedex.satellite.util

import android.content.Context
import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Date helpers for message times, which are epoch milliseconds shown in the device's zone.
 */
object DateTool {

    /** Formats [timeMs] with [pattern]; a null time gives "". */
    @JvmStatic
    fun getFormattedDateTime(timeMs: Long?, pattern: String): String {
        timeMs ?: return ""
        return SimpleDateFormat(pattern, Locale.US).format(Date(timeMs))
    }

    /** Day of the month (1-31) of [timeMs] in the device's zone. */
    @JvmStatic
    fun getDayOfMonth(timeMs: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeMs
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    /** English ordinal suffix of a day of the month: 1 -> "st", 2 -> "nd", 3 -> "rd", 11 -> "th". */
    @JvmStatic
    fun getDayOfMonthSuffix(day: Int): String? {
        if (day !in 1..31) return null
        if (day in 11..13) return "th"
        return when (day % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }

    /** The Date of [timeMs], or null when there is no time. */
    @JvmStatic
    fun getDateFromTimeStamp(timeMs: Long?): Date? = timeMs?.let { Date(it) }

    /** True when both dates fall on the same calendar day in the device's zone. */
    @JvmStatic
    fun sameDate(first: Date?, second: Date?): Boolean {
        if (first == null || second == null) return first == second
        val a = Calendar.getInstance().apply { time = first }
        val b = Calendar.getInstance().apply { time = second }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) &&
            a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    /** Epoch milliseconds of [days] days before [calendar]'s time. */
    @JvmStatic
    fun getDaysBackInMil(calendar: Calendar, days: Int): Long {
        val back = calendar.clone() as Calendar
        back.add(Calendar.DAY_OF_YEAR, -days)
        return back.timeInMillis
    }

    /**
     * A message time as people read it: the time of day for today ("3:05 PM"), else the date
     * ("Mar 4" this year, "Mar 4, 2023" before).
     */
    @JvmStatic
    fun getFormattedMessageTime(context: Context, date: Date): String {
        val flags = if (DateUtils.isToday(date.time)) {
            DateUtils.FORMAT_SHOW_TIME
        } else if (sameYear(date, Date())) {
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_MONTH or DateUtils.FORMAT_NO_YEAR
        } else {
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_MONTH or DateUtils.FORMAT_SHOW_YEAR
        }
        return DateUtils.formatDateTime(context, date.time, flags)
    }

    /** Whole days from [to] until [from]; negative when [from] is earlier. */
    @JvmStatic
    fun getDatesBetween(from: Date, to: Date): Int =
        TimeUnit.MILLISECONDS.toDays(from.time - to.time).toInt()

    private fun sameYear(a: Date, b: Date): Boolean {
        val ca = Calendar.getInstance().apply { time = a }
        val cb = Calendar.getInstance().apply { time = b }
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR)
    }
}
