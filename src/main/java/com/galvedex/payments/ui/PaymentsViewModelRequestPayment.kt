/*
 * Invites a tenant to pay rent through three repository calls in a fixed order: it checks ID
 * verification for the property, updates the tenant's name and email on the rent terms, then sends
 * the payment invite notification. A failure in either of the first two steps posts a message and
 * returns, so the later calls do not run. Only the final notification's successful response is
 * posted to rentPaymentApiResponseDto; the two earlier successes post nothing.
 */
package com.galvedex.payments.ui

import androidx.annotation.VisibleForTesting
import com.galvedex.payments.PaymentsRepositoryService
import com.galvedex.payments.model.PaymentsConstants
import com.galvedex.payments.model.RepoResult
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.payments.PaymentPropertyInfoEntity

// Only read/write accessible within module
@VisibleForTesting internal suspend fun PaymentsViewModel.requestPayment(paymentInfo: PaymentPropertyInfoEntity) {
    // Step 1: Check ID verification info
    val idVerificationParams: MutableMap<String, String> = mutableMapOf()
    idVerificationParams["resourceId"] = paymentInfo.propertyId

    // Only the result type matters here; the verification data is not read, and any unmatched
    // result type ends the flow through the else branch without posting anything.
    val validInitiateSelf = PaymentsRepositoryService.paymentsRepository.getIdVerificationInfo(idVerificationParams)
    when {
        validInitiateSelf == RepoResult.Error -> {
            userResponseMessageMutable.postValue(validInitiateSelf)
            return
        }
        validInitiateSelf == RepoResult.NetworkError -> {
            userResponseMessageMutable.postValue(R.string.network_connection_error)
            return
        }
        validInitiateSelf is RepoResult.Success -> {} // ok to continue
        validInitiateSelf is RepoResult.ApiError -> {
            // A body-less API error still returns, so observers get no message.
            validInitiateSelf.body?.let { userResponseMessageMutable.postValue(it) }
            return
        }
        else -> return
    }
    // Step 2: Params
    val localFirstName = paymentInfo.tenantName?.split(" ")
    // Both default to empty so the maps below always get strings, even when tenantName is null.
    var tenantFirstName = ""
    var tenantLastName = ""

    // split always yields at least one element, so it[0] exists. "Ann Lee" gives "Ann"/"Lee". "Ann
    // Marie Lee" gives "Ann Marie"/"Lee". A null name leaves both empty.
    localFirstName?.let {
      tenantFirstName = if (it.size > 1) it.dropLast(1).joinToString(" ") else it[0]
      tenantLastName = if (it.size > 1) it.last() else ""
    }
    // The same tenantInfo map goes into both the update request and the notification, so both
    // carry the same name and email; email may be null.
    val tenantInfo: MutableMap<String, String?> = mutableMapOf()
    tenantInfo["email"] = paymentInfo.tenantEmail
    tenantInfo["firstName"] = tenantFirstName
    tenantInfo["lastName"] = tenantLastName

    //UpdateTenantInfo
    val rentPaymentParamsUpdate: MutableMap<String, Any?> = mutableMapOf()
    rentPaymentParamsUpdate["resourceId"] = paymentInfo.propertyId
    rentPaymentParamsUpdate["rentTermsKey"] = paymentInfo.rentTermsKey
    rentPaymentParamsUpdate["tenantInfo"] = tenantInfo

    // The update's success data is discarded; step 3 is reached when none of the error branches
    // returned.
    val rentPaymentApiResponseDtoUpdate = PaymentsRepositoryService.paymentsRepository.updateRenterInfoByLandlord(rentPaymentParamsUpdate)
    when {
        rentPaymentApiResponseDtoUpdate == RepoResult.Error -> {
            userResponseMessageMutable.postValue(rentPaymentApiResponseDtoUpdate)
            return
        }
        rentPaymentApiResponseDtoUpdate == RepoResult.NetworkError -> {
            userResponseMessageMutable.postValue(R.string.network_connection_error)
            return
        }
        rentPaymentApiResponseDtoUpdate is RepoResult.Success -> { } // ok to proceed with send notif
        rentPaymentApiResponseDtoUpdate is RepoResult.ApiError ->  {
            rentPaymentApiResponseDtoUpdate.body?.let { userResponseMessageMutable.postValue(it) }
            return
        }
    }

    // Step 3: SendNotification
    val notifParams: MutableMap<String, Any?> = mutableMapOf()
    notifParams["notificationType"] = "rachelPaymentInvite-v2"
    notifParams["resourceId"] = paymentInfo.propertyId
    // The auth zone comes from a shared constant, while remindTenant's request has no auth zone.
    notifParams["authZone"] = PaymentsConstants.AUTHZONE.keyValue
    notifParams["rentTermsKey"] = paymentInfo.rentTermsKey
    // The key is stored with an explicit null value, so it is present in the map rather than
    // absent.
    notifParams["encodedLeaseId"] = null
    notifParams["tenantInfo"] = tenantInfo

    val result = PaymentsRepositoryService.paymentsRepository.sendNotification(notifParams)
    when {
        result == RepoResult.Error -> userResponseMessageMutable.postValue(result)
        result == RepoResult.NetworkError -> userResponseMessageMutable.postValue(R.string.network_connection_error)
        result is RepoResult.Success -> rentPaymentApiResponseDto.postValue(result.data)
        result is RepoResult.ApiError ->
            result.body?.let{ userResponseMessageMutable.postValue(it) }
    }
}
