/*
 * Runs the compliance step that comes before an applicant report is opened. verifyLegalCompliance
 * loads page configs from ComplianceRepo, keeps those whose appliesTo names the requested report
 * type, and converts the first match into a CompliancePage of dynamic elements published as
 * Content. If nothing matches, it emits the report type on destination instead. onAction and
 * acceptBackgroundCompliance both read the current Content, so they only do work after a load has
 * posted it. Accepting sends an ICRAA flag derived from the checked radio options and, when the
 * repo reports acceptance, runs verifyLegalCompliance again.
 */
package com.galvedex.postlet.modules.application.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.galvedex.postlet.api.model.RepoResult
import com.galvedex.postlet.modules.application.report.compliance_adapter.ComplianceAction
import com.galvedex.postlet.modules.base.BaseViewModel
import com.galvedex.postlet.modules.listing.SingleEvent
import com.galvedex.postlet.util.DispatcherProvider
import com.galvedex.postlet.util.Util.getLogTagWithMethod
import com.galvedex.postlet.util.Util.log_e
import com.galvedex.postlet.util.buildCoroutineException
import kotlinx.coroutines.launch

class ComplianceViewModel (
    private val complianceRepo : ComplianceRepo,
    private val dispatcherProvider: DispatcherProvider,
) : BaseViewModel() {

    /**
     * Written only with postValue, so reading state.value straight after a post can still return
     * the previous state.
     */
    private val _state = MutableLiveData<ComplianceState>()
    val state: LiveData<ComplianceState> = _state

    /**
     * Posted only when no compliance config applies to the requested report type, and carries that
     * report type.
     */
    private val _destination = MutableLiveData<SingleEvent<ApplicantReportType>>()
    val destination: LiveData<SingleEvent<ApplicantReportType>> = _destination

    fun verifyLegalCompliance(
        listingId: String,
        reportType: ApplicantReportType,
        applicationId: String,
    ) {
        // The coroutine runs on the io dispatcher; the lambda handed to buildCoroutineException
        // posts GeneralError.
        viewModelScope.launch(
            context = buildCoroutineException(dispatcherProvider.io) {
                _state.postValue(ComplianceState.Error(ComplianceErrorState.GeneralError))
            }
        ){

            // Loading stays in place when the navigation branch below runs, because that branch
            // posts only to destination.
            _state.postValue(ComplianceState.Loading)

            val result = complianceRepo.getLegalCompliancePageConfigFromApplicationId(listingId, applicationId)

            when (result) {
                RepoResult.Error -> _state.postValue(ComplianceState.Error(ComplianceErrorState.GeneralError))
                RepoResult.NetworkError -> _state.postValue(ComplianceState.Error(ComplianceErrorState.NoNetwork))
                is RepoResult.Success -> {

                    // A config with a null appliesTo is dropped. A name that
                    // appliesToComplianceType cannot map yields null, which never equals the
                    // non-null reportType. For example, appliesTo ["unknown",
                    // reportType.reportName] is kept because of its second entry.
                    val legalComplianceForms = result.data
                        .filter { complianceFormsList ->
                            complianceFormsList.config.appliesTo?.any {
                                val type = appliesToComplianceType(it)
                                type == reportType
                            } ?: false
                        }

                    val compliancePage = legalComplianceForms
                        .map { legalCompliancePage -> legalCompliancePage.toCompliancePage() }

                    // Only the first matching page is shown, and any later matches are ignored.
                    if (compliancePage.isEmpty()) {
                        _destination.postValue(SingleEvent(reportType))
                    } else {
                        compliancePage.first().let { page ->
                            _state.postValue(ComplianceState.Content(applicationId, page))
                        }
                    }
                }
            }
        }
    }

    fun acceptBackgroundCompliance(listingId: String, reportType: ApplicantReportType) {

        // This precondition runs synchronously before launching, so a call made while loading or
        // in error posts GeneralError and does nothing else.
        val stateIsContent = state.value is ComplianceState.Content
        if (!stateIsContent) {
            _state.postValue(ComplianceState.Error(ComplianceErrorState.GeneralError))
            log_e(getLogTagWithMethod(), "State is not content, ${state.value}")
            return
        }

        val currentState = state.value as ComplianceState.Content

        viewModelScope.launch(
            context = buildCoroutineException(dispatcherProvider.io) {
                _state.postValue(ComplianceState.Error(ComplianceErrorState.GeneralError))
            }
        ){
            _state.postValue(ComplianceState.Loading)

            val applicationId = currentState.applicationId
            val applicantUserId = currentState.compliancePage.applicantUserId
            // A null complianceType is sent as an empty string.
            val complianceType = currentState.compliancePage.complianceType.orEmpty()

            val icraaIsVisible = currentState.compliancePage.complianceType == ComplianceType.CaliforniaCompliance.label
            // A California compliance page that does not ask the IsIcraaApplicable question
            // always counts as ICRAA applicable. Any other page counts only if the radio option in
            // the IsIcraaApplicable form whose id is "True" is checked.
            val isIcraaApplicable = if (icraaIsVisible) {
                !currentState.compliancePage.hasIcraaQuestion() || currentState.compliancePage.isIcraaTrueChecked()
            } else {
                currentState.compliancePage.isIcraaTrueChecked()
            }
            // The ICRAA flag is computed from the snapshot's checked options, so a selection made
            // through onAction before this call is included.
            val result = complianceRepo.acceptLegalCompliance(listingId, applicationId, applicantUserId, complianceType, isIcraaApplicable)
            when (result) {
                RepoResult.Error -> _state.postValue(ComplianceState.Error(ComplianceErrorState.GeneralError))
                RepoResult.NetworkError -> _state.postValue(ComplianceState.Error(ComplianceErrorState.NoNetwork))
                is RepoResult.Success -> {
                    val acceptedCompliance = result.data
                    // A true result reloads everything through verifyLegalCompliance, which posts
                    // Loading again and ends in Content, Error or a destination event.
                    if (acceptedCompliance) {
                        verifyLegalCompliance(listingId, reportType, currentState.applicationId)
                    } else {
                        // A false result puts back the snapshot, so the page returns with the
                        // options that were checked when accept was pressed.
                        _state.postValue(currentState)
                    }
                }

            }
        }
    }

    /**
     * These whens are expressions with no else, so they compile only while RadioButton is the only
     * FormOptions subtype; adding a subtype means updating them.
     */
    private fun CompliancePage.hasIcraaQuestion(): Boolean =
        body.any { dynamicElement ->
            dynamicElement is DynamicElements.Form
            && when (val option = dynamicElement.option) {
                is FormOptions.RadioButton -> option.formId == ComplianceFormId.IsIcraaApplicable.label
            }
        }

    private fun CompliancePage.isIcraaTrueChecked(): Boolean =
        body.any { dynamicElement ->
            dynamicElement is DynamicElements.Form
            && dynamicElement.isChecked
            && when (val option = dynamicElement.option) {
                is FormOptions.RadioButton ->
                    option.formId == ComplianceFormId.IsIcraaApplicable.label
                    && option.id == "True"
            }
        }

    /**
     * Matches by exact reportName. A null or unknown name is logged and gives null.
     */
    private fun appliesToComplianceType(name: String?): ApplicantReportType? {
        val type =  ApplicantReportType.values().firstOrNull { it.reportName == name }
        if (type == null) {
            log_e(getLogTagWithMethod(), "$name is not being handled as a compliance type")
        }
        return type
    }

    /**
     * Example trace with body [text A, text B, textList [x], text C]: the result is RichText[A,
     * Spacer, B, Spacer], UnorderedList[x], RichText[C, Spacer].
     */
    private fun LegalComplianceUserPageConfig.toCompliancePage(): CompliancePage {
        val dynamicElements = mutableListOf<DynamicElements>()

        // A var, because a flushed list is handed to a RichText and a new list is started rather
        // than clearing the one already stored.
        var richText = mutableListOf<DynamicElement>()

        // Consecutive text pieces are gathered into one RichText block until a list or form
        // interrupts them.
        config.body?.forEach { body ->
            when {
                // The first non-null field wins, so a body item that has both text and form is
                // treated only as text.
                body.text != null -> {
                    richText.add(DynamicElement.PlainText(body.text!!))
                }
                body.richText != null -> {

                    body.richText!!.forEach { richTextList ->

                        when {
                            richTextList.text != null -> {
                                richText.add(DynamicElement.PlainText(richTextList.text!!))
                            }
                            richTextList.bold != null -> {
                                richText.add(DynamicElement.Bold(richTextList.bold!!))
                            }
                            richTextList.anchor != null -> {
                                // An anchor missing text or href is dropped without a log.
                                richTextList.anchor!!.let { anchor ->
                                    if (anchor.text != null && anchor.href != null) {
                                        val analytics = anchor.googleAnalytics?.let {
                                            CallToActionAnalytics(
                                                it.label,
                                                it.category,
                                                it.action,
                                                it.formLabel,
                                            )
                                        }
                                        richText.add(DynamicElement.Link(anchor.text!!, anchor.href!!, analytics))
                                    }
                                }
                            }
                            // A list inside rich text ends the current rich-text block, so the
                            // text on either side ends up in separate RichText elements.
                            richTextList.unorderedList != null -> {
                                if (richText.isNotEmpty()) {
                                    dynamicElements.add(DynamicElements.RichText(richText))
                                    richText = mutableListOf()
                                }
                                // List items without text are skipped.
                                val unorderedList = richTextList.unorderedList!!.mapNotNull { it.text }
                                dynamicElements.add(DynamicElements.UnorderedList(unorderedList))
                            }
                            else -> { log_e(getLogTagWithMethod(), "All valid cases are null") }
                        }
                    }

                }
                // Pending rich text is flushed even when options is null, and a form with null
                // options adds nothing.
                body.form?.id != null -> {

                    if (richText.isNotEmpty()) {
                        dynamicElements.add(DynamicElements.RichText(richText))
                        richText = mutableListOf()
                    }

                    body.form!!.options?.let { formOptions ->
                        val formOptionsToBeAdded = formOptions.mapNotNull { option ->

                            if (option.id == null || option.label == null) {
                                log_e(getLogTagWithMethod(), "Id/ Label is not valid")
                                return@mapNotNull null
                            }

                            // A null type string maps to NotHandled and is skipped. A non-null
                            // string that no FormOptionType matches maps to null and is rendered
                            // as a radio button.
                            when (val formOptionType = toFormOptionType(option.type)) {
                                null,
                                FormOptionType.Radio -> {
                                    val formId = body.form!!.id!!
                                    DynamicElements.Form(FormOptions.RadioButton(formId, option.id!!, option.label!!), false)
                                }
                                FormOptionType.NotHandled -> {
                                    // Logs the LegalComplianceUserPageConfig receiver, not the
                                    // option.
                                    log_e(getLogTagWithMethod(), "$this type is not handled")
                                    null
                                }
                            }
                        }
                        dynamicElements.addAll(formOptionsToBeAdded)
                        // Each form's options are followed by an empty RichText element.
                        dynamicElements.add(DynamicElements.RichText(listOf()))
                    }
                }
                body.textList != null -> {

                    if (richText.isNotEmpty()) {
                        dynamicElements.add(DynamicElements.RichText(richText))
                        richText = mutableListOf()
                    }

                    dynamicElements.add(DynamicElements.UnorderedList(body.textList!!))
                }
            }

            // Runs after every body item, so the final rich-text block also ends with a Spacer.
            if (richText.isNotEmpty()) {
                richText.add(DynamicElement.Spacer)
            }
        }

        // Flushes text that is still pending after the last body item.
        if (richText.isNotEmpty()) {
            dynamicElements.add(DynamicElements.RichText(richText))
        }

        // Null or blank fine print adds no element.
        config.finePrint?.let { finePrint ->
            if (finePrint.isNotBlank()) {
                dynamicElements.add(DynamicElements.FinePrint(listOf(DynamicElement.PlainText(finePrint))))
            }
        }

        // When a label is present, analytics is always built, even if every field is null. A
        // missing label falls back to an empty label with no analytics.
        val callToAction = config.callToActionLabel?.let {
            CallToAction(
                it,
                CallToActionAnalytics(
                    config.googleAnalytics?.label,
                    config.googleAnalytics?.category,
                    config.googleAnalytics?.action,
                    config.googleAnalytics?.formLabel,
                )
            )
        } ?: run {
            log_e(getLogTagWithMethod(), "Call to action is null")
            CallToAction("", null)
        }

        // A null requiredForms becomes an empty list.
        val requiredForms = config.requiredForms ?: listOf()

        return CompliancePage(applicantUserId, config.header, dynamicElements, callToAction, config.complianceType, requiredForms)
    }

    /**
     * Null maps to NotHandled, while an unmatched string returns null.
     */
    private fun toFormOptionType(value: String?): FormOptionType? {
        return when (value) {
            null -> FormOptionType.NotHandled
            else -> {
                FormOptionType.values().firstOrNull { it.type == value }
            }
        }
    }

    /**
     * Clicks that arrive without Content are logged and ignored.
     */
    fun onAction(action: ComplianceAction) {
        val stateIsContent = state.value is ComplianceState.Content
        if (!stateIsContent) {
            log_e(getLogTagWithMethod(), "State is not content")
            return
        }

        val content = state.value as ComplianceState.Content

        when (action) {
            is ComplianceAction.FormOptionClicked -> {
                val oldPage = content.compliancePage
                val oldBody = oldPage.body

                // Radio-group rule: within the clicked formId exactly one option ends up checked,
                // and other forms keep their state. Example: options Yes and No of form F with Yes
                // checked; clicking No gives Yes false and No true.
                val newBody = oldBody.map {
                    if (it is DynamicElements.Form) {
                        val formOption = it.option
                        when (formOption) {
                            is FormOptions.RadioButton -> {
                                if (formOption.formId == action.formId) {
                                    val isSelected = formOption.id == action.id
                                    it.copy(isChecked = isSelected)
                                } else {
                                    it
                                }
                            }
                        }
                    } else {
                        it
                    }
                }

                // The page is rebuilt with copies rather than changed in place, so the posted
                // Content is a new instance.
                val newPage = oldPage.copy(body = newBody)
                val newContent = content.copy(compliancePage = newPage)
                _state.postValue(newContent)
            }
        }
    }


    /**
     * A factory that builds this ViewModel from the given repo and dispatcher provider. It throws
     * IllegalArgumentException for any class that is not assignable from ComplianceViewModel.
     */
    companion object{
        fun create(repository: ComplianceRepo, dispatcherProvider: DispatcherProvider): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return if (modelClass.isAssignableFrom(ComplianceViewModel::class.java)) {
                        ComplianceViewModel(repository, dispatcherProvider) as T
                    } else {
                        throw IllegalArgumentException("ViewModel Not Found")
                    }
                }
            }
    }
}
