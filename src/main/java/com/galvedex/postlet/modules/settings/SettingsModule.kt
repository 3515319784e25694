/*
 * Holds the settings module's shared singletons, each built lazily on first use; with PUBLICATION,
 * concurrent first readers may each run the initializer, but all of them see the first stored
 * value.
 */
package com.galvedex.postlet.modules.settings

import com.galvedex.postlet.modules.base.zrmDatabase

val settingsAPI: SettingsAPI by lazy(LazyThreadSafetyMode.PUBLICATION) { SettingsAPI() }
val settingsTable: SettingsDao by lazy(LazyThreadSafetyMode.PUBLICATION) { zrmDatabase.settingsDao() }
val settingsRepository: SettingsRepository by lazy(LazyThreadSafetyMode.PUBLICATION) { SettingsRepository() }
