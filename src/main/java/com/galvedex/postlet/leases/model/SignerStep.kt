/*
 * Sealed choice between a Tenant and a Landlord step, each wrapping a State<LeaseValue>.
 */
package com.galvedex.postlet.leases.model

sealed class SignerStep {
    data class Tenant(val state: State<LeaseValue>) : SignerStep()
    data class Landlord(val state: State<LeaseValue>) : SignerStep()
}
