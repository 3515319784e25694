package com.galvedex.zdocs.common.di.module

import android.app.Application
import android.content.Context

import dagger.Binds
import dagger.Module

@Module
internal interface ApplicationBinder {

    /**
     * This is telling dagger to use the application variable as a context instance.
     * When we have a component that has a constructor accepting only a Context, dagger will use
     * the application instance.
     */
    @Binds
    fun bindApplication(application: Application): Context
}
