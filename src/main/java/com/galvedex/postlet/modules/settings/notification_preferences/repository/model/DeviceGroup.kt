/*
 * Names the device group that an update request is tagged with.
 */
package com.galvedex.postlet.modules.settings.notification_preferences.repository.model

enum class DeviceGroup {
    NATIVE_MOBILE,
    RM_EMAIL,
}
