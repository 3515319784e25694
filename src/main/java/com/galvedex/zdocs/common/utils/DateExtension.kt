/*
 * Formats a Date as text with fixed digit patterns in the default locale, building a new
 * SimpleDateFormat on each call.
 */
package com.galvedex.zdocs.common.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val SHORT_DIGIT_FORMAT = "MM/dd/yyyy"
/**
 * The hh field is a 12-hour clock and aa is the AM/PM marker, so 2:05 in the afternoon becomes
 * 02_05_PM in an English locale.
 */
private const val LONG_DIGIT_NO_SPACE_FORMAT = "MM_dd_yyyy_hh_mm_aa"

fun Date.shortDigitFormat(): String {
    val formatter = SimpleDateFormat(SHORT_DIGIT_FORMAT, Locale.getDefault())
    return formatter.format(this)
}

fun Date.longDigitNoSpaceFormat(): String {
    val formatter = SimpleDateFormat(LONG_DIGIT_NO_SPACE_FORMAT, Locale.getDefault())
    return formatter.format(this)
}
