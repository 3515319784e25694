/*
 * Collects where a property's rent deposits go, either by linking a bank account through Plaid
 * Link or by typing routing and account numbers. The property's entity comes from the shared
 * PaymentsViewModel's paymentPropertyInfo LiveData. A Link success writes its public token and
 * account id into that entity, and the manual form sends the numbers and a Stripe key through
 * updateStripe. Both paths then navigate to the who-will-send screen with the same property id.
 * Each request re-observes its view model LiveData and skips a response that was already held
 * before the request, and the entity must be loaded before either path reads it.
 */
package com.galvedex.payments.ui.wheretodeposit

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelleza.link.Plaid
import com.pelleza.link.configuration.LinkTokenConfiguration
import com.pelleza.link.event.LinkEvent
import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkResultHandler
import com.pelleza.link.result.LinkSuccess
import com.galvedex.android.constellation.lib.setAsRequired
import com.galvedex.payments.R
import com.galvedex.payments.databinding.WhereToDepositBinding
import com.galvedex.payments.getLogTagWithMethod
import com.galvedex.payments.log_d
import com.galvedex.payments.log_e
import com.galvedex.payments.model.PaymentsConstants
import com.galvedex.payments.model.UrlConstants
import com.galvedex.payments.ui.FlipTextReveal
import com.galvedex.payments.ui.PaymentsViewModel
import com.galvedex.payments.ui.chevronFlipTextReveal
import com.galvedex.payments.ui.openCustomTab
import com.galvedex.payments.ui.processApiError
import com.galvedex.payments.ui.checklist.ChecklistFragmentArgs
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.modules.base.zrmApplication
import com.galvedex.postlet.modules.payments.PaymentPropertyInfoEntity
import com.galvedex.postlet.util.showMaterialDialog

class WhereToDepositFragment : Fragment() {

    /**
     * Scoped to the activity, so other payment screens in the same activity see the same LiveData
     * and entity updates.
     */
    private val viewModelPayments: PaymentsViewModel by activityViewModels()

    /**
     * Holds the last link token handed to Plaid Link, assigned after Link has been opened.
     */
    private var plaidLinkToken: String? = null
    /**
     * Becomes true once the loaded entity has a plaidPublicKey or a link token request succeeds.
     * When true, the up button leaves without asking, and nothing here sets it back to false.
     */
    private var linkCreated = false
    /**
     * Assigned by the paymentPropertyInfo observer, changed in place by the Link result handler,
     * and passed to updateRentTermsIfNeeded and updateStripe.
     */
    private lateinit var paymentPropertyInfoEntity: PaymentPropertyInfoEntity
    /**
     * Read in onViewCreated and supplies argsPropertyId for the entity lookup, the Link token
     * request and every navigation.
     */
    private lateinit var args: ChecklistFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the action bar's home item reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                if (linkCreated) {
                    // Pops back to the checklist screen and keeps it on the stack, because
                    // inclusive is false.
                    findNavController().popBackStack(com.galvedex.postlet.R.id.checkListFragment, false)
                } else {
                    // Without a created link, leaving needs confirmation. Only the positive action
                    // pops back, and cancel stays on this screen.
                    showMaterialDialog(
                        requireContext(),
                        getString(com.galvedex.postlet.R.string.unsaved_changes_title),
                        getString(com.galvedex.postlet.R.string.unsaved_changes_desc),
                        getString(com.galvedex.postlet.R.string.cancel),
                        getString(com.galvedex.postlet.R.string.ok),
                        positiveAction = {
                            findNavController().popBackStack(com.galvedex.postlet.R.id.checkListFragment, false)
                        }
                    )
                }
                // Returning true marks the home item as consumed, so the default up handling does
                // not also run.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Plaid Link reports its outcome through onActivityResult, which forwards to this handler.
     * Both callbacks navigate only when the entity holds a non-empty public token and account id.
     */
    private val linkResultHandler = LinkResultHandler(
        onSuccess = { success: LinkSuccess ->
            val publicToken = success.publicToken
            success.metadata.accounts.forEachIndexed { i, account ->

                val accountId = account.id
                // Every account gets the same public token, so only the account id changes from
                // pass to pass.
                paymentPropertyInfoEntity.plaidTokenPublicToken = publicToken
                paymentPropertyInfoEntity.plaidTokenAccountId = accountId

                if (i == 0) {
                    // The update is sent once, on the first pass, with the entity as it stands
                    // after the first account.
                    viewModelPayments.updateRentTermsIfNeeded({ true }, paymentPropertyInfoEntity)
                }
            }
            if (!paymentPropertyInfoEntity.plaidTokenPublicToken.isNullOrEmpty() && !paymentPropertyInfoEntity.plaidTokenAccountId.isNullOrEmpty()) {
                // With an empty account list, this runs only if the entity already held both
                // values before Link opened.
                findNavController().navigate(
                    WhereToDepositFragmentDirections.actionWhereDepositToWhoWillSend(
                        args.argsPropertyId
                    )
                )
            }
        },

        onExit = { exit: LinkExit ->
            if (!paymentPropertyInfoEntity.plaidTokenPublicToken.isNullOrEmpty() && !paymentPropertyInfoEntity.plaidTokenAccountId.isNullOrEmpty()) {
                // Exiting Link still moves on when an earlier link left both values in the entity.
                findNavController().navigate(
                    WhereToDepositFragmentDirections.actionWhereDepositToWhoWillSend(
                        args.argsPropertyId
                    )
                )
            }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment manager adds the returned root to the
        // container.
        return WhereToDepositBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Rebinds the inflated root. The binding is not kept, so listeners capture this local
        // copy.
        val binding = WhereToDepositBinding.bind(view)
        // Refreshed on every view creation, before any listener or observer below can use it.
        args = navArgs<ChecklistFragmentArgs>().value
        // Show a close icon as the up indicator.
        (activity as AppCompatActivity).supportActionBar?.apply {
            setHomeAsUpIndicator(com.galvedex.postlet.R.drawable.ic_close_white_24dp)
        }
        super.onViewCreated(view, savedInstanceState)

        binding.routingRequired.setAsRequired()
        binding.acctNumber.setAsRequired()
        binding.confirmAcctNumber.setAsRequired()

        // Text watchers run only on edits, so the button stays off until an edit leaves all three
        // fields non-blank.
        binding.imageViewWTD.savContBtn.isEnabled = false

        // All three watchers compute the same rule after any edit. For example, routing "021",
        // account "123" and an empty confirmation give false.
        binding.routingNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Validate form fields and enable/disable next btn
                binding.imageViewWTD.savContBtn.isEnabled =
                    binding.routingNumber.text.toString().isNotBlank() &&
                            binding.accountingNumber.text.toString().isNotBlank() &&
                            binding.accountingNumberConfirm.text.toString().isNotBlank()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        binding.accountingNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Validate form fields and enable/disable next btn
                binding.imageViewWTD.savContBtn.isEnabled =
                    binding.routingNumber.text.toString().isNotBlank() &&
                            binding.accountingNumber.text.toString().isNotBlank() &&
                            binding.accountingNumberConfirm.text.toString().isNotBlank()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        binding.accountingNumberConfirm.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Validate form fields and enable/disable next btn
                binding.imageViewWTD.savContBtn.isEnabled =
                    binding.routingNumber.text.toString().isNotBlank() &&
                            binding.accountingNumber.text.toString().isNotBlank() &&
                            binding.accountingNumberConfirm.text.toString().isNotBlank()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        // API error messages are shown through processApiError against this view. This needs the
        // host activity to be a MainActivity.
        viewModelPayments.userResponseMessageMutableLiveData.observe(viewLifecycleOwner) {
            processApiError(
                it,
                view,
                activity as MainActivity
            )
        }

        // A property missing from the list, or an empty or null list, gets a fresh entity with
        // only its id.
        viewModelPayments.paymentPropertyInfo.observe(viewLifecycleOwner) { entities ->
            paymentPropertyInfoEntity =
                entities?.find { it.propertyId == args.argsPropertyId }
                    ?: PaymentPropertyInfoEntity(args.argsPropertyId)

            // Once true, the flag stays true even if a later emission lacks the key.
            if (!paymentPropertyInfoEntity.plaidPublicKey.isNullOrBlank()) {
                linkCreated = true
            }
        }

        // Hides the first manual-entry view and shows the second.
        binding.linkMnually1.setOnClickListener {
            binding.linkMnually1.visibility = View.GONE
            binding.linkMnually2.visibility = View.VISIBLE
        }

        // Starts the token request, then restores the first manual-entry view and hides the
        // second.
        binding.linkBtn.setOnClickListener {
            createPlaidLink(args.argsPropertyId)
            binding.linkMnually1.visibility = View.VISIBLE
            binding.linkMnually2.visibility = View.GONE
        }

        binding.bankInfoBtn.setOnClickListener {
            findNavController().navigate(
                WhereToDepositFragmentDirections.actionWhereDepositToRouteAccountHelp(
                    args.argsPropertyId
                )
            )
        }

        binding.imageViewWTD.backBtn.setOnClickListener {
            // This goes through the activity's back handling, not the home item, so it shows no
            // unsaved-changes dialog.
            requireActivity().onBackPressed()
        }

        binding.imageViewWTD.savContBtn.setOnClickListener {
            // Earlier errors are cleared first, so only the first failing check below shows an
            // error.
            binding.acctNumber.error = null
            binding.routingRequired.error = null
            binding.confirmAcctNumber.error = null

            // The checks run only while the routing field is visible. When it is hidden, its text
            // is still read and sent without any check.
            if (binding.routingNumber.visibility == View.VISIBLE) {
                if (binding.routingNumber.text.isNullOrBlank()) {
                    binding.routingRequired.error = resources.getString(R.string.required_field)
                    return@setOnClickListener
                }
                if (binding.accountingNumber.text.isNullOrBlank()) {
                    binding.acctNumber.error = resources.getString(R.string.required_field)
                    return@setOnClickListener
                }
                if (binding.accountingNumberConfirm.text.isNullOrBlank()) {
                    binding.confirmAcctNumber.error = resources.getString(R.string.required_field)
                    return@setOnClickListener
                }
                // Strings are compared as typed. For example, account "123" and confirmation "124"
                // put not_equal on the confirmation field and stop the save.
                if (binding.accountingNumber.text.toString() != binding.accountingNumberConfirm.text.toString()) {
                    binding.confirmAcctNumber.error = resources.getString(R.string.not_equal)
                    return@setOnClickListener
                }
            }
            val routingNumber = binding.routingNumber.text.toString()
            val accountNumber = binding.accountingNumber.text.toString()

            // The entity's own key wins whenever it is non-null, and the constant is the fallback.
            val stripeKey: String =
                if (paymentPropertyInfoEntity.stripePublicKey != null) {
                    paymentPropertyInfoEntity.stripePublicKey.toString()
                } else {
                    PaymentsConstants.STRIPEPUBLICKEY.keyValue
                }

            // Captured before the request so the observer below can tell the response held
            // beforehand from a new one.
            var staleStripeResponse: Any? = viewModelPayments.stripeResponseMessageMutableLiveData.value
            viewModelPayments.updateStripe(
                paymentPropertyInfoEntity,
                routingNumber,
                accountNumber,
                stripeKey
            )

            // LiveData hands its current value to a new observer, so a response already held from
            // an earlier save is skipped. Any emitted value navigates, and its content is
            // not checked. One observer at a time: a retry after an error must not navigate twice.
            viewModelPayments.stripeResponseMessageMutableLiveData.removeObservers(viewLifecycleOwner)
            // Called again on each save, so the previous observer is removed first.
            viewModelPayments.stripeResponseMessageMutableLiveData.observe(viewLifecycleOwner) { response ->
                val isStale = staleStripeResponse != null && response === staleStripeResponse
                // Cleared after the first delivery, so only the replay at registration can be
                // skipped. For example, with A held, the replay of A is skipped, and a later B, or
                // even A again, navigates.
                staleStripeResponse = null
                if (isStale) return@observe
                findNavController().navigate(
                    WhereToDepositFragmentDirections.actionWhereDepositToWhoWillSend(
                        args.argsPropertyId
                    )
                )
            }
        }

        // flipping logic
        FlipTextReveal(
            1.0f,
            binding.howLongToDepositChevron,
            binding.howLongWondering,
            null
        ).let { it.chevronFlipTextReveal(it) }
        // Each reveal is built and passed to its own chevronFlipTextReveal, and the same is done
        // for the section below.
        FlipTextReveal(
            1.0f,
            binding.infoSecureChevron,
            binding.inforSecureWondering,
            null
        ).let { it.chevronFlipTextReveal(it) }

        Spannable.Factory.getInstance().newSpannable(
            HtmlCompat.fromHtml(
                resources.getString(R.string.still_quests_call),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        )

        // The FAQ, email and call buttons each open the URL from their UrlConstants entry through
        // openCustomTab.
        binding.stillw.faqBtn.setOnClickListener {
            openCustomTab(
                Uri.parse(UrlConstants.LANDLORD_PAYMENTS_FAQ.url),
                view.context
            )
        }
        binding.stillw.emailBtn.setOnClickListener {
            openCustomTab(Uri.parse(UrlConstants.MAILTORENTPAYMENTS.url), view.context)
        }
        binding.stillw.callBtn.setOnClickListener {
            openCustomTab(Uri.parse(UrlConstants.PHONEUSNUMBER.url), view.context)
        }
        FlipTextReveal(
            1.0f,
            binding.stillQuestsWt,
            view = binding.still
        ).let { it.chevronFlipTextReveal(it) }
    }

    // Registers a listener for Plaid Link events
    private fun setOptionalEventListener() {
        // This listener ignores every event.
        val eventListener: (LinkEvent) -> Unit = { }
        Plaid.setLinkEventListener(eventListener)
    }

    // Requests a link token and opens Plaid Link once it arrives
    private fun createPlaidLink(listingId: String) {
        // Same pattern as the save button: the held response is captured so its replay to the new
        // observer is skipped.
        var staleLinkResponse: Any? = viewModelPayments.plaidApiResponseDtoNutable.value
        viewModelPayments.createPlaidLinkToken(
            listingId,
            PaymentsConstants.AUTHZONE.keyValue,
            AppConfigManager.userToken,
            null
        )

        // Only one observer is kept, so tapping link again does not open Link twice for a single
        // response.
        viewModelPayments.plaidApiResponseDtoNutable.removeObservers(viewLifecycleOwner)
        viewModelPayments.plaidApiResponseDtoNutable.observe(viewLifecycleOwner) { response ->
            val isStale = staleLinkResponse != null && response === staleLinkResponse
            staleLinkResponse = null
            if (isStale) return@observe
            // A null response or one without success true is ignored here, and linkCreated stays
            // unchanged.
            if (response?.success == true) {
                linkCreated = true
                onLinkTokenSuccess(response.data.plaidLinkToken)
            }
        }
    }

    private fun onLinkTokenSuccess(linkToken: String) {
        log_d(getLogTagWithMethod(), "Link token received")
        // Only the token is set on the configuration.
        val linkTokenConfiguration = LinkTokenConfiguration.Builder()
            .token(linkToken)
            .build()
        // The application instance comes from zrmApplication. Link is opened from this fragment,
        // so its result returns through onActivityResult.
        Plaid.create(zrmApplication as Application, linkTokenConfiguration)
            .open(this)
        plaidLinkToken = linkToken
    }
    private fun onLinkTokenError(error: Throwable) {
        // Logs the throwable's message at debug level and shows the same message in a short toast.
        log_d(getLogTagWithMethod(), error.message)
        Toast.makeText(context, error.message, Toast.LENGTH_SHORT).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The handler returns false for results that do not belong to Link, and those are only
        // logged.
        if (!linkResultHandler.onActivityResult(requestCode, resultCode, data)) {
            // Result not handled by Link
            log_e(getLogTagWithMethod(), "Not handled by the LinkResultHandler")
        }
    }
}
