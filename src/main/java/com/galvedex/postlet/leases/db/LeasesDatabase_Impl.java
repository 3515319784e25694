/*
 * Opens the leases SQLite database through Room and hands out its single data-access object.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates, drops, opens and validates the
 * one table, then passes it to the helper factory from the builder configuration. The columns in
 * the CREATE statement and the expected TableInfo in onValidateSchema describe the same schema, so
 * changing one without the other fails validation. onOpen starts the invalidation tracker built in
 * createInvalidationTracker, and leasesDao lazily builds one DAO that all callers share.
 */
package com.galvedex.postlet.leases.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of LeasesDatabase (version 3, one table: leases_table), written by hand in the
 * form Room generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LeasesDatabase_Impl extends LeasesDatabase {
  // Set once under the lock in leasesDao; volatile so the unlocked first read sees a fully built
  // DAO.
  private volatile LeasesDao _leasesDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate's version, 3, is compared with the version stored in the file: a lower stored
    // version triggers migrations. The two hash strings after the delegate are checked against
    // room_master_table on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs only for a new file or after dropAllTables. lease_id is the only NOT NULL column
        // and the primary key, and every other column accepts null. This column list must match
        // the map in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `leases_table` (`lease_id` INTEGER NOT NULL, `status` TEXT, `user_action_expected` INTEGER, `recent_activity` TEXT, `property` TEXT, `name` TEXT, `creation_date` INTEGER, `updated_date` INTEGER, `start_date` INTEGER, `shared_date` INTEGER, `tenants` TEXT, `landlords` TEXT, `signed_users` TEXT, `message_data` TEXT, `is_self_upload` INTEGER, `end_date` INTEGER, `actions` TEXT, `lease_title` TEXT, PRIMARY KEY(`lease_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single identity row, which RoomOpenHelper reads
        // on later opens to detect a schema that no longer matches.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'edc4c0b348598f51156a32082e857661')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Reached on a destructive migration, which deletes every stored lease. Callbacks are told
        // once the table is gone, and createAllTables then rebuilds it empty.
        db.execSQL("DROP TABLE IF EXISTS `leases_table`");
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set before the builder's callbacks run, so a
        // callback that queries the table finds a ready database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes any full-text-search sync triggers before migrations alter tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The initial capacity, 18, matches the column count. Each Column gives name, type,
        // not-null flag, primary-key position (1 for lease_id, 0 outside the key) and no default.
        final HashMap<String, TableInfo.Column> _columnsLeasesTable = new HashMap<String, TableInfo.Column>(18);
        _columnsLeasesTable.put("lease_id", new TableInfo.Column("lease_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeasesTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeasesTable.put("user_action_expected", new TableInfo.Column("user_action_expected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeasesTable.put("recent_activity", new TableInfo.Column("recent_activity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeasesTable.put("property", new TableInfo.Column("property", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeasesTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeasesTable.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeasesTable.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeasesTable.put("start_date", new TableInfo.Column("start_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeasesTable.put("shared_date", new TableInfo.Column("shared_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeasesTable.put("tenants", new TableInfo.Column("tenants", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeasesTable.put("landlords", new TableInfo.Column("landlords", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeasesTable.put("signed_users", new TableInfo.Column("signed_users", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeasesTable.put("message_data", new TableInfo.Column("message_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeasesTable.put("is_self_upload", new TableInfo.Column("is_self_upload", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeasesTable.put("end_date", new TableInfo.Column("end_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeasesTable.put("actions", new TableInfo.Column("actions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeasesTable.put("lease_title", new TableInfo.Column("lease_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so a migration that adds either to the table
        // without updating these sets fails validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLeasesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeasesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLeasesTable = new TableInfo("leases_table", _columnsLeasesTable, _foreignKeysLeasesTable, _indicesLeasesTable);
        // Reads the live table's shape from SQLite so it can be compared with the expected shape.
        final TableInfo _existingLeasesTable = TableInfo.read(db, "leases_table");
        if (!_infoLeasesTable.equals(_existingLeasesTable)) {
          // A false result makes RoomOpenHelper throw with this text. For example, after a
          // migration that forgot lease_title, that column shows only under Expected.
          return new RoomOpenHelper.ValidationResult(false, "leases_table(com.galvedex.postlet.leases.db.LeasesEntity).\n"
                  + " Expected:\n" + _infoLeasesTable + "\n"
                  + " Found:\n" + _existingLeasesTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "edc4c0b348598f51156a32082e857661", "f4e441f3f5c41fb8072ec398860fa7ca");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no FTS shadow tables and no views, so observers are notified only through writes
    // to leases_table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "leases_table");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allows main-thread queries, since the delete
    // and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `leases_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint moves the delete into the main file, and VACUUM then shrinks it.
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Pairs the DAO with the converter classes its implementation lists, so Room can check them
    // against the converters supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LeasesDao.class, LeasesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Both auto-migration members return empty collections, so upgrades from older versions rely
    // only on what the builder supplies.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public LeasesDao leasesDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second check under
    // the lock stops two threads from each building a DAO.
    if (_leasesDao != null) {
      return _leasesDao;
    } else {
      synchronized(this) {
        if(_leasesDao == null) {
          _leasesDao = new LeasesDao_Impl(this);
        }
        return _leasesDao;
      }
    }
  }
}
