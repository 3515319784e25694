/*
 * Names the screens reported to analytics, each tied to a display string in value. Most strings
 * match the enum name or only add spaces, but some differ.
 */
package com.galvedex.postlet

enum class AnalyticsScreen(var value: String) {
    MyProperties("MyProperties"),
    ForRent("For rent"),
    OffMarket("Off market"),
    SearchListings("Search Listings"),
    ListingDetails("Listing Details"),
    Settings("Settings"),
    Notifications("Notifications"),
    AddProperty("Add Property"),
    Applications("Applications"),
    ApplicationsPreview("ApplicationsPreview"),
    Payments("Payments"),
    InviteToApplyModal("InviteToApplyModal"),
    ApplicationsToggle("ApplicationsToggle"),
    OnBoard("On board"),
    SignUp("Sign Up"),
    /**
     * SignIn reports as "Log In", not "Sign In".
     */
    SignIn("Log In"),
    PhotosEdit("Photos Edit"),
    /**
     * Shares "Conversation" with AnalyticsEventCategory.MessagesFragment.
     */
    MessagesFragment("Conversation"),
    ApplicationSummary("Application Summary"),
    ApplicationEmailScreen("ApplicationEmailScreen"),
    ApplicationConfirmationScreen("ApplicationConfirmationScreen"),
    ApplicantDetails("Applicant Details"),
    IDVerification("ID Verification"),
    TermsAndPolicies("Terms and Policies"),
    BackgroundCompliance("BackgroundCompliance"),
    CreditReport("Credit report"),
    BackgroundCheck("Background check"),
    ApplicationAccept("Application Accept"),
    /**
     * Reports as just "Analytics".
     */
    PropertyAnalytics("Analytics"),
    PropertyReviews("Reviews"),
    Leases("Leases"),
    ABTest("ABTest")
}
