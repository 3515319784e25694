/*
 * Suspending pass-through to the repository's application settings, which may be null.
 */
package com.galvedex.postlet.modules.application

internal suspend fun fetchApplicationSettings(): ApplicationSettingsEntity? {
    return applicationRepository.getApplicationSettings()
}
