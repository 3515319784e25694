/*
 * Maps notes kept per conversation between the note table and Note objects through Room. insert
 * writes one note with a replace-on-conflict adapter inside a transaction, and getNote reads one
 * note on the calling thread. getNoteLiveData, getNotes and getConversationNotes return LiveData
 * whose query reruns whenever Room marks a listed table as changed; those three keep their pooled
 * statement across reruns and release it only when the query callable is finalized. Every read
 * turns nullable integer columns back into Long or Boolean, with 0 as false and any other number
 * as true.
 */
package com.galvedex.satellite.data.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galvedex.satellite.model.gson_pojos.ConversationAttributes;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class NoteDao_Impl implements NoteDao {
    /**
     * The database that every query and transaction here runs against; it also supplies the
     * invalidation tracker the LiveData queries observe.
     */
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and shared by every insert call, so the INSERT statement is
     * set up through the same adapter each time.
     */
    private final EntityInsertionAdapter<Note> __insertionAdapterOfNote;

    /**
     * Only stores the database and builds the adapter; no SQL runs until one of the methods below
     * is called.
     */
    public NoteDao_Impl(final RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfNote = new EntityInsertionAdapter<Note>(db) {
            @Override
            public String createQuery() {
                // Six placeholders, matched by position to the binds below; a row that clashes on
                // a key is deleted and the new note written in its place.
                return "INSERT OR REPLACE INTO `note` (`conversationId`,`lastUpdatedMs`,`noteText`,`tourScheduledTimestampMs`,`markAsApplicationSent`,`attributeUpdateDateMs`) VALUES (?,?,?,?,?,?)";
            }

            // Each nullable field is bound as NULL when its getter returns null, so an unset
            // timestamp or text is stored as SQL NULL rather than as a default value.
            @Override
            public void bind(SupportSQLiteStatement stmt, Note value) {
                if (value.getConversationId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getConversationId());
                }
                if (value.getLastUpdatedMs() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getLastUpdatedMs());
                }
                if (value.getNoteText() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getNoteText());
                }
                if (value.getTourScheduledTimestampMs() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getTourScheduledTimestampMs());
                }
                // The Boolean is stored as an integer: true becomes 1, false becomes 0, and null
                // stays NULL, a third state that the read methods below keep.
                final Integer _tmp;
                if (value.getMarkAsApplicationSent() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getMarkAsApplicationSent() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp);
                }
                if (value.getAttributeUpdateDateMs() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getAttributeUpdateDateMs());
                }
            }
        };
    }

    /**
     * Runs the adapter inside a transaction and returns the row id SQLite reports; if the insert
     * throws, setTransactionSuccessful is skipped and endTransaction rolls it back.
     */
    @Override
    public long insert(final Note note) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfNote.insertAndReturnId(note);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Watches one conversation's note: the returned LiveData emits the first matching row as a
     * Note, or null when there is none, and emits again after a write to the note table.
     */
    @Override
    public LiveData<Note> getNoteLiveData(final String conversationId) {
        final String _sql = "SELECT * from note where conversationId = ?";
        // The argument is bound once here rather than inside call, so every rerun reuses the same
        // bound id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL, and conversationId = NULL is never true in SQL, so in that case
        // the LiveData emits null.
        if (conversationId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, conversationId);
        }
        // The false argument means the query is not wrapped in a transaction; Room runs call on a
        // background executor while the LiveData is active.
        return __db.getInvalidationTracker().createLiveData(new String[]{"note"}, false, new Callable<Note>() {
            @Override
            public Note call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indices are resolved by name on each run and throw if a column is
                    // missing, so SELECT * must still yield these six names.
                    final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
                    final int _cursorIndexOfLastUpdatedMs = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedMs");
                    final int _cursorIndexOfNoteText = CursorUtil.getColumnIndexOrThrow(_cursor, "noteText");
                    final int _cursorIndexOfTourScheduledTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "tourScheduledTimestampMs");
                    final int _cursorIndexOfMarkAsApplicationSent = CursorUtil.getColumnIndexOrThrow(_cursor, "markAsApplicationSent");
                    final int _cursorIndexOfAttributeUpdateDateMs = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeUpdateDateMs");
                    final Note _result;
                    // Only the first row is mapped; any further rows with the same id are ignored.
                    if (_cursor.moveToFirst()) {
                        final String _tmpConversationId;
                        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
                        final Long _tmpLastUpdatedMs;
                        if (_cursor.isNull(_cursorIndexOfLastUpdatedMs)) {
                            _tmpLastUpdatedMs = null;
                        } else {
                            _tmpLastUpdatedMs = _cursor.getLong(_cursorIndexOfLastUpdatedMs);
                        }
                        final String _tmpNoteText;
                        _tmpNoteText = _cursor.getString(_cursorIndexOfNoteText);
                        final Long _tmpTourScheduledTimestampMs;
                        if (_cursor.isNull(_cursorIndexOfTourScheduledTimestampMs)) {
                            _tmpTourScheduledTimestampMs = null;
                        } else {
                            _tmpTourScheduledTimestampMs = _cursor.getLong(_cursorIndexOfTourScheduledTimestampMs);
                        }
                        final Boolean _tmpMarkAsApplicationSent;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfMarkAsApplicationSent)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfMarkAsApplicationSent);
                        }
                        // Example: a stored 2 reads as true, 0 as false, and NULL as null.
                        _tmpMarkAsApplicationSent = _tmp == null ? null : _tmp != 0;
                        final Long _tmpAttributeUpdateDateMs;
                        if (_cursor.isNull(_cursorIndexOfAttributeUpdateDateMs)) {
                            _tmpAttributeUpdateDateMs = null;
                        } else {
                            _tmpAttributeUpdateDateMs = _cursor.getLong(_cursorIndexOfAttributeUpdateDateMs);
                        }
                        // The Note is built only after every column is read, with arguments in the
                        // constructor's order: id, last update, text, tour time, application flag,
                        // attribute update time.
                        _result = new Note(_tmpConversationId, _tmpLastUpdatedMs, _tmpNoteText, _tmpTourScheduledTimestampMs, _tmpMarkAsApplicationSent, _tmpAttributeUpdateDateMs);
                    } else {
                        // With no matching row, call returns null and the LiveData emits that null
                        // to observers.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed after every run, but the statement is not released here
                    // because later reruns still need it.
                    _cursor.close();
                }
            }

            // Returns the pooled statement once this callable is garbage collected, the point
            // after which no rerun can use it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * One-shot form of getNoteLiveData that runs on the calling thread and returns null when no
     * row matches.
     */
    @Override
    public Note getNote(final String conversationId) {
        final String _sql = "SELECT * from note where conversationId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (conversationId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, conversationId);
        }
        // Room's guard against a blocking read from inside a suspending transaction; it runs after
        // binding and before any database access.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
            final int _cursorIndexOfLastUpdatedMs = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedMs");
            final int _cursorIndexOfNoteText = CursorUtil.getColumnIndexOrThrow(_cursor, "noteText");
            final int _cursorIndexOfTourScheduledTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "tourScheduledTimestampMs");
            final int _cursorIndexOfMarkAsApplicationSent = CursorUtil.getColumnIndexOrThrow(_cursor, "markAsApplicationSent");
            final int _cursorIndexOfAttributeUpdateDateMs = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeUpdateDateMs");
            final Note _result;
            if (_cursor.moveToFirst()) {
                final String _tmpConversationId;
                _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
                final Long _tmpLastUpdatedMs;
                if (_cursor.isNull(_cursorIndexOfLastUpdatedMs)) {
                    _tmpLastUpdatedMs = null;
                } else {
                    _tmpLastUpdatedMs = _cursor.getLong(_cursorIndexOfLastUpdatedMs);
                }
                final String _tmpNoteText;
                _tmpNoteText = _cursor.getString(_cursorIndexOfNoteText);
                final Long _tmpTourScheduledTimestampMs;
                if (_cursor.isNull(_cursorIndexOfTourScheduledTimestampMs)) {
                    _tmpTourScheduledTimestampMs = null;
                } else {
                    _tmpTourScheduledTimestampMs = _cursor.getLong(_cursorIndexOfTourScheduledTimestampMs);
                }
                final Boolean _tmpMarkAsApplicationSent;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfMarkAsApplicationSent)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfMarkAsApplicationSent);
                }
                _tmpMarkAsApplicationSent = _tmp == null ? null : _tmp != 0;
                final Long _tmpAttributeUpdateDateMs;
                if (_cursor.isNull(_cursorIndexOfAttributeUpdateDateMs)) {
                    _tmpAttributeUpdateDateMs = null;
                } else {
                    _tmpAttributeUpdateDateMs = _cursor.getLong(_cursorIndexOfAttributeUpdateDateMs);
                }
                _result = new Note(_tmpConversationId, _tmpLastUpdatedMs, _tmpNoteText, _tmpTourScheduledTimestampMs, _tmpMarkAsApplicationSent, _tmpAttributeUpdateDateMs);
            } else {
                // Same no-row case as getNoteLiveData, returned straight to the caller.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike the LiveData queries, the statement is released right away because it is
            // never rerun.
            _statement.release();
        }
    }

    /**
     * Emits every note as a list; there is no ORDER BY, so row order is whatever SQLite returns,
     * and an empty table emits an empty list rather than null.
     */
    @Override
    public LiveData<List<Note>> getNotes() {
        final String _sql = "SELECT * from note";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"note"}, false, new Callable<List<Note>>() {
            @Override
            public List<Note> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
                    final int _cursorIndexOfLastUpdatedMs = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedMs");
                    final int _cursorIndexOfNoteText = CursorUtil.getColumnIndexOrThrow(_cursor, "noteText");
                    final int _cursorIndexOfTourScheduledTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "tourScheduledTimestampMs");
                    final int _cursorIndexOfMarkAsApplicationSent = CursorUtil.getColumnIndexOrThrow(_cursor, "markAsApplicationSent");
                    final int _cursorIndexOfAttributeUpdateDateMs = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeUpdateDateMs");
                    // Presized to the cursor's row count, so adding each row does not grow the
                    // list.
                    final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row once
                    // and the loop ends after the last.
                    while (_cursor.moveToNext()) {
                        final Note _item;
                        final String _tmpConversationId;
                        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
                        final Long _tmpLastUpdatedMs;
                        if (_cursor.isNull(_cursorIndexOfLastUpdatedMs)) {
                            _tmpLastUpdatedMs = null;
                        } else {
                            _tmpLastUpdatedMs = _cursor.getLong(_cursorIndexOfLastUpdatedMs);
                        }
                        final String _tmpNoteText;
                        _tmpNoteText = _cursor.getString(_cursorIndexOfNoteText);
                        final Long _tmpTourScheduledTimestampMs;
                        if (_cursor.isNull(_cursorIndexOfTourScheduledTimestampMs)) {
                            _tmpTourScheduledTimestampMs = null;
                        } else {
                            _tmpTourScheduledTimestampMs = _cursor.getLong(_cursorIndexOfTourScheduledTimestampMs);
                        }
                        final Boolean _tmpMarkAsApplicationSent;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfMarkAsApplicationSent)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfMarkAsApplicationSent);
                        }
                        _tmpMarkAsApplicationSent = _tmp == null ? null : _tmp != 0;
                        final Long _tmpAttributeUpdateDateMs;
                        if (_cursor.isNull(_cursorIndexOfAttributeUpdateDateMs)) {
                            _tmpAttributeUpdateDateMs = null;
                        } else {
                            _tmpAttributeUpdateDateMs = _cursor.getLong(_cursorIndexOfAttributeUpdateDateMs);
                        }
                        _item = new Note(_tmpConversationId, _tmpLastUpdatedMs, _tmpNoteText, _tmpTourScheduledTimestampMs, _tmpMarkAsApplicationSent, _tmpAttributeUpdateDateMs);
                        _result.add(_item);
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
     * Emits each note joined with its conversation's status label and application flag, rerunning
     * whenever either table changes.
     */
    @Override
    public LiveData<List<ConversationNote>> getConversationNotes() {
        // The LEFT JOIN keeps every note even when no conversation row matches, and the
        // conversation columns are then NULL. The aliases give each column the plain name that the
        // index lookups below search for, and lastUpdatedMs is not selected.
        final String _sql = "SELECT note.conversationId AS conversationId, note.noteText as noteText, note.tourScheduledTimestampMs as tourScheduledTimestampMs, note.markAsApplicationSent as markAsApplicationSent, note.attributeUpdateDateMs as attributeUpdateDateMs,  conversation.statusLabel_linkId as statusLabel_linkId, conversation.statusLabel_text as statusLabel_text, conversation.statusLabel_linkData as statusLabel_linkData,  conversation.applicationAlreadySent as applicationAlreadySent  FROM note  left join conversation on note.conversationId = conversation.conversationId";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Both table names are listed, so a write to conversation alone also refreshes this list.
        return __db.getInvalidationTracker().createLiveData(new String[]{"note", "conversation"}, false, new Callable<List<ConversationNote>>() {
            @Override
            public List<ConversationNote> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
                    final int _cursorIndexOfNoteText = CursorUtil.getColumnIndexOrThrow(_cursor, "noteText");
                    final int _cursorIndexOfTourScheduledTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "tourScheduledTimestampMs");
                    final int _cursorIndexOfMarkAsApplicationSent = CursorUtil.getColumnIndexOrThrow(_cursor, "markAsApplicationSent");
                    final int _cursorIndexOfAttributeUpdateDateMs = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeUpdateDateMs");
                    final int _cursorIndexOfStatusLabelLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "statusLabel_linkId");
                    final int _cursorIndexOfStatusLabelText = CursorUtil.getColumnIndexOrThrow(_cursor, "statusLabel_text");
                    final int _cursorIndexOfStatusLabelLinkData = CursorUtil.getColumnIndexOrThrow(_cursor, "statusLabel_linkData");
                    final int _cursorIndexOfApplicationAlreadySent = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationAlreadySent");
                    final List<ConversationNote> _result = new ArrayList<ConversationNote>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ConversationNote _item;
                        final String _tmpConversationId;
                        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
                        final String _tmpNoteText;
                        _tmpNoteText = _cursor.getString(_cursorIndexOfNoteText);
                        final Long _tmpTourScheduledTimestampMs;
                        if (_cursor.isNull(_cursorIndexOfTourScheduledTimestampMs)) {
                            _tmpTourScheduledTimestampMs = null;
                        } else {
                            _tmpTourScheduledTimestampMs = _cursor.getLong(_cursorIndexOfTourScheduledTimestampMs);
                        }
                        final Boolean _tmpMarkAsApplicationSent;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfMarkAsApplicationSent)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfMarkAsApplicationSent);
                        }
                        _tmpMarkAsApplicationSent = _tmp == null ? null : _tmp != 0;
                        final Long _tmpAttributeUpdateDateMs;
                        if (_cursor.isNull(_cursorIndexOfAttributeUpdateDateMs)) {
                            _tmpAttributeUpdateDateMs = null;
                        } else {
                            _tmpAttributeUpdateDateMs = _cursor.getLong(_cursorIndexOfAttributeUpdateDateMs);
                        }
                        final String _tmpStatusLabelLinkId;
                        _tmpStatusLabelLinkId = _cursor.getString(_cursorIndexOfStatusLabelLinkId);
                        final String _tmpStatusLabelText;
                        _tmpStatusLabelText = _cursor.getString(_cursorIndexOfStatusLabelText);
                        final String _tmpStatusLabelLinkData;
                        _tmpStatusLabelLinkData = _cursor.getString(_cursorIndexOfStatusLabelLinkData);
                        // applicationAlreadySent is read as a primitive int with no NULL check, so
                        // unlike markAsApplicationSent it has no null state; any nonzero value
                        // means true.
                        final boolean _tmpApplicationAlreadySent;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfApplicationAlreadySent);
                        _tmpApplicationAlreadySent = _tmp_1 != 0;
                        // The argument order must match ConversationNote's constructor: the note
                        // fields first, then the conversation fields.
                        _item = new ConversationNote(_tmpConversationId, _tmpNoteText, _tmpTourScheduledTimestampMs, _tmpMarkAsApplicationSent, _tmpAttributeUpdateDateMs, _tmpStatusLabelLinkId, _tmpStatusLabelText, _tmpStatusLabelLinkData, _tmpApplicationAlreadySent);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Same deferred release as getNotes, tied to this callable's lifetime.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Holds no SQL of its own: it forwards to the default body declared on NoteDao and passes this
     * DAO as the instance that body works on.
     */
    @Override
    public void updateConversationAttributesLocal(ConversationAttributes conversationAttributes) {
        NoteDao.DefaultImpls.updateConversationAttributesLocal(this, conversationAttributes);
    }
}
