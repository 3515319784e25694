/*
 * Wraps one nullable Current value, which callers must null-check.
 */
package com.galvedex.payments.model.getladlordstatus

data class PropertyInfoV2(
    val current: Current?
)
