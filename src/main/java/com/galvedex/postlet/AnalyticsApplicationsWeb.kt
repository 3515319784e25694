/*
 * Maps the web-application analytics actions to their display strings in value.
 */
package com.galvedex.postlet

enum class AnalyticsApplicationsWeb(var value: String) {
    ViewApplications("View Applications"),
    ViewPayments("View Payments"),
    WebLoginRedirect("Web Login Redirect"),
    AcceptApplications("Accept applications"),
    RejectApplications("Reject applications")
}
