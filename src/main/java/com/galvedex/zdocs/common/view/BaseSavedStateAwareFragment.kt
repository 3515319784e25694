/*
 * Fragment base matching BaseFragment's injection, menu handling and finishing guards, but with
 * InjectingSavedStateViewModelFactory and a reordered onViewCreated. Observers are attached in
 * onCreateView using the view lifecycle owner. In onViewCreated, data is restored or loaded before
 * the toolbar is set and before setupViews and restoreListeners run. When the host activity is
 * finishing, onCreate, onCreateView, onCreateOptionsMenu and onViewCreated only forward to super.
 */
package com.galvedex.zdocs.common.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.annotation.MenuRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.galvedex.zdocs.common.utils.setActionBar
import com.galvedex.zdocs.common.viewmodel.InjectingSavedStateViewModelFactory
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class BaseSavedStateAwareFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {

    @Inject
    protected lateinit var viewModelFactory: InjectingSavedStateViewModelFactory

    /**
     * Zero turns the options menu off; a non-zero id turns it on in onCreate and is inflated in
     * onCreateOptionsMenu.
     */
    @MenuRes protected open val menuRes = 0

    /** Return null if there is no action bar to set.*/
    protected open val toolbar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // A finishing host, such as one finished after injection failed in onAttach, skips
        // setHasOptionsMenu and every later hook, since the lateinit viewModelFactory may be
        // unset.
        if (activity?.isFinishing == true) {
            super.onCreate(savedInstanceState)
            return
        }
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(menuRes != 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (activity?.isFinishing == true) return super.onCreateView(inflater, container, savedInstanceState)
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Observers are tied to the view lifecycle, so they are removed with the view and not
        // duplicated when the view is recreated from the back stack.
        observeViewModel(viewLifecycleOwner)
        return view
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (activity?.isFinishing == true) {
            super.onCreateOptionsMenu(menu, inflater)
            return
        }
        // Reached only when onCreate turned the menu on for a non-zero menuRes.
        inflater.inflate(menuRes, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    @CallSuper
    protected open fun observeViewModel(lifecycleOwner: LifecycleOwner) {

    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (activity?.isFinishing == true) {
            super.onViewCreated(view, savedInstanceState)
            return
        }
        super.onViewCreated(view, savedInstanceState)
        // Data comes first here: restoreData for a recreated fragment, loadData otherwise. The
        // toolbar, setupViews and restoreListeners follow in that order.
        if (savedInstanceState != null) {
            restoreData(savedInstanceState)
        } else {
            loadData()
        }
        toolbar?.let { setActionBar(it) }
        setupViews()
        restoreListeners()
    }

    @CallSuper
    override fun onAttach(context: Context) {
        // Fields are injected before super.onAttach. On IllegalStateException, super.onAttach
        // still runs and the host activity is finished, so later callbacks take their finishing
        // branch. parseArguments is called only when arguments were set.
        try {
            val baseActivity = context as? BaseActivity
            baseActivity?.getInjectionRoot()
            AndroidSupportInjection.inject(this)
            super.onAttach(context)
            arguments?.let(this::parseArguments)
        } catch (e: IllegalStateException) {
            super.onAttach(context)
            activity?.finish()
        }
    }

    open protected fun loadData() {

    }

    open protected fun provideDefaultArgs(): Bundle? {
        return null
    }

    abstract fun setupViews()

    @CallSuper
    open protected fun parseArguments(arguments: Bundle) {

    }

    @CallSuper
    open protected fun restoreData(savedInstanceState: Bundle) {

    }

    @CallSuper
    open protected fun restoreListeners() {

    }
}
