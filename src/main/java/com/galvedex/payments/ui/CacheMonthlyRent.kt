/*
 * Upserts a property's monthly rent amount in the local property info table. An existing row gets
 * only the amount and the dirty flag changed. A missing row is inserted whole from the entity.
 */
package com.galvedex.payments.ui

import com.galvedex.payments.DBAccess
import com.galvedex.postlet.modules.payments.PaymentPropertyInfoEntity
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
suspend fun PaymentsViewModel.cacheMonthlyRent(paymentPropertyInfoEntity: PaymentPropertyInfoEntity,dirtyRec:Boolean) {
    val propertyItem = DBAccess.propertyinfoTable.getPaymentPropertyInfo(paymentPropertyInfoEntity.propertyId)
    if (propertyItem!= null ) {
        DBAccess.propertyinfoTable.updaterentTermsAmount(paymentPropertyInfoEntity.propertyId,paymentPropertyInfoEntity.rentTermsAmount,dirtyRec)

    }
    else {

        DBAccess.propertyinfoTable.insertNew(paymentPropertyInfoEntity)

    }
}
