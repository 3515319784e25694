// Stand-in for the bank-link SDK's configuration (the SDK is outside code): the link token the
// server issued, set through the builder.

package com.pelleza.link.configuration

class LinkTokenConfiguration private constructor(val token: String) {
    class Builder {
        private var token: String? = null

        fun token(token: String): Builder = apply { this.token = token }

        fun build(): LinkTokenConfiguration =
            LinkTokenConfiguration(requireNotNull(token) { "a link token is required" })
    }
}
