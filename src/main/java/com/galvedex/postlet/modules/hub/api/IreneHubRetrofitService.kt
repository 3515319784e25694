/*
 * Exposes one shared IreneHubApiService, created from zrmRetrofitService on first access.
 */
package com.galvedex.postlet.modules.hub.api

import com.galvedex.postlet.modules.base.zrmRetrofitService
import com.galvedex.postlet.modules.hub.IreneHubApiService

object IreneHubRetrofitService {
    /**
     * PUBLICATION mode lets racing threads each run the initializer, but only the first finished
     * value is stored and returned to all.
     */
    val instance: IreneHubApiService by lazy(LazyThreadSafetyMode.PUBLICATION) {
        createRetrofitClient()
    }
    private fun createRetrofitClient(): IreneHubApiService = zrmRetrofitService.create(IreneHubApiService::class.java)
}
