/*
 * Stores and reads the applicants of a listing's application in SQLite through Room. The
 * constructor builds three statement adapters, one each for insert, delete and update, and the
 * matching public method runs its adapter inside a transaction that rolls back if the write
 * throws. Insert and update share one binder that maps the entity's thirteen properties to
 * parameters 1 to 13 in column order. All three reads go through one query helper, which binds the
 * listing and application ids, plus an email for the single lookup, and turns each cursor row back
 * into an entity.
 */
package com.galvedex.postlet.modules.application;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the applicant table. The id key is generated: an entity with id 0 is
 * inserted as a new row (nullif). Writes run in their own transaction.
 */
public final class ApplicantDao_Impl implements ApplicantDao {
  /**
   * Every adapter and query uses this database, and so do the transactions around the writes.
   */
  private final RoomDatabase __db;

  /**
   * Because of nullif(?, 0), an entity with id 0 binds NULL for the key and SQLite picks the next
   * id, while an entity with id 7 lands on row 7.
   */
  private final EntityInsertionAdapter<ApplicantEntity> __insertionAdapterOfApplicantEntity;

  private final EntityDeletionOrUpdateAdapter<ApplicantEntity> __deletionAdapterOfApplicantEntity;

  private final EntityDeletionOrUpdateAdapter<ApplicantEntity> __updateAdapterOfApplicantEntity;

  public ApplicantDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The three adapters are built once here and reused on every call.
    this.__insertionAdapterOfApplicantEntity = new EntityInsertionAdapter<ApplicantEntity>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that clashes with the new one on a key or unique column is
        // deleted first, so inserting an entity whose id already exists overwrites that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `applicant` (`id`,`applicationId`,`listingId`,`name`,`firstName`,`invitationDate`,`submitDate`,`email`,`phone`,`status`,`conversationId`,`isPrimaryApplicant`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApplicantEntity value) {
        __bindApplicantEntity(stmt, value);
      }
    };
    this.__deletionAdapterOfApplicantEntity = new EntityDeletionOrUpdateAdapter<ApplicantEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `applicant` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApplicantEntity value) {
        // The DELETE has a single parameter, so only the id decides which row goes; the entity's
        // other properties are ignored.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfApplicantEntity = new EntityDeletionOrUpdateAdapter<ApplicantEntity>(__db) {
      @Override
      public String createQuery() {
        // id is set to itself from parameter 1, so the key does not change; OR REPLACE lets the
        // update overwrite another row it would clash with on a unique column instead of aborting.
        return "UPDATE OR REPLACE `applicant` SET `id` = ?,`applicationId` = ?,`listingId` = ?,`name` = ?,`firstName` = ?,`invitationDate` = ?,`submitDate` = ?,`email` = ?,`phone` = ?,`status` = ?,`conversationId` = ?,`isPrimaryApplicant` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApplicantEntity value) {
        __bindApplicantEntity(stmt, value);
        // Parameter 14 is the WHERE key and repeats parameter 1.
        stmt.bindLong(14, value.getId());
      }
    };
  }

  /**
   * Parameter numbers follow both the INSERT column list and the UPDATE SET list, so the two
   * statements can share this binder, and reordering a column in either SQL means reordering it
   * here too. Properties 2 to 10 are bound without a null check, so they must be non-null, because
   * bindString refuses null.
   */
  private static void __bindApplicantEntity(SupportSQLiteStatement stmt, ApplicantEntity value) {
    stmt.bindLong(1, value.getId());
    stmt.bindString(2, value.getApplicationId());
    stmt.bindString(3, value.getListingId());
    stmt.bindString(4, value.getName());
    stmt.bindString(5, value.getFirstName());
    stmt.bindLong(6, value.getInvitationDate());
    stmt.bindLong(7, value.getSubmitDate());
    stmt.bindString(8, value.getEmail());
    stmt.bindString(9, value.getPhone());
    stmt.bindString(10, value.getStatus());
    // conversationId, isPrimaryApplicant and userId are the only properties that can be stored as
    // NULL.
    if (value.getConversationId() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.getConversationId());
    }
    // SQLite has no boolean type: true is stored as 1, false as 0 and null as NULL. The read side
    // turns the value back with != 0, so null survives the round trip.
    final Integer _tmp;
    if (value.isPrimaryApplicant() == null) {
      _tmp = null;
    } else {
      _tmp = value.isPrimaryApplicant() ? 1 : 0;
    }
    if (_tmp == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindLong(12, _tmp);
    }
    if (value.getUserId() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.getUserId());
    }
  }

  @Override
  public void insert(final ApplicantEntity entity) {
    // Room's guard: it throws if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfApplicantEntity.insert(entity);
      // This line is reached only when the write did not throw. endTransaction in finally then
      // commits; without this mark it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ApplicantEntity applicant) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, and that count is dropped, so an entity with no
      // matching row is not an error.
      __deletionAdapterOfApplicantEntity.handle(applicant);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ApplicantEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An id that has no row updates nothing, inserts nothing and raises no error.
      __updateAdapterOfApplicantEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ApplicantEntity> getApplicants(final String listingId, final String applicationId) {
    // Emails sort in text order, so under SQLite's default binary collation uppercase letters come
    // before lowercase.
    final String _sql = "SELECT * FROM Applicant WHERE listingId = ? AND applicationId = ? ORDER BY email ASC";
    return __queryApplicants(_sql, listingId, applicationId, null);
  }

  @Override
  public ApplicantEntity getApplicant(final String listingId, final String applicationId,
      final String email) {
    final String _sql = "SELECT * FROM Applicant WHERE listingId = ? AND applicationId = ? AND email = ?";
    final List<ApplicantEntity> _result = __queryApplicants(_sql, listingId, applicationId, email);
    // When several applicants share the email, the first row SQLite returns wins, since no ORDER
    // BY fixes which one that is; no match gives null.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<ApplicantEntity> getApplicantsBySubmitDate(final String listingId,
      final String applicationId) {
    // submitDate is compared as a number, so smaller (earlier) values come first, and equal dates
    // have no defined order.
    final String _sql = "SELECT * FROM Applicant WHERE listingId = ? AND applicationId = ? ORDER BY submitDate ASC";
    return __queryApplicants(_sql, listingId, applicationId, null);
  }

  /**
   * Binds the two or three arguments in order (a null email means the query has two) and reads
   * every row.
   */
  private List<ApplicantEntity> __queryApplicants(final String _sql, final String listingId,
      final String applicationId, final String email) {
    // The argument count must match the ? marks: 2 for the two list queries and 3 for the email
    // lookup. The statement comes from Room's pool and goes back to it on release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, email == null ? 2 : 3);
    int _argIndex = 1;
    // A null id binds NULL, and listingId = NULL is never true in SQL, so the query then returns
    // an empty list.
    if (listingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listingId);
    }
    _argIndex = 2;
    if (applicationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationId);
    }
    if (email != null) {
      _argIndex = 3;
      _statement.bindString(_argIndex, email);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name rather than by their position in SELECT *, so the table's column
      // order does not matter; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
      final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfInvitationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationDate");
      final int _cursorIndexOfSubmitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "submitDate");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfIsPrimaryApplicant = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrimaryApplicant");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      // The list is presized to the row count so it does not grow while it is filled.
      final List<ApplicantEntity> _result = new ArrayList<ApplicantEntity>(_cursor.getCount());
      // The cursor starts before the first row, so an empty result skips the loop and returns an
      // empty list.
      while(_cursor.moveToNext()) {
        final String _tmpConversationId;
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _tmpConversationId = null;
        } else {
          _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        }
        final Boolean _tmpIsPrimaryApplicant;
        if (_cursor.isNull(_cursorIndexOfIsPrimaryApplicant)) {
          _tmpIsPrimaryApplicant = null;
        } else {
          _tmpIsPrimaryApplicant = _cursor.getInt(_cursorIndexOfIsPrimaryApplicant) != 0;
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        // The constructor arguments are in column order; id is read with getInt and the two dates
        // with getLong.
        final ApplicantEntity _item = new ApplicantEntity(_cursor.getInt(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfApplicationId), _cursor.getString(_cursorIndexOfListingId),
            _cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfFirstName),
            _cursor.getLong(_cursorIndexOfInvitationDate), _cursor.getLong(_cursorIndexOfSubmitDate),
            _cursor.getString(_cursorIndexOfEmail), _cursor.getString(_cursorIndexOfPhone),
            _cursor.getString(_cursorIndexOfStatus), _tmpConversationId, _tmpIsPrimaryApplicant,
            _tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool even when reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No column needs a type converter, because the one boolean is mapped to 1 or 0 by hand above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
