/*
 * Provides logging wrappers, money conversions between integer pennies and US-dollar strings, and
 * month-based date helpers for payment schedules. The five log_ wrappers silently drop a call when
 * either tag or message is null, and only log_d goes through longLog so long debug text is split.
 * The date helpers each build their own Calendar in the device's default time zone, so they share
 * no state and may be called in any order. dayOfMonth and the two string builders combine these
 * helpers with timesStamptoTimeString and string resources to produce user-facing payment-day
 * text.
 */
package com.galvedex.payments

import android.util.Log
import com.galvedex.payments.ui.timesStamptoTimeString
import com.galvedex.postlet.modules.photos.PhotosManager
import java.text.DateFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

fun log_v(tag: String?, message: String?) {
    if (message == null || tag == null) return
    Log.v(tag, message)
}

fun log_i(tag: String?, message: String?) {
    if (message == null || tag == null) return
    Log.i(tag, message)
}

fun log_d(tag: String?, message: String?) {
    if (message == null || tag == null) return
    longLog(tag, message, 0)
}

fun log_e(tag: String?, message: String?) {
    if (message == null || tag == null) return
    Log.e(tag, message)
}

fun log_a(tag: String?, message: String?) {
    if (message == null || tag == null) return
    Log.wtf(tag, message)
}

/**
 * Frame 0 is this function itself, so frame 1 is its caller, giving a tag such as
 * "UtilKt.kt.stringToInt:146".
 */
fun getLogTagWithMethod(): String {
    val stackTrace = Throwable().fillInStackTrace().stackTrace
    return stackTrace[1].fileName + "." + stackTrace[1].methodName + ":" + stackTrace[1].lineNumber
}

// Splits long messages into 100-character chunks, logging each continuation with its line number as tag
fun longLog(tag: String, message: String, line: Int) {
    if (message.length > 100 || line > 0) {
        var substring: String
        if (line == 0) {
            Log.d("$$tag", message.substring(0, 100))
        } else {
            if (message.length <= 100) {
                Log.d("      $line->", message)
                return
            }
            val index = Math.min(100, message.length)
            Log.d("      $line->", message.substring(0, index))
        }
        // The recursion depth grows with message length, one call per 100 characters.
        substring = message.substring(100)
        longLog(tag, substring, line + 1)
    } else Log.d(tag, message)
}

fun penniesToDollars(pennies : Int) : String {
    var money = "$"
    try {
        // The Int is divided by 100 as a Double and formatted as US currency, so 12345 becomes
        // "$123.45"; if anything throws, the bare "$" initialised above is returned.
        money = NumberFormat.getCurrencyInstance(Locale.US).format(pennies.toString().replace(Regex("[$,]"),"").toDouble() / 100)
        return money
    } catch (ex: Exception) {
    }
    return money
}

fun dollarsToPennies(pennies: String): Int? {
    return try {
        // Dollar signs, commas and periods are stripped and the remaining digits are read as
        // pennies, so "$1,234.56" gives 123456; unparseable text is logged and yields null.
        pennies.replace(Regex("[$,.]"), "").toInt()
    } catch (ex: Exception) {
        log_d(getLogTagWithMethod(), ex.message)
        null
    }
}

fun getFirstDayOfNextMonth(monthNumber: Int= 1, df: DateFormat = SimpleDateFormat("yyyy-MM-dd")): String {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.MONTH, monthNumber)
    // Calendar.add clamps the day first (the 31st plus one month can land on the 30th), then the
    // day is forced to 1; the current time of day is kept.
    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DATE))
    return df.format(calendar.time)
}

/**
 * Returns epoch millis for the first day of next month at the current time of day, not at
 * midnight.
 */
fun getFirstDayOfNextMonthTime(): Long {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.MONTH, 1)
    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DATE))
    return calendar.time.time
}

/**
 * Unparseable input falls back to today rather than failing, and the result is written back in the
 * caller's format.
 */
fun getFirstDayOfMonth(dateString: String, df: SimpleDateFormat): String {
    val date = try {
        df.parse(dateString)
    } catch (e: Exception) {
        Calendar.getInstance().time
    }
    val calendar = Calendar.getInstance()
    calendar.time = date ?: Calendar.getInstance().time
    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DATE))
    return df.format(calendar.time)
}

fun getLastDayOfMonth(dateString: String, df: SimpleDateFormat): String {
    val date = try {
        df.parse(dateString)
    } catch (e: Exception) {
        Calendar.getInstance().time
    }
    val calendar = Calendar.getInstance()
    calendar.time = date ?: Calendar.getInstance().time
    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
    return df.format(calendar.time)
}

fun getLastDayOfNextMonth(dateString: String, df: SimpleDateFormat): String {
    val date = try {
        df.parse(dateString)
    } catch (e: Exception) {
        Calendar.getInstance().time
    }
    val calendar = Calendar.getInstance()
    calendar.time = date ?: Calendar.getInstance().time
    // Adding the month before taking the maximum means a start on the 31st of a 31-day month ends
    // on the 30th when the next month has 30 days.
    calendar.add(Calendar.MONTH,1)
    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
    return df.format(calendar.time)
}

fun getLastDayOfNextMonth(): String {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.MONTH,1)
    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
    val date = calendar.time
    val df = SimpleDateFormat("yyyy-MM-dd")
    return df.format(date)
}

/**
 * Null input returns null without logging; only non-numeric text is logged as an error.
 */
fun stringToInt(intVal: String?): Int? {
    try {
        return intVal?.toInt()
    } catch (ex: Exception) {
        log_e(getLogTagWithMethod(), ex.message)
    }
    return null
}

fun formatToReadableDate(dateInMillis: Long): String {
    val date = Date(dateInMillis)
    val df = DateFormat.getDateInstance(DateFormat.LONG)
    // Formatting in UTC shows the UTC calendar day, which can differ from the local day near
    // midnight.
    df.timeZone = TimeZone.getTimeZone("UTC")
    return df.format(date)
}

/**
 * Returns null, after logging, when the text does not parse with the given format.
 */
fun getDateFromString(dateString: String, df: DateFormat = SimpleDateFormat("MM/dd/yyyy")): Date? {
    var date: Date? = null
    try {
        date = df.parse(dateString)
    } catch (ex: Exception) {
        log_e(getLogTagWithMethod(), ex.message)
    }
    return date
}


fun monthsBetweenDates(startDay: Long?, endDay: Long?): Int? {
    if (startDay == null) return null
    if (endDay == null) return null
    val startCalendar = Calendar.getInstance()
    startCalendar.time = Date(startDay)

    val endCalendar = Calendar.getInstance()
    endCalendar.time = Date(endDay)

    // If the end date's day is not before the start date's day, add one month
    // rounding up to inclusive, otherwise month difference will be short 1.
    // E.G. 8 - 6 = 2, which is true in terms of actual full months
    // BUT 8/31 - 6/16 = 2.5 = 3 months once rounding is added
    val yearOffset = if ((endCalendar.get(Calendar.DAY_OF_MONTH) - startCalendar.get(Calendar.DAY_OF_MONTH)) < 0) {
        // The negative branch covers an end day earlier than the start day: start on the 20th, end
        // on the 10th of a 31-day month gives 10+31-20=21, so 0; start on the 30th, end on the 1st
        // of a 28-day month gives -1, so -1.
        if (((endCalendar.get(Calendar.DAY_OF_MONTH) + endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)) - startCalendar.get(Calendar.DAY_OF_MONTH)) > 0) 0 else -1
    } else 1

    val month = ((endCalendar.get(Calendar.YEAR) - startCalendar.get(Calendar.YEAR)) * 12) +
            (endCalendar.get(Calendar.MONTH) - startCalendar.get(Calendar.MONTH)) + yearOffset
    return month
}

fun checkFormatDob(datVal: String): Boolean {
    // The result is inverted: true means the text does not match two-digit month 01-12, day 01-31
    // and a four-digit year.
    return !Pattern.compile("^(1[0-2]|0[1-9])/(3[01]|[12][0-9]|0[1-9])/[0-9]{4}$").matcher(datVal).matches()
}

private fun timeStampUTCto_YYYY_MM_DD_LOCALE( timeStamp: Long):String{
    val newStamp = timeStamp+Calendar.getInstance().timeZone.getOffset(timeStamp)
    val dfr = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val dateStr = dfr.format(newStamp)
    return dateStr
}

/**
 * The US locale keeps digits ASCII and the UTC zone makes the output independent of the device's
 * zone.
 */
fun timeStampUTCto_YYYY_MM_DD(timeStamp: Long):String{
    val dfr = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    dfr.timeZone = TimeZone.getTimeZone("UTC")
    val dateStr = dfr.format(timeStamp)
    return dateStr
}

private fun localToGMT(timeStamp:Long): Long {
    return timeStamp+Calendar.getInstance().timeZone.getOffset(timeStamp)*-1
}

fun dayOfMonth(rentTermsFirstDueDate: Long): String {
    val startDateString = timesStamptoTimeString(rentTermsFirstDueDate, "yyyy-MM-dd")// convert timestamp to date string
    // lastDay is the last day of the month after the start date, so "Last day of the month" is
    // returned only when the start day equals that value.
    val lastDayOfNextMonth = getLastDayOfNextMonth(startDateString, SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH))
    val lastDay = lastDayOfNextMonth.substring(lastDayOfNextMonth.lastIndexOf("-") + 1) //value of last day of next month
    var paymentDate = startDateString.substring(startDateString.lastIndexOf("-") + 1)

    if (paymentDate == "01")return "1st of the month"
    if (paymentDate == "05") return "5th of the month"
    if (paymentDate == "15") return "15th of the month"

    if (paymentDate == lastDay) return "Last day of the month"

    return try {
        // The suffix follows the final digit after dropping any leading zero, so "23" gives "23rd"
        // and "07" gives "7th"; a non-numeric day part falls back to "1st of the month".
        val targetChar: Char = paymentDate[paymentDate.lastIndex]
        when(targetChar){
            '1'->  paymentDate.toInt().toString()+"st of the month"
            '2'->  paymentDate.toInt().toString()+"nd of the month"
            '3'->  paymentDate.toInt().toString()+"rd of the month"
            else -> paymentDate.toInt().toString()+"th of the month"
        }
    } catch (e: Exception) {
        "1st of the month"
    }
}

/**
 * Inserts the date, formatted as "MMM d,yyyy", into the first_full_payment_dt string resource.
 */
fun firstDateStringBuilder(dateIn: Long) : String {
    return PhotosManager.resources.getString(R.string.first_full_payment_dt, com.galvedex.payments.ui.timesStamptoTimeString( dateIn, "MMM d,yyyy"))
}

fun endDateStringBuilder (dateIn: Long) : String {

    val calendar = Calendar.getInstance()
    calendar.timeInMillis = dateIn
    // One month forward then one day back ends the period the day before the same date next month:
    // the 15th gives the 14th, and the 31st before a 30-day month gives the 29th.
    calendar.add(Calendar.MONTH,1)
    calendar.add(Calendar.DAY_OF_MONTH,-1)
    return PhotosManager.resources.getString(R.string.end_full_payment_dt, com.galvedex.payments.ui.timesStamptoTimeString( calendar.timeInMillis, "MMM d,yyyy"))
}
