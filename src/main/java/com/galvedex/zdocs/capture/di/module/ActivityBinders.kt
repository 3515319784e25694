/*
 * Generates an activity-scoped Dagger subcomponent so that CaptureActivity can be injected from
 * the capture graph.
 */
package com.galvedex.zdocs.capture.di.module

import com.galvedex.zdocs.capture.CaptureActivity
import com.galvedex.zdocs.common.di.scope.ActivityScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityBinders {

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindCaptureActivity(): CaptureActivity
}
