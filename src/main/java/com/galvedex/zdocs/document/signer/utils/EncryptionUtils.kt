/*
 * Decodes URL-safe Base64 text into a UTF-8 string, with no line wrapping or padding expected, and
 * rethrows invalid-input failures with a clearer message plus the original cause.
 */
package com.galvedex.zdocs.document.signer.utils

import android.util.Base64

import java.io.UnsupportedEncodingException

import javax.inject.Inject

class EncryptionUtils @Inject constructor() {
    fun base64Decode(string: String): String {
        return try {
            val decodedBytes = Base64.decode(string, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
            String(decodedBytes, Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            // Base64.decode throws IllegalArgumentException on malformed input; rethrowing the
            // same type keeps callers' catch blocks working.
            throw IllegalArgumentException("Received bytes didn't correspond to a valid Base64 encoded string.", e)
        } catch (e: UnsupportedEncodingException) {
            throw UnsupportedEncodingException("Device doesn't support UTF-8 charset encoding.")
        }
    }
}
