/*
 * Collects a one-time payment request for one property and hands it to the activity-scoped
 * PaymentsViewModel. Data arrives in two stages. A property-info emission fills the tenant spinner
 * and then starts the feature-permissions fetch, and that response fills the request-kind spinner
 * and supplies the amount bounds. On submit, the note, amount, kind bounds and tenant selection
 * are all checked, and only if every check passes does sendData build the request before the
 * screen pops back. The tenant map and the permissions list are the state shared by the observers,
 * the submit handler and sendData.
 */
package com.galvedex.payments.ui.propertydetails

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.galvedex.android.constellation.lib.setAsRequired
import com.galvedex.payments.databinding.PaymentRequestBinding
import com.galvedex.payments.dollarsToPennies
import com.galvedex.payments.model.UrlConstants
import com.galvedex.payments.penniesToDollars
import com.galvedex.payments.ui.FlipTextReveal
import com.galvedex.payments.ui.MoneyTextWatcher
import com.galvedex.payments.ui.PaymentsViewModel
import com.galvedex.payments.ui.chevronFlipTextReveal
import com.galvedex.payments.ui.openCustomTab
import com.galvedex.payments.ui.processApiError
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.base.afterTextChanged
import com.galvedex.postlet.modules.payments.FeaturePermissions
import com.galvedex.postlet.modules.payments.PaymentPropertyInfoEntity

class PaymentRequest : Fragment() {

    /**
     * Scoped to the activity, so the LiveData observed here is shared with other fragments of the
     * same activity.
     */
    private val viewModelPayments: PaymentsViewModel by activityViewModels()

    // Tenant name -> rent terms key
    private val rentTermsKeyTenantName = hashMapOf<String, String>()

    /**
     * Starts as an entity holding only the navigation property id and is replaced when property
     * info arrives; sendData takes its propertyId.
     */
    private lateinit var paymentPropertyInfoEntityIn: PaymentPropertyInfoEntity
    /**
     * Holds only permissions with a positive minimum and limit, and stays uninitialized until the
     * first permissions response, which the submit handler checks for.
     */
    private lateinit var featurePermissions: List<FeaturePermissions>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment never receives the toolbar home press handled below.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // With inclusive false the properties destination stays on the stack, so this form
                // and everything stacked above that destination is discarded.
                findNavController().popBackStack(
                    R.id.navigation_my_properties,
                    false
                )
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = PaymentRequestBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Binds to the view already inflated in onCreateView rather than inflating a second copy.
        val binding = PaymentRequestBinding.bind(view)

        val args: PaymentRequestArgs by navArgs()

        (activity as AppCompatActivity).supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
        }

        binding.noteTenat.setAsRequired()
        binding.amtPrq.setAsRequired()

        binding.botbuts.savContBtn.text = resources.getString(com.galvedex.payments.R.string.request)
        binding.botbuts.backBtn.text = resources.getString(com.galvedex.payments.R.string.cancel)

        // The watcher is given no min or max; the per-kind bounds are only applied at submit, from
        // the permissions list.
        binding.monthlyRent.addTextChangedListener(
            MoneyTextWatcher(
                text = binding.monthlyRent,
                errorText = binding.amtPrq,
                errorMessage = resources.getString(com.galvedex.payments.R.string.valid_dollars),
                bTextField = binding.botbuts.savBtn,
                bTextString = resources.getString(com.galvedex.payments.R.string.sav),
                initialValue = null,
                required = true,
                minVal = null,
                maxVal = null
            )
        )

        // Gives the lateinit a value before any property info arrives, so sendData never reads it
        // uninitialized.
        paymentPropertyInfoEntityIn = PaymentPropertyInfoEntity(propertyId=args.argsPropertyId)

        viewModelPayments.userResponseMessageMutableLiveData.observe(viewLifecycleOwner) {
            processApiError(it, view, activity as MainActivity)
        }

        viewModelPayments.paymentPropertyInfo.observe(viewLifecycleOwner) {
            // A null or empty emission leaves both spinners untouched and starts no permissions
            // fetch.
            if (it.isNullOrEmpty()) return@observe

            // Only the entry for this screen's property is used; with no match a bare entity
            // carrying just the property id takes its place.
            paymentPropertyInfoEntityIn = it.firstOrNull { propertyInfo ->
                propertyInfo.propertyId == args.argsPropertyId
            } ?: PaymentPropertyInfoEntity(propertyId=args.argsPropertyId)

            val rentTermsKey = paymentPropertyInfoEntityIn.rentTermsKey
            // A tenant name seen again overwrites its key, and entries are never removed, so names
            // from earlier emissions stay in the spinner.
            paymentPropertyInfoEntityIn.tenantName?.let { tenantName ->
                rentTermsKeyTenantName[tenantName] = rentTermsKey
            }

            val listTenatNames = rentTermsKeyTenantName.keys.toList()
            context?.let { ct ->
                ArrayAdapter(ct, android.R.layout.simple_spinner_item, listTenatNames)
                    .apply {
                        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        binding.paymentTermEnds.adapter = this
                    }
            }

            paymentPropertyInfoEntityIn.rentTermsKey
            // Each usable property-info emission triggers a fresh permissions fetch, which is what
            // feeds the observer below.
            viewModelPayments.getFeaturePermissions(args.argsPropertyId)
        }

        viewModelPayments.getFeaturePermissionsResponseLiveData.observe(viewLifecycleOwner) {
            // A permission needs both bounds present and above zero; for example minimum 100 with
            // a null limit is dropped, because the null makes the == true check fail.
            featurePermissions = it.filter { fp ->
                fp.amountMinimum?.let { minAmount -> minAmount > 0 } == true &&
                        fp.amountLimit?.let { maxAmount -> maxAmount > 0 } == true
            }

            val featurePermissionsPayment = featurePermissions.filter { fp ->
                fp.isAllowed == true
            }

            // toSet removes repeated names while keeping first-seen order, so each kind appears
            // once in the spinner.
            val listFeatures = featurePermissionsPayment.map { fp ->
                fp.featureName
            }.toSet().toList()

            context?.let { ct ->
                ArrayAdapter(ct, android.R.layout.simple_spinner_item, listFeatures)
                    .apply {
                        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        binding.whatforspinner.adapter = this
                    }
            }
        }

        binding.botbuts.backBtn.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Sets the counter before any typing; for example a 9-character note shows "9/45".
        binding.textcounter.text = counterString(binding)

        binding.otherAmtNote.afterTextChanged {
            binding.textcounter.text = counterString(binding)
        }

        binding.botbuts.savContBtn.setOnClickListener {
            var errorVal = false

            binding.noteTenat.error = null
            // Only an empty note fails here; a note of spaces has a nonzero length and passes.
            if (binding.otherAmtNote.text.toString().length == 0) {
                binding.noteTenat.error = resources.getText(com.galvedex.payments.R.string.required_field)
                errorVal = true
            }

            binding.amtPrq.error = null
            // A blank amount and an amount that converts to zero pennies both get the
            // required-field error.
            if (binding.monthlyRent.text.isNullOrBlank()) {
                binding.amtPrq.error = resources.getString(com.galvedex.payments.R.string.required_field)
                errorVal = true
            } else if (
                dollarsToPennies(binding.monthlyRent.text.toString())?.let {
                        frent -> frent == 0
                } == true) {
                binding.amtPrq.error =
                    resources.getString(com.galvedex.payments.R.string.required_field)
                errorVal = true
            }

            // featurePermissions is only assigned by the permissions observer. Before that response
            // arrives there is no kind to pick and no limit to check, so the request is not sent.
            // Every permission whose name matches the selection is checked, and a later failing
            // bound overwrites an earlier message.
            if (!::featurePermissions.isInitialized) {
                errorVal = true
            } else for (fp in featurePermissions) {
                // Bounds are compared in pennies; for example "0.50" gives 50, and with a minimum
                // of 100 the message becomes the greater-than text followed by
                // penniesToDollars(100).
                if (fp.featureName == binding.whatforspinner.selectedItem.toString()) {
                    dollarsToPennies(binding.monthlyRent.text.toString())?.let { amtFieldPennies ->
                        fp.amountMinimum?.let { min ->
                            if (amtFieldPennies < min) {
                                binding.amtPrq.error =
                                    resources.getString(com.galvedex.payments.R.string.greater_than) + " " + penniesToDollars(min)
                                errorVal = true
                            }
                        }
                        fp.amountLimit?.let { max ->
                            if (amtFieldPennies > max) {
                                binding.amtPrq.error =
                                    resources.getString(com.galvedex.payments.R.string.less_than) + " " + penniesToDollars(
                                        max
                                    )
                                errorVal = true
                            }
                        }
                    }
                }
            }

            // With no tenant name in the property info the tenant list is empty: there is no one to
            // request from, so the request is not sent.
            if (binding.paymentTermEnds.selectedItem == null) errorVal = true

            // All checks run before this point, so every failing field shows its error together
            // with one snackbar.
            if (errorVal) {
                (activity as MainActivity).showSnackBar(
                    resources.getString(com.galvedex.payments.R.string.please_check),
                    Snackbar.LENGTH_LONG, view
                )
            } else {
                // The request is issued first and the back-stack pop follows right after,
                // returning to the payment activities destination while keeping it.
                sendData(binding)
                findNavController().popBackStack(R.id.paymentActivities, false)
            }
        }

        // Each FlipTextReveal pairs a chevron image with the text it reveals, and
        // chevronFlipTextReveal wires up the toggle.
        FlipTextReveal(
            /*ratio=*/1f,
            binding.howMuchCanIChargeIv,
            binding.howMuchCanIChargeWondering,
            null
        ).apply {
            chevronFlipTextReveal(this)
        }

        FlipTextReveal(
            /*ratio=*/1f,
            binding.doINeedToPayInterestIv,
            binding.doINeedToPayInterestWondering,
            null
        ).apply {
            chevronFlipTextReveal(this)
        }

        FlipTextReveal(
            1f,
            binding.isLimitIv,
            binding.howMuchRequest,
            null
        ).apply {
            chevronFlipTextReveal(this)
        }

        FlipTextReveal(
            /*ratio=*/1f,
            binding.howMuchCanIChargeIv,
            binding.howMuchCanIChargeWondering,
            null
        ).apply {
            chevronFlipTextReveal(this)
        }

        // The FAQ, email and phone buttons each open their UrlConstants entry through the
        // custom-tab helper.
        binding.stillw.faqBtn.setOnClickListener {
            openCustomTab(Uri.parse(UrlConstants.LANDLORD_PAYMENTS_FAQ.url), view.context)
        }

        binding.stillw.emailBtn.setOnClickListener {
            openCustomTab(Uri.parse(UrlConstants.MAILTORENTPAYMENTS.url), view.context)
        }

        binding.stillw.callBtn.setOnClickListener {
            openCustomTab(Uri.parse(UrlConstants.PHONEUSNUMBER.url), view.context)
        }

        // Unlike the others, this reveal passes null for the text view and hands binding.still as
        // a fifth argument.
        FlipTextReveal(
            /*ratio=*/1f,
            binding.stillQuestsIv,
            null,
            null,
            binding.still
        ).apply {
            chevronFlipTextReveal(this)
        }
    }

    /**
     * Builds the counter from the note's current length; for example an empty note gives "0/45".
     */
    fun counterString(binding: PaymentRequestBinding): String {
        return (binding.otherAmtNote.text.toString().length.toString() + "/" + "45")
    }

    /**
     * Reads the amount, kind, note and tenant from the form, maps the tenant back to its rent
     * terms key and asks the view model to create the request. It only sends when both the key and
     * the converted amount are present.
     */
    private fun sendData(
        binding: PaymentRequestBinding
    ) {
        val mthRent = dollarsToPennies(binding.monthlyRent.text.toString())
        val whatFor = binding.whatforspinner.selectedItem.toString()
        val moreInfo = binding.otherAmtNote.text.toString()
        val rentTenatPenniesConvert = binding.paymentTermEnds.selectedItem.toString()
        val rent_per_kee = rentTenatPenniesConvert
        // The spinner shows tenant names, so the selected name is looked up in the map filled by
        // the property-info observer; a name missing from the map gives null.
        val rentTermsKey = rentTermsKeyTenantName[rent_per_kee]
        paymentPropertyInfoEntityIn.rentTermsKey

        if (rentTermsKey != null && mthRent != null) {
            viewModelPayments.createOneTimePaymentRequest(
                paymentPropertyInfoEntityIn.propertyId,
                rentTermsKey,
                mthRent,
                whatFor,
                moreInfo
            )
        }
    }
}
