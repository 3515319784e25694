package com.galvedex.satellite.util

import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency

object StringUtil {

    fun convertToUSD(number: String): String {
        val formatCurrency = NumberFormat.getCurrencyInstance();
        formatCurrency.currency = Currency.getInstance("USD")
        // Zero fraction digits and no rounding: "1500" becomes $1,500 in a US locale. Non-integer
        // input throws NumberFormatException from toLong.
        formatCurrency.roundingMode = RoundingMode.UNNECESSARY
        formatCurrency.maximumFractionDigits = 0
        return formatCurrency.format(number.toLong())
    }

    /**
     * Returns the address line of an address.
     * Eg. Address: 123 Main St, Seattle, WA 98122 return: "123 Main St"
     */

    fun addressLine1(address: String?): String {
        if (address.isNullOrBlank()) {
            return ""
        }
        // Text before the first comma. An address without a comma comes back whole.
        return address.split(",")[0]
    }

}
