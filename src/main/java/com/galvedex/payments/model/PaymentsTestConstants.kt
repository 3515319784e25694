package com.galvedex.payments.model

import com.galvedex.payments.model.verification.Verification

/**
 * Switches that make the payments screens use built-in sample data instead of the server's. All
 * are off, so the app always talks to the server.
 */
object PaymentsTestConstants {
    /** Source of the feature permissions; null means the server. */
    val SHOWPROPERTYDETAILES: MockedData? = null

    /** Fill the identity form from VERIFICATIONMOCKEDTESTDATA. */
    const val FORCEVERIFICATIONINFO = false

    /** Always go through phone verification after the identity form. */
    const val FORCEPHONEVERIFICATION = false

    /** Add sample transactions to the payment history. */
    const val ADDPAYMENTTESTHISTORYDATA = false

    val VERIFICATIONMOCKEDTESTDATA = Verification(
        firstName = "Sample",
        lastName = "Landlord",
        homeAddress = "100 Main St",
        city = "Seattle",
        state = "WA",
        zip = "98101",
        phone = "2065550100",
        date = "01/01/1980",
        lastFourSSN = "0000"
    )

    class MockedData(val getMockedData: Boolean)
}
