/*
 * Holds tenant rows in the tenant table. insert writes or replaces one tenant in a transaction,
 * and removeTenant deletes every tenant row for a property. getTransActionsLiveData returns the
 * tenant table as an observable list that is queried again whenever either write changes the
 * table. The dirtyRec flag is stored as 1, 0 or NULL and read back as a nullable Boolean.
 */
package com.galvedex.postlet.modules.payments;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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

public final class TenantDao_Impl implements TenantDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Tenant> __insertionAdapterOfTenant;

  /**
   * A shared compiled DELETE; acquire and release bracket each use so the statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveTenant;

  public TenantDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTenant = new EntityInsertionAdapter<Tenant>(__db) {
      @Override
      public String createQuery() {
        // A tenant that clashes on a primary or unique key replaces the stored row; the column
        // order sets bind indexes 1 to 5.
        return "INSERT OR REPLACE INTO `tenant` (`propertyId`,`rentTermsKey`,`email`,`name`,`dirtyRec`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tenant value) {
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
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        // true binds 1, false binds 0, and null binds NULL.
        final Integer _tmp;
        if (value.getDirtyRec() == null) {
          _tmp = null;
        } else {
          _tmp = value.getDirtyRec() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
      }
    };
    this.__preparedStmtOfRemoveTenant = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tenant where propertyId = ?";
        return _query;
      }
    };
  }

  @Override
  public Long insert(final Tenant tenant) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives the new row id; if this throws, endTransaction rolls back because
      // setTransactionSuccessful was not reached.
      long _result = __insertionAdapterOfTenant.insertAndReturnId(tenant);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeTenant(final String propertyId) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction, and the statement is released in finally
    // whatever the outcome.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveTenant.acquire();
    int _argIndex = 1;
    // Binding NULL makes propertyId = NULL, which matches no row, so a null id removes nothing.
    if (propertyId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, propertyId);
    }
    __db.beginTransaction();
    try {
      // Only propertyId is matched, so a property with tenants under two rent terms keys loses
      // both rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveTenant.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Tenant>> getTransActionsLiveData() {
    // There is no ORDER BY, so row order is left to SQLite.
    final String _sql = "SELECT * from tenant";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only changes to the tenant table trigger a rerun of call(); false means the read runs
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tenant"}, false, new Callable<List<Tenant>>() {
      @Override
      public List<Tenant> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyId");
          final int _cursorIndexOfRentTermsKey = CursorUtil.getColumnIndexOrThrow(_cursor, "rentTermsKey");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDirtyRec = CursorUtil.getColumnIndexOrThrow(_cursor, "dirtyRec");
          // An empty table gives an empty list.
          final List<Tenant> _result = new ArrayList<Tenant>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Tenant _item;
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
            if (_tmp == null) {
              _tmpDirtyRec = null;
            } else {
              // Any non-zero stored value reads as true; NULL stays null.
              _tmpDirtyRec = _tmp != 0;
            }
            _item = new Tenant(_tmpPropertyId,_tmpRentTermsKey,_tmpEmail,_tmpName,_tmpDirtyRec);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only once the callable is garbage-collected, so it stays
        // valid for every refresh.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
