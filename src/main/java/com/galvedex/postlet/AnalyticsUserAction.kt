/*
 * Lists session, fingerprint and messaging actions, each holding a label; several labels, such as
 * HousingConnectorUpdate's, differ from the constant names.
 */
package com.galvedex.postlet

enum class AnalyticsUserAction(var value: String) {
    ReAuth("Session time out validation"),
    AuthenticatedWithFingerPrint("Authenticated with FingerPrint"),
    EnrolledForFingerPrint("Enrolled For FingerPrint"),
    HousingConnectorUpdate("HousingConnector"),
    SatelliteSystemMessage("Satellite-system-message")
}
