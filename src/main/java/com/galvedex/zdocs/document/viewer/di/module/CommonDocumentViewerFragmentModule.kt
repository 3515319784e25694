/*
 * Binds ZDocsScrollHandle as the fragment-scoped ScrollHandle, so each fragment subcomponent
 * shares a single handle instance.
 */
package com.galvedex.zdocs.document.viewer.di.module

import com.galvedex.zdocs.common.di.scope.FragmentScope
import com.galvedex.zdocs.document.viewer.scrolling.ZDocsScrollHandle
import com.galvedex.zdocs.pdfviewer.scroll.ScrollHandle
import dagger.Binds
import dagger.Module

@Module
abstract class CommonDocumentViewerFragmentModule {

    @FragmentScope
    @Binds
    internal abstract fun bindScrollHandle(
        scrollHandle: ZDocsScrollHandle,
    ): ScrollHandle
}
