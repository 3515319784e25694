/*
 * Turns calls to the payments API into RepoResult values and, for some calls, copies the server's
 * answer into local tables. Most public methods send one request through the injected
 * PaymentsApiService and map its NetworkResponse the same way: Content becomes Success with the
 * body, UnknownError becomes Error, NetworkError becomes NetworkError, and ApiError becomes
 * ApiError with the code and a message from messageGetter. getLandlordStatus is the main sync
 * path, writing property info, user events, mandates, transactions, move-in costs and tenants, and
 * getFeaturePermissions writes permission rows. upsertRentTermsAndCreateLandLord picks between
 * creating and updating rent terms from the stored property row, so it depends on an earlier sync
 * or create having stored a rentTermsKey. Local writes happen only after a Content response, and
 * their exceptions are logged rather than returned.
 */
package com.galvedex.payments.api

import com.google.gson.Gson
import com.galvedex.payments.DBAccess
import com.galvedex.payments.getLogTagWithMethod
import com.galvedex.payments.log_d
import com.galvedex.payments.log_e
import com.galvedex.payments.model.PaymentsApiService
import com.galvedex.payments.model.PaymentsConstants.AUTHZONE
import com.galvedex.payments.model.PaymentsTestConstants
import com.galvedex.payments.model.RentPaymentApiGetLandlordRequestDto
import com.galvedex.payments.model.RentTermsChangeRequestDto
import com.galvedex.payments.model.RepoResult
import com.galvedex.payments.model.createmoveIncostsrequest.CreateOneTimePaymentRequestDto
import com.galvedex.payments.model.mockdata.featurepermissions.GETFEATUREPERMISSIONSMOCKEDDATA
import com.galvedex.payments.model.plaid.PlaidResponse
import com.galvedex.payments.model.plaid.RentPaymentApiCreatePlaidLinkTokenRequestDto
import com.galvedex.payments.model.rentTerms.RentPaymentApiResponseDto
import com.galvedex.payments.model.verification.phoneverified.PhoneVerified
import com.galvedex.payments.monthsBetweenDates
import com.galvedex.payments.stringToInt
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.R
import com.galvedex.postlet.api.model.NetworkResponse
import com.galvedex.postlet.modules.base.applicationContext
import com.galvedex.postlet.modules.listing.listingRepository
import com.galvedex.postlet.modules.listing.paymentTenantTable
import com.galvedex.postlet.modules.payments.FeaturePermissions
import com.galvedex.postlet.modules.payments.MoveInCostsItem
import com.galvedex.postlet.modules.payments.PaymentPropertyInfoEntity
import com.galvedex.postlet.modules.payments.SecurityDepositMandate
import com.galvedex.postlet.modules.payments.Tenant
import com.galvedex.postlet.modules.payments.Transaction
import com.galvedex.postlet.modules.payments.UserEvent
import com.galvedex.postlet.util.Util
import com.galvedex.postlet.util.extensions.isNull

import java.io.File

import kotlin.reflect.full.memberProperties

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.json.JSONObject

/**
 * Holds no state of its own besides the service. All local data goes through the DBAccess tables,
 * listingRepository and paymentTenantTable, so every instance reads and writes the same storage.
 */
class PaymentsRepository(private val paymentsRepositoryService: PaymentsApiService) {

    /**
     * Fetches the landlord status for one property and, on Content, stores it in four separate try
     * blocks: property info, user events, mandates, then transactions with their move-in costs and
     * tenants. A failure inside one block is logged and the later blocks still run. The result is
     * Success with the whole body even when some or all storage failed. On any error response
     * nothing is written locally.
     */
    suspend fun getLandlordStatus(
        propertyId: String,
        authZone: String?,
        userId: String?,
        encodedLeaseId: String?
    ): RepoResult<RentPaymentApiResponseDto> {
        // propertyId is sent as resourceId. The three nullable values are passed as they are, so
        // the DTO decides whether a null is serialized.
        val response = paymentsRepositoryService.getLandlordStatus(
            RentPaymentApiGetLandlordRequestDto(
                resourceId = propertyId,
                authZone = authZone,
                userId = userId,
                encodedLeaseId = encodedLeaseId
            )
        )

        // The four branches below are the same mapping used by nearly every method in this class.
        // Only the Content branch touches local storage.
        return when (response) {
            is NetworkResponse.Content -> {
                // data is the envelope: data.data carries the property payload, while data.config
                // (read below as response.body.config) carries the shared client configuration
                // stored alongside it.
                val data = response.body
                try {
                    // This payload may be null. In that case every field of the entity below is
                    // null except propertyId, and rentTermsKey becomes the empty string because of
                    // the elvis default.
                    val paymentPropertyinfoResponsse = data.data
                    // Snapshot of the server state for this property. A missing rentTermsKey is
                    // stored as "".
                    val updatePropertyInfo = PaymentPropertyInfoEntity(
                        propertyId = propertyId,
                        email = paymentPropertyinfoResponsse?.email,
                        isHighRiskOtpApproved = paymentPropertyinfoResponsse?.isHighRiskOtpApproved,
                        paymentScheduleInfoFastPayoutEffectiveMonth = paymentPropertyinfoResponsse?.paymentScheduleInfo?.fastPayoutEffectiveMonth,
                        paymentScheduleInfoFirstAvailableEndDate = paymentPropertyinfoResponsse?.paymentScheduleInfo?.firstAvailableEndDate,
                        endDateForPayments = paymentPropertyinfoResponsse?.propertyInfoV2?.current?.endDateForPayments,

                        nextPayableDueDate = paymentPropertyinfoResponsse?.propertyInfoV2?.current?.nextPayable?.dueDate,
                        nextPayableScheduleMonth = paymentPropertyinfoResponsse?.propertyInfoV2?.current?.nextPayable?.scheduleMonth,

                        oneTimePaymentLimitsLateFee = stringToInt(
                            paymentPropertyinfoResponsse?.propertyInfoV2?.current?.oneTimePaymentLimits?.lateFee
                        ),
                        oneTimePaymentLimitsOther = stringToInt(paymentPropertyinfoResponsse?.propertyInfoV2?.current?.oneTimePaymentLimits?.other),
                        oneTimePaymentLimitsPetFee = stringToInt(
                            paymentPropertyinfoResponsse?.propertyInfoV2?.current?.oneTimePaymentLimits?.petFee
                        ),
                        oneTimePaymentLimitsUtilities = stringToInt(
                            paymentPropertyinfoResponsse?.propertyInfoV2?.current?.oneTimePaymentLimits?.utilities
                        ),

                        rentTermsaddress = paymentPropertyinfoResponsse?.propertyInfoV2?.current?.rentTerms?.address,
                        rentTermsAmount = paymentPropertyinfoResponsse?.propertyInfoV2?.current?.rentTerms?.amount,
                        rentTermsFirstDueDate = paymentPropertyinfoResponsse?.propertyInfoV2?.current?.rentTerms?.firstDueDate,
                        rentTermsMonthToMonth = paymentPropertyinfoResponsse?.propertyInfoV2?.current?.rentTerms?.monthToMonth,
                        rentTermsNumberOfPayments = paymentPropertyinfoResponsse?.propertyInfoV2?.current?.rentTerms?.numberOfPayments,
                        rentTermsKey = paymentPropertyinfoResponsse?.propertyInfoV2?.current?.rentTerms?.rentTermsKey
                            ?: "",
                        statusLandLord = paymentPropertyinfoResponsse?.statusLandLord,
                        bypassPhoneVerification = response.body.config?.bypassPhoneVerification,

                        fastPayoutFeeInCents = response.body.config?.fastPayoutFeeInCents,
                        googleAnalyticsEnv = response.body.config?.googleAnalyticsEnv,
                        plaidEnv = response.body.config?.plaidEnv,
                        plaidPublicKey = response.body.config?.plaidPublicKey,
                        splunkUrl = response.body.config?.splunkUrl,

                        statusProperty = paymentPropertyinfoResponsse?.propertyInfoV2?.current?.statusProperty,
                        tenantEmail = paymentPropertyinfoResponsse?.propertyInfoV2?.current?.tenantEmail,
                        tenantName = paymentPropertyinfoResponsse?.propertyInfoV2?.current?.tenantName,
                        tenantOnBoarded = paymentPropertyinfoResponsse?.propertyInfoV2?.current?.tenantOnBoarded,
                        deposit = stringToInt(
                            paymentPropertyinfoResponsse?.propertyInfoV2?.current?.oneTimePaymentLimits?.deposit
                        ),
                        lateFee = stringToInt(
                            paymentPropertyinfoResponsse?.propertyInfoV2?.current?.oneTimePaymentLimits?.lateFee
                        ),
                        other = stringToInt(
                            paymentPropertyinfoResponsse?.propertyInfoV2?.current?.oneTimePaymentLimits?.other
                        ),
                        petFee = stringToInt(
                            paymentPropertyinfoResponsse?.propertyInfoV2?.current?.oneTimePaymentLimits?.petFee
                        ),
                        utilities = stringToInt(
                            paymentPropertyinfoResponsse?.propertyInfoV2?.current?.oneTimePaymentLimits?.utilities
                        ),

                        accountLast4 = paymentPropertyinfoResponsse?.accountInfo?.accountLast4,
                        accountName = paymentPropertyinfoResponsse?.accountInfo?.accountName,
                        accountType = paymentPropertyinfoResponsse?.accountInfo?.accountType,
                        isRentGuaranteeEnabled = paymentPropertyinfoResponsse?.userConfig?.isRentGuaranteeEnabled
                    )

                    // Looked up by propertyId only, to choose between inserting a new row and
                    // updating the existing one in place.
                    val sechma =
                        DBAccess.propertyinfoTable.getPaymentPropertyInfo(propertyId = propertyId)

                    // A missing row gets the entity built above. An existing row is updated
                    // through updateLandLordStatus, which repeats every value field by field
                    // instead of taking the entity, so a field added to one path must be added to
                    // the other. The update passes accountLast4 under the name accountNumberLast4.
                    if (sechma == null) {
                        DBAccess.propertyinfoTable.insertNew(
                            updatePropertyInfo
                        )
                    } else {

                        // Uses the same sources and defaults as the entity above, including the
                        // empty-string rentTermsKey and the stringToInt conversions. Both lists
                        // have to stay in step.
                        DBAccess.propertyinfoTable.updateLandLordStatus(
                            propertyId = propertyId,
                            email = paymentPropertyinfoResponsse?.email,
                            isHighRiskOtpApproved = paymentPropertyinfoResponsse?.isHighRiskOtpApproved,
                            paymentScheduleInfoFastPayoutEffectiveMonth = paymentPropertyinfoResponsse?.paymentScheduleInfo?.fastPayoutEffectiveMonth,
                            paymentScheduleInfoFirstAvailableEndDate = paymentPropertyinfoResponsse?.paymentScheduleInfo?.firstAvailableEndDate,
                            endDateForPayments = paymentPropertyinfoResponsse?.propertyInfoV2?.current?.endDateForPayments,
                            nextPayableDueDate = paymentPropertyinfoResponsse?.propertyInfoV2?.current?.nextPayable?.dueDate,
                            nextPayableScheduleMonth = paymentPropertyinfoResponsse?.propertyInfoV2?.current?.nextPayable?.scheduleMonth,
                            oneTimePaymentLimitsLateFee = stringToInt(
                                paymentPropertyinfoResponsse?.propertyInfoV2?.current?.oneTimePaymentLimits?.lateFee
                            ),
                            oneTimePaymentLimitsOther = stringToInt(
                                paymentPropertyinfoResponsse?.propertyInfoV2?.current?.oneTimePaymentLimits?.other
                            ),
                            oneTimePaymentLimitsPetFee = stringToInt(
                                paymentPropertyinfoResponsse?.propertyInfoV2?.current?.oneTimePaymentLimits?.petFee
                            ),
                            oneTimePaymentLimitsUtilities = stringToInt(
                                paymentPropertyinfoResponsse?.propertyInfoV2?.current?.oneTimePaymentLimits?.utilities
                            ),
                            rentTermsaddress = paymentPropertyinfoResponsse?.propertyInfoV2?.current?.rentTerms?.address,
                            rentTermsAmount = paymentPropertyinfoResponsse?.propertyInfoV2?.current?.rentTerms?.amount,
                            rentTermsFirstDueDate = paymentPropertyinfoResponsse?.propertyInfoV2?.current?.rentTerms?.firstDueDate,
                            rentTermsMonthToMonth = paymentPropertyinfoResponsse?.propertyInfoV2?.current?.rentTerms?.monthToMonth,
                            rentTermsNumberOfPayments = paymentPropertyinfoResponsse?.propertyInfoV2?.current?.rentTerms?.numberOfPayments,
                            rentTermsKey = paymentPropertyinfoResponsse?.propertyInfoV2?.current?.rentTerms?.rentTermsKey
                                ?: "",
                            statusLandLord = paymentPropertyinfoResponsse?.statusLandLord,
                            bypassPhoneVerification = response.body.config?.bypassPhoneVerification,
                            fastPayoutFeeInCents = response.body.config?.fastPayoutFeeInCents,
                            googleAnalyticsEnv = response.body.config?.googleAnalyticsEnv,
                            plaidEnv = response.body.config?.plaidEnv,
                            plaidPublicKey = response.body.config?.plaidPublicKey,
                            splunkUrl = response.body.config?.splunkUrl,

                            statusProperty = paymentPropertyinfoResponsse?.propertyInfoV2?.current?.statusProperty,
                            tenantEmail = paymentPropertyinfoResponsse?.propertyInfoV2?.current?.tenantEmail,
                            tenantName = paymentPropertyinfoResponsse?.propertyInfoV2?.current?.tenantName,
                            tenantOnBoarded = paymentPropertyinfoResponsse?.propertyInfoV2?.current?.tenantOnBoarded,
                            deposit = stringToInt(paymentPropertyinfoResponsse?.propertyInfoV2?.current?.oneTimePaymentLimits?.deposit),
                            lateFee = stringToInt(
                                paymentPropertyinfoResponsse?.propertyInfoV2?.current?.oneTimePaymentLimits?.lateFee
                            ),
                            other = stringToInt(
                                paymentPropertyinfoResponsse?.propertyInfoV2?.current?.oneTimePaymentLimits?.other
                            ),
                            petFee = stringToInt(
                                paymentPropertyinfoResponsse?.propertyInfoV2?.current?.oneTimePaymentLimits?.petFee
                            ),
                            utilities = stringToInt(
                                paymentPropertyinfoResponsse?.propertyInfoV2?.current?.oneTimePaymentLimits?.utilities
                            ),
                            accountNumberLast4 = paymentPropertyinfoResponsse?.accountInfo?.accountLast4,
                            accountName = paymentPropertyinfoResponsse?.accountInfo?.accountName,

                            accountType = paymentPropertyinfoResponsse?.accountInfo?.accountType,
                            isRentGuaranteeEnabled = paymentPropertyinfoResponsse?.userConfig?.isRentGuaranteeEnabled
                        )
                    }
                } catch (e: Exception) {
                    // A failure here leaves the stored property row as it was before this call.
                    // Events, mandates and transactions are still processed.
                    log_e(getLogTagWithMethod(), e.message)
                }

                try {
                    val rentTermsKey =
                        data.data?.propertyInfoV2?.current?.rentTerms?.rentTermsKey
                    // User events are stored only when the response carries a rent-terms key,
                    // which becomes each event's rentTermsKey. Existing events are not removed
                    // first.
                    if (rentTermsKey != null) {
                        // A null userEvents list stores nothing.
                        val listUserevents = data.data?.userEvents
                        listUserevents?.forEach {
                            val userEventEntity = UserEvent(
                                propertyId = propertyId,
                                rentTermsKey = rentTermsKey,
                                createdDate = it.createdDate,
                                eventData = it.eventData,
                                eventType = it.eventType
                            )
                            // Each event is inserted on its own. An exception from one insert
                            // leaves the loop and reaches the catch below, so the events after it
                            // in the list are not stored.
                            DBAccess.userEventTable.insert(userEventEntity)
                        }
                    }
                } catch (e: Exception) {
                    log_e(getLogTagWithMethod(), e.message)
                }

                // security deposit mandates
                try {
                    // Mandates are rebuilt from the server. If any lease carries a mandate list,
                    // the stored mandates for this property and the current rent-terms key are
                    // deleted once, then each lease's new ones are inserted. A lease whose list
                    // is null adds nothing.
                    val leasesForProperty = data.data?.leasesForProperty
                    // A null or empty lease list skips both the delete and the inserts, so
                    // previously stored mandates stay in place.
                    if (leasesForProperty?.isNotEmpty() == true) {
                        // The delete runs at most once per call, and only if at least one lease
                        // has a non-null mandate list. An empty list still counts as non-null, so
                        // it clears the stored mandates without adding any.
                        if (leasesForProperty.any { it.securityDepositMandates != null }) {
                            // The key passed here can be null when the response has no rent terms.
                            // In that case the loop below inserts nothing, because the elvis
                            // continue skips every lease.
                            DBAccess.mandateTable.deleteMandates(
                                propertyId,
                                data.data?.propertyInfoV2?.current?.rentTerms?.rentTermsKey
                            )
                        }
                        // Mandates from all leases are stored under the same property and the
                        // current rent-terms key, so the lease they came from is not kept in the
                        // row.
                        for (i in leasesForProperty) {
                            val securityDepositMandates = i.securityDepositMandates
                            if (securityDepositMandates != null) {
                                // The key is read again for each lease. A null key skips this
                                // lease's mandates rather than storing them with a null key.
                                val rentTermsKey =
                                    data.data?.propertyInfoV2?.current?.rentTerms?.rentTermsKey
                                        ?: continue

                                for (j in securityDepositMandates) {
                                    val securityDepositMandateEntity = SecurityDepositMandate(
                                        propertyId = propertyId,
                                        rentTermsKey = rentTermsKey,
                                        text = j.text,
                                        title = j.title
                                    )
                                    // Each mandate is inserted separately. A throw here exits both
                                    // loops through the catch below, so later mandates are lost
                                    // for this call.
                                    DBAccess.mandateTable.insert(
                                        securityDepositMandateEntity
                                    ).isNull()
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    log_e(getLogTagWithMethod(), e.message)
                }

                // transactions
                try {
                    // Runs before the response list is read, so a null or empty transaction list
                    // leaves the property with no stored transactions. Move-in costs and tenants
                    // are cleared only when the list has entries, so in that case they are kept.
                    DBAccess.transactionTable.removeTransactions(
                        propertyId = propertyId
                    )
                    val transactions = data.data?.transactions
                    // Move-in costs are cleared once, then refilled from the items of the move-in transaction (a
                    // one-time payment has none), as sent already (not dirty). A missing subType or type is stored as "".
                    // The property's tenant rows are cleared once too, then refilled from the transactions that carry one.
                    if (!transactions.isNullOrEmpty()) {
                        DBAccess.moveInCostsTable.removeMoveInCosts(propertyId = propertyId)
                        paymentTenantTable.removeTenant(propertyId = propertyId)
                    }
                    // For each transaction, in order: insert the transaction, then its move-in
                    // cost items, then its tenant. Every insert has its own try, so a bad row
                    // skips only itself.
                    transactions?.forEach {
                        try {
                            // propertyId is taken from the transaction itself, while move-in costs
                            // and tenants below use the method's propertyId argument.
                            DBAccess.transactionTable.insert(
                                Transaction(
                                    amount = it.amount,
                                    dateReceived = it.dateReceived,
                                    dateRequested = it.dateRequested,
                                    depositAmount = it.depositAmount,
                                    dueDate = it.dueDate,
                                    fastPayoutFee = it.fastPayoutFee,
                                    groupKey = it.groupKey,
                                    landlordStatus = it.landlordStatus,
                                    ledgerGroup = it.ledgerGroup,
                                    paymentCategory = it.paymentCategory,
                                    paymentMethod = it.paymentMethod,
                                    paymentType = it.paymentType,
                                    propertyId = it.propertyId,
                                    rentAmount = it.rentAmount,
                                    rentTermsKey = it.rentTermsKey,
                                    requestId = it.requestId,
                                    requestKey = it.requestKey,
                                    returnInitiatedDate = it.returnInitiatedDate,
                                    scheduleMonth = it.scheduleMonth,
                                    dateCreated = it.dateCreated
                                )
                            )
                        } catch (e: Exception) {
                            // A failed transaction insert is logged, and its move-in costs and
                            // tenant are still attempted.
                            log_e(getLogTagWithMethod(), e.message)
                        }

                        val moveInCostsItems = it.moveInCostsItems
                        moveInCostsItems?.forEach { cost ->
                            try {
                                // Each cost row takes its amount, notes and types from the item,
                                // while its keys, dates, status and payment fields are copied from
                                // the parent transaction. This lets it be grouped with that
                                // transaction by groupKey or rentTermsKey.
                                DBAccess.moveInCostsTable.insert(
                                    MoveInCostsItem(
                                        propertyId = propertyId,
                                        dateReceived = it.dateReceived,
                                        dateCreated = it.dateCreated,
                                        amount = cost.amount,
                                        notes = cost.notes,
                                        subType = cost.subType ?: "",
                                        type = cost.type ?: "",
                                        rentTermsKey = it.rentTermsKey,
                                        dirtyRec = false,
                                        groupKey = it.groupKey,
                                        dueDate = it.dueDate,
                                        paymentCategory = it.paymentCategory,
                                        landlordStatus = it.landlordStatus,
                                        ledgerGroup = it.ledgerGroup,

                                        paymentMethod = it.paymentMethod,
                                        paymentType = it.paymentType,
                                        dateRequested = it.dateRequested
                                    )
                                )
                            } catch (e: Exception) {
                                // Only this cost item is skipped. The other items and the tenant
                                // still follow.
                                log_e(getLogTagWithMethod(), e.message)
                            }
                        }

                        // update tentant: a transaction without a tenant leaves the stored ones as they are.
                        val tenant = it.tenant
                        if (tenant != null) {
                            try {
                                // A tenant row is inserted for every transaction that carries a
                                // tenant, keyed by that transaction's rentTermsKey. A tenant
                                // shared by several transactions is therefore inserted once per
                                // transaction.
                                paymentTenantTable.insert(
                                    Tenant(
                                        propertyId = propertyId,
                                        rentTermsKey = it.rentTermsKey,
                                        email = tenant.email,
                                        name = tenant.name
                                    )
                                )
                            } catch (e: Exception) {
                                log_e(getLogTagWithMethod(), e.message)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Reached when removeTransactions or one of the two clears throws. In that
                    // case no transactions, costs or tenants are written for this call.
                    log_e(getLogTagWithMethod(), e.message)
                }

                // Success is returned even if some of the storage blocks above failed and logged.
                RepoResult.Success(data)
            }
            is NetworkResponse.UnknownError -> {
                RepoResult.Error
            }
            is NetworkResponse.NetworkError -> {
                RepoResult.NetworkError
            }
            is NetworkResponse.ApiError -> {
                // messageGetter turns the error body into the message shown to the caller. See its
                // own comment for how the empty, parsed and fallback cases differ.
                RepoResult.ApiError(response.code, messageGetter(response))
            }
        }
    }

    /**
     * Sends the tenant details held in the entity to the server and, only on Content, writes the
     * same entity to the local property table. The defaults for authZone and userId are read each
     * time the method is called without them, so they reflect the current AUTHZONE and user token.
     */
    suspend fun updateLandLordApi(
        paymentPropertyInfoEntity: PaymentPropertyInfoEntity,
        authZone: String = AUTHZONE.keyValue,
        userId: String = AppConfigManager.userToken,
        encodedLeaseId: String? = null
    ): RepoResult<RentPaymentApiResponseDto> {
        // A null tenantName returns Error before any network call. The name is split on single
        // spaces: "Ann Lee" gives first "Ann" and last "Lee", "Ann" gives last "", and "Ann Marie
        // Lee" gives first "Ann Marie" and last "Lee".
        val userTotalName = paymentPropertyInfoEntity.tenantName?.split(" ")
            ?: return RepoResult.Error

        // A null tenantEmail is sent as an empty string, while encodedLeaseId is passed on as it
        // is, including null.
        val tenantInfo = TenantInfo(
            authZone = authZone,
            email = paymentPropertyInfoEntity.tenantEmail ?: "",
            encodedLeaseId = encodedLeaseId,
            firstName = if (userTotalName.size > 1) userTotalName.dropLast(1).joinToString(" ") else userTotalName[0],
            lastName = if (userTotalName.size > 1) userTotalName.last() else "",
            resourceId = paymentPropertyInfoEntity.propertyId,
            userId = userId
        )
        // The rentTermsKey comes from the caller's entity, not from the stored row, so the caller
        // has to supply the key of the terms being edited.
        val generalParam = RentPaymentApiUpdateRenterRequestDto(
            authZone = authZone,
            encodedLeaseId = encodedLeaseId,
            rentTermsKey = paymentPropertyInfoEntity.rentTermsKey,
            resourceId = paymentPropertyInfoEntity.propertyId,
            tenantInfo = tenantInfo,
            userId = userId
        )
        val response = paymentsRepositoryService.updateRenterInfoByLandlord(generalParam)
        return when (response) {
            is NetworkResponse.Content -> {
                val data = response.body
                try {
                    // The whole caller entity replaces the stored row after the server accepts the
                    // change. A failed write is logged and Success is still returned.
                    DBAccess.propertyinfoTable.update(paymentPropertyInfoEntity)
                } catch (e: Exception) {
                    log_e(getLogTagWithMethod(), e.message)
                }
                RepoResult.Success(data)
            }
            is NetworkResponse.UnknownError -> {
                RepoResult.Error
            }
            is NetworkResponse.NetworkError -> {
                RepoResult.NetworkError
            }
            is NetworkResponse.ApiError -> {
                RepoResult.ApiError(response.code, messageGetter(response))
            }
        }
    }

    /**
     * Makes sure a landlord exists and then creates or updates rent terms, choosing the path from
     * the locally stored row for this property rather than from the argument. createLandlord runs
     * first when needed. Its result is not inspected, so the rent-terms request is sent whatever
     * it returned.
     */
    suspend fun upsertRentTermsAndCreateLandLord(
        paymentPropertyInfoEntity: PaymentPropertyInfoEntity
    ): RepoResult<RentPaymentApiResponseDto> {
        // Read once, before any network call, so both decisions below use the state from before
        // createLandlord writes anything.
        val propertyInfoEntity =
            DBAccess.propertyinfoTable.getPaymentPropertyInfo(paymentPropertyInfoEntity.propertyId)
        // the landlord is created unless it already exists and the rent terms are set
        val isCreateLandlord =
            !(
                (
                    propertyInfoEntity?.statusLandLord == "rentTermsSet" ||
                        propertyInfoEntity?.statusLandLord == "identityVerified"
                    ) &&
                    !paymentPropertyInfoEntity.statusProperty.isNullOrBlank() && paymentPropertyInfoEntity.statusProperty == "rentTermsSet"
                )

        // Worked cases: with no stored row, isCreateLandlord is true. With a stored status of
        // "identityVerified" and an argument statusProperty of "rentTermsSet", it is false and
        // creation is skipped. With a stored "rentTermsSet" but a blank argument statusProperty,
        // it is true again.
        if (isCreateLandlord) {
            createLandlord(true, paymentPropertyInfoEntity.propertyId)
        }

        // A stored, non-blank rentTermsKey selects the update path. A missing row, a null key, or
        // the empty key that getLandlordStatus stores when the server had none all select the
        // create path.
        if (!propertyInfoEntity?.rentTermsKey.isNullOrBlank()) {
            // Passes the same authZone and user token that updateRentTerms would use by default.
            // The request body is built from the argument entity, including its own rentTermsKey.
            val response = updateRentTerms(
                paymentPropertyInfoEntity, AUTHZONE.keyValue, AppConfigManager.userToken
            )
            return when (response) {
                is NetworkResponse.Content -> {
                    val data = response.body
                    try {
                        // The whole argument entity overwrites the stored row, as in
                        // updateLandLordApi.
                        DBAccess.propertyinfoTable.update(paymentPropertyInfoEntity)
                    } catch (e: Exception) {
                        log_e(getLogTagWithMethod(), e.message)
                    }
                    RepoResult.Success(data)
                }
                is NetworkResponse.UnknownError -> {
                    RepoResult.Error
                }
                is NetworkResponse.NetworkError -> {
                    RepoResult.NetworkError
                }
                is NetworkResponse.ApiError -> {
                    RepoResult.ApiError(response.code, messageGetter(response))
                }
            }
        } else {
            // Only amount, firstDueDate, monthToMonth, numberOfPayments and resourceId come from
            // the entity. The tenant fields and userId keep their null defaults, so
            // requestBodyParam leaves them out of the body, while authZone uses its default.
            val response = createRentTerms(
                amount = paymentPropertyInfoEntity.rentTermsAmount,

                firstDueDate = paymentPropertyInfoEntity.rentTermsFirstDueDate,
                monthToMonth = paymentPropertyInfoEntity.rentTermsMonthToMonth,
                numberOfPayments = paymentPropertyInfoEntity.rentTermsNumberOfPayments,
                resourceId = paymentPropertyInfoEntity.propertyId
            )
            return when (response) {
                is NetworkResponse.Content -> {
                    val data = response.body
                    try {
                        // Stores the rent terms the server returned, including its rentTermsKey.
                        // Once a non-blank key is stored, later calls for this property take the
                        // update branch above.
                        DBAccess.propertyinfoTable.updateRentTerms(
                            bypassPhoneVerification = data.config?.bypassPhoneVerification,
                            fastPayoutFeeInCents = response.body.config?.fastPayoutFeeInCents,
                            googleAnalyticsEnv = response.body.config?.googleAnalyticsEnv,
                            plaidEnv = response.body.config?.plaidEnv,
                            plaidPublicKey = response.body.config?.plaidPublicKey,
                            splunkUrl = response.body.config?.splunkUrl,
                            stripePublicKey = response.body.config?.stripePublicKey,
                            rentTermsAmount = data.data?.amount,
                            rentTermsFirstDueDate = data.data?.firstDueDate,
                            rentTermsMonthToMonth = data.data?.monthToMonth,
                            rentTermsNumberOfPayments = data.data?.numberOfPayments,
                            rentTermsKey = data.data?.rentTermsKey,
                            propertyId = paymentPropertyInfoEntity.propertyId
                        )
                    } catch (e: Exception) {
                        // If this write fails, no rentTermsKey is stored, so the next call takes
                        // the create path again even though the server already created terms.
                        log_e(getLogTagWithMethod(), e.message)
                    }
                    RepoResult.Success(data)
                }
                is NetworkResponse.UnknownError -> {
                    RepoResult.Error
                }
                is NetworkResponse.NetworkError -> {
                    RepoResult.NetworkError
                }
                is NetworkResponse.ApiError -> {
                    RepoResult.ApiError(response.code, messageGetter(response))
                }
            }
        }
    }

    /**
     * Returns the service's response directly instead of a RepoResult, so callers handle
     * NetworkResponse themselves. resourceId is omitted from the body when it is null.
     */
    suspend fun createLinkToken(resourceId: String?) = paymentsRepositoryService.createLinkToken(
        hashMapOf<String, Any?>().apply {
            putAll(requestBodyParam("resourceId", resourceId) ?: emptyMap())
            putAll(requestBodyParam("authZone", AUTHZONE.keyValue) ?: emptyMap())
            putAll(
                requestBodyParam(
                    "userId",
                    AppConfigManager.userToken
                ) ?: emptyMap()
            )
            // requestBodyParam returns null for a null value, so this line adds no encodedLeaseId
            // key and the body holds at most three entries.
            putAll(requestBodyParam("encodedLeaseId", null) ?: emptyMap())
        }
    )

    /**
     * Like createLinkToken, this returns the raw service response. Each nullable argument that is
     * null is left out of the body rather than sent as a JSON null, and no local table is updated
     * here.
     */
    suspend fun updatePaymentMethod(
        resourceId: String?,
        publicToken: String?,
        accountId: String?,
        bankName: String?
    ) = paymentsRepositoryService.updatePaymentMethod(
        hashMapOf<String, Any?>().apply {
            putAll(requestBodyParam("resourceId", resourceId) ?: emptyMap())
            putAll(requestBodyParam("publicToken", publicToken) ?: emptyMap())
            putAll(requestBodyParam("accountId", accountId) ?: emptyMap())
            putAll(requestBodyParam("bankName", bankName) ?: emptyMap())
            putAll(requestBodyParam("authZone", AUTHZONE.keyValue) ?: emptyMap())
            putAll(
                requestBodyParam(
                    "userId",
                    AppConfigManager.userToken
                ) ?: emptyMap()
            )
            // As in createLinkToken, the null value makes this put add nothing.
            putAll(requestBodyParam("encodedLeaseId", null) ?: emptyMap())
        }
    )

    /**
     * Builds the create body from whichever arguments are non-null and returns the raw
     * NetworkResponse for the caller to map. With the defaults used by
     * upsertRentTermsAndCreateLandLord, userId is null and is therefore not sent.
     */
    private suspend fun createRentTerms(
        amount: Int? = null,
        authZone: String? = AUTHZONE.keyValue,
        encodedLeaseId: String? = null,
        firstDueDate: Long? = null,
        monthToMonth: Boolean? = null,
        numberOfPayments: Int? = null,
        resourceId: String?,
        tenantFirstName: String? = null,
        tenantLastName: String? = null,
        tenantEmail: String? = null,
        userId: String? = null
    ) = paymentsRepositoryService.createRentTerms(
        hashMapOf<String, Any?>().apply {
            putAll(requestBodyParam("resourceId", resourceId) ?: emptyMap())

            putAll(requestBodyParam("amount", amount) ?: emptyMap())
            putAll(requestBodyParam("authZone", authZone) ?: emptyMap())
            putAll(requestBodyParam("encodedLeaseId", encodedLeaseId) ?: emptyMap())
            putAll(requestBodyParam("firstDueDate", firstDueDate) ?: emptyMap())
            putAll(requestBodyParam("monthToMonth", monthToMonth) ?: emptyMap())
            putAll(requestBodyParam("numberOfPayments", numberOfPayments) ?: emptyMap())
            putAll(requestBodyParam("tenantFirstName", tenantFirstName) ?: emptyMap())
            putAll(requestBodyParam("tenantLastName", tenantLastName) ?: emptyMap())
            putAll(requestBodyParam("tenantEmail", tenantEmail) ?: emptyMap())
            putAll(requestBodyParam("userId", userId) ?: emptyMap())
        }
    )

    /**
     * Registers the landlord for a property with acceptTerms, the listing's email and the property
     * id. On Content it stores the returned configuration through createLandLord on the property
     * table, and it returns the usual RepoResult mapping.
     */
    private suspend fun createLandlord(
        acceptTerms: Boolean = true,
        propertyId: String
    ): RepoResult<RentPaymentApiResponseDto> {
        val response = paymentsRepositoryService.createLandlord(
            hashMapOf<String, Any>().apply {
                putAll(requestBodyParam("acceptTerms", acceptTerms) ?: emptyMap())
                // The email comes from the listing stored for this property. A missing listing or
                // a null email sends an empty string, which is non-null and so is still included
                // in the body.
                val listingRepo = listingRepository.getListing(propertyId)
                val email = listingRepo?.email ?: ""
                putAll(requestBodyParam("email", email) ?: emptyMap())
                putAll(requestBodyParam("resourceId", propertyId) ?: emptyMap())
            }
        )
        return when (response) {
            is NetworkResponse.Content -> {
                val data = response.body
                try {
                    // Stores the configuration values from the response for this property. A
                    // failure is logged and Success is still returned.
                    DBAccess.propertyinfoTable.createLandLord(
                        bypassPhoneVerification = data.config?.bypassPhoneVerification,
                        fastPayoutFeeInCents = response.body.config?.fastPayoutFeeInCents,
                        googleAnalyticsEnv = response.body.config?.googleAnalyticsEnv,
                        plaidPublicKey = response.body.config?.plaidPublicKey,
                        splunkUrl = response.body.config?.splunkUrl,
                        stripePublicKey = response.body.config?.stripePublicKey,
                        propertyId = propertyId
                    )
                } catch (e: Exception) {
                    log_e(getLogTagWithMethod(), e.message)
                }

                RepoResult.Success(data)
            }
            is NetworkResponse.UnknownError -> {
                RepoResult.Error
            }
            is NetworkResponse.NetworkError -> {
                RepoResult.NetworkError
            }
            is NetworkResponse.ApiError -> {
                RepoResult.ApiError(response.code, messageGetter(response))
            }
        }
    }

    /**
     * Builds the update body by walking the property names of RentTermsChangeRequestDto through
     * reflection. A DTO property with no matching case falls to else and adds nothing, and a case
     * whose name is not a DTO property never runs. Every value is read from the caller's entity,
     * and nulls are dropped by requestBodyParam.
     */
    private suspend fun updateRentTerms(
        paymentPropertyInfoEntity: PaymentPropertyInfoEntity,
        authZone: String? = AUTHZONE.keyValue,
        userId: String? = AppConfigManager.userToken
    ): NetworkResponse<RentPaymentApiResponseDto> {
        val generalParam = HashMap<String, Any>().apply {
            putAll(requestBodyParam("authZone", authZone) ?: emptyMap())
            putAll(requestBodyParam("userId", userId) ?: emptyMap())
            RentTermsChangeRequestDto::class.memberProperties.map {
                when (it.name) {
                    "numberOfPayments" -> {
                        // An explicit number of payments wins. Without one, a count is derived
                        // only for fixed-term leases, from firstDueDate to endDateForPayments
                        // through monthsBetweenDates. If that result is null, requestBodyParam
                        // adds nothing.
                        if (paymentPropertyInfoEntity.rentTermsNumberOfPayments != null) {
                            putAll(
                                requestBodyParam(
                                    it.name,
                                    paymentPropertyInfoEntity.rentTermsNumberOfPayments
                                ) ?: emptyMap()
                            )
                        } else {
                            // The two checks together mean that monthToMonth is exactly false.
                            // Both true and null leave numberOfPayments out of the body.
                            if (paymentPropertyInfoEntity.rentTermsMonthToMonth != null && paymentPropertyInfoEntity.rentTermsMonthToMonth != true) {
                                putAll(
                                    requestBodyParam(
                                        it.name,
                                        monthsBetweenDates(
                                            paymentPropertyInfoEntity.rentTermsFirstDueDate,
                                            paymentPropertyInfoEntity.endDateForPayments
                                        )
                                    ) ?: emptyMap()
                                )
                            }
                        }
                    }

                    "amount" ->
                        putAll(requestBodyParam(it.name, paymentPropertyInfoEntity.rentTermsAmount) ?: emptyMap())

                    "resourceId" ->
                        putAll(requestBodyParam(it.name, paymentPropertyInfoEntity.propertyId) ?: emptyMap())

                    "rentTermsKey" ->
                        putAll(requestBodyParam(it.name, paymentPropertyInfoEntity.rentTermsKey) ?: emptyMap())

                    "monthToMonth" ->
                        putAll(
                            requestBodyParam(
                                it.name,
                                paymentPropertyInfoEntity.rentTermsMonthToMonth
                            ) ?: emptyMap()
                        )

                    "tenantFirstName" -> {
                        // This case sends both tenantFirstName and tenantLastName, and only for
                        // names with at least two space-separated words. "Ann Lee" sends Ann and
                        // Lee, "Ann Marie Lee" sends Ann Marie and Lee, while "Ann" sends neither.
                        // updateLandLordApi sends an empty last name instead.
                        val name = paymentPropertyInfoEntity.tenantName?.split(" ")
                        if (name != null) {
                            if (name.size > 1) {
                                putAll(requestBodyParam("tenantFirstName", name.dropLast(1).joinToString(" ")) ?: emptyMap())
                                putAll(requestBodyParam("tenantLastName", name.last()) ?: emptyMap())
                            }
                        }
                    }

                    "tenantEmail" ->
                        putAll(requestBodyParam(it.name, paymentPropertyInfoEntity.tenantEmail) ?: emptyMap())

                    "firstDueDate" ->
                        putAll(
                            requestBodyParam(
                                it.name,
                                paymentPropertyInfoEntity.rentTermsFirstDueDate
                            ) ?: emptyMap()
                        )
                    else -> {
                    }
                }
            }
        }
        // The map is sent as built, so its keys are only the auth values plus whichever DTO-named
        // fields had non-null values.
        return paymentsRepositoryService.updateRentTerms(generalParam)
    }

    /**
     * Wraps one key and value as a single-entry map, or returns null when the value is null.
     * Callers pair it with ?: emptyMap() so that null values add no key at all. For example,
     * ("amount", 1200) gives {amount=1200}, ("amount", null) adds nothing, and an empty string is
     * still added because only null is dropped.
     */
    private fun requestBodyParam(key: String, value: Any?): HashMap<String, Any>? {
        val maps = HashMap<String, Any>()
        if (value == null) {
            return null
        } else {
            maps[key] = value
        }
        return maps
    }

    /**
     * Sends a one-time payment request and returns the mapped result without writing anything
     * locally. The required fields go into the DTO constructor.
     */
    suspend fun createOneTimePaymentRequest(
        amount: Int,
        type: String,
        subType: String? = null,
        notes: String? = null,
        rentTermsKey: String?,
        resourceId: String,
        authZone: String = AUTHZONE.keyValue,
        userId: String = AppConfigManager.userToken,
        encodedLeaseId: String? = null
    ): RepoResult<RentPaymentApiResponseDto> {
        val paymentRequest = CreateOneTimePaymentRequestDto(
            amount = amount,
            type = type,
            authZone = authZone,
            rentTermsKey = rentTermsKey,
            resourceId = resourceId,
            userId = userId
        )
        // The optional fields are assigned after construction and only when non-null, so a null
        // leaves whatever default the DTO declares.
        if (subType != null) paymentRequest.subType = subType
        if (notes != null) paymentRequest.notes = notes
        if (encodedLeaseId != null) paymentRequest.encodedLeaseId = encodedLeaseId

        val response = paymentsRepositoryService.createOneTimePaymentRequest(paymentRequest)
        return when (response) {
            is NetworkResponse.Content -> {
                RepoResult.Success(response.body)
            }
            is NetworkResponse.UnknownError -> {
                RepoResult.Error
            }
            is NetworkResponse.NetworkError -> {
                RepoResult.NetworkError
            }
            is NetworkResponse.ApiError -> {
                RepoResult.ApiError(response.code, messageGetter(response))
            }
        }
    }

    /**
     * Forwards the caller's map unchanged as the request and maps the response. No local
     * transaction or move-in cost rows are removed here.
     */
    suspend fun deleteOneTimePaymentGroup(
        map: Map<String, String>
    ): RepoResult<RentPaymentApiResponseDto> {
        val response = paymentsRepositoryService.deleteOneTimePaymentGroup(map)
        return when (response) {
            is NetworkResponse.Content -> {
                RepoResult.Success(response.body)
            }
            is NetworkResponse.UnknownError -> {
                RepoResult.Error
            }
            is NetworkResponse.NetworkError -> {
                RepoResult.NetworkError
            }
            is NetworkResponse.ApiError -> {
                RepoResult.ApiError(response.code, messageGetter(response))
            }
        }
    }

    /**
     * Sends a typed DTO and returns a RepoResult with PlaidResponse, unlike createLinkToken, which
     * sends a map and returns the raw service response.
     */
    suspend fun createPlaidLinkToken(
        propertyId: String,
        authZone: String,
        userId: String,
        encodedLeaseId: String?
    ): RepoResult<PlaidResponse> {
        val generalParam = RentPaymentApiCreatePlaidLinkTokenRequestDto(
            authZone = authZone,
            resourceId = propertyId,
            userId = userId,
            encodedLeaseId = encodedLeaseId
        )
        val response = paymentsRepositoryService.createPlaidLinkToken(generalParam)
        return when (response) {
            is NetworkResponse.Content -> {
                RepoResult.Success(response.body)
            }
            is NetworkResponse.UnknownError -> {
                RepoResult.Error
            }
            is NetworkResponse.NetworkError -> {
                RepoResult.NetworkError
            }
            is NetworkResponse.ApiError -> {
                RepoResult.ApiError(response.code, messageGetter(response))
            }
        }
    }

    /**
     * contactType is always "phone". verificationType defaults to "sms", but a caller may pass
     * another value or null, which reaches the service unchanged.
     */
    suspend fun sendVerificationCode(
        phone: String?,
        verificationType: String? = "sms",
    ): RepoResult<RentPaymentApiResponseDto> {
        val response =
            paymentsRepositoryService.sendVerifCode(
                phone = phone,
                contactType = "phone",
                verificationType = verificationType
            )
        return when (response) {
            is NetworkResponse.Content -> {
                RepoResult.Success(response.body)
            }
            is NetworkResponse.UnknownError -> {
                RepoResult.Error
            }
            is NetworkResponse.NetworkError -> {
                RepoResult.NetworkError
            }
            is NetworkResponse.ApiError -> {
                RepoResult.ApiError(response.code, messageGetter(response))
            }
        }
    }

    /**
     * Produces the message for an ApiError in three ways. With no body it returns "". With a body
     * that parses and has error.message it returns that message. With a body that fails to parse
     * or has no message it returns the app_error string. For example, a body whose error.message
     * is "Invalid code" yields "Invalid code".
     */
    private fun messageGetter(apiError: NetworkResponse.ApiError): String {
        var message = applicationContext.resources.getString(R.string.app_error)
        if (apiError.body != null) {
            try {
                // The when has only an else branch, so it just binds the parsed DTO to response
                // for the message lookup below.
                when (val response =
                    Gson().fromJson(apiError.body, RentPaymentApiResponseDto::class.java)) {
                    else -> {
                        val errorMessage: String = response.error?.message ?: message
                        message = errorMessage
                    }
                }
            } catch (e: Exception) {
                // unparsable body: keep the generic error message
            }
        } else {
            // A missing body gives an empty message rather than the generic app_error text.
            message = ""
        }
        return message
    }

    /**
     * Forwards the three values to the service unchanged and maps the response the usual way. No
     * local state changes.
     */
    suspend fun confirmVerificationCode(
        phone: String?,
        contactType: String?,
        verificationCode: String?
    ): RepoResult<RentPaymentApiResponseDto> {
        val response = paymentsRepositoryService.confirmVerifCode(phone, contactType, verificationCode)
        return when (response) {
            is NetworkResponse.Content -> {
                RepoResult.Success(response.body)
            }
            is NetworkResponse.UnknownError -> {
                RepoResult.Error
            }
            is NetworkResponse.NetworkError -> {
                RepoResult.NetworkError
            }
            is NetworkResponse.ApiError -> {
                RepoResult.ApiError(response.code, messageGetter(response))
            }
        }
    }

    /**
     * Same mapping as the other wrappers, but the success payload is a PhoneVerified instead of
     * the shared response DTO.
     */
    suspend fun phoneverified(contact: String?, contactType: String?): RepoResult<PhoneVerified> {
        val response = paymentsRepositoryService.phoneVerified(contact, contactType)
        return when (response) {
            is NetworkResponse.Content -> {
                RepoResult.Success(response.body)
            }
            is NetworkResponse.UnknownError -> {
                RepoResult.Error
            }
            is NetworkResponse.NetworkError -> {
                RepoResult.NetworkError
            }
            is NetworkResponse.ApiError -> {
                RepoResult.ApiError(response.code, messageGetter(response))
            }
        }
    }

    /**
     * Passes the caller's map through as the identity request and maps the response. Nothing is
     * stored locally.
     */
    suspend fun verifyIdentityverify(map: Map<String, Any>): RepoResult<RentPaymentApiResponseDto> {
        val response = paymentsRepositoryService.verifyIdentity(map)
        return when (response) {
            is NetworkResponse.Content -> {
                RepoResult.Success(response.body)
            }
            is NetworkResponse.UnknownError -> {
                RepoResult.Error
            }
            is NetworkResponse.NetworkError -> {
                RepoResult.NetworkError
            }
            is NetworkResponse.ApiError -> {
                RepoResult.ApiError(response.code, messageGetter(response))
            }
        }
    }

    /**
     * Passes the map through and returns the server's verification info inside Success without
     * caching it.
     */
    suspend fun getIdVerificationInfo(map: Map<String, String>): RepoResult<RentPaymentApiResponseDto> {
        val response = paymentsRepositoryService.getIdVerificationInfo(map)
        return when (response) {
            is NetworkResponse.Content -> {
                RepoResult.Success(response.body)
            }
            is NetworkResponse.UnknownError -> {
                RepoResult.Error
            }
            is NetworkResponse.NetworkError -> {
                RepoResult.NetworkError
            }
            is NetworkResponse.ApiError -> {
                RepoResult.ApiError(response.code, messageGetter(response))
            }
        }
    }

    /**
     * Takes a prebuilt map, unlike updateLandLordApi, which builds a typed request from the
     * entity, and it does not update the local property row.
     */
    suspend fun updateRenterInfoByLandlord(map: Map<String, Any?>): RepoResult<RentPaymentApiResponseDto> {
        val response = paymentsRepositoryService.updateRenterInfoByLandlord(map)
        return when (response) {
            is NetworkResponse.Content -> {
                RepoResult.Success(response.body)
            }
            is NetworkResponse.UnknownError -> {
                RepoResult.Error
            }
            is NetworkResponse.NetworkError -> {
                RepoResult.NetworkError
            }
            is NetworkResponse.ApiError -> {
                RepoResult.ApiError(response.code, messageGetter(response))
            }
        }
    }

    /**
     * Forwards the map and maps the response. Any local effect of the notification is left to the
     * caller.
     */
    suspend fun sendNotification(map: Map<String, Any?>): RepoResult<RentPaymentApiResponseDto> {
        val response = paymentsRepositoryService.sendNotification(map)
        return when (response) {
            is NetworkResponse.Content -> {
                RepoResult.Success(response.body)
            }
            is NetworkResponse.UnknownError -> {
                RepoResult.Error
            }
            is NetworkResponse.NetworkError -> {
                RepoResult.NetworkError
            }
            is NetworkResponse.ApiError -> {
                RepoResult.ApiError(response.code, messageGetter(response))
            }
        }
    }

    /**
     * Uploads one form field and two files as a multipart request. The ssn field keeps only
     * digits, and the two file paths become the front and back identity parts. The response is
     * mapped the usual way and nothing is stored locally.
     */
    suspend fun additionVerificationDocs(
        ssn: String,
        file1: String,
        file2: String
    ): RepoResult<RentPaymentApiResponseDto> {
        // The MIME type string is parsed with toMediaTypeOrNull below. A string that does not
        // parse gives a null media type, and the file part is then sent without a content type.
        val fileTypeFill1 = Util.getMimeType(file1)
        val fileType2 = Util.getMimeType(file2)
        val file1Value = File(file1)
        val file2value = File(file2)
        // Every non-digit character is removed, so "12 34-5" becomes "12345". An input with no
        // digits sends an empty field.
        val ssnContentBody = ssn.let { ssn.filter { it.isDigit() } }

        // create partdata body /
        val dataPart = MultipartBody.Part.createFormData("ssn", ssnContentBody)
        val requestFile1 =
            file1Value.asRequestBody(
                fileTypeFill1.toMediaTypeOrNull()
            )
        // The part's file name is the last path segment of file1, and the form field names here
        // and below are the ones the server reads.
        val FileBody1 = MultipartBody.Part.createFormData(
            "identityFileFront",
            file1Value.name,
            requestFile1
        )
        val requestFile2 =
            file2value.asRequestBody(
                fileType2.toMediaTypeOrNull()
            )

        val FileBody2 = MultipartBody.Part.createFormData(
            "identityFileBack",
            file2value.name,
            requestFile2
        )

        // asRequestBody reads each file only when the request body is written during this call,
        // not when the parts are built above.
        val response = paymentsRepositoryService.upLoadVerificationDocs(
            dataPart,
            FileBody1,
            FileBody2
        )
        return when (response) {
            is NetworkResponse.Content -> {
                RepoResult.Success(response.body)
            }
            is NetworkResponse.UnknownError -> {
                RepoResult.Error
            }
            is NetworkResponse.NetworkError -> {
                RepoResult.NetworkError
            }
            is NetworkResponse.ApiError -> {
                RepoResult.ApiError(response.code, messageGetter(response))
            }
        }
    }

    /**
     * Returns nothing: it fetches the feature-permission JSON, or uses the
     * GETFEATUREPERMISSIONSMOCKEDDATA string when the test flag asks for it, and inserts one row
     * per permission. Stored rows are not cleared first. org.json exceptions, such as a missing
     * data or featurePermissions object, are not caught here and reach the caller.
     */
    suspend fun getFeaturePermissions(propertyId: String?) {
        // A null SHOWPROPERTYDETAILES or a getMockedData that is not true both take the network
        // path.
        val response: String? = if (PaymentsTestConstants.SHOWPROPERTYDETAILES?.getMockedData != true) {
            // mapOf keeps null entries, so a null propertyId is sent as resourceId, unlike the
            // requestBodyParam maps, which drop nulls.
            paymentsRepositoryService.getFeaturePermissions(
                mapOf<String, Any?>(
                    "notificationType" to "rachelPaymentInvite-v2",
                    "resourceId" to propertyId,
                    "authZone" to AUTHZONE.keyValue
                )
            )
        } else {
            GETFEATUREPERMISSIONSMOCKEDDATA
        }
        // A null response stores nothing and reports nothing to the caller.
        if (response != null) {
            log_d(getLogTagWithMethod(), "getFeaturePermissions: $response")
            val jsonObject = JSONObject(response)
            val data = jsonObject.getJSONObject("data")
            val featurePermissions = data.getJSONObject("featurePermissions")
            // Each key is stored as the rentTermsKey, and each element of its array becomes one row.
            // Missing fields take org.json's opt defaults: 0, false or "".
            for (key in featurePermissions.keys()) {
                // Every value under featurePermissions must be a JSON array. Anything else makes
                // getJSONArray throw, and that aborts the remaining keys.
                val value = featurePermissions.getJSONArray(key)
                Util.log_d(com.galvedex.satellite.getLogTagWithMethod(), value.toString())
                val jsonArray = value
                for (i in 0 until jsonArray.length()) {
                    // One row is inserted per array element. Elements that are not JSON objects
                    // make getJSONObject throw.
                    DBAccess.featurePermissionsTable.insert(
                        FeaturePermissions(
                            rentTermsKey = key,
                            amountLimit = jsonArray.getJSONObject(i).optInt("amountLimit"),
                            amountMinimum = jsonArray.getJSONObject(i).optInt("amountMinimum"),
                            exhausted = jsonArray.getJSONObject(i).optBoolean("exhausted"),
                            featureName = jsonArray.getJSONObject(i).optString("featureName"),
                            isAllowed = jsonArray.getJSONObject(i).optBoolean("isAllowed"),
                            isEnabled = jsonArray.getJSONObject(i).optBoolean("isEnabled")
                        )
                    )
                }
            }
        }
    }

    /**
     * Sends a move-in costs request with the caller's map and logs both the raw response and the
     * result. It writes no local rows.
     */
    suspend fun createMoveInCostsRequest(map: Map<String, Any?>): RepoResult<RentPaymentApiResponseDto> {
        val response = paymentsRepositoryService.createMoveInCostsRequest(map)
        log_d(getLogTagWithMethod(), "createMoveInCostsRequest: $response")
        return when (response) {
            is NetworkResponse.Content -> {
                val data = response.body
                log_d(getLogTagWithMethod(), "createMoveInCostsRequest: ${RepoResult.Success(data)}")
                RepoResult.Success(data)
            }
            is NetworkResponse.UnknownError -> {
                RepoResult.Error
            }
            is NetworkResponse.NetworkError -> {
                RepoResult.NetworkError
            }
            is NetworkResponse.ApiError -> {
                // The message is computed once and used for both the log line and the returned
                // ApiError.
                val s = messageGetter(response)
                log_e(
                    getLogTagWithMethod(),
                    "createMoveInCostsRequest: ${response.code} $s"
                )
                RepoResult.ApiError(response.code, s)
            }
        }
    }
}
