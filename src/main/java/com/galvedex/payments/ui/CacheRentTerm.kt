/*
 * Upserts a property's rent term in the local property info table: first due date, month-to-month
 * flag and number of payments. An existing row gets just those fields plus the dirty flag. A
 * missing row gets the whole entity inserted.
 */
package com.galvedex.payments.ui

import com.galvedex.payments.DBAccess
import com.galvedex.postlet.modules.payments.PaymentPropertyInfoEntity
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
suspend fun PaymentsViewModel.cacheRentTerm(paymentPropertyInfoEntity: PaymentPropertyInfoEntity,dirtyRec:Boolean) {
    val propertyItem = DBAccess.propertyinfoTable.getPaymentPropertyInfo(paymentPropertyInfoEntity.propertyId)
    if (propertyItem!= null ) {
        DBAccess.propertyinfoTable.updateRentTerm(paymentPropertyInfoEntity.propertyId,paymentPropertyInfoEntity.rentTermsFirstDueDate,paymentPropertyInfoEntity.rentTermsMonthToMonth,paymentPropertyInfoEntity.rentTermsNumberOfPayments,dirtyRec)

    }
    else {

        DBAccess.propertyinfoTable.insertNew(paymentPropertyInfoEntity)

    }
}
