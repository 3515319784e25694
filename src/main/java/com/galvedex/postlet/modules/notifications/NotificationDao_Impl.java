/*
 * Implements the notification data access interface on top of a Room database, reading and writing
 * rows of the `notification` table as NotificationEntity objects. Writes go through three
 * statement adapters built once in the constructor (insert-or-replace, delete by id, update by
 * id), and each write runs inside its own transaction. Reads either return a value directly
 * (getNotification, getCount), return LiveData that reruns its count whenever the invalidation
 * tracker reports a change to `notification` (getUnreadCount), or return a paging factory whose
 * sources load the newest-first list in limit/offset pages (getNotifications). Column positions
 * must agree everywhere: INSERT/UPDATE column lists, bind indexes 1 to 20, and the
 * NotificationEntity constructor argument order used by both row mappers.
 */
package com.galvedex.postlet.modules.notifications;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds only final fields assigned in the constructor. Each query method acquires its own
 * RoomSQLiteQuery and releases it when done, or when its owner is finalized, so calls do not share
 * statement state.
 */
@SuppressWarnings("unchecked")
public final class NotificationDao_Impl implements NotificationDao {
  /**
   * Database handle used for transactions, one-off queries, the invalidation tracker behind the
   * LiveData count, and the paging sources.
   */
  private final RoomDatabase __db;

  /**
   * Binds all 20 entity fields into an INSERT OR REPLACE. A uniqueness or primary-key conflict
   * therefore deletes the existing row and stores the new one instead of raising an error.
   */
  private final EntityInsertionAdapter<NotificationEntity> __insertionAdapterOfNotificationEntity;

  /**
   * Binds only notificationId, so the delete matches on that single column and ignores every other
   * field of the entity passed in.
   */
  private final EntityDeletionOrUpdateAdapter<NotificationEntity> __deletionAdapterOfNotificationEntity;

  /**
   * Rewrites every column of the row whose notificationId matches. OR ABORT makes a constraint
   * violation throw out of update() before the transaction is marked successful, so nothing is
   * kept.
   */
  private final EntityDeletionOrUpdateAdapter<NotificationEntity> __updateAdapterOfNotificationEntity;

  /**
   * Builds the three write adapters up front. Each adapter compiles its SQL from createQuery and
   * fills the placeholders through bind for every entity it is given.
   */
  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationEntity = new EntityInsertionAdapter<NotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // The 20 columns listed here define placeholder positions 1 to 20. Adding or reordering an
        // entity field means changing this list, the bind indexes below and both row mappers
        // together.
        return "INSERT OR REPLACE INTO `notification` (`notificationId`,`dateCreatedTimestamp`,`userToken`,`status`,`notificationType`,`notificationMessage`,`inquiryId`,`conversationId`,`listingId`,`applicationId`,`city`,`name`,`state`,`street`,`unit`,`syndicationStatus`,`syndicationBrand`,`syndicationUrl`,`leadContactName`,`listingExpirationTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationEntity value) {
        if (value.getNotificationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNotificationId());
        }
        // dateCreatedTimestamp is a primitive long, so it is always written as a number and never
        // as NULL.
        stmt.bindLong(2, value.getDateCreatedTimestamp());
        if (value.getUserToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserToken());
        }
        // status and notificationType are primitive ints widened to long for binding; they are
        // never stored as NULL from this path.
        stmt.bindLong(4, value.getStatus());
        stmt.bindLong(5, value.getNotificationType());
        if (value.getNotificationMessage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNotificationMessage());
        }
        if (value.getInquiryId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInquiryId());
        }
        if (value.getConversationId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getConversationId());
        }
        if (value.getListingId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getListingId());
        }
        if (value.getApplicationId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getApplicationId());
        }
        if (value.getCity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCity());
        }
        if (value.getName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getName());
        }
        if (value.getState() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getState());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStreet());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUnit());
        }
        // syndicationStatus and syndicationBrand are boxed Integers. The null check must come
        // before bindLong, because unboxing a null Integer would throw.
        if (value.getSyndicationStatus() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getSyndicationStatus());
        }
        if (value.getSyndicationBrand() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getSyndicationBrand());
        }
        if (value.getSyndicationUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSyndicationUrl());
        }
        if (value.getLeadContactName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLeadContactName());
        }
        // The expiration timestamp is a boxed Long, so an unset expiration is stored as NULL
        // rather than as 0.
        if (value.getListingExpirationTimestamp() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getListingExpirationTimestamp());
        }
      }
    };
    // The deletion adapter reuses the entity type only to extract its id.
    this.__deletionAdapterOfNotificationEntity = new EntityDeletionOrUpdateAdapter<NotificationEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `notification` WHERE `notificationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationEntity value) {
        // A null id binds NULL. Because `notificationId = NULL` is never true in SQL, deleting an
        // entity without an id removes no rows instead of failing.
        if (value.getNotificationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNotificationId());
        }
      }
    };
    // Used by update(); its bind mirrors the insertion adapter and then binds the id once more for
    // the WHERE clause.
    this.__updateAdapterOfNotificationEntity = new EntityDeletionOrUpdateAdapter<NotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // There are 21 placeholders: 20 for the SET list and a final one for the WHERE match. Both
        // the SET value and the WHERE value for notificationId come from the same getter, so an
        // update keeps the id unchanged and cannot move a row to a new id.
        return "UPDATE OR ABORT `notification` SET `notificationId` = ?,`dateCreatedTimestamp` = ?,`userToken` = ?,`status` = ?,`notificationType` = ?,`notificationMessage` = ?,`inquiryId` = ?,`conversationId` = ?,`listingId` = ?,`applicationId` = ?,`city` = ?,`name` = ?,`state` = ?,`street` = ?,`unit` = ?,`syndicationStatus` = ?,`syndicationBrand` = ?,`syndicationUrl` = ?,`leadContactName` = ?,`listingExpirationTimestamp` = ? WHERE `notificationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationEntity value) {
        // Positions 1 to 20 follow the same order and null handling as the insertion bind, so the
        // two must be changed in step.
        if (value.getNotificationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNotificationId());
        }
        stmt.bindLong(2, value.getDateCreatedTimestamp());
        if (value.getUserToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserToken());
        }
        stmt.bindLong(4, value.getStatus());
        stmt.bindLong(5, value.getNotificationType());
        if (value.getNotificationMessage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNotificationMessage());
        }
        if (value.getInquiryId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInquiryId());
        }
        if (value.getConversationId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getConversationId());
        }
        if (value.getListingId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getListingId());
        }
        if (value.getApplicationId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getApplicationId());
        }
        if (value.getCity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCity());
        }
        if (value.getName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getName());
        }
        if (value.getState() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getState());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStreet());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUnit());
        }
        if (value.getSyndicationStatus() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getSyndicationStatus());
        }
        if (value.getSyndicationBrand() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getSyndicationBrand());
        }
        if (value.getSyndicationUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSyndicationUrl());
        }
        if (value.getLeadContactName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLeadContactName());
        }
        if (value.getListingExpirationTimestamp() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getListingExpirationTimestamp());
        }
        // Position 21 is the WHERE key. A null id again matches nothing, so the update silently
        // affects zero rows.
        if (value.getNotificationId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getNotificationId());
        }
      }
    };
  }

  /**
   * Stores one entity, replacing any conflicting row, inside a dedicated transaction.
   */
  @Override
  public void insert(final NotificationEntity notification) {
    // Room's guard against running this blocking call inside a suspending (coroutine) transaction.
    // It throws rather than risk a deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationEntity.insert(notification);
      // Marked successful only if the insert returned without throwing. endTransaction in the
      // finally block then commits, or rolls back when this line was skipped.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so an exception on any element rolls back every row
   * written before it. An empty list writes nothing and commits an empty transaction.
   */
  @Override
  public void insert(final List<NotificationEntity> notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationEntity.insert(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose notificationId equals the entity's id. The affected-row count returned
   * by handle is discarded, so a missing row is not reported.
   */
  @Override
  public void delete(final NotificationEntity notification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNotificationEntity.handle(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored row with the entity's current field values, matched by notificationId.
   * As with delete, a row that does not exist is not reported and nothing is inserted.
   */
  @Override
  public void update(final NotificationEntity notification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNotificationEntity.handle(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Synchronously looks up one notification by id and returns null when no row matches. A null id
   * binds NULL and therefore also returns null.
   */
  @Override
  public NotificationEntity getNotification(final String id) {
    final String _sql = "SELECT * FROM notification WHERE notificationId =?";
    // Acquired from Room's statement pool with one argument slot; the finally block below returns
    // it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The blocking-read guard is checked after binding but before the query touches the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once per query, so the mapping does not depend on
      // the `*` column order. A missing column throws immediately instead of reading the wrong
      // data.
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
      final int _cursorIndexOfDateCreatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreatedTimestamp");
      final int _cursorIndexOfUserToken = CursorUtil.getColumnIndexOrThrow(_cursor, "userToken");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
      final int _cursorIndexOfNotificationMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationMessage");
      final int _cursorIndexOfInquiryId = CursorUtil.getColumnIndexOrThrow(_cursor, "inquiryId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
      final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfSyndicationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syndicationStatus");
      final int _cursorIndexOfSyndicationBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "syndicationBrand");
      final int _cursorIndexOfSyndicationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "syndicationUrl");
      final int _cursorIndexOfLeadContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "leadContactName");
      final int _cursorIndexOfListingExpirationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "listingExpirationTimestamp");
      final NotificationEntity _result;
      // Only the first row is mapped. An empty cursor leaves _result null, and any further
      // matching rows are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpNotificationId;
        if (_cursor.isNull(_cursorIndexOfNotificationId)) {
          _tmpNotificationId = null;
        } else {
          _tmpNotificationId = _cursor.getString(_cursorIndexOfNotificationId);
        }
        final long _tmpDateCreatedTimestamp;
        // Primitive columns are read without a null check. A stored NULL would come back as 0 from
        // the cursor.
        _tmpDateCreatedTimestamp = _cursor.getLong(_cursorIndexOfDateCreatedTimestamp);
        final String _tmpUserToken;
        if (_cursor.isNull(_cursorIndexOfUserToken)) {
          _tmpUserToken = null;
        } else {
          _tmpUserToken = _cursor.getString(_cursorIndexOfUserToken);
        }
        // status and notificationType map to primitive ints, mirroring the bind side that never
        // writes them as NULL.
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpNotificationType;
        _tmpNotificationType = _cursor.getInt(_cursorIndexOfNotificationType);
        final String _tmpNotificationMessage;
        if (_cursor.isNull(_cursorIndexOfNotificationMessage)) {
          _tmpNotificationMessage = null;
        } else {
          _tmpNotificationMessage = _cursor.getString(_cursorIndexOfNotificationMessage);
        }
        final String _tmpInquiryId;
        if (_cursor.isNull(_cursorIndexOfInquiryId)) {
          _tmpInquiryId = null;
        } else {
          _tmpInquiryId = _cursor.getString(_cursorIndexOfInquiryId);
        }
        final String _tmpConversationId;
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _tmpConversationId = null;
        } else {
          _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        }
        final String _tmpListingId;
        if (_cursor.isNull(_cursorIndexOfListingId)) {
          _tmpListingId = null;
        } else {
          _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
        }
        final String _tmpApplicationId;
        if (_cursor.isNull(_cursorIndexOfApplicationId)) {
          _tmpApplicationId = null;
        } else {
          _tmpApplicationId = _cursor.getString(_cursorIndexOfApplicationId);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final String _tmpStreet;
        if (_cursor.isNull(_cursorIndexOfStreet)) {
          _tmpStreet = null;
        } else {
          _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        }
        final String _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        }
        // Boxed Integer and Long columns keep a stored NULL as null instead of turning it into 0,
        // matching the null binding on write.
        final Integer _tmpSyndicationStatus;
        if (_cursor.isNull(_cursorIndexOfSyndicationStatus)) {
          _tmpSyndicationStatus = null;
        } else {
          _tmpSyndicationStatus = _cursor.getInt(_cursorIndexOfSyndicationStatus);
        }
        final Integer _tmpSyndicationBrand;
        if (_cursor.isNull(_cursorIndexOfSyndicationBrand)) {
          _tmpSyndicationBrand = null;
        } else {
          _tmpSyndicationBrand = _cursor.getInt(_cursorIndexOfSyndicationBrand);
        }
        final String _tmpSyndicationUrl;
        if (_cursor.isNull(_cursorIndexOfSyndicationUrl)) {
          _tmpSyndicationUrl = null;
        } else {
          _tmpSyndicationUrl = _cursor.getString(_cursorIndexOfSyndicationUrl);
        }
        final String _tmpLeadContactName;
        if (_cursor.isNull(_cursorIndexOfLeadContactName)) {
          _tmpLeadContactName = null;
        } else {
          _tmpLeadContactName = _cursor.getString(_cursorIndexOfLeadContactName);
        }
        final Long _tmpListingExpirationTimestamp;
        if (_cursor.isNull(_cursorIndexOfListingExpirationTimestamp)) {
          _tmpListingExpirationTimestamp = null;
        } else {
          _tmpListingExpirationTimestamp = _cursor.getLong(_cursorIndexOfListingExpirationTimestamp);
        }
        // Arguments must be in the same order as the constructor's parameters. A swap between two
        // String fields would compile and silently scramble data.
        _result = new NotificationEntity(_tmpNotificationId,_tmpDateCreatedTimestamp,_tmpUserToken,_tmpStatus,_tmpNotificationType,_tmpNotificationMessage,_tmpInquiryId,_tmpConversationId,_tmpListingId,_tmpApplicationId,_tmpCity,_tmpName,_tmpState,_tmpStreet,_tmpUnit,_tmpSyndicationStatus,_tmpSyndicationBrand,_tmpSyndicationUrl,_tmpLeadContactName,_tmpListingExpirationTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, on both the success path and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows with status 1 as a LiveData value. The Callable is rerun whenever the invalidation
   * tracker reports that `notification` changed, so inserts, updates and deletes made through this
   * DAO refresh observers.
   */
  @Override
  public LiveData<Integer> getUnreadCount() {
    final String _sql = "SELECT COUNT(notificationId) FROM notification WHERE status = 1";
    // This statement is not released after each run, because the Callable reuses it on every
    // recomputation. It is returned to the pool only when the Callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means the recomputation query is not wrapped in a transaction. Only the
    // `notification` table is observed, so changes to other tables do not trigger a rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"notification"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // There is no blocking-read assertion here, because LiveData computes this off the
        // caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT yields one row; its single column 0 carries the number of notificationIds with
          // status 1.
          if (_cursor.moveToFirst()) {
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the total number of rows with a non-null notificationId. It blocks the caller and runs
   * once, with no change tracking.
   */
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(notificationId) FROM notification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An empty cursor yields 0 rather than null, because the return type is a primitive int.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Supplies the paged list ordered newest first by dateCreatedTimestamp. The statement is
   * acquired once and shared by every data source this factory creates.
   */
  @Override
  public DataSource.Factory<Integer, NotificationEntity> getNotifications() {
    final String _sql = "SELECT * FROM notification order by dateCreatedTimestamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Paging calls create() for a fresh source each time the previous one is invalidated. When
    // `notification` changes, the current source is invalidated and a new one is created here,
    // reusing the same statement.
    return new DataSource.Factory<Integer, NotificationEntity>() {
      @Override
      public LimitOffsetDataSource<NotificationEntity> create() {
        // LimitOffsetDataSource wraps the query with LIMIT/OFFSET for each page. The arguments
        // are: no transaction (false), register the table observer immediately (true), and watch
        // `notification` for invalidation.
        return new LimitOffsetDataSource<NotificationEntity>(__db, _statement, false, true, new String[]{"notification"}) {
          @Override
          protected List<NotificationEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(cursor, "notificationId");
            final int _cursorIndexOfDateCreatedTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "dateCreatedTimestamp");
            final int _cursorIndexOfUserToken = CursorUtil.getColumnIndexOrThrow(cursor, "userToken");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(cursor, "notificationType");
            final int _cursorIndexOfNotificationMessage = CursorUtil.getColumnIndexOrThrow(cursor, "notificationMessage");
            final int _cursorIndexOfInquiryId = CursorUtil.getColumnIndexOrThrow(cursor, "inquiryId");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(cursor, "conversationId");
            final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(cursor, "listingId");
            final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(cursor, "applicationId");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(cursor, "city");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(cursor, "street");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
            final int _cursorIndexOfSyndicationStatus = CursorUtil.getColumnIndexOrThrow(cursor, "syndicationStatus");
            final int _cursorIndexOfSyndicationBrand = CursorUtil.getColumnIndexOrThrow(cursor, "syndicationBrand");
            final int _cursorIndexOfSyndicationUrl = CursorUtil.getColumnIndexOrThrow(cursor, "syndicationUrl");
            final int _cursorIndexOfLeadContactName = CursorUtil.getColumnIndexOrThrow(cursor, "leadContactName");
            final int _cursorIndexOfListingExpirationTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "listingExpirationTimestamp");
            // The list is presized to the page's row count, so filling it does not reallocate.
            final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(cursor.getCount());
            // moveToNext from the initial position visits every row of the page in the ORDER BY
            // sequence. An empty page returns an empty list.
            while(cursor.moveToNext()) {
              final NotificationEntity _item;
              final String _tmpNotificationId;
              if (cursor.isNull(_cursorIndexOfNotificationId)) {
                _tmpNotificationId = null;
              } else {
                _tmpNotificationId = cursor.getString(_cursorIndexOfNotificationId);
              }
              // Row mapping mirrors getNotification exactly, with the same NULL-to-0 rule for
              // primitive columns and null preserved for boxed ones. Any change to one mapper must
              // be made in the other.
              final long _tmpDateCreatedTimestamp;
              _tmpDateCreatedTimestamp = cursor.getLong(_cursorIndexOfDateCreatedTimestamp);
              final String _tmpUserToken;
              if (cursor.isNull(_cursorIndexOfUserToken)) {
                _tmpUserToken = null;
              } else {
                _tmpUserToken = cursor.getString(_cursorIndexOfUserToken);
              }
              final int _tmpStatus;
              _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
              final int _tmpNotificationType;
              _tmpNotificationType = cursor.getInt(_cursorIndexOfNotificationType);
              final String _tmpNotificationMessage;
              if (cursor.isNull(_cursorIndexOfNotificationMessage)) {
                _tmpNotificationMessage = null;
              } else {
                _tmpNotificationMessage = cursor.getString(_cursorIndexOfNotificationMessage);
              }
              final String _tmpInquiryId;
              if (cursor.isNull(_cursorIndexOfInquiryId)) {
                _tmpInquiryId = null;
              } else {
                _tmpInquiryId = cursor.getString(_cursorIndexOfInquiryId);
              }
              final String _tmpConversationId;
              if (cursor.isNull(_cursorIndexOfConversationId)) {
                _tmpConversationId = null;
              } else {
                _tmpConversationId = cursor.getString(_cursorIndexOfConversationId);
              }
              final String _tmpListingId;
              if (cursor.isNull(_cursorIndexOfListingId)) {
                _tmpListingId = null;
              } else {
                _tmpListingId = cursor.getString(_cursorIndexOfListingId);
              }
              final String _tmpApplicationId;
              if (cursor.isNull(_cursorIndexOfApplicationId)) {
                _tmpApplicationId = null;
              } else {
                _tmpApplicationId = cursor.getString(_cursorIndexOfApplicationId);
              }
              final String _tmpCity;
              if (cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final String _tmpState;
              if (cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = cursor.getString(_cursorIndexOfState);
              }
              final String _tmpStreet;
              if (cursor.isNull(_cursorIndexOfStreet)) {
                _tmpStreet = null;
              } else {
                _tmpStreet = cursor.getString(_cursorIndexOfStreet);
              }
              final String _tmpUnit;
              if (cursor.isNull(_cursorIndexOfUnit)) {
                _tmpUnit = null;
              } else {
                _tmpUnit = cursor.getString(_cursorIndexOfUnit);
              }
              final Integer _tmpSyndicationStatus;
              if (cursor.isNull(_cursorIndexOfSyndicationStatus)) {
                _tmpSyndicationStatus = null;
              } else {
                _tmpSyndicationStatus = cursor.getInt(_cursorIndexOfSyndicationStatus);
              }
              final Integer _tmpSyndicationBrand;
              if (cursor.isNull(_cursorIndexOfSyndicationBrand)) {
                _tmpSyndicationBrand = null;
              } else {
                _tmpSyndicationBrand = cursor.getInt(_cursorIndexOfSyndicationBrand);
              }
              final String _tmpSyndicationUrl;
              if (cursor.isNull(_cursorIndexOfSyndicationUrl)) {
                _tmpSyndicationUrl = null;
              } else {
                _tmpSyndicationUrl = cursor.getString(_cursorIndexOfSyndicationUrl);
              }
              final String _tmpLeadContactName;
              if (cursor.isNull(_cursorIndexOfLeadContactName)) {
                _tmpLeadContactName = null;
              } else {
                _tmpLeadContactName = cursor.getString(_cursorIndexOfLeadContactName);
              }
              final Long _tmpListingExpirationTimestamp;
              if (cursor.isNull(_cursorIndexOfListingExpirationTimestamp)) {
                _tmpListingExpirationTimestamp = null;
              } else {
                _tmpListingExpirationTimestamp = cursor.getLong(_cursorIndexOfListingExpirationTimestamp);
              }
              // Constructor argument order must match the entity's parameter list, the same as in
              // getNotification.
              _item = new NotificationEntity(_tmpNotificationId,_tmpDateCreatedTimestamp,_tmpUserToken,_tmpStatus,_tmpNotificationType,_tmpNotificationMessage,_tmpInquiryId,_tmpConversationId,_tmpListingId,_tmpApplicationId,_tmpCity,_tmpName,_tmpState,_tmpStreet,_tmpUnit,_tmpSyndicationStatus,_tmpSyndicationBrand,_tmpSyndicationUrl,_tmpLeadContactName,_tmpListingExpirationTimestamp);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Reports the type converters this DAO depends on. The list is empty because every column maps
   * directly to a String, int, long, Integer or Long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
