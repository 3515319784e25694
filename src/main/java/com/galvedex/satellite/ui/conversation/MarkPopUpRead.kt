/*
 * Runs markPopUpReadInBackground on the IO dispatcher and suspends until it finishes.
 */
package com.galvedex.satellite.ui.conversation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun markPopUpRead() {
    withContext(Dispatchers.IO) {
        markPopUpReadInBackground()
    }
}
