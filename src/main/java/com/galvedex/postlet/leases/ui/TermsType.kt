package com.galvedex.postlet.leases.ui

/**
 * Declaration order sets ordinals: Fixed is 0 and Monthly is 1.
 */
enum class TermsType {
    // Monthly or Fixed
    Fixed,
    Monthly
}
