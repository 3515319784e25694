/*
 * Persists locale notices in the localeNotice table and reads one back by its localeNoticeId.
 * insert uses INSERT OR REPLACE, so it either creates a row or overwrites a conflicting one.
 * update uses UPDATE OR ABORT matched on the id, so it changes only a row that already exists.
 * Both writes run in a transaction that commits only when the write returns normally.
 * getLocaleNotice binds the id and maps the four text columns of the first matching row into an
 * entity, or returns null.
 */
package com.galvedex.postlet.modules.listing;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class LocaleNoticeDao_Impl implements LocaleNoticeDao {
  private final RoomDatabase __db;

  /**
   * The writer behind insert; it replaces any row it conflicts with on a uniqueness constraint.
   */
  private final EntityInsertionAdapter<LocaleNoticeEntity> __insertionAdapterOfLocaleNoticeEntity;

  /**
   * The writer behind update; its handle call runs one UPDATE for the given entity.
   */
  private final EntityDeletionOrUpdateAdapter<LocaleNoticeEntity> __updateAdapterOfLocaleNoticeEntity;

  public LocaleNoticeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocaleNoticeEntity = new EntityInsertionAdapter<LocaleNoticeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `localeNotice` (`localeNoticeId`,`localeSpecificNotice`,`localeSpecificAction`,`localeSpecificActionLink`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocaleNoticeEntity value) {
        // All four columns are text, and each null field binds SQL NULL in its numbered
        // placeholder.
        if (value.getLocaleNoticeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLocaleNoticeId());
        }
        if (value.getLocaleSpecificNotice() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocaleSpecificNotice());
        }
        if (value.getLocaleSpecificAction() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocaleSpecificAction());
        }
        if (value.getLocaleSpecificActionLink() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocaleSpecificActionLink());
        }
      }
    };
    this.__updateAdapterOfLocaleNoticeEntity = new EntityDeletionOrUpdateAdapter<LocaleNoticeEntity>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice. Placeholder 1 sets it and placeholder 5 selects the row, both from
        // the same getter, so the id is rewritten to its own value and cannot be changed through
        // update. If no row matches, nothing is changed and no error is raised.
        return "UPDATE OR ABORT `localeNotice` SET `localeNoticeId` = ?,`localeSpecificNotice` = ?,`localeSpecificAction` = ?,`localeSpecificActionLink` = ? WHERE `localeNoticeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocaleNoticeEntity value) {
        if (value.getLocaleNoticeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLocaleNoticeId());
        }
        if (value.getLocaleSpecificNotice() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocaleSpecificNotice());
        }
        if (value.getLocaleSpecificAction() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocaleSpecificAction());
        }
        if (value.getLocaleSpecificActionLink() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocaleSpecificActionLink());
        }
        // With a null id this binds NULL, and a comparison with NULL matches no row, so such an
        // update changes nothing.
        if (value.getLocaleNoticeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocaleNoticeId());
        }
      }
    };
  }

  @Override
  public void insert(final LocaleNoticeEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocaleNoticeEntity.insert(item);
      // Skipped if the insert throws, in which case endTransaction rolls back rather than commits.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LocaleNoticeEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR ABORT, a constraint violation makes the statement throw, which skips the commit
      // below so that endTransaction rolls back. The row count that handle returns is not used.
      __updateAdapterOfLocaleNoticeEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LocaleNoticeEntity getLocaleNotice(final String id) {
    // A null id compares against NULL, which never matches, so the result is null.
    final String _sql = "SELECT * FROM localeNotice where localeNoticeId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are found by name, so a missing column throws instead of being read at a wrong
      // position.
      final int _cursorIndexOfLocaleNoticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "localeNoticeId");
      final int _cursorIndexOfLocaleSpecificNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "localeSpecificNotice");
      final int _cursorIndexOfLocaleSpecificAction = CursorUtil.getColumnIndexOrThrow(_cursor, "localeSpecificAction");
      final int _cursorIndexOfLocaleSpecificActionLink = CursorUtil.getColumnIndexOrThrow(_cursor, "localeSpecificActionLink");
      final LocaleNoticeEntity _result;
      // Only the first row is mapped; with no match the method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpLocaleNoticeId;
        if (_cursor.isNull(_cursorIndexOfLocaleNoticeId)) {
          _tmpLocaleNoticeId = null;
        } else {
          _tmpLocaleNoticeId = _cursor.getString(_cursorIndexOfLocaleNoticeId);
        }
        final String _tmpLocaleSpecificNotice;
        if (_cursor.isNull(_cursorIndexOfLocaleSpecificNotice)) {
          _tmpLocaleSpecificNotice = null;
        } else {
          _tmpLocaleSpecificNotice = _cursor.getString(_cursorIndexOfLocaleSpecificNotice);
        }
        final String _tmpLocaleSpecificAction;
        if (_cursor.isNull(_cursorIndexOfLocaleSpecificAction)) {
          _tmpLocaleSpecificAction = null;
        } else {
          _tmpLocaleSpecificAction = _cursor.getString(_cursorIndexOfLocaleSpecificAction);
        }
        final String _tmpLocaleSpecificActionLink;
        if (_cursor.isNull(_cursorIndexOfLocaleSpecificActionLink)) {
          _tmpLocaleSpecificActionLink = null;
        } else {
          _tmpLocaleSpecificActionLink = _cursor.getString(_cursorIndexOfLocaleSpecificActionLink);
        }
        _result = new LocaleNoticeEntity(_tmpLocaleNoticeId,_tmpLocaleSpecificNotice,_tmpLocaleSpecificAction,_tmpLocaleSpecificActionLink);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally after the cursor, so the statement is returned even when mapping
      // throws.
      _statement.release();
    }
  }

  /**
   * The list is empty because every column is plain text and needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
