/*
 * Nullable per-user settings; not a data class, so equality is by reference.
 */
package com.galvedex.payments.model.rentTerms

class UserConfig(
    val isRentGuaranteeEnabled: Boolean?,
    val landlordBirthDayMax: Long?,
    val landlordBirthDayMin: Long?,
    val sacOnboard: String?
)
