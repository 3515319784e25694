/*
 * Inserts one move-in cost item into the local table and writes the insert result into the
 * caller's reference, so the caller can read it after return. A null result posts the generic app
 * error.
 */
package com.galvedex.payments.ui

import com.galvedex.payments.DBAccess
import com.galvedex.payments.getLogTagWithMethod
import com.galvedex.payments.log_d
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.payments.MoveInCostsItem
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlin.jvm.internal.Ref

@ExperimentalCoroutinesApi
suspend fun PaymentsViewModel.cacheMoveInCostsDirty(dbStatus: Ref.ObjectRef<Long?>, moveInCostsItem: MoveInCostsItem) {
    dbStatus.element =  DBAccess.moveInCostsTable.insert(moveInCostsItem)
    log_d(getLogTagWithMethod(), "RECORD INSERTED DBSTATUS: ${dbStatus.element} MOVEINCOSTSITEM $moveInCostsItem")
    if (dbStatus.element == null) {
        userResponseMessageMutable.postValue(R.string.app_error)
        return
    }
    val status = dbStatus.element!!
    // A negative result counts as a failed insert too and posts the same error.
    if (status < 0 ) {
        userResponseMessageMutable.postValue(R.string.app_error)
        return
    }
}
