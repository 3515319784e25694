/*
 * Collects a renter's inquiry details from the local database into one mutable holder, then turns
 * them into labelled rows for display. getProfile reads attributes, the conversation, past jobs
 * and messages for one Inquiry and copies them into the string fields, using empty strings where
 * data is absent. It returns the same instance. toAttributeData reads only those fields, so it
 * shows whatever getProfile or direct assignment left there.
 */
package com.galvedex.satellite.ui.conversation

import android.content.Context
import com.galvedex.satellite.R
import com.galvedex.satellite.data.local.Inquiry
import com.galvedex.satellite.di.AppContainer
import com.galvedex.satellite.util.StringUtil

class ProfileData {
    var success: Boolean = false
    var name: String = ""
    var address: String = ""
    var inquiredOn: String = ""
    var creditScore: String = ""
    var householdIncome: String = ""
    var jobTitle: String = ""
    var employer: String = ""
    var since: String? = ""
    /**
     * getProfile appends to this value rather than resetting it, so a second call on the same
     * instance repeats earlier jobs.
     */
    var past: String = ""
    var moveInPeriod: String = ""
    var leaseLength: String = ""
    var reasonForMoving: String = ""
    var senderRelayEmail: String = ""
    var phone: String = ""

    /**
     * Missing attributes or conversation rows leave the matching fields as empty strings.
     */
    fun getProfile(inquiry: Inquiry): ProfileData {

        val attributesDao = AppContainer.satelliteDatabase.attributesDao()
        val attributes = attributesDao.getAttributesByInquiryId(inquiry.inquiryId)

        val conversationDao = AppContainer.satelliteDatabase.conversationDao()
        val conversation = conversationDao.getConversation(inquiry.conversationId)

        val pastJobDao = AppContainer.satelliteDatabase.pastJobDao()
        val pastJobs = pastJobDao.getPastJobsByInquiryId(inquiry.inquiryId)

        val messageDao = AppContainer.satelliteDatabase.messageDao()
        val messages = messageDao.getMessagesByConversationId(inquiry.conversationId)

        // Jobs (A, 12) and (B, 7) give "A: 12,B: 7,"; the trailing comma is removed below, leaving
        // "A: 12,B: 7".
        for (pastJob in pastJobs) {
            past += pastJob.employer + ": " + pastJob.jobNumber + ","
        }

        phone = inquiry.phone ?: ""
        name = inquiry.name ?: ""
        address = conversation?.address ?: ""
        past = past.removeSuffix(",")
        inquiredOn = inquiry.dateSaved ?: ""
        creditScore = (attributes?.credit ?: "")
        householdIncome = (attributes?.income ?: "")
        jobTitle = (attributes?.jobTitle ?: "")
        employer = (attributes?.employer ?: "")
        // since is always null after this call, whatever it held before.
        since = null
        moveInPeriod = (attributes?.moveInTimeframe ?: "")
        leaseLength = (attributes?.leaseLengthMonths ?: "")
        reasonForMoving = (attributes?.reasonForMoving ?: "")

        // Uses the first message in the order the DAO returns them; with no messages,
        // senderRelayEmail keeps its earlier value.
        if (messages.isNotEmpty()) {
            senderRelayEmail = messages[0].senderRelayEmail
        }
        return this
    }

    /**
     * Builds rows in a fixed order, skipping blank fields, with labels taken from string
     * resources.
     */
    fun toAttributeData(context: Context, trimData: Boolean = false): List<AdditionalProfileAttributes> {
        val result = mutableListOf<AdditionalProfileAttributes>()
        if (creditScore.isNotBlank()) {
            result.add(AdditionalProfileAttributes(context.getString(R.string.credit_score), creditScore))
        }
        if (householdIncome.isNotBlank()) {
            // Falls back to the raw value when it can't be formatted as currency
            val formattedIncome = try {
                StringUtil.convertToUSD(householdIncome)
            } catch (ex: Exception) {
                householdIncome
            }
            result.add(AdditionalProfileAttributes(context.getString(R.string.household_income), formattedIncome))
        }
        if (jobTitle.isNotBlank()) {
            result.add(AdditionalProfileAttributes(context.getString(R.string.job_title), jobTitle))
        }
        if (employer.isNotBlank()) {
            result.add(AdditionalProfileAttributes(context.getString(R.string.employer), employer))
        }
        if (moveInPeriod.isNotBlank()) {
            result.add(AdditionalProfileAttributes(context.getString(R.string.movein_period), moveInPeriod))
        }
        if (leaseLength.isNotBlank()) {
            result.add(AdditionalProfileAttributes(context.getString(R.string.lease_length), leaseLength))
        }
        if (reasonForMoving.isNotBlank()) {
            result.add(AdditionalProfileAttributes(context.getString(R.string.reason_for_moving), reasonForMoving))
        }
        // Trimming keeps the first three rows present; with a blank credit score, these are
        // income, job title and employer.
        if (trimData && result.size > 3) {
            return result.take(3)
        }
        return result
    }

    /**
     * One display row whose key is already localized label text.
     */
    data class AdditionalProfileAttributes(val key: String, val value: String)
}
