/*
 * Carries a nullable error code and message for Result.ApiError.
 */
package com.galvedex.android.authentication.data.model

data class ErrorResponse(var code: Int?, var message: String?)
