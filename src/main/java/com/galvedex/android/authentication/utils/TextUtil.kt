/*
 * Helpers for measuring trimmed text and turning stored byte-array text back into bytes.
 */
package com.galvedex.android.authentication.utils

fun getTrimmedLength(s: CharSequence): Int {
    var len = s.length
    var st = 0

    // Any char at or below ' ' counts as blank, so "  ab \n" gives st 2, len 4 and result 2;
    // all-blank input returns 0.
    while (st < len && s[st] <= ' ') {
        st++
    }

    while (st < len && s[len - 1] <= ' ') {
        len--
    }

    return len - st
}

// Parses the "[1, 2, 3]" form produced by Arrays.toString back into bytes.
fun String.toByteArray(): ByteArray {
    // Drops the first and last characters as brackets, so "[1, -2]" parses to bytes 1 and -2; an
    // entry outside -128..127 throws NumberFormatException.
    var trimmedString = this.substring(1, this.length - 1)
    var split = trimmedString.split(", ")
    var byteArray = ByteArray(split.size)
    for(i in split.indices) {
        byteArray[i] = split[i].toByte()
    }
    return byteArray
}
