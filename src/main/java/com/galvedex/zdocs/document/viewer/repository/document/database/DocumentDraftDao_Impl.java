/*
 * Stores document drafts and their fields in a Room-backed SQLite database, and loads each
 * requested document together with its drafts, each draft's fields and the document's pages.
 * Writes go through two insertion adapters built in the constructor, and each write runs in its
 * own transaction. Reads run as a deferred RxJava Single: a join picks the documents that have
 * drafts, then helper methods fetch drafts (which fetch their fields in turn) and pages with IN
 * queries keyed by id. Those helpers fill lists that are registered in maps before any parent
 * object is built, split key sets larger than 999 into chunks, and run inside the caller's
 * transaction.
 */
package com.galvedex.zdocs.document.viewer.repository.document.database;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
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
import com.galvedex.zdocs.document.viewer.models.database.DocumentDraftWithFields;
import com.galvedex.zdocs.document.viewer.models.database.DocumentDraftWithPagesAndFields;
import com.galvedex.zdocs.document.viewer.models.database.FieldSignatureEmbedded;
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentDraftEntity;
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentDraftFieldEntity;
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentEntity;
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentPageEntity;
import com.galvedex.zdocs.document.viewer.utils.database.Converters;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Concrete DAO; every query and write goes through __db, which also supplies the transactions that
 * make the multi-statement reads and writes atomic.
 */
@SuppressWarnings("unchecked")
public final class DocumentDraftDao_Impl extends DocumentDraftDao {
  /**
   * Shared database handle. Each method begins and ends its transactions on it, so a transaction
   * opened here on a thread that already has one open nests inside the outer one.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every insertDrafts call; it prepares the statement from createQuery and binds each
   * entity with bind before running it.
   */
  private final EntityInsertionAdapter<DocumentDraftEntity> __insertionAdapterOfDocumentDraftEntity;

  /**
   * Counterpart for draft_fields rows, reused by insertDraftFields in the same way.
   */
  private final EntityInsertionAdapter<DocumentDraftFieldEntity> __insertionAdapterOfDocumentDraftFieldEntity;

  /**
   * Only stores the database and builds the two adapters; nothing touches the database until a
   * method is called.
   */
  public DocumentDraftDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDocumentDraftEntity = new EntityInsertionAdapter<DocumentDraftEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a draft that conflicts on a unique key deletes the existing row and
        // writes the new one, so saving the same draft again overwrites it rather than failing.
        return "INSERT OR REPLACE INTO `drafts` (`id`,`document_id`,`revision_number`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentDraftEntity value) {
        // Placeholders are 1-based, in the order id, document_id, revision_number. A null id or
        // document id is bound as SQL NULL, because Android's bindString rejects null.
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
        // The revision is a primitive int, so it is always bound, widened to a long.
        stmt.bindLong(3, value.getRevisionNumber());
      }
    };
    this.__insertionAdapterOfDocumentDraftFieldEntity = new EntityInsertionAdapter<DocumentDraftFieldEntity>(__db) {
      @Override
      public String createQuery() {
        // Twenty-three placeholders match the bind indices below one to one, and the same column
        // order appears in the SELECT of the fields fetch helper. Adding a column means changing
        // all three places together.
        return "INSERT OR REPLACE INTO `draft_fields` (`id`,`draft_id`,`x`,`y`,`height`,`width`,`page_number`,`field_type`,`value`,`font_size`,`text_font`,`text_style`,`text_color`,`vertical_align`,`horizontal_align`,`transparent`,`read_only`,`required`,`signature_id`,`signature_signer_name`,`signature_signer_initials`,`signature_user_id`,`signature_signed_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentDraftFieldEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getDraftId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDraftId());
        }
        // Position and size are bound as doubles; the fields fetch helper reads them back with
        // getFloat.
        stmt.bindDouble(3, value.getX());
        stmt.bindDouble(4, value.getY());
        stmt.bindDouble(5, value.getHeight());
        stmt.bindDouble(6, value.getWidth());
        stmt.bindLong(7, value.getPageNumber());
        final String _tmp;
        // Enum-like values are stored as strings through Converters. Whenever a converter returns
        // null, the column gets SQL NULL instead.
        _tmp = Converters.fieldTypeToString(value.getFieldType());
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
        final String _tmp_1;
        _tmp_1 = Converters.fontTypeToString(value.getTextFont());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = Converters.textStyleToString(value.getTextStyle());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = Converters.textColorToString(value.getTextColor());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = Converters.verticalAlignmentToString(value.getVerticalAlign());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = Converters.horizontalAlignmentToString(value.getHorizontalAlign());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        final int _tmp_6;
        // Booleans are stored as 1 or 0. The reader treats any nonzero value as true, so a stored
        // 2 would also read back as true.
        _tmp_6 = value.isTransparent() ? 1 : 0;
        stmt.bindLong(16, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isReadOnly() ? 1 : 0;
        stmt.bindLong(17, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isRequired() ? 1 : 0;
        stmt.bindLong(18, _tmp_8);
        // The embedded signature is flattened into the five signature_* columns at indices 19 to
        // 23.
        final FieldSignatureEmbedded _tmpSignature;
        _tmpSignature = value.getSignature();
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
          final Long _tmp_9;
          // The signed date is stored as a long timestamp via Converters; a null result binds
          // NULL.
          _tmp_9 = Converters.dateToTimestamp(_tmpSignature.getSignedDate());
          if (_tmp_9 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmp_9);
          }
        } else {
          // A missing signature writes NULL to all five columns, and the fields reader turns that
          // back into a null signature. A present signature whose five values are all null is
          // written the same way, so it also reads back as null.
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
      }
    };
  }

  /**
   * Inserts all given drafts in one transaction, so either every row lands or none does.
   * assertNotSuspendingTransaction is Room's guard against running this blocking call while a
   * suspending transaction is in progress.
   */
  @Override
  public void insertDrafts(DocumentDraftEntity... drafts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDocumentDraftEntity.insert(drafts);
      // If an insert throws, this line is skipped and endTransaction in the finally block rolls
      // back every row written so far.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing pattern as insertDrafts, applied to draft_fields rows.
   */
  @Override
  public void insertDraftFields(DocumentDraftFieldEntity... fields) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDocumentDraftFieldEntity.insert(fields);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass body inside one transaction, so all its writes commit together. An
   * exception skips setTransactionSuccessful and rolls them all back. Transactions begun by
   * methods it calls on this thread nest inside this one.
   */
  @Override
  public void insertDocumentDraftsWithFields(DocumentDraftWithFields... drafts) {
    __db.beginTransaction();
    try {
      super.insertDocumentDraftsWithFields(drafts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Builds the SQL and binds the ids at call time but runs nothing until the Single is subscribed.
   * Each subscription reruns the query with the same bound values, so changing the array after
   * this call has no effect on the query.
   */
  @Override
  public Single<List<DocumentDraftWithPagesAndFields>> loadDraftsByIds(final String[] documentIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT ");
    _stringBuilder.append("documents.*");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM documents ");
    _stringBuilder.append("\n");
    // The inner join keeps only documents that have at least one draft. A document with two drafts
    // appears in two rows, and each row becomes its own result item; both items point to the same
    // drafts and pages lists.
    _stringBuilder.append("        INNER JOIN drafts ON (drafts.document_id = documents.id) ");
    _stringBuilder.append("\n");
    // One ? per id. An empty array yields IN (), which SQLite accepts and which matches no rows,
    // so the Single emits an empty list.
    _stringBuilder.append("        WHERE documents.id IN (");
    final int _inputSize = documentIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // acquire takes a statement from Room's shared pool sized for the argument count; finalize
    // below returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bind indices start at 1 and follow array order. A null entry binds NULL, and an IN
    // comparison with NULL is never true, so that entry matches nothing.
    for (String _item : documentIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return Single.fromCallable(new Callable<List<DocumentDraftWithPagesAndFields>>() {
      @Override
      public List<DocumentDraftWithPagesAndFields> call() throws Exception {
        // The transaction makes the join and the follow-up draft, field and page queries read one
        // consistent state of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // getColumnIndexOrThrow fails at once if the join stops returning an id or name
            // column, instead of quietly building empty documents.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final ArrayMap<String, ArrayList<DocumentDraftWithFields>> _collectionDrafts = new ArrayMap<String, ArrayList<DocumentDraftWithFields>>();
            final ArrayMap<String, ArrayList<DocumentPageEntity>> _collectionPages = new ArrayMap<String, ArrayList<DocumentPageEntity>>();
            // First pass: registers one empty list per distinct document id in each map, so the
            // fetch helpers know which ids to query and where to put their results. A repeated id,
            // one per extra draft, finds its list already present.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<DocumentDraftWithFields> _tmpDraftsCollection = _collectionDrafts.get(_tmpKey);
              if (_tmpDraftsCollection == null) {
                _tmpDraftsCollection = new ArrayList<DocumentDraftWithFields>();
                _collectionDrafts.put(_tmpKey, _tmpDraftsCollection);
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              ArrayList<DocumentPageEntity> _tmpPagesCollection = _collectionPages.get(_tmpKey_1);
              if (_tmpPagesCollection == null) {
                _tmpPagesCollection = new ArrayList<DocumentPageEntity>();
                _collectionPages.put(_tmpKey_1, _tmpPagesCollection);
              }
            }
            // Rewinds before the second pass. Without it the second loop would start past the last
            // row and the result would always be empty.
            _cursor.moveToPosition(-1);
            // The drafts fetch also fills each draft's fields before returning, so by the next
            // loop every list in both maps is complete.
            __fetchRelationshipdraftsAscomZillowZdocsDocumentViewerModelsDatabaseDocumentDraftWithFields(_collectionDrafts);
            __fetchRelationshippagesAscomZillowZdocsDocumentViewerModelsDatabaseEntityDocumentPageEntity(_collectionPages);
            // Presized to the row count, since each cursor row produces exactly one result item.
            final List<DocumentDraftWithPagesAndFields> _result = new ArrayList<DocumentDraftWithPagesAndFields>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final DocumentDraftWithPagesAndFields _item_1;
              final DocumentEntity _tmpDocument;
              // The document object is null only when both id and name are NULL in this row;
              // otherwise it is built even if one of them is null.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName))) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _tmpDocument = new DocumentEntity(_tmpId,_tmpName);
              }  else  {
                _tmpDocument = null;
              }
              ArrayList<DocumentDraftWithFields> _tmpDraftsCollection_1;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              _tmpDraftsCollection_1 = _collectionDrafts.get(_tmpKey_2);
              // A missing map entry gives an empty list rather than null, so code reading the
              // result can iterate without null checks.
              if (_tmpDraftsCollection_1 == null) {
                _tmpDraftsCollection_1 = new ArrayList<DocumentDraftWithFields>();
              }
              ArrayList<DocumentPageEntity> _tmpPagesCollection_1;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              _tmpPagesCollection_1 = _collectionPages.get(_tmpKey_3);
              if (_tmpPagesCollection_1 == null) {
                _tmpPagesCollection_1 = new ArrayList<DocumentPageEntity>();
              }
              _item_1 = new DocumentDraftWithPagesAndFields(_tmpDocument,_tmpDraftsCollection_1,_tmpPagesCollection_1);
              _result.add(_item_1);
            }
            // Marked successful only after every row is built. An exception leaves the transaction
            // unmarked and it ends with a rollback, which changes nothing because this path only
            // reads.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the pooled statement when the Single object is garbage-collected, not after each
      // run, so repeated subscriptions keep using the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Deletes every draft whose document_id is one of the given ids, in a single statement. An empty
   * argument list produces IN (), which deletes nothing.
   */
  @Override
  public void deleteDrafts(String... documentIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM drafts WHERE document_id IN (");
    final int _inputSize = documentIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction begins; only executeUpdateDelete
    // runs inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null id binds NULL, and document_id IN (NULL) matches no row because a comparison with
    // NULL is never true.
    for (String _item : documentIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads every draft_fields row whose draft_id is a key of the map and appends the built entity
   * to that key's list in cursor order. Keys with no rows keep their empty lists. The caller owns
   * the lists and must have created one per key before calling.
   */
  private void __fetchRelationshipdraftFieldsAscomZillowZdocsDocumentViewerModelsDatabaseEntityDocumentDraftFieldEntity(
      ArrayMap<String, ArrayList<DocumentDraftFieldEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Larger key sets are split because SQLite limits bound parameters per statement. With 2,500
    // keys the method recurses with chunks of 999, 999 and 502. Each chunk holds the original list
    // objects, so results still land in the caller's map.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<DocumentDraftFieldEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<DocumentDraftFieldEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is flushed, then a fresh map is started, since the recursive call reads
        // that chunk map's keys.
        if (_tmpIndex == 999) {
          __fetchRelationshipdraftFieldsAscomZillowZdocsDocumentViewerModelsDatabaseEntityDocumentDraftFieldEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DocumentDraftFieldEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the remainder. This is skipped when the size is an exact multiple of 999; for
      // example, 1,998 keys give two full chunks and nothing left over.
      if (_tmpIndex > 0) {
        __fetchRelationshipdraftFieldsAscomZillowZdocsDocumentViewerModelsDatabaseEntityDocumentDraftFieldEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`draft_id`,`x`,`y`,`height`,`width`,`page_number`,`field_type`,`value`,`font_size`,`text_font`,`text_style`,`text_color`,`vertical_align`,`horizontal_align`,`transparent`,`read_only`,`required`,`signature_id`,`signature_signer_name`,`signature_signer_initials`,`signature_user_id`,`signature_signed_date` FROM `draft_fields` WHERE `draft_id` IN (");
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
      _argIndex ++;
    }
    // Runs on the caller's thread with no transaction of its own, relying on the transaction the
    // caller already holds.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. Without the key column no row can be
      // matched to a list, so the method returns with every list unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "draft_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfDraftId = CursorUtil.getColumnIndex(_cursor, "draft_id");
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
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(_cursor, "signature_id");
      final int _cursorIndexOfSignerName = CursorUtil.getColumnIndex(_cursor, "signature_signer_name");
      final int _cursorIndexOfSignerInitials = CursorUtil.getColumnIndex(_cursor, "signature_signer_initials");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "signature_user_id");
      final int _cursorIndexOfSignedDate = CursorUtil.getColumnIndex(_cursor, "signature_signed_date");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose draft_id is not a key of this map are skipped.
        final ArrayList<DocumentDraftFieldEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DocumentDraftFieldEntity _item_1;
          final String _tmpId;
          // Each absent column falls back to null, 0, 0f or false, so a narrower result set still
          // produces entities rather than errors.
          if (_cursorIndexOfId == -1) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpDraftId;
          if (_cursorIndexOfDraftId == -1) {
            _tmpDraftId = null;
          } else {
            _tmpDraftId = _cursor.getString(_cursorIndexOfDraftId);
          }
          final float _tmpX;
          if (_cursorIndexOfX == -1) {
            _tmpX = 0f;
          } else {
            _tmpX = _cursor.getFloat(_cursorIndexOfX);
          }
          final float _tmpY;
          if (_cursorIndexOfY == -1) {
            _tmpY = 0f;
          } else {
            _tmpY = _cursor.getFloat(_cursorIndexOfY);
          }
          final float _tmpHeight;
          if (_cursorIndexOfHeight == -1) {
            _tmpHeight = 0f;
          } else {
            _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
          }
          final float _tmpWidth;
          if (_cursorIndexOfWidth == -1) {
            _tmpWidth = 0f;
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
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFieldType);
            // The stored string goes back through Converters. A NULL column hands null to the
            // converter, because getString returns null for NULL.
            _tmpFieldType = Converters.fromFieldTypeString(_tmp);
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
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTextFont);
            _tmpTextFont = Converters.fromFontTypeString(_tmp_1);
          }
          final TextStyle _tmpTextStyle;
          if (_cursorIndexOfTextStyle == -1) {
            _tmpTextStyle = null;
          } else {
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfTextStyle);
            _tmpTextStyle = Converters.fromTextStyleString(_tmp_2);
          }
          final TextColor _tmpTextColor;
          if (_cursorIndexOfTextColor == -1) {
            _tmpTextColor = null;
          } else {
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfTextColor);
            _tmpTextColor = Converters.fromTextColorString(_tmp_3);
          }
          final VerticalAlignment _tmpVerticalAlign;
          if (_cursorIndexOfVerticalAlign == -1) {
            _tmpVerticalAlign = null;
          } else {
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfVerticalAlign);
            _tmpVerticalAlign = Converters.fromVerticalAlignmentString(_tmp_4);
          }
          final HorizontalAlignment _tmpHorizontalAlign;
          if (_cursorIndexOfHorizontalAlign == -1) {
            _tmpHorizontalAlign = null;
          } else {
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfHorizontalAlign);
            _tmpHorizontalAlign = Converters.fromHorizontalAlignmentString(_tmp_5);
          }
          final boolean _tmpTransparent;
          if (_cursorIndexOfTransparent == -1) {
            _tmpTransparent = false;
          } else {
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfTransparent);
            // Nonzero means true. A NULL column reads as 0 through getInt and so becomes false.
            _tmpTransparent = _tmp_6 != 0;
          }
          final boolean _tmpReadOnly;
          if (_cursorIndexOfReadOnly == -1) {
            _tmpReadOnly = false;
          } else {
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfReadOnly);
            _tmpReadOnly = _tmp_7 != 0;
          }
          final boolean _tmpRequired;
          if (_cursorIndexOfRequired == -1) {
            _tmpRequired = false;
          } else {
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfRequired);
            _tmpRequired = _tmp_8 != 0;
          }
          final FieldSignatureEmbedded _tmpSignature;
          // A signature is built if any of the five signature columns is present and non-null;
          // otherwise the field gets a null signature. For example, a row with only
          // signature_user_id set yields a signature holding that user id and four nulls.
          if (!((_cursorIndexOfId_1 == -1 || _cursor.isNull(_cursorIndexOfId_1)) && (_cursorIndexOfSignerName == -1 || _cursor.isNull(_cursorIndexOfSignerName)) && (_cursorIndexOfSignerInitials == -1 || _cursor.isNull(_cursorIndexOfSignerInitials)) && (_cursorIndexOfUserId == -1 || _cursor.isNull(_cursorIndexOfUserId)) && (_cursorIndexOfSignedDate == -1 || _cursor.isNull(_cursorIndexOfSignedDate)))) {
            final String _tmpId_1;
            if (_cursorIndexOfId_1 == -1) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
            }
            final String _tmpSignerName;
            if (_cursorIndexOfSignerName == -1) {
              _tmpSignerName = null;
            } else {
              _tmpSignerName = _cursor.getString(_cursorIndexOfSignerName);
            }
            final String _tmpSignerInitials;
            if (_cursorIndexOfSignerInitials == -1) {
              _tmpSignerInitials = null;
            } else {
              _tmpSignerInitials = _cursor.getString(_cursorIndexOfSignerInitials);
            }
            final String _tmpUserId;
            if (_cursorIndexOfUserId == -1) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final Date _tmpSignedDate;
            if (_cursorIndexOfSignedDate == -1) {
              _tmpSignedDate = null;
            } else {
              final Long _tmp_9;
              // NULL is checked first because getLong returns 0 for NULL, which Converters would
              // turn into a real date instead of null.
              if (_cursor.isNull(_cursorIndexOfSignedDate)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getLong(_cursorIndexOfSignedDate);
              }
              _tmpSignedDate = Converters.fromTimestamp(_tmp_9);
            }
            _tmpSignature = new FieldSignatureEmbedded(_tmpId_1,_tmpSignerName,_tmpSignerInitials,_tmpUserId,_tmpSignedDate);
          }  else  {
            _tmpSignature = null;
          }
          // id and draft_id are read from the row itself, so draft_id equals the map key that
          // chose this list.
          _item_1 = new DocumentDraftFieldEntity(_tmpId,_tmpDraftId,_tmpX,_tmpY,_tmpHeight,_tmpWidth,_tmpPageNumber,_tmpFieldType,_tmpValue,_tmpFontSize,_tmpTextFont,_tmpTextStyle,_tmpTextColor,_tmpVerticalAlign,_tmpHorizontalAlign,_tmpTransparent,_tmpReadOnly,_tmpRequired,_tmpSignature);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads drafts for the document ids in the map, then their fields, and appends one
   * DocumentDraftWithFields per draft row to the owning document's list. It collects every draft
   * id in one cursor pass and runs the fields fetch before building any draft, so each draft is
   * created with its field list already filled.
   */
  private void __fetchRelationshipdraftsAscomZillowZdocsDocumentViewerModelsDatabaseDocumentDraftWithFields(
      ArrayMap<String, ArrayList<DocumentDraftWithFields>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same 999-key chunking as the fields fetch. Each chunk runs its own fields fetch for just the
    // drafts it found.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<DocumentDraftWithFields>> _tmpInnerMap = new ArrayMap<String, ArrayList<DocumentDraftWithFields>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipdraftsAscomZillowZdocsDocumentViewerModelsDatabaseDocumentDraftWithFields(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DocumentDraftWithFields>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipdraftsAscomZillowZdocsDocumentViewerModelsDatabaseDocumentDraftWithFields(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`document_id`,`revision_number` FROM `drafts` WHERE `document_id` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // If document_id is absent no draft can be matched to a document, so every list is left as
      // it is.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "document_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndex(_cursor, "document_id");
      final int _cursorIndexOfRevisionNumber = CursorUtil.getColumnIndex(_cursor, "revision_number");
      // Keyed by draft id rather than document id, because fields point to their draft through
      // draft_id.
      final ArrayMap<String, ArrayList<DocumentDraftFieldEntity>> _collectionDraftFields = new ArrayMap<String, ArrayList<DocumentDraftFieldEntity>>();
      // The first pass only registers draft ids. Building the drafts has to wait until their
      // fields are loaded.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfId);
        ArrayList<DocumentDraftFieldEntity> _tmpDraftFieldsCollection = _collectionDraftFields.get(_tmpKey);
        if (_tmpDraftFieldsCollection == null) {
          _tmpDraftFieldsCollection = new ArrayList<DocumentDraftFieldEntity>();
          _collectionDraftFields.put(_tmpKey, _tmpDraftFieldsCollection);
        }
      }
      // Rewinds so the building pass starts at the first draft row again.
      _cursor.moveToPosition(-1);
      __fetchRelationshipdraftFieldsAscomZillowZdocsDocumentViewerModelsDatabaseEntityDocumentDraftFieldEntity(_collectionDraftFields);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfDocumentId);
        // Drafts are grouped by their document_id; a row whose document_id is not a requested key
        // is skipped.
        final ArrayList<DocumentDraftWithFields> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final DocumentDraftWithFields _item_1;
          final DocumentDraftEntity _tmpDraft;
          // The draft object is null only when id, document_id and revision_number are all NULL or
          // absent. A NULL revision alone reads as 0 via getInt.
          if (!((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfDocumentId == -1 || _cursor.isNull(_cursorIndexOfDocumentId)) && (_cursorIndexOfRevisionNumber == -1 || _cursor.isNull(_cursorIndexOfRevisionNumber)))) {
            final String _tmpDocumentId;
            if (_cursorIndexOfDocumentId == -1) {
              _tmpDocumentId = null;
            } else {
              _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
            }
            final int _tmpRevisionNumber;
            if (_cursorIndexOfRevisionNumber == -1) {
              _tmpRevisionNumber = 0;
            } else {
              _tmpRevisionNumber = _cursor.getInt(_cursorIndexOfRevisionNumber);
            }
            // The constructor takes only the document id and revision. The id is set afterwards
            // when its column exists; if the column is absent, the constructor's id is left
            // unchanged.
            _tmpDraft = new DocumentDraftEntity(_tmpDocumentId,_tmpRevisionNumber);
            if (_cursorIndexOfId != -1) {
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              _tmpDraft.setId(_tmpId);
            }
          }  else  {
            _tmpDraft = null;
          }
          ArrayList<DocumentDraftFieldEntity> _tmpDraftFieldsCollection_1;
          final String _tmpKey_2;
          // Fields are looked up by this draft's id, and a draft with no field rows gets an empty
          // list.
          _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
          _tmpDraftFieldsCollection_1 = _collectionDraftFields.get(_tmpKey_2);
          if (_tmpDraftFieldsCollection_1 == null) {
            _tmpDraftFieldsCollection_1 = new ArrayList<DocumentDraftFieldEntity>();
          }
          _item_1 = new DocumentDraftWithFields(_tmpDraft,_tmpDraftFieldsCollection_1);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads pages whose document_id is a key of the map and appends each to that document's list in
   * cursor order. The query has no ORDER BY, so page order within a list is whatever SQLite
   * returns, not page_number order.
   */
  private void __fetchRelationshippagesAscomZillowZdocsDocumentViewerModelsDatabaseEntityDocumentPageEntity(
      ArrayMap<String, ArrayList<DocumentPageEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same 999-key chunking as the other fetch helpers, reusing the caller's list objects in every
    // chunk.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<DocumentPageEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<DocumentPageEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "document_id");
      // If document_id is absent no page can be matched, so the lists stay empty.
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
        // Pages for document ids that were not requested are skipped.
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
          // Page width and height are read as integers, unlike the float sizes of draft fields.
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
          final Date _tmpExpirationDate;
          if (_cursorIndexOfExpirationDate == -1) {
            _tmpExpirationDate = null;
          } else {
            final Long _tmp;
            // NULL is checked first because getLong would return 0 and Converters would turn it
            // into a real date instead of null.
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfExpirationDate);
            }
            _tmpExpirationDate = Converters.fromTimestamp(_tmp);
          }
          // The entity is built from the row's own document_id, which matches the key that chose
          // this list.
          _item_1 = new DocumentPageEntity(_tmpId,_tmpDocumentId,_tmpWidth,_tmpHeight,_tmpPageNumber,_tmpUrl,_tmpExpirationDate);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
