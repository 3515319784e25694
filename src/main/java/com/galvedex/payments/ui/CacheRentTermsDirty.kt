/*
 * Writes the whole entity over its stored property info row, with no lookup first and no insert
 * when the row is missing.
 */
package com.galvedex.payments.ui

import com.galvedex.payments.DBAccess
import com.galvedex.postlet.modules.payments.PaymentPropertyInfoEntity
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
suspend fun PaymentsViewModel.cacheRentTermsDirty(paymentPropertyInfoEntity: PaymentPropertyInfoEntity) {

    DBAccess.propertyinfoTable.updatePaymentPropertyInfo(paymentPropertyInfoEntity)

}
