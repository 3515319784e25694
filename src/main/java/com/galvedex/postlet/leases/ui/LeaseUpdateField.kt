/*
 * Declares a sealed lease update type whose only case is IneligibleRPValuesSubmitted.
 */
package com.galvedex.postlet.leases.ui

sealed class LeaseUpdateField {
    object IneligibleRPValuesSubmitted: LeaseUpdateField()
}
