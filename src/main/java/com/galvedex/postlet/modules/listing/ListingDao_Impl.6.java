package com.galvedex.postlet.modules.listing;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Room-backed implementation of ListingDao. Each query runs synchronously on the calling thread
 * against __db and maps result columns by name into ListingEntity.
 */
public final class ListingDao_Impl implements ListingDao {
  /**
   * Every statement and cursor in this class is run against this database handle.
   */
  private final RoomDatabase __db;

  /**
   * Looks up the listing with the given encoded alias, reads every column of the matching row
   * and maps it to a ListingEntity. Returns null when no row matches.
   */
  @Override
  public ListingEntity getListing(final String aliasEncoded) {
    final String _sql = "SELECT * FROM listing where aliasEncoded=?";
    // The statement is taken from Room's shared pool, sized for one bound argument to match the
    // single placeholder. It goes back to the pool in the finally block and must not be used after
    // that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind indices start at 1, not 0. This one belongs to the only ? in the query.
    int _argIndex = 1;
    // A null alias binds SQL NULL. In SQLite aliasEncoded=NULL is never true, so this path always
    // ends with no row and a null result. It does not find rows whose alias column is NULL.
    if (aliasEncoded == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aliasEncoded);
    }
    // Room checks that this blocking query is not running on a thread that holds a suspending
    // transaction. In that case it throws here rather than letting the read run outside that
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The false argument returns the cursor as the query produced it, without first copying it
    // into memory. The null means the query has no cancellation signal and cannot be cancelled.
    // The cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is resolved by name once, before any row is read. A column missing from the
      // SELECT * result throws here, so a schema change that drops or renames a column fails on
      // every call instead of returning a partly filled entity. The position of a column in the
      // table does not matter, only its name.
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
      // The string names the column isAddressEditable while the local is named AddressEditable.
      // The string, not the variable name, has to match the table.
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
      // The index for propertyCardPanelListJson is looked up by name like every other column. The
      // value itself is read as plain text.
      final int _cursorIndexOfPropertyCardPanelListJson = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyCardPanelListJson");
      final int _cursorIndexOfIsAnalyticsRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnalyticsRestricted");
      final int _cursorIndexOfIsReviewsRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "isReviewsRestricted");
      final int _cursorIndexOfIsUpdateAgentRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdateAgentRestricted");
      final int _cursorIndexOfIsBrokerExclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "isBrokerExclusive");
      final int _cursorIndexOfAgentLicenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "agentLicenseType");
      // The column name is matched exactly as spelled here. It must stay identical in the entity
      // field and the table column, or the lookup throws.
      final int _cursorIndexOfIsRentGuaranteeElgible = CursorUtil.getColumnIndexOrThrow(_cursor, "isRentGuaranteeElgible");
      final int _cursorIndexOfIsRentGuaranteeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isRentGuaranteeEnabled");
      final int _cursorIndexOfIsSecurityDepositWaived = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecurityDepositWaived");
      final int _cursorIndexOfZuid = CursorUtil.getColumnIndexOrThrow(_cursor, "zuid");
      final int _cursorIndexOfRentGuaranteeCost = CursorUtil.getColumnIndexOrThrow(_cursor, "rentGuaranteeCost");
      final int _cursorIndexOfVrModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "vrModelId");
      final int _cursorIndexOfRentalProtectionBannerData = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalProtectionBannerData");
      // This index is resolved along with the rest even though the value is applied only after
      // construction. That way a missing column still fails before any row is read.
      final int _cursorIndexOfPropertyAmenitiesList = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyAmenitiesList");
      final ListingEntity _result;
      // Only the first row is mapped. If more than one row shares the alias, the rest are ignored.
      // The query has no ORDER BY, so which of them comes first is not fixed.
      if (_cursor.moveToFirst()) {
        final String _tmpAliasEncoded;
        // Each String column is tested with isNull before getString, so SQL NULL becomes Java null
        // explicitly. Every nullable text field of the entity follows this pattern.
        if (_cursor.isNull(_cursorIndexOfAliasEncoded)) {
          _tmpAliasEncoded = null;
        } else {
          _tmpAliasEncoded = _cursor.getString(_cursorIndexOfAliasEncoded);
        }
        final int _tmpRank;
        // Primitive columns such as rank are read without an isNull check. A NULL stored in one of
        // them therefore never reaches the entity as null. The entity holds whatever number the
        // cursor returns for it, and callers cannot tell that apart from a stored value.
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
        // Booleans are stored as integers and only 0 reads as false. Any other value reads as
        // true, so 1 and -1 both give true. The same rule holds for every flag below.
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
        // Coordinates are doubles with no NULL check, like the other numeric columns. A missing
        // position is not flagged separately from a stored value.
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
        // dateCreated, expirationTime and dateUpdated are read as longs, while datePublished and
        // dateAvailable are read as Strings. The two kinds of date column are stored differently
        // and are not interchangeable.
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
        // The JSON text is passed on unparsed. Nothing here checks that it is well formed, so a
        // malformed value only surfaces where the entity's consumer parses it.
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
          // rentalProtectionBannerData is the last constructor value read. Everything after the
          // constructor call goes through setters.
          _tmpRentalProtectionBannerData = _cursor.getString(_cursorIndexOfRentalProtectionBannerData);
        }
        // Arguments are positional and must follow the parameter order of the ListingEntity
        // constructor exactly. Long runs of neighbours share a type, such as the address Strings
        // or the feature booleans, so swapping two of them (street and city, say) would still
        // compile and silently store each value in the other's field.
        _result = new ListingEntity(_tmpAliasEncoded,_tmpRank,_tmpListingId,_tmpActive,_tmpUnit,_tmpStreet,_tmpCity,_tmpState,_tmpZip,_tmpLatitude,_tmpLongitude,_tmpPrimaryPhotoUrl,_tmpBeds,_tmpBaths,_tmpSquareFeet,_tmpMonthlyRent,_tmpRentZestimate,_tmpDateCreated,_tmpDatePublished,_tmpNumLeadsSinceLastActivated,_tmpSecurityDeposit,_tmpLaundry,_tmpDescription,_tmpPhone,_tmpEmail,_tmpPropertyName,_tmpContactName,_tmpIsEditable,_tmpFeedName,_tmpListingAlias,_tmpIsAddressEditable,_tmpHidePhone,_tmpHideStreetAddress,_tmpDateAvailable,_tmpExpirationTime,_tmpFloorPlanId,_tmpPropertyTypeCode,_tmpListingTypeCode,_tmpOffStreetParking,_tmpWheelchairAccess,_tmpForRentBy,_tmpGarageParking,_tmpHardwoodFloors,_tmpHasHardwoodFloorCovering,_tmpIsMultifamily,_tmpLargeDogs,_tmpSmallDogs,_tmpAirConditioning,_tmpHasAnyAirConditioning,_tmpBalconyDeckPatioPorch,_tmpCats,_tmpIsFurnished,_tmpIsLeasesRestricted,_tmpLeaseDuration,_tmpLeaseTerms,_tmpSyndication,_tmpIsPaymentsAccepted,_tmpIsPaymentsRestricted,_tmpPaidInclusionIsEnabled,_tmpIsPaymentRequired,_tmpIsPaymentValid,_tmpIsAutoBillEnabled,_tmpListingPrice,_tmpListingPriceValidity,_tmpTrackingPhoneNumber,_tmpSeattleHousingConnectorStatus,_tmpIsDirty,_tmpDateUpdated,_tmpLocaleNoticeId,_tmpIsApplicationsAccepted,_tmpIsApplicationAccessRestricted,_tmpIsApplicationUpdateRestricted,_tmpOriginalAccountOwnerEmail,_tmpLeadGuaranteeAvailable,_tmpLeadGuaranteeDuration,_tmpListingStatusCode,_tmpListingStatusMessage,_tmpPropertyCardPanelListJson,_tmpIsAnalyticsRestricted,_tmpIsReviewsRestricted,_tmpIsUpdateAgentRestricted,_tmpIsBrokerExclusive,_tmpAgentLicenseType,_tmpIsRentGuaranteeElgible,_tmpIsRentGuaranteeEnabled,_tmpIsSecurityDepositWaived,_tmpZuid,_tmpRentGuaranteeCost,_tmpVrModelId,_tmpRentalProtectionBannerData);
        final String _tmpPropertyAmenitiesList;
        if (_cursor.isNull(_cursorIndexOfPropertyAmenitiesList)) {
          _tmpPropertyAmenitiesList = null;
        } else {
          _tmpPropertyAmenitiesList = _cursor.getString(_cursorIndexOfPropertyAmenitiesList);
        }
        // propertyAmenitiesList is not among the constructor arguments, so it is applied through
        // its setter once the object exists. Code that reads this field must see the entity only
        // after this line; a NULL column sets it to null explicitly.
        _result.setPropertyAmenitiesList(_tmpPropertyAmenitiesList);
      } else {
        // No row matched. This includes every call made with a null alias.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed on both the found and the not-found paths, since both return from
      // inside the try.
      _cursor.close();
      _statement.release();
    }
  }
}
