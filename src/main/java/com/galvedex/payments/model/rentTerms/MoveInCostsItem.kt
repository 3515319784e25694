/*
 * Describes one move-in cost entry by amount, type, subtype and notes.
 */
package com.galvedex.payments.model.rentTerms

data class MoveInCostsItem(
    val amount: Int?,
    val notes: String?,
    val type: String?,
    val subType: String?
)
