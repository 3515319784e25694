/*
 * Supplies the two RxJava schedulers that the SDK injects by qualifier: the Android main thread
 * for UI work and the shared io pool for blocking work.
 */
package com.galvedex.zdocs.common.di.module

import com.galvedex.zdocs.common.di.qualifiers.IOScheduler
import com.galvedex.zdocs.common.di.qualifiers.UIScheduler

import dagger.Module
import dagger.Provides

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Module
internal object SchedulerModule {

    @UIScheduler
    @Provides
    @JvmStatic
    fun provideUiScheduler(): Scheduler = AndroidSchedulers.mainThread()

    @IOScheduler
    @Provides
    @JvmStatic
    fun provideIoScheduler(): Scheduler = Schedulers.io()
}
