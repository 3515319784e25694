/*
 * Runs the signing screen on top of the document viewer. It forwards guided-flow bar clicks and
 * field taps to the view model, and it turns the view model's observable prompts into dialogs and
 * child fragments. The answers from those dialogs and fragments go back to the view model. The
 * child fragments are shown under fixed tags, so restoreListeners can find them after recreation
 * and attach the callbacks again. A back-press callback is enabled only while the view model
 * reports unsaved changes, and it opens the unsaved-changes warning instead of leaving.
 */
package com.galvedex.zdocs.document.signer

import android.app.DatePickerDialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelLazy
import com.galvedex.zdocs.common.utils.ConsumableValue
import com.galvedex.zdocs.common.utils.showFragment
import com.galvedex.zdocs.document.signer.adopt.AdoptSignatureOrInitialsFragment
import com.galvedex.zdocs.document.signer.draft.UseSavedDraftDialogFragment
import com.galvedex.zdocs.document.signer.fields.events.FieldInteractionEmitter
import com.galvedex.zdocs.document.signer.guidedflow.GuidedFlowProgress
import com.galvedex.zdocs.document.signer.guidedflow.events.GuidedFlowBottomBarHandler
import com.galvedex.zdocs.document.signer.guidedflow.events.GuidedFlowEventEmitter
import com.galvedex.zdocs.document.signer.models.client.FieldChange
import com.galvedex.zdocs.document.signer.models.client.MutableDocumentField
import com.galvedex.zdocs.document.signer.models.host.DocumentSignerResult
import com.galvedex.zdocs.document.signer.view.GuidedFlowBottomBar
import com.galvedex.zdocs.document.signer.warning.UnsavedChangesWarningDialogFragment
import com.galvedex.zdocs.document.viewer.DocumentViewerFragment
import com.galvedex.zdocs.document.viewer.fields.rendering.DocumentFieldRenderer
import com.galvedex.zdocs.document.viewer.models.client.Document
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

/**
 * This fragment's responsibility is to communicate with the user through a guided flow, updating the PDF.
 */
public class DocumentSignerFragment @JvmOverloads constructor(
    layoutResId: Int = R.layout.zdocs_fragment_document_signer
) :
    DocumentViewerFragment(layoutResId),
    GuidedFlowEventEmitter {

    // Saved-state aware view model built by the injected factory with the fragment's default arguments
    override val viewModel: DocumentSignerViewModel by ViewModelLazy(
        DocumentSignerViewModel::class,
        { viewModelStore },
        { viewModelFactory.create(this, provideDefaultArgs()) }
    )

    /**
     * Its onFieldClicked stream is observed in observeViewModel, and each tapped field is passed
     * to selectField.
     */
    @Inject
    lateinit var fieldEventEmitter: FieldInteractionEmitter

    @Inject
    lateinit var guidedFlowBottomBarEventHandlerFactory: GuidedFlowBottomBarHandler.Factory

    /**
     * This is lazy because it looks up the bottom bar in the fragment's view, so the first use
     * must come after the view exists. Its first use is the guided-flow observers registered in
     * onPdfViewLoaded.
     */
    private val guidedFlowBottomBarEventHandler by lazy {
        guidedFlowBottomBarEventHandlerFactory.create(
            requireView().findViewById<GuidedFlowBottomBar>(R.id.zdocs_guided_flow_bar)
        )
    }

    @Inject
    lateinit var fieldRenderer: DocumentFieldRenderer

    /**
     * Callbacks are lambdas held by child fragments, and they are lost when a fragment is
     * recreated from saved state. Each child found by its tag gets its callbacks set again here.
     */
    override fun restoreListeners() {
        super.restoreListeners()

        (childFragmentManager.findFragmentByTag(TAG_ADOPT_SIGNATURE_FRAGMENT) as? AdoptSignatureOrInitialsFragment)
            ?.apply {
                // Both callbacks are set because the signature and initials screens share one tag,
                // so the restored fragment may be either kind.
                onSignatureAdopted = { field, base64 ->
                    viewModel.signField(field, base64)
                }
                onInitialsAdopted = { field, base64 ->
                    viewModel.initialField(field, base64)
                }
            }
            ?.also {
                // While an adopt screen is restored, the unsaved-changes callback is turned off,
                // so back presses do not open the warning over it.
                changesNotSavedOnBackPressedCallback.isEnabled = false
            }

        (childFragmentManager.findFragmentByTag(TAG_USE_PREVIOUS_DRAFT) as? UseSavedDraftDialogFragment)
            ?.onAnswer = useDraftAnswer

        (childFragmentManager.findFragmentByTag(TAG_UNSAVED_CHANGES_WARNING) as? UnsavedChangesWarningDialogFragment)
            ?.apply {
                onAnswer = unsavedChangesAnswer
                // This mirrors the second argument passed to newInstance in
                // showChangesNotSavedWarning: saving a draft is offered only when there are
                // document ids.
                isDraftAllowed = documentIds.isNotEmpty()
            }
    }

    override fun observeViewModel(lifecycleOwner: LifecycleOwner) {
        super.observeViewModel(lifecycleOwner)

        fieldEventEmitter.onFieldClicked.observe(lifecycleOwner) {
            viewModel.selectField(it)
        }
        viewModel.savedDrafts.observe(lifecycleOwner) {
            showUsePreviousDraftPrompt(it)
        }
        // Each emission turns the back-press warning on or off.
        viewModel.hasChanges().observe(lifecycleOwner) {
            toggleUnsavedChangesWarning(it)
        }
        viewModel.signaturePrompt.observe(lifecycleOwner) {
            showAdoptSignaturePrompt(it)
        }
        viewModel.initialPrompt.observe(lifecycleOwner) {
            showAdoptInitialsPrompt(it)
        }
        // A filler request ends in selectField, the same route as a field tap and openFiller.
        viewModel.dataFillerOpener.observe(lifecycleOwner) {
            openFieldFiller(it)
        }
        viewModel.datePrompt.observe(lifecycleOwner) {
            showDatePickerPrompt(it)
        }
        viewModel.textPrompt.observe(lifecycleOwner) {
            showTextPrompt(it)
        }
        viewModel.completeDocuments.observe(lifecycleOwner) {
            completeSigning(it)
        }
    }

    /**
     * These observers redraw or focus field views and drive the bottom bar, so they start only
     * once the PDF view has loaded, and they are tied to the view lifecycle.
     */
    override fun onPdfViewLoaded() {
        super.onPdfViewLoaded()

        val currentLifecycleOwner = viewLifecycleOwner
        viewModel.guidedFlowProgress.observe(currentLifecycleOwner) {
            syncDocumentWithGuidedFlowProgress(it)
        }
        viewModel.fieldToFocusOn.observe(currentLifecycleOwner) {
            focusOnField(it)
        }
        // Document edits and selection changes are both handled by re-rendering the affected
        // fields.
        viewModel.documentChange.observe(currentLifecycleOwner) {
            handleFieldChanges(it)
        }
        viewModel.fieldSelectionChange.observe(currentLifecycleOwner) {
            handleFieldChanges(it)
        }
    }

    /**
     * On a fresh start, the view model looks for saved drafts first, and a non-empty result opens
     * the draft prompt through savedDrafts.
     */
    override fun loadData() {
        viewModel.checkForDrafts(documentIds)
    }

    /**
     * After recreation, the documents are restored directly, and the draft check is skipped.
     */
    override fun restoreData(savedInstanceState: Bundle) {
        viewModel.restoreDocuments(documentIds)
    }

    override fun initToolbar() {
        super.initToolbar()
        requireActivity().apply {
            // The fragment is used as the lifecycle owner, so the dispatcher drops the callback
            // when the fragment is destroyed.
            onBackPressedDispatcher.addCallback(
                this@DocumentSignerFragment,
                changesNotSavedOnBackPressedCallback
            )
        }
    }

    private fun showUsePreviousDraftPrompt(draft: List<Document>) {
        // With no drafts, nothing is shown.
        if (draft.isEmpty()) return
        childFragmentManager.showFragment(
            tag = TAG_USE_PREVIOUS_DRAFT,
            rootView = R.id.dialog_fragment_container,
            factory = {
                UseSavedDraftDialogFragment.newInstance(useDraftAnswer)
            }
        )
    }

    private fun toggleUnsavedChangesWarning(hasChanges: Boolean) {
        changesNotSavedOnBackPressedCallback.isEnabled = hasChanges
    }

    /**
     * Only views whose field id appears in the change list are updated. For example, changes for
     * ids "a" and "b" re-render those two views and leave the rest untouched.
     */
    private fun handleFieldChanges(fieldChanges: ConsumableValue<List<FieldChange>>) {
        fieldChanges.handle {
            val fieldIds = it.map { change -> change.uniqueId }
            fieldRenderer.updateFieldViews { view -> view.documentField.uniqueId in fieldIds }
        }
    }

    private fun showAdoptSignaturePrompt(documentField: MutableDocumentField) {
        // Signature and initials share the tag TAG_ADOPT_SIGNATURE_FRAGMENT; only the callback
        // passed to newInstance differs.
        childFragmentManager.showFragment(
            tag = TAG_ADOPT_SIGNATURE_FRAGMENT,
            rootView = R.id.full_screen_fragment_container,
            factory = {
                AdoptSignatureOrInitialsFragment.newInstance(
                    documentField,
                    onSignatureAdopted = viewModel::signField
                )
            }
        )
    }

    private fun showAdoptInitialsPrompt(documentField: MutableDocumentField) {
        childFragmentManager.showFragment(
            tag = TAG_ADOPT_SIGNATURE_FRAGMENT,
            rootView = R.id.full_screen_fragment_container,
            factory = {
                AdoptSignatureOrInitialsFragment.newInstance(
                    documentField,
                    onInitialsAdopted = viewModel::initialField
                )
            }
        )
    }

    /**
     * The picker opens on the field's current date. The chosen date is sent to dateField.
     */
    private fun showDatePickerPrompt(dateInfo: ConsumableValue<Pair<MutableDocumentField, Date>>) {
        dateInfo.handle { (field, date) ->
            Calendar.getInstance()
                .apply {
                    // Calendar.getInstance() starts at the current moment, so setting time copies
                    // the field's date into it before the year, month and day are read.
                    time = date
                }.let {
                    // Months are zero-based on both sides: March is month index 2. The picker's
                    // value goes to Calendar.set unchanged, so no offset is needed. Because
                    // set(year, month, day) changes only those fields, the new Date keeps the
                    // current time of day.
                    DatePickerDialog(requireContext(),
                        DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                            viewModel.dateField(
                                field,
                                Calendar.getInstance()
                                    .apply {
                                        set(year, month, dayOfMonth)
                                    }.time
                            )
                        },
                        it.get(Calendar.YEAR),
                        it.get(Calendar.MONTH),
                        it.get(Calendar.DAY_OF_MONTH)
                    ).show()
                }
        }
    }

    /** Asks for a text field's value, starting from the value it holds. */
    private fun showTextPrompt(textField: ConsumableValue<MutableDocumentField>) {
        textField.handle { field ->
            val input = EditText(requireContext()).apply { setText(field.displayValue) }
            // Only OK sends the edited text to textField. Cancel just dismisses the dialog and
            // leaves the field as it was.
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.zdocs_text_field_prompt)
                .setView(input)
                .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.textField(field, input.text.toString()) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }

    private fun showChangesNotSavedWarning() {
        // Unlike the other prompts, no rootView is passed here.
        childFragmentManager.showFragment(
            tag = TAG_UNSAVED_CHANGES_WARNING,
            factory = {
                UnsavedChangesWarningDialogFragment.newInstance(unsavedChangesAnswer, documentIds.isNotEmpty())
            }
        )
    }

    private fun syncDocumentWithGuidedFlowProgress(guidedFlowProgress: GuidedFlowProgress) {
        guidedFlowBottomBarEventHandler.syncDocumentWithGuidedFlowProgress(guidedFlowProgress)
    }

    private fun focusOnField(fieldUniqueId: ConsumableValue<String>) {
        // The bottom bar moves to the field first, and then the view model records which field has
        // focus.
        fieldUniqueId.handle {
            guidedFlowBottomBarEventHandler.focusOnField(it)
            viewModel.setCurrentFieldFocused(it)
        }
    }

    private fun openFieldFiller(field: ConsumableValue<MutableDocumentField>) {
        field.handle {
            viewModel.selectField(it)
        }
    }

    /**
     * The methods from here to openFiller implement GuidedFlowEventEmitter. Each one hands the bar
     * action to the view model, except zoomInDocument, which asks the viewer's renderer to zoom
     * onto the field.
     */
    override fun onMainActionClicked() {
        viewModel.processGuidedFlowMainAction()
    }

    override fun onResumeClicked() {
        viewModel.goToNextUnfilledField()
    }

    override fun onNextFieldClicked() {
        viewModel.goToNextField()
    }

    override fun onPreviousFieldClicked() {
        viewModel.goToPreviousField()
    }

    override fun zoomInDocument(fieldId: String) {
        renderer.zoomOnto(fieldId)
    }

    override fun openFiller(field: MutableDocumentField) {
        viewModel.selectField(field)
    }

    /**
     * The ids from the result are passed on as an array.
     */
    private fun completeSigning(result: DocumentSignerResult) {
        viewModel.saveChangesAndClose(result.documentIds.toTypedArray())
    }

    /**
     * This starts enabled, but the hasChanges observer sets it on each emission. Because it is
     * enabled, it takes the back press and shows the warning instead of letting the screen close.
     */
    private val changesNotSavedOnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showChangesNotSavedWarning()
            }
        }

    /**
     * A yes loads the saved drafts for documentIds, and a no discards them and loads the documents
     * themselves.
     */
    private val useDraftAnswer: (Boolean) -> Unit = { confirm ->
        if (confirm) viewModel.useSavedDrafts(documentIds)
        else viewModel.discardSavedDraftsAndLoadDocuments(documentIds)
    }

    /**
     * Saving a draft and discarding both go through the view model. Continue editing only logs, so
     * the back callback stays enabled.
     */
    private val unsavedChangesAnswer: (UnsavedChangesWarningDialogFragment.UnsavedChangedAnswer) -> Unit =
        { action ->
            when (action) {
                UnsavedChangesWarningDialogFragment.UnsavedChangedAnswer.SAVE_DRAFT -> viewModel.saveDraftsAndClose()
                UnsavedChangesWarningDialogFragment.UnsavedChangedAnswer.DISCARD -> viewModel.discardSavedDraftsAndClose(
                    documentIds
                )
                UnsavedChangesWarningDialogFragment.UnsavedChangedAnswer.CONTINUE_EDITING -> {
                    Timber.d("The user decided to keep editing the document")
                }
            }
        }

    /**
     * These tags link showFragment to findFragmentByTag in restoreListeners, so the same constant
     * must be used in both places.
     */
    companion object {
        private const val TAG_UNSAVED_CHANGES_WARNING = "unsavedChangesWarningTag"
        private const val TAG_USE_PREVIOUS_DRAFT = "usePreviousDraftTag"
        private const val TAG_ADOPT_SIGNATURE_FRAGMENT = "adoptSignatureFragmentTag"
    }
}
