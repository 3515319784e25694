/*
 * Lists the four actions a tap on an applicant row can request.
 */
package com.galvedex.postlet.modules.application.summary

enum class ApplicationClickAction {
    ApplicationDetail,
    VerificationWizard,
    CreditReport,
    BackgroundCheck
}
