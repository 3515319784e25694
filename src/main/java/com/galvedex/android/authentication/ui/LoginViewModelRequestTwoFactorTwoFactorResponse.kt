/*
 * Forwards the chosen validation types to the two-factor repository and returns its result
 * unchanged.
 */
package com.galvedex.android.authentication.ui

import com.galvedex.android.authentication.data.response.TwoFactorValidationTypes

internal suspend fun LoginViewModel.performTwoFactorRequestCall(validationTypes: TwoFactorValidationTypes) = twoFactorRepository.requestTwoFactorCode(validationTypes)
