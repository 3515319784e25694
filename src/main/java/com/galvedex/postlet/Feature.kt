/*
 * Defines the app's feature flags. Each constant carries a string key, a display title, a one-line
 * explanation and a built-in default; 9 of the 22 entries default to true. The key, not the
 * constant name, is the flag's string identifier, and for several entries the two differ.
 */
package com.galvedex.postlet

enum class Feature (val key: String, val title: String, val explanation: String, val defaultValue: Boolean) {

    /**
     * Described as deprecated and off by default; Notes1 holds the notes flag that defaults to on.
     */
    Notes(
            key = "notes",
            title = "Old Notes",
            explanation = "deprecated",
            defaultValue = false
    ),
    Notes1(
            key = "notes1",
            title = "InboxOrg2 Notes",
            explanation = "Notes for InboxOrg2",
            defaultValue = true
    ),
    FingerPrintAuth(
            key = "fingerPrintAuth",
            title = "Finger Print",
            explanation = "Finger Print Authentication",
            defaultValue = true
    ),
    /**
     * The key here is twoFactorAuthSettings, not twoFactorAuth, so lookups by key must use that
     * exact string.
     */
    TwoFactorAuth(
            key = "twoFactorAuthSettings",
            title = "Two Factor ",
            explanation = "Two Factor Authentication",
            defaultValue = false
    ),
    AppUpdateUI(
            key = "appUpdate",
            title = "App Update",
            explanation = "App Update Prompt",
            defaultValue = true
    ),
    RatingDialogUI(
            key = "ratingDialog",
            title = "Rating Dialog",
            explanation = "Rating Dialog UI",
            defaultValue = true
    ),
    /**
     * Keys from here on often add a use or show prefix, as in useAuthSdk and useLeasesFeature, so
     * a key cannot be derived from the constant name.
     */
    AuthSDK(
            key = "useAuthSdk",
            title = "Auth SDK",
            explanation = "Use Auth SDK",
            defaultValue = true
    ),
    LeasesFeature(
            key = "useLeasesFeature",
            title = "Use Leases Feature",
            explanation = "Use Leases Feature",
            defaultValue = true
    ),
    ABTest(
            key = "abTestFeature",
            title = "AB Test",
            explanation = "Enable AB test implementation",
            defaultValue = true
    ),
    InviteToMoveIn(
            key = "inviteToMoveIn",
            title = "Invite To MoveIn",
            explanation = "Enable InviteToMoveIn feature",
            defaultValue = false
    ),
    /**
     * Per its explanation this applies to new accounts only; off by default.
     */
    StrongAuth(
            key = "strongAuth",
            title = "Strong authentication",
            explanation = "Enable strong authentication for new account",
            defaultValue = false
    ),
    NativePayments(
            key = "nativePayments",
            title = "Native payments",
            explanation = "Enable native payments",
            defaultValue = false
    ),
    /**
     * PassiveAuth defaults to off, as do StrongAuth and NativePayments above it.
     */
    PassiveAuth(
            key = "passiveAuth",
            title = "Passive auth verification",
            explanation = "Enable passive auth verification",
            defaultValue = false
    ),
    PhotoSelection(
            key = "photoSelection",
            title = "Photo selection",
            explanation = "Enable photo selection from all photo apps",
            defaultValue = false
    ),
    IreneHub(
            key = "ireneHub",
            title = "Irene Hub",
            explanation = "Show Irene Hub",
            defaultValue = false
    ),
    RentGuarantee(
            key = "rentGuarantee",
            title = "Rent Guarantee",
            explanation = "Enable Rent Guarantee Product",
            defaultValue = false
    ),
    /**
     * Displayed as 3D Tours with key showVrTour; the title matches neither the constant nor the
     * key.
     */
    VrTour(
            key = "showVrTour",
            title = "3D Tours",
            explanation = "Enable 3D tours in listing edit page",
            defaultValue = false
    ),
    /**
     * Covers viewing message attachments only, per the explanation; the key is viewAttachments,
     * plural.
     */
    ViewAttachment(
            key = "viewAttachments",
            title = "View Attachments",
            explanation = "Enable Messages Attachments (View Only)",
            defaultValue = false
    ),
    /**
     * ApplicantSelector and SignedLease both concern leases and both default to off.
     */
    ApplicantSelector(
            key = "useApplicantSelector",
            title = "Use applicant Selector",
            explanation = "Use applicant selector in leases",
            defaultValue = false
    ),
    SignedLease(
            key = "useSignedLease",
            title = "Use signed Leases",
            explanation = "Use signed lease in leases",
            defaultValue = false
    ),
    /**
     * One flag governs printing both the application details and the credit/background report.
     */
    PrintApplication(
            key = "showPrintApplication",
            title = "Print Applications",
            explanation = "Print applications - details and credit/background Report",
            defaultValue = true
    ),
    /**
     * Last constant; the list ends without a semicolon because the enum declares no members after
     * it.
     */
    IcraaCreditReports(
            key = "useIcraaCreditReports",
            title = "Icraa Credit Repots",
            explanation = "Enable Icraa credit reports",
            defaultValue = true
    )
}
