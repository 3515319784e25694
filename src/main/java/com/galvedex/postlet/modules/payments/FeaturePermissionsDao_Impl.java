/*
 * Stores and observes feature permission rows in the featurepermissions table through a Room
 * database. The constructor builds one insertion adapter that turns a FeaturePermissions object
 * into the eight arguments of an INSERT OR REPLACE, and insert runs it in its own transaction.
 * getFeaturePermissionsLiveData returns a LiveData whose query reruns whenever Room sees the table
 * change, so each insert pushes a fresh, re-sorted list to active observers. Nullable Boolean
 * fields are stored as 1, 0 or NULL and read back as true for non-zero, false for zero, and null
 * for NULL.
 */
package com.galvedex.postlet.modules.payments;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FeaturePermissionsDao_Impl implements FeaturePermissionsDao {
  private final RoomDatabase __db;

  /**
   * Built once and reused by every insert; it compiles the statement below and binds one entity
   * per call.
   */
  private final EntityInsertionAdapter<FeaturePermissions> __insertionAdapterOfFeaturePermissions;

  public FeaturePermissionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeaturePermissions = new EntityInsertionAdapter<FeaturePermissions>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a primary or unique key is deleted and the new
        // one written, so re-inserting the same key updates it instead of failing. The column
        // order here fixes bind indexes 1 to 8 below.
        return "INSERT OR REPLACE INTO `featurepermissions` (`rentTermsKey`,`amountLimit`,`amountMinimum`,`exhausted`,`featureName`,`isAllowed`,`isEnabled`,`dirtyRec`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeaturePermissions value) {
        // Each nullable field binds SQL NULL, because the bind methods take primitives or non-null
        // strings.
        if (value.getRentTermsKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRentTermsKey());
        }
        if (value.getAmountLimit() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAmountLimit());
        }
        if (value.getAmountMinimum() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAmountMinimum());
        }
        // Boolean to integer: true binds 1, false binds 0, and null binds NULL; the same mapping
        // repeats for isAllowed, isEnabled and dirtyRec.
        final Integer _tmp;
        if (value.getExhausted() == null) {
          _tmp = null;
        } else {
          _tmp = value.getExhausted() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getFeatureName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFeatureName());
        }
        final Integer _tmp_1;
        if (value.isAllowed() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isAllowed() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.isEnabled() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isEnabled() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getDirtyRec() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getDirtyRec() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_3);
        }
      }
    };
  }

  @Override
  public Long insert(final FeaturePermissions featurePermission) {
    // Checked before the transaction opens, so this blocking write is refused when the thread is
    // already inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives the SQLite row id of the written row; if this throws, setTransactionSuccessful is
      // skipped and endTransaction rolls the insert back.
      long _result = __insertionAdapterOfFeaturePermissions.insertAndReturnId(featurePermission);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<FeaturePermissions>> getFeaturePermissionsLiveData() {
    // Ascending order puts rows with a NULL amountLimit first, because SQLite sorts NULL below any
    // number; for example, limits 500, NULL and 100 come out as NULL, 100, 500.
    final String _sql = "SELECT * from featurepermissions order by amountLimit asc";
    // The zero means the query has no bind arguments; the pooled query is released in finalize,
    // not after each run, because every refresh reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells the tracker which writes rerun call(); false means the read is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"featurepermissions"}, false, new Callable<List<FeaturePermissions>>() {
      @Override
      public List<FeaturePermissions> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name, so the column order of SELECT * does not matter, but a
          // missing column throws before any row is read.
          final int _cursorIndexOfRentTermsKey = CursorUtil.getColumnIndexOrThrow(_cursor, "rentTermsKey");
          final int _cursorIndexOfAmountLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "amountLimit");
          final int _cursorIndexOfAmountMinimum = CursorUtil.getColumnIndexOrThrow(_cursor, "amountMinimum");
          final int _cursorIndexOfExhausted = CursorUtil.getColumnIndexOrThrow(_cursor, "exhausted");
          final int _cursorIndexOfFeatureName = CursorUtil.getColumnIndexOrThrow(_cursor, "featureName");
          final int _cursorIndexOfIsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllowed");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
          final int _cursorIndexOfDirtyRec = CursorUtil.getColumnIndexOrThrow(_cursor, "dirtyRec");
          // An empty table yields an empty list, not null.
          final List<FeaturePermissions> _result = new ArrayList<FeaturePermissions>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FeaturePermissions _item;
            final String _tmpRentTermsKey;
            if (_cursor.isNull(_cursorIndexOfRentTermsKey)) {
              _tmpRentTermsKey = null;
            } else {
              _tmpRentTermsKey = _cursor.getString(_cursorIndexOfRentTermsKey);
            }
            final Integer _tmpAmountLimit;
            if (_cursor.isNull(_cursorIndexOfAmountLimit)) {
              _tmpAmountLimit = null;
            } else {
              _tmpAmountLimit = _cursor.getInt(_cursorIndexOfAmountLimit);
            }
            final Integer _tmpAmountMinimum;
            if (_cursor.isNull(_cursorIndexOfAmountMinimum)) {
              _tmpAmountMinimum = null;
            } else {
              _tmpAmountMinimum = _cursor.getInt(_cursorIndexOfAmountMinimum);
            }
            final Boolean _tmpExhausted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfExhausted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfExhausted);
            }
            if (_tmp == null) {
              _tmpExhausted = null;
            } else {
              // Any non-zero stored value reads as true, so a stored 2 maps to true.
              _tmpExhausted = _tmp != 0;
            }
            final String _tmpFeatureName;
            if (_cursor.isNull(_cursorIndexOfFeatureName)) {
              _tmpFeatureName = null;
            } else {
              _tmpFeatureName = _cursor.getString(_cursorIndexOfFeatureName);
            }
            final Boolean _tmpIsAllowed;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsAllowed)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsAllowed);
            }
            if (_tmp_1 == null) {
              _tmpIsAllowed = null;
            } else {
              _tmpIsAllowed = _tmp_1 != 0;
            }
            final Boolean _tmpIsEnabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsEnabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnabled);
            }
            if (_tmp_2 == null) {
              _tmpIsEnabled = null;
            } else {
              _tmpIsEnabled = _tmp_2 != 0;
            }
            final Boolean _tmpDirtyRec;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDirtyRec)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfDirtyRec);
            }
            if (_tmp_3 == null) {
              _tmpDirtyRec = null;
            } else {
              _tmpDirtyRec = _tmp_3 != 0;
            }
            _item = new FeaturePermissions(_tmpRentTermsKey,_tmpAmountLimit,_tmpAmountMinimum,_tmpExhausted,_tmpFeatureName,_tmpIsAllowed,_tmpIsEnabled,_tmpDirtyRec);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when a lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because the Boolean mapping is done inline.
    return Collections.emptyList();
  }
}
