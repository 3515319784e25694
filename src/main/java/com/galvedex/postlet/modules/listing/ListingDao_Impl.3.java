package com.galvedex.postlet.modules.listing;

import android.database.Cursor;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads listings from the "listing" table of __db. Each row maps column by column into a
 * ListingEntity.
 */
public final class ListingDao_Impl implements ListingDao {
    private final RoomDatabase __db;

    /**
     * Builds a paged data source factory for off-market listings ordered by rank,
     * mapping each cursor row into a ListingEntity.
     */
    @Override
    public DataSource.Factory<Integer, ListingEntity> getOffMarketListingsLiveData() {
        // Only rows with active = 0 are returned, in ascending rank. Rows that share a rank have
        // no order fixed by this SQL. Because pages are cut by LIMIT and OFFSET, a tie may land on
        // either side of a page boundary from one load to the next.
        final String _sql = "SELECT * FROM listing where active=0 order by rank";
        // The query has no bind arguments, so zero are acquired. This one statement is captured by
        // the factory and shared by every data source it creates, so it must not be given
        // arguments or released while the factory is still in use.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Each call to create() returns a new data source over the same query. Paging needs a new
        // instance every time the previous one is invalidated.
        return new DataSource.Factory<Integer, ListingEntity>() {
            @Override
            public LimitOffsetDataSource<ListingEntity> create() {
                // The source watches the "listing" table. Any write to that table invalidates it,
                // and paging then calls create() again for a fresh source. The false flag means
                // the row count and the page query are not wrapped in one transaction, so a write
                // landing between them can make the count and the page disagree until the next
                // invalidation.
                return new LimitOffsetDataSource<ListingEntity>(__db, _statement, false, true, "listing") {
                    @Override
                    protected List<ListingEntity> convertRows(Cursor cursor) {
                        // Columns are found by name once per page, before the row loop, so
                        // renaming a column in the table without renaming it here throws
                        // IllegalArgumentException on the first load. SELECT * returns every
                        // column of the table, so every column must still exist under these exact
                        // names.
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
                        // The list is sized to the rows in this page's cursor, which is the page
                        // size or fewer on the last page. It is not sized to the whole result set.
                        final List<ListingEntity> _result = new ArrayList<ListingEntity>(cursor.getCount());
                        // The cursor starts before its first row, so each moveToNext visits one
                        // row. An empty page skips the loop and returns an empty list.
                        while(cursor.moveToNext()) {
                            final ListingEntity _item;
                            final String _tmpAliasEncoded;
                            // Nullable text columns are tested with isNull first, so SQL NULL
                            // stays a Java null rather than becoming some other value.
                            if (cursor.isNull(_cursorIndexOfAliasEncoded)) {
                                _tmpAliasEncoded = null;
                            } else {
                                _tmpAliasEncoded = cursor.getString(_cursorIndexOfAliasEncoded);
                            }
                            final int _tmpRank;
                            // Numeric columns are read without a null check. In a SQLite-backed
                            // cursor a NULL reads as 0, so a missing rank and a rank of 0 look the
                            // same and sort together.
                            _tmpRank = cursor.getInt(_cursorIndexOfRank);
                            final String _tmpListingId;
                            if (cursor.isNull(_cursorIndexOfListingId)) {
                                _tmpListingId = null;
                            } else {
                                _tmpListingId = cursor.getString(_cursorIndexOfListingId);
                            }
                            final boolean _tmpActive;
                            // Booleans are stored as integers, and any non-zero value counts as
                            // true. For example, 1 or 2 give true, while 0 or NULL give false.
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
                            // A NULL latitude or longitude reads as 0.0, which cannot be told
                            // apart from a real coordinate of 0.0 here.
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
                            // Baths is read as a double, so fractional counts such as 2.5 keep
                            // their fraction. Beds, above, is an int.
                            _tmpBaths = cursor.getDouble(_cursorIndexOfBaths);
                            final int _tmpSquareFeet;
                            _tmpSquareFeet = cursor.getInt(_cursorIndexOfSquareFeet);
                            final double _tmpMonthlyRent;
                            // Monthly rent is a double, while rentZestimate, below, is an int.
                            // Arithmetic that mixes the two promotes to double.
                            _tmpMonthlyRent = cursor.getDouble(_cursorIndexOfMonthlyRent);
                            final int _tmpRentZestimate;
                            _tmpRentZestimate = cursor.getInt(_cursorIndexOfRentZestimate);
                            final long _tmpDateCreated;
                            // dateCreated is stored as a long and datePublished as text. The two
                            // date columns need different handling when compared or formatted.
                            _tmpDateCreated = cursor.getLong(_cursorIndexOfDateCreated);
                            final String _tmpDatePublished;
                            if (cursor.isNull(_cursorIndexOfDatePublished)) {
                                _tmpDatePublished = null;
                            } else {
                                _tmpDatePublished = cursor.getString(_cursorIndexOfDatePublished);
                            }
                            final int _tmpNumLeadsSinceLastActivated;
                            // A NULL lead count reads as 0, the same as a listing with no leads.
                            _tmpNumLeadsSinceLastActivated = cursor.getInt(_cursorIndexOfNumLeadsSinceLastActivated);
                            final double _tmpSecurityDeposit;
                            // A NULL security deposit reads as 0.0, the same as a deposit of zero.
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
                            // dateAvailable is kept as text, unlike the long-valued dateCreated
                            // and dateUpdated.
                            final String _tmpDateAvailable;
                            if (cursor.isNull(_cursorIndexOfDateAvailable)) {
                                _tmpDateAvailable = null;
                            } else {
                                _tmpDateAvailable = cursor.getString(_cursorIndexOfDateAvailable);
                            }
                            final long _tmpExpirationTime;
                            // A NULL expirationTime reads as 0.
                            _tmpExpirationTime = cursor.getLong(_cursorIndexOfExpirationTime);
                            final String _tmpFloorPlanId;
                            if (cursor.isNull(_cursorIndexOfFloorPlanId)) {
                                _tmpFloorPlanId = null;
                            } else {
                                _tmpFloorPlanId = cursor.getString(_cursorIndexOfFloorPlanId);
                            }
                            final int _tmpPropertyTypeCode;
                            // The type codes are plain ints. A NULL reads as 0, so 0 cannot be
                            // told apart from an absent code.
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
                            _tmpIsDirty = _tmp_24 != 0;
                            final long _tmpDateUpdated;
                            // A NULL dateUpdated reads as 0.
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
                            // A NULL lead guarantee duration reads as 0.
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
                            _tmpIsSecurityDepositWaived = _tmp_35 != 0;
                            final String _tmpZuid;
                            if (cursor.isNull(_cursorIndexOfZuid)) {
                                _tmpZuid = null;
                            } else {
                                _tmpZuid = cursor.getString(_cursorIndexOfZuid);
                            }
                            final double _tmpRentGuaranteeCost;
                            // A NULL rent guarantee cost reads as 0.0.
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
                            // Arguments are matched to the constructor by position, not by name.
                            // Many neighbours share a type, such as the long runs of booleans and
                            // Strings, so swapping two of them still compiles and quietly stores
                            // each value in the other's field. Any change to the constructor's
                            // parameter order must be repeated here exactly.
                            _item = new ListingEntity(_tmpAliasEncoded,_tmpRank,_tmpListingId,_tmpActive,_tmpUnit,_tmpStreet,_tmpCity,_tmpState,_tmpZip,_tmpLatitude,_tmpLongitude,_tmpPrimaryPhotoUrl,_tmpBeds,_tmpBaths,_tmpSquareFeet,_tmpMonthlyRent,_tmpRentZestimate,_tmpDateCreated,_tmpDatePublished,_tmpNumLeadsSinceLastActivated,_tmpSecurityDeposit,_tmpLaundry,_tmpDescription,_tmpPhone,_tmpEmail,_tmpPropertyName,_tmpContactName,_tmpIsEditable,_tmpFeedName,_tmpListingAlias,_tmpIsAddressEditable,_tmpHidePhone,_tmpHideStreetAddress,_tmpDateAvailable,_tmpExpirationTime,_tmpFloorPlanId,_tmpPropertyTypeCode,_tmpListingTypeCode,_tmpOffStreetParking,_tmpWheelchairAccess,_tmpForRentBy,_tmpGarageParking,_tmpHardwoodFloors,_tmpHasHardwoodFloorCovering,_tmpIsMultifamily,_tmpLargeDogs,_tmpSmallDogs,_tmpAirConditioning,_tmpHasAnyAirConditioning,_tmpBalconyDeckPatioPorch,_tmpCats,_tmpIsFurnished,_tmpIsLeasesRestricted,_tmpLeaseDuration,_tmpLeaseTerms,_tmpSyndication,_tmpIsPaymentsAccepted,_tmpIsPaymentsRestricted,_tmpPaidInclusionIsEnabled,_tmpIsPaymentRequired,_tmpIsPaymentValid,_tmpIsAutoBillEnabled,_tmpListingPrice,_tmpListingPriceValidity,_tmpTrackingPhoneNumber,_tmpSeattleHousingConnectorStatus,_tmpIsDirty,_tmpDateUpdated,_tmpLocaleNoticeId,_tmpIsApplicationsAccepted,_tmpIsApplicationAccessRestricted,_tmpIsApplicationUpdateRestricted,_tmpOriginalAccountOwnerEmail,_tmpLeadGuaranteeAvailable,_tmpLeadGuaranteeDuration,_tmpListingStatusCode,_tmpListingStatusMessage,_tmpPropertyCardPanelListJson,_tmpIsAnalyticsRestricted,_tmpIsReviewsRestricted,_tmpIsUpdateAgentRestricted,_tmpIsBrokerExclusive,_tmpAgentLicenseType,_tmpIsRentGuaranteeElgible,_tmpIsRentGuaranteeEnabled,_tmpIsSecurityDepositWaived,_tmpZuid,_tmpRentGuaranteeCost,_tmpVrModelId,_tmpRentalProtectionBannerData);
                            final String _tmpPropertyAmenitiesList;
                            if (cursor.isNull(_cursorIndexOfPropertyAmenitiesList)) {
                                _tmpPropertyAmenitiesList = null;
                            } else {
                                _tmpPropertyAmenitiesList = cursor.getString(_cursorIndexOfPropertyAmenitiesList);
                            }
                            // propertyAmenitiesList is not a constructor parameter, so it is set
                            // after construction. A ListingEntity built elsewhere through the
                            // constructor alone does not carry this value until the setter is
                            // called.
                            _item.setPropertyAmenitiesList(_tmpPropertyAmenitiesList);
                            // Rows are appended in cursor order, so the list keeps the query's
                            // rank ordering within the page.
                            _result.add(_item);
                        }
                        // The returned list holds one entity per row of this page, or none if the
                        // page is empty.
                        return _result;
                    }
                };
            }
        };
    }
}
