/*
 * Hosts the signer flow. It takes its injection root from the ZDocsSigner singleton and starts the
 * signer navigation graph with the launch intent's extras as arguments.
 */
package com.galvedex.zdocs.document.signer

import androidx.navigation.findNavController
import com.galvedex.zdocs.common.view.BaseSavedStateAwareActivity
import dagger.android.HasAndroidInjector

internal class DocumentSignerActivity : BaseSavedStateAwareActivity(R.layout.zdocs_activity_document_signer) {

    override fun getInjectionRoot(): HasAndroidInjector = ZDocsSigner.getInstance()

    override fun setupViews() {
        findNavController(R.id.signer_fragment_container).setGraph(R.navigation.zdocs_signer_nav_graph, intent.extras)
    }
}
