/*
 * Declares fragment-scoped injectors for the adopt-signature fragment and the document signer
 * fragment. Both subcomponents get AssistedInjectModule. Only the signer fragment also gets
 * DocumentSignerFragmentModule, with its renderer, touch and painter bindings.
 */
package com.galvedex.zdocs.document.signer.di.module

import com.galvedex.zdocs.common.di.scope.FragmentScope
import com.galvedex.zdocs.document.signer.DocumentSignerFragment
import com.galvedex.zdocs.document.signer.adopt.AdoptSignatureOrInitialsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class FragmentBinders {

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            AssistedInjectModule::class
        ]
    )
    /**
     * This subcomponent has only AssistedInjectModule, so the renderer and painter bindings from
     * DocumentSignerFragmentModule are not available to this fragment.
     */
    abstract fun bindAdoptSignatureOrInitialsFragment(): AdoptSignatureOrInitialsFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            AssistedInjectModule::class,
            DocumentSignerFragmentModule::class
        ]
    )
    abstract fun bindDocumentSignerFragment(): DocumentSignerFragment
}
