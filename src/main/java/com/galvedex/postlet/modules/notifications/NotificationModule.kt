/*
 * Holds process-wide singletons for notification access, each created on first use.
 */
package com.galvedex.postlet.modules.notifications

import com.galvedex.postlet.modules.base.zrmDatabase

/**
 * With PUBLICATION, racing threads may each run the initializer, but only the first stored result
 * is kept.
 */
val notificationAPI by lazy(LazyThreadSafetyMode.PUBLICATION) {
    NotificationAPI()
}

val notificationTable by lazy(LazyThreadSafetyMode.PUBLICATION) {
    zrmDatabase.notificationDao()
}

val notificationRepository by lazy(LazyThreadSafetyMode.PUBLICATION) {
    NotificationRepository()
}
