/*
 * Inserts one tenant into the local tenants table and stores the insert result in the caller's
 * reference, so it stays readable after return. A null result posts the generic app error.
 */
package com.galvedex.payments.ui

import com.galvedex.payments.DBAccess
import com.galvedex.payments.getLogTagWithMethod
import com.galvedex.payments.log_d
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.payments.Tenant
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlin.jvm.internal.Ref

@ExperimentalCoroutinesApi
suspend fun PaymentsViewModel.cacheTenantDirty(dbStatus: Ref.ObjectRef<Long?>, tenant: Tenant) {
    dbStatus.element =  DBAccess.tenantsTable.insert(tenant)
    log_d(getLogTagWithMethod(), "RECORD INSERTED DBSTATUS: ${dbStatus.element} TENANT $tenant")
    if (dbStatus.element == null) {
        userResponseMessageMutable.postValue(R.string.app_error)
        return
    }
    val status = dbStatus.element!!
    // A negative result is treated as a failure too, with the same error.
    if (status < 0 ) {
        userResponseMessageMutable.postValue(R.string.app_error)
        return
    }
}
