package com.galvedex.postlet.modules.application

/**
 * Enum specifying the content type of requested Terms
 *
 * Terms are indexed by 6 specific type
 * @constant ExperianTac - Experian Terms and Conditions
 * @constant ExperianPrivacyPolicy - Experian Privacy Policy
 * @constant ExperianWrittenConsentRenter - Experian Written Consent for Renter
 * @constant ExperianWrittenConsentLandlord - Experian Written Consent for Landlord
 * @constant CheckrTacRenter - Checkr Terms & Conditions for Renter
 * @constant CheckrTacLandlord - Checkr Terms & Conditions for Landlord
 * @property value The string representation of this enum value
 */
enum class VerificationTermType(var value: String) {
    /**
     * value is declared var, and each constant is one shared instance, so reassigning it changes
     * the string for every user of that constant in the process.
     */
    ExperianTac("experianTac"),
    ExperianPrivacyPolicy("experianPrivacyPolicy"),
    ExperianWrittenConsentRenter("experianWrittenConsentRenter"),
    ExperianWrittenConsentLandlord("experianWrittenConsentLandlord"),
    CheckrTacRenter("checkrTacRenter"),
    CheckrTacLandlord("checkrTacLandlord")
}
