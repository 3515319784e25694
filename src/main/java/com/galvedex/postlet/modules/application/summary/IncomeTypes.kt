package com.galvedex.postlet.modules.application.summary

enum class IncomeTypes(val value: String) {
    Employment("employment"),
    Other("other"),
    Voucher("voucher");

    companion object {
        // Returns the first type whose value contains the given text.
        fun getTypeByValue(incomeType: String?, ignoreCase: Boolean): IncomeTypes? {
            // Declaration order breaks ties: "o" matches Employment before Other. Null or empty
            // input always yields null.
            return values().find {
                !incomeType.isNullOrEmpty() && it.value.contains(incomeType, ignoreCase)
            }
        }
    }
}
