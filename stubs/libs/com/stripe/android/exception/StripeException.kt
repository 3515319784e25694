// Stand-in for the payment service SDK's (Stripe's) error: the service refused the request, with its message.

package com.stripe.android.exception

open class StripeException(message: String) : Exception(message)
