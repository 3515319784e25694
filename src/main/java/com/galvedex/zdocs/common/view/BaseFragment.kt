/*
 * Base for fragments that get their fields from the host's injector on attach and then run setup
 * hooks across the fragment lifecycle. onAttach injects and parses arguments, and onCreate turns
 * the options menu on when menuRes is set. onCreateView attaches observers to the view lifecycle,
 * and onViewCreated installs the toolbar, builds the views and loads or restores data. Once the
 * host activity is finishing, onCreate, onCreateView, onCreateOptionsMenu and onViewCreated only
 * forward to super.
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
import androidx.lifecycle.ViewModelProvider
import com.galvedex.zdocs.common.utils.setActionBar
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class BaseFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {

    @Inject
    protected lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Zero means no menu; any other id turns the options menu on in onCreate and is inflated in
     * onCreateOptionsMenu.
     */
    @MenuRes protected open val menuRes = 0

    /** Return null if there is no action bar to set.*/
    protected open val toolbar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // A finishing host, for example one finished after injection failed in onAttach, skips the
        // subclass hooks because viewModelFactory may never have been set and reading it would
        // throw.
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
        // The view lifecycle owner drops observers when the view is destroyed, so a view recreated
        // from the back stack does not get observers twice.
        observeViewModel(viewLifecycleOwner)
        return view
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (activity?.isFinishing == true) {
            super.onCreateOptionsMenu(menu, inflater)
            return
        }
        // Reached only after onCreate turned the options menu on, which it does only for a
        // non-zero menuRes.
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
        toolbar?.let { setActionBar(it) }
        setupViews()
        // Saved state means the fragment is being recreated, so restoreData runs instead of
        // loadData, never both.
        if (savedInstanceState != null) {
            restoreData(savedInstanceState)
        } else {
            loadData()
        }
    }

    @CallSuper
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach. If it throws IllegalStateException, super.onAttach
        // is still called and the host activity is finished, which sends the later callbacks down
        // their isFinishing branch. parseArguments runs only when arguments were set, and only
        // after injection.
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

    abstract fun setupViews()

    @CallSuper
    open protected fun parseArguments(arguments: Bundle) {

    }

    @CallSuper
    open protected fun restoreData(savedInstanceState: Bundle) {

    }
}
