/*
 * Fetches the brown-out message on the IO dispatcher and posts the callback's response unchanged
 * to the view model's brownOutMessageCallback.
 */
package com.galvedex.postlet.modules.application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BrownOutMessageLoader(
    private val viewModel: ApplicationViewModel
) {
    suspend fun load() {
        withContext(Dispatchers.IO) {
            applicationAPI.getBrownOutMessage { response ->
                viewModel.brownOutMessageCallback.postValue(response)
            }
        }
    }
}
