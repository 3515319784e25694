/*
 * Room database for the viewer feature that exposes its viewer and draft DAOs;
 * DocumentViewerDatabaseModule builds it under NAME and DocumentViewerDaoModule hands out each
 * DAO.
 */
package com.galvedex.zdocs.document.viewer.database

import androidx.room.RoomDatabase
import com.galvedex.zdocs.document.viewer.repository.document.database.DocumentDraftDao
import com.galvedex.zdocs.document.viewer.repository.document.database.DocumentViewerDao

abstract class DocumentViewerDatabase : RoomDatabase() {

    companion object {
        const val NAME = "zdocs_document_viewer_database"
    }

    abstract fun viewerDao(): DocumentViewerDao

    abstract fun draftDao(): DocumentDraftDao
}
