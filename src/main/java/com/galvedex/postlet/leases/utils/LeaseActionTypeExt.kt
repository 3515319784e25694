/*
 * Splits an action list into its first entry as primary and all later entries as secondary.
 */
package com.galvedex.postlet.leases.utils

import com.galvedex.postlet.leases.model.LeaseActionType

fun List<LeaseActionType>.getPrimaryAction() = firstOrNull()

fun List<LeaseActionType>.getSecondaryActions() = takeLast((this.size - 1).coerceAtLeast(0))
