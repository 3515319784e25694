/*
 * Lists three named steps as enum constants; nothing here orders them.
 */
package com.galvedex.postlet.leases.repository

enum class PaymentsNextStep {
    VoucherSelection,
    PaymentsSetup,
    Payments
}
