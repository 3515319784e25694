// Stand-in for the payment service SDK's (Stripe's) token: the id the app keeps and sends on.

package com.stripe.android.model

class Token(val id: String)
