/*
 * Builds a saved-state-aware ViewModel factory for a given registry owner and default arguments.
 * It finds the requested class in an injected map of assisted factories and hands that factory the
 * SavedStateHandle the lifecycle library supplies.
 */
package com.galvedex.zdocs.common.viewmodel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import javax.inject.Inject
import timber.log.Timber

/**
 * Creates view models through their injected assisted factories, handing each one a [SavedStateHandle].
 */
class InjectingSavedStateViewModelFactory @Inject constructor(
    private val assistedFactories: MutableMap<Class<out ViewModel>, AssistedSavedStateViewModelFactory<out ViewModel>>,
) {
    fun create(owner: SavedStateRegistryOwner, defaultArgs: Bundle? = null): AbstractSavedStateViewModelFactory {
        return object : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                // Only an exact class key matches. An unregistered class fails here, outside the
                // try, so it is not wrapped.
                val factory = assistedFactories[modelClass]
                    ?: throw IllegalArgumentException("Unknown model class $modelClass")
                try {
                    // The cast is unchecked, so the map must pair each class with a factory that
                    // produces that class.
                    return factory.create(handle) as T
                } catch (e: Exception) {
                    Timber.e(e, "failed to create viewModel with savedStateHandle")
                    // Any creation failure is logged, then rethrown wrapped in a RuntimeException.
                    throw RuntimeException(e)
                }
            }
        }
    }
}
