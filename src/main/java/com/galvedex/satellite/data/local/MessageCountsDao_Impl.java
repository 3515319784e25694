/*
 * Saves a MessageCounts row into the messagecounts table through Room. The constructor builds one
 * insertion adapter bound to the given database. insert runs that adapter inside its own
 * transaction and returns the row id SQLite reports.
 */
package com.galvedex.satellite.data.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MessageCountsDao_Impl implements MessageCountsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MessageCounts> __insertionAdapterOfMessageCounts;

  public MessageCountsDao_Impl(final RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfMessageCounts = new EntityInsertionAdapter<MessageCounts>(db) {
      @Override
      public String createQuery() {
        // All five columns are bound as plain longs, so none of them can be stored as NULL from
        // here; a row that clashes on a key is deleted and replaced rather than rejected.
        return "INSERT OR REPLACE INTO `messagecounts` (`countsId`,`lastMessageDateMs`,`conversationCount`,`unreadConversationCount`,`unreadMessageCount`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageCounts value) {
        stmt.bindLong(1, value.getCountsId());
        stmt.bindLong(2, value.getLastMessageDateMs());
        stmt.bindLong(3, value.getConversationCount());
        stmt.bindLong(4, value.getUnreadConversationCount());
        stmt.bindLong(5, value.getUnreadMessageCount());
      }
    };
  }

  @Override
  public long insert(final MessageCounts counts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMessageCounts.insertAndReturnId(counts);
      // Without this mark, endTransaction in the finally block rolls the insert back, which is
      // also what happens when the insert throws.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
