/*
 * Writes Pet rows into the pet table through one Room insertion adapter; insert wraps each write
 * in a transaction and returns the row id SQLite reports.
 */
package com.galvedex.satellite.data.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PetDao_Impl implements PetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Pet> __insertionAdapterOfPet;

  public PetDao_Impl(final RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfPet = new EntityInsertionAdapter<Pet>(db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL. If id is the table's integer primary key, a Pet
        // with id 0 gets a fresh id, while any other id replaces the row that has that id.
        return "INSERT OR REPLACE INTO `pet` (`id`,`conversationId`,`type`,`size`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pet value) {
        stmt.bindLong(1, value.getId());
        if (value.getConversationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConversationId());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getSize() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSize());
        }
      }
    };
  }

  @Override
  public long insert(final Pet pet) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // When the Pet's id is 0, this returned row id is where the caller sees the value SQLite
      // chose.
      long _result = __insertionAdapterOfPet.insertAndReturnId(pet);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
