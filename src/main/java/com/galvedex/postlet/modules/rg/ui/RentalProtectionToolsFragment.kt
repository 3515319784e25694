/*
 * Shows one step of a rental protection flow, where the user must tick an acknowledgement checkbox
 * before the Next button leads to the review screen. The RentalProtectionData received in the
 * navigation arguments is passed on unchanged, both to the review destination and to the exit
 * action. The view binding exists only between onCreateView and onDestroyView. setupUI runs from
 * onViewCreated, so every listener it installs works on a live binding. The disclaimer text comes
 * from a view model shared at activity scope and is observed against the view's lifecycle.
 */
package com.galvedex.postlet.modules.rg.ui

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.RpToolsFragmentBinding
import com.galvedex.postlet.modules.rg.RentalProtectionData
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange

class RentalProtectionToolsFragment : Fragment(){

    private var _binding: RpToolsFragmentBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; outside that
     * window it throws NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so other fragments of the same activity share this instance and
     * its disclaimer LiveData.
     */
    val viewModel: ListingProtectionViewModel by activityViewModels()
    val args: RentalProtectionToolsFragmentArgs by navArgs()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = RpToolsFragmentBinding.inflate(layoutInflater, container, false)
        // Without this call, onCreateOptionsMenu is never invoked and the exit action never
        // appears in the toolbar.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views while the fragment itself may stay alive on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.show()
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)

        setupUI(args.protectionData)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.rg_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_rg_exit -> {
                // The exit destination receives the same protection data; the method still returns
                // through super, so the item is not reported as handled here.
                findNavController().navigate(RentalProtectionToolsFragmentDirections.actionRpToExit(args.protectionData))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupUI(data: RentalProtectionData) {
        binding.rpToolsWhy.setOnClickListener {
            findNavController().navigate(RentalProtectionToolsFragmentDirections.actionToolsToOnlineTools())
        }

        // Sets the initial state from the checkbox, which may already be checked after a restore,
        // because the listener below fires only on later changes.
        binding.rpToolsNextButton.isEnabled = binding.rpToolsCheckbox.isChecked
        binding.rpToolsCheckbox.onCheckedChange { _, isChecked ->
            binding.rpToolsNextButton.isEnabled = isChecked
        }

        binding.rpToolsBackButton.setOnClickListener {
            // With inclusive set to false, the deposit destination stays on the stack and becomes
            // the visible screen.
            findNavController().popBackStack(R.id.rentalProtectionDepositFragment, false)
        }

        binding.rpToolsNextButton.setOnClickListener {
            findNavController().navigate(
                RentalProtectionToolsFragmentDirections.actionRentGuaranteeToolsFragmentToRentGuaranteeReviewFragment(data)
            )
        }

        // Bold the first sentence of each description
        binding.rpToolsApplicationDesc.apply {
            val ss = SpannableStringBuilder(text)
            // The bold span ends before the first period: for "Screen tenants. More", it covers
            // indices 0 to 14, "Screen tenants", and the period stays regular. INCLUSIVE_INCLUSIVE
            // extends the bold to text inserted at either edge.
            ss.setSpan(StyleSpan(Typeface.BOLD), 0, ss.indexOf("."), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            text = ss
        }

        binding.rpToolsLeasesDesc.apply {
            val ss = SpannableStringBuilder(text)
            ss.setSpan(StyleSpan(Typeface.BOLD), 0, ss.indexOf("."), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            text = ss
        }

        binding.rpToolsPaymentsDesc.apply {
            val ss = SpannableStringBuilder(text)
            ss.setSpan(StyleSpan(Typeface.BOLD), 0, ss.indexOf("."), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            text = ss
        }

        binding.rpToolsUnderstand.setOnClickListener {
            // Tapping the label toggles the checkbox, and through the onCheckedChange listener
            // that also updates the Next button.
            binding.rpToolsCheckbox.isChecked = !binding.rpToolsCheckbox.isChecked
        }

        // Lets link spans in the disclaimer text respond to taps.
        binding.rpToolsDisclaimer.movementMethod = LinkMovementMethod.getInstance()
        val disclaimer = binding.rpToolsDisclaimer
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not collect duplicate observers.
        viewModel.disclaimer.observe(viewLifecycleOwner){ disclaimer.setText(it) }
    }

}
