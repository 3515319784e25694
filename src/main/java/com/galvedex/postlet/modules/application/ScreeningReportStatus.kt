package com.galvedex.postlet.modules.application

/**
 * Enum class to represent different states or stages in the screening report process.
 */
enum class ScreeningReportStatus(val value: String) {
    Viewed("VIEWED"),
    Enabled("ENABLED"),
    Pending("PENDING"),
    Available("AVAILABLE"),
    Delayed("DELAYED"),
    Suspended("SUSPENDED"),
    UserCurrentlyIdentified("CURRENTLY_IDENTIFIED"),
    UserNotIdentified("NOT_IDENTIFIED"),
    UserPreviouslyIdentified("PREVIOUSLY_IDENTIFIED"),
    UserFrozenCreditFile("FROZEN_CREDIT_FILE"),
    /**
     * The value strings are case-sensitive: Unknown and the Terms entries are lowercase, the rest
     * uppercase.
     */
    Unknown("unknown"),
    TermsNeverAccepted("never"),
    TermsPrevious("previous"),
    TermsCurrent("current");
}
