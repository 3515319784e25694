/*
 * Base for verify pages. onViewCreated copies the shared view model and host fragment from
 * ApplicationVerifyFragment's static members, so subclasses must call super first and use these
 * fields only afterwards.
 */
package com.galvedex.postlet.modules.verify

import android.os.Bundle
import android.view.View
import com.galvedex.postlet.modules.base.BaseSecureFragment

open class VerifyBasePageFragment : BaseSecureFragment() {

    lateinit var verifyFragment: ApplicationVerifyFragment
    lateinit var viewModel: VerifyViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ApplicationVerifyFragment.viewModel
        verifyFragment = ApplicationVerifyFragment.applicationVerifyFragment
    }
}
