/*
 * Describes and runs a local SQLite database of sixteen tables through Room. It builds the open
 * helper, whose callback creates, drops, opens and validates the schema, and it sets up an
 * invalidation tracker over the same sixteen table names. It can wipe the rows of those tables on
 * request, and it hands out one lazily built DAO per DAO interface. The table list is repeated in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * so adding or renaming a table means changing all of those places together. Room calls
 * createOpenHelper and createInvalidationTracker while the database object is set up; application
 * code calls the DAO getters and clearAllTables afterwards.
 */
package com.galvedex.postlet.modules.base;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.galvedex.postlet.modules.application.ApplicantDao;
import com.galvedex.postlet.modules.application.ApplicantDao_Impl;
import com.galvedex.postlet.modules.application.ApplicationDao;
import com.galvedex.postlet.modules.application.ApplicationDao_Impl;
import com.galvedex.postlet.modules.application.ApplicationSettingsDao;
import com.galvedex.postlet.modules.application.ApplicationSettingsDao_Impl;
import com.galvedex.postlet.modules.listing.ListingDao;
import com.galvedex.postlet.modules.listing.ListingDao_Impl;
import com.galvedex.postlet.modules.listing.LocaleNoticeDao;
import com.galvedex.postlet.modules.listing.LocaleNoticeDao_Impl;
import com.galvedex.postlet.modules.listing.vrtour.VrTourDao;
import com.galvedex.postlet.modules.listing.vrtour.VrTourDao_Impl;
import com.galvedex.postlet.modules.notifications.NotificationDao;
import com.galvedex.postlet.modules.notifications.NotificationDao_Impl;
import com.galvedex.postlet.modules.payments.FeaturePermissionsDao;
import com.galvedex.postlet.modules.payments.FeaturePermissionsDao_Impl;
import com.galvedex.postlet.modules.payments.MoveInCostsItemDao;
import com.galvedex.postlet.modules.payments.MoveInCostsItemDao_Impl;
import com.galvedex.postlet.modules.payments.PaymentPropertyinfoDao;
import com.galvedex.postlet.modules.payments.PaymentPropertyinfoDao_Impl;
import com.galvedex.postlet.modules.payments.SecurityDepositMandateDao;
import com.galvedex.postlet.modules.payments.SecurityDepositMandateDao_Impl;
import com.galvedex.postlet.modules.payments.TenantDao;
import com.galvedex.postlet.modules.payments.TenantDao_Impl;
import com.galvedex.postlet.modules.payments.TransactionDao;
import com.galvedex.postlet.modules.payments.TransactionDao_Impl;
import com.galvedex.postlet.modules.payments.UserEventDao;
import com.galvedex.postlet.modules.payments.UserEventDao_Impl;
import com.galvedex.postlet.modules.photos.ZRMPhotoDao;
import com.galvedex.postlet.modules.photos.ZRMPhotoDao_Impl;
import com.galvedex.postlet.modules.settings.SettingsDao;
import com.galvedex.postlet.modules.settings.SettingsDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The concrete database type: it extends ZRMDatabase and supplies the schema, the table-change
 * tracking, the converter lookup and the DAO instances that the Room base class asks for. The
 * sixteen volatile fields below are the only state it declares; mDatabase, mCallbacks, the open
 * helper and transaction handling are inherited.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ZRMDatabase_Impl extends ZRMDatabase {
  // Cache for the DAO returned by listingDao(), null until the first call. Like the fifteen fields
  // after it, it is volatile so that the double-checked locking in its getter publishes a fully
  // built instance: a thread that sees the field non-null outside the lock also sees every write
  // the constructor made.
  private volatile ListingDao _listingDao;

  private volatile SettingsDao _settingsDao;

  private volatile NotificationDao _notificationDao;

  private volatile ZRMPhotoDao _zRMPhotoDao;

  private volatile ApplicationDao _applicationDao;

  private volatile ApplicantDao _applicantDao;

  private volatile ApplicationSettingsDao _applicationSettingsDao;

  private volatile LocaleNoticeDao _localeNoticeDao;

  private volatile PaymentPropertyinfoDao _paymentPropertyinfoDao;

  private volatile TransactionDao _transactionDao;

  private volatile UserEventDao _userEventDao;

  private volatile MoveInCostsItemDao _moveInCostsItemDao;

  private volatile FeaturePermissionsDao _featurePermissionsDao;

  private volatile TenantDao _tenantDao;

  private volatile SecurityDepositMandateDao _securityDepositMandateDao;

  private volatile VrTourDao _vrTourDao;

  // Builds the SupportSQLiteOpenHelper that Room opens the database through. The callback is a
  // RoomOpenHelper that wraps the anonymous delegate below, plus two hash strings that
  // RoomOpenHelper checks against the identity stored in room_master_table. The first of those
  // strings must match the value that createAllTables writes, since both describe the same schema.
  // The context, the file name and the helper factory all come from the configuration that is
  // passed in.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries the schema version given to its constructor. RoomOpenHelper calls its
    // methods at set points: createAllTables, onValidateSchema and onCreate when the file is new.
    // When versions differ it runs onPreMigrate, the migrations, onValidateSchema and
    // onPostMigrate, or dropAllTables followed by createAllTables for a destructive reset. It
    // calls onOpen each time the database opens. The SQL here and the TableInfo expectations in
    // onValidateSchema must agree for a fresh install to pass validation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(568) {
      // Runs on a brand-new or destructively reset database. Every CREATE statement uses IF NOT
      // EXISTS, so on a file that already holds some of these tables it skips those and creates
      // the rest rather than failing. Each column's type and NOT NULL marker here must agree with
      // the TableInfo entry built in onValidateSchema, or validation fails right after creation.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // listing is keyed by the text column aliasEncoded, not by listingId, so two rows may
        // share a listingId as long as their aliasEncoded values differ. Apart from
        // propertyCardPanelListJson, agentLicenseType and propertyAmenitiesList, every column is
        // NOT NULL and none has a DEFAULT. An insert that leaves any other column null therefore
        // fails with a NOT NULL constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `listing` (`aliasEncoded` TEXT NOT NULL, `rank` INTEGER NOT NULL, `listingId` TEXT NOT NULL, `active` INTEGER NOT NULL, `unit` TEXT NOT NULL, `street` TEXT NOT NULL, `city` TEXT NOT NULL, `state` TEXT NOT NULL, `zip` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `primaryPhotoUrl` TEXT NOT NULL, `beds` INTEGER NOT NULL, `baths` REAL NOT NULL, `squareFeet` INTEGER NOT NULL, `monthlyRent` REAL NOT NULL, `rentZestimate` INTEGER NOT NULL, `dateCreated` INTEGER NOT NULL, `datePublished` TEXT NOT NULL, `numLeadsSinceLastActivated` INTEGER NOT NULL, `securityDeposit` REAL NOT NULL, `laundry` TEXT NOT NULL, `description` TEXT NOT NULL, `phone` TEXT NOT NULL, `email` TEXT NOT NULL, `propertyName` TEXT NOT NULL, `contactName` TEXT NOT NULL, `isEditable` INTEGER NOT NULL, `feedName` TEXT NOT NULL, `listingAlias` TEXT NOT NULL, `isAddressEditable` INTEGER NOT NULL, `hidePhone` INTEGER NOT NULL, `hideStreetAddress` INTEGER NOT NULL, `dateAvailable` TEXT NOT NULL, `expirationTime` INTEGER NOT NULL, `floorPlanId` TEXT NOT NULL, `propertyTypeCode` INTEGER NOT NULL, `listingTypeCode` INTEGER NOT NULL, `offStreetParking` INTEGER NOT NULL, `wheelchairAccess` INTEGER NOT NULL, `forRentBy` TEXT NOT NULL, `garageParking` INTEGER NOT NULL, `hardwoodFloors` INTEGER NOT NULL, `hasHardwoodFloorCovering` INTEGER NOT NULL, `isMultifamily` INTEGER NOT NULL, `largeDogs` INTEGER NOT NULL, `smallDogs` INTEGER NOT NULL, `airConditioning` INTEGER NOT NULL, `hasAnyAirConditioning` INTEGER NOT NULL, `balconyDeckPatioPorch` INTEGER NOT NULL, `cats` INTEGER NOT NULL, `isFurnished` INTEGER NOT NULL, `isLeasesRestricted` INTEGER NOT NULL, `leaseDuration` TEXT NOT NULL, `leaseTerms` TEXT NOT NULL, `syndication` TEXT NOT NULL, `isPaymentsAccepted` INTEGER NOT NULL, `isPaymentsRestricted` INTEGER NOT NULL, `paidInclusionIsEnabled` INTEGER NOT NULL, `isPaymentRequired` INTEGER NOT NULL, `isPaymentValid` INTEGER NOT NULL, `isAutoBillEnabled` INTEGER NOT NULL, `listingPrice` TEXT NOT NULL, `listingPriceValidity` TEXT NOT NULL, `trackingPhoneNumber` TEXT NOT NULL, `seattleHousingConnectorStatus` TEXT NOT NULL, `isDirty` INTEGER NOT NULL, `dateUpdated` INTEGER NOT NULL, `localeNoticeId` TEXT NOT NULL, `isApplicationsAccepted` INTEGER NOT NULL, `isApplicationAccessRestricted` INTEGER NOT NULL, `isApplicationUpdateRestricted` INTEGER NOT NULL, `originalAccountOwnerEmail` TEXT NOT NULL, `leadGuaranteeAvailable` INTEGER NOT NULL, `leadGuaranteeDuration` INTEGER NOT NULL, `listingStatusCode` TEXT NOT NULL, `listingStatusMessage` TEXT NOT NULL, `propertyCardPanelListJson` TEXT, `isAnalyticsRestricted` INTEGER NOT NULL, `isReviewsRestricted` INTEGER NOT NULL, `isUpdateAgentRestricted` INTEGER NOT NULL, `isBrokerExclusive` INTEGER NOT NULL, `agentLicenseType` TEXT, `isRentGuaranteeElgible` INTEGER NOT NULL, `isRentGuaranteeEnabled` INTEGER NOT NULL, `isSecurityDepositWaived` INTEGER NOT NULL, `zuid` TEXT NOT NULL, `rentGuaranteeCost` REAL NOT NULL, `vrModelId` TEXT NOT NULL, `rentalProtectionBannerData` TEXT NOT NULL, `propertyAmenitiesList` TEXT, PRIMARY KEY(`aliasEncoded`))");
        // settings holds one row per userToken. userToken and isInviteToMoveInToolTipShown are its
        // only NOT NULL columns, so a row can exist with just a token and that flag while every
        // profile field is null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`userToken` TEXT NOT NULL, `email` TEXT, `firstName` TEXT, `lastName` TEXT, `authorizationType` TEXT, `twoFactorAuthEnabled` INTEGER, `twoFactorAuthenticated` INTEGER, `emailVerified` INTEGER, `isImpersonationAllowed` INTEGER, `isSeattleHousingConnector` INTEGER, `isPostingPathAdmin` INTEGER, `isMultifamilyCustomer` INTEGER, `totalListingCount` INTEGER, `activeListingCount` INTEGER, `isUserBlocked` INTEGER, `isInviteToMoveInToolTipShown` INTEGER NOT NULL, PRIMARY KEY(`userToken`))");
        // notification rows are keyed by notificationId. The five columns from notificationId to
        // notificationType are NOT NULL; the remaining fifteen may be null, so a row can omit any
        // of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`notificationId` TEXT NOT NULL, `dateCreatedTimestamp` INTEGER NOT NULL, `userToken` TEXT NOT NULL, `status` INTEGER NOT NULL, `notificationType` INTEGER NOT NULL, `notificationMessage` TEXT, `inquiryId` TEXT, `conversationId` TEXT, `listingId` TEXT, `applicationId` TEXT, `city` TEXT, `name` TEXT, `state` TEXT, `street` TEXT, `unit` TEXT, `syndicationStatus` INTEGER, `syndicationBrand` INTEGER, `syndicationUrl` TEXT, `leadContactName` TEXT, `listingExpirationTimestamp` INTEGER, PRIMARY KEY(`notificationId`))");
        // zrmphoto uses INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns zrmPhotoId when the
        // inserted value is null. AUTOINCREMENT also stops reuse of deleted ids: if rows 1 to 3
        // exist and row 3 is deleted, the next insert gets 4, not 3. drawable stores raw bytes as
        // a BLOB, and photoType is the only other NOT NULL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `zrmphoto` (`zrmPhotoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `photoId` TEXT, `listingId` TEXT, `sourceUri` TEXT, `id` TEXT, `url` TEXT, `rank` INTEGER, `drawable` BLOB, `photoType` INTEGER NOT NULL)");
        // The unique index allows at most one photo row per non-null url. A second insert with the
        // same url hits a UNIQUE constraint, and the insert statement used decides how that
        // conflict is resolved. SQLite treats NULLs as distinct in a unique index, so any number
        // of rows may leave url null. The index name must match the one expected in
        // onValidateSchema.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_zrmphoto_url` ON `zrmphoto` (`url`)");
        // application is keyed by the text applicationId. listingId is NOT NULL, but no index or
        // foreign key ties it to listing, so the schema does not require that the listing it names
        // has a row. latestApplicantSubmitDate and invitedDate are NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `application` (`applicationId` TEXT NOT NULL, `listingId` TEXT NOT NULL, `applicationIsViewed` INTEGER NOT NULL, `applicantNamesForOverview` TEXT, `allApplicantNames` TEXT, `totalNumberOfApplicants` INTEGER NOT NULL, `applicationStatus` TEXT, `latestApplicantName` TEXT, `latestApplicantSubmitDate` INTEGER NOT NULL, `invitedDate` INTEGER NOT NULL, `invitedApplicantEmail` TEXT, `primaryApplicantFirstName` TEXT, `applicationEligibilityStatus` TEXT, PRIMARY KEY(`applicationId`))");
        // applicant rows get a surrogate id from AUTOINCREMENT. Ten of its thirteen columns are
        // NOT NULL, leaving only conversationId, isPrimaryApplicant and userId optional.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `applicant` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `applicationId` TEXT NOT NULL, `listingId` TEXT NOT NULL, `name` TEXT NOT NULL, `firstName` TEXT NOT NULL, `invitationDate` INTEGER NOT NULL, `submitDate` INTEGER NOT NULL, `email` TEXT NOT NULL, `phone` TEXT NOT NULL, `status` TEXT NOT NULL, `conversationId` TEXT, `isPrimaryApplicant` INTEGER, `userId` TEXT)");
        // Because id is a surrogate key, this unique index is what keeps applicant rows distinct:
        // two rows with the same name, email, applicationId and listingId cannot coexist. Changing
        // any one of the four, such as a different listingId with the same name and email, gives a
        // separate row. All four columns are NOT NULL, so the NULL-distinctness that applies to
        // zrmphoto.url does not arise here.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_applicant_name_email_applicationId_listingId` ON `applicant` (`name`, `email`, `applicationId`, `listingId`)");
        // applicationSettings is keyed by userToken like settings, but it is a separate table with
        // no link to it, so deleting a settings row leaves the matching applicationSettings row in
        // place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `applicationSettings` (`userToken` TEXT NOT NULL, `isCappsUser` INTEGER, `idVerifiedStatus` TEXT, `applicationTermsStatus` TEXT, PRIMARY KEY(`userToken`))");
        // localeNotice rows are keyed by localeNoticeId, which is also the name of a NOT NULL
        // column in listing, and all four columns are NOT NULL. No foreign key connects the two
        // tables, so nothing in the schema ensures that a listing's localeNoticeId has a row here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `localeNotice` (`localeNoticeId` TEXT NOT NULL, `localeSpecificNotice` TEXT NOT NULL, `localeSpecificAction` TEXT NOT NULL, `localeSpecificActionLink` TEXT NOT NULL, PRIMARY KEY(`localeNoticeId`))");
        // paymentPropertyinfo has a composite primary key, propertyId then rentTermsKey. The same
        // property can have several rows that differ by rentTermsKey, and a single row is
        // identified only by both values together. Those two are its only NOT NULL columns; the
        // other forty-four may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `paymentPropertyinfo` (`propertyId` TEXT NOT NULL, `email` TEXT, `isHighRiskOtpApproved` INTEGER, `paymentScheduleInfoFastPayoutEffectiveMonth` TEXT, `paymentScheduleInfoFirstAvailableEndDate` TEXT, `endDateForPayments` INTEGER, `nextPayableDueDate` INTEGER, `nextPayableScheduleMonth` TEXT, `oneTimePaymentLimitsLateFee` INTEGER, `oneTimePaymentLimitsOther` INTEGER, `oneTimePaymentLimitsPetFee` INTEGER, `oneTimePaymentLimitsUtilities` INTEGER, `rentTermsaddress` TEXT, `rentTermsAmount` INTEGER, `rentTermsFirstDueDate` INTEGER, `rentTermsMonthToMonth` INTEGER, `rentTermsNumberOfPayments` INTEGER, `rentTermsKey` TEXT NOT NULL, `statusLandLord` TEXT, `bypassPhoneVerification` INTEGER, `fastPayoutFeeInCents` INTEGER, `googleAnalyticsEnv` TEXT, `plaidEnv` TEXT, `plaidPublicKey` TEXT, `splunkUrl` TEXT, `stripePublicKey` TEXT, `statusProperty` TEXT, `tenantEmail` TEXT, `tenantName` TEXT, `tenantOnBoarded` INTEGER, `accountLast4` TEXT, `accountName` TEXT, `accountNumberAbbreviation` TEXT, `accountType` TEXT, `additionalVerificationRequired` INTEGER, `legalEntityVerificationStatus` TEXT, `deposit` INTEGER, `lateFee` INTEGER, `other` INTEGER, `petFee` INTEGER, `utilities` INTEGER, `dirtyRec` INTEGER, `plaidTokenPublicToken` TEXT, `plaidTokenAccountId` TEXT, `bankIdStripeToken` TEXT, `isRentGuaranteeEnabled` INTEGER, PRIMARY KEY(`propertyId`, `rentTermsKey`))");
        // transactionId is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, yet SQLite still
        // cannot store null in it: inserting null makes SQLite assign the next id. rentTermsKey is
        // the only column declared NOT NULL. propertyId is nullable here, although it is a key
        // column in several of the other payment tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `paymentTransaction` (`transactionId` INTEGER PRIMARY KEY AUTOINCREMENT, `amount` INTEGER, `dateReceived` INTEGER, `dateRequested` INTEGER, `depositAmount` INTEGER, `dueDate` INTEGER, `fastPayoutFee` INTEGER, `groupKey` TEXT, `landlordStatus` TEXT, `ledgerGroup` TEXT, `paymentCategory` TEXT, `paymentMethod` TEXT, `paymentType` TEXT, `propertyId` TEXT, `rentAmount` INTEGER, `rentTermsKey` TEXT NOT NULL, `requestId` INTEGER, `requestKey` TEXT, `returnInitiatedDate` INTEGER, `scheduleMonth` TEXT, `dirtyRec` INTEGER, `dateCreated` INTEGER)");
        // userEvent keeps at most one row per propertyId and rentTermsKey pair. Storing a second
        // event for the same pair therefore conflicts with the existing row instead of adding
        // another one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `userEvent` (`propertyId` TEXT NOT NULL, `rentTermsKey` TEXT NOT NULL, `createdDate` INTEGER, `eventData` TEXT, `eventType` TEXT, PRIMARY KEY(`propertyId`, `rentTermsKey`))");
        // moveInCostsItem is keyed by four NOT NULL columns in the order propertyId, rentTermsKey,
        // type, subType, so there is one row per type and subType combination within a property's
        // rent terms. subType is declared before type, but the PRIMARY KEY clause puts it last.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `moveInCostsItem` (`propertyId` TEXT NOT NULL, `dateReceived` INTEGER, `dateCreated` INTEGER, `amount` INTEGER, `notes` TEXT, `subType` TEXT NOT NULL, `type` TEXT NOT NULL, `rentTermsKey` TEXT NOT NULL, `dirtyRec` INTEGER, `groupKey` TEXT, `dueDate` INTEGER, `skip` INTEGER, `landlordStatus` TEXT, `ledgerGroup` TEXT, `paymentCategory` TEXT, `paymentMethod` TEXT, `paymentType` TEXT, `dateRequested` INTEGER, PRIMARY KEY(`propertyId`, `rentTermsKey`, `type`, `subType`))");
        // tenant holds at most one row per propertyId and rentTermsKey pair; email, name and
        // dirtyRec may all be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tenant` (`propertyId` TEXT NOT NULL, `rentTermsKey` TEXT NOT NULL, `email` TEXT, `name` TEXT, `dirtyRec` INTEGER, PRIMARY KEY(`propertyId`, `rentTermsKey`))");
        // featurepermissions is keyed by rentTermsKey and featureName and has no propertyId
        // column, so its rows attach to rent terms alone, one per named feature.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `featurepermissions` (`rentTermsKey` TEXT NOT NULL, `amountLimit` INTEGER, `amountMinimum` INTEGER, `exhausted` INTEGER, `featureName` TEXT NOT NULL, `isAllowed` INTEGER, `isEnabled` INTEGER, `dirtyRec` INTEGER, PRIMARY KEY(`rentTermsKey`, `featureName`))");
        // securityDepositMandate stores an optional text and title per propertyId and rentTermsKey
        // pair, with the same two-column key as tenant and userEvent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `securityDepositMandate` (`propertyId` TEXT NOT NULL, `rentTermsKey` TEXT NOT NULL, `text` TEXT, `title` TEXT, PRIMARY KEY(`propertyId`, `rentTermsKey`))");
        // vrtour is keyed by vrModelId, a name that is also a NOT NULL column of listing. Every
        // vrtour column is NOT NULL; createDate is stored as TEXT, while creatorZuid and
        // totalTourViews are INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vrtour` (`vrModelId` TEXT NOT NULL, `createDate` TEXT NOT NULL, `posterUrl` TEXT NOT NULL, `label` TEXT NOT NULL, `tourUrl` TEXT NOT NULL, `creatorZuid` INTEGER NOT NULL, `status` TEXT NOT NULL, `totalTourViews` INTEGER NOT NULL, `isAssociated` INTEGER NOT NULL, PRIMARY KEY(`vrModelId`))");
        // room_master_table holds the schema identity hash that RoomOpenHelper reads on later
        // opens. It sits outside the sixteen data tables, so dropAllTables does not drop it and
        // clearAllTables does not empty it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps the table at one row, so a destructive reset
        // overwrites the earlier hash instead of adding a second row. This string equals the
        // identity hash passed to RoomOpenHelper below. If the two ever differ, a later open fails
        // the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '24fbc21cd0fbf8c2314a2d1589d4963a')");
      }

      // Called when Room resets the schema instead of migrating it. It drops the sixteen data
      // tables and only then calls each registered callback's onDestructiveMigration, so callbacks
      // see the schema with those tables gone. The unique indexes on zrmphoto and applicant go
      // with their tables, while room_master_table stays.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS keeps a drop from failing when the table is already absent, for example on a
        // partly created file. No table references another, so the drop order carries no
        // constraint.
        _db.execSQL("DROP TABLE IF EXISTS `listing`");
        _db.execSQL("DROP TABLE IF EXISTS `settings`");
        _db.execSQL("DROP TABLE IF EXISTS `notification`");
        _db.execSQL("DROP TABLE IF EXISTS `zrmphoto`");
        _db.execSQL("DROP TABLE IF EXISTS `application`");
        _db.execSQL("DROP TABLE IF EXISTS `applicant`");
        _db.execSQL("DROP TABLE IF EXISTS `applicationSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `localeNotice`");
        _db.execSQL("DROP TABLE IF EXISTS `paymentPropertyinfo`");
        _db.execSQL("DROP TABLE IF EXISTS `paymentTransaction`");
        _db.execSQL("DROP TABLE IF EXISTS `userEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `moveInCostsItem`");
        _db.execSQL("DROP TABLE IF EXISTS `tenant`");
        _db.execSQL("DROP TABLE IF EXISTS `featurepermissions`");
        _db.execSQL("DROP TABLE IF EXISTS `securityDepositMandate`");
        _db.execSQL("DROP TABLE IF EXISTS `vrtour`");
        // The null check guards against an absent callback list. The loop reads the size once and
        // indexes directly, calling callbacks in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs when the file is first created, after createAllTables, and only forwards to the
      // registered callbacks' onCreate. A callback that seeds data here therefore finds all
      // sixteen tables already in place.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the database is opened, after any creation or migration and its validation
      // have finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Storing the connection in mDatabase first lets base-class code reach this open database
        // before the tracker and the callbacks below use it.
        mDatabase = _db;
        // The invalidation tracker is set up on this connection before any user onOpen callback
        // runs, so it is ready by the time those callbacks touch the tables.
        internalInitInvalidationTracker(_db);
        // Same null-guarded, in-order loop as in onCreate, here calling each callback's onOpen.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. DBUtil.dropFtsSyncTriggers removes the triggers that Room
      // names as full-text-search sync triggers, so they cannot fire while a migration alters
      // tables. None of the tables created above is a full-text-search table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No work after migration: this schema has no full-text-search tables and no views, so there
      // are no triggers or views to restore.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the actual shape of each data table with the shape this class expects, in a fixed
      // order from listing to vrtour. The first mismatch returns at once, so the message names
      // only one table even if several differ. A successful result comes only when all sixteen
      // match. RoomOpenHelper turns a failed result into an IllegalStateException, so the database
      // does not open.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // Each entry pairs a column name with its expected type, NOT NULL flag, primary-key
        // position (0 when the column is not part of the key), default value (null means no
        // DEFAULT clause) and a marker saying the expectation comes from the entity. A HashMap
        // created with capacity 91 gets 128 buckets and a resize threshold of 96, so the 91 puts
        // below fit without growing.
        final HashMap<String, TableInfo.Column> _columnsListing = new HashMap<String, TableInfo.Column>(91);
        // aliasEncoded has key position 1 and notNull true, matching PRIMARY KEY(aliasEncoded) and
        // NOT NULL in the CREATE statement; every other listing column has position 0.
        _columnsListing.put("aliasEncoded", new TableInfo.Column("aliasEncoded", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("listingId", new TableInfo.Column("listingId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("unit", new TableInfo.Column("unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("street", new TableInfo.Column("street", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("zip", new TableInfo.Column("zip", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("primaryPhotoUrl", new TableInfo.Column("primaryPhotoUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("beds", new TableInfo.Column("beds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("baths", new TableInfo.Column("baths", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("squareFeet", new TableInfo.Column("squareFeet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("monthlyRent", new TableInfo.Column("monthlyRent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("rentZestimate", new TableInfo.Column("rentZestimate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("datePublished", new TableInfo.Column("datePublished", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("numLeadsSinceLastActivated", new TableInfo.Column("numLeadsSinceLastActivated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("securityDeposit", new TableInfo.Column("securityDeposit", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("laundry", new TableInfo.Column("laundry", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("propertyName", new TableInfo.Column("propertyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("contactName", new TableInfo.Column("contactName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("isEditable", new TableInfo.Column("isEditable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("feedName", new TableInfo.Column("feedName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("listingAlias", new TableInfo.Column("listingAlias", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("isAddressEditable", new TableInfo.Column("isAddressEditable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("hidePhone", new TableInfo.Column("hidePhone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("hideStreetAddress", new TableInfo.Column("hideStreetAddress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("dateAvailable", new TableInfo.Column("dateAvailable", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("expirationTime", new TableInfo.Column("expirationTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("floorPlanId", new TableInfo.Column("floorPlanId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("propertyTypeCode", new TableInfo.Column("propertyTypeCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("listingTypeCode", new TableInfo.Column("listingTypeCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("offStreetParking", new TableInfo.Column("offStreetParking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("wheelchairAccess", new TableInfo.Column("wheelchairAccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("forRentBy", new TableInfo.Column("forRentBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("garageParking", new TableInfo.Column("garageParking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("hardwoodFloors", new TableInfo.Column("hardwoodFloors", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("hasHardwoodFloorCovering", new TableInfo.Column("hasHardwoodFloorCovering", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("isMultifamily", new TableInfo.Column("isMultifamily", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("largeDogs", new TableInfo.Column("largeDogs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("smallDogs", new TableInfo.Column("smallDogs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("airConditioning", new TableInfo.Column("airConditioning", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("hasAnyAirConditioning", new TableInfo.Column("hasAnyAirConditioning", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("balconyDeckPatioPorch", new TableInfo.Column("balconyDeckPatioPorch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("cats", new TableInfo.Column("cats", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("isFurnished", new TableInfo.Column("isFurnished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("isLeasesRestricted", new TableInfo.Column("isLeasesRestricted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("leaseDuration", new TableInfo.Column("leaseDuration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("leaseTerms", new TableInfo.Column("leaseTerms", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("syndication", new TableInfo.Column("syndication", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("isPaymentsAccepted", new TableInfo.Column("isPaymentsAccepted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("isPaymentsRestricted", new TableInfo.Column("isPaymentsRestricted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("paidInclusionIsEnabled", new TableInfo.Column("paidInclusionIsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("isPaymentRequired", new TableInfo.Column("isPaymentRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("isPaymentValid", new TableInfo.Column("isPaymentValid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("isAutoBillEnabled", new TableInfo.Column("isAutoBillEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("listingPrice", new TableInfo.Column("listingPrice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("listingPriceValidity", new TableInfo.Column("listingPriceValidity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("trackingPhoneNumber", new TableInfo.Column("trackingPhoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("seattleHousingConnectorStatus", new TableInfo.Column("seattleHousingConnectorStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("isDirty", new TableInfo.Column("isDirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("dateUpdated", new TableInfo.Column("dateUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("localeNoticeId", new TableInfo.Column("localeNoticeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("isApplicationsAccepted", new TableInfo.Column("isApplicationsAccepted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("isApplicationAccessRestricted", new TableInfo.Column("isApplicationAccessRestricted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("isApplicationUpdateRestricted", new TableInfo.Column("isApplicationUpdateRestricted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("originalAccountOwnerEmail", new TableInfo.Column("originalAccountOwnerEmail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("leadGuaranteeAvailable", new TableInfo.Column("leadGuaranteeAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("leadGuaranteeDuration", new TableInfo.Column("leadGuaranteeDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("listingStatusCode", new TableInfo.Column("listingStatusCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("listingStatusMessage", new TableInfo.Column("listingStatusMessage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // propertyCardPanelListJson is expected with notNull false because its CREATE definition
        // lacks NOT NULL; changing only one side makes the listing comparison fail.
        _columnsListing.put("propertyCardPanelListJson", new TableInfo.Column("propertyCardPanelListJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("isAnalyticsRestricted", new TableInfo.Column("isAnalyticsRestricted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("isReviewsRestricted", new TableInfo.Column("isReviewsRestricted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("isUpdateAgentRestricted", new TableInfo.Column("isUpdateAgentRestricted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("isBrokerExclusive", new TableInfo.Column("isBrokerExclusive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("agentLicenseType", new TableInfo.Column("agentLicenseType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("isRentGuaranteeElgible", new TableInfo.Column("isRentGuaranteeElgible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("isRentGuaranteeEnabled", new TableInfo.Column("isRentGuaranteeEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("isSecurityDepositWaived", new TableInfo.Column("isSecurityDepositWaived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("zuid", new TableInfo.Column("zuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("rentGuaranteeCost", new TableInfo.Column("rentGuaranteeCost", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("vrModelId", new TableInfo.Column("vrModelId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("rentalProtectionBannerData", new TableInfo.Column("rentalProtectionBannerData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListing.put("propertyAmenitiesList", new TableInfo.Column("propertyAmenitiesList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // listing declares no foreign keys and no indexes, so both sets stay empty. Its primary
        // key is checked through the column key positions, not as an index.
        final HashSet<TableInfo.ForeignKey> _foreignKeysListing = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesListing = new HashSet<TableInfo.Index>(0);
        // This expected TableInfo ties the table name to its columns, foreign keys and indexes,
        // and it is the value compared with what SQLite reports.
        final TableInfo _infoListing = new TableInfo("listing", _columnsListing, _foreignKeysListing, _indicesListing);
        final TableInfo _existingListing = TableInfo.read(_db, "listing");
        // The comparison works on the column map, foreign keys and indexes rather than on
        // declaration order, so columns may appear in any order in the CREATE statement as long as
        // each column's details match.
        if (! _infoListing.equals(_existingListing)) {
          // The message names the table and its entity class and prints both the expected and the
          // found description, so a failure log shows which column or index differs.
          return new RoomOpenHelper.ValidationResult(false, "listing(com.galvedex.postlet.modules.listing.ListingEntity).\n"
                  + " Expected:\n" + _infoListing + "\n"
                  + " Found:\n" + _existingListing);
        }
        // settings has 16 columns. A HashMap created with capacity 16 has a resize threshold of
        // 12, so it grows once while filling; this affects only its internal size, not the
        // comparison.
        final HashMap<String, TableInfo.Column> _columnsSettings = new HashMap<String, TableInfo.Column>(16);
        // userToken is the single key column, at position 1 and notNull true. Every other settings
        // column except isInviteToMoveInToolTipShown is expected nullable.
        _columnsSettings.put("userToken", new TableInfo.Column("userToken", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("authorizationType", new TableInfo.Column("authorizationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("twoFactorAuthEnabled", new TableInfo.Column("twoFactorAuthEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("twoFactorAuthenticated", new TableInfo.Column("twoFactorAuthenticated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("emailVerified", new TableInfo.Column("emailVerified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("isImpersonationAllowed", new TableInfo.Column("isImpersonationAllowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("isSeattleHousingConnector", new TableInfo.Column("isSeattleHousingConnector", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("isPostingPathAdmin", new TableInfo.Column("isPostingPathAdmin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("isMultifamilyCustomer", new TableInfo.Column("isMultifamilyCustomer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("totalListingCount", new TableInfo.Column("totalListingCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("activeListingCount", new TableInfo.Column("activeListingCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("isUserBlocked", new TableInfo.Column("isUserBlocked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("isInviteToMoveInToolTipShown", new TableInfo.Column("isInviteToMoveInToolTipShown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettings = new TableInfo("settings", _columnsSettings, _foreignKeysSettings, _indicesSettings);
        final TableInfo _existingSettings = TableInfo.read(_db, "settings");
        if (! _infoSettings.equals(_existingSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "settings(com.galvedex.postlet.modules.settings.SettingsEntity).\n"
                  + " Expected:\n" + _infoSettings + "\n"
                  + " Found:\n" + _existingSettings);
        }
        // The notification check follows the same pattern. The five notNull columns expected first
        // are exactly the ones marked NOT NULL in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(20);
        _columnsNotification.put("notificationId", new TableInfo.Column("notificationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("dateCreatedTimestamp", new TableInfo.Column("dateCreatedTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("userToken", new TableInfo.Column("userToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("notificationType", new TableInfo.Column("notificationType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("notificationMessage", new TableInfo.Column("notificationMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("inquiryId", new TableInfo.Column("inquiryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("conversationId", new TableInfo.Column("conversationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("listingId", new TableInfo.Column("listingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("applicationId", new TableInfo.Column("applicationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("syndicationStatus", new TableInfo.Column("syndicationStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("syndicationBrand", new TableInfo.Column("syndicationBrand", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("syndicationUrl", new TableInfo.Column("syndicationUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("leadContactName", new TableInfo.Column("leadContactName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("listingExpirationTimestamp", new TableInfo.Column("listingExpirationTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(_db, "notification");
        if (! _infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "notification(com.galvedex.postlet.modules.notifications.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // zrmPhotoId is expected as INTEGER, notNull true, at key position 1. The AUTOINCREMENT
        // keyword is not part of what TableInfo compares.
        final HashMap<String, TableInfo.Column> _columnsZrmphoto = new HashMap<String, TableInfo.Column>(9);
        _columnsZrmphoto.put("zrmPhotoId", new TableInfo.Column("zrmPhotoId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZrmphoto.put("photoId", new TableInfo.Column("photoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZrmphoto.put("listingId", new TableInfo.Column("listingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZrmphoto.put("sourceUri", new TableInfo.Column("sourceUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZrmphoto.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZrmphoto.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZrmphoto.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZrmphoto.put("drawable", new TableInfo.Column("drawable", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZrmphoto.put("photoType", new TableInfo.Column("photoType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZrmphoto = new HashSet<TableInfo.ForeignKey>(0);
        // Unlike most tables here, zrmphoto expects one index, the unique index_zrmphoto_url on
        // url. Its name, uniqueness flag and column list must all match what createAllTables made,
        // so renaming the index in only one place fails validation.
        final HashSet<TableInfo.Index> _indicesZrmphoto = new HashSet<TableInfo.Index>(1);
        _indicesZrmphoto.add(new TableInfo.Index("index_zrmphoto_url", true, Arrays.asList("url")));
        final TableInfo _infoZrmphoto = new TableInfo("zrmphoto", _columnsZrmphoto, _foreignKeysZrmphoto, _indicesZrmphoto);
        final TableInfo _existingZrmphoto = TableInfo.read(_db, "zrmphoto");
        if (! _infoZrmphoto.equals(_existingZrmphoto)) {
          return new RoomOpenHelper.ValidationResult(false, "zrmphoto(com.galvedex.postlet.modules.photos.ZRMPhoto).\n"
                  + " Expected:\n" + _infoZrmphoto + "\n"
                  + " Found:\n" + _existingZrmphoto);
        }
        // application expects thirteen columns, with applicationId alone at key position 1.
        final HashMap<String, TableInfo.Column> _columnsApplication = new HashMap<String, TableInfo.Column>(13);
        _columnsApplication.put("applicationId", new TableInfo.Column("applicationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("listingId", new TableInfo.Column("listingId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("applicationIsViewed", new TableInfo.Column("applicationIsViewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("applicantNamesForOverview", new TableInfo.Column("applicantNamesForOverview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("allApplicantNames", new TableInfo.Column("allApplicantNames", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("totalNumberOfApplicants", new TableInfo.Column("totalNumberOfApplicants", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("applicationStatus", new TableInfo.Column("applicationStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("latestApplicantName", new TableInfo.Column("latestApplicantName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("latestApplicantSubmitDate", new TableInfo.Column("latestApplicantSubmitDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("invitedDate", new TableInfo.Column("invitedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("invitedApplicantEmail", new TableInfo.Column("invitedApplicantEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("primaryApplicantFirstName", new TableInfo.Column("primaryApplicantFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("applicationEligibilityStatus", new TableInfo.Column("applicationEligibilityStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApplication = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApplication = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApplication = new TableInfo("application", _columnsApplication, _foreignKeysApplication, _indicesApplication);
        final TableInfo _existingApplication = TableInfo.read(_db, "application");
        if (! _infoApplication.equals(_existingApplication)) {
          return new RoomOpenHelper.ValidationResult(false, "application(com.galvedex.postlet.modules.application.ApplicationEntity).\n"
                  + " Expected:\n" + _infoApplication + "\n"
                  + " Found:\n" + _existingApplication);
        }
        // applicant's key is the surrogate id at position 1. The four-column uniqueness lives in
        // the index checked below, not in the primary key.
        final HashMap<String, TableInfo.Column> _columnsApplicant = new HashMap<String, TableInfo.Column>(13);
        _columnsApplicant.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicant.put("applicationId", new TableInfo.Column("applicationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicant.put("listingId", new TableInfo.Column("listingId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicant.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicant.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicant.put("invitationDate", new TableInfo.Column("invitationDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicant.put("submitDate", new TableInfo.Column("submitDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicant.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicant.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicant.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicant.put("conversationId", new TableInfo.Column("conversationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicant.put("isPrimaryApplicant", new TableInfo.Column("isPrimaryApplicant", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicant.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApplicant = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApplicant = new HashSet<TableInfo.Index>(1);
        // The index columns are listed as name, email, applicationId, listingId, the same order as
        // in CREATE UNIQUE INDEX. A different order would describe a different index and fail the
        // comparison.
        _indicesApplicant.add(new TableInfo.Index("index_applicant_name_email_applicationId_listingId", true, Arrays.asList("name", "email", "applicationId", "listingId")));
        final TableInfo _infoApplicant = new TableInfo("applicant", _columnsApplicant, _foreignKeysApplicant, _indicesApplicant);
        final TableInfo _existingApplicant = TableInfo.read(_db, "applicant");
        if (! _infoApplicant.equals(_existingApplicant)) {
          return new RoomOpenHelper.ValidationResult(false, "applicant(com.galvedex.postlet.modules.application.ApplicantEntity).\n"
                  + " Expected:\n" + _infoApplicant + "\n"
                  + " Found:\n" + _existingApplicant);
        }
        // applicationSettings expects userToken as its key plus three nullable columns.
        final HashMap<String, TableInfo.Column> _columnsApplicationSettings = new HashMap<String, TableInfo.Column>(4);
        _columnsApplicationSettings.put("userToken", new TableInfo.Column("userToken", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationSettings.put("isCappsUser", new TableInfo.Column("isCappsUser", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationSettings.put("idVerifiedStatus", new TableInfo.Column("idVerifiedStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationSettings.put("applicationTermsStatus", new TableInfo.Column("applicationTermsStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApplicationSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApplicationSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApplicationSettings = new TableInfo("applicationSettings", _columnsApplicationSettings, _foreignKeysApplicationSettings, _indicesApplicationSettings);
        final TableInfo _existingApplicationSettings = TableInfo.read(_db, "applicationSettings");
        if (! _infoApplicationSettings.equals(_existingApplicationSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "applicationSettings(com.galvedex.postlet.modules.application.ApplicationSettingsEntity).\n"
                  + " Expected:\n" + _infoApplicationSettings + "\n"
                  + " Found:\n" + _existingApplicationSettings);
        }
        // localeNotice expects four NOT NULL TEXT columns, with localeNoticeId as the key.
        final HashMap<String, TableInfo.Column> _columnsLocaleNotice = new HashMap<String, TableInfo.Column>(4);
        _columnsLocaleNotice.put("localeNoticeId", new TableInfo.Column("localeNoticeId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocaleNotice.put("localeSpecificNotice", new TableInfo.Column("localeSpecificNotice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocaleNotice.put("localeSpecificAction", new TableInfo.Column("localeSpecificAction", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocaleNotice.put("localeSpecificActionLink", new TableInfo.Column("localeSpecificActionLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocaleNotice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocaleNotice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocaleNotice = new TableInfo("localeNotice", _columnsLocaleNotice, _foreignKeysLocaleNotice, _indicesLocaleNotice);
        final TableInfo _existingLocaleNotice = TableInfo.read(_db, "localeNotice");
        if (! _infoLocaleNotice.equals(_existingLocaleNotice)) {
          return new RoomOpenHelper.ValidationResult(false, "localeNotice(com.galvedex.postlet.modules.listing.LocaleNoticeEntity).\n"
                  + " Expected:\n" + _infoLocaleNotice + "\n"
                  + " Found:\n" + _existingLocaleNotice);
        }
        // paymentPropertyinfo expects 46 columns. propertyId has key position 1, and rentTermsKey,
        // further down, has position 2.
        final HashMap<String, TableInfo.Column> _columnsPaymentPropertyinfo = new HashMap<String, TableInfo.Column>(46);
        _columnsPaymentPropertyinfo.put("propertyId", new TableInfo.Column("propertyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("isHighRiskOtpApproved", new TableInfo.Column("isHighRiskOtpApproved", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("paymentScheduleInfoFastPayoutEffectiveMonth", new TableInfo.Column("paymentScheduleInfoFastPayoutEffectiveMonth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("paymentScheduleInfoFirstAvailableEndDate", new TableInfo.Column("paymentScheduleInfoFirstAvailableEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("endDateForPayments", new TableInfo.Column("endDateForPayments", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("nextPayableDueDate", new TableInfo.Column("nextPayableDueDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("nextPayableScheduleMonth", new TableInfo.Column("nextPayableScheduleMonth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("oneTimePaymentLimitsLateFee", new TableInfo.Column("oneTimePaymentLimitsLateFee", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("oneTimePaymentLimitsOther", new TableInfo.Column("oneTimePaymentLimitsOther", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("oneTimePaymentLimitsPetFee", new TableInfo.Column("oneTimePaymentLimitsPetFee", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("oneTimePaymentLimitsUtilities", new TableInfo.Column("oneTimePaymentLimitsUtilities", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("rentTermsaddress", new TableInfo.Column("rentTermsaddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("rentTermsAmount", new TableInfo.Column("rentTermsAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("rentTermsFirstDueDate", new TableInfo.Column("rentTermsFirstDueDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("rentTermsMonthToMonth", new TableInfo.Column("rentTermsMonthToMonth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("rentTermsNumberOfPayments", new TableInfo.Column("rentTermsNumberOfPayments", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Key positions follow the order inside the PRIMARY KEY clause, not the order of the
        // column definitions. That is why rentTermsKey, the eighteenth column declared, is second
        // in the key.
        _columnsPaymentPropertyinfo.put("rentTermsKey", new TableInfo.Column("rentTermsKey", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("statusLandLord", new TableInfo.Column("statusLandLord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("bypassPhoneVerification", new TableInfo.Column("bypassPhoneVerification", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("fastPayoutFeeInCents", new TableInfo.Column("fastPayoutFeeInCents", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("googleAnalyticsEnv", new TableInfo.Column("googleAnalyticsEnv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("plaidEnv", new TableInfo.Column("plaidEnv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("plaidPublicKey", new TableInfo.Column("plaidPublicKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("splunkUrl", new TableInfo.Column("splunkUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("stripePublicKey", new TableInfo.Column("stripePublicKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("statusProperty", new TableInfo.Column("statusProperty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("tenantEmail", new TableInfo.Column("tenantEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("tenantName", new TableInfo.Column("tenantName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("tenantOnBoarded", new TableInfo.Column("tenantOnBoarded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("accountLast4", new TableInfo.Column("accountLast4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("accountName", new TableInfo.Column("accountName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("accountNumberAbbreviation", new TableInfo.Column("accountNumberAbbreviation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("accountType", new TableInfo.Column("accountType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("additionalVerificationRequired", new TableInfo.Column("additionalVerificationRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("legalEntityVerificationStatus", new TableInfo.Column("legalEntityVerificationStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("deposit", new TableInfo.Column("deposit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("lateFee", new TableInfo.Column("lateFee", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("other", new TableInfo.Column("other", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("petFee", new TableInfo.Column("petFee", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("utilities", new TableInfo.Column("utilities", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("dirtyRec", new TableInfo.Column("dirtyRec", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("plaidTokenPublicToken", new TableInfo.Column("plaidTokenPublicToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("plaidTokenAccountId", new TableInfo.Column("plaidTokenAccountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("bankIdStripeToken", new TableInfo.Column("bankIdStripeToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentPropertyinfo.put("isRentGuaranteeEnabled", new TableInfo.Column("isRentGuaranteeEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentPropertyinfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentPropertyinfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentPropertyinfo = new TableInfo("paymentPropertyinfo", _columnsPaymentPropertyinfo, _foreignKeysPaymentPropertyinfo, _indicesPaymentPropertyinfo);
        final TableInfo _existingPaymentPropertyinfo = TableInfo.read(_db, "paymentPropertyinfo");
        if (! _infoPaymentPropertyinfo.equals(_existingPaymentPropertyinfo)) {
          return new RoomOpenHelper.ValidationResult(false, "paymentPropertyinfo(com.galvedex.postlet.modules.payments.PaymentPropertyInfoEntity).\n"
                  + " Expected:\n" + _infoPaymentPropertyinfo + "\n"
                  + " Found:\n" + _existingPaymentPropertyinfo);
        }
        // paymentTransaction expects 22 columns and no indexes.
        final HashMap<String, TableInfo.Column> _columnsPaymentTransaction = new HashMap<String, TableInfo.Column>(22);
        _columnsPaymentTransaction.put("transactionId", new TableInfo.Column("transactionId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTransaction.put("amount", new TableInfo.Column("amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTransaction.put("dateReceived", new TableInfo.Column("dateReceived", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTransaction.put("dateRequested", new TableInfo.Column("dateRequested", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTransaction.put("depositAmount", new TableInfo.Column("depositAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTransaction.put("dueDate", new TableInfo.Column("dueDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTransaction.put("fastPayoutFee", new TableInfo.Column("fastPayoutFee", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTransaction.put("groupKey", new TableInfo.Column("groupKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTransaction.put("landlordStatus", new TableInfo.Column("landlordStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTransaction.put("ledgerGroup", new TableInfo.Column("ledgerGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTransaction.put("paymentCategory", new TableInfo.Column("paymentCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTransaction.put("paymentMethod", new TableInfo.Column("paymentMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTransaction.put("paymentType", new TableInfo.Column("paymentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTransaction.put("propertyId", new TableInfo.Column("propertyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTransaction.put("rentAmount", new TableInfo.Column("rentAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // rentTermsKey is the only notNull column of this table, and its position is 0 because
        // paymentTransaction is keyed by transactionId alone.
        _columnsPaymentTransaction.put("rentTermsKey", new TableInfo.Column("rentTermsKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTransaction.put("requestId", new TableInfo.Column("requestId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTransaction.put("requestKey", new TableInfo.Column("requestKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTransaction.put("returnInitiatedDate", new TableInfo.Column("returnInitiatedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTransaction.put("scheduleMonth", new TableInfo.Column("scheduleMonth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTransaction.put("dirtyRec", new TableInfo.Column("dirtyRec", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTransaction.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentTransaction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentTransaction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentTransaction = new TableInfo("paymentTransaction", _columnsPaymentTransaction, _foreignKeysPaymentTransaction, _indicesPaymentTransaction);
        final TableInfo _existingPaymentTransaction = TableInfo.read(_db, "paymentTransaction");
        if (! _infoPaymentTransaction.equals(_existingPaymentTransaction)) {
          return new RoomOpenHelper.ValidationResult(false, "paymentTransaction(com.galvedex.postlet.modules.payments.Transaction).\n"
                  + " Expected:\n" + _infoPaymentTransaction + "\n"
                  + " Found:\n" + _existingPaymentTransaction);
        }
        // userEvent expects propertyId at key position 1 and rentTermsKey at 2, plus three
        // nullable data columns.
        final HashMap<String, TableInfo.Column> _columnsUserEvent = new HashMap<String, TableInfo.Column>(5);
        _columnsUserEvent.put("propertyId", new TableInfo.Column("propertyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEvent.put("rentTermsKey", new TableInfo.Column("rentTermsKey", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEvent.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEvent.put("eventData", new TableInfo.Column("eventData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEvent.put("eventType", new TableInfo.Column("eventType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserEvent = new TableInfo("userEvent", _columnsUserEvent, _foreignKeysUserEvent, _indicesUserEvent);
        final TableInfo _existingUserEvent = TableInfo.read(_db, "userEvent");
        if (! _infoUserEvent.equals(_existingUserEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "userEvent(com.galvedex.postlet.modules.payments.UserEvent).\n"
                  + " Expected:\n" + _infoUserEvent + "\n"
                  + " Found:\n" + _existingUserEvent);
        }
        // moveInCostsItem expects 18 columns and a four-part key.
        final HashMap<String, TableInfo.Column> _columnsMoveInCostsItem = new HashMap<String, TableInfo.Column>(18);
        _columnsMoveInCostsItem.put("propertyId", new TableInfo.Column("propertyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveInCostsItem.put("dateReceived", new TableInfo.Column("dateReceived", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveInCostsItem.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveInCostsItem.put("amount", new TableInfo.Column("amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveInCostsItem.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // subType gets key position 4 and type gets 3, even though subType is put first. In
        // PRIMARY KEY(propertyId, rentTermsKey, type, subType), propertyId is 1, rentTermsKey 2,
        // type 3 and subType 4. SQLite reports these positions back, and these numbers must match
        // them.
        _columnsMoveInCostsItem.put("subType", new TableInfo.Column("subType", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveInCostsItem.put("type", new TableInfo.Column("type", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveInCostsItem.put("rentTermsKey", new TableInfo.Column("rentTermsKey", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveInCostsItem.put("dirtyRec", new TableInfo.Column("dirtyRec", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveInCostsItem.put("groupKey", new TableInfo.Column("groupKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveInCostsItem.put("dueDate", new TableInfo.Column("dueDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveInCostsItem.put("skip", new TableInfo.Column("skip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveInCostsItem.put("landlordStatus", new TableInfo.Column("landlordStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveInCostsItem.put("ledgerGroup", new TableInfo.Column("ledgerGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveInCostsItem.put("paymentCategory", new TableInfo.Column("paymentCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveInCostsItem.put("paymentMethod", new TableInfo.Column("paymentMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveInCostsItem.put("paymentType", new TableInfo.Column("paymentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoveInCostsItem.put("dateRequested", new TableInfo.Column("dateRequested", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMoveInCostsItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMoveInCostsItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMoveInCostsItem = new TableInfo("moveInCostsItem", _columnsMoveInCostsItem, _foreignKeysMoveInCostsItem, _indicesMoveInCostsItem);
        final TableInfo _existingMoveInCostsItem = TableInfo.read(_db, "moveInCostsItem");
        if (! _infoMoveInCostsItem.equals(_existingMoveInCostsItem)) {
          return new RoomOpenHelper.ValidationResult(false, "moveInCostsItem(com.galvedex.postlet.modules.payments.MoveInCostsItem).\n"
                  + " Expected:\n" + _infoMoveInCostsItem + "\n"
                  + " Found:\n" + _existingMoveInCostsItem);
        }
        // tenant expects the same two-part key as userEvent, plus three nullable columns.
        final HashMap<String, TableInfo.Column> _columnsTenant = new HashMap<String, TableInfo.Column>(5);
        _columnsTenant.put("propertyId", new TableInfo.Column("propertyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTenant.put("rentTermsKey", new TableInfo.Column("rentTermsKey", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTenant.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTenant.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTenant.put("dirtyRec", new TableInfo.Column("dirtyRec", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTenant = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTenant = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTenant = new TableInfo("tenant", _columnsTenant, _foreignKeysTenant, _indicesTenant);
        final TableInfo _existingTenant = TableInfo.read(_db, "tenant");
        if (! _infoTenant.equals(_existingTenant)) {
          return new RoomOpenHelper.ValidationResult(false, "tenant(com.galvedex.postlet.modules.payments.Tenant).\n"
                  + " Expected:\n" + _infoTenant + "\n"
                  + " Found:\n" + _existingTenant);
        }
        // featurepermissions expects rentTermsKey at key position 1 and featureName, the fifth
        // column put, at position 2.
        final HashMap<String, TableInfo.Column> _columnsFeaturepermissions = new HashMap<String, TableInfo.Column>(8);
        _columnsFeaturepermissions.put("rentTermsKey", new TableInfo.Column("rentTermsKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturepermissions.put("amountLimit", new TableInfo.Column("amountLimit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturepermissions.put("amountMinimum", new TableInfo.Column("amountMinimum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturepermissions.put("exhausted", new TableInfo.Column("exhausted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturepermissions.put("featureName", new TableInfo.Column("featureName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturepermissions.put("isAllowed", new TableInfo.Column("isAllowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturepermissions.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturepermissions.put("dirtyRec", new TableInfo.Column("dirtyRec", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeaturepermissions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeaturepermissions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeaturepermissions = new TableInfo("featurepermissions", _columnsFeaturepermissions, _foreignKeysFeaturepermissions, _indicesFeaturepermissions);
        final TableInfo _existingFeaturepermissions = TableInfo.read(_db, "featurepermissions");
        if (! _infoFeaturepermissions.equals(_existingFeaturepermissions)) {
          return new RoomOpenHelper.ValidationResult(false, "featurepermissions(com.galvedex.postlet.modules.payments.FeaturePermissions).\n"
                  + " Expected:\n" + _infoFeaturepermissions + "\n"
                  + " Found:\n" + _existingFeaturepermissions);
        }
        // securityDepositMandate expects propertyId and rentTermsKey at key positions 1 and 2,
        // plus two nullable text columns.
        final HashMap<String, TableInfo.Column> _columnsSecurityDepositMandate = new HashMap<String, TableInfo.Column>(4);
        _columnsSecurityDepositMandate.put("propertyId", new TableInfo.Column("propertyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurityDepositMandate.put("rentTermsKey", new TableInfo.Column("rentTermsKey", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurityDepositMandate.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurityDepositMandate.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSecurityDepositMandate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSecurityDepositMandate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSecurityDepositMandate = new TableInfo("securityDepositMandate", _columnsSecurityDepositMandate, _foreignKeysSecurityDepositMandate, _indicesSecurityDepositMandate);
        final TableInfo _existingSecurityDepositMandate = TableInfo.read(_db, "securityDepositMandate");
        if (! _infoSecurityDepositMandate.equals(_existingSecurityDepositMandate)) {
          return new RoomOpenHelper.ValidationResult(false, "securityDepositMandate(com.galvedex.postlet.modules.payments.SecurityDepositMandate).\n"
                  + " Expected:\n" + _infoSecurityDepositMandate + "\n"
                  + " Found:\n" + _existingSecurityDepositMandate);
        }
        // vrtour expects nine notNull columns, with vrModelId as the only key column.
        final HashMap<String, TableInfo.Column> _columnsVrtour = new HashMap<String, TableInfo.Column>(9);
        _columnsVrtour.put("vrModelId", new TableInfo.Column("vrModelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVrtour.put("createDate", new TableInfo.Column("createDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVrtour.put("posterUrl", new TableInfo.Column("posterUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVrtour.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVrtour.put("tourUrl", new TableInfo.Column("tourUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVrtour.put("creatorZuid", new TableInfo.Column("creatorZuid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVrtour.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVrtour.put("totalTourViews", new TableInfo.Column("totalTourViews", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVrtour.put("isAssociated", new TableInfo.Column("isAssociated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVrtour = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVrtour = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVrtour = new TableInfo("vrtour", _columnsVrtour, _foreignKeysVrtour, _indicesVrtour);
        final TableInfo _existingVrtour = TableInfo.read(_db, "vrtour");
        if (! _infoVrtour.equals(_existingVrtour)) {
          return new RoomOpenHelper.ValidationResult(false, "vrtour(com.galvedex.postlet.modules.listing.vrtour.VrTourEntity).\n"
                  + " Expected:\n" + _infoVrtour + "\n"
                  + " Found:\n" + _existingVrtour);
        }
        // Reached only when all sixteen comparisons matched; a valid result carries a null
        // message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "24fbc21cd0fbf8c2314a2d1589d4963a", "498fa599f570d9270bc5a00bd775ae44");
    // The helper configuration takes the context and file name from Room's configuration and
    // installs the RoomOpenHelper built above as its callback. Create, upgrade, downgrade and open
    // events for the file therefore pass through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory from the configuration decides which SQLite implementation backs the helper.
    // This method only creates the helper; it does not open the database itself.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that records which of these tables change, so Room can notify observers.
  // The sixteen names passed must match the table names in createAllTables, and a table left out
  // of this list cannot be observed.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because this schema has no full-text-search shadow tables and no views
    // that map onto underlying tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names are passed as varargs, in the same order as the other table lists in this
    // class; the tracker keeps its change bookkeeping per name.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "listing","settings","notification","zrmphoto","application","applicant","applicationSettings","localeNotice","paymentPropertyinfo","paymentTransaction","userEvent","moveInCostsItem","tenant","featurepermissions","securityDepositMandate","vrtour");
  }

  // Deletes every row from the sixteen data tables in one transaction and leaves the tables, their
  // indexes and room_master_table in place. After the transaction ends, whether it committed or
  // rolled back, it checkpoints the write-ahead log and runs VACUUM when no outer transaction is
  // open. DELETE does not reset sqlite_sequence, so AUTOINCREMENT ids in zrmphoto, applicant and
  // paymentTransaction continue from their earlier highest values.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow that, because
    // the deletes and VACUUM can take a long time.
    super.assertNotMainThread();
    // Gets the writable connection, opening the database if needed. The same connection is used
    // for the deletes, the checkpoint and VACUUM.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starting the transaction through the base class rather than on _db directly keeps Room's
      // own transaction handling, including its invalidation bookkeeping, in step with the
      // deletes.
      super.beginTransaction();
      // No table declares a foreign key, so the deletes can run in any order without constraint
      // errors; this order follows the table list used throughout the class.
      _db.execSQL("DELETE FROM `listing`");
      _db.execSQL("DELETE FROM `settings`");
      _db.execSQL("DELETE FROM `notification`");
      _db.execSQL("DELETE FROM `zrmphoto`");
      _db.execSQL("DELETE FROM `application`");
      _db.execSQL("DELETE FROM `applicant`");
      _db.execSQL("DELETE FROM `applicationSettings`");
      _db.execSQL("DELETE FROM `localeNotice`");
      _db.execSQL("DELETE FROM `paymentPropertyinfo`");
      _db.execSQL("DELETE FROM `paymentTransaction`");
      _db.execSQL("DELETE FROM `userEvent`");
      _db.execSQL("DELETE FROM `moveInCostsItem`");
      _db.execSQL("DELETE FROM `tenant`");
      _db.execSQL("DELETE FROM `featurepermissions`");
      _db.execSQL("DELETE FROM `securityDepositMandate`");
      _db.execSQL("DELETE FROM `vrtour`");
      // Marks the transaction for commit only after all sixteen deletes have succeeded. If one
      // throws, this line is skipped and endTransaction rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction closes on both paths. If the try block
      // threw, the exception still propagates once these finally steps have run.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If a caller had an outer transaction still active
      // after endTransaction, VACUUM is skipped and the freed space is not reclaimed here.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Reports, for each DAO interface, the type-converter classes its implementation needs, taken
  // from each implementation's static getRequiredConverters. Room consults this map when the
  // database is initialised, to match the DAOs against the converters supplied through the
  // builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys are the DAO interfaces, while the values come from the implementation classes; the
    // sixteen entries correspond one to one with the sixteen getters below.
    _typeConvertersMap.put(ListingDao.class, ListingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingsDao.class, SettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ZRMPhotoDao.class, ZRMPhotoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ApplicationDao.class, ApplicationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ApplicantDao.class, ApplicantDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ApplicationSettingsDao.class, ApplicationSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocaleNoticeDao.class, LocaleNoticeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaymentPropertyinfoDao.class, PaymentPropertyinfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransactionDao.class, TransactionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserEventDao.class, UserEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MoveInCostsItemDao.class, MoveInCostsItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeaturePermissionsDao.class, FeaturePermissionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TenantDao.class, TenantDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SecurityDepositMandateDao.class, SecurityDepositMandateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VrTourDao.class, VrTourDao_Impl.getRequiredConverters());
    // A new map is built on each call; nothing here caches it.
    return _typeConvertersMap;
  }

  // Returns the single ListingDao for this database and creates it on first use. Once the field is
  // set, the unsynchronized null check serves every later call without taking the lock. The
  // fifteen getters after this one repeat the same double-checked pattern.
  @Override
  public ListingDao listingDao() {
    // A read of the volatile field. When it is non-null, the instance was fully constructed by
    // whichever thread created it.
    if (_listingDao != null) {
      return _listingDao;
    } else {
      // Locks on the database object itself, so all sixteen getters share one lock. While one
      // getter is building its DAO, another getter on its slow path waits, even for a different
      // DAO.
      synchronized(this) {
        // The second check covers a race. If two threads both saw null above, the first one
        // through the lock builds the DAO, and the second finds it set here and returns that same
        // instance, so only one ListingDao_Impl is assigned.
        if(_listingDao == null) {
          _listingDao = new ListingDao_Impl(this);
        }
        // Returning inside the lock gives back the value that this thread or the racing thread
        // stored.
        return _listingDao;
      }
    }
  }

  // Same lazy pattern. SettingsDao_Impl is built with this database and then reused, so a caller
  // that keeps the returned reference and one that calls again get the same object.
  @Override
  public SettingsDao settingsDao() {
    if (_settingsDao != null) {
      return _settingsDao;
    } else {
      synchronized(this) {
        if(_settingsDao == null) {
          _settingsDao = new SettingsDao_Impl(this);
        }
        return _settingsDao;
      }
    }
  }

  // The first call builds NotificationDao_Impl under the shared lock; later calls return the
  // cached field without locking.
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  // Lazily builds ZRMPhotoDao_Impl and caches it in _zRMPhotoDao, using the same volatile read,
  // lock and second null check as listingDao.
  @Override
  public ZRMPhotoDao zrmPhotoDao() {
    if (_zRMPhotoDao != null) {
      return _zRMPhotoDao;
    } else {
      synchronized(this) {
        if(_zRMPhotoDao == null) {
          _zRMPhotoDao = new ZRMPhotoDao_Impl(this);
        }
        return _zRMPhotoDao;
      }
    }
  }

  // If the ApplicationDao_Impl constructor throws, the field stays null because the assignment
  // happens only after construction completes, and the next call tries again.
  @Override
  public ApplicationDao applicationDao() {
    if (_applicationDao != null) {
      return _applicationDao;
    } else {
      synchronized(this) {
        if(_applicationDao == null) {
          _applicationDao = new ApplicationDao_Impl(this);
        }
        return _applicationDao;
      }
    }
  }

  // Returns one ApplicantDao_Impl per database object; a second database instance keeps its own
  // field and so builds its own DAO.
  @Override
  public ApplicantDao applicantDao() {
    if (_applicantDao != null) {
      return _applicantDao;
    } else {
      synchronized(this) {
        if(_applicantDao == null) {
          _applicantDao = new ApplicantDao_Impl(this);
        }
        return _applicantDao;
      }
    }
  }

  // Because the DAOs are built lazily, creating the database object constructs none of the sixteen
  // implementations; ApplicationSettingsDao_Impl is built only when this getter is first called.
  @Override
  public ApplicationSettingsDao applicationSettingsDao() {
    if (_applicationSettingsDao != null) {
      return _applicationSettingsDao;
    } else {
      synchronized(this) {
        if(_applicationSettingsDao == null) {
          _applicationSettingsDao = new ApplicationSettingsDao_Impl(this);
        }
        return _applicationSettingsDao;
      }
    }
  }

  // Uses the same volatile read, shared lock and second null check as listingDao, caching the
  // result in _localeNoticeDao.
  @Override
  public LocaleNoticeDao localeNoticeDao() {
    if (_localeNoticeDao != null) {
      return _localeNoticeDao;
    } else {
      synchronized(this) {
        if(_localeNoticeDao == null) {
          _localeNoticeDao = new LocaleNoticeDao_Impl(this);
        }
        return _localeNoticeDao;
      }
    }
  }

  // The PaymentPropertyinfoDao_Impl receives this database through its constructor argument, like
  // every DAO built by these getters.
  @Override
  public PaymentPropertyinfoDao paymentPropertyinfoDao() {
    if (_paymentPropertyinfoDao != null) {
      return _paymentPropertyinfoDao;
    } else {
      synchronized(this) {
        if(_paymentPropertyinfoDao == null) {
          _paymentPropertyinfoDao = new PaymentPropertyinfoDao_Impl(this);
        }
        return _paymentPropertyinfoDao;
      }
    }
  }

  // Lazy, lock-guarded creation of TransactionDao_Impl, cached in _transactionDao for all later
  // calls.
  @Override
  public TransactionDao transactionDao() {
    if (_transactionDao != null) {
      return _transactionDao;
    } else {
      synchronized(this) {
        if(_transactionDao == null) {
          _transactionDao = new TransactionDao_Impl(this);
        }
        return _transactionDao;
      }
    }
  }

  // After the first successful call, the synchronized block is not entered again for this DAO.
  @Override
  public UserEventDao userEventDao() {
    if (_userEventDao != null) {
      return _userEventDao;
    } else {
      synchronized(this) {
        if(_userEventDao == null) {
          _userEventDao = new UserEventDao_Impl(this);
        }
        return _userEventDao;
      }
    }
  }

  // The lock is held only while checking and constructing MoveInCostsItemDao_Impl, not while
  // callers later use the DAO.
  @Override
  public MoveInCostsItemDao moveInCostsItemDao() {
    if (_moveInCostsItemDao != null) {
      return _moveInCostsItemDao;
    } else {
      synchronized(this) {
        if(_moveInCostsItemDao == null) {
          _moveInCostsItemDao = new MoveInCostsItemDao_Impl(this);
        }
        return _moveInCostsItemDao;
      }
    }
  }

  // Builds FeaturePermissionsDao_Impl once and returns the cached instance afterwards.
  @Override
  public FeaturePermissionsDao featurePermissionsDao() {
    if (_featurePermissionsDao != null) {
      return _featurePermissionsDao;
    } else {
      synchronized(this) {
        if(_featurePermissionsDao == null) {
          _featurePermissionsDao = new FeaturePermissionsDao_Impl(this);
        }
        return _featurePermissionsDao;
      }
    }
  }

  // The double check means at most one TenantDao_Impl is assigned to the field, even when several
  // threads make the first call together.
  @Override
  public TenantDao tenantDao() {
    if (_tenantDao != null) {
      return _tenantDao;
    } else {
      synchronized(this) {
        if(_tenantDao == null) {
          _tenantDao = new TenantDao_Impl(this);
        }
        return _tenantDao;
      }
    }
  }

  // The fast path reads the volatile field twice, once to test it and once to return it. The field
  // only ever changes from null to an instance, so both reads see the same object.
  @Override
  public SecurityDepositMandateDao securityDepositMandateDao() {
    if (_securityDepositMandateDao != null) {
      return _securityDepositMandateDao;
    } else {
      synchronized(this) {
        if(_securityDepositMandateDao == null) {
          _securityDepositMandateDao = new SecurityDepositMandateDao_Impl(this);
        }
        return _securityDepositMandateDao;
      }
    }
  }

  // The last of the sixteen getters, in the same form as the others. Each DAO in this class has a
  // volatile field, a getter of this shape and an entry in getRequiredTypeConverters.
  @Override
  public VrTourDao vrTourDao() {
    if (_vrTourDao != null) {
      return _vrTourDao;
    } else {
      synchronized(this) {
        if(_vrTourDao == null) {
          _vrTourDao = new VrTourDao_Impl(this);
        }
        return _vrTourDao;
      }
    }
  }
}
