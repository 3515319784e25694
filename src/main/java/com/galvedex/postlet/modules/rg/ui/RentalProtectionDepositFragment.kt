/*
 * Runs the rental protection step where the user either requires or waives a security deposit.
 * onViewCreated calls setupUI, which formats the deposit from the navigation argument into
 * initialDeposit, fills the bulleted explanation list and wires the two option containers, the
 * amount field and the back and next buttons. onResume reapplies the container styling for
 * whichever radio is checked when the screen comes back. The next button starts disabled until an
 * option is picked. navigateToReview then writes the chosen amount, or 0.0 when waived, into the
 * argument's RentalProtectionData before navigating on.
 */
package com.galvedex.postlet.modules.rg.ui

import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.RpSecurityDepositFragmentBinding
import com.galvedex.postlet.modules.rg.RentalProtectionData
import com.galvedex.postlet.ui.CurrencyTextWatcher
import com.galvedex.postlet.ui.ZillowLinkSpan
import com.galvedex.postlet.util.Util
import com.galvedex.satellite.log_e
import java.text.NumberFormat
import java.util.Locale

class RentalProtectionDepositFragment : Fragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; the binding getter throws a
     * NullPointerException if it is read outside that span.
     */
    private var _binding: RpSecurityDepositFragmentBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the hosting activity rather than this fragment, so it outlives this screen.
     */
    private val viewModel: ListingProtectionViewModel by activityViewModels()
    /**
     * Currency text of the argument's deposit. setupUI replaces it before any listener can read
     * it, and both onResume and the require listener reuse it.
     */
    private var initialDeposit: String = "0.00"
    private val args: RentalProtectionDepositFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = RpSecurityDepositFragmentBinding.inflate(layoutInflater, container, false)
        // Needed so onCreateOptionsMenu is called and the exit action from rg_menu appears.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.show()
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(
            false,
        )

        setupUI()
    }

    override fun onResume() {
        super.onResume()

        with(binding) {
            // Radio buttons keep their checked state when the view is recreated, but setupUI hides
            // the amount and disables next again. These branches restore the borders, visibility
            // and button state that otherwise only the click listeners set.
            if (rpDepositRequireRadio.isChecked) {
                rpDepositNextButton.isEnabled = true
                rpDepositWaiveRadio.isChecked = false
                rpDepositRequireRadio.isChecked = true

                rpDepositRequireContainer.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.rg_border_selected, null)
                rpDepositWaiveContainer.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.rg_border, null)

                rpDepositAmountContainer.visibility = View.VISIBLE
                // Fills an empty field with the passed deposit, so an amount typed before leaving
                // the screen is kept.
                if (rpDepositTextfield.text.isNullOrEmpty()) {
                    rpDepositTextfield.setText(initialDeposit)
                }
            } else if (rpDepositWaiveRadio.isChecked) {
                rpDepositNextButton.isEnabled = true
                rpDepositRequireRadio.isChecked = false
                rpDepositWaiveRadio.isChecked = true

                rpDepositWaiveContainer.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.rg_border_selected, null)
                rpDepositRequireContainer.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.rg_border, null)

                rpDepositAmountContainer.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be collected while the fragment sits on
        // the back stack.
        _binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.rg_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_rg_exit) {
            val directions =
                RentalProtectionDepositFragmentDirections.actionRpToExit(args.protectionData)
            findNavController().navigate(directions)
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupUI() {
        val protectionData = args.protectionData

        // A deposit of 1500.0 becomes "$1,500.00" here.
        initialDeposit = getFormattedDepositAmount(protectionData.deposit)

        with(binding) {
            /*
            Deposit Require / Waive
             */
            rpDepositAmountContainer.visibility = View.GONE
            // Selection goes only through the container listeners below, which keep both radios
            // and both borders in step.
            rpDepositWaiveRadio.isClickable = false
            rpDepositRequireRadio.isClickable = false

            rpDepositDetailList.apply {
                val stringList = resources.getStringArray(R.array.rp_deposit_bullets)
                val spannableList = stringList.map { SpannableStringBuilder(it) }

                val uri = Uri.parse("https://listings.example")
                val learnMoreSpannable = ZillowLinkSpan(requireContext(), uri)
                try {
                    // indexOf returns -1 when the phrase is missing, and setSpan then throws. A
                    // list with fewer than three bullets throws on index 2. Both end in the catch,
                    // and a failure on the first span also skips the bold span.
                    spannableList[0].setSpan(
                        learnMoreSpannable,
                        spannableList[0].indexOf("Learn more about deposits"),
                        spannableList[0].length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )

                    val boldText = "use the deposit"
                    spannableList[2].setSpan(
                        StyleSpan(Typeface.BOLD),
                        spannableList[2].indexOf(boldText),
                        spannableList[2].length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                } catch (e: Exception) {
                    // The list is still shown, with plain text for any span that was not applied.
                    log_e(Util.getLogTagWithMethod(), "Error setting up spans for RP Deposit")
                }

                adapter = BulletedListAdapter().apply {
                    setData(spannableList)
                }
                layoutManager = LinearLayoutManager(context)
            }

            /**
             * Buttons
             */
            rpDepositBackButton.setOnClickListener {
                findNavController().popBackStack()
            }

            // Neither option is selected yet, so there is nothing to submit.
            rpDepositNextButton.isEnabled = false
            rpDepositNextButton.setOnClickListener {
                navigateToReview(protectionData)
            }

            rpDepositWaiveContainer.setOnClickListener {
                rpDepositNextButton.isEnabled = true
                rpDepositRequireRadio.isChecked = false
                rpDepositWaiveRadio.isChecked = true

                rpDepositWaiveContainer.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.rg_border_selected, null)
                rpDepositRequireContainer.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.rg_border, null)

                rpDepositAmountContainer.visibility = View.GONE
            }

            rpDepositRequireContainer.setOnClickListener {
                rpDepositNextButton.isEnabled = true
                rpDepositWaiveRadio.isChecked = false
                rpDepositRequireRadio.isChecked = true

                rpDepositRequireContainer.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.rg_border_selected, null)
                rpDepositWaiveContainer.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.rg_border, null)

                rpDepositAmountContainer.visibility = View.VISIBLE
                // Every re-selection resets the field to the passed amount, replacing anything
                // typed earlier.
                rpDepositTextfield.setText(initialDeposit)

                // Scroll to the deposit amount after a short delay
                rpDepositScroll.postDelayed({
                    // Check if fragment is still visible before performing scroll
                    if (isVisible && !isDetached) {
                        rpDepositScroll.scrollToDescendant(rpDepositAmountContainer)
                        rpDepositTextfield.requestFocus()
                    }
                }, 200)
            }

            /*
            Disclaimer
             */

            rpDepositDisclaimer.movementMethod = LinkMovementMethod.getInstance()
            // Tied to viewLifecycleOwner so the observer stops with this view and is not stacked
            // when the view is recreated.
            viewModel.disclaimer.observe(viewLifecycleOwner) {
                rpDepositDisclaimer.text = it
            }

            // Watches the amount field. It is also given the layout, the prompt text and the next
            // button.
            val currencyTextWatcher = CurrencyTextWatcher(
                rpDepositTextfield,
                rpDepositTextfieldLayout,
                getString(R.string.rg_enter_deposit),
                required = true,
                rpDepositNextButton,
            )
            rpDepositTextfield.addTextChangedListener(currencyTextWatcher)
        }
    }

    private fun getFormattedDepositAmount(amount: Double): String {
        try {
            // The US currency format adds the dollar sign and grouping, so the field and the later
            // parse use the same shape.
            val formatter = NumberFormat.getCurrencyInstance(Locale.US)
            return formatter.format(amount)
        } catch (e: Exception) {
            val errMsg = "Error formatting security deposit: ${e.message}"
            Util.log_e(Util.getLogTagWithMethod(), errMsg)
            // This fallback has no dollar sign, so the US currency parse in navigateToReview
            // rejects it and the deposit becomes 0.0.
            return "0.00"
        }
    }

    private fun navigateToReview(data: RentalProtectionData) {
        if (binding.rpDepositRequireRadio.isChecked) {
            Util.log_d(Util.getLogTagWithMethod(), "Updating Security Deposit")
            try {
                val formatter = NumberFormat.getCurrencyInstance(Locale.US)
                // Parsing needs US currency text: "$1,500.00" gives 1500.0. Text without the
                // leading dollar sign throws and ends in the catch.
                val parsedNumber = formatter.parse(binding.rpDepositTextfield.text.toString())
                data.deposit = parsedNumber?.toDouble() ?: 0.0
            } catch (e: Exception) {
                val errMsg = "Error parsing currency for deposit"
                Util.log_e(Util.getLogTagWithMethod(), errMsg)
                data.deposit = 0.0
            }
        } else {
            Util.log_d(Util.getLogTagWithMethod(), "Waiving Security Deposit")
            // A waived deposit is stored as zero.
            data.deposit = 0.0
        }

        val directions =
            RentalProtectionDepositFragmentDirections.actionRentGuaranteeTermsFragmentToRentGuaranteeToolsFragment(
                data,
            )
        findNavController().navigate(directions)
    }
}
