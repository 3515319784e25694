/*
 * Forwards the entered code to the two-factor repository for verification and returns its result.
 */
package com.galvedex.android.authentication.ui

internal suspend fun LoginViewModel.verifyTwoFactorCodeRequest(code: String) = twoFactorRepository.verifyTwoFactorCode(code)
