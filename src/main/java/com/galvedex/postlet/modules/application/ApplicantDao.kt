/*
 * Room access to the Applicant table, with reads scoped by listing and application id; plain
 * return types make each call block its caller.
 */
package com.galvedex.postlet.modules.application

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ApplicantDao {

    @Query("SELECT * FROM Applicant WHERE listingId = :listingId AND applicationId = :applicationId ORDER BY email ASC")
    fun getApplicants(listingId: String, applicationId: String): List<ApplicantEntity>

    /**
     * If several rows match, Room returns the first.
     */
    @Query("SELECT * FROM Applicant WHERE listingId = :listingId AND applicationId = :applicationId AND email = :email")
    fun getApplicant(listingId: String, applicationId: String, email: String): ApplicantEntity

    @Query("SELECT * FROM Applicant WHERE listingId = :listingId AND applicationId = :applicationId ORDER BY submitDate ASC")
    fun getApplicantsBySubmitDate(listingId: String, applicationId: String): List<ApplicantEntity>

    /**
     * REPLACE deletes any row with the same key before inserting, so this acts as an upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: ApplicantEntity)

    /**
     * Matches by primary key; a constraint clash replaces the conflicting row.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(entity: ApplicantEntity)

    @Delete
    fun delete(applicant: ApplicantEntity)
}
