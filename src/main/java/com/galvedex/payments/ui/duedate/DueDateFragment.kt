package com.galvedex.payments.ui.duedate

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvedex.payments.databinding.DueDateFragmentBinding
import com.galvedex.payments.getFirstDayOfNextMonth
import com.galvedex.payments.getLastDayOfNextMonth
import com.galvedex.payments.getLogTagWithMethod
import com.galvedex.payments.log_d
import com.galvedex.payments.timeStampUTCto_YYYY_MM_DD
import com.galvedex.payments.model.UrlConstants
import com.galvedex.payments.ui.FlipTextReveal
import com.galvedex.payments.ui.PaymentsViewModel
import com.galvedex.payments.ui.chevronFlipTextReveal
import com.galvedex.payments.ui.isDirty
import com.galvedex.payments.ui.isNumeric
import com.galvedex.payments.ui.isRentSectionComplete
import com.galvedex.payments.ui.openCustomTab
import com.galvedex.payments.ui.processApiError
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.payments.PaymentPropertyInfoEntity
import com.galvedex.postlet.util.showMaterialDialog
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.TimeZone

class DueDateFragment : Fragment() {

    private lateinit var binding: DueDateFragmentBinding
    private lateinit var args: DueDateFragmentArgs
    private lateinit var paymentPropertyInfoEntityIn: PaymentPropertyInfoEntity
    private lateinit var paymentPropertyInfoEntitySave: PaymentPropertyInfoEntity
    private var monthDayInitialValue = ""
    private var dataChanged: Int? = null
    private lateinit var newDate: String

    private val viewModelPayments: PaymentsViewModel by activityViewModels()

    // Wires up the options menu for this fragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    // Plumbing to enable the navigation bar Home === Navigate Up in Activity
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Respond to the action bar's Close button
            android.R.id.home -> {
                // Unsaved edits need confirmation. OK pops back to the checklist, and Cancel stays
                // on this screen.
                if (dataChanged != null || isDirty(paymentPropertyInfoEntityIn, paymentPropertyInfoEntitySave)) {
                    showMaterialDialog(requireContext(),
                        getString(R.string.unsaved_changes_title),
                        getString(R.string.unsaved_changes_desc),
                        getString(R.string.cancel),
                        getString(R.string.ok),
                        null,
                        {
                            // Ok Button clicked
                            findNavController().popBackStack(R.id.checkListFragment, false)
                        }
                    )
                } else {
                    // inclusive = false pops only the screens above the checklist, so the
                    // checklist stays on the stack.
                    findNavController().popBackStack(R.id.checkListFragment, false)
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DueDateFragmentBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view was inflated in onCreateView, so binding only attaches to it here.
        binding = DueDateFragmentBinding.bind(view)

        // Pick up arguments passed from parent
        args = navArgs<DueDateFragmentArgs>().value

        // Start with empty entities for this property until the view model delivers data
        paymentPropertyInfoEntityIn = PaymentPropertyInfoEntity(args.argsPropertyId)
        paymentPropertyInfoEntitySave = PaymentPropertyInfoEntity(args.argsPropertyId)

        // We tell the Activity we need a simple 'close button' in the top left. We want to Pop the
        // UI stack when clicked.
        val appCompatActivity = activity as AppCompatActivity
        // UI features we need
        appCompatActivity.supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
        }

        // Listen for error messages from the view model and show them to the user
        viewModelPayments.userResponseMessageMutableLiveData.observe(viewLifecycleOwner) {
            processApiError(it, view, activity = (activity as MainActivity))
        }

        // Fill in the HTML texts
        binding.weWillAsk.text = HtmlCompat.fromHtml(
            resources.getString(com.galvedex.payments.R.string.we_will_ask_html),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding.onceTheySend.text = HtmlCompat.fromHtml(
            resources.getString(com.galvedex.payments.R.string.once_they_send_html),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // Config spinner
        ArrayAdapter.createFromResource(
            requireContext(),
            com.galvedex.payments.R.array.day_of_month,
            android.R.layout.simple_spinner_item
        ).also { adapter ->
            // Specify the layout to use when the list of choices appears
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            // Apply the adapter to the spinner
            binding.monthlyPaymentDate.adapter = adapter
        }

        // Flex navbar back button
        binding.imageViewDDF.backBtn.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Remember a selection that differs from the stored due day, so it can be saved later
        binding.monthlyPaymentDate.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // dataChanged stays null only when the selection matches the stored day. This
                // includes the setSelection made by the observer, so with a day stored nothing is
                // saved unless the user picks a different one; with none stored the pick is saved.
                if (!isNumeric(monthDayInitialValue) || position != dayOfMonthToSpinnerPosition(
                        monthDayInitialValue
                    )
                ) {
                    dataChanged = position
                } else {
                    dataChanged = null
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                log_d(getLogTagWithMethod(), "nothing")
            }
        }

        // Load the stored entity for this property and preselect its due day
        viewModelPayments.paymentPropertyInfo.observe(viewLifecycleOwner) { ppie ->
            if (ppie.isNullOrEmpty()) {
                // An empty or null list leaves the entities and the spinner as they were.
                return@observe
            }

            // A list that lacks this property falls back to an empty entity for it.
            paymentPropertyInfoEntityIn =
                ppie.find { it.propertyId == args.argsPropertyId } ?: PaymentPropertyInfoEntity(
                    args.argsPropertyId
                )
            // Edits go to this copy, so isDirty can compare them against the values as loaded.
            paymentPropertyInfoEntitySave = paymentPropertyInfoEntityIn.copy()

            paymentPropertyInfoEntityIn.rentTermsFirstDueDate?.let {
                val firstDueDate = timeStampUTCto_YYYY_MM_DD(it)
                // Keeps only the day part of "yyyy-MM-dd". For example, "…-15" gives "15".
                monthDayInitialValue = firstDueDate.substring(
                    firstDueDate.lastIndexOf("-") + 1
                )
                binding.monthlyPaymentDate.setSelection(
                    dayOfMonthToSpinnerPosition(
                        monthDayInitialValue
                    )
                )
            }
        }

        binding.imageViewDDF.savContBtn.setOnClickListener {
            // Save the chosen due date before moving on
            cacheUIdata()
            if (dataChanged == 4) return@setOnClickListener
            findNavController().navigate(
                DueDateFragmentDirections.actionWhenSendRentFragmentToHowLongRentFragment(
                    args.argsPropertyId, argsCancel = false
                )
            )
        }

        val flipTextRevealHowMuchCanIChargeWondering = FlipTextReveal(
            flipperState = 1.0f,
            chevronImage = binding.howMuchCanIChargeIv,
            textToReveal = binding.howMuchCanIChargeWondering,
            null
        )
        flipTextRevealHowMuchCanIChargeWondering.chevronFlipTextReveal(
            flipTextRevealHowMuchCanIChargeWondering
        )

        val flipTextRevealInterestWondering = FlipTextReveal(
            flipperState = 1.0f,
            chevronImage = binding.doINeedToPayInterestIv,
            textToReveal = binding.doINeedToPayInterestWondering,
            null
        )
        flipTextRevealInterestWondering.chevronFlipTextReveal(flipTextRevealInterestWondering)

        // Open the FAQ page
        binding.stillw.faqBtn.setOnClickListener {
            openCustomTab(Uri.parse(UrlConstants.LANDLORD_PAYMENTS_FAQ.url), view.context)
        }

        binding.stillw.emailBtn.setOnClickListener {
            val mailToRP = Uri.parse(UrlConstants.MAILTORENTPAYMENTS.url)
            openCustomTab(mailToRP, view.context)
        }

        binding.stillw.callBtn.setOnClickListener {
            val phoneCallLink = Uri.parse(UrlConstants.PHONEUSNUMBER.url)
            openCustomTab(phoneCallLink, view.context)
        }

        val flipTextRevealStill = FlipTextReveal(
            flipperState = 1.0f,
            chevronImage = binding.stillQuestsIv,
            view = binding.still
        )
        flipTextRevealStill.chevronFlipTextReveal(flipTextRevealStill)
    }

    /**
     * Maps a day string to a spinner position. Positions 0 to 3 are the fixed entries and position
     * 4 is not a day, so a specific day d sits at d + 4. For example, "07" maps to 11. The
     * argument must parse as an Int unless it matches one of the fixed entries.
     */
    private fun dayOfMonthToSpinnerPosition(rentTermsFirstDueDate: String): Int {
        val result: Int
        val fd = getLastDayOfNextMonth(rentTermsFirstDueDate, SimpleDateFormat("yyyy-MM-dd"))
        val extractedDay = fd.substring(fd.lastIndexOf("-") + 1)
        // A bare day such as "15" has no "-", so lastIndexOf returns -1 and the whole string is
        // kept.
        val frd = rentTermsFirstDueDate.substring(rentTermsFirstDueDate.lastIndexOf("-") + 1)
        // The 01, 05 and 15 checks come before the last-day check, so those days always map to
        // their fixed entries.
        if (frd == "01") { // 1st day of next month
            result = 0
        } else if (frd == "05") { // 5th day of next month
            result = 1
        } else if (frd == "15") { // 15th day of next month
            result = 2
        } else if (frd == extractedDay) { // 'Last day of next month'
            result = 3
        } else {
            // Specific days follow the fixed entries:
            // Day 1 -> 5
            // Day 2 -> 6 etc
            result = frd.toInt() + 4
        }
        return result
    }

    /**
     * Turns the spinner position in dataChanged into a "yyyy-MM-dd" date in next month. The rent
     * terms dirty flag is refreshed even when nothing was picked.
     */
    private fun cacheUIdata() {
        val firstDayNextMonth = getFirstDayOfNextMonth()
        // Keeps the "yyyy-MM" prefix of the first day of next month. Every branch below appends a
        // day to it, except position 3.
        val extractedDate = firstDayNextMonth.substring(0, firstDayNextMonth.lastIndexOf("-"))
        val lastDayofNextMonth = getLastDayOfNextMonth()
        val df = DecimalFormat("00")
        newDate = "${extractedDate}-01" // default
        dataChanged?.let {
            when (it) {
                0 -> {
                    newDate = "${extractedDate}-01"
                }
                1 -> {
                    newDate = "${extractedDate}-05"
                }
                2 -> {
                    newDate = "${extractedDate}-15"
                }
                3 -> {
                    newDate = lastDayofNextMonth
                }
                // Nothing is stored here once the error text is set.
                4 -> {
                    // Position 4 is not a valid day; show an error
                    binding.monthlyPaymentDateError
                        .setText(com.galvedex.payments.R.string.error)
                    return
                }
                else -> {
                    // Reverses the day + 4 mapping. For example, position 11 gives index 7, which
                    // is formatted as "07", so the day part is "-07".
                    val index = it - 4
                    val day: String = df.format(index)
                    newDate = "$extractedDate-$day"
                }
            }
            // Convert ISO datestamp into epoch milliseconds
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            // The parser uses UTC, so this is UTC midnight in epoch milliseconds. It is null if
            // parse returns null.
            val epoch = sdf.parse(newDate)?.time
            // And save it to the view model
            paymentPropertyInfoEntitySave.rentTermsFirstDueDate = epoch
            viewModelPayments.cacheFirstDueDate(
                paymentPropertyInfoEntitySave, isDirty(
                    paymentPropertyInfoEntityIn, paymentPropertyInfoEntitySave
                )
            )
        }
        // Update dirty bit
        viewModelPayments.cacheRentTermsDirty(
            paymentPropertyInfoEntitySave
        )
    }

    private fun isDataDirty() =
        isDirty(paymentPropertyInfoEntityIn, paymentPropertyInfoEntitySave)

    override fun onPause() {
        super.onPause()
        // Nothing is sent until the rent section is complete.
        if (!isRentSectionComplete(paymentPropertyInfoEntitySave)) return

        // Let the view model update rent terms if anything changed
        viewModelPayments.updateRentTermsIfNeeded(
            dirtyCallback = { isDataDirty() },
            paymentPropertyInfoEntitySave
        )
    }
}
