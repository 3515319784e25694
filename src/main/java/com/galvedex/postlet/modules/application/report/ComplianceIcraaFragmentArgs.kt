/*
 * Holds five navigation arguments for a report screen as a NavArgs data class, and converts them
 * to and from a Bundle or reads them from a SavedStateHandle. toBundle writes each field under a
 * fixed string key. fromBundle and fromSavedStateHandle read the same keys back in the same nested
 * order and throw IllegalArgumentException at the first missing or null value. The key strings
 * must match in all three methods, because a key renamed on one side makes the readers throw. The
 * report type is stored through a Parcelable or Serializable branch chosen at runtime, and an enum
 * type takes the Serializable branch because Java enums implement Serializable.
 */
package com.galvedex.postlet.modules.application.report

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * All five properties are required and have no defaults, so every reader must find every key.
 */
data class ComplianceIcraaFragmentArgs(
    val listingId: String,
    val applicationId: String,
    val userId: String,
    val applicantReportType: ApplicantReportType,
    val applicantPosition: Int
) : NavArgs {
    /**
     * Builds a new Bundle on each call, so changing the returned Bundle does not affect this
     * instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("listingId", this.listingId)
        result.putString("applicationId", this.applicationId)
        result.putString("userId", this.userId)
        // Parcelable is tested before Serializable, so a type that implements both is stored as
        // Parcelable. The test runs on the class, not the instance, so every call takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(ApplicantReportType::class.java)) {
            result.putParcelable("applicantReportType", this.applicantReportType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ApplicantReportType::class.java)) {
            result.putSerializable("applicantReportType", this.applicantReportType as Serializable)
        } else {
            // When this branch is reached, nothing has been returned, so a caller gets the
            // exception instead of a partly filled Bundle.
            throw UnsupportedOperationException(ApplicantReportType::class.java.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Stored as a primitive int with no range check, so negative positions pass through
        // unchanged.
        result.putInt("applicantPosition", this.applicantPosition)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ComplianceIcraaFragmentArgs {
            // Sets the class loader so Bundle.get can unmarshal app-defined Parcelable or
            // Serializable values such as the report type.
            bundle.classLoader = ComplianceIcraaFragmentArgs::class.java.classLoader
            // Keys are checked in declared order, and the first missing one decides the exception.
            // For example, a bundle that lacks both userId and applicantPosition reports userId.
            if (bundle.containsKey("listingId")) {
                val listingIdValue: String? = bundle.getString("listingId")
                var listingId: String
                // A key that is present but holds null gets a separate "non-null" message, which
                // tells it apart from an absent key.
                if (listingIdValue != null) {
                    listingId = listingIdValue
                } else {
                    throw IllegalArgumentException("Argument \"listingId\" is marked as non-null but was passed a null value.")
                }

                if (bundle.containsKey("applicationId")) {
                    val applicationIdValue: String? = bundle.getString("applicationId")
                    var applicationId: String
                    if (applicationIdValue != null) {
                        applicationId = applicationIdValue
                    } else {
                        throw IllegalArgumentException("Argument \"applicationId\" is marked as non-null but was passed a null value.")
                    }

                    if (bundle.containsKey("userId")) {
                        val userIdValue: String? = bundle.getString("userId")
                        var userId: String
                        if (userIdValue != null) {
                            userId = userIdValue
                        } else {
                            throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
                        }

                        if (bundle.containsKey("applicantReportType")) {
                            // Repeats the class test from toBundle, so reading rejects an
                            // unsupported type the same way writing does.
                            if (!Parcelable::class.java.isAssignableFrom(ApplicantReportType::class.java) && !Serializable::class.java.isAssignableFrom(ApplicantReportType::class.java)) {
                                throw UnsupportedOperationException(ApplicantReportType::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                            }

                            // Reads the value untyped and then casts it. A stored value of some
                            // other type fails the cast with ClassCastException, not
                            // IllegalArgumentException.
                            val applicantReportType = bundle.get("applicantReportType") as ApplicantReportType?
                            if (applicantReportType == null) {
                                throw IllegalArgumentException("Argument \"applicantReportType\" is marked as non-null but was passed a null value.")
                            }

                            if (bundle.containsKey("applicantPosition")) {
                                // Because containsKey is checked first, the 0 that getInt returns
                                // for an absent key is never taken as a real position.
                                val applicantPosition = bundle.getInt("applicantPosition")
                                return ComplianceIcraaFragmentArgs(listingId, applicationId, userId, applicantReportType, applicantPosition)
                            } else {
                                throw IllegalArgumentException("Required argument \"applicantPosition\" is missing and does not have an android:defaultValue")
                            }
                        } else {
                            throw IllegalArgumentException("Required argument \"applicantReportType\" is missing and does not have an android:defaultValue")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"applicationId\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listingId\" is missing and does not have an android:defaultValue")
            }
        }

        /**
         * Follows the same key order and messages as fromBundle, but sets no class loader and does
         * not run the Parcelable or Serializable test on the report type.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ComplianceIcraaFragmentArgs {
            // Declared without a value and assigned exactly once inside the branch, which Kotlin's
            // definite-assignment rules allow for a val.
            val applicantReportType: ApplicantReportType?
            var value: String?
            if (savedStateHandle.contains("listingId")) {
                // The shared variable value is reused for all three string keys, and each result
                // is copied into its own non-null local before value is overwritten.
                value = savedStateHandle.get<String>("listingId")
                var listingId: String
                if (value != null) {
                    listingId = value
                } else {
                    throw IllegalArgumentException("Argument \"listingId\" is marked as non-null but was passed a null value")
                }

                if (savedStateHandle.contains("applicationId")) {
                    value = savedStateHandle.get<String>("applicationId")
                    var applicationId: String
                    if (value != null) {
                        applicationId = value
                    } else {
                        throw IllegalArgumentException("Argument \"applicationId\" is marked as non-null but was passed a null value")
                    }

                    if (savedStateHandle.contains("userId")) {
                        value = savedStateHandle.get<String>("userId")
                        var userId: String
                        if (value != null) {
                            userId = value
                        } else {
                            throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value")
                        }

                        if (savedStateHandle.contains("applicantReportType")) {
                            // get<ApplicantReportType> is an unchecked generic read, so a wrongly
                            // typed stored value surfaces as a ClassCastException only when it is
                            // used as that type.
                            applicantReportType = savedStateHandle.get<ApplicantReportType>("applicantReportType")
                            if (applicantReportType == null) {
                                throw IllegalArgumentException("Argument \"applicantReportType\" is marked as non-null but was passed a null value")
                            }

                            if (savedStateHandle.contains("applicantPosition")) {
                                // The Int comes back boxed and nullable, unlike Bundle.getInt. A
                                // present key holding null therefore needs this extra check, which
                                // has its own integer-specific message.
                                val applicantPosition = savedStateHandle.get<Int>("applicantPosition")
                                if (applicantPosition == null) {
                                    throw IllegalArgumentException("Argument \"applicantPosition\" of type integer does not support null values")
                                } else {
                                    return ComplianceIcraaFragmentArgs(listingId, applicationId, userId, applicantReportType, applicantPosition)
                                }
                            } else {
                                throw IllegalArgumentException("Required argument \"applicantPosition\" is missing and does not have an android:defaultValue")
                            }
                        } else {
                            throw IllegalArgumentException("Required argument \"applicantReportType\" is missing and does not have an android:defaultValue")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"applicationId\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listingId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
