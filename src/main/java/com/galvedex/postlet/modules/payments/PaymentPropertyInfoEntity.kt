/*
 * Holds one property's payment state as a single flat, mutable record. Tenant details, rent terms,
 * one-time payment limits, bank account data and keys for payment services all sit in one
 * constructor. Only the property id must be given.
 */
package com.galvedex.postlet.modules.payments

/**
 * Every property except isRentGuaranteeEnabled is a var, so copy is needed only to change that
 * one. The generated equals and hashCode read all constructor properties, so changing any field
 * after an instance is used as a hash set member or map key changes its hash. Defaults differ:
 * rentTermsKey starts as an empty string, dirtyRec as true, several flags as false, and everything
 * else as null.
 */
data class PaymentPropertyInfoEntity(var propertyId: String, var email: String? = null, var isHighRiskOtpApproved: Boolean? = false, var paymentScheduleInfoFastPayoutEffectiveMonth: String? = null, var paymentScheduleInfoFirstAvailableEndDate: String? = null, var endDateForPayments: Long? = null, var nextPayableDueDate: Long? = null, var nextPayableScheduleMonth: String? = null, var oneTimePaymentLimitsLateFee: Int? = null, var oneTimePaymentLimitsOther: Int? = null,
       var oneTimePaymentLimitsPetFee: Int? = null, var oneTimePaymentLimitsUtilities: Int? = null, var rentTermsaddress: String? = null,
       var rentTermsAmount: Int? = null, var rentTermsFirstDueDate: Long? = null, var rentTermsMonthToMonth: Boolean? = null, var rentTermsNumberOfPayments: Int? = null, var rentTermsKey: String = "", var statusLandLord: String? = null,
       var bypassPhoneVerification: Boolean? = false, var fastPayoutFeeInCents: Int? = null,
       var googleAnalyticsEnv: String? = null, var plaidEnv: String? = null, var plaidPublicKey: String? = null,
       var splunkUrl: String? = null, var stripePublicKey: String? = null, var statusProperty: String? = null, var tenantEmail: String? = null, var tenantName: String? = null, var tenantOnBoarded: Boolean? = false,
       var accountLast4: String? = null, var accountName: String? = null, var accountNumberAbbreviation: String? = null, var accountType: String? = null, var additionalVerificationRequired: Boolean? = false, var legalEntityVerificationStatus: String? = null,
       var deposit: Int? = null, var lateFee: Int? = null, var other: Int? = null, var petFee: Int? = null, var utilities: Int? = null, var dirtyRec: Boolean? = true,
       var plaidTokenPublicToken: String? = null, var plaidTokenAccountId: String? = null,
       var bankIdStripeToken: String? = null, val isRentGuaranteeEnabled: Boolean? = null)
