/*
 * Stores and loads VrTourEntity objects in the SQLite table vrtour through Room's RoomDatabase.
 * The constructor builds four objects, all tied to the same database: an insert adapter, an update
 * adapter and two reusable delete statements. The write methods run these inside a
 * begin/success/end transaction. The two read methods bind a query, walk the cursor by column name
 * and rebuild each row through the nine-argument VrTourEntity constructor. Every overridden DAO
 * method first calls assertNotSuspendingTransaction. Every read closes its cursor and releases its
 * query in a finally block, so a mapping error still returns them.
 */
package com.galvedex.postlet.modules.listing.vrtour;

import android.database.Cursor;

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

@SuppressWarnings("unchecked")
public final class VrTourDao_Impl implements VrTourDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against;
   * transactions begun here cover the statements those helpers execute.
   */
  private final RoomDatabase __db;

  /**
   * Writes entities with INSERT OR REPLACE. A row that clashes with an existing row on a
   * uniqueness constraint is deleted and replaced rather than raising an error.
   */
  private final EntityInsertionAdapter<VrTourEntity> __insertionAdapterOfVrTourEntity;

  /**
   * Update adapter whose statement keys each row by vrModelId and binds ten placeholders per
   * entity.
   */
  private final EntityDeletionOrUpdateAdapter<VrTourEntity> __updateAdapterOfVrTourEntity;

  /**
   * Reusable DELETE with no WHERE clause; acquire and release calls let it be shared across calls
   * instead of being compiled each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByVrModelId;

  public VrTourDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVrTourEntity = new EntityInsertionAdapter<VrTourEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices in bind below: vrModelId is 1 and
        // isAssociated is 9. Reordering either side without the other would write values into the
        // wrong columns.
        return "INSERT OR REPLACE INTO `vrtour` (`vrModelId`,`createDate`,`posterUrl`,`label`,`tourUrl`,`creatorZuid`,`status`,`totalTourViews`,`isAssociated`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VrTourEntity value) {
        // Each nullable string field becomes SQL NULL when absent, because bindString is only
        // reached with a non-null value.
        if (value.getVrModelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVrModelId());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreateDate());
        }
        if (value.getPosterUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPosterUrl());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLabel());
        }
        if (value.getTourUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTourUrl());
        }
        // creatorZuid is bound with no null branch, so its getter yields a primitive number; the
        // read methods load it back with getInt.
        stmt.bindLong(6, value.getCreatorZuid());
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        stmt.bindLong(8, value.getTotalTourViews());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0. The readers treat any
        // nonzero value as true.
        _tmp = value.isAssociated() ? 1 : 0;
        stmt.bindLong(9, _tmp);
      }
    };
    this.__updateAdapterOfVrTourEntity = new EntityDeletionOrUpdateAdapter<VrTourEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE applies if the new values break a uniqueness constraint. The tenth
        // placeholder is the WHERE key, while vrModelId also appears in SET, at index 1.
        return "UPDATE OR REPLACE `vrtour` SET `vrModelId` = ?,`createDate` = ?,`posterUrl` = ?,`label` = ?,`tourUrl` = ?,`creatorZuid` = ?,`status` = ?,`totalTourViews` = ?,`isAssociated` = ? WHERE `vrModelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VrTourEntity value) {
        if (value.getVrModelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVrModelId());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreateDate());
        }
        if (value.getPosterUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPosterUrl());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLabel());
        }
        if (value.getTourUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTourUrl());
        }
        stmt.bindLong(6, value.getCreatorZuid());
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        stmt.bindLong(8, value.getTotalTourViews());
        final int _tmp;
        _tmp = value.isAssociated() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        // Index 10 takes the same vrModelId as index 1, so an entity only rewrites the row
        // carrying its own id. With a null id, the WHERE clause "vrModelId = NULL" is never true
        // in SQL, so nothing is updated.
        if (value.getVrModelId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVrModelId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM vrtour";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByVrModelId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM vrtour WHERE vrModelId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final VrTourEntity vrTourEntity) {
    // Room's thread check runs before any database work starts.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction in the
    // finally block rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVrTourEntity.insert(vrTourEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<VrTourEntity> vrTourEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted inside one transaction, so a failure partway through leaves
      // none of the rows written.
      __insertionAdapterOfVrTourEntity.insert(vrTourEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final VrTourEntity vrTourEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but that count is discarded here, so updating
      // an id with no row passes silently.
      __updateAdapterOfVrTourEntity.handle(vrTourEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<VrTourEntity> vrTourEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity in the list is updated within a single transaction.
      __updateAdapterOfVrTourEntity.handleMultiple(vrTourEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired outside the transaction. It is released in finally only
    // after endTransaction, so it goes back for reuse on both success and failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in vrtour; the affected-row count is not returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByVrModelId(final String vrModelId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByVrModelId.acquire();
    // The single placeholder is 1. A null id binds NULL, and "vrModelId = NULL" matches no row, so
    // passing null deletes nothing.
    int _argIndex = 1;
    if (vrModelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, vrModelId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must follow every acquire. Skipping it would keep this shared statement from being
      // handed out again.
      __preparedStmtOfDeleteByVrModelId.release(_stmt);
    }
  }

  @Override
  public List<VrTourEntity> getAllVrTours() {
    final String _sql = "SELECT * FROM vrtour";
    // Takes a query object with zero bind arguments from Room's pool; it is handed back in the
    // finally block through release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask DBUtil for a cursor that is not copied and has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // instead of returning rows with misread fields.
      final int _cursorIndexOfVrModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "vrModelId");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "posterUrl");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfTourUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tourUrl");
      final int _cursorIndexOfCreatorZuid = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorZuid");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTotalTourViews = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTourViews");
      final int _cursorIndexOfIsAssociated = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssociated");
      // The list is presized to the cursor's row count, so it can be empty but is never null.
      final List<VrTourEntity> _result = new ArrayList<VrTourEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VrTourEntity _item;
        final String _tmpVrModelId;
        if (_cursor.isNull(_cursorIndexOfVrModelId)) {
          _tmpVrModelId = null;
        } else {
          _tmpVrModelId = _cursor.getString(_cursorIndexOfVrModelId);
        }
        final String _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        final String _tmpPosterUrl;
        if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
          _tmpPosterUrl = null;
        } else {
          _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
        }
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        final String _tmpTourUrl;
        if (_cursor.isNull(_cursorIndexOfTourUrl)) {
          _tmpTourUrl = null;
        } else {
          _tmpTourUrl = _cursor.getString(_cursorIndexOfTourUrl);
        }
        final int _tmpCreatorZuid;
        // creatorZuid and totalTourViews are read without an isNull check, matching the primitive
        // fields they fill.
        _tmpCreatorZuid = _cursor.getInt(_cursorIndexOfCreatorZuid);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final int _tmpTotalTourViews;
        _tmpTotalTourViews = _cursor.getInt(_cursorIndexOfTotalTourViews);
        final boolean _tmpIsAssociated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAssociated);
        // For example, a stored 1 gives true, 0 gives false, and any other nonzero integer such as
        // 2 also gives true.
        _tmpIsAssociated = _tmp != 0;
        // Arguments follow the constructor's parameter order, the same order as the columns in the
        // INSERT above.
        _item = new VrTourEntity(_tmpVrModelId,_tmpCreateDate,_tmpPosterUrl,_tmpLabel,_tmpTourUrl,_tmpCreatorZuid,_tmpStatus,_tmpTotalTourViews,_tmpIsAssociated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public VrTourEntity getVrTourById(final String vrModelId) {
    // For an id "abc", the single placeholder is bound to 'abc', so only rows whose vrModelId
    // equals that text are returned.
    final String _sql = "SELECT * FROM vrtour where vrModelId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (vrModelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vrModelId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVrModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "vrModelId");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "posterUrl");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfTourUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tourUrl");
      final int _cursorIndexOfCreatorZuid = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorZuid");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTotalTourViews = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTourViews");
      final int _cursorIndexOfIsAssociated = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssociated");
      final VrTourEntity _result;
      // Only the first matching row is mapped; any further rows with the same id are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpVrModelId;
        if (_cursor.isNull(_cursorIndexOfVrModelId)) {
          _tmpVrModelId = null;
        } else {
          _tmpVrModelId = _cursor.getString(_cursorIndexOfVrModelId);
        }
        final String _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        final String _tmpPosterUrl;
        if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
          _tmpPosterUrl = null;
        } else {
          _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
        }
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        final String _tmpTourUrl;
        if (_cursor.isNull(_cursorIndexOfTourUrl)) {
          _tmpTourUrl = null;
        } else {
          _tmpTourUrl = _cursor.getString(_cursorIndexOfTourUrl);
        }
        final int _tmpCreatorZuid;
        _tmpCreatorZuid = _cursor.getInt(_cursorIndexOfCreatorZuid);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final int _tmpTotalTourViews;
        _tmpTotalTourViews = _cursor.getInt(_cursorIndexOfTotalTourViews);
        final boolean _tmpIsAssociated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAssociated);
        _tmpIsAssociated = _tmp != 0;
        _result = new VrTourEntity(_tmpVrModelId,_tmpCreateDate,_tmpPosterUrl,_tmpLabel,_tmpTourUrl,_tmpCreatorZuid,_tmpStatus,_tmpTotalTourViews,_tmpIsAssociated);
      } else {
        // A lookup with no matching row returns null, so callers must check the result before
        // using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps to a string, an integer or the 1/0 boolean
   * without a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
