package com.galvedex.postlet.util.extensions

import java.text.NumberFormat
import java.util.Locale

/**
 * Formats [Double] into a formatted USD String (e.x. $655.00)
 */
fun Double.toUSD(): String = NumberFormat.getCurrencyInstance(Locale.US).format(this)
