@file:JvmName("ProgressMeterUtilKt")

package com.galvedex.android.constellation.lib.progressmeter

import androidx.annotation.RestrictTo

/**
 * Given a comma separated String of steps, returns the list of step numbers
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun parseStepsConfig(steps: String?): List<Int> {

    // remove any character that is not in the list of allowed ones
   return steps
       ?.replace(Regex("[^0-9,]"), "")
       ?.takeIf { it.isNotBlank() }?.let {
           // Example: "1, 2, 4" gives [1, 2, 4]. Minus signs are stripped, so "-2" becomes 2. An
           // empty piece from ",," or a trailing comma, or a number too large for Int, is skipped.
           // Null or blank input gives an empty list.
           it.split(",").mapNotNull {
               it.toIntOrNull()
           }
       } ?: emptyList()
}
