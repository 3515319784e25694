/*
 * Calls the app cache DAO's markNotesPopUoShown on the caller's dispatcher.
 */
package com.galvedex.satellite.ui.conversation

import com.galvedex.satellite.di.AppContainer

internal suspend fun markPopUpReadInBackground() {
    AppContainer.satelliteDatabase.appCacheDao().markNotesPopUoShown()
}
