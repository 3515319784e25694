/*
 * Holds feature-level providers. The viewer configuration is read from the ZDocsSigner instance
 * bound in the component builder. The MutableDocumentAdapter wraps a Document by passing it to the
 * MutableDocument constructor. Both are FeatureScope, so each is created once per component.
 */
package com.galvedex.zdocs.document.signer.di.module

import com.galvedex.zdocs.common.di.scope.FeatureScope
import com.galvedex.zdocs.document.signer.ZDocsSigner
import com.galvedex.zdocs.document.signer.models.client.MutableDocument
import com.galvedex.zdocs.document.signer.models.client.MutableDocumentAdapter
import com.galvedex.zdocs.document.viewer.DocumentViewerConfiguration
import com.galvedex.zdocs.document.viewer.models.client.Document

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
internal object DocumentSignerModule {

    @FeatureScope
    @Provides
    @JvmStatic
    fun provideConfiguration(
        zDocsSigner: ZDocsSigner
    ): DocumentViewerConfiguration = zDocsSigner.configuration

    @FeatureScope
    @Provides
    @JvmStatic
    fun provideMutableDocumentAdapter(): MutableDocumentAdapter = object : MutableDocumentAdapter {
        // Each call builds a new MutableDocument; the adapter keeps no cache of earlier
        // conversions.
        override fun documentToMutableDocument(document: Document): MutableDocument =
            MutableDocument(document)
    }
}
