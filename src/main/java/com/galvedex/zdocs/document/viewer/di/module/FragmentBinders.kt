/*
 * Generates the subcomponent that injects DocumentViewerFragment. It installs assisted injection
 * and the fragment module there, so fragment-scoped bindings live exactly as long as that
 * subcomponent.
 */
package com.galvedex.zdocs.document.viewer.di.module

import com.galvedex.zdocs.common.di.scope.FragmentScope
import com.galvedex.zdocs.document.viewer.DocumentViewerFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentBinders {

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            AssistedInjectModule::class,
            DocumentViewerFragmentModule::class,
        ],
    )
    abstract fun bindDocumentViewerFragment(): DocumentViewerFragment
}
