package com.galvedex.postlet.util.extensions

import com.galvedex.postlet.util.Util
import java.text.NumberFormat
import java.util.Locale

/**
 * Strips any currency formatting from this string, converts it to a [java.math.BigDecimal] and formats it
 * with [formatter]. By default a US currency format without fraction digits is used.
 *
 * This catches any kind of thrown exceptions, logs them and returns a null value.
 *
 * @param formatter the [NumberFormat] to use
 *
 * @return [String] of currency, null otherwise
 */
fun String.toCurrency(
    formatter: NumberFormat = NumberFormat.getCurrencyInstance(Locale.US).apply {
        // Zero fraction digits means whole dollars only, e.g. "1234" becomes "$1,234".
        minimumFractionDigits = 0; maximumFractionDigits = 0
    }
): String? = try {
    // Text that is not a number after stripping gives null here without reaching the log below.
    this.stripCurrencyFormatting().toBigDecimalOrNull()?.let { formatter.format(it) }
} catch (e: Exception) {
    Util.log_e(Util.getLogTagWithMethod(), "Text cannot be converted to decimal")
    null
}

/**
 * Strips currency formatting
 *
 * @return [String] with currency formatting stripped
 */
fun String.stripCurrencyFormatting(): String {
    // A character class, so each listed character is removed on its own wherever it appears, e.g.
    // "$1,200" becomes "1200".
    val regex = Regex("""[$,(\r\n)+|\r+|\n+|\t+/]""")
    return this.replace(regex, "")
}
