package com.galvedex.postlet.modules.listing;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.List;

/**
 * Implements ListingDao against the listing table. Every write runs in its own transaction. Each
 * statement binds by 1-based position, not by column name, so the bind order must match the column
 * order in its SQL text.
 */
@SuppressWarnings("unchecked")
public final class ListingDao_Impl implements ListingDao {
  private final RoomDatabase __db;

  /**
   * Writes whole rows with INSERT OR REPLACE. If the entity collides with an existing row on a
   * unique key, that row is deleted and the new one stored, so the insert does not fail.
   */
  private final EntityInsertionAdapter<ListingEntity> __insertionAdapterOfListingEntity;

  /**
   * Rewrites every column of the row whose aliasEncoded equals the entity's aliasEncoded.
   */
  private final EntityDeletionOrUpdateAdapter<ListingEntity> __updateAdapterOfListingEntity;

  /**
   * Holds one reusable compiled DELETE. Every use must acquire it and then release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ListingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfListingEntity = new EntityInsertionAdapter<ListingEntity>(__db) {
      @Override
      public String createQuery() {
        // This lists 91 columns and 91 placeholders. Adding, removing or reordering a column means
        // changing this list, the placeholder count and every index in bind together, or values
        // land in the wrong columns.
        return "INSERT OR REPLACE INTO `listing` (`aliasEncoded`,`rank`,`listingId`,`active`,`unit`,`street`,`city`,`state`,`zip`,`latitude`,`longitude`,`primaryPhotoUrl`,`beds`,`baths`,`squareFeet`,`monthlyRent`,`rentZestimate`,`dateCreated`,`datePublished`,`numLeadsSinceLastActivated`,`securityDeposit`,`laundry`,`description`,`phone`,`email`,`propertyName`,`contactName`,`isEditable`,`feedName`,`listingAlias`,`isAddressEditable`,`hidePhone`,`hideStreetAddress`,`dateAvailable`,`expirationTime`,`floorPlanId`,`propertyTypeCode`,`listingTypeCode`,`offStreetParking`,`wheelchairAccess`,`forRentBy`,`garageParking`,`hardwoodFloors`,`hasHardwoodFloorCovering`,`isMultifamily`,`largeDogs`,`smallDogs`,`airConditioning`,`hasAnyAirConditioning`,`balconyDeckPatioPorch`,`cats`,`isFurnished`,`isLeasesRestricted`,`leaseDuration`,`leaseTerms`,`syndication`,`isPaymentsAccepted`,`isPaymentsRestricted`,`paidInclusionIsEnabled`,`isPaymentRequired`,`isPaymentValid`,`isAutoBillEnabled`,`listingPrice`,`listingPriceValidity`,`trackingPhoneNumber`,`seattleHousingConnectorStatus`,`isDirty`,`dateUpdated`,`localeNoticeId`,`isApplicationsAccepted`,`isApplicationAccessRestricted`,`isApplicationUpdateRestricted`,`originalAccountOwnerEmail`,`leadGuaranteeAvailable`,`leadGuaranteeDuration`,`listingStatusCode`,`listingStatusMessage`,`propertyCardPanelListJson`,`isAnalyticsRestricted`,`isReviewsRestricted`,`isUpdateAgentRestricted`,`isBrokerExclusive`,`agentLicenseType`,`isRentGuaranteeElgible`,`isRentGuaranteeEnabled`,`isSecurityDepositWaived`,`zuid`,`rentGuaranteeCost`,`vrModelId`,`rentalProtectionBannerData`,`propertyAmenitiesList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListingEntity value) {
        // Null strings go through bindNull because bindString does not accept null. The column
        // then holds SQL NULL.
        if (value.getAliasEncoded() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAliasEncoded());
        }
        // bindLong takes a primitive, so rank and the other bindLong and bindDouble columns never
        // receive NULL from this path.
        stmt.bindLong(2, value.getRank());
        if (value.getListingId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getListingId());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. Reads must map them
        // back the same way.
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
        stmt.bindDouble(10, value.getLatitude());
        stmt.bindDouble(11, value.getLongitude());
        if (value.getPrimaryPhotoUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPrimaryPhotoUrl());
        }
        // beds is bound as an integer while baths is a double, so a value such as 1.5 baths keeps
        // its fraction.
        stmt.bindLong(13, value.getBeds());
        stmt.bindDouble(14, value.getBaths());
        stmt.bindLong(15, value.getSquareFeet());
        stmt.bindDouble(16, value.getMonthlyRent());
        stmt.bindLong(17, value.getRentZestimate());
        // dateCreated is stored as an integer while datePublished below is stored as text. The two
        // columns can't be compared directly in SQL.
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
        if (value.getPropertyAmenitiesList() == null) {
          stmt.bindNull(91);
        } else {
          stmt.bindString(91, value.getPropertyAmenitiesList());
        }
      }
    };
    // With UPDATE OR REPLACE, if the new values collide with another row on a unique constraint,
    // that other row is deleted and the update does not fail.
    this.__updateAdapterOfListingEntity = new EntityDeletionOrUpdateAdapter<ListingEntity>(__db) {
      @Override
      public String createQuery() {
        // This has 92 placeholders: the 91 SET values in the same order as the insert, then the
        // aliasEncoded key for the WHERE clause.
        return "UPDATE OR REPLACE `listing` SET `aliasEncoded` = ?,`rank` = ?,`listingId` = ?,`active` = ?,`unit` = ?,`street` = ?,`city` = ?,`state` = ?,`zip` = ?,`latitude` = ?,`longitude` = ?,`primaryPhotoUrl` = ?,`beds` = ?,`baths` = ?,`squareFeet` = ?,`monthlyRent` = ?,`rentZestimate` = ?,`dateCreated` = ?,`datePublished` = ?,`numLeadsSinceLastActivated` = ?,`securityDeposit` = ?,`laundry` = ?,`description` = ?,`phone` = ?,`email` = ?,`propertyName` = ?,`contactName` = ?,`isEditable` = ?,`feedName` = ?,`listingAlias` = ?,`isAddressEditable` = ?,`hidePhone` = ?,`hideStreetAddress` = ?,`dateAvailable` = ?,`expirationTime` = ?,`floorPlanId` = ?,`propertyTypeCode` = ?,`listingTypeCode` = ?,`offStreetParking` = ?,`wheelchairAccess` = ?,`forRentBy` = ?,`garageParking` = ?,`hardwoodFloors` = ?,`hasHardwoodFloorCovering` = ?,`isMultifamily` = ?,`largeDogs` = ?,`smallDogs` = ?,`airConditioning` = ?,`hasAnyAirConditioning` = ?,`balconyDeckPatioPorch` = ?,`cats` = ?,`isFurnished` = ?,`isLeasesRestricted` = ?,`leaseDuration` = ?,`leaseTerms` = ?,`syndication` = ?,`isPaymentsAccepted` = ?,`isPaymentsRestricted` = ?,`paidInclusionIsEnabled` = ?,`isPaymentRequired` = ?,`isPaymentValid` = ?,`isAutoBillEnabled` = ?,`listingPrice` = ?,`listingPriceValidity` = ?,`trackingPhoneNumber` = ?,`seattleHousingConnectorStatus` = ?,`isDirty` = ?,`dateUpdated` = ?,`localeNoticeId` = ?,`isApplicationsAccepted` = ?,`isApplicationAccessRestricted` = ?,`isApplicationUpdateRestricted` = ?,`originalAccountOwnerEmail` = ?,`leadGuaranteeAvailable` = ?,`leadGuaranteeDuration` = ?,`listingStatusCode` = ?,`listingStatusMessage` = ?,`propertyCardPanelListJson` = ?,`isAnalyticsRestricted` = ?,`isReviewsRestricted` = ?,`isUpdateAgentRestricted` = ?,`isBrokerExclusive` = ?,`agentLicenseType` = ?,`isRentGuaranteeElgible` = ?,`isRentGuaranteeEnabled` = ?,`isSecurityDepositWaived` = ?,`zuid` = ?,`rentGuaranteeCost` = ?,`vrModelId` = ?,`rentalProtectionBannerData` = ?,`propertyAmenitiesList` = ? WHERE `aliasEncoded` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListingEntity value) {
        // Indexes 1 to 91 mirror the insert binding exactly, so keep both in step when columns
        // change. aliasEncoded is set to the same value it is matched on, so the key never changes
        // through this statement.
        if (value.getAliasEncoded() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAliasEncoded());
        }
        stmt.bindLong(2, value.getRank());
        if (value.getListingId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getListingId());
        }
        final int _tmp;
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
        if (value.getPropertyAmenitiesList() == null) {
          stmt.bindNull(91);
        } else {
          stmt.bindString(91, value.getPropertyAmenitiesList());
        }
        // Index 92 fills the WHERE key. If aliasEncoded is null the clause becomes aliasEncoded =
        // NULL, which is never true in SQL, so no row is updated.
        if (value.getAliasEncoded() == null) {
          stmt.bindNull(92);
        } else {
          stmt.bindString(92, value.getAliasEncoded());
        }
      }
    };
    // Shared so the compiled DELETE is reused and not recompiled on every call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this removes every listing row.
        final String _query = "DELETE FROM listing";
        return _query;
      }
    };
  }

  /**
   * Writes one entity inside its own transaction. If the insert throws, setTransactionSuccessful
   * is skipped and endTransaction rolls the write back.
   */
  @Override
  public void insert(final ListingEntity listingEntity) {
    // Room throws here if the call comes from inside a suspending transaction, where this blocking
    // call must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfListingEntity.insert(listingEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes all entities in one transaction, so a failure on any one rolls back the whole batch. An
   * empty list writes nothing. Two entities with the same key follow INSERT OR REPLACE, so the
   * later one in the list is the row that remains.
   */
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

  /**
   * Matches the row by aliasEncoded. The count of changed rows is discarded, so an entity with no
   * matching row changes nothing and raises no error.
   */
  @Override
  public void update(final ListingEntity listingEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfListingEntity.handle(listingEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears the table inside a transaction. The number of deleted rows is discarded.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so it returns to the shared statement even when the delete throws.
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
}
