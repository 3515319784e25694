/*
 * Removes one move-in cost row directly from the local table, synchronously and without going
 * through any view model.
 */
package com.galvedex.payments.ui

import com.galvedex.payments.DBAccess
import com.galvedex.postlet.modules.payments.MoveInCostsItem

internal fun deleteMoveInCostInternal(moveInCostsItemIn: MoveInCostsItem) {
    DBAccess.moveInCostsTable.delete(moveInCostsItemIn)
}
