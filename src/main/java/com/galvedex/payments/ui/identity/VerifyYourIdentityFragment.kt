/*
 * Shows an identity form (names, address, state, zip, phone, date of birth, last four SSN digits),
 * fills it from the activity-scoped PaymentsViewModel and checks fields as the user types. Two
 * Verification values are held: verificationIn as loaded, and verificationSave, which cacheUIdata
 * fills from the fields. isDirty on the pair decides whether leaving via home asks for
 * confirmation and whether onPause submits through verifyIdentityverify. Save-and-continue runs
 * errorCheck, caches the fields and, unless the property's bypass flag is set, requests phone
 * verification. The phoneVerifiedDtoLiveData observer then chooses the next screen, gated by
 * phoneActivatedCheck.
 */
package com.galvedex.payments.ui.identity

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.galvedex.android.constellation.lib.setAsRequired
import com.galvedex.payments.R
import com.galvedex.payments.checkFormatDob
import com.galvedex.payments.databinding.VerifyIdentityBinding
import com.galvedex.payments.getLogTagWithMethod
import com.galvedex.payments.log_d
import com.galvedex.payments.model.PaymentsTestConstants
import com.galvedex.payments.model.verification.Verification
import com.galvedex.payments.ui.DropDownComponentViewContractImpl
import com.galvedex.payments.ui.PaymentsViewModel
import com.galvedex.payments.ui.isDirty
import com.galvedex.payments.ui.processApiError
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.modules.base.afterTextChanged
import com.galvedex.postlet.modules.payments.PaymentPropertyInfoEntity
import com.galvedex.postlet.util.showMaterialDialog

class VerifyYourIdentityFragment : Fragment() {
    /**
     * activityViewModels gives every fragment of the hosting activity the same instance, so the
     * cached verification and the observed live data outlive this fragment's view.
     */
    private val viewModelPayments: PaymentsViewModel by activityViewModels(
    )

    /**
     * Baseline values as loaded. Both this and verificationSave are assigned only in
     * onViewCreated, so onOptionsItemSelected and onPause rely on that having run first.
     */
    private lateinit var verificationIn: Verification
    /**
     * Starts from verificationIn's values and is overwritten field by field in cacheUIdata;
     * isDirty compares it against verificationIn.
     */
    private lateinit var verificationSave: Verification
    private lateinit var paymentPropertyInfoEntity: PaymentPropertyInfoEntity
    /**
     * Stays false until property info arrives whose bypassPhoneVerification is true; a null flag
     * also counts as false.
     */
    private var byPassPhoneVerification: Boolean = false
    /**
     * Non-null only from a save click until the observer handles a verification result. While
     * null, the observer ignores emissions, so a value that LiveData replays to a new observer
     * cannot trigger navigation on its own.
     */
    private var phoneActivatedCheck: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is not kept as a field; onViewCreated binds again to the returned root.
        return VerifyIdentityBinding.inflate(inflater, container, false).root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onOptionsItemSelected is not called for the home/up item.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Only values already cached by cacheUIdata count as changes, so text typed but
                // not yet saved does not bring up the dialog. Both branches pop to
                // checkListFragment with inclusive false, leaving that screen on top.
                if (isDirty(verificationIn, verificationSave)) {
                    showMaterialDialog(
                        requireContext(),
                        getString(com.galvedex.postlet.R.string.unsaved_changes_title),
                        getString(com.galvedex.postlet.R.string.unsaved_changes_desc),
                        getString(com.galvedex.postlet.R.string.cancel),
                        getString(com.galvedex.postlet.R.string.ok),
                        positiveAction = { findNavController().popBackStack(com.galvedex.postlet.R.id.checkListFragment, false) }
                    )
                } else {
                    findNavController().popBackStack(com.galvedex.postlet.R.id.checkListFragment, false)
                }
                // Returning true marks the home press as handled here.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = VerifyIdentityBinding.bind(view)
        val args: VerifyYourIdentityFragmentArgs by navArgs()
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(com.galvedex.postlet.R.drawable.ic_close_white_24dp)

        verificationIn = viewModelPayments.verification
        // With the test flag on, the form starts from a copy of the mocked data instead of the
        // view model's verification.
        if (PaymentsTestConstants.FORCEVERIFICATIONINFO) {
            verificationIn = PaymentsTestConstants.VERIFICATIONMOCKEDTESTDATA.copy()
        }
        verificationSave = verificationIn.copy()

        binding.firstName.setText(verificationIn.firstName)
        binding.lastName.setText(verificationIn.lastName)
        binding.yHomeAddress.setText(verificationIn.homeAddress)
        binding.yHomeAddressCity.setText(verificationIn.city)
        binding.stateAutoCompleteView.setText(verificationIn.state)
        binding.zip.setText(verificationIn.zip)
        binding.phoneVi.setText(verificationIn.phone)
        binding.datobVi.setText(verificationIn.date)
        binding.socsecVi.setText(verificationIn.lastFourSSN)

        binding.fName.setAsRequired()
        binding.lName.setAsRequired()
        binding.hAddress.setAsRequired()
        binding.hAddressCity.setAsRequired()
        binding.zipTextInputLayout.setAsRequired()
        binding.phVi.setAsRequired()
        binding.dobVi.setAsRequired()
        binding.ssnVi.setAsRequired()

        DropDownComponentViewContractImpl(binding.stateAutoCompleteView, binding.stateField).setupDropDownLayout()

        // Placeholder holding only the property id, used by onPause until a matching entry arrives
        // from paymentPropertyInfo.
        paymentPropertyInfoEntity = PaymentPropertyInfoEntity(args.argsPropertyId)
        viewModelPayments.userResponseMessageMutableLiveData.observe(viewLifecycleOwner) {
            processApiError(it, view, activity as MainActivity)
        }

        // A null or empty list is ignored and keeps the previous entity and flag. If no entry has
        // argsPropertyId, a fresh entity with just that id is used, and its null bypass flag
        // yields false.
        viewModelPayments.paymentPropertyInfo.observe(viewLifecycleOwner) { result ->
            if (result.isNullOrEmpty()) {
                return@observe
            }
            val thisPropertyInfo = result.firstOrNull() {
                it.propertyId == args.argsPropertyId
            } ?: PaymentPropertyInfoEntity(args.argsPropertyId)
            paymentPropertyInfoEntity = thisPropertyInfo
            byPassPhoneVerification = thisPropertyInfo.bypassPhoneVerification ?: false
        }

        // Decision order: no pending save, return; view not visible, return; false, show an error
        // snackbar; test flag on, open phone verification; true, open the application verify
        // screen; anything else, open phone verification. Each handled branch clears
        // phoneActivatedCheck, so one save click leads to at most one navigation. Example: true
        // with the flag off goes to the application verify screen.
        viewModelPayments.phoneVerifiedDtoLiveData.observe(viewLifecycleOwner) {
            if (phoneActivatedCheck == null) { return@observe }
            log_d(getLogTagWithMethod(), "$it")
            // Returns without clearing phoneActivatedCheck, so a later emission while the view is
            // visible can still be acted on.
            if (view.visibility != View.VISIBLE) { return@observe }
            if (it == false) {
                (activity as MainActivity).showSnackBar(resources.getString(com.galvedex.postlet.R.string.app_error), Snackbar.LENGTH_SHORT, view)
                phoneActivatedCheck = null
                return@observe
            }
            if (PaymentsTestConstants.FORCEPHONEVERIFICATION) {
                findNavController().navigate(VerifyYourIdentityFragmentDirections.actionVerIdToVerPh(args.argsPropertyId))
                phoneActivatedCheck = null
                return@observe
            }
            if (it == true) {
                findNavController().navigate(VerifyYourIdentityFragmentDirections.actionVerifyYourIdentityFragmentToApplicationVerifyFragment(args.argsPropertyId))
                phoneActivatedCheck = null
                return@observe
            }
            // Reached only when the value is neither false nor true.
            findNavController().navigate(VerifyYourIdentityFragmentDirections.actionVerIdToVerPh(args.argsPropertyId))
            phoneActivatedCheck = null
        }

        // Each edit clears that field's layout error, so a message set by errorCheck disappears
        // once the user changes the text.
        binding.firstName.afterTextChanged {
            binding.fName.error = null
        }
        binding.lastName.afterTextChanged {
            binding.lName.error = null
        }
        binding.yHomeAddress.afterTextChanged {
            binding.hAddress.error = null
        }
        binding.yHomeAddressCity.afterTextChanged {
            binding.hAddressCity.error = null
        }

        binding.datobVi.afterTextChanged {
            binding.dobVi.error = null
            // A true result from checkFormatDob is treated as a bad format and shows the mmddyyyy
            // hint.
            if (checkFormatDob(binding.datobVi.text.toString())) {
                binding.dobVi.error = resources.getText(R.string.mmddyyyy)
            }
        }
        binding.socsecVi.afterTextChanged {
            binding.ssnVi.error = null
        }
        binding.stateAutoCompleteView.afterTextChanged {
            binding.stateField.error = null
        }
        binding.phoneVi.afterTextChanged {
            binding.phVi.error = null
            // The 10-character minimum counts every character, not only digits. For example,
            // "555-123-45" is 10 characters long and passes the length test.
            if (!PhoneNumberUtils.isGlobalPhoneNumber(binding.phoneVi.text.toString()) || binding.phoneVi.text.toString().length < 10) {
                binding.phVi.error = resources.getText(R.string.please_enter_phone)
            }
        }

        binding.zip.afterTextChanged {
            binding.zipTextInputLayout.error = null
            // Exactly five characters are accepted, so "1234" and "12345-6789" both show the
            // validzip error.
            if (binding.zip.text.toString().length != 5) {
                binding.zipTextInputLayout.error = resources.getText(R.string.validzip)
            }
        }

        binding.socsecVi.afterTextChanged {
            // Any length other than four, such as "123" or "12345", shows the lastfourssn error.
            if (binding.socsecVi.text.toString().length != 4) {
                binding.ssnVi.error = resources.getText(R.string.lastfourssn)
            }
        }

        binding.botButtonsVi.savContBtn.setOnClickListener {
            // errorCheck flags only the first failing field. If it passes, the fields are cached,
            // and the phone text is stored in phoneActivatedCheck, which arms the verification
            // observer.
            if (errorCheck(binding)) {
                (activity as MainActivity).showSnackBar(resources.getString(R.string.please_check), Snackbar.LENGTH_LONG, view)
                return@setOnClickListener
            }
            cacheUIdata(binding)
            phoneActivatedCheck = binding.phoneVi.text.toString()
            if (PaymentsTestConstants.FORCEPHONEVERIFICATION) {
                // With the test flag on, verification is always requested and the screen stays
                // open; the observer then moves to phone verification.
                viewModelPayments.phoneVerified(phoneActivatedCheck ?: "", "phone")
                return@setOnClickListener
            }
            // Verification is requested only when the property does not allow bypass. The flow
            // then caches again and pops back to checkListFragment either way.
            if (!byPassPhoneVerification) {
                viewModelPayments.phoneVerified(phoneActivatedCheck ?: "", "phone")
            }
            cacheUIdata(binding)
            findNavController().popBackStack(com.galvedex.postlet.R.id.checkListFragment, false)
        }

        binding.botButtonsVi.backBtn.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    // Fills the form with the mocked test verification data.
    private fun fillMockData(binding: VerifyIdentityBinding, view: View) {
        binding.firstName.setText(PaymentsTestConstants.VERIFICATIONMOCKEDTESTDATA.firstName)
        binding.lastName.setText(PaymentsTestConstants.VERIFICATIONMOCKEDTESTDATA.lastName)
        binding.yHomeAddress.setText(PaymentsTestConstants.VERIFICATIONMOCKEDTESTDATA.homeAddress)
        binding.yHomeAddressCity.setText(PaymentsTestConstants.VERIFICATIONMOCKEDTESTDATA.city)
        binding.stateAutoCompleteView.setText(PaymentsTestConstants.VERIFICATIONMOCKEDTESTDATA.state)
        binding.zip.setText(PaymentsTestConstants.VERIFICATIONMOCKEDTESTDATA.zip)
        binding.phoneVi.setText(PaymentsTestConstants.VERIFICATIONMOCKEDTESTDATA.phone)
        binding.datobVi.setText(PaymentsTestConstants.VERIFICATIONMOCKEDTESTDATA.date)
        binding.socsecVi.setText(PaymentsTestConstants.VERIFICATIONMOCKEDTESTDATA.lastFourSSN)
    }

    /**
     * Checks run in form order, and the function returns true at the first failure, setting only
     * that layout's error. For example, with both names blank, only fName is flagged. A blank date
     * is caught before its format check. Here only blank fields and the date format are checked;
     * the zip, phone and lastFourSSN length messages come from the text listeners. Returns false
     * when every check passes.
     */
    private fun errorCheck(binding: VerifyIdentityBinding): Boolean {
        if (binding.firstName.text.toString().isBlank()) {
            binding.fName.error = resources.getText(R.string.required_field)
            return true
        }
        if (binding.lastName.text.toString().isBlank()) {
            binding.lName.error = resources.getText(R.string.required_field)
            return true
        }
        if (binding.yHomeAddress.text.toString().isBlank()) {
            binding.hAddress.error = resources.getText(R.string.required_field)
            return true
        }
        if (binding.yHomeAddressCity.text.toString().isBlank()) {
            binding.hAddressCity.error = resources.getText(R.string.required_field)
            return true
        }
        if (binding.stateAutoCompleteView.text.toString().isBlank()) {
            binding.stateField.error = resources.getText(R.string.required_field)
            return true
        }
        if (binding.zip.text.toString().isBlank()) {
            binding.zipTextInputLayout.error = resources.getText(R.string.required_field)
            return true
        }
        if (binding.phoneVi.text.toString().isBlank()) {
            binding.phVi.error = resources.getText(R.string.required_field)
            return true
        }
        if (binding.datobVi.text.toString().isBlank()) {
            binding.dobVi.error = resources.getText(R.string.required_field)
            return true
        }
        if (checkFormatDob(binding.datobVi.text.toString())) {
            binding.dobVi.error = resources.getText(R.string.mmddyyyy)
            return true
        }
        if (binding.socsecVi.text.toString().isBlank()) {
            binding.ssnVi.error = resources.getText(R.string.required_field)
            return true
        }
        return false
    }

    /**
     * Copies all nine fields into verificationSave and passes it to cacheVerificationDirty. This
     * write is the only place in the fragment where verificationSave's fields change, which is
     * what lets isDirty become true.
     */
    private fun cacheUIdata(binding: VerifyIdentityBinding) {
        with(verificationSave) {
            firstName = binding.firstName.text.toString()
            lastName = binding.lastName.text.toString()
            homeAddress = binding.yHomeAddress.text.toString()
            city = binding.yHomeAddressCity.text.toString()
            state = binding.stateAutoCompleteView.text.toString()
            zip = binding.zip.text.toString()
            phone = binding.phoneVi.text.toString()
            date = binding.datobVi.text.toString()
            lastFourSSN = binding.socsecVi.text.toString()
        }
        viewModelPayments.cacheVerificationDirty(verificationSave)
    }

    override fun onPause() {
        super.onPause()
        // Whenever the cached values differ from the baseline, every pause submits
        // verificationSave together with the current property entity, including the pause that
        // follows navigating away after a save.
        if (isDirty(verificationIn, verificationSave)) {
            viewModelPayments.verifyIdentityverify(verificationSave, paymentPropertyInfoEntity)
        }
    }
}
