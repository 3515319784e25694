/*
 * Lets the user pick one due date for a property's move-in costs and writes it onto those cost
 * items in the activity-scoped PaymentsViewModel. Two LiveData observers feed the screen. One
 * picks the property info whose rent-terms key is stamped on the items. The other filters move-in
 * cost items by property id and rent-terms key, keeps an untouched copy plus the live list, and
 * shows the first item's due date. The date exists only as "MMM dd,yyyy" text in
 * mvCstCalendarView, which the picker reads back and formatAndDisplayDate writes; the next and
 * top-nav actions both run cacheUIdata first, and top-nav then compares items against the copy to
 * pick its destination.
 */
package com.galvedex.payments.ui.moveincosts.whencollect

import android.app.DatePickerDialog
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvedex.payments.R
import com.galvedex.payments.databinding.WhenMoveinCostCollectFragmentBinding
import com.galvedex.payments.getLogTagWithMethod
import com.galvedex.payments.log_d
import com.galvedex.payments.model.UrlConstants
import com.galvedex.payments.ui.FlipTextReveal
import com.galvedex.payments.ui.PaymentsViewModel
import com.galvedex.payments.ui.chevronFlipTextReveal
import com.galvedex.payments.ui.openCustomTab
import com.galvedex.postlet.modules.payments.MoveInCostsItem
import com.galvedex.postlet.modules.payments.PaymentPropertyInfoEntity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class WhenMoveinCostCollectFragment : Fragment() {

    /**
     * Always this fragment; the date dialogs' dismiss listeners check its visibility before
     * showing rntTitle.
     */
    private lateinit var ctxFragment: Fragment
    /**
     * Assigned only by the paymentPropertyInfo observer; cacheUIdata reads its rentTermsKey, so
     * that observer must have fired before a date is cached.
     */
    private lateinit var paymentPropertyInfoEntity: PaymentPropertyInfoEntity

    // ViewModel
    private val viewModelPayments: PaymentsViewModel by activityViewModels()
    /**
     * Snapshot of the filtered items at the latest emission, compared against moveInCostsItemSave
     * by isDirty to decide whether leaving needs confirmation.
     */
    private var moveInCostsItemIn = mutableListOf<MoveInCostsItem>()
    /**
     * Items that cacheUIdata stamps with the chosen date and rent-terms key before handing each to
     * cacheMoveInCostsDirty.
     */
    private var moveInCostsItemSave = mutableListOf<MoveInCostsItem>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        ctxFragment = this
        return WhenMoveinCostCollectFragmentBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val binding = WhenMoveinCostCollectFragmentBinding.bind(view)
        val args: WhenMoveinCostCollectFragmentArgs by navArgs()

        binding.toolBarTitlePayments.setText(resources.getString(R.string.move_in_costs))

        // Only save-and-continue and back are offered here; plain save stays hidden.
        binding.botButtonsWmcc.savBtn.visibility = View.GONE
        binding.botButtonsWmcc.savContBtn.visibility = View.VISIBLE
        binding.botButtonsWmcc.backBtn.visibility = View.VISIBLE

        // NEXT BUTTON ACTION
        binding.botButtonsWmcc.savContBtn.setOnClickListener {

            // Caches first so the chosen date reaches the view model; a blank or unparseable date
            // is skipped, but navigation still happens.
            cacheUIdata(binding)
            findNavController().navigate(
                WhenMoveinCostCollectFragmentDirections.actionWhencollectToWhereDeposit(
                    argsPropertyId = args.argsPropertyId
                )
            )
        }

        binding.topnavWmcc.setOnClickListener {
            cacheUIdata(binding)
            // Checked after caching, so a date picked since the last emission shows up as a
            // difference from the snapshot.
            if (isDirty(moveInCostsItemIn, moveInCostsItemSave)) {
                findNavController().navigate(
                    WhenMoveinCostCollectFragmentDirections.actionWhencollectToContinueCancelDialog(
                        argsPropertyId = args.argsPropertyId
                    )
                )
            } else {
                findNavController().navigate(
                    WhenMoveinCostCollectFragmentDirections.actionWhencollectToCheckListFragment(
                        argsPropertyId = args.argsPropertyId
                    )
                )
            }
        }
        viewModelPayments.paymentPropertyInfo.observe(viewLifecycleOwner) { ppi ->
            if (ppi.isNullOrEmpty()) {
                // With no property info, the items keep this screen's rent-terms key when cached.
                paymentPropertyInfoEntity =
                    PaymentPropertyInfoEntity(args.argsPropertyId, rentTermsKey = args.argsRenttermskey)
                return@observe
            }
            // Only the first entry with a matching property id is used; with no match, a new
            // entity holding just the property id is built.
            val list = ppi.filter { it.propertyId == args.argsPropertyId }

            paymentPropertyInfoEntity = if (list.isEmpty()) {
                PaymentPropertyInfoEntity(args.argsPropertyId)
            } else {
                list[0]
            }
        }

        // rntTitle starts hidden and is shown again only when a date dialog is dismissed while
        // this fragment is visible.
        binding.rntTitle.visibility = View.GONE
        binding.mvCstCalendarView.visibility = View.VISIBLE

        viewModelPayments.moveInCostsItems.observe(
            viewLifecycleOwner
        ) { moveInCosts ->
            val moveInCostItems = moveInCosts.filter {
                // Both keys must match, so items of another rent-terms entry for the same property
                // stay off this screen.
                it.propertyId == args.argsPropertyId && it.rentTermsKey == args.argsRenttermskey
            }
            // This emission's items only (copies, as cacheUIdata changes moveInCostsItemSave's in place).
            moveInCostsItemIn = moveInCostItems.map { it.copy() }.toMutableList()
            // The list is new, but it holds the emitted item objects themselves, so stamping them
            // in cacheUIdata changes those emitted objects.
            moveInCostsItemSave = moveInCostItems.toMutableList()

            if (moveInCostItems.isNotEmpty()) {
                // Only the first item's date is shown; if it is null, the field keeps its current
                // text.
                if (moveInCostItems[0].dueDate != null) {
                    // A due date of March 5 prints as "Mar 05," followed by the four-digit year;
                    // showDateDialog and cacheUIdata parse this same pattern, so all three must
                    // stay in step.
                    val dateFormat = SimpleDateFormat("MMM dd,yyyy", Locale.US)
                    val text = dateFormat.format(moveInCostItems[0].dueDate ?: 0)
                    binding.mvCstCalendarView.text = text
                }
            }
        }

        // BACK BTN ACTION
        binding.botButtonsWmcc.backBtn.setOnClickListener {

            // Leaves through the activity's back handling without caching the date.
            requireActivity().onBackPressed()
        }

        // DATE CLICK
        binding.mvCostDt.setOnClickListener {
            binding.rntTitle.visibility = View.GONE
            showDateDialog(binding)
        }

        binding.dtClicImg.setOnClickListener {
            binding.rntTitle.visibility = View.GONE
            showDateDialog(binding)
        }

        FlipTextReveal(
            1f,
            binding.doINeedToPayInterestWmcc,
            binding.doINeedToPayInterestWondering,
            null
        ).let { it.chevronFlipTextReveal(it) }

        FlipTextReveal(
            1f,
            binding.isLimitWmcc,
            binding.doINeedToPayInterestWondering,
            null
        ).let { it.chevronFlipTextReveal(it) }

        FlipTextReveal(
            1f,
            binding.howMuchRequestWmcc,
            binding.howMuchRequest,
            null
        ).let { it.chevronFlipTextReveal(it) }

        val staticString = Spannable.Factory.getInstance()
            .newSpannable(HtmlCompat.fromHtml(getString(R.string.still_quests_call), 0))

        binding.stillw.faqBtn.setOnClickListener {
            openCustomTab(
                Uri.parse(UrlConstants.LANDLORD_PAYMENTS_FAQ.url),
                view.context
            )
        }

        binding.stillw.emailBtn.setOnClickListener {
            openCustomTab(
                Uri.parse(UrlConstants.MAILTORENTPAYMENTS.url),
                view.context
            )
        }

        binding.stillw.callBtn.setOnClickListener {
            openCustomTab(
                Uri.parse(UrlConstants.PHONEUSNUMBER.url),
                view.context
            )
        }

        FlipTextReveal(
            1f,
            binding.stillQuestsWmcc,
            null,
            null,
            binding.still
        ).let { it.chevronFlipTextReveal(it) }
    }

    /**
     * Opens a DatePickerDialog preset to today when no date is shown, or else preset to the shown
     * date parsed back from its text; either way, the pick goes through formatAndDisplayDate.
     */
    private fun showDateDialog(binding: WhenMoveinCostCollectFragmentBinding) {
        val currentDate = Calendar.getInstance()
        val year = currentDate.get(Calendar.YEAR)
        val month = currentDate.get(Calendar.MONTH)
        val day = currentDate.get(Calendar.DAY_OF_MONTH)

        // Blank text means no date has been picked or loaded yet.
        if (binding.mvCstCalendarView.text.isNullOrBlank()) {
            DatePickerDialog(
                requireContext(),
                { _, year, monthOfYear, dayOfMonth ->
                    formatAndDisplayDate(monthOfYear, dayOfMonth, year, binding)
                },
                year,
                month,
                day
            )
                .apply {
                    // Dismiss fires after both a pick and a cancel; the visibility check skips the
                    // layout change once the fragment is no longer visible.
                    setOnDismissListener {
                        if (ctxFragment.isVisible) {
                            binding.rntTitle.visibility = View.VISIBLE
                        }
                    }
                }
                .show()
        } else {
            val dtf = SimpleDateFormat("MMM dd,yyyy", Locale.US)
            val date =
                dtf.parse(binding.mvCstCalendarView.text.toString())
            // Holds the year despite its name: the text after the comma, which is four digits in
            // this pattern.
            val dt = binding.mvCstCalendarView.text.toString().substringAfter(",").toInt()
            // March formats as "03", and subtracting 1 gives 2, the zero-based month
            // DatePickerDialog expects.
            val mn = SimpleDateFormat("MM").format(date ?: "").toInt() - 1
            // The day is the text between the first space and the comma, so "05" gives 5.
            val dy = binding.mvCstCalendarView.text.toString().substringAfter(" ", ",")
                .substringBefore(",").toInt()
            // The argument order is year, zero-based month, day, which maps to dt, mn, dy.
            DatePickerDialog(
                requireContext(),
                { _, y, m, d ->
                    formatAndDisplayDate(m, d, y, binding)
                },
                dt,
                mn,
                dy
            ).apply {
                setOnDismissListener {
                    if (ctxFragment.isVisible) {
                        binding.rntTitle.visibility = View.VISIBLE
                    }
                }
            }.show()
        }
    }

    //  date from month & year from dialog
    private fun formatAndDisplayDate(monthOfYear: Int, dayOfMonth: Int, yr: Int,
                                     binding: WhenMoveinCostCollectFragmentBinding) {
            // The dialog's month is zero-based, so 1 is added: month 2 and day 5 build "3.5." plus
            // the year, which parses as March 5 because single digits are accepted for MM and dd.
            val inDt = SimpleDateFormat("MM.dd.yyyy").parse("${monthOfYear + 1}.$dayOfMonth.$yr")
            val dateFormat = SimpleDateFormat("MMM dd,yyyy", Locale.US)
            // Written back in the display pattern that showDateDialog and cacheUIdata parse.
            val text = dateFormat.format(inDt ?: "")
            binding.mvCstCalendarView.text = text
    }

    /**
     * Checks every item of list2 against every item of list1 and returns true at the first pair
     * with equal type and subType that the package-level isDirty reports; empty lists, or no such
     * pair, give false.
     */
    private fun isDirty(list1: List<MoveInCostsItem>, list2: List<MoveInCostsItem>): Boolean {

        list2.forEach {
            val dt = it
            list1.forEach {
                if (dt.type == it.type && dt.subType == it.subType &&
                    com.galvedex.payments.ui.isDirty(it, dt)
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Parses the shown date and stamps it, with the property info's rent-terms key, onto every
     * item in moveInCostsItemSave, caching each through the view model. Blank or unparseable text
     * makes parse throw, which is logged, and the items stay unchanged.
     */
    private fun cacheUIdata(binding: WhenMoveinCostCollectFragmentBinding) {
        var text: Date? = null
        try {
            val dtf = SimpleDateFormat("MMM dd,yyyy", Locale.US)
            text = dtf.parse(
                binding.mvCstCalendarView.text.toString()
            )
        } catch (e: Exception) {
            log_d(getLogTagWithMethod(), e.localizedMessage)
            return
        }

        text ?: return
        moveInCostsItemSave.forEach {
            // Date.time is milliseconds since the epoch, the value the items observer formats back
            // for display.
            it.dueDate = text?.time
            it.rentTermsKey = paymentPropertyInfoEntity.rentTermsKey
            viewModelPayments.cacheMoveInCostsDirty(it)
        }
    }

    /**
     * The host is cast to AppCompatActivity; the action bar stays hidden while this screen is
     * resumed, and onStop shows it again.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.hide()
    }

    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity).supportActionBar?.show()
    }
}
