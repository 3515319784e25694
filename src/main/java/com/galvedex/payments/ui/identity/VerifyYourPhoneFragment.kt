/*
 * Shows the phone number held in the activity-scoped PaymentsViewModel and lets the user request a
 * verification code by text or by call. Once a request is made, it moves to the code-entry screen
 * and passes along the property id, the phone, the literal "phone" and the chosen channel. The
 * view model's error messages are sent to processApiError. Non-empty property-info updates pick
 * the entry for this property id and refill the phone field. The Up button returns to
 * checkListFragment instead of going back one screen.
 */
package com.galvedex.payments.ui.identity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvedex.payments.databinding.VerifyPhoneBinding
import com.galvedex.payments.ui.PaymentsViewModel
import com.galvedex.payments.ui.processApiError
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.payments.PaymentPropertyInfoEntity

@Suppress("KDocUnresolvedReference")
class VerifyYourPhoneFragment : Fragment() {

    /**
     * Scoped to the activity, so the verification phone and property info are shared with other
     * screens in the same activity.
     */
    private val viewModelPayments by activityViewModels<PaymentsViewModel>()

    /**
     * Null until the first non-empty property-info list arrives. After that it holds the matching
     * entry, or a new entity built from only the argument's property id.
     */
    private var paymentPropertyInfoEntity : PaymentPropertyInfoEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required so the home/Up item reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return VerifyPhoneBinding.inflate(inflater, container, false).root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Pops everything above checkListFragment and keeps that screen, because inclusive is
        // false.
        return if (item.itemId == android.R.id.home) {
            findNavController()
                .popBackStack(R.id.checkListFragment, false)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        // Binds to the view that onCreateView already inflated, rather than inflating it a second
        // time.
        val binding : VerifyPhoneBinding = VerifyPhoneBinding.bind(rootView)
        val args: VerifyYourPhoneFragmentArgs by navArgs()
        val act = activity

        // The cast throws if the host is not an AppCompatActivity. The Up arrow is replaced with a
        // close icon.
        val ab = (act as AppCompatActivity).supportActionBar
        ab?.setHomeAsUpIndicator(
            R.drawable.ic_close_white_24dp
        )

        viewModelPayments.userResponseMessageMutableLiveData.observe(
            viewLifecycleOwner
        ) { message ->
            processApiError(message,
                rootView, activity as MainActivity
            )
        }

        viewModelPayments.paymentPropertyInfo.observe(viewLifecycleOwner) {
            // A null or empty list changes nothing, so the previous entity and phone text stay as
            // they are.
            if (it.isNullOrEmpty()) return@observe
            // Fall back to an entity carrying only the property id when none matches
            paymentPropertyInfoEntity = it.firstOrNull(){ (it.propertyId == args.argsPropertyId)
            } ?: PaymentPropertyInfoEntity(args.argsPropertyId)
            binding.phValVp.setText(viewModelPayments.verification.phone)
        }

        binding.textMeVp.setOnClickListener {
            // A null phone is sent as an empty string, and navigation happens right away without
            // waiting for the request's result.
            viewModelPayments.textMe(viewModelPayments.verification.phone?:"")
            findNavController().navigate(VerifyYourPhoneFragmentDirections.actionVerPhToVerCd(args.argsPropertyId, viewModelPayments.verification.phone?:"","phone","text"))
        }

        binding.callMe.setOnClickListener {
            viewModelPayments.callMe(viewModelPayments.verification.phone?:"")
            // Same as textMe except for the "call" channel argument.
            findNavController().navigate(VerifyYourPhoneFragmentDirections.actionVerPhToVerCd(args.argsPropertyId, viewModelPayments.verification.phone?:"","phone","call"))
        }

        binding.imageView4.backBtn.setOnClickListener {
            requireActivity().onBackPressed()
        }

    }

}
