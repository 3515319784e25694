package com.galvedex.zdocs.common.viewmodel

import android.os.Bundle
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy

/**
 * FragmentSavedStateAwareViewModelLazy
 *
 * @param defaultArgsProducer - Default arguments producer goes in here. Recommended to use `{ arguments }`
 * @param factoryProducer - Factory goes in here. Recommended to use `{ factory }`
 * @param <VM> - ViewModel
 *
 * Used to create the viewModel from a Fragment.
 */
@MainThread
inline fun <reified VM : ViewModel> Fragment.savedStateAwareViewModels(
    noinline defaultArgsProducer: (() -> Bundle?) = { null },
    noinline factoryProducer: () -> InjectingSavedStateViewModelFactory,
): Lazy<VM> = ViewModelLazy(VM::class, { viewModelStore }, {
    // Runs only on first access when the store has no instance yet; the fragment is the
    // saved-state owner, so its arguments are read then.
    factoryProducer().create(this, defaultArgsProducer())
})
