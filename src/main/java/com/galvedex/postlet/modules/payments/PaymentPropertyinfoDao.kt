/*
 * Room access to per-property payment records: insertNew creates a row, and UPDATE statements
 * keyed on propertyId then each rewrite a fixed set of columns plus the dirtyRec flag. These
 * updates change nothing while no row for that propertyId exists, so a row must be inserted first.
 * Reads are either a one-off blocking lookup or LiveData, which Room refreshes after each write to
 * the table.
 */
package com.galvedex.postlet.modules.payments

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface PaymentPropertyinfoDao {
    /**
     * Returns the new row id. Under Room's default conflict strategy, inserting an entity whose
     * primary key already exists aborts with an exception instead of replacing the row.
     */
    @Insert
    fun insertNew(paymentPropertyInfoEntity: PaymentPropertyInfoEntity?): Long?

    @Update
    fun update(paymentPropertyInfoEntity: PaymentPropertyInfoEntity?)

    /**
     * Returns null when no row has this propertyId. It is a blocking call, so Room rejects it on
     * the main thread unless the database allows main-thread queries.
     */
    @Query("SELECT * FROM PaymentData WHERE propertyId = :propertyId")
    fun getPaymentPropertyInfo(propertyId: String?): PaymentPropertyInfoEntity?

    @Update
    fun updatePaymentPropertyInfo(paymentPropertyInfoEntity: PaymentPropertyInfoEntity?)

    @Query(
        "SELECT * FROM PaymentData"
    )
    /**
     * Emits the whole table and emits again after each write, so observers see the effect of every
     * update method below.
     */
    fun getPaymentPropertyInfoLiveData(): LiveData<List<PaymentPropertyInfoEntity>>?

    @Query(
        "UPDATE PaymentData SET bypassPhoneVerification =:bypassPhoneVerification, fastPayoutFeeInCents=:fastPayoutFeeInCents, " +
            "googleAnalyticsEnv=:googleAnalyticsEnv, plaidPublicKey=:plaidPublicKey, splunkUrl=:splunkUrl, stripePublicKey=:stripePublicKey WHERE propertyId = :propertyId "
    )
    /**
     * Only updates the six listed columns on an existing row for propertyId. It never inserts, so
     * a missing row leaves the table unchanged.
     */
    fun createLandLord(
        bypassPhoneVerification: Boolean?,
        fastPayoutFeeInCents: Int?,
        googleAnalyticsEnv: String?,
        plaidPublicKey: String?,
        splunkUrl: String?,
        stripePublicKey: String?,
        propertyId: String?
    )

    /**
     * Rewrites most of the record in one statement. Each bound parameter is stored as given, so a
     * null argument writes NULL instead of keeping the old value, and callers must pass every
     * field they want to keep.
     */
    @Query(
        "UPDATE PaymentData SET paymentScheduleInfo_fastPayoutEffectiveMonth=:paymentScheduleInfoFastPayoutEffectiveMonth, paymentScheduleInfo_firstAvailableEndDate=:paymentScheduleInfoFirstAvailableEndDate, endDateForPayments =:endDateForPayments, nextPayableDueDate =:nextPayableDueDate, nextPayableScheduleMonth =:nextPayableScheduleMonth, " +
            "oneTimePaymentLimits_LateFee=:oneTimePaymentLimitsLateFee, oneTimePaymentLimits_Other=:oneTimePaymentLimitsOther, oneTimePaymentLimits_PetFee=:oneTimePaymentLimitsPetFee, oneTimePaymentLimits_Utilities=:oneTimePaymentLimitsUtilities, " +
            "rentTerms_address =:rentTermsaddress, rentTerms_amount =:rentTermsAmount, rentTerms_firstDueDate=:rentTermsFirstDueDate, rentTerms_isMonthToMonth=:rentTermsMonthToMonth, rentTerms_numberOfPayments=:rentTermsNumberOfPayments, rentTerms_rentTermsKey=:rentTermsKey, status_landlord=:statusLandLord, " +
            "settings_bypassPhoneVerification=:bypassPhoneVerification, settings_fastPayoutFeeInCents=:fastPayoutFeeInCents, settings_googleAnalyticsEnv=:googleAnalyticsEnv, settings_plaidEnv=:plaidEnv, settings_plaidPublicKey=:plaidPublicKey, settings_splunkUrl=:splunkUrl, status_property =:statusProperty, " +
            "tenant_email=:tenantEmail, tenant_name=:tenantName, tenant_onboardedDate=:tenantOnBoarded, settings_costs_deposit =:deposit, settings_costs_lateFee =:lateFee, settings_costs_other =:other, settings_costs_petFee =:petFee, settings_costs_utilities =:utilities, dirtyRec =:dirtyRec, " +
            "oneTimePaymentLimits_accountNumberLast4 =:accountNumberLast4, oneTimePaymentLimits_accountName =:accountName, oneTimePaymentLimits_accountType =:accountType, settings_isRentGuaranteeEnabled =:isRentGuaranteeEnabled WHERE propertyId = :propertyId "
    )
    /**
     * dirtyRec defaults to false, so a call that omits it clears the flag on the row.
     */
    fun updateLandLordStatus(
        propertyId: String?,
        email: String?,
        isHighRiskOtpApproved: Boolean?,
        paymentScheduleInfoFastPayoutEffectiveMonth: String?,
        paymentScheduleInfoFirstAvailableEndDate: String?,
        endDateForPayments: Long?,
        nextPayableDueDate: Long?,
        nextPayableScheduleMonth: String?,
        oneTimePaymentLimitsLateFee: Int?,
        oneTimePaymentLimitsOther: Int?,
        oneTimePaymentLimitsPetFee: Int?,
        oneTimePaymentLimitsUtilities: Int?,
        rentTermsaddress: String?,
        rentTermsAmount: Int?,
        rentTermsFirstDueDate: Long?,
        rentTermsMonthToMonth: Boolean?,
        rentTermsNumberOfPayments: Int?,
        rentTermsKey: String?,
        statusLandLord: String?,
        bypassPhoneVerification: Boolean?,
        fastPayoutFeeInCents: Int?,
        googleAnalyticsEnv: String?,
        plaidEnv: String?,
        plaidPublicKey: String?,
        splunkUrl: String?,
        statusProperty: String?,
        tenantEmail: String?,
        tenantName: String?,
        tenantOnBoarded: Boolean?,
        deposit: Int?,
        lateFee: Int?,
        other: Int?,
        petFee: Int?,
        utilities: Int?,
        dirtyRec: Boolean = false,
        accountNumberLast4: String?,
        accountName: String?,
        accountType: String?,
        isRentGuaranteeEnabled: Boolean?
    )

    /**
     * Changes only the rent amount and the flag and leaves every other column as stored. dirtyRec
     * has no default here, so each caller decides how the edit is marked.
     */
    @Query("UPDATE PaymentData SET rentTerms_amount=:rentTermsAmount, dirtyRec = :dirtyRec WHERE propertyId = :propertyId ")
    fun updaterentTermsAmount(propertyId: String?, rentTermsAmount: Int?, dirtyRec: Boolean)

    /**
     * Same narrow update as above, for the first due date alone.
     */
    @Query("UPDATE PaymentData SET rentTerms_firstDueDate=:rentTermsFirstDueDate, dirtyRec=:dirtyRec WHERE propertyId = :propertyId ")
    fun updaterentTermsFirstDueDate(propertyId: String?, rentTermsFirstDueDate: Long?, dirtyRec: Boolean)

    /**
     * Updates the schedule shape (first due date, month-to-month, number of payments) but leaves
     * the amount and rentTermsKey untouched, unlike updateRentTerms.
     */
    @Query("UPDATE PaymentData SET rentTerms_firstDueDate=:rentTermsFirstDueDate, rentTerms_isMonthToMonth=:rentTermsMonthToMonth, rentTerms_numberOfPayments=:rentTermsNumberOfPayments,  dirtyRec=:dirtyRec WHERE propertyId = :propertyId ")
    fun updateRentTerm(
        propertyId: String?,
        rentTermsFirstDueDate: Long?,
        rentTermsMonthToMonth: Boolean?,
        rentTermsNumberOfPayments: Int?,
        dirtyRec: Boolean
    )

    /**
     * Writes the settings columns and all rent-term columns, including rentTermsKey, but no
     * status, tenant or cost columns. If dirtyRec is omitted, for example updateRentTerms(...,
     * propertyId = "p1"), the row is stored with dirtyRec = 0.
     */
    @Query(
        "UPDATE PaymentData SET settings_bypassPhoneVerification=:bypassPhoneVerification, settings_fastPayoutFeeInCents=:fastPayoutFeeInCents, settings_googleAnalyticsEnv=:googleAnalyticsEnv, " +
            "settings_plaidEnv=:plaidEnv, settings_plaidPublicKey=:plaidPublicKey, settings_splunkUrl=:splunkUrl, settings_stripePublicKey=:stripePublicKey,  rentTerms_amount=:rentTermsAmount, rentTerms_firstDueDate=:rentTermsFirstDueDate, " +
            "rentTerms_isMonthToMonth=:rentTermsMonthToMonth, rentTerms_numberOfPayments=:rentTermsNumberOfPayments, rentTerms_rentTermsKey=:rentTermsKey, dirtyRec=:dirtyRec WHERE propertyId = :propertyId "
    )
    /**
     * propertyId comes after the defaulted dirtyRec, so a caller that skips dirtyRec has to pass
     * propertyId by name.
     */
    fun updateRentTerms(
        bypassPhoneVerification: Boolean?,
        fastPayoutFeeInCents: Int?,
        googleAnalyticsEnv: String?,
        plaidEnv: String?,
        plaidPublicKey: String?,
        splunkUrl: String?,
        stripePublicKey: String?,
        rentTermsAmount: Int?,
        rentTermsFirstDueDate: Long?,
        rentTermsMonthToMonth: Boolean?,
        rentTermsNumberOfPayments: Int?,
        rentTermsKey: String?,
        dirtyRec: Boolean = false,
        propertyId: String?
    )

    /**
     * The value is null while no row for propertyId exists and becomes non-null once insertNew
     * adds one.
     */
    @Query("SELECT * FROM PaymentData WHERE propertyId = :propertyId")
    fun getPaymentPropertyInfoLiveData(propertyId: String?): LiveData<PaymentPropertyInfoEntity?>?

}
