/*
 * Registers the signer feature's ViewModels for creation. ViewModelFactory serves as the
 * ViewModelProvider.Factory. Each ViewModel's assisted factory becomes a map entry keyed by the
 * class named in @ViewModelKey.
 */
package com.galvedex.zdocs.document.signer.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.zdocs.common.di.qualifiers.ViewModelKey
import com.galvedex.zdocs.common.viewmodel.AssistedSavedStateViewModelFactory
import com.galvedex.zdocs.common.viewmodel.ViewModelFactory
import com.galvedex.zdocs.document.signer.DocumentSignerViewModel
import com.galvedex.zdocs.document.signer.adopt.AdoptSignatureOrInitialsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelBinders {
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(DocumentSignerViewModel::class)
    abstract fun bindDocumentSignerViewModelFactory(factory: DocumentSignerViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(AdoptSignatureOrInitialsViewModel::class)
    internal abstract fun bindAdoptSignatureOrInitialsViewModel(factory: AdoptSignatureOrInitialsViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>
}
