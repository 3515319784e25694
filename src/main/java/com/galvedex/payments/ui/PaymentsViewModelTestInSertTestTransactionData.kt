/*
 * Inserts the given Transaction directly into DBAccess.transactionTable; PaymentsViewModelTest
 * launches it.
 */
package com.galvedex.payments.ui

import com.galvedex.payments.DBAccess
import com.galvedex.postlet.modules.payments.Transaction

internal suspend fun PaymentsViewModelTest.insertTestTransaction(newTran: Transaction) {
    DBAccess.transactionTable.insert(newTran)
}
