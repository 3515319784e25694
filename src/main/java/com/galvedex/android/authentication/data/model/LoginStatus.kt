/*
 * Reports whether a user is signed in and by which kind; defaults mean signed out.
 */
package com.galvedex.android.authentication.data.model

data class LoginStatus(var isLoggedIn: Boolean = false, var authType: AuthType? = null)
