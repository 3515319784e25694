/*
 * Process-wide entry point for the signer feature: a singleton that builds its Dagger component on
 * creation and again on each reconfiguration, and acts as the injection root for
 * DocumentSignerActivity. Callers create or update it with getInstance(application,
 * configuration), then launch the activity for a result with document ids in the intent. In
 * onActivityResult they check handlesRequestCode and read the parcelable result with
 * extractDocumentSignerResult. The no-argument getInstance works only after that first call.
 */
package com.galvedex.zdocs.document.signer

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.galvedex.zdocs.common.ZDocsFeature
import com.galvedex.zdocs.document.signer.di.component.DaggerDocumentSignerComponent
import com.galvedex.zdocs.document.signer.di.component.DocumentSignerComponent
import com.galvedex.zdocs.document.signer.models.host.DocumentSignerResult
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

class ZDocsSigner private constructor(
    private val application: Application,
    internal var configuration: DocumentSignerConfiguration
) : ZDocsFeature, HasAndroidInjector {

    /**
     * Set by component.inject(this); Android components that use this object as their root get
     * their injectors from it.
     */
    @Inject
    internal lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return androidInjector
    }

    internal lateinit var component: DocumentSignerComponent

    /**
     * Runs after the constructor properties are assigned, so application is available when the
     * graph is built.
     */
    init {
        injectDependencies()
    }

    override val name: String = NAME

    private fun buildIntent(context: Context?, documentIds: Array<String>): Intent {
        return Intent(context, DocumentSignerActivity::class.java).apply {
            // DocumentSignerActivity passes these extras to its navigation graph, so the graph
            // receives the ids under this key.
            putExtra("documentIds", documentIds)
        }
    }

    fun launch(fragment: Fragment, documentIds: Array<String> = arrayOf()) {
        fragment.startActivityForResult(buildIntent(fragment.context, documentIds), SIGNER_REQUEST_CODE)
    }

    fun launch(activity: Activity, documentIds: Array<String> = arrayOf()) {
        activity.startActivityForResult(buildIntent(activity, documentIds), SIGNER_REQUEST_CODE)
    }

    fun withConfiguration(configuration: DocumentSignerConfiguration): ZDocsSigner {
        this.configuration = configuration
        // Rebuilds the component so the graph is recreated after the configuration changes.
        injectDependencies()
        return this
    }

    /**
     * Returns null when data is null or holds no extra under this key.
     */
    fun extractDocumentSignerResult(data: Intent?): DocumentSignerResult? = data?.getParcelableExtra("documentResultKey")

    companion object {
        const val NAME = "zDocsSigner"

        private const val SIGNER_REQUEST_CODE = 67

        @Volatile
        private var instance: ZDocsSigner? = null

        internal fun getInstance(): ZDocsSigner {
            // Used by the activity and the ZDocs extensions; throws IllegalStateException if the
            // public getInstance has not run yet.
            return checkNotNull(instance) { "ZDocsViewer not instantiated properly" }
        }

        fun getInstance(
            application: Application,
            configuration: DocumentSignerConfiguration
        ): ZDocsSigner {
            // Double-checked: the fast path reads the @Volatile field without locking, and only
            // first creation synchronizes. A thread that loses the race reconfigures the stored
            // instance instead of building a second one. An existing instance keeps its first
            // application but takes the new configuration.
            return instance?.withConfiguration(configuration) ?: synchronized(this) {
                instance?.withConfiguration(configuration) ?: ZDocsSigner(application, configuration).also {
                    instance = it
                }
            }
        }
    }

    /**
     * Builds the [DocumentSignerComponent] graph.
     *
     * @param baseUrl String?
     * @param sslSocketFactory SSLSocketFactory?
     * @param trustManager X509TrustManager?
     */
    private fun injectDependencies(
        baseUrl: String? = "https://docs.example/api/v1/",
        sslSocketFactory: SSLSocketFactory? = null,
        trustManager: X509TrustManager? = null
    ): ZDocsSigner {
        // Each call replaces component with a fresh graph and injects androidInjector from it.
        val builder = DaggerDocumentSignerComponent.builder()
            .application(application)
            .zDocsSigner(this)
        component = builder.build()
        component.inject(this)
        return this
    }

    /**
     * Injects from a component supplied by the caller, replacing the graph built in init.
     */
    internal fun withComponent(component: DocumentSignerComponent): ZDocsSigner {
        this.component = component
        this.component.inject(this)
        return this
    }

    /**
     * Lets the host tell this result apart from its own requests, because both launch overloads
     * always use this code.
     */
    fun handlesRequestCode(requestCode: Int): Boolean {
        return requestCode == SIGNER_REQUEST_CODE
    }
}
