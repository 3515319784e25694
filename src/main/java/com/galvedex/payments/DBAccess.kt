/*
 * Gathers the payment DAOs into one singleton so callers reach every payment table through
 * DBAccess. Each property is set once, on first access to the object, from the matching value in
 * the listing module.
 */
package com.galvedex.payments

import com.galvedex.postlet.modules.listing.paymentFeaturePermissionsTable
import com.galvedex.postlet.modules.listing.paymentPropertyinfoTable
import com.galvedex.postlet.modules.listing.paymentTenantTable
import com.galvedex.postlet.modules.listing.paymentTransactionTable
import com.galvedex.postlet.modules.listing.paymentUserEventTable
import com.galvedex.postlet.modules.listing.paymentmoveInCostsTable
import com.galvedex.postlet.modules.listing.securityDepositMandateTable
import com.galvedex.postlet.modules.payments.FeaturePermissionsDao
import com.galvedex.postlet.modules.payments.MoveInCostsItemDao
import com.galvedex.postlet.modules.payments.PaymentPropertyinfoDao
import com.galvedex.postlet.modules.payments.SecurityDepositMandateDao
import com.galvedex.postlet.modules.payments.TenantDao
import com.galvedex.postlet.modules.payments.TransactionDao
import com.galvedex.postlet.modules.payments.UserEventDao

object DBAccess {
    /**
     * Only tenantsTable is a val; the other six are var and can be reassigned to another DAO
     * instance, and any such replacement is seen by every later reader of this single shared
     * object.
     */
    val tenantsTable: TenantDao = paymentTenantTable
    var propertyinfoTable: PaymentPropertyinfoDao = paymentPropertyinfoTable
    var moveInCostsTable: MoveInCostsItemDao = paymentmoveInCostsTable
    var transactionTable: TransactionDao = paymentTransactionTable
    var userEventTable: UserEventDao = paymentUserEventTable
    var featurePermissionsTable: FeaturePermissionsDao = paymentFeaturePermissionsTable
    var mandateTable: SecurityDepositMandateDao = securityDepositMandateTable

}
