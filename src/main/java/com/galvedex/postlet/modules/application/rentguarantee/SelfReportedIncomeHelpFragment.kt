/*
 * Shows a help screen about self-reported income with a close icon as its up indicator. Tapping
 * the learn-more text opens a fixed external FAQ page in a custom tab through Util.openCustomTab.
 * newInstance builds the fragment with no arguments. As in the other fragments, the binding is
 * created in onCreateView and cleared in onDestroyView.
 */
package com.galvedex.postlet.modules.application.rentguarantee

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.FragmentSelfReportedIncomeHelpBinding
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.util.Util

class SelfReportedIncomeHelpFragment : BaseFragment() {
    private var _binding: FragmentSelfReportedIncomeHelpBinding? = null
    /**
     * The !! throws if this is used outside the window between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSelfReportedIncomeHelpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (lifecycleActivity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
        binding.textviewSelfReportedHelpLearnMore.setOnClickListener {
            val uri = Uri.parse("https://www.experian.com/connect/frequently-asked-questions#howdoesthe")
            // The listener can only fire while the view is attached, so the fragment has a context
            // at that moment.
            Util.openCustomTab(uri, context)
        }
    }

    companion object {
        fun newInstance() = SelfReportedIncomeHelpFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here stops the fragment from holding a destroyed view.
        _binding = null
    }
}
