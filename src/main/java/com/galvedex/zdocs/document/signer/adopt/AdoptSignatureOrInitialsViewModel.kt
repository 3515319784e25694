/*
 * Loads a default signature or initials text for the signer, tracks the text the user types, and
 * decides whether it may be adopted. Each update call saves the text in the SavedStateHandle,
 * refreshes the preview and recomputes isAdoptEnabled; adoptSignature then copies the preview into
 * the finished stream. The loaders fill the default asynchronously, while restoreSavedState fills
 * it at once. A load can therefore complete after a restore and replace the restored text, so the
 * order of calls alone does not decide which text shows.
 */
package com.galvedex.zdocs.document.signer.adopt

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import com.galvedex.zdocs.common.di.qualifiers.IOScheduler
import com.galvedex.zdocs.common.di.qualifiers.UIScheduler
import com.galvedex.zdocs.common.utils.VolatileLiveData
import com.galvedex.zdocs.common.viewmodel.AssistedSavedStateViewModelFactory
import com.galvedex.zdocs.common.viewmodel.rx.RxViewModel
import com.galvedex.zdocs.document.signer.repository.user.UserRepository
import com.galvedex.zdocs.document.signer.utils.asInitials

import io.reactivex.Scheduler
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

internal class AdoptSignatureOrInitialsViewModel @AssistedInject constructor(
    private val userRepository: UserRepository,
    @Assisted private val savedStateHandle: SavedStateHandle,
    @IOScheduler ioScheduler: Scheduler,
    @UIScheduler uiScheduler: Scheduler
) : RxViewModel(ioScheduler, uiScheduler) {

    companion object {
        /**
         * Both update methods write the latest typed text under this key, and restoreSavedState
         * reads it back.
         */
        const val KEY_CURRENT_SIGNATURE_OR_INITIALS = "currentSignatureOrInitialsKey"
    }

    /**
     * Written by both loaders and by restoreSavedState; whichever write happens last is the value
     * observers see.
     */
    private val defaultSignatureOrInitialsData = MutableLiveData<String>()
    private val signatureOrInitialsPreviewData = MutableLiveData<String>()
    private val isAdoptEnabledData = MutableLiveData(false)
    /**
     * Receives a value only through adoptSignature.
     */
    private val finishedSignatureOrInitialsData = VolatileLiveData<String>()

    val defaultSignatureOrInitials: LiveData<String>
        get() = defaultSignatureOrInitialsData

    val signatureOrInitialsPreview: LiveData<String>
        get() = signatureOrInitialsPreviewData

    val isAdoptEnabled: LiveData<Boolean>
        get() = isAdoptEnabledData

    val finishedSignatureOrInitials: LiveData<String>
        get() = finishedSignatureOrInitialsData

    /**
     * Publishes signerName, or name when signerName is null; an error is only logged and leaves
     * the default unchanged.
     */
    fun loadDefaultSignature() {
        register(userRepository.getUser()
            .defaultThreads()
            .subscribeBy(
                onError = {
                    Timber.e(it)
                },
                onSuccess = {
                    defaultSignatureOrInitialsData.value = it.signerName ?: it.name
                }
            ))
    }

    /**
     * Uses signerInitials first; when that is null, builds initials with asInitials from
     * signerName, or from name if signerName is also null.
     */
    fun loadDefaultInitials() {
        register(userRepository.getUser()
            .defaultThreads()
            .subscribeBy(
                onError = {
                    Timber.e(it)
                },
                onSuccess = {
                    val signerInitials = it.signerInitials
                        ?: (it.signerName ?: it.name).asInitials()
                    defaultSignatureOrInitialsData.value = signerInitials
                }
            ))
    }

    /**
     * Writes only when a value was saved under the key; with nothing saved, the current default
     * stays.
     */
    fun restoreSavedState() {
        savedStateHandle.get<String>(KEY_CURRENT_SIGNATURE_OR_INITIALS)?.let {
            defaultSignatureOrInitialsData.value = it
        }
    }

    fun updateSignature(signature: String) {
        savedStateHandle.set(KEY_CURRENT_SIGNATURE_OR_INITIALS, signature)

        signatureOrInitialsPreviewData.value = signature

        // Needs at least two space-separated parts after trimming: "Jane Doe" gives 2 parts and is
        // enabled, "Jane" gives 1 and is not, and a blank string is rejected first. "Jane  Doe"
        // splits into 3 parts, including an empty one, so it also passes.
        isAdoptEnabledData.value = signature.isNotBlank() && signature.trim().split(" ").size > 1
    }

    fun updateInitials(initials: String) {
        savedStateHandle.set(KEY_CURRENT_SIGNATURE_OR_INITIALS, initials)

        signatureOrInitialsPreviewData.value = initials

        // Needs more than one character after trimming: " JD " trims to "JD" (length 2) and is
        // enabled, while "J" is not.
        isAdoptEnabledData.value = initials.isNotBlank() && initials.trim().length > 1
    }

    /**
     * Does not consult isAdoptEnabled itself; if no update call has set a preview yet, the value
     * is null and nothing is emitted.
     */
    fun adoptSignature() {
        signatureOrInitialsPreviewData.value?.let {
            finishedSignatureOrInitialsData.value = it
        }
    }

    /**
     * Only the SavedStateHandle is passed in at creation; the repository and the two schedulers
     * come from the graph.
     */
    @AssistedInject.Factory
    interface Factory : AssistedSavedStateViewModelFactory<AdoptSignatureOrInitialsViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): AdoptSignatureOrInitialsViewModel
    }
}
