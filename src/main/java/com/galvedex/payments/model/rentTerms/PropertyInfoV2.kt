/*
 * Wraps a single nullable Current value, which callers must null-check before use.
 */
package com.galvedex.payments.model.rentTerms

data class PropertyInfoV2(
    val current: Current?
)
