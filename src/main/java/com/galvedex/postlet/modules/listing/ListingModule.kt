/*
 * Holds process-wide singletons for the listing module: the listing API client and repository,
 * plus DAO handles for the listing, locale notice, payment and VR tour tables, all taken from the
 * shared zrmDatabase. Each one is a lazy top-level val, so nothing is built until it is first
 * read, and the database must be reachable at that moment. PUBLICATION mode lets threads race to
 * run an initializer, but every caller sees the first value that gets published.
 */
package com.galvedex.postlet.modules.listing

import com.galvedex.postlet.modules.base.zrmDatabase
import com.galvedex.postlet.modules.listing.vrtour.VrTourAPI
import com.galvedex.postlet.modules.listing.vrtour.VrTourDao
import com.galvedex.postlet.modules.listing.vrtour.VrTourRepository
import com.galvedex.postlet.modules.payments.FeaturePermissionsDao
import com.galvedex.postlet.modules.payments.MoveInCostsItemDao
import com.galvedex.postlet.modules.payments.PaymentPropertyinfoDao
import com.galvedex.postlet.modules.payments.SecurityDepositMandateDao
import com.galvedex.postlet.modules.payments.TenantDao
import com.galvedex.postlet.modules.payments.TransactionDao
import com.galvedex.postlet.modules.payments.UserEventDao

import kotlin.LazyThreadSafetyMode

/**
 * Under PUBLICATION, a racing thread may construct an extra ListingAPI, and that extra result is
 * thrown away.
 */
val listingAPI: ListingAPI by lazy(LazyThreadSafetyMode.PUBLICATION) { ListingAPI() }
val listingTable: ListingDao by lazy(LazyThreadSafetyMode.PUBLICATION) { zrmDatabase.listingDao() }
val localeNoticeTable: LocaleNoticeDao by lazy(LazyThreadSafetyMode.PUBLICATION) { zrmDatabase.localeNoticeDao() }

val listingRepository: ListingRepository by lazy(LazyThreadSafetyMode.PUBLICATION) {
    ListingRepository()
}

// PAYMENTS LISTING DAOS
val paymentPropertyinfoTable: PaymentPropertyinfoDao by lazy(LazyThreadSafetyMode.PUBLICATION) { zrmDatabase.paymentPropertyinfoDao() }
/**
 * Every payment DAO comes from the same zrmDatabase instance as listingTable.
 */
val paymentTenantTable: TenantDao by lazy(LazyThreadSafetyMode.PUBLICATION) { zrmDatabase.tenantDao() }
val paymentmoveInCostsTable: MoveInCostsItemDao by lazy(LazyThreadSafetyMode.PUBLICATION) { zrmDatabase.moveInCostsItemDao() }
val paymentTransactionTable: TransactionDao by lazy(LazyThreadSafetyMode.PUBLICATION) { zrmDatabase.transactionDao() }
val paymentUserEventTable: UserEventDao by lazy(LazyThreadSafetyMode.PUBLICATION) { zrmDatabase.userEventDao() }
val paymentFeaturePermissionsTable: FeaturePermissionsDao by lazy(LazyThreadSafetyMode.PUBLICATION) { zrmDatabase.featurePermissionsDao() }
val securityDepositMandateTable: SecurityDepositMandateDao by lazy(LazyThreadSafetyMode.PUBLICATION) { zrmDatabase.securityDepositMandateDao() }

// VRTOUR LISTING DAOS
val vrTourTable: VrTourDao by lazy(LazyThreadSafetyMode.PUBLICATION) { zrmDatabase.vrTourDao() }

/**
 * Built lazily in the same way as listingAPI, as its VR tour counterpart.
 */
val vrTourAPI: VrTourAPI by lazy(LazyThreadSafetyMode.PUBLICATION) { VrTourAPI() }

val vrTourRepository: VrTourRepository by lazy(LazyThreadSafetyMode.PUBLICATION) {
    VrTourRepository()
}
