/*
 * Keeps security deposit mandate rows in the securityDepositMandate table. insert writes or
 * replaces one mandate, deleteMandates removes the rows that match a property and rent terms pair,
 * and getSecurityDepositMandatesLiveData exposes the whole table as a list. Both writes run in
 * Room transactions, and because the LiveData watches the same table, either write triggers a
 * fresh query for active observers. All four columns are strings, bound as NULL when absent.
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

public final class SecurityDepositMandateDao_Impl implements SecurityDepositMandateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SecurityDepositMandate> __insertionAdapterOfSecurityDepositMandate;

  /**
   * One compiled DELETE shared across calls; each acquire must be matched by a release so that
   * later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMandates;

  public SecurityDepositMandateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSecurityDepositMandate = new EntityInsertionAdapter<SecurityDepositMandate>(__db) {
      @Override
      public String createQuery() {
        // A mandate that clashes on a primary or unique key replaces the stored one. The column
        // order sets bind indexes 1 to 4.
        return "INSERT OR REPLACE INTO `securityDepositMandate` (`propertyId`,`rentTermsKey`,`text`,`title`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SecurityDepositMandate value) {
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
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
      }
    };
    this.__preparedStmtOfDeleteMandates = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM securityDepositMandate where propertyId = ? AND rentTermsKey = ?";
        return _query;
      }
    };
  }

  @Override
  public Long insert(final SecurityDepositMandate securityDepositMandate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives the new row id; an exception skips setTransactionSuccessful, so endTransaction rolls
      // the write back.
      long _result = __insertionAdapterOfSecurityDepositMandate.insertAndReturnId(securityDepositMandate);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMandates(final String propertyId, final String rentTermsKey) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction opens; the statement goes back to the pool in
    // finally even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMandates.acquire();
    int _argIndex = 1;
    // A null argument binds NULL, and propertyId = NULL is never true in SQL, so a null for either
    // key deletes nothing.
    if (propertyId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, propertyId);
    }
    _argIndex = 2;
    if (rentTermsKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, rentTermsKey);
    }
    __db.beginTransaction();
    try {
      // Removes every row where both keys match; matching no rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMandates.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SecurityDepositMandate>> getSecurityDepositMandatesLiveData() {
    // With no ORDER BY, the list order is whatever order SQLite returns.
    final String _sql = "SELECT * from securityDepositMandate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Writes to this one table make the tracker rerun call() while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"securityDepositMandate"}, false, new Callable<List<SecurityDepositMandate>>() {
      @Override
      public List<SecurityDepositMandate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyId");
          final int _cursorIndexOfRentTermsKey = CursorUtil.getColumnIndexOrThrow(_cursor, "rentTermsKey");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          // An empty table gives an empty list; missing columns throw before the loop.
          final List<SecurityDepositMandate> _result = new ArrayList<SecurityDepositMandate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SecurityDepositMandate _item;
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
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item = new SecurityDepositMandate(_tmpPropertyId,_tmpRentTermsKey,_tmpText,_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Runs when the callable is garbage-collected, so the pooled query stays usable for every
        // refresh while the LiveData lives.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // All columns are strings, so no type converters are required.
    return Collections.emptyList();
  }
}
