package com.galvedex.zdocs.common.viewmodel

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.annotation.MainThread
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy

/**
 * ActivitySavedStateAwareViewModelLazy
 *
 * @param defaultArgsProducer - Default arguments producer goes in here. Recommended to use `{ intent.extras }`
 * @param factoryProducer - Factory goes in here. Recommended to use `{ factory }`
 * @param <VM> - ViewModel
 *
 * Used to create the viewModel from an Activity.
 */
@MainThread
inline fun <reified VM : ViewModel> ComponentActivity.savedStateAwareViewModels(
    noinline defaultArgsProducer: (() -> Bundle?) = { null },
    noinline factoryProducer: () -> InjectingSavedStateViewModelFactory,
): Lazy<VM> = ViewModelLazy(VM::class, { viewModelStore }, {
    // Runs only on first access when the store has no instance yet, so the factory and intent
    // extras are read then, not at declaration.
    factoryProducer().create(this, defaultArgsProducer())
})
