/*
 * Maps Conversation entities to the conversation table through Room and runs targeted updates on
 * conversation and message rows, plus three read queries. Writes go through one insertion adapter
 * and three shared prepared statements: each is acquired, bound, executed inside a transaction and
 * then released. Reads acquire a pooled RoomSQLiteQuery, run it through DBUtil.query and close the
 * cursor and release the query in finally. Booleans are stored as 1 or 0, while nullable Booleans
 * and Longs keep NULL. Bulk insertion of API conversation objects runs the interface's default
 * body inside a single transaction.
 */
package com.galvedex.satellite.data.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

@SuppressWarnings("unchecked")
public final class ConversationDao_Impl implements ConversationDao {
  /**
   * Database handle shared by every query and statement here; its transaction methods wrap each
   * write.
   */
  private final RoomDatabase __db;

  /**
   * Binds the 24 entity fields to the INSERT placeholders; it is created once in the constructor
   * and reused by insert.
   */
  private final EntityInsertionAdapter<Conversation> __insertionAdapterOfConversation;

  /**
   * Shared statements compile their SQL once and are handed out by acquire and returned by
   * release, so each method below releases in finally to let later calls reuse the compiled
   * statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateConversation;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMessage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateState;

  public ConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConversation = new EntityInsertionAdapter<Conversation>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order here fixes the bind indices in bind: index 1 is conversationId and 24
        // is statusLabel_linkData, so adding or reordering a column must change both. OR REPLACE
        // makes a row that conflicts on a unique key replace the stored one instead of failing.
        return "INSERT OR REPLACE INTO `conversation` (`conversationId`,`lastReadTimestampMs`,`feedId`,`feedListingId`,`listingId`,`listingAlias`,`aliasEncoded`,`inquiryId`,`referenceId`,`referenceIdType`,`address`,`isApplicationsAllowed`,`mostRecentMessageTimestampMs`,`hasUnreadMessage`,`referenceEmail`,`referenceName`,`isActive`,`propertyTypeCode`,`isMultifamily`,`applicationAlreadySent`,`referenceRelayEmail`,`statusLabel_linkId`,`statusLabel_text`,`statusLabel_linkData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Conversation value) {
        // Each nullable text field is bound as SQL NULL when absent, because bindString does not
        // accept null.
        if (value.getConversationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConversationId());
        }
        // Nullable Long timestamps keep NULL in the row rather than being stored as 0.
        if (value.getLastReadTimestampMs() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLastReadTimestampMs());
        }
        if (value.getFeedId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFeedId());
        }
        if (value.getFeedListingId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFeedListingId());
        }
        if (value.getListingId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getListingId());
        }
        if (value.getListingAlias() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getListingAlias());
        }
        if (value.getAliasEncoded() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAliasEncoded());
        }
        if (value.getInquiryId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInquiryId());
        }
        if (value.getReferenceId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getReferenceId());
        }
        if (value.getReferenceIdType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getReferenceIdType());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddress());
        }
        final int _tmp;
        // isApplicationsAllowed is a plain boolean, so it is always written as 1 or 0, never NULL.
        _tmp = value.isApplicationsAllowed() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (value.getMostRecentMessageTimestampMs() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getMostRecentMessageTimestampMs());
        }
        // A nullable Boolean is first mapped to a nullable Integer (true to 1, false to 0, null to
        // null) so an unknown flag stays NULL. The same pattern repeats for isActive,
        // isMultifamily and applicationAlreadySent.
        final Integer _tmp_1;
        if (value.getHasUnreadMessage() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getHasUnreadMessage() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_1);
        }
        if (value.getReferenceEmail() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getReferenceEmail());
        }
        if (value.getReferenceName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getReferenceName());
        }
        final Integer _tmp_2;
        if (value.isActive() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isActive() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_2);
        }
        // propertyTypeCode is bound as a number with no null check.
        stmt.bindLong(18, value.getPropertyTypeCode());
        final Integer _tmp_3;
        if (value.isMultifamily() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isMultifamily() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getApplicationAlreadySent() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getApplicationAlreadySent() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_4);
        }
        if (value.getReferenceRelayEmail() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getReferenceRelayEmail());
        }
        if (value.getStatusLabel_linkId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStatusLabel_linkId());
        }
        if (value.getStatusLabel_text() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getStatusLabel_text());
        }
        // This is the last placeholder; the number of binds here must equal the 24 placeholders in
        // createQuery.
        if (value.getStatusLabel_linkData() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getStatusLabel_linkData());
        }
      }
    };
    this.__preparedStmtOfUpdateConversation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Four placeholders: three new values, then conversationId in the WHERE clause, which is
        // why updateConversation binds its first parameter last.
        final String _query = "UPDATE conversation SET mostRecentMessageTimestampMs = ?, address= ?,isApplicationsAllowed= ? WHERE conversationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement writes to the message table, not conversation; it has seven placeholders,
        // with messageId last in the WHERE clause.
        final String _query = "UPDATE message SET senderName = ?, senderEmail= ?,  isMessageOwner= ?, message = ?, messageDate = ?, messageType = ? WHERE messageId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only clears the flag: it sets hasUnreadMessage to 0, never to 1, and leaves every other
        // column alone.
        final String _query = "UPDATE conversation set hasUnreadMessage = 0 where conversationId=?";
        return _query;
      }
    };
  }

  /**
   * Writes one Conversation and returns the row id SQLite reports for the inserted row; the write
   * runs in its own transaction, committed only if setTransactionSuccessful is reached before
   * endTransaction.
   */
  @Override
  public long insert(final Conversation conversation) {
    // Throws if a suspending Room transaction is active, where this blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfConversation.insertAndReturnId(conversation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Takes API conversation objects, a different Conversation type from the entity, and hands them
   * to the interface's default body. Wrapping that body in one transaction means every write it
   * makes commits together, or none does if it throws.
   */
  @Override
  public void insertConversations(
      final List<com.galvedex.satellite.model.gson_pojos.listing_conversat.Conversation> conversations) {
    __db.beginTransaction();
    try {
      // DefaultImpls holds the interface's default method body; passing this lets it call the
      // other DAO methods, whose own transactions nest inside this one.
      ConversationDao.DefaultImpls.insertConversations(this, conversations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates three columns of one conversation. All values arrive as Strings and are bound as text,
   * including the timestamp and the applications flag. A conversationId with no matching row
   * changes nothing and raises no error.
   */
  @Override
  public void updateConversation(final String conversationId,
      final String mostRecentMessageTimestampMs, final String address,
      final String isApplicationsAllowed) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConversation.acquire();
    // Bind indices follow the SQL placeholders, not the parameter list: conversationId, the first
    // parameter, goes to index 4.
    int _argIndex = 1;
    if (mostRecentMessageTimestampMs == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mostRecentMessageTimestampMs);
    }
    _argIndex = 2;
    if (address == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, address);
    }
    _argIndex = 3;
    if (isApplicationsAllowed == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isApplicationsAllowed);
    }
    _argIndex = 4;
    if (conversationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, conversationId);
    }
    __db.beginTransaction();
    try {
      // The affected-row count returned here is discarded, so callers cannot tell whether any row
      // matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the shared statement goes back for
      // reuse even when execution throws.
      __preparedStmtOfUpdateConversation.release(_stmt);
    }
  }

  /**
   * Rewrites one message row found by messageId. messageDate is a primitive long, so it is always
   * bound, while every String may be bound as NULL.
   */
  @Override
  public void updateMessage(final String messageId, final String senderName,
      final String senderEmail, final String isMessageOwner, final String message,
      final long messageDate, final String messageType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessage.acquire();
    int _argIndex = 1;
    if (senderName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, senderName);
    }
    _argIndex = 2;
    if (senderEmail == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, senderEmail);
    }
    _argIndex = 3;
    if (isMessageOwner == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isMessageOwner);
    }
    _argIndex = 4;
    if (message == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, message);
    }
    _argIndex = 5;
    _stmt.bindLong(_argIndex, messageDate);
    _argIndex = 6;
    if (messageType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageType);
    }
    // messageId binds last, at index 7, to match the WHERE placeholder.
    _argIndex = 7;
    if (messageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessage.release(_stmt);
    }
  }

  /**
   * Marks one conversation as read by setting hasUnreadMessage to 0. A null conversationId binds
   * NULL, which conversationId=? never matches, so nothing changes.
   */
  @Override
  public void updateState(final String conversationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState.acquire();
    int _argIndex = 1;
    if (conversationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, conversationId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateState.release(_stmt);
    }
  }

  /**
   * COUNT(*) yields exactly one non-null row even on an empty table, e.g. an empty table gives 0,
   * so the null branches below do not arise for this query.
   */
  @Override
  public Integer getConversationCount() {
    final String _sql = "SELECT COUNT(*) from conversation";
    // Zero bind arguments; the pooled query is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row for conversationId, or null if there is none. A null id binds NULL, and
   * = never matches NULL in SQL, so that case also returns null.
   */
  @Override
  public Conversation getConversation(final String conversationId) {
    final String _sql = "SELECT * from conversation where conversationId=?";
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
      // Columns are found by name, so their order in the table does not matter;
      // getColumnIndexOrThrow throws IllegalArgumentException if any of these 24 columns is
      // missing from the result.
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfLastReadTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadTimestampMs");
      final int _cursorIndexOfFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedId");
      final int _cursorIndexOfFeedListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedListingId");
      final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
      final int _cursorIndexOfListingAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "listingAlias");
      final int _cursorIndexOfAliasEncoded = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasEncoded");
      final int _cursorIndexOfInquiryId = CursorUtil.getColumnIndexOrThrow(_cursor, "inquiryId");
      final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
      final int _cursorIndexOfReferenceIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceIdType");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfIsApplicationsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isApplicationsAllowed");
      final int _cursorIndexOfMostRecentMessageTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "mostRecentMessageTimestampMs");
      final int _cursorIndexOfHasUnreadMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUnreadMessage");
      final int _cursorIndexOfReferenceEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceEmail");
      final int _cursorIndexOfReferenceName = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceName");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfPropertyTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyTypeCode");
      final int _cursorIndexOfIsMultifamily = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultifamily");
      final int _cursorIndexOfApplicationAlreadySent = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationAlreadySent");
      final int _cursorIndexOfReferenceRelayEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceRelayEmail");
      final int _cursorIndexOfStatusLabelLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "statusLabel_linkId");
      final int _cursorIndexOfStatusLabelText = CursorUtil.getColumnIndexOrThrow(_cursor, "statusLabel_text");
      final int _cursorIndexOfStatusLabelLinkData = CursorUtil.getColumnIndexOrThrow(_cursor, "statusLabel_linkData");
      final Conversation _result;
      // Only the first row is read; any further rows returned for the same id are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpConversationId;
        // Text columns are read with getString, which yields null for a NULL value, so they need
        // no isNull check.
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        final Long _tmpLastReadTimestampMs;
        // Nullable Long columns check isNull first, so a NULL timestamp comes back as null rather
        // than a number.
        if (_cursor.isNull(_cursorIndexOfLastReadTimestampMs)) {
          _tmpLastReadTimestampMs = null;
        } else {
          _tmpLastReadTimestampMs = _cursor.getLong(_cursorIndexOfLastReadTimestampMs);
        }
        final String _tmpFeedId;
        _tmpFeedId = _cursor.getString(_cursorIndexOfFeedId);
        final String _tmpFeedListingId;
        _tmpFeedListingId = _cursor.getString(_cursorIndexOfFeedListingId);
        final String _tmpListingId;
        _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
        final String _tmpListingAlias;
        _tmpListingAlias = _cursor.getString(_cursorIndexOfListingAlias);
        final String _tmpAliasEncoded;
        _tmpAliasEncoded = _cursor.getString(_cursorIndexOfAliasEncoded);
        final String _tmpInquiryId;
        _tmpInquiryId = _cursor.getString(_cursorIndexOfInquiryId);
        final String _tmpReferenceId;
        _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
        final String _tmpReferenceIdType;
        _tmpReferenceIdType = _cursor.getString(_cursorIndexOfReferenceIdType);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final boolean _tmpIsApplicationsAllowed;
        final int _tmp;
        // Plain boolean: any nonzero integer reads as true and 0 reads as false, matching the 1 or
        // 0 that bind writes.
        _tmp = _cursor.getInt(_cursorIndexOfIsApplicationsAllowed);
        _tmpIsApplicationsAllowed = _tmp != 0;
        final Long _tmpMostRecentMessageTimestampMs;
        if (_cursor.isNull(_cursorIndexOfMostRecentMessageTimestampMs)) {
          _tmpMostRecentMessageTimestampMs = null;
        } else {
          _tmpMostRecentMessageTimestampMs = _cursor.getLong(_cursorIndexOfMostRecentMessageTimestampMs);
        }
        // Tri-state read: NULL gives null, 0 gives false, and any other value gives true,
        // mirroring how bind wrote the column.
        final Boolean _tmpHasUnreadMessage;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHasUnreadMessage)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfHasUnreadMessage);
        }
        _tmpHasUnreadMessage = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpReferenceEmail;
        _tmpReferenceEmail = _cursor.getString(_cursorIndexOfReferenceEmail);
        final String _tmpReferenceName;
        _tmpReferenceName = _cursor.getString(_cursorIndexOfReferenceName);
        final Boolean _tmpIsActive;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
        }
        _tmpIsActive = _tmp_2 == null ? null : _tmp_2 != 0;
        final int _tmpPropertyTypeCode;
        // Read as an int with no isNull check.
        _tmpPropertyTypeCode = _cursor.getInt(_cursorIndexOfPropertyTypeCode);
        final Boolean _tmpIsMultifamily;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsMultifamily)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsMultifamily);
        }
        _tmpIsMultifamily = _tmp_3 == null ? null : _tmp_3 != 0;
        final Boolean _tmpApplicationAlreadySent;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfApplicationAlreadySent)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfApplicationAlreadySent);
        }
        _tmpApplicationAlreadySent = _tmp_4 == null ? null : _tmp_4 != 0;
        final String _tmpReferenceRelayEmail;
        _tmpReferenceRelayEmail = _cursor.getString(_cursorIndexOfReferenceRelayEmail);
        final String _tmpStatusLabel_linkId;
        _tmpStatusLabel_linkId = _cursor.getString(_cursorIndexOfStatusLabelLinkId);
        final String _tmpStatusLabel_text;
        _tmpStatusLabel_text = _cursor.getString(_cursorIndexOfStatusLabelText);
        final String _tmpStatusLabel_linkData;
        _tmpStatusLabel_linkData = _cursor.getString(_cursorIndexOfStatusLabelLinkData);
        // Arguments are passed by position, so their order must match the Conversation
        // constructor's parameters exactly. For example, swapping two String arguments would still
        // compile but put each value in the other's property.
        _result = new Conversation(_tmpConversationId,_tmpLastReadTimestampMs,_tmpFeedId,_tmpFeedListingId,_tmpListingId,_tmpListingAlias,_tmpAliasEncoded,_tmpInquiryId,_tmpReferenceId,_tmpReferenceIdType,_tmpAddress,_tmpIsApplicationsAllowed,_tmpMostRecentMessageTimestampMs,_tmpHasUnreadMessage,_tmpReferenceEmail,_tmpReferenceName,_tmpIsActive,_tmpPropertyTypeCode,_tmpIsMultifamily,_tmpApplicationAlreadySent,_tmpReferenceRelayEmail,_tmpStatusLabel_linkId,_tmpStatusLabel_text,_tmpStatusLabel_linkData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the message table, not conversation: the largest messageDate across all messages, or
   * null when that table is empty, since MAX over no rows returns NULL.
   */
  @Override
  public Long getLastReadTs() {
    final String _sql = "SELECT MAX(messageDate) FROM message";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, whether or not reading throws.
      _cursor.close();
      _statement.release();
    }
  }
}
