/*
 * Same injection, theming and failure handling as BaseActivity, but with
 * InjectingSavedStateViewModelFactory as the view model factory and a different hook order in
 * onCreate. Data is restored or loaded right after super.onCreate, so restoreData or loadData has
 * already run when setupViews, restoreListeners and observeViewModel are called.
 */
package com.galvedex.zdocs.common.view

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.galvedex.zdocs.common.di.qualifiers.ThemeId
import com.galvedex.zdocs.common.viewmodel.InjectingSavedStateViewModelFactory
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import timber.log.Timber

abstract class BaseSavedStateAwareActivity(@LayoutRes contentLayoutId: Int) : AppCompatActivity(contentLayoutId), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * When no theme is injected this stays null, setTheme is skipped and the manifest theme
     * applies.
     */
    @JvmField
    @Inject
    @field:ThemeId
    var themeId: Int? = null

    @Inject
    lateinit var viewModelFactory: InjectingSavedStateViewModelFactory

    abstract fun getInjectionRoot(): HasAndroidInjector

    override fun androidInjector() = androidInjector

    /**
     * Injection comes before setTheme and super.onCreate so the theme is set before the content
     * layout is inflated. If the injector throws IllegalStateException, super.onCreate still runs
     * and the activity finishes without any hook being called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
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
        // With saved state (recreation) only restoreData runs; on first creation only loadData
        // runs.
        if (savedInstanceState != null) {
            restoreData(savedInstanceState)
        } else {
            loadData()
        }
        setupViews()
        restoreListeners()
        observeViewModel(lifecycleOwner = this)
    }

    @CallSuper
    protected open fun observeViewModel(lifecycleOwner: LifecycleOwner) {

    }

    @CallSuper
    protected open fun restoreData(savedInstanceState: Bundle) {

    }

    @CallSuper
    protected open fun restoreListeners() {

    }

    protected open fun loadData() {

    }

    protected open fun provideDefaultArgs(): Bundle? {
        return null
    }

    abstract protected fun setupViews()
}
