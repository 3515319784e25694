// Stand-in for the payment service SDK's (Stripe's) bank-account token request: only the fields the app sets.

package com.stripe.android.model

class BankAccountTokenParams(
    country: String,
    currency: String,
    val accountNumber: String,
    val routingNumber: String? = null
)
