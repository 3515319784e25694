package com.galvedex.zdocs.document.viewer.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats a date field's value may have: as the server writes it (ISO 8601) or as the signer
 * fills it in (month/day/year).
 */
private val DATE_FORMATS = listOf("yyyy-MM-dd'T'HH:mm:ss.SSSX", "yyyy-MM-dd'T'HH:mm:ssX", "yyyy-MM-dd", "MM/dd/yyyy")

/**
 * The date in [value], or null when it is blank or in none of the known formats.
 */
fun parseDate(value: String?): Date? {
    if (value.isNullOrBlank()) return null
    DATE_FORMATS.forEach { pattern ->
        try {
            return SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }.parse(value.trim())
        } catch (e: ParseException) {
            // try the next format
        }
    }
    return null
}

/**
 * The date in this value, or the current date when it has none.
 */
fun String?.parseDateOrDefaultToToday(): Date = parseDate(this) ?: Date()
