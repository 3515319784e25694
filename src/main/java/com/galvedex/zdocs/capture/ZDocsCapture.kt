/*
 * Entry point of the capture feature: a process-wide singleton that holds the capture
 * configuration, builds a Dagger component to inject its own dependencies, and starts
 * CaptureActivity for a result under CaptureUploadOption.CAPTURE_REQUEST_CODE. The public
 * getInstance must run first, because the parameterless internal getInstance throws until an
 * instance is stored. Every configuration change goes through withConfiguration, which rebuilds
 * the component and re-injects, so injected providers see the new configuration. Callers then use
 * handlesRequestCode and extractUris to route and read the activity result.
 */
package com.galvedex.zdocs.capture

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.galvedex.zdocs.capture.di.component.DaggerCaptureComponent
import com.galvedex.zdocs.capture.plugins.CaptureUploadOption
import com.galvedex.zdocs.common.ZDocsFeature
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import javax.inject.Provider

/**
 * The constructor is private, so instances come only from getInstance, and constructing one
 * triggers injection through the init block.
 */
class ZDocsCapture private constructor(
    private val application: Application,
    internal var configuration: CaptureConfiguration
) : ZDocsFeature, HasAndroidInjector {

    override val name = "zDocsCapture"

    /**
     * A Provider rather than an instance, so each uploadCaptureOption call asks the current
     * component for a value.
     */
    @Inject
    internal lateinit var captureUploadOption: Provider<CaptureUploadOption>

    @Inject
    internal lateinit var androidInjector: DispatchingAndroidInjector<Any>

    companion object {
        const val NAME = "zDocsCapture"

        // Returns the stored instance updated with the given configuration, or with its own
        // current one when the argument is null. The lock and the second check inside it keep two
        // threads racing on the first call from creating two instances. On first creation a null
        // configuration falls back to a default CaptureConfiguration.
        fun getInstance(
            application: Application,
            configuration: CaptureConfiguration? = null
        ): ZDocsCapture = instance?.withConfiguration(configuration ?: instance!!.configuration)
            ?: synchronized(this) {
                val newInstance = instance?.withConfiguration(configuration ?: instance!!.configuration) ?: ZDocsCapture(
                    application,
                    configuration ?: CaptureConfiguration()
                )
                instance = newInstance
                newInstance
            }

        internal fun getInstance(): ZDocsCapture =
            instance ?: throw IllegalStateException("ZDocsCapture not instantiated properly")

        // Volatile so the unlocked read in getInstance sees an instance published by another
        // thread.
        @Volatile
        private var instance: ZDocsCapture? = null
    }

    init {
        injectDependencies()
    }

    fun launch(fragment: Fragment) {
        fragment.startActivityForResult(
            Intent(fragment.context, CaptureActivity::class.java),
            CaptureUploadOption.CAPTURE_REQUEST_CODE
        )
    }

    fun launch(activity: Activity) {
        activity.startActivityForResult(Intent(activity, CaptureActivity::class.java), CaptureUploadOption.CAPTURE_REQUEST_CODE)
    }

    fun uploadCaptureOption(): CaptureUploadOption {
        return captureUploadOption.get()
    }

    fun handlesRequestCode(requestCode: Int): Boolean = requestCode == CaptureUploadOption.CAPTURE_REQUEST_CODE

    /**
     * Mutates the shared singleton instead of making a copy, so the new configuration applies to
     * every holder of the instance.
     */
    fun withConfiguration(configuration: CaptureConfiguration): ZDocsCapture {
        this.configuration = configuration
        injectDependencies()
        return this
    }

    /**
     * Reads the Uri list stored under uri_list_key in the result intent; a missing extra gives an
     * empty list, not null.
     */
    fun extractUris(intent: Intent): List<Uri> =
        intent.getParcelableArrayListExtra<Uri>("uri_list_key") ?: emptyList()

    /**
     * Builds a fresh component on each call, bound to this instance, and injects the fields above;
     * both the init block and withConfiguration rely on it.
     */
    private fun injectDependencies() {
        DaggerCaptureComponent.builder()
            .application(application)
            .zDocsCapture(this)
            .build()
            .inject(this)
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector
}
