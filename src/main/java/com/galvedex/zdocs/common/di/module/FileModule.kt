package com.galvedex.zdocs.common.di.module

import android.app.Application
import android.content.ContentResolver

import com.galvedex.zdocs.common.di.scope.FeatureScope

import dagger.Module
import dagger.Provides

/** Dependency graph for reading the files the user picks */
@Module
class FileModule {

    @FeatureScope
    @Provides
    fun provideContentResolver(application: Application): ContentResolver = application.contentResolver
}
