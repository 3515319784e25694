/*
 * Includes the module AssistedInject generates, which binds its assisted factories into the graph.
 */
package com.galvedex.zdocs.document.viewer.di.module

import com.squareup.inject.assisted.dagger2.AssistedModule
import dagger.Module

@AssistedModule
@Module(
    includes = [AssistedInject_AssistedInjectModule::class],
)
abstract class AssistedInjectModule
