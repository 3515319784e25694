package com.galvedex.postlet.modules.listing;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-backed implementation of ListingDao. The listing search query binds the search text,
 * reads each result row into a ListingEntity, and the class supplies its list of required
 * converters.
 */
public final class ListingDao_Impl implements ListingDao {
  /**
   * This is the database that every query in this class runs against.
   */
  private final RoomDatabase __db;

  // ---------------------------------------------------------------------------------------------
  // getListingsWithQuery
  // ---------------------------------------------------------------------------------------------

  @Override
  public List<ListingEntity> getListingsWithQuery(final String searchQuery) {
    // The same search text fills all four placeholders and is wrapped in % on both sides. A row
    // therefore matches when the text appears anywhere inside street, unit, city or state. For
    // example, searching "Main" matches a street of "100 Main St" and also a city of "Mainville".
    // SQLite's LIKE ignores ASCII letter case by default, so "main" finds the same rows. The text
    // is not escaped, so a % or _ inside it acts as a wildcard rather than a literal character. A
    // column holding NULL never matches through that column. A null searchQuery makes every
    // comparison NULL, so no rows are returned.
    String _sql = "SELECT * FROM listing WHERE street LIKE '%' || ? || '%' or unit like '%' || ? || '%' or city like '%' || ? || '%' or state like '%' || ? || '%'";
    // The argument count given here must equal the number of ? placeholders in _sql. Adding a
    // searched column means adding a placeholder, raising this count and binding one more index.
    // The statement comes from Room's shared pool and is handed back by release() in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);

    // Bind indexes start at 1, not 0, and follow the left-to-right order of the placeholders: 1
    // street, 2 unit, 3 city, 4 state.
    int _argIndex = 1;
    if (searchQuery == null) {
      // A null search text is bound as SQL NULL through bindNull rather than passed to bindString;
      // the query then matches no rows.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    // Each remaining placeholder receives the same value with the same null handling. All four
    // blocks must stay in step, or different columns would be searched for different text.
    _argIndex = 2;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    _argIndex = 3;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    _argIndex = 4;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }

    // Room throws here if this blocking query is called from inside a suspending transaction. It
    // has to be called outside such a transaction.
    __db.assertNotSuspendingTransaction();
    // The query runs synchronously on the calling thread.
    Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is looked up once, by name, before the row loop. This keeps name
      // lookups out of the loop, and it means the column order produced by SELECT * does not
      // matter. If any of these names is absent from the listing table, getColumnIndexOrThrow
      // throws before a single row is read. Each string must therefore stay identical to its
      // column name.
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
      // The list is sized to the row count up front. With no matching rows the loop body never
      // runs, and an empty list, not null, is returned.
      final List<ListingEntity> _result = new ArrayList<ListingEntity>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext() lands on row one. It
      // returns false after the last row, which ends the loop.
      while (_cursor.moveToNext()) {
        final String _tmpAliasEncoded;
        // Text columns are checked for NULL first so that a stored NULL reaches the entity as a
        // Java null. The numeric and boolean columns (rank, latitude, beds, dateCreated and the
        // like) have no such check and are read straight into primitives, so they can never be
        // null. A stored NULL in one of them arrives as whatever numeric value the cursor reports
        // for NULL.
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
        // Booleans are stored as integers, and any nonzero value reads as true. So 1 and 2 both
        // give true, and only 0 gives false. The same rule applies to every flag read below.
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
        // baths is read as a double so that a fractional count such as 1.5 survives, while beds
        // and squareFeet are read as ints.
        _tmpBaths = _cursor.getDouble(_cursorIndexOfBaths);
        final int _tmpSquareFeet;
        _tmpSquareFeet = _cursor.getInt(_cursorIndexOfSquareFeet);
        final double _tmpMonthlyRent;
        _tmpMonthlyRent = _cursor.getDouble(_cursorIndexOfMonthlyRent);
        final int _tmpRentZestimate;
        _tmpRentZestimate = _cursor.getInt(_cursorIndexOfRentZestimate);
        // dateCreated, expirationTime and dateUpdated are read as long values, while datePublished
        // and dateAvailable are read as text. A change to either representation has to be made in
        // the column, here, and in the ListingEntity constructor together.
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
        final ListingEntity _item;
        // Arguments are passed by position, so their order must match the ListingEntity
        // constructor's parameter order exactly. Many neighbouring arguments share a type, such as
        // long runs of booleans, several Strings, and doubles like baths and monthlyRent. Swapping
        // two of them still compiles and silently puts values into the wrong fields.
        // propertyAmenitiesList is not among these arguments; it is set further down.
        _item = new ListingEntity(_tmpAliasEncoded,_tmpRank,_tmpListingId,_tmpActive,_tmpUnit,_tmpStreet,_tmpCity,_tmpState,_tmpZip,_tmpLatitude,_tmpLongitude,_tmpPrimaryPhotoUrl,_tmpBeds,_tmpBaths,_tmpSquareFeet,_tmpMonthlyRent,_tmpRentZestimate,_tmpDateCreated,_tmpDatePublished,_tmpNumLeadsSinceLastActivated,_tmpSecurityDeposit,_tmpLaundry,_tmpDescription,_tmpPhone,_tmpEmail,_tmpPropertyName,_tmpContactName,_tmpIsEditable,_tmpFeedName,_tmpListingAlias,_tmpIsAddressEditable,_tmpHidePhone,_tmpHideStreetAddress,_tmpDateAvailable,_tmpExpirationTime,_tmpFloorPlanId,_tmpPropertyTypeCode,_tmpListingTypeCode,_tmpOffStreetParking,_tmpWheelchairAccess,_tmpForRentBy,_tmpGarageParking,_tmpHardwoodFloors,_tmpHasHardwoodFloorCovering,_tmpIsMultifamily,_tmpLargeDogs,_tmpSmallDogs,_tmpAirConditioning,_tmpHasAnyAirConditioning,_tmpBalconyDeckPatioPorch,_tmpCats,_tmpIsFurnished,_tmpIsLeasesRestricted,_tmpLeaseDuration,_tmpLeaseTerms,_tmpSyndication,_tmpIsPaymentsAccepted,_tmpIsPaymentsRestricted,_tmpPaidInclusionIsEnabled,_tmpIsPaymentRequired,_tmpIsPaymentValid,_tmpIsAutoBillEnabled,_tmpListingPrice,_tmpListingPriceValidity,_tmpTrackingPhoneNumber,_tmpSeattleHousingConnectorStatus,_tmpIsDirty,_tmpDateUpdated,_tmpLocaleNoticeId,_tmpIsApplicationsAccepted,_tmpIsApplicationAccessRestricted,_tmpIsApplicationUpdateRestricted,_tmpOriginalAccountOwnerEmail,_tmpLeadGuaranteeAvailable,_tmpLeadGuaranteeDuration,_tmpListingStatusCode,_tmpListingStatusMessage,_tmpPropertyCardPanelListJson,_tmpIsAnalyticsRestricted,_tmpIsReviewsRestricted,_tmpIsUpdateAgentRestricted,_tmpIsBrokerExclusive,_tmpAgentLicenseType,_tmpIsRentGuaranteeElgible,_tmpIsRentGuaranteeEnabled,_tmpIsSecurityDepositWaived,_tmpZuid,_tmpRentGuaranteeCost,_tmpVrModelId,_tmpRentalProtectionBannerData);
        // propertyAmenitiesList is read after the entity is built and applied through its setter,
        // because it is not a constructor parameter. Its column index is still resolved before the
        // loop, so a missing column fails before any row is read.
        final String _tmpPropertyAmenitiesList;
        if (_cursor.isNull(_cursorIndexOfPropertyAmenitiesList)) {
          _tmpPropertyAmenitiesList = null;
        } else {
          _tmpPropertyAmenitiesList = _cursor.getString(_cursorIndexOfPropertyAmenitiesList);
        }
        _item.setPropertyAmenitiesList(_tmpPropertyAmenitiesList);
        _result.add(_item);
      }
      // Returning from inside try still runs the finally block. The cursor and statement are
      // therefore released both on a normal return and when a read throws.
      return _result;
    } finally {
      // Closing the cursor frees its rows, and release() returns the statement to the pool.
      // Neither _cursor nor _statement may be used after this point.
      _cursor.close();
      _statement.release();
    }
  }

  // ---------------------------------------------------------------------------------------------
  // getRequiredConverters
  // ---------------------------------------------------------------------------------------------

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are listed because every column maps directly to a String or a primitive.
    // The returned list is empty and cannot be modified.
    return Collections.emptyList();
  }
}
