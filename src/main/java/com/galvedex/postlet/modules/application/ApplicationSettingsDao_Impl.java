/*
 * Stores and reads one settings row per user token in the applicationSettings table. Both writes
 * go through one INSERT OR REPLACE adapter built in the constructor. insert applies it without
 * conditions, and update applies it only after getSettings finds a row for the same token. Each
 * write runs in a transaction that commits only if nothing throws. getSettings queries once on the
 * calling thread, while getSettingsLiveData reruns the same SELECT whenever the table is
 * invalidated. Both map the cursor to the entity the same way, reading the nullable Boolean back
 * from an integer column.
 */
package com.galvedex.postlet.modules.application;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ApplicationSettingsDao_Impl implements ApplicationSettingsDao {
  /**
   * The database every method runs on; the adapter below also compiles its statement against it.
   */
  private final RoomDatabase __db;

  /**
   * The single writer shared by insert and update, built once so its compiled statement can be
   * reused across calls.
   */
  private final EntityInsertionAdapter<ApplicationSettingsEntity> __insertionAdapterOfApplicationSettingsEntity;

  public ApplicationSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfApplicationSettingsEntity = new EntityInsertionAdapter<ApplicationSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        // If the new row conflicts with a uniqueness constraint, SQLite deletes the conflicting
        // row first, so writing the same key twice leaves one row holding the latest values.
        return "INSERT OR REPLACE INTO `applicationSettings` (`userToken`,`isCappsUser`,`idVerifiedStatus`,`applicationTermsStatus`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApplicationSettingsEntity value) {
        // Placeholders are numbered from 1 in the column order of the query above, and each null
        // field binds SQL NULL.
        if (value.getUserToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserToken());
        }
        // The nullable Boolean is stored as an integer: true becomes 1, false becomes 0, and null
        // stays NULL.
        final Integer _tmp;
        if (value.isCappsUser() == null) {
          _tmp = null;
        } else {
          _tmp = value.isCappsUser() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getIdVerifiedStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdVerifiedStatus());
        }
        if (value.getApplicationTermsStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getApplicationTermsStatus());
        }
      }
    };
  }

  @Override
  public void insert(final ApplicationSettingsEntity item) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfApplicationSettingsEntity.insert(item);
      // Reached only if the write returned normally; if it threw, endTransaction rolls the
      // transaction back instead of committing.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ApplicationSettingsEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This reuses the INSERT OR REPLACE adapter, but only when a row for the token already
      // exists, so an update of a missing row does nothing.
      if (getSettings(item.getUserToken()) != null) {
        // The lookup runs inside the transaction begun above, so the check and this write commit
        // or roll back together. A null token never finds a row, so such an item is never written.
        __insertionAdapterOfApplicationSettingsEntity.insert(item);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<ApplicationSettingsEntity> getSettingsLiveData(final String token) {
    // With a null token the comparison is against NULL, which SQL never counts as a match, so a
    // null token yields no row.
    final String _sql = "SELECT * FROM applicationSettings where userToken= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (token == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, token);
    }
    // The callable reruns each time the applicationSettings table is invalidated, so observers see
    // later inserts and updates. The false argument means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"applicationSettings"}, false, new Callable<ApplicationSettingsEntity>() {
      @Override
      protected void finalize() {
        // The bound statement is kept for every rerun and released only when the callable is
        // finalized.
        _statement.release();
      }

      @Override
      public ApplicationSettingsEntity call() throws Exception {
        // The cursor is opened and closed on each refresh, while the statement stays bound to the
        // same token.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name, so the column order of SELECT * does not matter, and a
          // missing column throws rather than reading the wrong value.
          final int _cursorIndexOfUserToken = CursorUtil.getColumnIndexOrThrow(_cursor, "userToken");
          final int _cursorIndexOfIsCappsUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isCappsUser");
          final int _cursorIndexOfIdVerifiedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idVerifiedStatus");
          final int _cursorIndexOfApplicationTermsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationTermsStatus");
          final ApplicationSettingsEntity _result;
          // Only the first row is mapped; with no match the LiveData emits null.
          if(_cursor.moveToFirst()) {
            final String _tmpUserToken;
            if (_cursor.isNull(_cursorIndexOfUserToken)) {
              _tmpUserToken = null;
            } else {
              _tmpUserToken = _cursor.getString(_cursorIndexOfUserToken);
            }
            final Boolean _tmpIsCappsUser;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsCappsUser)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsCappsUser);
            }
            if (_tmp == null) {
              _tmpIsCappsUser = null;
            } else {
              // Any nonzero value reads as true: a stored 1 gives true, 0 gives false, and NULL
              // gives null.
              _tmpIsCappsUser = _tmp != 0;
            }
            final String _tmpIdVerifiedStatus;
            if (_cursor.isNull(_cursorIndexOfIdVerifiedStatus)) {
              _tmpIdVerifiedStatus = null;
            } else {
              _tmpIdVerifiedStatus = _cursor.getString(_cursorIndexOfIdVerifiedStatus);
            }
            final String _tmpApplicationTermsStatus;
            if (_cursor.isNull(_cursorIndexOfApplicationTermsStatus)) {
              _tmpApplicationTermsStatus = null;
            } else {
              _tmpApplicationTermsStatus = _cursor.getString(_cursorIndexOfApplicationTermsStatus);
            }
            _result = new ApplicationSettingsEntity(_tmpUserToken,_tmpIsCappsUser,_tmpIdVerifiedStatus,_tmpApplicationTermsStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Synchronous lookup that returns the first row whose userToken equals token, or null when there
   * is none.
   */
  @Override
  public ApplicationSettingsEntity getSettings(final String token) {
    final String _sql = "SELECT * FROM applicationSettings where userToken= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (token == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, token);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserToken = CursorUtil.getColumnIndexOrThrow(_cursor, "userToken");
      final int _cursorIndexOfIsCappsUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isCappsUser");
      final int _cursorIndexOfIdVerifiedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idVerifiedStatus");
      final int _cursorIndexOfApplicationTermsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationTermsStatus");
      final ApplicationSettingsEntity _result;
      if(_cursor.moveToFirst()) {
        final String _tmpUserToken;
        if (_cursor.isNull(_cursorIndexOfUserToken)) {
          _tmpUserToken = null;
        } else {
          _tmpUserToken = _cursor.getString(_cursorIndexOfUserToken);
        }
        final Boolean _tmpIsCappsUser;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsCappsUser)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsCappsUser);
        }
        if (_tmp == null) {
          _tmpIsCappsUser = null;
        } else {
          _tmpIsCappsUser = _tmp != 0;
        }
        final String _tmpIdVerifiedStatus;
        if (_cursor.isNull(_cursorIndexOfIdVerifiedStatus)) {
          _tmpIdVerifiedStatus = null;
        } else {
          _tmpIdVerifiedStatus = _cursor.getString(_cursorIndexOfIdVerifiedStatus);
        }
        final String _tmpApplicationTermsStatus;
        if (_cursor.isNull(_cursorIndexOfApplicationTermsStatus)) {
          _tmpApplicationTermsStatus = null;
        } else {
          _tmpApplicationTermsStatus = _cursor.getString(_cursorIndexOfApplicationTermsStatus);
        }
        _result = new ApplicationSettingsEntity(_tmpUserToken,_tmpIsCappsUser,_tmpIdVerifiedStatus,_tmpApplicationTermsStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement serves a single call, so it is released here after the cursor, even if
      // mapping throws.
      _statement.release();
    }
  }

  /**
   * The list is empty because the Boolean-to-integer mapping is done inline, so no converter
   * classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
