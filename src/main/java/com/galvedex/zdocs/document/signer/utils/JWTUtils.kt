package com.galvedex.zdocs.document.signer.utils

import java.text.ParseException

import javax.inject.Inject

class JWTUtils @Inject constructor() {

    fun splitJWT(token: String): Array<String> {
        var parts = token.split("\\.".toRegex()).toTypedArray()
        if (parts.size == 2 && token.endsWith(".")) {
            // A token ending in '.' has an empty last part, so append an empty one.
            parts = arrayOf(parts[0], parts[1], "")
        }
        // Exactly three dot-separated parts are required; "a.b." still passes with an empty last
        // part.
        if (parts.size != 3) {
            throw ParseException("The token was expected to have 3 parts, but got ${parts.size}.", 0)
        }
        return parts
    }
}
