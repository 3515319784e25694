// Stand-in for the payment service's Android SDK (Stripe), only the member the deposit-account screens call.
// The SDK sends the typed numbers to the service, which answers a bank-account token; here the token is made
// from the key and the numbers, and a blank key or a routing number whose check digit fails (ABA weights 3, 7, 1)
// is refused as the service refuses it. The service keeps the account's last four digits of each token it issued,
// which the backend asks it for (bankAccountLast4).

package com.stripe.android

import android.content.Context
import com.stripe.android.exception.StripeException
import com.stripe.android.model.BankAccountTokenParams
import com.stripe.android.model.Token
import java.security.MessageDigest

class Stripe(context: Context, private val publishableKey: String) {

    @Throws(StripeException::class)
    fun createBankAccountTokenSynchronous(params: BankAccountTokenParams): Token? {
        if (publishableKey.isBlank()) {
            throw StripeException("You did not provide an API key")
        }
        val routing = params.routingNumber.orEmpty()
        val weights = intArrayOf(3, 7, 1)
        if (!routing.matches(Regex("\\d{9}")) || routing.indices.sumOf { (routing[it] - '0') * weights[it % 3] } % 10 != 0) {
            throw StripeException("The routing number is not valid")
        }
        val digest = MessageDigest.getInstance("SHA-256")
            .digest("$publishableKey|$routing|${params.accountNumber}".toByteArray())
        return Token("btok_" + digest.take(12).joinToString("") { "%02x".format(it) })
            .also { issued[it.id] = params.accountNumber.takeLast(4) }
    }

    companion object {
        private val issued = java.util.concurrent.ConcurrentHashMap<String, String>()

        /** The last four digits of the account the service made this bank-account token of; null for one it never issued. */
        @JvmStatic
        fun bankAccountLast4(token: String): String? = issued[token]
    }
}
