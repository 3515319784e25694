/*
 * Declares the Room database: version 6, twelve entity tables and twelve DAO accessors, with Room
 * generating the implementation.
 */
package com.galvedex.satellite.data.local

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Raising version triggers the destructive fallback set in SatelliteDBUtil, and exportSchema false
 * writes no schema file.
 */
@Database(entities = [Pet::class, Attributes::class, Inquiry::class, Message::class, Conversation::class, Note::class, Attachment::class, PastJob::class, MessageCounts::class, AppCache::class, ConversationCache::class, ListingStat::class], version = 6, exportSchema = false)
abstract class SatelliteDatabase : RoomDatabase() {
    abstract fun petDao(): PetDao
    abstract fun attributesDao(): AttributesDao
    abstract fun attachmentDao(): AttachmentDao
    abstract fun inquiryDao(): InquiryDao
    abstract fun messageDao(): MessageDao
    abstract fun conversationDao(): ConversationDao
    abstract fun noteDao(): NoteDao
    abstract fun pastJobDao(): PastJobDao
    abstract fun messageCountsDao() : MessageCountsDao
    abstract fun appCacheDao() : AppCacheDao
    abstract fun conversationCacheDao() : ConversationCacheDao
    abstract fun listingStatDao() : ListingStatDao
}
