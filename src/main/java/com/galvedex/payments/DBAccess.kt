package com.galvedex.payments

import com.galvedex.postlet.modules.listing.getPaymentFeaturePermissionsTable
import com.galvedex.postlet.modules.listing.getPaymentPropertyinfoTable
import com.galvedex.postlet.modules.listing.getPaymentTenantTable
import com.galvedex.postlet.modules.listing.getPaymentTransactionTable
import com.galvedex.postlet.modules.listing.getPaymentUserEventTable
import com.galvedex.postlet.modules.listing.getPaymentmoveInCostsTable
import com.galvedex.postlet.modules.listing.getSecurityDepositMandateTable
import com.galvedex.postlet.modules.payments.FeaturePermissionsDao
import com.galvedex.postlet.modules.payments.MoveInCostsItemDao
import com.galvedex.postlet.modules.payments.PaymentPropertyinfoDao
import com.galvedex.postlet.modules.payments.SecurityDepositMandateDao
import com.galvedex.postlet.modules.payments.TenantDao
import com.galvedex.postlet.modules.payments.TransactionDao
import com.galvedex.postlet.modules.payments.UserEventDao

/**
 * Every DAO is fetched once, when the object is first accessed, and is then shared by all callers.
 * tenantsTable is fixed. The other tables are vars, and reassigning one changes it for every
 * caller.
 */
object DBAccess {
    val tenantsTable: TenantDao = getPaymentTenantTable()
    var propertyinfoTable: PaymentPropertyinfoDao = getPaymentPropertyinfoTable()
    var moveInCostsTable: MoveInCostsItemDao = getPaymentmoveInCostsTable()
    var transactionTable: TransactionDao = getPaymentTransactionTable()
    var userEventTable: UserEventDao = getPaymentUserEventTable()
    var featurePermissionsTable: FeaturePermissionsDao = getPaymentFeaturePermissionsTable()
    var mandateTable: SecurityDepositMandateDao = getSecurityDepositMandateTable()

}
