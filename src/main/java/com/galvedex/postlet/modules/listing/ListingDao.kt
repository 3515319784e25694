/*
 * Gives Room access to the local listing_table cache. Status splits listings into two disjoint
 * groups: off-market means OFF_MARKET or OFF_MARKET_SELF_SERVE, and for-rent is every other
 * status. The two count queries and the two paged factories mirror each other, and together they
 * cover every row whose status is not null.
 */
package com.galvedex.postlet.modules.listing

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface ListingDao {

    @Query("delete from listing_table")
    fun deleteAll()

    @Insert
    fun insert(listingEntity: ListingEntity)

    @Update
    fun update(listingEntity: ListingEntity)

    @Query("select count(*) from listing_table")
    fun getListingsCount(): LiveData<Int>

    /**
     * A row with a null status matches neither this query nor the off-market one, because SQL
     * comparisons with null are never true.
     */
    @Query("select count(*) from listing_table where status != 'OFF_MARKET' and status != 'OFF_MARKET_SELF_SERVE'")
    fun getForRentListingsCount(): Int

    @Query("select count(*) from listing_table where status = 'OFF_MARKET' or status = 'OFF_MARKET_SELF_SERVE'")
    fun getOffMarketListingsCount(): Int

    @Query("select * from listing_table")
    fun getAllListings(): List<ListingEntity>

    /**
     * Ordering by listing_id keeps page boundaries stable as the paged list loads.
     */
    @Query("select * from listing_table where status != 'OFF_MARKET' and status != 'OFF_MARKET_SELF_SERVE' ORDER BY listing_id ASC")
    fun getForRentListingsLiveData(): DataSource.Factory<Int, ListingEntity>

    @Query("select * from listing_table where status = 'OFF_MARKET' or status = 'OFF_MARKET_SELF_SERVE' ORDER BY listing_id ASC")
    fun getOffMarketListingsLiveData(): DataSource.Factory<Int, ListingEntity>

    /**
     * Returns null when no row has that alias.
     */
    @Query("select * from listing_table where alias_encoded = :aliasEncoded")
    fun getListing(aliasEncoded: String) : ListingEntity?

    @Query("select * from listing_table where listing_id = :listingId")
    fun getListingByListingId(listingId: String) : ListingEntity?

    @Query("select * from listing_table where alias_encoded = :query or street_address LIKE '%' || :query || '%' limit 20")
    fun getListingsWithQuery(query: String) : List<ListingEntity?>

    @Insert
    fun insert(listingEntity: List<ListingEntity>)
}
