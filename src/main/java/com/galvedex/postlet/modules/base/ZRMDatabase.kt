/*
 * Declares the app's Room database as an abstract RoomDatabase subclass with sixteen abstract
 * getters, each handing out one DAO for payments, settings, photos, listings, applications,
 * notifications, locale notices or VR tours. All of these DAOs come from the same database object,
 * so they read and write one store.
 */
package com.galvedex.postlet.modules.base

import androidx.room.RoomDatabase

import com.galvedex.postlet.modules.application.ApplicantDao
import com.galvedex.postlet.modules.application.ApplicationDao
import com.galvedex.postlet.modules.application.ApplicationSettingsDao
import com.galvedex.postlet.modules.listing.ListingDao
import com.galvedex.postlet.modules.listing.LocaleNoticeDao
import com.galvedex.postlet.modules.listing.vrtour.VrTourDao
import com.galvedex.postlet.modules.notifications.NotificationDao
import com.galvedex.postlet.modules.payments.FeaturePermissionsDao
import com.galvedex.postlet.modules.payments.MoveInCostsItemDao
import com.galvedex.postlet.modules.payments.PaymentPropertyinfoDao
import com.galvedex.postlet.modules.payments.SecurityDepositMandateDao
import com.galvedex.postlet.modules.payments.TenantDao
import com.galvedex.postlet.modules.payments.TransactionDao
import com.galvedex.postlet.modules.payments.UserEventDao
import com.galvedex.postlet.modules.photos.ZRMPhotoDao
import com.galvedex.postlet.modules.settings.SettingsDao

/**
 * Room supplies a concrete subclass of this abstract class; callers must use that built instance,
 * since an abstract class cannot be created directly.
 */
abstract class ZRMDatabase : RoomDatabase() {
    /**
     * Each getter takes no arguments and returns a DAO that Room implements against this database,
     * so queries from different DAOs reach the same tables.
     */
    abstract fun transactionDao(): TransactionDao
    abstract fun settingsDao(): SettingsDao
    abstract fun zrmPhotoDao(): ZRMPhotoDao
    abstract fun listingDao(): ListingDao
    abstract fun applicationDao(): ApplicationDao
    abstract fun applicantDao(): ApplicantDao
    abstract fun applicationSettingsDao(): ApplicationSettingsDao
    abstract fun notificationDao(): NotificationDao
    abstract fun tenantDao(): TenantDao
    abstract fun paymentPropertyinfoDao(): PaymentPropertyinfoDao
    abstract fun securityDepositMandateDao(): SecurityDepositMandateDao
    abstract fun localeNoticeDao(): LocaleNoticeDao
    abstract fun featurePermissionsDao(): FeaturePermissionsDao
    abstract fun moveInCostsItemDao(): MoveInCostsItemDao
    abstract fun vrTourDao(): VrTourDao
    abstract fun userEventDao(): UserEventDao
}
