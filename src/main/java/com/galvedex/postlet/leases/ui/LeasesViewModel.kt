/*
 * Runs lease requests for a screen and publishes their outcomes as LiveData. Each public method
 * launches a coroutine in viewModelScope, calls one LeasesRepositoryService method, and sorts the
 * RepoResult three ways. Success posts the data to that request's own LiveData. Error calls the
 * matching internal handler, which posts null or false there plus a generic message id.
 * NetworkError posts only a network message id, so the request's LiveData keeps its previous
 * value. The same handlers are wired into the per-request coroutine contexts, so a thrown failure
 * ends the same way as a returned Error.
 */
package com.galvedex.postlet.leases.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galvedex.postlet.R
import com.galvedex.postlet.api.model.RepoResult
import com.galvedex.postlet.leases.LeasesRepositoryService
import com.galvedex.postlet.leases.model.DocumentRequest
import com.galvedex.postlet.leases.model.Lease
import com.galvedex.postlet.leases.model.LeaseSigningRequest
import com.galvedex.postlet.leases.model.PropertyInfo
import com.galvedex.postlet.leases.model.PropertyInfoRequest
import com.galvedex.postlet.leases.model.SignedUser
import com.galvedex.postlet.leases.model.ZDocsToken
import com.galvedex.postlet.modules.base.BaseViewModel
import com.galvedex.postlet.util.buildCoroutineException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Callers observe the public LiveData fields and call the request methods. Several requests may
 * run at once, and each result is reported only through these fields.
 */
class LeasesViewModel : BaseViewModel() {

    /**
     * Holds a string resource id rather than text. Every request and every handler posts to this
     * one field, so when two requests fail close together, observers may see only the later
     * message.
     */
    val shortMessageId = MutableLiveData<Int>()
    val lease = MutableLiveData<Lease>()
    val zDocsLeasesUploadToken = MutableLiveData<ZDocsToken>()
    /**
     * Filled only by storeDocuments, from the leaseId of the stored document's response, and set
     * to null on error.
     */
    val leaseId = MutableLiveData<Long>()
    val propertyInfo = MutableLiveData<PropertyInfo>()
    /**
     * Both this flag and isLeaseSigningCanceledSuccess take the server's Boolean on success and
     * false on error. An observer cannot tell a server-side false from a failure by the flag
     * alone, only by whether shortMessageId also changed.
     */
    val isSendLeaseForSigningSuccess = MutableLiveData<Boolean>()
    val isLeaseSigningCanceledSuccess = MutableLiveData<Boolean>()
    /**
     * Set to false on error as well as when the disclaimer was not accepted.
     */
    val isLeaseDisclaimerAccepted = MutableLiveData<Boolean>()
    /**
     * Replaced by the signedUser list from getWhoHasSigned, and set to null on error.
     */
    val signedUsers = MutableLiveData<List<SignedUser>>()

    // Each context routes an uncaught failure of its request to the matching error handler
    private val leaseCoroutineContext: CoroutineContext = buildCoroutineException() {
        getLeaseError()
    }
    private val zDocsUploadTokenCoroutineContext: CoroutineContext = buildCoroutineException() {
        getZDocsUploadTokenError()
    }
    private val storeDocumentsCoroutineContext: CoroutineContext = buildCoroutineException() {
        storeDocumentsError()
    }
    private val getWhoHasSignedCoroutineContext: CoroutineContext = buildCoroutineException() {
        getWhoHasSignedError()
    }
    private val getPropertyInfoCoroutineContext: CoroutineContext = buildCoroutineException() {
        getPropertyInfoError()
    }
    private val sendLeaseForSigningCoroutineContext: CoroutineContext = buildCoroutineException() {
        sendLeaseSigningError()
    }
    private val cancelSigningCoroutineContext: CoroutineContext = buildCoroutineException() {
        leaseCancelSigningError()
    }
    private val getDisclaimerAcceptanceForUserCoroutineContext: CoroutineContext = buildCoroutineException() {
        disclaimerAcceptanceError()
    }

    /**
     * Posts the fetched Lease for the given id. It does not filter the data, so an id the server
     * does not know ends as whatever the repository returns, either Error or Success.
     */
    fun getLease(leaseId: Long) {
        viewModelScope.launch(leaseCoroutineContext) {
            withContext(leaseCoroutineContext) {
                when (val result = LeasesRepositoryService.instance.getLeases(leaseId)) {
                    is RepoResult.Error -> {
                        getLeaseError()
                    }
                    is RepoResult.NetworkError -> {
                        shortMessageId.postValue(R.string.network_connection_error)
                    }
                    is RepoResult.Success -> {
                        lease.postValue(result.data)
                    }
                }
            }
        }
    }

    /**
     * Posts null so observers drop any lease shown before, then posts the generic message. These
     * are two separate LiveData fields, so both posts are delivered.
     */
    internal fun getLeaseError() {
        lease.postValue(null)
        shortMessageId.postValue(R.string.something_went_wrong)
    }

    /**
     * includeMerging is forwarded unchanged to the repository, and the returned ZDocsToken is
     * posted as-is.
     */
    fun getZDocsUploadToken(propertyId: String, includeMerging: Boolean) {
        viewModelScope.launch(zDocsUploadTokenCoroutineContext) {
            withContext(zDocsUploadTokenCoroutineContext) {
                when (val result = LeasesRepositoryService.instance.getZDocsUploadToken(propertyId, includeMerging)) {
                    is RepoResult.Error -> {
                        getZDocsUploadTokenError()
                    }
                    is RepoResult.NetworkError -> {
                        shortMessageId.postValue(R.string.network_connection_error)
                    }
                    is RepoResult.Success -> {
                        zDocsLeasesUploadToken.postValue(result.data)
                    }
                }
            }
        }
    }

    internal fun getZDocsUploadTokenError() {
        zDocsLeasesUploadToken.postValue(null)
        shortMessageId.postValue(R.string.something_went_wrong)
    }

    /**
     * On success only the leaseId field of the response is kept. The rest of the response is
     * dropped.
     */
    fun storeDocuments(documentRequest: DocumentRequest) {
        viewModelScope.launch(storeDocumentsCoroutineContext) {
            withContext(storeDocumentsCoroutineContext) {
                when (val result = LeasesRepositoryService.instance.storeDocumentId(documentRequest)) {
                    is RepoResult.Error -> {
                        storeDocumentsError()
                    }
                    is RepoResult.NetworkError -> {
                        shortMessageId.postValue(R.string.network_connection_error)
                    }
                    is RepoResult.Success -> {
                        leaseId.postValue(result.data.leaseId)
                    }
                }
            }
        }
    }

    internal fun storeDocumentsError() {
        leaseId.postValue(null)
        shortMessageId.postValue(R.string.something_went_wrong)
    }

    /**
     * Both ids go to the repository unchanged. An empty signer list on Success is posted as an
     * empty list, not null, so observers can tell it apart from the error case.
     */
    fun getWhoHasSigned(propertyId: String, leaseId: Long) {
        viewModelScope.launch(getWhoHasSignedCoroutineContext) {
            withContext(getWhoHasSignedCoroutineContext) {
                when (val result = LeasesRepositoryService.instance.getWhoHasSigned(propertyId, leaseId)) {
                    is RepoResult.Error -> {
                        getWhoHasSignedError()
                    }
                    is RepoResult.NetworkError -> {
                        shortMessageId.postValue(R.string.network_connection_error)
                    }
                    is RepoResult.Success -> {
                        signedUsers.postValue(result.data.signedUser)
                    }
                }
            }
        }
    }

    internal fun getWhoHasSignedError() {
        signedUsers.postValue(null)
        shortMessageId.postValue(R.string.something_went_wrong)
    }

    /**
     * Passes the request object through to the repository and posts the resulting PropertyInfo, or
     * null on error.
     */
    fun getPropertyInfo(propertyInfoRequest: PropertyInfoRequest) {
        viewModelScope.launch(getPropertyInfoCoroutineContext) {
            withContext(getPropertyInfoCoroutineContext) {
                when (val result = LeasesRepositoryService.instance.getPropertyInfo(propertyInfoRequest)) {
                    is RepoResult.Error -> {
                        getPropertyInfoError()
                    }
                    is RepoResult.NetworkError -> {
                        shortMessageId.postValue(R.string.network_connection_error)
                    }
                    is RepoResult.Success -> {
                        propertyInfo.postValue(result.data)
                    }
                }
            }
        }
    }

    internal fun getPropertyInfoError() {
        propertyInfo.postValue(null)
        shortMessageId.postValue(R.string.something_went_wrong)
    }

    /**
     * The Boolean the server returns is published directly. The NetworkError branch below names
     * the case without is, which matches the same result as the is form used in the earlier
     * methods.
     */
    fun sendLeaseForSigning(leaseSigningRequest: LeaseSigningRequest) {
        viewModelScope.launch(sendLeaseForSigningCoroutineContext) {
            withContext(sendLeaseForSigningCoroutineContext) {
                when (val result = LeasesRepositoryService.instance.sendLeaseForSigning(leaseSigningRequest)) {
                    is RepoResult.Error -> {
                        sendLeaseSigningError()
                    }
                    RepoResult.NetworkError -> {
                        shortMessageId.postValue(R.string.network_connection_error)
                    }
                    is RepoResult.Success -> {
                        isSendLeaseForSigningSuccess.postValue(result.data)
                    }
                }
            }
        }
    }

    /**
     * Posting false rather than null keeps isSendLeaseForSigningSuccess non-null for observers
     * that compare it directly.
     */
    internal fun sendLeaseSigningError() {
        isSendLeaseForSigningSuccess.postValue(false)
        shortMessageId.postValue(R.string.something_went_wrong)
    }

    /**
     * Uses the same LeaseSigningRequest type as sendLeaseForSigning, but calls the repository's
     * cancelSigning.
     */
    fun leaseCancelSigning(cancelSigningRequest: LeaseSigningRequest) {
        viewModelScope.launch(cancelSigningCoroutineContext) {
            withContext(cancelSigningCoroutineContext) {
                when (val result = LeasesRepositoryService.instance.cancelSigning(cancelSigningRequest)) {
                    is RepoResult.Error -> {
                        leaseCancelSigningError()
                    }
                    RepoResult.NetworkError -> {
                        shortMessageId.postValue(R.string.network_connection_error)
                    }
                    is RepoResult.Success -> {
                        isLeaseSigningCanceledSuccess.postValue(result.data)
                    }
                }
            }
        }
    }

    internal fun leaseCancelSigningError() {
        isLeaseSigningCanceledSuccess.postValue(false)
        shortMessageId.postValue(R.string.something_went_wrong)
    }

    /**
     * The argument order is leaseId then propertyId, the reverse of getWhoHasSigned. It is passed
     * to the repository in that order.
     */
    fun getDisclaimerAcceptanceForUser(leaseId: Long, propertyId: String) {
        viewModelScope.launch(getDisclaimerAcceptanceForUserCoroutineContext) {
            withContext(getDisclaimerAcceptanceForUserCoroutineContext) {
                when (val result = LeasesRepositoryService.instance.getDisclaimerAcceptanceForUser(leaseId, propertyId)) {
                    is RepoResult.Error -> {
                        disclaimerAcceptanceError()
                    }
                    RepoResult.NetworkError -> {
                        shortMessageId.postValue(R.string.network_connection_error)
                    }
                    is RepoResult.Success -> {
                        // acceptedDisclaimer may be null, and comparing with true maps it to a
                        // plain Boolean. true gives true, while false or null gives false, so a
                        // missing field reads as not accepted.
                        isLeaseDisclaimerAccepted.postValue(result.data.acceptedDisclaimer == true)
                    }
                }
            }
        }

    }

    /**
     * Shares the false value with the not-accepted case, so the generic message is the only sign
     * that the check failed.
     */
    internal fun disclaimerAcceptanceError() {
        isLeaseDisclaimerAccepted.postValue(false)
        shortMessageId.postValue(R.string.something_went_wrong)
    }
}
