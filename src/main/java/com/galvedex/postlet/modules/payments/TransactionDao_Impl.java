/*
 * Stores, deletes and reads payment transaction rows in the paymentTransaction table of a Room
 * database, and pairs each transaction with the tenant of its property. Writes go through one
 * insert adapter and two shared delete statements, built once in the constructor. Each write runs
 * in its own database transaction, which commits only when the statement finishes without
 * throwing. One-shot reads bind their arguments to a pooled query, map cursor columns by name into
 * Transaction objects, and release the cursor and query in finally blocks. The two LiveData reads
 * keep their query for the LiveData's lifetime and rerun it whenever the invalidation tracker
 * reports a change to the tables they watch. The joined read collects property ids first,
 * batch-loads the matching tenants through a helper, and then builds the pairs.
 */
package com.galvedex.postlet.modules.payments;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Implements TransactionDao over a single RoomDatabase. The constructor sets up the insert and
 * delete statement holders. Each query method acquires its own pooled RoomSQLiteQuery, either once
 * per call or, for LiveData results, once per returned LiveData.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TransactionDao_Impl implements TransactionDao {
  // Database handle shared by every method. All statements, cursors, transactions and the
  // invalidation tracker used here come from it, so every operation targets the same database.
  private final RoomDatabase __db;

  // Holds the INSERT SQL and the rule for binding a Transaction's 22 fields to it. Only insert
  // uses it.
  private final EntityInsertionAdapter<Transaction> __insertionAdapterOfTransaction;

  // Reusable DELETE keyed by property id. A statement taken with acquire() must be handed back
  // with release() so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfRemoveTransactions;

  // Reusable DELETE keyed by both property id and group key. It is acquired and released the same
  // way as the single-key delete.
  private final SharedSQLiteStatement __preparedStmtOfRemoveGroupTransactions;

  // Creates the three statement holders against the given database. Each holder only supplies SQL
  // and binding code, and no SQL runs until a DAO method uses it.
  public TransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter calls createQuery for the SQL text and bind to fill the placeholders from one
    // Transaction each time insert runs.
    this.__insertionAdapterOfTransaction = new EntityInsertionAdapter<Transaction>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list fixes the bind positions below: position 1 is
        // transactionId and position 22 is dateCreated. OR ABORT makes a constraint violation,
        // such as a duplicate key, throw and undo this statement instead of replacing the existing
        // row.
        return "INSERT OR ABORT INTO `paymentTransaction` (`transactionId`,`amount`,`dateReceived`,`dateRequested`,`depositAmount`,`dueDate`,`fastPayoutFee`,`groupKey`,`landlordStatus`,`ledgerGroup`,`paymentCategory`,`paymentMethod`,`paymentType`,`propertyId`,`rentAmount`,`rentTermsKey`,`requestId`,`requestKey`,`returnInitiatedDate`,`scheduleMonth`,`dirtyRec`,`dateCreated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Transaction value) {
        if (value.getTransactionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTransactionId());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAmount());
        }
        if (value.getDateReceived() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDateReceived());
        }
        if (value.getDateRequested() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDateRequested());
        }
        if (value.getDepositAmount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDepositAmount());
        }
        if (value.getDueDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDueDate());
        }
        if (value.getFastPayoutFee() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFastPayoutFee());
        }
        if (value.getGroupKey() == null) {
          stmt.bindNull(8);
        } else {
          // Text columns follow, starting at position 8. Numeric columns such as rentAmount (15),
          // requestId (17) and returnInitiatedDate (19) are mixed in between, so each position
          // must match the column list exactly.
          stmt.bindString(8, value.getGroupKey());
        }
        if (value.getLandlordStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLandlordStatus());
        }
        if (value.getLedgerGroup() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLedgerGroup());
        }
        if (value.getPaymentCategory() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPaymentCategory());
        }
        if (value.getPaymentMethod() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPaymentMethod());
        }
        if (value.getPaymentType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPaymentType());
        }
        if (value.getPropertyId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPropertyId());
        }
        if (value.getRentAmount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getRentAmount());
        }
        if (value.getRentTermsKey() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRentTermsKey());
        }
        if (value.getRequestId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getRequestId());
        }
        if (value.getRequestKey() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRequestKey());
        }
        if (value.getReturnInitiatedDate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getReturnInitiatedDate());
        }
        if (value.getScheduleMonth() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getScheduleMonth());
        }
        // SQLite has no boolean type, so dirtyRec is stored as an integer. True becomes 1, false
        // becomes 0, and null passes through _tmp as NULL. The read methods below reverse this
        // encoding.
        final Integer _tmp;
        if (value.getDirtyRec() == null) {
          _tmp = null;
        } else {
          _tmp = value.getDirtyRec() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp);
        }
        if (value.getDateCreated() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getDateCreated());
        }
      }
    };
    // Removes every transaction of one property. removeTransactions binds the property id at
    // position 1.
    this.__preparedStmtOfRemoveTransactions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from paymentTransaction where propertyId = ?";
        return _query;
      }
    };
    // Deletes the transactions of one payment group of one property.
    this.__preparedStmtOfRemoveGroupTransactions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold. Position 1 is the property id and position 2 is the group
        // key, the order in which removeGroupTransactions binds them.
        final String _query = "DELETE from paymentTransaction where propertyId = ? AND groupKey = ?";
        return _query;
      }
    };
  }

  // Inserts one transaction in its own database transaction and returns the row id given by
  // insertAndReturnId. If binding or the INSERT throws, setTransactionSuccessful is skipped and
  // endTransaction in finally rolls back. No partial row is left, and the exception reaches the
  // caller.
  @Override
  public Long insert(final Transaction transaction) {
    // Throws if the calling thread is inside a suspending transaction. The blocking calls in this
    // class do not take part in such a transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfTransaction.insertAndReturnId(transaction);
      // endTransaction commits only when this call has run first. If it were removed, the insert
      // would be rolled back even though an id was returned.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row whose propertyId equals the argument. A null argument binds SQL NULL, and
  // because "= NULL" never matches in SQL, nothing is deleted. Rows that have a null propertyId
  // are not removed by a null argument.
  @Override
  public void removeTransactions(final String propertyId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released in finally after
    // endTransaction. It goes back to the holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveTransactions.acquire();
    int _argIndex = 1;
    if (propertyId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, propertyId);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so callers cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveTransactions.release(_stmt);
    }
  }

  // Deletes only the rows that match both the property and the group key, leaving that property's
  // other groups in place. Example: with rows (P1,G1), (P1,G2) and (P2,G1), the arguments P1 and
  // G1 leave (P1,G2) and (P2,G1). A null for either argument matches no row.
  @Override
  public void removeGroupTransactions(final String propertyId, final String groupKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveGroupTransactions.acquire();
    int _argIndex = 1;
    if (propertyId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, propertyId);
    }
    // Position 2 must match the second placeholder in the shared SQL. Swapping the two binds would
    // compare the group key against propertyId and usually delete nothing.
    _argIndex = 2;
    if (groupKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupKey);
    }
    // The delete runs in its own database transaction. When it throws, endTransaction rolls back,
    // so no partial deletion remains.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveGroupTransactions.release(_stmt);
    }
  }

  // Returns the matching transaction with the latest dueDate, or null when no row has this
  // property and category. SQLite sorts NULL lowest, so with DESC a row whose dueDate is null is
  // chosen only when every match has a null dueDate. When rows tie on dueDate, any one of them may
  // come back. A null argument matches nothing and yields null.
  @Override
  public Transaction getMatchingTransactions(final String propertyId,
      final String paymentCategory) {
    final String _sql = "SELECT * from paymentTransaction where propertyId = ? and paymentCategory = ? order by dueDate DESC LIMIT 1";
    // The second argument is the number of placeholders, 2. The query object comes from a shared
    // pool and goes back to it through release() in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (propertyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, propertyId);
    }
    _argIndex = 2;
    if (paymentCategory == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paymentCategory);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument requests no in-memory copy of the cursor, and null passes no cancellation
    // signal. The cursor reads directly from the database until it is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws if one of these 22 columns is missing, so a schema mismatch fails here instead of
      // producing half-filled objects.
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfDateReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "dateReceived");
      final int _cursorIndexOfDateRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "dateRequested");
      final int _cursorIndexOfDepositAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "depositAmount");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfFastPayoutFee = CursorUtil.getColumnIndexOrThrow(_cursor, "fastPayoutFee");
      final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKey");
      final int _cursorIndexOfLandlordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "landlordStatus");
      final int _cursorIndexOfLedgerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ledgerGroup");
      final int _cursorIndexOfPaymentCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentCategory");
      final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
      final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
      final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyId");
      final int _cursorIndexOfRentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rentAmount");
      final int _cursorIndexOfRentTermsKey = CursorUtil.getColumnIndexOrThrow(_cursor, "rentTermsKey");
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
      final int _cursorIndexOfRequestKey = CursorUtil.getColumnIndexOrThrow(_cursor, "requestKey");
      final int _cursorIndexOfReturnInitiatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "returnInitiatedDate");
      final int _cursorIndexOfScheduleMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMonth");
      final int _cursorIndexOfDirtyRec = CursorUtil.getColumnIndexOrThrow(_cursor, "dirtyRec");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
      final Transaction _result;
      // moveToFirst returns false on an empty result, which produces the null return. Only the
      // first row is read, and LIMIT 1 means there is no other.
      if(_cursor.moveToFirst()) {
        final Integer _tmpTransactionId;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          // The entity's Integer fields are read with getInt and its Long date fields with
          // getLong. Each read must match the type of the Transaction constructor parameter it
          // feeds.
          _tmpTransactionId = _cursor.getInt(_cursorIndexOfTransactionId);
        }
        final Integer _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
        }
        final Long _tmpDateReceived;
        if (_cursor.isNull(_cursorIndexOfDateReceived)) {
          _tmpDateReceived = null;
        } else {
          _tmpDateReceived = _cursor.getLong(_cursorIndexOfDateReceived);
        }
        final Long _tmpDateRequested;
        if (_cursor.isNull(_cursorIndexOfDateRequested)) {
          _tmpDateRequested = null;
        } else {
          _tmpDateRequested = _cursor.getLong(_cursorIndexOfDateRequested);
        }
        final Integer _tmpDepositAmount;
        if (_cursor.isNull(_cursorIndexOfDepositAmount)) {
          _tmpDepositAmount = null;
        } else {
          _tmpDepositAmount = _cursor.getInt(_cursorIndexOfDepositAmount);
        }
        final Long _tmpDueDate;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmpDueDate = null;
        } else {
          _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
        }
        final Integer _tmpFastPayoutFee;
        if (_cursor.isNull(_cursorIndexOfFastPayoutFee)) {
          _tmpFastPayoutFee = null;
        } else {
          _tmpFastPayoutFee = _cursor.getInt(_cursorIndexOfFastPayoutFee);
        }
        final String _tmpGroupKey;
        if (_cursor.isNull(_cursorIndexOfGroupKey)) {
          _tmpGroupKey = null;
        } else {
          _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
        }
        final String _tmpLandlordStatus;
        if (_cursor.isNull(_cursorIndexOfLandlordStatus)) {
          _tmpLandlordStatus = null;
        } else {
          _tmpLandlordStatus = _cursor.getString(_cursorIndexOfLandlordStatus);
        }
        final String _tmpLedgerGroup;
        if (_cursor.isNull(_cursorIndexOfLedgerGroup)) {
          _tmpLedgerGroup = null;
        } else {
          _tmpLedgerGroup = _cursor.getString(_cursorIndexOfLedgerGroup);
        }
        final String _tmpPaymentCategory;
        if (_cursor.isNull(_cursorIndexOfPaymentCategory)) {
          _tmpPaymentCategory = null;
        } else {
          _tmpPaymentCategory = _cursor.getString(_cursorIndexOfPaymentCategory);
        }
        final String _tmpPaymentMethod;
        if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
          _tmpPaymentMethod = null;
        } else {
          _tmpPaymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
        }
        final String _tmpPaymentType;
        if (_cursor.isNull(_cursorIndexOfPaymentType)) {
          _tmpPaymentType = null;
        } else {
          _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
        }
        final String _tmpPropertyId;
        if (_cursor.isNull(_cursorIndexOfPropertyId)) {
          _tmpPropertyId = null;
        } else {
          _tmpPropertyId = _cursor.getString(_cursorIndexOfPropertyId);
        }
        final Integer _tmpRentAmount;
        if (_cursor.isNull(_cursorIndexOfRentAmount)) {
          _tmpRentAmount = null;
        } else {
          _tmpRentAmount = _cursor.getInt(_cursorIndexOfRentAmount);
        }
        final String _tmpRentTermsKey;
        if (_cursor.isNull(_cursorIndexOfRentTermsKey)) {
          _tmpRentTermsKey = null;
        } else {
          _tmpRentTermsKey = _cursor.getString(_cursorIndexOfRentTermsKey);
        }
        final Integer _tmpRequestId;
        if (_cursor.isNull(_cursorIndexOfRequestId)) {
          _tmpRequestId = null;
        } else {
          _tmpRequestId = _cursor.getInt(_cursorIndexOfRequestId);
        }
        final String _tmpRequestKey;
        if (_cursor.isNull(_cursorIndexOfRequestKey)) {
          _tmpRequestKey = null;
        } else {
          _tmpRequestKey = _cursor.getString(_cursorIndexOfRequestKey);
        }
        final Long _tmpReturnInitiatedDate;
        if (_cursor.isNull(_cursorIndexOfReturnInitiatedDate)) {
          _tmpReturnInitiatedDate = null;
        } else {
          _tmpReturnInitiatedDate = _cursor.getLong(_cursorIndexOfReturnInitiatedDate);
        }
        final String _tmpScheduleMonth;
        if (_cursor.isNull(_cursorIndexOfScheduleMonth)) {
          _tmpScheduleMonth = null;
        } else {
          _tmpScheduleMonth = _cursor.getString(_cursorIndexOfScheduleMonth);
        }
        // dirtyRec is decoded through an Integer first, so that SQL NULL can still be told apart
        // from 0.
        final Boolean _tmpDirtyRec;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfDirtyRec)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfDirtyRec);
        }
        // Reverses the write-side encoding: NULL stays null, 0 becomes false, and any other
        // integer, not only 1, becomes true.
        _tmpDirtyRec = _tmp == null ? null : _tmp != 0;
        final Long _tmpDateCreated;
        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
          _tmpDateCreated = null;
        } else {
          _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
        }
        // The constructor arguments follow the same 22-column order as the insert. The Transaction
        // parameter order and this call must change together.
        _result = new Transaction(_tmpTransactionId,_tmpAmount,_tmpDateReceived,_tmpDateRequested,_tmpDepositAmount,_tmpDueDate,_tmpFastPayoutFee,_tmpGroupKey,_tmpLandlordStatus,_tmpLedgerGroup,_tmpPaymentCategory,_tmpPaymentMethod,_tmpPaymentType,_tmpPropertyId,_tmpRentAmount,_tmpRentTermsKey,_tmpRequestId,_tmpRequestKey,_tmpReturnInitiatedDate,_tmpScheduleMonth,_tmpDirtyRec,_tmpDateCreated);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen even if mapping the row
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every transaction as LiveData. The full SELECT reruns whenever the invalidation
  // tracker reports a change to paymentTransaction, for example after insert or either delete. The
  // query has no ORDER BY, so the list order is not guaranteed.
  @Override
  public LiveData<List<Transaction>> getTransActionsLiveData() {
    final String _sql = "SELECT * from paymentTransaction";
    // Acquired once for the life of the returned LiveData rather than once per run, because the
    // callable below reuses it on every recomputation. It is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag tells the tracker that this callable opens no database transaction. The
    // joined variant below passes true because it does open one.
    return __db.getInvalidationTracker().createLiveData(new String[]{"paymentTransaction"}, false, new Callable<List<Transaction>>() {
      @Override
      public List<Transaction> call() throws Exception {
        // Runs on every recomputation. The cursor is closed in finally each time, while the
        // statement stays available for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfDateReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "dateReceived");
          final int _cursorIndexOfDateRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "dateRequested");
          final int _cursorIndexOfDepositAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "depositAmount");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
          final int _cursorIndexOfFastPayoutFee = CursorUtil.getColumnIndexOrThrow(_cursor, "fastPayoutFee");
          final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKey");
          final int _cursorIndexOfLandlordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "landlordStatus");
          final int _cursorIndexOfLedgerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ledgerGroup");
          final int _cursorIndexOfPaymentCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentCategory");
          final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
          final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyId");
          final int _cursorIndexOfRentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rentAmount");
          final int _cursorIndexOfRentTermsKey = CursorUtil.getColumnIndexOrThrow(_cursor, "rentTermsKey");
          final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
          final int _cursorIndexOfRequestKey = CursorUtil.getColumnIndexOrThrow(_cursor, "requestKey");
          final int _cursorIndexOfReturnInitiatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "returnInitiatedDate");
          final int _cursorIndexOfScheduleMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMonth");
          final int _cursorIndexOfDirtyRec = CursorUtil.getColumnIndexOrThrow(_cursor, "dirtyRec");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          // getCount sizes the list in advance. An empty table gives an empty list, never null.
          final List<Transaction> _result = new ArrayList<Transaction>(_cursor.getCount());
          // A new cursor starts before the first row, so moveToNext visits every row, including
          // the first, exactly once.
          while(_cursor.moveToNext()) {
            final Transaction _item;
            final Integer _tmpTransactionId;
            if (_cursor.isNull(_cursorIndexOfTransactionId)) {
              _tmpTransactionId = null;
            } else {
              _tmpTransactionId = _cursor.getInt(_cursorIndexOfTransactionId);
            }
            final Integer _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
            }
            final Long _tmpDateReceived;
            if (_cursor.isNull(_cursorIndexOfDateReceived)) {
              _tmpDateReceived = null;
            } else {
              _tmpDateReceived = _cursor.getLong(_cursorIndexOfDateReceived);
            }
            final Long _tmpDateRequested;
            if (_cursor.isNull(_cursorIndexOfDateRequested)) {
              _tmpDateRequested = null;
            } else {
              _tmpDateRequested = _cursor.getLong(_cursorIndexOfDateRequested);
            }
            final Integer _tmpDepositAmount;
            if (_cursor.isNull(_cursorIndexOfDepositAmount)) {
              _tmpDepositAmount = null;
            } else {
              _tmpDepositAmount = _cursor.getInt(_cursorIndexOfDepositAmount);
            }
            final Long _tmpDueDate;
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _tmpDueDate = null;
            } else {
              _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
            }
            final Integer _tmpFastPayoutFee;
            if (_cursor.isNull(_cursorIndexOfFastPayoutFee)) {
              _tmpFastPayoutFee = null;
            } else {
              _tmpFastPayoutFee = _cursor.getInt(_cursorIndexOfFastPayoutFee);
            }
            final String _tmpGroupKey;
            if (_cursor.isNull(_cursorIndexOfGroupKey)) {
              _tmpGroupKey = null;
            } else {
              _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
            }
            final String _tmpLandlordStatus;
            if (_cursor.isNull(_cursorIndexOfLandlordStatus)) {
              _tmpLandlordStatus = null;
            } else {
              _tmpLandlordStatus = _cursor.getString(_cursorIndexOfLandlordStatus);
            }
            final String _tmpLedgerGroup;
            if (_cursor.isNull(_cursorIndexOfLedgerGroup)) {
              _tmpLedgerGroup = null;
            } else {
              _tmpLedgerGroup = _cursor.getString(_cursorIndexOfLedgerGroup);
            }
            final String _tmpPaymentCategory;
            if (_cursor.isNull(_cursorIndexOfPaymentCategory)) {
              _tmpPaymentCategory = null;
            } else {
              _tmpPaymentCategory = _cursor.getString(_cursorIndexOfPaymentCategory);
            }
            final String _tmpPaymentMethod;
            if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
              _tmpPaymentMethod = null;
            } else {
              _tmpPaymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
            }
            final String _tmpPaymentType;
            if (_cursor.isNull(_cursorIndexOfPaymentType)) {
              _tmpPaymentType = null;
            } else {
              _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
            }
            final String _tmpPropertyId;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpPropertyId = null;
            } else {
              _tmpPropertyId = _cursor.getString(_cursorIndexOfPropertyId);
            }
            final Integer _tmpRentAmount;
            if (_cursor.isNull(_cursorIndexOfRentAmount)) {
              _tmpRentAmount = null;
            } else {
              _tmpRentAmount = _cursor.getInt(_cursorIndexOfRentAmount);
            }
            final String _tmpRentTermsKey;
            if (_cursor.isNull(_cursorIndexOfRentTermsKey)) {
              _tmpRentTermsKey = null;
            } else {
              _tmpRentTermsKey = _cursor.getString(_cursorIndexOfRentTermsKey);
            }
            final Integer _tmpRequestId;
            if (_cursor.isNull(_cursorIndexOfRequestId)) {
              _tmpRequestId = null;
            } else {
              _tmpRequestId = _cursor.getInt(_cursorIndexOfRequestId);
            }
            final String _tmpRequestKey;
            if (_cursor.isNull(_cursorIndexOfRequestKey)) {
              _tmpRequestKey = null;
            } else {
              _tmpRequestKey = _cursor.getString(_cursorIndexOfRequestKey);
            }
            final Long _tmpReturnInitiatedDate;
            if (_cursor.isNull(_cursorIndexOfReturnInitiatedDate)) {
              _tmpReturnInitiatedDate = null;
            } else {
              _tmpReturnInitiatedDate = _cursor.getLong(_cursorIndexOfReturnInitiatedDate);
            }
            final String _tmpScheduleMonth;
            if (_cursor.isNull(_cursorIndexOfScheduleMonth)) {
              _tmpScheduleMonth = null;
            } else {
              _tmpScheduleMonth = _cursor.getString(_cursorIndexOfScheduleMonth);
            }
            final Boolean _tmpDirtyRec;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDirtyRec)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDirtyRec);
            }
            _tmpDirtyRec = _tmp == null ? null : _tmp != 0;
            final Long _tmpDateCreated;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDateCreated = null;
            } else {
              _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
            }
            // Each row becomes one Transaction, with its constructor arguments in the same order
            // as in the single-row read above.
            _item = new Transaction(_tmpTransactionId,_tmpAmount,_tmpDateReceived,_tmpDateRequested,_tmpDepositAmount,_tmpDueDate,_tmpFastPayoutFee,_tmpGroupKey,_tmpLandlordStatus,_tmpLedgerGroup,_tmpPaymentCategory,_tmpPaymentMethod,_tmpPaymentType,_tmpPropertyId,_tmpRentAmount,_tmpRentTermsKey,_tmpRequestId,_tmpRequestKey,_tmpReturnInitiatedDate,_tmpScheduleMonth,_tmpDirtyRec,_tmpDateCreated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Gives the pooled query back only when this callable object is finalized. That keeps the
      // query usable for as long as the LiveData can still recompute.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the groupKey of one row for the property, or null. With no ORDER BY, SQLite decides
  // which row is used when the property has several groups. Null comes back both when no row
  // matches and when the matched row's groupKey is NULL, so callers cannot tell these cases apart.
  @Override
  public String getTransActions(final String propertyId) {
    final String _sql = "SELECT groupKey from paymentTransaction where propertyId = ? LIMIT 1";
    // One placeholder, for the property id. A null id binds NULL and matches no row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (propertyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, propertyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Index 0 is correct because the SELECT names a single column, groupKey, so no name lookup
        // is needed.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns each transaction paired with its property's tenant. The list is recomputed whenever
  // either the tenant or the paymentTransaction table changes, since a change to a tenant alone
  // alters the pairs. The transaction query and the tenant lookup run inside one database
  // transaction, so both read the same state of the data.
  @Override
  public LiveData<List<TransactionTenant>> getTransactionItemJoinedLiveData() {
    final String _sql = "SELECT * from paymentTransaction";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both table names must be listed for the tracker to watch tenant as well. The true flag tells
    // the tracker that this callable opens a database transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tenant",
        "paymentTransaction"}, true, new Callable<List<TransactionTenant>>() {
      @Override
      public List<TransactionTenant> call() throws Exception {
        // Begins a transaction around both queries. It commits only after every pair is built, and
        // if any step throws, endTransaction in the outer finally rolls it back.
        __db.beginTransaction();
        try {
          // The true argument lets the query helper copy the result into memory. This matters
          // because the cursor is walked twice, once to collect keys and once to build the pairs.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfDateReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "dateReceived");
            final int _cursorIndexOfDateRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "dateRequested");
            final int _cursorIndexOfDepositAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "depositAmount");
            final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
            final int _cursorIndexOfFastPayoutFee = CursorUtil.getColumnIndexOrThrow(_cursor, "fastPayoutFee");
            final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKey");
            final int _cursorIndexOfLandlordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "landlordStatus");
            final int _cursorIndexOfLedgerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ledgerGroup");
            final int _cursorIndexOfPaymentCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentCategory");
            final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
            final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
            final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyId");
            final int _cursorIndexOfRentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rentAmount");
            final int _cursorIndexOfRentTermsKey = CursorUtil.getColumnIndexOrThrow(_cursor, "rentTermsKey");
            final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
            final int _cursorIndexOfRequestKey = CursorUtil.getColumnIndexOrThrow(_cursor, "requestKey");
            final int _cursorIndexOfReturnInitiatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "returnInitiatedDate");
            final int _cursorIndexOfScheduleMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMonth");
            final int _cursorIndexOfDirtyRec = CursorUtil.getColumnIndexOrThrow(_cursor, "dirtyRec");
            final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
            // Keys are the distinct property ids, stored with null values that the tenant lookup
            // fills in. A property that appears in many transactions is therefore looked up only
            // once.
            final ArrayMap<String, Tenant> _collectionTenant = new ArrayMap<String, Tenant>();
            while (_cursor.moveToNext()) {
              // A row with a null propertyId adds no key, and its pair later gets a null tenant.
              if (!_cursor.isNull(_cursorIndexOfPropertyId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfPropertyId);
                _collectionTenant.put(_tmpKey, null);
              }
            }
            // Rewinds to before the first row, so the second loop's first moveToNext lands on row
            // 0 again. Without this, the second loop would start past the end and build no pairs.
            _cursor.moveToPosition(-1);
            // Fills in the map's values with Tenant objects in place. Keys with no matching tenant
            // row stay null. The loop below relies on the map being complete before any pair is
            // built.
            __fetchRelationshiptenantAscomZillowPostletModulesPaymentsTenant(_collectionTenant);
            // Sized to the row count: one pair per transaction row, including rows whose
            // transaction or tenant turns out to be null.
            final List<TransactionTenant> _result = new ArrayList<TransactionTenant>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final TransactionTenant _item;
              final Transaction _tmpTransaction;
              // A Transaction is built unless all 22 columns are NULL. One non-null column, for
              // example only dateCreated, is enough to create an object whose other fields are
              // null.
              if (! (_cursor.isNull(_cursorIndexOfTransactionId) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfDateReceived) && _cursor.isNull(_cursorIndexOfDateRequested) && _cursor.isNull(_cursorIndexOfDepositAmount) && _cursor.isNull(_cursorIndexOfDueDate) && _cursor.isNull(_cursorIndexOfFastPayoutFee) && _cursor.isNull(_cursorIndexOfGroupKey) && _cursor.isNull(_cursorIndexOfLandlordStatus) && _cursor.isNull(_cursorIndexOfLedgerGroup) && _cursor.isNull(_cursorIndexOfPaymentCategory) && _cursor.isNull(_cursorIndexOfPaymentMethod) && _cursor.isNull(_cursorIndexOfPaymentType) && _cursor.isNull(_cursorIndexOfPropertyId) && _cursor.isNull(_cursorIndexOfRentAmount) && _cursor.isNull(_cursorIndexOfRentTermsKey) && _cursor.isNull(_cursorIndexOfRequestId) && _cursor.isNull(_cursorIndexOfRequestKey) && _cursor.isNull(_cursorIndexOfReturnInitiatedDate) && _cursor.isNull(_cursorIndexOfScheduleMonth) && _cursor.isNull(_cursorIndexOfDirtyRec) && _cursor.isNull(_cursorIndexOfDateCreated))) {
                final Integer _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                  _tmpTransactionId = null;
                } else {
                  _tmpTransactionId = _cursor.getInt(_cursorIndexOfTransactionId);
                }
                final Integer _tmpAmount;
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                  _tmpAmount = null;
                } else {
                  _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
                }
                final Long _tmpDateReceived;
                if (_cursor.isNull(_cursorIndexOfDateReceived)) {
                  _tmpDateReceived = null;
                } else {
                  _tmpDateReceived = _cursor.getLong(_cursorIndexOfDateReceived);
                }
                final Long _tmpDateRequested;
                if (_cursor.isNull(_cursorIndexOfDateRequested)) {
                  _tmpDateRequested = null;
                } else {
                  _tmpDateRequested = _cursor.getLong(_cursorIndexOfDateRequested);
                }
                final Integer _tmpDepositAmount;
                if (_cursor.isNull(_cursorIndexOfDepositAmount)) {
                  _tmpDepositAmount = null;
                } else {
                  _tmpDepositAmount = _cursor.getInt(_cursorIndexOfDepositAmount);
                }
                final Long _tmpDueDate;
                if (_cursor.isNull(_cursorIndexOfDueDate)) {
                  _tmpDueDate = null;
                } else {
                  _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
                }
                final Integer _tmpFastPayoutFee;
                if (_cursor.isNull(_cursorIndexOfFastPayoutFee)) {
                  _tmpFastPayoutFee = null;
                } else {
                  _tmpFastPayoutFee = _cursor.getInt(_cursorIndexOfFastPayoutFee);
                }
                final String _tmpGroupKey;
                if (_cursor.isNull(_cursorIndexOfGroupKey)) {
                  _tmpGroupKey = null;
                } else {
                  _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
                }
                final String _tmpLandlordStatus;
                if (_cursor.isNull(_cursorIndexOfLandlordStatus)) {
                  _tmpLandlordStatus = null;
                } else {
                  _tmpLandlordStatus = _cursor.getString(_cursorIndexOfLandlordStatus);
                }
                final String _tmpLedgerGroup;
                if (_cursor.isNull(_cursorIndexOfLedgerGroup)) {
                  _tmpLedgerGroup = null;
                } else {
                  _tmpLedgerGroup = _cursor.getString(_cursorIndexOfLedgerGroup);
                }
                final String _tmpPaymentCategory;
                if (_cursor.isNull(_cursorIndexOfPaymentCategory)) {
                  _tmpPaymentCategory = null;
                } else {
                  _tmpPaymentCategory = _cursor.getString(_cursorIndexOfPaymentCategory);
                }
                final String _tmpPaymentMethod;
                if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
                  _tmpPaymentMethod = null;
                } else {
                  _tmpPaymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
                }
                final String _tmpPaymentType;
                if (_cursor.isNull(_cursorIndexOfPaymentType)) {
                  _tmpPaymentType = null;
                } else {
                  _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
                }
                final String _tmpPropertyId;
                if (_cursor.isNull(_cursorIndexOfPropertyId)) {
                  _tmpPropertyId = null;
                } else {
                  _tmpPropertyId = _cursor.getString(_cursorIndexOfPropertyId);
                }
                final Integer _tmpRentAmount;
                if (_cursor.isNull(_cursorIndexOfRentAmount)) {
                  _tmpRentAmount = null;
                } else {
                  _tmpRentAmount = _cursor.getInt(_cursorIndexOfRentAmount);
                }
                final String _tmpRentTermsKey;
                if (_cursor.isNull(_cursorIndexOfRentTermsKey)) {
                  _tmpRentTermsKey = null;
                } else {
                  _tmpRentTermsKey = _cursor.getString(_cursorIndexOfRentTermsKey);
                }
                final Integer _tmpRequestId;
                if (_cursor.isNull(_cursorIndexOfRequestId)) {
                  _tmpRequestId = null;
                } else {
                  _tmpRequestId = _cursor.getInt(_cursorIndexOfRequestId);
                }
                final String _tmpRequestKey;
                if (_cursor.isNull(_cursorIndexOfRequestKey)) {
                  _tmpRequestKey = null;
                } else {
                  _tmpRequestKey = _cursor.getString(_cursorIndexOfRequestKey);
                }
                final Long _tmpReturnInitiatedDate;
                if (_cursor.isNull(_cursorIndexOfReturnInitiatedDate)) {
                  _tmpReturnInitiatedDate = null;
                } else {
                  _tmpReturnInitiatedDate = _cursor.getLong(_cursorIndexOfReturnInitiatedDate);
                }
                final String _tmpScheduleMonth;
                if (_cursor.isNull(_cursorIndexOfScheduleMonth)) {
                  _tmpScheduleMonth = null;
                } else {
                  _tmpScheduleMonth = _cursor.getString(_cursorIndexOfScheduleMonth);
                }
                final Boolean _tmpDirtyRec;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfDirtyRec)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfDirtyRec);
                }
                _tmpDirtyRec = _tmp == null ? null : _tmp != 0;
                final Long _tmpDateCreated;
                if (_cursor.isNull(_cursorIndexOfDateCreated)) {
                  _tmpDateCreated = null;
                } else {
                  _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
                }
                _tmpTransaction = new Transaction(_tmpTransactionId,_tmpAmount,_tmpDateReceived,_tmpDateRequested,_tmpDepositAmount,_tmpDueDate,_tmpFastPayoutFee,_tmpGroupKey,_tmpLandlordStatus,_tmpLedgerGroup,_tmpPaymentCategory,_tmpPaymentMethod,_tmpPaymentType,_tmpPropertyId,_tmpRentAmount,_tmpRentTermsKey,_tmpRequestId,_tmpRequestKey,_tmpReturnInitiatedDate,_tmpScheduleMonth,_tmpDirtyRec,_tmpDateCreated);
              }  else  {
                // Every column was NULL, so the pair carries no transaction but may still carry a
                // tenant.
                _tmpTransaction = null;
              }
              final Tenant _tmpTenant;
              // The tenant is looked up by the row's propertyId in the filled map. Example: two
              // transactions for property P1 receive the same Tenant object, while a transaction
              // for P2, which has no tenant row, gets null.
              if (!_cursor.isNull(_cursorIndexOfPropertyId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfPropertyId);
                _tmpTenant = _collectionTenant.get(_tmpKey_1);
              } else {
                _tmpTenant = null;
              }
              // Either half of the pair may be null, so users of TransactionTenant must handle a
              // missing transaction and a missing tenant.
              _item = new TransactionTenant(_tmpTransaction,_tmpTenant);
              _result.add(_item);
            }
            // Commits only once all rows are mapped. If anything throws before this line, the read
            // transaction is rolled back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Runs after the cursor is closed, ending the transaction on both success and failure.
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when the callable is finalized, just as in the unjoined
        // LiveData read.
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column maps to text, a number, or the Boolean dirtyRec,
  // which is converted inline as 0 or 1.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Loads each tenant whose propertyId is a key of the map and stores it as that key's value. Keys
  // with no tenant row stay null. It changes the map it is given, returns nothing, and opens no
  // database transaction of its own, so it relies on the caller's.
  private void __fetchRelationshiptenantAscomZillowPostletModulesPaymentsTenant(
      final ArrayMap<String, Tenant> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set means no transaction had a property id. Returning here avoids running a
    // query with an empty IN list.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit the SQLite bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Example: if the limit were 999 and the map held 2,500 keys, batches of 999, 999 and 502
      // keys would each go through a recursive call. Each batch is within the limit, so those
      // calls take the single-query path below.
      ArrayMap<String, Tenant> _tmpInnerMap = new ArrayMap<String, Tenant>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Keys are copied into the batch with null values, and the recursive call replaces the
        // ones that have a tenant.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptenantAscomZillowPostletModulesPaymentsTenant(_tmpInnerMap);
          // Copies the batch's results back into the full map. The keys already exist there, so
          // putAll only replaces null values.
          _map.putAll((Map<String, Tenant>) _tmpInnerMap);
          // A fresh map for each batch keeps earlier keys out of the next query, so no single
          // query exceeds the limit.
          _tmpInnerMap = new ArrayMap<String, Tenant>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partly filled batch. It is skipped only when the key count is an exact
      // multiple of the limit, because the last full batch was already sent inside the loop.
      if (_tmpIndex > 0) {
        __fetchRelationshiptenantAscomZillowPostletModulesPaymentsTenant(_tmpInnerMap);
        _map.putAll((Map<String, Tenant>) _tmpInnerMap);
      }
      // Returning here means the full key set is never bound in a single oversized query.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects exactly the five columns the Tenant constructor takes, filtered by an IN list with
    // one placeholder per key.
    _stringBuilder.append("SELECT `propertyId`,`rentTermsKey`,`email`,`name`,`dirtyRec` FROM `tenant` WHERE `propertyId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Example: three keys produce "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The placeholder count equals the key count, because the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in key-set iteration order. IN ignores order, so the positions only need to
    // cover each placeholder once.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the propertyId column is missing, every value is left null instead of an exception
      // being thrown. This return happens inside the try, so the cursor is still closed.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "propertyId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The throwing variant is used here because all five columns are named in the SELECT above.
      final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyId");
      final int _cursorIndexOfRentTermsKey = CursorUtil.getColumnIndexOrThrow(_cursor, "rentTermsKey");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDirtyRec = CursorUtil.getColumnIndexOrThrow(_cursor, "dirtyRec");
      while(_cursor.moveToNext()) {
        // A tenant row with a null propertyId cannot be matched to a key and is skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Only keys already in the map receive a value, so this method never adds keys to the
          // caller's map.
          if (_map.containsKey(_tmpKey)) {
            final Tenant _item_1;
            final String _tmpPropertyId;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpPropertyId = null;
            } else {
              _tmpPropertyId = _cursor.getString(_cursorIndexOfPropertyId);
            }
            final String _tmpRentTermsKey;
            if (_cursor.isNull(_cursorIndexOfRentTermsKey)) {
              _tmpRentTermsKey = null;
            } else {
              _tmpRentTermsKey = _cursor.getString(_cursorIndexOfRentTermsKey);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Boolean _tmpDirtyRec;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDirtyRec)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDirtyRec);
            }
            // Same decoding as for transactions: NULL stays null, zero becomes false, and any
            // other value becomes true.
            _tmpDirtyRec = _tmp == null ? null : _tmp != 0;
            _item_1 = new Tenant(_tmpPropertyId,_tmpRentTermsKey,_tmpEmail,_tmpName,_tmpDirtyRec);
            // put overwrites, so when several tenant rows share a propertyId, the one read last
            // becomes that key's value. Every transaction for that property then receives that
            // same tenant.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Runs on both the normal path and the early return, so the cursor never stays open past
      // this method.
      _cursor.close();
    }
  }
}
