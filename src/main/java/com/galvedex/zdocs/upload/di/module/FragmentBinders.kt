/*
 * Dagger module that generates a FragmentScope injector subcomponent for each of three upload
 * screens: the options bottom sheet, the in-progress warning dialog and the progress fragment.
 */
package com.galvedex.zdocs.upload.di.module

import com.galvedex.zdocs.common.di.scope.FragmentScope
import com.galvedex.zdocs.upload.ui.options.UploadOptionsBottomSheet
import com.galvedex.zdocs.upload.ui.progress.UploadProgressFragment
import com.galvedex.zdocs.upload.ui.warning.UploadInProgressWarningDialogFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentBinders {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindUploadOptionsBottomSheet(): UploadOptionsBottomSheet

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindUploadInProgressWarningDialogFragment(): UploadInProgressWarningDialogFragment

    /**
     * Only this subcomponent adds UploadProgressFragmentModule, which exposes the fragment itself
     * as its list's item listener.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [UploadProgressFragmentModule::class])
    abstract fun bindUploadProgressFragment(): UploadProgressFragment
}
