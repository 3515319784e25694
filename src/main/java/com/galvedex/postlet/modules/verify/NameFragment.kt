/*
 * One page of the verification flow collects first name, last name and SSN, with its layout bound
 * to the viewModel inherited from the base class. Each field's afterTextChanged listener sets or
 * clears the error on its TextInputLayout and then calls validate. validate passes
 * viewModel.isNameValid() to verifyFragment to set the next button's state. onResume runs validate
 * and prefills the names from AppConfigManager.settings; those setText calls fire the same
 * listeners. binding must be assigned in onCreateView before onViewCreated or onResume read it.
 */
package com.galvedex.postlet.modules.verify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.galvedex.android.constellation.lib.setAsRequired
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.AppsVerifyNameFragmentBinding

import org.jetbrains.anko.sdk27.coroutines.textChangedListener

class NameFragment : VerifyBasePageFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AppsVerifyNameFragmentBinding

    companion object {
        fun create() = NameFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.apps_verify_name_fragment, container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout's data-binding variable the base class's viewModel so the bound fields
        // work against it.
        binding.viewModel = viewModel

        //mark fields as required
        requireView().findViewById<TextInputLayout>(R.id.firstNameField).setAsRequired()
        requireView().findViewById<TextInputLayout>(R.id.lastNameField).setAsRequired()

        //show an error while a name is empty
        binding.firstName.textChangedListener {
            afterTextChanged {
                // Trimming makes a whitespace-only name such as "  " count as empty, so it shows
                // the error too.
                val textEmpty = it.toString().trim().isEmpty()
                if (textEmpty) {
                    // If the fragment's view is already null, the safe calls make the whole update
                    // a no-op.
                    this@NameFragment.view?.findViewById<TextInputLayout>(R.id.firstNameField)?.error =
                        getString(R.string.first_name_required)
                    this@NameFragment.view?.findViewById<TextInputLayout>(R.id.firstNameField)?.isErrorEnabled =
                        true
                } else {
                    this@NameFragment.view?.findViewById<TextInputLayout>(R.id.firstNameField)?.isErrorEnabled =
                        false
                }

                // Runs on every change, empty or not, so the next button follows the current name
                // state.
                validate()
            }
        }
        binding.lastName.textChangedListener {
            afterTextChanged {
                val textEmpty = it.toString().trim().isEmpty()
                if (textEmpty) {
                    this@NameFragment.view?.findViewById<TextInputLayout>(R.id.lastNameField)?.error =
                        getString(R.string.last_name_required)
                    this@NameFragment.view?.findViewById<TextInputLayout>(R.id.lastNameField)?.isErrorEnabled =
                        true
                } else {
                    this@NameFragment.view?.findViewById<TextInputLayout>(R.id.lastNameField)?.isErrorEnabled =
                        false
                }

                validate()
            }
        }

        //format ssn
        binding.ssn.addTextChangedListener(
            SSNFormattingTextWatcher(binding.ssn)
        )

        //validate ssn, do not proceed if ssn is invalid
        binding.ssn.textChangedListener {
            // Added after the SSN formatting watcher, and Android calls text watchers in the order
            // they were added.
            afterTextChanged {
                // The SSN check is delegated to viewModel.isSSNValid() rather than worked out from
                // the edited text here.
                var valid = viewModel.isSSNValid()
                if (valid) {
                    this@NameFragment.view?.findViewById<TextInputLayout>(R.id.ssnField)?.isErrorEnabled =
                        false
                } else {
                    this@NameFragment.view?.findViewById<TextInputLayout>(R.id.ssnField)?.error =
                        getString(R.string.ssn_invalid)
                    this@NameFragment.view?.findViewById<TextInputLayout>(R.id.ssnField)?.isErrorEnabled =
                        true
                }

                validate()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs before the prefill below; each setText there fires the afterTextChanged listeners,
        // which call validate again.
        validate()
        //prefill first and last name if available
        AppConfigManager.settings?.let { config ->
            config.firstName?.let {
                // A blank stored name leaves the field as it is; a non-blank one replaces the
                // field's text on every resume.
                if (!it.isBlank())
                    binding.firstName
                        .setText(config.firstName)
            }
            config.lastName?.let {
                if (!it.isBlank())
                    binding.lastName
                        .setText(config.lastName)
            }
        }
    }

    fun validate() {
        // The button is enabled only when viewModel.isNameValid() returns true; verifyFragment
        // comes from the base class.
        verifyFragment.setNextButtonState(viewModel.isNameValid())
    }
}
