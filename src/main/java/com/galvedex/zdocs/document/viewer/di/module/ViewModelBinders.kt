/*
 * Registers the feature's view-model factories. The generic ViewModelProvider.Factory is served by
 * ViewModelFactory, and DocumentViewerViewModel's assisted factory is placed in a map keyed by its
 * class.
 */
package com.galvedex.zdocs.document.viewer.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galvedex.zdocs.common.di.qualifiers.ViewModelKey
import com.galvedex.zdocs.common.viewmodel.AssistedSavedStateViewModelFactory
import com.galvedex.zdocs.common.viewmodel.ViewModelFactory
import com.galvedex.zdocs.document.viewer.DocumentViewerViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [AssistedInjectModule::class])
abstract class ViewModelBinders {

    /**
     * This binding carries no scope annotation, so any reuse of ViewModelFactory depends on how
     * that class itself is declared.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    // Create bindings below for ViewModel non-empty constructors.
    @Binds
    @IntoMap
    @ViewModelKey(DocumentViewerViewModel::class)
    abstract fun bindDocumentViewerViewModelFactory(factory: DocumentViewerViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>
}
