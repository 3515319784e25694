package com.galvedex.payments.model

import com.google.gson.annotations.SerializedName

/**
 * The card processor's answer to a bank-account token request: the token id and the bank it
 * found for the routing number.
 */
data class StripeToken(
    val id: String?,
    @SerializedName("bank_account")
    val bankAccount: BankAccount?
) {
    data class BankAccount(
        @SerializedName("bank_name")
        val bankName: String?,
        val last4: String?
    )
}
