/*
 * Dagger module that generates an ActivityScope subcomponent able to inject UploadActivity through
 * dagger-android.
 */
package com.galvedex.zdocs.upload.di.module

import com.galvedex.zdocs.common.di.scope.ActivityScope
import com.galvedex.zdocs.upload.ui.UploadActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityBinders {

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindUploadActivity(): UploadActivity
}
