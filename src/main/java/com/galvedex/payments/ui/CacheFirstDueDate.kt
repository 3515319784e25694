/*
 * Upserts a property's first rent due date in the local property info table. An existing row gets
 * only that field and the dirty flag changed. A missing row is inserted whole from the entity.
 */
package com.galvedex.payments.ui

import com.galvedex.payments.DBAccess
import com.galvedex.postlet.modules.payments.PaymentPropertyInfoEntity
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
suspend fun PaymentsViewModel.cacheFirstDueDate(paymentPropertyInfoEntity: PaymentPropertyInfoEntity,dirtyRec:Boolean) {
    val propertyItem = DBAccess.propertyinfoTable.getPaymentPropertyInfo(paymentPropertyInfoEntity.propertyId)
    if (propertyItem!= null ) {
        DBAccess.propertyinfoTable.updaterentTermsFirstDueDate(paymentPropertyInfoEntity.propertyId,paymentPropertyInfoEntity.rentTermsFirstDueDate,dirtyRec)

    }
    else {

        DBAccess.propertyinfoTable.insertNew(paymentPropertyInfoEntity)

    }
}
