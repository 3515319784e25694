/*
 * Hosts the viewer's navigation graph and gets its injector from the ZDocsViewer instance; a
 * subclass may pass another layout, which must still contain viewer_fragment_container.
 */
package com.galvedex.zdocs.document.viewer

import androidx.annotation.LayoutRes
import androidx.navigation.findNavController

import com.galvedex.zdocs.common.view.BaseSavedStateAwareActivity

import dagger.android.HasAndroidInjector

open class DocumentViewerActivity(@LayoutRes layoutRes: Int = R.layout.zdocs_activity_document_viewer) :
    BaseSavedStateAwareActivity(layoutRes) {

    override fun getInjectionRoot() =
        ZDocsViewer.getInstance() as HasAndroidInjector

    override fun setupViews() {
        // The intent extras become the start arguments of the graph.
        findNavController(R.id.viewer_fragment_container).setGraph(
            R.navigation.zdocs_viewer_nav_graph,
            intent.extras
        )
    }
    companion object {
        const val EXTRA_DOCUMENT_IDS = "documentIds"
    }
}
