/*
 * Pairs encrypted password bytes with the initialization vector that decrypting them needs.
 */
package com.galvedex.android.authentication.utils

data class EncryptedData(val cipherPassword: ByteArray, val initializationVector: ByteArray)
