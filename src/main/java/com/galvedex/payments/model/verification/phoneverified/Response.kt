/*
 * Carries a single flag telling whether the phone was verified.
 */
package com.galvedex.payments.model.verification.phoneverified

data class Response(val verified: Boolean)
