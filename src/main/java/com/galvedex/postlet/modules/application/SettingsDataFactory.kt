/*
 * Zero-argument function object that returns a fresh, empty MutableLiveData for application
 * settings on each call.
 */
package com.galvedex.postlet.modules.application

import androidx.lifecycle.MutableLiveData

internal object SettingsDataFactory : () -> MutableLiveData<ApplicationSettingsEntity> {

    override operator fun invoke() = MutableLiveData<ApplicationSettingsEntity>()

}
