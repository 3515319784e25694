/*
 * Holds one application's question answers as they arrive in JSON, for reading back into a
 * summary. Gson matches each JSON key to the property carrying the same serialized name, so
 * renaming a property leaves parsing unchanged while editing an annotation value changes which key
 * is read. Every answer is kept as a nullable String, including incomes, dates and yes/no style
 * answers, so any numeric, date or boolean meaning has to be parsed by the code reading these
 * values.
 */
package com.galvedex.postlet.modules.application.summary

import com.google.gson.annotations.SerializedName

/**
 * The key "coapplicants" fills the coApplicants property, so the JSON spelling, not the property
 * name, must be kept when matching server data. A key missing from the JSON leaves its property
 * null. As a data class, equality, hashing, copy and toString cover every property, including the
 * contact and screening fields.
 */
data class QuestionMap(
    @SerializedName("aboutMe")
    var aboutMe: String?,
    @SerializedName("applicationPaymentStatus")
    var applicationPaymentStatus: String?,
    @SerializedName("backgroundReportComment")
    var backgroundReportComment: String?,
    @SerializedName("backgroundStatus")
    var backgroundStatus: String?,
    @SerializedName("bankruptcy")
    var bankruptcy: String?,
    @SerializedName("creditReportComment")
    var creditReportComment: String?,
    @SerializedName("creditStatus")
    var creditStatus: String?,
    @SerializedName("currentIncome")
    var currentIncome: String?,
    @SerializedName("email")
    var email: String?,
    @SerializedName("emergencyContactEmail")
    var emergencyContactEmail: String?,
    @SerializedName("emergencyContactName")
    var emergencyContactName: String?,
    @SerializedName("emergencyContactPhone")
    var emergencyContactPhone: String?,
    @SerializedName("emergencyContactRelationship")
    var emergencyContactRelationship: String?,
    @SerializedName("evicted")
    var evicted: String?,
    @SerializedName("firstName")
    var firstName: String?,
    @SerializedName("idVerificationStatus")
    var idVerificationStatus: String?,
    @SerializedName("jobTitle")
    var jobTitle: String?,
    @SerializedName("lastName")
    var lastName: String?,
    @SerializedName("middleName")
    var middleName: String?,
    @SerializedName("monthlyIncome")
    var monthlyIncome: String?,
    @SerializedName("moveInDate")
    var moveInDate: String?,
    @SerializedName("occupants")
    var occupants: String?,
    @SerializedName("pastJobs")
    var pastJobs: String?,
    @SerializedName("coapplicants")
    var coApplicants: String?,
    @SerializedName("pets")
    var pets: String?,
    @SerializedName("petsDescription")
    var petsDescription: String?,
    @SerializedName("phoneNumber")
    var phoneNumber: String?,
    @SerializedName("receivedNotice")
    var receivedNotice: String?,
    @SerializedName("residenceHistoryAdditionalHomes")
    var residenceHistoryAdditionalHomes: String?,
    @SerializedName("residenceHistoryCurrentHome")
    var residenceHistoryCurrentHome: String?,
    @SerializedName("screeningReportShareStatus")
    var screeningReportShareStatus: String?,
    @SerializedName("smoker")
    var smoker: String?,
    @SerializedName("bankruptcyExplanation")
    var bankruptcyExplanation: String?,
)
