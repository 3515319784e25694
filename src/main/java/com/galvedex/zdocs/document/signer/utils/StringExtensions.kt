package com.galvedex.zdocs.document.signer.utils

/**
 * Returns a string with the first character of each word as uppercase of this string.
 */
internal fun String.asInitials(): String {
    // Repeated spaces give empty words, which are dropped: "ann  lee" gives "AL".
    return this.trim().split(" ").mapNotNull { it.firstOrNull()?.uppercaseChar() }.joinToString("")
}
