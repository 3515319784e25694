package com.galvedex.zdocs.common.di.module

import dagger.Module
import dagger.android.support.AndroidSupportInjectionModule

/**
 * Core modules are all the common dependencies that are used throughout the SDK
 */
@Module(
    includes = [
        AndroidSupportInjectionModule::class,
        ApplicationBinder::class,
        SchedulerModule::class
    ]
)
/**
 * This holds no bindings of its own. Including it pulls in injection, Context and schedulers.
 */
internal object ZDocsCoreModules
