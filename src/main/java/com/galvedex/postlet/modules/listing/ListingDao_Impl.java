/*
 * Stores and reads ListingEntity rows in the single `listing` table through Room, with one column
 * per entity field, 91 in all. The constructor builds three reusable write helpers: an INSERT OR
 * REPLACE adapter, an UPDATE OR REPLACE adapter keyed on aliasEncoded, and a shared DELETE
 * statement. Each write method runs its helper inside a transaction it opens and closes itself.
 * Each read method takes a pooled RoomSQLiteQuery, runs it through DBUtil, copies each cursor row
 * field by field into a ListingEntity, then closes the cursor and releases the query in a finally
 * block. The two paged factories and the LiveData count register on the `listing` table with
 * Room's invalidation tracker, so they reload after committed writes. Booleans are stored as 0/1
 * integers and null strings as SQL NULL.
 */
package com.galvedex.postlet.modules.listing;
import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The four fields are final and set once in the constructor, and each read method builds its own
 * query, cursor and result locally. Calls therefore share no per-call data through this object.
 * Only the write helpers, which hold compiled statements between calls, are kept across calls.
 */
@SuppressWarnings("unchecked")
public final class ListingDao_Impl implements ListingDao {
  /**
   * Database handle every method goes through: it opens and ends transactions, runs cursors
   * through DBUtil, checks the suspending-transaction guard, and hands out the invalidation
   * tracker behind the LiveData count and the paged factories. The write helpers are built against
   * this same handle, so their statements run inside the transactions the DAO methods open here.
   */
  private final RoomDatabase __db;

  /**
   * Backs both insert overloads. It keeps one compiled INSERT OR REPLACE statement and rebinds it
   * per entity, so repeated inserts do not re-parse the 91-column SQL. With OR REPLACE, an insert
   * that hits a unique or primary-key conflict deletes the clashing row and writes the new one, so
   * insert also serves as an upsert.
   */
  private final EntityInsertionAdapter<ListingEntity> __insertionAdapterOfListingEntity;

  /**
   * Backs update(). Its statement rewrites every column of the row whose aliasEncoded equals the
   * entity's own aliasEncoded. Room's handle() reports how many rows changed, but update() drops
   * that number, so callers cannot tell a miss from a hit.
   */
  private final EntityDeletionOrUpdateAdapter<ListingEntity> __updateAdapterOfListingEntity;

  /**
   * Single compiled DELETE with no WHERE clause, shared through acquire/release so repeated
   * deleteAll calls reuse one statement. It is a field rather than a local because
   * SharedSQLiteStatement hands back the same compiled statement when it is not already in use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the helpers but compiles no SQL here: each helper calls its createQuery only when a
   * statement is first acquired, which makes constructing the DAO cheap. The database passed in
   * must be the one whose schema defines the `listing` table with exactly the 91 columns named
   * below.
   */
  public ListingDao_Impl(RoomDatabase __db) {
    // Stored before the helpers are created so the DAO methods can wrap every adapter call in a
    // transaction on this same database.
    this.__db = __db;
    // Insert helper: createQuery supplies the SQL text and bind fills its parameters for one
    // entity. EntityInsertionAdapter calls bind and then executes the statement once per entity,
    // whether it is given one entity or a list.
    this.__insertionAdapterOfListingEntity = new EntityInsertionAdapter<ListingEntity>(__db) {
      @Override
      public String createQuery() {
        // Column names and the 91 placeholders are in the same order as the bind calls below.
        // Placeholder n takes whatever bind writes at index n, so a new column needs a name here,
        // an extra '?', and a bind at the matching index, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `listing` (`aliasEncoded`,`rank`,`listingId`,`active`,`unit`,`street`,`city`,`state`,`zip`,`latitude`,`longitude`,`primaryPhotoUrl`,`beds`,`baths`,`squareFeet`,`monthlyRent`,`rentZestimate`,`dateCreated`,`datePublished`,`numLeadsSinceLastActivated`,`securityDeposit`,`laundry`,`description`,`phone`,`email`,`propertyName`,`contactName`,`isEditable`,`feedName`,`listingAlias`,`isAddressEditable`,`hidePhone`,`hideStreetAddress`,`dateAvailable`,`expirationTime`,`floorPlanId`,`propertyTypeCode`,`listingTypeCode`,`offStreetParking`,`wheelchairAccess`,`forRentBy`,`garageParking`,`hardwoodFloors`,`hasHardwoodFloorCovering`,`isMultifamily`,`largeDogs`,`smallDogs`,`airConditioning`,`hasAnyAirConditioning`,`balconyDeckPatioPorch`,`cats`,`isFurnished`,`isLeasesRestricted`,`leaseDuration`,`leaseTerms`,`syndication`,`isPaymentsAccepted`,`isPaymentsRestricted`,`paidInclusionIsEnabled`,`isPaymentRequired`,`isPaymentValid`,`isAutoBillEnabled`,`listingPrice`,`listingPriceValidity`,`trackingPhoneNumber`,`seattleHousingConnectorStatus`,`isDirty`,`dateUpdated`,`localeNoticeId`,`isApplicationsAccepted`,`isApplicationAccessRestricted`,`isApplicationUpdateRestricted`,`originalAccountOwnerEmail`,`leadGuaranteeAvailable`,`leadGuaranteeDuration`,`listingStatusCode`,`listingStatusMessage`,`propertyCardPanelListJson`,`isAnalyticsRestricted`,`isReviewsRestricted`,`isUpdateAgentRestricted`,`isBrokerExclusive`,`agentLicenseType`,`isRentGuaranteeElgible`,`isRentGuaranteeEnabled`,`isSecurityDepositWaived`,`zuid`,`rentGuaranteeCost`,`vrModelId`,`rentalProtectionBannerData`,`propertyAmenitiesList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListingEntity value) {
        // aliasEncoded is also the key that the update statement matches and that getListing looks
        // up. A row stored with NULL here can never be found by `aliasEncoded = ?`, because
        // comparing with NULL yields unknown rather than true.
        if (value.getAliasEncoded() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAliasEncoded());
        }
        // rank is widened to a 64-bit integer for storage and read back with getInt. The
        // off-market pager orders its rows by this column, so it decides their display position.
        stmt.bindLong(2, value.getRank());
        // listingId may be stored as NULL. The three count methods use COUNT(listingId), which
        // skips NULLs: with two active rows, one having a NULL listingId, getForRentListingsCount
        // returns 1 while the for-rent pager still shows both.
        if (value.getListingId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getListingId());
        }
        final int _tmp;
        // active becomes 1 for true and 0 for false. The for-rent pager and count filter on
        // active=1 and the off-market pager and count on active=0, so this single value decides
        // which list and which count include the row.
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // unit, street, city and state (positions 5 to 8) are the four columns the text search
        // tests with LIKE. When one of them is NULL its LIKE test yields unknown, so only the
        // other three can make the row match.
        if (value.getUnit() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUnit());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStreet());
        }
        if (value.getCity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getState());
        }
        // zip is stored but getListingsWithQuery does not search it, so a search term that appears
        // only in the zip code matches nothing.
        if (value.getZip() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getZip());
        }
        // Latitude and longitude are stored as REAL with no range check. Values outside -90..90 or
        // -180..180 are written as given.
        stmt.bindDouble(10, value.getLatitude());
        stmt.bindDouble(11, value.getLongitude());
        // The photo URL is kept as plain text. This DAO neither validates it nor fetches anything
        // from it.
        if (value.getPrimaryPhotoUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPrimaryPhotoUrl());
        }
        // beds is a whole-number column, while baths (position 14) is bound with bindDouble so
        // fractional counts such as 2.5 survive the round trip.
        stmt.bindLong(13, value.getBeds());
        stmt.bindDouble(14, value.getBaths());
        // squareFeet is stored as an integer. monthlyRent at 16 is a double, so a rent of 1450.5
        // is kept exactly as REAL rather than rounded.
        stmt.bindLong(15, value.getSquareFeet());
        stmt.bindDouble(16, value.getMonthlyRent());
        stmt.bindLong(17, value.getRentZestimate());
        // dateCreated is stored as a 64-bit integer, while datePublished at position 19 is text.
        // The two date-like columns therefore cannot be compared in SQL without converting one of
        // them.
        stmt.bindLong(18, value.getDateCreated());
        if (value.getDatePublished() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDatePublished());
        }
        // The lead count is bound as an integer; the read methods load it back with getInt into an
        // int.
        stmt.bindLong(20, value.getNumLeadsSinceLastActivated());
        // securityDeposit is stored as REAL, and the waiver flag at position 86 is a separate
        // column. Writing one does not change the other.
        stmt.bindDouble(21, value.getSecurityDeposit());
        // laundry and the following free-text fields (description, phone, email, property and
        // contact names) are stored verbatim, with a null field becoming SQL NULL.
        if (value.getLaundry() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLaundry());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDescription());
        }
        // phone and email are written unchanged even when the hidePhone flag at position 32 is
        // set. This DAO stores the flag beside the number and leaves any hiding to the code that
        // reads the entity.
        if (value.getPhone() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getEmail());
        }
        if (value.getPropertyName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPropertyName());
        }
        if (value.getContactName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getContactName());
        }
        // Each boolean goes through a local int: true becomes 1, false becomes 0, then bindLong.
        // The _tmp suffixes count boolean columns rather than bind positions, so _tmp_1 is the
        // second boolean but lands at position 28.
        final int _tmp_1;
        _tmp_1 = value.isEditable() ? 1 : 0;
        stmt.bindLong(28, _tmp_1);
        // feedName is a nullable string at 29; like every nullable column it takes the NULL branch
        // instead of an empty string when the field is null.
        if (value.getFeedName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getFeedName());
        }
        // listingAlias at 30 is a column separate from aliasEncoded at 1. The update statement and
        // getListing look rows up only by aliasEncoded, so changing listingAlias alone does not
        // change which row an entity maps to.
        if (value.getListingAlias() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getListingAlias());
        }
        // isAddressEditable, hidePhone and hideStreetAddress (positions 31 to 33) are three
        // independent 0/1 columns; nothing here keeps them consistent with each other.
        final int _tmp_2;
        _tmp_2 = value.isAddressEditable() ? 1 : 0;
        stmt.bindLong(31, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getHidePhone() ? 1 : 0;
        stmt.bindLong(32, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getHideStreetAddress() ? 1 : 0;
        stmt.bindLong(33, _tmp_4);
        // dateAvailable is stored as text, unlike expirationTime at 35, which is a 64-bit integer.
        if (value.getDateAvailable() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getDateAvailable());
        }
        // expirationTime is bound as a 64-bit integer and read back with getLong, so values beyond
        // the int range survive.
        stmt.bindLong(35, value.getExpirationTime());
        // floorPlanId is a nullable text column at 36.
        if (value.getFloorPlanId() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getFloorPlanId());
        }
        // The two type codes at 37 and 38 are stored as plain integers. This DAO attaches no
        // meaning to their values and filters on neither.
        stmt.bindLong(37, value.getPropertyTypeCode());
        stmt.bindLong(38, value.getListingTypeCode());
        // The amenity flags from here to position 53 (parking, access, floors, pets, cooling,
        // outdoor space, furnishing, lease restriction) follow the same true-to-1, false-to-0
        // pattern, interrupted only by the forRentBy string at 41.
        final int _tmp_5;
        _tmp_5 = value.getOffStreetParking() ? 1 : 0;
        stmt.bindLong(39, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getWheelchairAccess() ? 1 : 0;
        stmt.bindLong(40, _tmp_6);
        // forRentBy is the one nullable string in the middle of the amenity flags, so its bind
        // takes the null branch rather than the 0/1 conversion.
        if (value.getForRentBy() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getForRentBy());
        }
        final int _tmp_7;
        _tmp_7 = value.getGarageParking() ? 1 : 0;
        stmt.bindLong(42, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getHardwoodFloors() ? 1 : 0;
        stmt.bindLong(43, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getHasHardwoodFloorCovering() ? 1 : 0;
        stmt.bindLong(44, _tmp_9);
        // isMultifamily is bound at 45 through _tmp_10. The gap between the suffix and the
        // position comes from the string and number columns that sit between the booleans.
        final int _tmp_10;
        _tmp_10 = value.isMultifamily() ? 1 : 0;
        stmt.bindLong(45, _tmp_10);
        // largeDogs, smallDogs and cats (46, 47, 51) are separate flags, so a listing can allow
        // any combination of them.
        final int _tmp_11;
        _tmp_11 = value.getLargeDogs() ? 1 : 0;
        stmt.bindLong(46, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.getSmallDogs() ? 1 : 0;
        stmt.bindLong(47, _tmp_12);
        // airConditioning and hasAnyAirConditioning (48 and 49) are stored independently. A row
        // can hold 0 in one and 1 in the other, and this DAO does not reconcile them.
        final int _tmp_13;
        _tmp_13 = value.getAirConditioning() ? 1 : 0;
        stmt.bindLong(48, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.getHasAnyAirConditioning() ? 1 : 0;
        stmt.bindLong(49, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.getBalconyDeckPatioPorch() ? 1 : 0;
        stmt.bindLong(50, _tmp_15);
        final int _tmp_16;
        _tmp_16 = value.getCats() ? 1 : 0;
        stmt.bindLong(51, _tmp_16);
        final int _tmp_17;
        _tmp_17 = value.isFurnished() ? 1 : 0;
        stmt.bindLong(52, _tmp_17);
        final int _tmp_18;
        _tmp_18 = value.isLeasesRestricted() ? 1 : 0;
        stmt.bindLong(53, _tmp_18);
        // leaseDuration, leaseTerms and syndication (54 to 56) are nullable text columns.
        if (value.getLeaseDuration() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getLeaseDuration());
        }
        if (value.getLeaseTerms() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getLeaseTerms());
        }
        if (value.getSyndication() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getSyndication());
        }
        // The payment flags at 57 to 62 are six independent 0/1 columns; nothing here enforces a
        // relation such as required implying accepted.
        final int _tmp_19;
        _tmp_19 = value.isPaymentsAccepted() ? 1 : 0;
        stmt.bindLong(57, _tmp_19);
        final int _tmp_20;
        _tmp_20 = value.isPaymentsRestricted() ? 1 : 0;
        stmt.bindLong(58, _tmp_20);
        final int _tmp_21;
        _tmp_21 = value.getPaidInclusionIsEnabled() ? 1 : 0;
        stmt.bindLong(59, _tmp_21);
        final int _tmp_22;
        _tmp_22 = value.isPaymentRequired() ? 1 : 0;
        stmt.bindLong(60, _tmp_22);
        final int _tmp_23;
        _tmp_23 = value.isPaymentValid() ? 1 : 0;
        stmt.bindLong(61, _tmp_23);
        final int _tmp_24;
        _tmp_24 = value.isAutoBillEnabled() ? 1 : 0;
        stmt.bindLong(62, _tmp_24);
        // listingPrice is stored as text, not a number. Any SQL comparison or ORDER BY on it would
        // sort lexically, for example '900' after '1200'.
        if (value.getListingPrice() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getListingPrice());
        }
        if (value.getListingPriceValidity() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getListingPriceValidity());
        }
        // The tracking number at 65 and the status string at 66 are nullable text columns.
        if (value.getTrackingPhoneNumber() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getTrackingPhoneNumber());
        }
        if (value.getSeattleHousingConnectorStatus() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, value.getSeattleHousingConnectorStatus());
        }
        // isDirty is stored as 0/1 with the other flags. No query in this DAO filters on it, so it
        // is only persisted and returned.
        final int _tmp_25;
        _tmp_25 = value.isDirty() ? 1 : 0;
        stmt.bindLong(67, _tmp_25);
        // dateUpdated is a 64-bit integer at 68, read back with getLong.
        stmt.bindLong(68, value.getDateUpdated());
        if (value.getLocaleNoticeId() == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindString(69, value.getLocaleNoticeId());
        }
        // The three application flags at 70 to 72 are independent 0/1 columns.
        final int _tmp_26;
        _tmp_26 = value.isApplicationsAccepted() ? 1 : 0;
        stmt.bindLong(70, _tmp_26);
        final int _tmp_27;
        _tmp_27 = value.isApplicationAccessRestricted() ? 1 : 0;
        stmt.bindLong(71, _tmp_27);
        final int _tmp_28;
        _tmp_28 = value.isApplicationUpdateRestricted() ? 1 : 0;
        stmt.bindLong(72, _tmp_28);
        // originalAccountOwnerEmail is nullable text at 73.
        if (value.getOriginalAccountOwnerEmail() == null) {
          stmt.bindNull(73);
        } else {
          stmt.bindString(73, value.getOriginalAccountOwnerEmail());
        }
        // leadGuaranteeAvailable at 74 is a flag, while leadGuaranteeDuration at 75 is a separate
        // integer written even when the flag is false.
        final int _tmp_29;
        _tmp_29 = value.getLeadGuaranteeAvailable() ? 1 : 0;
        stmt.bindLong(74, _tmp_29);
        stmt.bindLong(75, value.getLeadGuaranteeDuration());
        // Status code and status message (76 and 77) are two nullable text columns that can be set
        // independently.
        if (value.getListingStatusCode() == null) {
          stmt.bindNull(76);
        } else {
          stmt.bindString(76, value.getListingStatusCode());
        }
        if (value.getListingStatusMessage() == null) {
          stmt.bindNull(77);
        } else {
          stmt.bindString(77, value.getListingStatusMessage());
        }
        // The panel list is stored as one JSON string. This DAO neither parses nor validates it,
        // so malformed JSON is stored and returned unchanged.
        if (value.getPropertyCardPanelListJson() == null) {
          stmt.bindNull(78);
        } else {
          stmt.bindString(78, value.getPropertyCardPanelListJson());
        }
        // The restriction flags at 79 to 82 follow the 0/1 pattern.
        final int _tmp_30;
        _tmp_30 = value.isAnalyticsRestricted() ? 1 : 0;
        stmt.bindLong(79, _tmp_30);
        final int _tmp_31;
        _tmp_31 = value.isReviewsRestricted() ? 1 : 0;
        stmt.bindLong(80, _tmp_31);
        final int _tmp_32;
        _tmp_32 = value.isUpdateAgentRestricted() ? 1 : 0;
        stmt.bindLong(81, _tmp_32);
        final int _tmp_33;
        _tmp_33 = value.isBrokerExclusive() ? 1 : 0;
        stmt.bindLong(82, _tmp_33);
        // agentLicenseType is nullable text at 83.
        if (value.getAgentLicenseType() == null) {
          stmt.bindNull(83);
        } else {
          stmt.bindString(83, value.getAgentLicenseType());
        }
        // The flags at 84 to 86 are independent 0/1 columns. The method name
        // isRentGuaranteeElgible is spelled as it appears on the entity and must stay that way to
        // compile.
        final int _tmp_34;
        _tmp_34 = value.isRentGuaranteeElgible() ? 1 : 0;
        stmt.bindLong(84, _tmp_34);
        final int _tmp_35;
        _tmp_35 = value.isRentGuaranteeEnabled() ? 1 : 0;
        stmt.bindLong(85, _tmp_35);
        final int _tmp_36;
        _tmp_36 = value.isSecurityDepositWaived() ? 1 : 0;
        stmt.bindLong(86, _tmp_36);
        // zuid is nullable text at 87.
        if (value.getZuid() == null) {
          stmt.bindNull(87);
        } else {
          stmt.bindString(87, value.getZuid());
        }
        // rentGuaranteeCost is stored as REAL at 88, read back with getDouble.
        stmt.bindDouble(88, value.getRentGuaranteeCost());
        // vrModelId and rentalProtectionBannerData (89 and 90) are nullable text columns.
        if (value.getVrModelId() == null) {
          stmt.bindNull(89);
        } else {
          stmt.bindString(89, value.getVrModelId());
        }
        if (value.getRentalProtectionBannerData() == null) {
          stmt.bindNull(90);
        } else {
          stmt.bindString(90, value.getRentalProtectionBannerData());
        }
        // propertyAmenitiesList is the last column at 91. On read it is not passed to the
        // ListingEntity constructor but applied afterwards through its setter.
        if (value.getPropertyAmenitiesList() == null) {
          stmt.bindNull(91);
        } else {
          stmt.bindString(91, value.getPropertyAmenitiesList());
        }
      }
    };
    // Update helper. Its bind writes the same 91 values as the insert helper plus a 92nd for the
    // WHERE clause. handle() binds and executes the statement once for the given entity.
    this.__updateAdapterOfListingEntity = new EntityDeletionOrUpdateAdapter<ListingEntity>(__db) {
      @Override
      public String createQuery() {
        // Every column, aliasEncoded included, is rewritten from the entity, and the row is chosen
        // by the 92nd placeholder. The entity's own aliasEncoded fills both the SET and the WHERE,
        // so this path never changes a row's key, and an entity whose alias matches no row changes
        // nothing. OR REPLACE makes SQLite delete any other row whose unique constraint the new
        // values would break.
        return "UPDATE OR REPLACE `listing` SET `aliasEncoded` = ?,`rank` = ?,`listingId` = ?,`active` = ?,`unit` = ?,`street` = ?,`city` = ?,`state` = ?,`zip` = ?,`latitude` = ?,`longitude` = ?,`primaryPhotoUrl` = ?,`beds` = ?,`baths` = ?,`squareFeet` = ?,`monthlyRent` = ?,`rentZestimate` = ?,`dateCreated` = ?,`datePublished` = ?,`numLeadsSinceLastActivated` = ?,`securityDeposit` = ?,`laundry` = ?,`description` = ?,`phone` = ?,`email` = ?,`propertyName` = ?,`contactName` = ?,`isEditable` = ?,`feedName` = ?,`listingAlias` = ?,`isAddressEditable` = ?,`hidePhone` = ?,`hideStreetAddress` = ?,`dateAvailable` = ?,`expirationTime` = ?,`floorPlanId` = ?,`propertyTypeCode` = ?,`listingTypeCode` = ?,`offStreetParking` = ?,`wheelchairAccess` = ?,`forRentBy` = ?,`garageParking` = ?,`hardwoodFloors` = ?,`hasHardwoodFloorCovering` = ?,`isMultifamily` = ?,`largeDogs` = ?,`smallDogs` = ?,`airConditioning` = ?,`hasAnyAirConditioning` = ?,`balconyDeckPatioPorch` = ?,`cats` = ?,`isFurnished` = ?,`isLeasesRestricted` = ?,`leaseDuration` = ?,`leaseTerms` = ?,`syndication` = ?,`isPaymentsAccepted` = ?,`isPaymentsRestricted` = ?,`paidInclusionIsEnabled` = ?,`isPaymentRequired` = ?,`isPaymentValid` = ?,`isAutoBillEnabled` = ?,`listingPrice` = ?,`listingPriceValidity` = ?,`trackingPhoneNumber` = ?,`seattleHousingConnectorStatus` = ?,`isDirty` = ?,`dateUpdated` = ?,`localeNoticeId` = ?,`isApplicationsAccepted` = ?,`isApplicationAccessRestricted` = ?,`isApplicationUpdateRestricted` = ?,`originalAccountOwnerEmail` = ?,`leadGuaranteeAvailable` = ?,`leadGuaranteeDuration` = ?,`listingStatusCode` = ?,`listingStatusMessage` = ?,`propertyCardPanelListJson` = ?,`isAnalyticsRestricted` = ?,`isReviewsRestricted` = ?,`isUpdateAgentRestricted` = ?,`isBrokerExclusive` = ?,`agentLicenseType` = ?,`isRentGuaranteeElgible` = ?,`isRentGuaranteeEnabled` = ?,`isSecurityDepositWaived` = ?,`zuid` = ?,`rentGuaranteeCost` = ?,`vrModelId` = ?,`rentalProtectionBannerData` = ?,`propertyAmenitiesList` = ? WHERE `aliasEncoded` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListingEntity value) {
        // Position 1 rewrites aliasEncoded with the value that position 92 also uses to select the
        // row, so the stored alias stays unchanged. A null alias here matches no row at all.
        if (value.getAliasEncoded() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAliasEncoded());
        }
        // rank is rewritten on update, so the off-market order changes when an off-market row's
        // rank changes.
        stmt.bindLong(2, value.getRank());
        if (value.getListingId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getListingId());
        }
        final int _tmp;
        // Rewriting active moves the row between the for-rent and off-market views. After the
        // transaction commits, the invalidation tracker tells the paged factories and the LiveData
        // count that `listing` changed.
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getUnit() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUnit());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStreet());
        }
        if (value.getCity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getState());
        }
        if (value.getZip() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getZip());
        }
        // Coordinates are overwritten whole on update; there is no partial update, so a caller
        // must pass an entity holding every current value, not only the changed ones.
        stmt.bindDouble(10, value.getLatitude());
        stmt.bindDouble(11, value.getLongitude());
        if (value.getPrimaryPhotoUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPrimaryPhotoUrl());
        }
        stmt.bindLong(13, value.getBeds());
        stmt.bindDouble(14, value.getBaths());
        stmt.bindLong(15, value.getSquareFeet());
        // monthlyRent is rewritten from the entity, so an entity built with 0.0 stores 0.0 and
        // does not keep the previous rent.
        stmt.bindDouble(16, value.getMonthlyRent());
        stmt.bindLong(17, value.getRentZestimate());
        stmt.bindLong(18, value.getDateCreated());
        if (value.getDatePublished() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDatePublished());
        }
        stmt.bindLong(20, value.getNumLeadsSinceLastActivated());
        stmt.bindDouble(21, value.getSecurityDeposit());
        if (value.getLaundry() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLaundry());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDescription());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getEmail());
        }
        if (value.getPropertyName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPropertyName());
        }
        if (value.getContactName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getContactName());
        }
        final int _tmp_1;
        // Boolean columns on update use the same 0/1 mapping as on insert, so a row read, changed
        // and written back keeps a consistent encoding.
        _tmp_1 = value.isEditable() ? 1 : 0;
        stmt.bindLong(28, _tmp_1);
        if (value.getFeedName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getFeedName());
        }
        if (value.getListingAlias() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getListingAlias());
        }
        final int _tmp_2;
        _tmp_2 = value.isAddressEditable() ? 1 : 0;
        stmt.bindLong(31, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getHidePhone() ? 1 : 0;
        stmt.bindLong(32, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getHideStreetAddress() ? 1 : 0;
        stmt.bindLong(33, _tmp_4);
        if (value.getDateAvailable() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getDateAvailable());
        }
        stmt.bindLong(35, value.getExpirationTime());
        if (value.getFloorPlanId() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getFloorPlanId());
        }
        stmt.bindLong(37, value.getPropertyTypeCode());
        stmt.bindLong(38, value.getListingTypeCode());
        final int _tmp_5;
        // The amenity flags are rewritten in full; a false on the entity clears a stored 1.
        _tmp_5 = value.getOffStreetParking() ? 1 : 0;
        stmt.bindLong(39, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getWheelchairAccess() ? 1 : 0;
        stmt.bindLong(40, _tmp_6);
        if (value.getForRentBy() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getForRentBy());
        }
        final int _tmp_7;
        _tmp_7 = value.getGarageParking() ? 1 : 0;
        stmt.bindLong(42, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getHardwoodFloors() ? 1 : 0;
        stmt.bindLong(43, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getHasHardwoodFloorCovering() ? 1 : 0;
        stmt.bindLong(44, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isMultifamily() ? 1 : 0;
        stmt.bindLong(45, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.getLargeDogs() ? 1 : 0;
        stmt.bindLong(46, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.getSmallDogs() ? 1 : 0;
        stmt.bindLong(47, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.getAirConditioning() ? 1 : 0;
        stmt.bindLong(48, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.getHasAnyAirConditioning() ? 1 : 0;
        stmt.bindLong(49, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.getBalconyDeckPatioPorch() ? 1 : 0;
        stmt.bindLong(50, _tmp_15);
        final int _tmp_16;
        _tmp_16 = value.getCats() ? 1 : 0;
        stmt.bindLong(51, _tmp_16);
        final int _tmp_17;
        _tmp_17 = value.isFurnished() ? 1 : 0;
        stmt.bindLong(52, _tmp_17);
        final int _tmp_18;
        _tmp_18 = value.isLeasesRestricted() ? 1 : 0;
        stmt.bindLong(53, _tmp_18);
        if (value.getLeaseDuration() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getLeaseDuration());
        }
        if (value.getLeaseTerms() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getLeaseTerms());
        }
        if (value.getSyndication() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getSyndication());
        }
        final int _tmp_19;
        _tmp_19 = value.isPaymentsAccepted() ? 1 : 0;
        stmt.bindLong(57, _tmp_19);
        final int _tmp_20;
        _tmp_20 = value.isPaymentsRestricted() ? 1 : 0;
        stmt.bindLong(58, _tmp_20);
        final int _tmp_21;
        _tmp_21 = value.getPaidInclusionIsEnabled() ? 1 : 0;
        stmt.bindLong(59, _tmp_21);
        final int _tmp_22;
        _tmp_22 = value.isPaymentRequired() ? 1 : 0;
        stmt.bindLong(60, _tmp_22);
        final int _tmp_23;
        _tmp_23 = value.isPaymentValid() ? 1 : 0;
        stmt.bindLong(61, _tmp_23);
        final int _tmp_24;
        _tmp_24 = value.isAutoBillEnabled() ? 1 : 0;
        stmt.bindLong(62, _tmp_24);
        // listingPrice is rewritten as text, as in the insert path.
        if (value.getListingPrice() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getListingPrice());
        }
        if (value.getListingPriceValidity() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getListingPriceValidity());
        }
        if (value.getTrackingPhoneNumber() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getTrackingPhoneNumber());
        }
        if (value.getSeattleHousingConnectorStatus() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, value.getSeattleHousingConnectorStatus());
        }
        final int _tmp_25;
        // isDirty is rewritten from the entity like any other column. This statement does not
        // clear or set it by itself.
        _tmp_25 = value.isDirty() ? 1 : 0;
        stmt.bindLong(67, _tmp_25);
        stmt.bindLong(68, value.getDateUpdated());
        if (value.getLocaleNoticeId() == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindString(69, value.getLocaleNoticeId());
        }
        final int _tmp_26;
        _tmp_26 = value.isApplicationsAccepted() ? 1 : 0;
        stmt.bindLong(70, _tmp_26);
        final int _tmp_27;
        _tmp_27 = value.isApplicationAccessRestricted() ? 1 : 0;
        stmt.bindLong(71, _tmp_27);
        final int _tmp_28;
        _tmp_28 = value.isApplicationUpdateRestricted() ? 1 : 0;
        stmt.bindLong(72, _tmp_28);
        if (value.getOriginalAccountOwnerEmail() == null) {
          stmt.bindNull(73);
        } else {
          stmt.bindString(73, value.getOriginalAccountOwnerEmail());
        }
        final int _tmp_29;
        // leadGuaranteeAvailable and the duration that follows are rewritten together from the
        // entity.
        _tmp_29 = value.getLeadGuaranteeAvailable() ? 1 : 0;
        stmt.bindLong(74, _tmp_29);
        stmt.bindLong(75, value.getLeadGuaranteeDuration());
        if (value.getListingStatusCode() == null) {
          stmt.bindNull(76);
        } else {
          stmt.bindString(76, value.getListingStatusCode());
        }
        if (value.getListingStatusMessage() == null) {
          stmt.bindNull(77);
        } else {
          stmt.bindString(77, value.getListingStatusMessage());
        }
        if (value.getPropertyCardPanelListJson() == null) {
          stmt.bindNull(78);
        } else {
          stmt.bindString(78, value.getPropertyCardPanelListJson());
        }
        final int _tmp_30;
        _tmp_30 = value.isAnalyticsRestricted() ? 1 : 0;
        stmt.bindLong(79, _tmp_30);
        final int _tmp_31;
        _tmp_31 = value.isReviewsRestricted() ? 1 : 0;
        stmt.bindLong(80, _tmp_31);
        final int _tmp_32;
        _tmp_32 = value.isUpdateAgentRestricted() ? 1 : 0;
        stmt.bindLong(81, _tmp_32);
        final int _tmp_33;
        _tmp_33 = value.isBrokerExclusive() ? 1 : 0;
        stmt.bindLong(82, _tmp_33);
        if (value.getAgentLicenseType() == null) {
          stmt.bindNull(83);
        } else {
          stmt.bindString(83, value.getAgentLicenseType());
        }
        final int _tmp_34;
        _tmp_34 = value.isRentGuaranteeElgible() ? 1 : 0;
        stmt.bindLong(84, _tmp_34);
        final int _tmp_35;
        _tmp_35 = value.isRentGuaranteeEnabled() ? 1 : 0;
        stmt.bindLong(85, _tmp_35);
        final int _tmp_36;
        _tmp_36 = value.isSecurityDepositWaived() ? 1 : 0;
        stmt.bindLong(86, _tmp_36);
        // zuid at 87 is rewritten on update; a null entity value stores NULL.
        if (value.getZuid() == null) {
          stmt.bindNull(87);
        } else {
          stmt.bindString(87, value.getZuid());
        }
        stmt.bindDouble(88, value.getRentGuaranteeCost());
        if (value.getVrModelId() == null) {
          stmt.bindNull(89);
        } else {
          stmt.bindString(89, value.getVrModelId());
        }
        if (value.getRentalProtectionBannerData() == null) {
          stmt.bindNull(90);
        } else {
          stmt.bindString(90, value.getRentalProtectionBannerData());
        }
        // Position 91 ends the SET list. The next bind fills the WHERE placeholder, which is why
        // this adapter uses one more index than the insert.
        if (value.getPropertyAmenitiesList() == null) {
          stmt.bindNull(91);
        } else {
          stmt.bindString(91, value.getPropertyAmenitiesList());
        }
        // Position 92 binds the WHERE key from the same getter as position 1. With a null alias,
        // NULL is bound and `aliasEncoded = NULL` matches no row, so the update silently changes
        // nothing.
        if (value.getAliasEncoded() == null) {
          stmt.bindNull(92);
        } else {
          stmt.bindString(92, value.getAliasEncoded());
        }
      }
    };
    // Shared DELETE of every listing row. Because it is a SharedSQLiteStatement, deleteAll reuses
    // one compiled statement through acquire and release instead of compiling it each call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this empties the table; SQLite reports the number of rows removed,
        // which deleteAll does not pass on.
        final String _query = "DELETE FROM listing";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ListingEntity listingEntity) {
    // Throws if called inside a transaction started from a suspending Room block, since this
    // blocking call would otherwise run on a thread that does not own that transaction.
    __db.assertNotSuspendingTransaction();
    // Begins a transaction so the write and its change notification commit together. If one is
    // already open on this thread, this one nests inside it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfListingEntity.insert(listingEntity);
      // Marks success only after the insert returns; if insert throws, this line is skipped and
      // endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when the insert throws, so the transaction is always closed. It commits only if
      // setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ListingEntity> listingEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfListingEntity.insert(listingEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ListingEntity listingEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all 92 positions and runs the UPDATE once; it returns the number of changed
      // rows, 0 or 1 when aliasEncoded is unique, which this method ignores.
      __updateAdapterOfListingEntity.handle(listingEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The compiled DELETE is acquired before the transaction begins. The finally block returns it
    // to the shared slot on every path, including when executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Executes the DELETE and returns the number of rows removed, which is not passed on to the
      // caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction comes before release, so the statement is handed back only after the
      // transaction has closed.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

    @Override
    public DataSource.Factory<Integer, ListingEntity> getForRentListingsLiveData() {
        // Only rows with active=1 are selected, and there is no ORDER BY clause, so the row order
        // is whatever SQLite produces for the table.
        final String _sql = "SELECT * FROM listing where active=1";
        // Acquired once per factory, not per data source: every data source from create() reuses
        // this same query object. It has zero bind arguments, so nothing is bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The paging layer calls create() for the first load and again after each invalidation.
        // Each call builds a new LimitOffsetDataSource around the shared query.
        return new DataSource.Factory<Integer, ListingEntity>() {
            @Override
            public LimitOffsetDataSource<ListingEntity> create() {
                // Arguments: the database, the shared query, false so the count and page loads are
                // not wrapped in one transaction, true so the table observer is registered right
                // away, and "listing" as the table whose changes invalidate this source.
                return new LimitOffsetDataSource<ListingEntity>(__db, _statement, false, true, "listing") {
                    @Override
                    protected List<ListingEntity> convertRows(Cursor cursor) {
                        // Column positions are looked up by name once per page rather than once
                        // per row. getColumnIndexOrThrow throws if the cursor lacks a named
                        // column, so a schema that drops one of these columns fails on the first
                        // load.
                        final int _cursorIndexOfAliasEncoded = CursorUtil.getColumnIndexOrThrow(cursor, "aliasEncoded");
                        final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(cursor, "rank");
                        final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(cursor, "listingId");
                        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
                        final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
                        final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(cursor, "street");
                        final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(cursor, "city");
                        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                        final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(cursor, "zip");
                        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                        final int _cursorIndexOfPrimaryPhotoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "primaryPhotoUrl");
                        final int _cursorIndexOfBeds = CursorUtil.getColumnIndexOrThrow(cursor, "beds");
                        final int _cursorIndexOfBaths = CursorUtil.getColumnIndexOrThrow(cursor, "baths");
                        final int _cursorIndexOfSquareFeet = CursorUtil.getColumnIndexOrThrow(cursor, "squareFeet");
                        final int _cursorIndexOfMonthlyRent = CursorUtil.getColumnIndexOrThrow(cursor, "monthlyRent");
                        final int _cursorIndexOfRentZestimate = CursorUtil.getColumnIndexOrThrow(cursor, "rentZestimate");
                        final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(cursor, "dateCreated");
                        final int _cursorIndexOfDatePublished = CursorUtil.getColumnIndexOrThrow(cursor, "datePublished");
                        final int _cursorIndexOfNumLeadsSinceLastActivated = CursorUtil.getColumnIndexOrThrow(cursor, "numLeadsSinceLastActivated");
                        final int _cursorIndexOfSecurityDeposit = CursorUtil.getColumnIndexOrThrow(cursor, "securityDeposit");
                        final int _cursorIndexOfLaundry = CursorUtil.getColumnIndexOrThrow(cursor, "laundry");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                        final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
                        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
                        final int _cursorIndexOfPropertyName = CursorUtil.getColumnIndexOrThrow(cursor, "propertyName");
                        final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(cursor, "contactName");
                        final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(cursor, "isEditable");
                        final int _cursorIndexOfFeedName = CursorUtil.getColumnIndexOrThrow(cursor, "feedName");
                        final int _cursorIndexOfListingAlias = CursorUtil.getColumnIndexOrThrow(cursor, "listingAlias");
                        final int _cursorIndexOfIsAddressEditable = CursorUtil.getColumnIndexOrThrow(cursor, "isAddressEditable");
                        final int _cursorIndexOfHidePhone = CursorUtil.getColumnIndexOrThrow(cursor, "hidePhone");
                        final int _cursorIndexOfHideStreetAddress = CursorUtil.getColumnIndexOrThrow(cursor, "hideStreetAddress");
                        final int _cursorIndexOfDateAvailable = CursorUtil.getColumnIndexOrThrow(cursor, "dateAvailable");
                        final int _cursorIndexOfExpirationTime = CursorUtil.getColumnIndexOrThrow(cursor, "expirationTime");
                        final int _cursorIndexOfFloorPlanId = CursorUtil.getColumnIndexOrThrow(cursor, "floorPlanId");
                        final int _cursorIndexOfPropertyTypeCode = CursorUtil.getColumnIndexOrThrow(cursor, "propertyTypeCode");
                        final int _cursorIndexOfListingTypeCode = CursorUtil.getColumnIndexOrThrow(cursor, "listingTypeCode");
                        final int _cursorIndexOfOffStreetParking = CursorUtil.getColumnIndexOrThrow(cursor, "offStreetParking");
                        final int _cursorIndexOfWheelchairAccess = CursorUtil.getColumnIndexOrThrow(cursor, "wheelchairAccess");
                        final int _cursorIndexOfForRentBy = CursorUtil.getColumnIndexOrThrow(cursor, "forRentBy");
                        final int _cursorIndexOfGarageParking = CursorUtil.getColumnIndexOrThrow(cursor, "garageParking");
                        final int _cursorIndexOfHardwoodFloors = CursorUtil.getColumnIndexOrThrow(cursor, "hardwoodFloors");
                        final int _cursorIndexOfHasHardwoodFloorCovering = CursorUtil.getColumnIndexOrThrow(cursor, "hasHardwoodFloorCovering");
                        final int _cursorIndexOfIsMultifamily = CursorUtil.getColumnIndexOrThrow(cursor, "isMultifamily");
                        final int _cursorIndexOfLargeDogs = CursorUtil.getColumnIndexOrThrow(cursor, "largeDogs");
                        final int _cursorIndexOfSmallDogs = CursorUtil.getColumnIndexOrThrow(cursor, "smallDogs");
                        final int _cursorIndexOfAirConditioning = CursorUtil.getColumnIndexOrThrow(cursor, "airConditioning");
                        final int _cursorIndexOfHasAnyAirConditioning = CursorUtil.getColumnIndexOrThrow(cursor, "hasAnyAirConditioning");
                        final int _cursorIndexOfBalconyDeckPatioPorch = CursorUtil.getColumnIndexOrThrow(cursor, "balconyDeckPatioPorch");
                        final int _cursorIndexOfCats = CursorUtil.getColumnIndexOrThrow(cursor, "cats");
                        final int _cursorIndexOfIsFurnished = CursorUtil.getColumnIndexOrThrow(cursor, "isFurnished");
                        final int _cursorIndexOfIsLeasesRestricted = CursorUtil.getColumnIndexOrThrow(cursor, "isLeasesRestricted");
                        final int _cursorIndexOfLeaseDuration = CursorUtil.getColumnIndexOrThrow(cursor, "leaseDuration");
                        final int _cursorIndexOfLeaseTerms = CursorUtil.getColumnIndexOrThrow(cursor, "leaseTerms");
                        final int _cursorIndexOfSyndication = CursorUtil.getColumnIndexOrThrow(cursor, "syndication");
                        final int _cursorIndexOfIsPaymentsAccepted = CursorUtil.getColumnIndexOrThrow(cursor, "isPaymentsAccepted");
                        final int _cursorIndexOfIsPaymentsRestricted = CursorUtil.getColumnIndexOrThrow(cursor, "isPaymentsRestricted");
                        final int _cursorIndexOfPaidInclusionIsEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "paidInclusionIsEnabled");
                        final int _cursorIndexOfIsPaymentRequired = CursorUtil.getColumnIndexOrThrow(cursor, "isPaymentRequired");
                        final int _cursorIndexOfIsPaymentValid = CursorUtil.getColumnIndexOrThrow(cursor, "isPaymentValid");
                        final int _cursorIndexOfIsAutoBillEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "isAutoBillEnabled");
                        final int _cursorIndexOfListingPrice = CursorUtil.getColumnIndexOrThrow(cursor, "listingPrice");
                        final int _cursorIndexOfListingPriceValidity = CursorUtil.getColumnIndexOrThrow(cursor, "listingPriceValidity");
                        final int _cursorIndexOfTrackingPhoneNumber = CursorUtil.getColumnIndexOrThrow(cursor, "trackingPhoneNumber");
                        final int _cursorIndexOfSeattleHousingConnectorStatus = CursorUtil.getColumnIndexOrThrow(cursor, "seattleHousingConnectorStatus");
                        final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(cursor, "isDirty");
                        final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "dateUpdated");
                        final int _cursorIndexOfLocaleNoticeId = CursorUtil.getColumnIndexOrThrow(cursor, "localeNoticeId");
                        final int _cursorIndexOfIsApplicationsAccepted = CursorUtil.getColumnIndexOrThrow(cursor, "isApplicationsAccepted");
                        final int _cursorIndexOfIsApplicationAccessRestricted = CursorUtil.getColumnIndexOrThrow(cursor, "isApplicationAccessRestricted");
                        final int _cursorIndexOfIsApplicationUpdateRestricted = CursorUtil.getColumnIndexOrThrow(cursor, "isApplicationUpdateRestricted");
                        final int _cursorIndexOfOriginalAccountOwnerEmail = CursorUtil.getColumnIndexOrThrow(cursor, "originalAccountOwnerEmail");
                        final int _cursorIndexOfLeadGuaranteeAvailable = CursorUtil.getColumnIndexOrThrow(cursor, "leadGuaranteeAvailable");
                        final int _cursorIndexOfLeadGuaranteeDuration = CursorUtil.getColumnIndexOrThrow(cursor, "leadGuaranteeDuration");
                        final int _cursorIndexOfListingStatusCode = CursorUtil.getColumnIndexOrThrow(cursor, "listingStatusCode");
                        final int _cursorIndexOfListingStatusMessage = CursorUtil.getColumnIndexOrThrow(cursor, "listingStatusMessage");
                        final int _cursorIndexOfPropertyCardPanelListJson = CursorUtil.getColumnIndexOrThrow(cursor, "propertyCardPanelListJson");
                        final int _cursorIndexOfIsAnalyticsRestricted = CursorUtil.getColumnIndexOrThrow(cursor, "isAnalyticsRestricted");
                        final int _cursorIndexOfIsReviewsRestricted = CursorUtil.getColumnIndexOrThrow(cursor, "isReviewsRestricted");
                        final int _cursorIndexOfIsUpdateAgentRestricted = CursorUtil.getColumnIndexOrThrow(cursor, "isUpdateAgentRestricted");
                        final int _cursorIndexOfIsBrokerExclusive = CursorUtil.getColumnIndexOrThrow(cursor, "isBrokerExclusive");
                        final int _cursorIndexOfAgentLicenseType = CursorUtil.getColumnIndexOrThrow(cursor, "agentLicenseType");
                        final int _cursorIndexOfIsRentGuaranteeElgible = CursorUtil.getColumnIndexOrThrow(cursor, "isRentGuaranteeElgible");
                        final int _cursorIndexOfIsRentGuaranteeEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "isRentGuaranteeEnabled");
                        final int _cursorIndexOfIsSecurityDepositWaived = CursorUtil.getColumnIndexOrThrow(cursor, "isSecurityDepositWaived");
                        final int _cursorIndexOfZuid = CursorUtil.getColumnIndexOrThrow(cursor, "zuid");
                        final int _cursorIndexOfRentGuaranteeCost = CursorUtil.getColumnIndexOrThrow(cursor, "rentGuaranteeCost");
                        final int _cursorIndexOfVrModelId = CursorUtil.getColumnIndexOrThrow(cursor, "vrModelId");
                        final int _cursorIndexOfRentalProtectionBannerData = CursorUtil.getColumnIndexOrThrow(cursor, "rentalProtectionBannerData");
                        final int _cursorIndexOfPropertyAmenitiesList = CursorUtil.getColumnIndexOrThrow(cursor, "propertyAmenitiesList");
                        // Sized from the cursor's row count, which for a page is at most the page
                        // size, so the list does not grow while filling.
                        final List<ListingEntity> _result = new ArrayList<ListingEntity>(cursor.getCount());
                        // moveToNext starts from the position before the first row and stops after
                        // the last; an empty page yields an empty list.
                        while(cursor.moveToNext()) {
                            final ListingEntity _item;
                            final String _tmpAliasEncoded;
                            // Nullable strings are checked with isNull before getString, so a SQL
                            // NULL becomes a Java null rather than depending on how getString
                            // treats NULL.
                            if (cursor.isNull(_cursorIndexOfAliasEncoded)) {
                                _tmpAliasEncoded = null;
                            } else {
                                _tmpAliasEncoded = cursor.getString(_cursorIndexOfAliasEncoded);
                            }
                            final int _tmpRank;
                            // rank is read with getInt, matching the int the entity constructor
                            // takes, even though it was bound with bindLong.
                            _tmpRank = cursor.getInt(_cursorIndexOfRank);
                            final String _tmpListingId;
                            if (cursor.isNull(_cursorIndexOfListingId)) {
                                _tmpListingId = null;
                            } else {
                                _tmpListingId = cursor.getString(_cursorIndexOfListingId);
                            }
                            final boolean _tmpActive;
                            final int _tmp;
                            // Booleans are rebuilt by testing the stored integer against 0, so any
                            // nonzero value reads as true; a stored 2 would come back as true. The
                            // write paths only store 0 or 1.
                            _tmp = cursor.getInt(_cursorIndexOfActive);
                            _tmpActive = _tmp != 0;
                            final String _tmpUnit;
                            if (cursor.isNull(_cursorIndexOfUnit)) {
                                _tmpUnit = null;
                            } else {
                                _tmpUnit = cursor.getString(_cursorIndexOfUnit);
                            }
                            final String _tmpStreet;
                            if (cursor.isNull(_cursorIndexOfStreet)) {
                                _tmpStreet = null;
                            } else {
                                _tmpStreet = cursor.getString(_cursorIndexOfStreet);
                            }
                            final String _tmpCity;
                            if (cursor.isNull(_cursorIndexOfCity)) {
                                _tmpCity = null;
                            } else {
                                _tmpCity = cursor.getString(_cursorIndexOfCity);
                            }
                            final String _tmpState;
                            if (cursor.isNull(_cursorIndexOfState)) {
                                _tmpState = null;
                            } else {
                                _tmpState = cursor.getString(_cursorIndexOfState);
                            }
                            final String _tmpZip;
                            if (cursor.isNull(_cursorIndexOfZip)) {
                                _tmpZip = null;
                            } else {
                                _tmpZip = cursor.getString(_cursorIndexOfZip);
                            }
                            final double _tmpLatitude;
                            // Coordinates are read with getDouble into primitives, in the same
                            // REAL form they were written.
                            _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
                            final double _tmpLongitude;
                            _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
                            final String _tmpPrimaryPhotoUrl;
                            if (cursor.isNull(_cursorIndexOfPrimaryPhotoUrl)) {
                                _tmpPrimaryPhotoUrl = null;
                            } else {
                                _tmpPrimaryPhotoUrl = cursor.getString(_cursorIndexOfPrimaryPhotoUrl);
                            }
                            final int _tmpBeds;
                            // beds, squareFeet and the integer column after monthlyRent are read
                            // with getInt. baths and monthlyRent are read with getDouble, so 2.5
                            // baths round-trips.
                            _tmpBeds = cursor.getInt(_cursorIndexOfBeds);
                            final double _tmpBaths;
                            _tmpBaths = cursor.getDouble(_cursorIndexOfBaths);
                            final int _tmpSquareFeet;
                            _tmpSquareFeet = cursor.getInt(_cursorIndexOfSquareFeet);
                            final double _tmpMonthlyRent;
                            _tmpMonthlyRent = cursor.getDouble(_cursorIndexOfMonthlyRent);
                            final int _tmpRentZestimate;
                            _tmpRentZestimate = cursor.getInt(_cursorIndexOfRentZestimate);
                            final long _tmpDateCreated;
                            // dateCreated is read with getLong, keeping the 64-bit value that was
                            // bound.
                            _tmpDateCreated = cursor.getLong(_cursorIndexOfDateCreated);
                            final String _tmpDatePublished;
                            if (cursor.isNull(_cursorIndexOfDatePublished)) {
                                _tmpDatePublished = null;
                            } else {
                                _tmpDatePublished = cursor.getString(_cursorIndexOfDatePublished);
                            }
                            final int _tmpNumLeadsSinceLastActivated;
                            // The lead count is read as an int and the deposit as a double,
                            // matching the types the binds used.
                            _tmpNumLeadsSinceLastActivated = cursor.getInt(_cursorIndexOfNumLeadsSinceLastActivated);
                            final double _tmpSecurityDeposit;
                            _tmpSecurityDeposit = cursor.getDouble(_cursorIndexOfSecurityDeposit);
                            final String _tmpLaundry;
                            if (cursor.isNull(_cursorIndexOfLaundry)) {
                                _tmpLaundry = null;
                            } else {
                                _tmpLaundry = cursor.getString(_cursorIndexOfLaundry);
                            }
                            final String _tmpDescription;
                            if (cursor.isNull(_cursorIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
                            }
                            final String _tmpPhone;
                            if (cursor.isNull(_cursorIndexOfPhone)) {
                                _tmpPhone = null;
                            } else {
                                _tmpPhone = cursor.getString(_cursorIndexOfPhone);
                            }
                            final String _tmpEmail;
                            if (cursor.isNull(_cursorIndexOfEmail)) {
                                _tmpEmail = null;
                            } else {
                                _tmpEmail = cursor.getString(_cursorIndexOfEmail);
                            }
                            final String _tmpPropertyName;
                            if (cursor.isNull(_cursorIndexOfPropertyName)) {
                                _tmpPropertyName = null;
                            } else {
                                _tmpPropertyName = cursor.getString(_cursorIndexOfPropertyName);
                            }
                            final String _tmpContactName;
                            if (cursor.isNull(_cursorIndexOfContactName)) {
                                _tmpContactName = null;
                            } else {
                                _tmpContactName = cursor.getString(_cursorIndexOfContactName);
                            }
                            final boolean _tmpIsEditable;
                            final int _tmp_1;
                            // The boolean locals here follow the same _tmp numbering as the insert
                            // bind, so _tmp_1 again belongs to isEditable.
                            _tmp_1 = cursor.getInt(_cursorIndexOfIsEditable);
                            _tmpIsEditable = _tmp_1 != 0;
                            final String _tmpFeedName;
                            if (cursor.isNull(_cursorIndexOfFeedName)) {
                                _tmpFeedName = null;
                            } else {
                                _tmpFeedName = cursor.getString(_cursorIndexOfFeedName);
                            }
                            final String _tmpListingAlias;
                            if (cursor.isNull(_cursorIndexOfListingAlias)) {
                                _tmpListingAlias = null;
                            } else {
                                _tmpListingAlias = cursor.getString(_cursorIndexOfListingAlias);
                            }
                            final boolean _tmpIsAddressEditable;
                            final int _tmp_2;
                            _tmp_2 = cursor.getInt(_cursorIndexOfIsAddressEditable);
                            _tmpIsAddressEditable = _tmp_2 != 0;
                            final boolean _tmpHidePhone;
                            final int _tmp_3;
                            _tmp_3 = cursor.getInt(_cursorIndexOfHidePhone);
                            _tmpHidePhone = _tmp_3 != 0;
                            final boolean _tmpHideStreetAddress;
                            final int _tmp_4;
                            _tmp_4 = cursor.getInt(_cursorIndexOfHideStreetAddress);
                            _tmpHideStreetAddress = _tmp_4 != 0;
                            final String _tmpDateAvailable;
                            if (cursor.isNull(_cursorIndexOfDateAvailable)) {
                                _tmpDateAvailable = null;
                            } else {
                                _tmpDateAvailable = cursor.getString(_cursorIndexOfDateAvailable);
                            }
                            final long _tmpExpirationTime;
                            // expirationTime is read back with getLong, so values beyond the int
                            // range are kept.
                            _tmpExpirationTime = cursor.getLong(_cursorIndexOfExpirationTime);
                            final String _tmpFloorPlanId;
                            if (cursor.isNull(_cursorIndexOfFloorPlanId)) {
                                _tmpFloorPlanId = null;
                            } else {
                                _tmpFloorPlanId = cursor.getString(_cursorIndexOfFloorPlanId);
                            }
                            final int _tmpPropertyTypeCode;
                            // Both type codes come back as ints with no interpretation, the same
                            // raw numbers that were stored.
                            _tmpPropertyTypeCode = cursor.getInt(_cursorIndexOfPropertyTypeCode);
                            final int _tmpListingTypeCode;
                            _tmpListingTypeCode = cursor.getInt(_cursorIndexOfListingTypeCode);
                            final boolean _tmpOffStreetParking;
                            final int _tmp_5;
                            _tmp_5 = cursor.getInt(_cursorIndexOfOffStreetParking);
                            _tmpOffStreetParking = _tmp_5 != 0;
                            final boolean _tmpWheelchairAccess;
                            final int _tmp_6;
                            _tmp_6 = cursor.getInt(_cursorIndexOfWheelchairAccess);
                            _tmpWheelchairAccess = _tmp_6 != 0;
                            final String _tmpForRentBy;
                            if (cursor.isNull(_cursorIndexOfForRentBy)) {
                                _tmpForRentBy = null;
                            } else {
                                _tmpForRentBy = cursor.getString(_cursorIndexOfForRentBy);
                            }
                            final boolean _tmpGarageParking;
                            final int _tmp_7;
                            _tmp_7 = cursor.getInt(_cursorIndexOfGarageParking);
                            _tmpGarageParking = _tmp_7 != 0;
                            final boolean _tmpHardwoodFloors;
                            final int _tmp_8;
                            _tmp_8 = cursor.getInt(_cursorIndexOfHardwoodFloors);
                            _tmpHardwoodFloors = _tmp_8 != 0;
                            final boolean _tmpHasHardwoodFloorCovering;
                            final int _tmp_9;
                            _tmp_9 = cursor.getInt(_cursorIndexOfHasHardwoodFloorCovering);
                            _tmpHasHardwoodFloorCovering = _tmp_9 != 0;
                            final boolean _tmpIsMultifamily;
                            final int _tmp_10;
                            _tmp_10 = cursor.getInt(_cursorIndexOfIsMultifamily);
                            _tmpIsMultifamily = _tmp_10 != 0;
                            final boolean _tmpLargeDogs;
                            final int _tmp_11;
                            _tmp_11 = cursor.getInt(_cursorIndexOfLargeDogs);
                            _tmpLargeDogs = _tmp_11 != 0;
                            final boolean _tmpSmallDogs;
                            final int _tmp_12;
                            _tmp_12 = cursor.getInt(_cursorIndexOfSmallDogs);
                            _tmpSmallDogs = _tmp_12 != 0;
                            final boolean _tmpAirConditioning;
                            final int _tmp_13;
                            _tmp_13 = cursor.getInt(_cursorIndexOfAirConditioning);
                            _tmpAirConditioning = _tmp_13 != 0;
                            final boolean _tmpHasAnyAirConditioning;
                            final int _tmp_14;
                            _tmp_14 = cursor.getInt(_cursorIndexOfHasAnyAirConditioning);
                            _tmpHasAnyAirConditioning = _tmp_14 != 0;
                            final boolean _tmpBalconyDeckPatioPorch;
                            final int _tmp_15;
                            _tmp_15 = cursor.getInt(_cursorIndexOfBalconyDeckPatioPorch);
                            _tmpBalconyDeckPatioPorch = _tmp_15 != 0;
                            final boolean _tmpCats;
                            final int _tmp_16;
                            _tmp_16 = cursor.getInt(_cursorIndexOfCats);
                            _tmpCats = _tmp_16 != 0;
                            final boolean _tmpIsFurnished;
                            final int _tmp_17;
                            _tmp_17 = cursor.getInt(_cursorIndexOfIsFurnished);
                            _tmpIsFurnished = _tmp_17 != 0;
                            final boolean _tmpIsLeasesRestricted;
                            final int _tmp_18;
                            _tmp_18 = cursor.getInt(_cursorIndexOfIsLeasesRestricted);
                            _tmpIsLeasesRestricted = _tmp_18 != 0;
                            final String _tmpLeaseDuration;
                            if (cursor.isNull(_cursorIndexOfLeaseDuration)) {
                                _tmpLeaseDuration = null;
                            } else {
                                _tmpLeaseDuration = cursor.getString(_cursorIndexOfLeaseDuration);
                            }
                            final String _tmpLeaseTerms;
                            if (cursor.isNull(_cursorIndexOfLeaseTerms)) {
                                _tmpLeaseTerms = null;
                            } else {
                                _tmpLeaseTerms = cursor.getString(_cursorIndexOfLeaseTerms);
                            }
                            final String _tmpSyndication;
                            if (cursor.isNull(_cursorIndexOfSyndication)) {
                                _tmpSyndication = null;
                            } else {
                                _tmpSyndication = cursor.getString(_cursorIndexOfSyndication);
                            }
                            final boolean _tmpIsPaymentsAccepted;
                            final int _tmp_19;
                            _tmp_19 = cursor.getInt(_cursorIndexOfIsPaymentsAccepted);
                            _tmpIsPaymentsAccepted = _tmp_19 != 0;
                            final boolean _tmpIsPaymentsRestricted;
                            final int _tmp_20;
                            _tmp_20 = cursor.getInt(_cursorIndexOfIsPaymentsRestricted);
                            _tmpIsPaymentsRestricted = _tmp_20 != 0;
                            final boolean _tmpPaidInclusionIsEnabled;
                            final int _tmp_21;
                            _tmp_21 = cursor.getInt(_cursorIndexOfPaidInclusionIsEnabled);
                            _tmpPaidInclusionIsEnabled = _tmp_21 != 0;
                            final boolean _tmpIsPaymentRequired;
                            final int _tmp_22;
                            _tmp_22 = cursor.getInt(_cursorIndexOfIsPaymentRequired);
                            _tmpIsPaymentRequired = _tmp_22 != 0;
                            final boolean _tmpIsPaymentValid;
                            final int _tmp_23;
                            _tmp_23 = cursor.getInt(_cursorIndexOfIsPaymentValid);
                            _tmpIsPaymentValid = _tmp_23 != 0;
                            final boolean _tmpIsAutoBillEnabled;
                            final int _tmp_24;
                            _tmp_24 = cursor.getInt(_cursorIndexOfIsAutoBillEnabled);
                            _tmpIsAutoBillEnabled = _tmp_24 != 0;
                            final String _tmpListingPrice;
                            if (cursor.isNull(_cursorIndexOfListingPrice)) {
                                _tmpListingPrice = null;
                            } else {
                                _tmpListingPrice = cursor.getString(_cursorIndexOfListingPrice);
                            }
                            final String _tmpListingPriceValidity;
                            if (cursor.isNull(_cursorIndexOfListingPriceValidity)) {
                                _tmpListingPriceValidity = null;
                            } else {
                                _tmpListingPriceValidity = cursor.getString(_cursorIndexOfListingPriceValidity);
                            }
                            final String _tmpTrackingPhoneNumber;
                            if (cursor.isNull(_cursorIndexOfTrackingPhoneNumber)) {
                                _tmpTrackingPhoneNumber = null;
                            } else {
                                _tmpTrackingPhoneNumber = cursor.getString(_cursorIndexOfTrackingPhoneNumber);
                            }
                            final String _tmpSeattleHousingConnectorStatus;
                            if (cursor.isNull(_cursorIndexOfSeattleHousingConnectorStatus)) {
                                _tmpSeattleHousingConnectorStatus = null;
                            } else {
                                _tmpSeattleHousingConnectorStatus = cursor.getString(_cursorIndexOfSeattleHousingConnectorStatus);
                            }
                            final boolean _tmpIsDirty;
                            final int _tmp_25;
                            _tmp_25 = cursor.getInt(_cursorIndexOfIsDirty);
                            _tmpIsDirty = _tmp_25 != 0;
                            final long _tmpDateUpdated;
                            // dateUpdated is read with getLong, like dateCreated.
                            _tmpDateUpdated = cursor.getLong(_cursorIndexOfDateUpdated);
                            final String _tmpLocaleNoticeId;
                            if (cursor.isNull(_cursorIndexOfLocaleNoticeId)) {
                                _tmpLocaleNoticeId = null;
                            } else {
                                _tmpLocaleNoticeId = cursor.getString(_cursorIndexOfLocaleNoticeId);
                            }
                            final boolean _tmpIsApplicationsAccepted;
                            final int _tmp_26;
                            _tmp_26 = cursor.getInt(_cursorIndexOfIsApplicationsAccepted);
                            _tmpIsApplicationsAccepted = _tmp_26 != 0;
                            final boolean _tmpIsApplicationAccessRestricted;
                            final int _tmp_27;
                            _tmp_27 = cursor.getInt(_cursorIndexOfIsApplicationAccessRestricted);
                            _tmpIsApplicationAccessRestricted = _tmp_27 != 0;
                            final boolean _tmpIsApplicationUpdateRestricted;
                            final int _tmp_28;
                            _tmp_28 = cursor.getInt(_cursorIndexOfIsApplicationUpdateRestricted);
                            _tmpIsApplicationUpdateRestricted = _tmp_28 != 0;
                            final String _tmpOriginalAccountOwnerEmail;
                            if (cursor.isNull(_cursorIndexOfOriginalAccountOwnerEmail)) {
                                _tmpOriginalAccountOwnerEmail = null;
                            } else {
                                _tmpOriginalAccountOwnerEmail = cursor.getString(_cursorIndexOfOriginalAccountOwnerEmail);
                            }
                            final boolean _tmpLeadGuaranteeAvailable;
                            final int _tmp_29;
                            _tmp_29 = cursor.getInt(_cursorIndexOfLeadGuaranteeAvailable);
                            _tmpLeadGuaranteeAvailable = _tmp_29 != 0;
                            final int _tmpLeadGuaranteeDuration;
                            // leadGuaranteeDuration is read with getInt next to its availability
                            // flag, which is decoded on the line before.
                            _tmpLeadGuaranteeDuration = cursor.getInt(_cursorIndexOfLeadGuaranteeDuration);
                            final String _tmpListingStatusCode;
                            if (cursor.isNull(_cursorIndexOfListingStatusCode)) {
                                _tmpListingStatusCode = null;
                            } else {
                                _tmpListingStatusCode = cursor.getString(_cursorIndexOfListingStatusCode);
                            }
                            final String _tmpListingStatusMessage;
                            if (cursor.isNull(_cursorIndexOfListingStatusMessage)) {
                                _tmpListingStatusMessage = null;
                            } else {
                                _tmpListingStatusMessage = cursor.getString(_cursorIndexOfListingStatusMessage);
                            }
                            final String _tmpPropertyCardPanelListJson;
                            if (cursor.isNull(_cursorIndexOfPropertyCardPanelListJson)) {
                                _tmpPropertyCardPanelListJson = null;
                            } else {
                                _tmpPropertyCardPanelListJson = cursor.getString(_cursorIndexOfPropertyCardPanelListJson);
                            }
                            final boolean _tmpIsAnalyticsRestricted;
                            final int _tmp_30;
                            _tmp_30 = cursor.getInt(_cursorIndexOfIsAnalyticsRestricted);
                            _tmpIsAnalyticsRestricted = _tmp_30 != 0;
                            final boolean _tmpIsReviewsRestricted;
                            final int _tmp_31;
                            _tmp_31 = cursor.getInt(_cursorIndexOfIsReviewsRestricted);
                            _tmpIsReviewsRestricted = _tmp_31 != 0;
                            final boolean _tmpIsUpdateAgentRestricted;
                            final int _tmp_32;
                            _tmp_32 = cursor.getInt(_cursorIndexOfIsUpdateAgentRestricted);
                            _tmpIsUpdateAgentRestricted = _tmp_32 != 0;
                            final boolean _tmpIsBrokerExclusive;
                            final int _tmp_33;
                            _tmp_33 = cursor.getInt(_cursorIndexOfIsBrokerExclusive);
                            _tmpIsBrokerExclusive = _tmp_33 != 0;
                            final String _tmpAgentLicenseType;
                            if (cursor.isNull(_cursorIndexOfAgentLicenseType)) {
                                _tmpAgentLicenseType = null;
                            } else {
                                _tmpAgentLicenseType = cursor.getString(_cursorIndexOfAgentLicenseType);
                            }
                            final boolean _tmpIsRentGuaranteeElgible;
                            final int _tmp_34;
                            _tmp_34 = cursor.getInt(_cursorIndexOfIsRentGuaranteeElgible);
                            _tmpIsRentGuaranteeElgible = _tmp_34 != 0;
                            final boolean _tmpIsRentGuaranteeEnabled;
                            final int _tmp_35;
                            _tmp_35 = cursor.getInt(_cursorIndexOfIsRentGuaranteeEnabled);
                            _tmpIsRentGuaranteeEnabled = _tmp_35 != 0;
                            final boolean _tmpIsSecurityDepositWaived;
                            final int _tmp_36;
                            _tmp_36 = cursor.getInt(_cursorIndexOfIsSecurityDepositWaived);
                            _tmpIsSecurityDepositWaived = _tmp_36 != 0;
                            final String _tmpZuid;
                            if (cursor.isNull(_cursorIndexOfZuid)) {
                                _tmpZuid = null;
                            } else {
                                _tmpZuid = cursor.getString(_cursorIndexOfZuid);
                            }
                            final double _tmpRentGuaranteeCost;
                            // rentGuaranteeCost is read with getDouble.
                            _tmpRentGuaranteeCost = cursor.getDouble(_cursorIndexOfRentGuaranteeCost);
                            final String _tmpVrModelId;
                            if (cursor.isNull(_cursorIndexOfVrModelId)) {
                                _tmpVrModelId = null;
                            } else {
                                _tmpVrModelId = cursor.getString(_cursorIndexOfVrModelId);
                            }
                            final String _tmpRentalProtectionBannerData;
                            if (cursor.isNull(_cursorIndexOfRentalProtectionBannerData)) {
                                _tmpRentalProtectionBannerData = null;
                            } else {
                                _tmpRentalProtectionBannerData = cursor.getString(_cursorIndexOfRentalProtectionBannerData);
                            }
                            // The constructor takes 90 values in column order from aliasEncoded
                            // through rentalProtectionBannerData. Its argument order must match
                            // the entity's constructor exactly; adjacent arguments of the same
                            // type, such as two Strings or two booleans, would compile if swapped
                            // but store data in the wrong fields.
                            _item = new ListingEntity(_tmpAliasEncoded,_tmpRank,_tmpListingId,_tmpActive,_tmpUnit,_tmpStreet,_tmpCity,_tmpState,_tmpZip,_tmpLatitude,_tmpLongitude,_tmpPrimaryPhotoUrl,_tmpBeds,_tmpBaths,_tmpSquareFeet,_tmpMonthlyRent,_tmpRentZestimate,_tmpDateCreated,_tmpDatePublished,_tmpNumLeadsSinceLastActivated,_tmpSecurityDeposit,_tmpLaundry,_tmpDescription,_tmpPhone,_tmpEmail,_tmpPropertyName,_tmpContactName,_tmpIsEditable,_tmpFeedName,_tmpListingAlias,_tmpIsAddressEditable,_tmpHidePhone,_tmpHideStreetAddress,_tmpDateAvailable,_tmpExpirationTime,_tmpFloorPlanId,_tmpPropertyTypeCode,_tmpListingTypeCode,_tmpOffStreetParking,_tmpWheelchairAccess,_tmpForRentBy,_tmpGarageParking,_tmpHardwoodFloors,_tmpHasHardwoodFloorCovering,_tmpIsMultifamily,_tmpLargeDogs,_tmpSmallDogs,_tmpAirConditioning,_tmpHasAnyAirConditioning,_tmpBalconyDeckPatioPorch,_tmpCats,_tmpIsFurnished,_tmpIsLeasesRestricted,_tmpLeaseDuration,_tmpLeaseTerms,_tmpSyndication,_tmpIsPaymentsAccepted,_tmpIsPaymentsRestricted,_tmpPaidInclusionIsEnabled,_tmpIsPaymentRequired,_tmpIsPaymentValid,_tmpIsAutoBillEnabled,_tmpListingPrice,_tmpListingPriceValidity,_tmpTrackingPhoneNumber,_tmpSeattleHousingConnectorStatus,_tmpIsDirty,_tmpDateUpdated,_tmpLocaleNoticeId,_tmpIsApplicationsAccepted,_tmpIsApplicationAccessRestricted,_tmpIsApplicationUpdateRestricted,_tmpOriginalAccountOwnerEmail,_tmpLeadGuaranteeAvailable,_tmpLeadGuaranteeDuration,_tmpListingStatusCode,_tmpListingStatusMessage,_tmpPropertyCardPanelListJson,_tmpIsAnalyticsRestricted,_tmpIsReviewsRestricted,_tmpIsUpdateAgentRestricted,_tmpIsBrokerExclusive,_tmpAgentLicenseType,_tmpIsRentGuaranteeElgible,_tmpIsRentGuaranteeEnabled,_tmpIsSecurityDepositWaived,_tmpZuid,_tmpRentGuaranteeCost,_tmpVrModelId,_tmpRentalProtectionBannerData);
                            // propertyAmenitiesList is read after the object exists because it is
                            // not a constructor parameter. It stays null when the column holds
                            // NULL.
                            final String _tmpPropertyAmenitiesList;
                            if (cursor.isNull(_cursorIndexOfPropertyAmenitiesList)) {
                                _tmpPropertyAmenitiesList = null;
                            } else {
                                _tmpPropertyAmenitiesList = cursor.getString(_cursorIndexOfPropertyAmenitiesList);
                            }
                            // Set through the setter, so the entity carries all 91 column values
                            // before it is added to the page.
                            _item.setPropertyAmenitiesList(_tmpPropertyAmenitiesList);
                            _result.add(_item);
                        }
                        // Returned in cursor order. For this query that order is SQLite's scan
                        // order, since the SQL has no ORDER BY.
                        return _result;
                    }
                };
            }
        };
    }

    /**
     * Builds a paged data source factory for off-market listings ordered by rank,
     * mapping each cursor row into a ListingEntity.
     */
    @Override
    public DataSource.Factory<Integer, ListingEntity> getOffMarketListingsLiveData() {
        // Selects only inactive rows and sorts them by rank ascending. Rows with equal rank come
        // in no defined order among themselves, and a NULL rank sorts first in SQLite.
        final String _sql = "SELECT * FROM listing where active=0 order by rank";
        // As in the for-rent factory, one query object is shared by every data source this factory
        // creates.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new DataSource.Factory<Integer, ListingEntity>() {
            @Override
            public LimitOffsetDataSource<ListingEntity> create() {
                // Same constructor arguments as the for-rent source: no wrapping transaction,
                // observer registered immediately, and invalidation on changes to "listing".
                return new LimitOffsetDataSource<ListingEntity>(__db, _statement, false, true, "listing") {
                    @Override
                    protected List<ListingEntity> convertRows(Cursor cursor) {
                        // The same 91 column lookups as the for-rent page; they are repeated per
                        // page because each page arrives on a fresh cursor.
                        final int _cursorIndexOfAliasEncoded = CursorUtil.getColumnIndexOrThrow(cursor, "aliasEncoded");
                        final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(cursor, "rank");
                        final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(cursor, "listingId");
                        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
                        final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
                        final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(cursor, "street");
                        final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(cursor, "city");
                        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                        final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(cursor, "zip");
                        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                        final int _cursorIndexOfPrimaryPhotoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "primaryPhotoUrl");
                        final int _cursorIndexOfBeds = CursorUtil.getColumnIndexOrThrow(cursor, "beds");
                        final int _cursorIndexOfBaths = CursorUtil.getColumnIndexOrThrow(cursor, "baths");
                        final int _cursorIndexOfSquareFeet = CursorUtil.getColumnIndexOrThrow(cursor, "squareFeet");
                        final int _cursorIndexOfMonthlyRent = CursorUtil.getColumnIndexOrThrow(cursor, "monthlyRent");
                        final int _cursorIndexOfRentZestimate = CursorUtil.getColumnIndexOrThrow(cursor, "rentZestimate");
                        final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(cursor, "dateCreated");
                        final int _cursorIndexOfDatePublished = CursorUtil.getColumnIndexOrThrow(cursor, "datePublished");
                        final int _cursorIndexOfNumLeadsSinceLastActivated = CursorUtil.getColumnIndexOrThrow(cursor, "numLeadsSinceLastActivated");
                        final int _cursorIndexOfSecurityDeposit = CursorUtil.getColumnIndexOrThrow(cursor, "securityDeposit");
                        final int _cursorIndexOfLaundry = CursorUtil.getColumnIndexOrThrow(cursor, "laundry");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                        final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
                        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
                        final int _cursorIndexOfPropertyName = CursorUtil.getColumnIndexOrThrow(cursor, "propertyName");
                        final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(cursor, "contactName");
                        final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(cursor, "isEditable");
                        final int _cursorIndexOfFeedName = CursorUtil.getColumnIndexOrThrow(cursor, "feedName");
                        final int _cursorIndexOfListingAlias = CursorUtil.getColumnIndexOrThrow(cursor, "listingAlias");
                        final int _cursorIndexOfIsAddressEditable = CursorUtil.getColumnIndexOrThrow(cursor, "isAddressEditable");
                        final int _cursorIndexOfHidePhone = CursorUtil.getColumnIndexOrThrow(cursor, "hidePhone");
                        final int _cursorIndexOfHideStreetAddress = CursorUtil.getColumnIndexOrThrow(cursor, "hideStreetAddress");
                        final int _cursorIndexOfDateAvailable = CursorUtil.getColumnIndexOrThrow(cursor, "dateAvailable");
                        final int _cursorIndexOfExpirationTime = CursorUtil.getColumnIndexOrThrow(cursor, "expirationTime");
                        final int _cursorIndexOfFloorPlanId = CursorUtil.getColumnIndexOrThrow(cursor, "floorPlanId");
                        final int _cursorIndexOfPropertyTypeCode = CursorUtil.getColumnIndexOrThrow(cursor, "propertyTypeCode");
                        final int _cursorIndexOfListingTypeCode = CursorUtil.getColumnIndexOrThrow(cursor, "listingTypeCode");
                        final int _cursorIndexOfOffStreetParking = CursorUtil.getColumnIndexOrThrow(cursor, "offStreetParking");
                        final int _cursorIndexOfWheelchairAccess = CursorUtil.getColumnIndexOrThrow(cursor, "wheelchairAccess");
                        final int _cursorIndexOfForRentBy = CursorUtil.getColumnIndexOrThrow(cursor, "forRentBy");
                        final int _cursorIndexOfGarageParking = CursorUtil.getColumnIndexOrThrow(cursor, "garageParking");
                        final int _cursorIndexOfHardwoodFloors = CursorUtil.getColumnIndexOrThrow(cursor, "hardwoodFloors");
                        final int _cursorIndexOfHasHardwoodFloorCovering = CursorUtil.getColumnIndexOrThrow(cursor, "hasHardwoodFloorCovering");
                        final int _cursorIndexOfIsMultifamily = CursorUtil.getColumnIndexOrThrow(cursor, "isMultifamily");
                        final int _cursorIndexOfLargeDogs = CursorUtil.getColumnIndexOrThrow(cursor, "largeDogs");
                        final int _cursorIndexOfSmallDogs = CursorUtil.getColumnIndexOrThrow(cursor, "smallDogs");
                        final int _cursorIndexOfAirConditioning = CursorUtil.getColumnIndexOrThrow(cursor, "airConditioning");
                        final int _cursorIndexOfHasAnyAirConditioning = CursorUtil.getColumnIndexOrThrow(cursor, "hasAnyAirConditioning");
                        final int _cursorIndexOfBalconyDeckPatioPorch = CursorUtil.getColumnIndexOrThrow(cursor, "balconyDeckPatioPorch");
                        final int _cursorIndexOfCats = CursorUtil.getColumnIndexOrThrow(cursor, "cats");
                        final int _cursorIndexOfIsFurnished = CursorUtil.getColumnIndexOrThrow(cursor, "isFurnished");
                        final int _cursorIndexOfIsLeasesRestricted = CursorUtil.getColumnIndexOrThrow(cursor, "isLeasesRestricted");
                        final int _cursorIndexOfLeaseDuration = CursorUtil.getColumnIndexOrThrow(cursor, "leaseDuration");
                        final int _cursorIndexOfLeaseTerms = CursorUtil.getColumnIndexOrThrow(cursor, "leaseTerms");
                        final int _cursorIndexOfSyndication = CursorUtil.getColumnIndexOrThrow(cursor, "syndication");
                        final int _cursorIndexOfIsPaymentsAccepted = CursorUtil.getColumnIndexOrThrow(cursor, "isPaymentsAccepted");
                        final int _cursorIndexOfIsPaymentsRestricted = CursorUtil.getColumnIndexOrThrow(cursor, "isPaymentsRestricted");
                        final int _cursorIndexOfPaidInclusionIsEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "paidInclusionIsEnabled");
                        final int _cursorIndexOfIsPaymentRequired = CursorUtil.getColumnIndexOrThrow(cursor, "isPaymentRequired");
                        final int _cursorIndexOfIsPaymentValid = CursorUtil.getColumnIndexOrThrow(cursor, "isPaymentValid");
                        final int _cursorIndexOfIsAutoBillEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "isAutoBillEnabled");
                        final int _cursorIndexOfListingPrice = CursorUtil.getColumnIndexOrThrow(cursor, "listingPrice");
                        final int _cursorIndexOfListingPriceValidity = CursorUtil.getColumnIndexOrThrow(cursor, "listingPriceValidity");
                        final int _cursorIndexOfTrackingPhoneNumber = CursorUtil.getColumnIndexOrThrow(cursor, "trackingPhoneNumber");
                        final int _cursorIndexOfSeattleHousingConnectorStatus = CursorUtil.getColumnIndexOrThrow(cursor, "seattleHousingConnectorStatus");
                        final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(cursor, "isDirty");
                        final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "dateUpdated");
                        final int _cursorIndexOfLocaleNoticeId = CursorUtil.getColumnIndexOrThrow(cursor, "localeNoticeId");
                        final int _cursorIndexOfIsApplicationsAccepted = CursorUtil.getColumnIndexOrThrow(cursor, "isApplicationsAccepted");
                        final int _cursorIndexOfIsApplicationAccessRestricted = CursorUtil.getColumnIndexOrThrow(cursor, "isApplicationAccessRestricted");
                        final int _cursorIndexOfIsApplicationUpdateRestricted = CursorUtil.getColumnIndexOrThrow(cursor, "isApplicationUpdateRestricted");
                        final int _cursorIndexOfOriginalAccountOwnerEmail = CursorUtil.getColumnIndexOrThrow(cursor, "originalAccountOwnerEmail");
                        final int _cursorIndexOfLeadGuaranteeAvailable = CursorUtil.getColumnIndexOrThrow(cursor, "leadGuaranteeAvailable");
                        final int _cursorIndexOfLeadGuaranteeDuration = CursorUtil.getColumnIndexOrThrow(cursor, "leadGuaranteeDuration");
                        final int _cursorIndexOfListingStatusCode = CursorUtil.getColumnIndexOrThrow(cursor, "listingStatusCode");
                        final int _cursorIndexOfListingStatusMessage = CursorUtil.getColumnIndexOrThrow(cursor, "listingStatusMessage");
                        final int _cursorIndexOfPropertyCardPanelListJson = CursorUtil.getColumnIndexOrThrow(cursor, "propertyCardPanelListJson");
                        final int _cursorIndexOfIsAnalyticsRestricted = CursorUtil.getColumnIndexOrThrow(cursor, "isAnalyticsRestricted");
                        final int _cursorIndexOfIsReviewsRestricted = CursorUtil.getColumnIndexOrThrow(cursor, "isReviewsRestricted");
                        final int _cursorIndexOfIsUpdateAgentRestricted = CursorUtil.getColumnIndexOrThrow(cursor, "isUpdateAgentRestricted");
                        final int _cursorIndexOfIsBrokerExclusive = CursorUtil.getColumnIndexOrThrow(cursor, "isBrokerExclusive");
                        final int _cursorIndexOfAgentLicenseType = CursorUtil.getColumnIndexOrThrow(cursor, "agentLicenseType");
                        final int _cursorIndexOfIsRentGuaranteeElgible = CursorUtil.getColumnIndexOrThrow(cursor, "isRentGuaranteeElgible");
                        final int _cursorIndexOfIsRentGuaranteeEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "isRentGuaranteeEnabled");
                        final int _cursorIndexOfIsSecurityDepositWaived = CursorUtil.getColumnIndexOrThrow(cursor, "isSecurityDepositWaived");
                        final int _cursorIndexOfZuid = CursorUtil.getColumnIndexOrThrow(cursor, "zuid");
                        final int _cursorIndexOfRentGuaranteeCost = CursorUtil.getColumnIndexOrThrow(cursor, "rentGuaranteeCost");
                        final int _cursorIndexOfVrModelId = CursorUtil.getColumnIndexOrThrow(cursor, "vrModelId");
                        final int _cursorIndexOfRentalProtectionBannerData = CursorUtil.getColumnIndexOrThrow(cursor, "rentalProtectionBannerData");
                        final int _cursorIndexOfPropertyAmenitiesList = CursorUtil.getColumnIndexOrThrow(cursor, "propertyAmenitiesList");
                        // Capacity comes from this page's row count.
                        final List<ListingEntity> _result = new ArrayList<ListingEntity>(cursor.getCount());
                        while(cursor.moveToNext()) {
                            final ListingEntity _item;
                            final String _tmpAliasEncoded;
                            if (cursor.isNull(_cursorIndexOfAliasEncoded)) {
                                _tmpAliasEncoded = null;
                            } else {
                                _tmpAliasEncoded = cursor.getString(_cursorIndexOfAliasEncoded);
                            }
                            final int _tmpRank;
                            _tmpRank = cursor.getInt(_cursorIndexOfRank);
                            final String _tmpListingId;
                            if (cursor.isNull(_cursorIndexOfListingId)) {
                                _tmpListingId = null;
                            } else {
                                _tmpListingId = cursor.getString(_cursorIndexOfListingId);
                            }
                            final boolean _tmpActive;
                            // active is decoded inline without a named temporary. Because of that,
                            // the _tmp numbering below starts one lower than in the other methods:
                            // _tmp here belongs to isEditable.
                            _tmpActive = cursor.getInt(_cursorIndexOfActive) != 0;
                            final String _tmpUnit;
                            if (cursor.isNull(_cursorIndexOfUnit)) {
                                _tmpUnit = null;
                            } else {
                                _tmpUnit = cursor.getString(_cursorIndexOfUnit);
                            }
                            final String _tmpStreet;
                            if (cursor.isNull(_cursorIndexOfStreet)) {
                                _tmpStreet = null;
                            } else {
                                _tmpStreet = cursor.getString(_cursorIndexOfStreet);
                            }
                            final String _tmpCity;
                            if (cursor.isNull(_cursorIndexOfCity)) {
                                _tmpCity = null;
                            } else {
                                _tmpCity = cursor.getString(_cursorIndexOfCity);
                            }
                            final String _tmpState;
                            if (cursor.isNull(_cursorIndexOfState)) {
                                _tmpState = null;
                            } else {
                                _tmpState = cursor.getString(_cursorIndexOfState);
                            }
                            final String _tmpZip;
                            if (cursor.isNull(_cursorIndexOfZip)) {
                                _tmpZip = null;
                            } else {
                                _tmpZip = cursor.getString(_cursorIndexOfZip);
                            }
                            final double _tmpLatitude;
                            _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
                            final double _tmpLongitude;
                            _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
                            final String _tmpPrimaryPhotoUrl;
                            if (cursor.isNull(_cursorIndexOfPrimaryPhotoUrl)) {
                                _tmpPrimaryPhotoUrl = null;
                            } else {
                                _tmpPrimaryPhotoUrl = cursor.getString(_cursorIndexOfPrimaryPhotoUrl);
                            }
                            final int _tmpBeds;
                            _tmpBeds = cursor.getInt(_cursorIndexOfBeds);
                            final double _tmpBaths;
                            _tmpBaths = cursor.getDouble(_cursorIndexOfBaths);
                            final int _tmpSquareFeet;
                            _tmpSquareFeet = cursor.getInt(_cursorIndexOfSquareFeet);
                            final double _tmpMonthlyRent;
                            _tmpMonthlyRent = cursor.getDouble(_cursorIndexOfMonthlyRent);
                            final int _tmpRentZestimate;
                            _tmpRentZestimate = cursor.getInt(_cursorIndexOfRentZestimate);
                            final long _tmpDateCreated;
                            _tmpDateCreated = cursor.getLong(_cursorIndexOfDateCreated);
                            final String _tmpDatePublished;
                            if (cursor.isNull(_cursorIndexOfDatePublished)) {
                                _tmpDatePublished = null;
                            } else {
                                _tmpDatePublished = cursor.getString(_cursorIndexOfDatePublished);
                            }
                            final int _tmpNumLeadsSinceLastActivated;
                            _tmpNumLeadsSinceLastActivated = cursor.getInt(_cursorIndexOfNumLeadsSinceLastActivated);
                            final double _tmpSecurityDeposit;
                            _tmpSecurityDeposit = cursor.getDouble(_cursorIndexOfSecurityDeposit);
                            final String _tmpLaundry;
                            if (cursor.isNull(_cursorIndexOfLaundry)) {
                                _tmpLaundry = null;
                            } else {
                                _tmpLaundry = cursor.getString(_cursorIndexOfLaundry);
                            }
                            final String _tmpDescription;
                            if (cursor.isNull(_cursorIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
                            }
                            final String _tmpPhone;
                            if (cursor.isNull(_cursorIndexOfPhone)) {
                                _tmpPhone = null;
                            } else {
                                _tmpPhone = cursor.getString(_cursorIndexOfPhone);
                            }
                            final String _tmpEmail;
                            if (cursor.isNull(_cursorIndexOfEmail)) {
                                _tmpEmail = null;
                            } else {
                                _tmpEmail = cursor.getString(_cursorIndexOfEmail);
                            }
                            final String _tmpPropertyName;
                            if (cursor.isNull(_cursorIndexOfPropertyName)) {
                                _tmpPropertyName = null;
                            } else {
                                _tmpPropertyName = cursor.getString(_cursorIndexOfPropertyName);
                            }
                            final String _tmpContactName;
                            if (cursor.isNull(_cursorIndexOfContactName)) {
                                _tmpContactName = null;
                            } else {
                                _tmpContactName = cursor.getString(_cursorIndexOfContactName);
                            }
                            final boolean _tmpIsEditable;
                            final int _tmp;
                            _tmp = cursor.getInt(_cursorIndexOfIsEditable);
                            // isEditable uses _tmp in this block, while the other blocks use
                            // _tmp_1. The names are local, so the shift has no effect beyond
                            // reading the code.
                            _tmpIsEditable = _tmp != 0;
                            final String _tmpFeedName;
                            if (cursor.isNull(_cursorIndexOfFeedName)) {
                                _tmpFeedName = null;
                            } else {
                                _tmpFeedName = cursor.getString(_cursorIndexOfFeedName);
                            }
                            final String _tmpListingAlias;
                            if (cursor.isNull(_cursorIndexOfListingAlias)) {
                                _tmpListingAlias = null;
                            } else {
                                _tmpListingAlias = cursor.getString(_cursorIndexOfListingAlias);
                            }
                            final boolean _tmpIsAddressEditable;
                            final int _tmp_1;
                            _tmp_1 = cursor.getInt(_cursorIndexOfIsAddressEditable);
                            _tmpIsAddressEditable = _tmp_1 != 0;
                            final boolean _tmpHidePhone;
                            final int _tmp_2;
                            _tmp_2 = cursor.getInt(_cursorIndexOfHidePhone);
                            _tmpHidePhone = _tmp_2 != 0;
                            final boolean _tmpHideStreetAddress;
                            final int _tmp_3;
                            _tmp_3 = cursor.getInt(_cursorIndexOfHideStreetAddress);
                            _tmpHideStreetAddress = _tmp_3 != 0;
                            final String _tmpDateAvailable;
                            if (cursor.isNull(_cursorIndexOfDateAvailable)) {
                                _tmpDateAvailable = null;
                            } else {
                                _tmpDateAvailable = cursor.getString(_cursorIndexOfDateAvailable);
                            }
                            final long _tmpExpirationTime;
                            // expirationTime is read as a long, as in the other read paths.
                            _tmpExpirationTime = cursor.getLong(_cursorIndexOfExpirationTime);
                            final String _tmpFloorPlanId;
                            if (cursor.isNull(_cursorIndexOfFloorPlanId)) {
                                _tmpFloorPlanId = null;
                            } else {
                                _tmpFloorPlanId = cursor.getString(_cursorIndexOfFloorPlanId);
                            }
                            final int _tmpPropertyTypeCode;
                            _tmpPropertyTypeCode = cursor.getInt(_cursorIndexOfPropertyTypeCode);
                            final int _tmpListingTypeCode;
                            _tmpListingTypeCode = cursor.getInt(_cursorIndexOfListingTypeCode);
                            final boolean _tmpOffStreetParking;
                            final int _tmp_4;
                            _tmp_4 = cursor.getInt(_cursorIndexOfOffStreetParking);
                            _tmpOffStreetParking = _tmp_4 != 0;
                            final boolean _tmpWheelchairAccess;
                            final int _tmp_5;
                            _tmp_5 = cursor.getInt(_cursorIndexOfWheelchairAccess);
                            _tmpWheelchairAccess = _tmp_5 != 0;
                            final String _tmpForRentBy;
                            if (cursor.isNull(_cursorIndexOfForRentBy)) {
                                _tmpForRentBy = null;
                            } else {
                                _tmpForRentBy = cursor.getString(_cursorIndexOfForRentBy);
                            }
                            final boolean _tmpGarageParking;
                            final int _tmp_6;
                            _tmp_6 = cursor.getInt(_cursorIndexOfGarageParking);
                            _tmpGarageParking = _tmp_6 != 0;
                            final boolean _tmpHardwoodFloors;
                            final int _tmp_7;
                            _tmp_7 = cursor.getInt(_cursorIndexOfHardwoodFloors);
                            _tmpHardwoodFloors = _tmp_7 != 0;
                            final boolean _tmpHasHardwoodFloorCovering;
                            final int _tmp_8;
                            _tmp_8 = cursor.getInt(_cursorIndexOfHasHardwoodFloorCovering);
                            _tmpHasHardwoodFloorCovering = _tmp_8 != 0;
                            final boolean _tmpIsMultifamily;
                            final int _tmp_9;
                            _tmp_9 = cursor.getInt(_cursorIndexOfIsMultifamily);
                            _tmpIsMultifamily = _tmp_9 != 0;
                            final boolean _tmpLargeDogs;
                            final int _tmp_10;
                            _tmp_10 = cursor.getInt(_cursorIndexOfLargeDogs);
                            _tmpLargeDogs = _tmp_10 != 0;
                            final boolean _tmpSmallDogs;
                            final int _tmp_11;
                            _tmp_11 = cursor.getInt(_cursorIndexOfSmallDogs);
                            _tmpSmallDogs = _tmp_11 != 0;
                            final boolean _tmpAirConditioning;
                            final int _tmp_12;
                            _tmp_12 = cursor.getInt(_cursorIndexOfAirConditioning);
                            _tmpAirConditioning = _tmp_12 != 0;
                            final boolean _tmpHasAnyAirConditioning;
                            final int _tmp_13;
                            _tmp_13 = cursor.getInt(_cursorIndexOfHasAnyAirConditioning);
                            _tmpHasAnyAirConditioning = _tmp_13 != 0;
                            final boolean _tmpBalconyDeckPatioPorch;
                            final int _tmp_14;
                            _tmp_14 = cursor.getInt(_cursorIndexOfBalconyDeckPatioPorch);
                            _tmpBalconyDeckPatioPorch = _tmp_14 != 0;
                            final boolean _tmpCats;
                            final int _tmp_15;
                            _tmp_15 = cursor.getInt(_cursorIndexOfCats);
                            _tmpCats = _tmp_15 != 0;
                            final boolean _tmpIsFurnished;
                            final int _tmp_16;
                            _tmp_16 = cursor.getInt(_cursorIndexOfIsFurnished);
                            _tmpIsFurnished = _tmp_16 != 0;
                            final boolean _tmpIsLeasesRestricted;
                            final int _tmp_17;
                            _tmp_17 = cursor.getInt(_cursorIndexOfIsLeasesRestricted);
                            // isLeasesRestricted lands in _tmp_17 here rather than _tmp_18,
                            // because of the one-lower numbering in this block.
                            _tmpIsLeasesRestricted = _tmp_17 != 0;
                            final String _tmpLeaseDuration;
                            if (cursor.isNull(_cursorIndexOfLeaseDuration)) {
                                _tmpLeaseDuration = null;
                            } else {
                                _tmpLeaseDuration = cursor.getString(_cursorIndexOfLeaseDuration);
                            }
                            final String _tmpLeaseTerms;
                            if (cursor.isNull(_cursorIndexOfLeaseTerms)) {
                                _tmpLeaseTerms = null;
                            } else {
                                _tmpLeaseTerms = cursor.getString(_cursorIndexOfLeaseTerms);
                            }
                            final String _tmpSyndication;
                            if (cursor.isNull(_cursorIndexOfSyndication)) {
                                _tmpSyndication = null;
                            } else {
                                _tmpSyndication = cursor.getString(_cursorIndexOfSyndication);
                            }
                            final boolean _tmpIsPaymentsAccepted;
                            final int _tmp_18;
                            _tmp_18 = cursor.getInt(_cursorIndexOfIsPaymentsAccepted);
                            _tmpIsPaymentsAccepted = _tmp_18 != 0;
                            final boolean _tmpIsPaymentsRestricted;
                            final int _tmp_19;
                            _tmp_19 = cursor.getInt(_cursorIndexOfIsPaymentsRestricted);
                            _tmpIsPaymentsRestricted = _tmp_19 != 0;
                            final boolean _tmpPaidInclusionIsEnabled;
                            final int _tmp_20;
                            _tmp_20 = cursor.getInt(_cursorIndexOfPaidInclusionIsEnabled);
                            _tmpPaidInclusionIsEnabled = _tmp_20 != 0;
                            final boolean _tmpIsPaymentRequired;
                            final int _tmp_21;
                            _tmp_21 = cursor.getInt(_cursorIndexOfIsPaymentRequired);
                            _tmpIsPaymentRequired = _tmp_21 != 0;
                            final boolean _tmpIsPaymentValid;
                            final int _tmp_22;
                            _tmp_22 = cursor.getInt(_cursorIndexOfIsPaymentValid);
                            _tmpIsPaymentValid = _tmp_22 != 0;
                            final boolean _tmpIsAutoBillEnabled;
                            final int _tmp_23;
                            _tmp_23 = cursor.getInt(_cursorIndexOfIsAutoBillEnabled);
                            _tmpIsAutoBillEnabled = _tmp_23 != 0;
                            final String _tmpListingPrice;
                            if (cursor.isNull(_cursorIndexOfListingPrice)) {
                                _tmpListingPrice = null;
                            } else {
                                _tmpListingPrice = cursor.getString(_cursorIndexOfListingPrice);
                            }
                            final String _tmpListingPriceValidity;
                            if (cursor.isNull(_cursorIndexOfListingPriceValidity)) {
                                _tmpListingPriceValidity = null;
                            } else {
                                _tmpListingPriceValidity = cursor.getString(_cursorIndexOfListingPriceValidity);
                            }
                            final String _tmpTrackingPhoneNumber;
                            if (cursor.isNull(_cursorIndexOfTrackingPhoneNumber)) {
                                _tmpTrackingPhoneNumber = null;
                            } else {
                                _tmpTrackingPhoneNumber = cursor.getString(_cursorIndexOfTrackingPhoneNumber);
                            }
                            final String _tmpSeattleHousingConnectorStatus;
                            if (cursor.isNull(_cursorIndexOfSeattleHousingConnectorStatus)) {
                                _tmpSeattleHousingConnectorStatus = null;
                            } else {
                                _tmpSeattleHousingConnectorStatus = cursor.getString(_cursorIndexOfSeattleHousingConnectorStatus);
                            }
                            final boolean _tmpIsDirty;
                            final int _tmp_24;
                            _tmp_24 = cursor.getInt(_cursorIndexOfIsDirty);
                            // isDirty is decoded from _tmp_24 in this block, which is _tmp_25
                            // elsewhere, for the same reason.
                            _tmpIsDirty = _tmp_24 != 0;
                            final long _tmpDateUpdated;
                            _tmpDateUpdated = cursor.getLong(_cursorIndexOfDateUpdated);
                            final String _tmpLocaleNoticeId;
                            if (cursor.isNull(_cursorIndexOfLocaleNoticeId)) {
                                _tmpLocaleNoticeId = null;
                            } else {
                                _tmpLocaleNoticeId = cursor.getString(_cursorIndexOfLocaleNoticeId);
                            }
                            final boolean _tmpIsApplicationsAccepted;
                            final int _tmp_25;
                            _tmp_25 = cursor.getInt(_cursorIndexOfIsApplicationsAccepted);
                            _tmpIsApplicationsAccepted = _tmp_25 != 0;
                            final boolean _tmpIsApplicationAccessRestricted;
                            final int _tmp_26;
                            _tmp_26 = cursor.getInt(_cursorIndexOfIsApplicationAccessRestricted);
                            _tmpIsApplicationAccessRestricted = _tmp_26 != 0;
                            final boolean _tmpIsApplicationUpdateRestricted;
                            final int _tmp_27;
                            _tmp_27 = cursor.getInt(_cursorIndexOfIsApplicationUpdateRestricted);
                            _tmpIsApplicationUpdateRestricted = _tmp_27 != 0;
                            final String _tmpOriginalAccountOwnerEmail;
                            if (cursor.isNull(_cursorIndexOfOriginalAccountOwnerEmail)) {
                                _tmpOriginalAccountOwnerEmail = null;
                            } else {
                                _tmpOriginalAccountOwnerEmail = cursor.getString(_cursorIndexOfOriginalAccountOwnerEmail);
                            }
                            final boolean _tmpLeadGuaranteeAvailable;
                            final int _tmp_28;
                            _tmp_28 = cursor.getInt(_cursorIndexOfLeadGuaranteeAvailable);
                            _tmpLeadGuaranteeAvailable = _tmp_28 != 0;
                            final int _tmpLeadGuaranteeDuration;
                            _tmpLeadGuaranteeDuration = cursor.getInt(_cursorIndexOfLeadGuaranteeDuration);
                            final String _tmpListingStatusCode;
                            if (cursor.isNull(_cursorIndexOfListingStatusCode)) {
                                _tmpListingStatusCode = null;
                            } else {
                                _tmpListingStatusCode = cursor.getString(_cursorIndexOfListingStatusCode);
                            }
                            final String _tmpListingStatusMessage;
                            if (cursor.isNull(_cursorIndexOfListingStatusMessage)) {
                                _tmpListingStatusMessage = null;
                            } else {
                                _tmpListingStatusMessage = cursor.getString(_cursorIndexOfListingStatusMessage);
                            }
                            final String _tmpPropertyCardPanelListJson;
                            if (cursor.isNull(_cursorIndexOfPropertyCardPanelListJson)) {
                                _tmpPropertyCardPanelListJson = null;
                            } else {
                                _tmpPropertyCardPanelListJson = cursor.getString(_cursorIndexOfPropertyCardPanelListJson);
                            }
                            final boolean _tmpIsAnalyticsRestricted;
                            final int _tmp_29;
                            _tmp_29 = cursor.getInt(_cursorIndexOfIsAnalyticsRestricted);
                            _tmpIsAnalyticsRestricted = _tmp_29 != 0;
                            final boolean _tmpIsReviewsRestricted;
                            final int _tmp_30;
                            _tmp_30 = cursor.getInt(_cursorIndexOfIsReviewsRestricted);
                            _tmpIsReviewsRestricted = _tmp_30 != 0;
                            final boolean _tmpIsUpdateAgentRestricted;
                            final int _tmp_31;
                            _tmp_31 = cursor.getInt(_cursorIndexOfIsUpdateAgentRestricted);
                            _tmpIsUpdateAgentRestricted = _tmp_31 != 0;
                            final boolean _tmpIsBrokerExclusive;
                            final int _tmp_32;
                            _tmp_32 = cursor.getInt(_cursorIndexOfIsBrokerExclusive);
                            _tmpIsBrokerExclusive = _tmp_32 != 0;
                            final String _tmpAgentLicenseType;
                            if (cursor.isNull(_cursorIndexOfAgentLicenseType)) {
                                _tmpAgentLicenseType = null;
                            } else {
                                _tmpAgentLicenseType = cursor.getString(_cursorIndexOfAgentLicenseType);
                            }
                            final boolean _tmpIsRentGuaranteeElgible;
                            final int _tmp_33;
                            _tmp_33 = cursor.getInt(_cursorIndexOfIsRentGuaranteeElgible);
                            _tmpIsRentGuaranteeElgible = _tmp_33 != 0;
                            final boolean _tmpIsRentGuaranteeEnabled;
                            final int _tmp_34;
                            _tmp_34 = cursor.getInt(_cursorIndexOfIsRentGuaranteeEnabled);
                            _tmpIsRentGuaranteeEnabled = _tmp_34 != 0;
                            final boolean _tmpIsSecurityDepositWaived;
                            final int _tmp_35;
                            _tmp_35 = cursor.getInt(_cursorIndexOfIsSecurityDepositWaived);
                            // The last boolean in this block is _tmp_35, one below the other
                            // methods, since active used no temporary.
                            _tmpIsSecurityDepositWaived = _tmp_35 != 0;
                            final String _tmpZuid;
                            if (cursor.isNull(_cursorIndexOfZuid)) {
                                _tmpZuid = null;
                            } else {
                                _tmpZuid = cursor.getString(_cursorIndexOfZuid);
                            }
                            final double _tmpRentGuaranteeCost;
                            _tmpRentGuaranteeCost = cursor.getDouble(_cursorIndexOfRentGuaranteeCost);
                            final String _tmpVrModelId;
                            if (cursor.isNull(_cursorIndexOfVrModelId)) {
                                _tmpVrModelId = null;
                            } else {
                                _tmpVrModelId = cursor.getString(_cursorIndexOfVrModelId);
                            }
                            final String _tmpRentalProtectionBannerData;
                            if (cursor.isNull(_cursorIndexOfRentalProtectionBannerData)) {
                                _tmpRentalProtectionBannerData = null;
                            } else {
                                _tmpRentalProtectionBannerData = cursor.getString(_cursorIndexOfRentalProtectionBannerData);
                            }
                            // Constructor arguments are identical to the for-rent page; only the
                            // query's filter and order differ between the two factories.
                            _item = new ListingEntity(_tmpAliasEncoded,_tmpRank,_tmpListingId,_tmpActive,_tmpUnit,_tmpStreet,_tmpCity,_tmpState,_tmpZip,_tmpLatitude,_tmpLongitude,_tmpPrimaryPhotoUrl,_tmpBeds,_tmpBaths,_tmpSquareFeet,_tmpMonthlyRent,_tmpRentZestimate,_tmpDateCreated,_tmpDatePublished,_tmpNumLeadsSinceLastActivated,_tmpSecurityDeposit,_tmpLaundry,_tmpDescription,_tmpPhone,_tmpEmail,_tmpPropertyName,_tmpContactName,_tmpIsEditable,_tmpFeedName,_tmpListingAlias,_tmpIsAddressEditable,_tmpHidePhone,_tmpHideStreetAddress,_tmpDateAvailable,_tmpExpirationTime,_tmpFloorPlanId,_tmpPropertyTypeCode,_tmpListingTypeCode,_tmpOffStreetParking,_tmpWheelchairAccess,_tmpForRentBy,_tmpGarageParking,_tmpHardwoodFloors,_tmpHasHardwoodFloorCovering,_tmpIsMultifamily,_tmpLargeDogs,_tmpSmallDogs,_tmpAirConditioning,_tmpHasAnyAirConditioning,_tmpBalconyDeckPatioPorch,_tmpCats,_tmpIsFurnished,_tmpIsLeasesRestricted,_tmpLeaseDuration,_tmpLeaseTerms,_tmpSyndication,_tmpIsPaymentsAccepted,_tmpIsPaymentsRestricted,_tmpPaidInclusionIsEnabled,_tmpIsPaymentRequired,_tmpIsPaymentValid,_tmpIsAutoBillEnabled,_tmpListingPrice,_tmpListingPriceValidity,_tmpTrackingPhoneNumber,_tmpSeattleHousingConnectorStatus,_tmpIsDirty,_tmpDateUpdated,_tmpLocaleNoticeId,_tmpIsApplicationsAccepted,_tmpIsApplicationAccessRestricted,_tmpIsApplicationUpdateRestricted,_tmpOriginalAccountOwnerEmail,_tmpLeadGuaranteeAvailable,_tmpLeadGuaranteeDuration,_tmpListingStatusCode,_tmpListingStatusMessage,_tmpPropertyCardPanelListJson,_tmpIsAnalyticsRestricted,_tmpIsReviewsRestricted,_tmpIsUpdateAgentRestricted,_tmpIsBrokerExclusive,_tmpAgentLicenseType,_tmpIsRentGuaranteeElgible,_tmpIsRentGuaranteeEnabled,_tmpIsSecurityDepositWaived,_tmpZuid,_tmpRentGuaranteeCost,_tmpVrModelId,_tmpRentalProtectionBannerData);
                            final String _tmpPropertyAmenitiesList;
                            if (cursor.isNull(_cursorIndexOfPropertyAmenitiesList)) {
                                _tmpPropertyAmenitiesList = null;
                            } else {
                                _tmpPropertyAmenitiesList = cursor.getString(_cursorIndexOfPropertyAmenitiesList);
                            }
                            // The amenities list is set after construction, as in every other read
                            // path of this DAO.
                            _item.setPropertyAmenitiesList(_tmpPropertyAmenitiesList);
                            _result.add(_item);
                        }
                        // Rows come back ascending by rank within this page; the LIMIT/OFFSET
                        // windows keep that order across pages.
                        return _result;
                    }
                };
            }
        };
    }

  @Override
  public List<ListingEntity> getAllListings() {
    // No WHERE and no ORDER BY, so every row is returned in SQLite's scan order.
    final String _sql = "SELECT * FROM listing";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast when called inside a suspending transaction, for the same reason as in the write
    // methods.
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the result into an in-memory cursor, and null
    // means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once for the whole result rather than per row.
      final int _cursorIndexOfAliasEncoded = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasEncoded");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfPrimaryPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryPhotoUrl");
      final int _cursorIndexOfBeds = CursorUtil.getColumnIndexOrThrow(_cursor, "beds");
      final int _cursorIndexOfBaths = CursorUtil.getColumnIndexOrThrow(_cursor, "baths");
      final int _cursorIndexOfSquareFeet = CursorUtil.getColumnIndexOrThrow(_cursor, "squareFeet");
      final int _cursorIndexOfMonthlyRent = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyRent");
      final int _cursorIndexOfRentZestimate = CursorUtil.getColumnIndexOrThrow(_cursor, "rentZestimate");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
      final int _cursorIndexOfDatePublished = CursorUtil.getColumnIndexOrThrow(_cursor, "datePublished");
      final int _cursorIndexOfNumLeadsSinceLastActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "numLeadsSinceLastActivated");
      final int _cursorIndexOfSecurityDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "securityDeposit");
      final int _cursorIndexOfLaundry = CursorUtil.getColumnIndexOrThrow(_cursor, "laundry");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPropertyName = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyName");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
      final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
      final int _cursorIndexOfFeedName = CursorUtil.getColumnIndexOrThrow(_cursor, "feedName");
      final int _cursorIndexOfListingAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "listingAlias");
      final int _cursorIndexOfIsAddressEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAddressEditable");
      final int _cursorIndexOfHidePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "hidePhone");
      final int _cursorIndexOfHideStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "hideStreetAddress");
      final int _cursorIndexOfDateAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAvailable");
      final int _cursorIndexOfExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
      final int _cursorIndexOfFloorPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorPlanId");
      final int _cursorIndexOfPropertyTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyTypeCode");
      final int _cursorIndexOfListingTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "listingTypeCode");
      final int _cursorIndexOfOffStreetParking = CursorUtil.getColumnIndexOrThrow(_cursor, "offStreetParking");
      final int _cursorIndexOfWheelchairAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelchairAccess");
      final int _cursorIndexOfForRentBy = CursorUtil.getColumnIndexOrThrow(_cursor, "forRentBy");
      final int _cursorIndexOfGarageParking = CursorUtil.getColumnIndexOrThrow(_cursor, "garageParking");
      final int _cursorIndexOfHardwoodFloors = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwoodFloors");
      final int _cursorIndexOfHasHardwoodFloorCovering = CursorUtil.getColumnIndexOrThrow(_cursor, "hasHardwoodFloorCovering");
      final int _cursorIndexOfIsMultifamily = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultifamily");
      final int _cursorIndexOfLargeDogs = CursorUtil.getColumnIndexOrThrow(_cursor, "largeDogs");
      final int _cursorIndexOfSmallDogs = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDogs");
      final int _cursorIndexOfAirConditioning = CursorUtil.getColumnIndexOrThrow(_cursor, "airConditioning");
      final int _cursorIndexOfHasAnyAirConditioning = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAnyAirConditioning");
      final int _cursorIndexOfBalconyDeckPatioPorch = CursorUtil.getColumnIndexOrThrow(_cursor, "balconyDeckPatioPorch");
      final int _cursorIndexOfCats = CursorUtil.getColumnIndexOrThrow(_cursor, "cats");
      final int _cursorIndexOfIsFurnished = CursorUtil.getColumnIndexOrThrow(_cursor, "isFurnished");
      final int _cursorIndexOfIsLeasesRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "isLeasesRestricted");
      final int _cursorIndexOfLeaseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "leaseDuration");
      final int _cursorIndexOfLeaseTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "leaseTerms");
      final int _cursorIndexOfSyndication = CursorUtil.getColumnIndexOrThrow(_cursor, "syndication");
      final int _cursorIndexOfIsPaymentsAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaymentsAccepted");
      final int _cursorIndexOfIsPaymentsRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaymentsRestricted");
      final int _cursorIndexOfPaidInclusionIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "paidInclusionIsEnabled");
      final int _cursorIndexOfIsPaymentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaymentRequired");
      final int _cursorIndexOfIsPaymentValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaymentValid");
      final int _cursorIndexOfIsAutoBillEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoBillEnabled");
      final int _cursorIndexOfListingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "listingPrice");
      final int _cursorIndexOfListingPriceValidity = CursorUtil.getColumnIndexOrThrow(_cursor, "listingPriceValidity");
      final int _cursorIndexOfTrackingPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingPhoneNumber");
      final int _cursorIndexOfSeattleHousingConnectorStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "seattleHousingConnectorStatus");
      final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
      final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
      final int _cursorIndexOfLocaleNoticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "localeNoticeId");
      final int _cursorIndexOfIsApplicationsAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "isApplicationsAccepted");
      final int _cursorIndexOfIsApplicationAccessRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "isApplicationAccessRestricted");
      final int _cursorIndexOfIsApplicationUpdateRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "isApplicationUpdateRestricted");
      final int _cursorIndexOfOriginalAccountOwnerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "originalAccountOwnerEmail");
      final int _cursorIndexOfLeadGuaranteeAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "leadGuaranteeAvailable");
      final int _cursorIndexOfLeadGuaranteeDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "leadGuaranteeDuration");
      final int _cursorIndexOfListingStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "listingStatusCode");
      final int _cursorIndexOfListingStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "listingStatusMessage");
      final int _cursorIndexOfPropertyCardPanelListJson = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyCardPanelListJson");
      final int _cursorIndexOfIsAnalyticsRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnalyticsRestricted");
      final int _cursorIndexOfIsReviewsRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "isReviewsRestricted");
      final int _cursorIndexOfIsUpdateAgentRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdateAgentRestricted");
      final int _cursorIndexOfIsBrokerExclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "isBrokerExclusive");
      final int _cursorIndexOfAgentLicenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "agentLicenseType");
      final int _cursorIndexOfIsRentGuaranteeElgible = CursorUtil.getColumnIndexOrThrow(_cursor, "isRentGuaranteeElgible");
      final int _cursorIndexOfIsRentGuaranteeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isRentGuaranteeEnabled");
      final int _cursorIndexOfIsSecurityDepositWaived = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecurityDepositWaived");
      final int _cursorIndexOfZuid = CursorUtil.getColumnIndexOrThrow(_cursor, "zuid");
      final int _cursorIndexOfRentGuaranteeCost = CursorUtil.getColumnIndexOrThrow(_cursor, "rentGuaranteeCost");
      final int _cursorIndexOfVrModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "vrModelId");
      final int _cursorIndexOfRentalProtectionBannerData = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalProtectionBannerData");
      final int _cursorIndexOfPropertyAmenitiesList = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyAmenitiesList");
      // Pre-sized to the total number of rows, since the whole table is loaded at once.
      final List<ListingEntity> _result = new ArrayList<ListingEntity>(_cursor.getCount());
      // An empty table yields an empty list rather than null.
      while(_cursor.moveToNext()) {
        final ListingEntity _item;
        final String _tmpAliasEncoded;
        if (_cursor.isNull(_cursorIndexOfAliasEncoded)) {
          _tmpAliasEncoded = null;
        } else {
          _tmpAliasEncoded = _cursor.getString(_cursorIndexOfAliasEncoded);
        }
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        final String _tmpListingId;
        if (_cursor.isNull(_cursorIndexOfListingId)) {
          _tmpListingId = null;
        } else {
          _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
        }
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // Nonzero means true, matching the 0/1 written by both adapters.
        _tmpActive = _tmp != 0;
        final String _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        }
        final String _tmpStreet;
        if (_cursor.isNull(_cursorIndexOfStreet)) {
          _tmpStreet = null;
        } else {
          _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final String _tmpZip;
        if (_cursor.isNull(_cursorIndexOfZip)) {
          _tmpZip = null;
        } else {
          _tmpZip = _cursor.getString(_cursorIndexOfZip);
        }
        final double _tmpLatitude;
        // The coordinates come back as primitive doubles; a NULL here cannot become a Java null
        // because the target is a primitive.
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpPrimaryPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfPrimaryPhotoUrl)) {
          _tmpPrimaryPhotoUrl = null;
        } else {
          _tmpPrimaryPhotoUrl = _cursor.getString(_cursorIndexOfPrimaryPhotoUrl);
        }
        final int _tmpBeds;
        _tmpBeds = _cursor.getInt(_cursorIndexOfBeds);
        final double _tmpBaths;
        _tmpBaths = _cursor.getDouble(_cursorIndexOfBaths);
        final int _tmpSquareFeet;
        _tmpSquareFeet = _cursor.getInt(_cursorIndexOfSquareFeet);
        final double _tmpMonthlyRent;
        _tmpMonthlyRent = _cursor.getDouble(_cursorIndexOfMonthlyRent);
        final int _tmpRentZestimate;
        _tmpRentZestimate = _cursor.getInt(_cursorIndexOfRentZestimate);
        final long _tmpDateCreated;
        _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
        final String _tmpDatePublished;
        if (_cursor.isNull(_cursorIndexOfDatePublished)) {
          _tmpDatePublished = null;
        } else {
          _tmpDatePublished = _cursor.getString(_cursorIndexOfDatePublished);
        }
        final int _tmpNumLeadsSinceLastActivated;
        _tmpNumLeadsSinceLastActivated = _cursor.getInt(_cursorIndexOfNumLeadsSinceLastActivated);
        final double _tmpSecurityDeposit;
        _tmpSecurityDeposit = _cursor.getDouble(_cursorIndexOfSecurityDeposit);
        final String _tmpLaundry;
        if (_cursor.isNull(_cursorIndexOfLaundry)) {
          _tmpLaundry = null;
        } else {
          _tmpLaundry = _cursor.getString(_cursorIndexOfLaundry);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpPropertyName;
        if (_cursor.isNull(_cursorIndexOfPropertyName)) {
          _tmpPropertyName = null;
        } else {
          _tmpPropertyName = _cursor.getString(_cursorIndexOfPropertyName);
        }
        final String _tmpContactName;
        if (_cursor.isNull(_cursorIndexOfContactName)) {
          _tmpContactName = null;
        } else {
          _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        }
        final boolean _tmpIsEditable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEditable);
        // isEditable decodes through _tmp_1, following the same numbering as the insert bind.
        _tmpIsEditable = _tmp_1 != 0;
        final String _tmpFeedName;
        if (_cursor.isNull(_cursorIndexOfFeedName)) {
          _tmpFeedName = null;
        } else {
          _tmpFeedName = _cursor.getString(_cursorIndexOfFeedName);
        }
        final String _tmpListingAlias;
        if (_cursor.isNull(_cursorIndexOfListingAlias)) {
          _tmpListingAlias = null;
        } else {
          _tmpListingAlias = _cursor.getString(_cursorIndexOfListingAlias);
        }
        final boolean _tmpIsAddressEditable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAddressEditable);
        _tmpIsAddressEditable = _tmp_2 != 0;
        final boolean _tmpHidePhone;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHidePhone);
        _tmpHidePhone = _tmp_3 != 0;
        final boolean _tmpHideStreetAddress;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHideStreetAddress);
        _tmpHideStreetAddress = _tmp_4 != 0;
        final String _tmpDateAvailable;
        if (_cursor.isNull(_cursorIndexOfDateAvailable)) {
          _tmpDateAvailable = null;
        } else {
          _tmpDateAvailable = _cursor.getString(_cursorIndexOfDateAvailable);
        }
        final long _tmpExpirationTime;
        _tmpExpirationTime = _cursor.getLong(_cursorIndexOfExpirationTime);
        final String _tmpFloorPlanId;
        if (_cursor.isNull(_cursorIndexOfFloorPlanId)) {
          _tmpFloorPlanId = null;
        } else {
          _tmpFloorPlanId = _cursor.getString(_cursorIndexOfFloorPlanId);
        }
        final int _tmpPropertyTypeCode;
        _tmpPropertyTypeCode = _cursor.getInt(_cursorIndexOfPropertyTypeCode);
        final int _tmpListingTypeCode;
        _tmpListingTypeCode = _cursor.getInt(_cursorIndexOfListingTypeCode);
        final boolean _tmpOffStreetParking;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfOffStreetParking);
        _tmpOffStreetParking = _tmp_5 != 0;
        final boolean _tmpWheelchairAccess;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfWheelchairAccess);
        _tmpWheelchairAccess = _tmp_6 != 0;
        final String _tmpForRentBy;
        if (_cursor.isNull(_cursorIndexOfForRentBy)) {
          _tmpForRentBy = null;
        } else {
          _tmpForRentBy = _cursor.getString(_cursorIndexOfForRentBy);
        }
        final boolean _tmpGarageParking;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfGarageParking);
        _tmpGarageParking = _tmp_7 != 0;
        final boolean _tmpHardwoodFloors;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfHardwoodFloors);
        _tmpHardwoodFloors = _tmp_8 != 0;
        final boolean _tmpHasHardwoodFloorCovering;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfHasHardwoodFloorCovering);
        _tmpHasHardwoodFloorCovering = _tmp_9 != 0;
        final boolean _tmpIsMultifamily;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsMultifamily);
        _tmpIsMultifamily = _tmp_10 != 0;
        final boolean _tmpLargeDogs;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfLargeDogs);
        _tmpLargeDogs = _tmp_11 != 0;
        final boolean _tmpSmallDogs;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfSmallDogs);
        _tmpSmallDogs = _tmp_12 != 0;
        final boolean _tmpAirConditioning;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAirConditioning);
        _tmpAirConditioning = _tmp_13 != 0;
        final boolean _tmpHasAnyAirConditioning;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfHasAnyAirConditioning);
        _tmpHasAnyAirConditioning = _tmp_14 != 0;
        final boolean _tmpBalconyDeckPatioPorch;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfBalconyDeckPatioPorch);
        _tmpBalconyDeckPatioPorch = _tmp_15 != 0;
        final boolean _tmpCats;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfCats);
        _tmpCats = _tmp_16 != 0;
        final boolean _tmpIsFurnished;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfIsFurnished);
        _tmpIsFurnished = _tmp_17 != 0;
        final boolean _tmpIsLeasesRestricted;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfIsLeasesRestricted);
        _tmpIsLeasesRestricted = _tmp_18 != 0;
        final String _tmpLeaseDuration;
        if (_cursor.isNull(_cursorIndexOfLeaseDuration)) {
          _tmpLeaseDuration = null;
        } else {
          _tmpLeaseDuration = _cursor.getString(_cursorIndexOfLeaseDuration);
        }
        final String _tmpLeaseTerms;
        if (_cursor.isNull(_cursorIndexOfLeaseTerms)) {
          _tmpLeaseTerms = null;
        } else {
          _tmpLeaseTerms = _cursor.getString(_cursorIndexOfLeaseTerms);
        }
        final String _tmpSyndication;
        if (_cursor.isNull(_cursorIndexOfSyndication)) {
          _tmpSyndication = null;
        } else {
          _tmpSyndication = _cursor.getString(_cursorIndexOfSyndication);
        }
        final boolean _tmpIsPaymentsAccepted;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfIsPaymentsAccepted);
        _tmpIsPaymentsAccepted = _tmp_19 != 0;
        final boolean _tmpIsPaymentsRestricted;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfIsPaymentsRestricted);
        _tmpIsPaymentsRestricted = _tmp_20 != 0;
        final boolean _tmpPaidInclusionIsEnabled;
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfPaidInclusionIsEnabled);
        _tmpPaidInclusionIsEnabled = _tmp_21 != 0;
        final boolean _tmpIsPaymentRequired;
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfIsPaymentRequired);
        _tmpIsPaymentRequired = _tmp_22 != 0;
        final boolean _tmpIsPaymentValid;
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfIsPaymentValid);
        _tmpIsPaymentValid = _tmp_23 != 0;
        final boolean _tmpIsAutoBillEnabled;
        final int _tmp_24;
        _tmp_24 = _cursor.getInt(_cursorIndexOfIsAutoBillEnabled);
        _tmpIsAutoBillEnabled = _tmp_24 != 0;
        final String _tmpListingPrice;
        if (_cursor.isNull(_cursorIndexOfListingPrice)) {
          _tmpListingPrice = null;
        } else {
          _tmpListingPrice = _cursor.getString(_cursorIndexOfListingPrice);
        }
        final String _tmpListingPriceValidity;
        if (_cursor.isNull(_cursorIndexOfListingPriceValidity)) {
          _tmpListingPriceValidity = null;
        } else {
          _tmpListingPriceValidity = _cursor.getString(_cursorIndexOfListingPriceValidity);
        }
        final String _tmpTrackingPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfTrackingPhoneNumber)) {
          _tmpTrackingPhoneNumber = null;
        } else {
          _tmpTrackingPhoneNumber = _cursor.getString(_cursorIndexOfTrackingPhoneNumber);
        }
        final String _tmpSeattleHousingConnectorStatus;
        if (_cursor.isNull(_cursorIndexOfSeattleHousingConnectorStatus)) {
          _tmpSeattleHousingConnectorStatus = null;
        } else {
          _tmpSeattleHousingConnectorStatus = _cursor.getString(_cursorIndexOfSeattleHousingConnectorStatus);
        }
        final boolean _tmpIsDirty;
        final int _tmp_25;
        _tmp_25 = _cursor.getInt(_cursorIndexOfIsDirty);
        _tmpIsDirty = _tmp_25 != 0;
        final long _tmpDateUpdated;
        _tmpDateUpdated = _cursor.getLong(_cursorIndexOfDateUpdated);
        final String _tmpLocaleNoticeId;
        if (_cursor.isNull(_cursorIndexOfLocaleNoticeId)) {
          _tmpLocaleNoticeId = null;
        } else {
          _tmpLocaleNoticeId = _cursor.getString(_cursorIndexOfLocaleNoticeId);
        }
        final boolean _tmpIsApplicationsAccepted;
        final int _tmp_26;
        _tmp_26 = _cursor.getInt(_cursorIndexOfIsApplicationsAccepted);
        _tmpIsApplicationsAccepted = _tmp_26 != 0;
        final boolean _tmpIsApplicationAccessRestricted;
        final int _tmp_27;
        _tmp_27 = _cursor.getInt(_cursorIndexOfIsApplicationAccessRestricted);
        _tmpIsApplicationAccessRestricted = _tmp_27 != 0;
        final boolean _tmpIsApplicationUpdateRestricted;
        final int _tmp_28;
        _tmp_28 = _cursor.getInt(_cursorIndexOfIsApplicationUpdateRestricted);
        _tmpIsApplicationUpdateRestricted = _tmp_28 != 0;
        final String _tmpOriginalAccountOwnerEmail;
        if (_cursor.isNull(_cursorIndexOfOriginalAccountOwnerEmail)) {
          _tmpOriginalAccountOwnerEmail = null;
        } else {
          _tmpOriginalAccountOwnerEmail = _cursor.getString(_cursorIndexOfOriginalAccountOwnerEmail);
        }
        final boolean _tmpLeadGuaranteeAvailable;
        final int _tmp_29;
        _tmp_29 = _cursor.getInt(_cursorIndexOfLeadGuaranteeAvailable);
        _tmpLeadGuaranteeAvailable = _tmp_29 != 0;
        final int _tmpLeadGuaranteeDuration;
        _tmpLeadGuaranteeDuration = _cursor.getInt(_cursorIndexOfLeadGuaranteeDuration);
        final String _tmpListingStatusCode;
        if (_cursor.isNull(_cursorIndexOfListingStatusCode)) {
          _tmpListingStatusCode = null;
        } else {
          _tmpListingStatusCode = _cursor.getString(_cursorIndexOfListingStatusCode);
        }
        final String _tmpListingStatusMessage;
        if (_cursor.isNull(_cursorIndexOfListingStatusMessage)) {
          _tmpListingStatusMessage = null;
        } else {
          _tmpListingStatusMessage = _cursor.getString(_cursorIndexOfListingStatusMessage);
        }
        final String _tmpPropertyCardPanelListJson;
        if (_cursor.isNull(_cursorIndexOfPropertyCardPanelListJson)) {
          _tmpPropertyCardPanelListJson = null;
        } else {
          _tmpPropertyCardPanelListJson = _cursor.getString(_cursorIndexOfPropertyCardPanelListJson);
        }
        final boolean _tmpIsAnalyticsRestricted;
        final int _tmp_30;
        _tmp_30 = _cursor.getInt(_cursorIndexOfIsAnalyticsRestricted);
        _tmpIsAnalyticsRestricted = _tmp_30 != 0;
        final boolean _tmpIsReviewsRestricted;
        final int _tmp_31;
        _tmp_31 = _cursor.getInt(_cursorIndexOfIsReviewsRestricted);
        _tmpIsReviewsRestricted = _tmp_31 != 0;
        final boolean _tmpIsUpdateAgentRestricted;
        final int _tmp_32;
        _tmp_32 = _cursor.getInt(_cursorIndexOfIsUpdateAgentRestricted);
        _tmpIsUpdateAgentRestricted = _tmp_32 != 0;
        final boolean _tmpIsBrokerExclusive;
        final int _tmp_33;
        _tmp_33 = _cursor.getInt(_cursorIndexOfIsBrokerExclusive);
        _tmpIsBrokerExclusive = _tmp_33 != 0;
        final String _tmpAgentLicenseType;
        if (_cursor.isNull(_cursorIndexOfAgentLicenseType)) {
          _tmpAgentLicenseType = null;
        } else {
          _tmpAgentLicenseType = _cursor.getString(_cursorIndexOfAgentLicenseType);
        }
        final boolean _tmpIsRentGuaranteeElgible;
        final int _tmp_34;
        _tmp_34 = _cursor.getInt(_cursorIndexOfIsRentGuaranteeElgible);
        _tmpIsRentGuaranteeElgible = _tmp_34 != 0;
        final boolean _tmpIsRentGuaranteeEnabled;
        final int _tmp_35;
        _tmp_35 = _cursor.getInt(_cursorIndexOfIsRentGuaranteeEnabled);
        _tmpIsRentGuaranteeEnabled = _tmp_35 != 0;
        final boolean _tmpIsSecurityDepositWaived;
        final int _tmp_36;
        _tmp_36 = _cursor.getInt(_cursorIndexOfIsSecurityDepositWaived);
        _tmpIsSecurityDepositWaived = _tmp_36 != 0;
        final String _tmpZuid;
        if (_cursor.isNull(_cursorIndexOfZuid)) {
          _tmpZuid = null;
        } else {
          _tmpZuid = _cursor.getString(_cursorIndexOfZuid);
        }
        final double _tmpRentGuaranteeCost;
        _tmpRentGuaranteeCost = _cursor.getDouble(_cursorIndexOfRentGuaranteeCost);
        final String _tmpVrModelId;
        if (_cursor.isNull(_cursorIndexOfVrModelId)) {
          _tmpVrModelId = null;
        } else {
          _tmpVrModelId = _cursor.getString(_cursorIndexOfVrModelId);
        }
        final String _tmpRentalProtectionBannerData;
        if (_cursor.isNull(_cursorIndexOfRentalProtectionBannerData)) {
          _tmpRentalProtectionBannerData = null;
        } else {
          _tmpRentalProtectionBannerData = _cursor.getString(_cursorIndexOfRentalProtectionBannerData);
        }
        // All 90 constructor values are taken in the same order as in the paged readers; any
        // change to the entity constructor must be made in every copy of this call.
        _item = new ListingEntity(_tmpAliasEncoded,_tmpRank,_tmpListingId,_tmpActive,_tmpUnit,_tmpStreet,_tmpCity,_tmpState,_tmpZip,_tmpLatitude,_tmpLongitude,_tmpPrimaryPhotoUrl,_tmpBeds,_tmpBaths,_tmpSquareFeet,_tmpMonthlyRent,_tmpRentZestimate,_tmpDateCreated,_tmpDatePublished,_tmpNumLeadsSinceLastActivated,_tmpSecurityDeposit,_tmpLaundry,_tmpDescription,_tmpPhone,_tmpEmail,_tmpPropertyName,_tmpContactName,_tmpIsEditable,_tmpFeedName,_tmpListingAlias,_tmpIsAddressEditable,_tmpHidePhone,_tmpHideStreetAddress,_tmpDateAvailable,_tmpExpirationTime,_tmpFloorPlanId,_tmpPropertyTypeCode,_tmpListingTypeCode,_tmpOffStreetParking,_tmpWheelchairAccess,_tmpForRentBy,_tmpGarageParking,_tmpHardwoodFloors,_tmpHasHardwoodFloorCovering,_tmpIsMultifamily,_tmpLargeDogs,_tmpSmallDogs,_tmpAirConditioning,_tmpHasAnyAirConditioning,_tmpBalconyDeckPatioPorch,_tmpCats,_tmpIsFurnished,_tmpIsLeasesRestricted,_tmpLeaseDuration,_tmpLeaseTerms,_tmpSyndication,_tmpIsPaymentsAccepted,_tmpIsPaymentsRestricted,_tmpPaidInclusionIsEnabled,_tmpIsPaymentRequired,_tmpIsPaymentValid,_tmpIsAutoBillEnabled,_tmpListingPrice,_tmpListingPriceValidity,_tmpTrackingPhoneNumber,_tmpSeattleHousingConnectorStatus,_tmpIsDirty,_tmpDateUpdated,_tmpLocaleNoticeId,_tmpIsApplicationsAccepted,_tmpIsApplicationAccessRestricted,_tmpIsApplicationUpdateRestricted,_tmpOriginalAccountOwnerEmail,_tmpLeadGuaranteeAvailable,_tmpLeadGuaranteeDuration,_tmpListingStatusCode,_tmpListingStatusMessage,_tmpPropertyCardPanelListJson,_tmpIsAnalyticsRestricted,_tmpIsReviewsRestricted,_tmpIsUpdateAgentRestricted,_tmpIsBrokerExclusive,_tmpAgentLicenseType,_tmpIsRentGuaranteeElgible,_tmpIsRentGuaranteeEnabled,_tmpIsSecurityDepositWaived,_tmpZuid,_tmpRentGuaranteeCost,_tmpVrModelId,_tmpRentalProtectionBannerData);
        final String _tmpPropertyAmenitiesList;
        if (_cursor.isNull(_cursorIndexOfPropertyAmenitiesList)) {
          _tmpPropertyAmenitiesList = null;
        } else {
          _tmpPropertyAmenitiesList = _cursor.getString(_cursorIndexOfPropertyAmenitiesList);
        }
        // The setter fills the one field the constructor does not take.
        _item.setPropertyAmenitiesList(_tmpPropertyAmenitiesList);
        _result.add(_item);
      }
      // Returned from inside the try, so the finally block still closes the cursor and releases
      // the query first.
      return _result;
    } finally {
      // The cursor is closed before the query is released; both happen even when a column lookup
      // or read throws.
      _cursor.close();
      // Returns the query object to Room's shared pool for reuse by later queries.
      _statement.release();
    }
  }

  @Override
  public int getForRentListingsCount() {
    // COUNT(listingId) skips NULLs: three active rows with listingIds "a", "b" and NULL give 2.
    final String _sql = "SELECT COUNT(listingId) FROM listing WHERE active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // A COUNT query returns one row, so moveToFirst succeeds in practice. The 0 fallback only
      // applies if the cursor comes back empty.
      if (_cursor.moveToFirst()) {
        // Column 0 is the single COUNT value; getInt is enough while the table holds fewer than
        // about two billion rows.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Cursor and query are released in finally, as in the other blocking reads.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getOffMarketListingsCount() {
    // Rows with active = 0 and a non-null listingId; a table with two such rows and one inactive
    // row with a NULL listingId returns 2.
    final String _sql = "SELECT COUNT(listingId) FROM listing WHERE active = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The empty-cursor fallback gives 0, the same value an empty table produces.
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

  @Override
  public LiveData<Integer> getListingsCount() {
    // COUNT(listingId) over the whole table; NULL listingIds are not counted.
    final String _sql = "SELECT COUNT(listingId) FROM listing";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Registers on the "listing" table. The false means the count runs outside a transaction, and
    // the Callable is what Room reruns on each refresh.
    return __db.getInvalidationTracker().createLiveData(new String[]{"listing"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Runs on Room's query executor whenever the LiveData refreshes. The query object is
        // reused across runs, so it is not released here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // The column is checked for NULL so the boxed result can carry null. For COUNT it
            // holds an integer, so observers get 0 for an empty table rather than null.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            // Reached only if the cursor has no row; observers would then receive null rather than
            // 0.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query stays bound to this Callable for later
          // refreshes.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ListingEntity getListingByListingId(final String listingId) {
    // An equality match on listingId, without LIKE or wildcards.
    final String _sql = "SELECT * FROM listing where listingId=?";
    // One bind argument, filled at position 1 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null listingId binds SQL NULL, and `listingId = NULL` is never true, so a null argument
    // always returns null even when rows with a NULL listingId exist.
    if (listingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listingId);
    }
    // Guards against calls from inside a suspending transaction before the query runs.
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread; no copy and no cancellation signal are used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAliasEncoded = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasEncoded");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfPrimaryPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryPhotoUrl");
      final int _cursorIndexOfBeds = CursorUtil.getColumnIndexOrThrow(_cursor, "beds");
      final int _cursorIndexOfBaths = CursorUtil.getColumnIndexOrThrow(_cursor, "baths");
      final int _cursorIndexOfSquareFeet = CursorUtil.getColumnIndexOrThrow(_cursor, "squareFeet");
      final int _cursorIndexOfMonthlyRent = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyRent");
      final int _cursorIndexOfRentZestimate = CursorUtil.getColumnIndexOrThrow(_cursor, "rentZestimate");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
      final int _cursorIndexOfDatePublished = CursorUtil.getColumnIndexOrThrow(_cursor, "datePublished");
      final int _cursorIndexOfNumLeadsSinceLastActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "numLeadsSinceLastActivated");
      final int _cursorIndexOfSecurityDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "securityDeposit");
      final int _cursorIndexOfLaundry = CursorUtil.getColumnIndexOrThrow(_cursor, "laundry");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPropertyName = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyName");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
      final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
      final int _cursorIndexOfFeedName = CursorUtil.getColumnIndexOrThrow(_cursor, "feedName");
      final int _cursorIndexOfListingAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "listingAlias");
      final int _cursorIndexOfIsAddressEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAddressEditable");
      final int _cursorIndexOfHidePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "hidePhone");
      final int _cursorIndexOfHideStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "hideStreetAddress");
      final int _cursorIndexOfDateAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAvailable");
      final int _cursorIndexOfExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
      final int _cursorIndexOfFloorPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorPlanId");
      final int _cursorIndexOfPropertyTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyTypeCode");
      final int _cursorIndexOfListingTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "listingTypeCode");
      final int _cursorIndexOfOffStreetParking = CursorUtil.getColumnIndexOrThrow(_cursor, "offStreetParking");
      final int _cursorIndexOfWheelchairAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelchairAccess");
      final int _cursorIndexOfForRentBy = CursorUtil.getColumnIndexOrThrow(_cursor, "forRentBy");
      final int _cursorIndexOfGarageParking = CursorUtil.getColumnIndexOrThrow(_cursor, "garageParking");
      final int _cursorIndexOfHardwoodFloors = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwoodFloors");
      final int _cursorIndexOfHasHardwoodFloorCovering = CursorUtil.getColumnIndexOrThrow(_cursor, "hasHardwoodFloorCovering");
      final int _cursorIndexOfIsMultifamily = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultifamily");
      final int _cursorIndexOfLargeDogs = CursorUtil.getColumnIndexOrThrow(_cursor, "largeDogs");
      final int _cursorIndexOfSmallDogs = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDogs");
      final int _cursorIndexOfAirConditioning = CursorUtil.getColumnIndexOrThrow(_cursor, "airConditioning");
      final int _cursorIndexOfHasAnyAirConditioning = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAnyAirConditioning");
      final int _cursorIndexOfBalconyDeckPatioPorch = CursorUtil.getColumnIndexOrThrow(_cursor, "balconyDeckPatioPorch");
      final int _cursorIndexOfCats = CursorUtil.getColumnIndexOrThrow(_cursor, "cats");
      final int _cursorIndexOfIsFurnished = CursorUtil.getColumnIndexOrThrow(_cursor, "isFurnished");
      final int _cursorIndexOfIsLeasesRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "isLeasesRestricted");
      final int _cursorIndexOfLeaseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "leaseDuration");
      final int _cursorIndexOfLeaseTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "leaseTerms");
      final int _cursorIndexOfSyndication = CursorUtil.getColumnIndexOrThrow(_cursor, "syndication");
      final int _cursorIndexOfIsPaymentsAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaymentsAccepted");
      final int _cursorIndexOfIsPaymentsRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaymentsRestricted");
      final int _cursorIndexOfPaidInclusionIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "paidInclusionIsEnabled");
      final int _cursorIndexOfIsPaymentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaymentRequired");
      final int _cursorIndexOfIsPaymentValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaymentValid");
      final int _cursorIndexOfIsAutoBillEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoBillEnabled");
      final int _cursorIndexOfListingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "listingPrice");
      final int _cursorIndexOfListingPriceValidity = CursorUtil.getColumnIndexOrThrow(_cursor, "listingPriceValidity");
      final int _cursorIndexOfTrackingPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingPhoneNumber");
      final int _cursorIndexOfSeattleHousingConnectorStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "seattleHousingConnectorStatus");
      final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
      final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
      final int _cursorIndexOfLocaleNoticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "localeNoticeId");
      final int _cursorIndexOfIsApplicationsAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "isApplicationsAccepted");
      final int _cursorIndexOfIsApplicationAccessRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "isApplicationAccessRestricted");
      final int _cursorIndexOfIsApplicationUpdateRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "isApplicationUpdateRestricted");
      final int _cursorIndexOfOriginalAccountOwnerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "originalAccountOwnerEmail");
      final int _cursorIndexOfLeadGuaranteeAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "leadGuaranteeAvailable");
      final int _cursorIndexOfLeadGuaranteeDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "leadGuaranteeDuration");
      final int _cursorIndexOfListingStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "listingStatusCode");
      final int _cursorIndexOfListingStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "listingStatusMessage");
      final int _cursorIndexOfPropertyCardPanelListJson = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyCardPanelListJson");
      final int _cursorIndexOfIsAnalyticsRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnalyticsRestricted");
      final int _cursorIndexOfIsReviewsRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "isReviewsRestricted");
      final int _cursorIndexOfIsUpdateAgentRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdateAgentRestricted");
      final int _cursorIndexOfIsBrokerExclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "isBrokerExclusive");
      final int _cursorIndexOfAgentLicenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "agentLicenseType");
      final int _cursorIndexOfIsRentGuaranteeElgible = CursorUtil.getColumnIndexOrThrow(_cursor, "isRentGuaranteeElgible");
      final int _cursorIndexOfIsRentGuaranteeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isRentGuaranteeEnabled");
      final int _cursorIndexOfIsSecurityDepositWaived = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecurityDepositWaived");
      final int _cursorIndexOfZuid = CursorUtil.getColumnIndexOrThrow(_cursor, "zuid");
      final int _cursorIndexOfRentGuaranteeCost = CursorUtil.getColumnIndexOrThrow(_cursor, "rentGuaranteeCost");
      final int _cursorIndexOfVrModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "vrModelId");
      final int _cursorIndexOfRentalProtectionBannerData = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalProtectionBannerData");
      final int _cursorIndexOfPropertyAmenitiesList = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyAmenitiesList");
      // The result is either the single mapped row or null; it is not a list.
      final ListingEntity _result;
      // moveToFirst is false when no row matches, which leads to the null result below. Any rows
      // after the first are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpAliasEncoded;
        if (_cursor.isNull(_cursorIndexOfAliasEncoded)) {
          _tmpAliasEncoded = null;
        } else {
          _tmpAliasEncoded = _cursor.getString(_cursorIndexOfAliasEncoded);
        }
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        final String _tmpListingId;
        if (_cursor.isNull(_cursorIndexOfListingId)) {
          _tmpListingId = null;
        } else {
          _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
        }
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // active is decoded like the other flags, so callers can see whether the found listing is
        // for rent or off market.
        _tmpActive = _tmp != 0;
        final String _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        }
        final String _tmpStreet;
        if (_cursor.isNull(_cursorIndexOfStreet)) {
          _tmpStreet = null;
        } else {
          _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final String _tmpZip;
        if (_cursor.isNull(_cursorIndexOfZip)) {
          _tmpZip = null;
        } else {
          _tmpZip = _cursor.getString(_cursorIndexOfZip);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpPrimaryPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfPrimaryPhotoUrl)) {
          _tmpPrimaryPhotoUrl = null;
        } else {
          _tmpPrimaryPhotoUrl = _cursor.getString(_cursorIndexOfPrimaryPhotoUrl);
        }
        final int _tmpBeds;
        _tmpBeds = _cursor.getInt(_cursorIndexOfBeds);
        final double _tmpBaths;
        _tmpBaths = _cursor.getDouble(_cursorIndexOfBaths);
        final int _tmpSquareFeet;
        _tmpSquareFeet = _cursor.getInt(_cursorIndexOfSquareFeet);
        final double _tmpMonthlyRent;
        _tmpMonthlyRent = _cursor.getDouble(_cursorIndexOfMonthlyRent);
        final int _tmpRentZestimate;
        _tmpRentZestimate = _cursor.getInt(_cursorIndexOfRentZestimate);
        final long _tmpDateCreated;
        _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
        final String _tmpDatePublished;
        if (_cursor.isNull(_cursorIndexOfDatePublished)) {
          _tmpDatePublished = null;
        } else {
          _tmpDatePublished = _cursor.getString(_cursorIndexOfDatePublished);
        }
        final int _tmpNumLeadsSinceLastActivated;
        _tmpNumLeadsSinceLastActivated = _cursor.getInt(_cursorIndexOfNumLeadsSinceLastActivated);
        final double _tmpSecurityDeposit;
        _tmpSecurityDeposit = _cursor.getDouble(_cursorIndexOfSecurityDeposit);
        final String _tmpLaundry;
        if (_cursor.isNull(_cursorIndexOfLaundry)) {
          _tmpLaundry = null;
        } else {
          _tmpLaundry = _cursor.getString(_cursorIndexOfLaundry);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpPropertyName;
        if (_cursor.isNull(_cursorIndexOfPropertyName)) {
          _tmpPropertyName = null;
        } else {
          _tmpPropertyName = _cursor.getString(_cursorIndexOfPropertyName);
        }
        final String _tmpContactName;
        if (_cursor.isNull(_cursorIndexOfContactName)) {
          _tmpContactName = null;
        } else {
          _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        }
        final boolean _tmpIsEditable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEditable);
        _tmpIsEditable = _tmp_1 != 0;
        final String _tmpFeedName;
        if (_cursor.isNull(_cursorIndexOfFeedName)) {
          _tmpFeedName = null;
        } else {
          _tmpFeedName = _cursor.getString(_cursorIndexOfFeedName);
        }
        final String _tmpListingAlias;
        if (_cursor.isNull(_cursorIndexOfListingAlias)) {
          _tmpListingAlias = null;
        } else {
          _tmpListingAlias = _cursor.getString(_cursorIndexOfListingAlias);
        }
        final boolean _tmpIsAddressEditable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAddressEditable);
        _tmpIsAddressEditable = _tmp_2 != 0;
        final boolean _tmpHidePhone;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHidePhone);
        _tmpHidePhone = _tmp_3 != 0;
        final boolean _tmpHideStreetAddress;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHideStreetAddress);
        _tmpHideStreetAddress = _tmp_4 != 0;
        final String _tmpDateAvailable;
        if (_cursor.isNull(_cursorIndexOfDateAvailable)) {
          _tmpDateAvailable = null;
        } else {
          _tmpDateAvailable = _cursor.getString(_cursorIndexOfDateAvailable);
        }
        final long _tmpExpirationTime;
        _tmpExpirationTime = _cursor.getLong(_cursorIndexOfExpirationTime);
        final String _tmpFloorPlanId;
        if (_cursor.isNull(_cursorIndexOfFloorPlanId)) {
          _tmpFloorPlanId = null;
        } else {
          _tmpFloorPlanId = _cursor.getString(_cursorIndexOfFloorPlanId);
        }
        final int _tmpPropertyTypeCode;
        _tmpPropertyTypeCode = _cursor.getInt(_cursorIndexOfPropertyTypeCode);
        final int _tmpListingTypeCode;
        _tmpListingTypeCode = _cursor.getInt(_cursorIndexOfListingTypeCode);
        final boolean _tmpOffStreetParking;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfOffStreetParking);
        _tmpOffStreetParking = _tmp_5 != 0;
        final boolean _tmpWheelchairAccess;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfWheelchairAccess);
        _tmpWheelchairAccess = _tmp_6 != 0;
        final String _tmpForRentBy;
        if (_cursor.isNull(_cursorIndexOfForRentBy)) {
          _tmpForRentBy = null;
        } else {
          _tmpForRentBy = _cursor.getString(_cursorIndexOfForRentBy);
        }
        final boolean _tmpGarageParking;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfGarageParking);
        _tmpGarageParking = _tmp_7 != 0;
        final boolean _tmpHardwoodFloors;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfHardwoodFloors);
        _tmpHardwoodFloors = _tmp_8 != 0;
        final boolean _tmpHasHardwoodFloorCovering;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfHasHardwoodFloorCovering);
        _tmpHasHardwoodFloorCovering = _tmp_9 != 0;
        final boolean _tmpIsMultifamily;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsMultifamily);
        _tmpIsMultifamily = _tmp_10 != 0;
        final boolean _tmpLargeDogs;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfLargeDogs);
        _tmpLargeDogs = _tmp_11 != 0;
        final boolean _tmpSmallDogs;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfSmallDogs);
        _tmpSmallDogs = _tmp_12 != 0;
        final boolean _tmpAirConditioning;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAirConditioning);
        _tmpAirConditioning = _tmp_13 != 0;
        final boolean _tmpHasAnyAirConditioning;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfHasAnyAirConditioning);
        _tmpHasAnyAirConditioning = _tmp_14 != 0;
        final boolean _tmpBalconyDeckPatioPorch;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfBalconyDeckPatioPorch);
        _tmpBalconyDeckPatioPorch = _tmp_15 != 0;
        final boolean _tmpCats;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfCats);
        _tmpCats = _tmp_16 != 0;
        final boolean _tmpIsFurnished;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfIsFurnished);
        _tmpIsFurnished = _tmp_17 != 0;
        final boolean _tmpIsLeasesRestricted;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfIsLeasesRestricted);
        _tmpIsLeasesRestricted = _tmp_18 != 0;
        final String _tmpLeaseDuration;
        if (_cursor.isNull(_cursorIndexOfLeaseDuration)) {
          _tmpLeaseDuration = null;
        } else {
          _tmpLeaseDuration = _cursor.getString(_cursorIndexOfLeaseDuration);
        }
        final String _tmpLeaseTerms;
        if (_cursor.isNull(_cursorIndexOfLeaseTerms)) {
          _tmpLeaseTerms = null;
        } else {
          _tmpLeaseTerms = _cursor.getString(_cursorIndexOfLeaseTerms);
        }
        final String _tmpSyndication;
        if (_cursor.isNull(_cursorIndexOfSyndication)) {
          _tmpSyndication = null;
        } else {
          _tmpSyndication = _cursor.getString(_cursorIndexOfSyndication);
        }
        final boolean _tmpIsPaymentsAccepted;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfIsPaymentsAccepted);
        _tmpIsPaymentsAccepted = _tmp_19 != 0;
        final boolean _tmpIsPaymentsRestricted;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfIsPaymentsRestricted);
        _tmpIsPaymentsRestricted = _tmp_20 != 0;
        final boolean _tmpPaidInclusionIsEnabled;
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfPaidInclusionIsEnabled);
        _tmpPaidInclusionIsEnabled = _tmp_21 != 0;
        final boolean _tmpIsPaymentRequired;
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfIsPaymentRequired);
        _tmpIsPaymentRequired = _tmp_22 != 0;
        final boolean _tmpIsPaymentValid;
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfIsPaymentValid);
        _tmpIsPaymentValid = _tmp_23 != 0;
        final boolean _tmpIsAutoBillEnabled;
        final int _tmp_24;
        _tmp_24 = _cursor.getInt(_cursorIndexOfIsAutoBillEnabled);
        _tmpIsAutoBillEnabled = _tmp_24 != 0;
        final String _tmpListingPrice;
        if (_cursor.isNull(_cursorIndexOfListingPrice)) {
          _tmpListingPrice = null;
        } else {
          _tmpListingPrice = _cursor.getString(_cursorIndexOfListingPrice);
        }
        final String _tmpListingPriceValidity;
        if (_cursor.isNull(_cursorIndexOfListingPriceValidity)) {
          _tmpListingPriceValidity = null;
        } else {
          _tmpListingPriceValidity = _cursor.getString(_cursorIndexOfListingPriceValidity);
        }
        final String _tmpTrackingPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfTrackingPhoneNumber)) {
          _tmpTrackingPhoneNumber = null;
        } else {
          _tmpTrackingPhoneNumber = _cursor.getString(_cursorIndexOfTrackingPhoneNumber);
        }
        final String _tmpSeattleHousingConnectorStatus;
        if (_cursor.isNull(_cursorIndexOfSeattleHousingConnectorStatus)) {
          _tmpSeattleHousingConnectorStatus = null;
        } else {
          _tmpSeattleHousingConnectorStatus = _cursor.getString(_cursorIndexOfSeattleHousingConnectorStatus);
        }
        final boolean _tmpIsDirty;
        final int _tmp_25;
        _tmp_25 = _cursor.getInt(_cursorIndexOfIsDirty);
        _tmpIsDirty = _tmp_25 != 0;
        final long _tmpDateUpdated;
        _tmpDateUpdated = _cursor.getLong(_cursorIndexOfDateUpdated);
        final String _tmpLocaleNoticeId;
        if (_cursor.isNull(_cursorIndexOfLocaleNoticeId)) {
          _tmpLocaleNoticeId = null;
        } else {
          _tmpLocaleNoticeId = _cursor.getString(_cursorIndexOfLocaleNoticeId);
        }
        final boolean _tmpIsApplicationsAccepted;
        final int _tmp_26;
        _tmp_26 = _cursor.getInt(_cursorIndexOfIsApplicationsAccepted);
        _tmpIsApplicationsAccepted = _tmp_26 != 0;
        final boolean _tmpIsApplicationAccessRestricted;
        final int _tmp_27;
        _tmp_27 = _cursor.getInt(_cursorIndexOfIsApplicationAccessRestricted);
        _tmpIsApplicationAccessRestricted = _tmp_27 != 0;
        final boolean _tmpIsApplicationUpdateRestricted;
        final int _tmp_28;
        _tmp_28 = _cursor.getInt(_cursorIndexOfIsApplicationUpdateRestricted);
        _tmpIsApplicationUpdateRestricted = _tmp_28 != 0;
        final String _tmpOriginalAccountOwnerEmail;
        if (_cursor.isNull(_cursorIndexOfOriginalAccountOwnerEmail)) {
          _tmpOriginalAccountOwnerEmail = null;
        } else {
          _tmpOriginalAccountOwnerEmail = _cursor.getString(_cursorIndexOfOriginalAccountOwnerEmail);
        }
        final boolean _tmpLeadGuaranteeAvailable;
        final int _tmp_29;
        _tmp_29 = _cursor.getInt(_cursorIndexOfLeadGuaranteeAvailable);
        _tmpLeadGuaranteeAvailable = _tmp_29 != 0;
        final int _tmpLeadGuaranteeDuration;
        _tmpLeadGuaranteeDuration = _cursor.getInt(_cursorIndexOfLeadGuaranteeDuration);
        final String _tmpListingStatusCode;
        if (_cursor.isNull(_cursorIndexOfListingStatusCode)) {
          _tmpListingStatusCode = null;
        } else {
          _tmpListingStatusCode = _cursor.getString(_cursorIndexOfListingStatusCode);
        }
        final String _tmpListingStatusMessage;
        if (_cursor.isNull(_cursorIndexOfListingStatusMessage)) {
          _tmpListingStatusMessage = null;
        } else {
          _tmpListingStatusMessage = _cursor.getString(_cursorIndexOfListingStatusMessage);
        }
        final String _tmpPropertyCardPanelListJson;
        if (_cursor.isNull(_cursorIndexOfPropertyCardPanelListJson)) {
          _tmpPropertyCardPanelListJson = null;
        } else {
          _tmpPropertyCardPanelListJson = _cursor.getString(_cursorIndexOfPropertyCardPanelListJson);
        }
        final boolean _tmpIsAnalyticsRestricted;
        final int _tmp_30;
        _tmp_30 = _cursor.getInt(_cursorIndexOfIsAnalyticsRestricted);
        _tmpIsAnalyticsRestricted = _tmp_30 != 0;
        final boolean _tmpIsReviewsRestricted;
        final int _tmp_31;
        _tmp_31 = _cursor.getInt(_cursorIndexOfIsReviewsRestricted);
        _tmpIsReviewsRestricted = _tmp_31 != 0;
        final boolean _tmpIsUpdateAgentRestricted;
        final int _tmp_32;
        _tmp_32 = _cursor.getInt(_cursorIndexOfIsUpdateAgentRestricted);
        _tmpIsUpdateAgentRestricted = _tmp_32 != 0;
        final boolean _tmpIsBrokerExclusive;
        final int _tmp_33;
        _tmp_33 = _cursor.getInt(_cursorIndexOfIsBrokerExclusive);
        _tmpIsBrokerExclusive = _tmp_33 != 0;
        final String _tmpAgentLicenseType;
        if (_cursor.isNull(_cursorIndexOfAgentLicenseType)) {
          _tmpAgentLicenseType = null;
        } else {
          _tmpAgentLicenseType = _cursor.getString(_cursorIndexOfAgentLicenseType);
        }
        final boolean _tmpIsRentGuaranteeElgible;
        final int _tmp_34;
        _tmp_34 = _cursor.getInt(_cursorIndexOfIsRentGuaranteeElgible);
        _tmpIsRentGuaranteeElgible = _tmp_34 != 0;
        final boolean _tmpIsRentGuaranteeEnabled;
        final int _tmp_35;
        _tmp_35 = _cursor.getInt(_cursorIndexOfIsRentGuaranteeEnabled);
        _tmpIsRentGuaranteeEnabled = _tmp_35 != 0;
        final boolean _tmpIsSecurityDepositWaived;
        final int _tmp_36;
        _tmp_36 = _cursor.getInt(_cursorIndexOfIsSecurityDepositWaived);
        _tmpIsSecurityDepositWaived = _tmp_36 != 0;
        final String _tmpZuid;
        if (_cursor.isNull(_cursorIndexOfZuid)) {
          _tmpZuid = null;
        } else {
          _tmpZuid = _cursor.getString(_cursorIndexOfZuid);
        }
        final double _tmpRentGuaranteeCost;
        _tmpRentGuaranteeCost = _cursor.getDouble(_cursorIndexOfRentGuaranteeCost);
        final String _tmpVrModelId;
        if (_cursor.isNull(_cursorIndexOfVrModelId)) {
          _tmpVrModelId = null;
        } else {
          _tmpVrModelId = _cursor.getString(_cursorIndexOfVrModelId);
        }
        final String _tmpRentalProtectionBannerData;
        if (_cursor.isNull(_cursorIndexOfRentalProtectionBannerData)) {
          _tmpRentalProtectionBannerData = null;
        } else {
          _tmpRentalProtectionBannerData = _cursor.getString(_cursorIndexOfRentalProtectionBannerData);
        }
        // The result is built from the first row only, with the same 90-argument constructor as
        // the list readers.
        _result = new ListingEntity(_tmpAliasEncoded,_tmpRank,_tmpListingId,_tmpActive,_tmpUnit,_tmpStreet,_tmpCity,_tmpState,_tmpZip,_tmpLatitude,_tmpLongitude,_tmpPrimaryPhotoUrl,_tmpBeds,_tmpBaths,_tmpSquareFeet,_tmpMonthlyRent,_tmpRentZestimate,_tmpDateCreated,_tmpDatePublished,_tmpNumLeadsSinceLastActivated,_tmpSecurityDeposit,_tmpLaundry,_tmpDescription,_tmpPhone,_tmpEmail,_tmpPropertyName,_tmpContactName,_tmpIsEditable,_tmpFeedName,_tmpListingAlias,_tmpIsAddressEditable,_tmpHidePhone,_tmpHideStreetAddress,_tmpDateAvailable,_tmpExpirationTime,_tmpFloorPlanId,_tmpPropertyTypeCode,_tmpListingTypeCode,_tmpOffStreetParking,_tmpWheelchairAccess,_tmpForRentBy,_tmpGarageParking,_tmpHardwoodFloors,_tmpHasHardwoodFloorCovering,_tmpIsMultifamily,_tmpLargeDogs,_tmpSmallDogs,_tmpAirConditioning,_tmpHasAnyAirConditioning,_tmpBalconyDeckPatioPorch,_tmpCats,_tmpIsFurnished,_tmpIsLeasesRestricted,_tmpLeaseDuration,_tmpLeaseTerms,_tmpSyndication,_tmpIsPaymentsAccepted,_tmpIsPaymentsRestricted,_tmpPaidInclusionIsEnabled,_tmpIsPaymentRequired,_tmpIsPaymentValid,_tmpIsAutoBillEnabled,_tmpListingPrice,_tmpListingPriceValidity,_tmpTrackingPhoneNumber,_tmpSeattleHousingConnectorStatus,_tmpIsDirty,_tmpDateUpdated,_tmpLocaleNoticeId,_tmpIsApplicationsAccepted,_tmpIsApplicationAccessRestricted,_tmpIsApplicationUpdateRestricted,_tmpOriginalAccountOwnerEmail,_tmpLeadGuaranteeAvailable,_tmpLeadGuaranteeDuration,_tmpListingStatusCode,_tmpListingStatusMessage,_tmpPropertyCardPanelListJson,_tmpIsAnalyticsRestricted,_tmpIsReviewsRestricted,_tmpIsUpdateAgentRestricted,_tmpIsBrokerExclusive,_tmpAgentLicenseType,_tmpIsRentGuaranteeElgible,_tmpIsRentGuaranteeEnabled,_tmpIsSecurityDepositWaived,_tmpZuid,_tmpRentGuaranteeCost,_tmpVrModelId,_tmpRentalProtectionBannerData);
        final String _tmpPropertyAmenitiesList;
        if (_cursor.isNull(_cursorIndexOfPropertyAmenitiesList)) {
          _tmpPropertyAmenitiesList = null;
        } else {
          _tmpPropertyAmenitiesList = _cursor.getString(_cursorIndexOfPropertyAmenitiesList);
        }
        // Fills propertyAmenitiesList, the one value the constructor does not take.
        _result.setPropertyAmenitiesList(_tmpPropertyAmenitiesList);
      } else {
        // No match returns null rather than throwing, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on every path, including the null return.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up the listing with the given encoded alias, reads every column of the matching row
   * and maps it to a ListingEntity. Returns null when no row matches.
   */
  @Override
  public ListingEntity getListing(final String aliasEncoded) {
    // Looks up by aliasEncoded, the same column the update statement uses to select its row.
    final String _sql = "SELECT * FROM listing where aliasEncoded=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null alias binds NULL, which matches no row, so getListing(null) returns null.
    if (aliasEncoded == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aliasEncoded);
    }
    // The blocking call checks that it is not inside a suspending transaction before querying.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAliasEncoded = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasEncoded");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfPrimaryPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryPhotoUrl");
      final int _cursorIndexOfBeds = CursorUtil.getColumnIndexOrThrow(_cursor, "beds");
      final int _cursorIndexOfBaths = CursorUtil.getColumnIndexOrThrow(_cursor, "baths");
      final int _cursorIndexOfSquareFeet = CursorUtil.getColumnIndexOrThrow(_cursor, "squareFeet");
      final int _cursorIndexOfMonthlyRent = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyRent");
      final int _cursorIndexOfRentZestimate = CursorUtil.getColumnIndexOrThrow(_cursor, "rentZestimate");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
      final int _cursorIndexOfDatePublished = CursorUtil.getColumnIndexOrThrow(_cursor, "datePublished");
      final int _cursorIndexOfNumLeadsSinceLastActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "numLeadsSinceLastActivated");
      final int _cursorIndexOfSecurityDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "securityDeposit");
      final int _cursorIndexOfLaundry = CursorUtil.getColumnIndexOrThrow(_cursor, "laundry");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPropertyName = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyName");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
      final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
      final int _cursorIndexOfFeedName = CursorUtil.getColumnIndexOrThrow(_cursor, "feedName");
      final int _cursorIndexOfListingAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "listingAlias");
      // The local here is named _cursorIndexOfAddressEditable rather than
      // _cursorIndexOfIsAddressEditable, but it still resolves the "isAddressEditable" column, and
      // it is used below.
      final int _cursorIndexOfAddressEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAddressEditable");
      final int _cursorIndexOfHidePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "hidePhone");
      final int _cursorIndexOfHideStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "hideStreetAddress");
      final int _cursorIndexOfDateAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAvailable");
      final int _cursorIndexOfExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
      final int _cursorIndexOfFloorPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorPlanId");
      final int _cursorIndexOfPropertyTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyTypeCode");
      final int _cursorIndexOfListingTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "listingTypeCode");
      final int _cursorIndexOfOffStreetParking = CursorUtil.getColumnIndexOrThrow(_cursor, "offStreetParking");
      final int _cursorIndexOfWheelchairAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelchairAccess");
      final int _cursorIndexOfForRentBy = CursorUtil.getColumnIndexOrThrow(_cursor, "forRentBy");
      final int _cursorIndexOfGarageParking = CursorUtil.getColumnIndexOrThrow(_cursor, "garageParking");
      final int _cursorIndexOfHardwoodFloors = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwoodFloors");
      final int _cursorIndexOfHasHardwoodFloorCovering = CursorUtil.getColumnIndexOrThrow(_cursor, "hasHardwoodFloorCovering");
      final int _cursorIndexOfIsMultifamily = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultifamily");
      final int _cursorIndexOfLargeDogs = CursorUtil.getColumnIndexOrThrow(_cursor, "largeDogs");
      final int _cursorIndexOfSmallDogs = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDogs");
      final int _cursorIndexOfAirConditioning = CursorUtil.getColumnIndexOrThrow(_cursor, "airConditioning");
      final int _cursorIndexOfHasAnyAirConditioning = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAnyAirConditioning");
      final int _cursorIndexOfBalconyDeckPatioPorch = CursorUtil.getColumnIndexOrThrow(_cursor, "balconyDeckPatioPorch");
      final int _cursorIndexOfCats = CursorUtil.getColumnIndexOrThrow(_cursor, "cats");
      final int _cursorIndexOfIsFurnished = CursorUtil.getColumnIndexOrThrow(_cursor, "isFurnished");
      final int _cursorIndexOfIsLeasesRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "isLeasesRestricted");
      final int _cursorIndexOfLeaseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "leaseDuration");
      final int _cursorIndexOfLeaseTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "leaseTerms");
      final int _cursorIndexOfSyndication = CursorUtil.getColumnIndexOrThrow(_cursor, "syndication");
      final int _cursorIndexOfIsPaymentsAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaymentsAccepted");
      final int _cursorIndexOfIsPaymentsRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaymentsRestricted");
      final int _cursorIndexOfPaidInclusionIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "paidInclusionIsEnabled");
      final int _cursorIndexOfIsPaymentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaymentRequired");
      final int _cursorIndexOfIsPaymentValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaymentValid");
      final int _cursorIndexOfIsAutoBillEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoBillEnabled");
      final int _cursorIndexOfListingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "listingPrice");
      final int _cursorIndexOfListingPriceValidity = CursorUtil.getColumnIndexOrThrow(_cursor, "listingPriceValidity");
      final int _cursorIndexOfTrackingPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingPhoneNumber");
      final int _cursorIndexOfSeattleHousingConnectorStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "seattleHousingConnectorStatus");
      final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
      final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
      final int _cursorIndexOfLocaleNoticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "localeNoticeId");
      final int _cursorIndexOfIsApplicationsAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "isApplicationsAccepted");
      final int _cursorIndexOfIsApplicationAccessRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "isApplicationAccessRestricted");
      final int _cursorIndexOfIsApplicationUpdateRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "isApplicationUpdateRestricted");
      final int _cursorIndexOfOriginalAccountOwnerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "originalAccountOwnerEmail");
      final int _cursorIndexOfLeadGuaranteeAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "leadGuaranteeAvailable");
      final int _cursorIndexOfLeadGuaranteeDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "leadGuaranteeDuration");
      final int _cursorIndexOfListingStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "listingStatusCode");
      final int _cursorIndexOfListingStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "listingStatusMessage");
      final int _cursorIndexOfPropertyCardPanelListJson = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyCardPanelListJson");
      final int _cursorIndexOfIsAnalyticsRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnalyticsRestricted");
      final int _cursorIndexOfIsReviewsRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "isReviewsRestricted");
      final int _cursorIndexOfIsUpdateAgentRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdateAgentRestricted");
      final int _cursorIndexOfIsBrokerExclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "isBrokerExclusive");
      final int _cursorIndexOfAgentLicenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "agentLicenseType");
      final int _cursorIndexOfIsRentGuaranteeElgible = CursorUtil.getColumnIndexOrThrow(_cursor, "isRentGuaranteeElgible");
      final int _cursorIndexOfIsRentGuaranteeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isRentGuaranteeEnabled");
      final int _cursorIndexOfIsSecurityDepositWaived = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecurityDepositWaived");
      final int _cursorIndexOfZuid = CursorUtil.getColumnIndexOrThrow(_cursor, "zuid");
      final int _cursorIndexOfRentGuaranteeCost = CursorUtil.getColumnIndexOrThrow(_cursor, "rentGuaranteeCost");
      final int _cursorIndexOfVrModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "vrModelId");
      final int _cursorIndexOfRentalProtectionBannerData = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalProtectionBannerData");
      final int _cursorIndexOfPropertyAmenitiesList = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyAmenitiesList");
      final ListingEntity _result;
      // Only the first matching row is mapped; with aliasEncoded unique there is at most one.
      if (_cursor.moveToFirst()) {
        final String _tmpAliasEncoded;
        if (_cursor.isNull(_cursorIndexOfAliasEncoded)) {
          _tmpAliasEncoded = null;
        } else {
          _tmpAliasEncoded = _cursor.getString(_cursorIndexOfAliasEncoded);
        }
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        final String _tmpListingId;
        if (_cursor.isNull(_cursorIndexOfListingId)) {
          _tmpListingId = null;
        } else {
          _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
        }
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final String _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        }
        final String _tmpStreet;
        if (_cursor.isNull(_cursorIndexOfStreet)) {
          _tmpStreet = null;
        } else {
          _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final String _tmpZip;
        if (_cursor.isNull(_cursorIndexOfZip)) {
          _tmpZip = null;
        } else {
          _tmpZip = _cursor.getString(_cursorIndexOfZip);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpPrimaryPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfPrimaryPhotoUrl)) {
          _tmpPrimaryPhotoUrl = null;
        } else {
          _tmpPrimaryPhotoUrl = _cursor.getString(_cursorIndexOfPrimaryPhotoUrl);
        }
        final int _tmpBeds;
        _tmpBeds = _cursor.getInt(_cursorIndexOfBeds);
        final double _tmpBaths;
        _tmpBaths = _cursor.getDouble(_cursorIndexOfBaths);
        final int _tmpSquareFeet;
        _tmpSquareFeet = _cursor.getInt(_cursorIndexOfSquareFeet);
        final double _tmpMonthlyRent;
        _tmpMonthlyRent = _cursor.getDouble(_cursorIndexOfMonthlyRent);
        final int _tmpRentZestimate;
        _tmpRentZestimate = _cursor.getInt(_cursorIndexOfRentZestimate);
        final long _tmpDateCreated;
        _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
        final String _tmpDatePublished;
        if (_cursor.isNull(_cursorIndexOfDatePublished)) {
          _tmpDatePublished = null;
        } else {
          _tmpDatePublished = _cursor.getString(_cursorIndexOfDatePublished);
        }
        final int _tmpNumLeadsSinceLastActivated;
        _tmpNumLeadsSinceLastActivated = _cursor.getInt(_cursorIndexOfNumLeadsSinceLastActivated);
        final double _tmpSecurityDeposit;
        _tmpSecurityDeposit = _cursor.getDouble(_cursorIndexOfSecurityDeposit);
        final String _tmpLaundry;
        if (_cursor.isNull(_cursorIndexOfLaundry)) {
          _tmpLaundry = null;
        } else {
          _tmpLaundry = _cursor.getString(_cursorIndexOfLaundry);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpPropertyName;
        if (_cursor.isNull(_cursorIndexOfPropertyName)) {
          _tmpPropertyName = null;
        } else {
          _tmpPropertyName = _cursor.getString(_cursorIndexOfPropertyName);
        }
        final String _tmpContactName;
        if (_cursor.isNull(_cursorIndexOfContactName)) {
          _tmpContactName = null;
        } else {
          _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        }
        final boolean _tmpIsEditable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEditable);
        _tmpIsEditable = _tmp_1 != 0;
        final String _tmpFeedName;
        if (_cursor.isNull(_cursorIndexOfFeedName)) {
          _tmpFeedName = null;
        } else {
          _tmpFeedName = _cursor.getString(_cursorIndexOfFeedName);
        }
        final String _tmpListingAlias;
        if (_cursor.isNull(_cursorIndexOfListingAlias)) {
          _tmpListingAlias = null;
        } else {
          _tmpListingAlias = _cursor.getString(_cursorIndexOfListingAlias);
        }
        final boolean _tmpIsAddressEditable;
        final int _tmp_2;
        // The renamed index local is used here, so isAddressEditable is read from the right
        // column.
        _tmp_2 = _cursor.getInt(_cursorIndexOfAddressEditable);
        _tmpIsAddressEditable = _tmp_2 != 0;
        final boolean _tmpHidePhone;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHidePhone);
        _tmpHidePhone = _tmp_3 != 0;
        final boolean _tmpHideStreetAddress;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHideStreetAddress);
        _tmpHideStreetAddress = _tmp_4 != 0;
        final String _tmpDateAvailable;
        if (_cursor.isNull(_cursorIndexOfDateAvailable)) {
          _tmpDateAvailable = null;
        } else {
          _tmpDateAvailable = _cursor.getString(_cursorIndexOfDateAvailable);
        }
        final long _tmpExpirationTime;
        _tmpExpirationTime = _cursor.getLong(_cursorIndexOfExpirationTime);
        final String _tmpFloorPlanId;
        if (_cursor.isNull(_cursorIndexOfFloorPlanId)) {
          _tmpFloorPlanId = null;
        } else {
          _tmpFloorPlanId = _cursor.getString(_cursorIndexOfFloorPlanId);
        }
        final int _tmpPropertyTypeCode;
        _tmpPropertyTypeCode = _cursor.getInt(_cursorIndexOfPropertyTypeCode);
        final int _tmpListingTypeCode;
        _tmpListingTypeCode = _cursor.getInt(_cursorIndexOfListingTypeCode);
        final boolean _tmpOffStreetParking;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfOffStreetParking);
        _tmpOffStreetParking = _tmp_5 != 0;
        final boolean _tmpWheelchairAccess;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfWheelchairAccess);
        _tmpWheelchairAccess = _tmp_6 != 0;
        final String _tmpForRentBy;
        if (_cursor.isNull(_cursorIndexOfForRentBy)) {
          _tmpForRentBy = null;
        } else {
          _tmpForRentBy = _cursor.getString(_cursorIndexOfForRentBy);
        }
        final boolean _tmpGarageParking;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfGarageParking);
        _tmpGarageParking = _tmp_7 != 0;
        final boolean _tmpHardwoodFloors;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfHardwoodFloors);
        _tmpHardwoodFloors = _tmp_8 != 0;
        final boolean _tmpHasHardwoodFloorCovering;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfHasHardwoodFloorCovering);
        _tmpHasHardwoodFloorCovering = _tmp_9 != 0;
        final boolean _tmpIsMultifamily;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsMultifamily);
        _tmpIsMultifamily = _tmp_10 != 0;
        final boolean _tmpLargeDogs;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfLargeDogs);
        _tmpLargeDogs = _tmp_11 != 0;
        final boolean _tmpSmallDogs;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfSmallDogs);
        _tmpSmallDogs = _tmp_12 != 0;
        final boolean _tmpAirConditioning;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAirConditioning);
        _tmpAirConditioning = _tmp_13 != 0;
        final boolean _tmpHasAnyAirConditioning;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfHasAnyAirConditioning);
        _tmpHasAnyAirConditioning = _tmp_14 != 0;
        final boolean _tmpBalconyDeckPatioPorch;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfBalconyDeckPatioPorch);
        _tmpBalconyDeckPatioPorch = _tmp_15 != 0;
        final boolean _tmpCats;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfCats);
        _tmpCats = _tmp_16 != 0;
        final boolean _tmpIsFurnished;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfIsFurnished);
        _tmpIsFurnished = _tmp_17 != 0;
        final boolean _tmpIsLeasesRestricted;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfIsLeasesRestricted);
        _tmpIsLeasesRestricted = _tmp_18 != 0;
        final String _tmpLeaseDuration;
        if (_cursor.isNull(_cursorIndexOfLeaseDuration)) {
          _tmpLeaseDuration = null;
        } else {
          _tmpLeaseDuration = _cursor.getString(_cursorIndexOfLeaseDuration);
        }
        final String _tmpLeaseTerms;
        if (_cursor.isNull(_cursorIndexOfLeaseTerms)) {
          _tmpLeaseTerms = null;
        } else {
          _tmpLeaseTerms = _cursor.getString(_cursorIndexOfLeaseTerms);
        }
        final String _tmpSyndication;
        if (_cursor.isNull(_cursorIndexOfSyndication)) {
          _tmpSyndication = null;
        } else {
          _tmpSyndication = _cursor.getString(_cursorIndexOfSyndication);
        }
        final boolean _tmpIsPaymentsAccepted;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfIsPaymentsAccepted);
        _tmpIsPaymentsAccepted = _tmp_19 != 0;
        final boolean _tmpIsPaymentsRestricted;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfIsPaymentsRestricted);
        _tmpIsPaymentsRestricted = _tmp_20 != 0;
        final boolean _tmpPaidInclusionIsEnabled;
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfPaidInclusionIsEnabled);
        _tmpPaidInclusionIsEnabled = _tmp_21 != 0;
        final boolean _tmpIsPaymentRequired;
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfIsPaymentRequired);
        _tmpIsPaymentRequired = _tmp_22 != 0;
        final boolean _tmpIsPaymentValid;
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfIsPaymentValid);
        _tmpIsPaymentValid = _tmp_23 != 0;
        final boolean _tmpIsAutoBillEnabled;
        final int _tmp_24;
        _tmp_24 = _cursor.getInt(_cursorIndexOfIsAutoBillEnabled);
        _tmpIsAutoBillEnabled = _tmp_24 != 0;
        final String _tmpListingPrice;
        if (_cursor.isNull(_cursorIndexOfListingPrice)) {
          _tmpListingPrice = null;
        } else {
          _tmpListingPrice = _cursor.getString(_cursorIndexOfListingPrice);
        }
        final String _tmpListingPriceValidity;
        if (_cursor.isNull(_cursorIndexOfListingPriceValidity)) {
          _tmpListingPriceValidity = null;
        } else {
          _tmpListingPriceValidity = _cursor.getString(_cursorIndexOfListingPriceValidity);
        }
        final String _tmpTrackingPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfTrackingPhoneNumber)) {
          _tmpTrackingPhoneNumber = null;
        } else {
          _tmpTrackingPhoneNumber = _cursor.getString(_cursorIndexOfTrackingPhoneNumber);
        }
        final String _tmpSeattleHousingConnectorStatus;
        if (_cursor.isNull(_cursorIndexOfSeattleHousingConnectorStatus)) {
          _tmpSeattleHousingConnectorStatus = null;
        } else {
          _tmpSeattleHousingConnectorStatus = _cursor.getString(_cursorIndexOfSeattleHousingConnectorStatus);
        }
        final boolean _tmpIsDirty;
        final int _tmp_25;
        _tmp_25 = _cursor.getInt(_cursorIndexOfIsDirty);
        _tmpIsDirty = _tmp_25 != 0;
        final long _tmpDateUpdated;
        _tmpDateUpdated = _cursor.getLong(_cursorIndexOfDateUpdated);
        final String _tmpLocaleNoticeId;
        if (_cursor.isNull(_cursorIndexOfLocaleNoticeId)) {
          _tmpLocaleNoticeId = null;
        } else {
          _tmpLocaleNoticeId = _cursor.getString(_cursorIndexOfLocaleNoticeId);
        }
        final boolean _tmpIsApplicationsAccepted;
        final int _tmp_26;
        _tmp_26 = _cursor.getInt(_cursorIndexOfIsApplicationsAccepted);
        _tmpIsApplicationsAccepted = _tmp_26 != 0;
        final boolean _tmpIsApplicationAccessRestricted;
        final int _tmp_27;
        _tmp_27 = _cursor.getInt(_cursorIndexOfIsApplicationAccessRestricted);
        _tmpIsApplicationAccessRestricted = _tmp_27 != 0;
        final boolean _tmpIsApplicationUpdateRestricted;
        final int _tmp_28;
        _tmp_28 = _cursor.getInt(_cursorIndexOfIsApplicationUpdateRestricted);
        _tmpIsApplicationUpdateRestricted = _tmp_28 != 0;
        final String _tmpOriginalAccountOwnerEmail;
        if (_cursor.isNull(_cursorIndexOfOriginalAccountOwnerEmail)) {
          _tmpOriginalAccountOwnerEmail = null;
        } else {
          _tmpOriginalAccountOwnerEmail = _cursor.getString(_cursorIndexOfOriginalAccountOwnerEmail);
        }
        final boolean _tmpLeadGuaranteeAvailable;
        final int _tmp_29;
        _tmp_29 = _cursor.getInt(_cursorIndexOfLeadGuaranteeAvailable);
        _tmpLeadGuaranteeAvailable = _tmp_29 != 0;
        final int _tmpLeadGuaranteeDuration;
        _tmpLeadGuaranteeDuration = _cursor.getInt(_cursorIndexOfLeadGuaranteeDuration);
        final String _tmpListingStatusCode;
        if (_cursor.isNull(_cursorIndexOfListingStatusCode)) {
          _tmpListingStatusCode = null;
        } else {
          _tmpListingStatusCode = _cursor.getString(_cursorIndexOfListingStatusCode);
        }
        final String _tmpListingStatusMessage;
        if (_cursor.isNull(_cursorIndexOfListingStatusMessage)) {
          _tmpListingStatusMessage = null;
        } else {
          _tmpListingStatusMessage = _cursor.getString(_cursorIndexOfListingStatusMessage);
        }
        final String _tmpPropertyCardPanelListJson;
        if (_cursor.isNull(_cursorIndexOfPropertyCardPanelListJson)) {
          _tmpPropertyCardPanelListJson = null;
        } else {
          _tmpPropertyCardPanelListJson = _cursor.getString(_cursorIndexOfPropertyCardPanelListJson);
        }
        final boolean _tmpIsAnalyticsRestricted;
        final int _tmp_30;
        _tmp_30 = _cursor.getInt(_cursorIndexOfIsAnalyticsRestricted);
        _tmpIsAnalyticsRestricted = _tmp_30 != 0;
        final boolean _tmpIsReviewsRestricted;
        final int _tmp_31;
        _tmp_31 = _cursor.getInt(_cursorIndexOfIsReviewsRestricted);
        _tmpIsReviewsRestricted = _tmp_31 != 0;
        final boolean _tmpIsUpdateAgentRestricted;
        final int _tmp_32;
        _tmp_32 = _cursor.getInt(_cursorIndexOfIsUpdateAgentRestricted);
        _tmpIsUpdateAgentRestricted = _tmp_32 != 0;
        final boolean _tmpIsBrokerExclusive;
        final int _tmp_33;
        _tmp_33 = _cursor.getInt(_cursorIndexOfIsBrokerExclusive);
        _tmpIsBrokerExclusive = _tmp_33 != 0;
        final String _tmpAgentLicenseType;
        if (_cursor.isNull(_cursorIndexOfAgentLicenseType)) {
          _tmpAgentLicenseType = null;
        } else {
          _tmpAgentLicenseType = _cursor.getString(_cursorIndexOfAgentLicenseType);
        }
        final boolean _tmpIsRentGuaranteeElgible;
        final int _tmp_34;
        _tmp_34 = _cursor.getInt(_cursorIndexOfIsRentGuaranteeElgible);
        _tmpIsRentGuaranteeElgible = _tmp_34 != 0;
        final boolean _tmpIsRentGuaranteeEnabled;
        final int _tmp_35;
        _tmp_35 = _cursor.getInt(_cursorIndexOfIsRentGuaranteeEnabled);
        _tmpIsRentGuaranteeEnabled = _tmp_35 != 0;
        final boolean _tmpIsSecurityDepositWaived;
        final int _tmp_36;
        _tmp_36 = _cursor.getInt(_cursorIndexOfIsSecurityDepositWaived);
        _tmpIsSecurityDepositWaived = _tmp_36 != 0;
        final String _tmpZuid;
        if (_cursor.isNull(_cursorIndexOfZuid)) {
          _tmpZuid = null;
        } else {
          _tmpZuid = _cursor.getString(_cursorIndexOfZuid);
        }
        final double _tmpRentGuaranteeCost;
        _tmpRentGuaranteeCost = _cursor.getDouble(_cursorIndexOfRentGuaranteeCost);
        final String _tmpVrModelId;
        if (_cursor.isNull(_cursorIndexOfVrModelId)) {
          _tmpVrModelId = null;
        } else {
          _tmpVrModelId = _cursor.getString(_cursorIndexOfVrModelId);
        }
        final String _tmpRentalProtectionBannerData;
        if (_cursor.isNull(_cursorIndexOfRentalProtectionBannerData)) {
          _tmpRentalProtectionBannerData = null;
        } else {
          _tmpRentalProtectionBannerData = _cursor.getString(_cursorIndexOfRentalProtectionBannerData);
        }
        // Same constructor and argument order as getListingByListingId, so both lookups return
        // entities shaped identically.
        _result = new ListingEntity(_tmpAliasEncoded,_tmpRank,_tmpListingId,_tmpActive,_tmpUnit,_tmpStreet,_tmpCity,_tmpState,_tmpZip,_tmpLatitude,_tmpLongitude,_tmpPrimaryPhotoUrl,_tmpBeds,_tmpBaths,_tmpSquareFeet,_tmpMonthlyRent,_tmpRentZestimate,_tmpDateCreated,_tmpDatePublished,_tmpNumLeadsSinceLastActivated,_tmpSecurityDeposit,_tmpLaundry,_tmpDescription,_tmpPhone,_tmpEmail,_tmpPropertyName,_tmpContactName,_tmpIsEditable,_tmpFeedName,_tmpListingAlias,_tmpIsAddressEditable,_tmpHidePhone,_tmpHideStreetAddress,_tmpDateAvailable,_tmpExpirationTime,_tmpFloorPlanId,_tmpPropertyTypeCode,_tmpListingTypeCode,_tmpOffStreetParking,_tmpWheelchairAccess,_tmpForRentBy,_tmpGarageParking,_tmpHardwoodFloors,_tmpHasHardwoodFloorCovering,_tmpIsMultifamily,_tmpLargeDogs,_tmpSmallDogs,_tmpAirConditioning,_tmpHasAnyAirConditioning,_tmpBalconyDeckPatioPorch,_tmpCats,_tmpIsFurnished,_tmpIsLeasesRestricted,_tmpLeaseDuration,_tmpLeaseTerms,_tmpSyndication,_tmpIsPaymentsAccepted,_tmpIsPaymentsRestricted,_tmpPaidInclusionIsEnabled,_tmpIsPaymentRequired,_tmpIsPaymentValid,_tmpIsAutoBillEnabled,_tmpListingPrice,_tmpListingPriceValidity,_tmpTrackingPhoneNumber,_tmpSeattleHousingConnectorStatus,_tmpIsDirty,_tmpDateUpdated,_tmpLocaleNoticeId,_tmpIsApplicationsAccepted,_tmpIsApplicationAccessRestricted,_tmpIsApplicationUpdateRestricted,_tmpOriginalAccountOwnerEmail,_tmpLeadGuaranteeAvailable,_tmpLeadGuaranteeDuration,_tmpListingStatusCode,_tmpListingStatusMessage,_tmpPropertyCardPanelListJson,_tmpIsAnalyticsRestricted,_tmpIsReviewsRestricted,_tmpIsUpdateAgentRestricted,_tmpIsBrokerExclusive,_tmpAgentLicenseType,_tmpIsRentGuaranteeElgible,_tmpIsRentGuaranteeEnabled,_tmpIsSecurityDepositWaived,_tmpZuid,_tmpRentGuaranteeCost,_tmpVrModelId,_tmpRentalProtectionBannerData);
        final String _tmpPropertyAmenitiesList;
        if (_cursor.isNull(_cursorIndexOfPropertyAmenitiesList)) {
          _tmpPropertyAmenitiesList = null;
        } else {
          _tmpPropertyAmenitiesList = _cursor.getString(_cursorIndexOfPropertyAmenitiesList);
        }
        // The amenities list is applied after construction, as elsewhere.
        _result.setPropertyAmenitiesList(_tmpPropertyAmenitiesList);
      } else {
        // No row for the alias gives null; update() with the same alias would change nothing
        // either.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor closed, then query released, on every exit from the try.
      _cursor.close();
      _statement.release();
    }
  }

  // ---------------------------------------------------------------------------------------------
  // getListingsWithQuery
  // ---------------------------------------------------------------------------------------------

  @Override
  public List<ListingEntity> getListingsWithQuery(final String searchQuery) {
    // Matches rows where street, unit, city or state contains the term anywhere. SQLite's LIKE
    // ignores ASCII case and the term is not escaped, so "ave" finds "5th Avenue", and a % or _
    // typed in the term acts as a wildcard. An empty term becomes '%%', which matches every row
    // that has at least one of the four columns non-NULL.
    String _sql = "SELECT * FROM listing WHERE street LIKE '%' || ? || '%' or unit like '%' || ? || '%' or city like '%' || ? || '%' or state like '%' || ? || '%'";
    // Four bind slots, one per LIKE, all filled below with the same term.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);

    // Position 1 feeds the street test. A null term makes '%' || NULL || '%' evaluate to NULL, so
    // every LIKE is unknown and a null search returns an empty list.
    int _argIndex = 1;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    // Position 2 feeds the unit test with the same term.
    _argIndex = 2;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    // Position 3 feeds the city test.
    _argIndex = 3;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    // Position 4 feeds the state test. The four bindings must stay in the same order as the ORs in
    // the SQL, though here they all carry the same value.
    _argIndex = 4;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }

    // Guards the blocking query against use inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Runs the search on the calling thread without copying the cursor or allowing cancellation.
    Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the rows are read.
      final int _cursorIndexOfAliasEncoded = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasEncoded");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfPrimaryPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryPhotoUrl");
      final int _cursorIndexOfBeds = CursorUtil.getColumnIndexOrThrow(_cursor, "beds");
      final int _cursorIndexOfBaths = CursorUtil.getColumnIndexOrThrow(_cursor, "baths");
      final int _cursorIndexOfSquareFeet = CursorUtil.getColumnIndexOrThrow(_cursor, "squareFeet");
      final int _cursorIndexOfMonthlyRent = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyRent");
      final int _cursorIndexOfRentZestimate = CursorUtil.getColumnIndexOrThrow(_cursor, "rentZestimate");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
      final int _cursorIndexOfDatePublished = CursorUtil.getColumnIndexOrThrow(_cursor, "datePublished");
      final int _cursorIndexOfNumLeadsSinceLastActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "numLeadsSinceLastActivated");
      final int _cursorIndexOfSecurityDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "securityDeposit");
      final int _cursorIndexOfLaundry = CursorUtil.getColumnIndexOrThrow(_cursor, "laundry");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPropertyName = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyName");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
      final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
      final int _cursorIndexOfFeedName = CursorUtil.getColumnIndexOrThrow(_cursor, "feedName");
      final int _cursorIndexOfListingAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "listingAlias");
      final int _cursorIndexOfIsAddressEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAddressEditable");
      final int _cursorIndexOfHidePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "hidePhone");
      final int _cursorIndexOfHideStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "hideStreetAddress");
      final int _cursorIndexOfDateAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAvailable");
      final int _cursorIndexOfExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
      final int _cursorIndexOfFloorPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorPlanId");
      final int _cursorIndexOfPropertyTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyTypeCode");
      final int _cursorIndexOfListingTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "listingTypeCode");
      final int _cursorIndexOfOffStreetParking = CursorUtil.getColumnIndexOrThrow(_cursor, "offStreetParking");
      final int _cursorIndexOfWheelchairAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelchairAccess");
      final int _cursorIndexOfForRentBy = CursorUtil.getColumnIndexOrThrow(_cursor, "forRentBy");
      final int _cursorIndexOfGarageParking = CursorUtil.getColumnIndexOrThrow(_cursor, "garageParking");
      final int _cursorIndexOfHardwoodFloors = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwoodFloors");
      final int _cursorIndexOfHasHardwoodFloorCovering = CursorUtil.getColumnIndexOrThrow(_cursor, "hasHardwoodFloorCovering");
      final int _cursorIndexOfIsMultifamily = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultifamily");
      final int _cursorIndexOfLargeDogs = CursorUtil.getColumnIndexOrThrow(_cursor, "largeDogs");
      final int _cursorIndexOfSmallDogs = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDogs");
      final int _cursorIndexOfAirConditioning = CursorUtil.getColumnIndexOrThrow(_cursor, "airConditioning");
      final int _cursorIndexOfHasAnyAirConditioning = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAnyAirConditioning");
      final int _cursorIndexOfBalconyDeckPatioPorch = CursorUtil.getColumnIndexOrThrow(_cursor, "balconyDeckPatioPorch");
      final int _cursorIndexOfCats = CursorUtil.getColumnIndexOrThrow(_cursor, "cats");
      final int _cursorIndexOfIsFurnished = CursorUtil.getColumnIndexOrThrow(_cursor, "isFurnished");
      final int _cursorIndexOfIsLeasesRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "isLeasesRestricted");
      final int _cursorIndexOfLeaseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "leaseDuration");
      final int _cursorIndexOfLeaseTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "leaseTerms");
      final int _cursorIndexOfSyndication = CursorUtil.getColumnIndexOrThrow(_cursor, "syndication");
      final int _cursorIndexOfIsPaymentsAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaymentsAccepted");
      final int _cursorIndexOfIsPaymentsRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaymentsRestricted");
      final int _cursorIndexOfPaidInclusionIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "paidInclusionIsEnabled");
      final int _cursorIndexOfIsPaymentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaymentRequired");
      final int _cursorIndexOfIsPaymentValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaymentValid");
      final int _cursorIndexOfIsAutoBillEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoBillEnabled");
      final int _cursorIndexOfListingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "listingPrice");
      final int _cursorIndexOfListingPriceValidity = CursorUtil.getColumnIndexOrThrow(_cursor, "listingPriceValidity");
      final int _cursorIndexOfTrackingPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingPhoneNumber");
      final int _cursorIndexOfSeattleHousingConnectorStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "seattleHousingConnectorStatus");
      final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
      final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
      final int _cursorIndexOfLocaleNoticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "localeNoticeId");
      final int _cursorIndexOfIsApplicationsAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "isApplicationsAccepted");
      final int _cursorIndexOfIsApplicationAccessRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "isApplicationAccessRestricted");
      final int _cursorIndexOfIsApplicationUpdateRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "isApplicationUpdateRestricted");
      final int _cursorIndexOfOriginalAccountOwnerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "originalAccountOwnerEmail");
      final int _cursorIndexOfLeadGuaranteeAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "leadGuaranteeAvailable");
      final int _cursorIndexOfLeadGuaranteeDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "leadGuaranteeDuration");
      final int _cursorIndexOfListingStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "listingStatusCode");
      final int _cursorIndexOfListingStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "listingStatusMessage");
      final int _cursorIndexOfPropertyCardPanelListJson = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyCardPanelListJson");
      final int _cursorIndexOfIsAnalyticsRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnalyticsRestricted");
      final int _cursorIndexOfIsReviewsRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "isReviewsRestricted");
      final int _cursorIndexOfIsUpdateAgentRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdateAgentRestricted");
      final int _cursorIndexOfIsBrokerExclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "isBrokerExclusive");
      final int _cursorIndexOfAgentLicenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "agentLicenseType");
      final int _cursorIndexOfIsRentGuaranteeElgible = CursorUtil.getColumnIndexOrThrow(_cursor, "isRentGuaranteeElgible");
      final int _cursorIndexOfIsRentGuaranteeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isRentGuaranteeEnabled");
      final int _cursorIndexOfIsSecurityDepositWaived = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecurityDepositWaived");
      final int _cursorIndexOfZuid = CursorUtil.getColumnIndexOrThrow(_cursor, "zuid");
      final int _cursorIndexOfRentGuaranteeCost = CursorUtil.getColumnIndexOrThrow(_cursor, "rentGuaranteeCost");
      final int _cursorIndexOfVrModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "vrModelId");
      final int _cursorIndexOfRentalProtectionBannerData = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalProtectionBannerData");
      final int _cursorIndexOfPropertyAmenitiesList = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyAmenitiesList");
      // Sized to the number of matching rows.
      final List<ListingEntity> _result = new ArrayList<ListingEntity>(_cursor.getCount());
      // Each matching row is mapped in SQLite's scan order; the SQL has no ORDER BY, so results
      // are not ranked by how well they match.
      while (_cursor.moveToNext()) {
        final String _tmpAliasEncoded;
        if (_cursor.isNull(_cursorIndexOfAliasEncoded)) {
          _tmpAliasEncoded = null;
        } else {
          _tmpAliasEncoded = _cursor.getString(_cursorIndexOfAliasEncoded);
        }
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        final String _tmpListingId;
        if (_cursor.isNull(_cursorIndexOfListingId)) {
          _tmpListingId = null;
        } else {
          _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
        }
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // Matches include both active and inactive rows, since the search does not filter on
        // active; this decoded flag lets the caller tell them apart.
        _tmpActive = _tmp != 0;
        final String _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        }
        final String _tmpStreet;
        if (_cursor.isNull(_cursorIndexOfStreet)) {
          _tmpStreet = null;
        } else {
          _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final String _tmpZip;
        if (_cursor.isNull(_cursorIndexOfZip)) {
          _tmpZip = null;
        } else {
          _tmpZip = _cursor.getString(_cursorIndexOfZip);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpPrimaryPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfPrimaryPhotoUrl)) {
          _tmpPrimaryPhotoUrl = null;
        } else {
          _tmpPrimaryPhotoUrl = _cursor.getString(_cursorIndexOfPrimaryPhotoUrl);
        }
        final int _tmpBeds;
        _tmpBeds = _cursor.getInt(_cursorIndexOfBeds);
        final double _tmpBaths;
        _tmpBaths = _cursor.getDouble(_cursorIndexOfBaths);
        final int _tmpSquareFeet;
        _tmpSquareFeet = _cursor.getInt(_cursorIndexOfSquareFeet);
        final double _tmpMonthlyRent;
        _tmpMonthlyRent = _cursor.getDouble(_cursorIndexOfMonthlyRent);
        final int _tmpRentZestimate;
        _tmpRentZestimate = _cursor.getInt(_cursorIndexOfRentZestimate);
        final long _tmpDateCreated;
        _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
        final String _tmpDatePublished;
        if (_cursor.isNull(_cursorIndexOfDatePublished)) {
          _tmpDatePublished = null;
        } else {
          _tmpDatePublished = _cursor.getString(_cursorIndexOfDatePublished);
        }
        final int _tmpNumLeadsSinceLastActivated;
        _tmpNumLeadsSinceLastActivated = _cursor.getInt(_cursorIndexOfNumLeadsSinceLastActivated);
        final double _tmpSecurityDeposit;
        _tmpSecurityDeposit = _cursor.getDouble(_cursorIndexOfSecurityDeposit);
        final String _tmpLaundry;
        if (_cursor.isNull(_cursorIndexOfLaundry)) {
          _tmpLaundry = null;
        } else {
          _tmpLaundry = _cursor.getString(_cursorIndexOfLaundry);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpPropertyName;
        if (_cursor.isNull(_cursorIndexOfPropertyName)) {
          _tmpPropertyName = null;
        } else {
          _tmpPropertyName = _cursor.getString(_cursorIndexOfPropertyName);
        }
        final String _tmpContactName;
        if (_cursor.isNull(_cursorIndexOfContactName)) {
          _tmpContactName = null;
        } else {
          _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        }
        final boolean _tmpIsEditable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEditable);
        _tmpIsEditable = _tmp_1 != 0;
        final String _tmpFeedName;
        if (_cursor.isNull(_cursorIndexOfFeedName)) {
          _tmpFeedName = null;
        } else {
          _tmpFeedName = _cursor.getString(_cursorIndexOfFeedName);
        }
        final String _tmpListingAlias;
        if (_cursor.isNull(_cursorIndexOfListingAlias)) {
          _tmpListingAlias = null;
        } else {
          _tmpListingAlias = _cursor.getString(_cursorIndexOfListingAlias);
        }
        final boolean _tmpIsAddressEditable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAddressEditable);
        _tmpIsAddressEditable = _tmp_2 != 0;
        final boolean _tmpHidePhone;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHidePhone);
        _tmpHidePhone = _tmp_3 != 0;
        final boolean _tmpHideStreetAddress;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHideStreetAddress);
        _tmpHideStreetAddress = _tmp_4 != 0;
        final String _tmpDateAvailable;
        if (_cursor.isNull(_cursorIndexOfDateAvailable)) {
          _tmpDateAvailable = null;
        } else {
          _tmpDateAvailable = _cursor.getString(_cursorIndexOfDateAvailable);
        }
        final long _tmpExpirationTime;
        _tmpExpirationTime = _cursor.getLong(_cursorIndexOfExpirationTime);
        final String _tmpFloorPlanId;
        if (_cursor.isNull(_cursorIndexOfFloorPlanId)) {
          _tmpFloorPlanId = null;
        } else {
          _tmpFloorPlanId = _cursor.getString(_cursorIndexOfFloorPlanId);
        }
        final int _tmpPropertyTypeCode;
        _tmpPropertyTypeCode = _cursor.getInt(_cursorIndexOfPropertyTypeCode);
        final int _tmpListingTypeCode;
        _tmpListingTypeCode = _cursor.getInt(_cursorIndexOfListingTypeCode);
        final boolean _tmpOffStreetParking;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfOffStreetParking);
        _tmpOffStreetParking = _tmp_5 != 0;
        final boolean _tmpWheelchairAccess;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfWheelchairAccess);
        _tmpWheelchairAccess = _tmp_6 != 0;
        final String _tmpForRentBy;
        if (_cursor.isNull(_cursorIndexOfForRentBy)) {
          _tmpForRentBy = null;
        } else {
          _tmpForRentBy = _cursor.getString(_cursorIndexOfForRentBy);
        }
        final boolean _tmpGarageParking;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfGarageParking);
        _tmpGarageParking = _tmp_7 != 0;
        final boolean _tmpHardwoodFloors;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfHardwoodFloors);
        _tmpHardwoodFloors = _tmp_8 != 0;
        final boolean _tmpHasHardwoodFloorCovering;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfHasHardwoodFloorCovering);
        _tmpHasHardwoodFloorCovering = _tmp_9 != 0;
        final boolean _tmpIsMultifamily;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsMultifamily);
        _tmpIsMultifamily = _tmp_10 != 0;
        final boolean _tmpLargeDogs;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfLargeDogs);
        _tmpLargeDogs = _tmp_11 != 0;
        final boolean _tmpSmallDogs;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfSmallDogs);
        _tmpSmallDogs = _tmp_12 != 0;
        final boolean _tmpAirConditioning;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAirConditioning);
        _tmpAirConditioning = _tmp_13 != 0;
        final boolean _tmpHasAnyAirConditioning;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfHasAnyAirConditioning);
        _tmpHasAnyAirConditioning = _tmp_14 != 0;
        final boolean _tmpBalconyDeckPatioPorch;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfBalconyDeckPatioPorch);
        _tmpBalconyDeckPatioPorch = _tmp_15 != 0;
        final boolean _tmpCats;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfCats);
        _tmpCats = _tmp_16 != 0;
        final boolean _tmpIsFurnished;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfIsFurnished);
        _tmpIsFurnished = _tmp_17 != 0;
        final boolean _tmpIsLeasesRestricted;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfIsLeasesRestricted);
        _tmpIsLeasesRestricted = _tmp_18 != 0;
        final String _tmpLeaseDuration;
        if (_cursor.isNull(_cursorIndexOfLeaseDuration)) {
          _tmpLeaseDuration = null;
        } else {
          _tmpLeaseDuration = _cursor.getString(_cursorIndexOfLeaseDuration);
        }
        final String _tmpLeaseTerms;
        if (_cursor.isNull(_cursorIndexOfLeaseTerms)) {
          _tmpLeaseTerms = null;
        } else {
          _tmpLeaseTerms = _cursor.getString(_cursorIndexOfLeaseTerms);
        }
        final String _tmpSyndication;
        if (_cursor.isNull(_cursorIndexOfSyndication)) {
          _tmpSyndication = null;
        } else {
          _tmpSyndication = _cursor.getString(_cursorIndexOfSyndication);
        }
        final boolean _tmpIsPaymentsAccepted;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfIsPaymentsAccepted);
        _tmpIsPaymentsAccepted = _tmp_19 != 0;
        final boolean _tmpIsPaymentsRestricted;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfIsPaymentsRestricted);
        _tmpIsPaymentsRestricted = _tmp_20 != 0;
        final boolean _tmpPaidInclusionIsEnabled;
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfPaidInclusionIsEnabled);
        _tmpPaidInclusionIsEnabled = _tmp_21 != 0;
        final boolean _tmpIsPaymentRequired;
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfIsPaymentRequired);
        _tmpIsPaymentRequired = _tmp_22 != 0;
        final boolean _tmpIsPaymentValid;
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfIsPaymentValid);
        _tmpIsPaymentValid = _tmp_23 != 0;
        final boolean _tmpIsAutoBillEnabled;
        final int _tmp_24;
        _tmp_24 = _cursor.getInt(_cursorIndexOfIsAutoBillEnabled);
        _tmpIsAutoBillEnabled = _tmp_24 != 0;
        final String _tmpListingPrice;
        if (_cursor.isNull(_cursorIndexOfListingPrice)) {
          _tmpListingPrice = null;
        } else {
          _tmpListingPrice = _cursor.getString(_cursorIndexOfListingPrice);
        }
        final String _tmpListingPriceValidity;
        if (_cursor.isNull(_cursorIndexOfListingPriceValidity)) {
          _tmpListingPriceValidity = null;
        } else {
          _tmpListingPriceValidity = _cursor.getString(_cursorIndexOfListingPriceValidity);
        }
        final String _tmpTrackingPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfTrackingPhoneNumber)) {
          _tmpTrackingPhoneNumber = null;
        } else {
          _tmpTrackingPhoneNumber = _cursor.getString(_cursorIndexOfTrackingPhoneNumber);
        }
        final String _tmpSeattleHousingConnectorStatus;
        if (_cursor.isNull(_cursorIndexOfSeattleHousingConnectorStatus)) {
          _tmpSeattleHousingConnectorStatus = null;
        } else {
          _tmpSeattleHousingConnectorStatus = _cursor.getString(_cursorIndexOfSeattleHousingConnectorStatus);
        }
        final boolean _tmpIsDirty;
        final int _tmp_25;
        _tmp_25 = _cursor.getInt(_cursorIndexOfIsDirty);
        _tmpIsDirty = _tmp_25 != 0;
        final long _tmpDateUpdated;
        _tmpDateUpdated = _cursor.getLong(_cursorIndexOfDateUpdated);
        final String _tmpLocaleNoticeId;
        if (_cursor.isNull(_cursorIndexOfLocaleNoticeId)) {
          _tmpLocaleNoticeId = null;
        } else {
          _tmpLocaleNoticeId = _cursor.getString(_cursorIndexOfLocaleNoticeId);
        }
        final boolean _tmpIsApplicationsAccepted;
        final int _tmp_26;
        _tmp_26 = _cursor.getInt(_cursorIndexOfIsApplicationsAccepted);
        _tmpIsApplicationsAccepted = _tmp_26 != 0;
        final boolean _tmpIsApplicationAccessRestricted;
        final int _tmp_27;
        _tmp_27 = _cursor.getInt(_cursorIndexOfIsApplicationAccessRestricted);
        _tmpIsApplicationAccessRestricted = _tmp_27 != 0;
        final boolean _tmpIsApplicationUpdateRestricted;
        final int _tmp_28;
        _tmp_28 = _cursor.getInt(_cursorIndexOfIsApplicationUpdateRestricted);
        _tmpIsApplicationUpdateRestricted = _tmp_28 != 0;
        final String _tmpOriginalAccountOwnerEmail;
        if (_cursor.isNull(_cursorIndexOfOriginalAccountOwnerEmail)) {
          _tmpOriginalAccountOwnerEmail = null;
        } else {
          _tmpOriginalAccountOwnerEmail = _cursor.getString(_cursorIndexOfOriginalAccountOwnerEmail);
        }
        final boolean _tmpLeadGuaranteeAvailable;
        final int _tmp_29;
        _tmp_29 = _cursor.getInt(_cursorIndexOfLeadGuaranteeAvailable);
        _tmpLeadGuaranteeAvailable = _tmp_29 != 0;
        final int _tmpLeadGuaranteeDuration;
        _tmpLeadGuaranteeDuration = _cursor.getInt(_cursorIndexOfLeadGuaranteeDuration);
        final String _tmpListingStatusCode;
        if (_cursor.isNull(_cursorIndexOfListingStatusCode)) {
          _tmpListingStatusCode = null;
        } else {
          _tmpListingStatusCode = _cursor.getString(_cursorIndexOfListingStatusCode);
        }
        final String _tmpListingStatusMessage;
        if (_cursor.isNull(_cursorIndexOfListingStatusMessage)) {
          _tmpListingStatusMessage = null;
        } else {
          _tmpListingStatusMessage = _cursor.getString(_cursorIndexOfListingStatusMessage);
        }
        final String _tmpPropertyCardPanelListJson;
        if (_cursor.isNull(_cursorIndexOfPropertyCardPanelListJson)) {
          _tmpPropertyCardPanelListJson = null;
        } else {
          _tmpPropertyCardPanelListJson = _cursor.getString(_cursorIndexOfPropertyCardPanelListJson);
        }
        final boolean _tmpIsAnalyticsRestricted;
        final int _tmp_30;
        _tmp_30 = _cursor.getInt(_cursorIndexOfIsAnalyticsRestricted);
        _tmpIsAnalyticsRestricted = _tmp_30 != 0;
        final boolean _tmpIsReviewsRestricted;
        final int _tmp_31;
        _tmp_31 = _cursor.getInt(_cursorIndexOfIsReviewsRestricted);
        _tmpIsReviewsRestricted = _tmp_31 != 0;
        final boolean _tmpIsUpdateAgentRestricted;
        final int _tmp_32;
        _tmp_32 = _cursor.getInt(_cursorIndexOfIsUpdateAgentRestricted);
        _tmpIsUpdateAgentRestricted = _tmp_32 != 0;
        final boolean _tmpIsBrokerExclusive;
        final int _tmp_33;
        _tmp_33 = _cursor.getInt(_cursorIndexOfIsBrokerExclusive);
        _tmpIsBrokerExclusive = _tmp_33 != 0;
        final String _tmpAgentLicenseType;
        if (_cursor.isNull(_cursorIndexOfAgentLicenseType)) {
          _tmpAgentLicenseType = null;
        } else {
          _tmpAgentLicenseType = _cursor.getString(_cursorIndexOfAgentLicenseType);
        }
        final boolean _tmpIsRentGuaranteeElgible;
        final int _tmp_34;
        _tmp_34 = _cursor.getInt(_cursorIndexOfIsRentGuaranteeElgible);
        _tmpIsRentGuaranteeElgible = _tmp_34 != 0;
        final boolean _tmpIsRentGuaranteeEnabled;
        final int _tmp_35;
        _tmp_35 = _cursor.getInt(_cursorIndexOfIsRentGuaranteeEnabled);
        _tmpIsRentGuaranteeEnabled = _tmp_35 != 0;
        final boolean _tmpIsSecurityDepositWaived;
        final int _tmp_36;
        _tmp_36 = _cursor.getInt(_cursorIndexOfIsSecurityDepositWaived);
        _tmpIsSecurityDepositWaived = _tmp_36 != 0;
        final String _tmpZuid;
        if (_cursor.isNull(_cursorIndexOfZuid)) {
          _tmpZuid = null;
        } else {
          _tmpZuid = _cursor.getString(_cursorIndexOfZuid);
        }
        final double _tmpRentGuaranteeCost;
        _tmpRentGuaranteeCost = _cursor.getDouble(_cursorIndexOfRentGuaranteeCost);
        final String _tmpVrModelId;
        if (_cursor.isNull(_cursorIndexOfVrModelId)) {
          _tmpVrModelId = null;
        } else {
          _tmpVrModelId = _cursor.getString(_cursorIndexOfVrModelId);
        }
        final String _tmpRentalProtectionBannerData;
        if (_cursor.isNull(_cursorIndexOfRentalProtectionBannerData)) {
          _tmpRentalProtectionBannerData = null;
        } else {
          _tmpRentalProtectionBannerData = _cursor.getString(_cursorIndexOfRentalProtectionBannerData);
        }
        // The entity is declared just before construction here rather than at the top of the loop
        // body, which changes nothing about the values.
        final ListingEntity _item;
        // Same 90 constructor arguments as the other readers, in column order.
        _item = new ListingEntity(_tmpAliasEncoded,_tmpRank,_tmpListingId,_tmpActive,_tmpUnit,_tmpStreet,_tmpCity,_tmpState,_tmpZip,_tmpLatitude,_tmpLongitude,_tmpPrimaryPhotoUrl,_tmpBeds,_tmpBaths,_tmpSquareFeet,_tmpMonthlyRent,_tmpRentZestimate,_tmpDateCreated,_tmpDatePublished,_tmpNumLeadsSinceLastActivated,_tmpSecurityDeposit,_tmpLaundry,_tmpDescription,_tmpPhone,_tmpEmail,_tmpPropertyName,_tmpContactName,_tmpIsEditable,_tmpFeedName,_tmpListingAlias,_tmpIsAddressEditable,_tmpHidePhone,_tmpHideStreetAddress,_tmpDateAvailable,_tmpExpirationTime,_tmpFloorPlanId,_tmpPropertyTypeCode,_tmpListingTypeCode,_tmpOffStreetParking,_tmpWheelchairAccess,_tmpForRentBy,_tmpGarageParking,_tmpHardwoodFloors,_tmpHasHardwoodFloorCovering,_tmpIsMultifamily,_tmpLargeDogs,_tmpSmallDogs,_tmpAirConditioning,_tmpHasAnyAirConditioning,_tmpBalconyDeckPatioPorch,_tmpCats,_tmpIsFurnished,_tmpIsLeasesRestricted,_tmpLeaseDuration,_tmpLeaseTerms,_tmpSyndication,_tmpIsPaymentsAccepted,_tmpIsPaymentsRestricted,_tmpPaidInclusionIsEnabled,_tmpIsPaymentRequired,_tmpIsPaymentValid,_tmpIsAutoBillEnabled,_tmpListingPrice,_tmpListingPriceValidity,_tmpTrackingPhoneNumber,_tmpSeattleHousingConnectorStatus,_tmpIsDirty,_tmpDateUpdated,_tmpLocaleNoticeId,_tmpIsApplicationsAccepted,_tmpIsApplicationAccessRestricted,_tmpIsApplicationUpdateRestricted,_tmpOriginalAccountOwnerEmail,_tmpLeadGuaranteeAvailable,_tmpLeadGuaranteeDuration,_tmpListingStatusCode,_tmpListingStatusMessage,_tmpPropertyCardPanelListJson,_tmpIsAnalyticsRestricted,_tmpIsReviewsRestricted,_tmpIsUpdateAgentRestricted,_tmpIsBrokerExclusive,_tmpAgentLicenseType,_tmpIsRentGuaranteeElgible,_tmpIsRentGuaranteeEnabled,_tmpIsSecurityDepositWaived,_tmpZuid,_tmpRentGuaranteeCost,_tmpVrModelId,_tmpRentalProtectionBannerData);
        final String _tmpPropertyAmenitiesList;
        if (_cursor.isNull(_cursorIndexOfPropertyAmenitiesList)) {
          _tmpPropertyAmenitiesList = null;
        } else {
          _tmpPropertyAmenitiesList = _cursor.getString(_cursorIndexOfPropertyAmenitiesList);
        }
        // Sets the amenities list, the last of the 91 columns.
        _item.setPropertyAmenitiesList(_tmpPropertyAmenitiesList);
        // Every row that passes any one of the four LIKE tests is added once, even if it matches
        // more than one column.
        _result.add(_item);
      }
      // The list is empty, never null, when nothing matches or the term is null.
      return _result;
    } finally {
      // The cursor is closed and the query released whether mapping finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // ---------------------------------------------------------------------------------------------
  // getRequiredConverters
  // ---------------------------------------------------------------------------------------------

  public static List<Class<?>> getRequiredConverters() {
    // Reports that this DAO needs no type converters. Every column is a String, a double, an
    // integer or a boolean stored as 0/1, and the bind and read code above handles each of these
    // directly.
    return Collections.emptyList();
  }
}
