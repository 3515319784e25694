/*
 * Lists the application-flow events as BaseAnalytics entries. Each entry fixes an action and a
 * label string. eventValue defaults to 0, and eventCategory defaults to the Applications category
 * string, so no entry here overrides either.
 */
package com.galvedex.postlet

enum class AnalyticsApplication(override val eventAction: String,
                                override val eventLabel: String,
                                override val eventValue: Long = 0,
                                override val eventCategory: String = AnalyticsEventCategory.Applications.value) : BaseAnalytics {
    ApplicationsEnrollment("GetStarted", "Enrollment"),
    InviteToApply("SendInvitation", "InviteToApply"),
    ApplicationsToggle("Yes", "Save"),
    TapOnEmailOrPhone("Tap on Email or Phone",""),
    /**
     * "N/A" is sent as a literal label string, unlike the entries that use an empty label.
     */
    ApplicationAccept("Accept","N/A"),
    InviteToMoveIn("inviteToMoveIn",""),
    ContinueInviteToMoveIn("continueInviteToMoveIn",""),
    SendInviteToMoveIn("sendInviteToMoveIn",""),
    StartLease("startLease",""),
    StartCollectingRent("startCollectingRent",""),
    ApplicationAccepted("Accepted","Send"),
    IdVerificationStarted("IDVerification started","Get started"),
    TAndCViewed("T & C viewed","N/A"),
    TAndCAgreed("T & C Agreed","Agree"),
    IdVerificationName("IdVerification Name","Next"),
    IdVerificationAddress("IdVerification Address","Next"),
    IdVerificationQuestions("IdVerification Questions","Next"),
    IdVerificationSubmit("IdVerification Submit","Submit"),
    IdVerificationCompleted("IdVerification Completed","Got it"),
    IdVerificationFailed("IdVerification Failed","Got it"),
    IdVerificationCancelled("IdVerification Cancelled","Close"),
    /**
     * BackgroundComplianceViewed and PassiveAuth both have an empty action and label, so their
     * reported strings are the same.
     */
    BackgroundComplianceViewed("",""),
    BackgroundCompliance("","I understand"),
    SwitchAccounts("Switch accounts",""),
    IncomeDocsViewer("IncomeDocViewer",""),
    PassiveAuth("",""),
    PrintApplication("printApplication",""),
    PrintCreditReport("printCreditReport","");
}
