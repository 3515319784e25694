/*
 * Lazily builds one ContentApiService from the shared zrmRetrofitService; PUBLICATION mode lets
 * concurrent first callers each run create, but all then see the same stored instance.
 */
package com.galvedex.postlet.modules.rg

import com.galvedex.postlet.modules.base.zrmRetrofitService
import com.galvedex.postlet.modules.rg.data.ContentApiService

object ProtectionContentApiService {
    // Single instance of the ContentApiService
    val instance: ContentApiService by lazy (LazyThreadSafetyMode.PUBLICATION) {
        createContentApiService()
    }

    private fun createContentApiService(): ContentApiService {
        return zrmRetrofitService.create(ContentApiService::class.java)
    }
}
