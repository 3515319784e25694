/*
 * Room drives this class through createOpenHelper, whose delegate creates the schema on a fresh
 * file, drops it on destructive migration and forwards create and open events to the registered
 * callbacks. The TABLES list is shared by dropping, clearing and the invalidation tracker, so all
 * three cover the same set. Each DAO getter uses double-checked locking on a volatile field, so
 * concurrent first callers end up with one instance. No type converters, auto-migration specs or
 * auto-migrations are declared.
 */
package com.galvedex.zdocs.document.viewer.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.galvedex.zdocs.document.viewer.repository.document.database.DocumentDraftDao;
import com.galvedex.zdocs.document.viewer.repository.document.database.DocumentDraftDao_Impl;
import com.galvedex.zdocs.document.viewer.repository.document.database.DocumentViewerDao;
import com.galvedex.zdocs.document.viewer.repository.document.database.DocumentViewerDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database for DocumentViewerDatabase: it creates, drops and clears the six tables the two DAO
 * implementations read and write (documents, pages, revisions, fields, drafts, draft_fields), and
 * hands out one lazily built DAO of each kind per instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DocumentViewerDatabase_Impl extends DocumentViewerDatabase {
  // A table added to createAllTables must also be listed here, or it is neither dropped, cleared
  // nor reported to the invalidation tracker.
  private static final String[] TABLES = {"documents", "pages", "revisions", "fields", "drafts", "draft_fields"};

  // Column list pasted verbatim into both fields and draft_fields, so the two tables always have
  // the same field shape; editing it changes both schemas at once.
  private static final String FIELD_COLUMNS = "`x` REAL NOT NULL, `y` REAL NOT NULL, `height` REAL NOT NULL, `width` REAL NOT NULL, `page_number` INTEGER NOT NULL, `field_type` TEXT, `value` TEXT, `font_size` INTEGER NOT NULL, `text_font` TEXT, `text_style` TEXT, `text_color` TEXT, `vertical_align` TEXT, `horizontal_align` TEXT, `transparent` INTEGER NOT NULL, `read_only` INTEGER NOT NULL, `required` INTEGER NOT NULL, `signature_id` TEXT, `signature_signer_name` TEXT, `signature_signer_initials` TEXT, `signature_user_id` TEXT, `signature_signed_date` INTEGER";

  // Volatile so a DAO assigned inside the synchronized block is seen fully built by threads that
  // read the field without taking the lock.
  private volatile DocumentViewerDao _documentViewerDao;

  // Volatile for the same reason as the viewer DAO: the unlocked read in draftDao relies on it.
  private volatile DocumentDraftDao _documentDraftDao;

  // Builds the open helper through the configuration's SQLite factory, using the configured
  // database name and a RoomOpenHelper callback that sends creation, opening, migration and
  // validation to the delegate below.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1; the identity hash must stay equal to the one written into
    // room_master_table in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // IF NOT EXISTS keeps a rerun harmless. documents, pages, revisions and drafts are keyed by
      // id alone, fields by (id, revision_id) and draft_fields by (id, draft_id), so one field id
      // can appear once per revision and once per draft.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `documents` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pages` (`id` TEXT NOT NULL, `document_id` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `page_number` INTEGER NOT NULL, `url` TEXT NOT NULL, `expiration_date` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `revisions` (`id` TEXT NOT NULL, `document_id` TEXT NOT NULL, `revision` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fields` (`id` TEXT NOT NULL, `revision_id` TEXT NOT NULL, " + FIELD_COLUMNS + ", PRIMARY KEY(`id`, `revision_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `drafts` (`id` TEXT NOT NULL, `document_id` TEXT NOT NULL, `revision_number` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `draft_fields` (`id` TEXT NOT NULL, `draft_id` TEXT NOT NULL, " + FIELD_COLUMNS + ", PRIMARY KEY(`id`, `draft_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one row for this id, so rerunning stores a single hash, which
        // must equal the identity hash passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3c0a7b0e6f84b1d9b1f2e5d7c4a6b21')");
      }

      // Drops each table in TABLES, then tells every registered callback, in list order, that a
      // destructive migration happened; with mCallbacks null only the drops run.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        for (String _table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Notifies the registered callbacks, in list order, that the database was created; with
      // mCallbacks null nothing else happens here.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before the callbacks run, so they and any later work see this connection as the
        // open database.
        mDatabase = _db;
        // Starts invalidation tracking on this connection, so observers of the tables learn of
        // later writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Always reports the schema as valid with no message, so opening never fails on table
      // contents here; only the identity hashes given to RoomOpenHelper tie the file to this
      // schema.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a3c0a7b0e6f84b1d9b1f2e5d7c4a6b21", "5f2d8e91c07b4a3e8d6f1b2c9a0e7d43");
    // The callback built above is the only hook on this helper that creates, upgrades or opens the
    // schema.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty and the tracker follows just the
    // names in TABLES.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
  }

  // Must run off the main thread, where assertNotMainThread throws. All rows are deleted inside
  // one transaction, so a failure midway rolls back and leaves every table as it was.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, whether or not it succeeded: a full WAL checkpoint writes
      // pending pages to the main file, then VACUUM shrinks it, but only when no outer transaction
      // is still open, since SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Both DAOs are listed, each with an empty list of required type converters.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DocumentViewerDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DocumentDraftDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // No auto-migration specs are needed, so an empty set is returned.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  // No auto-migrations are declared, so the list is always empty.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  // The unlocked read returns the DAO once built; the re-check inside the lock stops two first
  // callers from each constructing one.
  @Override
  public DocumentViewerDao viewerDao() {
    if (_documentViewerDao != null) {
      return _documentViewerDao;
    } else {
      synchronized (this) {
        if (_documentViewerDao == null) {
          _documentViewerDao = new DocumentViewerDao_Impl(this);
        }
        return _documentViewerDao;
      }
    }
  }

  // Same double-checked pattern as viewerDao, locking on the same database instance, so both
  // getters contend for one lock.
  @Override
  public DocumentDraftDao draftDao() {
    if (_documentDraftDao != null) {
      return _documentDraftDao;
    } else {
      synchronized (this) {
        if (_documentDraftDao == null) {
          _documentDraftDao = new DocumentDraftDao_Impl(this);
        }
        return _documentDraftDao;
      }
    }
  }
}
