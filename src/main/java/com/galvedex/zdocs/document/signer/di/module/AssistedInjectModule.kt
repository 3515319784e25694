/*
 * Registers the assisted-inject module for this package and includes
 * AssistedInject_AssistedInjectModule wherever it is listed.
 */
package com.galvedex.zdocs.document.signer.di.module

import com.squareup.inject.assisted.dagger2.AssistedModule

import dagger.Module

@AssistedModule
@Module(
    includes = [
        AssistedInject_AssistedInjectModule::class
    ]
)
internal abstract class AssistedInjectModule
