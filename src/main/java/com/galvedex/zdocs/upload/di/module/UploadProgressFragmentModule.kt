/*
 * Within the progress fragment's subcomponent, binds the fragment itself as the
 * UploadProgressListAdapter item listener, so anything injected there that needs that listener
 * receives the fragment.
 */
package com.galvedex.zdocs.upload.di.module

import com.galvedex.zdocs.common.di.scope.FragmentScope
import com.galvedex.zdocs.upload.ui.progress.UploadProgressFragment
import com.galvedex.zdocs.upload.ui.progress.UploadProgressListAdapter
import dagger.Binds
import dagger.Module

@Module(includes = [UploadProgressFragmentModule.BindsModule::class])
object UploadProgressFragmentModule {

    @Module
    abstract class BindsModule {

        @FragmentScope
        @Binds
        abstract fun bindListener(fragment: UploadProgressFragment): UploadProgressListAdapter.UploadProgressItemListener
    }
}
