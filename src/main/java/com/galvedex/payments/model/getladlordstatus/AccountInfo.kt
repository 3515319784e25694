/*
 * Holds four nullable text fields describing an account; each may be absent.
 */
package com.galvedex.payments.model.getladlordstatus

data class AccountInfo (
        val accountLast4: String?,
        val accountName: String?,
        val accountNumberAbbreviation: String?,
        val accountType: String?
        )
