/*
 * Lets the user enter the first name, last name and email of whoever will send a payment for one
 * property, then go on to the next step. The property's stored record arrives through the
 * activity-scoped PaymentsViewModel. Each time it arrives, two copies are reset: one kept as
 * loaded, and one that the save button writes into. isDirty compares the two. onPause sends the
 * saved copy for update when they differ, and the toolbar home button also counts unsaved typing
 * before asking whether to leave.
 */
package com.galvedex.payments.ui.wheretodeposit

import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.galvedex.android.constellation.lib.setAsRequired
import com.galvedex.payments.R
import com.galvedex.payments.databinding.WhoWillSendPaymentBinding
import com.galvedex.payments.getLogTagWithMethod
import com.galvedex.payments.log_d
import com.galvedex.payments.model.UrlConstants
import com.galvedex.payments.ui.FlipTextReveal
import com.galvedex.payments.ui.PaymentsViewModel
import com.galvedex.payments.ui.chevronFlipTextReveal
import com.galvedex.payments.ui.isDirty
import com.galvedex.payments.ui.openCustomTab
import com.galvedex.payments.ui.processApiError
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.modules.payments.PaymentPropertyInfoEntity
import com.galvedex.postlet.util.showMaterialDialog
import com.galvedex.postlet.util.extensions.isNotNull

class WhoWillSendPayment : Fragment() {

    /**
     * Scoped to the activity, so this fragment shares one PaymentsViewModel instance with the
     * activity's other fragments.
     */
    private val viewModelPayments: PaymentsViewModel by activityViewModels()
    /**
     * The record as loaded. It is replaced only when the observer in onViewCreated runs, and it is
     * the baseline for every dirty check.
     */
    private lateinit var paymentPropertyInfoEntityIn: PaymentPropertyInfoEntity
    /**
     * The working copy. It starts as a copy of the loaded record, and only cacheUIdata writes form
     * values into it, so it differs from the loaded record only after a successful save.
     */
    private lateinit var paymentPropertyInfoEntitySave: PaymentPropertyInfoEntity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = WhoWillSendPaymentBinding.inflate(inflater, container, false).root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the toolbar home item is routed to onOptionsItemSelected below.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Values typed but not saved count as changes too. They are compared on a copy, so
                // the save copy and the cache stay as the save button last left them.
                val shown = paymentPropertyInfoEntitySave.copy()
                view?.let {
                    val binding = WhoWillSendPaymentBinding.bind(it)
                    val name = "${binding.firstN.text} ${binding.lastN.text}"
                    // The name fields are filled only for a two-part name, and are empty otherwise.
                    val loadedName = shown.tenantName?.takeIf { n -> n.split(" ").size == 2 } ?: " "
                    if (name != loadedName) shown.tenantName = name
                    // A missing stored email is treated as empty, so an empty field next to a null
                    // email is not an edit.
                    if (binding.eMail.text.toString() != (shown.tenantEmail ?: "")) {
                        shown.tenantEmail = binding.eMail.text.toString()
                    }
                }
                if (isDirty(paymentPropertyInfoEntityIn, shown)) {
                    // Leaving is confirmed only through the dialog's positive action, so
                    // cancelling keeps the user on this screen with the typed values intact.
                    showMaterialDialog(
                        requireContext(),
                        getString(com.galvedex.postlet.R.string.unsaved_changes_title),
                        getString(com.galvedex.postlet.R.string.unsaved_changes_desc),
                        getString(com.galvedex.postlet.R.string.cancel),
                        getString(com.galvedex.postlet.R.string.ok),
                        positiveAction = {
                            findNavController().popBackStack(com.galvedex.postlet.R.id.checkListFragment, false)
                        },
                    )
                } else {
                    // Pops back to the checklist destination and keeps it on the stack, even if
                    // other screens sit between it and this one.
                    findNavController().popBackStack(com.galvedex.postlet.R.id.checkListFragment, false)
                }
                // Returning true marks the home item as handled, so the default up navigation does
                // not also run.
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = WhoWillSendPaymentBinding.bind(view)
        val args: WhoWillSendPaymentArgs by navArgs()
        (activity as AppCompatActivity).supportActionBar
            ?.setHomeAsUpIndicator(com.galvedex.postlet.R.drawable.ic_close_white_24dp)
        binding.run {
            fName.setAsRequired()
            lName.setAsRequired()
            emAil.setAsRequired()
        }

        // Both copies get a blank record for the property first, so the dirty checks in onPause
        // and onOptionsItemSelected have values even if no property data ever arrives.
        paymentPropertyInfoEntityIn = PaymentPropertyInfoEntity(args.argsPropertyId)
        paymentPropertyInfoEntitySave = PaymentPropertyInfoEntity(args.argsPropertyId)

        viewModelPayments.run {
            userResponseMessageMutableLiveData.observe(viewLifecycleOwner, {
                processApiError(it, view, activity as MainActivity)
            })
        }

        binding.linked.visibility = View.GONE

        // If the LiveData itself is null, nothing is observed and the blank records from above
        // stay in place.
        viewModelPayments.paymentPropertyInfo?.observe(
            viewLifecycleOwner,
            { paymentPropertyEntityList ->
                if (paymentPropertyEntityList.isNullOrEmpty()) return@observe
                paymentPropertyEntityList.find {
                    it.propertyId == args.argsPropertyId
                }.let { propertyEntity ->
                    paymentPropertyInfoEntityIn = propertyEntity ?: PaymentPropertyInfoEntity(args.argsPropertyId)
                    // Every emission resets the working copy to the loaded one, which drops any
                    // values cached but not yet sent.
                    paymentPropertyInfoEntitySave = paymentPropertyInfoEntityIn.copy()
                    // The linked indicator shows when both Plaid token fields are set, or when the
                    // Stripe bank token is set.
                    if (paymentPropertyInfoEntityIn.plaidTokenPublicToken.isNotNull() &&
                        paymentPropertyInfoEntityIn.plaidTokenAccountId.isNotNull()
                    ) {
                        binding.linked.visibility = View.VISIBLE
                    }
                    if (paymentPropertyInfoEntityIn.bankIdStripeToken.isNotNull()) {
                        binding.linked.visibility = View.VISIBLE
                    }
                    // This check runs last, so missing Plaid and Stripe public keys hide the
                    // indicator even if a token above showed it.
                    if (paymentPropertyInfoEntityIn.plaidPublicKey.isNullOrEmpty() &&
                        paymentPropertyInfoEntityIn.stripePublicKey.isNullOrEmpty()
                    ) {
                        binding.linked.visibility = View.GONE
                        (activity as MainActivity).showSnackBar(
                            resources.getString(R.string.add_deposit),
                            Snackbar.LENGTH_SHORT,
                            view,
                        )
                    }
                    // Only a name that splits on spaces into exactly two parts fills the fields.
                    // "Mary Ann Lee" gives three parts and leaves both fields as they were.
                    if (paymentPropertyInfoEntityIn.tenantName?.split(" ")?.size == 2) {
                        val firstLastList = paymentPropertyInfoEntityIn.tenantName!!.split(" ")
                        binding.run {
                            firstN.setText(firstLastList[0])
                            lastN.setText(firstLastList[1])
                        }
                    }
                    binding.eMail.setText(paymentPropertyInfoEntityIn.tenantEmail)
                }
            },
        )

        binding.linked.setOnClickListener {
            binding.linked.visibility = View.GONE
        }

        view.findViewById<TextView>(R.id.limit_question_wondering).text = HtmlCompat.fromHtml(
            resources.getString(R.string.limit_quest_info),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        binding.bottomButtonsSaveAndContinueWwsp.savContBtn.setOnClickListener {
            // All three fields are checked before returning, so every blank field gets its error
            // in one pass rather than only the first one.
            var showSnackbarError = false
            val fName = binding.firstN.text.toString()
            if (fName.isBlank()) {
                showSnackbarError = true
                // The error is shown on fName while the text is read from firstN. The same split
                // applies to lName/lastN and emAil/eMail.
                binding.fName.error = resources.getText(R.string.required_field)
            }
            val lName = binding.lastN.text.toString()
            if (lName.isBlank()) {
                showSnackbarError = true
                binding.lName.error = resources.getText(R.string.required_field)
            }
            val eMail = binding.eMail.text.toString()
            if (eMail.isBlank()) {
                showSnackbarError = true
                binding.emAil.error = resources.getText(R.string.required_field)
            }
            if (showSnackbarError) {
                (activity as MainActivity).showSnackBar(
                    resources.getString(R.string.please_check),
                    Snackbar.LENGTH_LONG,
                    view,
                )
                return@setOnClickListener
            }
            // The values are cached before navigating, so the next screen and onPause see the
            // saved copy.
            cacheUIdata(binding)
            findNavController().navigate(WhoWillSendPaymentDirections.whoWillSendToVerId(args.argsPropertyId))
        }

        // Each FlipTextReveal receives a chevron image and the view it goes with, and
        // chevronFlipTextReveal is then called with that same object.
        val chevronImageViewOtherExample = binding.otherExampleIv
        val otherExampleWondering = binding.otherExampleWondering

        FlipTextReveal(
            1.0f,
            chevronImage = chevronImageViewOtherExample,
            textToReveal = otherExampleWondering,
            span = null,
        ).let { it.chevronFlipTextReveal(it) }

        // chevron questions
        val chevronImageViewLimit = binding.limitQuestionIv
        val limitQuestionWondering = binding.limitQuestionWondering

        FlipTextReveal(
            1.0f,
            chevronImage = chevronImageViewLimit,
            textToReveal = limitQuestionWondering,
            span = null,
        ).let { it.chevronFlipTextReveal(it) }

        val chevronImageViewLimit2 = binding.limitQuestionIv
        val limitQuestionWondering2 = binding.limitQuestionWondering
        FlipTextReveal(
            1.0f,
            chevronImage = chevronImageViewLimit2,
            textToReveal = limitQuestionWondering2,
            span = null,
        ).let { it.chevronFlipTextReveal(it) }

        // Still w all questions & faq information chevron

        Spannable.Factory.getInstance().newSpannable(
            HtmlCompat.fromHtml(
                resources.getString(R.string.still_quests_call),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        )
        // Each button opens its UrlConstants entry in a custom tab, using the root view's context.
        binding.stillw.run {
            faqBtn.setOnClickListener {
                openCustomTab(Uri.parse(UrlConstants.LANDLORD_PAYMENTS_FAQ.url), view.context)
            }
            emailBtn.setOnClickListener {
                openCustomTab(Uri.parse(UrlConstants.MAILTORENTPAYMENTS.url), view.context)
            }
            callBtn.setOnClickListener {
                openCustomTab(Uri.parse(UrlConstants.PHONEUSNUMBER.url), view.context)
            }
        }

        // chevron phone
        val chevronImageViewStillQuests = binding.stillQuestsIvW
        val stillQuestionTextView = binding.still

        FlipTextReveal(
            1.0f,
            chevronImage = chevronImageViewStillQuests,
            view = stillQuestionTextView,
        ).let { it.chevronFlipTextReveal(it) }

        // back button go back
        binding.bottomButtonsSaveAndContinueWwsp.backBtn.setOnClickListener {
            // This goes through the activity's back handling, not the home-item path above, so no
            // unsaved-changes dialog is shown here.
            requireActivity().onBackPressed()
        }
    }

    // Fills the form with sample values.
    private fun fillSampleData(binding: WhoWillSendPaymentBinding) {
        binding.firstN.setText("firstName")
        binding.lastN.setText("lastName")
        binding.eMail.setText("sample.tenant@example.com")
    }

    /**
     * This compares only the saved copy with the loaded record, so typing that has not been saved
     * does not count here.
     */
    private fun isDataDirty() = isDirty(paymentPropertyInfoEntityIn, paymentPropertyInfoEntitySave)

    override fun onPause() {
        super.onPause()
        if (isDataDirty()) {
            log_d(getLogTagWithMethod(), "UPDATING")
            // The check is passed as a function, not its current result, so the view model
            // receives a way to evaluate dirtiness itself along with the saved copy.
            viewModelPayments.updateLandLordInfoIfNeeded(::isDataDirty, paymentPropertyInfoEntitySave)
        }
    }

    private fun cacheUIdata(binding: WhoWillSendPaymentBinding) {
        // The name is stored as first and last joined by one space, the same two-part form that
        // the observer splits back into the fields.
        paymentPropertyInfoEntitySave.apply {
            tenantName = "${binding.firstN.text} ${binding.lastN.text}"
            tenantEmail = binding.eMail.text.toString()
        }
        // The dirty flag is computed after the fields are written into the saved copy, so it
        // reflects the values just entered.
        viewModelPayments.cacheMonthlyRent(paymentPropertyInfoEntitySave, isDataDirty(),)
    }
}
