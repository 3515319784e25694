/*
 * Holds a top-level mock string that is evaluated once when the file loads. Its builder touches a
 * constant's mocked data but returns null.
 */
package com.galvedex.payments.model.mockdata.featurepermissions

import com.galvedex.payments.model.PaymentsTestConstants

val GETFEATUREPERMISSIONSMOCKEDDATA = getFeaturePermissionsMockedData()


private fun getFeaturePermissionsMockedData() : String? {

    PaymentsTestConstants.SHOWPROPERTYDETAILES?.getMockedData

    return null
}
