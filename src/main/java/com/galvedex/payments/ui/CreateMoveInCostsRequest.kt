/*
 * Sends a move-in costs request for one property and rent-terms key, built from locally stored
 * cost rows, and posts the outcome to the view model's live data. Rows are filtered twice: first
 * to dirty rows, then skipped rows are dropped and the rest become key-value maps. No request is
 * sent if no map results.
 */
package com.galvedex.payments.ui

import com.galvedex.payments.DBAccess
import com.galvedex.payments.PaymentsRepositoryService
import com.galvedex.payments.model.PaymentsConstants
import com.galvedex.payments.model.RepoResult
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.payments.MoveInCostsItem
import com.galvedex.postlet.modules.payments.PaymentPropertyInfoEntity

internal suspend fun PaymentsViewModel.createMoveInCostsRequestInternal(propertyId: String, rentTermsKey: String) {
    // The property info serves only as the fallback source of the due date below.
    val propertyInfo: PaymentPropertyInfoEntity? = DBAccess.propertyinfoTable.getPaymentPropertyInfo(propertyId)
    val moveInCostsDbResultList = DBAccess.moveInCostsTable.getMoveInCosts(propertyId, rentTermsKey)
    val moveInCostsDbSelectedList = ArrayList<MoveInCostsItem>()

    // A null list counts as empty, and rows whose dirtyRec is false or null are left out.
    for (moveInCostsItem in moveInCostsDbResultList.orEmpty()) {
        if (moveInCostsItem.dirtyRec == true) {
            moveInCostsDbSelectedList.add(moveInCostsItem)
        }
    }

    val moveInCostsRequestList = ArrayList<Map<String, Any?>>()

    for (moveInCostDbItem in moveInCostsDbSelectedList) {
        val moveInCostsItemRequest = mutableMapOf<String, Any?>()
        // Skipped rows stay out of the payload but remain in the selected list, so their dueDate
        // can still be chosen.
        if (moveInCostDbItem.skip == true) {
            continue
        }
        moveInCostsItemRequest["type"] = moveInCostDbItem.type
        moveInCostsItemRequest["subType"] = moveInCostDbItem.subType
        // type and subType are always written, even when null, but amount and notes are written
        // only when non-null; for example, amount 500 with null notes gives the keys type, subType
        // and amount.
        moveInCostDbItem.amount?.let { moveInCostsItemRequest["amount"] = it }
        moveInCostDbItem.notes?.let { moveInCostsItemRequest["notes"] = it }
        moveInCostsRequestList.add(moveInCostsItemRequest)
    }

    // With nothing to send, the function returns before any network call and posts nothing.
    if (moveInCostsRequestList.isEmpty()) {
        return
    }

    // Due on the date the "when to collect" screen stored on the items, else on the rent's first due date.
    val repositoryCallResult = PaymentsRepositoryService.paymentsRepository.createMoveInCostsRequest(mapOf("resourceId" to propertyId,
        "dueDate" to (moveInCostsDbSelectedList.firstNotNullOfOrNull { it.dueDate } ?: propertyInfo?.rentTermsFirstDueDate),
        "moveInCosts" to moveInCostsRequestList,
        "rentTermsKey" to rentTermsKey,
        "isOnboarding" to true,
        "identityCheckResponse" to "",
        "authZone" to PaymentsConstants.AUTHZONE.keyValue,
        "userId" to AppConfigManager.userToken))

    // An Error posts the result object itself, a NetworkError posts a string resource id, and an
    // ApiError with a null body posts nothing.
    if (repositoryCallResult == RepoResult.Error) {
        userResponseMessageMutable.postValue(repositoryCallResult)
    } else if (repositoryCallResult == RepoResult.NetworkError) {
        userResponseMessageMutable.postValue(R.string.network_connection_error)
    } else if (repositoryCallResult is RepoResult.Success) {
        rentPaymentApiResponseDto.postValue(repositoryCallResult.data)
    } else if (repositoryCallResult is RepoResult.ApiError) {
        repositoryCallResult.body?.let { userResponseMessageMutable.postValue(it) }
    }
}
