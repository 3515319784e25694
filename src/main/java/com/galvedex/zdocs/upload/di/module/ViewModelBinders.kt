/*
 * Binds ViewModelFactory as the ViewModelProvider.Factory. It also registers UploadViewModel in
 * the multibound ViewModel map, keyed by its class, so the factory's map holds an entry for it.
 */
package com.galvedex.zdocs.upload.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.zdocs.common.di.qualifiers.ViewModelKey
import com.galvedex.zdocs.common.viewmodel.ViewModelFactory
import com.galvedex.zdocs.upload.ui.UploadViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelBinders {

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @ViewModelKey(UploadViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindUploadProgressViewModel(viewModel: UploadViewModel): ViewModel
}
