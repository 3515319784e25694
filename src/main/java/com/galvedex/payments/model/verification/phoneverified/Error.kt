/*
 * Holds an optional message carried with a phone verification result.
 */
package com.galvedex.payments.model.verification.phoneverified

data class Error(val message: String?)
