/*
 * Sealed set of the step kinds in a lease review flow; each subclass carries its own payload, so a
 * when over them can be exhaustive.
 */
package com.galvedex.postlet.leases.model

sealed class LeaseValueStep {
    data class ReviewHeader(val descriptionText: String): LeaseValueStep()
    data class Document(val state: State<List<DocumentDetail>>): LeaseValueStep()
    data class Signers(val signers: List<SignerStep>): LeaseValueStep()
    data class Terms(val state: State<LeaseValue>): LeaseValueStep()
    data class RentDeposit(val steps: List<LeaseReviewItem>): LeaseValueStep()
}
