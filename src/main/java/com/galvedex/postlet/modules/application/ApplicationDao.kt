/*
 * Room queries over the application table, where each read filters by listingId or applicationId
 * and status filters compare applicationStatus against lowercase literals.
 */
package com.galvedex.postlet.modules.application

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ApplicationDao {

    /**
     * With REPLACE, inserting a row whose applicationId already exists replaces the stored row
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(application: ApplicationEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(application: ApplicationEntity)

    /**
     * The status filter matches exact lowercase strings, so a row stored as 'Invited' is not
     * returned.
     */
    @Query("SELECT * FROM application WHERE listingId = :listingId AND " +
            "applicationStatus IN ('invited')")
    fun getInvitedApplications(listingId: String): List<ApplicationEntity>

    @Query("SELECT * FROM application WHERE listingId = :listingId AND " +
            "applicationStatus IN ('pending')")
    fun getPendingApplications(listingId: String): List<ApplicationEntity>

    @Query("SELECT * FROM application WHERE listingId = :listingId AND " +
            "applicationStatus IN ('completed')")
    fun getCompletedApplications(listingId: String): List<ApplicationEntity>

    /**
     * Returns completed rows plus any row with an invitedApplicantEmail, whatever its status; for
     * example, a 'pending' row with an email is included.
     */
    @Query("SELECT * FROM application WHERE listingId = :listingId AND " +
            "(applicationStatus IN ('completed') OR invitedApplicantEmail IS NOT NULL)")
    fun getReceivedApplications(listingId: String): List<ApplicationEntity>

    @Query("SELECT * FROM application WHERE listingId = :listingId AND " +
            "(applicationStatus IN ('withdrawn') OR invitedApplicantEmail IS NOT NULL)")
    fun getWithdrawnApplications(listingId: String): List<ApplicationEntity>

    /**
     * Matches every 'accepted' row, and matches 'withdrawn' or 'completed' rows only when
     * invitedApplicantEmail is set; for example, a 'withdrawn' row with a null email is left out.
     */
    @Query("SELECT * FROM application WHERE listingId = :listingId AND " +
            "(applicationStatus IN ('accepted') OR " +
            "((applicationStatus IN ('accepted', 'withdrawn',  'completed')) " +
            "AND invitedApplicantEmail IS NOT NULL))")
    fun getAcceptedApplications(listingId: String): List<ApplicationEntity>

    @Query("SELECT COUNT(*) FROM application")
    fun getApplicationsCount(): Int

    @Query("SELECT * FROM application " +
            " WHERE applicationId = :applicationId")
    /**
     * Room's LiveData runs the query again when the application table changes and emits null while
     * no row has this applicationId.
     */
    fun getApplicationLiveData(applicationId: String): LiveData<ApplicationEntity>?

    @Query("SELECT * FROM application " +
            " WHERE applicationId = :applicationId")
    fun getApplication(applicationId: String): ApplicationEntity?
}
