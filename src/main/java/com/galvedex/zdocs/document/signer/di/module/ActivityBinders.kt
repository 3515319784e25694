/*
 * Declares an activity-scoped injector for DocumentSignerActivity whose subcomponent also includes
 * AssistedInjectModule, making the assisted factories available to the activity.
 */
package com.galvedex.zdocs.document.signer.di.module

import com.galvedex.zdocs.common.di.scope.ActivityScope
import com.galvedex.zdocs.document.signer.DocumentSignerActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class ActivityBinders {

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            AssistedInjectModule::class
        ]
    )
    abstract fun bindDocumentSignerActivity(): DocumentSignerActivity
}
