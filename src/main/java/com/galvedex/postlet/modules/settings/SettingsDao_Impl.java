/*
 * Maps SettingsEntity objects to and from rows of the `settings` SQLite table through Room. Every
 * write goes through one insertion adapter whose INSERT OR REPLACE statement binds sixteen entity
 * fields by position, so a row that collides on a primary or unique key is replaced instead of
 * raising an error. Reads select by userToken and turn the first matching row back into an entity,
 * either once on the calling thread or as LiveData that reruns the query whenever Room's
 * invalidation tracker reports a change to `settings`. Nullable Boolean fields are stored as 1, 0
 * or SQL NULL, and any nonzero integer reads back as true.
 */
package com.galvedex.postlet.modules.settings;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingsDao_Impl implements SettingsDao {
  // Database handle shared by all methods. It is used for transactions, for running the select
  // queries and for the invalidation tracker behind the LiveData query.
  private final RoomDatabase __db;

  // Builds and reuses the single INSERT OR REPLACE statement. Both insert and update write through
  // this adapter, so they behave the same way.
  private final EntityInsertionAdapter<SettingsEntity> __insertionAdapterOfSettingsEntity;

  // The adapter is built once here and bound to the same database, so each write reuses its
  // compiled statement rather than preparing new SQL each time.
  public SettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettingsEntity = new EntityInsertionAdapter<SettingsEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list and the sixteen placeholders must stay in the same order as the bind
        // indexes below. Adding, removing or reordering a column means changing both this string
        // and every index in bind, or values will land in the wrong columns.
        return "INSERT OR REPLACE INTO `settings` (`userToken`,`email`,`firstName`,`lastName`,`authorizationType`,`twoFactorAuthEnabled`,`twoFactorAuthenticated`,`emailVerified`,`isImpersonationAllowed`,`isSeattleHousingConnector`,`isPostingPathAdmin`,`isMultifamilyCustomer`,`totalListingCount`,`activeListingCount`,`isUserBlocked`,`isInviteToMoveInToolTipShown`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 16 from the entity in column-list order. Each String or Integer
      // field binds SQL NULL when it is null and its value otherwise. Each Boolean first becomes
      // an Integer, 1 for true, 0 for false and null for null, so the three states stay distinct
      // in storage.
      @Override
      public void bind(SupportSQLiteStatement stmt, SettingsEntity value) {
        // String columns go through bindNull or bindString, because a null value cannot be passed
        // to bindString.
        if (value.getUserToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserToken());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getAuthorizationType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAuthorizationType());
        }
        // Worked example: twoFactorAuthEnabled = false becomes _tmp = 0 and binds 0 at index 6. A
        // null value skips the ternary, and index 6 is bound to SQL NULL.
        final Integer _tmp;
        if (value.getTwoFactorAuthEnabled() == null) {
          _tmp = null;
        } else {
          _tmp = value.getTwoFactorAuthEnabled() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Integer _tmp_1;
        if (value.getTwoFactorAuthenticated() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getTwoFactorAuthenticated() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getEmailVerified() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getEmailVerified() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.isImpersonationAllowed() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isImpersonationAllowed() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.isSeattleHousingConnector() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isSeattleHousingConnector() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.isPostingPathAdmin() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isPostingPathAdmin() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.isMultifamilyCustomer() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.isMultifamilyCustomer() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_6);
        }
        // The listing counts are Integers bound directly with bindLong. The null check keeps a
        // missing count stored as NULL rather than 0.
        if (value.getTotalListingCount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getTotalListingCount());
        }
        if (value.getActiveListingCount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getActiveListingCount());
        }
        final Integer _tmp_7;
        if (value.isUserBlocked() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.isUserBlocked() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_7);
        }
        // This last flag is a primitive boolean, so there is no null branch. It always binds 1 or
        // 0 at index 16.
        final int _tmp_8;
        _tmp_8 = value.isInviteToMoveInToolTipShown() ? 1 : 0;
        stmt.bindLong(16, _tmp_8);
      }
    };
  }

  // Runs the adapter's INSERT OR REPLACE inside its own transaction on the calling thread. If a
  // row already collides on a key, the old row is deleted and this one stored in its place.
  @Override
  public void insert(final SettingsEntity settings) {
    // Room check that fails if this blocking call is made from inside a suspending transaction.
    // Such a call could otherwise deadlock on the transaction's connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSettingsEntity.insert(settings);
      // Marks the transaction to commit. If insert throws first, this line is skipped and
      // endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally, so the transaction is always closed, committing or rolling back. This
      // keeps the connection from staying locked after an exception.
      __db.endTransaction();
    }
  }

  // Performs the same INSERT OR REPLACE as insert, not an SQL UPDATE. When no row matches, a new
  // row is added rather than nothing happening.
  @Override
  public void update(final SettingsEntity settings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSettingsEntity.insert(settings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns LiveData that holds the settings row for userToken. Room reruns the query each time
  // the `settings` table is invalidated, for example after insert or update commits, and only
  // while the LiveData has active observers.
  @Override
  public LiveData<SettingsEntity> getSettingsLiveData(final String userToken) {
    final String _sql = "SELECT * FROM settings where userToken= ?";
    // The statement is acquired once and bound here, then reused on every rerun of the callable
    // below. For that reason it is not released after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null token binds SQL NULL. Because `userToken= NULL` is never true in SQL, that query
    // matches no rows and the LiveData value is null.
    if (userToken == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userToken);
    }
    // The table array names which tables trigger a rerun. The false flag means the query is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"settings"}, false, new Callable<SettingsEntity>() {
      @Override
      public SettingsEntity call() throws Exception {
        // Runs on Room's query executor, not the caller's thread, each time the data is
        // invalidated. The cursor is closed in finally after every run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so the order of columns in `SELECT *` does not
          // matter. A missing column throws instead of reading the wrong index.
          final int _cursorIndexOfUserToken = CursorUtil.getColumnIndexOrThrow(_cursor, "userToken");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfAuthorizationType = CursorUtil.getColumnIndexOrThrow(_cursor, "authorizationType");
          final int _cursorIndexOfTwoFactorAuthEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "twoFactorAuthEnabled");
          final int _cursorIndexOfTwoFactorAuthenticated = CursorUtil.getColumnIndexOrThrow(_cursor, "twoFactorAuthenticated");
          final int _cursorIndexOfEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "emailVerified");
          final int _cursorIndexOfIsImpersonationAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isImpersonationAllowed");
          final int _cursorIndexOfIsSeattleHousingConnector = CursorUtil.getColumnIndexOrThrow(_cursor, "isSeattleHousingConnector");
          final int _cursorIndexOfIsPostingPathAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isPostingPathAdmin");
          final int _cursorIndexOfIsMultifamilyCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultifamilyCustomer");
          final int _cursorIndexOfTotalListingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalListingCount");
          final int _cursorIndexOfActiveListingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "activeListingCount");
          final int _cursorIndexOfIsUserBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserBlocked");
          final int _cursorIndexOfIsInviteToMoveInToolTipShown = CursorUtil.getColumnIndexOrThrow(_cursor, "isInviteToMoveInToolTipShown");
          final SettingsEntity _result;
          // Only the first row is used. Any further rows with the same token are ignored, and an
          // empty result leaves _result null.
          if(_cursor.moveToFirst()) {
            final String _tmpUserToken;
            if (_cursor.isNull(_cursorIndexOfUserToken)) {
              _tmpUserToken = null;
            } else {
              _tmpUserToken = _cursor.getString(_cursorIndexOfUserToken);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpAuthorizationType;
            if (_cursor.isNull(_cursorIndexOfAuthorizationType)) {
              _tmpAuthorizationType = null;
            } else {
              _tmpAuthorizationType = _cursor.getString(_cursorIndexOfAuthorizationType);
            }
            // Two-step Boolean read: the NULL check decides between null and a number, then any
            // nonzero value becomes true. Example: a stored 1 or 2 gives true, 0 gives false, NULL
            // gives null.
            final Boolean _tmpTwoFactorAuthEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTwoFactorAuthEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTwoFactorAuthEnabled);
            }
            if (_tmp == null) {
              _tmpTwoFactorAuthEnabled = null;
            } else {
              _tmpTwoFactorAuthEnabled = _tmp != 0;
            }
            final Boolean _tmpTwoFactorAuthenticated;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTwoFactorAuthenticated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfTwoFactorAuthenticated);
            }
            if (_tmp_1 == null) {
              _tmpTwoFactorAuthenticated = null;
            } else {
              _tmpTwoFactorAuthenticated = _tmp_1 != 0;
            }
            final Boolean _tmpEmailVerified;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEmailVerified)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfEmailVerified);
            }
            if (_tmp_2 == null) {
              _tmpEmailVerified = null;
            } else {
              _tmpEmailVerified = _tmp_2 != 0;
            }
            final Boolean _tmpIsImpersonationAllowed;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsImpersonationAllowed)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsImpersonationAllowed);
            }
            if (_tmp_3 == null) {
              _tmpIsImpersonationAllowed = null;
            } else {
              _tmpIsImpersonationAllowed = _tmp_3 != 0;
            }
            final Boolean _tmpIsSeattleHousingConnector;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsSeattleHousingConnector)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsSeattleHousingConnector);
            }
            if (_tmp_4 == null) {
              _tmpIsSeattleHousingConnector = null;
            } else {
              _tmpIsSeattleHousingConnector = _tmp_4 != 0;
            }
            final Boolean _tmpIsPostingPathAdmin;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsPostingPathAdmin)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsPostingPathAdmin);
            }
            if (_tmp_5 == null) {
              _tmpIsPostingPathAdmin = null;
            } else {
              _tmpIsPostingPathAdmin = _tmp_5 != 0;
            }
            final Boolean _tmpIsMultifamilyCustomer;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsMultifamilyCustomer)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsMultifamilyCustomer);
            }
            if (_tmp_6 == null) {
              _tmpIsMultifamilyCustomer = null;
            } else {
              _tmpIsMultifamilyCustomer = _tmp_6 != 0;
            }
            // Counts are read with getInt into Integer, keeping NULL distinct from a stored 0.
            final Integer _tmpTotalListingCount;
            if (_cursor.isNull(_cursorIndexOfTotalListingCount)) {
              _tmpTotalListingCount = null;
            } else {
              _tmpTotalListingCount = _cursor.getInt(_cursorIndexOfTotalListingCount);
            }
            final Integer _tmpActiveListingCount;
            if (_cursor.isNull(_cursorIndexOfActiveListingCount)) {
              _tmpActiveListingCount = null;
            } else {
              _tmpActiveListingCount = _cursor.getInt(_cursorIndexOfActiveListingCount);
            }
            final Boolean _tmpIsUserBlocked;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsUserBlocked)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsUserBlocked);
            }
            if (_tmp_7 == null) {
              _tmpIsUserBlocked = null;
            } else {
              _tmpIsUserBlocked = _tmp_7 != 0;
            }
            // Read without an isNull check, because the entity field is a primitive boolean. The
            // resulting value is never null.
            final boolean _tmpIsInviteToMoveInToolTipShown;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsInviteToMoveInToolTipShown);
            _tmpIsInviteToMoveInToolTipShown = _tmp_8 != 0;
            // The constructor arguments follow the table's column order. If a field is added to
            // the entity, this call must change with it.
            _result = new SettingsEntity(_tmpUserToken,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpAuthorizationType,_tmpTwoFactorAuthEnabled,_tmpTwoFactorAuthenticated,_tmpEmailVerified,_tmpIsImpersonationAllowed,_tmpIsSeattleHousingConnector,_tmpIsPostingPathAdmin,_tmpIsMultifamilyCustomer,_tmpTotalListingCount,_tmpActiveListingCount,_tmpIsUserBlocked,_tmpIsInviteToMoveInToolTipShown);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared statement only when the callable itself is garbage-collected, because
      // every rerun of call needs the statement still bound.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking, one-time version of the LiveData query. It runs on the calling thread and returns
  // the first row for userToken, or null when none matches, including when userToken is null.
  @Override
  public SettingsEntity getSettings(final String userToken) {
    final String _sql = "SELECT * FROM settings where userToken= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (userToken == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userToken);
    }
    // Same guard as the writes. This query also blocks the calling thread.
    __db.assertNotSuspendingTransaction();
    // The false flag skips cancellation-signal handling. The cursor is closed and the statement
    // released in finally, even if a column lookup throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserToken = CursorUtil.getColumnIndexOrThrow(_cursor, "userToken");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfAuthorizationType = CursorUtil.getColumnIndexOrThrow(_cursor, "authorizationType");
      final int _cursorIndexOfTwoFactorAuthEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "twoFactorAuthEnabled");
      final int _cursorIndexOfTwoFactorAuthenticated = CursorUtil.getColumnIndexOrThrow(_cursor, "twoFactorAuthenticated");
      final int _cursorIndexOfEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "emailVerified");
      final int _cursorIndexOfIsImpersonationAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isImpersonationAllowed");
      final int _cursorIndexOfIsSeattleHousingConnector = CursorUtil.getColumnIndexOrThrow(_cursor, "isSeattleHousingConnector");
      final int _cursorIndexOfIsPostingPathAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isPostingPathAdmin");
      final int _cursorIndexOfIsMultifamilyCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultifamilyCustomer");
      final int _cursorIndexOfTotalListingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalListingCount");
      final int _cursorIndexOfActiveListingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "activeListingCount");
      final int _cursorIndexOfIsUserBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserBlocked");
      final int _cursorIndexOfIsInviteToMoveInToolTipShown = CursorUtil.getColumnIndexOrThrow(_cursor, "isInviteToMoveInToolTipShown");
      final SettingsEntity _result;
      // As in the LiveData version, only the first row is mapped. With no rows the method returns
      // null instead of throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpUserToken;
        if (_cursor.isNull(_cursorIndexOfUserToken)) {
          _tmpUserToken = null;
        } else {
          _tmpUserToken = _cursor.getString(_cursorIndexOfUserToken);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpAuthorizationType;
        if (_cursor.isNull(_cursorIndexOfAuthorizationType)) {
          _tmpAuthorizationType = null;
        } else {
          _tmpAuthorizationType = _cursor.getString(_cursorIndexOfAuthorizationType);
        }
        final Boolean _tmpTwoFactorAuthEnabled;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfTwoFactorAuthEnabled)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfTwoFactorAuthEnabled);
        }
        if (_tmp == null) {
          _tmpTwoFactorAuthEnabled = null;
        } else {
          _tmpTwoFactorAuthEnabled = _tmp != 0;
        }
        final Boolean _tmpTwoFactorAuthenticated;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTwoFactorAuthenticated)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfTwoFactorAuthenticated);
        }
        if (_tmp_1 == null) {
          _tmpTwoFactorAuthenticated = null;
        } else {
          _tmpTwoFactorAuthenticated = _tmp_1 != 0;
        }
        final Boolean _tmpEmailVerified;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEmailVerified)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfEmailVerified);
        }
        if (_tmp_2 == null) {
          _tmpEmailVerified = null;
        } else {
          _tmpEmailVerified = _tmp_2 != 0;
        }
        final Boolean _tmpIsImpersonationAllowed;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsImpersonationAllowed)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsImpersonationAllowed);
        }
        if (_tmp_3 == null) {
          _tmpIsImpersonationAllowed = null;
        } else {
          _tmpIsImpersonationAllowed = _tmp_3 != 0;
        }
        final Boolean _tmpIsSeattleHousingConnector;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsSeattleHousingConnector)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsSeattleHousingConnector);
        }
        if (_tmp_4 == null) {
          _tmpIsSeattleHousingConnector = null;
        } else {
          _tmpIsSeattleHousingConnector = _tmp_4 != 0;
        }
        final Boolean _tmpIsPostingPathAdmin;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsPostingPathAdmin)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsPostingPathAdmin);
        }
        if (_tmp_5 == null) {
          _tmpIsPostingPathAdmin = null;
        } else {
          _tmpIsPostingPathAdmin = _tmp_5 != 0;
        }
        final Boolean _tmpIsMultifamilyCustomer;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsMultifamilyCustomer)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsMultifamilyCustomer);
        }
        if (_tmp_6 == null) {
          _tmpIsMultifamilyCustomer = null;
        } else {
          _tmpIsMultifamilyCustomer = _tmp_6 != 0;
        }
        final Integer _tmpTotalListingCount;
        if (_cursor.isNull(_cursorIndexOfTotalListingCount)) {
          _tmpTotalListingCount = null;
        } else {
          _tmpTotalListingCount = _cursor.getInt(_cursorIndexOfTotalListingCount);
        }
        final Integer _tmpActiveListingCount;
        if (_cursor.isNull(_cursorIndexOfActiveListingCount)) {
          _tmpActiveListingCount = null;
        } else {
          _tmpActiveListingCount = _cursor.getInt(_cursorIndexOfActiveListingCount);
        }
        final Boolean _tmpIsUserBlocked;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsUserBlocked)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsUserBlocked);
        }
        if (_tmp_7 == null) {
          _tmpIsUserBlocked = null;
        } else {
          _tmpIsUserBlocked = _tmp_7 != 0;
        }
        final boolean _tmpIsInviteToMoveInToolTipShown;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsInviteToMoveInToolTipShown);
        _tmpIsInviteToMoveInToolTipShown = _tmp_8 != 0;
        _result = new SettingsEntity(_tmpUserToken,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpAuthorizationType,_tmpTwoFactorAuthEnabled,_tmpTwoFactorAuthenticated,_tmpEmailVerified,_tmpIsImpersonationAllowed,_tmpIsSeattleHousingConnector,_tmpIsPostingPathAdmin,_tmpIsMultifamilyCustomer,_tmpTotalListingCount,_tmpActiveListingCount,_tmpIsUserBlocked,_tmpIsInviteToMoveInToolTipShown);
      } else {
        // No matching row, so callers must handle a null result.
        _result = null;
      }
      return _result;
    } finally {
      // Unlike the LiveData path, this statement is used once, so it is released right after the
      // cursor closes. That returns it to RoomSQLiteQuery's shared pool.
      _cursor.close();
      _statement.release();
    }
  }

  // An empty list, since every column maps directly to String, Integer, Boolean or boolean and
  // needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
