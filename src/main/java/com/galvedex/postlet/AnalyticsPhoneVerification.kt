package com.galvedex.postlet

/**
 * Actions of the listing phone verification, sent under the PhoneVerification category.
 */
enum class AnalyticsPhoneVerification(var value: String) {
    VerificationSent("Verification Sent"),
    VerificationCompleted("Verification Completed"),
    VerificationFailed("Verification Failed")
}
