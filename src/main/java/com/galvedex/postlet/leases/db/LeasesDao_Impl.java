/*
 * Implements the lease DAO over Room. One insertion adapter and one update adapter turn a
 * LeasesEntity into bound SQL parameters, and a query method turns cursor rows back into entities.
 * Every public operation is a suspend function carried out through CoroutinesRoom.execute, and the
 * writes are wrapped in an explicit transaction. Column order in the two write statements and the
 * column names read by the query must agree with leases_table. Both adapters bind fields in the
 * same order, so parameter n means the same column in each.
 */
package com.galvedex.postlet.leases.db;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.galvedex.postlet.leases.model.Landlord;
import com.galvedex.postlet.leases.model.LeaseActionType;
import com.galvedex.postlet.leases.model.LeaseStatus;
import com.galvedex.postlet.leases.model.MessageData;
import com.galvedex.postlet.leases.model.SignedUser;
import com.galvedex.postlet.leases.model.Tenant;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of LeasesDao, written by hand in the form Room generates. Lists, enums and
 * MessageData go through Converters; Booleans are stored as 0/1.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LeasesDao_Impl implements LeasesDao {
  // The database that every adapter and query runs against; it owns the connection and the
  // transactions.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insertLease call; it compiles the INSERT
  // statement and binds an entity to it.
  private final EntityInsertionAdapter<LeasesEntity> __insertionAdapterOfLeasesEntity;

  // Reused for every updateLease call; it binds an entity into the UPDATE statement, including the
  // key for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<LeasesEntity> __updateAdapterOfLeasesEntity;

  // Both adapters are tied here to the given database, so this instance operates only on that
  // database.
  public LeasesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLeasesEntity = new EntityInsertionAdapter<LeasesEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE means that a row clashing with an existing one on a unique or primary
        // key is deleted and replaced, instead of making the insert fail. The eighteen columns
        // here match parameters 1 to 18 in bind.
        return "INSERT OR REPLACE INTO `leases_table` (`lease_id`,`status`,`user_action_expected`,`recent_activity`,`property`,`name`,`creation_date`,`updated_date`,`start_date`,`shared_date`,`tenants`,`landlords`,`signed_users`,`message_data`,`is_self_upload`,`end_date`,`actions`,`lease_title`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LeasesEntity entity) {
        // Parameter 1 is the lease id, a primitive long, so it is always bound and never NULL.
        statement.bindLong(1, entity.getLeaseId());
        // The status enum goes through Converters; a null result is stored as NULL.
        final String _tmp_2 = Converters.fromLeaseStatusEnum(entity.getLeaseStatus());
        if (_tmp_2 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_2);
        }
        // A nullable Boolean is stored as an integer: true becomes 1, false becomes 0, and null
        // stays null so the column gets NULL rather than a guessed value.
        final Integer _tmp_3 = entity.getUserActionExpected() == null ? null : (entity.getUserActionExpected() ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_3);
        }
        // A null field is bound as SQL NULL explicitly; bindString is reached only with a non-null
        // value.
        if (entity.getRecentActivity() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRecentActivity());
        }
        if (entity.getPropertyId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPropertyId());
        }
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getName());
        }
        // Date columns hold Long values; the null check also keeps bindLong, which takes a
        // primitive long, from unboxing a null.
        if (entity.getCreationDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getCreationDate());
        }
        if (entity.getUpdateDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getUpdateDate());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getStartDate());
        }
        if (entity.getSharedDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getSharedDate());
        }
        // The tenant list goes into a single text column through Converters; landlords, signed
        // users and message data follow the same pattern in parameters 12 to 14.
        final String _tmp_11 = Converters.fromTenantList(entity.getTenants());
        if (_tmp_11 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_11);
        }
        final String _tmp_12 = Converters.fromLandlordList(entity.getLandlords());
        if (_tmp_12 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_12);
        }
        final String _tmp_13 = Converters.fromSignedUserList(entity.getSignedUsers());
        if (_tmp_13 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_13);
        }
        final String _tmp_14 = Converters.fromMessageData(entity.getMessageData());
        if (_tmp_14 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_14);
        }
        // Same 1/0/NULL mapping as user_action_expected, here for is_self_upload, the column that
        // getSelfUploadLeases filters on.
        final Integer _tmp_15 = entity.isSelfUpload() == null ? null : (entity.isSelfUpload() ? 1 : 0);
        if (_tmp_15 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_15);
        }
        if (entity.getEndDate() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getEndDate());
        }
        // The actions list is stored as text through Converters at parameter 17, and lease_title
        // at 18 is the last inserted column.
        final String _tmp_17 = Converters.fromLeaseActionTypeList(entity.getActions());
        if (_tmp_17 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_17);
        }
        if (entity.getLeaseTitle() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getLeaseTitle());
        }
      }
    };
    this.__updateAdapterOfLeasesEntity = new EntityDeletionOrUpdateAdapter<LeasesEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Under UPDATE OR ABORT, a constraint violation aborts this statement and undoes its
        // changes. lease_id is also in the SET list, but it receives the same value as the WHERE
        // key, so the key does not change.
        return "UPDATE OR ABORT `leases_table` SET `lease_id` = ?,`status` = ?,`user_action_expected` = ?,`recent_activity` = ?,`property` = ?,`name` = ?,`creation_date` = ?,`updated_date` = ?,`start_date` = ?,`shared_date` = ?,`tenants` = ?,`landlords` = ?,`signed_users` = ?,`message_data` = ?,`is_self_upload` = ?,`end_date` = ?,`actions` = ?,`lease_title` = ? WHERE `lease_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LeasesEntity entity) {
        // Parameters 1 to 18 are bound exactly as in the insertion adapter, so any change to a
        // column or converter has to be made in both places.
        statement.bindLong(1, entity.getLeaseId());
        final String _tmp_2 = Converters.fromLeaseStatusEnum(entity.getLeaseStatus());
        if (_tmp_2 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_2);
        }
        final Integer _tmp_3 = entity.getUserActionExpected() == null ? null : (entity.getUserActionExpected() ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_3);
        }
        if (entity.getRecentActivity() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRecentActivity());
        }
        if (entity.getPropertyId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPropertyId());
        }
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getName());
        }
        if (entity.getCreationDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getCreationDate());
        }
        if (entity.getUpdateDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getUpdateDate());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getStartDate());
        }
        if (entity.getSharedDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getSharedDate());
        }
        final String _tmp_11 = Converters.fromTenantList(entity.getTenants());
        if (_tmp_11 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_11);
        }
        final String _tmp_12 = Converters.fromLandlordList(entity.getLandlords());
        if (_tmp_12 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_12);
        }
        final String _tmp_13 = Converters.fromSignedUserList(entity.getSignedUsers());
        if (_tmp_13 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_13);
        }
        final String _tmp_14 = Converters.fromMessageData(entity.getMessageData());
        if (_tmp_14 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_14);
        }
        final Integer _tmp_15 = entity.isSelfUpload() == null ? null : (entity.isSelfUpload() ? 1 : 0);
        if (_tmp_15 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_15);
        }
        if (entity.getEndDate() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getEndDate());
        }
        final String _tmp_17 = Converters.fromLeaseActionTypeList(entity.getActions());
        if (_tmp_17 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_17);
        }
        if (entity.getLeaseTitle() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getLeaseTitle());
        }
        // Parameter 19 is the WHERE key; binding the same id as parameter 1 keeps the update on
        // the row being rewritten.
        statement.bindLong(19, entity.getLeaseId());
      }
    };
  }

  // Suspends the caller while the insert runs on Room's executor; the Object return and the
  // Continuation parameter are how a Kotlin suspend function looks from Java. Passing true marks
  // the work as transactional, so Room runs it on its transaction dispatcher.
  @Override
  public Object insertLease(final LeasesEntity leasesEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the transaction back, so a failed insert leaves the table unchanged.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLeasesEntity.insert(leasesEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateLease(final LeasesEntity leasesEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, and that count is ignored here, so updating
          // a lease whose id is not in the table completes without any error.
          __updateAdapterOfLeasesEntity.handle(leasesEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns every lease of one property that is marked as self-uploaded, as a list built fresh
  // from the cursor.
  @Override
  public Object getSelfUploadLeases(final String propertyId,
      final Continuation<? super List<LeasesEntity>> $completion) {
    // is_self_upload IS 1 matches only rows that store 1, so rows with 0 or NULL are left out.
    // property = ? never matches when the bound value is NULL, so a null propertyId yields an
    // empty list.
    final String _sql = "SELECT * FROM leases_table WHERE is_self_upload IS 1 AND property = ?";
    // The statement comes from a shared pool, sized for one argument, and must be released exactly
    // once, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (propertyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, propertyId);
    }
    // The cancellation signal lets a cancelled calling coroutine stop the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a read needs no transaction, so it runs on Room's regular query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LeasesEntity>>() {
      @Override
      @NonNull
      public List<LeasesEntity> call() throws Exception {
        // maybeCopy false reads straight from the query cursor without first copying it into
        // memory.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once, before the loop. getColumnIndexOrThrow throws if
          // the result lacks any named column, so a schema mismatch fails here instead of
          // returning half-filled rows.
          final int _cursorIndexOfLeaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "lease_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUserActionExpected = CursorUtil.getColumnIndexOrThrow(_cursor, "user_action_expected");
          final int _cursorIndexOfRecentActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_activity");
          final int _cursorIndexOfProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "property");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfSharedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_date");
          final int _cursorIndexOfTenants = CursorUtil.getColumnIndexOrThrow(_cursor, "tenants");
          final int _cursorIndexOfLandlords = CursorUtil.getColumnIndexOrThrow(_cursor, "landlords");
          final int _cursorIndexOfSignedUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "signed_users");
          final int _cursorIndexOfMessageData = CursorUtil.getColumnIndexOrThrow(_cursor, "message_data");
          final int _cursorIndexOfIsSelfUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_self_upload");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
          final int _cursorIndexOfLeaseTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "lease_title");
          // Presized to the row count; with no matching rows the loop never runs and an empty
          // list, not null, is returned.
          final List<LeasesEntity> _result = new ArrayList<LeasesEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LeasesEntity _item;
            final long _tmpLeaseId;
            _tmpLeaseId = _cursor.getLong(_cursorIndexOfLeaseId);
            final LeaseStatus _tmpStatus;
            final String _tmpStatus_text;
            // The isNull check keeps a NULL column as a null string, which is what the converter
            // then receives for status.
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus_text = null;
            } else {
              _tmpStatus_text = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = Converters.toLeaseStatusEnum(_tmpStatus_text);
            final Boolean _tmpUserActionExpected;
            final Integer _tmpUserActionExpected_int;
            if (_cursor.isNull(_cursorIndexOfUserActionExpected)) {
              _tmpUserActionExpected_int = null;
            } else {
              _tmpUserActionExpected_int = _cursor.getInt(_cursorIndexOfUserActionExpected);
            }
            // Any non-zero integer reads back as true, so a stored 2 becomes true, while NULL
            // stays null.
            _tmpUserActionExpected = _tmpUserActionExpected_int == null ? null : _tmpUserActionExpected_int != 0;
            final String _tmpRecentActivity;
            if (_cursor.isNull(_cursorIndexOfRecentActivity)) {
              _tmpRecentActivity = null;
            } else {
              _tmpRecentActivity = _cursor.getString(_cursorIndexOfRecentActivity);
            }
            final String _tmpProperty;
            if (_cursor.isNull(_cursorIndexOfProperty)) {
              _tmpProperty = null;
            } else {
              _tmpProperty = _cursor.getString(_cursorIndexOfProperty);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // Dates are read into boxed Longs only after the NULL check, so an absent date stays
            // null.
            final Long _tmpCreationDate;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmpCreationDate = null;
            } else {
              _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            final Long _tmpUpdatedDate;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmpUpdatedDate = null;
            } else {
              _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            final Long _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            }
            final Long _tmpSharedDate;
            if (_cursor.isNull(_cursorIndexOfSharedDate)) {
              _tmpSharedDate = null;
            } else {
              _tmpSharedDate = _cursor.getLong(_cursorIndexOfSharedDate);
            }
            final List<Tenant> _tmpTenants;
            final String _tmpTenants_text;
            if (_cursor.isNull(_cursorIndexOfTenants)) {
              _tmpTenants_text = null;
            } else {
              _tmpTenants_text = _cursor.getString(_cursorIndexOfTenants);
            }
            // Tenant text is handed to Converters.toTenantList, the read-side partner of the
            // fromTenantList call used when binding; landlords, signed users, message data and
            // actions follow the same pattern.
            _tmpTenants = Converters.toTenantList(_tmpTenants_text);
            final List<Landlord> _tmpLandlords;
            final String _tmpLandlords_text;
            if (_cursor.isNull(_cursorIndexOfLandlords)) {
              _tmpLandlords_text = null;
            } else {
              _tmpLandlords_text = _cursor.getString(_cursorIndexOfLandlords);
            }
            _tmpLandlords = Converters.toLandlordList(_tmpLandlords_text);
            final List<SignedUser> _tmpSignedUsers;
            final String _tmpSignedUsers_text;
            if (_cursor.isNull(_cursorIndexOfSignedUsers)) {
              _tmpSignedUsers_text = null;
            } else {
              _tmpSignedUsers_text = _cursor.getString(_cursorIndexOfSignedUsers);
            }
            _tmpSignedUsers = Converters.toSignedUserList(_tmpSignedUsers_text);
            final MessageData _tmpMessageData;
            final String _tmpMessageData_text;
            if (_cursor.isNull(_cursorIndexOfMessageData)) {
              _tmpMessageData_text = null;
            } else {
              _tmpMessageData_text = _cursor.getString(_cursorIndexOfMessageData);
            }
            _tmpMessageData = Converters.toMessageData(_tmpMessageData_text);
            final Boolean _tmpIsSelfUpload;
            final Integer _tmpIsSelfUpload_int;
            if (_cursor.isNull(_cursorIndexOfIsSelfUpload)) {
              _tmpIsSelfUpload_int = null;
            } else {
              _tmpIsSelfUpload_int = _cursor.getInt(_cursorIndexOfIsSelfUpload);
            }
            _tmpIsSelfUpload = _tmpIsSelfUpload_int == null ? null : _tmpIsSelfUpload_int != 0;
            final Long _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
            }
            final List<LeaseActionType> _tmpActions;
            final String _tmpActions_text;
            if (_cursor.isNull(_cursorIndexOfActions)) {
              _tmpActions_text = null;
            } else {
              _tmpActions_text = _cursor.getString(_cursorIndexOfActions);
            }
            _tmpActions = Converters.toLeaseActionTypeList(_tmpActions_text);
            // The constructor takes seventeen values and not the title, so lease_title is read
            // separately and set through setLeaseTitle before the item is added.
            _item = new LeasesEntity(_tmpLeaseId, _tmpStatus, _tmpUserActionExpected, _tmpRecentActivity, _tmpProperty, _tmpName, _tmpCreationDate, _tmpUpdatedDate, _tmpStartDate, _tmpSharedDate, _tmpTenants, _tmpLandlords, _tmpSignedUsers, _tmpMessageData, _tmpIsSelfUpload, _tmpEndDate, _tmpActions);
            final String _tmpLeaseTitle;
            if (_cursor.isNull(_cursorIndexOfLeaseTitle)) {
              _tmpLeaseTitle = null;
            } else {
              _tmpLeaseTitle = _cursor.getString(_cursorIndexOfLeaseTitle);
            }
            _item.setLeaseTitle(_tmpLeaseTitle);
            _result.add(_item);
                }
          return _result;
        } finally {
          // Runs even if reading a row throws: the cursor is closed and the pooled statement is
          // released, so neither is left open.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Empty because Converters is called only through static methods, so the database needs no
  // converter instances supplied for this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
