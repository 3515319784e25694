/*
 * Saves and loads Attributes rows in the attributes table through Room, keyed in lookups by
 * inquiryId. insert binds all twelve fields as text and writes them with INSERT OR REPLACE inside
 * a transaction, then returns the row id. getAttributesByInquiryId maps the first row matching an
 * inquiryId back into an Attributes, or returns null.
 */
package com.galvedex.satellite.data.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AttributesDao_Impl implements AttributesDao {
  private final RoomDatabase __db;

  // Owns the insert SQL and its binding. Bind positions 1 to 12 must follow the column list in
  // createQuery.
  private final EntityInsertionAdapter<Attributes> __insertionAdapterOfAttributes;

  public AttributesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttributes = new EntityInsertionAdapter<Attributes>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE swaps out a row that clashes on a unique key instead of failing, so saving
        // the same record twice does not raise a constraint error.
        return "INSERT OR REPLACE INTO `attributes` (`inquiryId`,`employer`,`jobTitle`,`credit`,`desiredParking`,`desiredPropertyTypes`,`moveInTimeframe`,`reasonForMoving`,`leaseLengthMonths`,`income`,`numOccupants`,`smoker`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Attributes entity) {
        // Every field is bound as text, including income, leaseLengthMonths and numOccupants, and
        // each null field becomes SQL NULL.
        if (entity.getInquiryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getInquiryId());
        }
        if (entity.getEmployer() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEmployer());
        }
        if (entity.getJobTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getJobTitle());
        }
        if (entity.getCredit() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCredit());
        }
        if (entity.getDesiredParking() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDesiredParking());
        }
        if (entity.getDesiredPropertyTypes() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDesiredPropertyTypes());
        }
        if (entity.getMoveInTimeframe() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMoveInTimeframe());
        }
        if (entity.getReasonForMoving() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getReasonForMoving());
        }
        if (entity.getLeaseLengthMonths() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLeaseLengthMonths());
        }
        if (entity.getIncome() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getIncome());
        }
        if (entity.getNumOccupants() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getNumOccupants());
        }
        if (entity.getSmoker() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSmoker());
        }
      }
    };
  }

  @Override
  public long insert(@NonNull final Attributes attributes) {
    // This check fails early if the call is made inside a suspending transaction, where Room
    // forbids blocking work.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the SQLite rowid of the written row. The value is returned only
      // after endTransaction in finally has committed, and a throw there rolls the write back.
      final long _result = __insertionAdapterOfAttributes.insertAndReturnId(attributes);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @Nullable
  public Attributes getAttributesByInquiryId(@NonNull final String inquiryId) {
    // This query names the table Attributes while the insert uses attributes. SQLite ignores case
    // in table names, so both refer to the same table.
    final String _sql = "SELECT * FROM Attributes where inquiryId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null inquiryId would bind NULL, and `inquiryId=NULL` matches nothing, so the method would
    // return null.
    int _argIndex = 1;
    if (inquiryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inquiryId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the mapping does not depend on the order SELECT * returns. A
      // missing column throws IllegalArgumentException.
      final int _cursorIndexOfInquiryId = CursorUtil.getColumnIndexOrThrow(_cursor, "inquiryId");
      final int _cursorIndexOfEmployer = CursorUtil.getColumnIndexOrThrow(_cursor, "employer");
      final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
      final int _cursorIndexOfCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "credit");
      final int _cursorIndexOfDesiredParking = CursorUtil.getColumnIndexOrThrow(_cursor, "desiredParking");
      final int _cursorIndexOfDesiredPropertyTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "desiredPropertyTypes");
      final int _cursorIndexOfMoveInTimeframe = CursorUtil.getColumnIndexOrThrow(_cursor, "moveInTimeframe");
      final int _cursorIndexOfReasonForMoving = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonForMoving");
      final int _cursorIndexOfLeaseLengthMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "leaseLengthMonths");
      final int _cursorIndexOfIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "income");
      final int _cursorIndexOfNumOccupants = CursorUtil.getColumnIndexOrThrow(_cursor, "numOccupants");
      final int _cursorIndexOfSmoker = CursorUtil.getColumnIndexOrThrow(_cursor, "smoker");
      final Attributes _result;
      // Only the first matching row is mapped, and with no ORDER BY SQLite picks which one when
      // several match. No match yields null.
      if (_cursor.moveToFirst()) {
        final String _tmpInquiryId;
        _tmpInquiryId = _cursor.getString(_cursorIndexOfInquiryId);
        final String _tmpEmployer;
        _tmpEmployer = _cursor.getString(_cursorIndexOfEmployer);
        final String _tmpJobTitle;
        _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        final String _tmpCredit;
        _tmpCredit = _cursor.getString(_cursorIndexOfCredit);
        final String _tmpDesiredParking;
        _tmpDesiredParking = _cursor.getString(_cursorIndexOfDesiredParking);
        final String _tmpDesiredPropertyTypes;
        _tmpDesiredPropertyTypes = _cursor.getString(_cursorIndexOfDesiredPropertyTypes);
        final String _tmpMoveInTimeframe;
        _tmpMoveInTimeframe = _cursor.getString(_cursorIndexOfMoveInTimeframe);
        final String _tmpReasonForMoving;
        _tmpReasonForMoving = _cursor.getString(_cursorIndexOfReasonForMoving);
        final String _tmpLeaseLengthMonths;
        _tmpLeaseLengthMonths = _cursor.getString(_cursorIndexOfLeaseLengthMonths);
        final String _tmpIncome;
        _tmpIncome = _cursor.getString(_cursorIndexOfIncome);
        final String _tmpNumOccupants;
        _tmpNumOccupants = _cursor.getString(_cursorIndexOfNumOccupants);
        final String _tmpSmoker;
        // Each column is read with getString, so a NULL stored by bind comes back as null, not as
        // an empty string.
        _tmpSmoker = _cursor.getString(_cursorIndexOfSmoker);
        _result = new Attributes(_tmpInquiryId,_tmpEmployer,_tmpJobTitle,_tmpCredit,_tmpDesiredParking,_tmpDesiredPropertyTypes,_tmpMoveInTimeframe,_tmpReasonForMoving,_tmpLeaseLengthMonths,_tmpIncome,_tmpNumOccupants,_tmpSmoker);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
