/*
 * Base for activities that inject their fields from a host-supplied root, apply the injected
 * theme, and then run a fixed sequence of hooks in onCreate. Subclasses must supply setupViews and
 * may override the listener, observer and data hooks. restoreData runs instead of loadData when
 * the activity is recreated with saved state, and both run after the views are set up and
 * observers are attached.
 */
package com.galvedex.zdocs.common.view

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.galvedex.zdocs.common.di.qualifiers.ThemeId
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import timber.log.Timber

abstract class BaseActivity(@LayoutRes contentLayoutId: Int) : AppCompatActivity(contentLayoutId), HasAndroidInjector {

    /**
     * Returned by androidInjector(), so fragments injected through AndroidSupportInjection without
     * an injecting parent fragment take their bindings from this activity.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Stays null when no theme is injected; setTheme is then skipped and the manifest theme is
     * kept.
     */
    @JvmField
    @Inject
    @field:ThemeId
    var themeId: Int? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    abstract fun getInjectionRoot(): HasAndroidInjector

    override fun androidInjector() = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before setTheme and super.onCreate so the injected theme is in place
        // before the content layout is inflated. On failure, super.onCreate is still called, as
        // Android requires, and the activity finishes without running any hook.
        try {
            getInjectionRoot().androidInjector().inject(this)
        } catch (e: IllegalStateException) {
            Timber.e(e, "Process could not be restored, closing ZDocsSDK. To prevent this, ensure zDocs features are initialized in your application.onCreate")
            super.onCreate(savedInstanceState)
            finish()
            return
        }
        // Set the SDK theme
        themeId?.let { setTheme(it) }

        super.onCreate(savedInstanceState)
        setupViews()
        restoreListeners()
        observeViewModel(lifecycleOwner = this)
        if (savedInstanceState != null) {
            restoreData(savedInstanceState)
        } else {
            loadData()
        }
    }

    @CallSuper
    protected open fun restoreListeners() {

    }

    open protected fun loadData() {

    }

    @CallSuper
    open protected fun observeViewModel(lifecycleOwner: LifecycleOwner) {

    }

    @CallSuper
    open protected fun restoreData(savedInstanceState: Bundle) {

    }

    abstract protected fun setupViews()
}
