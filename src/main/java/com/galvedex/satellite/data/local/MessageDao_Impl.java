/*
 * Stores and reads rows of the SQLite table message through Room, implementing MessageDao. The
 * constructor builds three adapters and five shared statements. The insert, update and delete
 * adapters map every Message field to a fixed statement position, and the five shared statements
 * each change one flag, or delete rows, matched by conversationId. Each write wraps its statement
 * in a database transaction that commits only if the statement returns without throwing. Reads
 * either run once and return a List or a Message, or give Room a Callable or a
 * LimitOffsetDataSource that re-runs the same bound query when a watched table changes. The paged
 * attachments read fills each message's attachment list with batched IN queries through the
 * private helper at the end of the class.
 */
package com.galvedex.satellite.data.local;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Every field is final and is set once in the constructor. After that, each public method only
 * reads these helpers, binds its own arguments and runs its statement against the one
 * RoomDatabase.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // Database that every adapter, shared statement and query here runs against. It also supplies
  // the beginTransaction and endTransaction pair used by the write methods, and the invalidation
  // tracker that re-runs the LiveData queries after writes.
  private final RoomDatabase __db;

  // Writes a complete Message row with INSERT OR REPLACE. Inserting a message that collides with
  // an existing row on a unique constraint deletes the stored row and writes the new one, so
  // callers can insert again to refresh data without a separate update.
  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  // Deletes the stored row matched on conversationId, listingId and messageId, all three taken
  // from the given Message. Every other field of the Message is ignored, so an object holding
  // stale content still deletes the row with its key.
  private final EntityDeletionOrUpdateAdapter<Message> __deletionAdapterOfMessage;

  // Rewrites all 30 columns of the row matched on conversationId, listingId and messageId. The SET
  // values and the WHERE key come from the same object, so an update always targets the row whose
  // key equals the object's current key values.
  private final EntityDeletionOrUpdateAdapter<Message> __updateAdapterOfMessage;

  // Clears the unread flag for a whole conversation. Room hands out the compiled statement through
  // acquire, and markRead must give it back with release once the statement has run.
  private final SharedSQLiteStatement __preparedStmtOfMarkRead;

  // Sets the unread flag for a whole conversation, the reverse of the markRead statement. It
  // follows the same acquire-and-release rule.
  private final SharedSQLiteStatement __preparedStmtOfMarkUnRead;

  // Deletes every row of the message table. It takes no arguments, so nothing is bound before it
  // runs.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Sets isArchived for every row of one conversation. It has two placeholders, the flag first and
  // the conversation id second.
  private final SharedSQLiteStatement __preparedStmtOfArchiveMessage;

  // Sets isSpam for every row of one conversation, with the same placeholder order as the archive
  // statement: the flag, then the id.
  private final SharedSQLiteStatement __preparedStmtOfMarkSpam;

  // Builds every adapter and shared statement up front. Each one only supplies its SQL through
  // createQuery and its argument binding through bind, so SQL is compiled when a statement is
  // first acquired rather than here.
  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter. Both insert methods use it, one returning the new rowid and one writing a
    // whole list.
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 30 placeholders must stay in the same order as the bind indices
        // below: position 1 is messageId, 8 is messageDate, 10 is conversationId and 30 is
        // isMultifamily. Adding a column means adding its name here, one more placeholder, and a
        // bind call at the new last index.
        return "INSERT OR REPLACE INTO `message` (`messageId`,`senderName`,`senderEmail`,`referenceEmail`,`referenceName`,`isMessageOwner`,`message`,`messageDate`,`messageType`,`conversationId`,`inquiryId`,`listingId`,`address`,`isApplicationsAllowed`,`lastReadTimestampMs`,`status`,`hasUnreadMessage`,`isArchived`,`isSpam`,`isScheduled`,`isInvitedToApply`,`senderRelayEmail`,`isActive`,`messageLinkUrl`,`messageLinkText`,`messageLinkLinkData`,`title`,`uiTreatmentType`,`applicationAlreadySent`,`isMultifamily`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageId());
        }
        if (value.getSenderName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSenderName());
        }
        if (value.getSenderEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSenderEmail());
        }
        if (value.getReferenceEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReferenceEmail());
        }
        if (value.getReferenceName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReferenceName());
        }
        // This flag is bound without a null check and is always written as 1 for true or 0 for
        // false. The read paths turn it back with != 0.
        final int _tmp = value.isMessageOwner() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessage());
        }
        // messageDate is a nullable Long stored as an integer, so a missing date becomes NULL
        // rather than 0. SQLite sorts NULL below every value, so these rows come first in the
        // ascending reads and last in the descending ones.
        if (value.getMessageDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getMessageDate());
        }
        if (value.getMessageType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMessageType());
        }
        if (value.getConversationId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getConversationId());
        }
        if (value.getInquiryId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getInquiryId());
        }
        if (value.getListingId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getListingId());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAddress());
        }
        // Stored as 1 or 0 like isMessageOwner, with no NULL case.
        final int _tmp_1 = value.isApplicationsAllowed() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        // lastReadTimestampMs is nullable and keeps NULL when absent, the same as messageDate.
        if (value.getLastReadTimestampMs() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getLastReadTimestampMs());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStatus());
        }
        // Column 17 is the flag that markRead sets to 0 and markUnRead sets to 1 for a whole
        // conversation. getAllMessagesUnReadLiveData filters on it.
        final int _tmp_2 = value.getHasUnreadMessage() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        // isArchived and isSpam are written as exact 0 or 1. The archive, spam and unread queries
        // compare them with = 0 and = 1, so they depend on these exact values.
        final int _tmp_3 = value.isArchived() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        final int _tmp_4 = value.isSpam() ? 1 : 0;
        stmt.bindLong(19, _tmp_4);
        // isScheduled is stored here, but getConversations does not select it.
        final int _tmp_5 = value.isScheduled() ? 1 : 0;
        stmt.bindLong(20, _tmp_5);
        final int _tmp_6 = value.isInvitedToApply() ? 1 : 0;
        stmt.bindLong(21, _tmp_6);
        if (value.getSenderRelayEmail() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSenderRelayEmail());
        }
        // isActive is a nullable Boolean and keeps three states: null becomes NULL, true becomes 1
        // and false becomes 0. Converting to an Integer first lets one null check below decide
        // between bindNull and bindLong.
        final Integer _tmp_7;
        if (value.isActive() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.isActive() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_7);
        }
        if (value.getMessageLinkUrl() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMessageLinkUrl());
        }
        if (value.getMessageLinkText() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getMessageLinkText());
        }
        if (value.getMessageLinkLinkData() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getMessageLinkLinkData());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTitle());
        }
        if (value.getUiTreatmentType() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getUiTreatmentType());
        }
        // applicationAlreadySent has the same three-state conversion: null gives NULL, true gives
        // 1, false gives 0.
        final Integer _tmp_8;
        if (value.getApplicationAlreadySent() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getApplicationAlreadySent() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_8);
        }
        // The getter is called once and its value is held in a local, then converted with the same
        // three-state rule before binding position 30.
        final Boolean _tmp_9 = value.isMultifamily();
        final Integer _tmp_10;
        if (_tmp_9 == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _tmp_9 ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_10);
        }
      }
    };
    // Delete adapter. It runs its statement once per Message passed to delete.
    this.__deletionAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // Each key column is compared with =. In SQL a comparison with NULL is never true, so a
        // Message whose conversationId, listingId or messageId is null deletes nothing.
        return "DELETE FROM `message` WHERE `conversationId` = ? AND `listingId` = ? AND `messageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        if (value.getConversationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConversationId());
        }
        if (value.getListingId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getListingId());
        }
        if (value.getMessageId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessageId());
        }
      }
    };
    // Update adapter. It is shared by the single and list forms of update.
    this.__updateAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR REPLACE, if the new values collide with another row on a unique
        // constraint, SQLite removes that other row and completes the update instead of failing.
        // There are 33 placeholders: 30 for SET and 3 for WHERE.
        return "UPDATE OR REPLACE `message` SET `messageId` = ?,`senderName` = ?,`senderEmail` = ?,`referenceEmail` = ?,`referenceName` = ?,`isMessageOwner` = ?,`message` = ?,`messageDate` = ?,`messageType` = ?,`conversationId` = ?,`inquiryId` = ?,`listingId` = ?,`address` = ?,`isApplicationsAllowed` = ?,`lastReadTimestampMs` = ?,`status` = ?,`hasUnreadMessage` = ?,`isArchived` = ?,`isSpam` = ?,`isScheduled` = ?,`isInvitedToApply` = ?,`senderRelayEmail` = ?,`isActive` = ?,`messageLinkUrl` = ?,`messageLinkText` = ?,`messageLinkLinkData` = ?,`title` = ?,`uiTreatmentType` = ?,`applicationAlreadySent` = ?,`isMultifamily` = ? WHERE `conversationId` = ? AND `listingId` = ? AND `messageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageId());
        }
        if (value.getSenderName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSenderName());
        }
        if (value.getSenderEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSenderEmail());
        }
        if (value.getReferenceEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReferenceEmail());
        }
        if (value.getReferenceName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReferenceName());
        }
        // Written as 1 or 0, with no NULL case, exactly as at position 6 of the insert.
        final int _tmp = value.isMessageOwner() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessage());
        }
        if (value.getMessageDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getMessageDate());
        }
        if (value.getMessageType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMessageType());
        }
        if (value.getConversationId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getConversationId());
        }
        if (value.getInquiryId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getInquiryId());
        }
        if (value.getListingId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getListingId());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAddress());
        }
        final int _tmp_1 = value.isApplicationsAllowed() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        if (value.getLastReadTimestampMs() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getLastReadTimestampMs());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStatus());
        }
        final int _tmp_2 = value.getHasUnreadMessage() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        final int _tmp_3 = value.isArchived() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        final int _tmp_4 = value.isSpam() ? 1 : 0;
        stmt.bindLong(19, _tmp_4);
        final int _tmp_5 = value.isScheduled() ? 1 : 0;
        stmt.bindLong(20, _tmp_5);
        final int _tmp_6 = value.isInvitedToApply() ? 1 : 0;
        stmt.bindLong(21, _tmp_6);
        if (value.getSenderRelayEmail() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSenderRelayEmail());
        }
        // isActive has the same three-state conversion as in the insert adapter, so an update can
        // set the column back to NULL.
        final Integer _tmp_7;
        if (value.isActive() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.isActive() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_7);
        }
        if (value.getMessageLinkUrl() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMessageLinkUrl());
        }
        if (value.getMessageLinkText() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getMessageLinkText());
        }
        if (value.getMessageLinkLinkData() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getMessageLinkLinkData());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTitle());
        }
        if (value.getUiTreatmentType() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getUiTreatmentType());
        }
        final Integer _tmp_8;
        if (value.getApplicationAlreadySent() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getApplicationAlreadySent() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_8);
        }
        final Boolean _tmp_9 = value.isMultifamily();
        final Integer _tmp_10;
        if (_tmp_9 == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _tmp_9 ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_10);
        }
        // Positions 31 to 33 bind the WHERE key from the same getters used for SET positions 10,
        // 12 and 1. A row whose stored key differs from the object's key is never touched.
        if (value.getConversationId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getConversationId());
        }
        if (value.getListingId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getListingId());
        }
        if (value.getMessageId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getMessageId());
        }
      }
    };
    // Shared statement for markRead. Room compiles it on first acquire.
    this.__preparedStmtOfMarkRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Affects every row of the conversation, not a single message. For example, three rows
        // with conversationId c1 all get hasUnreadMessage 0.
        final String _query = "UPDATE message set hasUnreadMessage = 0 where conversationId=?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkUnRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets hasUnreadMessage to 1 on every row of the conversation. The extra space in the SQL
        // does not change its meaning.
        final String _query = "UPDATE message set  hasUnreadMessage = 1 where conversationId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so the whole message table is emptied in one statement.
        final String _query = "DELETE FROM message";
        return _query;
      }
    };
    this.__preparedStmtOfArchiveMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the flag and placeholder 2 the conversation id. archiveMessage binds
        // its arguments in this order, so reordering the SQL means reordering that binding.
        final String _query = "UPDATE message set isArchived=? WHERE conversationId=?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkSpam = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the archive statement, setting isSpam instead.
        final String _query = "UPDATE message set isSpam=? WHERE conversationId=?";
        return _query;
      }
    };
  }

  // Writes one Message in its own transaction and returns the rowid of the written row. If the
  // adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the write back.
  @Override
  public long insert(final Message message) {
    // Runs before the transaction opens and fails fast if this blocking write is made from inside
    // one of Room's suspending transactions.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the Message through the insert adapter, runs the INSERT OR
      // REPLACE, and gives the rowid.
      long _result = __insertionAdapterOfMessage.insertAndReturnId(message);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path. It commits only if the success flag was set, which happens only after
      // the insert returned normally.
      __db.endTransaction();
    }
  }

  // Writes the whole list inside one transaction, so either every message is stored or, if any row
  // throws, none is. An empty list commits a transaction that changed nothing.
  @Override
  public void insert(final List<Message> message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessage.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle returns the number of rows deleted, which is discarded, so deleting a Message with no
  // matching row silently does nothing.
  @Override
  public void delete(final Message message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the delete statement once per element inside this single transaction. A
  // failure on any element rolls back the deletions already made by this call.
  @Override
  public void delete(final List<Message> message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMessage.handleMultiple(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates one row by its key. As with delete, an update that matches no row is not reported to
  // the caller.
  @Override
  public void update(final Message message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the update statement once per element. All the updates commit together or are rolled back
  // together.
  @Override
  public void update(final List<Message> message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMessage.handleMultiple(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default executeTransaction with this DAO inside one outer transaction.
  // The insert, update and delete methods here open their own transactions, which nest inside this
  // one, so their effects become durable only when this outer transaction ends successfully.
  @Override
  public void executeTransaction(final List<Message> message) {
    __db.beginTransaction();
    try {
      // Any exception thrown here skips setTransactionSuccessful, so the finally block rolls back
      // every write made during the call.
      MessageDao.DefaultImpls.executeTransaction(this, message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Marks every message of one conversation as read by setting hasUnreadMessage to 0.
  @Override
  public void markRead(final String conversationId) {
    __db.assertNotSuspendingTransaction();
    // acquire gives the shared compiled statement, or a new one if it is already in use. The
    // finally block below must hand it back with release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkRead.acquire();
    int _argIndex = 1;
    // A null conversationId is bound as NULL, and conversationId = NULL matches no row, so the
    // call then changes nothing.
    if (conversationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, conversationId);
    }
    // Arguments are bound before the transaction begins. Only the execution runs inside it.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the changed row count, which is not used. Calling this for an
      // unknown conversation is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Hands the statement back on every path, including when the update throws, so later calls
      // can reuse it.
      __preparedStmtOfMarkRead.release(_stmt);
    }
  }

  // Marks every message of one conversation as unread by setting hasUnreadMessage to 1, using the
  // same acquire, bind, execute and release steps as markRead.
  @Override
  public void markUnRead(final String conversationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkUnRead.acquire();
    int _argIndex = 1;
    // A null id matches no row, for the same reason as in markRead.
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
      __preparedStmtOfMarkUnRead.release(_stmt);
    }
  }

  // Deletes all stored messages in one transaction. There are no arguments to bind.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // If the delete throws, the transaction rolls back and the table is left as it was.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Sets isArchived to the given value for every message of one conversation. Passing false
  // un-archives it.
  @Override
  public void archiveMessage(final String convoId, final boolean isArchived) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfArchiveMessage.acquire();
    int _argIndex = 1;
    // The Java boolean becomes 1 or 0. That keeps the stored value equal to what
    // getArchiveMessagesLiveData compares against with isArchived = 1.
    final int _tmp = isArchived ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // The conversation id goes to placeholder 2 because the WHERE clause comes after SET in the
    // SQL.
    _argIndex = 2;
    if (convoId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, convoId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfArchiveMessage.release(_stmt);
    }
  }

  // Sets isSpam to the given value for every message of one conversation. Passing false removes
  // the spam mark.
  @Override
  public void markSpam(final String conversationId, final boolean isSpam) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkSpam.acquire();
    int _argIndex = 1;
    // Stored as exactly 1 or 0, matching the isSpam = 1 and isSpam = 0 filters in the spam,
    // archive and property queries.
    final int _tmp = isSpam ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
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
      __preparedStmtOfMarkSpam.release(_stmt);
    }
  }

  // Returns a LiveData of one conversation's messages, oldest first. Room's invalidation tracker
  // re-runs call() after writes to the message table while the LiveData has active observers, so
  // each insert, update, delete or flag change produces a fresh List.
  @Override
  public LiveData<List<Message>> getMessagesLiveData(final String convoId) {
    // Ascending order puts rows with a NULL messageDate first, because SQLite sorts NULL below
    // every value. This is the opposite of the descending reads below.
    final String _sql = "SELECT * from message where conversationId = ? ORDER BY messageDate ASC";
    // Takes a pooled query with one argument slot. The bound convoId stays fixed for the whole
    // life of this LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null convoId is bound as NULL and the LiveData always emits an empty list.
    if (convoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, convoId);
    }
    // false means call() is not run inside a transaction. The table array names what triggers a
    // re-query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"message"}, false, new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
        // Each run opens a new cursor over the same bound statement and closes it in finally, even
        // when mapping throws. false tells DBUtil not to copy the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. A column missing from the result
          // throws IllegalArgumentException here instead of giving misplaced data later.
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfSenderEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "senderEmail");
          final int _cursorIndexOfReferenceEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceEmail");
          final int _cursorIndexOfReferenceName = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceName");
          final int _cursorIndexOfIsMessageOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isMessageOwner");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDate");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfInquiryId = CursorUtil.getColumnIndexOrThrow(_cursor, "inquiryId");
          final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfIsApplicationsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isApplicationsAllowed");
          final int _cursorIndexOfLastReadTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadTimestampMs");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfHasUnreadMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUnreadMessage");
          final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchived");
          final int _cursorIndexOfIsSpam = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpam");
          final int _cursorIndexOfIsScheduled = CursorUtil.getColumnIndexOrThrow(_cursor, "isScheduled");
          final int _cursorIndexOfIsInvitedToApply = CursorUtil.getColumnIndexOrThrow(_cursor, "isInvitedToApply");
          final int _cursorIndexOfSenderRelayEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "senderRelayEmail");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfMessageLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLinkUrl");
          final int _cursorIndexOfMessageLinkText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLinkText");
          final int _cursorIndexOfMessageLinkLinkData = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLinkLinkData");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUiTreatmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "uiTreatmentType");
          final int _cursorIndexOfApplicationAlreadySent = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationAlreadySent");
          final int _cursorIndexOfIsMultifamily = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultifamily");
          // Sizes the list to the row count up front so that adding each row does not grow the
          // backing array.
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          // moveToNext starts before the first row, so an empty result skips the loop and returns
          // an empty list.
          while(_cursor.moveToNext()) {
            final Message _item;
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            final String _tmpSenderName;
            _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            final String _tmpSenderEmail;
            _tmpSenderEmail = _cursor.getString(_cursorIndexOfSenderEmail);
            final String _tmpReferenceEmail;
            _tmpReferenceEmail = _cursor.getString(_cursorIndexOfReferenceEmail);
            final String _tmpReferenceName;
            _tmpReferenceName = _cursor.getString(_cursorIndexOfReferenceName);
            final boolean _tmpIsMessageOwner;
            final int _tmp;
            // Non-null boolean columns are read with getInt and turned into booleans with != 0. A
            // stored 1 gives true, 0 gives false, and any other non-zero integer also gives true.
            _tmp = _cursor.getInt(_cursorIndexOfIsMessageOwner);
            _tmpIsMessageOwner = _tmp != 0;
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final Long _tmpMessageDate;
            // Nullable Long columns check isNull before getLong, so a NULL date stays null instead
            // of being read as a number.
            if (_cursor.isNull(_cursorIndexOfMessageDate)) {
              _tmpMessageDate = null;
            } else {
              _tmpMessageDate = _cursor.getLong(_cursorIndexOfMessageDate);
            }
            final String _tmpMessageType;
            _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
            final String _tmpConversationId;
            _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            final String _tmpInquiryId;
            _tmpInquiryId = _cursor.getString(_cursorIndexOfInquiryId);
            final String _tmpListingId;
            _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final boolean _tmpIsApplicationsAllowed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsApplicationsAllowed);
            _tmpIsApplicationsAllowed = _tmp_1 != 0;
            final Long _tmpLastReadTimestampMs;
            if (_cursor.isNull(_cursorIndexOfLastReadTimestampMs)) {
              _tmpLastReadTimestampMs = null;
            } else {
              _tmpLastReadTimestampMs = _cursor.getLong(_cursorIndexOfLastReadTimestampMs);
            }
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final boolean _tmpHasUnreadMessage;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasUnreadMessage);
            _tmpHasUnreadMessage = _tmp_2 != 0;
            final boolean _tmpIsArchived;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsArchived);
            _tmpIsArchived = _tmp_3 != 0;
            final boolean _tmpIsSpam;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSpam);
            _tmpIsSpam = _tmp_4 != 0;
            final boolean _tmpIsScheduled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsScheduled);
            _tmpIsScheduled = _tmp_5 != 0;
            final boolean _tmpIsInvitedToApply;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsInvitedToApply);
            _tmpIsInvitedToApply = _tmp_6 != 0;
            final String _tmpSenderRelayEmail;
            _tmpSenderRelayEmail = _cursor.getString(_cursorIndexOfSenderRelayEmail);
            final Boolean _tmpIsActive;
            final Integer _tmp_7;
            // Nullable booleans take two steps: NULL becomes a null Integer and then a null
            // Boolean, and any other value goes through != 0. For example, NULL gives null, 0
            // gives false and 1 gives true.
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsActive);
            }
            if (_tmp_7 == null) {
              _tmpIsActive = null;
            } else {
              _tmpIsActive = _tmp_7 != 0;
            }
            final String _tmpMessageLinkUrl;
            _tmpMessageLinkUrl = _cursor.getString(_cursorIndexOfMessageLinkUrl);
            final String _tmpMessageLinkText;
            _tmpMessageLinkText = _cursor.getString(_cursorIndexOfMessageLinkText);
            final String _tmpMessageLinkLinkData;
            _tmpMessageLinkLinkData = _cursor.getString(_cursorIndexOfMessageLinkLinkData);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpUiTreatmentType;
            _tmpUiTreatmentType = _cursor.getString(_cursorIndexOfUiTreatmentType);
            final Boolean _tmpApplicationAlreadySent;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfApplicationAlreadySent)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfApplicationAlreadySent);
            }
            if (_tmp_8 == null) {
              _tmpApplicationAlreadySent = null;
            } else {
              _tmpApplicationAlreadySent = _tmp_8 != 0;
            }
            final Boolean _tmpIsMultifamily;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsMultifamily)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsMultifamily);
            }
            if (_tmp_9 == null) {
              _tmpIsMultifamily = null;
            } else {
              _tmpIsMultifamily = _tmp_9 != 0;
            }
            // The constructor arguments follow the table's column order. Many of them are Strings,
            // so swapping two would still compile but would put values in the wrong fields.
            _item = new Message(_tmpMessageId,_tmpSenderName,_tmpSenderEmail,_tmpReferenceEmail,_tmpReferenceName,_tmpIsMessageOwner,_tmpMessage,_tmpMessageDate,_tmpMessageType,_tmpConversationId,_tmpInquiryId,_tmpListingId,_tmpAddress,_tmpIsApplicationsAllowed,_tmpLastReadTimestampMs,_tmpStatus,_tmpHasUnreadMessage,_tmpIsArchived,_tmpIsSpam,_tmpIsScheduled,_tmpIsInvitedToApply,_tmpSenderRelayEmail,_tmpIsActive,_tmpMessageLinkUrl,_tmpMessageLinkText,_tmpMessageLinkLinkData,_tmpTitle,_tmpUiTreatmentType,_tmpApplicationAlreadySent,_tmpIsMultifamily);
            // One Message is added per cursor row, in cursor order, so the list keeps the query's
            // ascending date order.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query must stay usable for every re-run of call(). It is returned to the pool
      // only when this Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads one conversation's messages synchronously, newest first, blocking the calling thread. An
  // unknown or null id gives an empty list.
  @Override
  public List<Message> getMessagesByConversationId(final String convoId) {
    // DESC places rows with a NULL messageDate last, the reverse of getMessagesLiveData's order
    // for the same conversation.
    final String _sql = "Select * from message where message.conversationId = ? ORDER BY message.messageDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (convoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, convoId);
    }
    // Checked after binding and before the cursor opens, so a misuse fails before any database
    // work.
    __db.assertNotSuspendingTransaction();
    // The cursor is read fully into the list below before the method returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
      final int _cursorIndexOfSenderEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "senderEmail");
      final int _cursorIndexOfReferenceEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceEmail");
      final int _cursorIndexOfReferenceName = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceName");
      final int _cursorIndexOfIsMessageOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isMessageOwner");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDate");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfInquiryId = CursorUtil.getColumnIndexOrThrow(_cursor, "inquiryId");
      final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfIsApplicationsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isApplicationsAllowed");
      final int _cursorIndexOfLastReadTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadTimestampMs");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfHasUnreadMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUnreadMessage");
      final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchived");
      final int _cursorIndexOfIsSpam = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpam");
      final int _cursorIndexOfIsScheduled = CursorUtil.getColumnIndexOrThrow(_cursor, "isScheduled");
      final int _cursorIndexOfIsInvitedToApply = CursorUtil.getColumnIndexOrThrow(_cursor, "isInvitedToApply");
      final int _cursorIndexOfSenderRelayEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "senderRelayEmail");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfMessageLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLinkUrl");
      final int _cursorIndexOfMessageLinkText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLinkText");
      final int _cursorIndexOfMessageLinkLinkData = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLinkLinkData");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUiTreatmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "uiTreatmentType");
      final int _cursorIndexOfApplicationAlreadySent = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationAlreadySent");
      final int _cursorIndexOfIsMultifamily = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultifamily");
      // Pre-sized to the row count, as in the LiveData reads.
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Message _item;
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        final String _tmpSenderName;
        _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        final String _tmpSenderEmail;
        _tmpSenderEmail = _cursor.getString(_cursorIndexOfSenderEmail);
        final String _tmpReferenceEmail;
        _tmpReferenceEmail = _cursor.getString(_cursorIndexOfReferenceEmail);
        final String _tmpReferenceName;
        _tmpReferenceName = _cursor.getString(_cursorIndexOfReferenceName);
        final boolean _tmpIsMessageOwner;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsMessageOwner);
        _tmpIsMessageOwner = _tmp != 0;
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final Long _tmpMessageDate;
        if (_cursor.isNull(_cursorIndexOfMessageDate)) {
          _tmpMessageDate = null;
        } else {
          _tmpMessageDate = _cursor.getLong(_cursorIndexOfMessageDate);
        }
        final String _tmpMessageType;
        _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
        final String _tmpConversationId;
        // Because of the WHERE clause, every row read here has a conversationId equal to convoId.
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        final String _tmpInquiryId;
        _tmpInquiryId = _cursor.getString(_cursorIndexOfInquiryId);
        final String _tmpListingId;
        _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final boolean _tmpIsApplicationsAllowed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsApplicationsAllowed);
        _tmpIsApplicationsAllowed = _tmp_1 != 0;
        final Long _tmpLastReadTimestampMs;
        if (_cursor.isNull(_cursorIndexOfLastReadTimestampMs)) {
          _tmpLastReadTimestampMs = null;
        } else {
          _tmpLastReadTimestampMs = _cursor.getLong(_cursorIndexOfLastReadTimestampMs);
        }
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final boolean _tmpHasUnreadMessage;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasUnreadMessage);
        _tmpHasUnreadMessage = _tmp_2 != 0;
        final boolean _tmpIsArchived;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsArchived);
        _tmpIsArchived = _tmp_3 != 0;
        final boolean _tmpIsSpam;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSpam);
        _tmpIsSpam = _tmp_4 != 0;
        final boolean _tmpIsScheduled;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsScheduled);
        _tmpIsScheduled = _tmp_5 != 0;
        final boolean _tmpIsInvitedToApply;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsInvitedToApply);
        _tmpIsInvitedToApply = _tmp_6 != 0;
        final String _tmpSenderRelayEmail;
        _tmpSenderRelayEmail = _cursor.getString(_cursorIndexOfSenderRelayEmail);
        final Boolean _tmpIsActive;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsActive);
        }
        if (_tmp_7 == null) {
          _tmpIsActive = null;
        } else {
          _tmpIsActive = _tmp_7 != 0;
        }
        final String _tmpMessageLinkUrl;
        _tmpMessageLinkUrl = _cursor.getString(_cursorIndexOfMessageLinkUrl);
        final String _tmpMessageLinkText;
        _tmpMessageLinkText = _cursor.getString(_cursorIndexOfMessageLinkText);
        final String _tmpMessageLinkLinkData;
        _tmpMessageLinkLinkData = _cursor.getString(_cursorIndexOfMessageLinkLinkData);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpUiTreatmentType;
        _tmpUiTreatmentType = _cursor.getString(_cursorIndexOfUiTreatmentType);
        final Boolean _tmpApplicationAlreadySent;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfApplicationAlreadySent)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfApplicationAlreadySent);
        }
        if (_tmp_8 == null) {
          _tmpApplicationAlreadySent = null;
        } else {
          _tmpApplicationAlreadySent = _tmp_8 != 0;
        }
        final Boolean _tmpIsMultifamily;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfIsMultifamily)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfIsMultifamily);
        }
        if (_tmp_9 == null) {
          _tmpIsMultifamily = null;
        } else {
          _tmpIsMultifamily = _tmp_9 != 0;
        }
        // Built with the same constructor argument order as every other Message read in this
        // class.
        _item = new Message(_tmpMessageId,_tmpSenderName,_tmpSenderEmail,_tmpReferenceEmail,_tmpReferenceName,_tmpIsMessageOwner,_tmpMessage,_tmpMessageDate,_tmpMessageType,_tmpConversationId,_tmpInquiryId,_tmpListingId,_tmpAddress,_tmpIsApplicationsAllowed,_tmpLastReadTimestampMs,_tmpStatus,_tmpHasUnreadMessage,_tmpIsArchived,_tmpIsSpam,_tmpIsScheduled,_tmpIsInvitedToApply,_tmpSenderRelayEmail,_tmpIsActive,_tmpMessageLinkUrl,_tmpMessageLinkText,_tmpMessageLinkLinkData,_tmpTitle,_tmpUiTreatmentType,_tmpApplicationAlreadySent,_tmpIsMultifamily);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path. This result is built
      // only once, so the statement is not needed afterwards, unlike the LiveData reads.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a paging factory. Each create() builds a LimitOffsetDataSource that loads pages of the
  // same newest-first query by wrapping it with LIMIT and OFFSET. Writes to the message table
  // invalidate the current source so the pager can create a new one.
  @Override
  public DataSource.Factory<Integer, Message> getMessages(final String convoId) {
    final String _sql = "SELECT * from message where conversationId = ? ORDER BY messageDate DESC";
    // The statement is bound once here and shared by every DataSource the factory creates, so
    // every source pages through the same conversation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (convoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A null convoId is bound as NULL, so every page comes back empty.
      _statement.bindString(_argIndex, convoId);
    }
    return new DataSource.Factory<Integer, Message>() {
      @Override
      public LimitOffsetDataSource<Message> create() {
        // false is the inTransaction flag. The array names the table whose changes invalidate this
        // source.
        return new LimitOffsetDataSource<Message>(__db, _statement, false, new String[]{"message"}) {
          @Override
          protected List<Message> convertRows(Cursor cursor) {
            // Indices are resolved for every page, since each page arrives on its own cursor.
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
            final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(cursor, "senderName");
            final int _cursorIndexOfSenderEmail = CursorUtil.getColumnIndexOrThrow(cursor, "senderEmail");
            final int _cursorIndexOfReferenceEmail = CursorUtil.getColumnIndexOrThrow(cursor, "referenceEmail");
            final int _cursorIndexOfReferenceName = CursorUtil.getColumnIndexOrThrow(cursor, "referenceName");
            final int _cursorIndexOfIsMessageOwner = CursorUtil.getColumnIndexOrThrow(cursor, "isMessageOwner");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            final int _cursorIndexOfMessageDate = CursorUtil.getColumnIndexOrThrow(cursor, "messageDate");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(cursor, "messageType");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(cursor, "conversationId");
            final int _cursorIndexOfInquiryId = CursorUtil.getColumnIndexOrThrow(cursor, "inquiryId");
            final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(cursor, "listingId");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            final int _cursorIndexOfIsApplicationsAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "isApplicationsAllowed");
            final int _cursorIndexOfLastReadTimestampMs = CursorUtil.getColumnIndexOrThrow(cursor, "lastReadTimestampMs");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfHasUnreadMessage = CursorUtil.getColumnIndexOrThrow(cursor, "hasUnreadMessage");
            final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(cursor, "isArchived");
            final int _cursorIndexOfIsSpam = CursorUtil.getColumnIndexOrThrow(cursor, "isSpam");
            final int _cursorIndexOfIsScheduled = CursorUtil.getColumnIndexOrThrow(cursor, "isScheduled");
            final int _cursorIndexOfIsInvitedToApply = CursorUtil.getColumnIndexOrThrow(cursor, "isInvitedToApply");
            final int _cursorIndexOfSenderRelayEmail = CursorUtil.getColumnIndexOrThrow(cursor, "senderRelayEmail");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
            final int _cursorIndexOfMessageLinkUrl = CursorUtil.getColumnIndexOrThrow(cursor, "messageLinkUrl");
            final int _cursorIndexOfMessageLinkText = CursorUtil.getColumnIndexOrThrow(cursor, "messageLinkText");
            final int _cursorIndexOfMessageLinkLinkData = CursorUtil.getColumnIndexOrThrow(cursor, "messageLinkLinkData");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfUiTreatmentType = CursorUtil.getColumnIndexOrThrow(cursor, "uiTreatmentType");
            final int _cursorIndexOfApplicationAlreadySent = CursorUtil.getColumnIndexOrThrow(cursor, "applicationAlreadySent");
            final int _cursorIndexOfIsMultifamily = CursorUtil.getColumnIndexOrThrow(cursor, "isMultifamily");
            // The list is sized to the page's row count, not to the full result.
            final List<Message> _result = new ArrayList<Message>(cursor.getCount());
            // The cursor arrives positioned before its first row, so this loop visits every row of
            // the page once.
            while(cursor.moveToNext()) {
              final Message _item;
              final String _tmpMessageId;
              _tmpMessageId = cursor.getString(_cursorIndexOfMessageId);
              final String _tmpSenderName;
              _tmpSenderName = cursor.getString(_cursorIndexOfSenderName);
              final String _tmpSenderEmail;
              _tmpSenderEmail = cursor.getString(_cursorIndexOfSenderEmail);
              final String _tmpReferenceEmail;
              _tmpReferenceEmail = cursor.getString(_cursorIndexOfReferenceEmail);
              final String _tmpReferenceName;
              _tmpReferenceName = cursor.getString(_cursorIndexOfReferenceName);
              final boolean _tmpIsMessageOwner;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsMessageOwner);
              _tmpIsMessageOwner = _tmp != 0;
              final String _tmpMessage;
              _tmpMessage = cursor.getString(_cursorIndexOfMessage);
              final Long _tmpMessageDate;
              if (cursor.isNull(_cursorIndexOfMessageDate)) {
                _tmpMessageDate = null;
              } else {
                _tmpMessageDate = cursor.getLong(_cursorIndexOfMessageDate);
              }
              final String _tmpMessageType;
              _tmpMessageType = cursor.getString(_cursorIndexOfMessageType);
              final String _tmpConversationId;
              _tmpConversationId = cursor.getString(_cursorIndexOfConversationId);
              final String _tmpInquiryId;
              _tmpInquiryId = cursor.getString(_cursorIndexOfInquiryId);
              final String _tmpListingId;
              _tmpListingId = cursor.getString(_cursorIndexOfListingId);
              final String _tmpAddress;
              _tmpAddress = cursor.getString(_cursorIndexOfAddress);
              final boolean _tmpIsApplicationsAllowed;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsApplicationsAllowed);
              _tmpIsApplicationsAllowed = _tmp_1 != 0;
              final Long _tmpLastReadTimestampMs;
              if (cursor.isNull(_cursorIndexOfLastReadTimestampMs)) {
                _tmpLastReadTimestampMs = null;
              } else {
                _tmpLastReadTimestampMs = cursor.getLong(_cursorIndexOfLastReadTimestampMs);
              }
              final String _tmpStatus;
              _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              final boolean _tmpHasUnreadMessage;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfHasUnreadMessage);
              _tmpHasUnreadMessage = _tmp_2 != 0;
              final boolean _tmpIsArchived;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfIsArchived);
              _tmpIsArchived = _tmp_3 != 0;
              final boolean _tmpIsSpam;
              final int _tmp_4;
              _tmp_4 = cursor.getInt(_cursorIndexOfIsSpam);
              _tmpIsSpam = _tmp_4 != 0;
              final boolean _tmpIsScheduled;
              final int _tmp_5;
              _tmp_5 = cursor.getInt(_cursorIndexOfIsScheduled);
              _tmpIsScheduled = _tmp_5 != 0;
              final boolean _tmpIsInvitedToApply;
              final int _tmp_6;
              _tmp_6 = cursor.getInt(_cursorIndexOfIsInvitedToApply);
              _tmpIsInvitedToApply = _tmp_6 != 0;
              final String _tmpSenderRelayEmail;
              _tmpSenderRelayEmail = cursor.getString(_cursorIndexOfSenderRelayEmail);
              final Boolean _tmpIsActive;
              final Integer _tmp_7;
              if (cursor.isNull(_cursorIndexOfIsActive)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getInt(_cursorIndexOfIsActive);
              }
              if (_tmp_7 == null) {
                _tmpIsActive = null;
              } else {
                _tmpIsActive = _tmp_7 != 0;
              }
              final String _tmpMessageLinkUrl;
              _tmpMessageLinkUrl = cursor.getString(_cursorIndexOfMessageLinkUrl);
              final String _tmpMessageLinkText;
              _tmpMessageLinkText = cursor.getString(_cursorIndexOfMessageLinkText);
              final String _tmpMessageLinkLinkData;
              _tmpMessageLinkLinkData = cursor.getString(_cursorIndexOfMessageLinkLinkData);
              final String _tmpTitle;
              _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              final String _tmpUiTreatmentType;
              _tmpUiTreatmentType = cursor.getString(_cursorIndexOfUiTreatmentType);
              final Boolean _tmpApplicationAlreadySent;
              final Integer _tmp_8;
              if (cursor.isNull(_cursorIndexOfApplicationAlreadySent)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getInt(_cursorIndexOfApplicationAlreadySent);
              }
              if (_tmp_8 == null) {
                _tmpApplicationAlreadySent = null;
              } else {
                _tmpApplicationAlreadySent = _tmp_8 != 0;
              }
              final Boolean _tmpIsMultifamily;
              final Integer _tmp_9;
              if (cursor.isNull(_cursorIndexOfIsMultifamily)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getInt(_cursorIndexOfIsMultifamily);
              }
              if (_tmp_9 == null) {
                _tmpIsMultifamily = null;
              } else {
                _tmpIsMultifamily = _tmp_9 != 0;
              }
              // Each Message keeps its page position order, so pages join newest first.
              _item = new Message(_tmpMessageId,_tmpSenderName,_tmpSenderEmail,_tmpReferenceEmail,_tmpReferenceName,_tmpIsMessageOwner,_tmpMessage,_tmpMessageDate,_tmpMessageType,_tmpConversationId,_tmpInquiryId,_tmpListingId,_tmpAddress,_tmpIsApplicationsAllowed,_tmpLastReadTimestampMs,_tmpStatus,_tmpHasUnreadMessage,_tmpIsArchived,_tmpIsSpam,_tmpIsScheduled,_tmpIsInvitedToApply,_tmpSenderRelayEmail,_tmpIsActive,_tmpMessageLinkUrl,_tmpMessageLinkText,_tmpMessageLinkLinkData,_tmpTitle,_tmpUiTreatmentType,_tmpApplicationAlreadySent,_tmpIsMultifamily);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Returns the messages of one conversation whose status equals the given string exactly. There
  // is no ORDER BY, so the list order is whatever SQLite returns. A null conversationId or status
  // matches nothing, because = NULL is never true.
  @Override
  public List<Message> getCurrentMessagesList(final String conversationId, final String status) {
    final String _sql = "SELECT * from message where conversationId = ? and status = ?";
    // Two argument slots: conversationId at 1 and status at 2, in SQL order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    // The index is reset to 2 before the status is bound. Reordering the WHERE terms would require
    // swapping these bindings.
    _argIndex = 2;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    // Blocking read; it asserts it is not running inside a suspending transaction before opening
    // the cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
      final int _cursorIndexOfSenderEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "senderEmail");
      final int _cursorIndexOfReferenceEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceEmail");
      final int _cursorIndexOfReferenceName = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceName");
      final int _cursorIndexOfIsMessageOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isMessageOwner");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDate");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfInquiryId = CursorUtil.getColumnIndexOrThrow(_cursor, "inquiryId");
      final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfIsApplicationsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isApplicationsAllowed");
      final int _cursorIndexOfLastReadTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadTimestampMs");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfHasUnreadMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUnreadMessage");
      final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchived");
      final int _cursorIndexOfIsSpam = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpam");
      final int _cursorIndexOfIsScheduled = CursorUtil.getColumnIndexOrThrow(_cursor, "isScheduled");
      final int _cursorIndexOfIsInvitedToApply = CursorUtil.getColumnIndexOrThrow(_cursor, "isInvitedToApply");
      final int _cursorIndexOfSenderRelayEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "senderRelayEmail");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfMessageLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLinkUrl");
      final int _cursorIndexOfMessageLinkText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLinkText");
      final int _cursorIndexOfMessageLinkLinkData = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLinkLinkData");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUiTreatmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "uiTreatmentType");
      final int _cursorIndexOfApplicationAlreadySent = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationAlreadySent");
      final int _cursorIndexOfIsMultifamily = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultifamily");
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Message _item;
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        final String _tmpSenderName;
        _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        final String _tmpSenderEmail;
        _tmpSenderEmail = _cursor.getString(_cursorIndexOfSenderEmail);
        final String _tmpReferenceEmail;
        _tmpReferenceEmail = _cursor.getString(_cursorIndexOfReferenceEmail);
        final String _tmpReferenceName;
        _tmpReferenceName = _cursor.getString(_cursorIndexOfReferenceName);
        final boolean _tmpIsMessageOwner;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsMessageOwner);
        _tmpIsMessageOwner = _tmp != 0;
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final Long _tmpMessageDate;
        if (_cursor.isNull(_cursorIndexOfMessageDate)) {
          _tmpMessageDate = null;
        } else {
          _tmpMessageDate = _cursor.getLong(_cursorIndexOfMessageDate);
        }
        final String _tmpMessageType;
        _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        final String _tmpInquiryId;
        _tmpInquiryId = _cursor.getString(_cursorIndexOfInquiryId);
        final String _tmpListingId;
        _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final boolean _tmpIsApplicationsAllowed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsApplicationsAllowed);
        _tmpIsApplicationsAllowed = _tmp_1 != 0;
        final Long _tmpLastReadTimestampMs;
        if (_cursor.isNull(_cursorIndexOfLastReadTimestampMs)) {
          _tmpLastReadTimestampMs = null;
        } else {
          _tmpLastReadTimestampMs = _cursor.getLong(_cursorIndexOfLastReadTimestampMs);
        }
        final String _tmpStatus;
        // Because of the WHERE clause, every row read here has a status equal to the argument.
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final boolean _tmpHasUnreadMessage;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasUnreadMessage);
        _tmpHasUnreadMessage = _tmp_2 != 0;
        final boolean _tmpIsArchived;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsArchived);
        _tmpIsArchived = _tmp_3 != 0;
        final boolean _tmpIsSpam;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSpam);
        _tmpIsSpam = _tmp_4 != 0;
        final boolean _tmpIsScheduled;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsScheduled);
        _tmpIsScheduled = _tmp_5 != 0;
        final boolean _tmpIsInvitedToApply;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsInvitedToApply);
        _tmpIsInvitedToApply = _tmp_6 != 0;
        final String _tmpSenderRelayEmail;
        _tmpSenderRelayEmail = _cursor.getString(_cursorIndexOfSenderRelayEmail);
        final Boolean _tmpIsActive;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsActive);
        }
        if (_tmp_7 == null) {
          _tmpIsActive = null;
        } else {
          _tmpIsActive = _tmp_7 != 0;
        }
        final String _tmpMessageLinkUrl;
        _tmpMessageLinkUrl = _cursor.getString(_cursorIndexOfMessageLinkUrl);
        final String _tmpMessageLinkText;
        _tmpMessageLinkText = _cursor.getString(_cursorIndexOfMessageLinkText);
        final String _tmpMessageLinkLinkData;
        _tmpMessageLinkLinkData = _cursor.getString(_cursorIndexOfMessageLinkLinkData);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpUiTreatmentType;
        _tmpUiTreatmentType = _cursor.getString(_cursorIndexOfUiTreatmentType);
        final Boolean _tmpApplicationAlreadySent;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfApplicationAlreadySent)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfApplicationAlreadySent);
        }
        if (_tmp_8 == null) {
          _tmpApplicationAlreadySent = null;
        } else {
          _tmpApplicationAlreadySent = _tmp_8 != 0;
        }
        final Boolean _tmpIsMultifamily;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfIsMultifamily)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfIsMultifamily);
        }
        if (_tmp_9 == null) {
          _tmpIsMultifamily = null;
        } else {
          _tmpIsMultifamily = _tmp_9 != 0;
        }
        // Built in the shared column order, then added to the unsorted result.
        _item = new Message(_tmpMessageId,_tmpSenderName,_tmpSenderEmail,_tmpReferenceEmail,_tmpReferenceName,_tmpIsMessageOwner,_tmpMessage,_tmpMessageDate,_tmpMessageType,_tmpConversationId,_tmpInquiryId,_tmpListingId,_tmpAddress,_tmpIsApplicationsAllowed,_tmpLastReadTimestampMs,_tmpStatus,_tmpHasUnreadMessage,_tmpIsArchived,_tmpIsSpam,_tmpIsScheduled,_tmpIsInvitedToApply,_tmpSenderRelayEmail,_tmpIsActive,_tmpMessageLinkUrl,_tmpMessageLinkText,_tmpMessageLinkLinkData,_tmpTitle,_tmpUiTreatmentType,_tmpApplicationAlreadySent,_tmpIsMultifamily);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are both released on every path, as in
      // getMessagesByConversationId.
      _cursor.close();
      _statement.release();
    }
  }

  // Pages one conversation's messages, newest first, each paired with its attachments. Each page
  // is read in two passes over one cursor: the first collects the page's messageIds into a map of
  // empty lists, the private helper fills those lists from the attachments table, and the second
  // pass builds the results.
  @Override
  public DataSource.Factory<Integer, MessageWithAttachments> getMessageWithAttachments(
      final String convoId) {
    final String _sql = "SELECT * from message where conversationId = ? ORDER BY messageDate DESC";
    // Bound once and shared by every DataSource this factory creates, as in getMessages.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (convoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, convoId);
    }
    return new DataSource.Factory<Integer, MessageWithAttachments>() {
      @Override
      public LimitOffsetDataSource<MessageWithAttachments> create() {
        // Watches attachments as well as message, so a change to either table invalidates the
        // current source and a reload picks up the new attachments.
        return new LimitOffsetDataSource<MessageWithAttachments>(__db, _statement, false, new String[]{"attachments","message"}) {
          @Override
          protected List<MessageWithAttachments> convertRows(Cursor cursor) {
            // These indices are reused by both passes over the cursor.
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
            final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(cursor, "senderName");
            final int _cursorIndexOfSenderEmail = CursorUtil.getColumnIndexOrThrow(cursor, "senderEmail");
            final int _cursorIndexOfReferenceEmail = CursorUtil.getColumnIndexOrThrow(cursor, "referenceEmail");
            final int _cursorIndexOfReferenceName = CursorUtil.getColumnIndexOrThrow(cursor, "referenceName");
            final int _cursorIndexOfIsMessageOwner = CursorUtil.getColumnIndexOrThrow(cursor, "isMessageOwner");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            final int _cursorIndexOfMessageDate = CursorUtil.getColumnIndexOrThrow(cursor, "messageDate");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(cursor, "messageType");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(cursor, "conversationId");
            final int _cursorIndexOfInquiryId = CursorUtil.getColumnIndexOrThrow(cursor, "inquiryId");
            final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(cursor, "listingId");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            final int _cursorIndexOfIsApplicationsAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "isApplicationsAllowed");
            final int _cursorIndexOfLastReadTimestampMs = CursorUtil.getColumnIndexOrThrow(cursor, "lastReadTimestampMs");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfHasUnreadMessage = CursorUtil.getColumnIndexOrThrow(cursor, "hasUnreadMessage");
            final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(cursor, "isArchived");
            final int _cursorIndexOfIsSpam = CursorUtil.getColumnIndexOrThrow(cursor, "isSpam");
            final int _cursorIndexOfIsScheduled = CursorUtil.getColumnIndexOrThrow(cursor, "isScheduled");
            final int _cursorIndexOfIsInvitedToApply = CursorUtil.getColumnIndexOrThrow(cursor, "isInvitedToApply");
            final int _cursorIndexOfSenderRelayEmail = CursorUtil.getColumnIndexOrThrow(cursor, "senderRelayEmail");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
            final int _cursorIndexOfMessageLinkUrl = CursorUtil.getColumnIndexOrThrow(cursor, "messageLinkUrl");
            final int _cursorIndexOfMessageLinkText = CursorUtil.getColumnIndexOrThrow(cursor, "messageLinkText");
            final int _cursorIndexOfMessageLinkLinkData = CursorUtil.getColumnIndexOrThrow(cursor, "messageLinkLinkData");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfUiTreatmentType = CursorUtil.getColumnIndexOrThrow(cursor, "uiTreatmentType");
            final int _cursorIndexOfApplicationAlreadySent = CursorUtil.getColumnIndexOrThrow(cursor, "applicationAlreadySent");
            final int _cursorIndexOfIsMultifamily = CursorUtil.getColumnIndexOrThrow(cursor, "isMultifamily");
            // Maps each messageId to the list that will hold its attachments. ArrayMap keeps one
            // entry per key, so rows sharing a messageId share one list.
            final ArrayMap<String, ArrayList<Attachment>> _collectionAttachments = new ArrayMap<String, ArrayList<Attachment>>();
            // First pass: only the messageId column is read. No Message objects exist yet.
            while (cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = cursor.getString(_cursorIndexOfMessageId);
              ArrayList<Attachment> _tmpRelation = _collectionAttachments.get(_tmpKey);
              // A list is created only the first time a key is seen. A repeated messageId reuses
              // the existing list instead of replacing it.
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<Attachment>();
                _collectionAttachments.put(_tmpKey, _tmpRelation);
              }
            }
            // Rewinds to before the first row. Without this, the second moveToNext loop would
            // begin past the end and the page would come back empty.
            cursor.moveToPosition(-1);
            // The private helper adds to the lists already in the map, so the lists taken from the
            // map in the second pass already hold their attachments.
            __fetchRelationshipattachmentsAscomZillowSatelliteDataLocalAttachment(_collectionAttachments);
            // Sized to the page's row count. The first pass did not change which rows are in the
            // cursor.
            final List<MessageWithAttachments> _result = new ArrayList<MessageWithAttachments>(cursor.getCount());
            // Second pass: one MessageWithAttachments per cursor row, in page order.
            while(cursor.moveToNext()) {
              final MessageWithAttachments _item;
              final Message _tmpMessage;
              // The Message is built only if at least one of its 30 columns is not NULL. A row
              // with every column NULL yields a MessageWithAttachments whose message is null but
              // whose attachment list is still set.
              if (!(cursor.isNull(_cursorIndexOfMessageId) && cursor.isNull(_cursorIndexOfSenderName) && cursor.isNull(_cursorIndexOfSenderEmail) && cursor.isNull(_cursorIndexOfReferenceEmail) && cursor.isNull(_cursorIndexOfReferenceName) && cursor.isNull(_cursorIndexOfIsMessageOwner) && cursor.isNull(_cursorIndexOfMessage) && cursor.isNull(_cursorIndexOfMessageDate) && cursor.isNull(_cursorIndexOfMessageType) && cursor.isNull(_cursorIndexOfConversationId) && cursor.isNull(_cursorIndexOfInquiryId) && cursor.isNull(_cursorIndexOfListingId) && cursor.isNull(_cursorIndexOfAddress) && cursor.isNull(_cursorIndexOfIsApplicationsAllowed) && cursor.isNull(_cursorIndexOfLastReadTimestampMs) && cursor.isNull(_cursorIndexOfStatus) && cursor.isNull(_cursorIndexOfHasUnreadMessage) && cursor.isNull(_cursorIndexOfIsArchived) && cursor.isNull(_cursorIndexOfIsSpam) && cursor.isNull(_cursorIndexOfIsScheduled) && cursor.isNull(_cursorIndexOfIsInvitedToApply) && cursor.isNull(_cursorIndexOfSenderRelayEmail) && cursor.isNull(_cursorIndexOfIsActive) && cursor.isNull(_cursorIndexOfMessageLinkUrl) && cursor.isNull(_cursorIndexOfMessageLinkText) && cursor.isNull(_cursorIndexOfMessageLinkLinkData) && cursor.isNull(_cursorIndexOfTitle) && cursor.isNull(_cursorIndexOfUiTreatmentType) && cursor.isNull(_cursorIndexOfApplicationAlreadySent) && cursor.isNull(_cursorIndexOfIsMultifamily))) {
                final String _tmpMessageId;
                _tmpMessageId = cursor.getString(_cursorIndexOfMessageId);
                final String _tmpSenderName;
                _tmpSenderName = cursor.getString(_cursorIndexOfSenderName);
                final String _tmpSenderEmail;
                _tmpSenderEmail = cursor.getString(_cursorIndexOfSenderEmail);
                final String _tmpReferenceEmail;
                _tmpReferenceEmail = cursor.getString(_cursorIndexOfReferenceEmail);
                final String _tmpReferenceName;
                _tmpReferenceName = cursor.getString(_cursorIndexOfReferenceName);
                final boolean _tmpIsMessageOwner;
                final int _tmp;
                _tmp = cursor.getInt(_cursorIndexOfIsMessageOwner);
                _tmpIsMessageOwner = _tmp != 0;
                // _tmpMessage already names the Message object in this method, so the text of the
                // message column is held in _tmpMessage_1.
                final String _tmpMessage_1;
                _tmpMessage_1 = cursor.getString(_cursorIndexOfMessage);
                final Long _tmpMessageDate;
                if (cursor.isNull(_cursorIndexOfMessageDate)) {
                  _tmpMessageDate = null;
                } else {
                  _tmpMessageDate = cursor.getLong(_cursorIndexOfMessageDate);
                }
                final String _tmpMessageType;
                _tmpMessageType = cursor.getString(_cursorIndexOfMessageType);
                final String _tmpConversationId;
                _tmpConversationId = cursor.getString(_cursorIndexOfConversationId);
                final String _tmpInquiryId;
                _tmpInquiryId = cursor.getString(_cursorIndexOfInquiryId);
                final String _tmpListingId;
                _tmpListingId = cursor.getString(_cursorIndexOfListingId);
                final String _tmpAddress;
                _tmpAddress = cursor.getString(_cursorIndexOfAddress);
                final boolean _tmpIsApplicationsAllowed;
                final int _tmp_1;
                _tmp_1 = cursor.getInt(_cursorIndexOfIsApplicationsAllowed);
                _tmpIsApplicationsAllowed = _tmp_1 != 0;
                final Long _tmpLastReadTimestampMs;
                if (cursor.isNull(_cursorIndexOfLastReadTimestampMs)) {
                  _tmpLastReadTimestampMs = null;
                } else {
                  _tmpLastReadTimestampMs = cursor.getLong(_cursorIndexOfLastReadTimestampMs);
                }
                final String _tmpStatus;
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
                final boolean _tmpHasUnreadMessage;
                final int _tmp_2;
                _tmp_2 = cursor.getInt(_cursorIndexOfHasUnreadMessage);
                _tmpHasUnreadMessage = _tmp_2 != 0;
                final boolean _tmpIsArchived;
                final int _tmp_3;
                _tmp_3 = cursor.getInt(_cursorIndexOfIsArchived);
                _tmpIsArchived = _tmp_3 != 0;
                final boolean _tmpIsSpam;
                final int _tmp_4;
                _tmp_4 = cursor.getInt(_cursorIndexOfIsSpam);
                _tmpIsSpam = _tmp_4 != 0;
                final boolean _tmpIsScheduled;
                final int _tmp_5;
                _tmp_5 = cursor.getInt(_cursorIndexOfIsScheduled);
                _tmpIsScheduled = _tmp_5 != 0;
                final boolean _tmpIsInvitedToApply;
                final int _tmp_6;
                _tmp_6 = cursor.getInt(_cursorIndexOfIsInvitedToApply);
                _tmpIsInvitedToApply = _tmp_6 != 0;
                final String _tmpSenderRelayEmail;
                _tmpSenderRelayEmail = cursor.getString(_cursorIndexOfSenderRelayEmail);
                final Boolean _tmpIsActive;
                final Integer _tmp_7;
                if (cursor.isNull(_cursorIndexOfIsActive)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = cursor.getInt(_cursorIndexOfIsActive);
                }
                if (_tmp_7 == null) {
                  _tmpIsActive = null;
                } else {
                  _tmpIsActive = _tmp_7 != 0;
                }
                final String _tmpMessageLinkUrl;
                _tmpMessageLinkUrl = cursor.getString(_cursorIndexOfMessageLinkUrl);
                final String _tmpMessageLinkText;
                _tmpMessageLinkText = cursor.getString(_cursorIndexOfMessageLinkText);
                final String _tmpMessageLinkLinkData;
                _tmpMessageLinkLinkData = cursor.getString(_cursorIndexOfMessageLinkLinkData);
                final String _tmpTitle;
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                final String _tmpUiTreatmentType;
                _tmpUiTreatmentType = cursor.getString(_cursorIndexOfUiTreatmentType);
                final Boolean _tmpApplicationAlreadySent;
                final Integer _tmp_8;
                if (cursor.isNull(_cursorIndexOfApplicationAlreadySent)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = cursor.getInt(_cursorIndexOfApplicationAlreadySent);
                }
                if (_tmp_8 == null) {
                  _tmpApplicationAlreadySent = null;
                } else {
                  _tmpApplicationAlreadySent = _tmp_8 != 0;
                }
                final Boolean _tmpIsMultifamily;
                final Integer _tmp_9;
                if (cursor.isNull(_cursorIndexOfIsMultifamily)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = cursor.getInt(_cursorIndexOfIsMultifamily);
                }
                if (_tmp_9 == null) {
                  _tmpIsMultifamily = null;
                } else {
                  _tmpIsMultifamily = _tmp_9 != 0;
                }
                // Uses the same argument order as the other Message reads, with _tmpMessage_1 in
                // the message text position.
                _tmpMessage = new Message(_tmpMessageId,_tmpSenderName,_tmpSenderEmail,_tmpReferenceEmail,_tmpReferenceName,_tmpIsMessageOwner,_tmpMessage_1,_tmpMessageDate,_tmpMessageType,_tmpConversationId,_tmpInquiryId,_tmpListingId,_tmpAddress,_tmpIsApplicationsAllowed,_tmpLastReadTimestampMs,_tmpStatus,_tmpHasUnreadMessage,_tmpIsArchived,_tmpIsSpam,_tmpIsScheduled,_tmpIsInvitedToApply,_tmpSenderRelayEmail,_tmpIsActive,_tmpMessageLinkUrl,_tmpMessageLinkText,_tmpMessageLinkLinkData,_tmpTitle,_tmpUiTreatmentType,_tmpApplicationAlreadySent,_tmpIsMultifamily);
              }  else  {
                _tmpMessage = null;
              }
              final ArrayList<Attachment> _tmpAttachmentsCollection;
              final String _tmpKey_1;
              // messageId is read again to find the list filled for this row. For example, a page
              // with ids a, b, a gives rows 1 and 3 the same list object.
              _tmpKey_1 = cursor.getString(_cursorIndexOfMessageId);
              final ArrayList<Attachment> _tmp_10 = _collectionAttachments.get(_tmpKey_1);
              // Falls back to a new empty list if the map has no entry for the key, so the
              // attachment list passed to MessageWithAttachments is never null.
              if (_tmp_10 != null) {
                _tmpAttachmentsCollection = _tmp_10;
              } else {
                _tmpAttachmentsCollection = new ArrayList<Attachment>();
              }
              // Pairs the row's Message, possibly null, with its attachment list, possibly empty.
              _item = new MessageWithAttachments(_tmpMessage,_tmpAttachmentsCollection);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Runs the same SQL, binding and mapping as getCurrentMessagesList, returning one conversation's
  // messages whose status equals the given string exactly, in no defined order.
  @Override
  public List<Message> getSendingMessages(final String convoId, final String status) {
    final String _sql = "SELECT * from message where conversationId = ? and status = ?";
    // Two slots: convoId at 1, status at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (convoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, convoId);
    }
    _argIndex = 2;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    // The blocking-read check, then a direct cursor read on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
      final int _cursorIndexOfSenderEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "senderEmail");
      final int _cursorIndexOfReferenceEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceEmail");
      final int _cursorIndexOfReferenceName = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceName");
      final int _cursorIndexOfIsMessageOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isMessageOwner");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDate");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfInquiryId = CursorUtil.getColumnIndexOrThrow(_cursor, "inquiryId");
      final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfIsApplicationsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isApplicationsAllowed");
      final int _cursorIndexOfLastReadTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadTimestampMs");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfHasUnreadMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUnreadMessage");
      final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchived");
      final int _cursorIndexOfIsSpam = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpam");
      final int _cursorIndexOfIsScheduled = CursorUtil.getColumnIndexOrThrow(_cursor, "isScheduled");
      final int _cursorIndexOfIsInvitedToApply = CursorUtil.getColumnIndexOrThrow(_cursor, "isInvitedToApply");
      final int _cursorIndexOfSenderRelayEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "senderRelayEmail");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfMessageLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLinkUrl");
      final int _cursorIndexOfMessageLinkText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLinkText");
      final int _cursorIndexOfMessageLinkLinkData = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLinkLinkData");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUiTreatmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "uiTreatmentType");
      final int _cursorIndexOfApplicationAlreadySent = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationAlreadySent");
      final int _cursorIndexOfIsMultifamily = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultifamily");
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Message _item;
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        final String _tmpSenderName;
        _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        final String _tmpSenderEmail;
        _tmpSenderEmail = _cursor.getString(_cursorIndexOfSenderEmail);
        final String _tmpReferenceEmail;
        _tmpReferenceEmail = _cursor.getString(_cursorIndexOfReferenceEmail);
        final String _tmpReferenceName;
        _tmpReferenceName = _cursor.getString(_cursorIndexOfReferenceName);
        final boolean _tmpIsMessageOwner;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsMessageOwner);
        _tmpIsMessageOwner = _tmp != 0;
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final Long _tmpMessageDate;
        if (_cursor.isNull(_cursorIndexOfMessageDate)) {
          _tmpMessageDate = null;
        } else {
          _tmpMessageDate = _cursor.getLong(_cursorIndexOfMessageDate);
        }
        final String _tmpMessageType;
        _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        final String _tmpInquiryId;
        _tmpInquiryId = _cursor.getString(_cursorIndexOfInquiryId);
        final String _tmpListingId;
        _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final boolean _tmpIsApplicationsAllowed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsApplicationsAllowed);
        _tmpIsApplicationsAllowed = _tmp_1 != 0;
        final Long _tmpLastReadTimestampMs;
        if (_cursor.isNull(_cursorIndexOfLastReadTimestampMs)) {
          _tmpLastReadTimestampMs = null;
        } else {
          _tmpLastReadTimestampMs = _cursor.getLong(_cursorIndexOfLastReadTimestampMs);
        }
        final String _tmpStatus;
        // Every row read here carries exactly the status that was passed in.
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final boolean _tmpHasUnreadMessage;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasUnreadMessage);
        _tmpHasUnreadMessage = _tmp_2 != 0;
        final boolean _tmpIsArchived;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsArchived);
        _tmpIsArchived = _tmp_3 != 0;
        final boolean _tmpIsSpam;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSpam);
        _tmpIsSpam = _tmp_4 != 0;
        final boolean _tmpIsScheduled;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsScheduled);
        _tmpIsScheduled = _tmp_5 != 0;
        final boolean _tmpIsInvitedToApply;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsInvitedToApply);
        _tmpIsInvitedToApply = _tmp_6 != 0;
        final String _tmpSenderRelayEmail;
        _tmpSenderRelayEmail = _cursor.getString(_cursorIndexOfSenderRelayEmail);
        final Boolean _tmpIsActive;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsActive);
        }
        if (_tmp_7 == null) {
          _tmpIsActive = null;
        } else {
          _tmpIsActive = _tmp_7 != 0;
        }
        final String _tmpMessageLinkUrl;
        _tmpMessageLinkUrl = _cursor.getString(_cursorIndexOfMessageLinkUrl);
        final String _tmpMessageLinkText;
        _tmpMessageLinkText = _cursor.getString(_cursorIndexOfMessageLinkText);
        final String _tmpMessageLinkLinkData;
        _tmpMessageLinkLinkData = _cursor.getString(_cursorIndexOfMessageLinkLinkData);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpUiTreatmentType;
        _tmpUiTreatmentType = _cursor.getString(_cursorIndexOfUiTreatmentType);
        final Boolean _tmpApplicationAlreadySent;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfApplicationAlreadySent)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfApplicationAlreadySent);
        }
        if (_tmp_8 == null) {
          _tmpApplicationAlreadySent = null;
        } else {
          _tmpApplicationAlreadySent = _tmp_8 != 0;
        }
        final Boolean _tmpIsMultifamily;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfIsMultifamily)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfIsMultifamily);
        }
        if (_tmp_9 == null) {
          _tmpIsMultifamily = null;
        } else {
          _tmpIsMultifamily = _tmp_9 != 0;
        }
        _item = new Message(_tmpMessageId,_tmpSenderName,_tmpSenderEmail,_tmpReferenceEmail,_tmpReferenceName,_tmpIsMessageOwner,_tmpMessage,_tmpMessageDate,_tmpMessageType,_tmpConversationId,_tmpInquiryId,_tmpListingId,_tmpAddress,_tmpIsApplicationsAllowed,_tmpLastReadTimestampMs,_tmpStatus,_tmpHasUnreadMessage,_tmpIsArchived,_tmpIsSpam,_tmpIsScheduled,_tmpIsInvitedToApply,_tmpSenderRelayEmail,_tmpIsActive,_tmpMessageLinkUrl,_tmpMessageLinkText,_tmpMessageLinkLinkData,_tmpTitle,_tmpUiTreatmentType,_tmpApplicationAlreadySent,_tmpIsMultifamily);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Released on every path, so repeated calls do not hold pooled queries.
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData of every stored message across all conversations, newest first. It is re-queried
  // after any write to the message table.
  @Override
  public LiveData<List<Message>> getAllMessagesLiveData() {
    // No filter on isArchived or isSpam, so archived and spam rows are included.
    final String _sql = "SELECT * FROM message ORDER BY messageDate DESC";
    // Zero argument slots: the query has no placeholders and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"message"}, false, new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfSenderEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "senderEmail");
          final int _cursorIndexOfReferenceEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceEmail");
          final int _cursorIndexOfReferenceName = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceName");
          final int _cursorIndexOfIsMessageOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isMessageOwner");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDate");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfInquiryId = CursorUtil.getColumnIndexOrThrow(_cursor, "inquiryId");
          final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfIsApplicationsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isApplicationsAllowed");
          final int _cursorIndexOfLastReadTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadTimestampMs");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfHasUnreadMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUnreadMessage");
          final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchived");
          final int _cursorIndexOfIsSpam = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpam");
          final int _cursorIndexOfIsScheduled = CursorUtil.getColumnIndexOrThrow(_cursor, "isScheduled");
          final int _cursorIndexOfIsInvitedToApply = CursorUtil.getColumnIndexOrThrow(_cursor, "isInvitedToApply");
          final int _cursorIndexOfSenderRelayEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "senderRelayEmail");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfMessageLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLinkUrl");
          final int _cursorIndexOfMessageLinkText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLinkText");
          final int _cursorIndexOfMessageLinkLinkData = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLinkLinkData");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUiTreatmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "uiTreatmentType");
          final int _cursorIndexOfApplicationAlreadySent = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationAlreadySent");
          final int _cursorIndexOfIsMultifamily = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultifamily");
          // Sized to the full table row count at the time of this run.
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Message _item;
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            final String _tmpSenderName;
            _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            final String _tmpSenderEmail;
            _tmpSenderEmail = _cursor.getString(_cursorIndexOfSenderEmail);
            final String _tmpReferenceEmail;
            _tmpReferenceEmail = _cursor.getString(_cursorIndexOfReferenceEmail);
            final String _tmpReferenceName;
            _tmpReferenceName = _cursor.getString(_cursorIndexOfReferenceName);
            final boolean _tmpIsMessageOwner;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMessageOwner);
            _tmpIsMessageOwner = _tmp != 0;
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final Long _tmpMessageDate;
            if (_cursor.isNull(_cursorIndexOfMessageDate)) {
              _tmpMessageDate = null;
            } else {
              _tmpMessageDate = _cursor.getLong(_cursorIndexOfMessageDate);
            }
            final String _tmpMessageType;
            _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
            final String _tmpConversationId;
            _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            final String _tmpInquiryId;
            _tmpInquiryId = _cursor.getString(_cursorIndexOfInquiryId);
            final String _tmpListingId;
            _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final boolean _tmpIsApplicationsAllowed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsApplicationsAllowed);
            _tmpIsApplicationsAllowed = _tmp_1 != 0;
            final Long _tmpLastReadTimestampMs;
            if (_cursor.isNull(_cursorIndexOfLastReadTimestampMs)) {
              _tmpLastReadTimestampMs = null;
            } else {
              _tmpLastReadTimestampMs = _cursor.getLong(_cursorIndexOfLastReadTimestampMs);
            }
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final boolean _tmpHasUnreadMessage;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasUnreadMessage);
            _tmpHasUnreadMessage = _tmp_2 != 0;
            final boolean _tmpIsArchived;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsArchived);
            _tmpIsArchived = _tmp_3 != 0;
            final boolean _tmpIsSpam;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSpam);
            _tmpIsSpam = _tmp_4 != 0;
            final boolean _tmpIsScheduled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsScheduled);
            _tmpIsScheduled = _tmp_5 != 0;
            final boolean _tmpIsInvitedToApply;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsInvitedToApply);
            _tmpIsInvitedToApply = _tmp_6 != 0;
            final String _tmpSenderRelayEmail;
            _tmpSenderRelayEmail = _cursor.getString(_cursorIndexOfSenderRelayEmail);
            final Boolean _tmpIsActive;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsActive);
            }
            if (_tmp_7 == null) {
              _tmpIsActive = null;
            } else {
              _tmpIsActive = _tmp_7 != 0;
            }
            final String _tmpMessageLinkUrl;
            _tmpMessageLinkUrl = _cursor.getString(_cursorIndexOfMessageLinkUrl);
            final String _tmpMessageLinkText;
            _tmpMessageLinkText = _cursor.getString(_cursorIndexOfMessageLinkText);
            final String _tmpMessageLinkLinkData;
            _tmpMessageLinkLinkData = _cursor.getString(_cursorIndexOfMessageLinkLinkData);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpUiTreatmentType;
            _tmpUiTreatmentType = _cursor.getString(_cursorIndexOfUiTreatmentType);
            final Boolean _tmpApplicationAlreadySent;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfApplicationAlreadySent)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfApplicationAlreadySent);
            }
            if (_tmp_8 == null) {
              _tmpApplicationAlreadySent = null;
            } else {
              _tmpApplicationAlreadySent = _tmp_8 != 0;
            }
            final Boolean _tmpIsMultifamily;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsMultifamily)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsMultifamily);
            }
            if (_tmp_9 == null) {
              _tmpIsMultifamily = null;
            } else {
              _tmpIsMultifamily = _tmp_9 != 0;
            }
            _item = new Message(_tmpMessageId,_tmpSenderName,_tmpSenderEmail,_tmpReferenceEmail,_tmpReferenceName,_tmpIsMessageOwner,_tmpMessage,_tmpMessageDate,_tmpMessageType,_tmpConversationId,_tmpInquiryId,_tmpListingId,_tmpAddress,_tmpIsApplicationsAllowed,_tmpLastReadTimestampMs,_tmpStatus,_tmpHasUnreadMessage,_tmpIsArchived,_tmpIsSpam,_tmpIsScheduled,_tmpIsInvitedToApply,_tmpSenderRelayEmail,_tmpIsActive,_tmpMessageLinkUrl,_tmpMessageLinkText,_tmpMessageLinkLinkData,_tmpTitle,_tmpUiTreatmentType,_tmpApplicationAlreadySent,_tmpIsMultifamily);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returned to the pool only when the Callable is collected, because each re-query reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of archived messages that are not marked spam, newest first. A row flagged both
  // archived and spam appears in neither this list nor getSpamMessagesLiveData.
  @Override
  public LiveData<List<Message>> getArchiveMessagesLiveData() {
    // The = 0 and = 1 tests compare stored integers, so they match rows written as exactly 0 and 1
    // by the adapters and the flag statements, not other non-zero values.
    final String _sql = "SELECT * FROM message WHERE isSpam = 0 AND isArchived = 1 ORDER BY messageDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"message"}, false, new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfSenderEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "senderEmail");
          final int _cursorIndexOfReferenceEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceEmail");
          final int _cursorIndexOfReferenceName = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceName");
          final int _cursorIndexOfIsMessageOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isMessageOwner");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDate");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfInquiryId = CursorUtil.getColumnIndexOrThrow(_cursor, "inquiryId");
          final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfIsApplicationsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isApplicationsAllowed");
          final int _cursorIndexOfLastReadTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadTimestampMs");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfHasUnreadMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUnreadMessage");
          final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchived");
          final int _cursorIndexOfIsSpam = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpam");
          final int _cursorIndexOfIsScheduled = CursorUtil.getColumnIndexOrThrow(_cursor, "isScheduled");
          final int _cursorIndexOfIsInvitedToApply = CursorUtil.getColumnIndexOrThrow(_cursor, "isInvitedToApply");
          final int _cursorIndexOfSenderRelayEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "senderRelayEmail");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfMessageLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLinkUrl");
          final int _cursorIndexOfMessageLinkText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLinkText");
          final int _cursorIndexOfMessageLinkLinkData = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLinkLinkData");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUiTreatmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "uiTreatmentType");
          final int _cursorIndexOfApplicationAlreadySent = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationAlreadySent");
          final int _cursorIndexOfIsMultifamily = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultifamily");
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Message _item;
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            final String _tmpSenderName;
            _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            final String _tmpSenderEmail;
            _tmpSenderEmail = _cursor.getString(_cursorIndexOfSenderEmail);
            final String _tmpReferenceEmail;
            _tmpReferenceEmail = _cursor.getString(_cursorIndexOfReferenceEmail);
            final String _tmpReferenceName;
            _tmpReferenceName = _cursor.getString(_cursorIndexOfReferenceName);
            final boolean _tmpIsMessageOwner;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMessageOwner);
            _tmpIsMessageOwner = _tmp != 0;
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final Long _tmpMessageDate;
            if (_cursor.isNull(_cursorIndexOfMessageDate)) {
              _tmpMessageDate = null;
            } else {
              _tmpMessageDate = _cursor.getLong(_cursorIndexOfMessageDate);
            }
            final String _tmpMessageType;
            _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
            final String _tmpConversationId;
            _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            final String _tmpInquiryId;
            _tmpInquiryId = _cursor.getString(_cursorIndexOfInquiryId);
            final String _tmpListingId;
            _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final boolean _tmpIsApplicationsAllowed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsApplicationsAllowed);
            _tmpIsApplicationsAllowed = _tmp_1 != 0;
            final Long _tmpLastReadTimestampMs;
            if (_cursor.isNull(_cursorIndexOfLastReadTimestampMs)) {
              _tmpLastReadTimestampMs = null;
            } else {
              _tmpLastReadTimestampMs = _cursor.getLong(_cursorIndexOfLastReadTimestampMs);
            }
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final boolean _tmpHasUnreadMessage;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasUnreadMessage);
            _tmpHasUnreadMessage = _tmp_2 != 0;
            final boolean _tmpIsArchived;
            final int _tmp_3;
            // Because of the WHERE clause, this reads true for every row returned here, and isSpam
            // below reads false.
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsArchived);
            _tmpIsArchived = _tmp_3 != 0;
            final boolean _tmpIsSpam;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSpam);
            _tmpIsSpam = _tmp_4 != 0;
            final boolean _tmpIsScheduled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsScheduled);
            _tmpIsScheduled = _tmp_5 != 0;
            final boolean _tmpIsInvitedToApply;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsInvitedToApply);
            _tmpIsInvitedToApply = _tmp_6 != 0;
            final String _tmpSenderRelayEmail;
            _tmpSenderRelayEmail = _cursor.getString(_cursorIndexOfSenderRelayEmail);
            final Boolean _tmpIsActive;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsActive);
            }
            if (_tmp_7 == null) {
              _tmpIsActive = null;
            } else {
              _tmpIsActive = _tmp_7 != 0;
            }
            final String _tmpMessageLinkUrl;
            _tmpMessageLinkUrl = _cursor.getString(_cursorIndexOfMessageLinkUrl);
            final String _tmpMessageLinkText;
            _tmpMessageLinkText = _cursor.getString(_cursorIndexOfMessageLinkText);
            final String _tmpMessageLinkLinkData;
            _tmpMessageLinkLinkData = _cursor.getString(_cursorIndexOfMessageLinkLinkData);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpUiTreatmentType;
            _tmpUiTreatmentType = _cursor.getString(_cursorIndexOfUiTreatmentType);
            final Boolean _tmpApplicationAlreadySent;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfApplicationAlreadySent)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfApplicationAlreadySent);
            }
            if (_tmp_8 == null) {
              _tmpApplicationAlreadySent = null;
            } else {
              _tmpApplicationAlreadySent = _tmp_8 != 0;
            }
            final Boolean _tmpIsMultifamily;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsMultifamily)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsMultifamily);
            }
            if (_tmp_9 == null) {
              _tmpIsMultifamily = null;
            } else {
              _tmpIsMultifamily = _tmp_9 != 0;
            }
            // Shared constructor order. Only archived, non-spam rows reach this line.
            _item = new Message(_tmpMessageId,_tmpSenderName,_tmpSenderEmail,_tmpReferenceEmail,_tmpReferenceName,_tmpIsMessageOwner,_tmpMessage,_tmpMessageDate,_tmpMessageType,_tmpConversationId,_tmpInquiryId,_tmpListingId,_tmpAddress,_tmpIsApplicationsAllowed,_tmpLastReadTimestampMs,_tmpStatus,_tmpHasUnreadMessage,_tmpIsArchived,_tmpIsSpam,_tmpIsScheduled,_tmpIsInvitedToApply,_tmpSenderRelayEmail,_tmpIsActive,_tmpMessageLinkUrl,_tmpMessageLinkText,_tmpMessageLinkLinkData,_tmpTitle,_tmpUiTreatmentType,_tmpApplicationAlreadySent,_tmpIsMultifamily);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of spam messages that are not archived, newest first. It is refreshed after any write
  // to message, including markSpam and archiveMessage.
  @Override
  public LiveData<List<Message>> getSpamMessagesLiveData() {
    // The archive flag must be exactly 0 and the spam flag exactly 1. archiveMessage(id, true)
    // therefore removes a spam conversation from this list.
    final String _sql = "SELECT * FROM message WHERE isArchived = 0 AND isSpam = 1 ORDER BY messageDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"message"}, false, new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfSenderEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "senderEmail");
          final int _cursorIndexOfReferenceEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceEmail");
          final int _cursorIndexOfReferenceName = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceName");
          final int _cursorIndexOfIsMessageOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isMessageOwner");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDate");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfInquiryId = CursorUtil.getColumnIndexOrThrow(_cursor, "inquiryId");
          final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfIsApplicationsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isApplicationsAllowed");
          final int _cursorIndexOfLastReadTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadTimestampMs");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfHasUnreadMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUnreadMessage");
          final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchived");
          final int _cursorIndexOfIsSpam = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpam");
          final int _cursorIndexOfIsScheduled = CursorUtil.getColumnIndexOrThrow(_cursor, "isScheduled");
          final int _cursorIndexOfIsInvitedToApply = CursorUtil.getColumnIndexOrThrow(_cursor, "isInvitedToApply");
          final int _cursorIndexOfSenderRelayEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "senderRelayEmail");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfMessageLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLinkUrl");
          final int _cursorIndexOfMessageLinkText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLinkText");
          final int _cursorIndexOfMessageLinkLinkData = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLinkLinkData");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUiTreatmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "uiTreatmentType");
          final int _cursorIndexOfApplicationAlreadySent = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationAlreadySent");
          final int _cursorIndexOfIsMultifamily = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultifamily");
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Message _item;
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            final String _tmpSenderName;
            _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            final String _tmpSenderEmail;
            _tmpSenderEmail = _cursor.getString(_cursorIndexOfSenderEmail);
            final String _tmpReferenceEmail;
            _tmpReferenceEmail = _cursor.getString(_cursorIndexOfReferenceEmail);
            final String _tmpReferenceName;
            _tmpReferenceName = _cursor.getString(_cursorIndexOfReferenceName);
            final boolean _tmpIsMessageOwner;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMessageOwner);
            _tmpIsMessageOwner = _tmp != 0;
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final Long _tmpMessageDate;
            if (_cursor.isNull(_cursorIndexOfMessageDate)) {
              _tmpMessageDate = null;
            } else {
              _tmpMessageDate = _cursor.getLong(_cursorIndexOfMessageDate);
            }
            final String _tmpMessageType;
            _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
            final String _tmpConversationId;
            _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            final String _tmpInquiryId;
            _tmpInquiryId = _cursor.getString(_cursorIndexOfInquiryId);
            final String _tmpListingId;
            _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final boolean _tmpIsApplicationsAllowed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsApplicationsAllowed);
            _tmpIsApplicationsAllowed = _tmp_1 != 0;
            final Long _tmpLastReadTimestampMs;
            if (_cursor.isNull(_cursorIndexOfLastReadTimestampMs)) {
              _tmpLastReadTimestampMs = null;
            } else {
              _tmpLastReadTimestampMs = _cursor.getLong(_cursorIndexOfLastReadTimestampMs);
            }
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final boolean _tmpHasUnreadMessage;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasUnreadMessage);
            _tmpHasUnreadMessage = _tmp_2 != 0;
            final boolean _tmpIsArchived;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsArchived);
            _tmpIsArchived = _tmp_3 != 0;
            final boolean _tmpIsSpam;
            final int _tmp_4;
            // Always true for rows of this query, while isArchived above reads false.
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSpam);
            _tmpIsSpam = _tmp_4 != 0;
            final boolean _tmpIsScheduled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsScheduled);
            _tmpIsScheduled = _tmp_5 != 0;
            final boolean _tmpIsInvitedToApply;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsInvitedToApply);
            _tmpIsInvitedToApply = _tmp_6 != 0;
            final String _tmpSenderRelayEmail;
            _tmpSenderRelayEmail = _cursor.getString(_cursorIndexOfSenderRelayEmail);
            final Boolean _tmpIsActive;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsActive);
            }
            if (_tmp_7 == null) {
              _tmpIsActive = null;
            } else {
              _tmpIsActive = _tmp_7 != 0;
            }
            final String _tmpMessageLinkUrl;
            _tmpMessageLinkUrl = _cursor.getString(_cursorIndexOfMessageLinkUrl);
            final String _tmpMessageLinkText;
            _tmpMessageLinkText = _cursor.getString(_cursorIndexOfMessageLinkText);
            final String _tmpMessageLinkLinkData;
            _tmpMessageLinkLinkData = _cursor.getString(_cursorIndexOfMessageLinkLinkData);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpUiTreatmentType;
            _tmpUiTreatmentType = _cursor.getString(_cursorIndexOfUiTreatmentType);
            final Boolean _tmpApplicationAlreadySent;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfApplicationAlreadySent)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfApplicationAlreadySent);
            }
            if (_tmp_8 == null) {
              _tmpApplicationAlreadySent = null;
            } else {
              _tmpApplicationAlreadySent = _tmp_8 != 0;
            }
            final Boolean _tmpIsMultifamily;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsMultifamily)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsMultifamily);
            }
            if (_tmp_9 == null) {
              _tmpIsMultifamily = null;
            } else {
              _tmpIsMultifamily = _tmp_9 != 0;
            }
            _item = new Message(_tmpMessageId,_tmpSenderName,_tmpSenderEmail,_tmpReferenceEmail,_tmpReferenceName,_tmpIsMessageOwner,_tmpMessage,_tmpMessageDate,_tmpMessageType,_tmpConversationId,_tmpInquiryId,_tmpListingId,_tmpAddress,_tmpIsApplicationsAllowed,_tmpLastReadTimestampMs,_tmpStatus,_tmpHasUnreadMessage,_tmpIsArchived,_tmpIsSpam,_tmpIsScheduled,_tmpIsInvitedToApply,_tmpSenderRelayEmail,_tmpIsActive,_tmpMessageLinkUrl,_tmpMessageLinkText,_tmpMessageLinkLinkData,_tmpTitle,_tmpUiTreatmentType,_tmpApplicationAlreadySent,_tmpIsMultifamily);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData with one row per conversation among non-archived, non-spam messages, ordered by
  // address ascending and then by messageDate descending within the same address.
  @Override
  public LiveData<List<Message>> getAllMessagesByPropertyLiveData() {
    // HAVING MAX(messageDate) keeps a group only when its greatest messageDate is neither NULL nor
    // 0. A conversation whose messages all lack a date drops out of the list.
    final String _sql = "SELECT * FROM message WHERE isArchived = 0 AND isSpam = 0 GROUP BY conversationId HAVING MAX (messageDate) ORDER BY address, messageDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-run after any write to message, so archiving a conversation removes its row on the next
    // emission.
    return __db.getInvalidationTracker().createLiveData(new String[]{"message"}, false, new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfSenderEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "senderEmail");
          final int _cursorIndexOfReferenceEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceEmail");
          final int _cursorIndexOfReferenceName = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceName");
          final int _cursorIndexOfIsMessageOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isMessageOwner");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDate");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfInquiryId = CursorUtil.getColumnIndexOrThrow(_cursor, "inquiryId");
          final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfIsApplicationsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isApplicationsAllowed");
          final int _cursorIndexOfLastReadTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadTimestampMs");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfHasUnreadMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUnreadMessage");
          final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchived");
          final int _cursorIndexOfIsSpam = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpam");
          final int _cursorIndexOfIsScheduled = CursorUtil.getColumnIndexOrThrow(_cursor, "isScheduled");
          final int _cursorIndexOfIsInvitedToApply = CursorUtil.getColumnIndexOrThrow(_cursor, "isInvitedToApply");
          final int _cursorIndexOfSenderRelayEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "senderRelayEmail");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfMessageLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLinkUrl");
          final int _cursorIndexOfMessageLinkText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLinkText");
          final int _cursorIndexOfMessageLinkLinkData = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLinkLinkData");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUiTreatmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "uiTreatmentType");
          final int _cursorIndexOfApplicationAlreadySent = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationAlreadySent");
          final int _cursorIndexOfIsMultifamily = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultifamily");
          // Sized to the number of groups that survived the filter and HAVING test.
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Message _item;
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            final String _tmpSenderName;
            _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            final String _tmpSenderEmail;
            _tmpSenderEmail = _cursor.getString(_cursorIndexOfSenderEmail);
            final String _tmpReferenceEmail;
            _tmpReferenceEmail = _cursor.getString(_cursorIndexOfReferenceEmail);
            final String _tmpReferenceName;
            _tmpReferenceName = _cursor.getString(_cursorIndexOfReferenceName);
            final boolean _tmpIsMessageOwner;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMessageOwner);
            _tmpIsMessageOwner = _tmp != 0;
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final Long _tmpMessageDate;
            if (_cursor.isNull(_cursorIndexOfMessageDate)) {
              _tmpMessageDate = null;
            } else {
              _tmpMessageDate = _cursor.getLong(_cursorIndexOfMessageDate);
            }
            final String _tmpMessageType;
            _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
            final String _tmpConversationId;
            _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            final String _tmpInquiryId;
            _tmpInquiryId = _cursor.getString(_cursorIndexOfInquiryId);
            final String _tmpListingId;
            _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
            final String _tmpAddress;
            // address is the leading sort key. Rows with a NULL address sort before all others.
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final boolean _tmpIsApplicationsAllowed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsApplicationsAllowed);
            _tmpIsApplicationsAllowed = _tmp_1 != 0;
            final Long _tmpLastReadTimestampMs;
            if (_cursor.isNull(_cursorIndexOfLastReadTimestampMs)) {
              _tmpLastReadTimestampMs = null;
            } else {
              _tmpLastReadTimestampMs = _cursor.getLong(_cursorIndexOfLastReadTimestampMs);
            }
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final boolean _tmpHasUnreadMessage;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasUnreadMessage);
            _tmpHasUnreadMessage = _tmp_2 != 0;
            final boolean _tmpIsArchived;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsArchived);
            _tmpIsArchived = _tmp_3 != 0;
            final boolean _tmpIsSpam;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSpam);
            _tmpIsSpam = _tmp_4 != 0;
            final boolean _tmpIsScheduled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsScheduled);
            _tmpIsScheduled = _tmp_5 != 0;
            final boolean _tmpIsInvitedToApply;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsInvitedToApply);
            _tmpIsInvitedToApply = _tmp_6 != 0;
            final String _tmpSenderRelayEmail;
            _tmpSenderRelayEmail = _cursor.getString(_cursorIndexOfSenderRelayEmail);
            final Boolean _tmpIsActive;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsActive);
            }
            if (_tmp_7 == null) {
              _tmpIsActive = null;
            } else {
              _tmpIsActive = _tmp_7 != 0;
            }
            final String _tmpMessageLinkUrl;
            _tmpMessageLinkUrl = _cursor.getString(_cursorIndexOfMessageLinkUrl);
            final String _tmpMessageLinkText;
            _tmpMessageLinkText = _cursor.getString(_cursorIndexOfMessageLinkText);
            final String _tmpMessageLinkLinkData;
            _tmpMessageLinkLinkData = _cursor.getString(_cursorIndexOfMessageLinkLinkData);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpUiTreatmentType;
            _tmpUiTreatmentType = _cursor.getString(_cursorIndexOfUiTreatmentType);
            final Boolean _tmpApplicationAlreadySent;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfApplicationAlreadySent)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfApplicationAlreadySent);
            }
            if (_tmp_8 == null) {
              _tmpApplicationAlreadySent = null;
            } else {
              _tmpApplicationAlreadySent = _tmp_8 != 0;
            }
            final Boolean _tmpIsMultifamily;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsMultifamily)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsMultifamily);
            }
            if (_tmp_9 == null) {
              _tmpIsMultifamily = null;
            } else {
              _tmpIsMultifamily = _tmp_9 != 0;
            }
            _item = new Message(_tmpMessageId,_tmpSenderName,_tmpSenderEmail,_tmpReferenceEmail,_tmpReferenceName,_tmpIsMessageOwner,_tmpMessage,_tmpMessageDate,_tmpMessageType,_tmpConversationId,_tmpInquiryId,_tmpListingId,_tmpAddress,_tmpIsApplicationsAllowed,_tmpLastReadTimestampMs,_tmpStatus,_tmpHasUnreadMessage,_tmpIsArchived,_tmpIsSpam,_tmpIsScheduled,_tmpIsInvitedToApply,_tmpSenderRelayEmail,_tmpIsActive,_tmpMessageLinkUrl,_tmpMessageLinkText,_tmpMessageLinkLinkData,_tmpTitle,_tmpUiTreatmentType,_tmpApplicationAlreadySent,_tmpIsMultifamily);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of every non-archived, non-spam row whose hasUnreadMessage is 1. markRead(id) takes
  // all of that conversation's rows out of this list on the next re-query. There is no ORDER BY,
  // so the order is not set by the query.
  @Override
  public LiveData<List<Message>> getAllMessagesUnReadLiveData() {
    final String _sql = "SELECT * FROM message WHERE isArchived = 0 AND isSpam = 0 AND hasUnreadMessage = 1";
    // No placeholders, so the pooled query is acquired with zero argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"message"}, false, new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfSenderEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "senderEmail");
          final int _cursorIndexOfReferenceEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceEmail");
          final int _cursorIndexOfReferenceName = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceName");
          final int _cursorIndexOfIsMessageOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isMessageOwner");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDate");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfInquiryId = CursorUtil.getColumnIndexOrThrow(_cursor, "inquiryId");
          final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfIsApplicationsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isApplicationsAllowed");
          final int _cursorIndexOfLastReadTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadTimestampMs");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfHasUnreadMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUnreadMessage");
          final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchived");
          final int _cursorIndexOfIsSpam = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpam");
          final int _cursorIndexOfIsScheduled = CursorUtil.getColumnIndexOrThrow(_cursor, "isScheduled");
          final int _cursorIndexOfIsInvitedToApply = CursorUtil.getColumnIndexOrThrow(_cursor, "isInvitedToApply");
          final int _cursorIndexOfSenderRelayEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "senderRelayEmail");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfMessageLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLinkUrl");
          final int _cursorIndexOfMessageLinkText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLinkText");
          final int _cursorIndexOfMessageLinkLinkData = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLinkLinkData");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUiTreatmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "uiTreatmentType");
          final int _cursorIndexOfApplicationAlreadySent = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationAlreadySent");
          final int _cursorIndexOfIsMultifamily = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultifamily");
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Message _item;
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            final String _tmpSenderName;
            _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            final String _tmpSenderEmail;
            _tmpSenderEmail = _cursor.getString(_cursorIndexOfSenderEmail);
            final String _tmpReferenceEmail;
            _tmpReferenceEmail = _cursor.getString(_cursorIndexOfReferenceEmail);
            final String _tmpReferenceName;
            _tmpReferenceName = _cursor.getString(_cursorIndexOfReferenceName);
            final boolean _tmpIsMessageOwner;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMessageOwner);
            _tmpIsMessageOwner = _tmp != 0;
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final Long _tmpMessageDate;
            if (_cursor.isNull(_cursorIndexOfMessageDate)) {
              _tmpMessageDate = null;
            } else {
              _tmpMessageDate = _cursor.getLong(_cursorIndexOfMessageDate);
            }
            final String _tmpMessageType;
            _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
            final String _tmpConversationId;
            _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            final String _tmpInquiryId;
            _tmpInquiryId = _cursor.getString(_cursorIndexOfInquiryId);
            final String _tmpListingId;
            _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final boolean _tmpIsApplicationsAllowed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsApplicationsAllowed);
            _tmpIsApplicationsAllowed = _tmp_1 != 0;
            final Long _tmpLastReadTimestampMs;
            if (_cursor.isNull(_cursorIndexOfLastReadTimestampMs)) {
              _tmpLastReadTimestampMs = null;
            } else {
              _tmpLastReadTimestampMs = _cursor.getLong(_cursorIndexOfLastReadTimestampMs);
            }
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final boolean _tmpHasUnreadMessage;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasUnreadMessage);
            // Always true here because of the hasUnreadMessage = 1 filter.
            _tmpHasUnreadMessage = _tmp_2 != 0;
            final boolean _tmpIsArchived;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsArchived);
            _tmpIsArchived = _tmp_3 != 0;
            final boolean _tmpIsSpam;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSpam);
            _tmpIsSpam = _tmp_4 != 0;
            final boolean _tmpIsScheduled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsScheduled);
            _tmpIsScheduled = _tmp_5 != 0;
            final boolean _tmpIsInvitedToApply;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsInvitedToApply);
            _tmpIsInvitedToApply = _tmp_6 != 0;
            final String _tmpSenderRelayEmail;
            _tmpSenderRelayEmail = _cursor.getString(_cursorIndexOfSenderRelayEmail);
            final Boolean _tmpIsActive;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsActive);
            }
            if (_tmp_7 == null) {
              _tmpIsActive = null;
            } else {
              _tmpIsActive = _tmp_7 != 0;
            }
            final String _tmpMessageLinkUrl;
            _tmpMessageLinkUrl = _cursor.getString(_cursorIndexOfMessageLinkUrl);
            final String _tmpMessageLinkText;
            _tmpMessageLinkText = _cursor.getString(_cursorIndexOfMessageLinkText);
            final String _tmpMessageLinkLinkData;
            _tmpMessageLinkLinkData = _cursor.getString(_cursorIndexOfMessageLinkLinkData);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpUiTreatmentType;
            _tmpUiTreatmentType = _cursor.getString(_cursorIndexOfUiTreatmentType);
            final Boolean _tmpApplicationAlreadySent;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfApplicationAlreadySent)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfApplicationAlreadySent);
            }
            if (_tmp_8 == null) {
              _tmpApplicationAlreadySent = null;
            } else {
              _tmpApplicationAlreadySent = _tmp_8 != 0;
            }
            final Boolean _tmpIsMultifamily;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsMultifamily)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsMultifamily);
            }
            if (_tmp_9 == null) {
              _tmpIsMultifamily = null;
            } else {
              _tmpIsMultifamily = _tmp_9 != 0;
            }
            _item = new Message(_tmpMessageId,_tmpSenderName,_tmpSenderEmail,_tmpReferenceEmail,_tmpReferenceName,_tmpIsMessageOwner,_tmpMessage,_tmpMessageDate,_tmpMessageType,_tmpConversationId,_tmpInquiryId,_tmpListingId,_tmpAddress,_tmpIsApplicationsAllowed,_tmpLastReadTimestampMs,_tmpStatus,_tmpHasUnreadMessage,_tmpIsArchived,_tmpIsSpam,_tmpIsScheduled,_tmpIsInvitedToApply,_tmpSenderRelayEmail,_tmpIsActive,_tmpMessageLinkUrl,_tmpMessageLinkText,_tmpMessageLinkLinkData,_tmpTitle,_tmpUiTreatmentType,_tmpApplicationAlreadySent,_tmpIsMultifamily);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the newest message of one conversation, or null when it has none.
  @Override
  public Message getLatest(final String convoId) {
    // LIMIT 1 with messageDate DESC picks the row with the greatest date. Rows with a NULL date
    // sort last and are chosen only when no row of the conversation has a date.
    final String _sql = "Select * from message where message.conversationId = ? ORDER BY messageDate DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (convoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, convoId);
    }
    // Blocking read, asserted before the cursor opens.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
      final int _cursorIndexOfSenderEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "senderEmail");
      final int _cursorIndexOfReferenceEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceEmail");
      final int _cursorIndexOfReferenceName = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceName");
      final int _cursorIndexOfIsMessageOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isMessageOwner");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDate");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfInquiryId = CursorUtil.getColumnIndexOrThrow(_cursor, "inquiryId");
      final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfIsApplicationsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isApplicationsAllowed");
      final int _cursorIndexOfLastReadTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadTimestampMs");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfHasUnreadMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUnreadMessage");
      final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchived");
      final int _cursorIndexOfIsSpam = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpam");
      final int _cursorIndexOfIsScheduled = CursorUtil.getColumnIndexOrThrow(_cursor, "isScheduled");
      final int _cursorIndexOfIsInvitedToApply = CursorUtil.getColumnIndexOrThrow(_cursor, "isInvitedToApply");
      final int _cursorIndexOfSenderRelayEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "senderRelayEmail");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfMessageLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLinkUrl");
      final int _cursorIndexOfMessageLinkText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLinkText");
      final int _cursorIndexOfMessageLinkLinkData = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLinkLinkData");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUiTreatmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "uiTreatmentType");
      final int _cursorIndexOfApplicationAlreadySent = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationAlreadySent");
      final int _cursorIndexOfIsMultifamily = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultifamily");
      final Message _result;
      // moveToFirst is false on an empty result. That is the only path to a null return, including
      // for a null or unknown convoId.
      if(_cursor.moveToFirst()) {
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        final String _tmpSenderName;
        _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        final String _tmpSenderEmail;
        _tmpSenderEmail = _cursor.getString(_cursorIndexOfSenderEmail);
        final String _tmpReferenceEmail;
        _tmpReferenceEmail = _cursor.getString(_cursorIndexOfReferenceEmail);
        final String _tmpReferenceName;
        _tmpReferenceName = _cursor.getString(_cursorIndexOfReferenceName);
        final boolean _tmpIsMessageOwner;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsMessageOwner);
        _tmpIsMessageOwner = _tmp != 0;
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final Long _tmpMessageDate;
        if (_cursor.isNull(_cursorIndexOfMessageDate)) {
          _tmpMessageDate = null;
        } else {
          _tmpMessageDate = _cursor.getLong(_cursorIndexOfMessageDate);
        }
        final String _tmpMessageType;
        _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        final String _tmpInquiryId;
        _tmpInquiryId = _cursor.getString(_cursorIndexOfInquiryId);
        final String _tmpListingId;
        _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final boolean _tmpIsApplicationsAllowed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsApplicationsAllowed);
        _tmpIsApplicationsAllowed = _tmp_1 != 0;
        final Long _tmpLastReadTimestampMs;
        if (_cursor.isNull(_cursorIndexOfLastReadTimestampMs)) {
          _tmpLastReadTimestampMs = null;
        } else {
          _tmpLastReadTimestampMs = _cursor.getLong(_cursorIndexOfLastReadTimestampMs);
        }
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final boolean _tmpHasUnreadMessage;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasUnreadMessage);
        _tmpHasUnreadMessage = _tmp_2 != 0;
        final boolean _tmpIsArchived;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsArchived);
        _tmpIsArchived = _tmp_3 != 0;
        final boolean _tmpIsSpam;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSpam);
        _tmpIsSpam = _tmp_4 != 0;
        final boolean _tmpIsScheduled;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsScheduled);
        _tmpIsScheduled = _tmp_5 != 0;
        final boolean _tmpIsInvitedToApply;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsInvitedToApply);
        _tmpIsInvitedToApply = _tmp_6 != 0;
        final String _tmpSenderRelayEmail;
        _tmpSenderRelayEmail = _cursor.getString(_cursorIndexOfSenderRelayEmail);
        final Boolean _tmpIsActive;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsActive);
        }
        if (_tmp_7 == null) {
          _tmpIsActive = null;
        } else {
          _tmpIsActive = _tmp_7 != 0;
        }
        final String _tmpMessageLinkUrl;
        _tmpMessageLinkUrl = _cursor.getString(_cursorIndexOfMessageLinkUrl);
        final String _tmpMessageLinkText;
        _tmpMessageLinkText = _cursor.getString(_cursorIndexOfMessageLinkText);
        final String _tmpMessageLinkLinkData;
        _tmpMessageLinkLinkData = _cursor.getString(_cursorIndexOfMessageLinkLinkData);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpUiTreatmentType;
        _tmpUiTreatmentType = _cursor.getString(_cursorIndexOfUiTreatmentType);
        final Boolean _tmpApplicationAlreadySent;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfApplicationAlreadySent)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfApplicationAlreadySent);
        }
        if (_tmp_8 == null) {
          _tmpApplicationAlreadySent = null;
        } else {
          _tmpApplicationAlreadySent = _tmp_8 != 0;
        }
        final Boolean _tmpIsMultifamily;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfIsMultifamily)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfIsMultifamily);
        }
        if (_tmp_9 == null) {
          _tmpIsMultifamily = null;
        } else {
          _tmpIsMultifamily = _tmp_9 != 0;
        }
        // At most one row exists, so one Message is built directly without a list.
        _result = new Message(_tmpMessageId,_tmpSenderName,_tmpSenderEmail,_tmpReferenceEmail,_tmpReferenceName,_tmpIsMessageOwner,_tmpMessage,_tmpMessageDate,_tmpMessageType,_tmpConversationId,_tmpInquiryId,_tmpListingId,_tmpAddress,_tmpIsApplicationsAllowed,_tmpLastReadTimestampMs,_tmpStatus,_tmpHasUnreadMessage,_tmpIsArchived,_tmpIsSpam,_tmpIsScheduled,_tmpIsInvitedToApply,_tmpSenderRelayEmail,_tmpIsActive,_tmpMessageLinkUrl,_tmpMessageLinkText,_tmpMessageLinkLinkData,_tmpTitle,_tmpUiTreatmentType,_tmpApplicationAlreadySent,_tmpIsMultifamily);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released on both the found and not-found paths.
      _statement.release();
    }
  }

  // Returns a LiveData of message rows joined with their conversation and, if present, their note,
  // limited to messages dated at or after minMessageDate. It is re-queried when Message,
  // Conversation or Note changes.
  @Override
  public LiveData<List<ConversationMessage>> getConversations(final long minMessageDate) {
    // The inner join drops messages whose conversationId has no Conversation row. The left join
    // keeps messages without a Note, with the note columns NULL. DISTINCT collapses rows that are
    // identical in every selected column.
    final String _sql = "SELECT DISTINCT 0 as messageCount, message.messageId as messageId,message.senderName as senderName,message.senderEmail as senderEmail,message.referenceEmail as referenceEmail,message.referenceName as referenceName,message.isMessageOwner as isMessageOwner,message.message as message,message.messageDate as messageDate,message.messageType as messageType,message.conversationId as conversationId,message.inquiryId as inquiryId,message.listingId as listingId,message.address as address,message.isApplicationsAllowed as isApplicationsAllowed,message.lastReadTimestampMs as lastReadTimestampMs,message.status as status,message.hasUnreadMessage as hasUnreadMessage,message.isArchived as isArchived,message.isSpam as isSpam,message.isInvitedToApply as isInvitedToApply,message.senderRelayEmail as senderRelayEmail,conversation.isActive as isActive, message.messageLinkUrl as messageLinkUrl,message.messageLinkText as messageLinkText, message.messageLinkLinkData as messageLinkLinkData,message.title as title, message.uiTreatmentType as uiTreatmentType,conversation.aliasEncoded as aliasEncoded, note.tourScheduledTimestampMs as tourScheduled,note.markAsApplicationSent as markAsApplicationSent, conversation.statusLabel_linkId as statusLabel_linkId, conversation.statusLabel_text as statusLabel_text, conversation.statusLabel_linkData as statusLabel_linkData FROM Message inner join Conversation ON message.conversationId = Conversation.conversationId left join Note ON message.conversationId = note.conversationId WHERE message.messageDate >= ?";
    // One argument slot for minMessageDate. The table names and joins are fixed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Compared with >=, so a message dated exactly minMessageDate is included. A NULL messageDate
    // never satisfies the comparison and is left out.
    _statement.bindLong(_argIndex, minMessageDate);
    // Watches all three joined tables, so adding a note or changing a conversation's status label
    // also triggers a re-query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Message","Conversation","Note"}, false, new Callable<List<ConversationMessage>>() {
      @Override
      public List<ConversationMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // messageCount is always 0 because the query selects the literal 0 under that name.
          final int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfSenderEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "senderEmail");
          final int _cursorIndexOfReferenceEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceEmail");
          final int _cursorIndexOfReferenceName = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceName");
          final int _cursorIndexOfIsMessageOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isMessageOwner");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDate");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfInquiryId = CursorUtil.getColumnIndexOrThrow(_cursor, "inquiryId");
          final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfIsApplicationsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isApplicationsAllowed");
          final int _cursorIndexOfLastReadTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadTimestampMs");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfHasUnreadMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUnreadMessage");
          final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchived");
          final int _cursorIndexOfIsSpam = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpam");
          // isScheduled is not selected by this query, so there is no index for it and
          // ConversationMessage is built without it.
          final int _cursorIndexOfIsInvitedToApply = CursorUtil.getColumnIndexOrThrow(_cursor, "isInvitedToApply");
          final int _cursorIndexOfSenderRelayEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "senderRelayEmail");
          // isActive here comes from the Conversation table, not from message.isActive.
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfMessageLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLinkUrl");
          final int _cursorIndexOfMessageLinkText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLinkText");
          final int _cursorIndexOfMessageLinkLinkData = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLinkLinkData");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUiTreatmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "uiTreatmentType");
          // aliasEncoded is read as a plain String column from Conversation.
          final int _cursorIndexOfAliasEncoded = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasEncoded");
          // tourScheduled is the alias for note.tourScheduledTimestampMs. When the left join finds
          // no note it is NULL and becomes null below.
          final int _cursorIndexOfTourScheduled = CursorUtil.getColumnIndexOrThrow(_cursor, "tourScheduled");
          // markAsApplicationSent also comes from Note. Without a note it reads NULL and becomes a
          // null Boolean.
          final int _cursorIndexOfMarkAsApplicationSent = CursorUtil.getColumnIndexOrThrow(_cursor, "markAsApplicationSent");
          // The three statusLabel columns come from Conversation and keep their underscored names
          // as cursor column names.
          final int _cursorIndexOfStatusLabelLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "statusLabel_linkId");
          final int _cursorIndexOfStatusLabelText = CursorUtil.getColumnIndexOrThrow(_cursor, "statusLabel_text");
          final int _cursorIndexOfStatusLabelLinkData = CursorUtil.getColumnIndexOrThrow(_cursor, "statusLabel_linkData");
          final List<ConversationMessage> _result = new ArrayList<ConversationMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ConversationMessage _item;
            final int _tmpMessageCount;
            _tmpMessageCount = _cursor.getInt(_cursorIndexOfMessageCount);
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            final String _tmpSenderName;
            _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            final String _tmpSenderEmail;
            _tmpSenderEmail = _cursor.getString(_cursorIndexOfSenderEmail);
            final String _tmpReferenceEmail;
            _tmpReferenceEmail = _cursor.getString(_cursorIndexOfReferenceEmail);
            final String _tmpReferenceName;
            _tmpReferenceName = _cursor.getString(_cursorIndexOfReferenceName);
            final boolean _tmpIsMessageOwner;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMessageOwner);
            _tmpIsMessageOwner = _tmp != 0;
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final Long _tmpMessageDate;
            if (_cursor.isNull(_cursorIndexOfMessageDate)) {
              _tmpMessageDate = null;
            } else {
              _tmpMessageDate = _cursor.getLong(_cursorIndexOfMessageDate);
            }
            final String _tmpMessageType;
            _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
            final String _tmpConversationId;
            _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            final String _tmpInquiryId;
            _tmpInquiryId = _cursor.getString(_cursorIndexOfInquiryId);
            final String _tmpListingId;
            _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final boolean _tmpIsApplicationsAllowed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsApplicationsAllowed);
            _tmpIsApplicationsAllowed = _tmp_1 != 0;
            final Long _tmpLastReadTimestampMs;
            if (_cursor.isNull(_cursorIndexOfLastReadTimestampMs)) {
              _tmpLastReadTimestampMs = null;
            } else {
              _tmpLastReadTimestampMs = _cursor.getLong(_cursorIndexOfLastReadTimestampMs);
            }
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final boolean _tmpHasUnreadMessage;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasUnreadMessage);
            _tmpHasUnreadMessage = _tmp_2 != 0;
            final boolean _tmpIsArchived;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsArchived);
            _tmpIsArchived = _tmp_3 != 0;
            final boolean _tmpIsSpam;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSpam);
            _tmpIsSpam = _tmp_4 != 0;
            final boolean _tmpIsInvitedToApply;
            // The temporaries are numbered differently from the Message reads because isScheduled
            // is missing: _tmp_5 holds isInvitedToApply here.
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsInvitedToApply);
            _tmpIsInvitedToApply = _tmp_5 != 0;
            final String _tmpSenderRelayEmail;
            _tmpSenderRelayEmail = _cursor.getString(_cursorIndexOfSenderRelayEmail);
            final Boolean _tmpIsActive;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsActive);
            }
            if (_tmp_6 == null) {
              _tmpIsActive = null;
            } else {
              _tmpIsActive = _tmp_6 != 0;
            }
            final String _tmpMessageLinkUrl;
            _tmpMessageLinkUrl = _cursor.getString(_cursorIndexOfMessageLinkUrl);
            final String _tmpMessageLinkText;
            _tmpMessageLinkText = _cursor.getString(_cursorIndexOfMessageLinkText);
            final String _tmpMessageLinkLinkData;
            _tmpMessageLinkLinkData = _cursor.getString(_cursorIndexOfMessageLinkLinkData);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpUiTreatmentType;
            _tmpUiTreatmentType = _cursor.getString(_cursorIndexOfUiTreatmentType);
            final String _tmpAliasEncoded;
            _tmpAliasEncoded = _cursor.getString(_cursorIndexOfAliasEncoded);
            // Nullable Long read: a missing note, or a note without a tour time, both give null.
            final Long _tmpTourScheduledTimestampMs;
            if (_cursor.isNull(_cursorIndexOfTourScheduled)) {
              _tmpTourScheduledTimestampMs = null;
            } else {
              _tmpTourScheduledTimestampMs = _cursor.getLong(_cursorIndexOfTourScheduled);
            }
            final Boolean _tmpMarkAsApplicationSent;
            // Three-state conversion: NULL gives null, 0 gives false, any other integer gives
            // true.
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMarkAsApplicationSent)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfMarkAsApplicationSent);
            }
            if (_tmp_7 == null) {
              _tmpMarkAsApplicationSent = null;
            } else {
              _tmpMarkAsApplicationSent = _tmp_7 != 0;
            }
            final String _tmpStatusLabelLinkId;
            _tmpStatusLabelLinkId = _cursor.getString(_cursorIndexOfStatusLabelLinkId);
            final String _tmpStatusLabelText;
            _tmpStatusLabelText = _cursor.getString(_cursorIndexOfStatusLabelText);
            final String _tmpStatusLabelLinkData;
            _tmpStatusLabelLinkData = _cursor.getString(_cursorIndexOfStatusLabelLinkData);
            // The constructor takes messageCount after isActive rather than first, so the argument
            // order differs from the SELECT order. Map a new column by name, not by position.
            _item = new ConversationMessage(_tmpMessageId,_tmpSenderName,_tmpSenderEmail,_tmpReferenceEmail,_tmpReferenceName,_tmpIsMessageOwner,_tmpMessage,_tmpMessageDate,_tmpMessageType,_tmpConversationId,_tmpInquiryId,_tmpListingId,_tmpAddress,_tmpIsApplicationsAllowed,_tmpLastReadTimestampMs,_tmpStatus,_tmpHasUnreadMessage,_tmpIsArchived,_tmpIsSpam,_tmpIsInvitedToApply,_tmpSenderRelayEmail,_tmpIsActive,_tmpMessageCount,_tmpMessageLinkUrl,_tmpMessageLinkText,_tmpMessageLinkLinkData,_tmpTitle,_tmpUiTreatmentType,_tmpAliasEncoded,_tmpTourScheduledTimestampMs,_tmpMarkAsApplicationSent,_tmpStatusLabelLinkId,_tmpStatusLabelText,_tmpStatusLabelLinkData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Projects three columns per message, newest first, into a light InboxItem list. Every stored
  // message yields one item, with no grouping or filtering.
  @Override
  public LiveData<List<InboxItem>> getallPropertyMessagesOrderedByDate() {
    // The message text is aliased to messageText to match the reader below. listingId has no alias
    // and is found by its column name.
    final String _sql = "SELECT message.message as messageText, message.address as address, message.listingId FROM Message ORDER BY Message.messageDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the Message table, which Room matches to the same table the writes here change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Message"}, false, new Callable<List<InboxItem>>() {
      @Override
      public List<InboxItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageText");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
          final List<InboxItem> _result = new ArrayList<InboxItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InboxItem _item;
            final String _tmpMessageText;
            _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpListingId;
            _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
            // The third InboxItem argument is always null because no column for it is selected.
            _item = new InboxItem(_tmpMessageText,_tmpAddress,null,_tmpListingId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Fills the lists in the given map with Attachment rows whose messageId is a key of the map. It
  // adds to the lists already present rather than replacing them, so callers read results through
  // the same list objects they put in.
  private void __fetchRelationshipattachmentsAscomZillowSatelliteDataLocalAttachment(
      final ArrayMap<String, ArrayList<Attachment>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns before any SQL is built, so no IN clause is ever written without
    // values.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in batches of 999 keys; the batches share the same result lists.
    if (_map.size() > 999) {
      // Worked example: 2,500 keys give batches of 999, 999 and 502. Each recursive call sees at
      // most 999 keys and takes the single-query path below. Exactly 999 keys skip this branch,
      // since the test is greater than 999.
      ArrayMap<String, ArrayList<Attachment>> _tmpInnerMap = new ArrayMap<String, ArrayList<Attachment>>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while(_mapIndex < _limit) {
        // keyAt and valueAt put the same list objects into the batch map, so the recursive call
        // fills the lists held by the original map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a batch reaches 999 keys it is queried at once and a fresh map is started for the
        // next keys.
        if(_tmpIndex == 999) {
          __fetchRelationshipattachmentsAscomZillowSatelliteDataLocalAttachment(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Attachment>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the partial last batch. With exactly 1,998 keys, _tmpIndex is 0 here and no extra
      // query runs.
      if(_tmpIndex > 0) {
        __fetchRelationshipattachmentsAscomZillowSatelliteDataLocalAttachment(_tmpInnerMap);
      }
      // All keys were handled by the batches, so the single-query path must not run again for the
      // full map.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the 14 attachment columns, restricted by an IN list whose placeholders are appended
    // next.
    _stringBuilder.append("SELECT `documentId`,`messageId`,`conversationId`,`fileName`,`fileType`,`fileSize`,`attachmentExpirationMs`,`previewUrlExpiration`,`previewUrl`,`downloadUrl`,`sortOrder`,`isAttachmentExpired`,`attachmentMetadataStatus`,`addedMs` FROM `attachments` WHERE `messageId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Writes one ? per key separated by commas. For example, 3 keys give ?,?,? and the SQL ends
    // with IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count: one slot per placeholder.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in key-set order, and the placeholders were counted from the same set, so every
    // key fills one slot. A null key is bound as NULL and matches no attachment.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The query runs on the caller's thread inside the page load.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // column indices
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "messageId");
      // If the result has no messageId column, no row can be matched to a list, so the lists stay
      // as they were. The finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Uses getColumnIndex, which returns -1 instead of throwing. Each field below checks for -1
      // and falls back to null, 0 or false.
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndex(_cursor, "documentId");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndex(_cursor, "messageId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndex(_cursor, "conversationId");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndex(_cursor, "fileName");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndex(_cursor, "fileType");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndex(_cursor, "fileSize");
      final int _cursorIndexOfAttachmentExpirationMs = CursorUtil.getColumnIndex(_cursor, "attachmentExpirationMs");
      final int _cursorIndexOfPreviewUrlExpiration = CursorUtil.getColumnIndex(_cursor, "previewUrlExpiration");
      final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndex(_cursor, "previewUrl");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndex(_cursor, "downloadUrl");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndex(_cursor, "sortOrder");
      final int _cursorIndexOfIsAttachmentExpired = CursorUtil.getColumnIndex(_cursor, "isAttachmentExpired");
      final int _cursorIndexOfAttachmentMetadataStatus = CursorUtil.getColumnIndex(_cursor, "attachmentMetadataStatus");
      final int _cursorIndexOfAddedMs = CursorUtil.getColumnIndex(_cursor, "addedMs");

      while(_cursor.moveToNext()) {
        final String _tmpKey;
        // The attachment's messageId is the key that links it back to the list of its message.
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<Attachment> _tmpRelation = _map.get(_tmpKey);
        // Rows whose messageId is not a key of this map are skipped without building an
        // Attachment.
        if (_tmpRelation != null) {
          final Attachment _item_1;
          final String _tmpDocumentId;
          if (_cursorIndexOfDocumentId == -1) {
            _tmpDocumentId = null;
          } else {
            _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
          }
          final String _tmpMessageId;
          if (_cursorIndexOfMessageId == -1) {
            _tmpMessageId = null;
          } else {
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
          }
          final String _tmpConversationId;
          if (_cursorIndexOfConversationId == -1) {
            _tmpConversationId = null;
          } else {
            _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
          }
          final String _tmpFileName;
          if (_cursorIndexOfFileName == -1) {
            _tmpFileName = null;
          } else {
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
          }
          final String _tmpFileType;
          if (_cursorIndexOfFileType == -1) {
            _tmpFileType = null;
          } else {
            _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
          }
          // fileSize is a nullable Long: a missing column and a NULL value both give null.
          final Long _tmpFileSize;
          if (_cursorIndexOfFileSize == -1) {
            _tmpFileSize = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            }
          }
          // attachmentExpirationMs is a primitive long, so a missing column gives 0. No isNull
          // check is made when the column exists.
          final long _tmpAttachmentExpirationMs;
          if (_cursorIndexOfAttachmentExpirationMs == -1) {
            _tmpAttachmentExpirationMs = 0;
          } else {
            _tmpAttachmentExpirationMs = _cursor.getLong(_cursorIndexOfAttachmentExpirationMs);
          }
          // Same rule as attachmentExpirationMs: 0 when the column is absent.
          final long _tmpPreviewUrlExpiration;
          if (_cursorIndexOfPreviewUrlExpiration == -1) {
            _tmpPreviewUrlExpiration = 0;
          } else {
            _tmpPreviewUrlExpiration = _cursor.getLong(_cursorIndexOfPreviewUrlExpiration);
          }
          final String _tmpPreviewUrl;
          if (_cursorIndexOfPreviewUrl == -1) {
            _tmpPreviewUrl = null;
          } else {
            _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
          }
          final String _tmpDownloadUrl;
          if (_cursorIndexOfDownloadUrl == -1) {
            _tmpDownloadUrl = null;
          } else {
            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
          }
          // sortOrder defaults to 0 when absent. It is only stored on the Attachment; this method
          // does not sort by it.
          final int _tmpSortOrder;
          if (_cursorIndexOfSortOrder == -1) {
            _tmpSortOrder = 0;
          } else {
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
          }
          // Read with getInt and != 0, so any non-zero value gives true. It is false when the
          // column is absent.
          final boolean _tmpIsAttachmentExpired;
          if (_cursorIndexOfIsAttachmentExpired == -1) {
            _tmpIsAttachmentExpired = false;
          } else {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAttachmentExpired);
            _tmpIsAttachmentExpired = _tmp != 0;
          }
          final String _tmpAttachmentMetadataStatus;
          if (_cursorIndexOfAttachmentMetadataStatus == -1) {
            _tmpAttachmentMetadataStatus = null;
          } else {
            _tmpAttachmentMetadataStatus = _cursor.getString(_cursorIndexOfAttachmentMetadataStatus);
          }
          // addedMs is nullable: a missing column or a NULL value both give null.
          final Long _tmpAddedMs;
          if (_cursorIndexOfAddedMs == -1) {
            _tmpAddedMs = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfAddedMs)) {
              _tmpAddedMs = null;
            } else {
              _tmpAddedMs = _cursor.getLong(_cursorIndexOfAddedMs);
            }
          }
          // The constructor arguments follow the SELECT column order, from documentId through
          // addedMs.
          _item_1 = new Attachment(_tmpDocumentId,_tmpMessageId,_tmpConversationId,_tmpFileName,_tmpFileType,_tmpFileSize,_tmpAttachmentExpirationMs,_tmpPreviewUrlExpiration,_tmpPreviewUrl,_tmpDownloadUrl,_tmpSortOrder,_tmpIsAttachmentExpired,_tmpAttachmentMetadataStatus,_tmpAddedMs);
          // Appends to the list shared with the caller's map. The query has no ORDER BY, so
          // attachments keep whatever order SQLite returned them in.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closed on every path, including the early return when the messageId column is missing.
      _cursor.close();
    }
  }
}
