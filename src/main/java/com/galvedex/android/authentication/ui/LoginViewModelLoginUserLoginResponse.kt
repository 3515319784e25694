/*
 * Passes the login straight to the repository and returns its Result unchanged.
 */
package com.galvedex.android.authentication.ui

internal suspend fun LoginViewModel.performLoginRequest(email: String, password: String) = loginRepository.loginUser(email, password)
