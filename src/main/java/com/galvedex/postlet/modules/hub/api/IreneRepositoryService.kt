/*
 * Lazily builds a single IreneHubRepository around the shared IreneHubRetrofitService API instance
 * on first access.
 */
package com.galvedex.postlet.modules.hub.api

import com.galvedex.postlet.modules.hub.IreneHubRepository

object IreneRepositoryService {
    val instance: IreneHubRepository by lazy(LazyThreadSafetyMode.PUBLICATION) {
        IreneHubRepository(IreneHubRetrofitService.instance)
    }
}
