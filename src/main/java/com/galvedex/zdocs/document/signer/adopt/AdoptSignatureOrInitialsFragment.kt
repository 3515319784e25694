/*
 * Shows a screen where the user types a signature or initials for one document field, previews it
 * and adopts it. newInstance stores the field in the arguments and keeps the two result callbacks
 * on the instance. The field's type then sets the title, hint, keyboard and which view model
 * update receives each edit. The view model pushes back the default text, the preview, whether the
 * accept button is enabled and the finished value. The finished value closes the screen and is
 * handed to the callback for that type.
 */
package com.galvedex.zdocs.document.signer.adopt

import android.os.Bundle
import android.text.Editable
import android.text.InputType.TYPE_CLASS_TEXT
import android.text.InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
import android.text.InputType.TYPE_TEXT_FLAG_CAP_WORDS
import android.text.InputType.TYPE_TEXT_VARIATION_PERSON_NAME
import android.text.TextWatcher
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelLazy
import androidx.transition.Slide
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.galvedex.foundation.ui.primaryColor
import com.galvedex.zdocs.common.utils.dismissOnBackPressed
import com.galvedex.zdocs.common.view.BaseSavedStateAwareFragment
import com.galvedex.zdocs.document.signer.R
import com.galvedex.zdocs.document.signer.models.client.MutableDocumentField
import com.galvedex.zdocs.document.signer.utils.asUri
import com.galvedex.zdocs.document.signer.utils.hyperlink
import com.galvedex.zdocs.document.signer.utils.openInBrowser
import com.galvedex.zdocs.document.viewer.models.FieldType
import timber.log.Timber

class AdoptSignatureOrInitialsFragment : BaseSavedStateAwareFragment(
    R.layout.zdocs_fragment_adopt_signature_or_initials
) {

    companion object {
        /**
         * Bundle key under which the field is parcelled and later read by parseArguments.
         */
        private const val KEY_DOCUMENT_FIELD = "documentFieldKey"
        // Placeholder key inside the disclaimer text that is turned into the terms link
        private const val KEY_LEGAL_TERMS = "esign_terms_link"

        /**
         * Either callback may be null, and then adopting closes the screen without reporting
         * anything. The callbacks are set as properties and are not put into the arguments bundle.
         */
        @JvmStatic
        fun newInstance(
            field: MutableDocumentField,
            onSignatureAdopted: ((field: MutableDocumentField, signature: String) -> Unit)? = null,
            onInitialsAdopted: ((field: MutableDocumentField, initials: String) -> Unit)? = null
        ): AdoptSignatureOrInitialsFragment {
            val fragment = AdoptSignatureOrInitialsFragment()
            val args = Bundle().apply {
                putParcelable(KEY_DOCUMENT_FIELD, field)
            }
            fragment.arguments = args
            fragment.onSignatureAdopted = onSignatureAdopted
            fragment.onInitialsAdopted = onInitialsAdopted
            return fragment
        }
    }

    /**
     * Set only by parseArguments, and read by setupViews, loadData and the observers. Reading it
     * before it is set throws UninitializedPropertyAccessException.
     */
    private lateinit var field: MutableDocumentField
    var onInitialsAdopted: ((field: MutableDocumentField, initials: String) -> Unit)? = null
    var onSignatureAdopted: ((field: MutableDocumentField, signature: String) -> Unit)? = null
    /**
     * Created on first access and scoped to this fragment's viewModelStore, so it lives as long as
     * that store.
     */
    private val viewModel: AdoptSignatureOrInitialsViewModel by ViewModelLazy(
        AdoptSignatureOrInitialsViewModel::class,
        { viewModelStore },
        { viewModelFactory.create(this, provideDefaultArgs()) }
    )

    /**
     * Looked up on every access through requireView, so it only works while the fragment has a
     * view.
     */
    override val toolbar: Toolbar
        get() = requireView().findViewById<MaterialToolbar>(R.id.adopt_toolbar)

    override fun parseArguments(arguments: Bundle) {
        // A missing field fails fast here instead of surfacing later as an uninitialized lateinit.
        field = arguments.getParcelable(KEY_DOCUMENT_FIELD) ?: throw IllegalArgumentException("DocumentField not found in fragmentArgs")
    }

    override fun setupViews() {
        dismissOnBackPressed(toolbar)
        // The one accept action serves both field types. The adopted text comes back through
        // finishedSignatureOrInitials, not from this call.
        requireView().findViewById<MaterialButton>(R.id.accept_button).setOnClickListener {
            viewModel.adoptSignature()
        }
        createTermsHyperlink()

        // Both branches use the same TextInputLayout. Any type other than SIGNATURE or INITIAL
        // logs an error and closes the screen.
        when (field.fieldType) {
            FieldType.SIGNATURE -> {
                toolbar.setTitle(R.string.zdocs_title_adopt_signature)
                requireView().findViewById<TextInputLayout>(R.id.signature_text_input_layout).apply {
                    hint = getString(R.string.zdocs_hint_full_name)
                    helperText = getString(R.string.zdocs_helper_full_name)
                    // Person-name keyboard that capitalizes each word, for a full name.
                    editText?.inputType = TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_PERSON_NAME or TYPE_TEXT_FLAG_CAP_WORDS
                    editText?.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            // afterTextChanged also fires for programmatic setText. A default
                            // loaded by setSignature therefore reaches the view model the same way
                            // as typed text.
                            viewModel.updateSignature(signature = s.toString())
                        }

                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    })
                }
            }
            FieldType.INITIAL -> {
                toolbar.setTitle(R.string.zdocs_title_adopt_initials)
                requireView().findViewById<TextInputLayout>(R.id.signature_text_input_layout).apply {
                    hint = getString(R.string.zdocs_hint_initials)
                    helperText = getString(R.string.zdocs_helper_initials)
                    // Capitalizes every character, as for initials such as "AB".
                    editText?.inputType = TYPE_CLASS_TEXT or TYPE_TEXT_FLAG_CAP_CHARACTERS
                    editText?.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            viewModel.updateInitials(initials = s.toString())
                        }

                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    })
                }
            }
            else -> logFieldTypeErrorAndClose()
        }
    }

    /**
     * Replaces the KEY_LEGAL_TERMS placeholder in the disclaimer with a link in the theme's
     * primary colour. Tapping the link opens the URL from the string resource in a browser.
     */
    private fun createTermsHyperlink() {
        requireView().findViewById<TextView>(R.id.disclaimer).hyperlink(
            text = R.string.zdocs_signature_disclaimer,
            key = KEY_LEGAL_TERMS,
            linkColor = requireContext().primaryColor()
        ) {
            getString(R.string.zdocs_signature_disclaimer_url).asUri().openInBrowser(requireContext())
        }
    }

    /**
     * The observers are bound to the given lifecycleOwner, so updates reach the views only while
     * that owner is active.
     */
    override fun observeViewModel(lifecycleOwner: LifecycleOwner) {
        viewModel.defaultSignatureOrInitials.observe(lifecycleOwner) { signature -> setSignature(signature) }
        viewModel.signatureOrInitialsPreview.observe(lifecycleOwner) { signature -> updateSignatureOrInitialsPreview(signature) }
        viewModel.isAdoptEnabled.observe(lifecycleOwner) { isEnabled -> syncAdoptActionEnabled(isEnabled) }
        // Each emitted value closes the screen and reports the text through finishAdopting.
        viewModel.finishedSignatureOrInitials.observe(lifecycleOwner) { signature -> finishAdopting(signature) }
    }

    /**
     * Asks for the default that matches the field type. The default comes back through
     * defaultSignatureOrInitials and fills the input.
     */
    override fun loadData() {
        when (field.fieldType) {
            FieldType.SIGNATURE -> viewModel.loadDefaultSignature()
            FieldType.INITIAL -> viewModel.loadDefaultInitials()
            else -> logFieldTypeErrorAndClose()
        }
    }

    override fun restoreData(savedInstanceState: Bundle) {
        // After recreation the view model restores its own saved state instead of loading the
        // default again. The savedInstanceState bundle itself is not read.
        viewModel.restoreSavedState()
    }

    private fun setSignature(signature: String) {
        // Setting the text triggers the TextWatcher added in setupViews, so the view model
        // receives this value as an edit.
        requireView().findViewById<TextInputLayout>(R.id.signature_text_input_layout).editText?.setText(signature)
    }

    private fun updateSignatureOrInitialsPreview(signature: String) {
        requireView().findViewById<TextView>(R.id.signature_preview).text = signature
    }

    /**
     * Keeps the button state and the helper text in step with the view model's validity flag.
     */
    private fun syncAdoptActionEnabled(isEnabled: Boolean) {
        requireView().findViewById<MaterialButton>(R.id.accept_button).isEnabled = isEnabled
        when (field.fieldType) {
            FieldType.SIGNATURE -> requireView().findViewById<TextInputLayout>(R.id.signature_text_input_layout).apply {
                // The helper text is a single space rather than empty when enabled. This hides the
                // guidance while keeping the helper line shown, so the field keeps its height.
                helperText = if (isEnabled) " " else getString(R.string.zdocs_helper_full_name)
            }
            FieldType.INITIAL -> requireView().findViewById<TextInputLayout>(R.id.signature_text_input_layout).apply {
                helperText = if (isEnabled) " " else getString(R.string.zdocs_helper_initials)
            }
            else -> logFieldTypeErrorAndClose()
        }
    }

    /**
     * The screen is popped before the callback runs. The callback gets the original field and the
     * adopted text.
     */
    private fun finishAdopting(signatureOrInitial: String) {
        requireActivity().onBackPressed()
        when (field.fieldType) {
            FieldType.SIGNATURE -> onSignatureAdopted?.invoke(field, signatureOrInitial)
            FieldType.INITIAL -> onInitialsAdopted?.invoke(field, signatureOrInitial)
            else -> logFieldTypeErrorAndClose()
        }
    }

    /**
     * Shared fallback for unsupported field types in setup, loading, enabling and finishing.
     */
    private fun logFieldTypeErrorAndClose() {
        Timber.e("Only signatures and initials are eligible for adopting signature")
        requireActivity().onBackPressed()
    }

    /**
     * Both enter and exit slide along the bottom edge over 250 ms.
     */
    override fun getEnterTransition() = Slide(Gravity.BOTTOM).apply { duration = 250 }
    override fun getExitTransition() = Slide(Gravity.BOTTOM).apply { duration = 250 }
}
