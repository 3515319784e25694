/*
 * Fetches the disclaimer flow from the protection content repository singleton and posts its first
 * value to the view model's disclaimer LiveData.
 */
package com.galvedex.postlet.modules.application

import android.content.Context
import com.galvedex.postlet.modules.rg.ProtectionContentRepositoryService
import kotlinx.coroutines.flow.first

class DisclaimerLoader(
    private val context: Context,
    private val model: ApplicationViewModel,
) {
    suspend fun load() {
        val rgContentService = ProtectionContentRepositoryService.instance
        val disclaimerData = rgContentService.getDisclaimer(context)
        // first() suspends until the flow emits a value.
        model.disclaimerCallback.postValue(disclaimerData.first())
    }
}
