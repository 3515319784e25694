package com.galvedex.postlet

/**
 * Actions of the saved-credentials (Smart Lock) sign-in helper.
 */
enum class AnalyticsSmartLock(var value: String) {
    SmartLockPreFill("Smart Lock Prefill"),
    SmartLockSave("Smart Lock Save")
}
