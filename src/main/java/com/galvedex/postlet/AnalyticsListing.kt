/*
 * Holds the action strings for listing analytics. They cover creation and edits, activation,
 * expiry and renewal, and the payment flow. They also cover PDP variants split by active or
 * off-market state and Nucleus status, and deactivation with its outcomes.
 */
package com.galvedex.postlet

enum class AnalyticsListing(var value: String) {
    CreateListing("Create Listing"),
    EditedListingAddress("Edited Listing Address"),
    SaveAsDraft("Save as Draft"),
    ActivateListing("Activate Listing"),
    ExpireListing("Expire Listing"),
    RenewListing("Renew Listing"),
    BeginPayment("Begin-Payment"),
    PaymentSuccess("Payment-Success"),
    PaymentFailed("Payment-Failed"),
    /**
     * Each PDP entry encodes listing state, Nucleus status and, for Nucleus entries, paid, free or
     * within-term status in one hyphenated string.
     */
    PDPOffmarketNucleusPaid("PDP-offmarket-Nucleus-Paid"),
    PDPOffmarketNucleusWithInPaidTerm("PDP-offmarket-Nucleus-WithinPaidTerm"),
    PDPActiveNucleusPaid("PDP-active-Nucleus-Paid"),
    PDPActiveNucleusFree("PDP-active-Nucleus-Free"),
    PDPOffmarketNucleusFree("PDP-offmarket-Nucleus-Free"),
    PDPActiveNonNucleus("PDP-active-Non-Nucleus"),
    PDPOffmarketNonnucleus("PDP-offmarket-Non-nucleus"),
    /**
     * Reports under an "Activate Listing" variant string rather than a string matching its own
     * name.
     */
    ReactivateWithinWindow("Activate Listing-Nucleus-WithinPaidTerm"),
    BeginDeactivation("BeginDeactivation"),
    /**
     * Deactivation pairs each of Schedule and Now with a Success and a Failed outcome string.
     */
    DeactivateListingSchedule("DeactivateListing-Schedule"),
    DeactivateListingNow("DeactivateListing-Now"),
    DeactivateListingNowSuccess("DeactivateListing-Now-Success"),
    DeactivateListingNowFailed("DeactivateListing-Now-Failed"),
    DeactivateListingScheduleSuccess("DeactivateListing-Schedule-Success"),
    DeactivateListingScheduleFailed("DeactivateListing-Schedule-Failed");
}
