/*
 * Stores and reads one app-wide flag row in the appcache table through Room, using the
 * RoomDatabase passed in at construction. markNotesPopUoShown writes the fixed row recId 1 with
 * notesPopUpShown set to 1. getUserDat reads that row back as an AppCache, or returns null when no
 * such row exists, for example before any write.
 */
package com.galvedex.satellite.data.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppCacheDao_Impl implements AppCacheDao {
  private final RoomDatabase __db;

  // The insert text never changes and takes no arguments, so one compiled statement is reused
  // across calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfMarkNotesPopUoShown;

  public AppCacheDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfMarkNotesPopUoShown = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE lets repeated calls succeed when a row that clashes on a unique key already
        // exists, instead of failing with a constraint error.
        final String _query = "INSERT OR REPLACE INTO appcache (notesPopUpShown, recId) VALUES(1,1)";
        return _query;
      }
    };
  }

  @Override
  public void markNotesPopUoShown() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkNotesPopUoShown.acquire();
    // The insert runs in its own transaction. If executeInsert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back, and release in finally still returns the statement
    // for reuse.
    __db.beginTransaction();
    try {
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkNotesPopUoShown.release(_stmt);
    }
  }

  @Override
  @Nullable
  public AppCache getUserDat() {
    final String _sql = "SELECT * FROM appcache WHERE recId = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecId = CursorUtil.getColumnIndexOrThrow(_cursor, "recId");
      final int _cursorIndexOfNotesPopUpShown = CursorUtil.getColumnIndexOrThrow(_cursor, "notesPopUpShown");
      final AppCache _result;
      // Only the first matching row is read. The stored integer becomes true for any nonzero
      // value, so the 1 written by markNotesPopUoShown reads back as true.
      if (_cursor.moveToFirst()) {
        final long _tmpRecId;
        _tmpRecId = _cursor.getLong(_cursorIndexOfRecId);
        final boolean _tmpNotesPopUpShown;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNotesPopUpShown);
        _tmpNotesPopUpShown = _tmp != 0;
        _result = new AppCache(_tmpRecId,_tmpNotesPopUpShown);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }
}
