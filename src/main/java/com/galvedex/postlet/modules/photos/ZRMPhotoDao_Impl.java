/*
 * Keeps the photo rows of listings in the zrmphoto table and reads them back, either for one
 * listing or by photoType. Each write method opens a transaction on __db and hands the ZRMPhoto
 * objects to one of three adapters, which bind them through bindColumns and bindString. The two
 * bulk deletes borrow a pooled SharedSQLiteStatement and must give it back afterwards. Each read
 * builds a query with no argument or one argument in acquire, then maps rows in readRows, either
 * once in queryList or again on every table change in liveList. Reads that list photos order them
 * by rank, then by zrmPhotoId.
 */
package com.galvedex.postlet.modules.photos;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the zrmphoto table, in the form Room generates for ZRMPhotoDao. Writes run in
 * their own transaction; reads map each row back to a ZRMPhoto by column name. upsert is the
 * interface's own method.
 */
@SuppressWarnings("unchecked")
public final class ZRMPhotoDao_Impl implements ZRMPhotoDao {
  /**
   * The single database that all adapters, pooled statements, transactions and the invalidation
   * tracker belong to.
   */
  private final RoomDatabase __db;

  /**
   * With OR REPLACE, inserting a photo whose zrmPhotoId is already stored deletes the old row and
   * writes the new one instead of failing.
   */
  private final EntityInsertionAdapter<ZRMPhoto> __insertionAdapterOfZRMPhoto;

  private final EntityDeletionOrUpdateAdapter<ZRMPhoto> __deletionAdapterOfZRMPhoto;

  private final EntityDeletionOrUpdateAdapter<ZRMPhoto> __updateAdapterOfZRMPhoto;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByListingId;

  public ZRMPhotoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfZRMPhoto = new EntityInsertionAdapter<ZRMPhoto>(__db) {
      @Override
      public String createQuery() {
        // nullif turns the unset id 0 into NULL, so AUTOINCREMENT assigns a new one.
        return "INSERT OR REPLACE INTO `zrmphoto` (`zrmPhotoId`,`photoId`,`listingId`,`sourceUri`,`id`,`url`,`rank`,`drawable`,`photoType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ZRMPhoto value) {
        stmt.bindLong(1, value.getZrmPhotoId());
        // Positions 2 to 9 follow the column order of the INSERT text; changing either one without
        // the other shifts every value into the wrong column.
        bindColumns(stmt, value);
      }
    };
    this.__deletionAdapterOfZRMPhoto = new EntityDeletionOrUpdateAdapter<ZRMPhoto>(__db) {
      @Override
      public String createQuery() {
        // Matches only the primary key, so every other field of the passed photo is ignored, and a
        // photo with no stored row deletes nothing.
        return "DELETE FROM `zrmphoto` WHERE `zrmPhotoId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ZRMPhoto value) {
        stmt.bindLong(1, value.getZrmPhotoId());
      }
    };
    this.__updateAdapterOfZRMPhoto = new EntityDeletionOrUpdateAdapter<ZRMPhoto>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw and undo this statement instead of replacing
        // another row.
        return "UPDATE OR ABORT `zrmphoto` SET `zrmPhotoId` = ?,`photoId` = ?,`listingId` = ?,`sourceUri` = ?,`id` = ?,`url` = ?,`rank` = ?,`drawable` = ?,`photoType` = ? WHERE `zrmPhotoId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ZRMPhoto value) {
        stmt.bindLong(1, value.getZrmPhotoId());
        bindColumns(stmt, value);
        // Position 10 is the WHERE key and gets the same id as position 1, so the key never
        // changes: for zrmPhotoId 7 it runs SET zrmPhotoId = 7 ... WHERE zrmPhotoId = 7. An id
        // with no stored row updates nothing and raises no error.
        stmt.bindLong(10, value.getZrmPhotoId());
      }
    };
    // Compiled once and handed out through acquire and release, so each caller must return it when
    // done.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM zrmphoto";
      }
    };
    this.__preparedStmtOfDeleteByListingId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM zrmphoto WHERE listingId = ?";
      }
    };
  }

  /**
   * Binds the columns after the key, at positions 2 to 9, the same for insert and update.
   */
  private static void bindColumns(SupportSQLiteStatement stmt, ZRMPhoto value) {
    bindString(stmt, 2, value.getPhotoId());
    bindString(stmt, 3, value.getListingId());
    bindString(stmt, 4, value.getSourceUri());
    bindString(stmt, 5, value.getId());
    bindString(stmt, 6, value.getUrl());
    // A null rank is stored as NULL, which SQLite sorts before every number in the ORDER BY rank
    // ASC reads, so unranked photos come first.
    if (value.getRank() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindLong(7, value.getRank());
    }
    if (value.getDrawable() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindBlob(8, value.getDrawable());
    }
    // The getter computes the type from url and sourceUri, so the stored type follows them.
    stmt.bindLong(9, value.getPhotoType());
  }

  /**
   * Takes SupportSQLiteProgram so the same helper binds both the write statements and the
   * RoomSQLiteQuery reads; a null value becomes SQL NULL.
   */
  private static void bindString(SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insert(final List<ZRMPhoto> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction. If any insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back the ones already written.
      __insertionAdapterOfZRMPhoto.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final ZRMPhoto zrmPhoto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the SQLite rowid of the written row, which for this AUTOINCREMENT key is the
      // zrmPhotoId, including one just assigned.
      final long _result = __insertionAdapterOfZRMPhoto.insertAndReturnId(zrmPhoto);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<ZRMPhoto> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each photo by its key. The count of changed rows is not passed back, so a photo
      // with no stored row is skipped silently.
      __updateAdapterOfZRMPhoto.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ZRMPhoto entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfZRMPhoto.handle(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ZRMPhoto> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each photo by its key inside the one transaction, so a failure part way through
      // leaves none of them deleted.
      __deletionAdapterOfZRMPhoto.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ZRMPhoto zrmPhoto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfZRMPhoto.handle(zrmPhoto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and released in the finally after
    // endTransaction, so it goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByListingId(final String listingId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByListingId.acquire();
    // A null listingId binds NULL, and listingId = NULL matches no row in SQL, so nothing is
    // deleted.
    bindString(_stmt, 1, listingId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByListingId.release(_stmt);
    }
  }

  @Override
  public List<ZRMPhoto> getAllPhotos(final String listingId) {
    // Ties in rank, including several NULL ranks, fall back to zrmPhotoId, which keeps the order
    // the same between reads.
    return queryList("SELECT * FROM zrmphoto WHERE listingId = ? ORDER BY rank ASC, zrmPhotoId ASC", listingId);
  }

  @Override
  public List<ZRMPhoto> getPhotosList(final String listingId) {
    // Leaves out rows whose photoType is 0, which are the rows getAddPhotoType returns, so the two
    // calls split a listing's photos between them.
    return queryList("SELECT * FROM zrmphoto WHERE listingId = ? AND photoType != 0 ORDER BY rank ASC, zrmPhotoId ASC", listingId);
  }

  @Override
  public LiveData<List<ZRMPhoto>> getPhotosLiveData(final String listingId) {
    return liveList("SELECT * FROM zrmphoto WHERE listingId = ? ORDER BY rank ASC, zrmPhotoId ASC", listingId);
  }

  @Override
  public int getPhotosForListingCount(final String listingId) {
    // Uses the same filter as getPhotosList, so this count and that list agree for one listing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM zrmphoto WHERE listingId = ? AND photoType != 0", 1);
    bindString(_statement, 1, listingId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT always yields one row; the fallback to 0 only covers an empty cursor.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ZRMPhoto getFirstPhoto(final String listingId) {
    // LIMIT 1 gives at most one row: the first photo by rank that has a url. Photos without a url
    // are passed over.
    final List<ZRMPhoto> _list = queryList("SELECT * FROM zrmphoto WHERE listingId = ? AND url IS NOT NULL ORDER BY rank ASC, zrmPhotoId ASC LIMIT 1", listingId);
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public List<ZRMPhoto> dirtyPhotos() {
    // This SQL has no placeholder, so acquire binds nothing and the null argument is never read.
    return queryList("SELECT * FROM zrmphoto WHERE photoType = 1", null);
  }

  @Override
  public List<ZRMPhoto> deletedPhotos() {
    // Reads photoType 4 rows across all listings, not just one.
    return queryList("SELECT * FROM zrmphoto WHERE photoType = 4", null);
  }

  @Override
  public LiveData<List<ZRMPhoto>> dirtyPhotosForListing(final String listingId) {
    // Filtered to photoType 1 rows for one listing. Tracking is per table, so a change to any
    // listing's photos makes it read again.
    return liveList("SELECT * FROM zrmphoto WHERE listingId = ? AND photoType = 1", listingId);
  }

  @Override
  public List<ZRMPhoto> getAddPhotoType(final String listingId) {
    // Unordered, unlike the other listing reads; it returns the photoType 0 rows that
    // getPhotosList and the count leave out.
    return queryList("SELECT * FROM zrmphoto WHERE listingId = ? AND photoType = 0", listingId);
  }

  /**
   * Runs a query with at most one argument, the listing id, and maps every row.
   */
  private List<ZRMPhoto> queryList(final String _sql, final String listingId) {
    final RoomSQLiteQuery _statement = acquire(_sql, listingId);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread with no cancellation signal; the cursor and statement are freed
    // in the finally even if mapping throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readRows(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The LiveData runs the query again whenever zrmphoto changes.
   */
  private LiveData<List<ZRMPhoto>> liveList(final String _sql, final String listingId) {
    final RoomSQLiteQuery _statement = acquire(_sql, listingId);
    // false means the query is not wrapped in a transaction; zrmphoto is the only table watched.
    return __db.getInvalidationTracker().createLiveData(new String[]{"zrmphoto"}, false, new Callable<List<ZRMPhoto>>() {
      @Override
      public List<ZRMPhoto> call() throws Exception {
        // Each run reuses the statement bound once in acquire, so the listing id stays fixed for
        // the life of this LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readRows(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement serves every rerun, so it cannot go back to the pool after one run and is
        // released only when the Callable is finalized.
        _statement.release();
      }
    });
  }

  private static RoomSQLiteQuery acquire(final String _sql, final String listingId) {
    // The argument count depends on whether the SQL holds a '?', and every query here has either
    // none or exactly one, the listing id. For "... WHERE photoType = 1" the count is 0 and
    // nothing is bound; for "... WHERE listingId = ?" it is 1.
    final int _argCount = _sql.indexOf('?') < 0 ? 0 : 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    if (_argCount == 1) {
      bindString(_statement, 1, listingId);
    }
    return _statement;
  }

  private static List<ZRMPhoto> readRows(final Cursor _cursor) {
    // Indexes are found by name once per cursor, so column order in SELECT * does not matter; a
    // missing column throws.
    final int _cursorIndexOfZrmPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "zrmPhotoId");
    final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoId");
    final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
    final int _cursorIndexOfSourceUri = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceUri");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
    final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
    final int _cursorIndexOfDrawable = CursorUtil.getColumnIndexOrThrow(_cursor, "drawable");
    final int _cursorIndexOfPhotoType = CursorUtil.getColumnIndexOrThrow(_cursor, "photoType");
    // getCount only sizes the list; an empty result gives an empty list, never null.
    final List<ZRMPhoto> _result = new ArrayList<ZRMPhoto>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final ZRMPhoto _item = new ZRMPhoto();
      // zrmPhotoId and photoType are read as plain numbers without a NULL check, while the
      // nullable columns map NULL back to null.
      _item.setZrmPhotoId(_cursor.getLong(_cursorIndexOfZrmPhotoId));
      _item.setPhotoId(_cursor.isNull(_cursorIndexOfPhotoId) ? null : _cursor.getString(_cursorIndexOfPhotoId));
      _item.setListingId(_cursor.isNull(_cursorIndexOfListingId) ? null : _cursor.getString(_cursorIndexOfListingId));
      _item.setSourceUri(_cursor.isNull(_cursorIndexOfSourceUri) ? null : _cursor.getString(_cursorIndexOfSourceUri));
      _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
      _item.setUrl(_cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl));
      _item.setRank(_cursor.isNull(_cursorIndexOfRank) ? null : _cursor.getInt(_cursorIndexOfRank));
      _item.setDrawable(_cursor.isNull(_cursorIndexOfDrawable) ? null : _cursor.getBlob(_cursorIndexOfDrawable));
      _item.setPhotoType(_cursor.getInt(_cursorIndexOfPhotoType));
      _result.add(_item);
    }
    return _result;
  }

  /**
   * No type converters are needed, because every column is a string, number or blob that SQLite
   * stores directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
