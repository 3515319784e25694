/*
 * Persists Attachment rows in the attachments table through Room and reads them back by document,
 * message or conversation. Two adapters built in the constructor hold the SQL and bind entity
 * fields to its placeholders. One writes all fourteen columns with INSERT OR REPLACE; the other
 * deletes by documentId, messageId and conversationId together. insertAttachments and
 * deleteAttachments run these adapters inside a transaction, so a batch commits as a whole or not
 * at all. The three queries share one path: bind the id, query the shared RoomDatabase, map each
 * row column by column into an Attachment, then close the cursor and release the query in finally.
 */
package com.galvedex.satellite.data.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AttachmentDao_Impl implements AttachmentDao {
  private final RoomDatabase __db;

  // Holds the insert statement. Its bind positions must match the column list in createQuery, so
  // adding a column means changing the SQL and bind together.
  private final EntityInsertionAdapter<Attachment> __insertionAdapterOfAttachment;

  // Used here only for deletes, never for updates, and it matches rows on all three id columns.
  private final EntityDeletionOrUpdateAdapter<Attachment> __deletionAdapterOfAttachment;

  public AttachmentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttachment = new EntityInsertionAdapter<Attachment>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The fourteen placeholders follow the column list in order. OR REPLACE means a row that
        // clashes on a unique key is swapped for the new one rather than failing the insert.
        return "INSERT OR REPLACE INTO `attachments` (`documentId`,`messageId`,`conversationId`,`fileName`,`fileType`,`fileSize`,`attachmentExpirationMs`,`previewUrlExpiration`,`previewUrl`,`downloadUrl`,`sortOrder`,`isAttachmentExpired`,`attachmentMetadataStatus`,`addedMs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Attachment entity) {
        // A null text field binds SQL NULL instead of passing null to bindString. The same pattern
        // repeats for each reference-typed getter below.
        if (entity.getDocumentId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDocumentId());
        }
        if (entity.getMessageId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMessageId());
        }
        if (entity.getConversationId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getConversationId());
        }
        if (entity.getFileName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFileName());
        }
        if (entity.getFileType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFileType());
        }
        // fileSize is a boxed Long, so it can be stored as NULL. The two expiration values that
        // follow are primitives and are always bound as numbers.
        if (entity.getFileSize() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getFileSize());
        }
        statement.bindLong(7, entity.getAttachmentExpirationMs());
        statement.bindLong(8, entity.getPreviewUrlExpiration());
        if (entity.getPreviewUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPreviewUrl());
        }
        if (entity.getDownloadUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getDownloadUrl());
        }
        statement.bindLong(11, entity.getSortOrder());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        _tmp = entity.isAttachmentExpired() ? 1 : 0;
        statement.bindLong(12, _tmp);
        if (entity.getAttachmentMetadataStatus() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getAttachmentMetadataStatus());
        }
        // A null addedMs stores NULL; the conversation query later sorts on this column.
        if (entity.getAddedMs() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getAddedMs());
        }
      }
    };
    this.__deletionAdapterOfAttachment = new EntityDeletionOrUpdateAdapter<Attachment>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // All three ids must match. A null id binds NULL, and `= NULL` is never true in SQL, so an
        // entity with any null id deletes nothing.
        return "DELETE FROM `attachments` WHERE `documentId` = ? AND `messageId` = ? AND `conversationId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Attachment entity) {
        if (entity.getDocumentId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDocumentId());
        }
        if (entity.getMessageId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMessageId());
        }
        if (entity.getConversationId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getConversationId());
        }
      }
    };
  }

  @Override
  public void insertAttachments(@NonNull final Attachment... attachment) {
    // Room forbids this blocking call inside a suspending transaction, and the check fails before
    // any work is done.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity in the varargs array is inserted in turn within the one transaction. An empty
      // array commits without writing anything.
      __insertionAdapterOfAttachment.insert(attachment);
      __db.setTransactionSuccessful();
    } finally {
      // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
      // every row of the batch.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAttachments(@NonNull final Attachment... attachments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity. The count of removed rows is not used, so
      // deleting rows that are absent passes silently.
      __deletionAdapterOfAttachment.handleMultiple(attachments);
      __db.setTransactionSuccessful();
    } finally {
      // A failure on any entity rolls back the deletes already made in this call.
      __db.endTransaction();
    }
  }

  @Override
  @Nullable
  public Attachment getAttachmentByDocumentId(@NonNull final String documentId) {
    final String _sql = "SELECT * FROM attachments WHERE documentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The parameter is declared non-null, yet a null still binds NULL. `documentId = NULL` matches
    // no row, so the method would then return null.
    if (documentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, documentId);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied up front, and null means no cancellation signal is
    // passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looking columns up by name keeps the mapping right whatever order SELECT * returns. A
      // missing column throws IllegalArgumentException.
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfAttachmentExpirationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentExpirationMs");
      final int _cursorIndexOfPreviewUrlExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrlExpiration");
      final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfIsAttachmentExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isAttachmentExpired");
      final int _cursorIndexOfAttachmentMetadataStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentMetadataStatus");
      final int _cursorIndexOfAddedMs = CursorUtil.getColumnIndexOrThrow(_cursor, "addedMs");
      final Attachment _result;
      // Only the first row is mapped, and no row gives null. With no ORDER BY, SQLite decides
      // which row comes first when several share a documentId.
      if (_cursor.moveToFirst()) {
        final String _tmpDocumentId;
        _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        final String _tmpFileType;
        _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        final Long _tmpFileSize;
        // A plain getLong would read NULL as 0. The null check keeps an unknown size apart from a
        // size of 0.
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final long _tmpAttachmentExpirationMs;
        _tmpAttachmentExpirationMs = _cursor.getLong(_cursorIndexOfAttachmentExpirationMs);
        final long _tmpPreviewUrlExpiration;
        _tmpPreviewUrlExpiration = _cursor.getLong(_cursorIndexOfPreviewUrlExpiration);
        final String _tmpPreviewUrl;
        _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
        final String _tmpDownloadUrl;
        _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        final boolean _tmpIsAttachmentExpired;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAttachmentExpired);
        // Any nonzero value reads as true, matching the 1 or 0 written by bind.
        _tmpIsAttachmentExpired = _tmp != 0;
        final String _tmpAttachmentMetadataStatus;
        _tmpAttachmentMetadataStatus = _cursor.getString(_cursorIndexOfAttachmentMetadataStatus);
        final Long _tmpAddedMs;
        if (_cursor.isNull(_cursorIndexOfAddedMs)) {
          _tmpAddedMs = null;
        } else {
          _tmpAddedMs = _cursor.getLong(_cursorIndexOfAddedMs);
        }
        // The constructor arguments follow the same fourteen-column order as the insert.
        _result = new Attachment(_tmpDocumentId,_tmpMessageId,_tmpConversationId,_tmpFileName,_tmpFileType,_tmpFileSize,_tmpAttachmentExpirationMs,_tmpPreviewUrlExpiration,_tmpPreviewUrl,_tmpDownloadUrl,_tmpSortOrder,_tmpIsAttachmentExpired,_tmpAttachmentMetadataStatus,_tmpAddedMs);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @NonNull
  public List<Attachment> getAttachmentsByMessageId(@NonNull final String messageId) {
    // Rows come back ascending by sortOrder, for example 0, 1, 2. Rows with equal sortOrder have
    // no fixed order between them.
    final String _sql = "SELECT * FROM attachments WHERE messageId = ? ORDER BY sortOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfAttachmentExpirationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentExpirationMs");
      final int _cursorIndexOfPreviewUrlExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrlExpiration");
      final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfIsAttachmentExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isAttachmentExpired");
      final int _cursorIndexOfAttachmentMetadataStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentMetadataStatus");
      final int _cursorIndexOfAddedMs = CursorUtil.getColumnIndexOrThrow(_cursor, "addedMs");
      // The list is presized to the row count to avoid regrowth. No match returns an empty list,
      // not null.
      final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row exactly once.
      while (_cursor.moveToNext()) {
        final Attachment _item;
        final String _tmpDocumentId;
        _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        final String _tmpFileType;
        _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        final Long _tmpFileSize;
        // The same null guard as in the single-row read keeps an absent fileSize as null.
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final long _tmpAttachmentExpirationMs;
        _tmpAttachmentExpirationMs = _cursor.getLong(_cursorIndexOfAttachmentExpirationMs);
        final long _tmpPreviewUrlExpiration;
        _tmpPreviewUrlExpiration = _cursor.getLong(_cursorIndexOfPreviewUrlExpiration);
        final String _tmpPreviewUrl;
        _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
        final String _tmpDownloadUrl;
        _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        final boolean _tmpIsAttachmentExpired;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAttachmentExpired);
        _tmpIsAttachmentExpired = _tmp != 0;
        final String _tmpAttachmentMetadataStatus;
        _tmpAttachmentMetadataStatus = _cursor.getString(_cursorIndexOfAttachmentMetadataStatus);
        final Long _tmpAddedMs;
        if (_cursor.isNull(_cursorIndexOfAddedMs)) {
          _tmpAddedMs = null;
        } else {
          _tmpAddedMs = _cursor.getLong(_cursorIndexOfAddedMs);
        }
        _item = new Attachment(_tmpDocumentId,_tmpMessageId,_tmpConversationId,_tmpFileName,_tmpFileType,_tmpFileSize,_tmpAttachmentExpirationMs,_tmpPreviewUrlExpiration,_tmpPreviewUrl,_tmpDownloadUrl,_tmpSortOrder,_tmpIsAttachmentExpired,_tmpAttachmentMetadataStatus,_tmpAddedMs);
        _result.add(_item);
      }
      // The list is filled in the cursor's order, so the sortOrder ordering from the query is
      // kept.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @NonNull
  public List<Attachment> getAttachmentsByConversationId(
      @NonNull final String conversationId) {
    // Results are newest first by addedMs. SQLite sorts NULL below any number, so rows with a null
    // addedMs come last: values 300, 100 and NULL appear in that order.
    final String _sql = "SELECT * FROM attachments WHERE conversationId = ? ORDER BY addedMs DESC";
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
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfAttachmentExpirationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentExpirationMs");
      final int _cursorIndexOfPreviewUrlExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrlExpiration");
      final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfIsAttachmentExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isAttachmentExpired");
      final int _cursorIndexOfAttachmentMetadataStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentMetadataStatus");
      final int _cursorIndexOfAddedMs = CursorUtil.getColumnIndexOrThrow(_cursor, "addedMs");
      final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Attachment _item;
        final String _tmpDocumentId;
        _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        final String _tmpFileType;
        _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final long _tmpAttachmentExpirationMs;
        _tmpAttachmentExpirationMs = _cursor.getLong(_cursorIndexOfAttachmentExpirationMs);
        final long _tmpPreviewUrlExpiration;
        _tmpPreviewUrlExpiration = _cursor.getLong(_cursorIndexOfPreviewUrlExpiration);
        final String _tmpPreviewUrl;
        _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
        final String _tmpDownloadUrl;
        _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        final boolean _tmpIsAttachmentExpired;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAttachmentExpired);
        _tmpIsAttachmentExpired = _tmp != 0;
        final String _tmpAttachmentMetadataStatus;
        _tmpAttachmentMetadataStatus = _cursor.getString(_cursorIndexOfAttachmentMetadataStatus);
        final Long _tmpAddedMs;
        // This guard keeps a missing addedMs as null rather than 0, matching where it sorted in
        // the query.
        if (_cursor.isNull(_cursorIndexOfAddedMs)) {
          _tmpAddedMs = null;
        } else {
          _tmpAddedMs = _cursor.getLong(_cursorIndexOfAddedMs);
        }
        _item = new Attachment(_tmpDocumentId,_tmpMessageId,_tmpConversationId,_tmpFileName,_tmpFileType,_tmpFileSize,_tmpAttachmentExpirationMs,_tmpPreviewUrlExpiration,_tmpPreviewUrl,_tmpDownloadUrl,_tmpSortOrder,_tmpIsAttachmentExpired,_tmpAttachmentMetadataStatus,_tmpAddedMs);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Resources are freed in finally, so an exception while building the list does not leak the
      // cursor.
      _cursor.close();
      _statement.release();
    }
  }
}
