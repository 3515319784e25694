/*
 * Registers DocumentViewerActivity with dagger-android, so the feature component can create an
 * activity-scoped subcomponent that injects it.
 */
package com.galvedex.zdocs.document.viewer.di.module

import com.galvedex.zdocs.common.di.scope.ActivityScope
import com.galvedex.zdocs.document.viewer.DocumentViewerActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityBinders {

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindDocumentViewerActivity(): DocumentViewerActivity
}
