/*
 * Immutable value pairing a cost title and description with a Long amount.
 */
package com.galvedex.payments.ui.moveincosts.summary

data class OtherCostItem(
        val otherCostTitle: String,
        val otherCostDescription: String,
        val otherCostValue: Long,
)
