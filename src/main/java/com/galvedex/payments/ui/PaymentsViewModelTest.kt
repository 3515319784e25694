/*
 * Subclasses PaymentsViewModel to insert a Transaction via insertTestTransaction, launched on
 * viewModelScope so callers needn't suspend.
 */
package com.galvedex.payments.ui

import androidx.lifecycle.viewModelScope
import com.galvedex.postlet.modules.payments.Transaction
import kotlinx.coroutines.launch

class PaymentsViewModelTest : PaymentsViewModel(){
    fun inSertTestTransactionData(tran: Transaction) {
        viewModelScope.launch {
            insertTestTransaction(tran)
        }
    }
}
