/*
 * Three display stages that PaymentTypes switches on to choose a row's date line.
 */
package com.galvedex.payments.model

enum class PaymentsActivity {
    CURRENT,
    HISTORY,
    PASTDUE
}
