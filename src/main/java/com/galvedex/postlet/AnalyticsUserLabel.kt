/*
 * Holds one user label, Biometric, whose value is the same text.
 */
package com.galvedex.postlet

enum class AnalyticsUserLabel(var value: String) {
    Biometric("Biometric")
}
