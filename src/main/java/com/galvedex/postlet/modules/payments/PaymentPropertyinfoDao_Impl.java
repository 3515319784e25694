/*
 * Maps PaymentPropertyInfoEntity objects to and from the 46-column paymentPropertyinfo SQLite
 * table through Room, implementing PaymentPropertyinfoDao. Whole-row writes go through an
 * insertion adapter and an update adapter, and both bind the entity's getters to numbered
 * placeholders in one fixed column order. Partial writes go through six shared prepared
 * statements; each method acquires its statement, binds it, runs it in a transaction and releases
 * it. Reads come in three forms: a blocking single-row lookup by propertyId, a LiveData of that
 * lookup, and a LiveData of every row, and the last two re-run whenever the table changes.
 * Nullable Booleans are stored as 1, 0 or NULL and read back with any non-zero value as true.
 */
package com.galvedex.postlet.modules.payments;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Silences unchecked and deprecation warnings across the whole class; it only affects compile-time
 * diagnostics and changes nothing at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentPropertyinfoDao_Impl implements PaymentPropertyinfoDao {
  // The one database handle that every adapter and shared statement below is built against. It
  // supplies the transactions each write runs in and the thread assertion most methods start with.
  // It also supplies the invalidation tracker that re-runs both LiveData queries after a write to
  // the table.
  private final RoomDatabase __db;

  // Built once in the constructor and reused on every insertNew call. Its INSERT OR ABORT clause
  // makes a constraint violation abort just that statement and throw. The exception then leaves
  // insertNew after the surrounding transaction rolls back, so no partial row is kept.
  private final EntityInsertionAdapter<PaymentPropertyInfoEntity> __insertionAdapterOfPaymentPropertyInfoEntity;

  // Writes all 46 columns of the row whose propertyId and rentTermsKey equal the entity's current
  // values. Both update and updatePaymentPropertyInfo use it. The match is by that pair only, so
  // an entity whose two key fields differ from what is stored changes nothing and raises no error.
  private final EntityDeletionOrUpdateAdapter<PaymentPropertyInfoEntity> __updateAdapterOfPaymentPropertyInfoEntity;

  // Backs createLandLord. Its SQL is an UPDATE rather than an INSERT, so the method only changes
  // rows that already exist for the given propertyId and adds nothing when none does.
  private final SharedSQLiteStatement __preparedStmtOfCreateLandLord;

  // Backs updateLandLordStatus. Its 40 placeholders must line up one to one with the _argIndex
  // values that method assigns.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLandLordStatus;

  // Backs updateRentTerms. That method writes the six columns createLandLord writes, plus one more
  // environment column and the rent-term columns, in a single statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRentTerms;

  // Backs updaterentTermsAmount, an UPDATE with three placeholders that changes only the amount
  // column and the dirtyRec flag.
  private final SharedSQLiteStatement __preparedStmtOfUpdaterentTermsAmount;

  // Backs updaterentTermsFirstDueDate. It has the same three-placeholder shape as the amount
  // statement but targets the Long first-due-date column.
  private final SharedSQLiteStatement __preparedStmtOfUpdaterentTermsFirstDueDate;

  // Backs updateRentTerm, which changes the first due date, the month-to-month flag and the
  // payment count together, along with dirtyRec.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRentTerm;

  // Only stores SQL text and bind logic here; nothing is compiled and no database work happens
  // during construction. Each adapter and SharedSQLiteStatement compiles its SQL when first
  // acquired and keeps the compiled statement for reuse. An acquire made while another caller
  // still holds the statement compiles a fresh one.
  public PaymentPropertyinfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL and bind fills its placeholders for one entity.
    // insertAndReturnId calls both on the adapter's shared statement and then executes the insert.
    this.__insertionAdapterOfPaymentPropertyInfoEntity = new EntityInsertionAdapter<PaymentPropertyInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder numbers: propertyId is 1, rentTermsKey 18,
        // dirtyRec 42 and isRentGuaranteeEnabled 46. Every bind below uses these exact numbers.
        // Adding, dropping or reordering a column therefore means changing this list, both bind
        // methods and all three read mappings together, or values land in the wrong columns.
        return "INSERT OR ABORT INTO `paymentPropertyinfo` (`propertyId`,`email`,`isHighRiskOtpApproved`,`paymentScheduleInfoFastPayoutEffectiveMonth`,`paymentScheduleInfoFirstAvailableEndDate`,`endDateForPayments`,`nextPayableDueDate`,`nextPayableScheduleMonth`,`oneTimePaymentLimitsLateFee`,`oneTimePaymentLimitsOther`,`oneTimePaymentLimitsPetFee`,`oneTimePaymentLimitsUtilities`,`rentTermsaddress`,`rentTermsAmount`,`rentTermsFirstDueDate`,`rentTermsMonthToMonth`,`rentTermsNumberOfPayments`,`rentTermsKey`,`statusLandLord`,`bypassPhoneVerification`,`fastPayoutFeeInCents`,`googleAnalyticsEnv`,`plaidEnv`,`plaidPublicKey`,`splunkUrl`,`stripePublicKey`,`statusProperty`,`tenantEmail`,`tenantName`,`tenantOnBoarded`,`accountLast4`,`accountName`,`accountNumberAbbreviation`,`accountType`,`additionalVerificationRequired`,`legalEntityVerificationStatus`,`deposit`,`lateFee`,`other`,`petFee`,`utilities`,`dirtyRec`,`plaidTokenPublicToken`,`plaidTokenAccountId`,`bankIdStripeToken`,`isRentGuaranteeEnabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentPropertyInfoEntity value) {
        // propertyId is bound like any other nullable string, so an entity with no propertyId
        // inserts a NULL there. Such a row can never be reached by the update adapter or by any of
        // the WHERE propertyId statements.
        if (value.getPropertyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPropertyId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        // Booleans pass through an Integer in two steps: null stays null, true becomes 1 and false
        // becomes 0, and the second check binds NULL or the number. The column therefore keeps
        // three distinct states, for example TRUE gives 1, FALSE gives 0 and unset gives NULL. The
        // read methods turn these back into the same three Boolean values.
        final Integer _tmp;
        if (value.isHighRiskOtpApproved() == null) {
          _tmp = null;
        } else {
          _tmp = value.isHighRiskOtpApproved() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getPaymentScheduleInfoFastPayoutEffectiveMonth() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPaymentScheduleInfoFastPayoutEffectiveMonth());
        }
        if (value.getPaymentScheduleInfoFirstAvailableEndDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPaymentScheduleInfoFirstAvailableEndDate());
        }
        // Long values bind as they are with bindLong, and the read side returns them with getLong.
        // The code attaches no unit or meaning to the number, so whatever the entity holds comes
        // back unchanged.
        if (value.getEndDateForPayments() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getEndDateForPayments());
        }
        if (value.getNextPayableDueDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getNextPayableDueDate());
        }
        if (value.getNextPayableScheduleMonth() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNextPayableScheduleMonth());
        }
        // bindLong widens each Integer to long, and reading back with getInt narrows it again.
        // That round trip is lossless for any value that started as an Integer.
        if (value.getOneTimePaymentLimitsLateFee() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getOneTimePaymentLimitsLateFee());
        }
        if (value.getOneTimePaymentLimitsOther() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getOneTimePaymentLimitsOther());
        }
        if (value.getOneTimePaymentLimitsPetFee() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getOneTimePaymentLimitsPetFee());
        }
        if (value.getOneTimePaymentLimitsUtilities() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getOneTimePaymentLimitsUtilities());
        }
        if (value.getRentTermsaddress() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRentTermsaddress());
        }
        if (value.getRentTermsAmount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getRentTermsAmount());
        }
        if (value.getRentTermsFirstDueDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getRentTermsFirstDueDate());
        }
        final Integer _tmp_1;
        if (value.getRentTermsMonthToMonth() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getRentTermsMonthToMonth() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_1);
        }
        if (value.getRentTermsNumberOfPayments() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getRentTermsNumberOfPayments());
        }
        // rentTermsKey is bound here as an ordinary column, but it is also half of the key the
        // update adapter matches on. The value inserted now decides which later update or
        // updatePaymentPropertyInfo calls can find this row.
        if (value.getRentTermsKey() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRentTermsKey());
        }
        if (value.getStatusLandLord() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getStatusLandLord());
        }
        final Integer _tmp_2;
        if (value.getBypassPhoneVerification() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getBypassPhoneVerification() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_2);
        }
        if (value.getFastPayoutFeeInCents() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getFastPayoutFeeInCents());
        }
        if (value.getGoogleAnalyticsEnv() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getGoogleAnalyticsEnv());
        }
        if (value.getPlaidEnv() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPlaidEnv());
        }
        if (value.getPlaidPublicKey() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPlaidPublicKey());
        }
        if (value.getSplunkUrl() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSplunkUrl());
        }
        if (value.getStripePublicKey() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getStripePublicKey());
        }
        if (value.getStatusProperty() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getStatusProperty());
        }
        if (value.getTenantEmail() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTenantEmail());
        }
        if (value.getTenantName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getTenantName());
        }
        final Integer _tmp_3;
        if (value.getTenantOnBoarded() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getTenantOnBoarded() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_3);
        }
        if (value.getAccountLast4() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getAccountLast4());
        }
        if (value.getAccountName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getAccountName());
        }
        if (value.getAccountNumberAbbreviation() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getAccountNumberAbbreviation());
        }
        if (value.getAccountType() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getAccountType());
        }
        final Integer _tmp_4;
        if (value.getAdditionalVerificationRequired() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getAdditionalVerificationRequired() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, _tmp_4);
        }
        if (value.getLegalEntityVerificationStatus() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getLegalEntityVerificationStatus());
        }
        if (value.getDeposit() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getDeposit());
        }
        if (value.getLateFee() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getLateFee());
        }
        if (value.getOther() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getOther());
        }
        if (value.getPetFee() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, value.getPetFee());
        }
        if (value.getUtilities() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, value.getUtilities());
        }
        // dirtyRec is a nullable Boolean on the entity, so an inserted row can hold NULL here. The
        // partial update methods take a primitive boolean and so write only 0 or 1.
        final Integer _tmp_5;
        if (value.getDirtyRec() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getDirtyRec() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, _tmp_5);
        }
        if (value.getPlaidTokenPublicToken() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getPlaidTokenPublicToken());
        }
        if (value.getPlaidTokenAccountId() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getPlaidTokenAccountId());
        }
        if (value.getBankIdStripeToken() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getBankIdStripeToken());
        }
        // Index 46 is the final placeholder of this INSERT, matching the 46 columns listed in
        // createQuery.
        final Integer _tmp_6;
        if (value.isRentGuaranteeEnabled() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.isRentGuaranteeEnabled() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, _tmp_6);
        }
      }
    };
    // Its handle method binds one entity, executes the UPDATE and returns the number of rows
    // changed. Both callers in this class discard that count.
    this.__updateAdapterOfPaymentPropertyInfoEntity = new EntityDeletionOrUpdateAdapter<PaymentPropertyInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // Has 48 placeholders: 1 to 46 are the new values in the same order as the insert, and 47
        // and 48 are the WHERE values. propertyId and rentTermsKey are rewritten too, but from the
        // same getters the WHERE uses, so the key pair stays as it was. A stored NULL rentTermsKey
        // is never matched, because NULL = NULL is not true in SQL.
        return "UPDATE OR ABORT `paymentPropertyinfo` SET `propertyId` = ?,`email` = ?,`isHighRiskOtpApproved` = ?,`paymentScheduleInfoFastPayoutEffectiveMonth` = ?,`paymentScheduleInfoFirstAvailableEndDate` = ?,`endDateForPayments` = ?,`nextPayableDueDate` = ?,`nextPayableScheduleMonth` = ?,`oneTimePaymentLimitsLateFee` = ?,`oneTimePaymentLimitsOther` = ?,`oneTimePaymentLimitsPetFee` = ?,`oneTimePaymentLimitsUtilities` = ?,`rentTermsaddress` = ?,`rentTermsAmount` = ?,`rentTermsFirstDueDate` = ?,`rentTermsMonthToMonth` = ?,`rentTermsNumberOfPayments` = ?,`rentTermsKey` = ?,`statusLandLord` = ?,`bypassPhoneVerification` = ?,`fastPayoutFeeInCents` = ?,`googleAnalyticsEnv` = ?,`plaidEnv` = ?,`plaidPublicKey` = ?,`splunkUrl` = ?,`stripePublicKey` = ?,`statusProperty` = ?,`tenantEmail` = ?,`tenantName` = ?,`tenantOnBoarded` = ?,`accountLast4` = ?,`accountName` = ?,`accountNumberAbbreviation` = ?,`accountType` = ?,`additionalVerificationRequired` = ?,`legalEntityVerificationStatus` = ?,`deposit` = ?,`lateFee` = ?,`other` = ?,`petFee` = ?,`utilities` = ?,`dirtyRec` = ?,`plaidTokenPublicToken` = ?,`plaidTokenAccountId` = ?,`bankIdStripeToken` = ?,`isRentGuaranteeEnabled` = ? WHERE `propertyId` = ? AND `rentTermsKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentPropertyInfoEntity value) {
        // Indexes 1 to 46 repeat the insertion adapter's binding exactly, so the two adapters have
        // to change together whenever the column list does.
        if (value.getPropertyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPropertyId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        final Integer _tmp;
        if (value.isHighRiskOtpApproved() == null) {
          _tmp = null;
        } else {
          _tmp = value.isHighRiskOtpApproved() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getPaymentScheduleInfoFastPayoutEffectiveMonth() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPaymentScheduleInfoFastPayoutEffectiveMonth());
        }
        if (value.getPaymentScheduleInfoFirstAvailableEndDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPaymentScheduleInfoFirstAvailableEndDate());
        }
        if (value.getEndDateForPayments() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getEndDateForPayments());
        }
        if (value.getNextPayableDueDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getNextPayableDueDate());
        }
        if (value.getNextPayableScheduleMonth() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNextPayableScheduleMonth());
        }
        if (value.getOneTimePaymentLimitsLateFee() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getOneTimePaymentLimitsLateFee());
        }
        if (value.getOneTimePaymentLimitsOther() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getOneTimePaymentLimitsOther());
        }
        if (value.getOneTimePaymentLimitsPetFee() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getOneTimePaymentLimitsPetFee());
        }
        if (value.getOneTimePaymentLimitsUtilities() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getOneTimePaymentLimitsUtilities());
        }
        if (value.getRentTermsaddress() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRentTermsaddress());
        }
        if (value.getRentTermsAmount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getRentTermsAmount());
        }
        if (value.getRentTermsFirstDueDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getRentTermsFirstDueDate());
        }
        final Integer _tmp_1;
        if (value.getRentTermsMonthToMonth() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getRentTermsMonthToMonth() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_1);
        }
        if (value.getRentTermsNumberOfPayments() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getRentTermsNumberOfPayments());
        }
        if (value.getRentTermsKey() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRentTermsKey());
        }
        if (value.getStatusLandLord() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getStatusLandLord());
        }
        final Integer _tmp_2;
        if (value.getBypassPhoneVerification() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getBypassPhoneVerification() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_2);
        }
        if (value.getFastPayoutFeeInCents() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getFastPayoutFeeInCents());
        }
        if (value.getGoogleAnalyticsEnv() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getGoogleAnalyticsEnv());
        }
        if (value.getPlaidEnv() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPlaidEnv());
        }
        if (value.getPlaidPublicKey() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPlaidPublicKey());
        }
        if (value.getSplunkUrl() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSplunkUrl());
        }
        if (value.getStripePublicKey() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getStripePublicKey());
        }
        if (value.getStatusProperty() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getStatusProperty());
        }
        if (value.getTenantEmail() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTenantEmail());
        }
        if (value.getTenantName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getTenantName());
        }
        final Integer _tmp_3;
        if (value.getTenantOnBoarded() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getTenantOnBoarded() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_3);
        }
        if (value.getAccountLast4() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getAccountLast4());
        }
        if (value.getAccountName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getAccountName());
        }
        if (value.getAccountNumberAbbreviation() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getAccountNumberAbbreviation());
        }
        if (value.getAccountType() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getAccountType());
        }
        final Integer _tmp_4;
        if (value.getAdditionalVerificationRequired() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getAdditionalVerificationRequired() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, _tmp_4);
        }
        if (value.getLegalEntityVerificationStatus() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getLegalEntityVerificationStatus());
        }
        if (value.getDeposit() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getDeposit());
        }
        if (value.getLateFee() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getLateFee());
        }
        if (value.getOther() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getOther());
        }
        if (value.getPetFee() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, value.getPetFee());
        }
        if (value.getUtilities() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, value.getUtilities());
        }
        final Integer _tmp_5;
        if (value.getDirtyRec() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getDirtyRec() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, _tmp_5);
        }
        if (value.getPlaidTokenPublicToken() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getPlaidTokenPublicToken());
        }
        if (value.getPlaidTokenAccountId() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getPlaidTokenAccountId());
        }
        if (value.getBankIdStripeToken() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getBankIdStripeToken());
        }
        final Integer _tmp_6;
        if (value.isRentGuaranteeEnabled() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.isRentGuaranteeEnabled() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, _tmp_6);
        }
        // The WHERE values come from the same entity as the new values. For example, an entity
        // with propertyId "p1" and rentTermsKey "k2" updates only a stored row keyed ("p1", "k2").
        // If the stored row is ("p1", "k1"), nothing matches and the call changes nothing without
        // any error.
        if (value.getPropertyId() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getPropertyId());
        }
        // rentTermsKey is bound last as the second WHERE value. A null key binds NULL, which
        // matches no row in SQL, so an entity without a key updates nothing.
        if (value.getRentTermsKey() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getRentTermsKey());
        }
      }
    };
    // Holds the SQL for createLandLord; acquire compiles it once and shares it across calls.
    this.__preparedStmtOfCreateLandLord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders: six SET values, then propertyId. The WHERE uses propertyId alone, so
        // every row with that propertyId is updated whatever its rentTermsKey. A propertyId with
        // no rows updates nothing and reports no error.
        final String _query = "UPDATE paymentPropertyinfo SET bypassPhoneVerification=?, fastPayoutFeeInCents=?, googleAnalyticsEnv= ?, plaidPublicKey=?, splunkUrl=?, stripePublicKey=? where propertyId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLandLordStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // 40 placeholders: the SET values in order, then propertyId last. bypassPhoneVerification
        // is listed twice, at positions 1 and 20, and the method binds the same argument to both.
        // Eight columns are absent and keep their stored values: propertyId, one public-key
        // column, accountNumberAbbreviation, additionalVerificationRequired,
        // legalEntityVerificationStatus, both token columns and the bank-id token column.
        final String _query = "UPDATE paymentPropertyinfo SET bypassPhoneVerification= ?, email= ?, isHighRiskOtpApproved= ?, paymentScheduleInfoFastPayoutEffectiveMonth= ?, paymentScheduleInfoFirstAvailableEndDate= ?, endDateForPayments= ?, nextPayableDueDate= ?, nextPayableScheduleMonth= ?, oneTimePaymentLimitsLateFee= ?, oneTimePaymentLimitsOther= ?, oneTimePaymentLimitsPetFee= ?, oneTimePaymentLimitsUtilities= ?, rentTermsaddress= ?, rentTermsAmount= ?, rentTermsFirstDueDate= ?, rentTermsMonthToMonth= ?, rentTermsNumberOfPayments= ?, rentTermsKey= ?, statusLandLord= ?, bypassPhoneVerification= ?, fastPayoutFeeInCents= ?, googleAnalyticsEnv= ?, plaidEnv= ?, plaidPublicKey= ?, splunkUrl= ?, statusProperty= ?, tenantEmail= ?, tenantName= ?, tenantOnBoarded= ?, deposit= ?, lateFee= ?, other= ?, petFee= ?, utilities= ?, dirtyRec= ?,  accountLast4= ?, accountName= ?, accountType= ?, isRentGuaranteeEnabled= ? where propertyId= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRentTerms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // 14 placeholders, with a WHERE on propertyId only. It sets the six createLandLord columns
        // plus one more environment column, then the rent amount, first due date, month-to-month
        // flag, payment count, key and dirtyRec. Writing rentTermsKey here changes half of the
        // update adapter's match key for every row with this propertyId.
        final String _query = "UPDATE paymentPropertyinfo SET bypassPhoneVerification= ?, fastPayoutFeeInCents= ?, googleAnalyticsEnv= ?, plaidEnv= ?, plaidPublicKey= ?, splunkUrl= ?, stripePublicKey= ?, rentTermsAmount= ?, rentTermsFirstDueDate= ?, rentTermsMonthToMonth= ?, rentTermsNumberOfPayments= ?, rentTermsKey= ?, dirtyRec= ? where propertyId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdaterentTermsAmount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Three placeholders, in order: amount, dirtyRec, propertyId. The other 44 columns of the
        // matched rows keep their stored values.
        final String _query = "UPDATE paymentPropertyinfo SET rentTermsAmount= ?, dirtyRec= ? WHERE propertyId= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdaterentTermsFirstDueDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Three placeholders: the Long first due date, dirtyRec, then propertyId. The amount,
        // flag, count and key columns are left as they are.
        final String _query = "UPDATE paymentPropertyinfo SET rentTermsFirstDueDate= ?, dirtyRec= ? WHERE propertyId= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRentTerm = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Five placeholders. Unlike updateRentTerms, it leaves rentTermsAmount and rentTermsKey
        // untouched, so the rows keep matching the update adapter's key pair.
        final String _query = "UPDATE paymentPropertyinfo SET rentTermsFirstDueDate= ?,rentTermsMonthToMonth= ?, rentTermsNumberOfPayments= ?, dirtyRec= ? WHERE propertyId= ?";
        return _query;
      }
    };
  }

  // Returns the SQLite row id of the new row as given by insertAndReturnId, boxed into a Long; it
  // is not the propertyId. setTransactionSuccessful is reached only if the insert did not throw.
  // On a conflict, endTransaction in the finally block rolls back and the exception reaches the
  // caller. Inside an outer transaction this one nests and commits only when the outer one does.
  @Override
  public Long insertNew(final PaymentPropertyInfoEntity paymentPropertyInfoEntity) {
    // Throws at once if called inside a suspending Room transaction, where blocking calls like
    // this one are not allowed, before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPaymentPropertyInfoEntity.insertAndReturnId(paymentPropertyInfoEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the update adapter inside its own transaction. The count handle returns is dropped, so
  // the caller cannot tell an updated row from a key pair that matched nothing.
  @Override
  public void update(final PaymentPropertyInfoEntity paymentPropertyInfoEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPaymentPropertyInfoEntity.handle(paymentPropertyInfoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Has the same body as update, so both names share one adapter, one 48-placeholder statement and
  // one WHERE rule, and behave identically.
  @Override
  public void updatePaymentPropertyInfo(final PaymentPropertyInfoEntity paymentPropertyInfoEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPaymentPropertyInfoEntity.handle(paymentPropertyInfoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds its seven arguments in SQL order and runs the UPDATE. No new row is written: existing
  // rows with this propertyId change, and the call does nothing without error when there are none.
  // Its columns are a subset of those updateRentTerms writes, so either call overwrites what the
  // other set.
  @Override
  public void createLandLord(final Boolean bypassPhoneVerification,
      final Integer fastPayoutFeeInCents, final String googleAnalyticsEnv,
      final String plaidPublicKey, final String splunkUrl, final String stripePublicKey,
      final String propertyId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a freshly compiled one if another caller
    // holds it. Each acquire has to be matched by release, which the finally block below provides.
    final SupportSQLiteStatement _stmt = __preparedStmtOfCreateLandLord.acquire();
    // _argIndex names the placeholder being bound, and each reassignment pins the next argument to
    // its position in the SQL. The mapping from argument to column lives in these numbers, not in
    // the parameter names.
    int _argIndex = 1;
    // The Boolean argument goes through the same three-state rule as the adapters: true binds 1,
    // false binds 0 and null binds NULL.
    final Integer _tmp;
    if (bypassPhoneVerification == null) {
      _tmp = null;
    } else {
      _tmp = bypassPhoneVerification ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (fastPayoutFeeInCents == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, fastPayoutFeeInCents);
    }
    _argIndex = 3;
    if (googleAnalyticsEnv == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, googleAnalyticsEnv);
    }
    _argIndex = 4;
    if (plaidPublicKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, plaidPublicKey);
    }
    _argIndex = 5;
    if (splunkUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, splunkUrl);
    }
    _argIndex = 6;
    if (stripePublicKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, stripePublicKey);
    }
    _argIndex = 7;
    // propertyId fills the WHERE placeholder. A null propertyId binds NULL, and since NULL equals
    // nothing in SQL, the statement then updates no row.
    if (propertyId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, propertyId);
    }
    // All binding happens before the transaction starts, and only executeUpdateDelete runs inside
    // it. If execution throws, setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs after endTransaction, even when execution throws, so the shared statement is always
      // handed back. If it were never released, every later acquire would compile a new statement
      // instead of reusing this one.
      __preparedStmtOfCreateLandLord.release(_stmt);
    }
  }

  // Rewrites 38 distinct columns of every row with this propertyId in one UPDATE. The Java
  // parameter order does not follow the SQL: propertyId is the first parameter but binds last, and
  // bypassPhoneVerification, listed later, binds first. accountNumberLast4 is written to the
  // accountLast4 column. dirtyRec is a primitive, so this method stores only 0 or 1 there.
  @Override
  public void updateLandLordStatus(final String propertyId, final String email,
      final Boolean isHighRiskOtpApproved, final String paymentScheduleInfoFastPayoutEffectiveMonth,
      final String paymentScheduleInfoFirstAvailableEndDate, final Long endDateForPayments,
      final Long nextPayableDueDate, final String nextPayableScheduleMonth,
      final Integer oneTimePaymentLimitsLateFee, final Integer oneTimePaymentLimitsOther,
      final Integer oneTimePaymentLimitsPetFee, final Integer oneTimePaymentLimitsUtilities,
      final String rentTermsaddress, final Integer rentTermsAmount,
      final Long rentTermsFirstDueDate, final Boolean rentTermsMonthToMonth,
      final Integer rentTermsNumberOfPayments, final String rentTermsKey,
      final String statusLandLord, final Boolean bypassPhoneVerification,
      final Integer fastPayoutFeeInCents, final String googleAnalyticsEnv, final String plaidEnv,
      final String plaidPublicKey, final String splunkUrl, final String statusProperty,
      final String tenantEmail, final String tenantName, final Boolean tenantOnBoarded,
      final Integer deposit, final Integer lateFee, final Integer other, final Integer petFee,
      final Integer utilities, final boolean dirtyRec, final String accountNumberLast4,
      final String accountName, final String accountType, final Boolean isRentGuaranteeEnabled) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLandLordStatus.acquire();
    // Slot 1 is the first SET entry, bypassPhoneVerification, so that argument binds before email
    // even though email comes earlier in the parameter list.
    int _argIndex = 1;
    final Integer _tmp;
    if (bypassPhoneVerification == null) {
      _tmp = null;
    } else {
      _tmp = bypassPhoneVerification ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (email == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, email);
    }
    _argIndex = 3;
    final Integer _tmp_1;
    if (isHighRiskOtpApproved == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = isHighRiskOtpApproved ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    if (paymentScheduleInfoFastPayoutEffectiveMonth == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, paymentScheduleInfoFastPayoutEffectiveMonth);
    }
    _argIndex = 5;
    if (paymentScheduleInfoFirstAvailableEndDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, paymentScheduleInfoFirstAvailableEndDate);
    }
    _argIndex = 6;
    if (endDateForPayments == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, endDateForPayments);
    }
    _argIndex = 7;
    if (nextPayableDueDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, nextPayableDueDate);
    }
    _argIndex = 8;
    if (nextPayableScheduleMonth == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nextPayableScheduleMonth);
    }
    _argIndex = 9;
    if (oneTimePaymentLimitsLateFee == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, oneTimePaymentLimitsLateFee);
    }
    _argIndex = 10;
    if (oneTimePaymentLimitsOther == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, oneTimePaymentLimitsOther);
    }
    _argIndex = 11;
    if (oneTimePaymentLimitsPetFee == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, oneTimePaymentLimitsPetFee);
    }
    _argIndex = 12;
    if (oneTimePaymentLimitsUtilities == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, oneTimePaymentLimitsUtilities);
    }
    _argIndex = 13;
    if (rentTermsaddress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, rentTermsaddress);
    }
    _argIndex = 14;
    if (rentTermsAmount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, rentTermsAmount);
    }
    _argIndex = 15;
    if (rentTermsFirstDueDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, rentTermsFirstDueDate);
    }
    _argIndex = 16;
    final Integer _tmp_2;
    if (rentTermsMonthToMonth == null) {
      _tmp_2 = null;
    } else {
      _tmp_2 = rentTermsMonthToMonth ? 1 : 0;
    }
    if (_tmp_2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_2);
    }
    _argIndex = 17;
    if (rentTermsNumberOfPayments == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, rentTermsNumberOfPayments);
    }
    _argIndex = 18;
    if (rentTermsKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, rentTermsKey);
    }
    _argIndex = 19;
    if (statusLandLord == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, statusLandLord);
    }
    // Slot 20 is the second bypassPhoneVerification entry in the SET list. It binds from the same
    // argument as slot 1, so both assignments carry one value and the column ends up holding it.
    _argIndex = 20;
    final Integer _tmp_3;
    if (bypassPhoneVerification == null) {
      _tmp_3 = null;
    } else {
      _tmp_3 = bypassPhoneVerification ? 1 : 0;
    }
    if (_tmp_3 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_3);
    }
    _argIndex = 21;
    if (fastPayoutFeeInCents == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, fastPayoutFeeInCents);
    }
    _argIndex = 22;
    if (googleAnalyticsEnv == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, googleAnalyticsEnv);
    }
    _argIndex = 23;
    if (plaidEnv == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, plaidEnv);
    }
    _argIndex = 24;
    if (plaidPublicKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, plaidPublicKey);
    }
    _argIndex = 25;
    if (splunkUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, splunkUrl);
    }
    _argIndex = 26;
    if (statusProperty == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, statusProperty);
    }
    _argIndex = 27;
    if (tenantEmail == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tenantEmail);
    }
    _argIndex = 28;
    if (tenantName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tenantName);
    }
    _argIndex = 29;
    final Integer _tmp_4;
    if (tenantOnBoarded == null) {
      _tmp_4 = null;
    } else {
      _tmp_4 = tenantOnBoarded ? 1 : 0;
    }
    if (_tmp_4 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_4);
    }
    _argIndex = 30;
    if (deposit == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, deposit);
    }
    _argIndex = 31;
    if (lateFee == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, lateFee);
    }
    _argIndex = 32;
    if (other == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, other);
    }
    _argIndex = 33;
    if (petFee == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, petFee);
    }
    _argIndex = 34;
    if (utilities == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, utilities);
    }
    _argIndex = 35;
    // A primitive boolean needs no null check: true binds 1L and false binds 0L.
    _stmt.bindLong(_argIndex, dirtyRec ? 1L : 0L);
    _argIndex = 36;
    // Slot 36 is the accountLast4 column. The argument's name differs from the column's, but the
    // position alone decides where the value goes.
    if (accountNumberLast4 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountNumberLast4);
    }
    _argIndex = 37;
    if (accountName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountName);
    }
    _argIndex = 38;
    if (accountType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountType);
    }
    _argIndex = 39;
    final Integer _tmp_5;
    if (isRentGuaranteeEnabled == null) {
      _tmp_5 = null;
    } else {
      _tmp_5 = isRentGuaranteeEnabled ? 1 : 0;
    }
    if (_tmp_5 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_5);
    }
    // Slot 40, the last placeholder, is the WHERE value; the statement declares exactly 40.
    _argIndex = 40;
    if (propertyId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, propertyId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLandLordStatus.release(_stmt);
    }
  }

  // Parameters follow the SQL placeholder order, with propertyId last. For example, a call with
  // rentTermsMonthToMonth null, rentTermsNumberOfPayments 12 and dirtyRec true stores NULL, 12 and
  // 1 in those columns for each row with the given propertyId. Columns outside its 13 SET entries
  // keep their values.
  @Override
  public void updateRentTerms(final Boolean bypassPhoneVerification,
      final Integer fastPayoutFeeInCents, final String googleAnalyticsEnv, final String plaidEnv,
      final String plaidPublicKey, final String splunkUrl, final String stripePublicKey,
      final Integer rentTermsAmount, final Long rentTermsFirstDueDate,
      final Boolean rentTermsMonthToMonth, final Integer rentTermsNumberOfPayments,
      final String rentTermsKey, final boolean dirtyRec, final String propertyId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRentTerms.acquire();
    int _argIndex = 1;
    final Integer _tmp;
    if (bypassPhoneVerification == null) {
      _tmp = null;
    } else {
      _tmp = bypassPhoneVerification ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (fastPayoutFeeInCents == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, fastPayoutFeeInCents);
    }
    _argIndex = 3;
    if (googleAnalyticsEnv == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, googleAnalyticsEnv);
    }
    _argIndex = 4;
    if (plaidEnv == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, plaidEnv);
    }
    _argIndex = 5;
    if (plaidPublicKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, plaidPublicKey);
    }
    _argIndex = 6;
    if (splunkUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, splunkUrl);
    }
    _argIndex = 7;
    if (stripePublicKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, stripePublicKey);
    }
    _argIndex = 8;
    if (rentTermsAmount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, rentTermsAmount);
    }
    _argIndex = 9;
    if (rentTermsFirstDueDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, rentTermsFirstDueDate);
    }
    _argIndex = 10;
    final Integer _tmp_1;
    if (rentTermsMonthToMonth == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = rentTermsMonthToMonth ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 11;
    if (rentTermsNumberOfPayments == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, rentTermsNumberOfPayments);
    }
    _argIndex = 12;
    if (rentTermsKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, rentTermsKey);
    }
    _argIndex = 13;
    // dirtyRec occupies slot 13, just before the WHERE value; it is a primitive, so it is bound
    // without a null check.
    _stmt.bindLong(_argIndex, dirtyRec ? 1L : 0L);
    _argIndex = 14;
    // A null propertyId binds NULL and matches no row, so none of the 13 values are written
    // anywhere.
    if (propertyId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, propertyId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRentTerms.release(_stmt);
    }
  }

  // Sets rentTermsAmount and dirtyRec on every row with this propertyId, and a null amount stores
  // NULL. For example, ("p1", 1200, true) writes 1200 and 1 to each "p1" row. The changed-row
  // count is discarded, so an unknown propertyId goes unnoticed.
  @Override
  public void updaterentTermsAmount(final String propertyId, final Integer rentTermsAmount,
      final boolean dirtyRec) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdaterentTermsAmount.acquire();
    int _argIndex = 1;
    if (rentTermsAmount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, rentTermsAmount);
    }
    _argIndex = 2;
    // dirtyRec is a primitive boolean, so slot 2 always receives 1 or 0 and never NULL.
    _stmt.bindLong(_argIndex, dirtyRec ? 1L : 0L);
    _argIndex = 3;
    if (propertyId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, propertyId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdaterentTermsAmount.release(_stmt);
    }
  }

  // Sets the Long rentTermsFirstDueDate and dirtyRec on every row with this propertyId. The number
  // is stored as given, and the code defines no unit for it. A null date stores NULL, which the
  // read methods return as null rather than 0.
  @Override
  public void updaterentTermsFirstDueDate(final String propertyId, final Long rentTermsFirstDueDate,
      final boolean dirtyRec) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdaterentTermsFirstDueDate.acquire();
    int _argIndex = 1;
    if (rentTermsFirstDueDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, rentTermsFirstDueDate);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, dirtyRec ? 1L : 0L);
    _argIndex = 3;
    if (propertyId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, propertyId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdaterentTermsFirstDueDate.release(_stmt);
    }
  }

  // Writes the first due date, month-to-month flag, payment count and dirtyRec for every row with
  // this propertyId. rentTermsAmount and rentTermsKey are left as they are. Each nullable argument
  // can clear its column to NULL, but dirtyRec cannot.
  @Override
  public void updateRentTerm(final String propertyId, final Long rentTermsFirstDueDate,
      final Boolean rentTermsMonthToMonth, final Integer rentTermsNumberOfPayments,
      final boolean dirtyRec) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRentTerm.acquire();
    int _argIndex = 1;
    if (rentTermsFirstDueDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, rentTermsFirstDueDate);
    }
    _argIndex = 2;
    // The month-to-month Boolean uses the three-state rule: true binds 1, false binds 0 and null
    // binds NULL.
    final Integer _tmp;
    if (rentTermsMonthToMonth == null) {
      _tmp = null;
    } else {
      _tmp = rentTermsMonthToMonth ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    if (rentTermsNumberOfPayments == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, rentTermsNumberOfPayments);
    }
    _argIndex = 4;
    // Slot 4 takes dirtyRec; slot 5, the WHERE value, follows.
    _stmt.bindLong(_argIndex, dirtyRec ? 1L : 0L);
    _argIndex = 5;
    if (propertyId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, propertyId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRentTerm.release(_stmt);
    }
  }

  // Returns a LiveData that queries the row for this propertyId when it becomes active and again
  // after each change to paymentPropertyinfo. The argument is bound once, here, so the LiveData
  // keeps tracking the same propertyId. It emits null when no row matches. When several rows share
  // the propertyId, only the first row the cursor returns is mapped.
  @Override
  public LiveData<PaymentPropertyInfoEntity> getPaymentPropertyInfoLiveData(
      final String propertyId) {
    final String _sql = "SELECT * from paymentPropertyinfo where propertyId = ?";
    // Borrows a pooled query object sized for one argument. Its release is left to finalize below,
    // because the same bound query serves every re-run of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (propertyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, propertyId);
    }
    // The table array names the table whose writes should re-run the callable. false means the
    // callable is not wrapped in a transaction. The callable captures _statement, so each run
    // reuses the same SQL and argument.
    return __db.getInvalidationTracker().createLiveData(new String[]{"paymentPropertyinfo"}, false, new Callable<PaymentPropertyInfoEntity>() {
      @Override
      public PaymentPropertyInfoEntity call() throws Exception {
        // false asks for the cursor to be used directly rather than copied into memory first, and
        // null means the query has no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name on every run rather than assumed from position.
          // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent from the
          // cursor, so a table without one of these columns fails here instead of misreading data.
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfIsHighRiskOtpApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isHighRiskOtpApproved");
          final int _cursorIndexOfPaymentScheduleInfoFastPayoutEffectiveMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentScheduleInfoFastPayoutEffectiveMonth");
          final int _cursorIndexOfPaymentScheduleInfoFirstAvailableEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentScheduleInfoFirstAvailableEndDate");
          final int _cursorIndexOfEndDateForPayments = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateForPayments");
          final int _cursorIndexOfNextPayableDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPayableDueDate");
          final int _cursorIndexOfNextPayableScheduleMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPayableScheduleMonth");
          final int _cursorIndexOfOneTimePaymentLimitsLateFee = CursorUtil.getColumnIndexOrThrow(_cursor, "oneTimePaymentLimitsLateFee");
          final int _cursorIndexOfOneTimePaymentLimitsOther = CursorUtil.getColumnIndexOrThrow(_cursor, "oneTimePaymentLimitsOther");
          final int _cursorIndexOfOneTimePaymentLimitsPetFee = CursorUtil.getColumnIndexOrThrow(_cursor, "oneTimePaymentLimitsPetFee");
          final int _cursorIndexOfOneTimePaymentLimitsUtilities = CursorUtil.getColumnIndexOrThrow(_cursor, "oneTimePaymentLimitsUtilities");
          final int _cursorIndexOfRentTermsaddress = CursorUtil.getColumnIndexOrThrow(_cursor, "rentTermsaddress");
          final int _cursorIndexOfRentTermsAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rentTermsAmount");
          final int _cursorIndexOfRentTermsFirstDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rentTermsFirstDueDate");
          final int _cursorIndexOfRentTermsMonthToMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "rentTermsMonthToMonth");
          final int _cursorIndexOfRentTermsNumberOfPayments = CursorUtil.getColumnIndexOrThrow(_cursor, "rentTermsNumberOfPayments");
          final int _cursorIndexOfRentTermsKey = CursorUtil.getColumnIndexOrThrow(_cursor, "rentTermsKey");
          final int _cursorIndexOfStatusLandLord = CursorUtil.getColumnIndexOrThrow(_cursor, "statusLandLord");
          final int _cursorIndexOfBypassPhoneVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "bypassPhoneVerification");
          final int _cursorIndexOfFastPayoutFeeInCents = CursorUtil.getColumnIndexOrThrow(_cursor, "fastPayoutFeeInCents");
          final int _cursorIndexOfGoogleAnalyticsEnv = CursorUtil.getColumnIndexOrThrow(_cursor, "googleAnalyticsEnv");
          final int _cursorIndexOfPlaidEnv = CursorUtil.getColumnIndexOrThrow(_cursor, "plaidEnv");
          final int _cursorIndexOfPlaidPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "plaidPublicKey");
          final int _cursorIndexOfSplunkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "splunkUrl");
          final int _cursorIndexOfStripePublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "stripePublicKey");
          final int _cursorIndexOfStatusProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "statusProperty");
          final int _cursorIndexOfTenantEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantEmail");
          final int _cursorIndexOfTenantName = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantName");
          final int _cursorIndexOfTenantOnBoarded = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantOnBoarded");
          final int _cursorIndexOfAccountLast4 = CursorUtil.getColumnIndexOrThrow(_cursor, "accountLast4");
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
          final int _cursorIndexOfAccountNumberAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumberAbbreviation");
          final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
          final int _cursorIndexOfAdditionalVerificationRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalVerificationRequired");
          final int _cursorIndexOfLegalEntityVerificationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "legalEntityVerificationStatus");
          final int _cursorIndexOfDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit");
          final int _cursorIndexOfLateFee = CursorUtil.getColumnIndexOrThrow(_cursor, "lateFee");
          final int _cursorIndexOfOther = CursorUtil.getColumnIndexOrThrow(_cursor, "other");
          final int _cursorIndexOfPetFee = CursorUtil.getColumnIndexOrThrow(_cursor, "petFee");
          final int _cursorIndexOfUtilities = CursorUtil.getColumnIndexOrThrow(_cursor, "utilities");
          final int _cursorIndexOfDirtyRec = CursorUtil.getColumnIndexOrThrow(_cursor, "dirtyRec");
          final int _cursorIndexOfPlaidTokenPublicToken = CursorUtil.getColumnIndexOrThrow(_cursor, "plaidTokenPublicToken");
          final int _cursorIndexOfPlaidTokenAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "plaidTokenAccountId");
          final int _cursorIndexOfBankIdStripeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "bankIdStripeToken");
          final int _cursorIndexOfIsRentGuaranteeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isRentGuaranteeEnabled");
          final PaymentPropertyInfoEntity _result;
          // moveToFirst returns false on an empty cursor, which leads to the null result below;
          // otherwise only the first row is read.
          if(_cursor.moveToFirst()) {
            final String _tmpPropertyId;
            // getString returns null for a NULL column anyway; the explicit isNull check keeps
            // every column on the same pattern.
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpPropertyId = null;
            } else {
              _tmpPropertyId = _cursor.getString(_cursorIndexOfPropertyId);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            // Reading a Boolean reverses the write: NULL gives null, and any other integer is true
            // unless it is 0. For example, a stored 1 reads as true, 0 as false and 2 as true.
            final Boolean _tmpIsHighRiskOtpApproved;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsHighRiskOtpApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsHighRiskOtpApproved);
            }
            if (_tmp == null) {
              _tmpIsHighRiskOtpApproved = null;
            } else {
              _tmpIsHighRiskOtpApproved = _tmp != 0;
            }
            final String _tmpPaymentScheduleInfoFastPayoutEffectiveMonth;
            if (_cursor.isNull(_cursorIndexOfPaymentScheduleInfoFastPayoutEffectiveMonth)) {
              _tmpPaymentScheduleInfoFastPayoutEffectiveMonth = null;
            } else {
              _tmpPaymentScheduleInfoFastPayoutEffectiveMonth = _cursor.getString(_cursorIndexOfPaymentScheduleInfoFastPayoutEffectiveMonth);
            }
            final String _tmpPaymentScheduleInfoFirstAvailableEndDate;
            if (_cursor.isNull(_cursorIndexOfPaymentScheduleInfoFirstAvailableEndDate)) {
              _tmpPaymentScheduleInfoFirstAvailableEndDate = null;
            } else {
              _tmpPaymentScheduleInfoFirstAvailableEndDate = _cursor.getString(_cursorIndexOfPaymentScheduleInfoFirstAvailableEndDate);
            }
            final Long _tmpEndDateForPayments;
            if (_cursor.isNull(_cursorIndexOfEndDateForPayments)) {
              _tmpEndDateForPayments = null;
            } else {
              _tmpEndDateForPayments = _cursor.getLong(_cursorIndexOfEndDateForPayments);
            }
            final Long _tmpNextPayableDueDate;
            if (_cursor.isNull(_cursorIndexOfNextPayableDueDate)) {
              _tmpNextPayableDueDate = null;
            } else {
              _tmpNextPayableDueDate = _cursor.getLong(_cursorIndexOfNextPayableDueDate);
            }
            final String _tmpNextPayableScheduleMonth;
            if (_cursor.isNull(_cursorIndexOfNextPayableScheduleMonth)) {
              _tmpNextPayableScheduleMonth = null;
            } else {
              _tmpNextPayableScheduleMonth = _cursor.getString(_cursorIndexOfNextPayableScheduleMonth);
            }
            // getInt returns 0 for a NULL column, so without the isNull check an unset limit would
            // read back as 0 instead of null.
            final Integer _tmpOneTimePaymentLimitsLateFee;
            if (_cursor.isNull(_cursorIndexOfOneTimePaymentLimitsLateFee)) {
              _tmpOneTimePaymentLimitsLateFee = null;
            } else {
              _tmpOneTimePaymentLimitsLateFee = _cursor.getInt(_cursorIndexOfOneTimePaymentLimitsLateFee);
            }
            final Integer _tmpOneTimePaymentLimitsOther;
            if (_cursor.isNull(_cursorIndexOfOneTimePaymentLimitsOther)) {
              _tmpOneTimePaymentLimitsOther = null;
            } else {
              _tmpOneTimePaymentLimitsOther = _cursor.getInt(_cursorIndexOfOneTimePaymentLimitsOther);
            }
            final Integer _tmpOneTimePaymentLimitsPetFee;
            if (_cursor.isNull(_cursorIndexOfOneTimePaymentLimitsPetFee)) {
              _tmpOneTimePaymentLimitsPetFee = null;
            } else {
              _tmpOneTimePaymentLimitsPetFee = _cursor.getInt(_cursorIndexOfOneTimePaymentLimitsPetFee);
            }
            final Integer _tmpOneTimePaymentLimitsUtilities;
            if (_cursor.isNull(_cursorIndexOfOneTimePaymentLimitsUtilities)) {
              _tmpOneTimePaymentLimitsUtilities = null;
            } else {
              _tmpOneTimePaymentLimitsUtilities = _cursor.getInt(_cursorIndexOfOneTimePaymentLimitsUtilities);
            }
            final String _tmpRentTermsaddress;
            if (_cursor.isNull(_cursorIndexOfRentTermsaddress)) {
              _tmpRentTermsaddress = null;
            } else {
              _tmpRentTermsaddress = _cursor.getString(_cursorIndexOfRentTermsaddress);
            }
            // rentTermsAmount is read with getInt, matching the Integer that insertNew and
            // updaterentTermsAmount bind.
            final Integer _tmpRentTermsAmount;
            if (_cursor.isNull(_cursorIndexOfRentTermsAmount)) {
              _tmpRentTermsAmount = null;
            } else {
              _tmpRentTermsAmount = _cursor.getInt(_cursorIndexOfRentTermsAmount);
            }
            // Read with getLong, which keeps the full range of the Long bound by
            // updaterentTermsFirstDueDate and updateRentTerm; getInt would truncate large values.
            final Long _tmpRentTermsFirstDueDate;
            if (_cursor.isNull(_cursorIndexOfRentTermsFirstDueDate)) {
              _tmpRentTermsFirstDueDate = null;
            } else {
              _tmpRentTermsFirstDueDate = _cursor.getLong(_cursorIndexOfRentTermsFirstDueDate);
            }
            final Boolean _tmpRentTermsMonthToMonth;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRentTermsMonthToMonth)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfRentTermsMonthToMonth);
            }
            if (_tmp_1 == null) {
              _tmpRentTermsMonthToMonth = null;
            } else {
              _tmpRentTermsMonthToMonth = _tmp_1 != 0;
            }
            final Integer _tmpRentTermsNumberOfPayments;
            if (_cursor.isNull(_cursorIndexOfRentTermsNumberOfPayments)) {
              _tmpRentTermsNumberOfPayments = null;
            } else {
              _tmpRentTermsNumberOfPayments = _cursor.getInt(_cursorIndexOfRentTermsNumberOfPayments);
            }
            final String _tmpRentTermsKey;
            if (_cursor.isNull(_cursorIndexOfRentTermsKey)) {
              _tmpRentTermsKey = null;
            } else {
              _tmpRentTermsKey = _cursor.getString(_cursorIndexOfRentTermsKey);
            }
            final String _tmpStatusLandLord;
            if (_cursor.isNull(_cursorIndexOfStatusLandLord)) {
              _tmpStatusLandLord = null;
            } else {
              _tmpStatusLandLord = _cursor.getString(_cursorIndexOfStatusLandLord);
            }
            final Boolean _tmpBypassPhoneVerification;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBypassPhoneVerification)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfBypassPhoneVerification);
            }
            if (_tmp_2 == null) {
              _tmpBypassPhoneVerification = null;
            } else {
              _tmpBypassPhoneVerification = _tmp_2 != 0;
            }
            final Integer _tmpFastPayoutFeeInCents;
            if (_cursor.isNull(_cursorIndexOfFastPayoutFeeInCents)) {
              _tmpFastPayoutFeeInCents = null;
            } else {
              _tmpFastPayoutFeeInCents = _cursor.getInt(_cursorIndexOfFastPayoutFeeInCents);
            }
            final String _tmpGoogleAnalyticsEnv;
            if (_cursor.isNull(_cursorIndexOfGoogleAnalyticsEnv)) {
              _tmpGoogleAnalyticsEnv = null;
            } else {
              _tmpGoogleAnalyticsEnv = _cursor.getString(_cursorIndexOfGoogleAnalyticsEnv);
            }
            final String _tmpPlaidEnv;
            if (_cursor.isNull(_cursorIndexOfPlaidEnv)) {
              _tmpPlaidEnv = null;
            } else {
              _tmpPlaidEnv = _cursor.getString(_cursorIndexOfPlaidEnv);
            }
            final String _tmpPlaidPublicKey;
            if (_cursor.isNull(_cursorIndexOfPlaidPublicKey)) {
              _tmpPlaidPublicKey = null;
            } else {
              _tmpPlaidPublicKey = _cursor.getString(_cursorIndexOfPlaidPublicKey);
            }
            final String _tmpSplunkUrl;
            if (_cursor.isNull(_cursorIndexOfSplunkUrl)) {
              _tmpSplunkUrl = null;
            } else {
              _tmpSplunkUrl = _cursor.getString(_cursorIndexOfSplunkUrl);
            }
            final String _tmpStripePublicKey;
            if (_cursor.isNull(_cursorIndexOfStripePublicKey)) {
              _tmpStripePublicKey = null;
            } else {
              _tmpStripePublicKey = _cursor.getString(_cursorIndexOfStripePublicKey);
            }
            final String _tmpStatusProperty;
            if (_cursor.isNull(_cursorIndexOfStatusProperty)) {
              _tmpStatusProperty = null;
            } else {
              _tmpStatusProperty = _cursor.getString(_cursorIndexOfStatusProperty);
            }
            final String _tmpTenantEmail;
            if (_cursor.isNull(_cursorIndexOfTenantEmail)) {
              _tmpTenantEmail = null;
            } else {
              _tmpTenantEmail = _cursor.getString(_cursorIndexOfTenantEmail);
            }
            final String _tmpTenantName;
            if (_cursor.isNull(_cursorIndexOfTenantName)) {
              _tmpTenantName = null;
            } else {
              _tmpTenantName = _cursor.getString(_cursorIndexOfTenantName);
            }
            final Boolean _tmpTenantOnBoarded;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTenantOnBoarded)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfTenantOnBoarded);
            }
            if (_tmp_3 == null) {
              _tmpTenantOnBoarded = null;
            } else {
              _tmpTenantOnBoarded = _tmp_3 != 0;
            }
            final String _tmpAccountLast4;
            if (_cursor.isNull(_cursorIndexOfAccountLast4)) {
              _tmpAccountLast4 = null;
            } else {
              _tmpAccountLast4 = _cursor.getString(_cursorIndexOfAccountLast4);
            }
            final String _tmpAccountName;
            if (_cursor.isNull(_cursorIndexOfAccountName)) {
              _tmpAccountName = null;
            } else {
              _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
            }
            final String _tmpAccountNumberAbbreviation;
            if (_cursor.isNull(_cursorIndexOfAccountNumberAbbreviation)) {
              _tmpAccountNumberAbbreviation = null;
            } else {
              _tmpAccountNumberAbbreviation = _cursor.getString(_cursorIndexOfAccountNumberAbbreviation);
            }
            final String _tmpAccountType;
            if (_cursor.isNull(_cursorIndexOfAccountType)) {
              _tmpAccountType = null;
            } else {
              _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
            }
            final Boolean _tmpAdditionalVerificationRequired;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAdditionalVerificationRequired)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfAdditionalVerificationRequired);
            }
            if (_tmp_4 == null) {
              _tmpAdditionalVerificationRequired = null;
            } else {
              _tmpAdditionalVerificationRequired = _tmp_4 != 0;
            }
            final String _tmpLegalEntityVerificationStatus;
            if (_cursor.isNull(_cursorIndexOfLegalEntityVerificationStatus)) {
              _tmpLegalEntityVerificationStatus = null;
            } else {
              _tmpLegalEntityVerificationStatus = _cursor.getString(_cursorIndexOfLegalEntityVerificationStatus);
            }
            final Integer _tmpDeposit;
            if (_cursor.isNull(_cursorIndexOfDeposit)) {
              _tmpDeposit = null;
            } else {
              _tmpDeposit = _cursor.getInt(_cursorIndexOfDeposit);
            }
            final Integer _tmpLateFee;
            if (_cursor.isNull(_cursorIndexOfLateFee)) {
              _tmpLateFee = null;
            } else {
              _tmpLateFee = _cursor.getInt(_cursorIndexOfLateFee);
            }
            final Integer _tmpOther;
            if (_cursor.isNull(_cursorIndexOfOther)) {
              _tmpOther = null;
            } else {
              _tmpOther = _cursor.getInt(_cursorIndexOfOther);
            }
            final Integer _tmpPetFee;
            if (_cursor.isNull(_cursorIndexOfPetFee)) {
              _tmpPetFee = null;
            } else {
              _tmpPetFee = _cursor.getInt(_cursorIndexOfPetFee);
            }
            final Integer _tmpUtilities;
            if (_cursor.isNull(_cursorIndexOfUtilities)) {
              _tmpUtilities = null;
            } else {
              _tmpUtilities = _cursor.getInt(_cursorIndexOfUtilities);
            }
            // dirtyRec can come back null: rows from insertNew may hold NULL, while rows last
            // touched by a partial update hold 0 or 1.
            final Boolean _tmpDirtyRec;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDirtyRec)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfDirtyRec);
            }
            if (_tmp_5 == null) {
              _tmpDirtyRec = null;
            } else {
              _tmpDirtyRec = _tmp_5 != 0;
            }
            final String _tmpPlaidTokenPublicToken;
            if (_cursor.isNull(_cursorIndexOfPlaidTokenPublicToken)) {
              _tmpPlaidTokenPublicToken = null;
            } else {
              _tmpPlaidTokenPublicToken = _cursor.getString(_cursorIndexOfPlaidTokenPublicToken);
            }
            final String _tmpPlaidTokenAccountId;
            if (_cursor.isNull(_cursorIndexOfPlaidTokenAccountId)) {
              _tmpPlaidTokenAccountId = null;
            } else {
              _tmpPlaidTokenAccountId = _cursor.getString(_cursorIndexOfPlaidTokenAccountId);
            }
            final String _tmpBankIdStripeToken;
            if (_cursor.isNull(_cursorIndexOfBankIdStripeToken)) {
              _tmpBankIdStripeToken = null;
            } else {
              _tmpBankIdStripeToken = _cursor.getString(_cursorIndexOfBankIdStripeToken);
            }
            final Boolean _tmpIsRentGuaranteeEnabled;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsRentGuaranteeEnabled)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsRentGuaranteeEnabled);
            }
            if (_tmp_6 == null) {
              _tmpIsRentGuaranteeEnabled = null;
            } else {
              _tmpIsRentGuaranteeEnabled = _tmp_6 != 0;
            }
            // The entity constructor takes all 46 values by position, in column-list order.
            // Swapping two arguments of the same type, such as two Integer fee columns, would
            // still compile but would mix up the values.
            _result = new PaymentPropertyInfoEntity(_tmpPropertyId,_tmpEmail,_tmpIsHighRiskOtpApproved,_tmpPaymentScheduleInfoFastPayoutEffectiveMonth,_tmpPaymentScheduleInfoFirstAvailableEndDate,_tmpEndDateForPayments,_tmpNextPayableDueDate,_tmpNextPayableScheduleMonth,_tmpOneTimePaymentLimitsLateFee,_tmpOneTimePaymentLimitsOther,_tmpOneTimePaymentLimitsPetFee,_tmpOneTimePaymentLimitsUtilities,_tmpRentTermsaddress,_tmpRentTermsAmount,_tmpRentTermsFirstDueDate,_tmpRentTermsMonthToMonth,_tmpRentTermsNumberOfPayments,_tmpRentTermsKey,_tmpStatusLandLord,_tmpBypassPhoneVerification,_tmpFastPayoutFeeInCents,_tmpGoogleAnalyticsEnv,_tmpPlaidEnv,_tmpPlaidPublicKey,_tmpSplunkUrl,_tmpStripePublicKey,_tmpStatusProperty,_tmpTenantEmail,_tmpTenantName,_tmpTenantOnBoarded,_tmpAccountLast4,_tmpAccountName,_tmpAccountNumberAbbreviation,_tmpAccountType,_tmpAdditionalVerificationRequired,_tmpLegalEntityVerificationStatus,_tmpDeposit,_tmpLateFee,_tmpOther,_tmpPetFee,_tmpUtilities,_tmpDirtyRec,_tmpPlaidTokenPublicToken,_tmpPlaidTokenAccountId,_tmpBankIdStripeToken,_tmpIsRentGuaranteeEnabled);
          } else {
            // No row matched the propertyId, so observers receive null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run, whether mapping succeeds or throws, while the
          // bound query object is kept for the next re-run.
          _cursor.close();
        }
      }

      // Returns the pooled query object when the callable is garbage collected. The LiveData holds
      // the callable, so the query stays borrowed for as long as the LiveData is reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Uses the same per-column mapping as the single-row LiveData but covers every row, with no
  // filter and no ORDER BY, so rows come in whatever order SQLite returns them. A new list is
  // emitted after each write to the table.
  @Override
  public LiveData<List<PaymentPropertyInfoEntity>> getPaymentPropertyInfoLiveData() {
    final String _sql = "SELECT * from paymentPropertyinfo";
    // Takes zero arguments because the SQL has no placeholders, and nothing is bound before it
    // runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"paymentPropertyinfo"}, false, new Callable<List<PaymentPropertyInfoEntity>>() {
      @Override
      public List<PaymentPropertyInfoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfIsHighRiskOtpApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isHighRiskOtpApproved");
          final int _cursorIndexOfPaymentScheduleInfoFastPayoutEffectiveMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentScheduleInfoFastPayoutEffectiveMonth");
          final int _cursorIndexOfPaymentScheduleInfoFirstAvailableEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentScheduleInfoFirstAvailableEndDate");
          final int _cursorIndexOfEndDateForPayments = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateForPayments");
          final int _cursorIndexOfNextPayableDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPayableDueDate");
          final int _cursorIndexOfNextPayableScheduleMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPayableScheduleMonth");
          final int _cursorIndexOfOneTimePaymentLimitsLateFee = CursorUtil.getColumnIndexOrThrow(_cursor, "oneTimePaymentLimitsLateFee");
          final int _cursorIndexOfOneTimePaymentLimitsOther = CursorUtil.getColumnIndexOrThrow(_cursor, "oneTimePaymentLimitsOther");
          final int _cursorIndexOfOneTimePaymentLimitsPetFee = CursorUtil.getColumnIndexOrThrow(_cursor, "oneTimePaymentLimitsPetFee");
          final int _cursorIndexOfOneTimePaymentLimitsUtilities = CursorUtil.getColumnIndexOrThrow(_cursor, "oneTimePaymentLimitsUtilities");
          final int _cursorIndexOfRentTermsaddress = CursorUtil.getColumnIndexOrThrow(_cursor, "rentTermsaddress");
          final int _cursorIndexOfRentTermsAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rentTermsAmount");
          final int _cursorIndexOfRentTermsFirstDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rentTermsFirstDueDate");
          final int _cursorIndexOfRentTermsMonthToMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "rentTermsMonthToMonth");
          final int _cursorIndexOfRentTermsNumberOfPayments = CursorUtil.getColumnIndexOrThrow(_cursor, "rentTermsNumberOfPayments");
          final int _cursorIndexOfRentTermsKey = CursorUtil.getColumnIndexOrThrow(_cursor, "rentTermsKey");
          final int _cursorIndexOfStatusLandLord = CursorUtil.getColumnIndexOrThrow(_cursor, "statusLandLord");
          final int _cursorIndexOfBypassPhoneVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "bypassPhoneVerification");
          final int _cursorIndexOfFastPayoutFeeInCents = CursorUtil.getColumnIndexOrThrow(_cursor, "fastPayoutFeeInCents");
          final int _cursorIndexOfGoogleAnalyticsEnv = CursorUtil.getColumnIndexOrThrow(_cursor, "googleAnalyticsEnv");
          final int _cursorIndexOfPlaidEnv = CursorUtil.getColumnIndexOrThrow(_cursor, "plaidEnv");
          final int _cursorIndexOfPlaidPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "plaidPublicKey");
          final int _cursorIndexOfSplunkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "splunkUrl");
          final int _cursorIndexOfStripePublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "stripePublicKey");
          final int _cursorIndexOfStatusProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "statusProperty");
          final int _cursorIndexOfTenantEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantEmail");
          final int _cursorIndexOfTenantName = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantName");
          final int _cursorIndexOfTenantOnBoarded = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantOnBoarded");
          final int _cursorIndexOfAccountLast4 = CursorUtil.getColumnIndexOrThrow(_cursor, "accountLast4");
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
          final int _cursorIndexOfAccountNumberAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumberAbbreviation");
          final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
          final int _cursorIndexOfAdditionalVerificationRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalVerificationRequired");
          final int _cursorIndexOfLegalEntityVerificationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "legalEntityVerificationStatus");
          final int _cursorIndexOfDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit");
          final int _cursorIndexOfLateFee = CursorUtil.getColumnIndexOrThrow(_cursor, "lateFee");
          final int _cursorIndexOfOther = CursorUtil.getColumnIndexOrThrow(_cursor, "other");
          final int _cursorIndexOfPetFee = CursorUtil.getColumnIndexOrThrow(_cursor, "petFee");
          final int _cursorIndexOfUtilities = CursorUtil.getColumnIndexOrThrow(_cursor, "utilities");
          final int _cursorIndexOfDirtyRec = CursorUtil.getColumnIndexOrThrow(_cursor, "dirtyRec");
          final int _cursorIndexOfPlaidTokenPublicToken = CursorUtil.getColumnIndexOrThrow(_cursor, "plaidTokenPublicToken");
          final int _cursorIndexOfPlaidTokenAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "plaidTokenAccountId");
          final int _cursorIndexOfBankIdStripeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "bankIdStripeToken");
          final int _cursorIndexOfIsRentGuaranteeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isRentGuaranteeEnabled");
          // Sized from getCount so the list does not have to grow while it fills.
          final List<PaymentPropertyInfoEntity> _result = new ArrayList<PaymentPropertyInfoEntity>(_cursor.getCount());
          // The cursor starts before the first row. moveToNext visits each row once and returns
          // false after the last, or straight away when the table is empty.
          while(_cursor.moveToNext()) {
            // A fresh entity per row, built with the same isNull-then-get steps as the single-row
            // read.
            final PaymentPropertyInfoEntity _item;
            final String _tmpPropertyId;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpPropertyId = null;
            } else {
              _tmpPropertyId = _cursor.getString(_cursorIndexOfPropertyId);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final Boolean _tmpIsHighRiskOtpApproved;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsHighRiskOtpApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsHighRiskOtpApproved);
            }
            if (_tmp == null) {
              _tmpIsHighRiskOtpApproved = null;
            } else {
              _tmpIsHighRiskOtpApproved = _tmp != 0;
            }
            final String _tmpPaymentScheduleInfoFastPayoutEffectiveMonth;
            if (_cursor.isNull(_cursorIndexOfPaymentScheduleInfoFastPayoutEffectiveMonth)) {
              _tmpPaymentScheduleInfoFastPayoutEffectiveMonth = null;
            } else {
              _tmpPaymentScheduleInfoFastPayoutEffectiveMonth = _cursor.getString(_cursorIndexOfPaymentScheduleInfoFastPayoutEffectiveMonth);
            }
            final String _tmpPaymentScheduleInfoFirstAvailableEndDate;
            if (_cursor.isNull(_cursorIndexOfPaymentScheduleInfoFirstAvailableEndDate)) {
              _tmpPaymentScheduleInfoFirstAvailableEndDate = null;
            } else {
              _tmpPaymentScheduleInfoFirstAvailableEndDate = _cursor.getString(_cursorIndexOfPaymentScheduleInfoFirstAvailableEndDate);
            }
            final Long _tmpEndDateForPayments;
            if (_cursor.isNull(_cursorIndexOfEndDateForPayments)) {
              _tmpEndDateForPayments = null;
            } else {
              _tmpEndDateForPayments = _cursor.getLong(_cursorIndexOfEndDateForPayments);
            }
            final Long _tmpNextPayableDueDate;
            if (_cursor.isNull(_cursorIndexOfNextPayableDueDate)) {
              _tmpNextPayableDueDate = null;
            } else {
              _tmpNextPayableDueDate = _cursor.getLong(_cursorIndexOfNextPayableDueDate);
            }
            final String _tmpNextPayableScheduleMonth;
            if (_cursor.isNull(_cursorIndexOfNextPayableScheduleMonth)) {
              _tmpNextPayableScheduleMonth = null;
            } else {
              _tmpNextPayableScheduleMonth = _cursor.getString(_cursorIndexOfNextPayableScheduleMonth);
            }
            final Integer _tmpOneTimePaymentLimitsLateFee;
            if (_cursor.isNull(_cursorIndexOfOneTimePaymentLimitsLateFee)) {
              _tmpOneTimePaymentLimitsLateFee = null;
            } else {
              _tmpOneTimePaymentLimitsLateFee = _cursor.getInt(_cursorIndexOfOneTimePaymentLimitsLateFee);
            }
            final Integer _tmpOneTimePaymentLimitsOther;
            if (_cursor.isNull(_cursorIndexOfOneTimePaymentLimitsOther)) {
              _tmpOneTimePaymentLimitsOther = null;
            } else {
              _tmpOneTimePaymentLimitsOther = _cursor.getInt(_cursorIndexOfOneTimePaymentLimitsOther);
            }
            final Integer _tmpOneTimePaymentLimitsPetFee;
            if (_cursor.isNull(_cursorIndexOfOneTimePaymentLimitsPetFee)) {
              _tmpOneTimePaymentLimitsPetFee = null;
            } else {
              _tmpOneTimePaymentLimitsPetFee = _cursor.getInt(_cursorIndexOfOneTimePaymentLimitsPetFee);
            }
            final Integer _tmpOneTimePaymentLimitsUtilities;
            if (_cursor.isNull(_cursorIndexOfOneTimePaymentLimitsUtilities)) {
              _tmpOneTimePaymentLimitsUtilities = null;
            } else {
              _tmpOneTimePaymentLimitsUtilities = _cursor.getInt(_cursorIndexOfOneTimePaymentLimitsUtilities);
            }
            final String _tmpRentTermsaddress;
            if (_cursor.isNull(_cursorIndexOfRentTermsaddress)) {
              _tmpRentTermsaddress = null;
            } else {
              _tmpRentTermsaddress = _cursor.getString(_cursorIndexOfRentTermsaddress);
            }
            final Integer _tmpRentTermsAmount;
            if (_cursor.isNull(_cursorIndexOfRentTermsAmount)) {
              _tmpRentTermsAmount = null;
            } else {
              _tmpRentTermsAmount = _cursor.getInt(_cursorIndexOfRentTermsAmount);
            }
            final Long _tmpRentTermsFirstDueDate;
            if (_cursor.isNull(_cursorIndexOfRentTermsFirstDueDate)) {
              _tmpRentTermsFirstDueDate = null;
            } else {
              _tmpRentTermsFirstDueDate = _cursor.getLong(_cursorIndexOfRentTermsFirstDueDate);
            }
            final Boolean _tmpRentTermsMonthToMonth;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRentTermsMonthToMonth)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfRentTermsMonthToMonth);
            }
            if (_tmp_1 == null) {
              _tmpRentTermsMonthToMonth = null;
            } else {
              _tmpRentTermsMonthToMonth = _tmp_1 != 0;
            }
            final Integer _tmpRentTermsNumberOfPayments;
            if (_cursor.isNull(_cursorIndexOfRentTermsNumberOfPayments)) {
              _tmpRentTermsNumberOfPayments = null;
            } else {
              _tmpRentTermsNumberOfPayments = _cursor.getInt(_cursorIndexOfRentTermsNumberOfPayments);
            }
            final String _tmpRentTermsKey;
            if (_cursor.isNull(_cursorIndexOfRentTermsKey)) {
              _tmpRentTermsKey = null;
            } else {
              _tmpRentTermsKey = _cursor.getString(_cursorIndexOfRentTermsKey);
            }
            final String _tmpStatusLandLord;
            if (_cursor.isNull(_cursorIndexOfStatusLandLord)) {
              _tmpStatusLandLord = null;
            } else {
              _tmpStatusLandLord = _cursor.getString(_cursorIndexOfStatusLandLord);
            }
            final Boolean _tmpBypassPhoneVerification;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBypassPhoneVerification)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfBypassPhoneVerification);
            }
            if (_tmp_2 == null) {
              _tmpBypassPhoneVerification = null;
            } else {
              _tmpBypassPhoneVerification = _tmp_2 != 0;
            }
            final Integer _tmpFastPayoutFeeInCents;
            if (_cursor.isNull(_cursorIndexOfFastPayoutFeeInCents)) {
              _tmpFastPayoutFeeInCents = null;
            } else {
              _tmpFastPayoutFeeInCents = _cursor.getInt(_cursorIndexOfFastPayoutFeeInCents);
            }
            final String _tmpGoogleAnalyticsEnv;
            if (_cursor.isNull(_cursorIndexOfGoogleAnalyticsEnv)) {
              _tmpGoogleAnalyticsEnv = null;
            } else {
              _tmpGoogleAnalyticsEnv = _cursor.getString(_cursorIndexOfGoogleAnalyticsEnv);
            }
            final String _tmpPlaidEnv;
            if (_cursor.isNull(_cursorIndexOfPlaidEnv)) {
              _tmpPlaidEnv = null;
            } else {
              _tmpPlaidEnv = _cursor.getString(_cursorIndexOfPlaidEnv);
            }
            final String _tmpPlaidPublicKey;
            if (_cursor.isNull(_cursorIndexOfPlaidPublicKey)) {
              _tmpPlaidPublicKey = null;
            } else {
              _tmpPlaidPublicKey = _cursor.getString(_cursorIndexOfPlaidPublicKey);
            }
            final String _tmpSplunkUrl;
            if (_cursor.isNull(_cursorIndexOfSplunkUrl)) {
              _tmpSplunkUrl = null;
            } else {
              _tmpSplunkUrl = _cursor.getString(_cursorIndexOfSplunkUrl);
            }
            final String _tmpStripePublicKey;
            if (_cursor.isNull(_cursorIndexOfStripePublicKey)) {
              _tmpStripePublicKey = null;
            } else {
              _tmpStripePublicKey = _cursor.getString(_cursorIndexOfStripePublicKey);
            }
            final String _tmpStatusProperty;
            if (_cursor.isNull(_cursorIndexOfStatusProperty)) {
              _tmpStatusProperty = null;
            } else {
              _tmpStatusProperty = _cursor.getString(_cursorIndexOfStatusProperty);
            }
            final String _tmpTenantEmail;
            if (_cursor.isNull(_cursorIndexOfTenantEmail)) {
              _tmpTenantEmail = null;
            } else {
              _tmpTenantEmail = _cursor.getString(_cursorIndexOfTenantEmail);
            }
            final String _tmpTenantName;
            if (_cursor.isNull(_cursorIndexOfTenantName)) {
              _tmpTenantName = null;
            } else {
              _tmpTenantName = _cursor.getString(_cursorIndexOfTenantName);
            }
            final Boolean _tmpTenantOnBoarded;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTenantOnBoarded)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfTenantOnBoarded);
            }
            if (_tmp_3 == null) {
              _tmpTenantOnBoarded = null;
            } else {
              _tmpTenantOnBoarded = _tmp_3 != 0;
            }
            final String _tmpAccountLast4;
            if (_cursor.isNull(_cursorIndexOfAccountLast4)) {
              _tmpAccountLast4 = null;
            } else {
              _tmpAccountLast4 = _cursor.getString(_cursorIndexOfAccountLast4);
            }
            final String _tmpAccountName;
            if (_cursor.isNull(_cursorIndexOfAccountName)) {
              _tmpAccountName = null;
            } else {
              _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
            }
            final String _tmpAccountNumberAbbreviation;
            if (_cursor.isNull(_cursorIndexOfAccountNumberAbbreviation)) {
              _tmpAccountNumberAbbreviation = null;
            } else {
              _tmpAccountNumberAbbreviation = _cursor.getString(_cursorIndexOfAccountNumberAbbreviation);
            }
            final String _tmpAccountType;
            if (_cursor.isNull(_cursorIndexOfAccountType)) {
              _tmpAccountType = null;
            } else {
              _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
            }
            final Boolean _tmpAdditionalVerificationRequired;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAdditionalVerificationRequired)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfAdditionalVerificationRequired);
            }
            if (_tmp_4 == null) {
              _tmpAdditionalVerificationRequired = null;
            } else {
              _tmpAdditionalVerificationRequired = _tmp_4 != 0;
            }
            final String _tmpLegalEntityVerificationStatus;
            if (_cursor.isNull(_cursorIndexOfLegalEntityVerificationStatus)) {
              _tmpLegalEntityVerificationStatus = null;
            } else {
              _tmpLegalEntityVerificationStatus = _cursor.getString(_cursorIndexOfLegalEntityVerificationStatus);
            }
            final Integer _tmpDeposit;
            if (_cursor.isNull(_cursorIndexOfDeposit)) {
              _tmpDeposit = null;
            } else {
              _tmpDeposit = _cursor.getInt(_cursorIndexOfDeposit);
            }
            final Integer _tmpLateFee;
            if (_cursor.isNull(_cursorIndexOfLateFee)) {
              _tmpLateFee = null;
            } else {
              _tmpLateFee = _cursor.getInt(_cursorIndexOfLateFee);
            }
            final Integer _tmpOther;
            if (_cursor.isNull(_cursorIndexOfOther)) {
              _tmpOther = null;
            } else {
              _tmpOther = _cursor.getInt(_cursorIndexOfOther);
            }
            final Integer _tmpPetFee;
            if (_cursor.isNull(_cursorIndexOfPetFee)) {
              _tmpPetFee = null;
            } else {
              _tmpPetFee = _cursor.getInt(_cursorIndexOfPetFee);
            }
            final Integer _tmpUtilities;
            if (_cursor.isNull(_cursorIndexOfUtilities)) {
              _tmpUtilities = null;
            } else {
              _tmpUtilities = _cursor.getInt(_cursorIndexOfUtilities);
            }
            final Boolean _tmpDirtyRec;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDirtyRec)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfDirtyRec);
            }
            if (_tmp_5 == null) {
              _tmpDirtyRec = null;
            } else {
              _tmpDirtyRec = _tmp_5 != 0;
            }
            final String _tmpPlaidTokenPublicToken;
            if (_cursor.isNull(_cursorIndexOfPlaidTokenPublicToken)) {
              _tmpPlaidTokenPublicToken = null;
            } else {
              _tmpPlaidTokenPublicToken = _cursor.getString(_cursorIndexOfPlaidTokenPublicToken);
            }
            final String _tmpPlaidTokenAccountId;
            if (_cursor.isNull(_cursorIndexOfPlaidTokenAccountId)) {
              _tmpPlaidTokenAccountId = null;
            } else {
              _tmpPlaidTokenAccountId = _cursor.getString(_cursorIndexOfPlaidTokenAccountId);
            }
            final String _tmpBankIdStripeToken;
            if (_cursor.isNull(_cursorIndexOfBankIdStripeToken)) {
              _tmpBankIdStripeToken = null;
            } else {
              _tmpBankIdStripeToken = _cursor.getString(_cursorIndexOfBankIdStripeToken);
            }
            final Boolean _tmpIsRentGuaranteeEnabled;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsRentGuaranteeEnabled)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsRentGuaranteeEnabled);
            }
            if (_tmp_6 == null) {
              _tmpIsRentGuaranteeEnabled = null;
            } else {
              _tmpIsRentGuaranteeEnabled = _tmp_6 != 0;
            }
            // The three read methods repeat this mapping word for word, so any change to the
            // columns or the entity constructor has to be made in all three.
            _item = new PaymentPropertyInfoEntity(_tmpPropertyId,_tmpEmail,_tmpIsHighRiskOtpApproved,_tmpPaymentScheduleInfoFastPayoutEffectiveMonth,_tmpPaymentScheduleInfoFirstAvailableEndDate,_tmpEndDateForPayments,_tmpNextPayableDueDate,_tmpNextPayableScheduleMonth,_tmpOneTimePaymentLimitsLateFee,_tmpOneTimePaymentLimitsOther,_tmpOneTimePaymentLimitsPetFee,_tmpOneTimePaymentLimitsUtilities,_tmpRentTermsaddress,_tmpRentTermsAmount,_tmpRentTermsFirstDueDate,_tmpRentTermsMonthToMonth,_tmpRentTermsNumberOfPayments,_tmpRentTermsKey,_tmpStatusLandLord,_tmpBypassPhoneVerification,_tmpFastPayoutFeeInCents,_tmpGoogleAnalyticsEnv,_tmpPlaidEnv,_tmpPlaidPublicKey,_tmpSplunkUrl,_tmpStripePublicKey,_tmpStatusProperty,_tmpTenantEmail,_tmpTenantName,_tmpTenantOnBoarded,_tmpAccountLast4,_tmpAccountName,_tmpAccountNumberAbbreviation,_tmpAccountType,_tmpAdditionalVerificationRequired,_tmpLegalEntityVerificationStatus,_tmpDeposit,_tmpLateFee,_tmpOther,_tmpPetFee,_tmpUtilities,_tmpDirtyRec,_tmpPlaidTokenPublicToken,_tmpPlaidTokenAccountId,_tmpBankIdStripeToken,_tmpIsRentGuaranteeEnabled);
            // Rows are appended in cursor order, so the list follows the order in which SQLite
            // returned them.
            _result.add(_item);
          }
          // An empty table gives an empty list, not null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same release-on-collection rule as the single-row LiveData: the zero-argument query
        // stays borrowed for the LiveData's lifetime.
        _statement.release();
      }
    });
  }

  // Blocking lookup on the calling thread. It binds propertyId, runs the query once, and returns
  // the first matching row or null. Unlike the LiveData variant it does not observe later writes,
  // so a caller sees the table as it was at call time.
  @Override
  public PaymentPropertyInfoEntity getPaymentPropertyInfo(final String propertyId) {
    final String _sql = "SELECT * from paymentPropertyinfo where propertyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (propertyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, propertyId);
    }
    // Checked after binding and before the query; it throws when the call comes from inside a
    // suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // Runs through the database's own query method, which by Room's rules rejects calls from the
    // main thread unless the database was built to allow them.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyId");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfIsHighRiskOtpApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isHighRiskOtpApproved");
      final int _cursorIndexOfPaymentScheduleInfoFastPayoutEffectiveMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentScheduleInfoFastPayoutEffectiveMonth");
      final int _cursorIndexOfPaymentScheduleInfoFirstAvailableEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentScheduleInfoFirstAvailableEndDate");
      final int _cursorIndexOfEndDateForPayments = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateForPayments");
      final int _cursorIndexOfNextPayableDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPayableDueDate");
      final int _cursorIndexOfNextPayableScheduleMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPayableScheduleMonth");
      final int _cursorIndexOfOneTimePaymentLimitsLateFee = CursorUtil.getColumnIndexOrThrow(_cursor, "oneTimePaymentLimitsLateFee");
      final int _cursorIndexOfOneTimePaymentLimitsOther = CursorUtil.getColumnIndexOrThrow(_cursor, "oneTimePaymentLimitsOther");
      final int _cursorIndexOfOneTimePaymentLimitsPetFee = CursorUtil.getColumnIndexOrThrow(_cursor, "oneTimePaymentLimitsPetFee");
      final int _cursorIndexOfOneTimePaymentLimitsUtilities = CursorUtil.getColumnIndexOrThrow(_cursor, "oneTimePaymentLimitsUtilities");
      final int _cursorIndexOfRentTermsaddress = CursorUtil.getColumnIndexOrThrow(_cursor, "rentTermsaddress");
      final int _cursorIndexOfRentTermsAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rentTermsAmount");
      final int _cursorIndexOfRentTermsFirstDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rentTermsFirstDueDate");
      final int _cursorIndexOfRentTermsMonthToMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "rentTermsMonthToMonth");
      final int _cursorIndexOfRentTermsNumberOfPayments = CursorUtil.getColumnIndexOrThrow(_cursor, "rentTermsNumberOfPayments");
      final int _cursorIndexOfRentTermsKey = CursorUtil.getColumnIndexOrThrow(_cursor, "rentTermsKey");
      final int _cursorIndexOfStatusLandLord = CursorUtil.getColumnIndexOrThrow(_cursor, "statusLandLord");
      final int _cursorIndexOfBypassPhoneVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "bypassPhoneVerification");
      final int _cursorIndexOfFastPayoutFeeInCents = CursorUtil.getColumnIndexOrThrow(_cursor, "fastPayoutFeeInCents");
      final int _cursorIndexOfGoogleAnalyticsEnv = CursorUtil.getColumnIndexOrThrow(_cursor, "googleAnalyticsEnv");
      final int _cursorIndexOfPlaidEnv = CursorUtil.getColumnIndexOrThrow(_cursor, "plaidEnv");
      final int _cursorIndexOfPlaidPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "plaidPublicKey");
      final int _cursorIndexOfSplunkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "splunkUrl");
      final int _cursorIndexOfStripePublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "stripePublicKey");
      final int _cursorIndexOfStatusProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "statusProperty");
      final int _cursorIndexOfTenantEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantEmail");
      final int _cursorIndexOfTenantName = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantName");
      final int _cursorIndexOfTenantOnBoarded = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantOnBoarded");
      final int _cursorIndexOfAccountLast4 = CursorUtil.getColumnIndexOrThrow(_cursor, "accountLast4");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
      final int _cursorIndexOfAccountNumberAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumberAbbreviation");
      final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
      final int _cursorIndexOfAdditionalVerificationRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalVerificationRequired");
      final int _cursorIndexOfLegalEntityVerificationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "legalEntityVerificationStatus");
      final int _cursorIndexOfDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit");
      final int _cursorIndexOfLateFee = CursorUtil.getColumnIndexOrThrow(_cursor, "lateFee");
      final int _cursorIndexOfOther = CursorUtil.getColumnIndexOrThrow(_cursor, "other");
      final int _cursorIndexOfPetFee = CursorUtil.getColumnIndexOrThrow(_cursor, "petFee");
      final int _cursorIndexOfUtilities = CursorUtil.getColumnIndexOrThrow(_cursor, "utilities");
      final int _cursorIndexOfDirtyRec = CursorUtil.getColumnIndexOrThrow(_cursor, "dirtyRec");
      final int _cursorIndexOfPlaidTokenPublicToken = CursorUtil.getColumnIndexOrThrow(_cursor, "plaidTokenPublicToken");
      final int _cursorIndexOfPlaidTokenAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "plaidTokenAccountId");
      final int _cursorIndexOfBankIdStripeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "bankIdStripeToken");
      final int _cursorIndexOfIsRentGuaranteeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isRentGuaranteeEnabled");
      final PaymentPropertyInfoEntity _result;
      // Reads only the first row when one exists; with no match the method returns null below.
      if(_cursor.moveToFirst()) {
        final String _tmpPropertyId;
        if (_cursor.isNull(_cursorIndexOfPropertyId)) {
          _tmpPropertyId = null;
        } else {
          _tmpPropertyId = _cursor.getString(_cursorIndexOfPropertyId);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final Boolean _tmpIsHighRiskOtpApproved;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsHighRiskOtpApproved)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsHighRiskOtpApproved);
        }
        if (_tmp == null) {
          _tmpIsHighRiskOtpApproved = null;
        } else {
          _tmpIsHighRiskOtpApproved = _tmp != 0;
        }
        final String _tmpPaymentScheduleInfoFastPayoutEffectiveMonth;
        if (_cursor.isNull(_cursorIndexOfPaymentScheduleInfoFastPayoutEffectiveMonth)) {
          _tmpPaymentScheduleInfoFastPayoutEffectiveMonth = null;
        } else {
          _tmpPaymentScheduleInfoFastPayoutEffectiveMonth = _cursor.getString(_cursorIndexOfPaymentScheduleInfoFastPayoutEffectiveMonth);
        }
        final String _tmpPaymentScheduleInfoFirstAvailableEndDate;
        if (_cursor.isNull(_cursorIndexOfPaymentScheduleInfoFirstAvailableEndDate)) {
          _tmpPaymentScheduleInfoFirstAvailableEndDate = null;
        } else {
          _tmpPaymentScheduleInfoFirstAvailableEndDate = _cursor.getString(_cursorIndexOfPaymentScheduleInfoFirstAvailableEndDate);
        }
        final Long _tmpEndDateForPayments;
        if (_cursor.isNull(_cursorIndexOfEndDateForPayments)) {
          _tmpEndDateForPayments = null;
        } else {
          _tmpEndDateForPayments = _cursor.getLong(_cursorIndexOfEndDateForPayments);
        }
        final Long _tmpNextPayableDueDate;
        if (_cursor.isNull(_cursorIndexOfNextPayableDueDate)) {
          _tmpNextPayableDueDate = null;
        } else {
          _tmpNextPayableDueDate = _cursor.getLong(_cursorIndexOfNextPayableDueDate);
        }
        final String _tmpNextPayableScheduleMonth;
        if (_cursor.isNull(_cursorIndexOfNextPayableScheduleMonth)) {
          _tmpNextPayableScheduleMonth = null;
        } else {
          _tmpNextPayableScheduleMonth = _cursor.getString(_cursorIndexOfNextPayableScheduleMonth);
        }
        final Integer _tmpOneTimePaymentLimitsLateFee;
        if (_cursor.isNull(_cursorIndexOfOneTimePaymentLimitsLateFee)) {
          _tmpOneTimePaymentLimitsLateFee = null;
        } else {
          _tmpOneTimePaymentLimitsLateFee = _cursor.getInt(_cursorIndexOfOneTimePaymentLimitsLateFee);
        }
        final Integer _tmpOneTimePaymentLimitsOther;
        if (_cursor.isNull(_cursorIndexOfOneTimePaymentLimitsOther)) {
          _tmpOneTimePaymentLimitsOther = null;
        } else {
          _tmpOneTimePaymentLimitsOther = _cursor.getInt(_cursorIndexOfOneTimePaymentLimitsOther);
        }
        final Integer _tmpOneTimePaymentLimitsPetFee;
        if (_cursor.isNull(_cursorIndexOfOneTimePaymentLimitsPetFee)) {
          _tmpOneTimePaymentLimitsPetFee = null;
        } else {
          _tmpOneTimePaymentLimitsPetFee = _cursor.getInt(_cursorIndexOfOneTimePaymentLimitsPetFee);
        }
        final Integer _tmpOneTimePaymentLimitsUtilities;
        if (_cursor.isNull(_cursorIndexOfOneTimePaymentLimitsUtilities)) {
          _tmpOneTimePaymentLimitsUtilities = null;
        } else {
          _tmpOneTimePaymentLimitsUtilities = _cursor.getInt(_cursorIndexOfOneTimePaymentLimitsUtilities);
        }
        final String _tmpRentTermsaddress;
        if (_cursor.isNull(_cursorIndexOfRentTermsaddress)) {
          _tmpRentTermsaddress = null;
        } else {
          _tmpRentTermsaddress = _cursor.getString(_cursorIndexOfRentTermsaddress);
        }
        final Integer _tmpRentTermsAmount;
        if (_cursor.isNull(_cursorIndexOfRentTermsAmount)) {
          _tmpRentTermsAmount = null;
        } else {
          _tmpRentTermsAmount = _cursor.getInt(_cursorIndexOfRentTermsAmount);
        }
        final Long _tmpRentTermsFirstDueDate;
        if (_cursor.isNull(_cursorIndexOfRentTermsFirstDueDate)) {
          _tmpRentTermsFirstDueDate = null;
        } else {
          _tmpRentTermsFirstDueDate = _cursor.getLong(_cursorIndexOfRentTermsFirstDueDate);
        }
        final Boolean _tmpRentTermsMonthToMonth;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRentTermsMonthToMonth)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfRentTermsMonthToMonth);
        }
        if (_tmp_1 == null) {
          _tmpRentTermsMonthToMonth = null;
        } else {
          _tmpRentTermsMonthToMonth = _tmp_1 != 0;
        }
        final Integer _tmpRentTermsNumberOfPayments;
        if (_cursor.isNull(_cursorIndexOfRentTermsNumberOfPayments)) {
          _tmpRentTermsNumberOfPayments = null;
        } else {
          _tmpRentTermsNumberOfPayments = _cursor.getInt(_cursorIndexOfRentTermsNumberOfPayments);
        }
        final String _tmpRentTermsKey;
        if (_cursor.isNull(_cursorIndexOfRentTermsKey)) {
          _tmpRentTermsKey = null;
        } else {
          _tmpRentTermsKey = _cursor.getString(_cursorIndexOfRentTermsKey);
        }
        final String _tmpStatusLandLord;
        if (_cursor.isNull(_cursorIndexOfStatusLandLord)) {
          _tmpStatusLandLord = null;
        } else {
          _tmpStatusLandLord = _cursor.getString(_cursorIndexOfStatusLandLord);
        }
        final Boolean _tmpBypassPhoneVerification;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfBypassPhoneVerification)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfBypassPhoneVerification);
        }
        if (_tmp_2 == null) {
          _tmpBypassPhoneVerification = null;
        } else {
          _tmpBypassPhoneVerification = _tmp_2 != 0;
        }
        final Integer _tmpFastPayoutFeeInCents;
        if (_cursor.isNull(_cursorIndexOfFastPayoutFeeInCents)) {
          _tmpFastPayoutFeeInCents = null;
        } else {
          _tmpFastPayoutFeeInCents = _cursor.getInt(_cursorIndexOfFastPayoutFeeInCents);
        }
        final String _tmpGoogleAnalyticsEnv;
        if (_cursor.isNull(_cursorIndexOfGoogleAnalyticsEnv)) {
          _tmpGoogleAnalyticsEnv = null;
        } else {
          _tmpGoogleAnalyticsEnv = _cursor.getString(_cursorIndexOfGoogleAnalyticsEnv);
        }
        final String _tmpPlaidEnv;
        if (_cursor.isNull(_cursorIndexOfPlaidEnv)) {
          _tmpPlaidEnv = null;
        } else {
          _tmpPlaidEnv = _cursor.getString(_cursorIndexOfPlaidEnv);
        }
        final String _tmpPlaidPublicKey;
        if (_cursor.isNull(_cursorIndexOfPlaidPublicKey)) {
          _tmpPlaidPublicKey = null;
        } else {
          _tmpPlaidPublicKey = _cursor.getString(_cursorIndexOfPlaidPublicKey);
        }
        final String _tmpSplunkUrl;
        if (_cursor.isNull(_cursorIndexOfSplunkUrl)) {
          _tmpSplunkUrl = null;
        } else {
          _tmpSplunkUrl = _cursor.getString(_cursorIndexOfSplunkUrl);
        }
        final String _tmpStripePublicKey;
        if (_cursor.isNull(_cursorIndexOfStripePublicKey)) {
          _tmpStripePublicKey = null;
        } else {
          _tmpStripePublicKey = _cursor.getString(_cursorIndexOfStripePublicKey);
        }
        final String _tmpStatusProperty;
        if (_cursor.isNull(_cursorIndexOfStatusProperty)) {
          _tmpStatusProperty = null;
        } else {
          _tmpStatusProperty = _cursor.getString(_cursorIndexOfStatusProperty);
        }
        final String _tmpTenantEmail;
        if (_cursor.isNull(_cursorIndexOfTenantEmail)) {
          _tmpTenantEmail = null;
        } else {
          _tmpTenantEmail = _cursor.getString(_cursorIndexOfTenantEmail);
        }
        final String _tmpTenantName;
        if (_cursor.isNull(_cursorIndexOfTenantName)) {
          _tmpTenantName = null;
        } else {
          _tmpTenantName = _cursor.getString(_cursorIndexOfTenantName);
        }
        final Boolean _tmpTenantOnBoarded;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTenantOnBoarded)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfTenantOnBoarded);
        }
        if (_tmp_3 == null) {
          _tmpTenantOnBoarded = null;
        } else {
          _tmpTenantOnBoarded = _tmp_3 != 0;
        }
        final String _tmpAccountLast4;
        if (_cursor.isNull(_cursorIndexOfAccountLast4)) {
          _tmpAccountLast4 = null;
        } else {
          _tmpAccountLast4 = _cursor.getString(_cursorIndexOfAccountLast4);
        }
        final String _tmpAccountName;
        if (_cursor.isNull(_cursorIndexOfAccountName)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        }
        final String _tmpAccountNumberAbbreviation;
        if (_cursor.isNull(_cursorIndexOfAccountNumberAbbreviation)) {
          _tmpAccountNumberAbbreviation = null;
        } else {
          _tmpAccountNumberAbbreviation = _cursor.getString(_cursorIndexOfAccountNumberAbbreviation);
        }
        final String _tmpAccountType;
        if (_cursor.isNull(_cursorIndexOfAccountType)) {
          _tmpAccountType = null;
        } else {
          _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
        }
        final Boolean _tmpAdditionalVerificationRequired;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAdditionalVerificationRequired)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfAdditionalVerificationRequired);
        }
        if (_tmp_4 == null) {
          _tmpAdditionalVerificationRequired = null;
        } else {
          _tmpAdditionalVerificationRequired = _tmp_4 != 0;
        }
        final String _tmpLegalEntityVerificationStatus;
        if (_cursor.isNull(_cursorIndexOfLegalEntityVerificationStatus)) {
          _tmpLegalEntityVerificationStatus = null;
        } else {
          _tmpLegalEntityVerificationStatus = _cursor.getString(_cursorIndexOfLegalEntityVerificationStatus);
        }
        final Integer _tmpDeposit;
        if (_cursor.isNull(_cursorIndexOfDeposit)) {
          _tmpDeposit = null;
        } else {
          _tmpDeposit = _cursor.getInt(_cursorIndexOfDeposit);
        }
        final Integer _tmpLateFee;
        if (_cursor.isNull(_cursorIndexOfLateFee)) {
          _tmpLateFee = null;
        } else {
          _tmpLateFee = _cursor.getInt(_cursorIndexOfLateFee);
        }
        final Integer _tmpOther;
        if (_cursor.isNull(_cursorIndexOfOther)) {
          _tmpOther = null;
        } else {
          _tmpOther = _cursor.getInt(_cursorIndexOfOther);
        }
        final Integer _tmpPetFee;
        if (_cursor.isNull(_cursorIndexOfPetFee)) {
          _tmpPetFee = null;
        } else {
          _tmpPetFee = _cursor.getInt(_cursorIndexOfPetFee);
        }
        final Integer _tmpUtilities;
        if (_cursor.isNull(_cursorIndexOfUtilities)) {
          _tmpUtilities = null;
        } else {
          _tmpUtilities = _cursor.getInt(_cursorIndexOfUtilities);
        }
        final Boolean _tmpDirtyRec;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDirtyRec)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfDirtyRec);
        }
        if (_tmp_5 == null) {
          _tmpDirtyRec = null;
        } else {
          _tmpDirtyRec = _tmp_5 != 0;
        }
        final String _tmpPlaidTokenPublicToken;
        if (_cursor.isNull(_cursorIndexOfPlaidTokenPublicToken)) {
          _tmpPlaidTokenPublicToken = null;
        } else {
          _tmpPlaidTokenPublicToken = _cursor.getString(_cursorIndexOfPlaidTokenPublicToken);
        }
        final String _tmpPlaidTokenAccountId;
        if (_cursor.isNull(_cursorIndexOfPlaidTokenAccountId)) {
          _tmpPlaidTokenAccountId = null;
        } else {
          _tmpPlaidTokenAccountId = _cursor.getString(_cursorIndexOfPlaidTokenAccountId);
        }
        final String _tmpBankIdStripeToken;
        if (_cursor.isNull(_cursorIndexOfBankIdStripeToken)) {
          _tmpBankIdStripeToken = null;
        } else {
          _tmpBankIdStripeToken = _cursor.getString(_cursorIndexOfBankIdStripeToken);
        }
        final Boolean _tmpIsRentGuaranteeEnabled;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsRentGuaranteeEnabled)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsRentGuaranteeEnabled);
        }
        if (_tmp_6 == null) {
          _tmpIsRentGuaranteeEnabled = null;
        } else {
          _tmpIsRentGuaranteeEnabled = _tmp_6 != 0;
        }
        // Builds the entity in column-list order, exactly as the LiveData mappings do.
        _result = new PaymentPropertyInfoEntity(_tmpPropertyId,_tmpEmail,_tmpIsHighRiskOtpApproved,_tmpPaymentScheduleInfoFastPayoutEffectiveMonth,_tmpPaymentScheduleInfoFirstAvailableEndDate,_tmpEndDateForPayments,_tmpNextPayableDueDate,_tmpNextPayableScheduleMonth,_tmpOneTimePaymentLimitsLateFee,_tmpOneTimePaymentLimitsOther,_tmpOneTimePaymentLimitsPetFee,_tmpOneTimePaymentLimitsUtilities,_tmpRentTermsaddress,_tmpRentTermsAmount,_tmpRentTermsFirstDueDate,_tmpRentTermsMonthToMonth,_tmpRentTermsNumberOfPayments,_tmpRentTermsKey,_tmpStatusLandLord,_tmpBypassPhoneVerification,_tmpFastPayoutFeeInCents,_tmpGoogleAnalyticsEnv,_tmpPlaidEnv,_tmpPlaidPublicKey,_tmpSplunkUrl,_tmpStripePublicKey,_tmpStatusProperty,_tmpTenantEmail,_tmpTenantName,_tmpTenantOnBoarded,_tmpAccountLast4,_tmpAccountName,_tmpAccountNumberAbbreviation,_tmpAccountType,_tmpAdditionalVerificationRequired,_tmpLegalEntityVerificationStatus,_tmpDeposit,_tmpLateFee,_tmpOther,_tmpPetFee,_tmpUtilities,_tmpDirtyRec,_tmpPlaidTokenPublicToken,_tmpPlaidTokenAccountId,_tmpBankIdStripeToken,_tmpIsRentGuaranteeEnabled);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and the query object is then returned to the pool. This lookup
      // uses the query once, so it releases it here rather than in a finalize method.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because the class uses no TypeConverter classes: Booleans become 1, 0 or
  // NULL inline, and every other field maps directly to a SQLite string or integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
