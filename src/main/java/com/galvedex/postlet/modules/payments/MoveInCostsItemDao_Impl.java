/*
 * Stores and reads move-in cost rows in the moveInCostsItem table of a Room database, as the
 * implementation of MoveInCostsItemDao. The constructor builds the insert and delete adapters and
 * two reusable delete statements once. Each write method then runs its statement inside its own
 * transaction. Each read maps all 18 columns into a MoveInCostsItem, turning SQL NULL into Java
 * null and 0/1 integers into Booleans. The three LiveData reads rerun their query whenever a
 * watched table changes, and the joined read attaches a Tenant to each item, fetched in batches by
 * the private tenant helper at the end.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * The unchecked suppression covers the Map casts on the putAll calls in the tenant fetch helper.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MoveInCostsItemDao_Impl implements MoveInCostsItemDao {
  // Shared by every method here: it supplies the transactions for the writes and the invalidation
  // tracker that makes the LiveData reads rerun after the watched tables change.
  private final RoomDatabase __db;

  // Writes a whole MoveInCostsItem, all 18 columns, and replaces any existing row it collides
  // with.
  private final EntityInsertionAdapter<MoveInCostsItem> __insertionAdapterOfMoveInCostsItem;

  // Deletes the row matching an item's propertyId, rentTermsKey, type and subType; every other
  // field of the passed item is ignored.
  private final EntityDeletionOrUpdateAdapter<MoveInCostsItem> __deletionAdapterOfMoveInCostsItem;

  // Reusable compiled statement for removeMoveInCosts; each acquire must be paired with a release,
  // as that method does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfRemoveMoveInCosts;

  // Reusable compiled statement for removeGroupMoveInCosts, acquired and released the same way.
  private final SharedSQLiteStatement __preparedStmtOfRemoveGroupMoveInCosts;

  // Builds every adapter and shared statement up front, so the SQL text each method runs is fixed
  // for the life of this object and each DAO call only binds and executes.
  public MoveInCostsItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMoveInCostsItem = new EntityInsertionAdapter<MoveInCostsItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that hits an existing row's key or unique constraint remove
        // that row first, so insert also acts as an update. The column order here fixes the
        // placeholder numbers 1 to 18 used by bind below.
        return "INSERT OR REPLACE INTO `moveInCostsItem` (`propertyId`,`dateReceived`,`dateCreated`,`amount`,`notes`,`subType`,`type`,`rentTermsKey`,`dirtyRec`,`groupKey`,`dueDate`,`skip`,`landlordStatus`,`ledgerGroup`,`paymentCategory`,`paymentMethod`,`paymentType`,`dateRequested`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoveInCostsItem value) {
        if (value.getPropertyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPropertyId());
        }
        if (value.getDateReceived() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDateReceived());
        }
        if (value.getDateCreated() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDateCreated());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAmount());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNotes());
        }
        if (value.getSubType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubType());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        if (value.getRentTermsKey() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRentTermsKey());
        }
        // Booleans are stored as integers: true becomes 1, false becomes 0, and null stays NULL.
        // The two bulk removals depend on this encoding because they compare dirtyRec with 1.
        final Integer _tmp;
        if (value.getDirtyRec() == null) {
          _tmp = null;
        } else {
          _tmp = value.getDirtyRec() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        if (value.getGroupKey() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGroupKey());
        }
        if (value.getDueDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getDueDate());
        }
        // skip uses the same 1/0/NULL encoding as dirtyRec.
        final Integer _tmp_1;
        if (value.getSkip() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getSkip() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        if (value.getLandlordStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLandlordStatus());
        }
        if (value.getLedgerGroup() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLedgerGroup());
        }
        if (value.getPaymentCategory() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPaymentCategory());
        }
        if (value.getPaymentMethod() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPaymentMethod());
        }
        if (value.getPaymentType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPaymentType());
        }
        if (value.getDateRequested() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getDateRequested());
        }
      }
    };
    this.__deletionAdapterOfMoveInCostsItem = new EntityDeletionOrUpdateAdapter<MoveInCostsItem>(__db) {
      @Override
      public String createQuery() {
        // A key field that is null binds NULL, and `= NULL` is never true in SQLite, so an item
        // with any of these four fields null deletes nothing.
        return "DELETE FROM `moveInCostsItem` WHERE `propertyId` = ? AND `rentTermsKey` = ? AND `type` = ? AND `subType` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoveInCostsItem value) {
        if (value.getPropertyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPropertyId());
        }
        if (value.getRentTermsKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRentTermsKey());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getSubType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubType());
        }
      }
    };
    this.__preparedStmtOfRemoveMoveInCosts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // `dirtyRec <> 1` keeps rows marked 1. A row whose dirtyRec is NULL is kept too, because
        // NULL <> 1 is not true in SQL. With rows holding dirtyRec 0, 1 and NULL for the same
        // property, only the 0 row is deleted.
        final String _query = "DELETE FROM moveInCostsItem where propertyId = ? AND dirtyRec <> 1";
        return _query;
      }
    };
    // As removeMoveInCosts, for the costs of one payment group only.
    this.__preparedStmtOfRemoveGroupMoveInCosts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM moveInCostsItem where propertyId = ? AND groupKey = ? AND dirtyRec <> 1";
        return _query;
      }
    };
  }

  // Runs the insert in a transaction of its own and returns the row id that insertAndReturnId
  // reports for the written row.
  @Override
  public Long insert(final MoveInCostsItem moveInCostsItem) {
    // Rejects a call made inside a suspending transaction before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfMoveInCostsItem.insertAndReturnId(moveInCostsItem);
      // If the insert throws, this line is skipped, and endTransaction in finally then ends the
      // transaction without committing, so no partial write remains.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // handle binds the item into the constructor's delete statement and runs it. Nothing is
  // returned, so a caller cannot tell whether any row matched.
  @Override
  public void delete(final MoveInCostsItem moveInCostsItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMoveInCostsItem.handle(moveInCostsItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row of one property except those with dirtyRec 1. Binding happens before the
  // transaction starts. release sits in finally after endTransaction, so the shared statement is
  // handed back for the next call even when the delete throws.
  @Override
  public void removeMoveInCosts(final String propertyId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveMoveInCosts.acquire();
    // A null propertyId binds NULL, and `propertyId = NULL` matches no row, so the call then
    // deletes nothing.
    if (propertyId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, propertyId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveMoveInCosts.release(_stmt);
    }
  }

  // Same steps as removeMoveInCosts, but the WHERE clause also requires the groupKey to match.
  @Override
  public void removeGroupMoveInCosts(final String propertyId, final String groupKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveGroupMoveInCosts.acquire();
    if (propertyId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, propertyId);
    }
    // groupKey is compared with =, so a null here matches no row and the call deletes nothing,
    // even for a valid propertyId.
    if (groupKey == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, groupKey);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveGroupMoveInCosts.release(_stmt);
    }
  }

  // Binds propertyId once, before the LiveData is created. The same bound query then runs again
  // each time moveInCostsItem changes, so observers get the current rows of that property only. A
  // null propertyId gives an always-empty list.
  @Override
  public LiveData<List<MoveInCostsItem>> getMoveInCostsItemLiveData(final String propertyId) {
    final String _sql = "SELECT * from moveInCostsItem where propertyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (propertyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, propertyId);
    }
    // The table array lists the only table whose changes trigger a rerun. false means the tracker
    // does not wrap the query in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"moveInCostsItem"}, false, new Callable<List<MoveInCostsItem>>() {
      @Override
      public List<MoveInCostsItem> call() throws Exception {
        // Each run opens a fresh cursor and closes it in finally, but keeps the bound query object
        // so that later reruns can use it again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run. A missing column throws instead
          // of letting a value be read from the wrong position.
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyId");
          final int _cursorIndexOfDateReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "dateReceived");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRentTermsKey = CursorUtil.getColumnIndexOrThrow(_cursor, "rentTermsKey");
          final int _cursorIndexOfDirtyRec = CursorUtil.getColumnIndexOrThrow(_cursor, "dirtyRec");
          final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKey");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
          final int _cursorIndexOfSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "skip");
          final int _cursorIndexOfLandlordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "landlordStatus");
          final int _cursorIndexOfLedgerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ledgerGroup");
          final int _cursorIndexOfPaymentCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentCategory");
          final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
          final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
          final int _cursorIndexOfDateRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "dateRequested");
          // Sized to the row count up front. A property with no rows yields an empty list, never
          // null.
          final List<MoveInCostsItem> _result = new ArrayList<MoveInCostsItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MoveInCostsItem _item;
            final String _tmpPropertyId;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpPropertyId = null;
            } else {
              _tmpPropertyId = _cursor.getString(_cursorIndexOfPropertyId);
            }
            final Long _tmpDateReceived;
            if (_cursor.isNull(_cursorIndexOfDateReceived)) {
              _tmpDateReceived = null;
            } else {
              _tmpDateReceived = _cursor.getLong(_cursorIndexOfDateReceived);
            }
            final Long _tmpDateCreated;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDateCreated = null;
            } else {
              _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
            }
            final Integer _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final String _tmpSubType;
            if (_cursor.isNull(_cursorIndexOfSubType)) {
              _tmpSubType = null;
            } else {
              _tmpSubType = _cursor.getString(_cursorIndexOfSubType);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpRentTermsKey;
            if (_cursor.isNull(_cursorIndexOfRentTermsKey)) {
              _tmpRentTermsKey = null;
            } else {
              _tmpRentTermsKey = _cursor.getString(_cursorIndexOfRentTermsKey);
            }
            // dirtyRec reads back as NULL to null, 0 to false, and any other integer to true; a
            // stored 2, for example, reads as true rather than failing.
            final Boolean _tmpDirtyRec;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDirtyRec)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDirtyRec);
            }
            if(_tmp == null)
            {
              _tmpDirtyRec =null;
            }
            else
            {
              _tmpDirtyRec = _tmp != 0;
            }
            final String _tmpGroupKey;
            if (_cursor.isNull(_cursorIndexOfGroupKey)) {
              _tmpGroupKey = null;
            } else {
              _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
            }
            final Long _tmpDueDate;
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _tmpDueDate = null;
            } else {
              _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
            }
            final Boolean _tmpSkip;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSkip)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSkip);
            }
            if(_tmp_1 == null)
            {
              _tmpSkip =null;
            }
            else
            {
              _tmpSkip = _tmp_1 != 0;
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
            final Long _tmpDateRequested;
            if (_cursor.isNull(_cursorIndexOfDateRequested)) {
              _tmpDateRequested = null;
            } else {
              _tmpDateRequested = _cursor.getLong(_cursorIndexOfDateRequested);
            }
            // The constructor arguments follow the insert's column order. A change to
            // MoveInCostsItem's constructor has to be matched here and in both other read loops.
            _item = new MoveInCostsItem(_tmpPropertyId,_tmpDateReceived,_tmpDateCreated,_tmpAmount,_tmpNotes,_tmpSubType,_tmpType,_tmpRentTermsKey,_tmpDirtyRec,_tmpGroupKey,_tmpDueDate,_tmpSkip,_tmpLandlordStatus,_tmpLedgerGroup,_tmpPaymentCategory,_tmpPaymentMethod,_tmpPaymentType,_tmpDateRequested);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // RoomSQLiteQuery objects are pooled. Because LiveData may rerun this query any number of
      // times, the query is returned to the pool only when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of all rows for one propertyId and rentTermsKey pair. Both values are compared
  // with =, so null in either one returns an empty list.
  @Override
  public List<MoveInCostsItem> getMoveInCosts(final String propertyId, final String rentTermsKey) {
    final String _sql = "SELECT * from moveInCostsItem where propertyId = ? and rentTermsKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (propertyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, propertyId);
    }
    _argIndex = 2;
    if (rentTermsKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rentTermsKey);
    }
    // Checked after binding but before the query is run, so a rejected call never opens a cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyId");
      final int _cursorIndexOfDateReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "dateReceived");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRentTermsKey = CursorUtil.getColumnIndexOrThrow(_cursor, "rentTermsKey");
      final int _cursorIndexOfDirtyRec = CursorUtil.getColumnIndexOrThrow(_cursor, "dirtyRec");
      final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKey");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "skip");
      final int _cursorIndexOfLandlordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "landlordStatus");
      final int _cursorIndexOfLedgerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ledgerGroup");
      final int _cursorIndexOfPaymentCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentCategory");
      final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
      final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
      final int _cursorIndexOfDateRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "dateRequested");
      // Same row mapping as the LiveData read above: the same column lookups and the same null and
      // Boolean rules.
      final List<MoveInCostsItem> _result = new ArrayList<MoveInCostsItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MoveInCostsItem _item;
        final String _tmpPropertyId;
        if (_cursor.isNull(_cursorIndexOfPropertyId)) {
          _tmpPropertyId = null;
        } else {
          _tmpPropertyId = _cursor.getString(_cursorIndexOfPropertyId);
        }
        final Long _tmpDateReceived;
        if (_cursor.isNull(_cursorIndexOfDateReceived)) {
          _tmpDateReceived = null;
        } else {
          _tmpDateReceived = _cursor.getLong(_cursorIndexOfDateReceived);
        }
        final Long _tmpDateCreated;
        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
          _tmpDateCreated = null;
        } else {
          _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
        }
        final Integer _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final String _tmpSubType;
        if (_cursor.isNull(_cursorIndexOfSubType)) {
          _tmpSubType = null;
        } else {
          _tmpSubType = _cursor.getString(_cursorIndexOfSubType);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpRentTermsKey;
        if (_cursor.isNull(_cursorIndexOfRentTermsKey)) {
          _tmpRentTermsKey = null;
        } else {
          _tmpRentTermsKey = _cursor.getString(_cursorIndexOfRentTermsKey);
        }
        final Boolean _tmpDirtyRec;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfDirtyRec)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfDirtyRec);
        }
        if(_tmp == null)
        {
          _tmpDirtyRec =null;
        }
        else
        {
          _tmpDirtyRec = _tmp != 0;
        }
        final String _tmpGroupKey;
        if (_cursor.isNull(_cursorIndexOfGroupKey)) {
          _tmpGroupKey = null;
        } else {
          _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
        }
        final Long _tmpDueDate;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmpDueDate = null;
        } else {
          _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
        }
        final Boolean _tmpSkip;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSkip)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSkip);
        }
        if(_tmp_1 == null)
        {
          _tmpSkip =null;
        }
        else
        {
          _tmpSkip = _tmp_1 != 0;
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
        final Long _tmpDateRequested;
        if (_cursor.isNull(_cursorIndexOfDateRequested)) {
          _tmpDateRequested = null;
        } else {
          _tmpDateRequested = _cursor.getLong(_cursorIndexOfDateRequested);
        }
        _item = new MoveInCostsItem(_tmpPropertyId,_tmpDateReceived,_tmpDateCreated,_tmpAmount,_tmpNotes,_tmpSubType,_tmpType,_tmpRentTermsKey,_tmpDirtyRec,_tmpGroupKey,_tmpDueDate,_tmpSkip,_tmpLandlordStatus,_tmpLedgerGroup,_tmpPaymentCategory,_tmpPaymentMethod,_tmpPaymentType,_tmpDateRequested);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row in the table, for all properties. There are no bind arguments, and the query
  // reruns whenever moveInCostsItem changes.
  @Override
  public LiveData<List<MoveInCostsItem>> getMoveInCostsItemLiveData() {
    final String _sql = "SELECT * from moveInCostsItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"moveInCostsItem"}, false, new Callable<List<MoveInCostsItem>>() {
      @Override
      public List<MoveInCostsItem> call() throws Exception {
        // Each rerun opens and closes its own cursor. The query object stays alive for the next
        // rerun until the finalize below releases it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyId");
          final int _cursorIndexOfDateReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "dateReceived");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRentTermsKey = CursorUtil.getColumnIndexOrThrow(_cursor, "rentTermsKey");
          final int _cursorIndexOfDirtyRec = CursorUtil.getColumnIndexOrThrow(_cursor, "dirtyRec");
          final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKey");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
          final int _cursorIndexOfSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "skip");
          final int _cursorIndexOfLandlordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "landlordStatus");
          final int _cursorIndexOfLedgerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ledgerGroup");
          final int _cursorIndexOfPaymentCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentCategory");
          final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
          final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
          final int _cursorIndexOfDateRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "dateRequested");
          final List<MoveInCostsItem> _result = new ArrayList<MoveInCostsItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MoveInCostsItem _item;
            final String _tmpPropertyId;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpPropertyId = null;
            } else {
              _tmpPropertyId = _cursor.getString(_cursorIndexOfPropertyId);
            }
            final Long _tmpDateReceived;
            if (_cursor.isNull(_cursorIndexOfDateReceived)) {
              _tmpDateReceived = null;
            } else {
              _tmpDateReceived = _cursor.getLong(_cursorIndexOfDateReceived);
            }
            final Long _tmpDateCreated;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDateCreated = null;
            } else {
              _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
            }
            final Integer _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final String _tmpSubType;
            if (_cursor.isNull(_cursorIndexOfSubType)) {
              _tmpSubType = null;
            } else {
              _tmpSubType = _cursor.getString(_cursorIndexOfSubType);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpRentTermsKey;
            if (_cursor.isNull(_cursorIndexOfRentTermsKey)) {
              _tmpRentTermsKey = null;
            } else {
              _tmpRentTermsKey = _cursor.getString(_cursorIndexOfRentTermsKey);
            }
            // Same 1/0/NULL decoding as in the other reads: NULL gives null, 0 gives false, and
            // anything else gives true.
            final Boolean _tmpDirtyRec;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDirtyRec)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDirtyRec);
            }
            if(_tmp == null)
            {
              _tmpDirtyRec =null;
            }
            else
            {
              _tmpDirtyRec = _tmp != 0;
            }
            final String _tmpGroupKey;
            if (_cursor.isNull(_cursorIndexOfGroupKey)) {
              _tmpGroupKey = null;
            } else {
              _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
            }
            final Long _tmpDueDate;
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _tmpDueDate = null;
            } else {
              _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
            }
            final Boolean _tmpSkip;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSkip)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSkip);
            }
            if(_tmp_1 == null)
            {
              _tmpSkip =null;
            }
            else
            {
              _tmpSkip = _tmp_1 != 0;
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
            final Long _tmpDateRequested;
            if (_cursor.isNull(_cursorIndexOfDateRequested)) {
              _tmpDateRequested = null;
            } else {
              _tmpDateRequested = _cursor.getLong(_cursorIndexOfDateRequested);
            }
            _item = new MoveInCostsItem(_tmpPropertyId,_tmpDateReceived,_tmpDateCreated,_tmpAmount,_tmpNotes,_tmpSubType,_tmpType,_tmpRentTermsKey,_tmpDirtyRec,_tmpGroupKey,_tmpDueDate,_tmpSkip,_tmpLandlordStatus,_tmpLedgerGroup,_tmpPaymentCategory,_tmpPaymentMethod,_tmpPaymentType,_tmpDateRequested);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Pairs every moveInCostsItem row with the tenant row that has the same propertyId. Both tenant
  // and moveInCostsItem are watched, so a change to a tenant alone also refreshes the list.
  @Override
  public LiveData<List<MoveInCostsItemTenant>> getMoveInCostsItemJoinedLiveData() {
    final String _sql = "SELECT * from moveInCostsItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // true asks the tracker to run the callable inside a transaction. The callable also opens its
    // own transaction, so the item scan and the tenant lookup read the same database state.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tenant",
        "moveInCostsItem"}, true, new Callable<List<MoveInCostsItemTenant>>() {
      @Override
      public List<MoveInCostsItemTenant> call() throws Exception {
        __db.beginTransaction();
        try {
          // The cursor is walked twice below: first to gather propertyIds, then to build the
          // results.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyId");
            final int _cursorIndexOfDateReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "dateReceived");
            final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfRentTermsKey = CursorUtil.getColumnIndexOrThrow(_cursor, "rentTermsKey");
            final int _cursorIndexOfDirtyRec = CursorUtil.getColumnIndexOrThrow(_cursor, "dirtyRec");
            final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKey");
            final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
            final int _cursorIndexOfSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "skip");
            final int _cursorIndexOfLandlordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "landlordStatus");
            final int _cursorIndexOfLedgerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ledgerGroup");
            final int _cursorIndexOfPaymentCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentCategory");
            final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
            final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
            final int _cursorIndexOfDateRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "dateRequested");
            // Keys are the distinct non-null propertyIds, and values start as null until the fetch
            // helper fills them. A propertyId that appears on several items is stored once, so
            // each tenant is looked up only once.
            final androidx.collection.ArrayMap<String, Tenant> _collectionTenant = new androidx.collection.ArrayMap<String, Tenant>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfPropertyId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfPropertyId);
                _collectionTenant.put(_tmpKey, null);
              }
            }
            // Rewinds to before the first row so that the second loop's first moveToNext lands on
            // row 0 again. Without this the second loop would see no rows.
            _cursor.moveToPosition(-1);
            // Has to run between the two passes: after every key is collected, and before any pair
            // is built from the map.
            __fetchRelationshiptenantAscomZillowPostletModulesPaymentsTenant(_collectionTenant);
            final List<MoveInCostsItemTenant> _result = new ArrayList<MoveInCostsItemTenant>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final MoveInCostsItem _tmp;
              // An item is built only when at least one of the 18 columns is non-null. A row with
              // every column NULL yields a pair whose item is null.
              if (!(_cursor.isNull(_cursorIndexOfPropertyId) && _cursor.isNull(_cursorIndexOfDateReceived) && _cursor.isNull(_cursorIndexOfDateCreated) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfSubType) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfRentTermsKey) && _cursor.isNull(_cursorIndexOfDirtyRec) && _cursor.isNull(_cursorIndexOfGroupKey) && _cursor.isNull(_cursorIndexOfDueDate) && _cursor.isNull(_cursorIndexOfSkip) && _cursor.isNull(_cursorIndexOfLandlordStatus) && _cursor.isNull(_cursorIndexOfLedgerGroup) && _cursor.isNull(_cursorIndexOfPaymentCategory) && _cursor.isNull(_cursorIndexOfPaymentMethod) && _cursor.isNull(_cursorIndexOfPaymentType) && _cursor.isNull(_cursorIndexOfDateRequested))) {
                final String _tmpPropertyId;
                if (_cursor.isNull(_cursorIndexOfPropertyId)) {
                  _tmpPropertyId = null;
                } else {
                  _tmpPropertyId = _cursor.getString(_cursorIndexOfPropertyId);
                }
                final Long _tmpDateReceived;
                if (_cursor.isNull(_cursorIndexOfDateReceived)) {
                  _tmpDateReceived = null;
                } else {
                  _tmpDateReceived = _cursor.getLong(_cursorIndexOfDateReceived);
                }
                final Long _tmpDateCreated;
                if (_cursor.isNull(_cursorIndexOfDateCreated)) {
                  _tmpDateCreated = null;
                } else {
                  _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
                }
                final Integer _tmpAmount;
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                  _tmpAmount = null;
                } else {
                  _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
                }
                final String _tmpNotes;
                if (_cursor.isNull(_cursorIndexOfNotes)) {
                  _tmpNotes = null;
                } else {
                  _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                }
                final String _tmpSubType;
                if (_cursor.isNull(_cursorIndexOfSubType)) {
                  _tmpSubType = null;
                } else {
                  _tmpSubType = _cursor.getString(_cursorIndexOfSubType);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpRentTermsKey;
                if (_cursor.isNull(_cursorIndexOfRentTermsKey)) {
                  _tmpRentTermsKey = null;
                } else {
                  _tmpRentTermsKey = _cursor.getString(_cursorIndexOfRentTermsKey);
                }
                final Boolean _tmpDirtyRec;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDirtyRec)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfDirtyRec);
                }
                if(_tmp_1 == null)
                {
                  _tmpDirtyRec =null;
                }
                else
                {
                  // Same Boolean decoding as the plain reads, with the temporaries renumbered
                  // because _tmp already names the item in this loop.
                  _tmpDirtyRec = _tmp_1 != 0;
                }
                final String _tmpGroupKey;
                if (_cursor.isNull(_cursorIndexOfGroupKey)) {
                  _tmpGroupKey = null;
                } else {
                  _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
                }
                final Long _tmpDueDate;
                if (_cursor.isNull(_cursorIndexOfDueDate)) {
                  _tmpDueDate = null;
                } else {
                  _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
                }
                final Boolean _tmpSkip;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfSkip)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfSkip);
                }
                if(_tmp_2 == null)
                {
                  _tmpSkip =null;
                }
                else
                {
                  _tmpSkip = _tmp_2 != 0;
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
                final Long _tmpDateRequested;
                if (_cursor.isNull(_cursorIndexOfDateRequested)) {
                  _tmpDateRequested = null;
                } else {
                  _tmpDateRequested = _cursor.getLong(_cursorIndexOfDateRequested);
                }
                _tmp = new MoveInCostsItem(_tmpPropertyId,_tmpDateReceived,_tmpDateCreated,_tmpAmount,_tmpNotes,_tmpSubType,_tmpType,_tmpRentTermsKey,_tmpDirtyRec,_tmpGroupKey,_tmpDueDate,_tmpSkip,_tmpLandlordStatus,_tmpLedgerGroup,_tmpPaymentCategory,_tmpPaymentMethod,_tmpPaymentType,_tmpDateRequested);
              } else {
                _tmp = null;
              }
              // The tenant comes from the filled map. It is null when the item's propertyId is
              // null or when no tenant row had that propertyId. Items that share a propertyId
              // share one Tenant instance.
              final Tenant _tmpTenant;
              if (!_cursor.isNull(_cursorIndexOfPropertyId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfPropertyId);
                _tmpTenant = _collectionTenant.get(_tmpKey_1);
              } else {
                _tmpTenant = null;
              }
              _result.add(new MoveInCostsItemTenant(_tmp,_tmpTenant));
            }
            // Marked successful only after every pair is built. A throw anywhere skips this line,
            // and endTransaction still runs in the outer finally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports an empty list of type converters. Every column is a String, an integer or a Boolean,
  // and the Booleans are converted inline to and from 1/0.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Replaces each value in _map with the Tenant whose propertyId equals the key, and leaves null
  // where no tenant row exists. An empty map returns at once, so an empty `IN ()` query is never
  // built.
  private void __fetchRelationshiptenantAscomZillowPostletModulesPaymentsTenant(
      final androidx.collection.ArrayMap<String, Tenant> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Above the bind-parameter limit, keys are copied in order into inner maps of at most
    // MAX_BIND_PARAMETER_CNT entries. Each full inner map is fetched by a recursive call and
    // merged back, and the leftover keys follow. With a limit of L and 2L+5 keys this makes three
    // queries, of L, L and 5 keys. Each inner map is within the limit, so the recursion is only
    // one level deep.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      androidx.collection.ArrayMap<String, Tenant> _tmpInnerMap = new androidx.collection.ArrayMap<String, Tenant>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptenantAscomZillowPostletModulesPaymentsTenant(_tmpInnerMap);
          // Copies this chunk's fetched Tenants over the outer map's null placeholders. The keys
          // already exist in the outer map, so no new entries appear.
          _map.putAll((Map<? extends String, ? extends Tenant>) _tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, Tenant>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          // The counter restarts at 0, so the next chunk again holds at most
          // MAX_BIND_PARAMETER_CNT keys.
          _tmpIndex = 0;
        }
      }
      // Handles the leftover keys after the last full chunk. When the key count is an exact
      // multiple of the limit, _tmpIndex is 0 and no further query is made.
      if (_tmpIndex > 0) {
        __fetchRelationshiptenantAscomZillowPostletModulesPaymentsTenant(_tmpInnerMap);
        _map.putAll((Map<? extends String, ? extends Tenant>) _tmpInnerMap);
      }
      return;
    }
    // Builds one `IN (...)` list with a placeholder for each key; three keys, for example, give
    // `IN (?,?,?)`.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `propertyId`,`rentTermsKey`,`email`,`name`,`dirtyRec` FROM `tenant` WHERE `propertyId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys at indices 1 to n in the key set's iteration order. The joined read never
    // puts a null key in the map, so the bindNull branch is not reached from it.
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
      // If the result has no propertyId column, the method returns without filling anything, and
      // every value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "propertyId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyId");
      final int _cursorIndexOfRentTermsKey = CursorUtil.getColumnIndexOrThrow(_cursor, "rentTermsKey");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDirtyRec = CursorUtil.getColumnIndexOrThrow(_cursor, "dirtyRec");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Keeps tenant rows whose key is not in this map out of it. In the chunked case that map
          // is the current inner map only.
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
            // A tenant's dirtyRec uses the same 1/0/NULL encoding as the item's dirtyRec.
            final Boolean _tmpDirtyRec;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDirtyRec)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDirtyRec);
            }
            if(_tmp == null)
            {
              _tmpDirtyRec =null;
            }
            else
            {
              _tmpDirtyRec = _tmp != 0;
            }
            _item_1 = new Tenant(_tmpPropertyId,_tmpRentTermsKey,_tmpEmail,_tmpName,_tmpDirtyRec);
            // put overwrites an earlier value. If several tenant rows share a propertyId, the one
            // read last stays in the map, and since the query has no ORDER BY, which row that is
            // depends on SQLite's scan order.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Closed in finally so that an early return or a throw while mapping rows does not leave the
      // cursor open.
      _cursor.close();
    }
  }
}
