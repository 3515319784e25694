/*
 * Writes user event records to the userEvent table through Room; there is no read path here. The
 * constructor builds an INSERT OR REPLACE adapter that binds five columns, storing createdDate as
 * a long and the rest as strings, with NULL for any missing field. insert screens out a null event
 * and then writes the record in a transaction.
 */
package com.galvedex.postlet.modules.payments;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class UserEventDao_Impl implements UserEventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserEvent> __insertionAdapterOfUserEvent;

  public UserEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEvent = new EntityInsertionAdapter<UserEvent>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes bind indexes 1 to 5; a row that clashes on a primary or unique
        // key is replaced.
        return "INSERT OR REPLACE INTO `userEvent` (`propertyId`,`rentTermsKey`,`createdDate`,`eventData`,`eventType`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEvent value) {
        if (value.getPropertyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPropertyId());
        }
        if (value.getRentTermsKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRentTermsKey());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCreatedDate());
        }
        if (value.getEventData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEventData());
        }
        if (value.getEventType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEventType());
        }
      }
    };
  }

  @Override
  public Long insert(final UserEvent userEvent) {
    // A null event writes nothing and gives null, as the interface allows.
    if (userEvent == null) {
      return null;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives the new row id; an exception skips setTransactionSuccessful, so endTransaction rolls
      // back.
      long _result = __insertionAdapterOfUserEvent.insertAndReturnId(userEvent);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No converters are needed because every field binds as a long or a string.
    return Collections.emptyList();
  }
}
