/*
 * Pairs each help page type with a fixed string value, for example SelectTenant carries
 * selectYourTenant.
 */
package com.galvedex.postlet.modules.application

enum class WhatIsThisPageType(val value: String) {
    ConfirmIncome("confirmIncome"),
    SelectTenant("selectYourTenant"),
    ContactApplicant("contactApplicant"),
    IdentityVerification("identityVerification"),
}
