/*
 * Stores and reads documents, their pages, revisions and per-revision form fields in SQLite
 * through Room, as the concrete DocumentViewerDao. The constructor builds one insert adapter
 * (INSERT OR REPLACE) and one update adapter (UPDATE OR ABORT) per table, plus a shared statement
 * that rewrites only a page's image columns. Each write method runs its whole batch inside one
 * transaction. Document reads build a tree in stages: document rows come first, then pages and
 * revisions are matched by document id, then fields are matched by revision id, with each stage
 * filling lists held in ArrayMaps keyed by the parent id. Every call goes through the single
 * RoomDatabase handed to the constructor, and loadDocumentsByIds defers its query until the
 * returned Single is subscribed.
 */
package com.galvedex.zdocs.document.viewer.repository.document.database;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galvedex.zdocs.document.viewer.models.FieldType;
import com.galvedex.zdocs.document.viewer.models.FontType;
import com.galvedex.zdocs.document.viewer.models.HorizontalAlignment;
import com.galvedex.zdocs.document.viewer.models.TextColor;
import com.galvedex.zdocs.document.viewer.models.TextStyle;
import com.galvedex.zdocs.document.viewer.models.VerticalAlignment;
import com.galvedex.zdocs.document.viewer.models.database.DocumentRevisionWithFields;
import com.galvedex.zdocs.document.viewer.models.database.DocumentWithPagesAndFields;
import com.galvedex.zdocs.document.viewer.models.database.FieldSignatureEmbedded;
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentEntity;
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentFieldEntity;
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentPageEntity;
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentRevisionEntity;
import com.galvedex.zdocs.document.viewer.utils.database.Converters;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Every adapter and statement held below is created once in the constructor against the same
 * database and reused by every later call, so their SQL and their bind order must stay in step
 * with the table columns.
 */
public final class DocumentViewerDao_Impl extends DocumentViewerDao {
  private final RoomDatabase __db;

  /**
   * Writes whole document rows. The other insertion adapters do the same for pages, revisions and
   * fields. Because each uses INSERT OR REPLACE, a row that clashes with an existing unique key
   * overwrites that row instead of raising an error.
   */
  private final EntityInsertionAdapter<DocumentEntity> __insertionAdapterOfDocumentEntity;

  private final EntityInsertionAdapter<DocumentPageEntity> __insertionAdapterOfDocumentPageEntity;

  private final EntityInsertionAdapter<DocumentRevisionEntity> __insertionAdapterOfDocumentRevisionEntity;

  private final EntityInsertionAdapter<DocumentFieldEntity> __insertionAdapterOfDocumentFieldEntity;

  /**
   * Rewrites every column of an existing document row, matched by id. The update adapters below do
   * the same for pages and revisions, and for fields matched by id plus revision id. A row with no
   * match is left untouched, and nothing is inserted.
   */
  private final EntityDeletionOrUpdateAdapter<DocumentEntity> __updateAdapterOfDocumentEntity;

  private final EntityDeletionOrUpdateAdapter<DocumentPageEntity> __updateAdapterOfDocumentPageEntity;

  private final EntityDeletionOrUpdateAdapter<DocumentRevisionEntity> __updateAdapterOfDocumentRevisionEntity;

  private final EntityDeletionOrUpdateAdapter<DocumentFieldEntity> __updateAdapterOfDocumentFieldEntity;

  /**
   * Prepared once and handed out through acquire and release in updatePageImage, so repeated
   * page-image updates reuse one compiled UPDATE instead of preparing it on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePageImage;

  public DocumentViewerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the two document columns in the same order as the column list in createQuery: id is
    // placeholder 1 and name is placeholder 2.
    this.__insertionAdapterOfDocumentEntity = new EntityInsertionAdapter<DocumentEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `documents` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentEntity value) {
        // Each nullable string is bound with bindNull when it is null, because bindString on a
        // SQLite statement does not accept null. The same null-or-value pattern repeats for every
        // nullable column in this file.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    // The seven placeholders follow the column list exactly: id, document_id, width, height,
    // page_number, url, expiration_date. Reordering either the columns or the bind calls would
    // silently store values in the wrong columns.
    this.__insertionAdapterOfDocumentPageEntity = new EntityInsertionAdapter<DocumentPageEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `pages` (`id`,`document_id`,`width`,`height`,`page_number`,`url`,`expiration_date`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentPageEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getDocumentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDocumentId());
        }
        // Width, height and page number are primitive ints, so they cannot be null and are bound
        // directly as longs.
        stmt.bindLong(3, value.getWidth());
        stmt.bindLong(4, value.getHeight());
        stmt.bindLong(5, value.getPageNumber());
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
        // The expiry Date goes through Converters.dateToTimestamp. A null date becomes SQL NULL,
        // and the read paths turn it back into a Date with Converters.fromTimestamp.
        final Long _tmp = Converters.dateToTimestamp(value.getExpiresAt());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
      }
    };
    // Revision rows carry their own id, the owning document id and an integer revision number. The
    // revision loader groups them by document_id.
    this.__insertionAdapterOfDocumentRevisionEntity = new EntityInsertionAdapter<DocumentRevisionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `revisions` (`id`,`document_id`,`revision`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentRevisionEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getDocumentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDocumentId());
        }
        // The revision number is a primitive int, so it is always bound as a number and never as
        // NULL.
        stmt.bindLong(3, value.getRevision());
      }
    };
    // A field row holds 23 columns. The embedded signature is flattened into the five signature_*
    // columns at the end, so placeholders 19 to 23 belong to the signature.
    this.__insertionAdapterOfDocumentFieldEntity = new EntityInsertionAdapter<DocumentFieldEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `fields` (`id`,`revision_id`,`x`,`y`,`height`,`width`,`page_number`,`field_type`,`value`,`font_size`,`text_font`,`text_style`,`text_color`,`vertical_align`,`horizontal_align`,`transparent`,`read_only`,`required`,`signature_id`,`signature_signer_name`,`signature_signer_initials`,`signature_user_id`,`signature_signed_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentFieldEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getRevisionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRevisionId());
        }
        // Coordinates and size are floats, widened to double for binding. The read paths narrow
        // them back with getFloat.
        stmt.bindDouble(3, value.getX());
        stmt.bindDouble(4, value.getY());
        stmt.bindDouble(5, value.getHeight());
        stmt.bindDouble(6, value.getWidth());
        stmt.bindLong(7, value.getPageNumber());
        // Field type, font, style, colour and both alignments are stored as strings made by the
        // matching Converters method. The read paths turn them back with the paired fromXString
        // converters, so the two directions must agree on the text used.
        final String _tmp = Converters.fieldTypeToString(value.getFieldType());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getValue() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getValue());
        }
        stmt.bindLong(10, value.getFontSize());
        final String _tmp_1 = Converters.fontTypeToString(value.getTextFont());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        final String _tmp_2 = Converters.textStyleToString(value.getTextStyle());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        final String _tmp_3 = Converters.textColorToString(value.getTextColor());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        final String _tmp_4 = Converters.verticalAlignmentToString(value.getVerticalAlign());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        final String _tmp_5 = Converters.horizontalAlignmentToString(value.getHorizontalAlign());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        // Booleans are stored as 1 or 0. The read paths treat any nonzero value as true, so a
        // stored 2 would also read back as true.
        final int _tmp_6 = value.isTransparent() ? 1 : 0;
        stmt.bindLong(16, _tmp_6);
        final int _tmp_7 = value.isReadOnly() ? 1 : 0;
        stmt.bindLong(17, _tmp_7);
        final int _tmp_8 = value.isRequired() ? 1 : 0;
        stmt.bindLong(18, _tmp_8);
        // When a signature object is present, each of its five members is bound separately and may
        // be NULL on its own.
        final FieldSignatureEmbedded _tmpSignature = value.getSignature();
        if (_tmpSignature != null) {
          if (_tmpSignature.getId() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpSignature.getId());
          }
          if (_tmpSignature.getSignerName() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpSignature.getSignerName());
          }
          if (_tmpSignature.getSignerInitials() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpSignature.getSignerInitials());
          }
          if (_tmpSignature.getUserId() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpSignature.getUserId());
          }
          final Long _tmp_9 = Converters.dateToTimestamp(_tmpSignature.getSignedDate());
          if (_tmp_9 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmp_9);
          }
        } else {
          // With no signature, all five signature columns are NULL. On read, a signature is
          // rebuilt only when at least one of these columns is non-NULL, so a signature object
          // whose five members are all null is written the same way and also reads back as null.
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
      }
    };
    // Placeholders 1 and 3 both come from getId, so SET id writes back the same value it matched
    // on. This adapter therefore cannot change a document's id; an entity whose id matches no row
    // updates nothing.
    this.__updateAdapterOfDocumentEntity = new EntityDeletionOrUpdateAdapter<DocumentEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `documents` SET `id` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // This third binding fills the WHERE id = ? placeholder that follows the two SET
        // placeholders.
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
      }
    };
    // The eight placeholders are the seven page columns followed by the id in the WHERE clause,
    // bound in that order.
    this.__updateAdapterOfDocumentPageEntity = new EntityDeletionOrUpdateAdapter<DocumentPageEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `pages` SET `id` = ?,`document_id` = ?,`width` = ?,`height` = ?,`page_number` = ?,`url` = ?,`expiration_date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentPageEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getDocumentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDocumentId());
        }
        stmt.bindLong(3, value.getWidth());
        stmt.bindLong(4, value.getHeight());
        stmt.bindLong(5, value.getPageNumber());
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
        final Long _tmp = Converters.dateToTimestamp(value.getExpiresAt());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        // This binding fills placeholder 8, the WHERE id = ?, with the same id written in
        // placeholder 1.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
      }
    };
    // The four placeholders are the three revision columns followed by the matching id.
    this.__updateAdapterOfDocumentRevisionEntity = new EntityDeletionOrUpdateAdapter<DocumentRevisionEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `revisions` SET `id` = ?,`document_id` = ?,`revision` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentRevisionEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getDocumentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDocumentId());
        }
        stmt.bindLong(3, value.getRevision());
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
      }
    };
    // Fields are matched on both id and revision_id. A field with the same id under a different
    // revision is a separate row and is left untouched by this update.
    this.__updateAdapterOfDocumentFieldEntity = new EntityDeletionOrUpdateAdapter<DocumentFieldEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `fields` SET `id` = ?,`revision_id` = ?,`x` = ?,`y` = ?,`height` = ?,`width` = ?,`page_number` = ?,`field_type` = ?,`value` = ?,`font_size` = ?,`text_font` = ?,`text_style` = ?,`text_color` = ?,`vertical_align` = ?,`horizontal_align` = ?,`transparent` = ?,`read_only` = ?,`required` = ?,`signature_id` = ?,`signature_signer_name` = ?,`signature_signer_initials` = ?,`signature_user_id` = ?,`signature_signed_date` = ? WHERE `id` = ? AND `revision_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentFieldEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getRevisionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRevisionId());
        }
        stmt.bindDouble(3, value.getX());
        stmt.bindDouble(4, value.getY());
        stmt.bindDouble(5, value.getHeight());
        stmt.bindDouble(6, value.getWidth());
        stmt.bindLong(7, value.getPageNumber());
        final String _tmp = Converters.fieldTypeToString(value.getFieldType());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getValue() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getValue());
        }
        stmt.bindLong(10, value.getFontSize());
        final String _tmp_1 = Converters.fontTypeToString(value.getTextFont());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        final String _tmp_2 = Converters.textStyleToString(value.getTextStyle());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        final String _tmp_3 = Converters.textColorToString(value.getTextColor());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        final String _tmp_4 = Converters.verticalAlignmentToString(value.getVerticalAlign());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        final String _tmp_5 = Converters.horizontalAlignmentToString(value.getHorizontalAlign());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        final int _tmp_6 = value.isTransparent() ? 1 : 0;
        stmt.bindLong(16, _tmp_6);
        final int _tmp_7 = value.isReadOnly() ? 1 : 0;
        stmt.bindLong(17, _tmp_7);
        final int _tmp_8 = value.isRequired() ? 1 : 0;
        stmt.bindLong(18, _tmp_8);
        final FieldSignatureEmbedded _tmpSignature = value.getSignature();
        if (_tmpSignature != null) {
          if (_tmpSignature.getId() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpSignature.getId());
          }
          if (_tmpSignature.getSignerName() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpSignature.getSignerName());
          }
          if (_tmpSignature.getSignerInitials() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpSignature.getSignerInitials());
          }
          if (_tmpSignature.getUserId() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpSignature.getUserId());
          }
          final Long _tmp_9 = Converters.dateToTimestamp(_tmpSignature.getSignedDate());
          if (_tmp_9 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmp_9);
          }
        } else {
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        // Placeholders 24 and 25 repeat id and revision_id for the WHERE clause, after the 23 SET
        // values have been bound in the same order as the insert adapter.
        if (value.getId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getId());
        }
        if (value.getRevisionId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getRevisionId());
        }
      }
    };
    // Unlike updatePages, this statement changes only url and expiration_date, so the page's size,
    // number and document link keep whatever values are already stored.
    this.__preparedStmtOfUpdatePageImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE pages SET url = ?, expiration_date = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts every given document inside one transaction. If any row throws, endTransaction runs
   * without setTransactionSuccessful and every row from this call is rolled back. The other insert
   * and update methods follow the same pattern.
   */
  @Override
  protected void insertDocuments(final DocumentEntity... documentEntities) {
    // Stops this blocking call from running inside a suspending Room transaction. The transaction
    // that follows must be ended in finally on every path.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDocumentEntity.insert(documentEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing batch as insertDocuments, applied to page rows.
   */
  @Override
  protected void insertPages(final DocumentPageEntity... pageEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDocumentPageEntity.insert(pageEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing batch as insertDocuments, applied to revision rows.
   */
  @Override
  protected void insertRevisions(final DocumentRevisionEntity... revisionEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDocumentRevisionEntity.insert(revisionEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing batch as insertDocuments, applied to field rows, which are replaced when
   * they clash on a unique key.
   */
  @Override
  protected void insertFields(final DocumentFieldEntity... fieldEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDocumentFieldEntity.insert(fieldEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateDocuments(final DocumentEntity... documentEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once for each entity. The affected-row count it returns is
      // not used here, so an entity matching no row goes unreported.
      __updateAdapterOfDocumentEntity.handleMultiple(documentEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites every column of each matching page in one transaction. updatePageImage is the
   * narrower alternative that touches only the image columns.
   */
  @Override
  protected void updatePages(final DocumentPageEntity... pageEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDocumentPageEntity.handleMultiple(pageEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateRevisions(final DocumentRevisionEntity... revisionEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDocumentRevisionEntity.handleMultiple(revisionEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each field is matched on id and revision_id together, inside the same single transaction.
   */
  @Override
  protected void updateFields(final DocumentFieldEntity... fieldEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDocumentFieldEntity.handleMultiple(fieldEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass implementation inside one transaction. Whatever it writes across the
   * tables commits together, or is rolled back together if it throws.
   */
  @Override
  public void insertDocumentsWithPagesAndFields(final DocumentWithPagesAndFields... documents) {
    __db.beginTransaction();
    try {
      super.insertDocumentsWithPagesAndFields(documents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets one page's image url and expiry without touching its other columns, using the shared
   * prepared statement.
   */
  @Override
  public void updatePageImage(final String pageId, final String url, final Date expiration) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement. It must be given back with release, which the finally block
    // below does even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePageImage.acquire();
    // Placeholder order is url, then expiration_date, then id, matching the SET-then-WHERE order
    // of the shared query.
    int _argIndex = 1;
    if (url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, url);
    }
    _argIndex = 2;
    // A null expiration is stored as NULL, clearing any earlier expiry for the page.
    final Long _tmp = Converters.dateToTimestamp(expiration);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    // A null pageId binds NULL, and id = NULL is never true in SQL, so the update then changes no
    // rows.
    if (pageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pageId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back to the shared pool only after the transaction has ended, whether
      // the update succeeded or not.
      __preparedStmtOfUpdatePageImage.release(_stmt);
    }
  }

  /**
   * Returns one DocumentWithPagesAndFields per matching document, with its pages and its revisions
   * (each holding its fields) attached. Example: for ids a and b, where a has two revisions with
   * three fields each and b has none, the result has two entries, a with two revisions of three
   * fields and b with empty lists.
   */
  @Override
  public List<DocumentWithPagesAndFields> getDocumentsByIds(String[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM documents WHERE id IN (");
    // One placeholder is appended per id. For example, three ids give IN (?,?,?). An empty array
    // gives IN (), which SQLite accepts and which matches no rows, so the result is an empty list.
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null element binds NULL, which never matches inside IN, so it simply contributes no row.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // The document, revision, field and page queries all run inside one transaction, so the
    // assembled tree reflects a single state of the database.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        // Both maps are keyed by document id. Their list values are filled in place by the
        // revision and page loaders and then read back in the second pass over the cursor.
        final ArrayMap<String, ArrayList<DocumentRevisionWithFields>> _collectionRevisions = new ArrayMap<String, ArrayList<DocumentRevisionWithFields>>();
        final ArrayMap<String, ArrayList<DocumentPageEntity>> _collectionPages = new ArrayMap<String, ArrayList<DocumentPageEntity>>();
        // The first pass only creates one empty revisions list and one empty pages list per
        // document id. Repeated ids share the same list.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          ArrayList<DocumentRevisionWithFields> _tmpRevisionsCollection = _collectionRevisions.get(_tmpKey);
          if (_tmpRevisionsCollection == null) {
            _tmpRevisionsCollection = new ArrayList<DocumentRevisionWithFields>();
            _collectionRevisions.put(_tmpKey, _tmpRevisionsCollection);
          }
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          ArrayList<DocumentPageEntity> _tmpPagesCollection = _collectionPages.get(_tmpKey_1);
          if (_tmpPagesCollection == null) {
            _tmpPagesCollection = new ArrayList<DocumentPageEntity>();
            _collectionPages.put(_tmpKey_1, _tmpPagesCollection);
          }
        }
        // Rewinds to before the first row so the second loop starts again at row one. Without
        // this, the second pass would see no rows and the result would be empty.
        _cursor.moveToPosition(-1);
        // The revision loader also loads the fields of each revision it finds, so after these two
        // calls every list in both maps holds its children.
        __fetchRelationshiprevisionsAscomZillowZdocsDocumentViewerModelsDatabaseDocumentRevisionWithFields(_collectionRevisions);
        __fetchRelationshippagesAscomZillowZdocsDocumentViewerModelsDatabaseEntityDocumentPageEntity(_collectionPages);
        // The capacity is the document row count, and exactly one result entry is added per row.
        final List<DocumentWithPagesAndFields> _result = new ArrayList<DocumentWithPagesAndFields>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          DocumentEntity _tmpDocument;
          // A document entity is built unless both id and name are NULL. In that case the entry
          // carries a null document but still has its lists.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName))) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _tmpDocument = new DocumentEntity(_tmpId,_tmpName);
          } else {
            _tmpDocument = null;
          }
          // The lists are looked up again by the row's id. A fresh empty list is used if none is
          // found, so the result never holds a null list.
          ArrayList<DocumentRevisionWithFields> _tmpRevisionsCollection_1 = _collectionRevisions.get(_cursor.getString(_cursorIndexOfId));
          if (_tmpRevisionsCollection_1 == null) {
            _tmpRevisionsCollection_1 = new ArrayList<DocumentRevisionWithFields>();
          }
          ArrayList<DocumentPageEntity> _tmpPagesCollection_1 = _collectionPages.get(_cursor.getString(_cursorIndexOfId));
          if (_tmpPagesCollection_1 == null) {
            _tmpPagesCollection_1 = new ArrayList<DocumentPageEntity>();
          }
          final DocumentWithPagesAndFields _item_1 = new DocumentWithPagesAndFields(_tmpDocument,_tmpRevisionsCollection_1,_tmpPagesCollection_1);
          _result.add(_item_1);
        }
        // Marked successful only after the whole result is built. An exception while reading rolls
        // the transaction back instead.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads pages by their own ids in one query, with no transaction and no related rows.
   * getColumnIndexOrThrow fails fast if any expected column is missing.
   */
  @Override
  public List<DocumentPageEntity> getPagesByIds(String[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM pages WHERE id IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_id");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "page_number");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
      final List<DocumentPageEntity> _result = new ArrayList<DocumentPageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DocumentPageEntity _item_1;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpDocumentId;
        _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
        final int _tmpWidth;
        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        final int _tmpPageNumber;
        _tmpPageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final Date _tmpExpiresAt;
        final Long _tmp;
        // The NULL check comes before getLong so that a missing expiry stays a null Long, and
        // fromTimestamp then turns it into a null Date instead of a numeric date.
        if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfExpirationDate);
        }
        _tmpExpiresAt = Converters.fromTimestamp(_tmp);
        _item_1 = new DocumentPageEntity(_tmpId,_tmpDocumentId,_tmpWidth,_tmpHeight,_tmpPageNumber,_tmpUrl,_tmpExpiresAt);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads revision rows by their own ids, without their fields. An empty array again gives IN ()
   * and an empty list.
   */
  @Override
  public List<DocumentRevisionEntity> getRevisionsByIds(String[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM revisions WHERE id IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_id");
      final int _cursorIndexOfRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "revision");
      final List<DocumentRevisionEntity> _result = new ArrayList<DocumentRevisionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DocumentRevisionEntity _item_1;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpDocumentId;
        _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
        final int _tmpRevision;
        // A NULL revision column is read with getInt here, with no separate null check.
        _tmpRevision = _cursor.getInt(_cursorIndexOfRevision);
        _item_1 = new DocumentRevisionEntity(_tmpId,_tmpDocumentId,_tmpRevision);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the single field matching both id and revision id, or null when no row matches. A null
   * argument binds NULL, which matches nothing, so it also yields null.
   */
  @Override
  public DocumentFieldEntity getFieldByIdAndRevision(final String id, final String revisionId) {
    // The signature columns come first and the field columns are aliased to their plain names.
    // Every value is then found by column name, so the order of the SELECT list does not affect
    // reading.
    final String _sql = "SELECT `signature_id`, `signature_signer_name`, `signature_signer_initials`, `signature_user_id`, `signature_signed_date`, `fields`.`id` AS `id`, `fields`.`revision_id` AS `revision_id`, `fields`.`x` AS `x`, `fields`.`y` AS `y`, `fields`.`height` AS `height`, `fields`.`width` AS `width`, `fields`.`page_number` AS `page_number`, `fields`.`field_type` AS `field_type`, `fields`.`value` AS `value`, `fields`.`font_size` AS `font_size`, `fields`.`text_font` AS `text_font`, `fields`.`text_style` AS `text_style`, `fields`.`text_color` AS `text_color`, `fields`.`vertical_align` AS `vertical_align`, `fields`.`horizontal_align` AS `horizontal_align`, `fields`.`transparent` AS `transparent`, `fields`.`read_only` AS `read_only`, `fields`.`required` AS `required` FROM fields WHERE id = ? AND revision_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (revisionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, revisionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSignatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_id");
      final int _cursorIndexOfSignatureSignerName = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_signer_name");
      final int _cursorIndexOfSignatureSignerInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_signer_initials");
      final int _cursorIndexOfSignatureUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_user_id");
      final int _cursorIndexOfSignatureSignedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_signed_date");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRevisionId = CursorUtil.getColumnIndexOrThrow(_cursor, "revision_id");
      final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "page_number");
      final int _cursorIndexOfFieldType = CursorUtil.getColumnIndexOrThrow(_cursor, "field_type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "font_size");
      final int _cursorIndexOfTextFont = CursorUtil.getColumnIndexOrThrow(_cursor, "text_font");
      final int _cursorIndexOfTextStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "text_style");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
      final int _cursorIndexOfVerticalAlign = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical_align");
      final int _cursorIndexOfHorizontalAlign = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontal_align");
      final int _cursorIndexOfTransparent = CursorUtil.getColumnIndexOrThrow(_cursor, "transparent");
      final int _cursorIndexOfReadOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "read_only");
      final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
      final DocumentFieldEntity _result;
      // Only the first row is read. Any further rows are ignored, and an empty cursor leaves the
      // result null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpRevisionId;
        _tmpRevisionId = _cursor.getString(_cursorIndexOfRevisionId);
        final float _tmpX;
        _tmpX = _cursor.getFloat(_cursorIndexOfX);
        final float _tmpY;
        _tmpY = _cursor.getFloat(_cursorIndexOfY);
        final float _tmpHeight;
        _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        final float _tmpWidth;
        _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
        final int _tmpPageNumber;
        _tmpPageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
        final FieldType _tmpFieldType;
        _tmpFieldType = Converters.fromFieldTypeString(_cursor.getString(_cursorIndexOfFieldType));
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        final int _tmpFontSize;
        _tmpFontSize = _cursor.getInt(_cursorIndexOfFontSize);
        final FontType _tmpTextFont;
        _tmpTextFont = Converters.fromFontTypeString(_cursor.getString(_cursorIndexOfTextFont));
        final TextStyle _tmpTextStyle;
        _tmpTextStyle = Converters.fromTextStyleString(_cursor.getString(_cursorIndexOfTextStyle));
        final TextColor _tmpTextColor;
        _tmpTextColor = Converters.fromTextColorString(_cursor.getString(_cursorIndexOfTextColor));
        final VerticalAlignment _tmpVerticalAlign;
        _tmpVerticalAlign = Converters.fromVerticalAlignmentString(_cursor.getString(_cursorIndexOfVerticalAlign));
        final HorizontalAlignment _tmpHorizontalAlign;
        _tmpHorizontalAlign = Converters.fromHorizontalAlignmentString(_cursor.getString(_cursorIndexOfHorizontalAlign));
        final boolean _tmpTransparent;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTransparent);
        // A stored 0 reads as false and any other integer reads as true.
        _tmpTransparent = _tmp != 0;
        final boolean _tmpReadOnly;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfReadOnly);
        _tmpReadOnly = _tmp_1 != 0;
        final boolean _tmpRequired;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRequired);
        _tmpRequired = _tmp_2 != 0;
        final FieldSignatureEmbedded _tmpSignature;
        // A signature is built only if at least one of the five signature columns is non-NULL. If
        // all five are NULL the field's signature is null, which matches how the insert adapter
        // writes an absent signature.
        if (! (_cursor.isNull(_cursorIndexOfSignatureId) && _cursor.isNull(_cursorIndexOfSignatureSignerName) && _cursor.isNull(_cursorIndexOfSignatureSignerInitials) && _cursor.isNull(_cursorIndexOfSignatureUserId) && _cursor.isNull(_cursorIndexOfSignatureSignedDate))) {
          final String _tmpId_1;
          _tmpId_1 = _cursor.getString(_cursorIndexOfSignatureId);
          final String _tmpSignerName;
          _tmpSignerName = _cursor.getString(_cursorIndexOfSignatureSignerName);
          final String _tmpSignerInitials;
          _tmpSignerInitials = _cursor.getString(_cursorIndexOfSignatureSignerInitials);
          final String _tmpUserId;
          _tmpUserId = _cursor.getString(_cursorIndexOfSignatureUserId);
          final Date _tmpSignedDate;
          final Long _tmp_3;
          // Checked separately so that a NULL signed date gives a null Date while the other
          // signature members are still kept.
          if (_cursor.isNull(_cursorIndexOfSignatureSignedDate)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfSignatureSignedDate);
          }
          _tmpSignedDate = Converters.fromTimestamp(_tmp_3);
          _tmpSignature = new FieldSignatureEmbedded(_tmpId_1,_tmpSignerName,_tmpSignerInitials,_tmpUserId,_tmpSignedDate);
        } else {
          _tmpSignature = null;
        }
        _result = new DocumentFieldEntity(_tmpId,_tmpRevisionId,_tmpX,_tmpY,_tmpHeight,_tmpWidth,_tmpPageNumber,_tmpFieldType,_tmpValue,_tmpFontSize,_tmpTextFont,_tmpTextStyle,_tmpTextColor,_tmpVerticalAlign,_tmpHorizontalAlign,_tmpTransparent,_tmpReadOnly,_tmpRequired,_tmpSignature);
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
   * Builds and binds the same query as getDocumentsByIds right away, but the database work runs
   * only when the returned Single is subscribed, and again on each new subscription.
   */
  @Override
  public Single<List<DocumentWithPagesAndFields>> loadDocumentsByIds(String[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM documents WHERE id IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // fromCallable runs call() on whatever scheduler the subscriber uses. Its return value becomes
    // the Single's success value, and an exception thrown inside becomes its error.
    return Single.fromCallable(new Callable<List<DocumentWithPagesAndFields>>() {
      @Override
      public List<DocumentWithPagesAndFields> call() throws Exception {
        // Same two-pass assembly as getDocumentsByIds: collect document ids, rewind, load
        // revisions with their fields and then pages, and build one entry per row, all inside one
        // transaction.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final ArrayMap<String, ArrayList<DocumentRevisionWithFields>> _collectionRevisions = new ArrayMap<String, ArrayList<DocumentRevisionWithFields>>();
            final ArrayMap<String, ArrayList<DocumentPageEntity>> _collectionPages = new ArrayMap<String, ArrayList<DocumentPageEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<DocumentRevisionWithFields> _tmpRevisionsCollection = _collectionRevisions.get(_tmpKey);
              if (_tmpRevisionsCollection == null) {
                _tmpRevisionsCollection = new ArrayList<DocumentRevisionWithFields>();
                _collectionRevisions.put(_tmpKey, _tmpRevisionsCollection);
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              ArrayList<DocumentPageEntity> _tmpPagesCollection = _collectionPages.get(_tmpKey_1);
              if (_tmpPagesCollection == null) {
                _tmpPagesCollection = new ArrayList<DocumentPageEntity>();
                _collectionPages.put(_tmpKey_1, _tmpPagesCollection);
              }
            }
            // The rewind is needed here for the same reason as in getDocumentsByIds; without it
            // the result list would be empty.
            _cursor.moveToPosition(-1);
            __fetchRelationshiprevisionsAscomZillowZdocsDocumentViewerModelsDatabaseDocumentRevisionWithFields(_collectionRevisions);
            __fetchRelationshippagesAscomZillowZdocsDocumentViewerModelsDatabaseEntityDocumentPageEntity(_collectionPages);
            final List<DocumentWithPagesAndFields> _result = new ArrayList<DocumentWithPagesAndFields>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              DocumentEntity _tmpDocument;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName))) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _tmpDocument = new DocumentEntity(_tmpId,_tmpName);
              } else {
                _tmpDocument = null;
              }
              ArrayList<DocumentRevisionWithFields> _tmpRevisionsCollection_1 = _collectionRevisions.get(_cursor.getString(_cursorIndexOfId));
              if (_tmpRevisionsCollection_1 == null) {
                _tmpRevisionsCollection_1 = new ArrayList<DocumentRevisionWithFields>();
              }
              ArrayList<DocumentPageEntity> _tmpPagesCollection_1 = _collectionPages.get(_cursor.getString(_cursorIndexOfId));
              if (_tmpPagesCollection_1 == null) {
                _tmpPagesCollection_1 = new ArrayList<DocumentPageEntity>();
              }
              final DocumentWithPagesAndFields _item_1 = new DocumentWithPagesAndFields(_tmpDocument,_tmpRevisionsCollection_1,_tmpPagesCollection_1);
              _result.add(_item_1);
            }
            // As in getDocumentsByIds, the transaction is marked successful only after the whole
            // list is built.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The bound statement is released only when this callable is finalized, so every
      // subscription of the same Single reuses the statement bound above.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Adds each field row to the list stored under its revision_id in the given map. The caller owns
   * those lists and reads them afterwards, so this loader returns nothing.
   */
  private void __fetchRelationshipfieldsAscomZillowZdocsDocumentViewerModelsDatabaseEntityDocumentFieldEntity(
      final ArrayMap<String, ArrayList<DocumentFieldEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map means there are no revisions to look up, so no query is run and nothing is
    // added.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in batches of 999 keys to stay within SQLite's bind-argument limit
    if (_map.size() > 999) {
      // Larger maps are split into sub-maps of at most 999 entries, each handled by a recursive
      // call that goes straight to the query path. For example, 2500 keys become batches of 999,
      // 999 and 502. The sub-maps hold the same list objects as _map, so every batch fills the
      // caller's lists.
      ArrayMap<String, ArrayList<DocumentFieldEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<DocumentFieldEntity>>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipfieldsAscomZillowZdocsDocumentViewerModelsDatabaseEntityDocumentFieldEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DocumentFieldEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch, if any. When the size is an exact multiple of 999 the
      // counter is 0 here and no empty query is run.
      if (_tmpIndex > 0) {
        __fetchRelationshipfieldsAscomZillowZdocsDocumentViewerModelsDatabaseEntityDocumentFieldEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Fields are selected by revision_id, the key of _map. The column list matches the field
    // columns written by the insert adapter.
    _stringBuilder.append("SELECT `id`,`revision_id`,`x`,`y`,`height`,`width`,`page_number`,`field_type`,`value`,`font_size`,`text_font`,`text_style`,`text_color`,`vertical_align`,`horizontal_align`,`transparent`,`read_only`,`required`,`signature_id`,`signature_signer_name`,`signature_signer_initials`,`signature_user_id`,`signature_signed_date` FROM `fields` WHERE `revision_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column is not in the cursor, the method returns and the lists stay as the
      // caller passed them.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "revision_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Unlike the OrThrow lookups, getColumnIndex returns -1 for a missing column. Each value
      // below then falls back to null, 0, 0.0f or false instead of failing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfRevisionId = CursorUtil.getColumnIndex(_cursor, "revision_id");
      final int _cursorIndexOfX = CursorUtil.getColumnIndex(_cursor, "x");
      final int _cursorIndexOfY = CursorUtil.getColumnIndex(_cursor, "y");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndex(_cursor, "height");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndex(_cursor, "width");
      final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndex(_cursor, "page_number");
      final int _cursorIndexOfFieldType = CursorUtil.getColumnIndex(_cursor, "field_type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndex(_cursor, "value");
      final int _cursorIndexOfFontSize = CursorUtil.getColumnIndex(_cursor, "font_size");
      final int _cursorIndexOfTextFont = CursorUtil.getColumnIndex(_cursor, "text_font");
      final int _cursorIndexOfTextStyle = CursorUtil.getColumnIndex(_cursor, "text_style");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndex(_cursor, "text_color");
      final int _cursorIndexOfVerticalAlign = CursorUtil.getColumnIndex(_cursor, "vertical_align");
      final int _cursorIndexOfHorizontalAlign = CursorUtil.getColumnIndex(_cursor, "horizontal_align");
      final int _cursorIndexOfTransparent = CursorUtil.getColumnIndex(_cursor, "transparent");
      final int _cursorIndexOfReadOnly = CursorUtil.getColumnIndex(_cursor, "read_only");
      final int _cursorIndexOfRequired = CursorUtil.getColumnIndex(_cursor, "required");
      final int _cursorIndexOfSignatureId = CursorUtil.getColumnIndex(_cursor, "signature_id");
      final int _cursorIndexOfSignatureSignerName = CursorUtil.getColumnIndex(_cursor, "signature_signer_name");
      final int _cursorIndexOfSignatureSignerInitials = CursorUtil.getColumnIndex(_cursor, "signature_signer_initials");
      final int _cursorIndexOfSignatureUserId = CursorUtil.getColumnIndex(_cursor, "signature_user_id");
      final int _cursorIndexOfSignatureSignedDate = CursorUtil.getColumnIndex(_cursor, "signature_signed_date");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // A row whose revision_id is not a key of this map is skipped. Only the requested
        // revisions receive fields.
        final ArrayList<DocumentFieldEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DocumentFieldEntity _item_1;
          final String _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpRevisionId;
          if (_cursorIndexOfRevisionId == -1) {
            _tmpRevisionId = null;
          } else {
            _tmpRevisionId = _cursor.getString(_cursorIndexOfRevisionId);
          }
          final float _tmpX;
          if (_cursorIndexOfX == -1) {
            _tmpX = 0.0f;
          } else {
            _tmpX = _cursor.getFloat(_cursorIndexOfX);
          }
          final float _tmpY;
          if (_cursorIndexOfY == -1) {
            _tmpY = 0.0f;
          } else {
            _tmpY = _cursor.getFloat(_cursorIndexOfY);
          }
          final float _tmpHeight;
          if (_cursorIndexOfHeight == -1) {
            _tmpHeight = 0.0f;
          } else {
            _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
          }
          final float _tmpWidth;
          if (_cursorIndexOfWidth == -1) {
            _tmpWidth = 0.0f;
          } else {
            _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
          }
          final int _tmpPageNumber;
          if (_cursorIndexOfPageNumber == -1) {
            _tmpPageNumber = 0;
          } else {
            _tmpPageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
          }
          final FieldType _tmpFieldType;
          if (_cursorIndexOfFieldType == -1) {
            _tmpFieldType = null;
          } else {
            _tmpFieldType = Converters.fromFieldTypeString(_cursor.getString(_cursorIndexOfFieldType));
          }
          final String _tmpValue;
          if (_cursorIndexOfValue == -1) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          final int _tmpFontSize;
          if (_cursorIndexOfFontSize == -1) {
            _tmpFontSize = 0;
          } else {
            _tmpFontSize = _cursor.getInt(_cursorIndexOfFontSize);
          }
          final FontType _tmpTextFont;
          if (_cursorIndexOfTextFont == -1) {
            _tmpTextFont = null;
          } else {
            _tmpTextFont = Converters.fromFontTypeString(_cursor.getString(_cursorIndexOfTextFont));
          }
          final TextStyle _tmpTextStyle;
          if (_cursorIndexOfTextStyle == -1) {
            _tmpTextStyle = null;
          } else {
            _tmpTextStyle = Converters.fromTextStyleString(_cursor.getString(_cursorIndexOfTextStyle));
          }
          final TextColor _tmpTextColor;
          if (_cursorIndexOfTextColor == -1) {
            _tmpTextColor = null;
          } else {
            _tmpTextColor = Converters.fromTextColorString(_cursor.getString(_cursorIndexOfTextColor));
          }
          final VerticalAlignment _tmpVerticalAlign;
          if (_cursorIndexOfVerticalAlign == -1) {
            _tmpVerticalAlign = null;
          } else {
            _tmpVerticalAlign = Converters.fromVerticalAlignmentString(_cursor.getString(_cursorIndexOfVerticalAlign));
          }
          final HorizontalAlignment _tmpHorizontalAlign;
          if (_cursorIndexOfHorizontalAlign == -1) {
            _tmpHorizontalAlign = null;
          } else {
            _tmpHorizontalAlign = Converters.fromHorizontalAlignmentString(_cursor.getString(_cursorIndexOfHorizontalAlign));
          }
          final boolean _tmpTransparent;
          if (_cursorIndexOfTransparent == -1) {
            _tmpTransparent = false;
          } else {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfTransparent);
            _tmpTransparent = _tmp != 0;
          }
          final boolean _tmpReadOnly;
          if (_cursorIndexOfReadOnly == -1) {
            _tmpReadOnly = false;
          } else {
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfReadOnly);
            _tmpReadOnly = _tmp_1 != 0;
          }
          final boolean _tmpRequired;
          if (_cursorIndexOfRequired == -1) {
            _tmpRequired = false;
          } else {
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRequired);
            _tmpRequired = _tmp_2 != 0;
          }
          final FieldSignatureEmbedded _tmpSignature;
          // A column counts as empty when it is missing or NULL. The signature is null only when
          // all five signature columns are empty, the same rule the single-field read uses.
          if (! ((_cursorIndexOfSignatureId == -1 || _cursor.isNull(_cursorIndexOfSignatureId)) && (_cursorIndexOfSignatureSignerName == -1 || _cursor.isNull(_cursorIndexOfSignatureSignerName)) && (_cursorIndexOfSignatureSignerInitials == -1 || _cursor.isNull(_cursorIndexOfSignatureSignerInitials)) && (_cursorIndexOfSignatureUserId == -1 || _cursor.isNull(_cursorIndexOfSignatureUserId)) && (_cursorIndexOfSignatureSignedDate == -1 || _cursor.isNull(_cursorIndexOfSignatureSignedDate)))) {
            final String _tmpId_1;
            if (_cursorIndexOfSignatureId == -1) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfSignatureId);
            }
            final String _tmpSignerName;
            if (_cursorIndexOfSignatureSignerName == -1) {
              _tmpSignerName = null;
            } else {
              _tmpSignerName = _cursor.getString(_cursorIndexOfSignatureSignerName);
            }
            final String _tmpSignerInitials;
            if (_cursorIndexOfSignatureSignerInitials == -1) {
              _tmpSignerInitials = null;
            } else {
              _tmpSignerInitials = _cursor.getString(_cursorIndexOfSignatureSignerInitials);
            }
            final String _tmpUserId;
            if (_cursorIndexOfSignatureUserId == -1) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfSignatureUserId);
            }
            final Date _tmpSignedDate;
            if (_cursorIndexOfSignatureSignedDate == -1) {
              _tmpSignedDate = null;
            } else {
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfSignatureSignedDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfSignatureSignedDate);
              }
              _tmpSignedDate = Converters.fromTimestamp(_tmp_3);
            }
            _tmpSignature = new FieldSignatureEmbedded(_tmpId_1,_tmpSignerName,_tmpSignerInitials,_tmpUserId,_tmpSignedDate);
          } else {
            _tmpSignature = null;
          }
          _item_1 = new DocumentFieldEntity(_tmpId,_tmpRevisionId,_tmpX,_tmpY,_tmpHeight,_tmpWidth,_tmpPageNumber,_tmpFieldType,_tmpValue,_tmpFontSize,_tmpTextFont,_tmpTextStyle,_tmpTextColor,_tmpVerticalAlign,_tmpHorizontalAlign,_tmpTransparent,_tmpReadOnly,_tmpRequired,_tmpSignature);
          // Adding to the shared list is how the result reaches the caller, because the list
          // object is the one stored in the caller's map.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Adds each revision, wrapped with its fields, to the list stored under its document_id in the
   * given map. It first loads the fields of every revision it finds through the field loader.
   */
  private void __fetchRelationshiprevisionsAscomZillowZdocsDocumentViewerModelsDatabaseDocumentRevisionWithFields(
      final ArrayMap<String, ArrayList<DocumentRevisionWithFields>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // As in the field loader, an empty map returns at once and larger maps are split into batches
    // of at most 999 keys.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in batches of 999 keys to stay within SQLite's bind-argument limit
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<DocumentRevisionWithFields>> _tmpInnerMap = new ArrayMap<String, ArrayList<DocumentRevisionWithFields>>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiprevisionsAscomZillowZdocsDocumentViewerModelsDatabaseDocumentRevisionWithFields(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DocumentRevisionWithFields>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiprevisionsAscomZillowZdocsDocumentViewerModelsDatabaseDocumentRevisionWithFields(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Revisions are selected by document_id, the key of _map. Their own ids become the keys for
    // the field lookup.
    _stringBuilder.append("SELECT `id`,`document_id`,`revision` FROM `revisions` WHERE `document_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "document_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndex(_cursor, "document_id");
      final int _cursorIndexOfRevision = CursorUtil.getColumnIndex(_cursor, "revision");
      // Keyed by revision id. The field loader fills these lists before the revisions are built.
      final ArrayMap<String, ArrayList<DocumentFieldEntity>> _collectionFields = new ArrayMap<String, ArrayList<DocumentFieldEntity>>();
      // The first pass only registers an empty field list for each revision id.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfId);
        ArrayList<DocumentFieldEntity> _tmpFieldsCollection = _collectionFields.get(_tmpKey);
        if (_tmpFieldsCollection == null) {
          _tmpFieldsCollection = new ArrayList<DocumentFieldEntity>();
          _collectionFields.put(_tmpKey, _tmpFieldsCollection);
        }
      }
      // Rewinds so the second loop below sees every revision row again after the fields have been
      // loaded.
      _cursor.moveToPosition(-1);
      // On return, each list in _collectionFields holds that revision's fields, possibly none.
      __fetchRelationshipfieldsAscomZillowZdocsDocumentViewerModelsDatabaseEntityDocumentFieldEntity(_collectionFields);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        // Revisions whose document_id is not a key of this map are skipped.
        final ArrayList<DocumentRevisionWithFields> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final DocumentRevisionWithFields _item_1;
          final DocumentRevisionEntity _tmpRevision;
          // The revision entity is built when any of its three columns is present and non-NULL.
          // Otherwise the wrapper carries a null revision.
          if ((_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId)) || (_cursorIndexOfDocumentId != -1 && !_cursor.isNull(_cursorIndexOfDocumentId)) || (_cursorIndexOfRevision != -1 && !_cursor.isNull(_cursorIndexOfRevision))) {
            final String _tmpId;
            if (_cursorIndexOfId == -1) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpDocumentId;
            if (_cursorIndexOfDocumentId == -1) {
              _tmpDocumentId = null;
            } else {
              _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
            }
            final int _tmpRevision_1;
            if (_cursorIndexOfRevision == -1) {
              _tmpRevision_1 = 0;
            } else {
              _tmpRevision_1 = _cursor.getInt(_cursorIndexOfRevision);
            }
            _tmpRevision = new DocumentRevisionEntity(_tmpId,_tmpDocumentId,_tmpRevision_1);
          } else {
            _tmpRevision = null;
          }
          // The field list is taken from the revision's own id. A fresh empty list is used if no
          // list exists, so the wrapper never gets a null list.
          ArrayList<DocumentFieldEntity> _tmpFieldsCollection_1 = _collectionFields.get(_cursor.getString(_cursorIndexOfId));
          if (_tmpFieldsCollection_1 == null) {
            _tmpFieldsCollection_1 = new ArrayList<DocumentFieldEntity>();
          }
          _item_1 = new DocumentRevisionWithFields(_tmpRevision,_tmpFieldsCollection_1);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Adds each page row to the list stored under its document_id in the given map. It follows the
   * same empty check, 999-key batching and missing-column defaults as the field loader.
   */
  private void __fetchRelationshippagesAscomZillowZdocsDocumentViewerModelsDatabaseEntityDocumentPageEntity(
      final ArrayMap<String, ArrayList<DocumentPageEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in batches of 999 keys to stay within SQLite's bind-argument limit
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<DocumentPageEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<DocumentPageEntity>>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshippagesAscomZillowZdocsDocumentViewerModelsDatabaseEntityDocumentPageEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DocumentPageEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshippagesAscomZillowZdocsDocumentViewerModelsDatabaseEntityDocumentPageEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Pages are selected by document_id, the key of _map, with the same seven columns that the
    // insert adapter writes.
    _stringBuilder.append("SELECT `id`,`document_id`,`width`,`height`,`page_number`,`url`,`expiration_date` FROM `pages` WHERE `document_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing document_id column ends the method with the caller's lists left unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "document_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndex(_cursor, "document_id");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndex(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndex(_cursor, "height");
      final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndex(_cursor, "page_number");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "url");
      final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndex(_cursor, "expiration_date");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // A page whose document_id is not a key of this map is ignored.
        final ArrayList<DocumentPageEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DocumentPageEntity _item_1;
          final String _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpDocumentId;
          if (_cursorIndexOfDocumentId == -1) {
            _tmpDocumentId = null;
          } else {
            _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
          }
          final int _tmpWidth;
          if (_cursorIndexOfWidth == -1) {
            _tmpWidth = 0;
          } else {
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
          }
          final int _tmpHeight;
          if (_cursorIndexOfHeight == -1) {
            _tmpHeight = 0;
          } else {
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
          }
          final int _tmpPageNumber;
          if (_cursorIndexOfPageNumber == -1) {
            _tmpPageNumber = 0;
          } else {
            _tmpPageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
          }
          final String _tmpUrl;
          if (_cursorIndexOfUrl == -1) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final Date _tmpExpiresAt;
          // A missing expiry column gives a null date. A NULL value in a present column also gives
          // null, through the Long check and fromTimestamp.
          if (_cursorIndexOfExpirationDate == -1) {
            _tmpExpiresAt = null;
          } else {
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfExpirationDate);
            }
            _tmpExpiresAt = Converters.fromTimestamp(_tmp);
          }
          _item_1 = new DocumentPageEntity(_tmpId,_tmpDocumentId,_tmpWidth,_tmpHeight,_tmpPageNumber,_tmpUrl,_tmpExpiresAt);
          // The page goes into the caller's list for its document, the same list the document
          // reader later attaches to its result entry.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
