package com.galvedex.android.authentication.utils

import android.util.Patterns

/**
 * Checks of the sign-in and sign-up form fields.
 */
object ValidationUtil {

    /**
     * Passwords shorter than this are refused by the register service.
     */
    private const val PASSWORD_MIN_LENGTH = 8

    fun validateEmail(email: String): Boolean =
        email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    fun validatePassword(password: String): Boolean = password.length >= PASSWORD_MIN_LENGTH
}
