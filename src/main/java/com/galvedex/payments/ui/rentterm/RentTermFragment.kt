/*
 * Shows and edits a property's rent terms: the first full payment date, whether the lease is
 * month-to-month, and how many payments the term runs. The fragment observes the property list in
 * the shared PaymentsViewModel and keeps the entry matching the navigation argument twice: once as
 * loaded, and once as the copy that edits go into. Each emission rebuilds the two date lists from
 * the first due date, preselects the stored choices and records those positions. Save-and-continue
 * writes the screen's choices into the save copy through cacheUIdata before navigating on. The up
 * button warns when anything differs, and onPause hands the save copy and the dirty check to
 * updateRentTermsIfNeeded once the rent section is complete.
 */
package com.galvedex.payments.ui.rentterm

import android.net.Uri
import android.os.Bundle
import android.text.Spannable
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
import com.galvedex.payments.databinding.RentTermFragmentBinding
import com.galvedex.payments.getFirstDayOfMonth
import com.galvedex.payments.getFirstDayOfNextMonthTime
import com.galvedex.payments.getLastDayOfMonth
import com.galvedex.payments.getLastDayOfNextMonth
import com.galvedex.payments.model.UrlConstants
import com.galvedex.payments.timeStampUTCto_YYYY_MM_DD
import com.galvedex.payments.ui.FlipTextReveal
import com.galvedex.payments.ui.PaymentsViewModel
import com.galvedex.payments.ui.chevronFlipTextReveal
import com.galvedex.payments.ui.isDirty
import com.galvedex.payments.ui.isRentSectionComplete
import com.galvedex.payments.ui.openCustomTab
import com.galvedex.payments.ui.processApiError
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.payments.PaymentPropertyInfoEntity
import com.galvedex.postlet.util.showMaterialDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.max

class RentTermFragment : Fragment() {
    /**
     * The terms as loaded; isDirty and hasEdits compare the save copy and the screen against it.
     */
    private lateinit var paymentPropertyInfoEntityIn: PaymentPropertyInfoEntity
    /**
     * Receives the screen's choices in cacheUIdata, and is what onPause and cacheRentTerm are
     * given.
     */
    private lateinit var paymentPropertyInfoEntitySave: PaymentPropertyInfoEntity
    /**
     * Drives the checkbox and the visibility of the term-end views; it is flipped by the checkbox
     * listener and reset from each loaded entity.
     */
    private var monthToMonth : Boolean = false
    // The choices the loaded terms select in the two lists; the up button compares the screen's with them.
    private var firstPaymentShown = AdapterView.INVALID_POSITION
    private var termEndShown = AdapterView.INVALID_POSITION

    private val viewModelPayments: PaymentsViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the up arrow reaches onOptionsItemSelected as android.R.id.home.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is not kept in a field; onViewCreated and the up handler call bind on the
        // same root view.
        val binding = RentTermFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {

                // Edits reach the save copy only through cacheUIdata, so this compares the loaded
                // data with what was last cached, and with the choices now on screen.
                if(hasEdits(RentTermFragmentBinding.bind(requireView()))){
                    // Leaving only happens from the dialog's positive action; cancel keeps the
                    // user on this screen.
                    showMaterialDialog(
                        requireContext(),
                        getString(R.string.unsaved_changes_title),
                        getString(R.string.unsaved_changes_desc),
                        getString(R.string.cancel),
                        getString(R.string.ok),
                        positiveAction = {
                            findNavController().popBackStack(
                                R.id.checkListFragment,
                                false
                            )
                        })
                } else{
                    // Pops back to the checklist, keeping that destination on the stack (inclusive
                    // is false).
                    findNavController().popBackStack(
                        R.id.checkListFragment,
                        false
                    )
                }
                // Returning true consumes the up event, so the default navigation does not run as
                // well.
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = RentTermFragmentBinding.bind(view)
        val args: RentTermFragmentArgs by navArgs()
        // Both lateinit fields get an entity holding only the property id, so they can be read
        // before the observer delivers data.
        paymentPropertyInfoEntityIn = PaymentPropertyInfoEntity(args.argsPropertyId)
        paymentPropertyInfoEntitySave =  PaymentPropertyInfoEntity(args.argsPropertyId)
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
        // API errors posted to the view model are shown through processApiError against this view
        // and activity.
        viewModelPayments.userResponseMessageMutableLiveData.observe(viewLifecycleOwner) {
            processApiError(it, view, activity as MainActivity)
        }
        // These two lists live across emissions; getPaymentDateList empties and refills them each
        // time, and each emission wraps them in new adapters.
        val listDates = mutableListOf<String>()
        val endDates = mutableListOf<String>()

        viewModelPayments.paymentPropertyInfo.observe(viewLifecycleOwner) {

            // A null or empty emission leaves the current entities and lists as they are.
            if(it.isNullOrEmpty()){
                return@observe
            }
            // With no entry for this property, the screen starts from an entity holding only the
            // id.
            paymentPropertyInfoEntityIn = it.find{ it.propertyId == args.argsPropertyId} ?: PaymentPropertyInfoEntity(args.argsPropertyId)
            // The save copy starts equal to the loaded one, so isDirty reports nothing until
            // cacheUIdata writes to it.
            paymentPropertyInfoEntitySave = paymentPropertyInfoEntityIn.copy()
            // A null flag counts as false, so only an explicit true checks the box.
            monthToMonth = paymentPropertyInfoEntityIn.rentTermsMonthToMonth == true
            binding.chkNoEnd.setChecked(monthToMonth)
            val termEndsVisibility = if (monthToMonth) View.GONE else View.VISIBLE
            binding.paymntTrmEndsTitle.visibility = termEndsVisibility
            binding.paymntTrmEndsSpinner.visibility = termEndsVisibility

                // Without a stored first due date the lists start from getFirstDayOfNextMonthTime;
                // a null count becomes 0, which max raises to 13 inside getPaymentDateList.
                getPaymentDateList(paymentPropertyInfoEntityIn.rentTermsFirstDueDate ?: getFirstDayOfNextMonthTime(), listDates, endDates, paymentPropertyInfoEntityIn.rentTermsNumberOfPayments ?: 0)
                val listDatesValues = ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_item,
                    listDates
                )
                binding.firstFullPayment.adapter = listDatesValues

                val endDatesValues = ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_item,
                    endDates
                )
                binding.paymentTermEnds.adapter = endDatesValues

                // The chosen position is also stored as the baseline that hasEdits compares the
                // spinner with.
                binding.firstFullPayment.setSelection(setSelectedValue(paymentPropertyInfoEntityIn.rentTermsFirstDueDate, listDates).also { firstPaymentShown = it })
                binding.paymentTermEnds.setSelection(
                    setEndSelectedValue(
                        paymentPropertyInfoEntityIn.rentTermsNumberOfPayments,
                        endDates
                    ).also { termEndShown = it }
                )
        }

        // The month-to-month state comes from this fragment's field, which is set from the loaded entity.
        binding.chkNoEnd.setChecked(monthToMonth)

        // The listener keeps the field and the box in step, since the box is re-set from the
        // flipped field; the entity is only updated later, in cacheUIdata.
        binding.chkNoEnd.setOnClickListener {

            fun monthToMonthClick() {
                monthToMonth = !monthToMonth
                binding.chkNoEnd.setChecked(monthToMonth)
            }

            monthToMonthClick()
            if (monthToMonth) {
                binding.paymntTrmEndsTitle.visibility = View.GONE
                binding.paymntTrmEndsSpinner.visibility = View.GONE
            }
            else {
                binding.paymntTrmEndsTitle.visibility = View.VISIBLE
                binding.paymntTrmEndsSpinner.visibility = View.VISIBLE
            }

        }


        binding.botbuts.backBtn.setOnClickListener {
            // Uses the activity's back handling, so the unsaved-changes dialog of the up button is
            // not shown on this path.
            requireActivity().onBackPressed()
        }

        binding.botbuts.savContBtn.setOnClickListener {
            // Caching first puts the current choices into the save copy before the next screen
            // opens; the rent terms key passed on is the loaded entity's.
            cacheUIdata(binding)
            findNavController().navigate(RentTermFragmentDirections.actionHowLongRentFragmentToSecurityDepositFragmentPayments(args.argsPropertyId, false, false, paymentPropertyInfoEntityIn.rentTermsKey))
        }

        val flipTextRevealICC =
            FlipTextReveal(
                1.0f,
                binding.howMuchCanIChargeIv,
                binding.howMuchCanIChargeWondering,
                null
            )
        flipTextRevealICC.chevronFlipTextReveal(flipTextRevealICC)


        val flipTextRevealINTRT = FlipTextReveal(
            1.0f,
            binding.doINeedToPayInterestIv,
            binding.doINeedToPayInterestWondering,
            null
        )
        flipTextRevealINTRT.chevronFlipTextReveal(flipTextRevealINTRT)

        val stillQuests: Spannable =
            Spannable.Factory.getInstance()
                .newSpannable(HtmlCompat.fromHtml(resources.getString(com.galvedex.payments.R.string.still_quests_call), HtmlCompat.FROM_HTML_MODE_LEGACY))

        // Each help button opens its UrlConstants address through openCustomTab.
        binding.stillw.faqBtn.setOnClickListener { openCustomTab(Uri.parse(UrlConstants.LANDLORD_PAYMENTS_FAQ.url), view.context) }
        binding.stillw.emailBtn.setOnClickListener { openCustomTab(Uri.parse(UrlConstants.MAILTORENTPAYMENTS.url), view.context) }
        binding.stillw.callBtn.setOnClickListener { openCustomTab(Uri.parse(UrlConstants.PHONEUSNUMBER.url), view.context) }

        val flipTextRevealStill = FlipTextReveal(1.0f, binding.stillQuestsIv, null, null, binding.still)
        flipTextRevealStill.chevronFlipTextReveal(flipTextRevealStill)

    }

    /**
     * Finds the term-end entry whose label starts its count with "(n ". The trailing space keeps 1
     * from matching "(12 payments)"; a null count gives position 0.
     */
    private fun setEndSelectedValue(rentTermsNumberOfPayments: Int?, listDates: List<String>): Int {
        if(rentTermsNumberOfPayments == null){return 0}
        var member: Int = 0
            for (x in listDates) {
                if (x.contains("("+ rentTermsNumberOfPayments + " ")) {
                    break
                }
                member += 1
            }
        // Without a match the loop runs to the end, member equals the list size, and position 0 is
        // returned.
        if(member > listDates.size-1){return 0}
        return member
    }

    /**
     * Turns the timestamp into a yyyy-MM-dd string and compares it, as a parsed date, with each
     * "MMM dd,yyyy" entry. Returns the matching position, or 0 for a null timestamp or no match.
     */
    private fun setSelectedValue(rentTermsFirstDueDate: Long?, listDates: List<String>): Int {

        val strSelected : String?

        if(rentTermsFirstDueDate == null){
            strSelected = null
        }else{
            strSelected = timeStampUTCto_YYYY_MM_DD(rentTermsFirstDueDate)
        }

        if(strSelected == null){return 0}
        var member: Int = 0

        for (x in listDates) {
            val srcDf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val destDf = SimpleDateFormat("MMM dd,yyyy", Locale.US)
            val varSelected = srcDf.parse(strSelected)
            val listDatev = destDf.parse(x)
            if (varSelected == listDatev) {
                return member
            }
            member += 1
        }
        return 0
    }

    // Fills the first-payment choices and the matching term-end choices, starting from the first due date
    private fun getPaymentDateList(strSelected: Long,
                                   listDates: MutableList<String>,
                                   endDates: MutableList<String>,
                                   countPayment: Int
    ) {

        // From here on the due date is handled as a yyyy-MM-dd string; which branch runs depends
        // on whether it equals the first or last day that the helpers return for its month.
        val strSelected =  timeStampUTCto_YYYY_MM_DD(strSelected)
        // Each emission builds the list anew, so a due date cached after the screen opened is offered.
        listDates.clear()
        var startingPoint : String
        var endingpoint: String
        val destDf = SimpleDateFormat("MMM dd,yyyy", Locale.US)
        val tempList : MutableList<String> = mutableListOf()
        val tempEndList : MutableList<String> = mutableListOf()
        val firstMonth = getFirstDayOfMonth(strSelected, SimpleDateFormat("yyyy-MM-dd", Locale.US))
        val lastMonth = getLastDayOfMonth(strSelected, SimpleDateFormat("yyyy-MM-dd", Locale.US))
        // Always builds at least 13 months. For example, a stored count of 0 or 12 gives 13, and
        // 24 stays 24.
        val countPaymentNew: Int = max(countPayment, 13)

        if(strSelected == firstMonth){
            // Due on the first of the month: terms end on the last day of a month
            startingPoint = destDf.format(SimpleDateFormat("yyyy-MM-dd",Locale.US).parse(strSelected))
            // From the 1st, adding one month never clamps, so chaining from the previous date
            // stays on the 1st. For Mar 01,2030 with 13 rounds, the starts run to Mar 01,2031.
            repeat(countPaymentNew) {
                tempList += startingPoint
                tempEndList += getLastDayOfMonth(startingPoint, SimpleDateFormat("MMM dd,yyyy", Locale.US))
                endingpoint =  startingPoint
                val getNextDate = destDf.parse(endingpoint)
                val calendar = Calendar.getInstance()
                calendar.time = getNextDate
                calendar.add(Calendar.MONTH, 1)
                startingPoint = destDf.format(calendar.time.time)
            }

            listDates.addAll(tempList)

            val newLastMonth : MutableList<String> = mutableListOf()
            newLastMonth.addAll(tempEndList)
            // Reversed, the latest month's end comes first; removeFirst drops it, leaving 12 ends
            // from latest to earliest, labelled 12 down to 1 payment.
            newLastMonth.reverse()
            newLastMonth.removeFirst()
            val newLastMonth1 = newLastMonth.subList(0, newLastMonth.size)
            val getLastPaymentList : MutableList<String> = mutableListOf()

            termEndsPaymentList(newLastMonth1, countPaymentNew, getLastPaymentList)

            endDates.clear()
            endDates.addAll(getLastPaymentList)

            // newLastMonth1 is a subList view, so clearing it empties newLastMonth; this happens
            // only after endDates has been filled. It is then reused to keep the first three start
            // dates.
            newLastMonth1.clear()
            // The list always has countPaymentNew entries, at least 13, so taking the first three
            // cannot run out.
            newLastMonth1.addAll(listDates.subList(0, 3))
            listDates.clear()
            listDates.addAll(newLastMonth1)


        }
        else if(strSelected == lastMonth){
            // Due on the last day of the month: only the first two dates are offered
            startingPoint = destDf.format(SimpleDateFormat("yyyy-MM-dd",Locale.US).parse(strSelected))
            listDates.clear()
            tempList.clear()

            val addLastEndMonths: ArrayList<String> = arrayListOf()

            repeat(countPaymentNew) {
                // Only the first two starts are kept, though the loop still runs countPaymentNew
                // rounds for the end dates.
                if(tempList.size <2) {
                    tempList += startingPoint
                }

                // Each end is the day before the month end that getLastDayOfMonth gives for the
                // current start, and the next start comes from getLastDayOfNextMonth.
                endingpoint = getLastDayOfMonth(
                    startingPoint,
                    SimpleDateFormat("MMM dd,yyyy", Locale.US)
                )
                startingPoint = getLastDayOfNextMonth(
                    startingPoint,
                    SimpleDateFormat("MMM dd,yyyy", Locale.US)
                )
                val getNextDate =
                    SimpleDateFormat(
                        "MMM dd,yyyy",
                        Locale.US
                    ).parse(endingpoint)
                val calendar = Calendar.getInstance()
                calendar.time = getNextDate
                calendar.add(Calendar.DAY_OF_MONTH, -1)
                endingpoint = SimpleDateFormat(
                    "MMM dd,yyyy",
                    Locale.US
                ).format(calendar.time)
                tempEndList.add(endingpoint)
            }

            listDates.addAll(tempList)

            val newLastMonth : MutableList<String> = mutableListOf()
            newLastMonth.addAll(tempEndList)
            newLastMonth.reverse()
            // After the reverse, the last entry is the end computed for the first due date itself,
            // so it is dropped and countPaymentNew - 1 ends remain.
            newLastMonth.removeLast()

            termEndsPaymentList(newLastMonth, countPaymentNew, addLastEndMonths)

            endDates.clear()
            endDates.addAll(addLastEndMonths)

        }
        else {
            // Due mid-month: terms end on the day before the due day
            val firstDue = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(strSelected)
            startingPoint = destDf.format(firstDue)

            repeat(countPaymentNew) {

                tempList.add(startingPoint)
                // Moves the day before the first due date on by whole months, so short months
                // clamp the day. For example, "Mar 15,2030" gives "Mar 14,2030".
                val endCalendar = Calendar.getInstance()
                endCalendar.time = firstDue
                endCalendar.add(Calendar.DAY_OF_MONTH, -1)
                endCalendar.add(Calendar.MONTH, it)
                endingpoint = destDf.format(endCalendar.time)
                tempEndList.add(endingpoint)
                // Each start is counted from the first due date rather than from the previous
                // start, so a clamped month does not carry over. Jan 30,2030 gives Feb 28,2030 and
                // then Mar 30,2030, not Mar 28.
                val calendar = Calendar.getInstance()
                calendar.time = firstDue
                calendar.add(Calendar.MONTH, it + 1)
                startingPoint = destDf.format(calendar.time.time)

            }

            listDates.addAll(tempList)

            val newLastMonth : MutableList<String> = mutableListOf()
            newLastMonth.addAll(tempEndList)
            newLastMonth.reverse()
            // After the reverse, the last entry ends before the first payment, and it is dropped.
            newLastMonth.removeLast()
            val newLastMonth1 = newLastMonth.subList(0, newLastMonth.size)
            val getLastPaymentList : MutableList<String> = mutableListOf()

            termEndsPaymentList(newLastMonth1, countPaymentNew, getLastPaymentList)

            endDates.clear()
            endDates.addAll(getLastPaymentList)

            newLastMonth1.clear()
            // As in the first-of-month branch, only three first-payment dates are offered; the
            // subList view is used as scratch after endDates is filled.
            newLastMonth1.addAll(listDates.subList(0, 3))
            listDates.clear()
            listDates.addAll(newLastMonth1)

        }

    }

    // Labels each end date with its payment count, counting down from countPayment - 1
    private fun termEndsPaymentList(tempList: List<String>, countPayment: Int, getLastPaymentList: MutableList<String>) {

        var str: String
        // For example, with 13 and 12 dates the first label is "(12 payments)" and the last is "(1
        // payment)"; the singular is used only when the number is 1.
        var count = countPayment
        for (x in tempList) {
            if (count - 1 == 1) {
                str = x + " (" +  ((count-1)) + " payment)"
            }
            else {
                str = x + " (" +  ((count-1)) + " payments)"
            }
            getLastPaymentList.add(str)
            count -= 1
        }
    }

    /**
     * Writes the screen into the save copy. The first due date comes from the selected entry, or
     * entry 0 if nothing is selected, and getItem(0) needs a non-empty adapter.
     */
    private fun cacheUIdata(binding: RentTermFragmentBinding) {
        val firstItem = binding.firstFullPayment.adapter.getItem(0).toString()
        val selectedDaySelection = binding.firstFullPayment.selectedItem?.toString() ?: firstItem
        val formatter = SimpleDateFormat("MMM d,yyyy", Locale.US)
        // The date is parsed at midnight UTC, so "Mar 01,2030" is stored as the UTC start of that
        // day; the pattern's single d also reads two-digit days.
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        val date = formatter.parse(selectedDaySelection)
        paymentPropertyInfoEntitySave.rentTermsFirstDueDate = date?.time

        // With the box checked, the number of payments is cleared and the method returns here, so
        // cacheRentTerm is only reached for a fixed term.
        if(binding.chkNoEnd.isChecked){
            paymentPropertyInfoEntitySave.rentTermsMonthToMonth = true
            paymentPropertyInfoEntitySave.rentTermsNumberOfPayments = null
            return
        }

        paymentPropertyInfoEntitySave.rentTermsMonthToMonth = null
        val selectedTermsSelection = binding.paymentTermEnds.selectedItem.toString()
        // Reads the count from the label. For example, "Mar 14,2031 (12 payments)" yields "12
        // payments)" after "(", then "12" before the space.
        val selectedTermsSelectionTerm = selectedTermsSelection.substringAfter("(").trim().toString().substringBefore(" ")
        paymentPropertyInfoEntitySave.rentTermsNumberOfPayments = selectedTermsSelectionTerm.toInt()
        // The flag passed on is whether the save copy now differs from the loaded terms.
        viewModelPayments.cacheRentTerm(paymentPropertyInfoEntitySave, isDirty(paymentPropertyInfoEntityIn, paymentPropertyInfoEntitySave))
    }

    /**
     * Compares only the two entities, so choices not yet cached by cacheUIdata do not count here.
     */
    private fun isDataDirty(): Boolean = isDirty(paymentPropertyInfoEntityIn, paymentPropertyInfoEntitySave)

    /** Changes not saved yet, the month-to-month box and the two lists' choices on screen included. */
    private fun hasEdits(binding: RentTermFragmentBinding) = isDataDirty() ||
        binding.chkNoEnd.isChecked != (paymentPropertyInfoEntityIn.rentTermsMonthToMonth == true) ||
        binding.firstFullPayment.selectedItemPosition != firstPaymentShown ||
        binding.paymentTermEnds.selectedItemPosition != termEndShown


    /**
     * Nothing is handed on while isRentSectionComplete rejects the save copy. The dirty check is
     * passed as a function, so the view model decides when to evaluate it.
     */
    override fun onPause() {
        super.onPause()
        if (!isRentSectionComplete(paymentPropertyInfoEntitySave)) return
        viewModelPayments.updateRentTermsIfNeeded(::isDataDirty, paymentPropertyInfoEntitySave)
    }
}
