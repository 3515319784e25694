/*
 * Lazily builds one shared PaymentsRepository on top of the Retrofit payments API service.
 */
package com.galvedex.payments

import com.galvedex.payments.api.PaymentsRepository
import kotlin.LazyThreadSafetyMode

object PaymentsRepositoryService {
    val paymentsRepository: PaymentsRepository by lazy(LazyThreadSafetyMode.PUBLICATION) {
        PaymentsRepository(PaymentsRetrofitService.instance)
    }
}
