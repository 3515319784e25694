/*
 * Entry point of the viewer feature: a process-wide singleton that owns the viewer's Dagger
 * component and starts DocumentViewerActivity with the requested document ids. Creating the
 * viewer, or asking for it again with a new configuration, builds a fresh component from the
 * application and this instance and injects the Android injector. Objects injected afterwards
 * therefore see the latest configuration.
 */
package com.galvedex.zdocs.document.viewer

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.galvedex.zdocs.common.ZDocsFeature
import com.galvedex.zdocs.document.viewer.di.component.DaggerDocumentViewerComponent
import com.galvedex.zdocs.document.viewer.di.component.DocumentViewerComponent
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class ZDocsViewer private constructor(
    private val application: Application,
    internal var configuration: DocumentViewerConfiguration
) : ZDocsFeature, HasAndroidInjector {

    /**
     * Filled during init by component.inject; backs androidInjector() for Dagger's Android
     * injection.
     */
    @Inject
    internal lateinit var androidInjector: DispatchingAndroidInjector<Any>

    lateinit var component: DocumentViewerComponent

    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

    override val name: String = NAME

    init {
        injectDependencies()
    }

    private fun buildIntent(context: Context?, documentIds: Array<String>): Intent {
        val intent = Intent(context, DocumentViewerActivity::class.java)
        // The ids go in under the "documentIds" extra; when the caller passes none, the default is
        // an empty array.
        intent.putExtra("documentIds", documentIds)
        return intent
    }

    fun launch(
        fragment: Fragment,
        documentIds: Array<String> = emptyArray()
    ): Unit = fragment.startActivity(buildIntent(fragment.context, documentIds))

    fun launch(
        activity: Activity,
        documentIds: Array<String> = emptyArray()
    ): Unit = activity.startActivity(buildIntent(activity, documentIds))

    /**
     * Rebuilds the component on every call, replacing any component supplied through
     * withComponent.
     */
    fun withConfiguration(configuration: DocumentViewerConfiguration): ZDocsViewer {
        this.configuration = configuration
        injectDependencies()

        return this
    }

    private fun injectDependencies() {
        component = DaggerDocumentViewerComponent
            .builder()
            .application(application)
            .zDocsViewer(this)
            .build()
        component.inject(this)
    }

    /**
     * Replaces the component and injects this viewer with it.
     */
    fun withComponent(component: DocumentViewerComponent): ZDocsViewer {
        this.component = component
        this.component.inject(this)

        return this
    }

    companion object {
        /**
         * Volatile so the unlocked first check in getInstance sees a fully constructed instance.
         */
        @Volatile
        private var viewerInstance: ZDocsViewer? = null

        internal const val NAME = "zDocsViewer"

        /**
         * Throws until the two-argument getInstance has created the viewer.
         */
        @Throws(IllegalStateException::class)
        internal fun getInstance(): ZDocsViewer = viewerInstance
            ?: throw IllegalStateException("ZDocsViewer not instantiated properly")

        /**
         * Provides access to the [ZDocsViewer]. If one has not been instantiated, it will create one.
         * If one has been instantiated before, it is given the passed configuration.
         */
        fun getInstance(
            application: Application,
            configuration: DocumentViewerConfiguration
        ) = viewerInstance?.withConfiguration(configuration) ?: synchronized(this) {
            // Checked again under the lock so that two racing first calls create only one viewer;
            // on both paths an existing viewer is reconfigured instead of replaced.
            viewerInstance?.withConfiguration(configuration)
                ?: ZDocsViewer(application, configuration).also { viewerInstance = it }
        }
    }
}
