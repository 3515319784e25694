/*
 * Drives the payments screens from one shared object. Every public action passes through io(), so
 * its work runs off the main thread and reports back through postValue rather than a return value.
 * updateRentTermsIfNeeded, updateStripe and upLoadVerificationDocs call the repository directly
 * here, while the other actions hand their arguments to suspend functions defined elsewhere in
 * this package. The identity form and the document image paths live only in memory. Property,
 * move-in cost, transaction, mandate and permission data are read live from DBAccess tables.
 */
package com.galvedex.payments.ui

import IdentityVerificationInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.payments.DBAccess
import com.galvedex.payments.PaymentsRepositoryService
import com.galvedex.payments.getLogTagWithMethod
import com.galvedex.payments.log_e
import com.galvedex.payments.model.PaymentsConstants
import com.galvedex.payments.model.RepoResult
import com.galvedex.payments.model.plaid.PlaidResponse
import com.galvedex.payments.model.rentTerms.RentPaymentApiResponseDto
import com.galvedex.payments.model.verification.Verification
import com.galvedex.payments.ui.cacheFirstDueDate as cacheFirstDueDateNow
import com.galvedex.payments.ui.cacheMonthlyRent as cacheMonthlyRentNow
import com.galvedex.payments.ui.cacheRentTerm as cacheRentTermNow
import com.galvedex.payments.ui.cacheRentTermsDirty as cacheRentTermsDirtyNow
import com.galvedex.payments.ui.callMe as callMeNow
import com.galvedex.payments.ui.cancelMoveinCosts as cancelMoveinCostsNow
import com.galvedex.payments.ui.phoneConfirm as phoneConfirmNow
import com.galvedex.payments.ui.phoneVerified as phoneVerifiedNow
import com.galvedex.payments.ui.remindTenant as remindTenantNow
import com.galvedex.payments.ui.requestPayment as requestPaymentNow
import com.galvedex.payments.ui.textMe as textMeNow
import com.galvedex.postlet.AnalyticsScreen
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.R
import com.galvedex.postlet.api.model.NetworkResponse
import com.galvedex.postlet.modules.base.zrmApplication
import com.galvedex.postlet.modules.payments.FeaturePermissions
import com.galvedex.postlet.modules.payments.MoveInCostsItem
import com.galvedex.postlet.modules.payments.MoveInCostsItemTenant
import com.galvedex.postlet.modules.payments.PaymentPropertyInfoEntity
import com.galvedex.postlet.modules.payments.SecurityDepositMandate
import com.galvedex.postlet.modules.payments.Transaction
import com.galvedex.postlet.modules.payments.TransactionTenant
import com.stripe.android.Stripe
import com.stripe.android.exception.StripeException
import com.stripe.android.model.BankAccountTokenParams
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * State shared by the payments screens (held by the activity). The tables are read as LiveData;
 * each action runs its suspend body (the PaymentsViewModel* / Cache* / Create* files beside this
 * one) in viewModelScope on the IO dispatcher. Outcomes land in rentPaymentApiResponseDto,
 * phoneVerifiedDto or plaidResponseDto; failures in userResponseMessageMutable as a RepoResult, a
 * string resource id or a message.
 */
@OptIn(ExperimentalCoroutinesApi::class)
open class PaymentsViewModel : ViewModel() {

    /**
     * Besides the kinds the class comment lists, a NetworkResponse that is not Content is posted
     * as-is by updateRentTermsIfNeeded and updateStripe, and an ApiError body is posted unwrapped.
     * Observers have to branch on the runtime type.
     */
    internal val userResponseMessageMutable = MutableLiveData<Any>()
    val userResponseMessageMutableLiveData: LiveData<Any> = userResponseMessageMutable

    internal val rentPaymentApiResponseDto = MutableLiveData<RentPaymentApiResponseDto?>()
    val rentPaymentApiResponseDtoLiveData: LiveData<RentPaymentApiResponseDto?> = rentPaymentApiResponseDto

    internal val phoneVerifiedDto = MutableLiveData<Boolean?>()
    val phoneVerifiedDtoLiveData: LiveData<Boolean?> = phoneVerifiedDto

    internal val plaidResponseDto = MutableLiveData<PlaidResponse?>()
    val plaidApiResponseDtoNutable: LiveData<PlaidResponse?> = plaidResponseDto

    /**
     * Posted only by updateStripe, and only after the server accepts the token. It therefore
     * signals a finished bank link, not a general rent payment answer.
     */
    private val stripeResponseMessageMutable = MutableLiveData<RentPaymentApiResponseDto>()
    val stripeResponseMessageMutableLiveData: LiveData<RentPaymentApiResponseDto> = stripeResponseMessageMutable

    /** Paths of the identity document images: index 0 the front, 1 the back. */
    private val fileFullPaths = mutableListOf<String>()
    /**
     * Always posted with a copy of fileFullPaths, so observers never hold the list this class
     * keeps changing.
     */
    private val fileFullPathsMutable = MutableLiveData<List<String>>()
    val fileFullPathsLiveData: LiveData<List<String>> = fileFullPathsMutable

    /**
     * These properties read DBAccess while the model is being constructed, so the tables must be
     * ready before the first PaymentsViewModel is made. The !! throws at construction if a table
     * returns no LiveData.
     */
    val paymentPropertyInfo: LiveData<List<PaymentPropertyInfoEntity>> =
        DBAccess.propertyinfoTable.getPaymentPropertyInfoLiveData()!!
    val moveInCostsItems: LiveData<List<MoveInCostsItem>> = DBAccess.moveInCostsTable.getMoveInCostsItemLiveData()!!
    val moveInCostsItemsJoined: LiveData<List<MoveInCostsItemTenant>> =
        DBAccess.moveInCostsTable.getMoveInCostsItemJoinedLiveData()!!
    val transactions: LiveData<List<Transaction>> = DBAccess.transactionTable.getTransActionsLiveData()
    val transactionTenantJoined: LiveData<List<TransactionTenant>> =
        DBAccess.transactionTable.getTransactionItemJoinedLiveData()
    val mandates: LiveData<List<SecurityDepositMandate>> = DBAccess.mandateTable.getSecurityDepositMandatesLiveData()
    val getFeaturePermissionsResponseLiveData: LiveData<List<FeaturePermissions>> =
        DBAccess.featurePermissionsTable.getFeaturePermissionsLiveData()

    /** The identity form as last saved; screens read and show this same object. */
    var verification = Verification()
    var requestPaymentSent = false
    var lastContactPhone = ""
    var lastverificationCode = ""

    /**
     * The block runs on the IO dispatcher inside viewModelScope, so it is cancelled when the model
     * is cleared. It must use postValue, because setValue off the main thread throws. The returned
     * Job lets a caller wait for or cancel a single action.
     */
    private fun io(block: suspend () -> Unit): Job = viewModelScope.launch(Dispatchers.IO) { block() }

    /**
     * Runs on the calling thread, unlike the actions below.
     */
    fun sendGAEventPayments(action: String, label: String) =
        AnalyticsTool.sendEvent(AnalyticsScreen.Payments.value, action, label)

    fun getLandlordStatus(propertyId: String, authZone: String, userId: String, encodedLeaseId: String?) =
        io { getLandlordStatusInternal(propertyId, authZone, userId, encodedLeaseId) }

    /** A failed call (the answer is plain text, so no NetworkResponse) is reported, not thrown. */
    fun getFeaturePermissions(resourceId: String) = io {
        try {
            getFeaturePermissionsInternal(resourceId)
        } catch (e: Exception) {
            log_e(getLogTagWithMethod(), e.message)
            // The same network error is shown whatever failed, including an error thrown while
            // handling the answer inside getFeaturePermissionsInternal. Only the log keeps the
            // real cause.
            userResponseMessageMutable.postValue(R.string.network_connection_error)
        }
    }

    fun cacheMonthlyRent(paymentPropertyInfoEntity: PaymentPropertyInfoEntity, dirtyRec: Boolean) =
        io { cacheMonthlyRentNow(paymentPropertyInfoEntity, dirtyRec) }

    fun cacheFirstDueDate(paymentPropertyInfoEntity: PaymentPropertyInfoEntity, dirtyRec: Boolean) =
        io { cacheFirstDueDateNow(paymentPropertyInfoEntity, dirtyRec) }

    fun cacheRentTerm(paymentPropertyInfoEntity: PaymentPropertyInfoEntity, dirtyRec: Boolean) =
        io { cacheRentTermNow(paymentPropertyInfoEntity, dirtyRec) }

    fun cacheRentTermsDirty(paymentPropertyInfoEntity: PaymentPropertyInfoEntity) =
        io { cacheRentTermsDirtyNow(paymentPropertyInfoEntity) }

    /**
     * A fresh Ref.ObjectRef is made for each call, so no value placed in it carries over from one
     * call to the next.
     */
    fun cacheMoveInCostsDirty(moveInCostsItem: MoveInCostsItem) =
        io { cacheMoveInCostsDirty(Ref.ObjectRef<Long?>(), moveInCostsItem) }

    /** A new object, so a screen still holding the one it opened with can tell what changed. */
    fun cacheVerificationDirty(verificationSave: Verification) {
        // copy() is shallow, but every field of Verification is a String, so the saved object and
        // the caller's share nothing that can change.
        verification = verificationSave.copy()
    }

    fun deleteMoveInCost(moveInCostsItem: MoveInCostsItem) = io { deleteMoveInCostInternal(moveInCostsItem) }

    /**
     * The arguments are swapped on purpose: the public order is groupKey then propertyId, but
     * cancelMoveinCostsNow takes propertyId first.
     */
    fun cancelMoveinCosts(groupKey: String, propertyId: String) = io { cancelMoveinCostsNow(propertyId, groupKey) }

    fun createMoveInCostsRequest(propertyId: String, rentTermsKey: String) =
        io { createMoveInCostsRequestInternal(propertyId, rentTermsKey) }

    /**
     * Reordered for createOneTimePaymentRequestInternal, which takes amount, type, notes,
     * rentTermsKey and then propertyId.
     */
    fun createOneTimePaymentRequest(propertyId: String, rentTermsKey: String, amount: Int, type: String, notes: String?) =
        io { createOneTimePaymentRequestInternal(amount, type, notes, rentTermsKey, propertyId) }

    fun createPlaidLinkToken(propertyId: String, authZone: String, userId: String, encodedLeaseId: String?) =
        io { createPlaidLinkTokenInternal(propertyId, authZone, userId, encodedLeaseId) }

    fun updateRentTermsApi(paymentPropertyInfoEntity: PaymentPropertyInfoEntity) =
        io { updateRentTermsApiResponse(paymentPropertyInfoEntity) }

    /**
     * Sends the rent terms when dirtyCallback says they changed. An entity holding a bank link
     * (public token) also sends it as the payment method.
     */
    fun updateRentTermsIfNeeded(dirtyCallback: () -> Boolean, paymentPropertyInfoEntity: PaymentPropertyInfoEntity) {
        // dirtyCallback runs on the caller's thread before any coroutine starts, so a form with no
        // changes launches nothing.
        if (!dirtyCallback()) return
        io {
            // Rent terms go first and the payment method second, in the same coroutine, so the
            // second request waits for the first. The outcome of the first is not checked here
            // before the second is sent.
            updateRentTermsApiResponse(paymentPropertyInfoEntity)
            if (!paymentPropertyInfoEntity.plaidTokenPublicToken.isNullOrEmpty()) {
                val response = PaymentsRepositoryService.paymentsRepository.updatePaymentMethod(
                    paymentPropertyInfoEntity.propertyId,
                    paymentPropertyInfoEntity.plaidTokenPublicToken,
                    paymentPropertyInfoEntity.plaidTokenAccountId,
                    null
                )
                // Only a failure is posted. A successful payment method update posts nothing from
                // here.
                if (response !is NetworkResponse.Content) userResponseMessageMutable.postValue(response)
            }
        }
    }

    fun updateLandLordInfoIfNeeded(dirtyCallback: () -> Boolean, paymentPropertyInfoEntity: PaymentPropertyInfoEntity) {
        // Same gate as updateRentTermsIfNeeded, with no payment method step.
        if (dirtyCallback()) io { updateLandLordApiResponse(paymentPropertyInfoEntity) }
    }

    /**
     * Turns the entered routing and account numbers into a bank-account token at Stripe with the
     * property's key, and sends the token as the property's payment method. A number Stripe refuses
     * (say a bad routing number) posts its message; success keeps the token in bankIdStripeToken
     * and posts to stripeResponseMessageMutable.
     */
    fun updateStripe(
        paymentPropertyInfoEntity: PaymentPropertyInfoEntity,
        routingNumber: String,
        accountNumber: String,
        stripeKey: String
    ) = io {
        // createBankAccountTokenSynchronous blocks while it talks to Stripe, which is one reason
        // this must stay on the IO dispatcher. Country US and currency usd are fixed, and both
        // numbers pass through unchanged.
        val token = try {
            Stripe(zrmApplication, stripeKey).createBankAccountTokenSynchronous(
                BankAccountTokenParams("US", "usd", accountNumber, routingNumber = routingNumber)
            )!!.id
        } catch (e: StripeException) {
            // orEmpty keeps the posted value a String even when the exception has no message.
            // return@io ends only this coroutine, so no payment method is sent without a token.
            userResponseMessageMutable.postValue(e.message.orEmpty())
            return@io
        }
        // The Stripe token takes the place where updateRentTermsIfNeeded sends the public
        // bank-link token, with no account id.
        val response = PaymentsRepositoryService.paymentsRepository.updatePaymentMethod(
            paymentPropertyInfoEntity.propertyId, token, null, null
        )
        if (response is NetworkResponse.Content) {
            // The token is stored only after the server accepts it, so the saved entity never
            // names a token the server refused.
            paymentPropertyInfoEntity.bankIdStripeToken = token
            DBAccess.propertyinfoTable.update(paymentPropertyInfoEntity)
            stripeResponseMessageMutable.postValue(response.body)
        } else {
            userResponseMessageMutable.postValue(response)
        }
    }

    /**
     * Sends the saved identity details with the rent terms first stored (see
     * verifyIdentityverifyResponse). The date of birth is split from MM/dd/yyyy.
     */
    fun verifyIdentityverify(verificationSave: Verification, paymentPropertyInfoEntity: PaymentPropertyInfoEntity) {
        // Example: "04/23/1985" splits into ["04","23","1985"], giving month 04, day 23 and year
        // 1985. A null date becomes "" and splits to [""], so every part comes out empty through
        // getOrElse instead of throwing.
        val dob = verificationSave.date.orEmpty().split("/")
        // Built on the caller's thread before io starts, so later edits to verificationSave do not
        // change what is sent.
        val identityVerificationInfo = IdentityVerificationInfo(
            address = verificationSave.homeAddress.orEmpty(),
            city = verificationSave.city.orEmpty(),
            dobDay = dob.getOrElse(1) { "" },
            dobMonth = dob.getOrElse(0) { "" },
            dobYear = dob.getOrElse(2) { "" },
            firstName = verificationSave.firstName.orEmpty(),
            lastName = verificationSave.lastName.orEmpty(),
            phoneNumber = verificationSave.phone.orEmpty(),
            ssn4 = verificationSave.lastFourSSN.orEmpty(),
            state = verificationSave.state.orEmpty(),
            zip = verificationSave.zip.orEmpty(),
            userId = AppConfigManager.userToken,
            authZone = PaymentsConstants.AUTHZONE.keyValue
        )
        io {
            verifyIdentityverifyResponse(
                paymentPropertyInfoEntity,
                mapOf(
                    "identityVerificationInfo" to identityVerificationInfo,
                    "resourceId" to paymentPropertyInfoEntity.propertyId
                )
            )
        }
    }

    fun textMe(phone: String) = io { textMeNow(phone) }

    fun callMe(phone: String) = io { callMeNow(phone) }

    fun phoneVerified(contact: String, contactType: String) = io { phoneVerifiedNow(contact, contactType) }

    fun phoneConfirm(contact: String, contactType: String, verificationCode: String) =
        io { phoneConfirmNow(contact, contactType, verificationCode) }

    fun requestPayment(paymentInfo: PaymentPropertyInfoEntity) = io { requestPaymentNow(paymentInfo) }

    fun remindTenant(propertyId: String) = io { remindTenantNow(propertyId) }

    /** Keeps path as the image of side (0 front, 1 back); a side not chosen yet holds an empty path. */
    fun fileFullPathsAdd(side: Int, path: String) {
        // Pads with empty strings up to side. Example: choosing the back (1) first gives ["",
        // path], and a later front choice fills index 0. A negative side skips the loop and fails
        // with IndexOutOfBoundsException at the assignment.
        while (fileFullPaths.size <= side) fileFullPaths.add("")
        fileFullPaths[side] = path
        fileFullPathsMutable.postValue(fileFullPaths.toList())
    }

    /** Uploads the full SSN with the front and back images; both images must be chosen. */
    fun upLoadVerificationDocs(ssn: String) = io {
        // Example: with only the back chosen the list is ["", path]. Its size is 2, but index 0 is
        // empty, so the upload is refused with the upload-images message and nothing is sent.
        if (fileFullPaths.size < 2 || fileFullPaths.any { it.isEmpty() }) {
            userResponseMessageMutable.postValue(com.galvedex.payments.R.string.upload_images_id)
            return@io
        }
        // Only indices 0 and 1 are sent. Any further index set through fileFullPathsAdd is ignored
        // here.
        when (val result = PaymentsRepositoryService.paymentsRepository.additionVerificationDocs(
            ssn, fileFullPaths[0], fileFullPaths[1]
        )) {
            is RepoResult.Success -> rentPaymentApiResponseDto.postValue(result.data)
            is RepoResult.ApiError -> result.body?.let { userResponseMessageMutable.postValue(it) }
            RepoResult.NetworkError -> userResponseMessageMutable.postValue(R.string.network_connection_error)
            // The generic Error is posted as the RepoResult itself, leaving the observer to
            // interpret it.
            RepoResult.Error -> userResponseMessageMutable.postValue(result)
        }
    }
}
