/*
 * Builds the feature's Room database from the injected Context under DocumentViewerDatabase.NAME,
 * creating one instance per component.
 */
package com.galvedex.zdocs.document.viewer.di.module

import android.content.Context
import androidx.room.Room
import com.galvedex.zdocs.common.di.scope.FeatureScope
import com.galvedex.zdocs.document.viewer.database.DocumentViewerDatabase
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
object DocumentViewerDatabaseModule {

    @Provides
    @FeatureScope
    @JvmStatic
    fun provideDatabase(context: Context): DocumentViewerDatabase =
        Room.databaseBuilder(
            context,
            DocumentViewerDatabase::class.java,
            DocumentViewerDatabase.NAME,
        )
            .fallbackToDestructiveMigration()
            .fallbackToDestructiveMigrationOnDowngrade()
            .build()
}
