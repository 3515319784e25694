/*
 * Saves an Inquiry as one row of the inquiry table and looks up the stored inquiry of a
 * conversation. insert runs inside a transaction and lets the adapter bind the 22 properties to
 * positions 1 to 22, in the order of its column list. getInquiry binds the conversation id to a
 * pooled RoomSQLiteQuery, reads at most the first row and rebuilds an Inquiry through its
 * constructor. Booleans are stored as the integers 0 and 1, and every nullable property becomes
 * SQL NULL when unset.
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

/**
 * Room access to the inquiry table: writes whole rows with INSERT OR REPLACE and reads the inquiry
 * of a conversation. Nullable columns are bound as NULL when absent.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InquiryDao_Impl implements InquiryDao {
  // The database that both methods use for transactions and queries.
  private final RoomDatabase __db;

  // Built once per DAO and reused for every insert.
  private final EntityInsertionAdapter<Inquiry> __insertionAdapterOfInquiry;

  public InquiryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInquiry = new EntityInsertionAdapter<Inquiry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // REPLACE deletes any stored row with the same inquiryId before writing, so fields left
        // null in the new Inquiry do not keep their old values.
        return "INSERT OR REPLACE INTO `inquiry` (`inquiryId`,`listingId`,`dateSaved`,`timestamp`,`conversationId`,`listingAlias`,`referenceId`,`referenceIdType`,`feedListingId`,`name`,`email`,`contactEmail`,`ref`,`phone`,`movingDate`,`message`,`source`,`isPhoneLead`,`dateObject`,`state`,`zip`,`listingType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Inquiry entity) {
        // Position 1 is the primary key, the column on which the REPLACE conflict is detected.
        if (entity.getInquiryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getInquiryId());
        }
        // listingId and conversationId default to an empty string, not null, so an inquiry built
        // without them is stored with "" in those columns.
        if (entity.getListingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getListingId());
        }
        if (entity.getDateSaved() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDateSaved());
        }
        if (entity.getTimestamp() == null) {
          statement.bindNull(4);
        } else {
          // timestamp is bound as an integer, or as NULL when unset.
          statement.bindLong(4, entity.getTimestamp());
        }
        if (entity.getConversationId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getConversationId());
        }
        if (entity.getListingAlias() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getListingAlias());
        }
        if (entity.getReferenceId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getReferenceId());
        }
        if (entity.getReferenceIdType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getReferenceIdType());
        }
        if (entity.getFeedListingId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getFeedListingId());
        }
        if (entity.getName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getEmail());
        }
        if (entity.getContactEmail() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getContactEmail());
        }
        if (entity.getRef() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getRef());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getPhone());
        }
        if (entity.getMovingDate() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getMovingDate());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getMessage());
        }
        if (entity.getSource() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getSource());
        }
        // Maps true to 1, false to 0 and null to NULL, so all three states survive a round trip
        // through getInquiry.
        final Integer _tmpisPhoneLead = entity.isPhoneLead() == null ? null : (entity.isPhoneLead() ? 1 : 0);
        if (_tmpisPhoneLead == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmpisPhoneLead);
        }
        if (entity.getDateObject() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getDateObject());
        }
        if (entity.getState() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getState());
        }
        if (entity.getZip() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getZip());
        }
        if (entity.getListingType() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getListingType());
        }
      }
    };
  }

  @Override
  public long insert(@NonNull final Inquiry inquiry) {
    __db.assertNotSuspendingTransaction();
    // A single-row insert still runs in its own transaction, so a failure leaves the table
    // unchanged.
    __db.beginTransaction();
    try {
      // This is the SQLite rowid of the written row, a number separate from the text inquiryId.
      final long _result = __insertionAdapterOfInquiry.insertAndReturnId(inquiry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @Nullable
  public Inquiry getInquiry(@NonNull final String conversationId) {
    // There is no ORDER BY, so when several inquiries share a conversationId, SQLite decides which
    // one LIMIT 1 returns.
    final String _sql = "SELECT * FROM inquiry WHERE conversationId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and conversationId = NULL matches no row, so the result would be null.
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread; the cursor and the pooled statement are freed in the finally
    // even if reading throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name, so column order in SELECT * does not matter; a missing
      // column throws.
      final int _cursorIndexOfInquiryId = CursorUtil.getColumnIndexOrThrow(_cursor, "inquiryId");
      final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
      final int _cursorIndexOfDateSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "dateSaved");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfListingAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "listingAlias");
      final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
      final int _cursorIndexOfReferenceIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceIdType");
      final int _cursorIndexOfFeedListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedListingId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contactEmail");
      final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfMovingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "movingDate");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfIsPhoneLead = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhoneLead");
      final int _cursorIndexOfDateObject = CursorUtil.getColumnIndexOrThrow(_cursor, "dateObject");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
      final int _cursorIndexOfListingType = CursorUtil.getColumnIndexOrThrow(_cursor, "listingType");
      final Inquiry _result;
      // When no row exists for the conversation, the cursor is empty and the method returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpInquiryId;
        // Text columns are read without an isNull check. Kotlin's constructor rejects null for
        // inquiryId, listingId and conversationId, so those three must be non-null in the stored
        // row.
        _tmpInquiryId = _cursor.getString(_cursorIndexOfInquiryId);
        final String _tmpListingId;
        _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
        final String _tmpDateSaved;
        _tmpDateSaved = _cursor.getString(_cursorIndexOfDateSaved);
        final Long _tmpTimestamp;
        // isNull is checked first so that a NULL timestamp comes back as null instead of being
        // read as a number.
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        final String _tmpListingAlias;
        _tmpListingAlias = _cursor.getString(_cursorIndexOfListingAlias);
        final String _tmpReferenceId;
        _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
        final String _tmpReferenceIdType;
        _tmpReferenceIdType = _cursor.getString(_cursorIndexOfReferenceIdType);
        final String _tmpFeedListingId;
        _tmpFeedListingId = _cursor.getString(_cursorIndexOfFeedListingId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpContactEmail;
        _tmpContactEmail = _cursor.getString(_cursorIndexOfContactEmail);
        final String _tmpRef;
        _tmpRef = _cursor.getString(_cursorIndexOfRef);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        final String _tmpMovingDate;
        _tmpMovingDate = _cursor.getString(_cursorIndexOfMovingDate);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String _tmpSource;
        _tmpSource = _cursor.getString(_cursorIndexOfSource);
        final Boolean _tmpIsPhoneLead;
        if (_cursor.isNull(_cursorIndexOfIsPhoneLead)) {
          _tmpIsPhoneLead = null;
        } else {
          // Any non-zero integer reads as true, so only 0 gives false.
          _tmpIsPhoneLead = _cursor.getInt(_cursorIndexOfIsPhoneLead) != 0;
        }
        final String _tmpDateObject;
        _tmpDateObject = _cursor.getString(_cursorIndexOfDateObject);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        final String _tmpZip;
        _tmpZip = _cursor.getString(_cursorIndexOfZip);
        final String _tmpListingType;
        _tmpListingType = _cursor.getString(_cursorIndexOfListingType);
        // Arguments follow the order of Inquiry's constructor parameters; adding or moving a
        // property means changing this call as well.
        _result = new Inquiry(_tmpInquiryId,_tmpListingId,_tmpDateSaved,_tmpTimestamp,_tmpConversationId,_tmpListingAlias,_tmpReferenceId,_tmpReferenceIdType,_tmpFeedListingId,_tmpName,_tmpEmail,_tmpContactEmail,_tmpRef,_tmpPhone,_tmpMovingDate,_tmpMessage,_tmpSource,_tmpIsPhoneLead,_tmpDateObject,_tmpState,_tmpZip,_tmpListingType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released only after the cursor is closed, which returns the statement to Room's shared
      // pool.
      _statement.release();
    }
  }
}
