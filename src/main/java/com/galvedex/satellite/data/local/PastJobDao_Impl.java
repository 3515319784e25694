/*
 * Stores and reads past jobs in the pastjob table through Room. insert writes one PastJob with a
 * replace-on-conflict adapter inside a transaction. getPastJobsByInquiryId reads back every job
 * for one inquiry id, ordered by jobNumber, and maps each cursor row into a new PastJob. Both
 * methods run on the calling thread and refuse to run inside a suspending transaction.
 */
package com.galvedex.satellite.data.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class PastJobDao_Impl implements PastJobDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PastJob> __insertionAdapterOfPastJob;

  public PastJobDao_Impl(final RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfPastJob = new EntityInsertionAdapter<PastJob>(db) {
      @Override
      public String createQuery() {
        // Six placeholders, bound in this column order by bind below; a row that clashes on a key
        // is deleted and replaced by the new one.
        return "INSERT OR REPLACE INTO `pastjob` (`inquiryId`,`renterProfileId`,`jobNumber`,`employer`,`jobTitle`,`startYyyyMmDd`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PastJob value) {
        if (value.getInquiryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInquiryId());
        }
        // renterProfileId and jobNumber are primitive longs and always bound as numbers, while the
        // other fields become NULL whenever their getter returns null.
        stmt.bindLong(2, value.getRenterProfileId());
        stmt.bindLong(3, value.getJobNumber());
        if (value.getEmployer() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmployer());
        }
        if (value.getJobTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getJobTitle());
        }
        if (value.getStartYyyyMmDd() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getStartYyyyMmDd());
        }
      }
    };
  }

  @Override
  public long insert(final PastJob job) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPastJob.insertAndReturnId(job);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PastJob> getPastJobsByInquiryId(final String inquiryId) {
    // ORDER by jobNumber sorts ascending, so jobs numbered 3, 1, 2 come back as 1, 2, 3; a null
    // inquiryId binds NULL, and since inquiryId=NULL is never true in SQL the list is then empty.
    final String _sql = "SELECT * FROM PastJob  WHERE inquiryId=? ORDER by jobNumber";
    // Pooled statement with one argument; it is released in the finally block, so it returns to
    // Room's pool even when reading throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (inquiryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inquiryId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up once by name and throw if the result lacks a column, so a renamed
      // column fails here before any row is read.
      final int _cursorIndexOfInquiryId = CursorUtil.getColumnIndexOrThrow(_cursor, "inquiryId");
      final int _cursorIndexOfRenterProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "renterProfileId");
      final int _cursorIndexOfJobNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "jobNumber");
      final int _cursorIndexOfEmployer = CursorUtil.getColumnIndexOrThrow(_cursor, "employer");
      final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
      final int _cursorIndexOfStartYyyyMmDd = CursorUtil.getColumnIndexOrThrow(_cursor, "startYyyyMmDd");
      // Presized to the row count; an inquiry with no jobs yields an empty list, never null.
      final List<PastJob> _result = new ArrayList<PastJob>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PastJob _item;
        final String _tmpInquiryId;
        _tmpInquiryId = _cursor.getString(_cursorIndexOfInquiryId);
        final long _tmpRenterProfileId;
        _tmpRenterProfileId = _cursor.getLong(_cursorIndexOfRenterProfileId);
        final long _tmpJobNumber;
        _tmpJobNumber = _cursor.getLong(_cursorIndexOfJobNumber);
        final String _tmpEmployer;
        _tmpEmployer = _cursor.getString(_cursorIndexOfEmployer);
        final String _tmpJobTitle;
        _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        final Long _tmpStartYyyyMmDd;
        // Only startYyyyMmDd is checked for NULL, so a missing start value becomes a null Long
        // instead of being read as a number.
        if (_cursor.isNull(_cursorIndexOfStartYyyyMmDd)) {
          _tmpStartYyyyMmDd = null;
        } else {
          _tmpStartYyyyMmDd = _cursor.getLong(_cursorIndexOfStartYyyyMmDd);
        }
        _item = new PastJob(_tmpInquiryId,_tmpRenterProfileId,_tmpJobNumber,_tmpEmployer,_tmpJobTitle,_tmpStartYyyyMmDd);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
