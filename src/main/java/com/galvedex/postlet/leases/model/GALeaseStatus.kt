/*
 * Pairs each of two lease statuses with its lowercase string form.
 */
package com.galvedex.postlet.leases.model

enum class GALeaseStatus(val value: String) {
    CounterSigning("countersigning"),
    SigningComplete("signing_complete")
}
