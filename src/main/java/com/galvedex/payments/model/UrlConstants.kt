/*
 * Lists fixed help, contact, terms and privacy links, each stored as its url string.
 */
package com.galvedex.payments.model

import com.galvedex.payments.R
import com.galvedex.postlet.modules.base.zrmApplication

enum class UrlConstants(val url: String) {
    ONLINERENTPAYMENTS("https://help.landlordsite.example/hc/en-us/sections/360000067907-Online-Rent-Payments"),
    /**
     * Same page as ONLINERENTPAYMENTS, with a utm_campaign query parameter added.
     */
    LANDLORD_PAYMENTS_FAQ("https://help.landlordsite.example/hc/en-us/sections/360000067907-Online-Rent-Payments?utm_campaign=landlord_payments_faq"),
    MAILTORENTPAYMENTS("mailto:rentpayments@homesite.example"),
    /**
     * Read from app resources when the enum first initializes, so zrmApplication resources must
     * already be available then.
     */
    PHONEUSNUMBER(zrmApplication.resources.getString(R.string.payments_help_line)),
    COLLECTRENTONLINE("https://www.homesite.example/z/rental-manager/collect-rent-online/"),
    ZCORPTERMS("https://www.homesite.example/z/corp/terms/"),
    RENTALUSERTERMS("https://www.homesite.example/renter-hub/terms/Rental-User-Terms"),
    STRIPEPRIVACY("https://stripe.com/privacy"),
    PLAIDLEGAL("https://pelleza.com/legal/")
}
