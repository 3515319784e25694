/*
 * Lowercase strings that raw application status values are compared against, as in
 * ApplicationUtil.setStatusBadging.
 */
package com.galvedex.postlet.modules.application

enum class ApplicationStatus(val value: String) {
    Accepted("accepted"),
    Completed("completed"),
    Pending("pending"),
    Withdrawn("withdrawn"),
    Invited("invited"),
    Active("active"),
    Unknown("unknown")
}
