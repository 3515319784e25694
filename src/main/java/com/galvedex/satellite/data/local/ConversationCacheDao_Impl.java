/*
 * Stores and reads one yes/no flag per conversation id in the conversationcache table through
 * Room. insert writes a row with INSERT OR REPLACE inside its own transaction, and
 * isApplicationSent reads the flag back, treating a missing row as false.
 */
package com.galvedex.satellite.data.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class ConversationCacheDao_Impl implements ConversationCacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConversationCache> __insertionAdapterOfConversationCache;

  public ConversationCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds conversationId to placeholder 1 and the flag to placeholder 2, matching the column
    // order in the INSERT; a null id is bound as SQL NULL.
    this.__insertionAdapterOfConversationCache = new EntityInsertionAdapter<ConversationCache>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `conversationcache` (`conversationId`,`applicationSent`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationCache value) {
        if (value.getConversationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConversationId());
        }
        final int _tmp;
        // The boolean is stored as an integer: true becomes 1, false becomes 0.
        _tmp = value.getApplicationSent() ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
  }

  @Override
  public void insert(final ConversationCache conversationCache) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConversationCache.insert(conversationCache);
      // Commits only if the insert returned normally; if it throws, endTransaction rolls the write
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean isApplicationSent(final String conversationId) {
    final String _sql = "SELECT applicationSent FROM conversationcache where conversationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // No row for the id gives false; otherwise any nonzero value reads as true, e.g. 1 gives
      // true and 0 gives false.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query sit in finally so both happen even when
      // reading throws.
      _cursor.close();
      _statement.release();
    }
  }
}
