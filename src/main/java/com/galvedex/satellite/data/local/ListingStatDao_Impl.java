package com.galvedex.satellite.data.local;

import androidx.room.RoomDatabase;

/**
 * Room access to the listingstats table, which holds no queries yet.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ListingStatDao_Impl implements ListingStatDao {
  private final RoomDatabase __db;

  public ListingStatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
