/*
 * One move-in charge: a description, an amount defaulting to 0.00, and an optional tenant note.
 */
package com.galvedex.payments.ui

import java.math.BigDecimal

data class MoveInCost(
        var forCostDescription: String = "",
        var forCost: BigDecimal = BigDecimal("0.00"),
        var noteForTenant: String? = null) {

}
