/*
 * Defines the concrete Room database for SatelliteDatabase: it creates, drops and checks twelve
 * tables and hands out one lazily built DAO per table group. createOpenHelper wraps the table
 * callbacks in a RoomOpenHelper, which uses the version and hashes to choose between create,
 * migrate and validate. It then passes that callback to the configured SQLite open-helper factory.
 * When a connection opens, onOpen stores it and starts the invalidation tracker, which
 * createInvalidationTracker sets up to watch the same twelve tables. clearAllTables empties every
 * table in one transaction and then compacts the file. Every DAO accessor builds its instance on
 * first use and returns that same instance afterwards, with this database as the DAO's constructor
 * argument.
 */
package com.galvedex.satellite.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Overrides each abstract DAO getter of SatelliteDatabase and the three Room hooks it needs (open
 * helper, invalidation tracker, table clearing); all schema knowledge used at runtime lives in
 * this class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SatelliteDatabase_Impl extends SatelliteDatabase {
  // Each DAO field stays null until its accessor first runs, and is then written once inside
  // synchronized(this). volatile makes the unsynchronized null check in the accessor see a fully
  // constructed DAO written by another thread, not a half-built one.
  private volatile ConversationDao _conversationDao;

  private volatile MessageDao _messageDao;

  private volatile InquiryDao _inquiryDao;

  private volatile MessageCountsDao _messageCountsDao;

  private volatile ListingStatDao _listingStatDao;

  private volatile AttributesDao _attributesDao;

  private volatile PastJobDao _pastJobDao;

  private volatile PetDao _petDao;

  private volatile AppCacheDao _appCacheDao;

  private volatile ConversationCacheDao _conversationCacheDao;

  private volatile NoteDao _noteDao;

  private volatile AttachmentDao _attachmentDao;

  // Room calls this while initialising the database, before any query runs. The returned helper
  // owns the actual SQLite connection. The file name and the helper factory both come from the
  // DatabaseConfiguration, so this method only adds the schema-aware callback around them.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 6, as in @Database. The first hash string passed after this delegate must stay
    // equal to the one written into room_master_table in createAllTables, because RoomOpenHelper
    // compares the stored value against it when the database opens. A table change needs a new version and a
    // new hash in both places, or opening fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      // Runs when RoomOpenHelper finds a new, empty file, and again after dropAllTables during a
      // destructive migration. IF NOT EXISTS stops a rerun from failing on a table that is still
      // there, but it also leaves such a table unchanged even if its columns differ;
      // onValidateSchema then reports that mismatch.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Composite key (conversationId, listingId): the same conversationId may appear once for
        // each listingId, and inserting an existing pair conflicts. The NOT NULL markers here must
        // agree with the notNull flags given for the same columns in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `conversation` (`conversationId` TEXT NOT NULL, `lastReadTimestampMs` INTEGER, `feedId` TEXT NOT NULL, `feedListingId` TEXT NOT NULL, `listingId` TEXT NOT NULL, `listingAlias` TEXT NOT NULL, `aliasEncoded` TEXT NOT NULL, `inquiryId` TEXT, `referenceId` TEXT NOT NULL, `referenceIdType` TEXT NOT NULL, `address` TEXT NOT NULL, `isApplicationsAllowed` INTEGER NOT NULL, `mostRecentMessageTimestampMs` INTEGER, `hasUnreadMessage` INTEGER, `referenceEmail` TEXT NOT NULL, `referenceName` TEXT NOT NULL, `isActive` INTEGER, `propertyTypeCode` INTEGER NOT NULL, `isMultifamily` INTEGER, `applicationAlreadySent` INTEGER, `referenceRelayEmail` TEXT NOT NULL, `statusLabel_linkId` TEXT NOT NULL, `statusLabel_text` TEXT NOT NULL, `statusLabel_linkData` TEXT NOT NULL, PRIMARY KEY(`conversationId`, `listingId`))");
        // Three-part key: a messageId only has to be unique within one (conversationId, listingId)
        // pair, so the same messageId can exist under two conversations.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`messageId` TEXT NOT NULL, `senderName` TEXT, `senderEmail` TEXT NOT NULL, `referenceEmail` TEXT NOT NULL, `referenceName` TEXT NOT NULL, `isMessageOwner` INTEGER NOT NULL, `message` TEXT, `messageDate` INTEGER, `messageType` TEXT, `conversationId` TEXT NOT NULL, `inquiryId` TEXT, `listingId` TEXT NOT NULL, `address` TEXT, `isApplicationsAllowed` INTEGER NOT NULL, `lastReadTimestampMs` INTEGER, `status` TEXT, `hasUnreadMessage` INTEGER NOT NULL, `isArchived` INTEGER NOT NULL, `isSpam` INTEGER NOT NULL, `isScheduled` INTEGER NOT NULL, `isInvitedToApply` INTEGER NOT NULL, `senderRelayEmail` TEXT NOT NULL, `isActive` INTEGER, `messageLinkUrl` TEXT, `messageLinkText` TEXT, `messageLinkLinkData` TEXT, `title` TEXT, `uiTreatmentType` TEXT, `applicationAlreadySent` INTEGER, `isMultifamily` INTEGER, PRIMARY KEY(`conversationId`, `listingId`, `messageId`))");
        // Single-column key, so at most one row per inquiryId. Only inquiryId, listingId and
        // conversationId reject NULL; every other column may be empty.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `inquiry` (`inquiryId` TEXT NOT NULL, `listingId` TEXT NOT NULL, `dateSaved` TEXT, `timestamp` INTEGER, `conversationId` TEXT NOT NULL, `listingAlias` TEXT, `referenceId` TEXT, `referenceIdType` TEXT, `feedListingId` TEXT, `name` TEXT, `email` TEXT, `contactEmail` TEXT, `ref` TEXT, `phone` TEXT, `movingDate` TEXT, `message` TEXT, `source` TEXT, `isPhoneLead` INTEGER, `dateObject` TEXT, `state` TEXT, `zip` TEXT, `listingType` TEXT, PRIMARY KEY(`inquiryId`))");
        // Keyed by inquiryId alone, so each inquiryId has at most one row here. Every column
        // besides the key is nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attributes` (`inquiryId` TEXT NOT NULL, `employer` TEXT, `jobTitle` TEXT, `credit` TEXT, `desiredParking` TEXT, `desiredPropertyTypes` TEXT, `moveInTimeframe` TEXT, `reasonForMoving` TEXT, `leaseLengthMonths` TEXT, `income` TEXT, `numOccupants` TEXT, `smoker` TEXT, PRIMARY KEY(`inquiryId`))");
        // A row is identified by the triple (inquiryId, renterProfileId, jobNumber), so one
        // inquiryId can hold several rows that differ in the other two parts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pastjob` (`inquiryId` TEXT NOT NULL, `renterProfileId` INTEGER NOT NULL, `jobNumber` INTEGER NOT NULL, `employer` TEXT NOT NULL, `jobTitle` TEXT NOT NULL, `startYyyyMmDd` INTEGER, PRIMARY KEY(`inquiryId`, `renterProfileId`, `jobNumber`))");
        // The only table with a generated key. With AUTOINCREMENT, SQLite never hands out an id
        // that was used before, even after deleting the row with the highest id, and it records
        // the counter in sqlite_sequence. conversationId is not part of the key, so many rows may
        // share one conversationId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pet` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationId` TEXT NOT NULL, `type` TEXT, `size` TEXT)");
        // Every column is NOT NULL, so each insert must supply all five values; countsId is the
        // sole key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `messagecounts` (`countsId` INTEGER NOT NULL, `lastMessageDateMs` INTEGER NOT NULL, `conversationCount` INTEGER NOT NULL, `unreadConversationCount` INTEGER NOT NULL, `unreadMessageCount` INTEGER NOT NULL, PRIMARY KEY(`countsId`))");
        // Keyed only by feedListingId. messageCountsId is an ordinary column and no foreign key
        // links it to messagecounts, so SQLite does not stop a row from pointing at a countsId
        // that does not exist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `listingstats` (`messageCountsId` INTEGER NOT NULL, `feedId` TEXT NOT NULL, `feedListingId` TEXT NOT NULL, `lastMessageDateMs` INTEGER NOT NULL, `conversationCount` INTEGER NOT NULL, `unreadConversationCount` INTEGER NOT NULL, `unreadMessageCount` INTEGER NOT NULL, `lastMessageDateMsInternal` INTEGER NOT NULL, PRIMARY KEY(`feedListingId`))");
        // Keyed by recId; both columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `appcache` (`recId` INTEGER NOT NULL, `notesPopUpShown` INTEGER NOT NULL, PRIMARY KEY(`recId`))");
        // At most one row per conversationId, holding one NOT NULL integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `conversationcache` (`conversationId` TEXT NOT NULL, `applicationSent` INTEGER NOT NULL, PRIMARY KEY(`conversationId`))");
        // Like conversationcache, keyed by conversationId alone, so each conversationId has at
        // most one row; all columns besides the key accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `note` (`conversationId` TEXT NOT NULL, `lastUpdatedMs` INTEGER, `noteText` TEXT, `tourScheduledTimestampMs` INTEGER, `markAsApplicationSent` INTEGER, `attributeUpdateDateMs` INTEGER, PRIMARY KEY(`conversationId`))");
        // Key order is documentId, messageId, conversationId. onValidateSchema gives these columns
        // key positions 1, 2 and 3, so reordering this clause without changing those numbers would
        // make validation fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attachments` (`documentId` TEXT NOT NULL, `messageId` TEXT NOT NULL, `conversationId` TEXT NOT NULL, `fileName` TEXT, `fileType` TEXT NOT NULL, `fileSize` INTEGER, `attachmentExpirationMs` INTEGER NOT NULL, `previewUrlExpiration` INTEGER NOT NULL, `previewUrl` TEXT, `downloadUrl` TEXT, `sortOrder` INTEGER NOT NULL, `isAttachmentExpired` INTEGER NOT NULL, `attachmentMetadataStatus` TEXT NOT NULL, `addedMs` INTEGER, PRIMARY KEY(`documentId`, `messageId`, `conversationId`))");
        // Room's bookkeeping table. Using the fixed row id with INSERT OR REPLACE keeps it at a
        // single row, which is overwritten every time createAllTables runs, including after a
        // destructive drop.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ac5c02b39d0f39d0a306cb803fb6a85b')");
      }

      // RoomOpenHelper uses this for destructive migration, when no migration path leads to the
      // new version and the builder allowed the fallback. It drops only the twelve tables named
      // here; room_master_table stays and gets its row replaced by the createAllTables call that
      // follows. Callbacks are told only after all drops have run.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `conversation`");
        _db.execSQL("DROP TABLE IF EXISTS `message`");
        _db.execSQL("DROP TABLE IF EXISTS `inquiry`");
        _db.execSQL("DROP TABLE IF EXISTS `attributes`");
        _db.execSQL("DROP TABLE IF EXISTS `pastjob`");
        _db.execSQL("DROP TABLE IF EXISTS `pet`");
        _db.execSQL("DROP TABLE IF EXISTS `messagecounts`");
        _db.execSQL("DROP TABLE IF EXISTS `listingstats`");
        _db.execSQL("DROP TABLE IF EXISTS `appcache`");
        _db.execSQL("DROP TABLE IF EXISTS `conversationcache`");
        _db.execSQL("DROP TABLE IF EXISTS `note`");
        _db.execSQL("DROP TABLE IF EXISTS `attachments`");
        // mCallbacks is null when the builder registered no RoomDatabase.Callback. The indexed
        // loop runs callbacks in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file. Because the tables already exist by then, a
      // registered callback can seed rows here.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Stores the connection and starts change tracking before user callbacks run. That way,
      // anything a callback does through this database already has mDatabase set and its table
      // writes seen by the invalidation tracker.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes any triggers Room made to keep FTS content tables in sync, so migrations can
      // change tables without them firing. This schema declares no FTS tables; the shadow-table
      // map in createInvalidationTracker is empty.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // RoomOpenHelper uses this to confirm that the on-disk tables match the expected layout. It
      // checks the tables one by one in the same order as createAllTables and returns at the first
      // mismatch, so later tables go unchecked. A false result makes RoomOpenHelper throw an
      // IllegalStateException carrying the message built here.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Map capacity equals the column count, 24. The Column arguments are name, declared type,
        // notNull, primary-key position, default value and origin. A position of 0 means the
        // column is not in the key; 1 and up give its place in PRIMARY KEY(...).
        final HashMap<String, TableInfo.Column> _columnsConversation = new HashMap<String, TableInfo.Column>(24);
        _columnsConversation.put("conversationId", new TableInfo.Column("conversationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("lastReadTimestampMs", new TableInfo.Column("lastReadTimestampMs", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("feedId", new TableInfo.Column("feedId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("feedListingId", new TableInfo.Column("feedListingId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 2 because listingId comes second in PRIMARY KEY(`conversationId`, `listingId`),
        // even though it is the fifth column in the list.
        _columnsConversation.put("listingId", new TableInfo.Column("listingId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("listingAlias", new TableInfo.Column("listingAlias", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("aliasEncoded", new TableInfo.Column("aliasEncoded", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("inquiryId", new TableInfo.Column("inquiryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("referenceId", new TableInfo.Column("referenceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("referenceIdType", new TableInfo.Column("referenceIdType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("isApplicationsAllowed", new TableInfo.Column("isApplicationsAllowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("mostRecentMessageTimestampMs", new TableInfo.Column("mostRecentMessageTimestampMs", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("hasUnreadMessage", new TableInfo.Column("hasUnreadMessage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("referenceEmail", new TableInfo.Column("referenceEmail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("referenceName", new TableInfo.Column("referenceName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("propertyTypeCode", new TableInfo.Column("propertyTypeCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("isMultifamily", new TableInfo.Column("isMultifamily", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("applicationAlreadySent", new TableInfo.Column("applicationAlreadySent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("referenceRelayEmail", new TableInfo.Column("referenceRelayEmail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("statusLabel_linkId", new TableInfo.Column("statusLabel_linkId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("statusLabel_text", new TableInfo.Column("statusLabel_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("statusLabel_linkData", new TableInfo.Column("statusLabel_linkData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the CREATE statement declares no foreign keys and no
        // indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversation = new TableInfo("conversation", _columnsConversation, _foreignKeysConversation, _indicesConversation);
        final TableInfo _existingConversation = TableInfo.read(_db, "conversation");
        // The comparison covers the table name, each column's name, type, nullability and key
        // position, and the foreign keys. A column added or dropped by a migration, or a changed
        // NOT NULL, ends validation here.
        if (!_infoConversation.equals(_existingConversation)) {
          // The message names the table and entity class and prints both layouts, so the thrown
          // error shows exactly which column differs.
          return new RoomOpenHelper.ValidationResult(false, "conversation(com.galvedex.satellite.data.local.Conversation).\n"
                  + " Expected:\n" + _infoConversation + "\n"
                  + " Found:\n" + _existingConversation);
        }
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(30);
        // messageId is listed first among the columns but is third in the key. Key positions
        // follow the PRIMARY KEY clause (conversationId 1, listingId 2, messageId 3), not the
        // column order.
        _columnsMessage.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("senderName", new TableInfo.Column("senderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("senderEmail", new TableInfo.Column("senderEmail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("referenceEmail", new TableInfo.Column("referenceEmail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("referenceName", new TableInfo.Column("referenceName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("isMessageOwner", new TableInfo.Column("isMessageOwner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("messageDate", new TableInfo.Column("messageDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("messageType", new TableInfo.Column("messageType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("conversationId", new TableInfo.Column("conversationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("inquiryId", new TableInfo.Column("inquiryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("listingId", new TableInfo.Column("listingId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("isApplicationsAllowed", new TableInfo.Column("isApplicationsAllowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("lastReadTimestampMs", new TableInfo.Column("lastReadTimestampMs", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // hasUnreadMessage is NOT NULL in this table but nullable in conversation. Each table is
        // checked on its own, so the same column name may carry different rules.
        _columnsMessage.put("hasUnreadMessage", new TableInfo.Column("hasUnreadMessage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("isArchived", new TableInfo.Column("isArchived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("isSpam", new TableInfo.Column("isSpam", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("isScheduled", new TableInfo.Column("isScheduled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("isInvitedToApply", new TableInfo.Column("isInvitedToApply", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("senderRelayEmail", new TableInfo.Column("senderRelayEmail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("messageLinkUrl", new TableInfo.Column("messageLinkUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("messageLinkText", new TableInfo.Column("messageLinkText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("messageLinkLinkData", new TableInfo.Column("messageLinkLinkData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("uiTreatmentType", new TableInfo.Column("uiTreatmentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("applicationAlreadySent", new TableInfo.Column("applicationAlreadySent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("isMultifamily", new TableInfo.Column("isMultifamily", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(_db, "message");
        if (!_infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "message(com.galvedex.satellite.data.local.Message).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        // 22 columns; only three of them are notNull, matching the CREATE statement for inquiry.
        final HashMap<String, TableInfo.Column> _columnsInquiry = new HashMap<String, TableInfo.Column>(22);
        _columnsInquiry.put("inquiryId", new TableInfo.Column("inquiryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquiry.put("listingId", new TableInfo.Column("listingId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquiry.put("dateSaved", new TableInfo.Column("dateSaved", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquiry.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquiry.put("conversationId", new TableInfo.Column("conversationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquiry.put("listingAlias", new TableInfo.Column("listingAlias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquiry.put("referenceId", new TableInfo.Column("referenceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquiry.put("referenceIdType", new TableInfo.Column("referenceIdType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquiry.put("feedListingId", new TableInfo.Column("feedListingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquiry.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquiry.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquiry.put("contactEmail", new TableInfo.Column("contactEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquiry.put("ref", new TableInfo.Column("ref", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquiry.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquiry.put("movingDate", new TableInfo.Column("movingDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquiry.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquiry.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquiry.put("isPhoneLead", new TableInfo.Column("isPhoneLead", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquiry.put("dateObject", new TableInfo.Column("dateObject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquiry.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquiry.put("zip", new TableInfo.Column("zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInquiry.put("listingType", new TableInfo.Column("listingType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInquiry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInquiry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInquiry = new TableInfo("inquiry", _columnsInquiry, _foreignKeysInquiry, _indicesInquiry);
        final TableInfo _existingInquiry = TableInfo.read(_db, "inquiry");
        if (!_infoInquiry.equals(_existingInquiry)) {
          return new RoomOpenHelper.ValidationResult(false, "inquiry(com.galvedex.satellite.data.local.Inquiry).\n"
                  + " Expected:\n" + _infoInquiry + "\n"
                  + " Found:\n" + _existingInquiry);
        }
        // Capacity 12 matches the column count. inquiryId is the only notNull column and the only
        // key column.
        final HashMap<String, TableInfo.Column> _columnsAttributes = new HashMap<String, TableInfo.Column>(12);
        _columnsAttributes.put("inquiryId", new TableInfo.Column("inquiryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributes.put("employer", new TableInfo.Column("employer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributes.put("jobTitle", new TableInfo.Column("jobTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributes.put("credit", new TableInfo.Column("credit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributes.put("desiredParking", new TableInfo.Column("desiredParking", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributes.put("desiredPropertyTypes", new TableInfo.Column("desiredPropertyTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributes.put("moveInTimeframe", new TableInfo.Column("moveInTimeframe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributes.put("reasonForMoving", new TableInfo.Column("reasonForMoving", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributes.put("leaseLengthMonths", new TableInfo.Column("leaseLengthMonths", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributes.put("income", new TableInfo.Column("income", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributes.put("numOccupants", new TableInfo.Column("numOccupants", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributes.put("smoker", new TableInfo.Column("smoker", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttributes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttributes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttributes = new TableInfo("attributes", _columnsAttributes, _foreignKeysAttributes, _indicesAttributes);
        final TableInfo _existingAttributes = TableInfo.read(_db, "attributes");
        if (!_infoAttributes.equals(_existingAttributes)) {
          return new RoomOpenHelper.ValidationResult(false, "attributes(com.galvedex.satellite.data.local.Attributes).\n"
                  + " Expected:\n" + _infoAttributes + "\n"
                  + " Found:\n" + _existingAttributes);
        }
        // The three key columns get positions 1, 2 and 3 in the same order as the PRIMARY KEY
        // clause.
        final HashMap<String, TableInfo.Column> _columnsPastjob = new HashMap<String, TableInfo.Column>(6);
        _columnsPastjob.put("inquiryId", new TableInfo.Column("inquiryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPastjob.put("renterProfileId", new TableInfo.Column("renterProfileId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPastjob.put("jobNumber", new TableInfo.Column("jobNumber", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPastjob.put("employer", new TableInfo.Column("employer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPastjob.put("jobTitle", new TableInfo.Column("jobTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPastjob.put("startYyyyMmDd", new TableInfo.Column("startYyyyMmDd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPastjob = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPastjob = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPastjob = new TableInfo("pastjob", _columnsPastjob, _foreignKeysPastjob, _indicesPastjob);
        final TableInfo _existingPastjob = TableInfo.read(_db, "pastjob");
        if (!_infoPastjob.equals(_existingPastjob)) {
          return new RoomOpenHelper.ValidationResult(false, "pastjob(com.galvedex.satellite.data.local.PastJob).\n"
                  + " Expected:\n" + _infoPastjob + "\n"
                  + " Found:\n" + _existingPastjob);
        }
        final HashMap<String, TableInfo.Column> _columnsPet = new HashMap<String, TableInfo.Column>(4);
        // notNull true matches the NOT NULL on the AUTOINCREMENT key; position 1 makes it the
        // whole key.
        _columnsPet.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("conversationId", new TableInfo.Column("conversationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPet = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPet = new TableInfo("pet", _columnsPet, _foreignKeysPet, _indicesPet);
        final TableInfo _existingPet = TableInfo.read(_db, "pet");
        if (!_infoPet.equals(_existingPet)) {
          return new RoomOpenHelper.ValidationResult(false, "pet(com.galvedex.satellite.data.local.Pet).\n"
                  + " Expected:\n" + _infoPet + "\n"
                  + " Found:\n" + _existingPet);
        }
        // All five columns are notNull, mirroring the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsMessagecounts = new HashMap<String, TableInfo.Column>(5);
        _columnsMessagecounts.put("countsId", new TableInfo.Column("countsId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagecounts.put("lastMessageDateMs", new TableInfo.Column("lastMessageDateMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagecounts.put("conversationCount", new TableInfo.Column("conversationCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagecounts.put("unreadConversationCount", new TableInfo.Column("unreadConversationCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagecounts.put("unreadMessageCount", new TableInfo.Column("unreadMessageCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessagecounts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessagecounts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessagecounts = new TableInfo("messagecounts", _columnsMessagecounts, _foreignKeysMessagecounts, _indicesMessagecounts);
        final TableInfo _existingMessagecounts = TableInfo.read(_db, "messagecounts");
        if (!_infoMessagecounts.equals(_existingMessagecounts)) {
          return new RoomOpenHelper.ValidationResult(false, "messagecounts(com.galvedex.satellite.data.local.MessageCounts).\n"
                  + " Expected:\n" + _infoMessagecounts + "\n"
                  + " Found:\n" + _existingMessagecounts);
        }
        final HashMap<String, TableInfo.Column> _columnsListingstats = new HashMap<String, TableInfo.Column>(8);
        // Position 0: messageCountsId is an ordinary column here, and feedListingId alone forms
        // the key.
        _columnsListingstats.put("messageCountsId", new TableInfo.Column("messageCountsId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListingstats.put("feedId", new TableInfo.Column("feedId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListingstats.put("feedListingId", new TableInfo.Column("feedListingId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListingstats.put("lastMessageDateMs", new TableInfo.Column("lastMessageDateMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListingstats.put("conversationCount", new TableInfo.Column("conversationCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListingstats.put("unreadConversationCount", new TableInfo.Column("unreadConversationCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListingstats.put("unreadMessageCount", new TableInfo.Column("unreadMessageCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListingstats.put("lastMessageDateMsInternal", new TableInfo.Column("lastMessageDateMsInternal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysListingstats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesListingstats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoListingstats = new TableInfo("listingstats", _columnsListingstats, _foreignKeysListingstats, _indicesListingstats);
        final TableInfo _existingListingstats = TableInfo.read(_db, "listingstats");
        if (!_infoListingstats.equals(_existingListingstats)) {
          return new RoomOpenHelper.ValidationResult(false, "listingstats(com.galvedex.satellite.data.local.ListingStat).\n"
                  + " Expected:\n" + _infoListingstats + "\n"
                  + " Found:\n" + _existingListingstats);
        }
        // Two-column table: recId as key position 1 plus one notNull integer.
        final HashMap<String, TableInfo.Column> _columnsAppcache = new HashMap<String, TableInfo.Column>(2);
        _columnsAppcache.put("recId", new TableInfo.Column("recId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppcache.put("notesPopUpShown", new TableInfo.Column("notesPopUpShown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppcache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppcache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppcache = new TableInfo("appcache", _columnsAppcache, _foreignKeysAppcache, _indicesAppcache);
        final TableInfo _existingAppcache = TableInfo.read(_db, "appcache");
        if (!_infoAppcache.equals(_existingAppcache)) {
          return new RoomOpenHelper.ValidationResult(false, "appcache(com.galvedex.satellite.data.local.AppCache).\n"
                  + " Expected:\n" + _infoAppcache + "\n"
                  + " Found:\n" + _existingAppcache);
        }
        // Same shape as appcache but keyed by a TEXT conversationId.
        final HashMap<String, TableInfo.Column> _columnsConversationcache = new HashMap<String, TableInfo.Column>(2);
        _columnsConversationcache.put("conversationId", new TableInfo.Column("conversationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationcache.put("applicationSent", new TableInfo.Column("applicationSent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversationcache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversationcache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversationcache = new TableInfo("conversationcache", _columnsConversationcache, _foreignKeysConversationcache, _indicesConversationcache);
        final TableInfo _existingConversationcache = TableInfo.read(_db, "conversationcache");
        if (!_infoConversationcache.equals(_existingConversationcache)) {
          return new RoomOpenHelper.ValidationResult(false, "conversationcache(com.galvedex.satellite.data.local.ConversationCache).\n"
                  + " Expected:\n" + _infoConversationcache + "\n"
                  + " Found:\n" + _existingConversationcache);
        }
        // Only the key is notNull; the five other columns accept NULL, as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsNote = new HashMap<String, TableInfo.Column>(6);
        _columnsNote.put("conversationId", new TableInfo.Column("conversationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("lastUpdatedMs", new TableInfo.Column("lastUpdatedMs", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("noteText", new TableInfo.Column("noteText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("tourScheduledTimestampMs", new TableInfo.Column("tourScheduledTimestampMs", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("markAsApplicationSent", new TableInfo.Column("markAsApplicationSent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("attributeUpdateDateMs", new TableInfo.Column("attributeUpdateDateMs", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNote = new TableInfo("note", _columnsNote, _foreignKeysNote, _indicesNote);
        final TableInfo _existingNote = TableInfo.read(_db, "note");
        if (!_infoNote.equals(_existingNote)) {
          return new RoomOpenHelper.ValidationResult(false, "note(com.galvedex.satellite.data.local.Note).\n"
                  + " Expected:\n" + _infoNote + "\n"
                  + " Found:\n" + _existingNote);
        }
        // The key positions 1, 2, 3 for documentId, messageId and conversationId must stay in step
        // with the PRIMARY KEY clause in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsAttachments = new HashMap<String, TableInfo.Column>(14);
        _columnsAttachments.put("documentId", new TableInfo.Column("documentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("conversationId", new TableInfo.Column("conversationId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("fileType", new TableInfo.Column("fileType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("attachmentExpirationMs", new TableInfo.Column("attachmentExpirationMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("previewUrlExpiration", new TableInfo.Column("previewUrlExpiration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("previewUrl", new TableInfo.Column("previewUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("isAttachmentExpired", new TableInfo.Column("isAttachmentExpired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("attachmentMetadataStatus", new TableInfo.Column("attachmentMetadataStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("addedMs", new TableInfo.Column("addedMs", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttachments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttachments = new TableInfo("attachments", _columnsAttachments, _foreignKeysAttachments, _indicesAttachments);
        final TableInfo _existingAttachments = TableInfo.read(_db, "attachments");
        if (!_infoAttachments.equals(_existingAttachments)) {
          return new RoomOpenHelper.ValidationResult(false, "attachments(com.galvedex.satellite.data.local.Attachment).\n"
                  + " Expected:\n" + _infoAttachments + "\n"
                  + " Found:\n" + _existingAttachments);
        }
        // Reached only when all twelve tables match; a valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty: nothing needs rebuilding after a migration, since onPreMigrate removes
      // triggers only for FTS tables and this schema has none.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "ac5c02b39d0f39d0a306cb803fb6a85b", "7a81ca849ca3a8fdb41cee180ba2892c");
    // configuration.name is the file name given to the Room builder; the in-memory builder leaves
    // it null, and the helper then opens no file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory also comes from the configuration, so a builder that supplies its own factory
    // changes which SQLite implementation runs these callbacks.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker watches exactly the tables listed here. A table left out would still work for
  // queries, but observers of that table would never hear about writes to it. The empty maps mean
  // there are no FTS shadow tables and no views to map onto base tables.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "conversation","message","inquiry","attributes","pastjob","pet","messagecounts","listingstats","appcache","conversationcache","note","attachments");
  }

  // Deletes every row but keeps the tables and room_master_table, so the schema and its hash
  // survive. assertNotMainThread throws on the main thread unless the builder allowed main-thread
  // queries.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Opening the writable database first ensures the connection exists before the transaction
    // starts.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The base-class transaction methods are used rather than the connection's own, so the
      // invalidation tracker syncs before the deletes and learns of them when the transaction
      // ends.
      super.beginTransaction();
      // No table declares a foreign key, so the order of these deletes does not matter.
      _db.execSQL("DELETE FROM `conversation`");
      _db.execSQL("DELETE FROM `message`");
      _db.execSQL("DELETE FROM `inquiry`");
      _db.execSQL("DELETE FROM `attributes`");
      _db.execSQL("DELETE FROM `pastjob`");
      _db.execSQL("DELETE FROM `pet`");
      _db.execSQL("DELETE FROM `messagecounts`");
      _db.execSQL("DELETE FROM `listingstats`");
      _db.execSQL("DELETE FROM `appcache`");
      _db.execSQL("DELETE FROM `conversationcache`");
      _db.execSQL("DELETE FROM `note`");
      _db.execSQL("DELETE FROM `attachments`");
      // If any DELETE throws, this line is skipped and endTransaction rolls back all the deletes
      // together.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction before compaction, because VACUUM cannot run inside one.
      super.endTransaction();
      // A full WAL checkpoint copies logged pages back into the main file so VACUUM can reclaim
      // them; the returned cursor is not needed and is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // If the caller had an outer transaction open, endTransaction only closed the inner level,
      // so VACUUM is skipped to avoid an error.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // First call builds ConversationDao_Impl around this database; every later call returns that
  // same instance.
  @Override
  public ConversationDao conversationDao() {
    // Fast path without a lock once the instance exists.
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      // All twelve accessors lock the same object, so first-time creation of different DAOs is
      // serialised, though only once per DAO.
      synchronized(this) {
        // A second check is needed because another thread may have created the instance while this
        // one waited for the lock.
        if(_conversationDao == null) {
          _conversationDao = new ConversationDao_Impl(this);
        }
        return _conversationDao;
      }
    }
  }

  // Follows the conversationDao pattern, with its own field, so creating this DAO does not create
  // any other.
  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  // Lazily creates InquiryDao_Impl once, guarded by the same volatile field and lock pattern.
  @Override
  public InquiryDao inquiryDao() {
    if (_inquiryDao != null) {
      return _inquiryDao;
    } else {
      synchronized(this) {
        if(_inquiryDao == null) {
          _inquiryDao = new InquiryDao_Impl(this);
        }
        return _inquiryDao;
      }
    }
  }

  // The MessageCountsDao instance is built on first demand and kept for the life of this database
  // object.
  @Override
  public MessageCountsDao messageCountsDao() {
    if (_messageCountsDao != null) {
      return _messageCountsDao;
    } else {
      synchronized(this) {
        if(_messageCountsDao == null) {
          _messageCountsDao = new MessageCountsDao_Impl(this);
        }
        return _messageCountsDao;
      }
    }
  }

  // Returns the single ListingStatDao_Impl, creating it under the lock only when the field is
  // still null.
  @Override
  public ListingStatDao listingStatDao() {
    if (_listingStatDao != null) {
      return _listingStatDao;
    } else {
      synchronized(this) {
        if(_listingStatDao == null) {
          _listingStatDao = new ListingStatDao_Impl(this);
        }
        return _listingStatDao;
      }
    }
  }

  // Same double-checked creation for AttributesDao; the field holds the instance from then on.
  @Override
  public AttributesDao attributesDao() {
    if (_attributesDao != null) {
      return _attributesDao;
    } else {
      synchronized(this) {
        if(_attributesDao == null) {
          _attributesDao = new AttributesDao_Impl(this);
        }
        return _attributesDao;
      }
    }
  }

  // PastJobDao_Impl is constructed at most once per database object by the re-check inside the
  // lock.
  @Override
  public PastJobDao pastJobDao() {
    if (_pastJobDao != null) {
      return _pastJobDao;
    } else {
      synchronized(this) {
        if(_pastJobDao == null) {
          _pastJobDao = new PastJobDao_Impl(this);
        }
        return _pastJobDao;
      }
    }
  }

  // Returns the shared PetDao, building it on the first call from any thread.
  @Override
  public PetDao petDao() {
    if (_petDao != null) {
      return _petDao;
    } else {
      synchronized(this) {
        if(_petDao == null) {
          _petDao = new PetDao_Impl(this);
        }
        return _petDao;
      }
    }
  }

  // AppCacheDao instance, created lazily and cached in its volatile field.
  @Override
  public AppCacheDao appCacheDao() {
    if (_appCacheDao != null) {
      return _appCacheDao;
    } else {
      synchronized(this) {
        if(_appCacheDao == null) {
          _appCacheDao = new AppCacheDao_Impl(this);
        }
        return _appCacheDao;
      }
    }
  }

  // Lazily builds ConversationCacheDao_Impl once and returns the cached object after that.
  @Override
  public ConversationCacheDao conversationCacheDao() {
    if (_conversationCacheDao != null) {
      return _conversationCacheDao;
    } else {
      synchronized(this) {
        if(_conversationCacheDao == null) {
          _conversationCacheDao = new ConversationCacheDao_Impl(this);
        }
        return _conversationCacheDao;
      }
    }
  }

  // NoteDao follows the same lazy single-instance pattern with its own field.
  @Override
  public NoteDao noteDao() {
    if (_noteDao != null) {
      return _noteDao;
    } else {
      synchronized(this) {
        if(_noteDao == null) {
          _noteDao = new NoteDao_Impl(this);
        }
        return _noteDao;
      }
    }
  }

  // Last accessor: creates AttachmentDao_Impl on first use under the shared lock and reuses it
  // afterwards.
  @Override
  public AttachmentDao attachmentDao() {
    if (_attachmentDao != null) {
      return _attachmentDao;
    } else {
      synchronized(this) {
        if(_attachmentDao == null) {
          _attachmentDao = new AttachmentDao_Impl(this);
        }
        return _attachmentDao;
      }
    }
  }
}
