/*
 * Passes the registration straight to the repository and returns its Result unchanged.
 */
package com.galvedex.android.authentication.ui

internal suspend fun LoginViewModel.performRegisterRequest(email: String, password: String) = loginRepository.registerUser(email, password)
