/*
 * Runs a dialog that collects a phone confirmation code across five single-field views, cd0 to
 * cd4, and sends it for checking. Only one field is enabled at a time. Each field's text watcher
 * moves focus to the next field and then registers that field's watcher, so digits must be entered
 * in order. After the fifth change the joined text goes to phoneConfirm, and codeEntryComplete is
 * set. The response arrives through the activity-scoped view model's LiveData: success navigates
 * on, and anything else shows an error and restarts entry. resetCodeCollectionUI must always run
 * before setUpCodeCollectionUI, because the setup relies on the cleared watchers and field states
 * that the reset leaves.
 */
package com.galvedex.payments.ui.identity

import android.os.Bundle
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.snackbar.Snackbar
import com.galvedex.payments.R
import com.galvedex.payments.databinding.VerifyConCodeBinding
import com.galvedex.payments.getLogTagWithMethod
import com.galvedex.payments.log_d
import com.galvedex.payments.model.rentTerms.RentPaymentApiResponseDto
import com.galvedex.payments.ui.PaymentsViewModel
import com.galvedex.payments.ui.processApiError
import com.galvedex.postlet.MainActivity

/**
 * Collect Confirmation code to verify phone number.
 * Takes {@link VerifyConfirmationCodeFragmentArgs}
 */
class VerifyConfirmationCodeFragment : DialogFragment() {
    /**
     * Scoped to the activity, so the view model and its LiveData outlive this dialog and are
     * shared with other screens.
     */
    private val viewModelPayments: PaymentsViewModel by activityViewModels()
    /**
     * Set to true only once the fifth field has sent the code; the response observer ignores every
     * response while this is false.
     */
    private var codeEntryComplete = false
    // The watchers setUpCodeCollectionUI added, with their fields: resetCodeCollectionUI removes them.
    private val codeWatchers = mutableListOf<Pair<EditText, TextWatcher>>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = VerifyConCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is rebuilt from the view instead of kept as a field; the closures below
        // capture this local instance.
        val binding = VerifyConCodeBinding.bind(view)
        // A lazy delegate, so the arguments are read only when a closure first uses commandArgs.
        val commandArgs by navArgs<VerifyConfirmationCodeFragmentArgs>()
        viewModelPayments.userResponseMessageMutableLiveData.observe(viewLifecycleOwner) {
            processApiError(it, view, activity as MainActivity)
        }
        viewModelPayments.rentPaymentApiResponseDtoLiveData.observe(viewLifecycleOwner) { rpard: RentPaymentApiResponseDto? ->
            if (!codeEntryComplete) return@observe
            // A null response, a null success and a false success all fall through to the failure
            // path below.
            if (rpard?.success != null && rpard.success == true) {
                // Other calls answer through the same LiveData: only the first success navigates.
                codeEntryComplete = false
                // Moves to the verify screen, passing on the property id this dialog received.
                findNavController().navigate(
                    VerifyConfirmationCodeFragmentDirections.actionToApplicationVerifyFragment(
                        commandArgs.argsPropertyId
                    )
                )
                return@observe
            }
            // Failure path: any response that arrives after the code was sent and is not a
            // success.
            log_d(getLogTagWithMethod(), "codeCheckResponse: $rpard ")
            (activity as? MainActivity)?.let { ma->
                ma.showSnackBar(
                    resources.getString(com.galvedex.postlet.R.string.invalid_verif_code),
                    Snackbar.LENGTH_LONG, view
                )
            }
            codeEntryComplete = false
            // Clears the five fields and starts again at cd0, so the user re-enters the whole
            // code.
            resetCodeCollectionUI(binding)
            setUpCodeCollectionUI(binding, commandArgs)
        }

        // Fills the header with the phone number, using the same string as the resend snackbar.
        binding.toHelpKpTitlVp.text =
            resources.getString(R.string.code_sent_to_ph, commandArgs.argsPhoneNumber)
        // Resend: clears the view model's last phone and code, restarts entry, then asks the view
        // model for a new code by text or call.
        binding.linearLayout.setOnClickListener {
            viewModelPayments.lastContactPhone = ""
            viewModelPayments.lastverificationCode = ""
            resetCodeCollectionUI(binding)
            setUpCodeCollectionUI(binding, commandArgs)
            // Only the exact value "text" sends a message; any other value, for example "voice",
            // takes the callMe branch.
            if (commandArgs.argsContactMethod == "text") {
                viewModelPayments.textMe(commandArgs.argsPhoneNumber)
            } else {
                viewModelPayments.callMe(commandArgs.argsPhoneNumber)
            }
            (activity as MainActivity).showSnackBar(
                resources.getString(
                    R.string.code_sent_to_ph,
                    commandArgs.argsPhoneNumber
                ), Snackbar.LENGTH_SHORT, view
            )
        }
        // delete key on any code field restarts the code entry
        binding.cd0.codeedt.setOnKeyListener { v, keyCode, event ->
            log_d(getLogTagWithMethod(), "***** $v $keyCode, $event")
            // Delete does not remove a single digit here. It wipes all five fields and restarts
            // entry. Delete is consumed so the field does not handle it as well; back is not, so it
            // still leaves the screen.
            if (keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_BACK) {
                log_d(getLogTagWithMethod(), "***** $v $keyCode, $event")
                resetCodeCollectionUI(binding)
                setUpCodeCollectionUI(binding, commandArgs)
                keyCode == KeyEvent.KEYCODE_DEL
            } else {
                false
            }
        }
        // Same handler as on cd0; with only one field enabled, the keys come from whichever field
        // the user is on.
        binding.cd1.codeedt.setOnKeyListener { v, keyCode, event ->
            log_d(getLogTagWithMethod(), "***** $v $keyCode, $event")
            if (keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_BACK) {
                log_d(getLogTagWithMethod(), "***** $v $keyCode, $event")
                resetCodeCollectionUI(binding)
                setUpCodeCollectionUI(binding, commandArgs)
                keyCode == KeyEvent.KEYCODE_DEL
            } else {
                false
            }
        }
        binding.cd2.codeedt.setOnKeyListener { v, keyCode, event ->
            log_d(getLogTagWithMethod(), "***** $v $keyCode, $event")
            if (keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_BACK) {
                log_d(getLogTagWithMethod(), "***** $v $keyCode, $event")
                resetCodeCollectionUI(binding)
                setUpCodeCollectionUI(binding, commandArgs)
                keyCode == KeyEvent.KEYCODE_DEL
            } else {
                false
            }
        }
        binding.cd3.codeedt.setOnKeyListener { v, keyCode, event ->
            log_d(getLogTagWithMethod(), "***** $v $keyCode, $event")
            if (keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_BACK) {
                log_d(getLogTagWithMethod(), "***** $v $keyCode, $event")
                resetCodeCollectionUI(binding)
                setUpCodeCollectionUI(binding, commandArgs)
                keyCode == KeyEvent.KEYCODE_DEL
            } else {
                false
            }
        }
        binding.cd4.codeedt.setOnKeyListener { v, keyCode, event ->
            log_d(getLogTagWithMethod(), "***** $v $keyCode, $event")
            if (keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_BACK) {
                log_d(getLogTagWithMethod(), "***** $v $keyCode, $event")
                resetCodeCollectionUI(binding)
                setUpCodeCollectionUI(binding, commandArgs)
                keyCode == KeyEvent.KEYCODE_DEL
            } else {
                false
            }
        }
        // start with clean slate
        resetCodeCollectionUI(binding)
        setUpCodeCollectionUI(binding, commandArgs)
    }

    /**
     * Removes the watchers of the last entry (so clearing the fields sends nothing), leaves only the
     * first field enabled, shows every codebtn and clears codeEntryComplete. It must run before
     * setUpCodeCollectionUI, which assumes this starting state.
     */
    private fun resetCodeCollectionUI(binding: VerifyConCodeBinding) {
        // Each entry adds up to five watchers, and they are all dropped here.
        codeWatchers.forEach { (field, watcher) -> field.removeTextChangedListener(watcher) }
        codeWatchers.clear()
        binding.cd0.codeedt.setText(null)
        binding.cd1.codeedt.setText(null)
        binding.cd2.codeedt.setText(null)
        binding.cd3.codeedt.setText(null)
        binding.cd4.codeedt.setText(null)
        // Only the first field accepts input, which makes the fields fill strictly left to right.
        binding.cd0.codeedt.isEnabled = true
        binding.cd1.codeedt.isEnabled = false
        binding.cd2.codeedt.isEnabled = false
        binding.cd3.codeedt.isEnabled = false
        binding.cd4.codeedt.isEnabled = false
        binding.cd0.codebtn.visibility = View.VISIBLE
        binding.cd1.codebtn.visibility = View.VISIBLE
        binding.cd2.codebtn.visibility = View.VISIBLE
        binding.cd3.codebtn.visibility = View.VISIBLE
        binding.cd4.codebtn.visibility = View.VISIBLE
        codeEntryComplete = false
    }

    /**
     * Sets up a chain of nested watchers: each field's action hides the next codebtn, focuses and
     * enables the next field, disables its own field and only then registers the next watcher. So
     * the watcher on cd1 exists only after cd0 has changed.
     */
    private fun setUpCodeCollectionUI(
        binding: VerifyConCodeBinding, commandArgs: VerifyConfirmationCodeFragmentArgs
    ) {
        binding.cd0.codebtn.visibility = View.GONE
        binding.cd0.codeedt.requestFocus()
        // The action runs on every change to this field's text and does not check what the text
        // holds.
        binding.cd0.codeedt.afterCodeDigit {
            log_d(getLogTagWithMethod(), "code digit 1 entered")
            binding.cd1.codebtn.visibility = View.GONE
            binding.cd1.codeedt.requestFocus()
            binding.cd0.codeedt.isEnabled = false
            binding.cd1.codeedt.isEnabled = true
            binding.cd1.codeedt.afterCodeDigit {
                log_d(getLogTagWithMethod(), "code digit 2 entered")
                binding.cd2.codebtn.visibility = View.GONE
                binding.cd2.codeedt.requestFocus()
                binding.cd1.codeedt.isEnabled = false
                binding.cd2.codeedt.isEnabled = true
                binding.cd2.codeedt.afterCodeDigit {
                    log_d(getLogTagWithMethod(), "code digit 3 entered")
                    binding.cd3.codebtn.visibility = View.GONE
                    binding.cd3.codeedt.requestFocus()
                    binding.cd2.codeedt.isEnabled = false
                    binding.cd3.codeedt.isEnabled = true
                    binding.cd3.codeedt.afterCodeDigit {
                        log_d(getLogTagWithMethod(), "code digit 4 entered")
                        binding.cd4.codebtn.visibility = View.GONE
                        binding.cd4.codeedt.requestFocus()
                        binding.cd3.codeedt.isEnabled = false
                        binding.cd4.codeedt.isEnabled = true
                        binding.cd4.codeedt.afterCodeDigit {
                            log_d(getLogTagWithMethod(), "code digit 5 entered")
                            // Guards against a second phoneConfirm if the fifth field changes
                            // again before a response or reset clears the flag.
                            if (!codeEntryComplete) {
                                // The code is the five field texts joined in order; fields holding
                                // 4, 0, 9, 1 and 7 send "40917". The literal "phone" is passed as
                                // the second argument.
                                viewModelPayments.phoneConfirm(
                                    commandArgs.argsPhoneNumber, "phone",
                                    "${binding.cd0.codeedt.text}${binding.cd1.codeedt.text}${binding.cd2.codeedt.text}${binding.cd3.codeedt.text}${binding.cd4.codeedt.text}"
                                )
                                // Arms the response observer; only responses after this point are
                                // acted on.
                                codeEntryComplete = true
                                // Blocks further edits to the last digit while the code is being
                                // checked; resetCodeCollectionUI enables cd0 again.
                                binding.cd4.codeedt.isEnabled = false
                            }
                        }
                    }
                }
            }
        }
    }

    /** afterTextChanged, the watcher kept in codeWatchers. */
    private fun EditText.afterCodeDigit(action: () -> Unit) {
        // doAfterTextChanged returns the watcher it adds. Pairing it with its field lets
        // resetCodeCollectionUI remove it before clearing the text, so clearing does not fire the
        // action.
        codeWatchers += this to doAfterTextChanged { action() }
    }

}
